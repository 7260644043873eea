package fr.pcsoft.wdjava.ui.champs;

import android.view.View;

import fr.pcsoft.wdjava.ui.UIElement;
import fr.pcsoft.wdjava.ui.UiComponent;

/** A control of a window. */
public interface ChampComponent extends UiComponent
{
	/** The element that contains the control. */
	UIElement getPere( );

	/** The nearest element of the given type that contains this control, or null. */
	<T> T getChampParent( Class<T> type );

	/** The control's main Android view. */
	View getCompPrincipal( );

	String getString( );
}
