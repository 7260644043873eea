package fr.pcsoft.wdjava.database.hf;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.database.hf.proxy.HFException;
import fr.pcsoft.wdjava.database.hf.sqlite.SqlFormatter;

/**
 * A data file in use: its record buffer (one value per item, typed by the analysis), its current
 * record, its browsing state, and where its records live (the device, or the server connection
 * hChangeConnexion gave it).
 */
public class WDFichierHF extends WDObjet
{
	protected final TableDef m_table;
	private final Map<String, WDObjet> m_rubriques = new LinkedHashMap<>( );
	/** The items in order, each with its value in the buffer. */
	protected final Map<ColumnDef, WDObjet> m_colonnes = new LinkedHashMap<>( );
	private WDHF_Connexion m_connexion;
	private String m_strProcedureErreur;
	private int m_nErreursGerees;
	/** Identity of the current record, -1 when there is none (hEnregistre then adds). */
	protected long m_lIdCourant = -1;
	protected boolean m_bTrouve, m_bEnDehors = true;
	protected List<Object[]> m_lignes;
	protected int m_nPosition = -1;

	public WDFichierHF( TableDef table )
	{
		m_table = table;
		for( ColumnDef c : table.getColumns( ).values( ) )
		{
			if( c.isCompositeKey( ) )
				continue;
			m_colonnes.put( c, creerValeur( c.getType( ) ) );
			m_rubriques.put( WDProjet.normaliserNom( c.getName( ) ), m_colonnes.get( c ) );
		}
	}

	/** An empty value of an item's type. */
	static WDObjet creerValeur( int nType )
	{
		switch( nType )
		{
			case 24 :
			case 25 : return new WDEntier8( );
			case 5 : return new WDEntier4( );
			case 37 : return new WDBooleen( );
			case 17 : return new WDMonetaire( );
			case 14 : return new WDDate( "" );
			case 34 : return new WDDateHeure( "" );
			default : return new WDChaineU( );
		}
	}

	/** A value as a SQL parameter: integers and booleans as numbers, currency exact, the rest as text. */
	static Object versSql( WDObjet v )
	{
		v = v.getValeur( );
		if( v instanceof WDBooleen )
			return v.getBoolean( ) ? 1L : 0L;
		if( v instanceof WDEntier )
			return v.getLong( );
		return v.isNumerique( ) ? v.getBigDecimal( ) : v.getString( );
	}

	/** A value read from the database put in an item. */
	static void depuisSql( WDObjet rubrique, Object o )
	{
		if( o instanceof Boolean )
			o = (Boolean) o ? 1 : 0;
		else if( o instanceof BigDecimal )
			o = ( (BigDecimal) o ).toPlainString( );
		else if( o instanceof byte[] )
			o = new String( (byte[]) o, StandardCharsets.UTF_8 );
		rubrique.setValeur( o == null ? "" : o.toString( ) );
	}

	/** A file's or item's name in the SQL of the device and of the server. */
	static String nomSql( String nom )
	{
		return SqlFormatter.quoteName( nom );
	}

	@Override
	public String getString( )
	{
		return m_table.getName( );
	}

	public TableDef getTable( )
	{
		return m_table;
	}

	/** Makes a value readable by its name (case and accents ignored), as the items are. */
	protected void ajouterRubrique( String nom, WDObjet valeur )
	{
		m_rubriques.put( WDProjet.normaliserNom( nom ), valeur );
	}

	@Override
	public WDObjet getRubriqueSansCasseNiAccent( String nom )
	{
		WDObjet rubrique = m_rubriques.get( WDProjet.normaliserNom( nom ) );
		if( rubrique == null )
			throw new WDException( "The item " + nom + " does not exist in " + getString( ) );
		return rubrique;
	}

	// ------------------------------------------------------------------ connection

	/** Moves the file onto a server connection (hChangeConnexion). */
	public void setConnexion( WDHF_Connexion connexion )
	{
		m_connexion = connexion;
	}

	/** Names the procedure that handles the classes of errors in nErreurs (hSurErreur). */
	public void setProcedureErreur( int nErreurs, String procedure )
	{
		m_nErreursGerees = nErreurs;
		m_strProcedureErreur = procedure;
	}

