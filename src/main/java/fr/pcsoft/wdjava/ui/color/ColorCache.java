package fr.pcsoft.wdjava.ui.color;

/**
 * Shades set apart for particular colours. No colour has one of its own in this application, so
 * ColorUtils computes the lighter and darker shades itself.
 */
public final class ColorCache
{
	private ColorCache( )
	{
	}

	public static ColorValue getLightColor( int couleur )
	{
		return null;
	}

	public static ColorValue getDarkColor( int couleur )
	{
		return null;
	}
}
