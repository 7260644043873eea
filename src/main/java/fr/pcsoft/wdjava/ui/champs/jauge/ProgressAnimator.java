/*
 * Animates a gauge's progress from startValue to gauge.getProgressValue(), keeping the rounded
 * interpolated value in currentValue. Each step and the finish redraw gauge.progressView, whose
 * draw reads getCurrentValue while the animation runs.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import fr.pcsoft.wdjava.thread.ThreadUtils;
import fr.pcsoft.wdjava.ui.transition.Animator;

final class ProgressAnimator extends Animator {

    final WDJauge gauge;

    private int startValue = 0;
    private int currentValue = 0;

    ProgressAnimator(final WDJauge p_wdJauge) {
        super();
        gauge = p_wdJauge;
    }

    /**
     * invalidate is valid only on the main thread, so other threads use postInvalidate.
     */
    private final void invalidateView() {
        if (ThreadUtils.isMainThread()) {
            gauge.progressView.invalidate();
        } else {
            gauge.progressView.postInvalidate();
        }
    }

    @Override
    protected boolean onStep(final float p_fInterpolation) {
        // Interpolation 0 gives startValue and 1 gives the target. Example: start 20, target 80
        // and interpolation 0.5 give 50.
        currentValue =
                Math.round(gauge.getProgressValue()
                        * p_fInterpolation + (1.0f - p_fInterpolation)
                        * this.startValue);
        invalidateView();
        return true;
    }

    public final void setStartValue(final int value) {
        startValue = value;
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // A final redraw after the last step, so the view repaints with its settled value.
        invalidateView();
    }

    public final int getCurrentValue() {
        return currentValue;
    }
}
