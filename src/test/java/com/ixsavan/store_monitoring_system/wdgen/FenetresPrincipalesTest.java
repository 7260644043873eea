/*
 * Robolectric tests of the main windows, driven through their menu options on an app started
 * before each test. They cover login, the Main date range choosing the rows of the three lists,
 * and the store code kept in the configuration. They also cover the register code and the Update
 * option, which copies server data onto the device and leaves the device untouched when the server
 * cannot be reached or the connection is killed midway. Windows opened by code are followed with
 * Fenetres.suivre, records are written with Donnees.ajouter, and the Update tests need the server
 * from Serveur and tag their codes with RUN.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import static com.ixsavan.store_monitoring_system.wdgen.Donnees.F;
import static com.ixsavan.store_monitoring_system.wdgen.Donnees.R;
import static com.ixsavan.store_monitoring_system.wdgen.Donnees.ajouter;
import static com.ixsavan.store_monitoring_system.wdgen.Serveur.RUN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.ChampSaisie;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire;

/** Login, Main, Configuration, Product List and Register, driven as a user does. */
@RunWith( RobolectricTestRunner.class )
public class FenetresPrincipalesTest
{
	/**
	 * The project singleton, whose window fields hold the controls the tests type into.
	 */
	private static final GWDPStore_Inventory_System P = GWDPStore_Inventory_System.ms_Project;

	@Before
	public void demarrer( )
	{
		Fenetres.demarrer( );
	}

	/**
	 * Types by setting the text on the control's EditText view.
	 */
	private static void saisir( ChampSaisie champ, String texte )
	{
		( (EditText) champ.getVue( ) ).setText( texte );
	}

	/** Logs in with that name: the Main window it opens. */
	private static Activity connecter( String nom ) throws Exception
	{
		Activity login = Fenetres.ouvrir( "WIN_Android_Login" );
		saisir( P.mWD_WIN_Android_Login.mWD_EDT_UserName, nom );
		Fenetres.option( login, "LOGIN" );
		// LOGIN starts Main as a new activity, which suivre creates and returns.
		return Fenetres.suivre( login );
	}

	private static Activity ouvrirListe( Activity main, String option ) throws Exception
	{
		Fenetres.option( main, option );
		return Fenetres.suivre( main );
	}

	@Test
	public void loginWithANameReachesMainAndAnEmptyNameIsRefused( ) throws Exception
	{
		Activity login = Fenetres.ouvrir( "WIN_Android_Login" );
		// A name of spaces only counts as empty: the message appears and no activity starts.
		saisir( P.mWD_WIN_Android_Login.mWD_EDT_UserName, "   " );
		Fenetres.option( login, "LOGIN" );
		assertEquals( "Please enter your user name!", Fenetres.message( ) );
		assertEquals( "", Fenetres.demarree( login ) );
		Activity main = connecter( " alice " );
		assertEquals( "Main Menu", main.getTitle( ).toString( ) );
		// The name is trimmed before it is stored, and the device serial number is stored as the
		// unit IMEI.
		assertEquals( "alice", GWDPStore_Inventory_System.vWD_gsValidatedUserName.getString( ) );
		assertEquals( GWDCPCOL_GlobalProceduresAndroid.fWD_getANDROIDSerialNumber( ).getString( ), GWDPStore_Inventory_System.vWD_gsUnitIMEI.getString( ) );
	}

