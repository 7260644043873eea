/*
 * STAND-IN: part of the svg renderer, which is not rebuilt in this project. The context a node
 * is applied to while a document is drawn; the stand-in renderer draws nothing, so it holds nothing.
 */
package fr.pcsoft.wdjava.ui.svg;

public class SvgRenderContext
{
}
