/*
 * Drives the order, inventory and pull-out entry windows as a user would, then checks both what
 * their tables show and what the device files hold. Each test starts from a list window, picks a
 * menu option, and follows the activity that window starts. It then types into fields, picks combo
 * entries or taps table rows, and reads rows back through Donnees. The setup seeds one store and
 * five items over two departments, each value suffixed with RUN so rows left by earlier runs never
 * match. The liste field links the helpers: nouveau sets it, and enregistrer follows the next
 * activity started from it.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import static com.ixsavan.store_monitoring_system.wdgen.Donnees.R;
import static com.ixsavan.store_monitoring_system.wdgen.Donnees.ajouter;
import static com.ixsavan.store_monitoring_system.wdgen.Serveur.RUN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire;

/** The entry windows (a new header, then its lines) reached from the three lists, and what they keep on the device. */
@RunWith( RobolectricTestRunner.class )
public class SaisieTest
{
	/**
	 * P gives the tests the project's window objects, and each window's controls are reached
	 * through their mWD_ fields.
	 */
	private static final GWDPStore_Inventory_System P = GWDPStore_Inventory_System.ms_Project;
	/**
	 * Holds the list activity of the current test; the details window is started by the list, not
	 * by the header, so it is followed from here.
	 */
	private Activity liste;

	@Before
	public void demarrer( )
	{
		Fenetres.demarrer( );
		// The range 20000101 to 20991231 takes in every date the tests use, both today and 2024,
		// so none of the seeded records fall outside it.
		GWDPStore_Inventory_System.vWD_gdDateFrom.setValeur( "20000101" );
		GWDPStore_Inventory_System.vWD_gdDateTo.setValeur( "20991231" );
		ajouter( "mstore", "storecode", "S" + RUN, "operatorcode", "OP1" );
		// The current mconfiguration record is pointed at this run's store code, the one the store
		// row above was added with.
		R( "mconfiguration", "storecode" ).setValeur( "S" + RUN );
		// Active items of D1 by rank B2, B1; B3 is inactive; B4 (and the inactive B5) are in D2.
		ajouter( "MItem", "rank", 2, "barcode", "B1" + RUN, "departmentcode", "D1", "description", "Soap", "itemactive", 1 );
		// Rank, not insertion order, sets the line order: B2 with rank 1 comes before B1 with rank
		// 2, which is why every D1 table reads B2 then B1.
		ajouter( "MItem", "rank", 1, "barcode", "B2" + RUN, "departmentcode", "D1", "description", "Rice", "itemactive", 1 );
		ajouter( "MItem", "rank", 3, "barcode", "B3" + RUN, "departmentcode", "D1", "description", "Salt", "itemactive", 0 );
		ajouter( "MItem", "rank", 4, "barcode", "B4" + RUN, "departmentcode", "D2", "description", "Milk", "itemactive", 1 );
		ajouter( "MItem", "rank", 5, "barcode", "B5" + RUN, "departmentcode", "D2", "description", "Tea", "itemactive", 0 );
	}

	/** NEW on the list: the header window it opens. */
	private Activity nouveau( String fenetreListe ) throws Exception
	{
		// Kept for enregistrer, which must follow the same list; calling enregistrer before
		// nouveau would follow an unset or stale list.
		liste = Fenetres.ouvrir( fenetreListe );
		Fenetres.option( liste, "NEW" );
		return Fenetres.suivre( liste );
	}

	/** SAVE on the header window: the details window the list then opens. */
	private Activity enregistrer( Activity entete ) throws Exception
	{
		Fenetres.option( entete, "SAVE" );
		// Follows liste rather than the header, since the list starts the details window once the
		// header is saved.
		return Fenetres.suivre( liste );
	}

	/** Types a text into an edit field, as the keyboard does. */
	private static void saisir( WDChamp champ, String texte )
	{
		// The cast holds only for edit fields; setText fires the same change listeners a keyboard
		// would.
		EditText saisie = (EditText) champ.getVue( );
		saisie.setText( texte );
		// Running the posted main-thread tasks lets the app's handlers write the value before the
		// next assertion reads the table or the file.
		ShadowLooper.idleMainLooper( );
	}

