/*
 * Holds an image element's position, size, href string and transform matrix as set by the parser.
 * Width and height must not be negative. Release clears the matrix and href and frees each length
 * after the base-class cleanup. Message text is unmasked at class load through stringToChars and
 * then xorText.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

final class SvgImageElement extends SvgElement implements SvgTransformable
{

	/**
	 * messages[0] prefixes unknown attribute names; messages[1] and messages[2] are the negative
	 * width and negative height errors.
	 */
	private static final String[] messages = {
		  xorText(stringToChars("")),
		  xorText(stringToChars("")),
		  xorText(stringToChars(""))
		};

   /**
    * The four lengths start null and are set only through setValueAttribute.
    */
   SvgLength y;

   SvgLength x;

   SvgLength height;

   SvgLength width;

   /**
    * Null until setTransform is called; getTransform returns it as stored.
    */
   private Matrix transformMatrix = null;
   private String hrefValue = null;

   // Unmasks a string with a repeating five-value XOR key
   private static String xorText( char[] chars )
   {
      int length = chars.length;
      for( int index = 0; length > index; index++ )
      {
         char c = chars[index];
         int key;
         // The key repeats every five characters, so index 5 uses case 0 again and is XORed with
         // 36.
         switch( index % 5 )
         {
         case 0:
            key = 36;
            break;
         case 1:
            key = 28;
            break;
         case 2:
            key = 104;
            break;
         case 3:
            key = 44;
            break;
         default:
            key = 32;
            break;
         }
         chars[index] = (char)(key ^ c);
      }
      return new String(chars).intern();
   }

   private static char[] stringToChars( String s )
   {
      char[] chars = s.toCharArray();
      // A one-character input is XORed with 0x20 before the cyclic key is applied.
      if( chars.length == 1 )
      {
         chars[0] ^= 0x20;
      }
      return chars;
   }

   @Override
   public void release()
   {
      super.release();
      // The matrix and href are only dropped, not released, since neither has a release method
      // here.
      this.transformMatrix = null;
      this.hrefValue = null;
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

   @Override
   public void setTransform(Matrix matrix)
   {
      // The matrix reference is stored as given, so later changes the caller makes to it are
      // visible through getTransform.
      this.transformMatrix = matrix;
   }

   @Override
   public Matrix getTransform()
   {
      return this.transformMatrix;
   }

   public final String getHref()
   {
      return this.hrefValue;
   }

   @Override
   public void setStringAttribute(SvgAttribute attr, String value)
           throws SvgException
   {
           // href is the only string attribute accepted; any other attribute is ignored apart from
           // a debug assertion.
           if( attr == SvgAttribute.href )
           {
              this.hrefValue = value;
           } else DebugAssert.fail(messages[0] + attr.name());
   }

   @Override
   public void setValueAttribute(SvgAttribute attr, SvgLength value)
           throws SvgException
   {
           switch( attr )
           {
           case width:
        	   // The width is assigned before the check, so after a negative width throws, the
        	   // field still holds that length.
        	   this.width = value;
        	   if( value.getValue() < 0 )
        		   throw new SvgException(messages[1]);
        	   break;
           case y:
        	   this.y = value;
        	   break;
           case height:
        	   // The height is assigned before its check in the same way, so a rejected height
        	   // stays stored.
        	   this.height = value;
        	   if( value.getValue() < 0 )
        		   throw new SvgException(messages[2]);
        	   break;
           case x:
        	   this.x = value;
        	   break;
           default:
              DebugAssert.fail(messages[0] + attr.name());
           }
   }
}
