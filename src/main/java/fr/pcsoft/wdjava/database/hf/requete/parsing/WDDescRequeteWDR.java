package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A query of the analysis, as the generated GWDRQRY_ classes describe it: its logical name, its
 * SQL text and the tree that initArbre builds from the nested node classes below.
 */
public abstract class WDDescRequeteWDR
{
	public abstract String getNomLogique( );

	public abstract String getCodeSQLOriginal( );

	public abstract Requete initArbre( ) throws WDInvalidSQLException;

	/** Name of the nIndex-th file of the FROM clause, or null past the last one. */
	public abstract String getNomFichier( int nIndex );

	public abstract String getAliasFichier( int nIndex );

	/** Any node of the tree. */
	public abstract static class Element
	{
		private final Map<EWDOptionRequete, String> m_options = new EnumMap<>( EWDOptionRequete.class );

		public void ajouterOption( EWDOptionRequete option, String valeur )
		{
			m_options.put( option, valeur );
		}

		public String getOption( EWDOptionRequete option, String defaut )
		{
			String v = m_options.get( option );
			return v == null ? defaut : v;
		}
	}

	/** A node holding other nodes in order. */
	public abstract static class Conteneur extends Element
	{
		private final List<Element> m_elements = new ArrayList<>( );

		public void ajouterElement( Element e )
		{
			m_elements.add( e );
		}

		public List<Element> getElements( )
		{
			return m_elements;
		}
	}

	/** The root: kind 1 is SELECT, 5 is DELETE. */
	public static class Requete extends Element
	{
		public static final int SELECT = 1;
		public static final int DELETE = 5;

		private final int m_nType;
		private final List<Element> m_clauses = new ArrayList<>( );

		public Requete( int nType )
		{
			m_nType = nType;
		}

		public int getType( )
		{
			return m_nType;
		}

		public void ajouterClause( Element clause )
		{
			m_clauses.add( clause );
		}

		public List<Element> getClauses( )
		{
			return m_clauses;
		}
	}

	/** The SELECT list; type 0 is SELECT DISTINCT. */
	public static class Select extends Conteneur
	{
		private int m_nType = 1;

		public void setType( int nType )
		{
			m_nType = nType;
		}

		public boolean isDistinct( )
		{
			return m_nType == 0;
		}
	}

	public static class From extends Conteneur
	{
	}

	public static class Where extends Conteneur
	{
	}

	public static class OrderBy extends Conteneur
	{
	}

	public static class Limit extends Element
	{
		private int m_nNbEnregs, m_nOffset;

		/** The kind of limit: the SQL needs only the number of records and the offset. */
		public void setType( int nType )
		{
		}

		public void setNbEnregs( int nNbEnregs )
		{
			m_nNbEnregs = nNbEnregs;
		}

		public void setOffset( int nOffset )
		{
			m_nOffset = nOffset;
		}

		public int getNbEnregs( )
		{
			return m_nNbEnregs;
		}

		public int getOffset( )
		{
			return m_nOffset;
		}
	}

	/** A file of the FROM clause, or the file a DELETE works on. */
	public static class Fichier extends Element
	{
		private String m_strNom, m_strAlias;

		public void setNom( String nom )
		{
			m_strNom = nom;
		}

		public void setAlias( String alias )
		{
			m_strAlias = alias;
		}

		public String getNom( )
		{
			return m_strNom;
		}

		public String getAlias( )
		{
			return m_strAlias == null ? m_strNom : m_strAlias;
		}
	}

	/** An item: "Field" in SELECT and ORDER BY lists, "File.Field" in conditions. */
	public static class Rubrique extends Element
	{
		private String m_strNom, m_strAlias, m_strNomFichier, m_strAliasFichier;

		public void setNom( String nom )
		{
			m_strNom = nom;
		}

		public void setAlias( String alias )
		{
			m_strAlias = alias;
		}

		public void setNomFichier( String nom )
		{
			m_strNomFichier = nom;
		}

		public void setAliasFichier( String alias )
		{
			m_strAliasFichier = alias;
		}

		public String getNom( )
		{
			return m_strNom;
		}

		public String getAlias( )
		{
			return m_strAlias;
		}

		public String getNomFichier( )
		{
			return m_strNomFichier;
		}

		public String getAliasFichier( )
		{
			return m_strAliasFichier;
		}
	}

	/** A condition or an operator: 9 "=", 13 ">", 22 IN, 23 BETWEEN, 24 AND, 25 OR. */
	public static class Expression extends Conteneur
	{
		private final int m_nOperateur;
		private final String m_strOperateur, m_strTexte;

		public Expression( int nOperateur, String operateur, String texte )
		{
			m_nOperateur = nOperateur;
			m_strOperateur = operateur;
			m_strTexte = texte;
		}

		public int getOperateur( )
		{
			return m_nOperateur;
		}

		public String getTexteOperateur( )
		{
			return m_strOperateur;
		}

		public String getTexte( )
		{
			return m_strTexte;
		}
	}

	/** A parameter of the query, by its bare name. */
	public static class Parametre extends Element
	{
		private String m_strNom;

		public void setNom( String nom )
		{
			m_strNom = nom;
		}

		public String getNom( )
		{
			return m_strNom;
		}
	}

	/** A constant; its typeWL tells a number (1, 10) from text. */
	public static class Literal extends Element
	{
		private String m_strValeur;
		private int m_nTypeWL;

		public void setValeur( String valeur )
		{
			m_strValeur = valeur;
		}

		public void setTypeWL( int nTypeWL )
		{
			m_nTypeWL = nTypeWL;
		}

		public String getValeur( )
		{
			return m_strValeur;
		}

		public int getTypeWL( )
		{
			return m_nTypeWL;
		}
	}

	/** A join: type 0 INNER, 3 LEFT OUTER; each part is a file or another join. */
	public static class Jointure extends Element
	{
		private int m_nType;
		private Element m_gauche, m_droite;
		private Expression m_condition;

		public void setType( int nType )
		{
			m_nType = nType;
		}

		public void setPartieGauche( Element partie, boolean bFichier )
		{
			m_gauche = partie;
		}

		public void setPartieDroite( Element partie, boolean bFichier )
		{
			m_droite = partie;
		}

		public void setConditionON( Expression condition )
		{
			m_condition = condition;
		}

		public int getType( )
		{
			return m_nType;
		}

		public Element getPartieGauche( )
		{
			return m_gauche;
		}

		public Element getPartieDroite( )
		{
			return m_droite;
		}

		public Expression getConditionON( )
		{
			return m_condition;
		}
	}
}
