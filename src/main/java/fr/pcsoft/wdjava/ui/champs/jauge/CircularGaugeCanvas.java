/*
 * Draws a circular dial for a WDJaugeCirculaire into an Android View. onSizeChanged fixes the dial
 * centre and the reference radius `size`, and every later radius is a ratio of `size` turned into
 * pixels by toPolarX and toPolarY. onDraw first applies the label text style and measures the text
 * height, because the label-margin radii depend on it. It then paints the background and frame,
 * either colour zones or the needle and centre cap, and the ticks and labels. The bounds, paint
 * and path fields are scratch objects shared by the drawing steps, so each step sets or resets
 * them before use.
 */
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.color.ColorValue;
import fr.pcsoft.wdjava.ui.image.ImageFactory;
import fr.pcsoft.wdjava.ui.image.ImageRequest;
import fr.pcsoft.wdjava.ui.svg.SvgBitmapDrawable;
import fr.pcsoft.wdjava.ui.style.TextStyle;
import fr.pcsoft.wdjava.ui.utils.DisplayUtils;
import fr.pcsoft.wdjava.ui.utils.DrawableUtils;

final class CircularGaugeCanvas extends View {

    final WDJaugeCirculaire gauge;

    /**
     * Reference radius in pixels, set only by onSizeChanged; while it is 0, onDraw draws nothing.
     */
    private int size = 0;
    private int centerX = 0;
    private int centerY = 0;
    /**
     * Scratch rectangle reused for the text bounds, background circle, frame area and centre cap,
     * and read by loadDrawable as the requested image size.
     */
    private Rect bounds = new Rect();
    private RectF arcBounds = new RectF();
    private Paint paint = new Paint();
    private Path clipPath = null;
    /**
     * Set at the start of each onDraw, before any radius helper that depends on getLabelMargin
     * runs.
     */
    private int textHeight = 0;
    private Path path = new Path();
    /**
     * Needle outline is built on first use and cached, so a later change to gauge.needleShape does
     * not rebuild it.
     */
    private double[] shapeCoords = null;

    CircularGaugeCanvas(final WDJaugeCirculaire p_wdGauge, final Context p_context) {
        super(p_context);
        gauge = p_wdGauge;
        paint.setAntiAlias(true);
        paint.setStrokeWidth(WDJaugeCirculaire.BORDER_STROKE_WIDTH);
    }

    /**
     * strings[0] is the sample text measured for textHeight in onDraw, and strings[1] is the
     * message passed to DebugAssert in buildShapePath.
     */
    private final static String[] strings = {decodeString(toXorChars("")),
            decodeString(toXorChars(""))};

    /**
     * Returns the radius ratio at which labels are centred. With flag 0x20000, labels sit in the
     * margin outside the tick ring; otherwise they sit inside it, past the border ticks. Example
     * for the second case: radiusRatio 0.9, size 100, textHeight 10 (margin 0.13) and thickness 7
     * give 0.9 - 0.07 - 0.13 = 0.70.
     */
    private double getTrackRadius() {
        double l_dRadius;
        if ((gauge.styleFlags & 0x20000) > 0) {
            l_dRadius = gauge.radiusRatio - (getLabelMargin() / 2d) + 0.02d;
            if ((gauge.styleFlags & 0x40000) > 0) {
                int l_iPos = centerY - textHeight;
                // With flag 0x40000 as well, the label radius is capped so that it never reaches
                // past centerY - textHeight pixels, which keeps the top label inside the view.
                if (l_iPos < size * l_dRadius && size != 0) {
                    //recalculé en fonction de la nouvelle position
                    l_dRadius = ((double) (l_iPos) / size);
                }
            }
        } else {
            l_dRadius =
                    gauge.radiusRatio - ((double) getBorderWidth() / size) - getLabelMargin();
        }
        return l_dRadius;
    }

    private static char[] toXorChars(String s) {
        char[] c = s.toCharArray();
        if (c.length == 1) {
            c[0] ^= 123;
        }
        return c;
    }

