/*
 * Holds a closing-animation code and an activity holder. onFinish overrides the activity's pending
 * transition with the two animation resources that AnimationHelper.getAnimationId resolves for
 * that code (first with true, then with false), or with 0 and 0 when the code is ANIM_DEFAULT.
 */
package fr.pcsoft.wdjava.ui.transition;

import fr.pcsoft.wdjava.ui.activite.ActivityHolder;

/** Registered on a window by AnimationHelper: plays the closing transition when its activity finishes. */
public class TransitionEndListener
{
	private final int m_nAnimationFermeture;
	private final ActivityHolder m_activite;

	public TransitionEndListener( int animationFermeture, ActivityHolder activite )
	{
		m_nAnimationFermeture = animationFermeture;
		m_activite = activite;
	}

	public void onFinish( )
	{
		android.content.res.Resources res = m_activite.getActivity( ).getResources( );
		boolean bDefaut = m_nAnimationFermeture == AnimationHelper.ANIM_DEFAULT;
		m_activite.getActivity( ).overridePendingTransition( bDefaut ? 0 : AnimationHelper.getAnimationId( res, m_nAnimationFermeture, true ),
			bDefaut ? 0 : AnimationHelper.getAnimationId( res, m_nAnimationFermeture, false ) );
	}
}
