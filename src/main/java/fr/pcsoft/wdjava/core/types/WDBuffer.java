/*
 * Holds raw bytes, starting empty; text goes in and comes out as UTF-8, while another binary memo
 * value is copied byte for byte.
 */
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

/** A buffer of bytes. Text put in it is kept as its UTF-8 bytes. */
public class WDBuffer extends WDObjet
{
	private byte[] m_donnees = new byte[0];

	public WDBuffer( )
	{
	}

	public WDBuffer( byte[] donnees )
	{
		// A null array gives an empty buffer rather than a null field.
		m_donnees = donnees == null ? new byte[0] : donnees;
	}

	@Override
	public String getString( )
	{
		return new String( m_donnees, StandardCharsets.UTF_8 );
	}

	@Override
	public byte[] getDonneeBinaire( )
	{
		return m_donnees;
	}

	@Override
	public boolean isMemoBinaire( )
	{
		return true;
	}

	@Override
	public void setValeur( String valeur )
	{
		m_donnees = valeur.getBytes( StandardCharsets.UTF_8 );
	}

	@Override
	public void setValeur( WDObjet valeur )
	{
		WDObjet v = valeur.getValeur( );
		// A binary source's bytes are cloned so the two values stay separate; any other source is
		// stored as the UTF-8 bytes of its text.
		m_donnees = v.isMemoBinaire( ) ? v.getDonneeBinaire( ).clone( ) : v.getString( ).getBytes( StandardCharsets.UTF_8 );
	}
}
