package fr.pcsoft.wdjava.ui.svg;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

final class SvgUseElement extends SvgShapeBase
{
   private static final String messages = xorText(stringToChars(""));

   public SvgLength firstValue = null;

   public SvgLength secondValue = null;

   public SvgLength thirdValue = null;

   public SvgLength fourthValue = null;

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
      if( chars.length == 1 )
      {
         chars[0] ^= 0x33;
      }
      return chars;
   }

   @Override
   public void release()
   {
      super.release();
      if( this.firstValue != null ) {
         this.firstValue.release();
         this.firstValue = null;
      }
      if( this.secondValue != null ) {
         this.secondValue.release();
         this.secondValue = null;
      }
      if( this.thirdValue != null ) {
         this.thirdValue.release();
         this.thirdValue = null;
      }
      if( this.fourthValue != null ) {
         this.fourthValue.release();
         this.fourthValue = null;
      }
   }

   @Override
   public void setValueAttribute(SvgAttribute attr, SvgLength paint)
           throws SvgException
   {
           switch(attr)
           {
           case x1:
              this.firstValue = paint;
              break;
           case y1:
              this.secondValue = paint;
              break;
           case x2:
              this.thirdValue = paint;
              break;
           case y2:
              this.fourthValue = paint;
              break;
           default:
               DebugAssert.fail(messages + attr.name());
           }
   }
}
