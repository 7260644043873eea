package fr.pcsoft.wdjava.core.utils;

/** Memory size estimates. */
public final class SizeUtils
{
	private SizeUtils( )
	{
	}

	/** Bytes a text takes in memory: two per character and the object's own. */
	public static int estimateSize( String texte )
	{
		return texte == null ? 0 : 40 + 2 * texte.length( );
	}
}
