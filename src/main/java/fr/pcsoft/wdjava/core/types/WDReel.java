/*
 * Stores a double whose text is its shortest decimal form with trailing zeros removed, so 2.50
 * prints as 2.5 and 100.0 as 100.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

/** A real number. */
public class WDReel extends WDNumerique
{
	private double m_dValeur;

	public WDReel( )
	{
	}

	public WDReel( double valeur )
	{
		m_dValeur = valeur;
	}

	@Override
	public String getString( )
	{
		return BigDecimal.valueOf( m_dValeur ).stripTrailingZeros( ).toPlainString( );
	}

	@Override
	public double getDouble( )
	{
		return m_dValeur;
	}

	@Override
	public BigDecimal getBigDecimal( )
	{
		return BigDecimal.valueOf( m_dValeur );
	}

	@Override
	protected void setValeur( BigDecimal valeur )
	{
		m_dValeur = valeur.doubleValue( );
	}
}
