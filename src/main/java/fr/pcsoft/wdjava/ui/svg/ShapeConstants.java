/*
 * Declares two shared sentinel lengths, built with -1 and 0, and a release hook for implementers.
 */
package fr.pcsoft.wdjava.ui.svg;

interface ShapeConstants
{
   SvgSentinel UNSET = new SvgSentinel(-1, null);

   SvgSentinel DEFAULT = new SvgSentinel(0, null);

   void release();
}
