package fr.pcsoft.wdjava.database.hf;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.application.WDProjet;

/** A data file as the analysis describes it: its name and its items in order, keys included. */
public class TableDef
{
	private final String m_strNom;
	private final Map<String, ColumnDef> m_colonnes = new LinkedHashMap<>( );
	private final Map<String, ColumnDef> m_parNom = new LinkedHashMap<>( );

	public TableDef( String nom )
	{
		m_strNom = nom;
	}

	public String getName( )
	{
		return m_strNom;
	}

	public String getName( boolean bSql, Object dialecte )
	{
		return m_strNom;
	}

	public String getSqlName( boolean bSql, Object dialecte )
	{
		return m_strNom;
	}

	/** The items by name, in the order of the analysis. */
	public Map<String, ColumnDef> getColumns( )
	{
		return m_colonnes;
	}

	public boolean hasPrimaryKey( )
	{
		return getIdAuto( ) != null;
	}

	public void ajouter( ColumnDef colonne )
	{
		m_colonnes.put( colonne.getName( ), colonne );
		m_parNom.put( WDProjet.normaliserNom( colonne.getName( ) ), colonne );
	}

	/** An item or key by its name, case and accents ignored, or null. */
	public ColumnDef getColonne( String nom )
	{
		return m_parNom.get( WDProjet.normaliserNom( nom ) );
	}

	/** The automatic id item, or null when the file has none. */
	public ColumnDef getIdAuto( )
	{
		for( ColumnDef c : m_colonnes.values( ) )
			if( c.isIdentity( ) )
				return c;
		return null;
	}
}
