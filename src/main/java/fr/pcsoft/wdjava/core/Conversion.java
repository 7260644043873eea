package fr.pcsoft.wdjava.core;

import java.text.SimpleDateFormat;
import java.util.Date;

import fr.pcsoft.wdjava.core.types.WDDuree;

/** Conversions between the runtime's values. */
public final class Conversion
{
	private Conversion( )
	{
	}

	/** A date as a datetime value, YYYYMMDDHHMMSSmmm. */
	public static String dateVersChaine( Date date )
	{
		return new SimpleDateFormat( "yyyyMMddHHmmssSSS" ).format( date );
	}

	/** A difference in milliseconds (DateUtils.getEcart) as a duration. */
	public static WDDuree versDuree( long millisecondes, String format )
	{
		return new WDDuree( millisecondes );
	}
}
