/*
 * Parses base-16 text into a long, e.g. "ff" gives 255.
 */
package fr.pcsoft.wdjava.core.utils;

/** Hexadecimal numbers. */
public final class HexUtils
{
	private HexUtils( )
	{
	}

	public static long parseHex( String s )
	{
		return Long.parseLong( s, 16 );
	}
}
