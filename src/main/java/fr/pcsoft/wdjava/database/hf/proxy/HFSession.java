package fr.pcsoft.wdjava.database.hf.proxy;

/** A session with the engine: opened by the connection that uses it, closed and disposed with it. */
public class HFSession
{
	private boolean m_bLiberee;

	public void open( ) throws HFException
	{
		if( m_bLiberee )
			throw new HFException( 99, "The session was disposed" );
	}

	public void close( )
	{
	}

	public void dispose( )
	{
		m_bLiberee = true;
	}
}
