package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.sqlite.SqlFormatter;

/**
 * A driver of a database the data files can live in: opening it, running SQL, reading rows typed
 * by the items' type codes, transactions and the SQL of its tables.
 */
public abstract class DatabaseDriver
{
	protected int errorCode;
	protected String errorMessage = "";
	protected String databaseName = "";

	public abstract int getErrorCode( );

	/** The database's own text of the last error. */
	public String getErrorMessage( )
	{
		return errorMessage;
	}

	public abstract int fetchRows( TableDef table, ResultBuffer buffer );

	public abstract Integer readInt( int nColonne, boolean bFermer );

	public abstract boolean executePrepared( String sql, int nTypeCurseur, Object[] valeurs );

	public abstract boolean executeInsert( String sql, Object[] valeurs );

	public abstract boolean execute( String sql, int nTypeCurseur );

	public abstract Object[] readRow( Object[] colonnes, int nLigne, int nNbColonnes );

	public abstract boolean executeQuery( String sql, boolean bCurseur );

	public abstract boolean open( String chemin, String source, String codeIso, String nomBase, String utilisateur );

	public abstract boolean beginTransaction( );

	public abstract boolean commitTransaction( );

	public abstract boolean rollbackTransaction( );

	public abstract boolean supportsTransactions( );

	public abstract String getName( );

	public abstract String getSchema( );

	public abstract boolean disconnect( );

	public abstract void closeAll( );

	public abstract boolean isActive( );

	public abstract boolean isOpen( );

	public abstract String getDescription( );

	public abstract boolean executeBatch( String[] sql );

	public abstract long getNextId( TableDef table, ColumnDef colonneCle );

	public abstract String formatSql( String sql );

	public abstract String convertSql( String sql, String codeIso );

	public abstract Object convertParameter( Object valeur, int nType );

	/** The SQL type of an item type, for the types a driver does not name itself. */
	public String getSqlType( int nType )
	{
		return SqlFormatter.getSqlType( nType );
	}

	public abstract String[] getCreateTableSql( TableDef table );

	public abstract String getColumnSql( TableDef table, ColumnDef colonne );

	public abstract String getAddColumnSql( String schema, String table, String nom, String type, int nLargeur );

	public abstract String getIndexSql( String schema, String table, String colonne, String cle, long lOperation, long lTypeIndex, String infos, boolean bDifferencie );

	public abstract boolean isKeyValid( TableDef table, ColumnDef colonneCle );

	public abstract boolean supportsParameters( );

	public abstract Object getLastInsertId( );

	/** Frees what the driver holds; a driver frees its own things first. */
	public void release( )
	{
		errorCode = 0;
		errorMessage = "";
	}

	/** Called when the driver ran a statement or read rows: the data the program shows may have changed. */
	protected void fireRefresh( )
	{
	}
}
