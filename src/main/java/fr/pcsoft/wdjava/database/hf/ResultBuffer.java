package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

/** Rows read by a database driver, and the number of rows it advises to read at a time. */
public class ResultBuffer
{
	private final List<Object[]> m_lignes = new ArrayList<>( );

	public void setRow( Object[] ligne, int nIndex )
	{
		while( m_lignes.size( ) <= nIndex )
			m_lignes.add( null );
		m_lignes.set( nIndex, ligne );
	}

	/** The rows are all kept, whatever the advice. */
	public void setBlockSize( int nTaille )
	{
	}
}
