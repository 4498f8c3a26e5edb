/*
 * Plots an integer sample array as a smooth decibel curve over the chart that CurveChart draws,
 * then adds a right-hand border line and dB labels from 144 at the top to 0 at the bottom.
 * setBuffer stores the samples and asks for a redraw. onDraw turns each sample into dB, maps it to
 * a point inside the area given by the superclass's margins and drawing size, and joins the points
 * with cubic Bézier segments.
 */
package cn.com.jaltevio.effector.mvp.ui.widgets;

import cn.com.jaltevio.mk1519.mvp.ui.widgets.CurveChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;

import timber.log.Timber;

/**
 *频谱图
 *
 */
public class SpectrumChart extends CurveChart {
    /**
     * Labels 12 dB apart from 144 down to 0, spread evenly over the drawing height.
     */
    private static final String[] DB_STR = {"144", "132", "120", "108", "96", "84", "72", "60", "48", "36", "24", "12", "0"};

    /**************************设置坐标轴间距*************************/
    private static final int DB_STR_STEP = 12;
    /**************************设置坐标轴间距*************************/
    /**************************线条颜色******************************/
    private int spectrumColor = Color.parseColor("#6A5ACD");
    /**************************线条颜色******************************/

    private int[] points;


    /**
     * The array is kept by reference, so later writes by the caller show on the next draw; a null
     * or empty array draws no curve.
     */
    public void setBuffer(int[] fft) {
        points = fft;
        invalidate();
    }


    public SpectrumChart(Context context) {
        super(context);
    }

    public SpectrumChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 统一在 onDraw 中进行频谱绘制操作
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas); //调用父类Curver进行背景和坐标轴绘制

        //绘图入口
        drawSpectrumLine(canvas);

        //绘制右边竖线
        canvas.drawLine(getViewWidth(), getBrokenLineTop()-dip2px(5), getViewWidth(), getViewHeight()-getBrokenLineBottom(), getBorderLinePaint());
        // Thirteen labels span twelve gaps, which is why the height is divided by length - 1.
        int lengnth = DB_STR.length;
        //绘制右侧文字
        for (int i = 0; i < lengnth; i++) {
            // Label i sits i twelfths down the drawing height, plus 30 dp.
            canvas.drawText(DB_STR[i], getMeasuredWidth(), (getNeedDrawHeight() / (lengnth - 1)) * i+dip2px(30), getTextPaint());
        }
    }

    /**
     * #00000000 is fully transparent, so unchecking hides the curve; no redraw is requested, so
     * the change appears on the next draw.
     */
    public void setChangeColor(boolean isChecked) {
        if (isChecked) {
            spectrumColor = Color.parseColor("#6A5ACD");
        } else {
            spectrumColor = Color.parseColor("#00000000");
        }
    }

    //=======================绘制频谱图===================================================================================
    public void drawSpectrumLine(Canvas canvas) {
        if (points == null || points.length == 0) {
            return;
        }

        // rangeFactor1 is the plotting height and rangeFactor2 the width; the offsets are the left
        // and top margins, so points land inside the plotting area.
        float rangeFactor1 = getNeedDrawHeight();
        float rangeFactor2 = getNeedDrawWidth();

        float offsetH = getBrokenLineLeft();
        float offsetV = getBrokenLineTop();

        Point[] dataPoints = getPoints(points, rangeFactor1, rangeFactor2, offsetH, offsetV); //获取所有的点Points

        // 渲染频谱图
        Path path = new Path();
        // 通过遍历每个点，计算绘制的方式和位置
        for (int i = 0; i < dataPoints.length - 1; i++) {
            // Fewer than two points draws nothing; each pass adds the curve from point i to i +
            // 1.
            Point point1 = dataPoints[i];

            //point3和point4两个贝塞尔曲线的控制点，保证顺滑过渡
            if (i == dataPoints.length - 1) {
                break;
            }
            Point point2 = dataPoints[i + 1];

            // Both control points sit halfway across in x, at the heights of the two ends, so each
            // segment leaves and enters its points level and neighbouring segments join without a
            // corner.
            int point3X = (point1.x + point2.x) / 2;
            Point point3 = new Point();
            Point point4 = new Point();
            point3.y = point1.y;
            point3.x = point3X;
            point4.y = point2.y;
            point4.x = point3X;
            if (i == 0) {
                path.moveTo(point1.x, point1.y);
            }
            path.cubicTo(point3.x, point3.y, point4.x, point4.y, point2.x,
                    point2.y);
        }

        // The paint is rebuilt on each draw from spectrumColor, so a colour change needs nothing
        // else to be updated.
        Paint spectrumPaint = new Paint();
        spectrumPaint.setStyle(Paint.Style.STROKE);
        spectrumPaint.setStrokeWidth(3);
        spectrumPaint.setAntiAlias(true);
        spectrumPaint.setColor(spectrumColor);
        canvas.drawPath(path, spectrumPaint);
    }


    public Point[] getPoints(int[] result, float rangeFactor1, float rangeFactor2, float offsetH, float offsetV) {
        Timber.d("数值3:%s",result.length);

        //========计算所有点的坐标============================================
        double dwidth = rangeFactor2 / (result.length - 1); //点的间隔

        // 利用缓冲区创建Point数组(x,y)
        Point[] points = new Point[result.length];
        double diffY;
        double maxY = 0;
        double minY = 0;
        for (int i = 0; i < result.length; i++) {
            // A sample of 100 gives 40 - 12 = 28; a zero or negative sample is drawn at 0 dB.
            diffY = result[i] > 0 ? Math.log10(result[i]) * 20.0 - DB_STR_STEP : 0;
            if (maxY < diffY) { //模拟获取最大值
                maxY = diffY;
            }
            if (minY > diffY) { //最小值
                minY = diffY;
            }
            int x = (int) (i * dwidth + offsetH); //x坐标点的位置offset
            // Height times dB / 144, measured up from the bottom edge: height 288 and 28 dB put
            // the point 56 px above it.
            int y = (int) (rangeFactor1 + offsetV - (float) (diffY / ((double) 144 / rangeFactor1))); //以底部为基准，计算y类似计算数据点的offset
            Point point = new Point(x, y);
            points[i] = point;
        }
        return points;
    }


    /**
     * A negative amplitude takes the log of its magnitude and flips the sign, so -100 gives -40
     * where 100 gives 40.
     */
    private double amplitudeToDB(double amplitude) {
        double magnitude;
        if (amplitude > 0) {
            magnitude = 20.0f * Math.log10(amplitude);
        } else {
            magnitude = -20.0f * Math.log10(-amplitude); //计算dB
        }
        return magnitude;
    }


}
