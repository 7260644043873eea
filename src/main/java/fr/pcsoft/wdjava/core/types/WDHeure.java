/*
 * Holds a time of day as up to 9 digits; each getter reads a fixed slice of the zero-padded full
 * form and each setter overwrites that slice, so a partial value is completed with zeros first.
 * The AM/PM marker is kept apart and does not change the digits.
 */
package fr.pcsoft.wdjava.core.types;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/** A time of day, HHMMSSmmm. */
public class WDHeure extends WDAbstractDateHeure
{
	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern( "HHmmssSSS" );

	/** The time now. */
	public WDHeure( )
	{
		this( LocalTime.now( ) );
	}

	public WDHeure( String valeur )
	{
		setValeur( valeur );
	}

	public WDHeure( LocalTime heure )
	{
		m_strValeur = heure.format( FORMAT );
	}

	@Override
	protected int getLongueur( )
	{
		return 9;
	}

	private String m_strAmPm = "";

	public String getHour( )
	{
		return getValeurComplete( ).substring( 0, 2 );
	}

	public String getMinute( )
	{
		return getValeurComplete( ).substring( 2, 4 );
	}

	public String getSecond( )
	{
		return getValeurComplete( ).substring( 4, 6 );
	}

	public String getMillisecond( )
	{
		return getValeurComplete( ).substring( 6, 9 );
	}

	public void setHour( int heure )
	{
		// The hour is written as two digits over the first slice, e.g. setting 7 on "1230" pads it
		// to "123000000" and gives "073000000".
		setPartie( 0, String.format( "%02d", heure ) );
	}

	public void setMinute( int minute )
	{
		setPartie( 2, String.format( "%02d", minute ) );
	}

	public void setSecond( int seconde )
	{
		setPartie( 4, String.format( "%02d", seconde ) );
	}

	public void setMillisecond( int milliseconde )
	{
		setPartie( 6, String.format( "%03d", milliseconde ) );
	}

	/** The morning/afternoon marker of a time shown on 12 hours ("" on 24 hours). */
	public String getAmPm( )
	{
		return m_strAmPm;
	}

	public void setAmPm( String marqueur )
	{
		m_strAmPm = marqueur;
	}
}
