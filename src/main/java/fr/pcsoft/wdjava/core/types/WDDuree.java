package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

/** A duration, in milliseconds. */
public class WDDuree extends WDNumerique
{
	private long m_lDuree;

	public WDDuree( )
	{
	}

	public WDDuree( long duree )
	{
		m_lDuree = duree;
	}

	public long getDuree( )
	{
		return m_lDuree;
	}

	@Override
	public String getString( )
	{
		return String.valueOf( m_lDuree );
	}

	@Override
	public BigDecimal getBigDecimal( )
	{
		return BigDecimal.valueOf( m_lDuree );
	}

	@Override
	protected void setValeur( BigDecimal valeur )
	{
		m_lDuree = valeur.longValue( );
	}
}
