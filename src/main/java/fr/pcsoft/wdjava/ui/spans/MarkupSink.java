package fr.pcsoft.wdjava.ui.spans;

/** Receives a caption's text and the formatting its tags set (TextMarkup.parseMarkup). */
interface MarkupSink
{
	void appendText( String texte );

	/** The value is a Boolean, Integer (colour), Double (size), String (name) or String[] (link). */
	void setAttribute( MarkupAttribute attribut, Object valeur );
}