	@Test
	public void mainDatesChooseWhatTheThreeListsShow( ) throws Exception
	{
		// Each file gets one date inside January 2031 and one outside it. Both bounds are
		// inclusive, so 20310131 and 20310101 are kept and each list shows exactly one id.
		long commande = ajouter( "mstoreorder", "storeorderdate", "20310115" );
		ajouter( "mstoreorder", "storeorderdate", "20310215" );
		long inventaire = ajouter( "mstoreinventory", "storeinventorydate", "20310131" );
		ajouter( "mstoreinventory", "storeinventorydate", "20301231" );
		long retrait = ajouter( "mstorepullout", "storepulloutdate", "20310101" );
		Activity main = connecter( "bob" );
		String aujourdhui = LocalDate.now( ).format( DateTimeFormatter.ofPattern( "MM/dd/yyyy" ) );
		assertEquals( aujourdhui, ( (EditText) P.mWD_WIN_Android_Main.mWD_EDT_DateFrom.getVue( ) ).getText( ).toString( ) );
		// From and To have no caption: each field stands alone in the window.
		assertEquals( P.mWD_WIN_Android_Main.getCompConteneur( ), P.mWD_WIN_Android_Main.mWD_EDT_DateFrom.getVue( ).getParent( ) );
		// Both fields accept a date with slashes and a date typed as digits only.
		saisir( P.mWD_WIN_Android_Main.mWD_EDT_DateFrom, "01/01/2031" );
		saisir( P.mWD_WIN_Android_Main.mWD_EDT_DateTo, "01312031" );
		// Home is pressed on each list, as a user going back to Main before opening the next one.
		Shadows.shadowOf( ouvrirListe( main, "ORDERS" ) ).clickMenuItem( android.R.id.home );
		assertEquals( Arrays.asList( String.valueOf( commande ) ), Fenetres.ids( "WIN_Android_Store_Order_List" ) );
		Shadows.shadowOf( ouvrirListe( main, "INVENTORY" ) ).clickMenuItem( android.R.id.home );
		assertEquals( Arrays.asList( String.valueOf( inventaire ) ), Fenetres.ids( "WIN_Android_Store_Inventory_List" ) );
		ouvrirListe( main, "PULL OUT" );
		assertEquals( Arrays.asList( String.valueOf( retrait ) ), Fenetres.ids( "WIN_Android_Store_Pullout_List" ) );
	}

	@Test
	public void theStoreCodeIsKeptAcrossARestart( ) throws Exception
	{
		Activity configuration = Fenetres.ouvrir( "WIN_Android_Configuration" );
		saisir( P.mWD_WIN_Android_Configuration.mWD_EDT_StoreCode, "S042" );
		// Home finishes the configuration window, and the store code typed there is read back
		// after the later login.
		Shadows.shadowOf( configuration ).clickMenuItem( android.R.id.home );
		assertTrue( configuration.isFinishing( ) );
		// A restart starts with nothing in the buffers: the login reads the configuration again.
		WDAPIHF.hRaz( F( "mconfiguration" ) );
		Activity main = connecter( "carol" );
		Fenetres.option( main, "CONFIGURATION" );
		Fenetres.suivre( main );
		assertEquals( "S042", P.mWD_WIN_Android_Configuration.mWD_EDT_StoreCode.getString( ) );
	}

