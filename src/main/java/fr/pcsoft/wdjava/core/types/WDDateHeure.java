/*
 * Holds a datetime as up to 17 digits and converts them to a LocalDateTime for each calendar
 * query, validity check, difference and duration addition. The conversion reads the zero-padded
 * full form, so a partial value is parsed as if completed with zeros.
 */
package fr.pcsoft.wdjava.core.types;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.WDObjet;

/** A datetime, YYYYMMDDHHMMSSmmm; an empty one equals "00000000000000000". */
public class WDDateHeure extends WDAbstractDateHeure
{
	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern( "yyyyMMddHHmmssSSS" );

	/** The date and time now. */
	public WDDateHeure( )
	{
		this( LocalDateTime.now( ) );
	}

	public WDDateHeure( String valeur )
	{
		setValeur( valeur );
	}

	public WDDateHeure( LocalDateTime valeur )
	{
		m_strValeur = valeur.format( FORMAT );
	}

	@Override
	protected int getLongueur( )
	{
		return 17;
	}

	public LocalDateTime getLocalDateTime( )
	{
		// An empty value pads to month 00 and day 00, which the parse rejects with a
		// DateTimeParseException.
		return LocalDateTime.parse( getValeurComplete( ), FORMAT );
	}

	public boolean isValide( )
	{
		try
		{
			getLocalDateTime( );
			// Reaching here means the digits parsed; an empty value makes the parse throw and
			// returns false.
			return true;
		}
		catch( RuntimeException e )
		{
			return false;
		}
	}

	/** Milliseconds from this datetime to the other: positive when the other is later. */
	public long comparer( WDDateHeure autre )
	{
		return fr.pcsoft.wdjava.core.utils.DateUtils.getEcart( this, autre );
	}

	public int getAnnee( )
	{
		return getLocalDateTime( ).getYear( );
	}

	public int getMois( )
	{
		return getLocalDateTime( ).getMonthValue( );
	}

	public int getJour( )
	{
		return getLocalDateTime( ).getDayOfMonth( );
	}

	/** Day of the week, 1 for Monday. */
	public int getJourSemaine( )
	{
		return getLocalDateTime( ).getDayOfWeek( ).getValue( );
	}

	@Override
	public WDObjet opPlus( WDObjet v )
	{
		WDObjet b = v.getValeur( );
		if( b instanceof WDDuree )
			return new WDDateHeure( getLocalDateTime( ).plusNanos( ( (WDDuree) b ).getDuree( ) * 1000000L ) );
		return super.opPlus( b );
	}
}