    /**
     * The image is requested at the current size of bounds, so each caller sets bounds to the
     * target area before loading.
     */
    private Drawable loadDrawable(final String p_psImage) {
        ImageRequest l_demandeImage = ImageFactory.createRequest();
        l_demandeImage.setSize(bounds.width(), bounds
                .height());
        return ImageFactory.loadDrawable(p_psImage, l_demandeImage);
    }

    /**
     * Quadrants 0 to 3 map to the diagonals -135, -45, 45 and 135 degrees, which are upper-left,
     * upper-right, lower-right and lower-left because screen y grows downward. A corner counts
     * only if its diagonal lies inside [startAngle, endAngle].
     */
    private boolean isSegmentVisible(final int p_iQuadrant) {
        double l_dAngle = (-135) + 90 * p_iQuadrant;
        return l_dAngle >= gauge.startAngle && l_dAngle <= gauge.endAngle;
    }

    // Décodage XOR des chaînes embarquées
    private static String decodeString(char[] p_iTabCarac) {
        for (int i = 0, max = p_iTabCarac.length; max > i; i++) {
            switch ((i % 5)) {
                case 0 -> p_iTabCarac[i] ^= 3;
                case 1 -> p_iTabCarac[i] ^= 104;
                case 2 -> p_iTabCarac[i] ^= 41;
                case 3 -> p_iTabCarac[i] ^= 70;
                default -> p_iTabCarac[i] ^= 123;
            }
        }
        return new String(p_iTabCarac).intern();
    }

    /**
     * Angles are in degrees, with 0 pointing right and positive angles turning clockwise on
     * screen; floor(x + 0.5) rounds to the nearest pixel.
     */
    private int toPolarX(double p_dAngle, int p_iLen) {
        double l_dAngleRadian = Math.toRadians(p_dAngle);
        return centerX + (int) Math.floor(p_iLen * Math.cos(l_dAngleRadian) + 0.5);
    }

    private int toPolarY(double p_dAngle, int p_iLen) {
        double l_dAngleRadian = Math.toRadians(p_dAngle);
        return centerY + (int) Math.floor(p_iLen * Math.sin(l_dAngleRadian) + 0.5);
    }

    /**
     * Shape points are normalised: x = 0 is the needle base and x = 1 the tip, and y runs across
     * the width from -0.5 to 0.5. x maps to (p_l + p_le) * x - p_l, so with p_l = 10 and p_le =
     * 80, x = 0 lands 10 px behind the centre and x = 1 lands 80 px ahead of it. Each point is
     * then rotated by the angle, moved to the centre and truncated to int. The array must hold x,y
     * pairs.
     */
    private void buildShapePath(Path p_path, double[] p_xy, double p_dAngle, double p_l, double p_le, int p_w) {
        int point = p_xy.length;
        DebugAssert.check(point % 2 == 0, strings[1]);
        double l_x;
        double l_y;
        p_path.reset();
        double val = Math.toRadians(p_dAngle);
        double x2, y2;
        for (int i = 0; i < point; i += 2) {
            x2 = ((p_l + p_le) * p_xy[i]) - p_l;
            y2 = p_w * p_xy[i + 1];
            l_x = x2 * Math.cos(val) - y2 * Math.sin(val);
            l_y = x2 * Math.sin(val) + y2 * Math.cos(val);
            l_x += centerX;
            l_y += centerY;
            if (i == 0) {
                p_path.moveTo((int) l_x, (int) l_y);
            } else {
                p_path.lineTo((int) l_x, (int) l_y);
            }
        }
        p_path.close();
    }

