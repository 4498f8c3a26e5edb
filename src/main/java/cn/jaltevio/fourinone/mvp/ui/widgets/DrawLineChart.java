/*
 * Draws a line chart on every onDraw: it returns early when the margins leave no positive area,
 * draws the left and bottom border and the transverse lines with their labels, turns value into
 * pixel points in mPoints, then calls drawMoreLine, drawLine and drawLineCircle in that order. A
 * later draw paints over an earlier one, so curves from drawMoreLine lie under the main curve and
 * the circles lie on top. The setters only store state; only setValue calls invalidate, so the
 * others show on the next draw.
 */
package cn.jaltevio.fourinone.mvp.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

/**
 * A line chart: a bordered area inset by the broken-line margins (left, top, right, bottom in dp),
 * numberLine transverse lines labelled from maxValue down to minValue, and the curve of value
 * drawn over it. Values are in chart units, the gain multiplied by gainMultiple; subclasses draw
 * further curves and the control points.
 */
public class DrawLineChart extends View {

    /**
     * Margins in pixels, converted from dp by setBrokenLineLTRB; they stay zero until it is
     * called, so the chart then fills the whole view.
     */
    private float brokenLineLeft;
    private float brokenLineTop;
    private float brokenLineRight;
    private float brokenLineBottom;
    private float radius;
    private float circleWidth;
    /**
     * These defaults are raw pixels, while the setters store dip2px of their argument; borderWidth
     * 1F is 1 px, but setBorderWidth(1) at density 3 gives 3 px.
     */
    private float borderWidth = 1F;
    private float borderTransverseLineWidth = 0.3F;
    private float brokenLineWidth = 2F;
    /**
     * The default range gives a span of 24 chart units, which getPoints and the labels scale by.
     */
    private float maxValue = 12F;
    private float minValue = -12F;
    private int numberLine = 5;
    /**
     * Labels are divided by this and truncated toward zero, so with 2 a grid value of 12 is
     * labelled 6.
     */
    private int gainMultiple = 1;
    private double[] value;
    /** The pixel points of value, worked out on each draw. */
    protected Point[] mPoints;

    private final Paint borderLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint brokenLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawLineChart(Context context) {
        this(context, null);
    }