	/** Where the records live; on the device, the file's table is created on first use. */
	protected IWDAccesHF getAcces( ) throws HFException
	{
		IWDAccesHF acces = m_connexion != null ? m_connexion.getAcces( ) : WDHF_Contexte.getInstance( ).getAccesLocal( );
		acces.creer( m_table );
		return acces;
	}

	/** An H function's work on this file; on a lost connection the file's error procedure may retry it. */
	public boolean executer( Operation op ) throws HFException
	{
		while( true )
		{
			try
			{
				return op.executer( );
			}
			catch( HFException e )
			{
				if( e.getCode( ) != HFException.CONNEXION_PERDUE || ( m_nErreursGerees & HFException.CONNEXION_PERDUE ) == 0 || m_strProcedureErreur == null )
					throw e;
				// The procedure answers 0x80000000 to retry (it has reconnected), 0x80000001 to give up.
				WDObjet reponse = WDProjet.getInstance( ).executerProcedureGlobale( m_strProcedureErreur );
				if( reponse == null || reponse.getLong( ) != -2147483648L )
					throw e;
			}
		}
	}

	public interface Operation
	{
		boolean executer( ) throws HFException;
	}

	// ------------------------------------------------------------------ records

	private String getId( IWDAccesHF acces ) throws HFException
	{
		ColumnDef id = m_table.getIdAuto( );
		String implicite = acces.getIdImplicite( );
		if( id == null && implicite == null )
			throw new HFException( 99, getString( ) + " has no item that identifies its records" );
		return id != null ? id.getName( ) : implicite;
	}

	private String select( IWDAccesHF acces ) throws HFException
	{
		StringBuilder sb = new StringBuilder( "SELECT " ).append( nomSql( getId( acces ) ) );
		for( ColumnDef c : m_colonnes.keySet( ) )
			sb.append( ", " ).append( nomSql( c.getName( ) ) );
		return sb.append( " FROM " ).append( nomSql( m_table.getName( ) ) ).toString( );
	}

	/** Puts a row read by select() in the buffer; it becomes the current record. */
	protected void charger( Object[] ligne )
	{
		m_lIdCourant = ( (Number) ligne[0] ).longValue( );
		charger( ligne, 1 );
	}

	/** Puts the values of a row, from its column nPremiere on, in the items in order. */
	protected void charger( Object[] ligne, int nPremiere )
	{
		for( WDObjet v : m_colonnes.values( ) )
			depuisSql( v, ligne[nPremiere++] );
	}

	/** hRaz: an empty buffer and no current record. */
	public void raz( )
	{
		for( WDObjet v : m_colonnes.values( ) )
			v.setValeur( "" );
		m_lIdCourant = -1;
	}

	/** hLitRecherche: reads the first record whose key equals the value. */
	public boolean litRecherche( String nomCle, WDObjet valeur ) throws HFException
	{
		ColumnDef cle = m_table.getColonne( nomCle );
		if( cle == null )
			throw new WDException( "The key " + nomCle + " does not exist in " + getString( ) );
		IWDAccesHF acces = getAcces( );
		List<Object> valeurs = new ArrayList<>( );
		StringBuilder sql = new StringBuilder( select( acces ) ).append( " WHERE " );
		if( cle.isCompositeKey( ) )
		{
			// hConstruitValCle puts the components one after the other, separated by a 0 byte.
			String[] parties = new String( valeur.getValeur( ).getDonneeBinaire( ), StandardCharsets.UTF_8 ).split( "\0", -1 );
			int i = 0;
			for( ColumnDef c : cle.getComponents( ).values( ) )
			{
				sql.append( i > 0 ? " AND " : "" ).append( nomSql( c.getName( ) ) ).append( " = ?" );
				WDObjet v = creerValeur( c.getType( ) );
				v.setValeur( i < parties.length ? parties[i] : "" );
				valeurs.add( versSql( v ) );
				i++;
			}
		}
		else
		{
			sql.append( nomSql( cle.getName( ) ) ).append( " = ?" );
			WDObjet v = creerValeur( cle.getType( ) );
			v.setValeur( valeur );
			valeurs.add( versSql( v ) );
		}
		List<Object[]> lignes = acces.lire( sql.append( " ORDER BY " ).append( nomSql( getId( acces ) ) ).append( " LIMIT 1" ).toString( ), valeurs );
		m_lignes = null;
		m_bTrouve = !lignes.isEmpty( );
		m_bEnDehors = !m_bTrouve;
		if( m_bTrouve )
			charger( lignes.get( 0 ) );
		else
			m_lIdCourant = -1;
		return m_bTrouve;
	}

