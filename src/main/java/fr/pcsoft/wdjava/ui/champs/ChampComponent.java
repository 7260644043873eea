package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.ui.UIElement;

/** A control of a window. */
public interface ChampComponent
{
	/** The element that contains the control. */
	UIElement getPere( );
}
