package fr.pcsoft.wdjava.ui.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/** Sizes on this screen. */
public final class DisplayUtils
{
	/** Line widths in pixels: thick, normal and thin. */
	public static int MAJOR_LINE_WIDTH = (int) Math.max( 1, convertToPixels( 3f, TypedValue.COMPLEX_UNIT_DIP ) );
	public static int DEFAULT_LINE_WIDTH = (int) Math.max( 1, convertToPixels( 2f, TypedValue.COMPLEX_UNIT_DIP ) );
	public static int MINOR_LINE_WIDTH = (int) Math.max( 1, convertToPixels( 1f, TypedValue.COMPLEX_UNIT_DIP ) );

	private DisplayUtils( )
	{
	}

	/** A length in the given unit (TypedValue.COMPLEX_UNIT_*) in pixels. */
	public static float convertToPixels( float valeur, int unite )
	{
		return TypedValue.applyDimension( unite, valeur, Resources.getSystem( ).getDisplayMetrics( ) );
	}
}
