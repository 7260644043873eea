package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.database.hf.WDHF_Contexte;
import fr.pcsoft.wdjava.database.hf.proxy.HFException;

/** Where the runtime's errors go: raised to the running code, shown, or kept as the data engine's error. */
public final class WDErreurManager
{
	private WDErreurManager( )
	{
	}

	/** Stops the running treatment with an error. */
	public static void raise( String message )
	{
		throw new WDException( message );
	}

	/** Shows an error and lets the treatment go on. */
	public static void showError( String message )
	{
		if( WDAppManager.getActiviteCourante( ) != null )
			WDAPIDialogue.erreur( message );
		else
			Log.e( "WDJava", message );
	}

	/** A data engine error becomes the error that hErreur and hErreurInfo give. */
	public static void handleException( HFException e )
	{
		WDHF_Contexte.getInstance( ).setErreur( e );
	}

	/** A non-fatal error: shown, and the code goes on. */
	public static void signalError( String message )
	{
		showError( message );
	}

	public static void raiseError( String message )
	{
		raise( message );
	}
}
