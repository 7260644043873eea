/*
 * Stores an integer in a long; BigDecimal and long stores pass through borner, which each subclass
 * uses to fit the value to its size, and reads return the long as it is.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

/** An integer value; bTaille8 chooses 8 bytes over 4. */
public abstract class WDEntier extends WDNumerique
{
	protected long m_lValeur;

	protected abstract long borner( long valeur );

	@Override
	public String getString( )
	{
		return String.valueOf( m_lValeur );
	}

	@Override
	public long getLong( )
	{
		return m_lValeur;
	}

	@Override
	public double getDouble( )
	{
		return m_lValeur;
	}

	@Override
	public BigDecimal getBigDecimal( )
	{
		return BigDecimal.valueOf( m_lValeur );
	}

	@Override
	protected void setValeur( BigDecimal valeur )
	{
		// longValue drops any fraction toward zero, e.g. 2.9 stores 2 and -2.9 stores -2, before
		// borner runs.
		m_lValeur = borner( valeur.longValue( ) );
	}

	@Override
	public void setValeur( long valeur )
	{
		m_lValeur = borner( valeur );
	}

	@Override
	public void setValeur( boolean valeur )
	{
		m_lValeur = valeur ? 1 : 0;
	}
}
