/*
 * Displays one text control that holds a request code, set in init from
 * GWDCPCOL_GlobalProceduresAndroid: the result of fWD_getANDROIDSerialNumber is passed to
 * fWD_encryptTextMobile1. creerChamps builds the control and the action bar, initialiserObjet
 * configures both and adds them, and init fills the control afterwards. The left action bar button
 * closes the window.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.InputField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Shows this device's activation request code, worked out from its serial number.
 */
public class GWDFWIN_Android_Register extends WDFenetre
{
	class GWDACTB_ActionBar extends WDActionBar
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Register.this.getWDFenetreThis( ) );
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", "" );
			super.setParamBoutonGauche( true, 0, "", "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\back.png" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar( 16777215, 11882815, true );
			super.setImageFond( "" );
			super.terminerInitialisation( );
		}

		/**
		 * The left action bar button closes this window.
		 */
		@Override
		public void clicSurBoutonGauche( )
		{
			super.clicSurBoutonGauche( );
			WDAPIFenetre.ferme( );
		}
	}

	/**
	 * The control sits at 8,16 with size 304 by 376. In the 320 by 408 window that leaves 8 units
	 * on each side (8+304+8=320) and 16 above and below (16+376+16=408).
	 */
	class GWDEDT_RequestCode extends InputField
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Register.this.getWDFenetreThis( ) );
			super.setQuid( 3102114560911436002L );
			super.setChecksum( "1023775301" );
			super.setNom( "EDT_RequestCode" );
			super.setType( 20001 );
			super.setLibelle( "Activation request code" );
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 1 );
			super.setPositionInitiale( 8, 16 );
			super.setTailleInitiale( 304, 376 );
			// The control starts empty; its value is set only in init.
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setNumTab( 1 );
			super.setTypeSaisie( 0 );
			super.setPresenceLibelle( false );
			activerEcoute( );
			super.terminerInitialisation( );
		}

	}

	public GWDEDT_RequestCode mWD_EDT_RequestCode;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	@Override
	public void activerEcoute( )
	{
	}

	@Override
	public void declarerGlobale( WDObjet[] WD_tabParam )
	{
		// Only delegates to the base class; unlike the product list window, this one runs no query
		// at this point.
		super.declarerGlobale( WD_tabParam );
	}

	@Override
	public void init( )
	{
		// super.init runs first. The code is then computed afresh on every init call and written
		// with setValeur, replacing whatever the control held.
		super.init( );
		this.mWD_EDT_RequestCode.setValeur( GWDCPCOL_GlobalProceduresAndroid.fWD_encryptTextMobile1( GWDCPCOL_GlobalProceduresAndroid.fWD_getANDROIDSerialNumber( ) ) );
	}

	@Override
	protected void creerChamps( )
	{
		mWD_EDT_RequestCode = new GWDEDT_RequestCode( );
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar( );
	}

	@Override
	public void initialiserObjet( )
	{
		super.setQuid( 3102114560911435999L );
		super.setChecksum( "1023775300" );
		super.setNom( "WIN_Android_Register" );
		super.setType( 1 );
		super.setMenuContextuelSysteme( );
		super.setNote( "", "" );
		super.setCouleur( 0 );
		super.setCouleurFond( 16777215 );
		super.setPositionInitiale( 0, 0 );
		super.setTailleInitiale( 320, 408 );
		super.setTitre( "Register" );
		super.setTailleMin( -1, -1 );
		super.setTailleMax( 20000, 20000 );
		super.setVisibleInitial( true );
		super.setPositionFenetre( 3 );
		super.setPersistant( true );
		super.setGFI( true );
		super.setAnimationFenetre( 0 );
		super.setImageFond( "", 1, 0, 1 );
		super.setCouleurTexteAutomatique( -201326592 );
		super.setCouleurBarreSysteme( -16777215 );
		activerEcoute( );
		// Like the other windows, initialiserObjet dereferences the fields built by creerChamps,
		// and it initialises each control before adding it.
		mWD_EDT_RequestCode.initialiserObjet( );
		super.ajouter( "EDT_RequestCode", mWD_EDT_RequestCode );
		mWD_ACTB_ActionBar.initialiserObjet( );
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		super.terminerInitialisation( );
	}

	/**
	 * These nine overrides return the same fixed values as the product list window and read no
	 * state.
	 */
	@Override
	public boolean isUniteAffichageLogique( )
	{
		return false;
	}

	@Override
	public int getModeActionBar( )
	{
		return 1;
	}

	@Override
	public boolean isMaximisee( )
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre( )
	{
		return true;
	}

	@Override
	public int getModeBarreSysteme( )
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto( )
	{
		return false;
	}

	@Override
	public boolean isThemeDark( )
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar( )
	{
		return false;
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
			return GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Register;
		}
	}
}
