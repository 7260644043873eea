/*
 * Returns the current activity as WDAppManager records it; WDActivite sets it in onCreate and
 * onResume.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/** The activity in front. */
public final class ActivityAccess
{
	private ActivityAccess( )
	{
	}

	public static Activity getCurrentActivity( )
	{
		return WDAppManager.getActiviteCourante( );
	}
}
