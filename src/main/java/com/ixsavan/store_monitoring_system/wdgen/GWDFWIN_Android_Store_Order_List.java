/*
 * Shows a phone window that lists local store orders from the qry_androidorderlist query, filtered
 * by the project's global date range, and offers five menu options: new, edit, delete, refresh and
 * send. Each option except refresh and new first reads the order behind the current table row from
 * the local mstoreorder file. The HF file buffers (mstoreorder, mstore, storeorder,
 * storeorderdetails) are shared state, so a record read in one step stays current for the next
 * step and for any child window opened afterwards. Sending copies the order header into storeorder
 * and each of its detail rows into storeorderdetails inside one transaction, advancing a progress
 * bar, and marks the local order as uploaded only after every detail row is saved. When a child
 * window closes returning true, the list is queried again, the previous order is reselected and
 * the details window is opened on it.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class. creerChamps constructs the table, progress bar, action bar and menu.
 * initialiserObjet configures and registers them, declarerGlobale fills the table, and
 * fermetureFenetreFille reacts to child windows that close. The nested classes reach this window
 * through GWDFWIN_Android_Store_Order_List.this.
 */
public class GWDFWIN_Android_Store_Order_List extends WDFenetre
{
	/**
	 * Main menu whose five options are all shown in the action bar. Each option class sets its
	 * properties in initialiserObjet and does its work in selectionOptionMenu, after activerEcoute
	 * has registered it for selection events.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{

		/**
		 * Creates a new order: prepares a fresh mstoreorder record with default values and opens
		 * the order-entry child window, but only when the configured store code exists in mstore.
		 */
		class GWDMOPT_NEW extends WDOptionMenu
		{

