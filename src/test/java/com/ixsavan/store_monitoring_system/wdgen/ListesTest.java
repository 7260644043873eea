/*
 * Drives the order, inventory and pull-out list windows under Robolectric, one row of LISTES at a
 * time, and checks what each window shows and what its NEW, DELETE, EDIT, REFRESH and back actions
 * do to the window and to the device's records. Each test opens a window through Fenetres, writes
 * records with ajouter, and reads the outcome back from the list's id column, from the records
 * themselves or from the window last started. demarrer runs before every test and sets the global
 * period that the lists filter on, so each record date here is chosen to fall inside it or just
 * outside it.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import static com.ixsavan.store_monitoring_system.wdgen.Donnees.F;
import static com.ixsavan.store_monitoring_system.wdgen.Donnees.R;
import static com.ixsavan.store_monitoring_system.wdgen.Donnees.ajouter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The three list windows on the device's records: the list, DELETE, EDIT, NEW and the back button. */
@RunWith( RobolectricTestRunner.class )
public class ListesTest
{
	/** Window, local file, its date item, the words of its questions, its new-record and details windows. */
	private static final String[][] LISTES = {
			{"WIN_Android_Store_Order_List", "mstoreorder", "storeorderdate", "store order", "WIN_Android_Store_Order", "WIN_Android_Store_Order_Details"},
			{"WIN_Android_Store_Inventory_List", "mstoreinventory", "storeinventorydate", "store inventory", "WIN_Android_Store_Inventory",
					"WIN_Android_Store_Inventory_Details"},
			{"WIN_Android_Store_Pullout_List", "mstorepullout", "storepulloutdate", "store pull out", "WIN_Android_Store_Pullout",
					"WIN_Android_Store_Pullout_Details"}};

	@Before
	public void demarrer( )
	{
		Fenetres.demarrer( );
		// The lists take their period from these two globals, and both bounds are inclusive:
		// records dated on either bound are shown, while records one day outside either bound are
		// not.
		GWDPStore_Inventory_System.vWD_gdDateFrom.setValeur( "20240101" );
		GWDPStore_Inventory_System.vWD_gdDateTo.setValeur( "20240131" );
	}

	/** The id in the selected row. */
	private static long selection( String fenetre )
	{
		// Column 0 of the selected row holds the record id, read as a long so that it compares
		// directly with the value ajouter returned.
		return Fenetres.table( fenetre ).getColonnes( ).get( 0 ).getLong( );
	}

	/**
	 * Reports whether the record with this id is in the file. On success the found record is the
	 * one that later R reads in the tests see.
	 */
	private static boolean existe( String fichier, long id )
	{
		// The buffer is reset before the search. The id item is named after the file, so
		// mstorepullout gives mstorepulloutid.
		WDAPIHF.hRaz( F( fichier ) );
		return WDAPIHF.hLitRecherche( F( fichier ), WDAPIHF.getRubriqueSansCasseNiAccent( fichier + "id" ), new WDEntier8( id ), 524288L ).getBoolean( );
	}

	@Test
	public void eachListShowsThePeriodNewestFirstWithTheFirstRowSelected( )
	{
		for( String[] l : LISTES )
		{
			// Each list gets four records: one on each bound of the period and one a day outside
			// each bound. Only a and b must show.
			long a = ajouter( l[1], l[2], "20240101" ), b = ajouter( l[1], l[2], "20240131" );
			ajouter( l[1], l[2], "20240201" );
			ajouter( l[1], l[2], "20231231" );
			Activity fenetre = Fenetres.ouvrir( l[0] );
			// b comes before a, and the two records outside the period are absent.
			assertEquals( Arrays.asList( "" + b, "" + a ), Fenetres.ids( l[0] ) );
			assertEquals( b, selection( l[0] ) );
			// Each option shows its caption, with its design-time image when it names one.
			android.view.Menu menu = Shadows.shadowOf( fenetre ).getOptionsMenu( );
			assertEquals( "NEW", menu.getItem( 0 ).getTitle( ).toString( ) );
			// The first option, NEW, carries an icon and the last option carries none.
			assertTrue( menu.getItem( 0 ).getIcon( ) != null && menu.getItem( menu.size( ) - 1 ).getIcon( ) == null );
			// Only the order list gets a REFRESH check.
			if( l[0].contains( "Order" ) )
			{
				long c = ajouter( l[1], l[2], "20240115" );
				Fenetres.option( fenetre, "REFRESH" );
				// c was added after the window opened, so it shows only once REFRESH reloads the
				// list. It heads the list even though its date lies between b's and a's.
				assertEquals( Arrays.asList( "" + c, "" + b, "" + a ), Fenetres.ids( l[0] ) );
			}
		}
	}

	@Test
	public void deleteAsksThenYesRemovesTheRecordAndItsRowAndNoKeepsBoth( )
	{
		for( String[] l : LISTES )
		{
			long a = ajouter( l[1], l[2], "20240110" ), b = ajouter( l[1], l[2], "20240111" );
			Activity fenetre = Fenetres.ouvrir( l[0] );
			// The answer is queued before the option so that the confirmation finds it. The
			// message names b, the row selected when the window opens.
			Fenetres.repondre( "No" );
			Fenetres.option( fenetre, "DELETE" );
			assertEquals( "Delete selected " + l[3] + " : " + b + " ?", Fenetres.message( ) );
			// Answering No keeps both the row and the record.
			assertEquals( Arrays.asList( "" + b, "" + a ), Fenetres.ids( l[0] ) );
			assertTrue( existe( l[1], b ) );
			Fenetres.repondre( "Yes" );
			Fenetres.option( fenetre, "DELETE" );
			// Answering Yes removes only b, from the list and from the file, and a stays in both.
			assertEquals( Arrays.asList( "" + a ), Fenetres.ids( l[0] ) );
			assertFalse( existe( l[1], b ) );
			assertTrue( existe( l[1], a ) );
		}
	}