    /**
     * Shape 1 is a triangle, and shapes 2 and 3 are bars with a pointed tip starting at 95% and
     * 85% of the length. Shape 4 is a triangle with a notched tail reaching back to -0.25, and any
     * other value gives a plain rectangle.
     */
    private double[] getNeedleShape() {
        if (shapeCoords == null) {
            switch (gauge.needleShape) {
                case 1 -> shapeCoords =
                        new double[]{0, -0.5, 1, 0, 0, 0.5};
                case 2 -> shapeCoords =
                        new double[]{0, -0.5, 0.95, -0.5, 1, 0,
                                0.95f, 0.5, 0, 0.5};
                case 3 -> shapeCoords =
                        new double[]{0, -0.5, 0.85, -0.5, 1, 0, 0.85, 0.5, 0, 0.5};
                case 4 -> shapeCoords =
                        new double[]{0, -0.5, 1, 0, 0, 0.5, -0.25, 0};
                default -> shapeCoords =
                        new double[]{0, -0.5, 1, -0.5, 1, 0.5, 0, 0.5};
            }
        }
        return shapeCoords;
    }

    /**
     * Maps a value linearly onto the angle range and clamps it to [min, max]. Example: min 0, max
     * 100, angles 135 to 405 and value 25 give 135 + 0.25 * 270 = 202.5. The absolute range is
     * always added clockwise from startAngle, and an empty value or angle range returns
     * startAngle.
     */
    private double valueToAngle(final double p_dVal) {
        double l_dAngle;
        double l_dDif = gauge.maxValue - gauge.minValue;
        if (l_dDif == 0) {
            l_dAngle = gauge.startAngle;
        } else {
            l_dAngle = gauge.startAngle;
            double l_dRange = Math.abs(gauge.endAngle - gauge.startAngle);
            if (l_dRange != 0) {
                double l_dRatio = (p_dVal - gauge.minValue) / l_dDif;
                l_dRatio = l_dRatio < 0d ? 0d : l_dRatio;
                l_dRatio = l_dRatio > 1 ? 1 : l_dRatio;
                l_dAngle += (l_dRatio * l_dRange);
            }
        }
        return l_dAngle;
    }

    /**
     * The minor step is halved for each of the 64, 128 and 256 width thresholds the view exceeds.
     * Example: a tick interval of 10 gives a minor step of 2, and a view wider than all three
     * thresholds gives 2 / 8 = 0.25.
     */
    private double getStepSize() {
        double l_dStepSize = getMinorStep(getTickInterval());
        int l_i64 = getWidth() > DisplayUtils.convertToPixels(64.0F, 2) ? 2 : 1;
        int l_i128 = getWidth() > DisplayUtils.convertToPixels(128.0F, 2) ? 2 : 1;
        int l_i256 = getWidth() > DisplayUtils.convertToPixels(256.0F, 2) ? 2 : 1;
        return l_dStepSize / (l_i64 * l_i128 * l_i256);
    }

    /**
     * Nulls the shared drawing objects; onDraw and onSizeChanged use them without null checks, so
     * call this only once the view will no longer be drawn or resized.
     */
    public final void release() {
        bounds = null;
        arcBounds = null;
        paint = null;
        clipPath = null;
        path = null;
    }

    @Override
    protected void onDraw(Canvas p_canvas) {
        super.onDraw(p_canvas);
        if (size != 0) {
            if (gauge.frameRenderer != null) {
                gauge.frameRenderer.draw(p_canvas, this, null);
            }

            ((TextStyle) gauge.styleProperties.get(4)).applyTo(paint);
            // Overwrites bounds with the text bounds; drawBackground sets bounds again before
            // using it.
            paint.getTextBounds(strings[0], 0, strings[0].length(), bounds);
            textHeight = bounds.height();
            drawBackground(p_canvas);
            // Colour zones replace the needle and centre cap; the two modes are never drawn
            // together.
            if (gauge.showColorZones) {
                drawColorZones(p_canvas);
            }
            drawTicks(p_canvas);
            if (!gauge.showColorZones) {
                drawNeedle(p_canvas);
                drawCenterCap(p_canvas);
            }

        }
    }

