/*
 * Edits the header of a store inventory held in the mstoreinventory record buffer and, on SAVE,
 * writes the header and its detail lines. init fills the department combo from
 * qry_androiddepartment and copies four buffer items into the four controls. The SAVE option
 * copies the controls back, saves the header, then walks qry_androiditemlist inside the same
 * transaction, creating an mstoreinventorydetail line for each matching row. A failed save shows
 * the error, cancels the transaction and leaves the window open. Success commits the transaction
 * and closes the window.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.InputField;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The header of a new store inventory, on the mstoreinventory buffer that the inventory list's NEW
 * prefilled. SAVE saves it with one line per active item of its department and closes returning
 * True; the back button closes without saving.
 */
public class GWDFWIN_Android_Store_Inventory extends WDFenetre
{
	/**
	 * Main menu with a single option, SAVE, which is set to appear in the action bar.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{

		class GWDMOPT_SAVE extends WDOptionMenu
		{

			/**
			 * Passes b and true to WDOptionMenu; the only call, for mWD_OPT_SAVE, passes true.
			 */
			public GWDMOPT_SAVE( boolean b )
			{
				super( b, true );
			};

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Inventory.this.getWDFenetreThis( ) );
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 3077412570122904961L );
				super.setNom( "OPT_SAVE" );
				super.setType( 40001 );
				super.setLibelle( "SAVE" );
				super.setEtat( 0 );
				super.setImage( "" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 1 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( -1 );
				// activerEcoute runs after all settings and calls activerEcouteurSelectionMenu,
				// which pairs with the selectionOptionMenu handler below.
				activerEcoute( );
			}

			/**
			 * Saves the header with the fields' values, then one line per active item of its
			 * department (quantity and stock 0, the item's rank as display order, a new row GUID),
			 * all in one transaction. The buffer stays on the saved header, which the list reads.
			 */
			@Override
			public void selectionOptionMenu( )
			{
				// The four copies run before the transaction starts, so the header buffer holds
				// the controls' values even when the save then fails.
				super.selectionOptionMenu( );
				WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventory" ).getRubriqueSansCasseNiAccent( "storeinventorydate" )
						.setValeur( GWDFWIN_Android_Store_Inventory.this.mWD_EDT_Date );
				// The department written here is also the value the item loop compares against, so
				// the combo's choice decides which lines are created.
				WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventory" ).getRubriqueSansCasseNiAccent( "departmentcode" )
						.setValeur( GWDFWIN_Android_Store_Inventory.this.mWD_COMBO_Department );
				WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventory" ).getRubriqueSansCasseNiAccent( "referencecode" )
						.setValeur( GWDFWIN_Android_Store_Inventory.this.mWD_EDT_Reference );
				WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventory" ).getRubriqueSansCasseNiAccent( "remarks" )
						.setValeur( GWDFWIN_Android_Store_Inventory.this.mWD_EDT_Remarks );
				// The transaction opens just before the first write, so the header and all of its
				// lines are committed or cancelled together.
				WDAPIHF.hTransactionDebut( );
				// If the header save fails, hErreurInfo's text is shown, the transaction is
				// cancelled and the method returns. The window stays open with its fields
				// unchanged, so SAVE can be pressed again.
				if( WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventory" ) ).opEgal( false ) )
				{
					WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
					WDAPIHF.hTransactionAnnule( );
					return;
				}
				// One line per active item of the header's department, in rank order.
				WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiditemlist" ), new WDEntier4( 8192 ) );
				WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiditemlist" ) );
				while( WDAPIHF.hEnDehors( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiditemlist" ) ).opEgal( false ) )
				{
					// Every row of the query is read. Rows of other departments are skipped by
					// this test, not filtered out by the query.
					if( WDAPIHF.getFichierSansCasseNiAccent( "qry_androiditemlist" ).getRubriqueSansCasseNiAccent( "departmentcode" ).opEgal( WDAPIHF
							.getFichierSansCasseNiAccent( "mstoreinventory" ).getRubriqueSansCasseNiAccent( "departmentcode" ) ) )
					{
						// hRaz clears the detail buffer first, so no value from the previous line
						// or an earlier use carries over into this one.
						WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventorydetail" ) );
						// The line is linked to the header through mstoreinventoryid as it stands
						// in the header buffer after the save above.
						WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventorydetail" ).getRubriqueSansCasseNiAccent( "mstoreinventoryid" ).setValeur( WDAPIHF
								.getFichierSansCasseNiAccent( "mstoreinventory" ).getRubriqueSansCasseNiAccent( "mstoreinventoryid" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventorydetail" ).getRubriqueSansCasseNiAccent( "barcode" ).setValeur( WDAPIHF
								.getFichierSansCasseNiAccent( "qry_androiditemlist" ).getRubriqueSansCasseNiAccent( "barcode" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventorydetail" ).getRubriqueSansCasseNiAccent( "quantity" ).setValeur( 0 );
						WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventorydetail" ).getRubriqueSansCasseNiAccent( "stock" ).setValeur( 0 );
						// displayorder takes the item's rank, so the order of the lines follows
						// the items' ranks.
						WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventorydetail" ).getRubriqueSansCasseNiAccent( "displayorder" ).setValeur( WDAPIHF
								.getFichierSansCasseNiAccent( "qry_androiditemlist" ).getRubriqueSansCasseNiAccent( "rank" ) );
						// donneGUID is called once per line, so each line gets its own sidrowguid.
						WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventorydetail" ).getRubriqueSansCasseNiAccent( "sidrowguid" ).setValeur( WDAPIDiversSTD
								.donneGUID( 0 ) );
						// If a line save fails, the whole transaction is cancelled, including the
						// header saved above, and the method returns without closing the window.
						if( WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventorydetail" ) ).opEgal( false ) )
						{
							WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
							WDAPIHF.hTransactionAnnule( );
							return;
						}
					}
					// The advance sits outside the department test so that skipped rows also move
					// the cursor. If it were inside the test, the first non-matching row would
					// repeat forever.
					WDAPIHF.hLitSuivant( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiditemlist" ) );
				}
				// The commit comes only after the loop ends. If no item matches the department,
				// the header is committed with no lines.
				WDAPIHF.hTransactionFin( );
				// Closing with True tells the caller that the inventory was saved; the back button
				// closes with no value.
				WDAPIFenetre.ferme( new WDBooleen( true ) );
			}

			public void activerEcoute( )
			{
				activerEcouteurSelectionMenu( );
			}

		}

		/**
		 * Built when the menu object is constructed, which happens in the window's creerChamps.
		 */
		public GWDMOPT_SAVE mWD_OPT_SAVE = new GWDMOPT_SAVE( true );

		@Override
		public void initialiserSousObjets( )
		{
			// The option is initialised before ajouterMenu adds it to the menu.
			this.mWD_OPT_SAVE.initialiserObjet( );
			super.ajouterMenu( this.mWD_OPT_SAVE );
		}

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Store_Inventory.this.getWDFenetreThis( ) );
			super.setQuid( 3077412570122839425L );
			super.setNom( "_Menu" );
			super.setType( 40001 );
			super.setStyleOptionRepos( -150994944, -16777215, GWDFWIN_Android_Store_Inventory.this.creerPolice_GEN( "Tahoma", -11.0, 0 ) );
			super.setStyleOptionSurvol( -150994944, -16777215, GWDFWIN_Android_Store_Inventory.this.creerPolice_GEN( "Tahoma", -11.0, 0 ) );
			// GWDM_Menu has no activerEcoute of its own, so this calls the window's, which is
			// empty.
			GWDFWIN_Android_Store_Inventory.this.activerEcoute( );
			initialiserSousObjets( );
		}

	}

	class GWDACTB_ActionBar extends WDActionBar
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Store_Inventory.this.getWDFenetreThis( ) );
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", "" );
			super.setParamBoutonGauche( true, 0, "", "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\back.png" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar( 16777215, 11882815, true );
			super.setImageFond( "" );
			super.terminerInitialisation( );
		}

		/**
		 * The left action bar button closes the window without saving the header.
		 */
		@Override
		public void clicSurBoutonGauche( )
		{
			super.clicSurBoutonGauche( );
			WDAPIFenetre.ferme( );
		}
	}

	/**
	 * Date entry uses the mask "MM/JJ/AAAA", which is 10 characters, matching setTaille(10).
	 * setFormatMemorise sets the stored form to YYYYMMDD.
	 */
	class GWDEDT_Date extends InputField
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Store_Inventory.this.getWDFenetreThis( ) );
			super.setQuid( 3077412570123036033L );
			super.setChecksum( "925522433" );
			super.setNom( "EDT_Date" );
			super.setType( 20002 );
			super.setLibelle( "Date" );
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			// The four controls stack at y 8, 56, 104 and 152, each 40 high with 8 between them
			// (8+40+8=56), and their tab numbers 1 to 4 follow the same order.
			super.setPositionInitiale( 8, 8 );
			super.setTailleInitiale( 304, 40 );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setNumTab( 1 );
			super.setTypeSaisie( 2 );
			super.setMasqueSaisie( new WDChaineU( "MM/JJ/AAAA" ) );
			super.setFormatMemorise( "YYYYMMDD" );
			super.setTaille( 10 );
			super.setMotDePasse( false );
			super.terminerInitialisation( );
		}

	}

	/**
	 * The combo is created with no choices; init adds them each time it runs.
	 */
	class GWDCOMBO_Department extends WDCombo
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Store_Inventory.this.getWDFenetreThis( ) );
			super.setQuid( 3077412570123101569L );
			super.setChecksum( "925587969" );
			super.setNom( "COMBO_Department" );
			super.setType( 14 );
			super.setLibelle( "Department" );
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 8, 56 );
			super.setTailleInitiale( 304, 40 );
			super.setVisibleInitial( true );
			super.setAltitude( 2 );
			super.setNumTab( 2 );
			super.terminerInitialisation( );
		}

	}

	/**
	 * Reference and Remarks are text entries with size 0 and mask "0", the same input settings as
	 * the product list's text columns.
	 */
	class GWDEDT_Reference extends InputField
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Store_Inventory.this.getWDFenetreThis( ) );
			super.setQuid( 3077412570123167105L );
			super.setChecksum( "925653505" );
			super.setNom( "EDT_Reference" );
			super.setType( 20001 );
			super.setLibelle( "Reference" );
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 8, 104 );
			super.setTailleInitiale( 304, 40 );
			super.setVisibleInitial( true );
			super.setAltitude( 3 );
			super.setNumTab( 3 );
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie( new WDChaineU( "0" ) );
			super.setTaille( 0 );
			super.setMotDePasse( false );
			super.terminerInitialisation( );
		}

	}

	class GWDEDT_Remarks extends InputField
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Store_Inventory.this.getWDFenetreThis( ) );
			super.setQuid( 3077412570123232641L );
			super.setChecksum( "925719041" );
			super.setNom( "EDT_Remarks" );
			super.setType( 20001 );
			super.setLibelle( "Remarks" );
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( 8, 152 );
			super.setTailleInitiale( 304, 40 );
			super.setVisibleInitial( true );
			super.setAltitude( 4 );
			super.setNumTab( 4 );
			super.setTypeSaisie( 0 );
			super.setMasqueSaisie( new WDChaineU( "0" ) );
			super.setTaille( 0 );
			super.setMotDePasse( false );
			super.terminerInitialisation( );
		}

	}

	public GWDM_Menu mWD__Menu;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	public GWDEDT_Date mWD_EDT_Date;
	public GWDCOMBO_Department mWD_COMBO_Department;
	public GWDEDT_Reference mWD_EDT_Reference;
	public GWDEDT_Remarks mWD_EDT_Remarks;

	@Override
	public void activerEcoute( )
	{
	}

	/**
	 * Fills the department combo from the items' departments, then shows the header's buffer.
	 */
	@Override
	public void init( )
	{
		super.init( );
		// Runs qry_androiddepartment and reads it from the first row until hEnDehors reports the
		// cursor is past the end, adding each departmentcode as a combo choice. An empty result
		// leaves the combo with no choices.
		WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiddepartment" ), new WDEntier4( 8192 ) );
		WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiddepartment" ) );
		while( WDAPIHF.hEnDehors( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiddepartment" ) ).opEgal( false ) )
		{
			WDAPIListe.listeAjoute( this.mWD_COMBO_Department, WDAPIHF.getFichierSansCasseNiAccent( "qry_androiddepartment" )
					.getRubriqueSansCasseNiAccent( "departmentcode" ).getString( ) );
			WDAPIHF.hLitSuivant( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiddepartment" ) );
		}
		// These copies run after the combo is filled. Each control takes the same mstoreinventory
		// item that SAVE later writes back to.
		this.mWD_EDT_Date.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventory" ).getRubriqueSansCasseNiAccent( "storeinventorydate" ) );
		this.mWD_COMBO_Department.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventory" ).getRubriqueSansCasseNiAccent( "departmentcode" ) );
		this.mWD_EDT_Reference.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventory" ).getRubriqueSansCasseNiAccent( "referencecode" ) );
		this.mWD_EDT_Remarks.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreinventory" ).getRubriqueSansCasseNiAccent( "remarks" ) );
	}

	@Override
	protected void creerChamps( )
	{
		// All fields must exist before initialiserObjet, which dereferences each one; the menu is
		// created last.
		mWD_EDT_Date = new GWDEDT_Date( );
		mWD_COMBO_Department = new GWDCOMBO_Department( );
		mWD_EDT_Reference = new GWDEDT_Reference( );
		mWD_EDT_Remarks = new GWDEDT_Remarks( );
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar( );
		mWD__Menu = new GWDM_Menu( );
	}

	@Override
	public void initialiserObjet( )
	{
		super.setQuid( 3077412570122773889L );
		super.setChecksum( "925259265" );
		super.setNom( "WIN_Android_Store_Inventory" );
		super.setType( 1 );
		super.setMenuContextuelSysteme( );
		super.setNote( "", "" );
		super.setCouleur( 0 );
		super.setCouleurFond( 16777215 );
		super.setPositionInitiale( 0, 0 );
		super.setTailleInitiale( 320, 408 );
		super.setTitre( "Store Inventory" );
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
		mWD_EDT_Date.initialiserObjet( );
		super.ajouter( "EDT_Date", mWD_EDT_Date );
		mWD_COMBO_Department.initialiserObjet( );
		super.ajouter( "COMBO_Department", mWD_COMBO_Department );
		mWD_EDT_Reference.initialiserObjet( );
		super.ajouter( "EDT_Reference", mWD_EDT_Reference );
		mWD_EDT_Remarks.initialiserObjet( );
		super.ajouter( "EDT_Remarks", mWD_EDT_Remarks );
		mWD_ACTB_ActionBar.initialiserObjet( );
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		// The menu is initialised and added last, through ajouterMenuPrincipal, after the four
		// controls whose values SAVE reads.
		mWD__Menu.initialiserObjet( );
		ajouterMenuPrincipal( mWD__Menu );
		super.terminerInitialisation( );
	}

	/**
	 * These nine overrides return the same fixed values as the other two windows and read no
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
			return GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Inventory;
		}
	}
}
