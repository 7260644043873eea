package fr.pcsoft.wdjava.core.types;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.WDObjet;

/** A datetime, YYYYMMDDHHMMSSmmm; an empty one equals "00000000000000000". */
public class WDDateHeure extends WDAbstractDateHeure
{
	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern( "yyyyMMddHHmmssSSS" );

	public WDDateHeure( )
	{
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
		return LocalDateTime.parse( getValeurComplete( ), FORMAT );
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
