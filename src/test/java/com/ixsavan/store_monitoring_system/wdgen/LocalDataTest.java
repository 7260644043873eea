/*
 * Exercises the device's data files and the app's local queries through the same WDAPIHF calls the
 * windows make, under Robolectric. Donnees.demarrer runs before each test. ajouter writes one
 * record of a named file from item/value pairs and returns its id. lire returns one item's values
 * across the rows of a query, and passes any extra arguments to it as parameters. The tests check
 * creation of the database file on first use, browsing, searching, modifying and deleting records,
 * transactions, and the rows each query returns for given data.
 */
package com.ixsavan.store_monitoring_system.wdgen;

import static com.ixsavan.store_monitoring_system.wdgen.Donnees.F;
import static com.ixsavan.store_monitoring_system.wdgen.Donnees.R;
import static com.ixsavan.store_monitoring_system.wdgen.Donnees.ajouter;
import static com.ixsavan.store_monitoring_system.wdgen.Donnees.lire;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;

/** The device's data files and the local queries, through the H functions the windows call. */
@RunWith( RobolectricTestRunner.class )
public class LocalDataTest
{
	@Before
	public void demarrer( )
	{
		// The first-use test relies on this leaving no database file behind.
		Donnees.demarrer( );
	}

	private static long commande( String date, String magasin )
	{
		// Adds an order with the given date and store code and an empty uploadedon, and returns
		// its id.
		return ajouter( "mstoreorder", "storeorderdate", date, "storecode", magasin, "uploadedon", "" );
	}

	@Test
	public void orderListGivesTheOrdersBetweenTwoDatesNewestFirst( )
	{
		long a = commande( "20240105", "S1" ), b = commande( "20240110", "S1" );
		commande( "20240201", "S1" );
		// c belongs to store S2 yet is still listed, so this query filters on the period only and
		// not on the store.
		long c = commande( "20240131", "S2" );
		R( "qry_androidorderlist", "paramstoreorderdatefrom" ).setValeur( new WDDate( "20240101" ) );
		R( "qry_androidorderlist", "paramstoreorderdateto" ).setValeur( new WDDate( "20240131" ) );
		WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androidorderlist" ), new WDEntier4( 8192 ) );
		// The order dated after the period is left out, and c, dated on the period's last day,
		// comes first.
		assertEquals( Arrays.asList( "" + c, "" + b, "" + a ), lire( "qry_androidorderlist", "mstoreorderid" ) );
		WDAPIHF.hLitPremier( F( "qry_androidorderlist" ) );
		// The first row is c, dated on the last day of the period.
		assertEquals( "20240131", R( "qry_androidorderlist", "storeorderdate" ).getString( ) );
		// Here lire runs the query again with a period that holds no orders. hNbEnr then counts
		// zero, so the earlier rows are gone.
		assertEquals( Arrays.asList( ), lire( "qry_androidorderlist", "mstoreorderid", new WDDate( "20230101" ), new WDDate( "20231231" ) ) );
		assertEquals( 0, WDAPIHF.hNbEnr( F( "qry_androidorderlist" ) ).getInt( ) );
	}

	@Test
	public void filesAreCreatedOnFirstUseAndBrowsedByIdWhateverTheCaseOrAccentsOfTheirNames( )
	{
		File base = new File( WDHF_Contexte.getInstance( ).getDataDirectory( ), "homeaid_store_ordering_system.db" );
		// The database file must not exist before the first write, because it is created on first
		// use.
		assertFalse( base.exists( ) );
		long a = commande( "20240110", "S1" ), b = commande( "20240101", "S2" );
		assertTrue( base.exists( ) );
		// A name resolves regardless of case and accents: MStoreÓrder and mstoreorder give the
		// same object, and the same holds for item names.
		assertSame( F( "mstoreorder" ), F( "MStoreÓrder" ) );
		assertSame( R( "mstoreorder", "storecode" ), R( "MSTOREORDER", "StoreCodé" ) );
		// Browsing without a key goes in id order: a first, then b, even though b's date is
		// earlier.
		assertTrue( WDAPIHF.hLitPremier( F( "mstoreorder" ) ).getBoolean( ) );
		assertEquals( a, R( "mstoreorder", "mstoreorderid" ).getLong( ) );
		assertTrue( WDAPIHF.hLitSuivant( F( "mstoreorder" ) ).getBoolean( ) );
		assertEquals( "S2", R( "mstoreorder", "storecode" ).getString( ) );
		// Reading past the last record fails, hEnDehors turns true and hTrouve false, yet the
		// buffer still holds b.
		assertFalse( WDAPIHF.hLitSuivant( F( "mstoreorder" ) ).getBoolean( ) );
		assertTrue( WDAPIHF.hEnDehors( F( "mstoreorder" ) ).getBoolean( ) );
		assertFalse( WDAPIHF.hTrouve( F( "mstoreorder" ) ).getBoolean( ) );
		assertEquals( b, R( "mstoreorder", "mstoreorderid" ).getLong( ) );
		// With no current record, hSupprime is refused and says why.
		WDAPIHF.hRaz( F( "mstoreorder" ) );
		// hSupprime fails on the reset buffer, and the failure shows in hErreur and hErreurInfo.
		assertFalse( WDAPIHF.hSupprime( F( "mstoreorder" ) ).getBoolean( ) );
		assertTrue( WDAPIHF.hErreur( ).getBoolean( ) );
		assertNotEquals( "", WDAPIHF.hErreurInfo( ).getString( ) );
		assertEquals( 2, WDAPIHF.hNbEnr( F( "mstoreorder" ) ).getInt( ) );
		// hNbEnr succeeded, and that clears the error state again.
		assertFalse( WDAPIHF.hErreur( ).getBoolean( ) );
	}

