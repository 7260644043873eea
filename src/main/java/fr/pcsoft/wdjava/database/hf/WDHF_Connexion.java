package fr.pcsoft.wdjava.database.hf;

import java.util.EnumMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** A connection to a database server, described by its properties before hOuvreConnexion opens it. */
public class WDHF_Connexion extends WDObjet
{
	private final String m_strNom;
	private final Map<EWDPropriete, WDObjet> m_proprietes = new EnumMap<>( EWDPropriete.class );

	public WDHF_Connexion( String nom )
	{
		m_strNom = nom;
	}

	public String getNom( )
	{
		return m_strNom;
	}

	@Override
	public String getString( )
	{
		return m_strNom;
	}

	public String getPropriete( EWDPropriete prop )
	{
		WDObjet v = m_proprietes.get( prop );
		return v == null ? "" : v.getString( );
	}

	@Override
	public WDObjet getProp( EWDPropriete prop )
	{
		WDObjet v = m_proprietes.get( prop );
		return v == null ? new WDChaineU( "" ) : v;
	}

	@Override
	public void setProp( EWDPropriete prop, WDObjet valeur )
	{
		switch( prop )
		{
			case PROP_PROVIDER :
			case PROP_UTILISATEUR :
			case PROP_MOTDEPASSE :
			case PROP_SERVEUR :
			case PROP_BASEDEDONNEES :
			case PROP_ACCES :
				m_proprietes.put( prop, new WDChaineU( valeur.getValeur( ).getString( ) ) );
				break;
			default :
				super.setProp( prop, valeur );
		}
	}
}
