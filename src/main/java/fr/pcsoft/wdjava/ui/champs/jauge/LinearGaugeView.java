/*
 * Draws a linear gauge as a filled rectangle proportional to the gauge value, over an optional
 * border renderer. The fill uses fillDrawable if set, else fillPaint; while the gauge's
 * progressAnimator runs, its current value replaces gauge.value.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.ui.cadre.CadreRenderer;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

class LinearGaugeView extends View {

    final WDJauge gauge;

    private Drawable fillDrawable = null;
    private Paint fillPaint = null;
    private CadreRenderer borderRenderer = null;

    public LinearGaugeView(final WDJauge p_gauge, final Context context) {
        super(context);
        gauge = p_gauge;
    }

    public void release() {
        fillDrawable = null;
        fillPaint = null;
        if (borderRenderer != null) {
            borderRenderer.release();
            borderRenderer = null;
        }
    }

    /**
     * Colour 0 removes the fill paint; a fill drawable, if set, still takes precedence in draw.
     */
    public final void setFillColor(final int color) {
        if (color == 0) {
            fillPaint = null;
        } else {
            if (fillPaint == null) {
                fillPaint = new Paint();
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(color);
            } else {
                fillPaint.setColor(color);
            }
        }
        invalidate();
    }

    public final void setFillDrawable(final Drawable drawable) {
        fillDrawable = drawable;
        invalidate();
    }

    /**
     * Does not invalidate, so a new renderer shows on the next redraw.
     */
    public final void setBorderRenderer(final CadreRenderer renderer) {
        borderRenderer = renderer;
    }

    /**
     * The fill is painted after super.draw, and so on top of the background and onDraw output.
     */
    public void draw(final Canvas canvas) {
        super.draw(canvas);
        int width;
        int top;
        int bottom;
        int val = gauge.value;
        if (gauge.progressAnimator != null && gauge.progressAnimator.isRunning()) {
            val = gauge.progressAnimator.getCurrentValue();
        }
        if (gauge.isVertical()) {
            width = getWidth();
        } else {
            // Horizontal gauges fill from the left by the value's share of the range. Example: min
            // 0, max 200, value 50 and width 400 give 100 px; Math.max(1, ...) avoids dividing by
            // zero when max equals min.
            width = (int) ((double) getWidth() * (val - gauge.minValue) / Math.max(1, gauge.maxValue - gauge.minValue));
        }
        if (gauge.isVertical()) {
            // Vertical gauges fill the full width upward from the bottom.
            top = getHeight() - (int) ((double) getHeight() * (val - gauge.minValue) / Math.max(1, gauge.maxValue - gauge.minValue));
        } else {
            top = 0;
        }
        bottom = getHeight();
        if (fillDrawable != null) {
            fillDrawable.setBounds(0, top, width, bottom);
            fillDrawable.draw(canvas);
        } else if (fillPaint != null) {
            canvas.drawRect(0, top, width, bottom, fillPaint);
        }
    }

    protected void onDraw(final Canvas p_Canvas) {
        // The border renderer is painted before the view's own onDraw.
        if (borderRenderer != null) {
            borderRenderer.draw(p_Canvas, this, null);
        }
        super.onDraw(p_Canvas);
    }

    public void setBackgroundColor(final int color) {
        if (borderRenderer != null) {
            borderRenderer.setBackgroundColor(color);
            invalidate();
        } else {
            Drawable background = getBackground();
            // Without a border renderer, only an empty or plain-colour background is replaced, so
            // image backgrounds are kept; a fully transparent colour removes the background.
            if (background == null || (background instanceof ColorDrawable)) {
                if (ColorUtils.alpha(color) == 0) {
                    setBackgroundDrawable(null);
                } else {
                    super.setBackgroundColor(color);
                }
            }
        }
    }
}