	/**
	 * Selects entry n of the combo's Spinner, counted from 0 in adapter order, then idles the
	 * looper so the selection listener runs.
	 */
	private static void choisir( WDChamp combo, int n )
	{
		( (Spinner) combo.getVue( ) ).setSelection( n );
		ShadowLooper.idleMainLooper( );
	}

	private static void taper( WDTableFichierEnMemoire table, int n )
	{
		// Clicks row n of the table's list view with no child view, passing n as both position and
		// id; the tests read its effect right away.
		Fenetres.liste( table ).performItemClick( null, n, n );
	}

	/** The rows the table shows, their cells joined by ":", RUN left out. */
	private static List<String> lignes( WDTableFichierEnMemoire table )
	{
		List<String> lignes = new ArrayList<>( );
		for( int i = 0; i < table.getLignes( ).size( ); i++ )
			lignes.add( String.join( ":", Fenetres.ligne( table, i ) ).replace( RUN, "" ) );
		return lignes;
	}

	private static void retour( Activity a )
	{
		// The action bar's home item is the Back arrow of the window, the path that leaves without
		// SAVE.
		Shadows.shadowOf( a ).clickMenuItem( android.R.id.home );
	}

	@Test
	public void aHeaderWindowShowsTheCaptionsOfItsFilledFields( ) throws Exception
	{
		nouveau( "WIN_Android_Store_Order_List" );
		GWDFWIN_Android_Store_Order f = P.mWD_WIN_Android_Store_Order;
		saisir( f.mWD_EDT_Reference, "R1" );
		saisir( f.mWD_EDT_Remarks, "Urgent" );
		saisir( f.mWD_EDT_LastDR, "DR9" );
		// Date and Department are not typed, so the non-empty check shows the window fills them
		// itself.
		for( WDChamp c : new WDChamp[]{f.mWD_EDT_Date, f.mWD_COMBO_Department, f.mWD_EDT_Reference, f.mWD_EDT_Remarks, f.mWD_EDT_LastDR} )
		{
			assertFalse( c.getString( ).isEmpty( ) );
			// The caption is taken as the first child of the control's parent layout, so this
			// relies on each label sitting just before its field.
			TextView libelle = (TextView) ( (ViewGroup) c.getVue( ).getParent( ) ).getChildAt( 0 );
			assertTrue( libelle.isShown( ) );
			assertEquals( c.getLibelle( ), libelle.getText( ).toString( ) );
		}
	}

	@Test
	public void anOrderEnteredThroughItsWindowsIsKeptOnTheDeviceWithTheLinesGivenAQuantityOrStock( ) throws Exception
	{
		Activity entete = nouveau( "WIN_Android_Store_Order_List" );
		// A new header starts on today's date, shown as MM/dd/yyyy, for example 03/15/2024.
		assertEquals( LocalDate.now( ).format( DateTimeFormatter.ofPattern( "MM/dd/yyyy" ) ), ( (EditText) P.mWD_WIN_Android_Store_Order.mWD_EDT_Date.getVue( ) ).getText( ).toString( ) );
		saisir( P.mWD_WIN_Android_Store_Order.mWD_EDT_LastDR, "DR9" );
		enregistrer( entete );
		assertEquals( "DR9", R( "mstoreorder", "lastdr" ).getString( ) );
		WDTableFichierEnMemoire table = P.mWD_WIN_Android_Store_Order_Details.mWD_TABLE_Details;
		// With the department left on its first entry, D1, only D1's active items get lines, each
		// starting at quantity 0 and stock 0.
		assertEquals( Arrays.asList( "B2:Rice:0:0", "B1:Soap:0:0" ), lignes( table ) );
		// No row has been tapped yet, so the quantity goes to row 0, B2; the tap then moves the
		// fields to B1, whose stock becomes 3.
		saisir( P.mWD_WIN_Android_Store_Order_Details.mWD_EDT_Quantity, "5" );
		taper( table, 1 );
		saisir( P.mWD_WIN_Android_Store_Order_Details.mWD_EDT_Stock, "3" );
		assertEquals( Arrays.asList( "B2:Rice:5:0", "B1:Soap:0:3" ), lignes( table ) );
		// Donnees.lire returns one column in file order, so each edit must already be written when
		// the field changes, with no save step.
		assertEquals( Arrays.asList( "5", "0" ), Donnees.lire( "mstoreorderdetail", "quantity" ) );
		assertEquals( Arrays.asList( "0", "3" ), Donnees.lire( "mstoreorderdetail", "stock" ) );
		List<String> guids = Donnees.lire( "mstoreorderdetail", "sodrowguid" );
		// Counting distinct non-empty values proves each of the two lines got its own GUID.
		assertEquals( 2, guids.stream( ).distinct( ).filter( g -> !g.isEmpty( ) ).count( ) );
	}