	@Test
	public void anOrderIsFoundByItsIdModifiedAndDeleted( )
	{
		long id = commande( "20240105", "S1" );
		commande( "20240106", "S2" );
		WDAPIHF.hRaz( F( "mstoreorder" ) );
		// The search makes the found record current, so R reads its items and hEnregistre writes
		// it back over itself. The count therefore stays at 2.
		assertTrue( WDAPIHF.hLitRecherche( F( "mstoreorder" ), WDAPIHF.getRubriqueSansCasseNiAccent( "mstoreorderid" ), new WDEntier8( id ), 524288L ).getBoolean( ) );
		assertTrue( WDAPIHF.hTrouve( F( "mstoreorder" ) ).getBoolean( ) );
		assertEquals( "S1", R( "mstoreorder", "storecode" ).getString( ) );
		R( "mstoreorder", "remarks" ).setValeur( "changed" );
		assertTrue( WDAPIHF.hEnregistre( F( "mstoreorder" ) ).getBoolean( ) );
		assertEquals( 2, WDAPIHF.hNbEnr( F( "mstoreorder" ) ).getInt( ) );
		WDAPIHF.hRaz( F( "mstoreorder" ) );
		WDAPIHF.hLitRecherche( F( "mstoreorder" ), WDAPIHF.getRubriqueSansCasseNiAccent( "mstoreorderid" ), new WDEntier8( id ), 524288L );
		assertEquals( "changed", R( "mstoreorder", "remarks" ).getString( ) );
		assertTrue( WDAPIHF.hSupprime( F( "mstoreorder" ) ).getBoolean( ) );
		// After hSupprime the same search fails and one record remains.
		assertFalse( WDAPIHF.hLitRecherche( F( "mstoreorder" ), WDAPIHF.getRubriqueSansCasseNiAccent( "mstoreorderid" ), new WDEntier8( id ), 524288L ).getBoolean( ) );
		assertFalse( WDAPIHF.hTrouve( F( "mstoreorder" ) ).getBoolean( ) );
		assertEquals( 1, WDAPIHF.hNbEnr( F( "mstoreorder" ) ).getInt( ) );
	}

	private static void ligne( long commande, String codeBarre, int quantite, int stock, int ordre )
	{
		// Each line's sodrowguid is G followed by its display order, so a result row can be traced
		// to the line that wrote it.
		ajouter( "mstoreorderdetail", "mstoreorderid", commande, "barcode", codeBarre, "quantity", quantite, "stock", stock, "displayorder", ordre, "sodrowguid", "G" + ordre );
	}

	@Test
	public void uploadRowsAreTheLinesWithAQuantityOrAStockByDisplayOrder( )
	{
		long id = commande( "20240105", "S1" ), autre = commande( "20240105", "S1" );
		// B1 has neither a quantity nor a stock, so it is dropped. B4, B2 and B3 come back by
		// display order 0, 2 and 3. The other order's B5 is excluded by the id parameter.
		ligne( id, "B3", 0, 2, 3 );
		ligne( id, "B1", 0, 0, 1 );
		ligne( id, "B2", 5, 0, 2 );
		ligne( id, "B4", 1, 1, 0 );
		ligne( autre, "B5", 9, 9, 1 );
		assertEquals( Arrays.asList( "B4", "B2", "B3" ), lire( "qry_androidstoreorderdetailsupload", "barcode", new WDEntier8( id ) ) );
		assertEquals( 3, WDAPIHF.hNbEnr( F( "qry_androidstoreorderdetailsupload" ) ).getInt( ) );
		WDAPIHF.hLitPremier( F( "qry_androidstoreorderdetailsupload" ) );
		// The first row is B4, with quantity 1 and guid G0.
		assertEquals( 1, R( "qry_androidstoreorderdetailsupload", "quantity" ).getInt( ) );
		assertEquals( "G0", R( "qry_androidstoreorderdetailsupload", "sodrowguid" ).getString( ) );
	}