	@Test
	public void updateFillsTheDeviceFromTheServerAndKeepsItWhenTheServerIsAway( ) throws Exception
	{
		Serveur.demarrer( );
		// The server keeps the employees of earlier runs: this run's device has its own id.
		Settings.Secure.putString( WDAppManager.getContext( ).getContentResolver( ), Settings.Secure.ANDROID_ID, "dev" + RUN );
		// Connected to the server, the store, item, operator item, purpose and employee records
		// below are written to the server files; the device copies are the m files checked
		// afterwards.
		assertTrue( GWDCPCOL_GlobalProceduresAndroid.fWD_connectToOnlineServer( ).getBoolean( ) );
		String magasin = "WS" + RUN, operateur = "WO" + RUN;
		ajouter( "store", "storecode", magasin, "operatorcode", operateur );
		ajouter( "item", "barcode", "WB1" + RUN, "description", "Soap", "departmentcode", "D1", "itemactive", 1 );
		ajouter( "item", "barcode", "WB2" + RUN, "description", "Rice", "departmentcode", "D2", "itemactive", 1 );
		ajouter( "item", "barcode", "WB3" + RUN, "description", "Old", "departmentcode", "D1", "itemactive", 0 );
		// Ranks 2, 1 and 3 set the product order, and WB3 is inactive.
		for( String[] oi : new String[][]{{"WB1", "2"}, {"WB2", "1"}, {"WB3", "3"}} )
			ajouter( "operatoritem", "operatorcode", operateur, "barcode", oi[0] + RUN, "storebarcode", "SB" + oi[0] + RUN, "rank", oi[1], "itemclass", "C" );
		ajouter( "purpose", "purpose", "Expired" + RUN );
		// The employee is tied to this device's serial number, and the update copies it to the
		// device with its store code.
		ajouter( "employee", "imei", GWDCPCOL_GlobalProceduresAndroid.fWD_getANDROIDSerialNumber( ).getString( ), "approver", 1, "storecode", magasin );

		Activity main = connecter( "dave" );
		Fenetres.option( main, "CONFIGURATION" );
		Activity configuration = Fenetres.suivre( main );
		saisir( P.mWD_WIN_Android_Configuration.mWD_EDT_StoreCode, magasin );
		Fenetres.option( configuration, "UPDATE" );
		assertEquals( "Database successfully updated from the server!", Fenetres.message( ) );
		// The store barcodes of the operator's items on the device (the inactive B3 is not one).
		assertEquals( Arrays.asList( "SBWB1" + RUN, "SBWB2" + RUN ), Donnees.lire( "qry_androidstorebarcodelist", "storebarcode", new WDChaineU( operateur ) ) );
		assertTrue( WDAPIHF.hLitRecherche( F( "mpurpose" ), WDAPIHF.getRubriqueSansCasseNiAccent( "purpose" ), new WDChaineU( "Expired" + RUN ), 524288L ).getBoolean( ) );
		assertTrue( WDAPIHF.hLitRecherche( F( "memployee" ), WDAPIHF.getRubriqueSansCasseNiAccent( "imei" ), GWDPStore_Inventory_System.vWD_gsUnitIMEI, 524288L ).getBoolean( ) );
		assertEquals( magasin, R( "memployee", "storecode" ).getString( ) );
		// The product list shows the operator's active items, by rank.
		Fenetres.option( main, "PRODUCTS" );
		Fenetres.suivre( main );
		WDTableFichierEnMemoire produits = P.mWD_WIN_Android_Product_List.mWD_TABLE_Items;
		// WB2 (rank 1) comes first and WB1 (rank 2) second; inactive WB3 is absent, so the table
		// has two rows.
		assertEquals( Arrays.asList( "1", "WB2" + RUN, "Rice" ), Fenetres.ligne( produits, 0 ).subList( 0, 3 ) );
		assertEquals( Arrays.asList( "2", "WB1" + RUN, "Soap" ), Fenetres.ligne( produits, 1 ).subList( 0, 3 ) );
		assertEquals( 2, produits.getLignes( ).size( ) );

		// With the server away the update says so and the device keeps what it had.
		ajouter( "store", "storecode", "WT" + RUN, "operatorcode", operateur );
		// The property maps a server address to a host and port. It is pointed elsewhere for this
		// one update only, and restored in finally so that later tests reach the server again.
		String reglage = System.getProperty( "wdhf.serveurs" );
		System.setProperty( "wdhf.serveurs", "203.0.113.10=127.0.0.1:1" );
		try
		{
			Fenetres.option( configuration, "UPDATE" );
		}
		finally
		{
			System.setProperty( "wdhf.serveurs", reglage );
		}
		assertTrue( Fenetres.message( ), Fenetres.message( ).startsWith( "Connection to the server Example Server failed." ) );
		assertFalse( WDAPIHF.hLitRecherche( F( "mstore" ), WDAPIHF.getRubriqueSansCasseNiAccent( "storecode" ), new WDChaineU( "WT" + RUN ), 524288L ).getBoolean( ) );
		// The two items copied by the first update are still on the device.
		assertEquals( 2, Donnees.lire( "qry_androiditemlist", "barcode" ).size( ) );
	}

