/*
 * Stores a duration as a signed millisecond count and splits it into days, hours, minutes and
 * seconds by division and remainder.
 */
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

	/** Whole days, then the hours, minutes and seconds left over. */
	public long getJours( )
	{
		// Example: 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second; a negative duration
		// gives negative parts.
		return m_lDuree / 86400000L;
	}

	public long getHeures( )
	{
		return m_lDuree / 3600000L % 24;
	}

	public long getMinutes( )
	{
		return m_lDuree / 60000L % 60;
	}

	public long getSecondes( )
	{
		return m_lDuree / 1000L % 60;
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
