package fr.pcsoft.wdjava.core.erreur;

/**
 * An error raised by the runtime while it runs the application's code. The code catches it around
 * whole treatments; WDAPIVM.exceptionInfo gives the text of the last one.
 */
public class WDException extends RuntimeException
{
	private static String ms_strDerniereErreur = "";

	public WDException( String message )
	{
		this( message, null );
	}

	public WDException( String message, Throwable cause )
	{
		super( message, cause );
		ms_strDerniereErreur = message == null ? "" : message;
	}

	/** Text of the last exception raised. */
	public static String getDerniereErreur( )
	{
		return ms_strDerniereErreur;
	}
}
