package fr.pcsoft.wdjava.core.application;

import java.io.File;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

/** The Android application the runtime runs in: its context, resources and storage. */
public final class WDAppManager
{
	private static Context ms_context;
	private static Activity ms_activiteCourante;

	private WDAppManager( )
	{
	}

	/** Called by every activity of the runtime when it is created or comes to the front. */
	public static void setActiviteCourante( Activity activite )
	{
		ms_activiteCourante = activite;
		ms_context = activite.getApplicationContext( );
	}

	public static Activity getActiviteCourante( )
	{
		return ms_activiteCourante;
	}

	public static Context getContext( )
	{
		return ms_context;
	}

	public static Resources getResources( )
	{
		return ms_context.getResources( );
	}

	/** Where the application keeps its files. */
	public static File getApplicationDirectory( )
	{
		return ms_context.getFilesDir( );
	}

	public static SharedPreferences getSharedPreferences( String nom )
	{
		return ms_context.getSharedPreferences( nom, Context.MODE_PRIVATE );
	}
}
