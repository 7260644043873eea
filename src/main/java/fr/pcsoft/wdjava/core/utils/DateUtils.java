package fr.pcsoft.wdjava.core.utils;

import java.time.Duration;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

/** Date arithmetic. */
public final class DateUtils
{
	private DateUtils( )
	{
	}

	/** The first day of a month. */
	public static WDDate getDate( int annee, int mois )
	{
		return new WDDate( String.format( "%04d%02d01", annee, mois ) );
	}

	/** Milliseconds from the first datetime to the second. */
	public static long getEcart( WDDateHeure debut, WDDateHeure fin )
	{
		return Duration.between( debut.getLocalDateTime( ), fin.getLocalDateTime( ) ).toMillis( );
	}
}
