/*
 * Wraps a bitmap rendered from an SVG document at the requested size in an Android drawable, and
 * lets callers recycle that bitmap when they are done.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public final class SvgBitmapDrawable extends BitmapDrawable
{
   public SvgBitmapDrawable( SvgDocument document, int width, int height )
   {
      // The bitmap is rendered before the drawable exists, so width and height are fixed at
      // construction.
      super(
              WDAppManager.getResources(),
              SvgRenderer.renderBitmap( document, width, height )
              );
   }

   public final void recycleBitmap()
   {
      Bitmap b = this.getBitmap();
      if( b != null )
         b.recycle();
   }
}
