/*
 * Asks for a user name and, on the LOGIN option, sets the session globals the other windows use
 * and opens the main window. The option trims the name and rejects an empty one. It then stores
 * the name in gsValidatedUserName and the value from fWD_getANDROIDSerialNumber in gsUnitIMEI. It
 * also reads the first mconfiguration record so that its buffer is positioned for the
 * configuration window. The window has one input field, an action bar and a menu holding that
 * single option.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.InputField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The first window: the user gives a name, which the other windows write as the author of what
 * they create and upload.
 */
public class GWDFWIN_Android_Login extends WDFenetre
{
	/**
	 * Menu holding the single LOGIN option, added by initialiserSousObjets after the menu itself
	 * is set up.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{

		class GWDMOPT_LOGIN extends WDOptionMenu
		{

			public GWDMOPT_LOGIN( boolean b )
			{
				super( b, true );
			};

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				// Tied to this window and menu, which lets the handler read EDT_UserName.
				super.setFenetre( GWDFWIN_Android_Login.this.getWDFenetreThis( ) );
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 3102114560911043001L );
				super.setNom( "OPT_LOGIN" );
				super.setType( 40001 );
				super.setLibelle( "LOGIN" );
				super.setEtat( 0 );
				super.setImage( "" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 1 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( -1 );
				// Calls activerEcoute below, which switches on the selection listener for this
				// option.
				activerEcoute( );
			}

			/**
			 * Validates the user name, identifies this device, positions the configuration record and
			 * opens the main window.
			 */
			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu( );
				// sansEspace strips surrounding spaces, so a name of only spaces counts as empty:
				// the error is shown and the window stays open with no global set.
				if( WDAPIChaine.sansEspace( GWDFWIN_Android_Login.this.mWD_EDT_UserName ).opEgal( "" ) )
				{
					WDAPIDialogue.erreur( "Please enter your user name!" );
				}
				else
				{
					// The trimmed value is stored: a name typed as "  ann " becomes "ann", which
					// the other windows then read.
					GWDPStore_Inventory_System.vWD_gsValidatedUserName.setValeur( WDAPIChaine.sansEspace( GWDFWIN_Android_Login.this.mWD_EDT_UserName ) );
					// The configuration update later looks up this device's employee by the value
					// stored here.
					GWDPStore_Inventory_System.vWD_gsUnitIMEI.setValeur( GWDCPCOL_GlobalProceduresAndroid.fWD_getANDROIDSerialNumber( ) );
					// The configuration is a single record; the other windows read and save it
					// through this buffer.
					WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ) );
					// Opens the main window as a child, with this window left underneath it.
					WDAPIFenetre.ouvreFille( GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Main );
				}
			}

			public void activerEcoute( )
			{
				activerEcouteurSelectionMenu( );
			}

		}

		/**
		 * Built with the menu; it is initialised and attached only in initialiserSousObjets.
		 */
		public GWDMOPT_LOGIN mWD_OPT_LOGIN = new GWDMOPT_LOGIN( true );

		@Override
		public void initialiserSousObjets( )
		{
			this.mWD_OPT_LOGIN.initialiserObjet( );
			super.ajouterMenu( this.mWD_OPT_LOGIN );
		}

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Login.this.getWDFenetreThis( ) );
			super.setQuid( 3102114560911043000L );
			super.setNom( "_Menu" );
			super.setType( 40001 );
			super.setStyleOptionRepos( -150994944, -16777215, GWDFWIN_Android_Login.this.creerPolice_GEN( "Tahoma", -11.0, 0 ) );
			super.setStyleOptionSurvol( -150994944, -16777215, GWDFWIN_Android_Login.this.creerPolice_GEN( "Tahoma", -11.0, 0 ) );
			GWDFWIN_Android_Login.this.activerEcoute( );
			initialiserSousObjets( );
		}

	}

	/**
	 * Action bar with no button handlers in this window.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Login.this.getWDFenetreThis( ) );
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", "" );
			super.setParamBoutonGauche( false, 0, "", "" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar( 16777215, 11882815, true );
			super.setImageFond( "" );
			super.terminerInitialisation( );
		}
	}

	/**
	 * User name input at x 8 and 304 wide inside the 320-wide window, with no label shown.
	 */
	class GWDEDT_UserName extends InputField
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Login.this.getWDFenetreThis( ) );
			super.setQuid( 3102114560911043002L );
			super.setChecksum( "1023745021" );
			super.setNom( "EDT_UserName" );
			super.setType( 20001 );
			super.setLibelle( "User name" );
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 8, 16 );
			super.setTailleInitiale( 304, 48 );
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setNumTab( 1 );
			super.setTypeSaisie( 0 );
			super.setTaille( 50 );
			super.setPresenceLibelle( false );
			activerEcoute( );
			super.terminerInitialisation( );
		}

	}

	/**
	 * Created in creerChamps and set up in initialiserObjet; the LOGIN handler reads EDT_UserName.
	 */
	public GWDM_Menu mWD__Menu;
	public GWDEDT_UserName mWD_EDT_UserName;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Empty: the window registers no listeners of its own; the menu still calls it during setup.
	 */
	@Override
	public void activerEcoute( )
	{
	}

	@Override
	public void declarerGlobale( WDObjet[] WD_tabParam )
	{
		super.declarerGlobale( WD_tabParam );
	}

	@Override
	protected void creerChamps( )
	{
		// Only construction happens here; initialiserObjet below initialises these objects and
		// needs them to exist.
		mWD_EDT_UserName = new GWDEDT_UserName( );
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar( );
		mWD__Menu = new GWDM_Menu( );
	}

	@Override
	public void initialiserObjet( )
	{
		// Sets the window properties, then initialises and adds the field, the action bar and the
		// menu, in that order.
		super.setQuid( 3102114560910911999L );
		super.setChecksum( "1023744920" );
		super.setNom( "WIN_Android_Login" );
		super.setType( 1 );
		super.setMenuContextuelSysteme( );
		super.setNote( "", "" );
		super.setCouleur( 0 );
		super.setCouleurFond( 16777215 );
		super.setPositionInitiale( 0, 0 );
		super.setTailleInitiale( 320, 408 );
		super.setTitre( "Login" );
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
		mWD_EDT_UserName.initialiserObjet( );
		super.ajouter( "EDT_UserName", mWD_EDT_UserName );
		mWD_ACTB_ActionBar.initialiserObjet( );
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		mWD__Menu.initialiserObjet( );
		ajouterMenuPrincipal( mWD__Menu );
		super.terminerInitialisation( );
	}

	/**
	 * Fixed display answers: maximised, with a title bar and a non-hiding action bar, no automatic
	 * scroll bar, no dark theme, and the named template.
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
			return GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Login;
		}
	}
}
