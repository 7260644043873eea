/*
 * Exercises the app's database-server connection and the server files and queries through the
 * WDAPIHF calls the app makes. Before each test the server process and the local files are
 * started, in that order. Most tests then connect through the app's own global procedure before
 * reading or writing. Rows are added and read back with Donnees.ajouter and lire, and every value
 * carries RUN so that data left by earlier runs on the same server cannot match. chercher reads
 * one record by key and leaves it current, so R reads its fields afterwards.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import static com.ixsavan.store_monitoring_system.wdgen.Donnees.F;
import static com.ixsavan.store_monitoring_system.wdgen.Donnees.R;
import static com.ixsavan.store_monitoring_system.wdgen.Donnees.ajouter;
import static com.ixsavan.store_monitoring_system.wdgen.Donnees.lire;
import static com.ixsavan.store_monitoring_system.wdgen.Serveur.RUN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.dialect.BaseDialect;
import fr.pcsoft.wdjava.database.hf.proxy.HFException;

/** The server connection and the server files, against the stand-in in stubs/hfserver. */
@RunWith( RobolectricTestRunner.class )
public class ServerTest
{
	@Before
	public void demarrer( ) throws Exception
	{
		// The server must be running before Donnees starts the files.
		Serveur.demarrer( );
		Donnees.demarrer( );
	}

	private static boolean connecter( )
	{
		// Returns the procedure's own result: true once connected, false after it has shown its
		// error message.
		return GWDCPCOL_GlobalProceduresAndroid.fWD_connectToOnlineServer( ).getBoolean( );
	}

	private static boolean chercher( String fichier, String cle, WDObjet valeur )
	{
		// The key name is resolved without case or accents. A true result leaves the found record
		// current in that file.
		return WDAPIHF.hLitRecherche( F( fichier ), WDAPIHF.getRubriqueSansCasseNiAccent( cle ), valeur, 524288L ).getBoolean( );
	}

	@Test
	public void connectingCopiesTheServerEmployeeOfTheDeviceIntoMemployee( )
	{
		// A first connection succeeds even though no server employee matches the device yet.
		assertTrue( connecter( ) );
		String imei = "IMEI" + RUN;
		ajouter( "employee", "imei", imei, "approver", 1, "storecode", "S" + RUN );
		GWDPStore_Inventory_System.vWD_gsUnitIMEI.setValeur( imei );
		// The local copy deliberately differs in approver and store code so the copy can be seen.
		ajouter( "memployee", "imei", imei, "approver", 0, "storecode", "" );
		assertTrue( connecter( ) );
		// Clearing the current record forces the checks below to come from a fresh read of
		// memployee, not from values already in memory.
		WDAPIHF.hRaz( F( "memployee" ) );
		assertTrue( chercher( "memployee", "imei", new WDChaineU( imei ) ) );
		assertTrue( R( "memployee", "approver" ).getBoolean( ) );
		assertEquals( "S" + RUN, R( "memployee", "storecode" ).getString( ) );
	}

	@Test
	public void aServerThatDoesNotAnswerOrRefusesThePasswordGivesItsErrorWithTheServerNameHidden( )
	{
		String reglage = System.getProperty( "wdhf.serveurs" );
		// The server name is mapped to port 1 on the local host, where the connection attempt must
		// fail.
		System.setProperty( "wdhf.serveurs", "203.0.113.10=127.0.0.1:1" );
		try
		{
			assertFalse( connecter( ) );
		}
		finally
		{
			System.setProperty( "wdhf.serveurs", reglage );
		}
		// The message names the server by its caption and must not show the address it was mapped
		// to.
		assertTrue( Fenetres.message( ), Fenetres.message( ).startsWith( "Connection to the server Example Server failed." ) );
		assertFalse( Fenetres.message( ), Fenetres.message( ).contains( "127.0.0.1" ) );
		// A second connection, opened directly with a wrong password, checks that the refusal sets
		// hErreur and carries the server's Access denied text.
		WDHF_Connexion connexion = new WDHF_Connexion( "other" );
		connexion.setProp( EWDPropriete.PROP_SERVEUR, "203.0.113.10" );
		connexion.setProp( EWDPropriete.PROP_UTILISATEUR, "<DB_USER>" );
		connexion.setProp( EWDPropriete.PROP_MOTDEPASSE, "not the password" );
		connexion.setProp( EWDPropriete.PROP_BASEDEDONNEES, "storedb-01" );
		assertFalse( WDAPIHF.hOuvreConnexion( connexion ).getBoolean( ) );
		assertTrue( WDAPIHF.hErreur( ).getBoolean( ) );
		assertTrue( WDAPIHF.hErreurInfo( ).getString( ), WDAPIHF.hErreurInfo( ).getString( ).contains( "Access denied" ) );
	}

