/*
 * Accumulates, in itself as a RectF, the bounding box of text runs laid out left to right from a
 * starting point using the renderer's current text paint. Each addText call moves the cursor by
 * the measured width, whether or not bounds are being collected.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Rect;
import android.graphics.RectF;

class TextBoundsCollector extends RectF implements SvgTextMeasurer
{
   final SvgRenderer outer;

   /**
    * Scratch rectangles are reused across calls, so addText allocates nothing.
    */
   private Rect textRect = new Rect();

   private RectF glyphRect = new RectF();

   private float cursorX;
   private float cursorY;

   public TextBoundsCollector(SvgRenderer outer, float x, float y)
   {
      this.outer = outer;
      this.cursorX = x;
      this.cursorY = y;
   }

   public final float getCursorX()
   {
      return this.cursorX;
   }

   @Override
   public void addText(String text)
   {
      // When bounds measuring is off, only the cursor advances and the rectangle is left
      // unchanged.
      if( this.outer.textState.flags.measureBounds )
      {
         this.outer.textState.paint.getTextBounds(
                 text,
                 0,
                 text.length(),
                 this.textRect
                 );
         this.glyphRect.set(this.textRect);
         // getTextBounds reports bounds relative to the run's origin, so they are shifted to the
         // cursor first. The rectangle starts empty, so the first non-empty union replaces it.
         this.glyphRect.offset(this.cursorX, this.cursorY);
         this.union(this.glyphRect);
      }
      // The advance uses measureText rather than the bound width, so trailing spaces still move
      // the next run.
      this.cursorX += this.outer.textState.paint.measureText(text);
   }
}
