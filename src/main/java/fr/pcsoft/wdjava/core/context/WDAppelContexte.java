package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Deque;

import fr.pcsoft.wdjava.ui.UiComponent;

/** The chain of procedures and events being run, innermost last. */
public final class WDAppelContexte
{
	private static final WDAppelContexte ms_contexte = new WDAppelContexte( );
	private final Deque<String> m_pile = new ArrayDeque<>( );

	private WDAppelContexte( )
	{
	}

	public static WDAppelContexte getContexte( )
	{
		return ms_contexte;
	}

	public void debutTraitement( String nom )
	{
		m_pile.push( nom );
	}

	public void finTraitement( )
	{
		if( !m_pile.isEmpty( ) )
			m_pile.pop( );
	}

	/** The element whose code is running: the window in front. */
	public fr.pcsoft.wdjava.ui.UiComponent getCurrentComponent( )
	{
		return fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre.getFenetreCourante( );
	}

	/** Name of the procedure or event being run, or "" outside any. */
	public String getNomTraitementCourant( )
	{
		return m_pile.isEmpty( ) ? "" : m_pile.peek( );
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
