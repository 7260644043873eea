/*
 * Checks the value rules of the engine's types that app branches depend on: boolean from texts,
 * dates combining into datetimes, the empty datetime, mixed text and number comparisons, and
 * fixed-size integer arithmetic.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDHeure;

/** The value rules the app's branches rest on. */
public class WDObjetTest
{
	@Test
	public void newBooleanIsFalseAndTakesTexts( )
	{
		WDBooleen b = new WDBooleen( );
		assertFalse( b.getBoolean( ) );
		assertTrue( b.opEgal( false ) );
		b.setValeur( "1" );
		assertTrue( b.getBoolean( ) );
		b.setValeur( "0" );
		assertFalse( b.getBoolean( ) );
	}

	@Test
	public void dateAndTimeMakeADatetime( )
	{
		// A date plus a time gives a datetime of 17 digits: date, then hours, minutes, seconds and
		// milliseconds.
		WDObjet dh = new WDDate( "20241231" ).opPlus( new WDHeure( "235959123" ) );
		assertTrue( dh instanceof WDDateHeure );
		assertEquals( "20241231235959123", dh.getString( ) );
		// Adding 1 to a date counts days and crosses the year.
		assertEquals( "20250101", new WDDate( "20241231" ).opPlus( 1 ).getString( ) );
		WDDate d = new WDDate( );
		// Assigning a datetime to a date keeps only its date part.
		d.setValeur( dh );
		assertEquals( "20241231", d.getString( ) );
	}

	@Test
	public void emptyDatetimeEqualsSeventeenZeros( )
	{
		// An empty datetime compares equal both to the empty text and to 17 zeros.
		assertFalse( new WDDateHeure( "" ).opDiff( "00000000000000000" ) );
		assertFalse( new WDDateHeure( "" ).opDiff( "" ) );
		assertTrue( new WDDateHeure( "20240102030405000" ).opDiff( "00000000000000000" ) );
		// A plain date counts as its midnight, so it is lower than a datetime 1 ms later.
		assertTrue( new WDDate( "20240102" ).opInf( new WDDateHeure( "20240102000000001" ) ) );
	}

	@Test
	public void textsAndNumbersCompare( )
	{
		assertTrue( new WDChaineU( "12" ).opEgal( 12 ) );
		assertTrue( new WDEntier4( 12 ).opEgal( "12" ) );
		assertTrue( new WDChaineU( "" ).opEgal( 0 ) );
		assertFalse( new WDChaineU( "abc" ).opEgal( 0 ) );
		// Against a number, "9" compares as 9 and is below 10; against another text it compares as
		// text and is above "10".
		assertTrue( new WDChaineU( "9" ).opInf( new WDEntier4( 10 ) ) );
		assertTrue( new WDChaineU( "9" ).opSup( new WDChaineU( "10" ) ) );
		// The left operand decides the result: text plus number concatenates, while number plus
		// text adds, giving 3.
		assertEquals( "a1", new WDChaineU( "a" ).opPlus( new WDEntier4( 1 ) ).getString( ) );
		assertEquals( "3", new WDEntier4( 1 ).opPlus( new WDChaineU( "2" ) ).getString( ) );
	}

	@Test
	public void integersKeepTheirSize( )
	{
		WDEntier4 n = new WDEntier4( Integer.MAX_VALUE );
		// Incrementing Integer.MAX_VALUE wraps to Integer.MIN_VALUE, as a 32-bit integer would.
		n.opInc( );
		assertEquals( Integer.MIN_VALUE, n.getInt( ) );
		WDEntier8 l = new WDEntier8( );
		l.setValeur( new WDChaineU( "9000000000" ) );
		assertEquals( 9000000000L, l.getLong( ) );
		assertEquals( "6", new WDEntier4( 2 ).opMult( 3 ).getString( ) );
	}
}
