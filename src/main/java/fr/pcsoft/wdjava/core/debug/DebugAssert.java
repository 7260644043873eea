/*
 * Reports broken runtime assumptions through one java.util.logging logger instead of throwing, so
 * execution goes on: check, fail, assertFail and warn log a warning, while error and report log at
 * SEVERE level with the throwable attached.
 */
package fr.pcsoft.wdjava.core.debug;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Checks of the runtime's own assumptions: a failed one is logged, the program goes on. */
public final class DebugAssert
{
	private static final Logger ms_logger = Logger.getLogger( "fr.pcsoft.wdjava" );

	private DebugAssert( )
	{
	}

	public static void check( boolean condition, String message )
	{
		// A true condition logs nothing.
		if( !condition )
			fail( message );
	}

	public static void fail( String message )
	{
		ms_logger.warning( message );
	}

	public static void assertFail( String message )
	{
		fail( message );
	}

	public static void warn( String message )
	{
		ms_logger.warning( message );
	}

	public static void error( String message, Throwable t )
	{
		ms_logger.log( Level.SEVERE, message, t );
	}

	public static void report( String message, Throwable t )
	{
		ms_logger.log( Level.SEVERE, message, t );
	}
}
