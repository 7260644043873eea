/*
 * Shape element that stores the four lengths x1, y1, x2 and y2 on top of the shape base. No range
 * checks are made on them. Release frees them after the base-class cleanup, and its single message
 * is unmasked at class load.
 */
package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

final class SvgUseElement extends SvgShapeBase
{
   /**
    * Used only as the prefix of the unknown-attribute assertion.
    */
   private static final String messages = xorText(stringToChars(""));

   /**
    * Each endpoint length stays null until its attribute is parsed.
    */
   public SvgLength x1 = null;

   public SvgLength y1 = null;

   public SvgLength x2 = null;

   public SvgLength y2 = null;

   // Unmasks a string with a repeating five-value XOR key
   private static String xorText( char[] chars )
   {
      int length = chars.length;
      for( int index = 0; length > index; index++ )
      {
         char c = chars[index];
         int key;
         // The key cycles by index % 5, so index 4 takes the default case and is XORed with 51.
         switch( index % 5 )
         {
         case 0:
            key = 42;
            break;
         case 1:
            key = 80;
            break;
         case 2:
            key = 25;
            break;
         case 3:
            key = 103;
            break;
         default:
            key = 51;
            break;
         }
         chars[index] = (char)(key ^ c);
      }
      return new String(chars).intern();
   }

   private static char[] stringToChars( String s )
   {
      char[] chars = s.toCharArray();
      // A one-character input is XORed with 0x33 before the cyclic key is applied.
      if( chars.length == 1 )
      {
         chars[0] ^= 0x33;
      }
      return chars;
   }

   @Override
   public void release()
   {
      // The shape base is cleared first; each endpoint is then released and nulled, so a repeat
      // release does nothing.
      super.release();
      if( this.x1 != null ) {
         this.x1.release();
         this.x1 = null;
      }
      if( this.y1 != null ) {
         this.y1.release();
         this.y1 = null;
      }
      if( this.x2 != null ) {
         this.x2.release();
         this.x2 = null;
      }
      if( this.y2 != null ) {
         this.y2.release();
         this.y2 = null;
      }
   }

   @Override
   public void setValueAttribute(SvgAttribute attr, SvgLength value)
           throws SvgException
   {
           switch(attr)
           {
           // Any coordinate is accepted as given, negative values included.
           case x1:
              this.x1 = value;
              break;
           case y1:
              this.y1 = value;
              break;
           case x2:
              this.x2 = value;
              break;
           case y2:
              this.y2 = value;
              break;
           default:
               // Unexpected attributes store nothing and raise only a debug assertion.
               DebugAssert.fail(messages + attr.name());
           }
   }
}
