/*
 * Each draw re-reads the view size and takes away the four margins to get the plot area. It then
 * draws the grid with its labels and the left axis. Only when at least two values are set does it
 * turn them into pixel points in mPoints and draw the extra curves, then the value curve on top.
 * The circle hook runs last on every draw. Setters other than setValue only store their value, so
 * their effect shows at the next redraw. mPoints is protected and the hooks are public, so a
 * subclass draws from the same points.
 */
package cn.com.jaltevio.mk1519.mvp.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

/**
 * Line chart of the EQ pages: a grid of numberLine rows and columns inside the
 * left/top/right/bottom margins, the value curve (setValue) drawn by drawLine, extra curves by
 * drawMoreLine and the control circles by drawLineCircle. Values run from minValue to maxValue
 * over the drawn height and are spread evenly over the drawn width.
 */
public class DrawLineChart extends View {

    /**
     * Margins in pixels between the view edges and the plot area; the left one must leave room for
     * the labels drawn from x 0.
     */
    private float brokenLineLeft = 50;
    private float brokenLineTop = 20;
    private float brokenLineRight = 20;
    private float brokenLineBottom = 20;
    private float radius = 2.5f;
    private float circleWidth = 1f;
    /**
     * Chart values at the top and bottom grid lines; with 12 and -24 the plotted span is 36.
     */
    private float maxValue = 12f;
    private float minValue = -24f;
    /**
     * Count of grid intervals, not lines: 7 gives 8 horizontal lines. As a float it keeps the y
     * and label steps from integer truncation.
     */
    private float numberLine = 7;
    private float borderTextSize = 10;
    private float borderWidth = 2;
    private float brokenLineTextSize = 30;
    private float brokenLineWidth = 2;
    private float borderTransverseLineWidth = 0.3f;
    private int gainMultiple = 1;
    private double[] value;
    private int viewWidth;
    private int viewHeight;
    /**
     * Pixel point of each value from the last draw that had two or more values; it is not reset
     * when value later becomes null or too short.
     */
    protected Point[] mPoints;

    private final Paint borderLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint brokenLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawLineChart(Context context) {
        this(context, null);
    }

