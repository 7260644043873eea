/*
 * Holds a currency value as a BigDecimal rescaled to six decimals whenever stored, printed without
 * trailing zeros.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** A currency value, exact to 6 decimals. */
public class WDMonetaire extends WDNumerique
{
	private BigDecimal m_valeur = BigDecimal.ZERO;

	public WDMonetaire( )
	{
	}

	public WDMonetaire( double valeur )
	{
		setValeur( BigDecimal.valueOf( valeur ) );
	}

	public WDMonetaire( BigDecimal valeur )
	{
		setValeur( valeur );
	}

	@Override
	public String getString( )
	{
		return m_valeur.stripTrailingZeros( ).toPlainString( );
	}

	@Override
	public BigDecimal getBigDecimal( )
	{
		return m_valeur;
	}

	@Override
	protected void setValeur( BigDecimal valeur )
	{
		// Half-even rounding: 0.0000005 becomes 0.000000, while 0.0000015 becomes 0.000002.
		m_valeur = valeur.setScale( 6, RoundingMode.HALF_EVEN );
	}
}
