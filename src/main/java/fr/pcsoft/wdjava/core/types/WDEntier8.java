package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** An 8-byte integer, the type of the files' automatic ids. */
public class WDEntier8 extends WDEntier
{
	public WDEntier8( )
	{
	}

	public WDEntier8( long valeur )
	{
		m_lValeur = valeur;
	}

	public WDEntier8( WDObjet valeur )
	{
		setValeur( valeur );
	}

	@Override
	protected long borner( long valeur )
	{
		return valeur;
	}
}
