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
}
