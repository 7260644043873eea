package fr.pcsoft.wdjava.database.hf;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.database.hf.proxy.HFException;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

/**
 * The data context of the running project: its analysis (the description of its data files, read
 * from the asset of the same name), the files and queries in use with their record buffers, the
 * device's database, the server connections, the transaction and the last error.
 */
public final class WDHF_Contexte
{
	private static final WDHF_Contexte ms_instance = new WDHF_Contexte( );
	private String m_strNomAnalyse = "";
	private boolean m_bCreationAutomatique;
	private Map<String, TableDef> m_analyse;

	// What belongs to the application's data directory; started again when that directory changes.
	private File m_repertoire;
	private WDAccesLocal m_accesLocal;
	private final Map<String, WDFichierHF> m_fichiers = new HashMap<>( );
	private final List<WDHF_Connexion> m_connexions = new ArrayList<>( );
	private final Map<Integer, WDObjet> m_variables = new HashMap<>( );
	private boolean m_bTransaction;
	private int m_nErreur;
	private String m_strErreur = "";

	private WDHF_Contexte( )
	{
	}

	public static WDHF_Contexte getInstance( )
	{
		return ms_instance;
	}

	/** Opens the project's analysis; the data files are created on first use when bCreationAutomatique is set. */
	public void ouvrirAnalyse( String nomAnalyse, boolean bModeGestionFichier, boolean bCreationAutomatique )
	{
		m_strNomAnalyse = nomAnalyse;
		m_bCreationAutomatique = bCreationAutomatique;
		m_analyse = null;
	}

	/** Where the application keeps its data files. */
	public File getDataDirectory( )
	{
		return WDAppManager.getApplicationDirectory( );
	}

	/** The description of a data file, case and accents ignored, or null. */
	public TableDef getTable( String nom )
	{
		if( m_analyse == null )
			m_analyse = lireAnalyse( );
		return m_analyse.get( WDProjet.normaliserNom( nom ) );
	}

	private Map<String, TableDef> lireAnalyse( )
	{
		Map<String, TableDef> analyse = new LinkedHashMap<>( );
		String nom = ( m_strNomAnalyse.isEmpty( ) ? WDProjet.getInstance( ).getNomAnalyseProjet( ) : m_strNomAnalyse ) + ".wda";
		try( BufferedReader in = new BufferedReader( new InputStreamReader( WDAppManager.getContext( ).getAssets( ).open( nom ), StandardCharsets.UTF_8 ) ) )
		{
			TableDef table = null;
			for( String ligne; ( ligne = in.readLine( ) ) != null; )
			{
				String[] m = ligne.trim( ).split( "[\\s+]+" );
				if( m[0].isEmpty( ) || m[0].startsWith( "#" ) )
					continue;
				if( !Character.isWhitespace( ligne.charAt( 0 ) ) )
					analyse.put( WDProjet.normaliserNom( m[0] ), table = new TableDef( m[0] ) );
				else if( m[1].equals( "=" ) )
				{
					// A composite key: "name = item + item [unique|key]".
					boolean bType = m[m.length - 1].matches( "unique|key" );
					ColumnDef cle = new ColumnDef( m[0], 0, table.getColumns( ).size( ), typeIndex( bType ? m[m.length - 1] : "" ) );
					for( int i = 2; i < m.length - ( bType ? 1 : 0 ); i++ )
						cle.getComponents( ).put( m[i], table.getColonne( m[i] ) );
					table.ajouter( cle );
				}
				else
					table.ajouter( new ColumnDef( m[0], Integer.parseInt( m[1] ), table.getColumns( ).size( ), typeIndex( m.length > 2 ? m[2] : "" ) ) );
			}
		}
		catch( IOException e )
		{
			throw new WDException( "The analysis " + nom + " cannot be read: " + e.getMessage( ), e );
		}
		return analyse;
	}

	private static int typeIndex( String s )
	{
		return s.equals( "id" ) || s.equals( "unique" ) ? ColumnDef.CLE_UNIQUE : s.equals( "key" ) ? ColumnDef.CLE : 0;
	}

