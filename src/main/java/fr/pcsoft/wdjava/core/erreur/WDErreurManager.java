package fr.pcsoft.wdjava.core.erreur;

import java.util.logging.Logger;

/** Errors of the runtime: a signalled error is reported and the code goes on; a raised one stops it. */
public final class WDErreurManager
{
	private WDErreurManager( )
	{
	}

	public static void signalError( String message )
	{
		Logger.getLogger( "WDErreur" ).warning( message );
	}

	public static void raiseError( String message )
	{
		throw new WDException( message );
	}
}
