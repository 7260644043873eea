/*
 * Integration tests of the SEND option on the order, inventory and pull-out list windows, against
 * the server that Serveur starts. Each test writes a header and its lines on the device with
 * Donnees.ajouter, opens the list, answers its confirmation, then browses the server files to
 * check what arrived. Barcodes and guids carry RUN so that records left by earlier runs on the
 * same server are told apart. envoyer checks the success message, the ticked upload box and
 * today's date in the row, and that the window is back in state 0.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import static com.ixsavan.store_monitoring_system.wdgen.Donnees.F;
import static com.ixsavan.store_monitoring_system.wdgen.Donnees.R;
import static com.ixsavan.store_monitoring_system.wdgen.Donnees.ajouter;
import static com.ixsavan.store_monitoring_system.wdgen.Serveur.RUN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** SEND on the three lists, against the server stand-in: header and lines on the server, the row stamped. */
@RunWith( RobolectricTestRunner.class )
public class EnvoiTest
{
	/**
	 * Runs before each test: the server first, then the app, then the date range and user name
	 * globals. The test headers are dated 20240110, inside that range, so each list shows its
	 * header as row 0, the row envoyer reads.
	 */
	@Before
	public void demarrer( ) throws Exception
	{
		Serveur.demarrer( );
		Fenetres.demarrer( );
		GWDPStore_Inventory_System.vWD_gdDateFrom.setValeur( "20240101" );
		GWDPStore_Inventory_System.vWD_gdDateTo.setValeur( "20240131" );
		GWDPStore_Inventory_System.vWD_gsValidatedUserName.setValeur( "tester" );
	}

	/** Browses a whole server file: for each record whose item has that value, the values read. */
	static List<String> valeurs( String fichier, String rubrique, String valeur, String... lues )
	{
		List<String> valeurs = new ArrayList<>( );
		// Browses every record of the file, since the server may hold many runs' records; the
		// filtering is done in memory.
		for( WDAPIHF.hLitPremier( F( fichier ) ); !WDAPIHF.hEnDehors( F( fichier ) ).getBoolean( ); WDAPIHF.hLitSuivant( F( fichier ) ) )
		{
			StringBuilder sb = new StringBuilder( );
			for( String lue : lues )
				sb.append( sb.length( ) == 0 ? "" : ":" ).append( R( fichier, lue ).getString( ) );
			// Lines of earlier runs may share the header id: only this run's barcodes count.
			if( R( fichier, rubrique ).getString( ).equals( valeur ) && ( lues.length == 1 || sb.toString( ).contains( RUN ) ) )
				valeurs.add( sb.toString( ).replace( RUN, "" ) );
		}
		return valeurs;
	}

	/** Sends the selected record: answers, checks the message, and that the row now shows it uploaded today. */
	private static void envoyer( Activity a, String fenetre, String message, String... reponses )
	{
		// Answers are queued before the option runs, because the option waits on its questions.
		Fenetres.repondre( reponses );
		Fenetres.option( a, "SEND" );
		assertEquals( message, Fenetres.message( ) );
		WDFenetre f = WDProjet.getInstance( ).getFenetre( fenetre );
		List<String> ligne = Fenetres.ligne( Fenetres.table( fenetre ), 0 );
		// The upload box is the third text and the upload date the last, in the format the list
		// shows.
		assertEquals( Arrays.asList( "[x]", LocalDate.now( ).format( DateTimeFormatter.ofPattern( "MM/dd/yyyy" ) ) ), Arrays.asList( ligne.get( 2 ), ligne.get( ligne.size( ) - 1 ) ) );
		assertEquals( 0, f.getEtat( ) );
	}

