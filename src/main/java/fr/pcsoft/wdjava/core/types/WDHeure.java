package fr.pcsoft.wdjava.core.types;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/** A time of day, HHMMSSmmm. */
public class WDHeure extends WDAbstractDateHeure
{
	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern( "HHmmssSSS" );

	public WDHeure( )
	{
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
}
