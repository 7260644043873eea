package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import fr.pcsoft.wdjava.database.hf.proxy.HFException;
import fr.pcsoft.wdjava.database.hf.sqlite.SQLiteAccess;

/**
 * The device's data files: one SQLite database in the application's data directory, opened and
 * given its tables through SQLiteAccess. SQLiteAccess binds every value as a binary memo, so the
 * statements that carry values are run here on its database, with each value bound by its type.
 */
class WDAccesLocal implements IWDAccesHF
{
	private final SQLiteAccess m_acces = new SQLiteAccess( );
	private final Set<String> m_tables = new HashSet<>( );

	WDAccesLocal( File fichier ) throws HFException
	{
		if( !m_acces.open( fichier.getPath( ), "", "", fichier.getName( ), "" ) )
			throw new HFException( 70018, "The database " + fichier + " cannot be opened" );
	}

	private SQLiteDatabase base( )
	{
		return m_acces.getDatabase( );
	}

	@Override
	public List<Object[]> lire( String sql, List<Object> valeurs ) throws HFException
	{
		String[] args = new String[valeurs.size( )];
		for( int i = 0; i < args.length; i++ )
			args[i] = valeurs.get( i ) instanceof BigDecimal ? ( (BigDecimal) valeurs.get( i ) ).toPlainString( ) : String.valueOf( valeurs.get( i ) );
		List<Object[]> lignes = new ArrayList<>( );
		try( Cursor c = base( ).rawQuery( sql, args ) )
		{
			while( c.moveToNext( ) )
			{
				Object[] ligne = new Object[c.getColumnCount( )];
				for( int i = 0; i < ligne.length; i++ )
				{
					switch( c.getType( i ) )
					{
						case Cursor.FIELD_TYPE_NULL : break;
						case Cursor.FIELD_TYPE_INTEGER : ligne[i] = c.getLong( i ); break;
						case Cursor.FIELD_TYPE_FLOAT : ligne[i] = BigDecimal.valueOf( c.getDouble( i ) ); break;
						case Cursor.FIELD_TYPE_BLOB : ligne[i] = c.getBlob( i ); break;
						default : ligne[i] = c.getString( i );
					}
				}
				lignes.add( ligne );
			}
		}
		catch( SQLException e )
		{
			throw new HFException( 99, e.getMessage( ) );
		}
		return lignes;
	}

	@Override
	public long executer( String sql, List<Object> valeurs, boolean bInsertion ) throws HFException
	{
		try( SQLiteStatement st = base( ).compileStatement( sql ) )
		{
			for( int i = 0; i < valeurs.size( ); i++ )
			{
				Object v = valeurs.get( i );
				if( v == null )
					st.bindNull( i + 1 );
				else if( v instanceof Long )
					st.bindLong( i + 1, (Long) v );
				else if( v instanceof BigDecimal )
					st.bindDouble( i + 1, ( (BigDecimal) v ).doubleValue( ) );
				else
					st.bindString( i + 1, v.toString( ) );
			}
			return bInsertion ? st.executeInsert( ) : st.executeUpdateDelete( );
		}
		catch( SQLException e )
		{
			throw new HFException( 99, e.getMessage( ) );
		}
	}

	@Override
	public void creer( TableDef fichier ) throws HFException
	{
		if( !m_tables.add( fichier.getName( ) ) )
			return;
		for( String sql : m_acces.getCreateTableSql( fichier ) )
		{
			if( !m_acces.executeSql( sql, null, 0, true ) )
			{
				m_tables.remove( fichier.getName( ) );
				throw new HFException( m_acces.getErrorCode( ), m_acces.getErrorMessage( ) );
			}
		}
	}

	/** SQLite numbers every row: that number identifies the records of a file with no automatic id. */
	@Override
	public String getIdImplicite( )
	{
		return "rowid";
	}

	@Override
	public void transaction( int nAction )
	{
		if( nAction == 0 )
			m_acces.beginTransaction( );
		else if( nAction == 1 )
			m_acces.commitTransaction( );
		else
		{
			m_acces.rollbackTransaction( );
			// The tables created during the transaction are gone with it.
			m_tables.clear( );
		}
	}

	void fermer( )
	{
		if( m_acces.isOpen( ) )
			m_acces.disconnect( );
	}
}
