package fr.pcsoft.wdjava.ui.svg;

/** Something an svg element can hold: a child element. */
public interface SvgContent
{
}
