package fr.pcsoft.wdjava.database.hf.sqlite;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.TableDef;

/** The SQL of SQLite for data files: their tables, indexes, clauses and values. */
public final class SqlFormatter
{
	private SqlFormatter( )
	{
	}

	public static String quoteName( String nom )
	{
		return "`" + nom + "`";
	}

	/** SQLite takes the standard SQL as it is. */
	public static String formatSql( String sql )
	{
		return sql;
	}

	/** A value of an item as SQLite keeps it: booleans as 0 or 1, the rest as it is. */
	public static Object convertParameter( Object valeur, int nType )
	{
		if( valeur instanceof Boolean )
			return (Boolean) valeur ? 1L : 0L;
		return valeur;
	}

	/** A value read from SQLite as the item's type holds it. */
	public static Object convertValue( Object valeur, int nType )
	{
		if( nType == 37 && valeur instanceof Number )
			return ( (Number) valeur ).longValue( ) != 0;
		return valeur;
	}

	/** The SQLite type of an item type. */
	public static String getSqlType( int nType )
	{
		switch( nType )
		{
			case 5 :
			case 24 :
			case 25 :
			case 37 : return "INTEGER";
			case 17 : return "NUMERIC";
			default : return "TEXT";
		}
	}

	public static String getColumnSql( TableDef table, ColumnDef colonne )
	{
		return quoteName( colonne.getName( ) ) + " " + getSqlType( colonne.getType( ) ) + ( colonne.getType( ) == 24 ? " PRIMARY KEY AUTOINCREMENT" : "" );
	}

	public static String describeColumn( TableDef table, ColumnDef colonne )
	{
		return getColumnSql( table, colonne );
	}

	/** The table of a file, then one index per key (a composite key indexes its items together). */
	public static String[] getCreateTableSql( TableDef table )
	{
		List<String> sql = new ArrayList<>( );
		StringBuilder colonnes = new StringBuilder( );
		for( ColumnDef c : table.getColumns( ).values( ) )
		{
			if( !c.isCompositeKey( ) )
				colonnes.append( colonnes.length( ) > 0 ? ", " : "" ).append( getColumnSql( table, c ) );
			if( c.isIndexed( ) && !c.isPrimaryKey( ) )
				sql.add( getIndexSql( "", table.getName( ), c.isCompositeKey( ) ? String.join( ", ", c.getComponents( ).keySet( ) ) : c.getName( ), c.getName( ), 0,
						c.getIndexType( ), "", false ) );
		}
		sql.add( 0, "CREATE TABLE IF NOT EXISTS " + quoteName( table.getName( ) ) + " (" + colonnes + ")" );
		return sql.toArray( new String[0] );
	}

	public static String[] buildCreateStatements( TableDef table )
	{
		return getCreateTableSql( table );
	}

	public static String getAddColumnSql( String schema, String table, String nom, String type, int nLargeur )
	{
		return "ALTER TABLE " + quoteName( table ) + " ADD COLUMN " + quoteName( nom ) + " " + type;
	}

	/** The index of a key; typeIndex 1 makes its values unique. Columns are named as they are given. */
	public static String getIndexSql( String schema, String table, String colonnes, String cle, long lOperation, long lTypeIndex, String infos, boolean bDifferencie )
	{
		return "CREATE " + ( lTypeIndex == ColumnDef.CLE_UNIQUE ? "UNIQUE " : "" ) + "INDEX IF NOT EXISTS " + quoteName( table + "_" + cle ) + " ON " + quoteName( table ) + " ("
				+ colonnes + ")";
	}

	/** The query that reads a key's values: from the table, joined or filtered, with at most nIndex rows. */
	public static String buildKeyClause( String nom, String table, String colonne, String condition, int nIndex )
	{
		return "SELECT " + nom + " FROM " + table + colonne + condition + ( nIndex > -1 ? " LIMIT " + nIndex : "" );
	}

	/** The query that reads a key's values from row lDebut, lFin rows. */
	public static String buildRangeClause( String nom, String table, String colonne, String condition, long lDebut, long lFin, String sens, boolean bFixe )
	{
		return "SELECT " + nom + " FROM " + table + colonne + condition + " LIMIT " + lFin + " OFFSET " + lDebut;
	}
}