	@Test
	public void sendUploadsAnOrderWithItsLinesAndAgainOnlyIntoTheSameServerOrder( )
	{
		// RUN in the guid and the store code keeps this header apart from those of earlier runs.
		String guid = "OrderG" + RUN, magasin = "OrderS" + RUN;
		long id = ajouter( "mstoreorder", "storeorderdate", "20240110", "storeorderguid", guid, "storecode", magasin, "createdby", "me" );
		ajouter( "mstoreorderdetail", "mstoreorderid", id, "barcode", "B1" + RUN, "quantity", 2, "displayorder", 1, "sodrowguid", "R1" );
		ajouter( "mstoreorderdetail", "mstoreorderid", id, "barcode", "B2" + RUN, "stock", 3, "displayorder", 2, "sodrowguid", "R2" );
		// B3 has neither quantity nor stock, and only B1 and B2 reach the server, so such a line
		// is not sent.
		ajouter( "mstoreorderdetail", "mstoreorderid", id, "barcode", "B3" + RUN, "displayorder", 3 );
		Activity a = Fenetres.ouvrir( "WIN_Android_Store_Order_List" );
		envoyer( a, "WIN_Android_Store_Order_List", "Store order successfully uploaded!", "Yes" );
		// The progress bar's bound counts the lines sent: two of three.
		assertEquals( 2, GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Order_List.mWD_PROGBAR_Upload.getProp( EWDPropriete.PROP_BORNEMAX ).getInt( ) );
		List<String> serveur = valeurs( "storeorder", "storeorderguid", guid, "storeorderid" );
		assertEquals( 1, serveur.size( ) );
		assertEquals( Arrays.asList( "B1:2:0", "B2:0:3" ), valeurs( "storeorderdetails", "storeorderid", serveur.get( 0 ), "barcode", "quantity", "stock" ) );
		// Sent again: the re-upload question first; "Do not upload" stops there, "Upload" rewrites the same order.
		Fenetres.repondre( "Do not upload" );
		Fenetres.option( a, "SEND" );
		assertEquals( "Transaction already uploaded. Would you like to re upload again?", Fenetres.message( ) );
		// Upload leads to the confirmation again, so both answers are queued in order.
		envoyer( a, "WIN_Android_Store_Order_List", "Store order successfully uploaded!", "Upload", "Yes" );
		// The same server id is found with the same two lines, so the re-upload rewrites the order
		// instead of adding one.
		assertEquals( serveur, valeurs( "storeorder", "storeorderguid", guid, "storeorderid" ) );
		assertEquals( Arrays.asList( "B1:2:0", "B2:0:3" ), valeurs( "storeorderdetails", "storeorderid", serveur.get( 0 ), "barcode", "quantity", "stock" ) );
	}

	@Test
	public void sendUploadsAnInventoryOnce( )
	{
		String guid = "InventoryG" + RUN;
		long id = ajouter( "mstoreinventory", "storeinventorydate", "20240110", "storeinventoryguid", guid, "storecode", "S" + RUN );
		ajouter( "mstoreinventorydetail", "mstoreinventoryid", id, "barcode", "B1" + RUN, "quantity", 4, "displayorder", 2, "sidrowguid", "R1" );
		ajouter( "mstoreinventorydetail", "mstoreinventoryid", id, "barcode", "B2" + RUN, "quantity", 5, "displayorder", 1, "sidrowguid", "R2" );
		Activity a = Fenetres.ouvrir( "WIN_Android_Store_Inventory_List" );
		envoyer( a, "WIN_Android_Store_Inventory_List", "Store inventory successfully uploaded!", "Yes" );
		List<String> serveur = valeurs( "storeinventory", "storeinventoryguid", guid, "storeinventoryid" );
		assertEquals( 1, serveur.size( ) );
		// B2, with display order 1, comes back before B1, with display order 2.
		assertEquals( Arrays.asList( "B2:5", "B1:4" ), valeurs( "storeinventorydetails", "storeinventoryid", serveur.get( 0 ), "barcode", "quantity" ) );
		// A second SEND asks nothing and reports the inventory as already uploaded; the server
		// still holds one header.
		Fenetres.option( a, "SEND" );
		assertEquals( "Inventory already uploaded!", Fenetres.message( ) );
		assertEquals( 1, valeurs( "storeinventory", "storeinventoryguid", guid, "storeinventoryid" ).size( ) );
	}

