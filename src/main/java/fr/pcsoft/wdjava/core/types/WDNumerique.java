/*
 * Gives numeric values one conversion path: text and other values become a BigDecimal passed to
 * the subclass's setter, and truth means a non-zero value.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/** Base of the numeric values: they compare and add as numbers. */
public abstract class WDNumerique extends WDObjet
{
	@Override
	public boolean isNumerique( )
	{
		return true;
	}

	@Override
	public void setValeur( String valeur )
	{
		setValeur( toBigDecimal( valeur ) );
	}

	@Override
	public void setValeur( WDObjet valeur )
	{
		setValeur( valeur.getValeur( ).getBigDecimal( ) );
	}

	protected abstract void setValeur( BigDecimal valeur );

	@Override
	public boolean getBoolean( )
	{
		return getBigDecimal( ).signum( ) != 0;
	}
}
