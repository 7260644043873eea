package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** File functions. */
public final class WDAPIFichier
{
	private WDAPIFichier( )
	{
	}

	/** The application's own directory on the device. */
	public static WDObjet fRepExe( )
	{
		return new WDChaineU( WDAppManager.getApplicationDirectory( ).getAbsolutePath( ) );
	}
}
