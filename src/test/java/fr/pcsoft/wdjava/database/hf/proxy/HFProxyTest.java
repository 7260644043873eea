package fr.pcsoft.wdjava.database.hf.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** HFProxy over the engine stand-in: calls reach the engine and its answers become the proxy's results. */
public class HFProxyTest
{
	private static HFResultSet valeurs( Object... v )
	{
		HFResultSet r = new HFResultSet( );
		r.setValues( v );
		return r;
	}

	@Test
	public void aReadReachesTheEngineAndGivesFoundOutOfRangeAndValuesByFieldIndex( ) throws Exception
	{
		HFProxy proxy = new HFProxy( new HFSession( ) );
		long client = proxy.register( "client", new HFField[]{new HFField( "id", 0, 24 ), new HFField( "nom", 1, 2 ), new HFField( "actif", 2, 37 )} );
		assertTrue( proxy.addRecord( valeurs( 2L, "Bob", false ), client, 0 ) );
		assertTrue( proxy.addRecord( valeurs( 1L, "Ann", true ), client, 0 ) );
		HFResultSet r = proxy.readSearchFirstOrLast( true, client, 1, "Bob", 0 );
		assertTrue( r.isFound( ) );
		assertArrayEquals( new Object[]{2L, "Bob", false}, r.getValues( ) );
		r = proxy.readFirstOrLast( true, client, 0, 0 );
		assertArrayEquals( new Object[]{1L, "Ann", true}, r.getValues( ) );
		proxy.readNextOrPrevious( true, client, 0, 0 );
		r = proxy.readNextOrPrevious( true, client, 0, 0 );
		assertTrue( r.isOutOfRange( ) );
		assertFalse( r.isFound( ) );
		// hRaz on a key that is not the first item gives the whole emptied record.
		assertArrayEquals( new Object[]{0L, "", false}, proxy.resetRecord( client, 1 ).getValues( ) );
	}
}