    public DrawLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderLinePaint.setColor(Color.GRAY);
        brokenLinePaint.setColor(Color.WHITE);
        circlePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.LTGRAY);
        textPaint.setTextSize(dip2px(10));
    }

    public int dip2px(float dp) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel; 10 dp at
        // density 2.75 is 27.5 + 0.5, which gives 28.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5F);
    }

    public void setBrokenLineLTRB(float left, float top, float right, float bottom) {
        brokenLineLeft = dip2px(left);
        brokenLineTop = dip2px(top);
        brokenLineRight = dip2px(right);
        brokenLineBottom = dip2px(bottom);
    }

    public void setRadius(float radius) {
        this.radius = dip2px(radius);
    }

    public void setCircleWidth(float circleWidth) {
        this.circleWidth = dip2px(circleWidth);
        circlePaint.setStrokeWidth(this.circleWidth);
    }

    public void setBorderTextSize(float size) {
        textPaint.setTextSize(dip2px(size));
    }

    public void setBrokenLineTextSize(float size) {
        brokenLinePaint.setTextSize(dip2px(size));
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    /**
     * The cast truncates, so 4.9 gives 4 lines.
     */
    public void setNumberLine(float numberLine) {
        this.numberLine = (int) numberLine;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = dip2px(borderWidth);
    }

    public void setBrokenLineWidth(float brokenLineWidth) {
        this.brokenLineWidth = dip2px(brokenLineWidth);
    }

    public void setBorderTransverseLineWidth(float width) {
        borderTransverseLineWidth = dip2px(width);
    }

    public void setGainMultiple(int gainMultiple) {
        this.gainMultiple = gainMultiple;
    }

    public int getGainMultiple() {
        return gainMultiple;
    }

    /**
     * The array reference is kept, so later edits to it show only after another setValue or
     * invalidate.
     */
    public void setValue(double[] value) {
        this.value = value;
        invalidate();
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    /** The span of values the chart's height shows. */
    public float getCalculateValue() {
        return maxValue - minValue;
    }

    public float getBrokenLineLeft() {
        return brokenLineLeft;
    }

    public float getBrokenLineTop() {
        return brokenLineTop;
    }

    public float getBrokenLineBottom() {
        return brokenLineBottom;
    }

    public int getViewWidth() {
        return getWidth();
    }

    public int getViewHeight() {
        return getHeight();
    }

    public float getNeedDrawWidth() {
        return getWidth() - brokenLineLeft - brokenLineRight;
    }

    public float getNeedDrawHeight() {
        return getHeight() - brokenLineTop - brokenLineBottom;
    }

    public Paint getBorderLinePaint() {
        return borderLinePaint;
    }

    public Paint getBrokenLinePaint() {
        // The stroke width is set on each fetch, so a new brokenLineWidth reaches the paint the
        // next time drawLine or a subclass fetches it.
        brokenLinePaint.setStrokeWidth(brokenLineWidth);
        return brokenLinePaint;
    }

    public Paint getCirclePaint() {
        return circlePaint;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    /** Spreads values evenly over width from originX; minValue sits on the bottom edge. */
    public Point[] getPoints(double[] values, float height, float width, float calculateValue, float minValue, float originX, float originY) {
        // The max keeps one value from dividing by zero and puts it at originX; with width 300 and
        // 4 values the points sit at 0, 100, 200 and 300 past originX. For y, height 240, originY
        // 0, minValue -12 and span 24, a value of 0 gives 240 - 12 * 240 / 24 = 120.
        double xInterval = width / Math.max(1, values.length - 1);
        Point[] points = new Point[values.length];
        for (int i = 0; i < values.length; i++) {
            points[i] = new Point((int) (xInterval * i + originX), (int) (height + originY - (values[i] - minValue) * height / calculateValue));
        }
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getNeedDrawWidth() <= 0 || getNeedDrawHeight() <= 0) {
            return;
        }
        drawBorder(canvas);
        // Recomputed on each draw so new values and sizes are used; a null value gives an empty
        // array, so the loops in the three hooks do nothing.
        mPoints = value == null ? new Point[0] : getPoints(value, getNeedDrawHeight(), getNeedDrawWidth(), getCalculateValue(), getMinValue(), brokenLineLeft, brokenLineTop);
        drawMoreLine(canvas);
        drawLine(canvas);
        drawLineCircle(canvas);
    }

    private void drawBorder(Canvas canvas) {
        borderLinePaint.setStrokeWidth(borderWidth);
        float right = brokenLineLeft + getNeedDrawWidth();
        float bottom = brokenLineTop + getNeedDrawHeight();
        canvas.drawLine(brokenLineLeft, brokenLineTop, brokenLineLeft, bottom, borderLinePaint);
        canvas.drawLine(brokenLineLeft, bottom, right, bottom, borderLinePaint);
        // The same paint is narrowed for the grid after the two border lines used borderWidth.
        borderLinePaint.setStrokeWidth(borderTransverseLineWidth);
        for (int i = 0; i < numberLine; i++) {
            // Lines run evenly from the top (i = 0) to the bottom (i = numberLine - 1); with 5
            // lines and height 240 they sit at 0, 60, 120, 180 and 240 below brokenLineTop, and
            // with 1 line only the top is drawn.
            float y = brokenLineTop + getNeedDrawHeight() * i / Math.max(1, numberLine - 1);
            canvas.drawLine(brokenLineLeft, y, right, y, borderLinePaint);
            // With the default range and 5 lines the labels read 12, 6, 0, -6 and -12 before the
            // gain division; each is drawn from x 0 with its baseline on the line.
            String label = String.valueOf((int) ((maxValue - getCalculateValue() * i / Math.max(1, numberLine - 1)) / gainMultiple));
            canvas.drawText(label, 0, y, textPaint);
        }
    }

    /** The curve of value. */
    public void drawLine(Canvas canvas) {
        for (int i = 0; i + 1 < mPoints.length; i++) {
            canvas.drawLine(mPoints[i].x, mPoints[i].y, mPoints[i + 1].x, mPoints[i + 1].y, getBrokenLinePaint());
        }
    }

    /** Further curves; none in a plain chart. */
    public void drawMoreLine(Canvas canvas) {
    }

    /** A circle on each point of value. */
    public void drawLineCircle(Canvas canvas) {
        // radius is 0 until setRadius gets a positive value, so by default no circles are drawn.
        if (radius <= 0) {
            return;
        }
        for (Point point : mPoints) {
            canvas.drawCircle(point.x, point.y, radius, circlePaint);
        }
    }
}
