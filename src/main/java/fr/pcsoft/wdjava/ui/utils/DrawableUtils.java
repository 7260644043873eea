/*
 * Fits a drawable into a rectangle and draws it on a canvas.
 */
package fr.pcsoft.wdjava.ui.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Drawing images. */
public final class DrawableUtils
{
	private DrawableUtils( )
	{
	}

	/** Draws the image in the area, stretched, or kept in proportion and centred. */
	public static void drawInBounds( Drawable image, Canvas canvas, Rect zone, boolean bProportionnel )
	{
		Rect r = new Rect( zone );
		int l = image.getIntrinsicWidth( ), h = image.getIntrinsicHeight( );
		// A drawable with no intrinsic size reports a width or height of 0 or less, so it is
		// stretched even when proportions are asked for.
		if( bProportionnel && l > 0 && h > 0 )
		{
			// The smaller ratio keeps both sides inside the area. A 100×50 image in a 200×200 zone
			// scales by 2 to 200×100, centred with 50 pixels above and below.
			float echelle = Math.min( (float) zone.width( ) / l, (float) zone.height( ) / h );
			int dl = Math.round( l * echelle ), dh = Math.round( h * echelle );
			r.set( zone.centerX( ) - dl / 2, zone.centerY( ) - dh / 2, zone.centerX( ) - dl / 2 + dl, zone.centerY( ) - dh / 2 + dh );
		}
		image.setBounds( r );
		image.draw( canvas );
	}
}
