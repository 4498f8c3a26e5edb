/*
 * Draws a spectrum as a smooth curve over the chart frame drawn by CurveChart, with a fixed
 * decibel scale from 144 to 0 at the right edge. setBuffer stores the raw amplitude array and asks
 * for a redraw. onDraw converts the values to dB, maps them to pixel points inside the drawing
 * area and joins neighbours with cubic Bézier segments. setChangeColor switches the curve between
 * a fixed purple and fully transparent.
 */
package cn.com.jaltevio.mk1519.mvp.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import timber.log.Timber;

/**
 * 频谱曲线图
 */
public class SpectrumChart extends CurveChart {

    private int[] points;

    private int spectrumColor = Color.parseColor("#6A5ACD");

    /**
     * Axis labels from 144 down to 0 in steps of 12. onDraw spreads the 13 labels over 12 equal
     * gaps.
     */
    private static final String[] DB_STR = new String[]{"144", "132", "120", "108", "96", "84",
            "72", "60", "48", "36", "24", "12", "0"};

    /**
     * The caller's array is held as given, so later changes to it show at the next draw.
     */
    public void setBuffer(int[] points) {
        this.points = points;
        invalidate();
    }

    public SpectrumChart(Context context) {
        super(context);
    }

    public SpectrumChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSpectrumLine(canvas);
        //竖线
        canvas.drawLine(getViewWidth(), getBrokenLineTop() - dip2px(5), getViewWidth(), getViewHeight() - getBrokenLineBottom(), getBorderLinePaint());

        int size = DB_STR.length;
        for (int i = 0; i < size; i++) {
            // The x is the full measured width, so where each label lands depends on the alignment
            // of the paint from getTextPaint.
            canvas.drawText(DB_STR[i], getMeasuredWidth(), getNeedDrawHeight() / (size - 1) * i + dip2px(30), getTextPaint());
        }
    }

    public void setChangeColor(boolean isChange) {
        if (isChange) {
            spectrumColor = Color.parseColor("#6A5ACD");
        } else {
            // Fully transparent, so the curve is drawn but invisible; no invalidate is called, so
            // the change shows at the next draw.
            spectrumColor = Color.parseColor("#00000000");
        }
    }

    public void drawSpectrumLine(Canvas canvas) {
        // Nothing is drawn until setBuffer supplies a non-empty array.
        if (points == null || points.length == 0) {
            return;
        }

        Point[] data = getPoints(points, getNeedDrawHeight(), getNeedDrawWidth(), getBrokenLineLeft(), getBrokenLineTop());


        Point p0;
        Point p1;
        Point c0;
        Point c1;

        Path path = new Path();
        // The loop runs to length - 1 and draws one segment between each pair of neighbours.
        for (int j = 0; j < data.length - 1; j++) {
            p0 = data[j];
            if (j != data.length - 1) {
                p1 = data[j + 1];
                // Both control points share the x midway between the neighbours and keep their own
                // end's y, so each segment leaves and arrives level and never rises above or dips
                // below its two end points.
                int wt = (p0.x + p1.x) / 2;
                c0 = new Point();
                c1 = new Point();
                c0.y = p0.y;
                c0.x = wt;

                c1.y = p1.y;
                c1.x = wt;
                if (j == 0) {
                    // The path is started once at the first point; each later segment continues
                    // from the previous end.
                    path.moveTo(p0.x, p0.y);
                }
                path.cubicTo(c0.x, c0.y, c1.x, c1.y, p1.x, p1.y);
            }
        }

        Paint mPaint;
        //绘制PATH
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        mPaint.setAntiAlias(true);
        mPaint.setColor(spectrumColor);
        canvas.drawPath(path, mPaint);

    }

    public Point[] getPoints(int[] pointVar, float height, float width, float startX, float startY) {
        Timber.d("数值3:%s", pointVar.length);

        //x轴刻度值
        double rulerX = width / (pointVar.length - 1);

        int size = pointVar.length;
        Point[] points = new Point[size];

        double max = 0;
        double min = 0;
        for (int i = 0; i < pointVar.length; i++) {
            double value = pointVar[i];
            // Each value becomes dB minus 12, and 144 dB span the drawing height. Example: 1000
            // gives 48, which sits 96 px above the bottom when the height is 288. A value of 0 or
            // below is drawn at the bottom of the drawing area.
            value = value > 0 ? 20 * Math.log10(value) - 12 : 0;
            if (max < value) {
                max = value;
            }
            if (min > value) {
                min = value;
            }

            // y轴比例尺
            double rulerY = (double) 144 / height;

            double x = startX + (rulerX * i);
            double y = height + startY - (float) (value / rulerY);
            // The int casts truncate the pixel coordinates.
            points[i] = new Point((int) x, (int) y);
        }

        return points;
    }


    /**
     * 将振幅转换为分贝值
     */
    private double amplitudeToDB(double amplitude) {
        // A negative amplitude uses its magnitude with the sign flipped, so -1000 gives -60 where
        // 1000 gives 60.
        double db;
        if (amplitude > 0)
            db = 20 * Math.log10(amplitude);
        else
            db = -20 * Math.log10(-amplitude);

        return db;
    }

}