	/** hEnregistre: adds the buffer as a new record when none is current, else modifies the current one. */
	public boolean enregistre( ) throws HFException
	{
		IWDAccesHF acces = getAcces( );
		ColumnDef id = m_table.getIdAuto( );
		List<Object> valeurs = new ArrayList<>( );
		StringBuilder noms = new StringBuilder( );
		for( Map.Entry<ColumnDef, WDObjet> c : m_colonnes.entrySet( ) )
		{
			if( c.getKey( ) == id )
				continue;
			noms.append( noms.length( ) > 0 ? ", " : "" ).append( nomSql( c.getKey( ).getName( ) ) ).append( m_lIdCourant < 0 ? "" : " = ?" );
			valeurs.add( versSql( c.getValue( ) ) );
		}
		String table = nomSql( m_table.getName( ) );
		if( m_lIdCourant < 0 )
		{
			String marques = String.join( ", ", Collections.nCopies( valeurs.size( ), "?" ) );
			m_lIdCourant = acces.executer( "INSERT INTO " + table + " (" + noms + ") VALUES (" + marques + ")", valeurs, true );
			if( id != null )
				m_colonnes.get( id ).setValeur( m_lIdCourant );
		}
		else
		{
			valeurs.add( m_lIdCourant );
			acces.executer( "UPDATE " + table + " SET " + noms + " WHERE " + nomSql( getId( acces ) ) + " = ?", valeurs, false );
		}
		return true;
	}

	/** hSupprime: deletes the current record. */
	public boolean supprime( ) throws HFException
	{
		if( m_lIdCourant < 0 )
			throw new HFException( 99, "No current record in " + getString( ) );
		IWDAccesHF acces = getAcces( );
		List<Object> valeurs = new ArrayList<>( );
		valeurs.add( m_lIdCourant );
		acces.executer( "DELETE FROM " + nomSql( m_table.getName( ) ) + " WHERE " + nomSql( getId( acces ) ) + " = ?", valeurs, false );
		m_lIdCourant = -1;
		return true;
	}

	/** hLitPremier: reads the first record, in the order of the records' ids. */
	public boolean litPremier( ) throws HFException
	{
		IWDAccesHF acces = getAcces( );
		m_lignes = acces.lire( select( acces ) + " ORDER BY " + nomSql( getId( acces ) ), new ArrayList<>( ) );
		return lireLigne( 0 );
	}

	/** hLitSuivant: reads the next record; the first one when browsing had not started. */
	public boolean litSuivant( ) throws HFException
	{
		return m_lignes == null ? litPremier( ) : lireLigne( m_nPosition + 1 );
	}

	protected boolean lireLigne( int nPosition )
	{
		m_nPosition = Math.min( nPosition, m_lignes.size( ) );
		m_bTrouve = m_nPosition < m_lignes.size( );
		m_bEnDehors = !m_bTrouve;
		if( m_bTrouve )
			charger( m_lignes.get( m_nPosition ) );
		return m_bTrouve;
	}

	/** hNbEnr: the number of records. */
	public long nbEnr( ) throws HFException
	{
		List<Object[]> lignes = getAcces( ).lire( "SELECT COUNT(*) FROM " + nomSql( m_table.getName( ) ), new ArrayList<>( ) );
		return ( (Number) lignes.get( 0 )[0] ).longValue( );
	}

	public boolean isTrouve( )
	{
		return m_bTrouve;
	}

	public boolean isEnDehors( )
	{
		return m_bEnDehors;
	}
}