    private void drawBackground(Canvas p_canvas) {
        // Radius of the background circle, inset by two border strokes.
        int l_iRadius = size - WDJaugeCirculaire.BORDER_STROKE_WIDTH * 2;
        bounds.set(centerX - l_iRadius, centerY - l_iRadius, centerX + l_iRadius, centerY + l_iRadius);

        if (!StringUtils.isEmpty(gauge.backgroundImage)) {
            if (gauge.backgroundDrawable == null) {
                gauge.backgroundDrawable = loadDrawable(gauge.backgroundImage);
            }
            if (gauge.backgroundDrawable != null) {
                // The clip is saved so that restore removes the circular clip before the frame and
                // border are drawn.
                p_canvas.save(Canvas.CLIP_SAVE_FLAG);
                if (clipPath == null) {
                    clipPath = new Path();
                } else {
                    clipPath.reset();
                }
                clipPath.addCircle(centerX, centerY, l_iRadius, Path.Direction.CW);
                p_canvas.clipPath(clipPath);
                DrawableUtils.drawInBounds(gauge.backgroundDrawable, p_canvas, bounds, false);

                p_canvas.restore();
            }
        }

        // Bounds becomes the whole view here, so the frame image is requested and drawn at full
        // view size.
        if (!StringUtils.isEmpty(gauge.frameImage)) {
            bounds.set(0, 0, getWidth(), getHeight());
            if (gauge.frameDrawable == null) {
                gauge.frameDrawable = loadDrawable(gauge.frameImage);
            }
        }

        if (gauge.frameDrawable != null) {
            DrawableUtils.drawInBounds(gauge.frameDrawable, p_canvas, bounds, true);
        } else if (gauge.borderColor != 0) {
            paint.setStyle(Style.STROKE);
            paint.setStrokeWidth(WDJaugeCirculaire.BORDER_STROKE_WIDTH);
            paint.setColor(gauge.borderColor);
            p_canvas.drawCircle(centerX, centerY, l_iRadius, paint);
        }
    }

