/*
 * Draws an equalizer-style chart on top of DrawLineChart: a smoothed main line from mPoints, one
 * translucent filled shape for the selected row of moreData, and up to 16 draggable control
 * circles. Touches go through a GestureDetector. onDown picks the nearest circle into index and
 * may arm pointActivation; onScroll then moves that circle within frequency and gain limits and
 * reports chart-axis values through CircleOnTouchEventCallBack. The four filter flags make index
 * 0, 1 or 3 move horizontally only and give them an HPF or LPF label. mPointsCircle is built
 * lazily from default positions and is shared by the drawing and touch code, while isSlidingPoint
 * switches off both the circles and touch handling.
 */
package cn.jaltevio.fourinone.mvp.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.jaltevio.fourinone.R;
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.Arith;
import cn.jaltevio.fourinone.app.utils.EqCoordinateTransferUtil;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;

public class CurveChart extends DrawLineChart {
    private static final String LOG_TAG = "CurveChart";
    /**
     * setPointNum clamps to this, so the drawing loop and the hit test in onDown visit at most 16
     * circles.
     */
    private final static int POINT_MAX_NUM = 16;// 控制点 最大个数
    private boolean isSlidingPoint = false;// 为 true 时忽略触摸事件且不画圆点
    private boolean isHpfPoint;// 回声 高通滤波点 滑动
    private boolean isLpfPoint;// 回声 低通滤波点 滑动
    private boolean isEchoHpfPoint;//均衡Echo 高通
    private boolean isEchoLpfPoint;//均衡Echo 低通
    /**
     * One row of sampled values per curve. drawMoreLine draws only row index, and the touch code
     * uses moreData[0] or moreData[index].length as the sample count for pixel-to-axis conversion,
     * so a row must exist for every control index that is touched.
     */
    private double[][] moreData;//多曲线数据
    /**
     * Pixel centres of the control circles. The array is created on the first draw or the first
     * setmPointsCircle, sized by LOCATION_BY_TRANSMISSION_GAIN, and then changed in place by
     * drags; only the first pointNum entries are read.
     */
    private Point[] mPointsCircle;//圆
    /**
     * Reset to -1 on every down. With -1, drawMoreLine draws nothing and no circle gets the
     * enlarged selected style.
     */
    private int index = -1; //控制点index | 滑动多个曲线集合 index

    private int pointNum = 1; // 控制点个数

    private boolean pointActivation = false;//控制点触碰状态 (down 事件 true, fling 后 恢复false)

    public CurveChart(Context context) {
        super(context);
    }

    public CurveChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlidingPoint(boolean slidingPoint) {
        isSlidingPoint = slidingPoint;
    }

    public void setMoreData(double[][] moreData) {
        this.moreData = moreData;
        invalidate();
    }

    /**
     * Converts axis values to pixels for one circle. yCoor is multiplied by getGainMultiple before
     * conversion, and x uses moreData[0].length as the sample count, so moreData must already be
     * set; index must be inside mPointsCircle.
     */
    public void setmPointsCircle(int index, double xCoor, double yCoor) {
        if (mPointsCircle == null) {
            mPointsCircle = getCirclePoints(EqDefaultConstant.LOCATION_BY_TRANSMISSION_GAIN, getNeedDrawHeight(), getNeedDrawWidth(), getCalculateValue(), getMinValue(), getBrokenLineLeft(), getBrokenLineTop());
        }
        mPointsCircle[index].x = (int) EqCoordinateTransferUtil.xCoordinatesTransitionPoint(xCoor, moreData[0].length,
                getNeedDrawWidth(), getBrokenLineLeft());
        mPointsCircle[index].y = (int) EqCoordinateTransferUtil.yCoordinatesTransitionPoint
                (yCoor * this.getGainMultiple(), getNeedDrawHeight(), getCalculateValue(), getMinValue(), getBrokenLineTop());
        invalidate();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Example: setPointNum(20) stores 16. There is no lower clamp, and a value of 0 makes the
     * circle loops run zero times.
     */
    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
        if (POINT_MAX_NUM < pointNum)
            this.pointNum = POINT_MAX_NUM;
    }

    public int getPointNum() {
        return pointNum;
    }

