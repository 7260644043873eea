package fr.pcsoft.wdjava.ui.spans;

/** The formatting a caption tag sets. */
enum MarkupAttribute
{
	LINK, ITALIC, BOLD, UNDERLINE, FONT_SIZE, FONT_NAME, IMAGE, FOREGROUND, BACKGROUND
}