    /**
     * Major ticks use flag 1, minor ticks flag 2 and labels flag 0x10000. The ticks hang inward
     * from the inner radius.
     */
    private void drawTicks(Canvas p_canvas) {

        paint.setStyle(Style.STROKE);

        double l_dStartAngle = valueToAngle(gauge.minValue);
        double l_dEndAngle = valueToAngle(gauge.maxValue);

        double l_dInterval = getTickInterval();
        double l_dMinorInterval = getMinorStep(l_dInterval);

        int l_iBorderSize = getBorderWidth();
        int l_iDotHeight = getThickness();
        int l_iBorderTickWidth = DisplayUtils.MAJOR_LINE_WIDTH;
        int l_iDotWidth = DisplayUtils.DEFAULT_LINE_WIDTH;
        int l_iRingWidth = DisplayUtils.MINOR_LINE_WIDTH;

        if ((gauge.styleFlags & 4) > 0) {
            l_iDotWidth = l_iBorderTickWidth;
        }

        // Flag 0x20 is tested after flag 4, so it wins when both are set.
        if ((gauge.styleFlags & 0x20) > 0) {
            l_iDotWidth = l_iRingWidth;
            l_iBorderTickWidth = l_iRingWidth;
        }

        boolean l_bDrawBorderTicks = (gauge.styleFlags & 1) > 0;
        boolean l_bDrawMinorTicks = (gauge.styleFlags & 2) > 0
                && l_dMinorInterval > 0;

        if (l_bDrawBorderTicks) {
            drawTick(p_canvas, l_dStartAngle, l_iBorderTickWidth, l_iBorderSize, gauge.tickColor);
            // An explicit end tick is drawn because the loop below stops before reaching maxValue.
            drawTick(p_canvas, l_dEndAngle, l_iBorderTickWidth, l_iBorderSize, gauge.tickColor);
        }

        double l_dVal = gauge.minValue;
        final double l_dEnd = gauge.maxValue;

        // Steps through the range by repeated addition of the tick interval, so positions
        // accumulate floating-point error.
        while (l_dVal < l_dEnd) {
            if (l_bDrawBorderTicks) {
                drawTick(p_canvas, valueToAngle(l_dVal), l_iDotWidth, l_iBorderSize, gauge.tickColor);
            }

            if (l_bDrawMinorTicks) {
                double l_dN = l_dVal;
                while (l_dN < l_dVal + l_dInterval) {
                    // When major ticks are drawn, a minor tick at a major tick's position is
                    // skipped.
                    if ((!l_bDrawBorderTicks || l_dN != l_dVal)
                            && (!l_bDrawBorderTicks || l_dN != l_dVal + l_dInterval)) {
                        drawTick(p_canvas, valueToAngle(l_dN), l_iRingWidth, l_iDotHeight, gauge.arcColor);
                    }
                    l_dN += l_dMinorInterval;
                }
            }
            l_dVal += l_dInterval;
        }

        if ((gauge.styleFlags & 0x10000) > 0) {
            paint.setColor(((ColorValue) gauge.styleProperties
                    .get(2)).getColor());
            paint.setStyle(Style.FILL_AND_STROKE);

            double l_dLabelInterval;
            // Labels are thinned on small dials. Example: with textHeight 12 and size 50, 50 < 36
            // fails but 50 < 60 holds, so only every second interval gets a label.
            if (size < textHeight * 3) {
                l_dLabelInterval = l_dInterval * 5;
            } else if (size < textHeight * 5) {
                l_dLabelInterval = l_dInterval * 2;
            } else {
                l_dLabelInterval = l_dInterval;
            }
            l_dVal = gauge.minValue;
            double l_dVal2 = -1d;
            double l_dTemp = 0d;
            while (l_dVal <= l_dEnd) {
                // Snaps a value within a tiny tolerance of maxValue to exactly maxValue, so
                // accumulated error does not shift or drop the last label.
                if (Math.abs(l_dVal - l_dEnd) < l_dLabelInterval / 1e10) {
                    l_dTemp = l_dEnd;
                } else {
                    l_dTemp = l_dVal;
                }
                // Labels show only the integer part, so a value that truncates to the same integer
                // as the previous label is skipped. The -1 start marks that no label has been
                // drawn yet.
                if (l_dVal2 != (int) (l_dTemp) || l_dVal2 == -1d) {
                    drawLabel(p_canvas, l_dTemp);
                }
                l_dVal2 = (int) (l_dTemp);
                l_dVal = l_dTemp + l_dLabelInterval;
            }
            // Adds a max label when the last label fell short of max by more than 20% of an
            // interval. Example: max 95 with labels every 20 ends at 80; 15 > 2, so 95 is drawn.
            if (l_dTemp != l_dEnd && l_dEnd - l_dTemp > 0.2 * l_dInterval) {
                drawLabel(p_canvas, gauge.maxValue);
            }
        }
    }

    private void drawTick(Canvas p_canvas, double p_dAngle,
                          int p_iDotWidth, int p_iTickLen, int p_iColor) {
        paint.setColor(p_iColor);
        paint.setStrokeWidth(p_iDotWidth);
        // Ticks start at the inner ring radius and extend p_iTickLen pixels toward the centre.
        int radius = (int) (size * getInnerRadius());
        int x1 = toPolarX(p_dAngle, radius);
        int x2 = toPolarX(p_dAngle, radius - p_iTickLen);
        p_canvas.drawLine(x1, toPolarY(p_dAngle, radius), x2, toPolarY(
                p_dAngle, radius - p_iTickLen), paint);
    }

