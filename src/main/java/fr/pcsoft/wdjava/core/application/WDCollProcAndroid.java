package fr.pcsoft.wdjava.core.application;

import android.content.Context;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/** Base of the project's global procedure collections. */
public abstract class WDCollProcAndroid
{
	protected static void initExecProcGlobale( String nom )
	{
		WDAppelContexte.getContexte( ).debutTraitement( nom );
	}

	protected static void finExecProcGlobale( )
	{
		WDAppelContexte.getContexte( ).finTraitement( );
	}

	protected static Context getApplicationContext( )
	{
		return WDAppManager.getContext( );
	}
}
