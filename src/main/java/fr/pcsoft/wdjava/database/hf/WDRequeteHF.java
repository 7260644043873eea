/*
 * Builds a query's result description from its parsed tree, then turns that tree into SQL whenever
 * the query runs. The constructor takes the selected items in order and registers each
 * "{name#index}" marker of the original SQL as a parameter item. executeRequete clears and sets
 * those parameters, checks that every file of the query shares one access, and asks sql() for the
 * text and its ordered values. sql() walks the clauses, and condition, operande and partie recurse
 * through the tree, reading m_parametres and adding one value per "?".
 */
package fr.pcsoft.wdjava.database.hf;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.proxy.HFException;
import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Element;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Expression;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Fichier;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Jointure;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Literal;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Parametre;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Requete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR.Rubrique;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * A query of the analysis in use, read like a data file: hExecuteRequete turns the tree its class
 * builds into SQL with "?" parameters and runs it on the connection of its files; its result rows
 * are then browsed with hLitPremier / hLitSuivant. Its parameters are set by name, or given by
 * their "#index" in the query's SQL text; a condition whose parameter was never given is left out.
 */
public class WDRequeteHF extends WDFichierHF
{
	private final WDDescRequeteWDR m_description;
	private final Requete m_arbre;
	/**
	 * Keyed by normalized name, so the tree's parameter nodes and the item the program writes
	 * reach the same object.
	 */
	private final Map<String, ParametreRequete> m_parametres = new HashMap<>( );
	/**
	 * Maps the number after "#" to the name as written, so an array position from executeRequete
	 * finds its parameter.
	 */
	private final Map<Integer, String> m_parIndex = new HashMap<>( );
	/**
	 * The selected items in their SELECT order; ORDER BY positions index into this list.
	 */
	private final List<Rubrique> m_select = new ArrayList<>( );

	public WDRequeteHF( WDDescRequeteWDR description )
	{
		// The tree is built once here, because the superclass constructor needs the columns before
		// any field can be set.
		this( description, arbre( description ) );
	}

	private WDRequeteHF( WDDescRequeteWDR description, Requete arbre )
	{
		super( colonnes( arbre ) );
		m_description = description;
		m_arbre = arbre;
		for( Element clause : arbre.getClauses( ) )
			if( clause instanceof WDDescRequeteWDR.Select )
				for( Element e : ( (WDDescRequeteWDR.Select) clause ).getElements( ) )
					m_select.add( (Rubrique) e );
		// For example "{pVille#1}" gives the name "pVille" and the index 1; braces and "#" cannot
		// occur inside a name.
		Matcher m = Pattern.compile( "\\{([^{}#]+)#(\\d+)\\}" ).matcher( description.getCodeSQLOriginal( ) );
		while( m.find( ) )
		{
			m_parIndex.put( Integer.valueOf( m.group( 2 ) ), m.group( 1 ) );
			ParametreRequete p = new ParametreRequete( );
			m_parametres.put( WDProjet.normaliserNom( m.group( 1 ) ), p );
			// A parameter reads and writes like an item of the query.
			ajouterRubrique( m.group( 1 ), p );
		}
	}

	private static Requete arbre( WDDescRequeteWDR description )
	{
		try
		{
			return description.initArbre( );
		}
		catch( WDInvalidSQLException e )
		{
			throw new WDException( "The query " + description.getNomLogique( ) + " is not valid: " + e.getMessage( ), e );
		}
	}

	/** The result's columns: one per selected item, named by its alias and typed by the analysis. */
	private static TableDef colonnes( Requete arbre )
	{
		TableDef table = new TableDef( "" );
		for( Element clause : arbre.getClauses( ) )
			if( clause instanceof WDDescRequeteWDR.Select )
				for( Element e : ( (WDDescRequeteWDR.Select) clause ).getElements( ) )
				{
					Rubrique r = (Rubrique) e;
					TableDef fichier = WDHF_Contexte.getInstance( ).getTable( r.getNomFichier( ) );
					ColumnDef c = fichier == null ? null : fichier.getColonne( nomColonne( r ) );
					// An item missing from the analysis gets type 2, and no result column is a
					// key; the column's index is its place in the list.
					table.ajouter( new ColumnDef( r.getAlias( ), c == null ? 2 : c.getType( ), table.getColumns( ).size( ), 0 ) );
				}
		return table;
	}