    private void drawLabel(Canvas p_canvas, double p_dVal) {
        double l_dAngle = valueToAngle(p_dVal);
        // The label shows the value truncated to an int.
        String l_sLabel = String.valueOf((int) p_dVal);
        int l_iLabelWidth = (int) paint.measureText(l_sLabel);
        double l_dLabelRadius = getTrackRadius();

        int l_iX = toPolarX(l_dAngle, (int) (size * l_dLabelRadius));
        int l_iY = toPolarY(l_dAngle, (int) (l_dLabelRadius * size));

        // In rotated mode, adding 90 degrees lays the text along the tangent. The start point
        // moves back half the text width along that tangent so the text is centred on the track,
        // and the canvas rotates about that point.
        if ((gauge.styleFlags & 0x40000) > 0) {
            l_dAngle += 90;
            double val = Math.toRadians(l_dAngle);
            l_iX -= (int) (Math.cos(val) * l_iLabelWidth / 2d);
            l_iY -= (int) (Math.sin(val) * l_iLabelWidth / 2d);
            p_canvas.save();
            p_canvas.rotate((int) l_dAngle, l_iX, l_iY);
            p_canvas.drawText(l_sLabel, l_iX, l_iY, paint);
            p_canvas.restore();
        } else {
            // Unrotated labels are centred horizontally and moved down half the text height,
            // because drawText positions the baseline.
            p_canvas.drawText(l_sLabel, l_iX - l_iLabelWidth / 2,
                    l_iY + textHeight / 2, paint);
        }
    }

    private int getBorderWidth() {
        int l_iBorderSize = getThickness();
        // Flag 8 doubles the length of the major (border) ticks.
        if ((gauge.styleFlags & 8) > 0) {
            l_iBorderSize *= 2;
        }
        return l_iBorderSize;
    }

    private void drawArcBand(Canvas p_canvas, int p_iStrokeWidth,
                             int p_iStartAngle, int p_iEndAngle) {
        paint.setStrokeWidth(p_iStrokeWidth);
        paint.setColor(gauge.arcColor);
        int sweep = p_iEndAngle - p_iStartAngle;
        if (sweep != 0) {
            double l_dSizeBase = getInnerRadius();

            int l_iRadius = (int) (size * l_dSizeBase);
            arcBounds.set(centerX - l_iRadius, centerY - l_iRadius, centerX + l_iRadius, centerY
                    + l_iRadius);
            p_canvas.drawArc(arcBounds, p_iStartAngle, sweep, false, paint);
            l_iRadius = (int) (size * l_dSizeBase) - getThickness();
            arcBounds.set(centerX - l_iRadius, centerY - l_iRadius, centerX + l_iRadius, centerY
                    + l_iRadius);
            p_canvas.drawArc(arcBounds, p_iStartAngle, sweep, false, paint);
        }
    }

    /**
     * Ratio of the outer edge of the tick ring; with flag 0x20000, the label margin is reserved
     * outside it.
     */
    private double getInnerRadius() {
        double l_dSizeBase = gauge.radiusRatio;
        if ((gauge.styleFlags & 0x20000) > 0) {
            l_dSizeBase -= getLabelMargin();
        }
        return l_dSizeBase;
    }

    /**
     * Starts from the power of ten at or above the range, divided by 10, then splits it by 5 or 2
     * when that would give fewer than 3 or 5 steps. Range 100 gives 10, range 30 gives 10 / 2 = 5,
     * and range 12 gives 10 / 5 = 2. Range 5 gives exactly 1, which is not subdivided. A range of
     * 0 or less gives 1.
     */
    private double getTickInterval() {
        double l_dInterval = 1;
        double l_dDif = gauge.maxValue - gauge.minValue;
        if (l_dDif > 0) {
            l_dInterval =
                    Math.pow(10, (int) (Math.ceil(Math.log10(l_dDif)))) / 10;
            int l_i;
            int l_j = (int) Math.ceil(l_dDif / l_dInterval);
            if (l_dInterval != 1) {
                if (l_j < 3) {
                    l_i = 5;
                } else if (l_j < 5) {
                    l_i = 2;
                } else {
                    l_i = 1;
                }
                l_dInterval /= l_i;
            }
        }
        return l_dInterval;
    }

    /**
     * Five minor steps per tick interval.
     */
    private double getMinorStep(double p_dInterval) {
        return p_dInterval / 5;
    }

