/*
 * Contract every SVG tree node meets: release its resources, apply itself to a render context,
 * copy itself and report its owning document.
 */
package fr.pcsoft.wdjava.ui.svg;

public interface SvgNode
{
   void release();

   void apply( SvgRenderContext ctx )
           throws SvgException;

   SvgNode copy();

   SvgDocument getDocument();
}
