/*
 * STAND-IN: the svg renderer is not rebuilt in this project. This plain stand-in lets the svg
 * elements and SvgBitmapDrawable run: renderBitmap gives a transparent bitmap of the asked size,
 * on which nothing of the document is drawn.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Bitmap;
import android.graphics.Paint;

public final class SvgRenderer
{
	/** The state of the text being laid out (read by TextBoundsCollector). */
	final TextState textState = new TextState( );

	static final class TextState
	{
		final Flags flags = new Flags( );
		final Paint paint = new Paint( );
	}

	static final class Flags
	{
		boolean measureBounds;
	}

	public static Bitmap renderBitmap( SvgDocument document, int largeur, int hauteur )
	{
		return Bitmap.createBitmap( largeur, hauteur, Bitmap.Config.ARGB_8888 );
	}
}
