package fr.pcsoft.wdjava.ui;

/** An element of the user interface that errors name and that can take the focus. */
public interface UiComponent
{
	String getName( );

	void prendreFocus( );
}