	@Override
	public String getString( )
	{
		return m_description.getNomLogique( );
	}

	/** hExecuteRequete: runs the query; parametres, when given, are its parameters by #index. */
	public boolean executeRequete( WDObjet[] parametres ) throws HFException
	{
		// A run that fails leaves no row, not those of an earlier run.
		m_lignes = new ArrayList<>( );
		// Stays true if anything below throws, so reading a failed run finds nothing.
		m_bEnDehors = true;
		if( parametres != null )
		{
			// Given parameters replace all earlier values: with markers #0 and #1 and an array of
			// one value, #1 is null and its condition is left out.
			for( ParametreRequete p : m_parametres.values( ) )
				p.m_valeur = null;
			// Array position i fills the parameter marked "#i"; positions with no marker are
			// ignored.
			for( int i = 0; i < parametres.length; i++ )
				if( m_parIndex.containsKey( i ) )
					m_parametres.get( WDProjet.normaliserNom( m_parIndex.get( i ) ) ).setValeur( parametres[i] );
		}
		IWDAccesHF acces = null;
		for( int i = 0; m_description.getNomFichier( i ) != null; i++ )
		{
			IWDAccesHF a = WDHF_Contexte.getInstance( ).getFichier( m_description.getNomFichier( i ) ).getAcces( );
			// Compared by reference: two files must return the same access object.
			if( acces != null && a != acces )
				throw new HFException( 99, "The files of " + getString( ) + " are not on the same connection" );
			acces = a;
		}
		List<Object> valeurs = new ArrayList<>( );
		String sql = sql( valeurs );
		// A DELETE reads no rows, so m_lignes stays empty and the query is out of range.
		if( m_arbre.getType( ) == Requete.DELETE )
			acces.executer( sql, valeurs, false );
		else
			m_lignes = acces.lire( sql, valeurs );
		// Before the first row; litPremier then reads row 0.
		m_nPosition = -1;
		m_bTrouve = false;
		m_bEnDehors = m_lignes.isEmpty( );
		return true;
	}

	/** The file whose error procedure handles a lost connection while the query runs. */
	public WDFichierHF getPremierFichier( )
	{
		return WDHF_Contexte.getInstance( ).getFichier( m_description.getNomFichier( 0 ) );
	}

	@Override
	protected void charger( Object[] ligne )
	{
		charger( ligne, 0 );
	}

	@Override
	public boolean litPremier( ) throws HFException
	{
		// A query never run is run here with the parameters it already holds.
		if( m_lignes == null )
			executeRequete( null );
		return lireLigne( 0 );
	}

	@Override
	public long nbEnr( ) throws HFException
	{
		// Zero before any run, rather than running the query.
		return m_lignes == null ? 0 : m_lignes.size( );
	}

	@Override
	public boolean litRecherche( String nomCle, WDObjet valeur )
	{
		throw new WDException( getString( ) + " is a query" );
	}

	@Override
	public boolean enregistre( )
	{
		throw new WDException( getString( ) + " is a query" );
	}

	@Override
	public boolean supprime( )
	{
		throw new WDException( getString( ) + " is a query" );
	}

	// ------------------------------------------------------------------ SQL

