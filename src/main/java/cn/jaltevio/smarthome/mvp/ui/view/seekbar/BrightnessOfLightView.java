/*
 * Draws a brightness indicator as a fan of short rounded rays around the view's centre, with one
 * ray per step of brightness. The setters store the maximum, the current brightness, the ray count
 * and the colour. onDraw derives the geometry from the padded content area and then draws the
 * rays. Brightness setters request a redraw, while ratio and colour changes show on the next draw.
 */
package cn.jaltevio.smarthome.mvp.ui.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class BrightnessOfLightView extends View {


    private int circleCenterX;
    private int circleCenterY;

    private int circleCenterTop;

    private int mMaxBrightness = 100;
    private int mCurrentBrightness = 0;
    private int mLengthOfLightRatio = 8;
    private int mLightColor = Color.parseColor("#fcc53a");

    private int lengthOfLight;
    private int lengthOfLightStart;
    private double interval;


    public BrightnessOfLightView(Context context) {
        super(context);
        init(null, 0);
    }

    public BrightnessOfLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BrightnessOfLightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

    }

    public void setMaxBrightness(int maxBrightness) {
        this.mMaxBrightness = maxBrightness;
        invalidate();
    }

    public void setCurrentBrightness(int currentBrightness) {
        this.mCurrentBrightness = currentBrightness;
        invalidate();
    }

    /**
     * Sets how many rays full brightness produces; no redraw is requested here.
     */
    public void setLengthOfLightRatio(int lengthOfLightRatio) {
        this.mLengthOfLightRatio = lengthOfLightRatio;
    }

    public void setLightColor(int color) {
        this.mLightColor = color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        int contentWidth = getWidth() - paddingRight - paddingLeft;
        int contentHeight = getHeight() - paddingBottom - paddingTop;

        circleCenterTop = contentHeight / 3 * 2 + paddingTop;
        circleCenterX = paddingLeft + contentWidth / 2;
        circleCenterY = paddingTop + contentHeight / 2;

        // Ray length and start offset scale with content height; for example, a height of 200
        // gives rays 10 px long that start at (40,40).
        lengthOfLight = contentHeight / 20;
        lengthOfLightStart = contentHeight / 5;
        interval = (double) contentHeight / mMaxBrightness / Math.PI;

        drawRectangleWithCorners(canvas);

    }


    /**
     * Builds a new fill-and-stroke paint on each draw, so the current colour is used; a width of
     * 20 with round caps makes each ray a rounded bar.
     */
    private Paint getLightPaint() {
        Paint lightPaint = new Paint();
        lightPaint.setColor(mLightColor);
        lightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        lightPaint.setStrokeWidth(20);
        lightPaint.setStrokeCap(Paint.Cap.ROUND);
        lightPaint.setAntiAlias(true);

        return lightPaint;
    }


    private void drawRectangleWithCorners(Canvas canvas) {
        // This is the brightness per ray: with the defaults, 100/8 = 12.5. The rays are spread
        // over 180 degrees, 180/7 ≈ 25.7 apart.
        double unitSize = (double) mMaxBrightness / mLengthOfLightRatio;

        double degree = 180.0 / (mLengthOfLightRatio - 1);

        // Rounds the brightness to a ray count: 50 gives round(4.0) = 4 rays, and 100 gives 8.
        int size = (int) Math.round(mCurrentBrightness * 1f / unitSize);
        System.out.println("size=" + size);
        Paint lightPaint = getLightPaint();
        // Each ray is drawn by rotating the canvas around the centre and rotating it back afterwards
        for (int i = 0; i < size; i++) {
            double angle = i * degree;
            System.out.println("rotate:" + (angle - 45));
            // Angles start at -45 and rise by one step per ray; with 4 rays they are -45, about
            // -19.3, 6.4 and 32.1 degrees.
            canvas.rotate((float) (angle - 45), circleCenterX, circleCenterY);
            canvas.drawLine(
                    lengthOfLightStart,
                    lengthOfLightStart,
                    lengthOfLightStart + lengthOfLight,
                    lengthOfLightStart + lengthOfLight,
                    lightPaint);
            // Undoing the rotation brings the canvas back to its base orientation, so each ray's
            // angle is measured from the same origin instead of adding up.
            canvas.rotate((float) -(angle - 45), circleCenterX, circleCenterY);
        }
    }


}