    private CircleOnTouchEventCallBack mCircleOnTouchEventCallBack;

    /**
     * Every call site checks for null before calling, so leaving this unset only silences events;
     * onDoubleTap then returns false.
     */
    public void setCircleOnTouchEventCallBack(CircleOnTouchEventCallBack circleOnTouchEventCallBack) {
        mCircleOnTouchEventCallBack = circleOnTouchEventCallBack;
    }

    /**
     * 清空圆点
     */
    public void clearPointsCircle() {
        // Dragged positions are dropped, and the next drawLineCircle or setmPointsCircle rebuilds
        // default positions from the current size and pointNum.
        mPointsCircle = null;
        invalidate();
    }

    /**
     * 设置回声高通点
     */
    public void setHpfPoint(boolean hpfPoint) {
        isHpfPoint = hpfPoint;
    }

    /**
     * 设置回声低通点
     */
    public void setLpfPoint(boolean lpfPoint) {
        isLpfPoint = lpfPoint;
    }

    public boolean isHpfPoint() {
        return isHpfPoint;
    }

    public boolean isLpfPoint() {
        return isLpfPoint;
    }

    public boolean isEchoHpfPoint() {
        return isEchoHpfPoint;
    }

    public void setEchoHpfPoint(boolean echoHpfPoint) {
        isEchoHpfPoint = echoHpfPoint;
    }

    public boolean isEchoLpfPoint() {
        return isEchoLpfPoint;
    }

    public void setEchoLpfPoint(boolean echoLpfPoint) {
        isEchoLpfPoint = echoLpfPoint;
    }