	@Test
	public void withNoNetworkTheConnectionIsNotTried( )
	{
		// With no active network the procedure returns false and shows its message without trying
		// the server.
		Shadows.shadowOf( (ConnectivityManager) WDAppManager.getContext( ).getSystemService( Context.CONNECTIVITY_SERVICE ) ).setActiveNetworkInfo( null );
		assertFalse( connecter( ) );
		assertEquals( "Internet connection is required!", Fenetres.message( ) );
	}

	@Test
	public void theServerQueriesGiveWhatTheirSqlSays( )
	{
		assertTrue( connecter( ) );
		String op = "O" + RUN, b1 = "1" + RUN, b2 = "2" + RUN, b3 = "3" + RUN;
		ajouter( "item", "barcode", b1, "description", "One", "itemactive", 1 );
		ajouter( "item", "barcode", b2, "description", "Two", "itemactive", 1 );
		ajouter( "item", "barcode", b3, "description", "Three", "itemactive", 0 );
		ajouter( "operatoritem", "operatorcode", op, "barcode", b2, "storebarcode", "X2", "itemclass", "A", "rank", 1, "storeprice", "2.25" );
		ajouter( "operatoritem", "operatorcode", op, "barcode", b1, "storebarcode", "X1", "itemclass", "A", "rank", 2, "storeprice", "1.5" );
		ajouter( "operatoritem", "operatorcode", op, "barcode", b3, "storebarcode", "X3", "itemclass", "A", "rank", 0 );
		ajouter( "operatoritem", "operatorcode", "P" + RUN, "barcode", b1, "storebarcode", "Y1", "itemclass", "0", "rank", 0 );
		// #0 is the operator and #1 the active flag, though the SQL text names them the other way round.
		assertEquals( Arrays.asList( b2, b1 ), lire( "qry_itemlistperoperator", "barcode", new WDChaineU( op ), new WDBooleen( true ) ) );
		// R reads the row lire stopped on, b1's, whose storeprice 1.5 comes back as srp.
		assertEquals( "1.5", R( "qry_itemlistperoperator", "srp" ).getString( ) );
		// This query does not filter on itemactive, so the inactive item's X3 is included.
		assertEquals( Arrays.asList( "X2", "X1", "X3" ), lire( "qry_androiddownloadstorebarcodeperoperator", "storebarcode", new WDChaineU( op ) ) );
		String guid = "G" + RUN;
		long commande = ajouter( "storeorder", "storeorderguid", guid, "storecode", "S" + RUN );
		ajouter( "storeorderdetails", "storeorderid", commande, "barcode", b1, "approvedqty", 4, "displayorder", 2 );
		ajouter( "storeorderdetails", "storeorderid", commande, "barcode", b2, "approvedqty", 6, "displayorder", 1 );
		// A line of no order of this run: an id the server never gives.
		ajouter( "storeorderdetails", "storeorderid", -commande, "barcode", b2, "approvedqty", 9, "displayorder", 1 );
		// Only the two lines of this GUID's order come back; the quantity 9 line is left out.
		assertEquals( Arrays.asList( "4", "6" ), lire( "qry_storeorderapprovedqty", "approvedqty", new WDChaineU( guid ) ) );
		// The left join keeps an item with no line of the operator; the inner join drops items with no order line.
		assertEquals( Arrays.asList( b2, b1 ), lire( "qry_storeorderdetails", "barcode", new WDEntier8( commande ), new WDChaineU( op ) ) );
		// For operator P only b1 has an operator line, so its Y1 is the one store barcode
		// returned.
		assertEquals( Arrays.asList( "Y1" ), lire( "qry_storeorderdetails", "storebarcode", new WDEntier8( commande ), new WDChaineU( "P" + RUN ) ) );
		// barcodes is moved onto the server connection before rows are added, so they are written
		// to the server.
		WDAPIHF.hChangeConnexion( F( "barcodes" ), GWDPStore_Inventory_System.vWD_gConnHFSQL );
		// A nanoTime value gives a barcodetypeid no earlier run used; the type+1 row must then be
		// left out.
		long type = System.nanoTime( );
		ajouter( "barcodes", "barcode", b1, "barcodetypeid", type, "sku", "SKU1", "price", "9.99" );
		ajouter( "barcodes", "barcode", b2, "barcodetypeid", type + 1, "sku", "SKU2" );
		assertEquals( Arrays.asList( "SKU1" ), lire( "qry_importbarcodeperoperator", "sku", new WDEntier8( type ) ) );
		assertEquals( "9.99", R( "qry_importbarcodeperoperator", "price" ).getString( ) );
	}

