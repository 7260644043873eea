/*
 * Edits the store code kept in the single configuration record and refreshes the device's local
 * files from the server. init fills EDT_StoreCode from the mconfiguration buffer. Both the back
 * button and the UPDATE option first call fWD_saveConfiguration, so the typed code is written
 * before anything else. UPDATE then connects and opens one transaction. Inside it, it copies the
 * stores, the configured store's operator, that operator's items and store barcodes, the purposes
 * and this device's employee into the local m-prefixed files. A local success flag, set only after
 * the last copy, decides in the finally block whether the transaction is committed or cancelled.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.InputField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * The configuration: the code of the store this device works for, and the update of the device's
 * files (stores, items, store barcodes, purposes, this device's employee) from the server.
 */
public class GWDFWIN_Android_Configuration extends WDFenetre
{
	/**
	 * Main menu of the window; its initialiserObjet sets up the menu itself first and only then
	 * calls initialiserSousObjets, which initialises the single UPDATE option and adds it.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{

		class GWDMOPT_UPDATE extends WDOptionMenu
		{

			public GWDMOPT_UPDATE( boolean b )
			{
				super( b, true );
			};

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				// Ties the option to the enclosing window and to this menu, which is how its
				// handler reaches fWD_saveConfiguration and the store code field.
				super.setFenetre( GWDFWIN_Android_Configuration.this.getWDFenetreThis( ) );
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 3102114560911305001L );
				super.setNom( "OPT_UPDATE" );
				super.setType( 40001 );
				super.setLibelle( "UPDATE" );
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
			 * Saves the store code, connects to the server and copies its data into the device's
			 * files in one transaction: nothing is kept unless all of it was copied.
			 */
			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu( );
				// -- DECLARATIONS
				WDObjet vWD_bSuccess = new WDBooleen( );
				// Operator code of the configured store, read from mstore once the stores are
				// copied and then passed as the parameter of the three operator queries.
				WDObjet vWD_sOperatorCode = new WDChaineU( );

