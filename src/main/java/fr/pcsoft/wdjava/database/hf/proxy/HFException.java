package fr.pcsoft.wdjava.database.hf.proxy;

/**
 * An error of the data engine: its code and the database's own text. Code 1024 is the class of
 * errors that hSurErreur names for a lost connection.
 */
public class HFException extends Exception
{
	public static final int CONNEXION_PERDUE = 1024;

	private final int m_nCode;

	public HFException( int nCode, String message )
	{
		super( message );
		m_nCode = nCode;
	}

	public int getCode( )
	{
		return m_nCode;
	}
}
