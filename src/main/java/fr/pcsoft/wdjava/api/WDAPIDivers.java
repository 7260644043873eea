package fr.pcsoft.wdjava.api;

/** Miscellaneous functions. */
public final class WDAPIDivers
{
	private WDAPIDivers( )
	{
	}

	/** Shows (non-zero) or hides (0) the busy indicator; the runtime draws none. */
	public static void sablier( int nAffiche )
	{
	}
}
