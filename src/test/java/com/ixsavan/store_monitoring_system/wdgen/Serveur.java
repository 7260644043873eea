package com.ixsavan.store_monitoring_system.wdgen;

import java.io.File;

/** The server stand-in for the tests that need it: started by its script when it does not answer yet. */
public final class Serveur
{
	/** Makes the values of one test run apart from those of the runs before it, on the same server. */
	public static final String RUN = Long.toString( System.nanoTime( ), 36 ).toUpperCase( );

	private Serveur( )
	{
	}

	public static void demarrer( ) throws Exception
	{
		Process p = new ProcessBuilder( "sh", new File( "stubs/hfserver/start.sh" ).getAbsolutePath( ) ).inheritIO( ).start( );
		if( p.waitFor( ) != 0 )
			throw new AssertionError( "The server stand-in (stubs/hfserver/start.sh) did not start" );
	}
}
