package fr.pcsoft.wdjava.ui.svg;

import android.graphics.RectF;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

public final class SvgRootElement extends SvgElement
{
   private static final String[] messages = {
     xorText(stringToChars("")),
     xorText(stringToChars("")),
     xorText(stringToChars("")),
     xorText(stringToChars("")),
     xorText(stringToChars(""))
   };

   private RectF viewBox;

   // Unmasks a string with a repeating five-value XOR key
   private static String xorText( char[] chars )
   {
      int length = chars.length;
      for( int index = 0; length > index; index++ )
      {
         char c = chars[index];
         int key;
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
      this.viewBox = null;
      if( this.fillValue != null ) {
         this.fillValue.release();
         this.fillValue = null;
      }
      if( this.strokeValue != null ) {
         this.strokeValue.release();
         this.strokeValue = null;
      }
      if( this.opacityValue != null ) {
         this.opacityValue.release();
         this.opacityValue = null;
      }
      if( this.widthValue != null ) {
         this.widthValue.release();
         this.widthValue = null;
      }
   }

   SvgLength fillValue = null;

   SvgLength strokeValue = null;

   SvgLength opacityValue = null;

   SvgLength widthValue = null;

   @Override
   public void setAttributeRect( SvgAttribute attr, RectF rect )
           throws SvgException
   {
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
   public void setValueAttribute(SvgAttribute attr, SvgLength paint)
           throws SvgException
   {
           switch(attr)
           {
           case x:
        	   fillValue = paint;
        	   break;
           case y:
        	   strokeValue = paint;
        	   break;
           case width:
        	   opacityValue = paint;
        	   if( paint.getValue() < 0 )
        		   throw new SvgException(messages[3]);
        	   break;
           case height:
        	   widthValue = paint;
        	   if( paint.getValue() < 0 )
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
              SvgDocument document = getDocument();
              if( null != document )
              {
        	      if( document.getRootElement() == this )
        	         document.setVersion(input);
        	      else DebugAssert.fail(messages[0]);
              }
              else DebugAssert.fail(messages[2]);
           } else DebugAssert.fail(messages[1] + attr.name());
   }
}
