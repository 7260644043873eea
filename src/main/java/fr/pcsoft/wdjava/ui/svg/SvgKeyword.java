package fr.pcsoft.wdjava.ui.svg;

/** How a gradient goes on past its ends (svg spreadMethod). */
public enum SvgKeyword
{
	pad, reflect, repeat
}