    private int getThickness() {
        int l_iThickness;
        if ((gauge.styleFlags & 0x40) > 0) {
            l_iThickness = DisplayUtils.DEFAULT_LINE_WIDTH;
        } else {
            // Ring thickness is 7% of the reference radius, rounded down; for example, size 100
            // gives 7 px.
            l_iThickness = (int) Math.floor(size * 0.07);
        }
        return l_iThickness;
    }

    private double getLabelMargin() {
        // Margin of 1.3 text heights, as a ratio of size; this is meaningful only once size is
        // non-zero, which onDraw ensures.
        return (textHeight * 1.3) / (size);
    }

    /**
     * Fills quadrilaterals from minValue up to gauge.value, one step at a time, between the ring
     * radius and the radius minus the zone width. The last piece can extend up to one step past
     * the value, clamped at max by valueToAngle.
     */
    private void drawColorZones(Canvas p_canvas) {
        double l_dDif = gauge.maxValue - gauge.minValue;
        if (l_dDif <= 0) {
            return;
        }

        paint.setStyle(Style.FILL);
        int l_iRadius = (int) (size * (getInnerRadius()));
        int l_iThickness = getThickness();
        int l_iWidth = l_iThickness;
        // A positive zoneWidthRatio sizes the zone band as a fraction of the radius; otherwise, it
        // uses the ring thickness.
        if (gauge.zoneWidthRatio > 0) {
            l_iWidth = (int) (l_iRadius * gauge.zoneWidthRatio);
        }
        double l_dStepSize = getStepSize();
        double l_dVal = gauge.minValue;
        while (l_dVal < gauge.value) {
            double l_dArc1 = valueToAngle(l_dVal);
            double l_dArc2 = valueToAngle(l_dVal + l_dStepSize);
            int l_iColoredArea = gauge.zoneColor;
            if (gauge.zoneGradient != null) {
                // The gradient colour is chosen by how far this step lies through the whole range,
                // from 0 to 100 percent.
                int l_iColoredPercentage = (int) ((l_dVal - gauge.minValue)
                        / l_dDif * 100);
                l_iColoredArea =
                        gauge.zoneGradient.getColor(l_iColoredPercentage);
            }
            path.reset();
            path.moveTo(toPolarX(l_dArc1, l_iRadius - l_iWidth),
                    toPolarY(l_dArc1, l_iRadius - l_iWidth));
            path.lineTo(toPolarX(l_dArc1, l_iRadius),
                    toPolarY(l_dArc1, l_iRadius));
            path.lineTo(toPolarX(l_dArc2, l_iRadius),
                    toPolarY(l_dArc2, l_iRadius));
            path.lineTo(toPolarX(l_dArc2, l_iRadius - l_iWidth),
                    toPolarY(l_dArc2, l_iRadius - l_iWidth));
            path.close();
            paint.setColor(l_iColoredArea);
            p_canvas.drawPath(path, paint);
            l_dVal += l_dStepSize;
        }
    }

    private void drawNeedle(Canvas p_canvas) {
        double needleAngle = valueToAngle(gauge.value);
        double radius = size * gauge.needleLengthRatio;
        // The needle base extends this many pixels behind the centre, as p_l in buildShapePath.
        double l_dBaseRadius = radius * gauge.needleBaseRatio;
        if (radius < 0) {
            return;
        }
        paint.setStyle(Style.FILL);
        buildShapePath(path, getNeedleShape(), needleAngle, l_dBaseRadius, radius, gauge.needleWidth);

        p_canvas.save();
        // Draws a shadow first, offset by one line width in translucent black, then draws the real
        // needle over it.
        p_canvas.translate(DisplayUtils.DEFAULT_LINE_WIDTH, DisplayUtils.DEFAULT_LINE_WIDTH);
        paint.setColor(Color.BLACK);
        paint.setAlpha(0x33);
        p_canvas.drawPath(path, paint);
        p_canvas.restore();

        paint.setColor(gauge.needleColor);
        // Alpha is set after setColor, because setColor also replaces the alpha.
        paint.setAlpha(0xff);
        p_canvas.drawPath(path, paint);
    }

