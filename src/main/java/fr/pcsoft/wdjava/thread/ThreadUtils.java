/*
 * Tells whether code runs on Android's main thread by comparing Loopers.
 */
package fr.pcsoft.wdjava.thread;

import android.os.Looper;

/** Threads of the application. */
public final class ThreadUtils
{
	private ThreadUtils( )
	{
	}

	public static boolean isMainThread( )
	{
		return Looper.myLooper( ) == Looper.getMainLooper( );
	}
}