	@Test
	public void editMarksARecordWithAnUploadDateUploadedThenOpensItsDetails( )
	{
		for( String[] l : LISTES )
		{
			// b has an upload time and uploaded set to 0, while a has no upload time. EDIT must
			// set b's flag and leave a's unset.
			long a = ajouter( l[1], l[2], "20240110" ), b = ajouter( l[1], l[2], "20240111", "uploadedon", "20240112093000000", "uploaded", 0 );
			Activity fenetre = Fenetres.ouvrir( l[0] );
			Fenetres.option( fenetre, "EDIT" );
			// existe leaves b as the current record, so R reads b's uploaded flag.
			assertTrue( existe( l[1], b ) && R( l[1], "uploaded" ).getBoolean( ) );
			// EDIT starts the details window named in column 5 and leaves the edited id in the
			// global current id.
			assertEquals( Fenetres.activite( l[5] ), Fenetres.demarree( fenetre ) );
			assertEquals( b, GWDPStore_Inventory_System.vWD_gnCurrentId.getLong( ) );
			// A tap on the record never uploaded: EDIT leaves it as it is.
			ListView liste = Fenetres.liste( Fenetres.table( l[0] ) );
			// ListView positions start at 0, so position 1 is the second row, a. Tapping it
			// selects a for the next EDIT.
			liste.performItemClick( null, 1, 1 );
			Fenetres.option( fenetre, "EDIT" );
			assertTrue( existe( l[1], a ) && !R( l[1], "uploaded" ).getBoolean( ) );
			assertEquals( Fenetres.activite( l[5] ), Fenetres.demarree( fenetre ) );
			assertEquals( a, GWDPStore_Inventory_System.vWD_gnCurrentId.getLong( ) );
		}
	}

	@Test
	public void newNeedsTheConfiguredStoreOnTheDevice( )
	{
		for( String[] l : LISTES )
		{
			Activity fenetre = Fenetres.ouvrir( l[0] );
			WDAPIHF.hRaz( F( "mconfiguration" ) );
			// No mstore record has this store code, so NEW must refuse: it shows the message and
			// starts nothing, leaving an empty name.
			R( "mconfiguration", "storecode" ).setValeur( "NOWHERE" );
			Fenetres.option( fenetre, "NEW" );
			assertEquals( "Please update database from the server!", Fenetres.message( ) );
			assertEquals( "", Fenetres.demarree( fenetre ) );
			// Once an mstore record matches the configured code, NEW starts the new-record window
			// from column 4.
			ajouter( "mstore", "storecode", "S1", "operatorcode", "OP1" );
			R( "mconfiguration", "storecode" ).setValeur( "S1" );
			Fenetres.option( fenetre, "NEW" );
			assertEquals( Fenetres.activite( l[4] ), Fenetres.demarree( fenetre ) );
			// NEW has copied the configured store code into the list file's current record.
			assertEquals( "S1", R( l[1], "storecode" ).getString( ) );
		}
	}

	@Test
	public void aNewRecordWindowClosingRefreshesItsList( ) throws Exception
	{
		// The order list: the new window returns True, so the list shows the record it saved, selected, and opens its details.
		ajouter( "mstore", "storecode", "S1", "operatorcode", "OP1" );
		// NEW needs a configured store that exists in mstore; see the previous test.
		R( "mconfiguration", "storecode" ).setValeur( "S1" );
		String[] l = LISTES[0];
		long a = ajouter( l[1], l[2], "20240105" );
		Activity liste = Fenetres.ouvrir( l[0] );
		Fenetres.option( liste, "NEW" );
		Fenetres.suivre( liste );
		long b = ajouter( l[1], l[2], "20240106" );
		ajouter( l[1], l[2], "20240107" );
		// The search makes b the current record of the order file, so when the window closes with
		// True the list selects b rather than the newest of the three.
		WDAPIHF.hLitRecherche( F( l[1] ), WDAPIHF.getRubriqueSansCasseNiAccent( l[1] + "id" ), new WDEntier8( b ), 524288L );
		WDAPIFenetre.ferme( new WDBooleen( true ) );
		// The list now holds a, b and the third record, and it opens b's details.
		assertEquals( 3, Fenetres.ids( l[0] ).size( ) );
		assertEquals( b, selection( l[0] ) );
		assertEquals( Fenetres.activite( l[5] ), Fenetres.demarree( liste ) );
		// The inventory list: the new window closes returning nothing, so the list is only refreshed.
		l = LISTES[1];
		liste = Fenetres.ouvrir( l[0] );
		Fenetres.option( liste, "NEW" );
		Fenetres.suivre( liste );
		long c = ajouter( l[1], l[2], "20240108" );
		// Closing without a value only reloads the list: it shows c, its only record, and starts
		// no window.
		WDAPIFenetre.ferme( );
		assertEquals( Arrays.asList( "" + c ), Fenetres.ids( l[0] ) );
		assertEquals( "", Fenetres.demarree( liste ) );
	}

	@Test
	public void theActionBarBackButtonClosesTheList( )
	{
		for( String[] l : LISTES )
		{
			Activity fenetre = Fenetres.ouvrir( l[0] );
			WDFenetre liste = WDProjet.getInstance( ).getFenetre( l[0] );
			assertTrue( liste.isOuverte( ) );
			// android.R.id.home is the action bar's Up item. Clicking it must finish the activity
			// and mark the window as closed.
			Shadows.shadowOf( fenetre ).clickMenuItem( android.R.id.home );
			assertTrue( fenetre.isFinishing( ) );
			assertFalse( liste.isOuverte( ) );
		}
	}
}