	@Test
	public void aConnectionLostDuringUpdateAndNotRetriedLeavesTheDeviceAsItWas( ) throws Exception
	{
		Serveur.demarrer( );
		assertTrue( GWDCPCOL_GlobalProceduresAndroid.fWD_connectToOnlineServer( ).getBoolean( ) );
		String magasin = "LS" + RUN;
		ajouter( "store", "storecode", magasin, "operatorcode", "LO" + RUN );
		ajouter( "mitem", "barcode", "LB" + RUN, "itemactive", 1 );
		Activity main = connecter( "erin" );
		Fenetres.option( main, "CONFIGURATION" );
		Activity configuration = Fenetres.suivre( main );
		saisir( P.mWD_WIN_Android_Configuration.mWD_EDT_StoreCode, magasin );
		// The operator's items are locked on the server: the update waits on them and its connection is killed there.
		String url = "jdbc:mariadb://" + System.getProperty( "wdhf.serveurs" ).replaceAll( ".*=", "" ) + "/storedb-01";
		try( Connection serveur = DriverManager.getConnection( url, "<DB_USER>", "<DB_PASSWORD>" ); Statement st = serveur.createStatement( ) )
		{
			// The write lock makes the update's reads of OperatorItem wait.
			st.execute( "LOCK TABLES OperatorItem WRITE" );
			Thread coupure = new Thread( ( ) -> {
				try
				{
					// Polls up to 600 times, 50 ms apart (about 30 seconds), for a session waiting
					// on the lock, kills the first one found, then releases the lock.
					for( int i = 0; i < 600; i++, Thread.sleep( 50 ) )
						try( ResultSet rs = st.executeQuery( "SELECT ID FROM information_schema.PROCESSLIST WHERE STATE LIKE 'Waiting for table%'" ) )
						{
							if( rs.next( ) )
							{
								st.execute( "KILL " + rs.getLong( 1 ) );
								break;
							}
						}
					st.execute( "UNLOCK TABLES" );
				}
				catch( Exception e )
				{
					throw new AssertionError( e );
				}
			} );
			coupure.start( );
			// Each question on the lost connection is answered "Do not retry".
			Handler h = new Handler( Looper.getMainLooper( ) );
			// A one-element array lets the lambda post itself again. It answers each "Connection
			// lost" question with the negative button, and stops re-posting as soon as the latest
			// message is anything else.
			Runnable[] nePasReessayer = {null};
			nePasReessayer[0] = ( ) -> {
				if( Fenetres.message( ).startsWith( "Connection lost" ) )
				{
					ShadowAlertDialog.getLatestAlertDialog( ).getButton( DialogInterface.BUTTON_NEGATIVE ).performClick( );
					h.post( nePasReessayer[0] );
				}
			};
			h.post( nePasReessayer[0] );
			Fenetres.option( configuration, "UPDATE" );
			// Waits for the killing thread, so the lock is released before the connection closes.
			coupure.join( );
		}
		// The update must not report success, the device keeps only the item it had, and the store
		// was not copied.
		assertFalse( Fenetres.message( ), Fenetres.message( ).contains( "successfully" ) );
		assertEquals( Arrays.asList( "LB" + RUN ), Donnees.lire( "qry_androiditemlist", "barcode" ) );
		assertFalse( WDAPIHF.hLitRecherche( F( "mstore" ), WDAPIHF.getRubriqueSansCasseNiAccent( "storecode" ), new WDChaineU( magasin ), 524288L ).getBoolean( ) );
	}

	@Test
	@GraphicsMode( GraphicsMode.Mode.NATIVE )
	public void registerShowsTheSameCodeForTheSameDevice( ) throws Exception
	{
		// Opening the register window twice must show the same request code, the encryption of the
		// device serial number.
		Fenetres.ouvrir( "WIN_Android_Register" );
		String code = P.mWD_WIN_Android_Register.mWD_EDT_RequestCode.getString( );
		assertEquals( GWDCPCOL_GlobalProceduresAndroid.fWD_encryptTextMobile1( GWDCPCOL_GlobalProceduresAndroid.fWD_getANDROIDSerialNumber( ) ).getString( ), code );
		Fenetres.ouvrir( "WIN_Android_Register" );
		EditText vue = (EditText) P.mWD_WIN_Android_Register.mWD_EDT_RequestCode.getVue( );
		assertEquals( code, vue.getText( ).toString( ) );
		// Measured for real (native graphics), the whole code fits on its lines; it is in normal colours, selectable, not editable.
		assertTrue( vue.getLineCount( ) > 1 && vue.getLayout( ).getHeight( ) <= vue.getHeight( ) - vue.getTotalPaddingTop( ) - vue.getTotalPaddingBottom( ) );
		assertTrue( vue.isEnabled( ) && vue.isTextSelectable( ) && !vue.onCheckIsTextEditor( ) );
	}
}
