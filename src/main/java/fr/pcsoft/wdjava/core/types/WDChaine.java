package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A text value. Built from bytes it is a binary memo: its bytes are kept as they are and read back
 * unchanged.
 */
public class WDChaine extends WDObjet
{
	protected String m_strValeur = "";
	private byte[] m_binaire = null;

	public WDChaine( )
	{
	}

	public WDChaine( String valeur )
	{
		m_strValeur = valeur == null ? "" : valeur;
	}

	public WDChaine( boolean valeur )
	{
		m_strValeur = valeur ? "1" : "0";
	}

	public WDChaine( byte[] valeur )
	{
		m_binaire = valeur == null ? new byte[0] : valeur;
		m_strValeur = new String( m_binaire, StandardCharsets.ISO_8859_1 );
	}

	@Override
	public String getString( )
	{
		return m_strValeur;
	}

	@Override
	public void setValeur( String valeur )
	{
		m_strValeur = valeur == null ? "" : valeur;
		m_binaire = null;
	}

	@Override
	public void setValeur( WDObjet valeur )
	{
		WDObjet v = valeur.getValeur( );
		if( v.isMemoBinaire( ) )
		{
			m_binaire = v.getDonneeBinaire( );
			m_strValeur = v.getString( );
		}
		else
			setValeur( v.getString( ) );
	}

	@Override
	public boolean isMemoBinaire( )
	{
		return m_binaire != null;
	}

	@Override
	public byte[] getDonneeBinaire( )
	{
		return m_binaire != null ? m_binaire : super.getDonneeBinaire( );
	}

	/** Size in bytes of a binary memo, in characters of a text. */
	public int getSize( )
	{
		return m_binaire != null ? m_binaire.length : m_strValeur.length( );
	}
}
