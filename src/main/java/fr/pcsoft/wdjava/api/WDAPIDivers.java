package fr.pcsoft.wdjava.api;

/** Miscellaneous functions. */
public final class WDAPIDivers
{
	private static boolean ms_bSablier;

	private WDAPIDivers( )
	{
	}

	/** Shows (non-zero) or hides (0) the busy indicator. */
	public static void sablier( int nAffiche )
	{
		ms_bSablier = nAffiche != 0;
	}

	public static boolean isSablierAffiche( )
	{
		return ms_bSablier;
	}
}
