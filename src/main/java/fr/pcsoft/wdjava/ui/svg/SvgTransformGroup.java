/*
 * Transformable element tagged as a styled node; it adds no state or behavior.
 */
package fr.pcsoft.wdjava.ui.svg;

final class SvgTransformGroup extends SvgTransformElement
        implements SvgStyledNode
{
}