    public DrawLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderLinePaint.setColor(Color.GRAY);
        textPaint.setColor(Color.LTGRAY);
        circlePaint.setColor(Color.WHITE);
        brokenLinePaint.setColor(Color.parseColor("#FFC107"));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The plot area follows the current view size on every draw, not only after onSizeChanged.
        viewWidth = getWidth();
        viewHeight = getHeight();
        drawBorder(canvas);
        // getPoints divides the width by the value count minus one, so fewer than two values are
        // not plotted.
        if (value != null && value.length > 1) {
            mPoints = getPoints(value, getNeedDrawHeight(), getNeedDrawWidth(), getCalculateValue(), minValue, brokenLineLeft, brokenLineTop);
            drawMoreLine(canvas);
            drawLine(canvas);
        }
        // Runs even without a curve, so an overriding drawLineCircle may see mPoints null or left
        // from an earlier value.
        drawLineCircle(canvas);
    }

    private void drawBorder(Canvas canvas) {
        borderLinePaint.setStrokeWidth(borderTransverseLineWidth);
        textPaint.setTextSize(dip2px(borderTextSize));
        float height = getNeedDrawHeight();
        float width = getNeedDrawWidth();
        for (int i = 0; i <= numberLine; i++) {
            float y = brokenLineTop + height * i / numberLine;
            canvas.drawLine(brokenLineLeft, y, brokenLineLeft + width, y, borderLinePaint);
            // The label steps down from maxValue to minValue: with 12, -24 and 7 intervals, i = 1
            // gives 12 - 36/7 ≈ 6.86, shown as 7. Dividing by gainMultiple turns chart values back
            // into the shown unit.
            float v = (maxValue - (maxValue - minValue) * i / numberLine) / (float) gainMultiple;
            // The label's baseline sits on its grid line at the view's left edge.
            canvas.drawText(String.valueOf(Math.round(v)), 0, y, textPaint);
        }
        // The same paint gets a thicker stroke for the left axis, which is why drawBorder sets the
        // grid width again at its start.
        borderLinePaint.setStrokeWidth(borderWidth);
        canvas.drawLine(brokenLineLeft, brokenLineTop, brokenLineLeft, brokenLineTop + height, borderLinePaint);
    }

    /**
     * The value curve, straight segments between its points.
     */
    public void drawLine(Canvas canvas) {
        brokenLinePaint.setStrokeWidth(brokenLineWidth);
        // n points give n - 1 segments joined end to end.
        for (int i = 0; i < mPoints.length - 1; i++) {
            canvas.drawLine(mPoints[i].x, mPoints[i].y, mPoints[i + 1].x, mPoints[i + 1].y, brokenLinePaint);
        }
    }

    /**
     * Empty here and called on every draw after the curves; a subclass can override it, using
     * getCirclePaint, to draw markers over the points.
     */
    public void drawLineCircle(Canvas canvas) {
    }

    /**
     * Empty here; it runs before drawLine, so anything a subclass draws here lies under the value
     * curve.
     */
    public void drawMoreLine(Canvas canvas) {
    }

    /**
     * Point i of values sits at originX + i * width / (n - 1); minValue maps to the bottom edge
     * and minValue + calculateValue to originY.
     */
    public Point[] getPoints(double[] values, float height, float width, float calculateValue, float minValue, float originX, float originY) {
        double xInterval = width / (values.length - 1);
        Point[] points = new Point[values.length];
        for (int i = 0; i < values.length; i++) {
            // Example: three values, width 200, originX 50 give x 50, 150, 250. With height 300,
            // originY 20, minValue -24 and span 36, value 12 gives y 20, -24 gives 320 and -6
            // gives 170. Coordinates are truncated to ints.
            points[i] = new Point((int) (xInterval * i + originX), (int) (height + originY - (values[i] - minValue) * height / calculateValue));
        }
        return points;
    }

    public int dip2px(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5 + 0.5, giving 28.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setValue(double[] value) {
        this.value = value;
        // The only setter here that asks for a redraw.
        invalidate();
    }

    /**
     * Pixel margins; no redraw is requested, so the change shows at the next invalidate or
     * setValue.
     */
    public void setBrokenLineLTRB(float left, float top, float right, float bottom) {
        brokenLineLeft = left;
        brokenLineTop = top;
        brokenLineRight = right;
        brokenLineBottom = bottom;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setCircleWidth(float circleWidth) {
        this.circleWidth = circleWidth;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setNumberLine(float numberLine) {
        this.numberLine = numberLine;
    }

    public void setBorderTextSize(float borderTextSize) {
        this.borderTextSize = borderTextSize;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBrokenLineTextSize(float brokenLineTextSize) {
        this.brokenLineTextSize = brokenLineTextSize;
    }

    public void setBrokenLineWidth(float brokenLineWidth) {
        this.brokenLineWidth = brokenLineWidth;
    }

    public void setBorderTransverseLineWidth(float borderTransverseLineWidth) {
        this.borderTransverseLineWidth = borderTransverseLineWidth;
    }

    /**
     * Chart values are dB times this factor.
     */
    public void setGainMultiple(int gainMultiple) {
        // drawBorder divides its labels by this: with 2, a top value of 12 is labelled 6. Curve
        // positions do not change.
        this.gainMultiple = gainMultiple;
    }

    public int getGainMultiple() {
        return gainMultiple;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getCalculateValue() {
        // Value span used as the divisor in getPoints.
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
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public float getNeedDrawWidth() {
        // Example: a 400 px wide view with margins 50 and 20 leaves 330 px to draw in.
        return viewWidth - brokenLineLeft - brokenLineRight;
    }

    public float getNeedDrawHeight() {
        return viewHeight - brokenLineTop - brokenLineBottom;
    }

    public Paint getBorderLinePaint() {
        return borderLinePaint;
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    public Paint getCirclePaint() {
        // The stroke width is set on each fetch, so a new circleWidth applies the next time the
        // paint is taken.
        circlePaint.setStrokeWidth(circleWidth);
        return circlePaint;
    }

    public Paint getBrokenLinePaint() {
        return brokenLinePaint;
    }
}