	private String sql( List<Object> valeurs ) throws HFException
	{
		StringBuilder sb = new StringBuilder( );
		// ORDER BY and LIMIT are kept apart and appended after WHERE, whatever order the tree
		// gives its clauses.
		String ordre = "", limite = "";
		// Every kept WHERE condition is joined with AND; a condition that returns null adds
		// nothing.
		List<String> conditions = new ArrayList<>( );
		for( Element clause : m_arbre.getClauses( ) )
		{
			if( clause instanceof Fichier )
				sb.append( "DELETE FROM " ).append( nomSql( nomFichier( ( (Fichier) clause ).getNom( ) ) ) );
			else if( clause instanceof WDDescRequeteWDR.Select )
			{
				sb.append( "SELECT " ).append( ( (WDDescRequeteWDR.Select) clause ).isDistinct( ) ? "DISTINCT " : "" );
				for( int i = 0; i < m_select.size( ); i++ )
					sb.append( i > 0 ? ", " : "" ).append( colonne( m_select.get( i ) ) ).append( " AS " ).append( nomSql( m_select.get( i ).getAlias( ) ) );
			}
			else if( clause instanceof WDDescRequeteWDR.From )
			{
				sb.append( " FROM " );
				List<Element> parties = ( (WDDescRequeteWDR.From) clause ).getElements( );
				for( int i = 0; i < parties.size( ); i++ )
					sb.append( i > 0 ? ", " : "" ).append( partie( parties.get( i ), false, valeurs ) );
			}
			else if( clause instanceof WDDescRequeteWDR.Where )
			{
				for( Element e : ( (WDDescRequeteWDR.Where) clause ).getElements( ) )
				{
					String c = condition( e, valeurs );
					if( c != null )
						conditions.add( c );
				}
			}
			else if( clause instanceof WDDescRequeteWDR.OrderBy )
			{
				for( Element e : ( (WDDescRequeteWDR.OrderBy) clause ).getElements( ) )
				{
					Rubrique r = (Rubrique) e;
					// With INDEX_RUB "1" the sort uses the alias of the second selected item; the
					// default -1, or any position outside the list, falls back to the item's own
					// alias.
					int n = Integer.parseInt( r.getOption( EWDOptionRequete.INDEX_RUB, "-1" ) );
					String alias = n >= 0 && n < m_select.size( ) ? m_select.get( n ).getAlias( ) : r.getAlias( );
					ordre += ( ordre.isEmpty( ) ? " ORDER BY " : ", " ) + nomSql( alias ) + ( r.getOption( EWDOptionRequete.TRI, "0" ).equals( "1" ) ? " DESC" : " ASC" );
				}
			}
			else if( clause instanceof WDDescRequeteWDR.Limit )
			{
				WDDescRequeteWDR.Limit l = (WDDescRequeteWDR.Limit) clause;
				// A count of 10 and an offset of 20 give " LIMIT 10 OFFSET 20"; a count of zero or
				// less adds no limit.
				if( l.getNbEnregs( ) > 0 )
					limite = " LIMIT " + l.getNbEnregs( ) + " OFFSET " + l.getOffset( );
			}
		}
		if( !conditions.isEmpty( ) )
			sb.append( " WHERE " ).append( String.join( " AND ", conditions ) );
		return sb.append( ordre ).append( limite ).toString( );
	}

	/** The name a file has in the analysis, which is the name of its table. */
	private static String nomFichier( String nom )
	{
		TableDef t = WDHF_Contexte.getInstance( ).getTable( nom );
		return t == null ? nom : t.getName( );
	}

	/** "File.Item" in conditions, "Item" with its file set apart in lists: the item's own name. */
	private static String nomColonne( Rubrique r )
	{
		// "CLIENT.Nom" gives "Nom"; a name with no dot is kept whole, since lastIndexOf returns
		// -1.
		return r.getNom( ).substring( r.getNom( ).lastIndexOf( '.' ) + 1 );
	}

	private static String colonne( Rubrique r )
	{
		// The file's alias is preferred to its name; an item with neither is written without a
		// prefix.
		String fichier = r.getAliasFichier( ) != null ? r.getAliasFichier( ) : r.getNomFichier( );
		return ( fichier == null ? "" : nomSql( fichier ) + "." ) + nomSql( nomColonne( r ) );
	}

	private String partie( Element e, boolean bImbrique, List<Object> valeurs ) throws HFException
	{
		if( e instanceof Fichier )
			return nomSql( nomFichier( ( (Fichier) e ).getNom( ) ) ) + " AS " + nomSql( ( (Fichier) e ).getAlias( ) );
		Jointure j = (Jointure) e;
		String on = condition( j.getConditionON( ), valeurs );
		// Join type 3 is a left outer join and any other type an inner join; nested joins are
		// wrapped in parentheses, and a join whose ON condition is left out joins on "1 = 1".
		String s = partie( j.getPartieGauche( ), true, valeurs ) + ( j.getType( ) == 3 ? " LEFT OUTER JOIN " : " INNER JOIN " ) + partie( j.getPartieDroite( ), true, valeurs )
				+ " ON " + ( on == null ? "1 = 1" : on );
		return bImbrique ? "(" + s + ")" : s;
	}