    private void drawCenterCap(Canvas p_canvas) {
        // The centre cap diameter is a ratio of size, rounded to the nearest pixel.
        int l_iDiameter = (int) Math.floor(size * gauge.centerSizeRatio + 0.5);
        Drawable l_dwSrcBitmap;
        if (!StringUtils.isEmpty(gauge.centerImage)) {
            bounds.set(centerX - l_iDiameter / 2, centerY - l_iDiameter / 2,
                    centerX + l_iDiameter / 2, centerY + l_iDiameter / 2);
            if (gauge.centerDrawable == null) {
                gauge.centerDrawable = loadDrawable(gauge.centerImage);
            }
        }
        l_dwSrcBitmap = gauge.centerDrawable;

        if (l_dwSrcBitmap != null) {
            DrawableUtils.drawInBounds(l_dwSrcBitmap, p_canvas, bounds, true);
        } else {
            paint.setStyle(Style.FILL);
            paint.setColor(gauge.centerColor);
            p_canvas.drawCircle(centerX, centerY, l_iDiameter / 2, paint);
        }

    }

    @Override
    protected void onSizeChanged(int p_iWidth, int p_iHeight, int p_iOldw,
                                 int p_iOldh) {
        super.onSizeChanged(p_iWidth, p_iHeight, p_iOldw, p_iOldh);
        // On re-calcule la position du centre du cadran et la taille du cercle
        // de référence
        centerX = (int) Math.round(p_iWidth * gauge.centerXRatio);
        centerY = (int) Math.round(p_iHeight * gauge.centerYRatio);
        bounds.set(0, 0, p_iWidth, p_iHeight);
        double x1, y1, x2, y2, dt1, dt2, dt3, dt4, sizeRadius;
        x1 = bounds.width();
        y1 = bounds.height();
        // x2 = x0 - xmin; y2 = y0 - ymin
        x2 = centerX - bounds.left;
        y2 = centerY - bounds.top;
        // Distance à l'extrémité haut gauche
        dt1 = Math.min(x2, y2);
        // Distance à l'extrémité haut droit
        dt2 = Math.min(bounds.right - centerX, centerY - bounds.top);
        // Distance à l'extrémité bas droit
        dt3 = Math.min(bounds.right - centerX, bounds.bottom - centerY);
        // Distance à l'extrémité bas gauche
        dt4 = Math.min(centerX - bounds.left, bounds.bottom - centerY);
        // The radius starts as the smaller view side. For each corner the angle range sweeps
        // toward, it is capped at the distance to the nearer edge on that side. Example: a 200x100
        // view with its centre at (100,100) and angles -180 to 0 makes quadrants 0 and 1 visible,
        // both limiting the radius to 100, so size = 100.
        sizeRadius = Math.min(x1, y1);
        if (isSegmentVisible(0) && dt1 < sizeRadius) {
            sizeRadius = dt1;
        }
        if (isSegmentVisible(1) && dt2 < sizeRadius) {
            sizeRadius = dt2;
        }
        if (isSegmentVisible(2) && dt3 < sizeRadius) {
            sizeRadius = dt3;
        }
        if (isSegmentVisible(3) && dt4 < sizeRadius) {
            sizeRadius = dt4;
        }

        size = (int) Math.floor(sizeRadius);
        // SVG bitmaps are rendered for a given size, so they are recycled and cleared to be
        // reloaded at the new size on the next draw.
        if (gauge.frameDrawable instanceof SvgBitmapDrawable) {
            ((SvgBitmapDrawable) gauge.frameDrawable).recycleBitmap();
            gauge.frameDrawable = null;
        }
        if (gauge.backgroundDrawable instanceof SvgBitmapDrawable) {
            ((SvgBitmapDrawable) gauge.backgroundDrawable).recycleBitmap();
            gauge.backgroundDrawable = null;
        }
        if (gauge.centerDrawable instanceof SvgBitmapDrawable) {
            ((SvgBitmapDrawable) gauge.centerDrawable).recycleBitmap();
            gauge.centerDrawable = null;
        }
    }
}