	@Test
	public void sendUploadsAPullOutOnceWithItsPurposesAsIds( )
	{
		String guid = "PulloutG" + RUN;
		// Purposes are sent as ids: "Damaged" becomes 7 through mpurpose, the unknown purpose
		// becomes 0, and B3, which has no quantity, is left out.
		ajouter( "mpurpose", "purposeid", 7, "purpose", "Damaged" );
		long id = ajouter( "mstorepullout", "storepulloutdate", "20240110", "storepulloutguid", guid, "storecode", "S" + RUN );
		ajouter( "mstorepulloutdetail", "mstorepulloutid", id, "barcode", "B1" + RUN, "quantity", 1, "displayorder", 1, "purpose", "Damaged" );
		ajouter( "mstorepulloutdetail", "mstorepulloutid", id, "barcode", "B2" + RUN, "quantity", 2, "displayorder", 2, "purpose", "Unknown" );
		ajouter( "mstorepulloutdetail", "mstorepulloutid", id, "barcode", "B3" + RUN, "displayorder", 3, "purpose", "Damaged" );
		Activity a = Fenetres.ouvrir( "WIN_Android_Store_Pullout_List" );
		envoyer( a, "WIN_Android_Store_Pullout_List", "Store Pull Out successfully uploaded!", "Yes" );
		List<String> serveur = valeurs( "storepullout", "storepulloutguid", guid, "storepulloutid" );
		assertEquals( 1, serveur.size( ) );
		assertEquals( Arrays.asList( "B1:7", "B2:0" ), valeurs( "storepulloutdetails", "storepulloutid", serveur.get( 0 ), "barcode", "purpose" ) );
		Fenetres.option( a, "SEND" );
		assertEquals( "Pull Out already uploaded!", Fenetres.message( ) );
		assertEquals( 1, valeurs( "storepullout", "storepulloutguid", guid, "storepulloutid" ).size( ) );
	}

	@Test
	public void aLineTheServerRefusesCancelsTheWholeUpload( )
	{
		String guid = "InventoryR" + RUN;
		long id = ajouter( "mstoreinventory", "storeinventorydate", "20240110", "storeinventoryguid", guid, "storecode", "S" + RUN );
		ajouter( "mstoreinventorydetail", "mstoreinventoryid", id, "barcode", "B1" + RUN, "quantity", 1, "displayorder", 1 );
		// Longer than the server's barcode column: the server refuses the line.
		ajouter( "mstoreinventorydetail", "mstoreinventoryid", id, "barcode", "B2" + "9".repeat( 80 ), "quantity", 1, "displayorder", 2 );
		Activity a = Fenetres.ouvrir( "WIN_Android_Store_Inventory_List" );
		Fenetres.repondre( "Yes" );
		Fenetres.option( a, "SEND" );
		// The refusal shows a toast, no header reaches the server, the row stays unticked and the
		// window is back in state 0.
		assertFalse( ShadowToast.getTextOfLatestToast( ).isEmpty( ) );
		assertEquals( 0, valeurs( "storeinventory", "storeinventoryguid", guid, "storeinventoryid" ).size( ) );
		WDFenetre f = WDProjet.getInstance( ).getFenetre( "WIN_Android_Store_Inventory_List" );
		assertEquals( "[ ]", Fenetres.ligne( Fenetres.table( "WIN_Android_Store_Inventory_List" ), 0 ).get( 2 ) );
		assertEquals( 0, f.getEtat( ) );
		// Reads the header back from the device to check that uploadedby was not written.
		WDAPIHF.hLitRecherche( F( "mstoreinventory" ), WDAPIHF.getRubriqueSansCasseNiAccent( "mstoreinventoryid" ), new WDEntier8( id ), 524288L );
		assertEquals( "", R( "mstoreinventory", "uploadedby" ).getString( ) );
	}
}
