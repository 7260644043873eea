package fr.pcsoft.wdjava.ui.svg;

/** The svg attributes the elements take. */
public enum SvgAttribute
{
	offset, x1, y1, x2, y2, cx, cy, r, fx, fy, visibility, keyword, text, href, x, y, width, height, viewBox, version
}
