package cn.jaltevio.fourinone.mvp.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import timber.log.Timber;

/**
 * 描述：频谱折线
 */
public class SpectrumChart extends CurveChart {
    /**
     * 13 labels in 12 dB steps from 144 down to 0, spread over 12 equal intervals.
     */
    private static final String[] DB_STR = {"144", "132", "120", "108", "96", "84",
            "72", "60", "48", "36", "24", "12", "0"};
    private int[] points;
    private int spectrumColor = Color.parseColor("#6A5ACD");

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
        canvas.drawLine(getViewWidth(),
                getBrokenLineTop() - dip2px(5),
                getViewWidth(),
                getViewHeight() - getBrokenLineBottom(), getBorderLinePaint());
        int needDrawValueLength = DB_STR.length;
        for (int i = 0; i < needDrawValueLength; i++) {
            // Label i sits i/12 of the way down the drawing height, plus 30 dp.
            canvas.drawText(DB_STR[i], getMeasuredWidth(),
                    getNeedDrawHeight() / (needDrawValueLength - 1) * i + dip2px(30),
                    getTextPaint());
        }
    }

    /**
     * This only stores the colour, which shows on the next draw; the transparent colour hides the
     * line.
     */
    public void setChangeColor(boolean state) {

        if (state) {//如果是true，为淡蓝色
            spectrumColor = Color.parseColor("#6A5ACD");
        } else {//如果是false，为透明色
            spectrumColor = Color.parseColor("#00000000");
        }
    }

    public void drawSpectrumLine(Canvas canvas) {
        if (points == null || points.length == 0)
            return;

        Point[] mPoints = getPoints(points, getNeedDrawHeight(), getNeedDrawWidth(),
                getBrokenLineLeft(), getBrokenLineTop());
        Path path = new Path();

        // Each segment is a cubic whose two control points share the midpoint x, at the heights of
        // the two ends, giving a smooth step. With fewer than two points the loop does not run
        // and nothing is drawn.
        for (int i = 0; i < mPoints.length - 1; i += 1) {
            Point p0 = mPoints[i];
            Point p1;
            Point p2;

            if (i != mPoints.length - 1) {
                p1 = mPoints[i + 1];
                int newX = (p0.x + p1.x) / 2;
                p1 = new Point();
                p2 = new Point();
                p1.y = p0.y;
                p1.x = newX;
                p2.y = mPoints[i + 1].y;
                p2.x = newX;
                if (i == 0) {
                    path.moveTo(p0.x, p0.y);
                }
                path.cubicTo(p1.x, p1.y, p2.x, p2.y, mPoints[i + 1].x, mPoints[i + 1].y);
            }
        }

        Paint Line = new Paint();
        Line.setStyle(Paint.Style.STROKE);
        Line.setStrokeWidth(3);
        Line.setAntiAlias(true);
        Line.setColor(spectrumColor);

        canvas.drawPath(path, Line);
    }

    /**
     * 由于坐标系的原点在左上角，下面所有的参数left、top、right、bottom都是根据原点来确定的
     *
     * @param values    需要绘制到坐标系中的数据
     * @param height    y轴的最大高度
     * @param width     x轴的最大宽度
     * @param left      y轴在view中的横向位置
     * @param top       x轴在view中的纵向位置
     */
    public Point[] getPoints(int[] values, float height, float width, float left, float top) {
        Timber.d("数值3:%s", values.length);
        // Float division, giving the horizontal spacing in px between samples.
        double interval = width / (values.length - 1);
        int length = values.length;
        double max = 0;
        double min = 0;
        double yData;
        Point[] points = new Point[length];
        for (int i = 0; i < length; i++) {
            // Level in dB minus 12. A value of 0 sits on the bottom edge and 144 on the top.
            // Example: 1000 gives 60 - 12 = 48, a third of the height above the bottom. A sample
            // of 0 or below is drawn at 0 dB.
            yData = values[i] > 0 ? Math.log10(values[i]) * 20 - 12 : 0;
            if (max < yData) {
                max = yData;
            }
            if (min > yData) {
                min = yData;
            }
            points[i] = new Point((int) (interval * i + left), (int) (height + top - (float) (yData / ((double) 144 / height))));
        }
        return points;
    }

    private double amplitudeToDB(double d) {
        return d > 0 ? 20 * Math.log10(d) : -20
                * Math.log10(-d);
    }

    /**
     * The array is kept, not copied, so later changes to it show on the next draw.
     */
    public void setBuffer(int[] buffer) {
        points = buffer;
        invalidate();
    }
}
