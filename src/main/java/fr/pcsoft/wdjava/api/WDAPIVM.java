package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Functions about the running program. */
public final class WDAPIVM
{
	private WDAPIVM( )
	{
	}

	/** True only in the editor's test mode; an installed application always runs for real. */
	public static WDObjet enModeTest( )
	{
		return new WDBooleen( false );
	}

	/** Text of the last exception raised by the runtime. */
	public static WDObjet exceptionInfo( )
	{
		return new WDChaineU( WDException.getDerniereErreur( ) );
	}
}
