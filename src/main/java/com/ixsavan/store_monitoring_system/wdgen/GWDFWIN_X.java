/*
 * Defines a window that hosts an action bar and a left sliding menu showing the internal window
 * "IW_StoreOrder". creerChamps creates both child objects; initialiserObjet then sets the window's
 * properties, initialises each child and attaches it, and finishes with terminerInitialisation.
 * The action bar's left button is set up as the sliding menu button. The fixed getters report the
 * window's display choices, and the nested activity class returns the single window instance held
 * by the project object.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_X extends WDFenetre
{
	// Déclaration des éléments de la fenêtre
	public GWDWIN_X_LeftSliding mWD_WIN_X_LeftSliding;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	public GWDFWIN_X()
	{
		super();
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
  protected void creerChamps()
	{
		// The children are only constructed here; their configuration happens in initialiserObjet,
		// which would hit null fields if it ran before this method.
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
		mWD_WIN_X_LeftSliding = new GWDWIN_X_LeftSliding();
	}

	@Override
	public void initialiserObjet()
	{
		//Corps de la fenêtre
		super.setQuid(3002590136307649124l);
		super.setChecksum("983827903");
		super.setNom("WIN_X");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0x00FFFFFF);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 408);
		super.setTitre("X");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(0xFF000001);
		// activerEcoute is empty in this class, so this call does nothing here.
		activerEcoute();
		// Each child is initialised before it is attached, so the window receives fully configured
		// objects.
		mWD_ACTB_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		mWD_WIN_X_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_WIN_X_LeftSliding, 0);
		super.terminerInitialisation();
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN ORANGE#WM";
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity returns the window stored in the project's static field instead of
			// building a new one, so both share the same object.
			return GWDPStore_Inventory_System.ms_Project.mWD_WIN_X;
		}
	}

	class GWDWIN_X_LeftSliding extends fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu
	{
    @Override
		public void initialiserObjet() 
		{
			super.initialiserObjet();
			// The inner classes are non-static, which lets them pass the enclosing window through
			// GWDFWIN_X.this to tie themselves to this instance.
			super.setFenetre(GWDFWIN_X.this.getWDFenetreThis());
			super.setFenetreInterne("IW_StoreOrder");
			super.setParamSlidingMenu(0,true,0);
			super.terminerInitialisation();
		}

	}

	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
    @Override
		public void initialiserObjet() 
		{
			super.initialiserObjet();
			super.setFenetre(GWDFWIN_X.this.getWDFenetreThis());
			super.setNom("ACTB_ActionBar");
			super.setNote("", "");
			// Only the left button is enabled, with the sliding menu button type; the right button
			// is turned off with false.
			super.setParamBoutonGauche(true,BOUTON_SLIDING_MENU,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(0x00FFFFFF,0x098FF,true);
			super.setImageFond("");
			super.terminerInitialisation();
		}

	}

}
// Fin GWDFWIN_X
