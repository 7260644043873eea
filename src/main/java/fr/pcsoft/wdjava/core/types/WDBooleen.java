/*
 * Holds a numeric value reduced to true or false by every setter, and reads it back as the text
 * "1" or "0" or as BigDecimal one or zero.
 */
package fr.pcsoft.wdjava.core.types;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;

/** A boolean; a new one is false. It reads as 1 or 0. */
public class WDBooleen extends WDNumerique
{
	private boolean m_bValeur;

	public WDBooleen( )
	{
	}

	public WDBooleen( boolean valeur )
	{
		m_bValeur = valeur;
	}

	@Override
	public String getString( )
	{
		return m_bValeur ? "1" : "0";
	}

	@Override
	public boolean getBoolean( )
	{
		return m_bValeur;
	}

	@Override
	public BigDecimal getBigDecimal( )
	{
		return m_bValeur ? BigDecimal.ONE : BigDecimal.ZERO;
	}

	@Override
	protected void setValeur( BigDecimal valeur )
	{
		// Any non-zero number counts as true, e.g. 0.5 or -2.
		m_bValeur = valeur.signum( ) != 0;
	}

	@Override
	public void setValeur( boolean valeur )
	{
		m_bValeur = valeur;
	}

	@Override
	public void setValeur( String valeur )
	{
		// Text is true when its own boolean reading as a Unicode text value is true and it is not
		// the word false, ignoring case and surrounding blanks.
		m_bValeur = new WDChaineU( valeur ).getBoolean( ) && !valeur.trim( ).equalsIgnoreCase( "false" );
	}

	@Override
	public void setValeur( WDObjet valeur )
	{
		m_bValeur = valeur.getValeur( ).getBoolean( );
	}
}