	@Test
	public void anUploadedOrderHeaderGetsItsIdAndIsFoundAgainWithItsDetails( )
	{
		assertTrue( connecter( ) );
		String guid = "H" + RUN, magasin = "S" + RUN;
		// Clearing first leaves no field of an earlier record in the one being written.
		WDAPIHF.hRaz( F( "storeorder" ) );
		R( "storeorder", "storeorderguid" ).setValeur( guid );
		R( "storeorder", "storecode" ).setValeur( magasin );
		R( "storeorder", "uploadedon" ).setValeur( "20240105101112123" );
		assertTrue( WDAPIHF.hEnregistre( F( "storeorder" ) ).getBoolean( ) );
		// The id is read back after the write, so the server must have assigned it to the current
		// record.
		long id = R( "storeorder", "storeorderid" ).getLong( );
		assertTrue( id > 0 );
		assertEquals( Arrays.asList( "" + id ), lire( "qry_checkstoreorderguid", "storeorderid", new WDChaineU( guid ), new WDChaineU( magasin ) ) );
		// The same GUID under another store code finds nothing, so the check uses both parameters.
		assertEquals( Arrays.asList( ), lire( "qry_checkstoreorderguid", "storeorderid", new WDChaineU( guid ), new WDChaineU( "other" ) ) );
		ajouter( "storeorderdetails", "storeorderid", id, "barcode", "B" + RUN, "quantity", 7 );
		WDObjet cle = WDAPIHF.getRubriqueSansCasseNiAccent( "storeorderidbarcode" );
		WDBuffer valeur = new WDBuffer( );
		// The composite key value is built from the id and the barcode, in the key's field order,
		// and wrapped in a buffer.
		valeur.setValeur( WDAPIHF.hConstruitValCle( F( "storeorderdetails" ), cle, new String[]{"" + id, "B" + RUN} ) );
		WDAPIHF.hRaz( F( "storeorderdetails" ) );
		assertTrue( chercher( "storeorderdetails", "storeorderidbarcode", valeur ) );
		assertEquals( 7, R( "storeorderdetails", "quantity" ).getInt( ) );
		// The raw built key works the same way; with another barcode it matches nothing.
		assertFalse( chercher( "storeorderdetails", "storeorderidbarcode", WDAPIHF.hConstruitValCle( F( "storeorderdetails" ), cle, new String[]{"" + id, "other"} ) ) );
		WDAPIHF.hRaz( F( "storeorder" ) );
		assertTrue( chercher( "storeorder", "storeorderid", new WDEntier8( id ) ) );
		assertEquals( "20240105101112123", R( "storeorder", "uploadedon" ).getString( ) );
	}

