package fr.pcsoft.wdjava.jni;

/** A call to the native engine failed: the engine is not there, or refused the call. */
public class WDJNIException extends Exception
{
	public WDJNIException( String message, Throwable cause )
	{
		super( message, cause );
	}
}
