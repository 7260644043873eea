/*
 * Marker subtype of SvgNode with no members, used to tag node classes such as SvgTransformGroup.
 */
package fr.pcsoft.wdjava.ui.svg;

interface SvgStyledNode extends SvgNode
{
}
