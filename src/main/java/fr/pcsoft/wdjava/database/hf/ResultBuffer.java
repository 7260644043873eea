package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.List;

/** Rows read by a database driver, and the number of rows it advises to read at a time. */
public class ResultBuffer
{
	private final List<Object[]> m_lignes = new ArrayList<>( );
	private int m_nTailleBloc;

	public void setRow( Object[] ligne, int nIndex )
	{
		while( m_lignes.size( ) <= nIndex )
			m_lignes.add( null );
		m_lignes.set( nIndex, ligne );
	}

	public List<Object[]> getRows( )
	{
		return m_lignes;
	}

	public void setBlockSize( int nTaille )
	{
		m_nTailleBloc = nTaille;
	}
}
