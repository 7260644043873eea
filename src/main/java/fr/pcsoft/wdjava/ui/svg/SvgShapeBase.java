/*
 * Common base for shape elements, holding a transform matrix, a keyword enum value, a text string
 * and a visibility flag. String attributes are parsed here: visibility is compared against two
 * fixed values, and the keyword goes through SvgKeyword.valueOf. Child content is limited to
 * SvgOffsetElement instances. Subclasses call super.release before freeing their own lengths.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

abstract class SvgShapeBase extends SvgElement implements SvgTransformable
{
   /**
    * [1] and [4] are the two accepted visibility values, mapping to false and true; [2] and [3]
    * are the bad-visibility and bad-keyword errors; [5] rejects wrong content; [0] prefixes
    * unknown attribute names.
    */
   private static final String[] messages = {
	    xorText(stringToChars("")),
	    xorText(stringToChars("")),
	    xorText(stringToChars("")),
	    xorText(stringToChars("")),
	    xorText(stringToChars("")),
	    xorText(stringToChars(""))
   };
   public Matrix transform;

   public SvgKeyword keyword;

   public String text;

   /**
    * Shapes start hidden until a visibility attribute with the true value is parsed.
    */
   public boolean visible = false;

   // Unmasks a string with a repeating five-value XOR key
   private static String xorText( char[] chars )
   {
      int length = chars.length;
      for( int index = 0; length > index; index++ )
      {
         char c = chars[index];
         int key;
         // The key cycles by index % 5, so index 6 falls into case 1 and is XORed with 29.
         switch( index % 5 )
         {
         case 0:
            key = 113;
            break;
         case 1:
            key = 29;
            break;
         case 2:
            key = 95;
            break;
         case 3:
            key = 61;
            break;
         default:
            key = 18;
            break;
         }
         chars[index] = (char)(key ^ c);
      }
      return new String(chars).intern();
   }

   private static char[] stringToChars( String s )
   {
      char[] chars = s.toCharArray();
      // A one-character input is XORed with 0x12 before the cyclic key is applied.
      if( chars.length == 1 )
      {
         chars[0] ^= 0x12;
      }
      return chars;
   }

   @Override
   public void release()
   {

      // Base cleanup runs first; the three references are then cleared.
      super.release();
      this.transform = null;
      this.keyword = null;
      this.text = null;

   }

   @Override
   public void setTransform(Matrix transform)
   {
      this.transform = transform;
   }

   @Override
   public void setStringAttribute(SvgAttribute attr, String input)
                        throws SvgException
   {

         switch( attr )
         {
         case visibility:
               // The input must be non-null, since equals is called on it; any value other than
               // the two accepted ones throws.
               if( input.equals(messages[1]) )
               {
                  this.visible = false;
               } else
                  {
                     if( input.equals(messages[4]) )
                     {
                        this.visible = true;
                     } else throw new SvgException(messages[2]);
                  }
            break;
         case keyword:
            try
            {
               // valueOf needs the exact enum constant name, case included; its
               // IllegalArgumentException is rethrown as an SvgException.
               this.keyword = SvgKeyword.valueOf(input);
            }
            catch( IllegalArgumentException e )
            {
               throw new SvgException(messages[3]);
            }
            break;
         case text:
            this.text = input;
            break;
         default:
            DebugAssert.fail(messages[0] + attr.name());
            break;
         }
   }

   @Override
   public void setContent(SvgContent content)
           throws SvgException
   {

	      // A null or non-offset child throws here before the base class sees it, so only offset
	      // elements are ever stored as children.
	      if( !(content instanceof SvgOffsetElement) )
	         throw new SvgException(messages[5]);
	      super.setContent(content);

   }

   @Override
   public Matrix getTransform()
   {
      return this.transform;
   }

   public final String getText()
   {
      return this.text;
   }

}