				// -- BEGIN
				try
				{
					// Saving first matters: the store lookup further down reads storecode from the
					// mconfiguration buffer, so the code typed in EDT_StoreCode is the one
					// searched. The procedure reports its own error but returns nothing, so the
					// update goes on either way.
					GWDFWIN_Android_Configuration.this.fWD_saveConfiguration( );
					// Without a server connection the update stops here, before the hourglass or
					// the transaction starts; the finally block still runs with the success flag
					// false.
					if( GWDCPCOL_GlobalProceduresAndroid.fWD_connectToOnlineServer( ).opEgal( false ) )
					{
						return;
					}
					WDAPIDivers.sablier( new WDBooleen( true ).getInt( ) );
					// Every write from here to the end belongs to this one transaction, which is
					// ended in the finally block.
					WDAPIHF.hTransactionDebut( );
					// 3 Stores
					WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent( "store" ) );
					// An error on the first read of the server's store file aborts; the return
					// hands control to finally, which rolls back.
					if( WDAPIHF.hErreur( ).getBoolean( ) )
					{
						WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
						return;
					}
					while( WDAPIHF.hEnDehors( WDAPIHF.getFichierSansCasseNiAccent( "store" ) ).opEgal( false ) )
					{
						// Looks up the local store whose storecode equals that of the current
						// server record.
						WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstore" ), WDAPIHF.getRubriqueSansCasseNiAccent( "storecode" ), WDAPIHF.getFichierSansCasseNiAccent( "store" ).getRubriqueSansCasseNiAccent( "storecode" ), 524288L );
						// When the store is new locally the buffer is cleared and given the key,
						// so hEnregistre adds a record; otherwise hEnregistre rewrites the found
						// one. Example: server store S01 absent locally becomes a new mstore row
						// with storecode S01 and the server's operator code; if present, only its
						// operatorcode changes.
						if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "mstore" ) ).opEgal( false ) )
						{
							WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "mstore" ) );
							WDAPIHF.getFichierSansCasseNiAccent( "mstore" ).getRubriqueSansCasseNiAccent( "storecode" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "store" ).getRubriqueSansCasseNiAccent( "storecode" ) );
						}
						WDAPIHF.getFichierSansCasseNiAccent( "mstore" ).getRubriqueSansCasseNiAccent( "operatorcode" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "store" ).getRubriqueSansCasseNiAccent( "operatorcode" ) );
						// A failed write returns at once, and the finally block then cancels the
						// stores already written.
						if( WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "mstore" ) ).opEgal( false ) )
						{
							WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
							return;
						}
						// Advancing is what ends the loop: hEnDehors turns true once the read has
						// moved past the last store.
						WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "store" ) );
					}
					// 3 The operator of this device's store
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstore" ), WDAPIHF.getRubriqueSansCasseNiAccent( "storecode" ), WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "storecode" ), 524288L );
					if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "mstore" ) ).opEgal( false ) )
					{
						// Example: with store code X9 configured and no such store on the server,
						// the message reads Store X9 is not on the server! and the stores copied
						// above are rolled back.
						WDAPIDialogue.erreur( new WDChaineU( "Store " ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "storecode" ) ).opPlus( " is not on the server!" ).getString( ) );
						return;
					}
					vWD_sOperatorCode.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstore" ).getRubriqueSansCasseNiAccent( "operatorcode" ) );
					// The global current operator is set here, before the transaction ends, so it
					// keeps this value even if a later step rolls back.
					GWDPStore_Inventory_System.vWD_gsCurrentOperator.setValeur( vWD_sOperatorCode );
					// 3 Items: the operator's active items; the others stop being active
					WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent( "mitem" ) );
					while( WDAPIHF.hEnDehors( WDAPIHF.getFichierSansCasseNiAccent( "mitem" ) ).opEgal( false ) )
					{
						WDAPIHF.getFichierSansCasseNiAccent( "mitem" ).getRubriqueSansCasseNiAccent( "itemactive" ).setValeur( false );
						WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "mitem" ) );
						WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "mitem" ) );
					}
					// The query takes the operator code and true as its two parameters; if it
					// cannot run, the update aborts and the deactivation above is rolled back too.
					if( WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_itemlistperoperator" ), new WDEntier4( 8192 ), new WDObjet[]{vWD_sOperatorCode, new WDBooleen( true )} ).opEgal( false ) )
					{
						WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
						return;
					}
					WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent( "qry_itemlistperoperator" ) );
					while( WDAPIHF.hEnDehors( WDAPIHF.getRequeteSansCasseNiAccent( "qry_itemlistperoperator" ) ).opEgal( false ) )
					{
						// Items are matched on barcode: a barcode already on the device is
						// overwritten field by field, and an unknown one is added after hRaz with
						// that barcode as its key.
						WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mitem" ), WDAPIHF.getRubriqueSansCasseNiAccent( "barcode" ), WDAPIHF.getFichierSansCasseNiAccent( "qry_itemlistperoperator" ).getRubriqueSansCasseNiAccent( "barcode" ), 524288L );
						if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "mitem" ) ).opEgal( false ) )
						{
							WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "mitem" ) );
							WDAPIHF.getFichierSansCasseNiAccent( "mitem" ).getRubriqueSansCasseNiAccent( "barcode" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "qry_itemlistperoperator" ).getRubriqueSansCasseNiAccent( "barcode" ) );
						}
						WDAPIHF.getFichierSansCasseNiAccent( "mitem" ).getRubriqueSansCasseNiAccent( "rank" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "qry_itemlistperoperator" ).getRubriqueSansCasseNiAccent( "rank" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "mitem" ).getRubriqueSansCasseNiAccent( "departmentcode" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "qry_itemlistperoperator" ).getRubriqueSansCasseNiAccent( "departmentcode" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "mitem" ).getRubriqueSansCasseNiAccent( "storebarcode" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "qry_itemlistperoperator" ).getRubriqueSansCasseNiAccent( "storebarcode" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "mitem" ).getRubriqueSansCasseNiAccent( "description" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "qry_itemlistperoperator" ).getRubriqueSansCasseNiAccent( "description" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "mitem" ).getRubriqueSansCasseNiAccent( "itemclass" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "qry_itemlistperoperator" ).getRubriqueSansCasseNiAccent( "itemclass" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "mitem" ).getRubriqueSansCasseNiAccent( "srp" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "qry_itemlistperoperator" ).getRubriqueSansCasseNiAccent( "srp" ) );
						// Set last, so every row the query returned ends active, undoing the
						// blanket reset above for that item.
						WDAPIHF.getFichierSansCasseNiAccent( "mitem" ).getRubriqueSansCasseNiAccent( "itemactive" ).setValeur( true );
						if( WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "mitem" ) ).opEgal( false ) )
						{
							WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
							return;
						}
						WDAPIHF.hLitSuivant( WDAPIHF.getRequeteSansCasseNiAccent( "qry_itemlistperoperator" ) );
					}
					// 3 Store barcodes: the operator's are replaced
					WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiddeleteoldstorebarcodes" ), new WDEntier4( 8192 ), new WDObjet[]{vWD_sOperatorCode} );
					if( WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiddownloadstorebarcodeperoperator" ), new WDEntier4( 8192 ), new WDObjet[]{vWD_sOperatorCode} ).opEgal( false ) )
					{
						WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
						return;
					}
					WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiddownloadstorebarcodeperoperator" ) );
					while( WDAPIHF.hEnDehors( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiddownloadstorebarcodeperoperator" ) ).opEgal( false ) )
					{
						WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "mstorebarcode" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "mstorebarcode" ).getRubriqueSansCasseNiAccent( "storebarcode" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "qry_androiddownloadstorebarcodeperoperator" ).getRubriqueSansCasseNiAccent( "storebarcode" ) );
						// The operator code comes from the local variable, not from the query row.
						WDAPIHF.getFichierSansCasseNiAccent( "mstorebarcode" ).getRubriqueSansCasseNiAccent( "operatorcode" ).setValeur( vWD_sOperatorCode );
						WDAPIHF.getFichierSansCasseNiAccent( "mstorebarcode" ).getRubriqueSansCasseNiAccent( "barcode" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "qry_androiddownloadstorebarcodeperoperator" ).getRubriqueSansCasseNiAccent( "barcode" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "mstorebarcode" ).getRubriqueSansCasseNiAccent( "storeprice" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "qry_androiddownloadstorebarcodeperoperator" ).getRubriqueSansCasseNiAccent( "storeprice" ) );
						if( WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "mstorebarcode" ) ).opEgal( false ) )
						{
							WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
							return;
						}
						WDAPIHF.hLitSuivant( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiddownloadstorebarcodeperoperator" ) );
					}
					// 3 Purposes
					WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent( "purpose" ) );
					// An error on the first read of the server's purpose file aborts and rolls
					// back everything copied so far.
					if( WDAPIHF.hErreur( ).getBoolean( ) )
					{
						WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
						return;
					}
					while( WDAPIHF.hEnDehors( WDAPIHF.getFichierSansCasseNiAccent( "purpose" ) ).opEgal( false ) )
					{
						// Purposes are matched on their purpose text; purposeid is then copied
						// onto the found record or the new one.
						WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mpurpose" ), WDAPIHF.getRubriqueSansCasseNiAccent( "purpose" ), WDAPIHF.getFichierSansCasseNiAccent( "purpose" ).getRubriqueSansCasseNiAccent( "purpose" ), 524288L );
						if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "mpurpose" ) ).opEgal( false ) )
						{
							WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "mpurpose" ) );
							WDAPIHF.getFichierSansCasseNiAccent( "mpurpose" ).getRubriqueSansCasseNiAccent( "purpose" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "purpose" ).getRubriqueSansCasseNiAccent( "purpose" ) );
						}
						WDAPIHF.getFichierSansCasseNiAccent( "mpurpose" ).getRubriqueSansCasseNiAccent( "purposeid" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "purpose" ).getRubriqueSansCasseNiAccent( "purposeid" ) );
						if( WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "mpurpose" ) ).opEgal( false ) )
						{
							WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
							return;
						}
						WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent( "purpose" ) );
					}
					// 3 The employee who uses this device
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "employee" ), WDAPIHF.getRubriqueSansCasseNiAccent( "imei" ), GWDPStore_Inventory_System.vWD_gsUnitIMEI, 524288L );
					if( WDAPIHF.hErreur( ).getBoolean( ) )
					{
						WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
						return;
					}
					// When no server employee has that identifier this block is skipped and the
					// update still counts as a success.
					if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "employee" ) ).getBoolean( ) )
					{
						WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "memployee" ), WDAPIHF.getRubriqueSansCasseNiAccent( "imei" ), GWDPStore_Inventory_System.vWD_gsUnitIMEI, 524288L );
						if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "memployee" ) ).opEgal( false ) )
						{
							WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "memployee" ) );
							WDAPIHF.getFichierSansCasseNiAccent( "memployee" ).getRubriqueSansCasseNiAccent( "imei" ).setValeur( GWDPStore_Inventory_System.vWD_gsUnitIMEI );
						}
						// Only approver and storecode are copied; a new local employee gets the
						// identifier as its key.
						WDAPIHF.getFichierSansCasseNiAccent( "memployee" ).getRubriqueSansCasseNiAccent( "approver" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "employee" ).getRubriqueSansCasseNiAccent( "approver" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "memployee" ).getRubriqueSansCasseNiAccent( "storecode" ).setValeur( WDAPIHF.getFichierSansCasseNiAccent( "employee" ).getRubriqueSansCasseNiAccent( "storecode" ) );
						if( WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "memployee" ) ).opEgal( false ) )
						{
							WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
							return;
						}
					}
					// Reached only when no step returned early or threw, so this is the one place
					// the commit is enabled.
					vWD_bSuccess.setValeur( true );
				}
				catch( WDException wdEx )
				{
					// Exceptions from the data calls end here with their message; the flag is
					// still false, so finally rolls back.
					WDAPIDialogue.erreur( WDAPIVM.exceptionInfo( ).getString( ) );
				}
				finally
				{
					// Runs on every exit, including the early returns, so the hourglass never
					// stays on after a failure.
					WDAPIDivers.sablier( new WDBooleen( false ).getInt( ) );
					// The confirmation message is shown only on the commit branch, after
					// hTransactionFin.
					if( vWD_bSuccess.opEgal( false ) )
					{
						WDAPIHF.hTransactionAnnule( );
					}
					else
					{
						WDAPIHF.hTransactionFin( );
						WDAPIDialogue.info( "Database successfully updated from the server!" );
					}
				}
			}

			public void activerEcoute( )
			{
				activerEcouteurSelectionMenu( );
			}

		}

		/**
		 * Built together with the menu; it is initialised and attached only later, in
		 * initialiserSousObjets.
		 */
		public GWDMOPT_UPDATE mWD_OPT_UPDATE = new GWDMOPT_UPDATE( true );

		@Override
		public void initialiserSousObjets( )
		{
			// The option is initialised before it is added, so the menu receives it fully set up.
			this.mWD_OPT_UPDATE.initialiserObjet( );
			super.ajouterMenu( this.mWD_OPT_UPDATE );
		}

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Configuration.this.getWDFenetreThis( ) );
			super.setQuid( 3102114560911305000L );
			super.setNom( "_Menu" );
			super.setType( 40001 );
			super.setStyleOptionRepos( -150994944, -16777215, GWDFWIN_Android_Configuration.this.creerPolice_GEN( "Tahoma", -11.0, 0 ) );
			super.setStyleOptionSurvol( -150994944, -16777215, GWDFWIN_Android_Configuration.this.creerPolice_GEN( "Tahoma", -11.0, 0 ) );
			// Calls the window's activerEcoute, which is empty in this class.
			GWDFWIN_Android_Configuration.this.activerEcoute( );
			initialiserSousObjets( );
		}

	}

	class GWDACTB_ActionBar extends WDActionBar
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Configuration.this.getWDFenetreThis( ) );
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", "" );
			super.setParamBoutonGauche( true, 0, "", "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\back.png" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar( 16777215, 11882815, true );
			super.setImageFond( "" );
			super.terminerInitialisation( );
		}

		/**
		 * The left action bar button keeps the store code and closes this window.
		 */
		@Override
		public void clicSurBoutonGauche( )
		{
			super.clicSurBoutonGauche( );
			// The outcome of the save is not checked, so the window closes even when the save
			// reported an error.
			GWDFWIN_Android_Configuration.this.fWD_saveConfiguration( );
			WDAPIFenetre.ferme( );
		}
	}

	/**
	 * Store code input, 304 wide at x 8, which leaves 8 on each side of the 320-wide window.
	 */
	class GWDEDT_StoreCode extends InputField
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Configuration.this.getWDFenetreThis( ) );
			super.setQuid( 3102114560911305002L );
			super.setChecksum( "1023765201" );
			super.setNom( "EDT_StoreCode" );
			super.setType( 20001 );
			super.setLibelle( "Store code" );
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
			super.setTaille( 32 );
			super.setPresenceLibelle( false );
			activerEcoute( );
			super.terminerInitialisation( );
		}

	}

	/**
	 * Created in creerChamps and set up in initialiserObjet; init and fWD_saveConfiguration then
	 * read and write EDT_StoreCode.
	 */
	public GWDM_Menu mWD__Menu;
	public GWDEDT_StoreCode mWD_EDT_StoreCode;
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
	 * Saves the store code in the configuration record the login positioned (added when there is
	 * none yet).
	 */
	public void fWD_saveConfiguration( )
	{
		// initExecProcLocale and finExecProcLocale bracket the procedure; the finally block pairs
		// them even when the write throws.
		initExecProcLocale( "SaveConfiguration" );
		try
		{
			// Writes into the current mconfiguration buffer; hEnregistre then rewrites the
			// positioned record or adds one when the buffer holds none.
			WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "storecode" ).setValeur( this.mWD_EDT_StoreCode );
			if( WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ) ).opEgal( false ) )
			{
				// Only reports the failure; callers receive no result and carry on.
				WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
			}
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
		// Shows the stored store code, read from the mconfiguration buffer the login positioned.
		this.mWD_EDT_StoreCode.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "storecode" ) );
	}

	@Override
	protected void creerChamps( )
	{
		// Fields are only constructed here; initialiserObjet below initialises them, so it depends
		// on creerChamps having run first.
		mWD_EDT_StoreCode = new GWDEDT_StoreCode( );
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar( );
		mWD__Menu = new GWDM_Menu( );
	}

	@Override
	public void initialiserObjet( )
	{
		// Sets the window properties, then initialises each control before adding it: the field,
		// the action bar and finally the menu.
		super.setQuid( 3102114560911304999L );
		super.setChecksum( "1023765200" );
		super.setNom( "WIN_Android_Configuration" );
		super.setType( 1 );
		super.setMenuContextuelSysteme( );
		super.setNote( "", "" );
		super.setCouleur( 0 );
		super.setCouleurFond( 16777215 );
		super.setPositionInitiale( 0, 0 );
		// 320 by 408 is only the initial size, since isMaximisee below returns true.
		super.setTailleInitiale( 320, 408 );
		super.setTitre( "Configuration" );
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
		mWD_EDT_StoreCode.initialiserObjet( );
		super.ajouter( "EDT_StoreCode", mWD_EDT_StoreCode );
		mWD_ACTB_ActionBar.initialiserObjet( );
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		mWD__Menu.initialiserObjet( );
		ajouterMenuPrincipal( mWD__Menu );
		super.terminerInitialisation( );
	}

	/**
	 * The overrides below return fixed answers about display: no logical display units, maximised,
	 * with a title bar, no automatic scroll bar, no dark theme, an action bar that is not
	 * auto-hidden, and the named template.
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
			return GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Configuration;
		}
	}
}
