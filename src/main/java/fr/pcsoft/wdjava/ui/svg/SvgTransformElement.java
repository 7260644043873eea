/*
 * Element that holds an optional transform matrix by reference. The matrix is exposed through the
 * transformable setter and getter and dropped on release after the base-class cleanup.
 */
package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

class SvgTransformElement extends SvgElement implements SvgTransformable
{
   private Matrix transformMatrix;

   @Override
   public void release()
   {
      super.release();
      this.transformMatrix = null;
   }

   @Override
   public void setTransform(Matrix value)
   {
      this.transformMatrix = value;
   }

   @Override
   public Matrix getTransform()
   {
      return this.transformMatrix;
   }
}
