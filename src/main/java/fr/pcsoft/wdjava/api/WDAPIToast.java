package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/** Short messages shown over the screen. */
public final class WDAPIToast
{
	private WDAPIToast( )
	{
	}

	/** Shows a message briefly: duration 0 short, 1 long; the position and alignment are hints. */
	public static void toastAffiche( String message, int nDuree, int nPositionVerticale, int nPositionHorizontale )
	{
		Toast.makeText( WDAppManager.getContext( ), message, nDuree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG ).show( );
	}
}
