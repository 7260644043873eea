package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.database.hf.proxy.HFConnection;
import fr.pcsoft.wdjava.database.hf.proxy.HFException;
import fr.pcsoft.wdjava.jni.WDJNIException;

/** What becomes of the native engine's failures. */
public final class WDHF_Manager
{
	private WDHF_Manager( )
	{
	}

	/** A failed engine call on a connection becomes the error that hErreur and hErreurInfo give. */
	public static void handleJNIException( WDJNIException e, HFConnection connexion )
	{
		WDHF_Contexte.getInstance( ).setErreur( new HFException( 99, e.getMessage( ) ) );
	}
}