			/**
			 * Every option in GWDM_Menu is constructed with true, which is passed on to the base
			 * option constructor together with a fixed true.
			 */
			public GWDMOPT_NEW( boolean b )
			{
				super( b, true );
			};

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 2998633444790684580L );
				super.setNom( "OPT_NEW" );
				super.setType( 40001 );
				super.setLibelle( "NEW" );
				super.setEtat( 0 );
				super.setImage( "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\ADD1.png" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 1 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( -1 );
				// Registers the option for selection only after all its properties are set; every
				// option ends initialiserObjet this way.
				activerEcoute( );
			}

			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu( );
				// hRaz clears the mstoreorder buffer so that no field of a previously read order
				// carries over into the new one. The record is only prepared in memory here,
				// because no save call follows in this method.
				WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ) );
				// The creator is the globally stored validated user name, which the send option
				// later copies into storeorder unchanged.
				WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "createdby" )
						.setValeur( GWDPStore_Inventory_System.vWD_gsValidatedUserName );
				// createdon joins today's date and the current time into one date-time value:
				// today's date plus a time of 14:05:30 gives today at 14:05:30.
				WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "createdon" ).setValeur( WDAPIDate.dateDuJour( )
						.opPlus( WDAPIDate.maintenant( ) ) );
				// storecode is taken from the current mconfiguration record, so that record must
				// already be loaded in its buffer. The same value drives the mstore lookup below.
				WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "storecode" )
						.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "storecode" ) );
				// The order date holds the date alone, while createdon holds date and time.
				WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "storeorderdate" )
						.setValeur( WDAPIDate.dateDuJour( ) );
				// Each new order gets a fresh GUID. The send option uses this GUID together with
				// storecode to find an order that was already copied to storeorder.
				WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "storeorderguid" ).setValeur( WDAPIDiversSTD
						.donneGUID( 0 ) );
				WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "remarks" ).setValeur( "" );
				// Looks up the store by the configured store code; whether it is found decides if
				// the entry window may open.
				WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstore" ), WDAPIHF.getRubriqueSansCasseNiAccent( "storecode" ), WDAPIHF
						.getFichierSansCasseNiAccent( "mconfiguration" ).getRubriqueSansCasseNiAccent( "storecode" ), 524288L );
				// When no store matches, the user is asked to update the database from the server,
				// and the entry window stays closed. The prepared mstoreorder buffer is left
				// unsaved.
				if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "mstore" ) ).opEgal( false ) )
				{
					WDAPIDialogue.erreur( "Please update database from the server!" );
				}
				else
				{
					// Copies the store's operator code into the global vWD_gsCurrentOperator so
					// that it is set before the child window opens.
					GWDPStore_Inventory_System.vWD_gsCurrentOperator.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstore" )
							.getRubriqueSansCasseNiAccent( "operatorcode" ) );
					// Opens as a child of this window. When it closes, fermetureFenetreFille runs,
					// and if the child returned true, the list is reloaded and the details window
					// opens on the order left in the mstoreorder buffer.
					WDAPIFenetre.ouvreFille( GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Order );
				}
			}

			/**
			 * Registers this option for menu selection events; initialiserObjet calls it as its
			 * last step.
			 */
			public void activerEcoute( )
			{
				activerEcouteurSelectionMenu( );
			}

		}

		/**
		 * Opens the details window for the selected order after reading that order again from
		 * mstoreorder by its ID.
		 */
		class GWDMOPT_EDIT extends WDOptionMenu
		{

			public GWDMOPT_EDIT( boolean b )
			{
				super( b, true );
			};

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 2998633444790750179L );
				super.setNom( "OPT_EDIT" );
				super.setType( 40001 );
				super.setLibelle( "EDIT" );
				super.setEtat( 0 );
				super.setImage( "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\EDIT1.png" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 2 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( -1 );
				activerEcoute( );
			}

			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu( );
				// Runs only when the ID column of the current row is neither 0 nor empty;
				// otherwise the option does nothing and shows no message. DELETE and SEND use the
				// same test.
				if( !GWDFWIN_Android_Store_Order_List.this.mWD_TABLE_List.mWD_COL_MStoreOrderID.opEgal( 0 ) && !GWDFWIN_Android_Store_Order_List.this
						.mWD_TABLE_List.mWD_COL_MStoreOrderID.opEgal( "" ) )
				{
					// The table rows come from a query, so the mstoreorder record is read by its
					// mstoreorderid key before any of its fields is changed or saved.
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ), WDAPIHF.getRubriqueSansCasseNiAccent( "mstoreorderid" ),
							GWDFWIN_Android_Store_Order_List.this.mWD_TABLE_List.mWD_COL_MStoreOrderID, 524288L );
					if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ) ).opEgal( false ) )
					{
						WDAPIDialogue.erreur( "Could not load store order!" );
					}
					else
					{
						// When uploadedon differs from the seventeen-zero string, the uploaded
						// flag is set to true and saved. This way an order that carries an upload
						// time also carries the flag before the details window opens.
						if( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "uploadedon" ).opDiff(
								"00000000000000000" ) )
						{
							WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "uploaded" ).setValeur( true );
							WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ) );
						}
						// The order ID is copied into the global vWD_gnCurrentId. The store is
						// then looked up by the order's own storecode rather than by
						// mconfiguration, so the operator comes from the store the order was
						// created for.
						GWDPStore_Inventory_System.vWD_gnCurrentId.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" )
								.getRubriqueSansCasseNiAccent( "mstoreorderid" ) );
						WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstore" ), WDAPIHF.getRubriqueSansCasseNiAccent( "storecode" ), WDAPIHF
								.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "storecode" ), 524288L );
						GWDPStore_Inventory_System.vWD_gsCurrentOperator.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstore" )
								.getRubriqueSansCasseNiAccent( "operatorcode" ) );
						// Opens the details child. Closing it with a true return value runs
						// fermetureFenetreFille like any other child.
						WDAPIFenetre.ouvreFille( GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Order_Details );
					}
				}
			}

			public void activerEcoute( )
			{
				activerEcouteurSelectionMenu( );
			}

		}

		/**
		 * Deletes the selected order from mstoreorder after a yes/no confirmation, then removes
		 * its row from the table.
		 */
		class GWDMOPT_DELETE extends WDOptionMenu
		{

			public GWDMOPT_DELETE( boolean b )
			{
				super( b, true );
			};

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 2998633586524703369L );
				super.setNom( "OPT_DELETE" );
				super.setType( 40001 );
				super.setLibelle( "DELETE" );
				super.setEtat( 0 );
				super.setImage( "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\DELE.png" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 3 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( -1 );
				activerEcoute( );
			}

			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu( );
				if( !GWDFWIN_Android_Store_Order_List.this.mWD_TABLE_List.mWD_COL_MStoreOrderID.opEgal( 0 ) && !GWDFWIN_Android_Store_Order_List.this
						.mWD_TABLE_List.mWD_COL_MStoreOrderID.opEgal( "" ) )
				{
					// Reads the order by the ID in the current row, as EDIT does, so that
					// hSupprime acts on that record.
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ), WDAPIHF.getRubriqueSansCasseNiAccent( "mstoreorderid" ),
							GWDFWIN_Android_Store_Order_List.this.mWD_TABLE_List.mWD_COL_MStoreOrderID, 524288L );
					if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ) ).opEgal( false ) )
					{
						WDAPIDialogue.erreur( "Could not load store order!" );
					}
					else if( !WDAPIDialogue.ouiNon( new WDEntier4( 0 ),
							new String[]{new WDChaineU( "Delete selected store order : " ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" )
									.getRubriqueSansCasseNiAccent( "mstoreorderid" ) ).opPlus( " ?" ).getString( )} )
							.opEgal( 0 ) )
					{
						// Reached only when the confirmation answer is not 0; an answer of 0 ends
						// the method with nothing deleted. hSupprime removes the mstoreorder
						// record just read, and a false result shows the HF error text.
						if( WDAPIHF.hSupprime( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ) ).opEgal( false ) )
						{
							WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
						}
						else
						{
							// The row is removed from the table only after the file delete
							// succeeds, so the table matches the file without running the query
							// again.
							WDAPITable.tableSupprime( GWDFWIN_Android_Store_Order_List.this.mWD_TABLE_List );
						}
					}
				}
			}

			public void activerEcoute( )
			{
				activerEcouteurSelectionMenu( );
			}

		}

		/**
		 * Reloads the list for the current global date range by calling fWD_populateList.
		 */
		class GWDMOPT_REFRESH extends WDOptionMenu
		{

			public GWDMOPT_REFRESH( boolean b )
			{
				super( b, true );
			};

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 3234237049872663408L );
				super.setNom( "OPT_REFRESH" );
				super.setType( 40001 );
				super.setLibelle( "REFRESH" );
				super.setEtat( 0 );
				super.setImage( "" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 4 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( -1 );
				activerEcoute( );
			}

			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu( );
				// Uses the same procedure as the window's start-up, so a refresh also selects the
				// first row again.
				GWDFWIN_Android_Store_Order_List.this.fWD_populateList( );
			}

			public void activerEcoute( )
			{
				activerEcouteurSelectionMenu( );
			}

		}

		/**
		 * Sends the selected order: the header goes to storeorder and its detail rows to
		 * storeorderdetails, all inside one transaction. The local order is marked as uploaded
		 * only after every row has been saved.
		 */
		class GWDMOPT_UPLOAD extends WDOptionMenu
		{

			public GWDMOPT_UPLOAD( boolean b )
			{
				super( b, true );
			};

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid( 2998633900057454685L );
				super.setNom( "OPT_UPLOAD" );
				super.setType( 40001 );
				super.setLibelle( "SEND" );
				super.setEtat( 0 );
				super.setImage( "" );
				super.setVisible( true );
				super.setCochee( false );
				super.setNumero( 5 );
				super.setAffichageDansActionBar( true );
				super.setIconePredefinie( 7 );
				activerEcoute( );
			}

			@Override
			public void selectionOptionMenu( )
			{
				super.selectionOptionMenu( );
				// -- DECLARATIONS
				WDObjet vWD_bCheckDuplicate = new WDBooleen( );
				// vWD_bCheckDuplicate turns on merge mode, which reuses a matching storeorder
				// header and skips detail rows already present. vWD_bSuccess becomes true only
				// when the detail loop passes its last row, and the finally block uses it to
				// choose between ending and cancelling the transaction.
				WDObjet vWD_bSuccess = new WDBooleen( );

				// -- BEGIN
				try
				{
					// 3 Check for the selected row
					if( ( !GWDFWIN_Android_Store_Order_List.this.mWD_TABLE_List.mWD_COL_MStoreOrderID.opEgal( 0 ) && !GWDFWIN_Android_Store_Order_List.this
							.mWD_TABLE_List.mWD_COL_MStoreOrderID.opEgal( "" ) ) == false )
					{
						// Leaves when no order ID is selected. The finally block still runs: it
						// resets the hourglass, the progress bar and the window state, and because
						// vWD_bSuccess is false it calls hTransactionAnnule.
						return;
					}
					// 3 Load the current store order information
					WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ), WDAPIHF.getRubriqueSansCasseNiAccent( "mstoreorderid" ),
							GWDFWIN_Android_Store_Order_List.this.mWD_TABLE_List.mWD_COL_MStoreOrderID, 524288L );
					// A failed read of the local order shows an error and returns. No transaction
					// has been started at this point.
					if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ) ).opEgal( false ) )
					{
						WDAPIDialogue.erreur( "Could not load store order!" );
						return;
					}
					// 3 Check to see if the store order has been uploaded before
					if( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "uploadedby" ).opDiff( "" ) )
					{
						// An order whose uploadedby is filled has been sent before, so a dialog
						// asks how to go on. Choice 1 turns on duplicate checking, choice 2
						// cancels the send, and any other choice continues as a plain send that
						// writes a new header and new detail rows.
						switch( WDAPIDialogue.dialogue( 1 ).getInt( ) )
						{
							case 1 :
								vWD_bCheckDuplicate.setValeur( true );
								break;
							case 2 :
								// Returning here also passes through the finally block, which
								// cancels the transaction that was never started.
								return;
							default :
								break;
						}
					}
					// 3 Confirm the upload
					if( WDAPIDialogue.ouiNon( new WDEntier4( 0 ),
							new String[]{new WDChaineU( "Upload selected store order : " ).opPlus( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" )
									.getRubriqueSansCasseNiAccent( "mstoreorderid" ) ).opPlus( " ?" ).getString( )} )
							.opEgal( 0 ) )
					{
						// An answer of 0 to the yes/no question means the send was not confirmed,
						// so nothing is written.
						return;
					}
					// 3 Check for server access
					if( GWDCPCOL_GlobalProceduresAndroid.fWD_connectToOnlineServer( ).opEgal( false ) )
					{
						// When the shared helper fWD_connectToOnlineServer returns false, the
						// method stops before the transaction starts and before any write.
						return;
					}
					// 3 Start waiting
					GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Order_List.setProp(
							EWDPropriete.PROP_ETAT, 1 );
					// The window's state property is set to 1 for the whole send and reset to 0 in
					// both the catch and the finally block. vWD_bSuccess is cleared again here, so
					// any exit from now on cancels the transaction unless the loop completes.
					vWD_bSuccess.setValeur( false );
					WDAPIDivers.sablier( new WDBooleen( true ).getInt( ) );
					// Every write to storeorder and storeorderdetails from here on belongs to this
					// transaction. It ends with hTransactionFin on success and with
					// hTransactionAnnule on every other path.
					WDAPIHF.hTransactionDebut( );
					// 3 Upload the store order
					if( vWD_bCheckDuplicate.getBoolean( ) )
					{
						// Searches storeorder for an earlier copy of this order, passing the local
						// GUID and store code as the two query parameters.
						WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_checkstoreorderguid" ), new WDEntier4( 8192 ), new WDObjet[]{
								WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "storeorderguid" ),
								WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "storecode" )} );
						WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent( "qry_checkstoreorderguid" ) );
						// hEnDehors returning false after hLitPremier means the query found a row.
						// That storeorder record is then read by its storeorderid and becomes the
						// header to update, so a second header is not created for the same order.
						if( WDAPIHF.hEnDehors( WDAPIHF.getRequeteSansCasseNiAccent( "qry_checkstoreorderguid" ) ).opEgal( false ) )
						{
							WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ), WDAPIHF.getRubriqueSansCasseNiAccent( "storeorderid" ),
									WDAPIHF.getFichierSansCasseNiAccent( "qry_checkstoreorderguid" ).getRubriqueSansCasseNiAccent( "storeorderid" ),
									524288L );
						}
						else
						{
							// No earlier copy was found even though the order was sent before. A
							// new header is built from the local order, field by field, exactly as
							// in the plain branch.
							WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ) );
							WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "createdby" ).setValeur( WDAPIHF
									.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "createdby" ) );
							WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "createdon" ).setValeur( WDAPIHF
									.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "createdon" ) );
							WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "storeorderguid" ).setValeur( WDAPIHF
									.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "storeorderguid" ) );
							WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "lastdr" ).setValeur( WDAPIHF
									.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "lastdr" ) );
							WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "remarks" ).setValeur( WDAPIHF
									.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "remarks" ) );
							WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "storecode" ).setValeur( WDAPIHF
									.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "storecode" ) );
							WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "storeorderdate" ).setValeur( WDAPIHF
									.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "storeorderdate" ) );
							WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "departmentcode" ).setValeur( WDAPIHF
									.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "departmentcode" ) );
						}
					}
					else
					{
						// Plain send: always starts a new storeorder header, copying createdby,
						// createdon, GUID, lastdr, remarks, storecode, order date and department
						// code from the local order.
						WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "createdby" )
								.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "createdby" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "createdon" )
								.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "createdon" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "storeorderguid" )
								.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "storeorderguid" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "lastdr" )
								.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "lastdr" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "remarks" )
								.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "remarks" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "storecode" )
								.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "storecode" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "storeorderdate" )
								.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "storeorderdate" ) );
						WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "departmentcode" )
								.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "departmentcode" ) );
					}
					// 3 Update the upload information
					WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "uploadedon" ).setValeur( WDAPIDate.dateDuJour( )
							.opPlus( WDAPIDate.maintenant( ) ) );
					// The header is saved before any detail row because each detail needs the
					// header's storeorderid. In merge mode this save rewrites the found header
					// with the new uploadedon. A failed save shows the HF error and returns, and
					// the finally block then cancels the transaction.
					if( WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ) ).getBoolean( ) )
					{
						// 3 Upload the store order information
						WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ), new WDEntier4( 8192 ), new WDObjet[]{
								WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "mstoreorderid" )} );
						// The details query takes the local mstoreorderid and is read from its
						// first row. The bar's maximum becomes the row count: 12 detail rows give
						// a bar that reaches 12 on the last row.
						WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ) );
						GWDFWIN_Android_Store_Order_List.this.mWD_PROGBAR_Upload.setProp( EWDPropriete.PROP_BORNEMAX, WDAPIHF.hNbEnr( WDAPIHF
								.getRequeteSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ) ) );
						// The loop has a single normal exit, the end-of-query test below. A failed
						// save leaves it through a return instead.
						while( true )
						{
							// Once the query is past its last row, vWD_bSuccess becomes true. An
							// order with no detail rows therefore still counts as sent, with only
							// its header written.
							if( WDAPIHF.hEnDehors( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ) ).opEgal( false ) == false )
							{
								vWD_bSuccess.setValeur( true );
								break;
							}
							// Advances the bar by one for each detail row, before that row is
							// written.
							GWDFWIN_Android_Store_Order_List.this.mWD_PROGBAR_Upload.opInc( );
							// In merge mode each detail row is matched on the composite key
							// storeorderidbarcode. A row already present keeps its stored
							// sodrowguid, quantity and stock, and only its displayorder is updated
							// below.
							if( vWD_bCheckDuplicate.getBoolean( ) )
							{
								WDObjet vWD_bufCheckDetails = new WDBuffer( );
								// hConstruitValCle builds the composite key value from the
								// header's storeorderid and the row's barcode, both passed as
								// strings. The resulting buffer is the search value for
								// hLitRecherche.
								vWD_bufCheckDetails.setValeur( WDAPIHF.hConstruitValCle( WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ),
										WDAPIHF.getRubriqueSansCasseNiAccent( "storeorderidbarcode" ), new String[]{
												WDAPIHF.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "storeorderid" ).getString( ),
												WDAPIHF.getFichierSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ).getRubriqueSansCasseNiAccent( "barcode" )
														.getString( )}
										) );
								WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ), WDAPIHF
										.getRubriqueSansCasseNiAccent( "storeorderidbarcode" ), vWD_bufCheckDetails,
										524288L );
								// When no detail with that key exists, a new record is cleared and
								// filled from the query row, using the header's storeorderid.
								if( WDAPIHF.hTrouve( WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ) ).opEgal( false ) )
								{
									WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ) );
									WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ).getRubriqueSansCasseNiAccent( "sodrowguid" ).setValeur( WDAPIHF
											.getFichierSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ).getRubriqueSansCasseNiAccent( "sodrowguid" ) );
									WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ).getRubriqueSansCasseNiAccent( "storeorderid" ).setValeur( WDAPIHF
											.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "storeorderid" ) );
									WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ).getRubriqueSansCasseNiAccent( "barcode" ).setValeur( WDAPIHF
											.getFichierSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ).getRubriqueSansCasseNiAccent( "barcode" ) );
									WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ).getRubriqueSansCasseNiAccent( "quantity" ).setValeur( WDAPIHF
											.getFichierSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ).getRubriqueSansCasseNiAccent( "quantity" ) );
									WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ).getRubriqueSansCasseNiAccent( "stock" ).setValeur( WDAPIHF
											.getFichierSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ).getRubriqueSansCasseNiAccent( "stock" ) );
								}
							}
							else
							{
								// Plain mode writes every query row as a new storeorderdetails
								// record, without any lookup.
								WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ) );
								WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ).getRubriqueSansCasseNiAccent( "sodrowguid" ).setValeur( WDAPIHF
										.getFichierSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ).getRubriqueSansCasseNiAccent( "sodrowguid" ) );
								WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ).getRubriqueSansCasseNiAccent( "storeorderid" ).setValeur( WDAPIHF
										.getFichierSansCasseNiAccent( "storeorder" ).getRubriqueSansCasseNiAccent( "storeorderid" ) );
								WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ).getRubriqueSansCasseNiAccent( "barcode" ).setValeur( WDAPIHF
										.getFichierSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ).getRubriqueSansCasseNiAccent( "barcode" ) );
								WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ).getRubriqueSansCasseNiAccent( "quantity" ).setValeur( WDAPIHF
										.getFichierSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ).getRubriqueSansCasseNiAccent( "quantity" ) );
								WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ).getRubriqueSansCasseNiAccent( "stock" ).setValeur( WDAPIHF
										.getFichierSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ).getRubriqueSansCasseNiAccent( "stock" ) );
							}
							// displayorder is set in both modes, including on a record found by
							// the merge lookup, so that the stored row order follows the local
							// one.
							WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ).getRubriqueSansCasseNiAccent( "displayorder" ).setValeur( WDAPIHF
									.getFichierSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ).getRubriqueSansCasseNiAccent( "displayorder" ) );
							// A failed save stops the send at that row. The error is shown, and
							// the return leaves vWD_bSuccess false, so the finally block cancels
							// the transaction along with the header and the rows saved before it.
							if( WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "storeorderdetails" ) ).opEgal( false ) )
							{
								WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
								return;
							}
							// Moves to the next detail row; without this call the loop would keep
							// saving the same row.
							WDAPIHF.hLitSuivant( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androidstoreorderdetailsupload" ) );
						}
					}
					else
					{
						WDAPIDialogue.erreur( WDAPIHF.hErreurInfo( ).getString( ) );
						return;
					}
				}
				catch( WDException wdEx )
				{
					// A WDException from any call in the try block lands here. The waiting state
					// is reset and the exception text is shown. The finally block then runs as
					// well, and since vWD_bSuccess is still false, it cancels the transaction.
					WDAPIDivers.sablier( new WDBooleen( false ).getInt( ) );
					GWDFWIN_Android_Store_Order_List.this.mWD_PROGBAR_Upload.setValeur( 0 );
					GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Order_List.setProp(
							EWDPropriete.PROP_ETAT, 0 );
					WDAPIDialogue.erreur( WDAPIVM.exceptionInfo( ).getString( ) );
				}
				finally
				{
					// 3 Stop waiting
					WDAPIDivers.sablier( new WDBooleen( false ).getInt( ) );
					// Runs on every exit from the try block, including each early return, so the
					// hourglass, the progress bar and the window state are restored whichever way
					// the send ends.
					GWDFWIN_Android_Store_Order_List.this.mWD_PROGBAR_Upload.setValeur( 0 );
					GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Order_List.setProp(
							EWDPropriete.PROP_ETAT, 0 );
					if( vWD_bSuccess.opEgal( false ) )
					{
						// Any path that did not finish the detail loop ends here with
						// hTransactionAnnule. This includes the early returns taken before
						// hTransactionDebut was called.
						WDAPIHF.hTransactionAnnule( );
					}
					else
					{
						// On success the local order is stamped as uploaded, with the current date
						// and time and the validated user name, and then saved. The current table
						// row is updated in place instead of running the list query again.
						WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "uploaded" ).setValeur( true );
						WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "uploadedon" ).setValeur( WDAPIDate.dateDuJour( )
								.opPlus( WDAPIDate.maintenant( ) ) );
						WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "uploadedby" ).setValeur( GWDPStore_Inventory_System.vWD_gsValidatedUserName );
						WDAPIHF.hEnregistre( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ) );
						GWDFWIN_Android_Store_Order_List.this.mWD_TABLE_List.mWD_COL_Uploaded.setValeur( true );
						GWDFWIN_Android_Store_Order_List.this.mWD_TABLE_List.mWD_COL_UploadedOn.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" )
								.getRubriqueSansCasseNiAccent( "uploadedon" ) );
						// hTransactionFin comes after the local mstoreorder save, so that save
						// also happens while the transaction is still open.
						WDAPIHF.hTransactionFin( );
						WDAPIDialogue.info( "Store order successfully uploaded!" );
					}
				}

			}

			public void activerEcoute( )
			{
				activerEcouteurSelectionMenu( );
			}

		}

		/**
		 * The option objects are created together with the menu; their properties are set later,
		 * in initialiserSousObjets.
		 */
		public GWDMOPT_NEW mWD_OPT_NEW = new GWDMOPT_NEW( true );
		public GWDMOPT_EDIT mWD_OPT_EDIT = new GWDMOPT_EDIT( true );
		public GWDMOPT_DELETE mWD_OPT_DELETE = new GWDMOPT_DELETE( true );
		public GWDMOPT_REFRESH mWD_OPT_REFRESH = new GWDMOPT_REFRESH( true );
		public GWDMOPT_UPLOAD mWD_OPT_UPLOAD = new GWDMOPT_UPLOAD( true );

		/**
		 * Initialises each option and then adds it, in the same order as their setNumero values 1
		 * to 5.
		 */
		@Override
		public void initialiserSousObjets( )
		{
			this.mWD_OPT_NEW.initialiserObjet( );
			super.ajouterMenu( this.mWD_OPT_NEW );
			this.mWD_OPT_EDIT.initialiserObjet( );
			super.ajouterMenu( this.mWD_OPT_EDIT );
			this.mWD_OPT_DELETE.initialiserObjet( );
			super.ajouterMenu( this.mWD_OPT_DELETE );
			this.mWD_OPT_REFRESH.initialiserObjet( );
			super.ajouterMenu( this.mWD_OPT_REFRESH );
			this.mWD_OPT_UPLOAD.initialiserObjet( );
			super.ajouterMenu( this.mWD_OPT_UPLOAD );
		}

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
			super.setQuid( 3024189436375393722L );
			super.setNom( "_Menu" );
			super.setType( 40001 );
			// The resting and hover option styles use the same colours and the same Tahoma font.
			super.setStyleOptionRepos( -150994944, -16777215, GWDFWIN_Android_Store_Order_List.this.creerPolice_GEN( "Tahoma", -11.0, 0 ) );
			super.setStyleOptionSurvol( -150994944, -16777215, GWDFWIN_Android_Store_Order_List.this.creerPolice_GEN( "Tahoma", -11.0, 0 ) );
			// Calls this window's activerEcoute, which is empty, before the options are built.
			GWDFWIN_Android_Store_Order_List.this.activerEcoute( );
			initialiserSousObjets( );
		}

	}

	/**
	 * Action bar whose left button closes this window; the right button is turned off.
	 */
	class GWDACTB_ActionBar extends WDActionBar
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
			super.setNom( "ACTB_ActionBar" );
			super.setNote( "", "" );
			super.setParamBoutonGauche( true, 0, "", "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\back.png" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar( 16777215, 11882815, true );
			super.setImageFond( "" );
			super.terminerInitialisation( );
		}

		@Override
		public void clicSurBoutonGauche( )
		{
			super.clicSurBoutonGauche( );
			// Closes the current window; no value is passed, so fermetureFenetreFille in a parent
			// does not see true from this close.
			WDAPIFenetre.ferme( );
		}
	}

	/**
	 * Progress bar used only by the send option. Its maximum is set to the detail row count for
	 * each send, and its value returns to 0 after a send and in init.
	 */
	class GWDPROGBAR_Upload extends WDJauge
	{

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
			// The bar is 480 by 8 at y 236, along the bottom edge of the 480 by 237 table placed
			// at 0,0.
			super.setRectCompPrincipal( 0, 0, 480, 8 );
			super.setQuid( 3063047388609567733L );
			super.setChecksum( "851775268" );
			super.setNom( "PROGBAR_Upload" );
			super.setType( 10 );
			super.setLibelle( "Progress bar" );
			super.setNote( "", "" );
			super.setNavigable( false );
			super.setEtatInitial( 0 );
			super.setPositionInitiale( -1, 236 );
			super.setTailleInitiale( 480, 8 );
			super.setPlan( 0 );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 134217727, 134217727 );
			super.setVisibleInitial( true );
			super.setAltitude( 2 );
			super.setAncrageInitial( 9, 1000, 1000, 1000, 1000, 0 );
			super.setNumTab( -1 );
			// The design-time range of 0 to 100 is replaced by the send option, which sets the
			// maximum through PROP_BORNEMAX.
			super.setParamJauge( 0, 100, 30, false, false );
			super.setImage( "", 1, 0, 1 );
			super.setImageFond( "", 1, 0, 1 );
			super.setStyleJauge( 11882815, 2171169, 39167, 14474460, true );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 2171169, creerPolice_GEN( "Roboto", -11.0, 0 ), -1, 0, 8421504 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, -1, -1, -1, 4, 4, 1, 1 ), 0, 0, 0, 0 );
			super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 1, -1, -1, 14474460, 4, 4, 1, 1 ) );
			super.setParamAnimationChamp( 21, 1202, 300 );
			activerEcoute( );
			super.terminerInitialisation( );
		}

		@Override
		public void activerEcoute( )
		{
		}

	}

	/**
	 * Table filled from the qry_androidorderlist query, with each column bound to one field of
	 * that query. The menu options read the current row through mWD_COL_MStoreOrderID.
	 */
	class GWDTABLE_List extends WDTableFichierEnMemoire
	{
		class GWDCOL_MStoreOrderID extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setQuid( 2998632770470962608L );
				super.setNom( "COL_MStoreOrderID" );
				super.setType( 20004 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 62 );
				super.setTitre( "Id" );
				// This ID is the key that the EDIT, DELETE and SEND options use to read
				// mstoreorder. fermetureFenetreFille also searches this column to reselect a row.
				super.setLiaisonFichier( "qry_androidorderlist", "mstoreorderid" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( true );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( false );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 2 );
				super.setCadrageVertical( 1 );
				super.setMotDePasse( false );
				super.setTaille( 0 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				// Numeric input with a digit-group mask, as the column holds the numeric order ID.
				super.setTypeSaisie( SAISIE_NUMERIQUE );
				super.setMasqueSaisie( new WDChaineU( "999 999 999 999 999" ) );
				super.setEllipse( 0 );
				super.setMasqueAffichage( new WDChaineU( "" ) );
				super.setMiseABlancSiZero( false );
				super.setVerifieOrthographe( false );
			}

		}

		class GWDCOL_Store extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setQuid( 3032495834477039819L );
				super.setNom( "COL_Store" );
				super.setType( 20001 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 80 );
				super.setTitre( "Store" );
				super.setLiaisonFichier( "qry_androidorderlist", "storecode" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( true );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( true );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setMotDePasse( false );
				super.setTaille( 0 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0" ) );
				super.setEllipse( 0 );
				super.setMasqueAffichage( new WDChaineU( "" ) );
				super.setMiseABlancSiZero( false );
				super.setVerifieOrthographe( true );
			}

		}

		/**
		 * Switch column bound to the uploaded field. After a successful send, the send option sets
		 * it to true on the current row.
		 */
		class GWDCOL_Uploaded extends WDColonneInterrupteur
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setQuid( 3001512292571874104L );
				super.setNom( "COL_Uploaded" );
				super.setType( 5 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 35 );
				super.setTitre( "" );
				super.setLiaisonFichier( "qry_androidorderlist", "uploaded" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( true );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( false );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			@Override
			protected void initChampAssocie( )
			{
				super.setImageCoche( "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_CBox_Table@dpi1x.png?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", 6 );
				super.setParamOption( 1, 1 );
			}

		}

		/**
		 * Bound to storeorderdate, which the NEW option fills with today's date alone.
		 */
		class GWDCOL_StoreOrderDate extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setQuid( 2998632770471093712L );
				super.setNom( "COL_StoreOrderDate" );
				super.setType( 20002 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 85 );
				super.setTitre( "Date" );
				super.setLiaisonFichier( "qry_androidorderlist", "storeorderdate" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( true );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( false );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 2 );
				super.setCadrageVertical( 1 );
				super.setMotDePasse( false );
				super.setTaille( 0 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setTypeSaisie( SAISIE_DATE );
				super.setFormatMemorise( "YYYYMMDDHHmmSS" );
				super.setMasqueSaisie( new WDChaineU( "MM/JJ/AAAA" ) );
				super.setEllipse( 0 );
				super.setMasqueAffichage( new WDChaineU( "" ) );
				super.setMiseABlancSiZero( false );
				super.setVerifieOrthographe( false );
			}

		}

		class GWDCOL_LastDR extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setQuid( 2998632770471224799L );
				super.setNom( "COL_LastDR" );
				super.setType( 20001 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 76 );
				super.setTitre( "Last DR" );
				super.setLiaisonFichier( "qry_androidorderlist", "lastdr" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( true );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( false );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setMotDePasse( false );
				super.setTaille( 20 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0" ) );
				super.setEllipse( 0 );
				super.setMasqueAffichage( new WDChaineU( "" ) );
				super.setMiseABlancSiZero( false );
				super.setVerifieOrthographe( true );
			}

		}

		class GWDCOL_Reference extends WDColonneTexteMultiLigne
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setQuid( 3032496014867804591L );
				super.setNom( "COL_Reference" );
				super.setType( 20001 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 80 );
				super.setTitre( "Reference" );
				super.setLiaisonFichier( "qry_androidorderlist", "referencecode" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( true );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( true );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setMotDePasse( false );
				super.setTaille( 0 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0" ) );
				super.setEllipse( 0 );
				super.setMasqueAffichage( new WDChaineU( "" ) );
				super.setMiseABlancSiZero( false );
				super.setVerifieOrthographe( true );
			}

		}

		class GWDCOL_Remarks extends WDColonneTexteMultiLigne
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setQuid( 2998632770471355887L );
				super.setNom( "COL_Remarks" );
				super.setType( 20001 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 89 );
				super.setTitre( "Remarks" );
				super.setLiaisonFichier( "qry_androidorderlist", "remarks" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( true );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( false );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setMotDePasse( false );
				super.setTaille( 0 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0" ) );
				super.setEllipse( 0 );
				super.setMasqueAffichage( new WDChaineU( "" ) );
				super.setMiseABlancSiZero( false );
				super.setVerifieOrthographe( true );
			}

		}

		class GWDCOL_Dept extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setQuid( 3033009830593981965L );
				super.setNom( "COL_Dept" );
				super.setType( 20001 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 80 );
				super.setTitre( "Dept" );
				super.setLiaisonFichier( "qry_androidorderlist", "departmentcode" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( true );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( true );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setMotDePasse( false );
				super.setTaille( 0 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0" ) );
				super.setEllipse( 0 );
				super.setMasqueAffichage( new WDChaineU( "" ) );
				super.setMiseABlancSiZero( false );
				super.setVerifieOrthographe( true );
			}

		}

		/**
		 * Bound to uploadedon. The send option writes the new upload time straight into this
		 * column instead of reloading the list.
		 */
		class GWDCOL_UploadedOn extends WDColonneTexteSimple
		{

			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setQuid( 2998632770471618062L );
				super.setNom( "COL_UploadedOn" );
				super.setType( 20002 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 74 );
				super.setTitre( "Uploaded On" );
				super.setLiaisonFichier( "qry_androidorderlist", "uploadedon" );
				super.setLargeurMin( 14 );
				super.setVisibleInitial( true );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( false );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 2 );
				super.setCadrageVertical( 1 );
				super.setMotDePasse( false );
				super.setTaille( 0 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setTypeSaisie( SAISIE_DATE );
				// Stored as a date-time, matching the date-plus-time value that the send option
				// writes into this column.
				super.setFormatMemorise( "YYYYMMDDHHmmSS" );
				super.setMasqueSaisie( new WDChaineU( "MM/JJ/AAAA" ) );
				super.setEllipse( 0 );
				super.setMasqueAffichage( new WDChaineU( "" ) );
				super.setMiseABlancSiZero( true );
				super.setVerifieOrthographe( false );
			}

		}

		/**
		 * Column with no query binding, so it carries no field of qry_androidorderlist.
		 */
		class GWDCOL_NoName1 extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet( )
			{
				super.initialiserObjet( );
				super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
				super.setQuid( 3002561398600856512L );
				super.setNom( "COL_NoName1" );
				super.setType( 20001 );
				super.setMenuContextuelSysteme( );
				super.setNote( "", "" );
				super.setEtatInitial( 0 );
				super.setLargeurInitiale( 80 );
				super.setTitre( "NoName1" );
				super.setLargeurMin( 14 );
				// Starts hidden, yet it is still added and initialised like the bound columns.
				super.setVisibleInitial( false );
				super.setTriable( true );
				super.setDeplacable( true );
				super.setTauxAncrageLargeur( 0 );
				super.setAjustable( true );
				super.setAvecRecherche( true );
				super.setDessinBandeauSelection( true );
				initChampAssocie( );
				super.terminerInitialisation( );
			}

			@Override
			protected void initChampAssocie( )
			{
				super.setCadrageHorizontal( 0 );
				super.setCadrageVertical( 1 );
				super.setMotDePasse( false );
				super.setTaille( 0 );
				super.setEffacementAutomatique( true );
				super.setFinSaisieAutomatique( false );
				super.setTypeSaisie( 0 );
				super.setMasqueSaisie( new WDChaineU( "0" ) );
				super.setEllipse( 0 );
				super.setMasqueAffichage( new WDChaineU( "" ) );
				super.setMiseABlancSiZero( false );
				super.setVerifieOrthographe( true );
			}

		}

		/**
		 * One field per column. Each is constructed here, then added and initialised in
		 * initialiserSousObjets.
		 */
		public GWDCOL_MStoreOrderID mWD_COL_MStoreOrderID = new GWDCOL_MStoreOrderID( );
		public GWDCOL_Store mWD_COL_Store = new GWDCOL_Store( );
		public GWDCOL_Uploaded mWD_COL_Uploaded = new GWDCOL_Uploaded( );
		public GWDCOL_StoreOrderDate mWD_COL_StoreOrderDate = new GWDCOL_StoreOrderDate( );
		public GWDCOL_LastDR mWD_COL_LastDR = new GWDCOL_LastDR( );
		public GWDCOL_Reference mWD_COL_Reference = new GWDCOL_Reference( );
		public GWDCOL_Remarks mWD_COL_Remarks = new GWDCOL_Remarks( );
		public GWDCOL_Dept mWD_COL_Dept = new GWDCOL_Dept( );
		public GWDCOL_UploadedOn mWD_COL_UploadedOn = new GWDCOL_UploadedOn( );
		public GWDCOL_NoName1 mWD_COL_NoName1 = new GWDCOL_NoName1( );

		@Override
		public void initialiserSousObjets( )
		{
			// The base table initialises its own sub-objects first. Then every column is
			// registered under its name, and only afterwards is each column initialised.
			super.initialiserSousObjets( );
			super.ajouterColonne( "COL_MStoreOrderID", this.mWD_COL_MStoreOrderID );
			super.ajouterColonne( "COL_Store", this.mWD_COL_Store );
			super.ajouterColonne( "COL_Uploaded", this.mWD_COL_Uploaded );
			super.ajouterColonne( "COL_StoreOrderDate", this.mWD_COL_StoreOrderDate );
			super.ajouterColonne( "COL_LastDR", this.mWD_COL_LastDR );
			super.ajouterColonne( "COL_Reference", this.mWD_COL_Reference );
			super.ajouterColonne( "COL_Remarks", this.mWD_COL_Remarks );
			super.ajouterColonne( "COL_Dept", this.mWD_COL_Dept );
			super.ajouterColonne( "COL_UploadedOn", this.mWD_COL_UploadedOn );
			super.ajouterColonne( "COL_NoName1", this.mWD_COL_NoName1 );
			this.mWD_COL_MStoreOrderID.initialiserObjet( );
			this.mWD_COL_Store.initialiserObjet( );
			this.mWD_COL_Uploaded.initialiserObjet( );
			this.mWD_COL_StoreOrderDate.initialiserObjet( );
			this.mWD_COL_LastDR.initialiserObjet( );
			this.mWD_COL_Reference.initialiserObjet( );
			this.mWD_COL_Remarks.initialiserObjet( );
			this.mWD_COL_Dept.initialiserObjet( );
			this.mWD_COL_UploadedOn.initialiserObjet( );
			this.mWD_COL_NoName1.initialiserObjet( );
		}

		@Override
		public void initialiserObjet( )
		{
			super.initialiserObjet( );
			super.setFenetre( GWDFWIN_Android_Store_Order_List.this.getWDFenetreThis( ) );
			super.setQuid( 2998632770470765969L );
			super.setChecksum( "828292672" );
			super.setNom( "TABLE_List" );
			super.setType( 9 );
			super.setLibelle( "Order List" );
			super.setMenuContextuelSysteme( );
			super.setNote( "", "" );
			super.setNavigable( true );
			super.setEtatInitial( 1 );
			super.setPositionInitiale( 0, 0 );
			super.setTailleInitiale( 480, 237 );
			super.setValeurInitiale( "" );
			super.setPlan( 0 );
			// The rows come from the qry_androidorderlist query. fWD_populateList and
			// fermetureFenetreFille run that query and then redisplay the table with tableAffiche.
			super.setSourceRemplissage( "qry_androidorderlist", "", "", true, "", false );
			super.setTailleMin( 0, 0 );
			super.setTailleMax( 2147483647, 2147483647 );
			super.setVisibleInitial( true );
			super.setAltitude( 1 );
			super.setTailleCellule( 44, 1, 0, 3, 0, 2 );
			super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0 );
			super.setNumTab( 1 );
			super.setModeAscenseur( 1, 1 );
			super.setModeSelection( 3 );
			super.setSaisieEnCascade( false );
			super.setLettreAppel( 65535 );
			super.setNumColonneAncree( 10 );
			super.setEnregistrementSortieLigne( true );
			super.setPersistant( true );
			super.setTauxParallaxe( 0, 0 );
			super.setPresenceLibelle( false );
			super.setStyleLibelle( 2236962, creerPolice_GEN( "Roboto", -8.0, 0 ), -1, 0, 8421504 );
			super.setCadreExterieur( WDCadreFactory.creerCadre_GEN( 1, 14803425, 6381921, -1, 4, 4, 1, 1 ), 0, 0, 0, 0 );
			super.setStyleSeparateurVerticaux( false, 14803425 );
			super.setStyleSeparateurHorizontaux( 0, 14803425 );
			super.setCadreInterne( WDCadreFactory.creerCadre_GEN( 2, 14803425, 6381921, 15790320, 4, 4, 1, 1 ) );
			super.setDessinerLigneVide( true );
			super.setCouleursLigne( 2236962, 15790320, 2236962, 16777215 );
			super.setStyleSelection( 2236962, 14869218, creerPolice_GEN( "Roboto", -7.0, 5 ) );
			super.setStyleEnteteColonne( 21, 1, WDCadreFactory.creerCadre_GEN( 1, 14803425, 6381921, 11882815, 4, 4, 1, 1 ), creerPolice_GEN( "Roboto", -7.0, 1 ), 16777215, true, "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_Table_ColPict@dpi1x.png" );
			super.setCadreFondLigne( WDCadreFactory.creerCadre_GEN( "", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{4, 4, 4, 4}, -1, 0, 5 ) );
			super.setPoliceColonne( creerPolice_GEN( "Roboto", -7.0, 0 ) );
			super.setScrollRapideTable( false, null );
			super.setBtnEnrouleDeroule( true );
			super.setSwipe( 0 );
			super.setNbMaxLignes( 0 );
			super.setPullToRefresh( "", -1 );
			super.setImagePlusMoins( "D:\\My Projects 22\\Homeaid\\Homeaid Store Inventory System\\v23\\Templates\\WM\\210 Material Design Indigo\\Material Design Indigo_Break_Pict@dpi1x.png?E2_" );
			super.setMargeInterneEnteteColonne( 0, 0, 0, 0 );
			activerEcoute( );
			initialiserSousObjets( );
			super.terminerInitialisation( );
		}

		/**
		 * Returns null for any header id, and the next override returns 0 for any cell, whatever
		 * the arguments.
		 */
		@Override
		protected final String getLibelleEnteteFromId( int nId )
		{
			return null;
		}

		@Override
		protected final int getIdEnteteAt( int nColonne, int nLigne )
		{
			return 0;
		}

		@Override
		public void activerEcoute( )
		{
		}

	}

	/**
	 * These fields stay null until creerChamps runs; initialiserObjet then configures them.
	 */
	public GWDM_Menu mWD__Menu;
	public GWDTABLE_List mWD_TABLE_List;
	public GWDPROGBAR_Upload mWD_PROGBAR_Upload;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;

	/**
	 * Empty, though initialiserObjet and the menu's initialisation both call it.
	 */
	@Override
	public void activerEcoute( )
	{
	}

	/**
	 * Fills the table for the global range vWD_gdDateFrom to vWD_gdDateTo and selects the first
	 * row when there is one. It runs from declarerGlobale and from the REFRESH option.
	 */
	public void fWD_populateList( )
	{
		// initExecProcLocale opens the local procedure context, and finExecProcLocale in the
		// finally block closes it, even when the query call throws.
		initExecProcLocale( "PopulateList" );
		try
		{
			// Load the query
			WDAPIHF.getFichierSansCasseNiAccent( "qry_androidorderlist" ).getRubriqueSansCasseNiAccent( "paramstoreorderdatefrom" ).setValeur(
					GWDPStore_Inventory_System.vWD_gdDateFrom );
			// The query's date parameters are set as fields before hExecuteRequete runs it without
			// a parameter array. fermetureFenetreFille passes the same two globals as an array
			// instead.
			WDAPIHF.getFichierSansCasseNiAccent( "qry_androidorderlist" ).getRubriqueSansCasseNiAccent( "paramstoreorderdateto" ).setValeur(
					GWDPStore_Inventory_System.vWD_gdDateTo );
			WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androidorderlist" ), new WDEntier4( 8192 ) );
			// Redisplays the table from the query just executed.
			WDAPITable.tableAffiche( mWD_TABLE_List );
			// Select the first row
			if( WDAPITable.tableOccurrence( this.mWD_TABLE_List ).opSup( 0 ) )
			{
				// Row indexes start at 1, so this selects the first row. With zero rows the call
				// is skipped and no row is selected.
				WDAPITable.tableSelectPlus( this.mWD_TABLE_List, new int[]{1} );
			}
		}
		finally
		{
			finExecProcLocale( );
		}
	}

	/**
	 * Fills the list while the window's global declarations run, before the user can pick a menu
	 * option.
	 */
	@Override
	public void declarerGlobale( WDObjet[] WD_tabParam )
	{
		super.declarerGlobale( WD_tabParam );
		fWD_populateList( );
	}

	@Override
	public void init( )
	{
		super.init( );
		// Starts the progress bar at 0 so it shows nothing until a send runs.
		this.mWD_PROGBAR_Upload.setValeur( 0 );
	}

	/**
	 * Runs when a child window of this one closes. Only a true return value from that child
	 * triggers the reload below.
	 */
	@Override
	public void fermetureFenetreFille( )
	{
		super.fermetureFenetreFille( );
		// 3 Check the value returned by the closed child window
		if( WDContexte.getMaFenetreFille( ).getProp( EWDPropriete.PROP_VALEURRENVOYEE ).opEgal(
				true ) )
		{
			// 3 Refresh the list
			WDObjet vWD_nLastId = new WDEntier8( );
			// Keeps the ID currently in the mstoreorder buffer, which is the order the closed
			// child left current, before the list query runs again.
			vWD_nLastId.setValeur( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "mstoreorderid" ) );
			// Runs the list query again, this time with the global date range passed directly as
			// its two parameters.
			WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androidorderlist" ), new WDEntier4( 8192 ), new WDObjet[]{
					GWDPStore_Inventory_System.vWD_gdDateFrom, GWDPStore_Inventory_System.vWD_gdDateTo} );
			WDAPITable.tableAffiche( this.mWD_TABLE_List );
			// 3 Move to the right position
			WDObjet vWD_nSelectRow = new WDEntier4( );
			// tableCherche looks for the kept ID, as text, in the ID column and returns -1 when it
			// is not found. For example, an order dated outside the range gives -1, and then no
			// row is selected.
			vWD_nSelectRow.setValeur( WDAPITable.tableCherche( this.mWD_TABLE_List.mWD_COL_MStoreOrderID, vWD_nLastId
					.getString( ), 1 ) );
			if( vWD_nSelectRow.opDiff( -1 ) )
			{
				WDAPITable.tableSelectPlus( this.mWD_TABLE_List, new int[]{vWD_nSelectRow.getInt( )} );
			}
			// 3 Open the store order details window
			WDAPIHF.hLitRecherche( WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ), WDAPIHF.getRubriqueSansCasseNiAccent( "mstoreorderid" ),
					vWD_nLastId, 524288L );
			// Reads the order again by the kept ID and puts its ID into the details query's
			// parammstoreorderid parameter before the details window opens.
			WDAPIHF.getFichierSansCasseNiAccent( "qry_androidstoreorderdetails" ).getRubriqueSansCasseNiAccent( "parammstoreorderid" ).setValeur(
					WDAPIHF.getFichierSansCasseNiAccent( "mstoreorder" ).getRubriqueSansCasseNiAccent( "mstoreorderid" ) );
			// This handler reacts to any child that returns true, so the details window closing
			// with true also leads back here and opens it again on the same order.
			WDAPIFenetre.ouvreFille( GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Order_Details );
		}
	}

	/**
	 * Constructs the controls only. initialiserObjet, which runs afterwards, sets their properties
	 * and needs these fields to be non-null.
	 */
	@Override
	protected void creerChamps( )
	{
		mWD_TABLE_List = new GWDTABLE_List( );
		mWD_PROGBAR_Upload = new GWDPROGBAR_Upload( );
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar( );
		mWD__Menu = new GWDM_Menu( );
	}

	/**
	 * Sets the window's own properties, then initialises and registers the table, progress bar,
	 * action bar and menu in that order before terminerInitialisation.
	 */
	@Override
	public void initialiserObjet( )
	{
		super.setQuid( 2998605836720911222L );
		super.setChecksum( "821842766" );
		super.setNom( "WIN_Android_Store_Order_List" );
		super.setType( 1 );
		super.setMenuContextuelSysteme( );
		super.setNote( "", "" );
		super.setCouleur( 0 );
		super.setCouleurFond( 16777215 );
		super.setPositionInitiale( 0, 0 );
		super.setTailleInitiale( 482, 302 );
		super.setTitre( "Order List" );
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
		// The table is set up before the menu, whose options read the table's ID column when
		// selected.
		mWD_TABLE_List.initialiserObjet( );
		super.ajouter( "TABLE_List", mWD_TABLE_List );
		mWD_PROGBAR_Upload.initialiserObjet( );
		super.ajouter( "PROGBAR_Upload", mWD_PROGBAR_Upload );
		mWD_ACTB_ActionBar.initialiserObjet( );
		super.ajouterActionBar( mWD_ACTB_ActionBar );
		// The menu is built last; its initialisation also calls this window's empty activerEcoute.
		mWD__Menu.initialiserObjet( );
		ajouterMenuPrincipal( mWD__Menu );
		super.terminerInitialisation( );
	}

	/**
	 * This override and the ones after it return fixed answers for the window's display options,
	 * such as maximised, with a title bar and with a light theme.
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
	 * Activity class for this window. getFenetre hands back the single window instance held by the
	 * project object ms_Project, the same instance whose state the send option changes with
	 * setProp.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre( )
		{
			return GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Order_List;
		}
	}
}
