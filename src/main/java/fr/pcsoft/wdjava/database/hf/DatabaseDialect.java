/*
 * Every method is a default, so a dialect overrides only what it knows, and the rest answer an
 * empty string, null, false or 0. Five pairs link the two vocabularies: getDialectName,
 * buildColumnDef, quoteIdentifier, buildCreateTableSql and countColumnValues each call their
 * counterpart, so a dialect that overrides the counterpart answers under both names.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.requete.parsing.QueryParser;

/**
 * What a SQL dialect tells about its database: its names, types, DDL and clauses. The dialects
 * speak two vocabularies (SqlDialect one, the others the second); a dialect answers what it
 * overrides, and the rest gives nothing.
 */
public interface DatabaseDialect
{
	/**
	 * Falls back on the id, so a dialect that gives only its id also gets it as its name; with
	 * neither overridden, both give an empty string.
	 */
	default String getDialectName( )
	{
		return getDialectId( );
	}

	default String getDialectId( )
	{
		return "";
	}

	default Object getDefaultValue( )
	{
		return null;
	}

	default String buildColumnDef( TableDef table, ColumnDef colonne )
	{
		return describeColumn( table, colonne );
	}

	default String describeColumn( TableDef table, ColumnDef colonne )
	{
		return null;
	}

	default String quoteIdentifier( String nom )
	{
		return quoteName( nom );
	}

	default String quoteName( String nom )
	{
		return nom;
	}

	/**
	 * The arguments are column then table, but the result puts the table first, with no quoting:
	 * ("id", "client") gives "client.id".
	 */
	default String buildQualifiedName( String colonne, String table )
	{
		return table + "." + colonne;
	}

	default boolean supportsSavepoints( )
	{
		return false;
	}

	default String buildConstraintSql( String contrainte, String cle, String tableReferencee, String cleReferencee, int nOptions )
	{
		return "";
	}

	default String buildConstraintSqlFor( String nomCle, String table, String cle, String cleReferencee, long nTypeIndex, long nCible, String separateur, boolean bSortie )
	{
		return "";
	}

	default boolean isInlineConstraint( TableDef table, ColumnDef colonne )
	{
		return false;
	}

	default int getMaxNameLength( )
	{
		return 0;
	}

	/**
	 * Gives null, not an empty array, when neither this nor buildCreateStatements is overridden.
	 */
	default String[] buildCreateTableSql( TableDef table )
	{
		return buildCreateStatements( table );
	}

	default String[] buildCreateStatements( TableDef table )
	{
		return null;
	}

	default QueryParser getQueryParser( )
	{
		return null;
	}

	default long countColumnValues( TableDef table, ColumnDef colonne )
	{
		return queryLongValue( table, colonne );
	}

	default long queryLongValue( TableDef table, ColumnDef colonne )
	{
		return 0;
	}

	default boolean isCaseSensitive( )
	{
		return false;
	}

	default String buildKeyClause( String nom, String table, String colonne, String condition, int nIndex )
	{
		return null;
	}

	default String buildRangeClause( String nom, String table, String colonne, String condition, long lDebut, long lFin, String sens, boolean bFixe )
	{
		return null;
	}

	default boolean isAutoIncrement( TableDef table, ColumnDef colonne )
	{
		return false;
	}

	default int getErrorType( )
	{
		return 0;
	}

	default boolean hasNativeFeature( )
	{
		return false;
	}

	default Object convertValue( Object valeur, int nType )
	{
		return valeur;
	}

	default boolean usesLegacyTypes( )
	{
		return false;
	}

	default boolean usesLegacyIndexes( )
	{
		return false;
	}

	/**
	 * The names are the keys of the column map, so they follow the analysis order and are not
	 * quoted; a table with no items gives an empty string.
	 */
	default String joinFieldNames( TableDef table )
	{
		return String.join( ", ", table.getColumns( ).keySet( ) );
	}
}
