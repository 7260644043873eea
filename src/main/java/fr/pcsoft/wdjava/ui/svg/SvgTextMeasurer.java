package fr.pcsoft.wdjava.ui.svg;

/** Follows the runs of a text element as they are laid out. */
interface SvgTextMeasurer
{
	void addText( String texte );
}
