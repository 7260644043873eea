package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A 4-byte integer; values wrap as a Java int does. */
public class WDEntier4 extends WDEntier
{
	public WDEntier4( )
	{
	}

	public WDEntier4( int valeur )
	{
		m_lValeur = valeur;
	}

	public WDEntier4( String valeur )
	{
		setValeur( valeur );
	}

	public WDEntier4( WDObjet valeur )
	{
		setValeur( valeur );
	}

	@Override
	protected long borner( long valeur )
	{
		return (int) valeur;
	}
}