	/** A data file, or a query read like one, by its name (case and accents ignored). */
	public WDFichierHF getFichier( String nom )
	{
		verifierRepertoire( );
		String cle = WDProjet.normaliserNom( nom );
		WDFichierHF fichier = m_fichiers.get( cle );
		if( fichier == null )
		{
			WDDescRequeteWDR requete = WDProjet.getInstance( ).getRequete( nom );
			if( requete != null )
				fichier = new WDRequeteHF( requete );
			else if( getTable( nom ) != null )
				fichier = new WDFichierHF( getTable( nom ) );
			else
				throw new WDException( "Unknown data file or query: " + nom );
			m_fichiers.put( cle, fichier );
		}
		return fichier;
	}

	/** The device's database, opened on first use in the application's data directory. */
	WDAccesLocal getAccesLocal( ) throws HFException
	{
		verifierRepertoire( );
		if( m_accesLocal == null )
		{
			if( !m_bCreationAutomatique )
				throw new HFException( 70018, "The data files of the analysis " + m_strNomAnalyse + " do not exist" );
			m_accesLocal = new WDAccesLocal( new File( m_repertoire, WDProjet.getInstance( ).getNomAnalyseProjet( ) + ".db" ) );
		}
		return m_accesLocal;
	}

	// A new data directory (another application run) starts with no file, connection or transaction.
	private void verifierRepertoire( )
	{
		File repertoire = WDAppManager.getContext( ) == null ? null : getDataDirectory( );
		if( repertoire == null || repertoire.equals( m_repertoire ) )
			return;
		if( m_accesLocal != null )
			m_accesLocal.fermer( );
		for( WDHF_Connexion c : m_connexions )
			c.fermer( );
		m_connexions.clear( );
		m_fichiers.clear( );
		m_accesLocal = null;
		m_bTransaction = false;
		m_repertoire = repertoire;
	}

	/** Called by a server connection once it is open: it joins the transaction under way. */
	void connexionOuverte( WDHF_Connexion connexion ) throws HFException
	{
		if( !m_connexions.contains( connexion ) )
			m_connexions.add( connexion );
		if( m_bTransaction )
			connexion.transaction( 0 );
	}

	/** Opens again every server connection: true when all of them could be opened. */
	public boolean reconnecter( )
	{
		boolean bOk = true;
		for( WDHF_Connexion c : new ArrayList<>( m_connexions ) )
		{
			try
			{
				c.ouvrir( );
			}
			catch( HFException e )
			{
				setErreur( e );
				bOk = false;
			}
		}
		return bOk;
	}

	/**
	 * Starts (0), commits (1) or cancels (2) the transaction over the device's files and every open
	 * server connection. Cancelling or committing when none is open does nothing. When a server
	 * cannot commit, the device's files, which come last, are cancelled instead.
	 */
	public void transaction( int nAction ) throws HFException
	{
		if( nAction == 0 ? m_bTransaction : !m_bTransaction )
			return;
		List<IWDAccesHF> acces = new ArrayList<>( m_connexions );
		acces.add( getAccesLocal( ) );
		m_bTransaction = nAction == 0;
		HFException erreur = null;
		for( IWDAccesHF a : acces )
		{
			try
			{
				a.transaction( nAction == 1 && erreur != null ? 2 : nAction );
			}
			catch( HFException e )
			{
				erreur = e;
			}
		}
		if( erreur != null )
			throw erreur;
	}

	/** A setting of the data engine, by its number: it keeps the value the program gives it. */
	public WDObjet getVariable( int nVariable )
	{
		return m_variables.computeIfAbsent( nVariable, n -> new WDEntier8( ) );
	}

	public void razErreur( )
	{
		m_nErreur = 0;
		m_strErreur = "";
	}

	public void setErreur( HFException e )
	{
		m_nErreur = e.getCode( ) == 0 ? 99 : e.getCode( );
		m_strErreur = e.getMessage( ) == null ? "" : e.getMessage( );
	}

	public int getErreur( )
	{
		return m_nErreur;
	}

	public String getErreurInfo( )
	{
		return m_strErreur;
	}
}
