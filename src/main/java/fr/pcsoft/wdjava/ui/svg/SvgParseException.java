/*
 * SAX exception subclass with no message and no members of its own.
 */
package fr.pcsoft.wdjava.ui.svg;

import org.xml.sax.SAXException;

public final class SvgParseException extends SAXException
{
}
