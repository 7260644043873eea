package fr.pcsoft.wdjava.ui.utils;

import android.os.Handler;
import android.os.Looper;

/** The thread the user interface runs on. */
public final class UiThread
{
	private UiThread( )
	{
	}

	/** Runs the task on the user interface thread, after what it is doing now. */
	public static void post( Runnable tache )
	{
		new Handler( Looper.getMainLooper( ) ).post( tache );
	}
}
