/*
 * Gives generated procedure collections the application context through WDAppManager; the start
 * and end hooks around a global procedure do nothing.
 */
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

/** Base of the project's global procedure collections. */
public abstract class WDCollProcAndroid
{
	protected static void initExecProcGlobale( String nom )
	{
	}

	protected static void finExecProcGlobale( )
	{
	}

	protected static Context getApplicationContext( )
	{
		return WDAppManager.getContext( );
	}
}
