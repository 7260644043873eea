package fr.pcsoft.wdjava.database.hf.dialect;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.database.hf.ColumnDef;
import fr.pcsoft.wdjava.database.hf.DatabaseDialect;
import fr.pcsoft.wdjava.database.hf.TableDef;

/**
 * The JDBC work shared by the SQL dialects: connecting, running statements and queries with their
 * values as parameters, and keeping the last error (its code as the dialect maps it, and the
 * database's own text).
 */
public abstract class BaseDialect implements DatabaseDialect
{
	protected Connection connection;
	protected int errorCode, lastErrorCode;
	protected String errorMessage = "", lastErrorMessage = "";
	private long m_lDernierId, m_lNbModifies;

	/** Connects to a MariaDB server's database; its JDBC driver registers itself when its class loads. */
	public boolean connect( String host, String port, String dbName, String user, String pwd )
	{
		try
		{
			Class.forName( "org.mariadb.jdbc.Driver" );
		}
		catch( ClassNotFoundException e )
		{
			lastErrorMessage = errorMessage = e.toString( );
			return false;
		}
		return prepareDatabase( "jdbc:mariadb://" + host + ( port.isEmpty( ) ? "" : ":" + port ) + "/" + dbName, user, pwd, dbName, "" );
	}

	/** Opens the JDBC connection of a URL. */
	public boolean prepareDatabase( String url, String user, String pass, String path, String options )
	{
		close( );
		try
		{
			connection = DriverManager.getConnection( url, user, pass );
			return true;
		}
		catch( SQLException e )
		{
			setError( e );
			return false;
		}
	}

	public Connection getConnection( )
	{
		return connection;
	}

	/** True while the connection is open and the server answers. */
	public boolean isConnected( )
	{
		try
		{
			return connection != null && connection.isValid( 2 );
		}
		catch( SQLException e )
		{
			return false;
		}
	}

	public void close( )
	{
		try
		{
			if( connection != null )
				connection.close( );
		}
		catch( SQLException e )
		{
			setError( e );
		}
		connection = null;
	}

	/** Runs a statement with its values; the id it generated and the rows it changed are kept. */
	public boolean executeStatement( String sql, Object[] args )
	{
		try( PreparedStatement st = connection.prepareStatement( sql, Statement.RETURN_GENERATED_KEYS ) )
		{
			lier( st, args );
			st.execute( );
			m_lNbModifies = Math.max( st.getUpdateCount( ), 0 );
			try( ResultSet cles = st.getGeneratedKeys( ) )
			{
				m_lDernierId = cles.next( ) ? cles.getLong( 1 ) : 0;
			}
			return true;
		}
		catch( SQLException e )
		{
			setError( e );
			return false;
		}
	}

	/** Runs a query with its values: its rows, or null on an error. */
	public List<Object[]> executeQuery( String sql, Object[] args )
	{
		try( PreparedStatement st = connection.prepareStatement( sql ) )
		{
			lier( st, args );
			List<Object[]> lignes = new ArrayList<>( );
			try( ResultSet rs = st.executeQuery( ) )
			{
				int n = rs.getMetaData( ).getColumnCount( );
				// A dialect reads the date and time columns its own way; the others are read as they are.
				boolean[] dates = new boolean[n];
				for( int i = 0; i < n; i++ )
				{
					int t = rs.getMetaData( ).getColumnType( i + 1 );
					dates[i] = t == Types.DATE || t == Types.TIME || t == Types.TIMESTAMP;
				}
				while( rs.next( ) )
				{
					Object[] ligne = new Object[n];
					for( int i = 0; i < n; i++ )
						ligne[i] = dates[i] ? getColumnValue( null, rs, i + 1 ) : rs.getObject( i + 1 );
					lignes.add( ligne );
				}
			}
			return lignes;
		}
		catch( SQLException e )
		{
			setError( e );
			return null;
		}
	}

	private static void lier( PreparedStatement st, Object[] args ) throws SQLException
	{
		for( int i = 0; args != null && i < args.length; i++ )
			st.setObject( i + 1, args[i] );
	}

	public long getLastInsertId( )
	{
		return m_lDernierId;
	}

	public long getUpdateCount( )
	{
		return m_lNbModifies;
	}

	public String getLastErrorMessage( )
	{
		return lastErrorMessage;
	}

	protected void setError( SQLException e )
	{
		errorCode = lastErrorCode = mapSqlException( e );
		errorMessage = lastErrorMessage = e.getLocalizedMessage( );
	}

	/** The code kept for a database error: the database's own, unless a dialect maps it. */
	protected int mapSqlException( SQLException e )
	{
		return e.getErrorCode( );
	}

	protected Object getColumnValue( ColumnDef column, ResultSet results, int index ) throws SQLException
	{
		return results.getObject( index );
	}

	/** The SQL type of an item type. */
	public String getTypeName( int type )
	{
		switch( type )
		{
			case 5 : return "INTEGER";
			case 24 :
			case 25 : return "BIGINT";
			case 17 : return "DECIMAL(24,6)";
			case 37 : return "SMALLINT";
			default : return "VARCHAR(255)";
		}
	}

	/** Whether an index name may be used; a dialect gives it its length suffix first. */
	public boolean applyIndexSuffix( String name, int length )
	{
		return name != null && !name.isEmpty( );
	}

	protected String getQuoteChar( )
	{
		return "\"";
	}

	/** The statement that indexes a key item, made apart from the table's own statement. */
	protected String buildColumnConstraint( TableDef table, ColumnDef column )
	{
		if( !column.isIndexed( ) || column.isPrimaryKey( ) || column.isCompositeKey( ) )
			return "";
		return "CREATE " + ( column.getIndexType( ) == ColumnDef.CLE_UNIQUE ? "UNIQUE " : "" ) + "INDEX " + table.getName( ) + "_" + column.getName( ) + " ON "
				+ table.getName( ) + " (" + column.getName( ) + ")";
	}

	/** A value written in SQL text, as a column's default value is. */
	protected String formatValue( ColumnDef column, Object value, int options )
	{
		if( value instanceof Number || value instanceof BigDecimal )
			return value.toString( );
		return "'" + String.valueOf( value ).replace( "'", "''" ) + "'";
	}

	protected String encodeLiteralValue( ColumnDef column, Object value, int options )
	{
		return formatValue( column, value, options );
	}
}
