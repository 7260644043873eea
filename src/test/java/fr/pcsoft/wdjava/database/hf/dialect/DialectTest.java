package fr.pcsoft.wdjava.database.hf.dialect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.Timestamp;

import org.junit.Test;

import com.ixsavan.store_monitoring_system.wdgen.Serveur;

/** The SQL dialects: connecting to the server stand-in through BaseDialect, and the clauses they build. */
public class DialectTest
{
	@Test
	public void mySqlAndSqlDialectsConnectAndRunStatementsThroughBaseDialect( ) throws Exception
	{
		// Started before any connect, because both dialects connect to this address and port.
		Serveur.demarrer( );
		MySqlDialect mysql = new MySqlDialect( );
		assertTrue( mysql.connect( "127.0.0.1", "3307", "storedb-01", "<DB_USER>", "<DB_PASSWORD>" ) );
		// Suffixing the code with Serveur.RUN gives the later queries and the delete a value that
		// finds only this row.
		assertTrue( mysql.executeStatement( "INSERT INTO department (DepartmentCode) VALUES (?)", new Object[]{"D" + Serveur.RUN} ) );
		assertTrue( mysql.getLastInsertId( ) > 0 );
		// getLastInsertId gives the DepartmentID generated by the insert just made, which is used
		// to read the row back.
		assertEquals( "D" + Serveur.RUN, mysql.executeQuery( "SELECT DepartmentCode FROM department WHERE DepartmentID = ?", new Object[]{mysql.getLastInsertId( )} ).get( 0 )[0] );
		// The server's own error 1146 (no such table) is the engine's 70018.
		assertFalse( mysql.executeStatement( "DELETE FROM nosuchtable", null ) );
		// After a failed statement, getErrorType holds the engine's code for it.
		assertEquals( 70018, mysql.getErrorType( ) );
		mysql.close( );
		SqlDialect sql = new SqlDialect( );
		assertTrue( sql.connect( "127.0.0.1", "3307", "storedb-01", "<DB_USER>", "<DB_PASSWORD>" ) );
		// After connect, the connection runs at read-uncommitted isolation.
		assertEquals( Connection.TRANSACTION_READ_UNCOMMITTED, sql.getConnection( ).getTransactionIsolation( ) );
		// SqlDialect reads the date column its own way and the count as a number.
		Object[] ligne = sql.executeQuery( "SELECT COUNT(*), CAST(? AS DATETIME) FROM department WHERE DepartmentCode = ?", new Object[]{"2024-01-05 10:11:12", "D" + Serveur.RUN} ).get( 0 );
		// Only the numeric value of the count is checked, through Number, whatever its boxed type.
		assertEquals( 1L, ( (Number) ligne[0] ).longValue( ) );
		assertEquals( Timestamp.valueOf( "2024-01-05 10:11:12" ), ligne[1] );
		assertTrue( sql.executeStatement( "DELETE FROM department WHERE DepartmentCode = ?", new Object[]{"D" + Serveur.RUN} ) );
		// getUpdateCount gives the rows touched by the last statement: the one row inserted above.
		assertEquals( 1, sql.getUpdateCount( ) );
		// A wrong password makes connect return false instead of throwing.
		assertFalse( new SqlDialect( ).connect( "127.0.0.1", "3307", "storedb-01", "<DB_USER>", "wrong" ) );
	}

	@Test
	public void projectAndDefaultDialectsBuildTheirKeyAndRangeClauses( )
	{
		ProjectDialect projet = new ProjectDialect( );
		// An empty order part leaves the filter and then LIMIT 10 after the FROM.
		assertEquals( "SELECT id FROM client WHERE actif = 1 LIMIT 10", projet.buildKeyClause( "id", "client", "", " WHERE actif = 1", 10 ) );
		// A limit of -1 adds no LIMIT clause.
		assertEquals( "SELECT id FROM client ORDER BY id", projet.buildKeyClause( "id", "client", " ORDER BY id", "", -1 ) );
		// Offset 40 and count 20 become LIMIT 20 OFFSET 40, placed after the order part.
		assertEquals( "SELECT id FROM client ORDER BY id LIMIT 20 OFFSET 40", projet.buildRangeClause( "id", "client", " ORDER BY id", "", 40, 20, "ASC", false ) );
		// The default dialect's keywords are hidden text, blank here: what is left is what it joins.
		DefaultDialect defaut = new DefaultDialect( );
		// The parts run together with no spaces of their own: id, client, the filter, then the
		// limit 7.
		assertEquals( "idclient WHERE x7", defaut.buildKeyClause( "id", "client", "", " WHERE x", 7 ) );
		// This dialect builds no range clause and returns null.
		assertNull( defaut.buildRangeClause( "id", "client", "", "", 0, 10, "ASC", false ) );
	}
}
