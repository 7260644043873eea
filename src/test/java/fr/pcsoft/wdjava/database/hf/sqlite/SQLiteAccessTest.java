/*
 * Opens a SQLite database file under a Robolectric activity's application directory and creates a
 * table. It inserts text and raw bytes and reads them back through fetchRows into a ResultBuffer,
 * then checks that a rolled-back insert leaves the count unchanged. Reads past the end return
 * null, and disconnect is called twice. Each step needs the one before it: the activity before the
 * directory, open before any SQL, and executeQuery before a fetch or read.
 */
package fr.pcsoft.wdjava.database.hf.sqlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.ResultBuffer;
import fr.pcsoft.wdjava.database.hf.TableDef;

/** SQLiteAccess on the device's SQLite: a database file, a table, rows and a transaction. */
@RunWith( RobolectricTestRunner.class )
public class SQLiteAccessTest
{
	@Test
	public void aDatabaseFileTakesRowsReadBackTypedAndARolledBackTransactionLeavesThem( )
	{
		// The current activity must be set before getApplicationDirectory can give a directory to
		// put the file in.
		WDAppManager.setActiviteCourante( Robolectric.buildActivity( Activity.class ).setup( ).get( ) );
		File fichier = new File( WDAppManager.getApplicationDirectory( ), "data/test.db" );
		SQLiteAccess acces = new SQLiteAccess( );
		// open creates the file if it is missing, as the next assertion shows.
		assertTrue( acces.open( fichier.getPath( ), "", "", "test", "" ) );
		assertTrue( fichier.exists( ) );
		assertFalse( acces.getDatabase( ).isReadOnly( ) );
		// The nom column is a BLOB, so both a text and raw bytes can be stored and read back as
		// bytes.
		assertTrue( acces.executeSql( "CREATE TABLE client (id INTEGER PRIMARY KEY, nom BLOB)", null, 0, true ) );
		// Values are bound as binary: a text becomes its bytes.
		assertTrue( acces.executeInsert( "INSERT INTO client (nom) VALUES (?)", new Object[]{new WDChaineU( "Ann" )} ) );
		assertTrue( acces.executeInsert( "INSERT INTO client (nom) VALUES (?)", new Object[]{new WDChaine( new byte[]{1, 2} )} ) );
		// Two inserts into an INTEGER PRIMARY KEY table give ids 1 and 2, so the last one is 2.
		assertEquals( 2L, acces.getLastInsertId( ) );
		TableDef table = new TableDef( "client" );
		// The column definitions tell fetchRows how to type each column, and their positions
		// follow the SELECT order.
		table.ajouter( new ColumnDef( "id", 25, 0, 0 ) );
		table.ajouter( new ColumnDef( "nom", 28, 1, 0 ) );
		// The rows the driver puts in the buffer, by their index.
		Map<Integer, Object[]> lignes = new HashMap<>( );
		assertTrue( acces.executeQuery( "SELECT id, nom FROM client ORDER BY id", true ) );
		// fetchRows returns the number of rows it handed to setRow, here the two inserted.
		assertEquals( 2, acces.fetchRows( table, new ResultBuffer( )
		{
			@Override
			public void setRow( Object[] ligne, int nIndex )
			{
				// The row index is the map key, so the rows can be checked in order whatever order
				// setRow is called in.
				lignes.put( nIndex, ligne );
			}
		} ) );
		assertEquals( 1L, lignes.get( 0 )[0] );
		// The text was stored as its UTF-8 bytes, so decoding them gives "Ann" back.
		assertEquals( "Ann", new String( ( (WDObjet) lignes.get( 0 )[1] ).getDonneeBinaire( ), StandardCharsets.UTF_8 ) );
		assertArrayEquals( new byte[]{1, 2}, ( (WDObjet) lignes.get( 1 )[1] ).getDonneeBinaire( ) );
		assertTrue( acces.beginTransaction( ) );
		acces.executeInsert( "INSERT INTO client (nom) VALUES (?)", new Object[]{new WDChaineU( "Bob" )} );
		// Rolling back drops the Bob insert, so the count below stays 2.
		assertTrue( acces.rollbackTransaction( ) );
		acces.executeQuery( "SELECT COUNT(*) FROM client", true );
		// Column indexes in readInt start at 1.
		assertEquals( Integer.valueOf( 2 ), acces.readInt( 1, true ) );
		// Reading past the last row gives nothing, rather than an error.
		acces.executeQuery( "SELECT id FROM client WHERE id > 5", true );
		assertNull( acces.readInt( 1, true ) );
		acces.executeQuery( "SELECT id, nom FROM client", true );
		// Row index 3 lies beyond the two rows, so readRow gives null.
		assertNull( acces.readRow( table.getColumns( ).values( ).toArray( ), 3, 2 ) );
		assertTrue( acces.disconnect( ) );
		// A second disconnect on a closed database still returns true.
		assertTrue( acces.disconnect( ) );
	}
}
