package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** An element of the user interface that errors name and that can take the focus. */
public interface UiComponent
{
	String getName( );

	void prendreFocus( );

	/** This element as the given type, or null when it is not one. */
	<T> T checkType( Class<T> type );

	boolean isFenetre( );

	/** The window the element belongs to; a window is its own. */
	WDFenetre getFenetreMere( );
}
