/*
 * Leaf element that keeps only a float offset attribute. It accepts no child content and always
 * reports an empty child list. Its single message is unmasked at class load.
 */
package fr.pcsoft.wdjava.ui.svg;

import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

final class SvgOffsetElement extends SvgElement
{
   /**
    * A single prefix is used for the unknown-attribute assertion.
    */
   private static final String messages = xorText(stringToChars(""));

   // Unmasks a string with a repeating five-value XOR key
   private static String xorText( char[] chars )
   {
      int length = chars.length;
      for( int index = 0; length > index; index++ )
      {
         char c = chars[index];
         int key;
         // The key for each character is chosen by index % 5, so index 3 is XORed with 26.
         switch( index % 5 )
         {
         case 0:
            key = 98;
            break;
         case 1:
            key = 53;
            break;
         case 2:
            key = 1;
            break;
         case 3:
            key = 26;
            break;
         default:
            key = 80;
            break;
         }
         chars[index] = (char)(key ^ c);
      }
      return new String(chars).intern();
   }

   private static char[] stringToChars( String s )
   {
      char[] chars = s.toCharArray();
      // A one-character input is XORed with 0x50 before the cyclic key is applied.
      if( chars.length == 1 )
      {
         chars[0] ^= 0x50;
      }
      return chars;
   }

   /**
    * Content is silently discarded, which keeps getChildren empty whatever the parser passes in.
    */
   @Override
   public void setContent(SvgContent content)
           throws SvgException
   {
   }

   @Override
   public void setOffsetAttribute( SvgAttribute attr, float offsetValue )
           throws SvgException
   {
           // Only the offset attribute is stored; any other attribute raises only a debug
           // assertion.
           if( attr == SvgAttribute.offset )
           {
              this.offset = offsetValue;
           } else
		DebugAssert.fail(messages + attr.name());
   }

   @Override
   public List<SvgContent> getChildren()
   {
      // The returned list is the shared immutable empty list, so callers cannot add children to
      // it.
      return Collections.emptyList();
   }

   /**
    * Stays at 0 until an offset attribute is parsed.
    */
   public float offset = 0.0F;

}
