/*
 * Top-level element holding the x, y, width and height lengths and the viewBox rectangle. Width
 * and height must not be negative. The version string is handed to the owning document, but only
 * when this element is that document's root. Release clears the viewBox and frees each length
 * after the base-class cleanup. Message text is unmasked at class load.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.RectF;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

public final class SvgRootElement extends SvgElement
{
   /**
    * Index 1 prefixes unknown attribute names; 3 and 4 are the negative width and height errors; 0
    * and 2 cover a version set on a non-root element or on an element with no document.
    */
   private static final String[] messages = {
     xorText(stringToChars("")),
     xorText(stringToChars("")),
     xorText(stringToChars("")),
     xorText(stringToChars("")),
     xorText(stringToChars(""))
   };

   /**
    * Null until a viewBox attribute is parsed; getViewBox returns the stored rectangle itself.
    */
   private RectF viewBox;

   // Unmasks a string with a repeating five-value XOR key
   private static String xorText( char[] chars )
   {
      int length = chars.length;
      for( int index = 0; length > index; index++ )
      {
         char c = chars[index];
         int key;
         // The key cycles by index % 5, so index 9 takes the default case and is XORed with 43.
         switch( index % 5 )
         {
         case 0:
            key = 125;
            break;
         case 1:
            key = 4;
            break;
         case 2:
            key = 3;
            break;
         case 3:
            key = 100;
            break;
         default:
            key = 43;
            break;
         }
         chars[index] = (char)(key ^ c);
      }
      return new String(chars).intern();
   }

   private static char[] stringToChars( String s )
   {
      char[] chars = s.toCharArray();
      // A one-character input is XORed with 0x2b before the cyclic key is applied.
      if( chars.length == 1 )
      {
         chars[0] ^= 0x2b;
      }
      return chars;
   }

   @Override
   public void release()
   {
      super.release();
      // The viewBox is only dropped; the lengths are released, then nulled so a repeat release is
      // harmless.
      this.viewBox = null;
      if( this.x != null ) {
         this.x.release();
         this.x = null;
      }
      if( this.y != null ) {
         this.y.release();
         this.y = null;
      }
      if( this.width != null ) {
         this.width.release();
         this.width = null;
      }
      if( this.height != null ) {
         this.height.release();
         this.height = null;
      }
   }

   /**
    * These fields are package-private and stay null until their attributes are parsed.
    */
   SvgLength x = null;

   SvgLength y = null;

   SvgLength width = null;

   SvgLength height = null;

   @Override
   public void setAttributeRect( SvgAttribute attr, RectF rect )
           throws SvgException
   {
           // viewBox is the only rectangle attribute accepted; any other raises a debug assertion
           // and stores nothing.
           if( attr == SvgAttribute.viewBox )
           {
      	      this.viewBox = rect;
           }
           else DebugAssert.fail(messages[1] + attr.name());
   }

   public final RectF getViewBox()
   {
      return this.viewBox;
   }

   @Override
   public void setValueAttribute(SvgAttribute attr, SvgLength value)
           throws SvgException
   {
           switch(attr)
           {
           case x:
        	   x = value;
        	   break;
           case y:
        	   y = value;
        	   break;
           case width:
        	   width = value;
        	   // The width is assigned before it is checked, so the field keeps a negative value
        	   // even though an exception is thrown.
        	   if( value.getValue() < 0 )
        		   throw new SvgException(messages[3]);
        	   break;
           case height:
        	   height = value;
        	   // The height is assigned before its check as well, so a rejected height stays
        	   // stored.
        	   if( value.getValue() < 0 )
        		   throw new SvgException(messages[4]);
        	   break;
           default:
        	   DebugAssert.fail(messages[1] + attr.name());
           }
   }

   @Override
   public void setStringAttribute(SvgAttribute attr, String input)
           throws SvgException
   {
           if( attr == SvgAttribute.version )
           {
              // The element may not yet belong to a document; in that case the version is dropped
              // and messages[2] is asserted.
              SvgDocument document = getDocument();
              if( null != document )
              {
        	      // The version is forwarded only when this element is the document's root; any
        	      // other element asserts messages[0] and changes nothing.
        	      if( document.getRootElement() == this )
        	         document.setVersion(input);
        	      else DebugAssert.fail(messages[0]);
              }
              else DebugAssert.fail(messages[2]);
           } else DebugAssert.fail(messages[1] + attr.name());
   }
}
