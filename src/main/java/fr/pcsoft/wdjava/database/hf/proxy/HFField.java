package fr.pcsoft.wdjava.database.hf.proxy;

import fr.pcsoft.wdjava.database.hf.WDHF;

/** An item of a file registered with the engine: its name, its place in the record, its type and its engine handle. */
public class HFField
{
	private final String m_strNom;
	private final int m_nIndex, m_nType;
	private long m_lHandle = -1;

	public HFField( String nom, int nIndex, int nType )
	{
		m_strNom = nom;
		m_nIndex = nIndex;
		m_nType = nType;
	}

	/** The engine's handle of the item, -1 before it was asked for. */
	public long getHandle( )
	{
		return m_lHandle;
	}

	public int getIndex( )
	{
		return m_nIndex;
	}

	public int getType( )
	{
		return m_nType;
	}

	/** The handle, asked of the engine the first time. */
	public long resolveHandle( WDHF hf, long lFichier )
	{
		if( m_lHandle == -1 )
			refreshHandle( hf, lFichier );
		return m_lHandle;
	}

	/** Asks the engine for the handle again. */
	public void refreshHandle( WDHF hf, long lFichier )
	{
		m_lHandle = hf.jniGetIdRubriqueHF( hf.getConnectionId( ), lFichier, m_strNom );
	}
}
