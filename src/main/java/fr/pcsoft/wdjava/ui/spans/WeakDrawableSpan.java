/*
 * Draws an image span with its drawable held only through a weak reference, fetching it again from
 * getDrawable whenever the cached one is gone, and places it below the line top by the gap between
 * the font's top and ascent.
 */
package fr.pcsoft.wdjava.ui.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class WeakDrawableSpan extends ImageSpan {

	private WeakReference<Drawable> cachedDrawable;

	public WeakDrawableSpan(Drawable drawable) {
		super(drawable);
	}

	private Drawable resolveDrawable() {
		Drawable drawable = null;
		if (this.cachedDrawable != null) {
			drawable = this.cachedDrawable.get();
		}
		if (drawable == null) {
			drawable = getDrawable();
			this.cachedDrawable = new WeakReference<>(drawable);
		}
		return drawable;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
		Drawable drawable = resolveDrawable();
		canvas.save();
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		// With fm.top -20 and fm.ascent -16, the drawable starts 4 pixels below top.
		float transY = top + (float) Math.abs(fm.top - fm.ascent);
		canvas.translate(x, transY);
		drawable.draw(canvas);
		canvas.restore();
	}
}
