package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A variable holding an instance of a runtime type; properties go to that instance. */
public class WDInstance extends WDObjet
{
	private final WDObjet m_instance;

	public WDInstance( WDObjet instance )
	{
		m_instance = instance;
	}

	@Override
	public WDObjet getValeur( )
	{
		return m_instance;
	}

	@Override
	public String getString( )
	{
		return m_instance.getString( );
	}

	@Override
	public WDObjet getProp( EWDPropriete prop )
	{
		return m_instance.getProp( prop );
	}

	@Override
	public void setProp( EWDPropriete prop, WDObjet valeur )
	{
		m_instance.setProp( prop, valeur );
	}
}