	private static void article( String codeBarre, String rayon, int rang, boolean actif )
	{
		// itemactive is written as 1 or 0. Each item's class is C followed by its department, its
		// store barcode is S followed by its barcode, and its srp is the text 12.5.
		ajouter( "mitem", "barcode", codeBarre, "departmentcode", rayon, "rank", rang, "itemactive", actif ? 1 : 0, "description", "Item " + codeBarre, "itemclass", "C" + rayon,
				"storebarcode", "S" + codeBarre, "srp", "12.5" );
	}

	@Test
	public void orderDetailsLeaveOutTheDepartmentWhenItIsNotGiven( )
	{
		article( "B1", "D1", 1, true );
		article( "B2", "D2", 2, true );
		long id = commande( "20240105", "S1" );
		ligne( id, "B2", 1, 0, 1 );
		ligne( id, "B1", 0, 0, 2 );
		// This line belongs to a second order and must not appear.
		ligne( commande( "20240105", "S1" ), "B1", 1, 0, 1 );
		R( "qry_androidstoreorderdetails", "parammstoreorderid" ).setValeur( new WDEntier8( id ) );
		WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androidstoreorderdetails" ), new WDEntier4( 8192 ) );
		// Both lines of the order come back in display order, including B1 with zero quantity and
		// stock. The current row is then the last one, B1, joined to its item's description.
		assertEquals( Arrays.asList( "B2", "B1" ), lire( "qry_androidstoreorderdetails", "barcode" ) );
		assertEquals( "Item B1", R( "qry_androidstoreorderdetails", "description" ).getString( ) );
		// Setting the department to D1 keeps only B1, whose item is in D1.
		R( "qry_androidstoreorderdetails", "paramdepartmentcode" ).setValeur( "D1" );
		WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androidstoreorderdetails" ), new WDEntier4( 8192 ) );
		assertEquals( Arrays.asList( "B1" ), lire( "qry_androidstoreorderdetails", "barcode" ) );
	}

