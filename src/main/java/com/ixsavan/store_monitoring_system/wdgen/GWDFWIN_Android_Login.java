package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window WIN_Android_Login.
 */
public class GWDFWIN_Android_Login extends WDFenetre
{
	@Override
	public void declarerGlobale( WDObjet[] WD_tabParam )
	{
		super.declarerGlobale( WD_tabParam );
	}

	@Override
	public void initialiserObjet( )
	{
		super.setNom( "WIN_Android_Login" );
		super.setType( 1 );
		super.setCouleurFond( 16777215 );
		super.setTailleInitiale( 320, 408 );
		super.setTitre( "Login" );
		super.terminerInitialisation( );
	}

	@Override
	public String getNomGabarit( )
	{
		return "210 MATERIAL DESIGN INDIGO#WM";
	}

	/**
	 * This activity wrapper returns the project's single instance of this window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre( )
		{
			return GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Login;
		}
	}
}
