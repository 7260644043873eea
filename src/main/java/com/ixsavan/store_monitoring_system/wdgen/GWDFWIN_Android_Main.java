/*
 * Holds the reporting period and opens the other windows from its menu. init sets both date fields
 * to today's date and copies them into the globals gdDateFrom and gdDateTo through fWD_setPeriod.
 * The ORDERS, INVENTORY and PULLOUT options call fWD_setPeriod again before opening their list, so
 * each list gets the dates on screen at the moment of the tap. PRODUCTS, CONFIGURATION and
 * REGISTER open their window without touching the period.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.InputField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The main window: the period the three lists show, and the way to every other window.
 */
public class GWDFWIN_Android_Main extends WDFenetre
{
	/**
	 * Six options, each initialised and added by initialiserSousObjets in the order they are
	 * numbered, 1 to 6.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{

		class GWDMOPT_ORDERS extends WDOptionMenu
		{

			public GWDMOPT_ORDERS( boolean b )
			{
				super( b, true );
			};

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				// Each option is tied to this window and menu, which is how its handler reaches
				// fWD_setPeriod.
				super.setFenetre( GWDFWIN_Android_Main.this.getWDFenetreThis( ) );
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 3102114560911174001L );
				super.setNom( "OPT_ORDERS" );
				super.setType( 40001 );
				super.setLibelle( "ORDERS" );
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
			 * Opens the store orders of the chosen period.
			 */
			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu( );
				// Refreshing the period first means edits to the date fields take effect without a
				// separate confirm step.
				GWDFWIN_Android_Main.this.fWD_setPeriod( );
				WDAPIFenetre.ouvreFille( GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Order_List );
			}

			public void activerEcoute( )
			{
				activerEcouteurSelectionMenu( );
			}

		}
		class GWDMOPT_INVENTORY extends WDOptionMenu
		{

			public GWDMOPT_INVENTORY( boolean b )
			{
				super( b, true );
			};

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Main.this.getWDFenetreThis( ) );
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 3102114560911174002L );
				super.setNom( "OPT_INVENTORY" );
				super.setType( 40001 );
				super.setLibelle( "INVENTORY" );
				super.setEtat( 0 );
				super.setImage( "" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 2 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( -1 );
				activerEcoute( );
			}

			/**
			 * Opens the store inventories of the chosen period.
			 */
			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu( );
				// Same order as ORDERS: period first, then the list, so the inventory list reads
				// the dates just taken.
				GWDFWIN_Android_Main.this.fWD_setPeriod( );
				WDAPIFenetre.ouvreFille( GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Inventory_List );
			}

			public void activerEcoute( )
			{
				activerEcouteurSelectionMenu( );
			}

		}
		class GWDMOPT_PULLOUT extends WDOptionMenu
		{

			public GWDMOPT_PULLOUT( boolean b )
			{
				super( b, true );
			};

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Main.this.getWDFenetreThis( ) );
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 3102114560911174003L );
				super.setNom( "OPT_PULLOUT" );
				super.setType( 40001 );
				super.setLibelle( "PULL OUT" );
				super.setEtat( 0 );
				super.setImage( "" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 3 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( -1 );
				activerEcoute( );
			}

			/**
			 * Opens the store pull-outs of the chosen period.
			 */
			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu( );
				// Same order again, so the pull-out list sees the dates currently in the fields.
				GWDFWIN_Android_Main.this.fWD_setPeriod( );
				WDAPIFenetre.ouvreFille( GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Pullout_List );
			}

			public void activerEcoute( )
			{
				activerEcouteurSelectionMenu( );
			}

		}
		class GWDMOPT_PRODUCTS extends WDOptionMenu
		{

			public GWDMOPT_PRODUCTS( boolean b )
			{
				super( b, true );
			};

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Main.this.getWDFenetreThis( ) );
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 3102114560911174004L );
				super.setNom( "OPT_PRODUCTS" );
				super.setType( 40001 );
				super.setLibelle( "PRODUCTS" );
				super.setEtat( 0 );
				super.setImage( "" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 4 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( -1 );
				activerEcoute( );
			}

			/**
			 * Opens the list of the items on the device.
			 */
			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu( );
				// No period update here: the product list opens with the globals exactly as they
				// were last set.
				WDAPIFenetre.ouvreFille( GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Product_List );
			}

			public void activerEcoute( )
			{
				activerEcouteurSelectionMenu( );
			}

		}
		class GWDMOPT_CONFIGURATION extends WDOptionMenu
		{

			public GWDMOPT_CONFIGURATION( boolean b )
			{
				super( b, true );
			};

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Main.this.getWDFenetreThis( ) );
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 3102114560911174005L );
				super.setNom( "OPT_CONFIGURATION" );
				super.setType( 40001 );
				super.setLibelle( "CONFIGURATION" );
				super.setEtat( 0 );
				super.setImage( "" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 5 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( -1 );
				activerEcoute( );
			}

			/**
			 * Opens the configuration: the store code and the update from the server.
			 */
			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu( );
				// The configuration window reads and writes through the mconfiguration buffer
				// positioned at login.
				WDAPIFenetre.ouvreFille( GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Configuration );
			}

			public void activerEcoute( )
			{
				activerEcouteurSelectionMenu( );
			}

		}
		class GWDMOPT_REGISTER extends WDOptionMenu
		{

			public GWDMOPT_REGISTER( boolean b )
			{
				super( b, true );
			};

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Main.this.getWDFenetreThis( ) );
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 3102114560911174006L );
				super.setNom( "OPT_REGISTER" );
				super.setType( 40001 );
				super.setLibelle( "REGISTER" );
				super.setEtat( 0 );
				super.setImage( "" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 6 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( -1 );
				activerEcoute( );
			}

			/**
			 * Opens this device's activation request code.
			 */
			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu( );
				// Opens the register window; the period globals are left as they are.
				WDAPIFenetre.ouvreFille( GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Register );
			}

			public void activerEcoute( )
			{
				activerEcouteurSelectionMenu( );
			}

		}

		/**
		 * All six options are built with the menu, but each is initialised only later, in
		 * initialiserSousObjets.
		 */
		public GWDMOPT_ORDERS mWD_OPT_ORDERS = new GWDMOPT_ORDERS( true );
		public GWDMOPT_INVENTORY mWD_OPT_INVENTORY = new GWDMOPT_INVENTORY( true );
		public GWDMOPT_PULLOUT mWD_OPT_PULLOUT = new GWDMOPT_PULLOUT( true );
		public GWDMOPT_PRODUCTS mWD_OPT_PRODUCTS = new GWDMOPT_PRODUCTS( true );
		public GWDMOPT_CONFIGURATION mWD_OPT_CONFIGURATION = new GWDMOPT_CONFIGURATION( true );
		public GWDMOPT_REGISTER mWD_OPT_REGISTER = new GWDMOPT_REGISTER( true );

		@Override
		public void initialiserSousObjets( )
		{
			// The order of these calls is the order in which the options are added.
			this.mWD_OPT_ORDERS.initialiserObjet( );
			super.ajouterMenu( this.mWD_OPT_ORDERS );
			this.mWD_OPT_INVENTORY.initialiserObjet( );
			super.ajouterMenu( this.mWD_OPT_INVENTORY );
			this.mWD_OPT_PULLOUT.initialiserObjet( );
			super.ajouterMenu( this.mWD_OPT_PULLOUT );
			this.mWD_OPT_PRODUCTS.initialiserObjet( );
			super.ajouterMenu( this.mWD_OPT_PRODUCTS );
			this.mWD_OPT_CONFIGURATION.initialiserObjet( );
			super.ajouterMenu( this.mWD_OPT_CONFIGURATION );
			this.mWD_OPT_REGISTER.initialiserObjet( );
			super.ajouterMenu( this.mWD_OPT_REGISTER );
		}

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Main.this.getWDFenetreThis( ) );
			super.setQuid( 3102114560911174000L );
			super.setNom( "_Menu" );
			super.setType( 40001 );
			super.setStyleOptionRepos( -150994944, -16777215, GWDFWIN_Android_Main.this.creerPolice_GEN( "Tahoma", -11.0, 0 ) );
			super.setStyleOptionSurvol( -150994944, -16777215, GWDFWIN_Android_Main.this.creerPolice_GEN( "Tahoma", -11.0, 0 ) );
			// Calls the window's activerEcoute, which is empty in this class.
			GWDFWIN_Android_Main.this.activerEcoute( );
			initialiserSousObjets( );
		}

	}

	class GWDACTB_ActionBar extends WDActionBar
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Main.this.getWDFenetreThis( ) );
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", "" );
			super.setParamBoutonGauche( true, 0, "", "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\back.png" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar( 16777215, 11882815, true );
			super.setImageFond( "" );
			super.terminerInitialisation( );
		}

		/**
		 * The left action bar button closes this window, back to the login.
		 */
		@Override
		public void clicSurBoutonGauche( )
		{
			super.clicSurBoutonGauche( );
			// Nothing is saved on the way out; the period globals keep their last values.
			WDAPIFenetre.ferme( );
		}
	}

	/**
	 * Date field: the entry uses a month/day/year mask, while the value is kept as YYYYMMDD
	 * digits.
	 */
	class GWDEDT_DateFrom extends InputField
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Main.this.getWDFenetreThis( ) );
			super.setQuid( 3102114560911174010L );
			super.setChecksum( "1023755110" );
			super.setNom( "EDT_DateFrom" );
			super.setType( 20002 );
			super.setLibelle( "From" );
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 8, 16 );
			// x 8 with width 148 places From in the left half of the 320-wide window.
			super.setTailleInitiale( 148, 48 );
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setNumTab( 1 );
			super.setTypeSaisie( 2 );
			super.setFormatMemorise( "YYYYMMDD" );
			super.setMasqueSaisie( new WDChaineU( "MM/JJ/AAAA" ) );
			super.setPresenceLibelle( false );
			activerEcoute( );
			super.terminerInitialisation( );
		}

	}

	/**
	 * Same date field as From, placed to its right.
	 */
	class GWDEDT_DateTo extends InputField
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Main.this.getWDFenetreThis( ) );
			super.setQuid( 3102114560911174011L );
			super.setChecksum( "1023755111" );
			super.setNom( "EDT_DateTo" );
			super.setType( 20002 );
			super.setLibelle( "To" );
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			// x 164 with width 148: the two fields span 8 to 312, with 8 units between them and 8
			// left at each edge.
			super.setPositionInitiale( 164, 16 );
			super.setTailleInitiale( 148, 48 );
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			// Tab order 2, so focus moves from From to To.
			super.setNumTab( 2 );
			super.setTypeSaisie( 2 );
			super.setFormatMemorise( "YYYYMMDD" );
			super.setMasqueSaisie( new WDChaineU( "MM/JJ/AAAA" ) );
			super.setPresenceLibelle( false );
			activerEcoute( );
			super.terminerInitialisation( );
		}

	}

	/**
	 * Created in creerChamps and set up in initialiserObjet; init and fWD_setPeriod read the two
	 * date fields.
	 */
	public GWDM_Menu mWD__Menu;
	public GWDEDT_DateFrom mWD_EDT_DateFrom;
	public GWDEDT_DateTo mWD_EDT_DateTo;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Empty: the window registers no listeners of its own, though the menu's initialiserObjet
	 * still calls it.
	 */
	@Override
	public void activerEcoute( )
	{
	}

	/**
	 * The lists show the records dated from gdDateFrom to gdDateTo: they take the two fields.
	 */
	public void fWD_setPeriod( )
	{
		// initExecProcLocale and finExecProcLocale bracket the procedure; finally pairs them even
		// if a copy throws.
		initExecProcLocale( "SetPeriod" );
		try
		{
			// Both values are copied as they stand in the fields, with no other processing.
			GWDPStore_Inventory_System.vWD_gdDateFrom.setValeur( this.mWD_EDT_DateFrom );
			GWDPStore_Inventory_System.vWD_gdDateTo.setValeur( this.mWD_EDT_DateTo );
		}
		finally
		{
			finExecProcLocale( );
		}
	}

	@Override
	public void declarerGlobale( WDObjet[] WD_tabParam )
	{
		super.declarerGlobale( WD_tabParam );
	}

	@Override
	public void init( )
	{
		super.init( );
		// The period is today until the user changes it.
		this.mWD_EDT_DateFrom.setValeur( WDAPIDate.dateDuJour( ) );
		this.mWD_EDT_DateTo.setValeur( WDAPIDate.dateDuJour( ) );
		// Calling it here fills the globals at once, so they hold today's period from the moment
		// init runs, not only after a list option is chosen.
		fWD_setPeriod( );
	}

	@Override
	protected void creerChamps( )
	{
		// Only construction happens here; initialiserObjet below initialises these objects and
		// depends on them existing.
		mWD_EDT_DateFrom = new GWDEDT_DateFrom( );
		mWD_EDT_DateTo = new GWDEDT_DateTo( );
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar( );
		mWD__Menu = new GWDM_Menu( );
	}

	@Override
	public void initialiserObjet( )
	{
		// Sets the window properties, then initialises and adds both date fields, the action bar
		// and the menu, in that order.
		super.setQuid( 3102114560911173999L );
		super.setChecksum( "1023755100" );
		super.setNom( "WIN_Android_Main" );
		super.setType( 1 );
		super.setMenuContextuelSysteme( );
		super.setNote( "", "" );
		super.setCouleur( 0 );
		super.setCouleurFond( 16777215 );
		super.setPositionInitiale( 0, 0 );
		// Only the initial size; isMaximisee below returns true.
		super.setTailleInitiale( 320, 408 );
		super.setTitre( "Main Menu" );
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
		mWD_EDT_DateFrom.initialiserObjet( );
		super.ajouter( "EDT_DateFrom", mWD_EDT_DateFrom );
		mWD_EDT_DateTo.initialiserObjet( );
		super.ajouter( "EDT_DateTo", mWD_EDT_DateTo );
		mWD_ACTB_ActionBar.initialiserObjet( );
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		mWD__Menu.initialiserObjet( );
		ajouterMenuPrincipal( mWD__Menu );
		super.terminerInitialisation( );
	}

	/**
	 * Fixed display answers: no logical display units, maximised, with a title bar, no automatic
	 * scroll bar, no dark theme, an action bar that is not auto-hidden, and the named template.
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
			return GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Main;
		}
	}
}