	@Test
	public void aWriteTheServerRefusesIsFalseWithTheServersOwnError( )
	{
		assertTrue( connecter( ) );
		ajouter( "item", "barcode", "U" + RUN );
		WDAPIHF.hRaz( F( "item" ) );
		R( "item", "barcode" ).setValeur( "U" + RUN );
		// The barcode was just added, so a second record with it is refused.
		assertFalse( WDAPIHF.hEnregistre( F( "item" ) ).getBoolean( ) );
		// The server's duplicate-key error (1062) is the engine's error 1.
		assertEquals( 1, WDAPIHF.hErreur( ).getInt( ) );
		assertTrue( WDAPIHF.hErreurInfo( ).getString( ), WDAPIHF.hErreurInfo( ).getString( ).contains( "Duplicate entry" ) );
	}

	@Test
	public void oneTransactionCoversTheServerWritesAndTheLocalStamp( )
	{
		assertTrue( connecter( ) );
		// The local order row is added outside any transaction, so both passes update the same
		// record.
		long locale = ajouter( "mstoreorder", "storeorderguid", "T" + RUN, "storecode", "S" + RUN );
		for( int nEssai = 0; nEssai < 2; nEssai++ )
		{
			WDAPIHF.hTransactionDebut( );
			ajouter( "storeorder", "storeorderguid", "T" + RUN, "storecode", "S" + RUN );
			chercher( "mstoreorder", "mstoreorderid", new WDEntier8( locale ) );
			R( "mstoreorder", "uploaded" ).setValeur( true );
			WDAPIHF.hEnregistre( F( "mstoreorder" ) );
			// Pass 0 cancels and pass 1 commits, so the server insert and the local uploaded flag
			// must either both stay or both go.
			if( nEssai == 0 )
				WDAPIHF.hTransactionAnnule( );
			else
				WDAPIHF.hTransactionFin( );
			chercher( "mstoreorder", "mstoreorderid", new WDEntier8( locale ) );
			assertEquals( nEssai == 1, R( "mstoreorder", "uploaded" ).getBoolean( ) );
			// The server holds 0 matching headers after the cancelled pass and 1 after the
			// committed one.
			assertEquals( nEssai, lire( "qry_checkstoreorderguid", "storeorderid", new WDChaineU( "T" + RUN ), new WDChaineU( "S" + RUN ) ).size( ) );
		}
	}

	@Test
	public void aLostConnectionRunsTheErrorProcedureWhichRetriesOrGivesUp( ) throws Exception
	{
		assertTrue( connecter( ) );
		for( int bouton : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE} )
		{
			// The field is private, so reflection reaches the dialect to close its underlying
			// connection and make the next read find it lost.
			java.lang.reflect.Field f = WDHF_Connexion.class.getDeclaredField( "m_dialecte" );
			f.setAccessible( true );
			( (BaseDialect) f.get( GWDPStore_Inventory_System.vWD_gConnHFSQL ) ).getConnection( ).close( );
			// The click is posted ahead because the read below does not return until the retry
			// dialog is answered.
			new Handler( Looper.getMainLooper( ) ).post( ( ) -> ShadowAlertDialog.getLatestAlertDialog( ).getButton( bouton ).performClick( ) );
			chercher( "employee", "imei", new WDChaineU( "none" ) );
			assertEquals( "Connection lost. Would you like to retry?", Fenetres.message( ) );
			// Retrying on the restarted connection clears the error to 0; giving up leaves
			// CONNEXION_PERDUE.
			assertEquals( bouton == DialogInterface.BUTTON_POSITIVE ? 0 : HFException.CONNEXION_PERDUE, WDAPIHF.hErreur( ).getInt( ) );
		}
	}
}
