package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.time.LocalTime;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;

/** Date and time functions. */
public final class WDAPIDate
{
	private WDAPIDate( )
	{
	}

	/** Today's date. */
	public static WDObjet dateDuJour( )
	{
		return new WDDate( LocalDate.now( ) );
	}

	/** The time now, to the millisecond. */
	public static WDObjet maintenant( )
	{
		return new WDHeure( LocalTime.now( ) );
	}
}
