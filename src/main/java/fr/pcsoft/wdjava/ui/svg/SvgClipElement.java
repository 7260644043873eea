package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

final class SvgClipElement extends SvgShapeBase
{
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
      if( this.startValue != null ) {
         this.startValue.release();
         this.startValue = null;
      }
      if( this.endValue != null ) {
         this.endValue.release();
         this.endValue = null;
      }
      if( this.midValue != null ) {
         this.midValue.release();
         this.midValue = null;
      }
      if( this.refValue != null ) {
         this.refValue.release();
         this.refValue = null;
      }
      if( this.patternValue != null ) {
         this.patternValue.release();
         this.patternValue = null;
      }
   }

   public SvgLength startValue = null;

   public SvgLength endValue = null;

   public SvgLength midValue = null;
   public SvgLength refValue = null;
   public SvgLength patternValue = null;

   @Override
   public void setValueAttribute(SvgAttribute attr, SvgLength data)
           throws SvgException
   {
           switch(attr)
           {
           case cx:
           	      this.startValue = data;
           	      break;
           case cy:
           	      this.endValue = data;
           	      break;
           case r:
           	      if( data.getValue() < 0 )
           	         throw new SvgException(messages[1]);
           	      this.midValue = data;
           	      break;
           case fx:
           	      this.refValue = data;
           	      break;
           case fy:
           	      this.patternValue = data;
           	      break;
           default:
          	      DebugAssert.fail(messages[0] + attr.name());
           }
   }

}