    /**
     * 画圆
     *
     * @param canvas 画布
     */
    @Override
    public void drawLineCircle(Canvas canvas) {
        if (isSlidingPoint) {
            return;
        }
        //保存圆的坐标
        if (mPointsCircle == null) {
            // Built once; later changes to chart size or pointNum do not move the circles until
            // clearPointsCircle is called.
            mPointsCircle = getCirclePoints(EqDefaultConstant.LOCATION_BY_TRANSMISSION_GAIN, getNeedDrawHeight(), getNeedDrawWidth(), getCalculateValue(), getMinValue(), getBrokenLineLeft(), getBrokenLineTop());
        }
        int point_x, point_y;
        for (int i = 0; i < getPointNum(); i++) {
            point_x = mPointsCircle[i].x;
            point_y = mPointsCircle[i].y;
            // The selected circle is drawn larger: a halo of radius 50 at alpha 75 with a core of
            // 25, against 36 at alpha 25 with 19 for the others. Colours come from
            // COLOR_COLLECTION by circle position.
            if (i == index) {
                //画外圈半透明圆
                Paint brokenLineCircleOutSmall = new Paint();
                brokenLineCircleOutSmall.setStyle(Paint.Style.FILL);
                brokenLineCircleOutSmall.setColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[i]));
                brokenLineCircleOutSmall.setAlpha(75);
                canvas.drawCircle(mPointsCircle[i].x, mPointsCircle[i].y, 50, brokenLineCircleOutSmall);

                //画实心圆
                Paint brokenLineCircleSmall = new Paint();
                brokenLineCircleSmall.setStyle(Paint.Style.FILL);
                brokenLineCircleSmall.setColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[i]));
                canvas.drawCircle(point_x, point_y, 25, brokenLineCircleSmall);
                drawCircleText(canvas, brokenLineCircleSmall, point_x, point_y, i);
            } else {
                //画外圈半透明圆
                Paint brokenLineCircleOut = new Paint();
                brokenLineCircleOut.setStyle(Paint.Style.FILL);
                brokenLineCircleOut.setColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[i]));
                brokenLineCircleOut.setAlpha(25);
                canvas.drawCircle(mPointsCircle[i].x, mPointsCircle[i].y, 36, brokenLineCircleOut);

                //画实心圆
                Paint brokenLineCircle = getCirclePaint();
                brokenLineCircle.setStyle(Paint.Style.FILL);
                brokenLineCircle.setColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[i]));
                canvas.drawCircle(point_x, point_y, 19, brokenLineCircle);
                drawCircleText(canvas, brokenLineCircle, point_x, point_y, i);
            }
        }
    }


    /**
     * Only filter circles get a label: index 0 gets HPF when either high-pass flag is set, and LPF
     * goes on index 1 for isLpfPoint or index 3 for isEchoLpfPoint. Every other circle returns
     * before any paint is made.
     */
    private void drawCircleText(Canvas canvas, Paint brokenLineCircleSmall, int point_x, int point_y, int i) {
        String brokenLineTextStr = "";
        if ((isHpfPoint || isEchoHpfPoint) && i == 0) {
            brokenLineTextStr = "HPF";
        } else if ((isLpfPoint && i == 1) || (isEchoLpfPoint && i == 3)) {
            brokenLineTextStr = "LPF";
        } else {
            return;
        }

        Paint brokenLineText = new Paint();
        Paint.FontMetrics brokenLineTextFontMetrics = brokenLineCircleSmall.getFontMetrics();
        // Moves the baseline so the text is centred on point_y. Example: ascent -28 and descent 7
        // give 10.5, so the baseline sits 10.5 px below the centre; x is shifted left by half the
        // measured text width.
        float brokenLineTextY = -(brokenLineTextFontMetrics.ascent + brokenLineTextFontMetrics.descent) / 2;
        float brokenLineTextX = point_x - brokenLineText.measureText(brokenLineTextStr) / 2;
        brokenLineCircleSmall.setStyle(Paint.Style.FILL);
        brokenLineText.setColor(getResources().getColor(R.color.effect_color_white));
        canvas.drawText(brokenLineTextStr, brokenLineTextX, point_y + brokenLineTextY, brokenLineText);
    }

    /**
     * 画折线
     *
     * @param canvas 画布
     */
    @Override
    public void drawLine(Canvas canvas) {
        // Each segment is a cubic whose two control points share the horizontal midpoint wt, the
        // first at the start's height and the second at the end's. The curve is therefore flat at
        // every data point and its y stays between the neighbours' values. Example: (0,100) to
        // (40,20) uses controls (20,100) and (20,20). With zero or one point the path stays empty.
        Path path = new Path();
        // The loop covers every point, and the i != length - 1 check skips the last one as a
        // segment start, so the path ends on it.
        for (int i = 0; i < mPoints.length; i++) {
            Point startp = mPoints[i];
            if (i != mPoints.length - 1) {
                Point endp = mPoints[i + 1];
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
        Paint brokenLinePaint = getBrokenLinePaint();
        brokenLinePaint.setStyle(Paint.Style.STROKE);
        brokenLinePaint.setStrokeWidth(5.0F);
        brokenLinePaint.setAntiAlias(true);
        canvas.drawPath(path, brokenLinePaint);
    }

    /**
     * 画多条折线
     *
     * @param canvas 画布
     */
    @Override
    public void drawMoreLine(Canvas canvas) {
        // Nothing is drawn when there is no data or the first row is empty.
        if (moreData == null || moreData.length == 0 || moreData[0] == null || moreData[0].length == 0)
            return;
        for (int i = 0, leng = moreData.length; i < leng; i++) {
            // Only row index is drawn. If index is -1 or not below the row count, the method
            // returns on the first pass, and after drawing the selected row the loop breaks.
            if (leng > index && index != -1) {
                if (index == i) {
                    Point[] points = getPoints(moreData[i], getNeedDrawHeight(), getNeedDrawWidth(), getCalculateValue(), getMinValue(), getBrokenLineLeft(), getBrokenLineTop());
                    Path path = new Path();
                    for (int j = 0; j < points.length; j++) {
                        Point startp = points[j];
                        if (j != points.length - 1) {
                            Point endp = points[j + 1];
                            int wt = (startp.x + endp.x) / 2;
                            Point p3 = new Point();
                            Point p4 = new Point();
                            p3.y = startp.y;
                            p3.x = wt;
                            p4.y = endp.y;
                            p4.x = wt;
                            if (j == 0) {
                                path.moveTo(startp.x, startp.y);
                            }
                            path.cubicTo(p3.x, p3.y, p4.x, p4.y, endp.x, endp.y);
                        } else {
                            // After the last smoothed segment the outline is closed. It goes up or
                            // down to the first point's y at the last x and back, then runs
                            // horizontally at the last point's y to the first x, then to the first
                            // point. The fill is the area between the curve and that horizontal
                            // line; the first back-and-forth only adds a stroked vertical edge.
                            path.lineTo(startp.x, points[0].y);
                            path.lineTo(startp.x, startp.y);
                            path.lineTo(points[0].x, startp.y);
                            path.lineTo(points[0].x, points[0].y);
                        }
                    }
                    Paint brokenLinePaint = setPaint();
                    canvas.drawPath(path, brokenLinePaint);
                    break;
                }
            } else {
                return;
            }
        }
    }

    /**
     * Builds the paint for the selected curve's area: fill plus a 5 px stroke.
     */
    private Paint setPaint() {
        Paint brokenLinePaint = new Paint();
        brokenLinePaint.setAntiAlias(true);
        brokenLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        brokenLinePaint.setStrokeWidth(5.0F);
        // The colour is set only when index is below COLOR_COLLECTION.length. Otherwise the
        // paint keeps its default black, still at alpha 50.
        for (int i = 0; i < EqDefaultConstant.COLOR_COLLECTION.length; i++) {
            if (i == index) {
                brokenLinePaint.setColor(getResources().getColor(EqDefaultConstant.COLOR_COLLECTION[i]));
                break;
            }
        }
        // Must come after setColor, because setColor replaces the alpha with the colour's own; 50
        // of 255 keeps the shape translucent.
        brokenLinePaint.setAlpha(50);
        return brokenLinePaint;
    }


    /**
     * 获取圆点的坐标
     * 。 x坐标 = 起始坐标 + (宽度 / 最大音频值) * 每个点的间隔 * 点序号 + 原点坐标x
     * <p>
     * 获取y坐标
     * 。 y坐标 = 高度 + 上方丢失的高度 - (-最小值) / (总值 / 高度)
     *
     * @param values      值
     * @param height      需绘制的高度
     * @param width       需绘制的宽度
     * @param calculateValue 总范围
     * @param minValue    最小范围值
     * @param originX     x轴原点坐标
     * @param originY     原点坐标 y, 是左上角那个点的坐标
     * @return 返回出各个坐标点
     */
    public Point[] getCirclePoints(double[] values, float height, float width, float calculateValue, float minValue, float originX, float originY) {
        // Only the length of values is used. Every circle starts on the zero-value line: with
        // height 300, originY 50, minValue -12 and calculateValue 24, y = 350 - 12 / (24 / 300) =
        // 200, the middle of the area. A null array yields null.
        if (values == null) {
            return null;
        }
        double xposition = width / EqDefaultConstant.MAX_AUDIO_VALUE;
        Point[] fPoints = new Point[values.length];
        double start = EqCoordinateTransferUtil.audioTransitionCoordinates(20);
        // The axis span from the 20 Hz coordinate to MAX_AUDIO_VALUE is split into pointNum equal
        // steps. Circle i sits i + 1 steps along, so the first is one step in from the start
        // rather than on it. Entries past pointNum are still computed.
        double dif = Arith.div(EqDefaultConstant.MAX_AUDIO_VALUE - start, getPointNum());
        for (int i = 0; i < values.length; i++) {
            Point point = new Point((int) (start + xposition * dif * (i + 1) + originX), (int) (height + originY - (float) (-minValue / ((double) calculateValue / height))));
            fPoints[i] = point;
        }
        return fPoints;
    }

    /**
     * 获取坐标点
     * 1. 每个点的横线距离 相等 (每个点所占的宽度相等),
     * 2. 每点x坐标 = 间距× 点在坐标的位置 + x轴原点坐标
     * <p>
     * 获取y坐标
     * 。 y坐标 = 高度 + 上方丢失的高度 - (值 - 最小值) / (总值 / 高度)
     *
     * @param values      值
     * @param height      需绘制的高度
     * @param width       需绘制的宽度
     * @param calculateValue 总范围
     * @param minValue    最小范围值
     * @param originX     x轴原点坐标
     * @param originY     y轴原点坐标
     * @return 返回出各个坐标点
     */
    @Override
    public Point[] getPoints(double[] values, float height, float width, float calculateValue, float minValue, float originX, float originY) {
        // Spreads the samples evenly across the full width. Example: 5 values and width 400 give
        // 100 px spacing, from originX to originX + 400. A value equal to minValue lands on the
        // bottom edge (height + originY), and minValue + calculateValue lands on originY.
        double xInterval = width / (values.length - 1);
        Point[] points = new Point[values.length];
        for (int i = 0; i < values.length; i++) {
            Point point = new Point((int) (xInterval * i + originX), (int) (height + originY - (float) ((values[i] - minValue) / ((double) calculateValue / height))));
            points[i] = point;
        }
        return points;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed but do nothing while sliding is set, so the circles cannot be picked
        // or dragged.
        if (isSlidingPoint) {
            return true;
        }
        // The detector sees every event first, so tap and scroll callbacks fire before
        // moveLeaveEvent on ACTION_UP. invalidate on every event redraws circles moved by
        // onScroll.
        mDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mCircleOnTouchEventCallBack != null) {
                mCircleOnTouchEventCallBack.moveLeaveEvent();
            }
        }
        invalidate();
        return true;
    }


    /**
     * Created during field initialisation, after the View constructor has run, so getContext() is
     * available. The listener reads and writes the outer index, pointActivation and mPointsCircle.
     */
    private GestureDetector mDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDown(MotionEvent e) {
            float x = e.getX();
            float y = e.getY();

            index = -1;//重置控制点 index 状态
            pointActivation = false;
            // A min of 0 means no candidate yet, so the first circle is always taken and later
            // ones replace it only when strictly closer by Euclidean distance.
            double min = 0;//最近的距离
            for (int i = 0; i < getPointNum(); i++) {
                double len = Math.abs(Math.sqrt(Math.pow((x - mPointsCircle[i].x), 2) + Math.pow((y - mPointsCircle[i].y), 2)));
                if (len < min || min == 0) {
                    index = i;
                    min = len;
                }
            }
            // index stays -1 here only when pointNum is 0 or less, because the loop above always
            // picks a circle otherwise.
            if (index < 0 || index >= getPointNum()) {
                return false;
            }
            double coorX = EqCoordinateTransferUtil.xPointTransitionCoordinates(x, moreData[index].length, getNeedDrawWidth(), getBrokenLineLeft());
            double coorY = EqCoordinateTransferUtil.yPointTransitionCoordinates(y, getNeedDrawHeight(), getCalculateValue(), getMinValue(),
                    getBrokenLineTop());
            //防止手势超边界 拖动点
            if (coorX < EqCoordinateTransferUtil.audioTransitionCoordinates(20) || coorX > EqCoordinateTransferUtil.audioTransitionCoordinates(20000)
                    || coorY > getMaxValue() * getGainMultiple() || coorY < getMinValue() * getGainMultiple()) {
                return false;
            }
            //防止手势初始在点的边界滑动
            if (x > mPointsCircle[index].x + 100
                    || x < mPointsCircle[index].x - 100
                    || y > mPointsCircle[index].y + 100
                    || y < mPointsCircle[index].y - 100) {
                return true;
            }
            pointActivation = true;
            return super.onDown(e);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap on the point that onDown picked; mk1517's pages show that point's values.
            if (mCircleOnTouchEventCallBack != null) {
                // index can name a circle whose down fell outside the 100 px box or the axis
                // limits, because onDown keeps the nearest index in those cases.
                mCircleOnTouchEventCallBack.onClick(index);
            }
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float x = e2.getX();
            float y = e2.getY();
            if (index < 0 || index >= getPointNum()) {
                return false;
            }
            // A drag that onDown did not arm is consumed without moving anything.
            if (!pointActivation) return true;
            // The branch order matters: isHpfPoint is tested before isEchoHpfPoint, and both use
            // index 0. Filter branches change only x, so these circles never move vertically.
            if (isHpfPoint && index == 0) {
                double coorX = EqCoordinateTransferUtil.xPointTransitionCoordinates(x, moreData[0].length, getNeedDrawWidth(), getBrokenLineLeft());
                //防止手势超边界
                if (coorX >= EqCoordinateTransferUtil.audioTransitionCoordinates(20) && coorX <= EqCoordinateTransferUtil.audioTransitionCoordinates(303)) {
                    mPointsCircle[0].x = (int) x;
                } else {
                    coorX = EqCoordinateTransferUtil.xPointTransitionCoordinates(mPointsCircle[0].x, moreData[0].length, getNeedDrawWidth(), getBrokenLineLeft());
                }
                if (mCircleOnTouchEventCallBack != null) {
                    mCircleOnTouchEventCallBack.hpfMoveCoordinates(coorX);
                }
            } else if (isLpfPoint && index == 1) {
                double coorX = EqCoordinateTransferUtil.xPointTransitionCoordinates(x, moreData[1].length, getNeedDrawWidth(), getBrokenLineLeft());
                //防止手势超边界
                if (coorX >= EqCoordinateTransferUtil.audioTransitionCoordinates(20) && coorX <= EqCoordinateTransferUtil.audioTransitionCoordinates(303)) {
                    mPointsCircle[1].x = (int) x;
                } else {
                    coorX = EqCoordinateTransferUtil.xPointTransitionCoordinates(mPointsCircle[1].x, moreData[1].length, getNeedDrawWidth(), getBrokenLineLeft());
                }
                if (mCircleOnTouchEventCallBack != null) {
                    mCircleOnTouchEventCallBack.lpfMoveCoordinates(coorX);
                }
            } else if (isEchoHpfPoint && index == 0) {
                double coorX = EqCoordinateTransferUtil.xPointTransitionCoordinates(x, moreData[0].length, getNeedDrawWidth(), getBrokenLineLeft());
                //设置Echo 界面 滑动的范围
                if (coorX >= EqCoordinateTransferUtil.audioTransitionCoordinates(20) && coorX <= EqCoordinateTransferUtil.audioTransitionCoordinates(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1])) {
                    mPointsCircle[0].x = (int) x;
                } else {
                    coorX = EqCoordinateTransferUtil.xPointTransitionCoordinates(mPointsCircle[0].x, moreData[0].length, getNeedDrawWidth(), getBrokenLineLeft());
                }
                if (mCircleOnTouchEventCallBack != null) {
                    mCircleOnTouchEventCallBack.hpfMoveCoordinates(coorX);
                }
            } else if (isEchoLpfPoint && index == 3) {
                double coorX = EqCoordinateTransferUtil.xPointTransitionCoordinates(x, moreData[3].length, getNeedDrawWidth(), getBrokenLineLeft());
                //设置Echo 界面 滑动的范围

                if (coorX > EqCoordinateTransferUtil.audioTransitionCoordinates(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1])) {
                    coorX = EqCoordinateTransferUtil.audioTransitionCoordinates(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 2]);
                    mPointsCircle[3].x = (int) EqCoordinateTransferUtil.xCoordinatesTransitionPoint(coorX, moreData[3].length, getNeedDrawWidth(), getBrokenLineLeft());
                } else if (coorX < EqCoordinateTransferUtil.audioTransitionCoordinates(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[0])) {
                    coorX = EqCoordinateTransferUtil.audioTransitionCoordinates(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[1]);
                    mPointsCircle[3].x = (int) EqCoordinateTransferUtil.xCoordinatesTransitionPoint(coorX, moreData[3].length, getNeedDrawWidth(), getBrokenLineLeft());
                } else {
                    mPointsCircle[3].x = (int) x;
                }
                if (mCircleOnTouchEventCallBack != null) {
                    mCircleOnTouchEventCallBack.lpfMoveCoordinates(coorX);
                }
            } else {
                // Each axis is clamped on its own: x to 20 Hz to 20 kHz and y to getMinValue
                // through getMaxValue. A finger past the top edge still moves the circle sideways,
                // and the callback gets both values with index.
                double coorX = EqCoordinateTransferUtil.xPointTransitionCoordinates(x, moreData[index].length, getNeedDrawWidth(), getBrokenLineLeft());
                double coorY = EqCoordinateTransferUtil.yPointTransitionCoordinates(y, getNeedDrawHeight(), getCalculateValue(), getMinValue(), getBrokenLineTop());
                //防止手势超边界 音频可用范围
                if (coorX < EqCoordinateTransferUtil.audioTransitionCoordinates(20) || coorX > EqCoordinateTransferUtil.audioTransitionCoordinates(20000)) {
                    coorX = EqCoordinateTransferUtil.xPointTransitionCoordinates(mPointsCircle[index].x, moreData[index].length, getNeedDrawWidth(), getBrokenLineLeft());
                } else {
                    mPointsCircle[index].x = (int) x;
                }
                //防止手势超边界 （db）
                if (coorY > getMaxValue() || coorY < getMinValue()) {
                    coorY = EqCoordinateTransferUtil.yPointTransitionCoordinates(mPointsCircle[index].y, getNeedDrawHeight(), getCalculateValue(), getMinValue(), getBrokenLineTop());
                } else {
                    mPointsCircle[index].y = (int) y;
                }
                if (mCircleOnTouchEventCallBack != null) {
                    mCircleOnTouchEventCallBack.moveCoordinates(coorX, coorY, index);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // pointActivation is cleared here and at the start of every down, so a gesture that
            // ends without a fling does not carry it into the next one.
            pointActivation = false;
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (mCircleOnTouchEventCallBack == null) {
                return false;
            }
            // coorX comes from the circle's current pixel, not the tap position. Filter circles
            // report only x with their fixed index, while others also report gain converted by
            // HexConversionUtils.getGainValue with getGainMultiple.
            double coorX = EqCoordinateTransferUtil.xPointTransitionCoordinates(mPointsCircle[index].x, moreData[index].length, getNeedDrawWidth(), getBrokenLineLeft());
            if (isHpfPoint && index == 0) {
                mCircleOnTouchEventCallBack.hpfDoubleClick(0, coorX);
            } else if (isEchoHpfPoint && index == 0) {
                mCircleOnTouchEventCallBack.hpfDoubleClick(0, coorX);
            } else if (isLpfPoint && index == 1) {
                mCircleOnTouchEventCallBack.lpfDoubleClick(1, coorX);
            } else if (isEchoLpfPoint && index == 3) {
                mCircleOnTouchEventCallBack.lpfDoubleClick(3, coorX);
            } else {
                double coorY = EqCoordinateTransferUtil.yPointTransitionCoordinates(mPointsCircle[index].y, getNeedDrawHeight(), getCalculateValue(), getMinValue(), getBrokenLineTop());
                double gainPointValue = HexConversionUtils.getGainValue(coorY, getGainMultiple());
                mCircleOnTouchEventCallBack.commonDoubleClick(index, coorX, gainPointValue);
            }
            return super.onDoubleTap(e);
        }
    });

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the parent's state is stored, wrapped in a Bundle under a fixed key. Circle
        // positions, index and the flags are not kept. The key must match the one read in
        // onRestoreInstanceState.
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable("???", superState);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above.
        Bundle bundle = (Bundle) state;
        Parcelable superState = bundle.getParcelable("???");
        super.onRestoreInstanceState(superState);
    }

    /**
     * Coordinates passed here are axis values from EqCoordinateTransferUtil, not pixels.
     */
    public interface CircleOnTouchEventCallBack {
        //点双击事件
        void commonDoubleClick(int i, double coorX, double gainPointValue);

        //拖动 回声 高通
        void hpfMoveCoordinates(double coorX);

        //拖动 回声 低通
        void lpfMoveCoordinates(double coorX);

        //拖动 回声 高通双击事件
        void hpfDoubleClick(int i, double coorX);

        //拖动 回声 低通双击事件
        void lpfDoubleClick(int i, double coorX);

        /**
         * Called on every scroll step for a non-filter circle, with values already clamped to the
         * frequency and gain limits.
         */
        void moveCoordinates(double coorX, double coorY, int i);

        /**
         * Called on every ACTION_UP that reaches the detector path, whether or not a circle moved;
         * not called while isSlidingPoint is set.
         */
        void moveLeaveEvent();

        /**
         * A single tap on point i (mk1517's pages); fourinone's pages leave it empty.
         */
        default void onClick(int i) {
        }
    }
}
