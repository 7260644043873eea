package fr.pcsoft.wdjava.core.types;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.WDObjet;

/** A date, YYYYMMDD. A date plus a time is a datetime; a date plus a number adds days. */
public class WDDate extends WDAbstractDateHeure
{
	static final DateTimeFormatter FORMAT = DateTimeFormatter.BASIC_ISO_DATE;

	public WDDate( )
	{
	}

	public WDDate( String valeur )
	{
		setValeur( valeur );
	}

	public WDDate( LocalDate date )
	{
		m_strValeur = date.format( FORMAT );
	}

	@Override
	protected int getLongueur( )
	{
		return 8;
	}

	public LocalDate getLocalDate( )
	{
		return LocalDate.parse( getValeurComplete( ), FORMAT );
	}

	@Override
	public WDObjet opPlus( WDObjet v )
	{
		WDObjet b = v.getValeur( );
		if( b instanceof WDHeure )
			return new WDDateHeure( getValeurComplete( ) + ( (WDHeure) b ).getValeurComplete( ) );
		if( b.isNumerique( ) )
			return new WDDate( getLocalDate( ).plusDays( b.getLong( ) ) );
		return super.opPlus( b );
	}
}