	@Test
	public void deletingOldStoreBarcodesKeepsTheOtherOperators( )
	{
		ajouter( "mstorebarcode", "operatorcode", "OP1", "barcode", "B1", "storebarcode", "X1" );
		ajouter( "mstorebarcode", "operatorcode", "OP1", "barcode", "B2", "storebarcode", "X2" );
		ajouter( "mstorebarcode", "operatorcode", "OP2", "barcode", "B1", "storebarcode", "Y1" );
		// The operator code is passed in the array. Both OP1 rows are removed and only OP2's row
		// is left.
		assertTrue( WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androiddeleteoldstorebarcodes" ), new WDEntier4( 8192 ), new WDObjet[]{new WDChaineU( "OP1" )} ).getBoolean( ) );
		assertEquals( 1, WDAPIHF.hNbEnr( F( "mstorebarcode" ) ).getInt( ) );
		WDAPIHF.hLitPremier( F( "mstorebarcode" ) );
		assertEquals( "OP2", R( "mstorebarcode", "operatorcode" ).getString( ) );
	}

	@Test
	public void aCancelledTransactionLeavesTheFilesAndAnEndedOneKeepsTheWrites( )
	{
		// The transaction is the first use of the device's files here.
		assertTrue( WDAPIHF.hTransactionDebut( ).getBoolean( ) );
		commande( "20240104", "S1" );
		// Cancelling undoes the only write, so the file holds no orders.
		assertTrue( WDAPIHF.hTransactionAnnule( ).getBoolean( ) );
		assertEquals( 0, WDAPIHF.hNbEnr( F( "mstoreorder" ) ).getInt( ) );
		// This order is written outside any transaction, so cancels must keep it. It is still the
		// current record when uploaded is set below.
		long id = commande( "20240105", "S1" );
		WDAPIHF.hTransactionDebut( );
		R( "mstoreorder", "uploaded" ).setValeur( true );
		WDAPIHF.hEnregistre( F( "mstoreorder" ) );
		commande( "20240106", "S1" );
		ajouter( "mpurpose", "purpose", "Damaged", "purposeid", 1 );
		// Cancelling undoes the flag change, the second order and the mpurpose record together:
		// one order is left, no purposes remain, and uploaded is back to false.
		assertTrue( WDAPIHF.hTransactionAnnule( ).getBoolean( ) );
		assertEquals( 1, WDAPIHF.hNbEnr( F( "mstoreorder" ) ).getInt( ) );
		assertEquals( 0, WDAPIHF.hNbEnr( F( "mpurpose" ) ).getInt( ) );
		WDAPIHF.hLitRecherche( F( "mstoreorder" ), WDAPIHF.getRubriqueSansCasseNiAccent( "mstoreorderid" ), new WDEntier8( id ), 524288L );
		assertFalse( R( "mstoreorder", "uploaded" ).getBoolean( ) );
		WDAPIHF.hTransactionDebut( );
		commande( "20240106", "S1" );
		// Once the transaction is ended, a later hTransactionAnnule still returns true but keeps
		// the write, which gives two orders.
		assertTrue( WDAPIHF.hTransactionFin( ).getBoolean( ) );
		assertTrue( WDAPIHF.hTransactionAnnule( ).getBoolean( ) );
		assertEquals( 2, WDAPIHF.hNbEnr( F( "mstoreorder" ) ).getInt( ) );
	}

	@Test
	public void theItemQueriesGiveWhatTheirSqlSays( )
	{
		article( "B3", "D2", 3, true );
		article( "B1", "D2", 1, true );
		// B2 is inactive, so the item list keeps only B1 and B3. Its last row, B3, reads srp as
		// 12.5.
		article( "B2", "D1", 2, false );
		assertEquals( Arrays.asList( "B1", "B3" ), lire( "qry_androiditemlist", "barcode" ) );
		assertEquals( "12.5", R( "qry_androiditemlist", "srp" ).getString( ) );
		// D1 is listed even though its only item is inactive, and D2 appears once for its two
		// items.
		assertEquals( Arrays.asList( "D1", "D2" ), lire( "qry_androiddepartment", "departmentcode" ) );
		ajouter( "mstorebarcode", "operatorcode", "OP1", "barcode", "B3", "storebarcode", "X3" );
		ajouter( "mstorebarcode", "operatorcode", "OP1", "barcode", "B1", "storebarcode", "X1" );
		ajouter( "mstorebarcode", "operatorcode", "OP2", "barcode", "B2", "storebarcode", "Y2" );
		// Only OP1's store barcodes come back, X1 before X3. The last row is joined to item B3 for
		// its description.
		assertEquals( Arrays.asList( "X1", "X3" ), lire( "qry_androidstorebarcodelist", "storebarcode", new WDChaineU( "OP1" ) ) );
		assertEquals( "Item B3", R( "qry_androidstorebarcodelist", "description" ).getString( ) );
	}

	@Test
	public void inventoryAndPulloutDetailsGiveTheirLinesWithTheirItems( )
	{
		article( "B1", "D1", 1, true );
		article( "B2", "D2", 2, true );
		long inventaire = ajouter( "mstoreinventory", "storeinventorydate", "20240105" );
		ajouter( "mstoreinventorydetail", "mstoreinventoryid", inventaire, "barcode", "B2", "quantity", 4, "displayorder", 2 );
		ajouter( "mstoreinventorydetail", "mstoreinventoryid", inventaire, "barcode", "B1", "quantity", 3, "displayorder", 1 );
		// This line belongs to the next id, inventaire + 1, and must be left out.
		ajouter( "mstoreinventorydetail", "mstoreinventoryid", inventaire + 1, "barcode", "B1", "quantity", 3, "displayorder", 1 );
		R( "qry_androidstoreinventorydetails", "paramid" ).setValeur( new WDEntier8( inventaire ) );
		WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androidstoreinventorydetails" ), new WDEntier4( 8192 ) );
		// The lines come in display order, B1 then B2. The current row afterwards is B2, with
		// class CD2.
		assertEquals( Arrays.asList( "B1", "B2" ), lire( "qry_androidstoreinventorydetails", "barcode" ) );
		assertEquals( "CD2", R( "qry_androidstoreinventorydetails", "itemclass" ).getString( ) );
		// With class CD2 as the second parameter, only B2 remains.
		assertEquals( Arrays.asList( "B2" ), lire( "qry_androidstoreinventorydetails", "barcode", new WDEntier8( inventaire ), new WDChaineU( "CD2" ) ) );
		long retrait = ajouter( "mstorepullout", "storepulloutdate", "20240105" );
		ajouter( "mstorepulloutdetail", "mstorepulloutid", retrait, "barcode", "B2", "quantity", 1, "displayorder", 1, "purpose", "Damaged" );
		R( "qry_androidstorepulloutdetails", "parammpulloutid" ).setValeur( new WDEntier8( retrait ) );
		WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent( "qry_androidstorepulloutdetails" ), new WDEntier4( 8192 ) );
		// The pull-out line is joined to item B2 for its description and keeps its own purpose.
		assertEquals( Arrays.asList( "Item B2" ), lire( "qry_androidstorepulloutdetails", "description" ) );
		assertEquals( "Damaged", R( "qry_androidstorepulloutdetails", "purpose" ).getString( ) );
	}
}
