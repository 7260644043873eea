package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

import fr.pcsoft.wdjava.core.version.AndroidVersion;

/** The Android version the application runs on. */
public final class VersionUtils
{
	private VersionUtils( )
	{
	}

	public static boolean isAtLeast( AndroidVersion version )
	{
		return Build.VERSION.SDK_INT >= version.getNumero( );
	}
}
