package fr.pcsoft.wdjava.ui.transition;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A snapshot of an area of the activity's window, laid over it while the area changes beneath;
 * playing it fades the snapshot out on the window's overlay.
 */
public class TransitionOverlay extends ImageView
{
	private final Rect m_zone;
	private final Bitmap m_image;

	public TransitionOverlay( Activity activite, Rect zone )
	{
		super( activite );
		m_zone = new Rect( zone );
		ViewGroup fenetre = (ViewGroup) activite.getWindow( ).getDecorView( );
		m_image = Bitmap.createBitmap( Math.max( 1, zone.width( ) ), Math.max( 1, zone.height( ) ), Bitmap.Config.ARGB_8888 );
		Canvas canvas = new Canvas( m_image );
		canvas.translate( -zone.left, -zone.top );
		fenetre.draw( canvas );
		setImageBitmap( m_image );
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( zone.width( ), zone.height( ) );
		lp.leftMargin = zone.left;
		lp.topMargin = zone.top;
		fenetre.addView( this, lp );
	}

	/** Fades the snapshot out over the duration (ms); the type of transition is the caller's. */
	public void play( int type, int duree, boolean bAttendre )
	{
		final ViewGroup fenetre = (ViewGroup) getParent( );
		final BitmapDrawable image = new BitmapDrawable( getResources( ), m_image );
		image.setBounds( m_zone );
		fenetre.getOverlay( ).add( image );
		ObjectAnimator fondu = ObjectAnimator.ofInt( image, "alpha", 255, 0 ).setDuration( duree );
		fondu.addListener( new AnimatorListenerAdapter( )
		{
			@Override
			public void onAnimationEnd( android.animation.Animator a )
			{
				fenetre.getOverlay( ).remove( image );
			}
		} );
		fondu.start( );
	}

	public void detach( )
	{
		( (ViewGroup) getParent( ) ).removeView( this );
	}
}
