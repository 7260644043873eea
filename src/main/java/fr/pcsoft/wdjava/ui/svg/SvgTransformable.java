package fr.pcsoft.wdjava.ui.svg;

import android.graphics.Matrix;

/** An svg element with a transform attribute. */
public interface SvgTransformable
{
	void setTransform( Matrix transform );

	Matrix getTransform( );
}
