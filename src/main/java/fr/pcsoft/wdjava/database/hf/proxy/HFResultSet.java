package fr.pcsoft.wdjava.database.hf.proxy;

/** What an engine call gave back: its status, whether a record was found or reading went out of range, and the record's values by item index. */
public class HFResultSet
{
	private Object[] m_valeurs;
	private boolean m_bTrouve, m_bEnDehors;

	public Object[] getValues( )
	{
		return m_valeurs;
	}

	public void setValues( Object[] valeurs )
	{
		m_valeurs = valeurs;
	}

	/** The status of the call; what it read is told by found and out-of-range. */
	public void setStatus( boolean bStatut )
	{
	}

	public boolean isFound( )
	{
		return m_bTrouve;
	}

	public void setFound( boolean bTrouve )
	{
		m_bTrouve = bTrouve;
	}

	public boolean isOutOfRange( )
	{
		return m_bEnDehors;
	}

	public void setOutOfRange( boolean bEnDehors )
	{
		m_bEnDehors = bEnDehors;
	}
}