	/** A condition as SQL, its values added in order; null when it is left out. */
	private String condition( Element e, List<Object> valeurs ) throws HFException
	{
		if( !( e instanceof Expression ) )
			return operande( e, valeurs );
		Expression x = (Expression) e;
		List<Element> elements = x.getElements( );
		// Sub-condition values go to a list of their own and reach valeurs only once the whole
		// condition is kept, so a left-out condition adds values for no "?".
		List<Object> v = new ArrayList<>( );
		List<String> parties = new ArrayList<>( );
		for( Element el : elements )
		{
			String s = condition( el, v );
			// Operators 24 and 25 drop only a missing part; for every other operator one missing
			// operand drops the whole condition.
			if( s == null && x.getOperateur( ) != 24 && x.getOperateur( ) != 25 )
				return null;
			if( s != null )
				parties.add( s );
		}
		String sql;
		switch( x.getOperateur( ) )
		{
			case 24 :
			case 25 :
				if( parties.isEmpty( ) )
					return null;
				// With A and B under 24, a missing B leaves just A with no parentheses; if both
				// are missing, the condition is dropped too.
				sql = parties.size( ) == 1 ? parties.get( 0 ) : "(" + String.join( x.getOperateur( ) == 24 ? " AND " : " OR ", parties ) + ")";
				break;
			case 22 :
				// The first part is the value tested and the rest form the list.
				sql = parties.get( 0 ) + ( x.getOption( EWDOptionRequete.NOT_IN, "0" ).equals( "1" ) ? " NOT IN (" : " IN (" )
						+ String.join( ", ", parties.subList( 1, parties.size( ) ) ) + ")";
				break;
			case 23 :
				// Three parts: the value tested, then the lower and upper bound.
				sql = parties.get( 0 ) + ( x.getOption( EWDOptionRequete.NOT_BETWEEN, "0" ).equals( "1" ) ? " NOT BETWEEN " : " BETWEEN " ) + parties.get( 1 ) + " AND " + parties.get( 2 );
				break;
			default :
				// Any other operator takes exactly two operands and is written with its own text
				// between them.
				if( parties.size( ) != 2 )
					throw new HFException( 99, "The condition " + x.getTexte( ) + " of " + getString( ) + " is not supported" );
				sql = parties.get( 0 ) + " " + x.getTexteOperateur( ) + " " + parties.get( 1 );
		}
		valeurs.addAll( v );
		return sql;
	}

	private String operande( Element e, List<Object> valeurs )
	{
		if( e instanceof Rubrique )
			return colonne( (Rubrique) e );
		Object valeur;
		if( e instanceof Parametre )
		{
			ParametreRequete p = m_parametres.get( WDProjet.normaliserNom( ( (Parametre) e ).getNom( ) ) );
			if( p == null || p.m_valeur == null )
				return null;
			valeur = p.m_valeur;
		}
		else
		{
			Literal l = (Literal) e;
			// Literals of type 1 or 10 are passed as BigDecimal built from their text; any other
			// literal is passed as its text.
			valeur = l.getTypeWL( ) == 1 || l.getTypeWL( ) == 10 ? new BigDecimal( l.getValeur( ) ) : l.getValeur( );
		}
		valeurs.add( valeur );
		return "?";
	}

	/** A parameter of the query: it keeps, as a SQL value, what it was last given. */
	static class ParametreRequete extends WDObjet
	{
		/**
		 * Null until a value is given, and again after executeRequete clears the parameters, which
		 * leaves its conditions out.
		 */
		private Object m_valeur;

		@Override
		public String getString( )
		{
			return m_valeur == null ? "" : m_valeur.toString( );
		}

		@Override
		public void setValeur( WDObjet valeur )
		{
			m_valeur = versSql( valeur );
		}

		@Override
		public void setValeur( String valeur )
		{
			// A string is kept as given, without conversion.
			m_valeur = valeur;
		}
	}
}
