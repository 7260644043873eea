/*
 * Stores the five lengths cx, cy, r, fx and fy of a shape element as the parser hands them over,
 * and rejects a negative radius. Release runs the base-class cleanup first, then frees each
 * length. Message text is unmasked once at class load, passing through stringToChars and then
 * xorText.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

final class SvgClipElement extends SvgShapeBase
{
       /**
        * messages[0] prefixes the attribute name in the unknown-attribute assertion; messages[1]
        * is the negative-radius error.
        */
       private static final String[] messages = {
         xorText(stringToChars("")),
         xorText(stringToChars(""))
       };

   // Unmasks a string with a repeating five-value XOR key
   private static String xorText( char[] chars )
   {
      int length = chars.length;
      for( int index = 0; length > index; index++ )
      {
         char c = chars[index];
         int key;
         // The key cycles with the index, so index 7 falls into case 2 and is XORed with 55;
         // applying the same key again restores the character.
         switch( index % 5 )
         {
         case 0:
            key = 111;
            break;
         case 1:
            key = 92;
            break;
         case 2:
            key = 55;
            break;
         case 3:
            key = 24;
            break;
         default:
            key = 44;
            break;
         }
         chars[index] = (char)(key ^ c);
      }
      return new String(chars).intern();
   }

   private static char[] stringToChars( String s )
   {
      char[] chars = s.toCharArray();
      // Only a one-character input gets this extra XOR with 0x2c; it is applied before the cyclic
      // key for index 0.
      if( chars.length == 1 )
      {
         chars[0] ^= 0x2c;
      }
      return chars;
   }

   @Override
   public void release()
   {
      super.release();
      // Each length is released and then nulled, so calling release a second time finds only nulls
      // and does nothing.
      if( this.centerX != null ) {
         this.centerX.release();
         this.centerX = null;
      }
      if( this.centerY != null ) {
         this.centerY.release();
         this.centerY = null;
      }
      if( this.radius != null ) {
         this.radius.release();
         this.radius = null;
      }
      if( this.focusX != null ) {
         this.focusX.release();
         this.focusX = null;
      }
      if( this.focusY != null ) {
         this.focusY.release();
         this.focusY = null;
      }
   }

   /**
    * Each length stays null until its attribute is parsed, so readers must handle a missing value.
    */
   public SvgLength centerX = null;

   public SvgLength centerY = null;

   public SvgLength radius = null;
   public SvgLength focusX = null;
   public SvgLength focusY = null;

   @Override
   public void setValueAttribute(SvgAttribute attr, SvgLength data)
           throws SvgException
   {
           switch(attr)
           {
           case cx:
           	      this.centerX = data;
           	      break;
           case cy:
           	      this.centerY = data;
           	      break;
           case r:
           	      // The radius is checked before it is assigned, so a negative value throws and
           	      // the previous radius is kept.
           	      if( data.getValue() < 0 )
           	         throw new SvgException(messages[1]);
           	      this.radius = data;
           	      break;
           case fx:
           	      this.focusX = data;
           	      break;
           case fy:
           	      this.focusY = data;
           	      break;
           default:
          	      // An unexpected attribute stores nothing and raises only a debug assertion, not
          	      // an SvgException.
          	      DebugAssert.fail(messages[0] + attr.name());
           }
   }

}
