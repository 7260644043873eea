package fr.pcsoft.wdjava.core;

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
}
