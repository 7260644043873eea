package fr.pcsoft.wdjava.ui.transition;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * An animation run on the main thread: each frame calls onStep with the interpolated progress
 * (0 to 1); onStep returning false stops it; onFinish runs at its end.
 */
public abstract class Animator
{
	private ValueAnimator m_animation;

	protected Animator( )
	{
	}

	protected abstract boolean onStep( float interpolation );

	protected void onFinish( )
	{
		m_animation = null;
	}

	public boolean isRunning( )
	{
		return m_animation != null;
	}

	/** Starts the animation for the given duration in milliseconds, stopping a running one. */
	public void start( int duree )
	{
		if( m_animation != null )
			m_animation.cancel( );
		final ValueAnimator animation = ValueAnimator.ofFloat( 0f, 1f ).setDuration( duree );
		animation.addUpdateListener( a -> {
			if( !onStep( (Float) a.getAnimatedValue( ) ) )
				a.cancel( );
		} );
		animation.addListener( new AnimatorListenerAdapter( )
		{
			@Override
			public void onAnimationEnd( android.animation.Animator a )
			{
				if( m_animation == animation )
					onFinish( );
			}
		} );
		m_animation = animation;
		animation.start( );
	}
}
