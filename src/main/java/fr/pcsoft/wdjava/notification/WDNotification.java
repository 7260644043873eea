/*
 * Holds a notification's properties in a map: setProp stores five of them and hands any other to
 * WDObjet, getProp reads them back, and getString gives the message.
 */
package fr.pcsoft.wdjava.notification;

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** A notification's description: title, message, icon and behaviour, set as properties. */
public class WDNotification extends WDObjet
{
	private final Map<EWDPropriete, WDObjet> m_proprietes = new EnumMap<>( EWDPropriete.class );

	@Override
	public String getString( )
	{
		return getProp( EWDPropriete.PROP_MESSAGE ).getString( );
	}

	@Override
	public WDObjet getProp( EWDPropriete prop )
	{
		WDObjet v = m_proprietes.get( prop );
		// An unset property reads as an empty string, so getProp never returns null.
		return v == null ? new WDChaineU( "" ) : v;
	}

	@Override
	public void setProp( EWDPropriete prop, WDObjet valeur )
	{
		switch( prop )
		{
			case PROP_ACTIVEAPPLICATION :
			case PROP_MESSAGE :
			case PROP_TITRE :
			case PROP_ICONE :
			case PROP_SUPPRIMABLE :
				m_proprietes.put( prop, valeur.getValeur( ) );
				break;
			default :
				super.setProp( prop, valeur );
		}
	}
}
