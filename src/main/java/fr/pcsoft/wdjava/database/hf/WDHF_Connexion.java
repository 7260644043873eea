package fr.pcsoft.wdjava.database.hf;

import java.sql.SQLException;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.dialect.BaseDialect;
import fr.pcsoft.wdjava.database.hf.dialect.MySqlDialect;
import fr.pcsoft.wdjava.database.hf.proxy.HFException;

/**
 * A connection to a database server, described by its properties before hOuvreConnexion opens it.
 * It reaches the server over JDBC through MySqlDialect. The setting "wdhf.serveurs" (a Java system
 * property, else the environment variable WDHF_SERVEURS) maps server names to the addresses used
 * for them: "name=host:port,name=host:port".
 */
public class WDHF_Connexion extends WDObjet implements IWDAccesHF
{
	private final String m_strNom;
	private final Map<EWDPropriete, WDObjet> m_proprietes = new EnumMap<>( EWDPropriete.class );
	private BaseDialect m_dialecte;

	public WDHF_Connexion( String nom )
	{
		m_strNom = nom;
	}

	@Override
	public String getString( )
	{
		return m_strNom;
	}

	public String getPropriete( EWDPropriete prop )
	{
		return getProp( prop ).getString( );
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

	/** The address used for a server name: the one the setting gives, else the name itself. */
	static String getAdresse( String serveur )
	{
		String reglage = System.getProperty( "wdhf.serveurs", System.getenv( "WDHF_SERVEURS" ) );
		for( String entree : reglage == null ? new String[0] : reglage.split( "," ) )
		{
			int n = entree.indexOf( '=' );
			if( n > 0 && entree.substring( 0, n ).trim( ).equalsIgnoreCase( serveur.trim( ) ) )
				return entree.substring( n + 1 ).trim( );
		}
		return serveur;
	}

	/** hOuvreConnexion: connects (again) to the server. */
	public void ouvrir( ) throws HFException
	{
		fermer( );
		String serveur = getPropriete( EWDPropriete.PROP_SERVEUR ), adresse = getAdresse( serveur );
		int n = adresse.lastIndexOf( ':' );
		String hote = n < 0 ? adresse : adresse.substring( 0, n );
		MySqlDialect dialecte = new MySqlDialect( );
		if( !dialecte.connect( hote, n < 0 ? "" : adresse.substring( n + 1 ), getPropriete( EWDPropriete.PROP_BASEDEDONNEES ),
				getPropriete( EWDPropriete.PROP_UTILISATEUR ), getPropriete( EWDPropriete.PROP_MOTDEPASSE ) ) )
		{
			// The engine's texts name the server "<!s!>"; the caller puts the name it wants to show.
			String message = dialecte.getLastErrorMessage( );
			for( String s : new String[]{adresse, hote, serveur} )
				message = s.isEmpty( ) ? message : message.replace( s, "<!s!>" );
			throw new HFException( dialecte.getErrorType( ), "Connection to the server <!s!> failed.\n" + message );
		}
		m_dialecte = dialecte;
		WDHF_Contexte.getInstance( ).connexionOuverte( this );
	}

	void fermer( )
	{
		if( m_dialecte != null )
			m_dialecte.close( );
		m_dialecte = null;
	}

	/** The open connection; it is opened on first use. */
	IWDAccesHF getAcces( ) throws HFException
	{
		if( m_dialecte == null )
			ouvrir( );
		return this;
	}

	private HFException erreur( )
	{
		if( !m_dialecte.isConnected( ) )
			return new HFException( HFException.CONNEXION_PERDUE, m_dialecte.getLastErrorMessage( ) );
		return new HFException( m_dialecte.getErrorType( ), m_dialecte.getLastErrorMessage( ) );
	}

	@Override
	public List<Object[]> lire( String sql, List<Object> valeurs ) throws HFException
	{
		List<Object[]> lignes = m_dialecte.executeQuery( sql, valeurs.toArray( ) );
		if( lignes == null )
			throw erreur( );
		return lignes;
	}

	@Override
	public long executer( String sql, List<Object> valeurs, boolean bInsertion ) throws HFException
	{
		if( !m_dialecte.executeStatement( sql, valeurs.toArray( ) ) )
			throw erreur( );
		return bInsertion ? m_dialecte.getLastInsertId( ) : m_dialecte.getUpdateCount( );
	}

	/** The server's tables are made with its database, not by the application. */
	@Override
	public void creer( TableDef fichier )
	{
	}

	@Override
	public String getIdImplicite( )
	{
		return null;
	}

	@Override
	public void transaction( int nAction ) throws HFException
	{
		if( m_dialecte == null )
			throw new HFException( HFException.CONNEXION_PERDUE, "The connection " + m_strNom + " is closed" );
		try
		{
			if( nAction == 0 )
				m_dialecte.getConnection( ).setAutoCommit( false );
			else
			{
				if( nAction == 1 )
					m_dialecte.getConnection( ).commit( );
				else
					m_dialecte.getConnection( ).rollback( );
				m_dialecte.getConnection( ).setAutoCommit( true );
			}
		}
		catch( SQLException e )
		{
			throw new HFException( m_dialecte.isConnected( ) ? 99 : HFException.CONNEXION_PERDUE, e.getMessage( ) );
		}
	}
}