	@Test
	public void anInventoryEnteredThroughItsWindowsIsKeptOnTheDeviceWithTheLinesGivenAQuantityOrStock( ) throws Exception
	{
		enregistrer( nouveau( "WIN_Android_Store_Inventory_List" ) );
		WDTableFichierEnMemoire table = P.mWD_WIN_Android_Store_Inventory_Details.mWD_TABLE_Details;
		assertEquals( Arrays.asList( "B2:Rice:0:0", "B1:Soap:0:0" ), lignes( table ) );
		// Stock is set on row 1 before quantity on row 0, so the fields must follow whichever row
		// is selected and write to that line only.
		taper( table, 1 );
		saisir( P.mWD_WIN_Android_Store_Inventory_Details.mWD_EDT_Stock, "6" );
		taper( table, 0 );
		saisir( P.mWD_WIN_Android_Store_Inventory_Details.mWD_EDT_Quantity, "4" );
		assertEquals( Arrays.asList( "B2:Rice:4:0", "B1:Soap:0:6" ), lignes( table ) );
		assertEquals( Arrays.asList( "4", "0" ), Donnees.lire( "mstoreinventorydetail", "quantity" ) );
		assertEquals( Arrays.asList( "0", "6" ), Donnees.lire( "mstoreinventorydetail", "stock" ) );
	}

	@Test
	public void aPullOutEnteredThroughItsWindowsIsKeptOnTheDeviceWithThePurposesChosenForItsLines( ) throws Exception
	{
		ajouter( "mpurpose", "purposeid", 7, "purpose", "Damaged" );
		ajouter( "mpurpose", "purposeid", 8, "purpose", "Expired" );
		enregistrer( nouveau( "WIN_Android_Store_Pullout_List" ) );
		WDTableFichierEnMemoire table = P.mWD_WIN_Android_Store_Pullout_Details.mWD_TABLE_Details;
		WDChamp purpose = P.mWD_WIN_Android_Store_Pullout_Details.mWD_COMBO_Purpose;
		// Pull-out lines show a purpose, not a stock, in the last cell, empty until one is chosen.
		assertEquals( Arrays.asList( "B2:Rice:0:", "B1:Soap:0:" ), lignes( table ) );
		assertEquals( "", purpose.getString( ) );
		saisir( P.mWD_WIN_Android_Store_Pullout_Details.mWD_EDT_Quantity, "2" );
		// Index 2 picks Expired for B2; tapping B1 then shows the combo empty, since the combo
		// reflects the selected line's own purpose.
		choisir( purpose, 2 );
		taper( table, 1 );
		assertEquals( "", purpose.getString( ) );
		choisir( purpose, 1 );
		taper( table, 0 );
		// Tapping back to row 0 brings B2's Expired back, so each purpose was kept per line.
		assertEquals( "Expired", purpose.getString( ) );
		assertEquals( Arrays.asList( "B2:Rice:2:Expired", "B1:Soap:0:Damaged" ), lignes( table ) );
		assertEquals( Arrays.asList( "2", "0" ), Donnees.lire( "mstorepulloutdetail", "quantity" ) );
		assertEquals( Arrays.asList( "Expired", "Damaged" ), Donnees.lire( "mstorepulloutdetail", "purpose" ) );
	}

