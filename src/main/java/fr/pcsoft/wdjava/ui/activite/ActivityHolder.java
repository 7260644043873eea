/*
 * Pairs a window with the activity showing it, so both travel as one argument; WDActivite builds
 * one in onCreate to pass to AnimationHelper.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** A window with the activity that shows it. */
public final class ActivityHolder
{
	private final Activity m_activite;
	private final WDFenetre m_fenetre;

	public ActivityHolder( Activity activite, WDFenetre fenetre )
	{
		m_activite = activite;
		m_fenetre = fenetre;
	}

	public WDFenetre getFenetre( )
	{
		return m_fenetre;
	}

	public Activity getActivity( )
	{
		return m_activite;
	}
}
