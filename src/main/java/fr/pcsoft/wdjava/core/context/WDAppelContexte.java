package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.UiComponent;

/** What the code running now belongs to, and which events are running. */
public final class WDAppelContexte
{
	private static final WDAppelContexte ms_contexte = new WDAppelContexte( );

	private WDAppelContexte( )
	{
	}

	public static WDAppelContexte getContexte( )
	{
		return ms_contexte;
	}

	/** The element whose code is running: the window in front. */
	public fr.pcsoft.wdjava.ui.UiComponent getCurrentComponent( )
	{
		return fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre.getFenetreCourante( );
	}

	/**
	 * True while the event of this number of the component runs. The runtime runs the events of the
	 * controls as the generated methods they are, never by their number: none is ever running.
	 */
	public boolean isProcessing( int nEvenement, UiComponent composant )
	{
		return false;
	}
}
