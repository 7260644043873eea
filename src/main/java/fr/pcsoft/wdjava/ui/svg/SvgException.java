/*
 * SAX exception carrying a message, thrown by these elements for rejected attribute values.
 */
package fr.pcsoft.wdjava.ui.svg;

import org.xml.sax.SAXException;

public final class SvgException extends SAXException
{
   public SvgException(String msg)
   {
      super(msg);
   }
}