	@Test
	public void backFromAHeaderWindowSavesNothing( ) throws Exception
	{
		// Each pair is a list window and its header file; the id column is the file name plus "id"
		// and the detail file is the name plus "detail".
		for( String[] l : new String[][]{{"WIN_Android_Store_Order_List", "mstoreorder"}, {"WIN_Android_Store_Inventory_List", "mstoreinventory"},
				{"WIN_Android_Store_Pullout_List", "mstorepullout"}} )
		{
			Activity entete = nouveau( l[0] );
			retour( entete );
			assertTrue( entete.isFinishing( ) );
			// The list starts nothing after Back, so no details window opens.
			assertEquals( "", Fenetres.demarree( liste ) );
			assertEquals( 0, Donnees.lire( l[1], l[1] + "id" ).size( ) );
			assertEquals( 0, Donnees.lire( l[1] + "detail", "barcode" ).size( ) );
		}
	}

	@Test
	public void theHeaderKeepsTheDateTypedAndTheDepartmentChosenWhoseActiveItemsAloneGetLines( ) throws Exception
	{
		Activity entete = nouveau( "WIN_Android_Store_Inventory_List" );
		// The typed 03/15/2024 is saved as 20240315, and combo index 1 is D2.
		saisir( P.mWD_WIN_Android_Store_Inventory.mWD_EDT_Date, "03/15/2024" );
		choisir( P.mWD_WIN_Android_Store_Inventory.mWD_COMBO_Department, 1 );
		saisir( P.mWD_WIN_Android_Store_Inventory.mWD_EDT_Reference, "REF1" );
		enregistrer( entete );
		assertEquals( "20240315:D2:REF1", R( "mstoreinventory", "storeinventorydate" ).getString( ) + ":" + R( "mstoreinventory", "departmentcode" ).getString( )
				+ ":" + R( "mstoreinventory", "referencecode" ).getString( ) );
		// D2 has B4 and B5, but only the active B4 gets a line.
		assertEquals( Arrays.asList( "B4:Milk:0:0" ), lignes( P.mWD_WIN_Android_Store_Inventory_Details.mWD_TABLE_Details ) );
		// The line's display order is copied from the item's rank, 4.
		assertEquals( Arrays.asList( "4" ), Donnees.lire( "mstoreinventorydetail", "displayorder" ) );
	}

	@Test
	public void detailsOpenedByEditShowTheLinesOfTheRecordSelected( ) throws Exception
	{
		// Order b has the later date, 20240111.
		long a = ajouter( "mstoreorder", "storeorderdate", "20240110" ), b = ajouter( "mstoreorder", "storeorderdate", "20240111" );
		ajouter( "mstoreorderdetail", "mstoreorderid", a, "barcode", "B1" + RUN, "quantity", 1 );
		ajouter( "mstoreorderdetail", "mstoreorderid", b, "barcode", "B4" + RUN, "quantity", 2 );
		liste = Fenetres.ouvrir( "WIN_Android_Store_Order_List" );
		// With no row tapped, EDIT opens the list's first row, here order b, so only its B4 line
		// appears.
		Fenetres.option( liste, "EDIT" );
		Activity details = Fenetres.suivre( liste );
		assertEquals( Arrays.asList( "B4:Milk:2:0" ), lignes( P.mWD_WIN_Android_Store_Order_Details.mWD_TABLE_Details ) );
		retour( details );
		// Row 1 is order a, whose single line is B1 with quantity 1.
		taper( P.mWD_WIN_Android_Store_Order_List.mWD_TABLE_List, 1 );
		Fenetres.option( liste, "EDIT" );
		Fenetres.suivre( liste );
		assertEquals( Arrays.asList( "B1:Soap:1:0" ), lignes( P.mWD_WIN_Android_Store_Order_Details.mWD_TABLE_Details ) );
	}
}
