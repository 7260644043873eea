package fr.pcsoft.wdjava.core;

import java.io.File;

import fr.pcsoft.wdjava.core.ressources.messages.MessageBundles;

/** The runtime's error codes. */
public final class ErrorCodes
{
	private ErrorCodes( )
	{
	}

	/** The message of an error code, looked up under the code; "" when there is none. */
	public static String getErrorMessage( int code )
	{
		return MessageBundles.getMainMessage( String.valueOf( code ) );
	}

	/** A number read from text; a text that is not a number reads as 0. */
	public static int toInt( String s )
	{
		return (int) toDouble( s );
	}

	public static double toDouble( String s )
	{
		try
		{
			return Double.parseDouble( s.trim( ) );
		}
		catch( NumberFormatException e )
		{
			return 0;
		}
	}

	/** A name fit for a file: characters a file name cannot hold become "_" (and "/" too unless bChemin). */
	public static String toFileName( String nom, boolean bChemin )
	{
		return nom.replaceAll( bChemin ? "[\\\\:*?\"<>|]" : "[\\\\/:*?\"<>|]", "_" );
	}

	/** The file name at the end of a path. */
	public static String getFileName( String chemin )
	{
		return new File( chemin ).getName( );
	}
}
