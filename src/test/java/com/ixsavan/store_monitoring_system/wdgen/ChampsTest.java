/*
 * Robolectric tests of two controls of the order list window, built on their own without opening
 * its activity. The table is filled by adding rows to its list and refreshing. It is checked
 * through its header texts, the texts each row shows, selection by a tap, the column values read
 * and written for the selected row, and the table search, selection and deletion functions. The
 * progress bar is checked for its bound, its value after increments and its visibility.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;

/** The order list's controls on their own: the table with rows set directly, the progress bar. */
@RunWith( RobolectricTestRunner.class )
public class ChampsTest
{
	/**
	 * Builds one row of ten values in the table's column order. Only the id, the date and the
	 * upload stamp vary, and the remarks cell gets "r" followed by the id.
	 */
	private static WDObjet[] ligne( long id, String date, String uploadedOn )
	{
		return new WDObjet[]{new WDEntier8( id ), new WDChaineU( "S01" ), new WDBooleen( false ), new WDDate( date ), new WDChaineU( "" ),
				new WDChaineU( "" ), new WDChaineU( "r" + id ), new WDChaineU( "D" ), new WDDateHeure( uploadedOn ), new WDChaineU( "" )};
	}

	@Test
	public void showsMaskedRowsAndSelectsTheRowTapped( )
	{
		GWDFWIN_Android_Store_Order_List fenetre = GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Order_List;
		// The table class is inner to the window, so it is created on the project's window
		// instance.
		GWDFWIN_Android_Store_Order_List.GWDTABLE_List table = fenetre.new GWDTABLE_List( );
		table.initialiserObjet( );
		ViewGroup vue = (ViewGroup) table.getVue( RuntimeEnvironment.getApplication( ) );
		// The table's view holds a container whose first child is the header row and whose second
		// is the list that Fenetres.liste reads.
		ViewGroup entete = (ViewGroup) ( (ViewGroup) vue.getChildAt( 0 ) ).getChildAt( 0 );
		List<String> titres = new ArrayList<>( );
		for( int i = 0; i < entete.getChildCount( ); i++ )
			titres.add( ( (TextView) entete.getChildAt( i ) ).getText( ).toString( ) );
		// The hidden column has no header and no cell.
		assertEquals( Arrays.asList( "Id", "Store", "", "Date", "Last DR", "Reference", "Remarks", "Dept", "Uploaded On" ), titres );

		// The first row's upload stamp shows as an empty cell, and the second's as its date alone
		// in month/day/year order.
		table.getLignes( ).add( ligne( 1234, "20240315", "00000000000000000" ) );
		table.getLignes( ).add( ligne( 7, "20231201", "20240102030405000" ) );
		table.rafraichir( );
		// The id is shown with a space as thousands separator and the boolean as an unticked box.
		// There are nine texts for ten values because the hidden column has no cell.
		assertEquals( Arrays.asList( "1 234", "S01", "[ ]", "03/15/2024", "", "", "r1234", "D", "" ), Fenetres.ligne( table, 0 ) );
		assertEquals( "01/02/2024", Fenetres.ligne( table, 1 ).get( 8 ) );

		// No selection: the column reads empty. A tap selects the row, even in this table's state 1; the column reads its cell.
		assertTrue( table.mWD_COL_MStoreOrderID.opEgal( "" ) );
		ListView liste = Fenetres.liste( table );
		assertTrue( liste.isEnabled( ) );
		// Clicking position 1 selects the second row (id 7), so the columns now read and write
		// that row.
		liste.performItemClick( liste.getAdapter( ).getView( 1, null, liste ), 1, 1 );
		assertEquals( 7, table.mWD_COL_MStoreOrderID.getInt( ) );
		// Writing a column changes the selected row. The later change to stamp does not reach the
		// row, which still shows 06/01/2024, so the value was taken when it was set.
		table.mWD_COL_Uploaded.setValeur( true );
		WDDateHeure stamp = new WDDateHeure( "20240601120000000" );
		table.mWD_COL_UploadedOn.setValeur( stamp );
		stamp.setValeur( "20250101000000000" );
		assertEquals( "[x]", Fenetres.ligne( table, 1 ).get( 2 ) );
		assertEquals( "06/01/2024", Fenetres.ligne( table, 1 ).get( 8 ) );
		assertFalse( table.mWD_COL_Uploaded.opEgal( false ) );

		// Search results are 1-based: id 7 is found in row 2, and a value that is not there gives
		// -1.
		assertEquals( 2, WDAPITable.tableCherche( table.mWD_COL_MStoreOrderID, "7", 1 ).getInt( ) );
		assertEquals( -1, WDAPITable.tableCherche( table.mWD_COL_MStoreOrderID, "8", 1 ).getInt( ) );
		// Selecting row 1 (id 1234) and deleting it leaves one row, and the selection then falls
		// on the remaining row, id 7.
		WDAPITable.tableSelectPlus( table, new int[]{1} );
		WDAPITable.tableSupprime( table );
		assertEquals( 1, WDAPITable.tableOccurrence( table ).getInt( ) );
		assertEquals( 7, table.mWD_COL_MStoreOrderID.getInt( ) );
	}

	@Test
	public void progressBarShowsItsValueUpToItsBound( )
	{
		GWDFWIN_Android_Store_Order_List fenetre = GWDPStore_Inventory_System.ms_Project.mWD_WIN_Android_Store_Order_List;
		GWDFWIN_Android_Store_Order_List.GWDPROGBAR_Upload jauge = fenetre.new GWDPROGBAR_Upload( );
		jauge.initialiserObjet( );
		View barre = jauge.getVue( RuntimeEnvironment.getApplication( ) );
		jauge.setValeur( 0 );
		// The bound is set to 4 after the value is set to 0, then two increments bring the value
		// to 2.
		jauge.setProp( EWDPropriete.PROP_BORNEMAX, new WDEntier4( 4 ) );
		jauge.opInc( );
		jauge.opInc( );
		// the bar (LinearGaugeView) draws jauge.value between minValue and maxValue
		assertEquals( 4, jauge.maxValue );
		assertEquals( 2, jauge.value );
		// Hiding the control through its property makes its view GONE, so it takes no space.
		jauge.setProp( EWDPropriete.PROP_VISIBLE, false );
		assertEquals( View.GONE, barre.getVisibility( ) );
	}
}
