/*
 * Draws a smoothed curve of amplitude values over the chart drawn by CurveChart, plus a right-hand
 * border line and a column of dB labels. setBuffer supplies the values and requests a redraw;
 * onDraw lets the base class draw first, then getPoints turns each value into a pixel point inside
 * the base class's drawing area and drawSpectrumLine joins the points with cubic curves.
 */
package cn.jaltevio.mk1517.mvp.ui.widgets;

import cn.jaltevio.fourinone.mvp.ui.widgets.CurveChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import timber.log.Timber;

public class SpectrumChart extends CurveChart {

    private int spectrumColor = Color.parseColor("#6A5ACD");

    private int[] points;

    /**
     * Labels from 144 to 0 in steps of 12, drawn top to bottom; 13 labels span 12 intervals.
     */
    private static final String[] DB_STR = new String[]{"144", "132", "120", "108", "96", "84",
                                                        "72", "60", "48", "36", "24", "12", "0"};


    /**
     * Keeps the array reference itself, so later changes by the caller show up on the next draw;
     * null or empty skips the curve.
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

        // Drawn after the curve, so the border lies on top of it.
        canvas.drawLine(getViewWidth(), getBrokenLineTop() - dip2px(5f), getViewWidth(),
                getViewHeight() - getBrokenLineBottom(), getBorderLinePaint());
        int textCnt;
        textCnt = DB_STR.length;
        for (int i = 0; i < textCnt; i++) {
            // Labels are placed at the right edge, getNeedDrawHeight() / 12 apart, starting 30 dp
            // down.
            canvas.drawText(DB_STR[i], getMeasuredWidth(),
                    (i * (getNeedDrawHeight() / (textCnt - 1)) + dip2px(30f)), getTextPaint());
        }
    }

    /**
     * Only switches the colour used next; false gives alpha 00 in the #AARRGGBB form, hiding the
     * curve. No redraw is requested, so the change shows when the view next draws.
     */
    public void setChangeColor(boolean flag){
        if (flag){
            spectrumColor = Color.parseColor("#6A5ACD");
        }else {
            spectrumColor = Color.parseColor("#00000000");
        }
    }

    public void drawSpectrumLine(Canvas canvas) {
        if (points != null && points.length != 0) {
            Point[] pts = getPoints(points, getNeedDrawHeight(), getNeedDrawWidth(), getBrokenLineLeft(), getBrokenLineTop());
            Path path = new Path();
            // Fewer than two points leave the path empty.
            for (int i = 0; i < pts.length - 1; i++) {
                Point startp = pts[i];
                if (i != pts.length - 1) {
                    Point endp = pts[i + 1];
                    // Both control points sit at the horizontal midpoint, the first at the start's
                    // height and the second at the end's, giving a flat-tangent S between
                    // neighbours; (0, 100) to (10, 50) uses controls (5, 100) and (5, 50).
                    int wt = (startp.x + endp.x) / 2;
                    Point p3 = new Point();
                    Point p4 = new Point();
                    p3.y = startp.y;
                    p3.x = wt;
                    p4.y = endp.y;
                    p4.x = wt;
                    if (i == 0) {
                        path.moveTo(startp.x, startp.y);
                    }
                    path.cubicTo(p3.x, p3.y, p4.x, p4.y, endp.x, endp.y);
                }
            }
            Paint paintLine = new Paint();
            paintLine.setStyle(Paint.Style.STROKE);
            paintLine.setStrokeWidth(3f);
            paintLine.setAntiAlias(true);
            paintLine.setColor(spectrumColor);
            canvas.drawPath(path, paintLine);

        }
    }

    public Point[] getPoints(int[] data, float blockHeight, float blockWidth, float left, float top) {
        // Logs the value count at debug level on every call, which happens on each draw.
        Timber.d("数值3:%s", data.length);
        // Points are spread evenly, the first at left and the last at left + blockWidth; width 600
        // with 601 values gives 1 px per step.
        double blockWidthPer = blockWidth / (data.length - 1);
        Point[] points = new Point[data.length];
        double max = 0;
        double min = 0;
        for (int i = 0; i < points.length; i++) {
            // 1 maps to -12 dB and 10 to +8 dB. A 144 dB span fills blockHeight, with 0 dB at top
            // + blockHeight. A value of 0 or below is drawn at 0 dB.
            double y = data[i] > 0 ? Math.log10(data[i]) * 20.0 - 12 : 0;
            if (max < y) max = y;
            if (min > y) min = y;
            // Value 100 gives 40 - 12 = 28 dB; with blockHeight 288 the divisor is 144 / 288 =
            // 0.5, so the point sits 56 px above top + 288. Coordinates are truncated to int.
            points[i] = new Point((int) (i * blockWidthPer + left), (int) (blockHeight + top - (float) (y / ((double) 144 / (double) blockHeight))));
        }
        return points;
    }

    /**
     * Keeps the sign of the input: 10 gives 20 and -10 gives -20.
     */
    private double amplitudeToDB(double amplitude) {
        double db;
        if (amplitude > 0) {
            db = 20.0 * Math.log10(amplitude);
        } else {
            db = -20.0 * Math.log10(-amplitude);
        }
        return db;
    }

}
