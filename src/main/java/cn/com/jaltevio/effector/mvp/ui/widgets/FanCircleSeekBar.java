/*
 * Draws a circular seek bar as a fixed background arc plus a highlighted arc grown clockwise from
 * a start angle. It maps integer positions 0..mMaxPosition to angles in degrees, measured
 * clockwise from the top of the circle. initAttributes reads and validates the range, colours,
 * angles and stroke width, and init then builds the paints and the starting angle. Touches are
 * turned into the same angles, can be pinned at either end of the arc for the rest of a press, and
 * are reported to the listener as positions. onMeasure sets the centre and arc rectangle that both
 * drawing and touch handling use.
 */
package cn.com.jaltevio.effector.mvp.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.com.jaltevio.effector.R;

/**
 * 扇形旋转控件
 *
 */
public class FanCircleSeekBar extends View {

    private static final String STATE_PARENT = "parent";
    private static final String STATE_RADIANS = "radians";

    private int mCircleWidth;  //滑动宽度
    /**
     * Current thumb angle, with 0 at the top and growing clockwise; with the defaults it lies in
     * 215..360 or 0..145.
     */
    private int mCircleSlideRadians = 0; //弧度数
    private int mInitPosition;

    private Paint mCircleBackgroundPaint; //画笔背景
    private Paint mCircleSlidePaint; //画笔扇形示意图

    private String mCircleBgColor; //背景颜色
    private String mCircleSlideColor; //扇形示意颜色

    private int mMaxPosition;
    private int mStartAngle = 0; //起始角度

    private int mMaxRadians; //扇形最大角度
    /**
     * Arc end wrapped into 0..360 (145 with start 215 and sweep 290); mBetweenAngle is the
     * midpoint of the gap from end back to start, 180 with the defaults.
     */
    private int mEndAngle;
    private int mBetweenAngle;

    private static final int CIRCLE_ANGLE = 360; //圆心角度

    private static final int RIGHT_ANGLE = 90; //直角角度
    private static final int FLAT_ANGLE = 180; //平角角度

    private static final String DEFAULT_CIRCLE_BG_COLOR = "#000000"; //默认黑色
    private static final String DEFAULT_CIRCLE_SLIDE_COLOR = "#FFFFFF"; //默认白色

    private static final int DEFAULT_START_ANGLE = 215; //默认起始角度

    private static final int DEFAULT_MAX_RADIAN = 290; //默认最大角度
    private static final int DEFAULT_WHEEL_WIDTH = 50;
    private static final int DEFAULT_MAX_NUM = 100;

    /**
     * Position as a decimal string; touch handling parses it back with Integer.parseInt, so it
     * must always hold a whole number.
     */
    private String mBackPosition; //处理back数据
    private RectF mCircleRectangle = new RectF(); //绘制区域大小
    /**
     * Half the measured side, used both to move the canvas origin to the centre and to make touch
     * coordinates relative to it.
     */
    private float mCenterCoordinates;
    private boolean mPointIsMoving = false;
    /**
     * Pin flags for the current press: ACTION_DOWN clears both, and at most one is set at a time,
     * since setting the end pin clears the start pin.
     */
    private boolean mIsGreaterThanEnd = false;
    private boolean mIsLessThanStart = false;

    /**
     * Sets the progress circle to the angle of the given position.
     *
     * @param position the new position, 0 - mMaxPosition
     */
    public void setCircleSlideRadians(int position) {
        // Round trip with 100 positions and the defaults: 33 gives round(95.7) + 215 = 311
        // degrees, and 311 maps back to 33; an out-of-range position lands on the start angle and
        // reports 0.
        mCircleSlideRadians = calculateRadianByPosition(position); //计算弧度
        mBackPosition = String.valueOf(calculatePositionByRadians(mCircleSlideRadians));

        if (mOnFanCircleSeekBarChangeListener != null) {
            mOnFanCircleSeekBarChangeListener.onInitProgress(mBackPosition); //初始化监听
        }

        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate();
    }

    private OnFanCircleSeekBarChangeListener mOnFanCircleSeekBarChangeListener; //监听器！

    public FanCircleSeekBar(Context context) {
        super(context);
        init(null, 0);
    }

    public FanCircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public FanCircleSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // attrs is null from the one-argument constructor; the TypedArray is recycled once
        // initAttributes has copied its values into fields.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.effect_FanCircleSeekBar, defStyle, 0);
        initAttributes(typedArray);
        typedArray.recycle();

        //===================set fanCircle paint===================
        mCircleBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCircleBackgroundPaint.setColor(mCircleBgColor == null ? Color.BLACK : Color.parseColor(mCircleBgColor));
        mCircleBackgroundPaint.setStyle(Paint.Style.STROKE);
        mCircleBackgroundPaint.setStrokeWidth(mCircleWidth);

        mCircleSlidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCircleSlidePaint.setColor(mCircleSlideColor == null ? Color.WHITE : Color.parseColor(mCircleSlideColor));
        mCircleSlidePaint.setStyle(Paint.Style.STROKE);
        mCircleSlidePaint.setStrokeWidth(mCircleWidth);

        if (mInitPosition > 0) {
            mCircleSlideRadians = calculateRadianByPosition(mInitPosition);
        } else {
            mCircleSlideRadians = mStartAngle;
        }
        mBackPosition = String.valueOf(calculatePositionByRadians(mCircleSlideRadians));
    }

    private void initAttributes(TypedArray typedArray) {
        //===================attributes==================================================
        mMaxPosition = typedArray.getInteger(R.styleable.effect_FanCircleSeekBar_effect_max_position, DEFAULT_MAX_NUM);
        mInitPosition = typedArray.getInteger(R.styleable.effect_FanCircleSeekBar_effect_init_position, 0);

        mCircleBgColor = typedArray.getString(R.styleable.effect_FanCircleSeekBar_effect_circle_bg_color);
        mCircleSlideColor = typedArray.getString(R.styleable.effect_FanCircleSeekBar_effect_circle_slide_color);

        mStartAngle = typedArray.getInteger(R.styleable.effect_FanCircleSeekBar_effect_start_angle, DEFAULT_START_ANGLE);
        mMaxRadians = typedArray.getInteger(R.styleable.effect_FanCircleSeekBar_effect_max_radians, DEFAULT_MAX_RADIAN);

        mCircleWidth = typedArray.getInteger(R.styleable.effect_FanCircleSeekBar_effect_circle_width, DEFAULT_WHEEL_WIDTH);

        // Fall back to the default colors when the given ones cannot be parsed
        if (mCircleBgColor != null) {
            try {
                Color.parseColor(mCircleBgColor);
            } catch (final Exception e) {
                mCircleBgColor = DEFAULT_CIRCLE_BG_COLOR;
            }
        }
        if (mCircleSlideColor != null) {
            try {
                Color.parseColor(mCircleSlideColor);
            } catch (final Exception e) {
                mCircleSlideColor = DEFAULT_CIRCLE_SLIDE_COLOR;
            }

        }
        // The start angle must lie in 180..360, the left half of the circle going clockwise from
        // the top; anything else becomes 215.
        if (mStartAngle > CIRCLE_ANGLE || mStartAngle < FLAT_ANGLE) {
            mStartAngle = DEFAULT_START_ANGLE;
        }
        // 360 - start + sweep is above 360 exactly when the sweep exceeds the start angle; that,
        // or a sweep of 90 or less, falls back to 290.
        if (CIRCLE_ANGLE - mStartAngle + mMaxRadians > CIRCLE_ANGLE || mMaxRadians <= RIGHT_ANGLE) {
            mMaxRadians = DEFAULT_MAX_RADIAN;
        }
        if (mMaxRadians + mStartAngle > 360) {
            mEndAngle = mMaxRadians + mStartAngle - CIRCLE_ANGLE;//end point
        } else {
            mEndAngle = mMaxRadians + mStartAngle;
        }

        // Both branches give the gap midpoint: start 200 and sweep 100 give end 300 and (200 - 60)
        // / 2 = 70, which is 130 past 300; start 215 and end 145 give 35 + 145 = 180.
        if (mEndAngle > mStartAngle) {
            mBetweenAngle = (mStartAngle - (360 - mEndAngle)) / 2;
        } else {
            mBetweenAngle = (mStartAngle - mEndAngle) / 2 + mEndAngle;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With the origin at the centre, the rectangle from onMeasure can be used as is;
        // subtracting 90 from each angle turns the top-based angle into the canvas's, which starts
        // at three o'clock.
        canvas.translate(mCenterCoordinates, mCenterCoordinates); //根据center绘制画布！
        //draw background circle
        canvas.drawArc(mCircleRectangle, mStartAngle - RIGHT_ANGLE, mMaxRadians, false, mCircleBackgroundPaint); //画弧(绘制范围，开始角度，扫描角度，false表示不显示半径,画笔)

        //draw slide over degree
        if (mEndAngle <= mStartAngle && mCircleSlideRadians <= mEndAngle && mCircleSlideRadians >= 0) { //位于end 和 0 度之间
            // After a wrap the sweep is the stretch from start to 360 plus the thumb angle: thumb
            // 100 with start 215 sweeps 245. An angle in the gap matches neither branch and draws
            // no highlight.
            canvas.drawArc(mCircleRectangle, mStartAngle - RIGHT_ANGLE, mCircleSlideRadians + CIRCLE_ANGLE - mStartAngle, false, mCircleSlidePaint);
        } else if (mCircleSlideRadians >= mStartAngle && mCircleSlideRadians <= CIRCLE_ANGLE) { //位于start and 360
            canvas.drawArc(mCircleRectangle, mStartAngle - RIGHT_ANGLE, mCircleSlideRadians - mStartAngle, false, mCircleSlidePaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        final int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        final int min = Math.min(width, height);//min防止view大于边框绘制不完全
        setMeasuredDimension(min, min);

        // Share the dimensions
        mCenterCoordinates = min * 0.5f;
        // The radius is half the side less an eighth of it, using integer division: a 400 px
        // square gives 200 - 50 = 150, leaving 50 px between the arc and the edge.
        float diameter = mCenterCoordinates - min / 8;//半径留出视觉点
        mCircleRectangle.set(-diameter, -diameter, diameter, diameter);//以控件中心点为原点生成坐标系
    }


    //=====================自定义-根据位置计算角度=================================================

    /**
     * 根据位置计算角度
     *
     * @param position 0 - mMaxPosition
     * @return 角度
     */
    public int calculateRadianByPosition(int position) {
        if (position <= 0 || position > mMaxPosition) {
            return mStartAngle; //超出范围时返回起始角度
        }
        // The fraction of the range scales the sweep: 100 of 100 gives 290 + 215 = 505, which
        // wraps to 145; exactly 360 is kept as 360, not turned into 0.
        int Radian = Math.round(((float) position / mMaxPosition) * mMaxRadians) + mStartAngle; //角度 ， 相对mStartAngle角度偏移
        if (Radian > 360) {
            Radian = Radian - 360;
        }
        return Radian;
    }

    /**
     * Inverse of calculateRadianByPosition, rounded; angles in the gap between end and start
     * return 0.
     */
    private int calculatePositionByRadians(float radians) {
        float mInRadians;
        // The first range is start..end when the arc does not wrap and start..360 when it does;
        // the second range covers 0..end after a wrap.
        if (radians >= mStartAngle && radians <= (mEndAngle > mStartAngle ? mEndAngle : CIRCLE_ANGLE)) { //start - 360 部分
            mInRadians = radians - mStartAngle;
        } else if (mEndAngle <= mStartAngle && radians >= 0 && radians <= mEndAngle) { //0 -end 部分
            mInRadians = radians + (CIRCLE_ANGLE - mStartAngle);
        } else {
            return 0;
        }
        float mPosition;
        // At the start angle mInRadians is 0, so angle is infinite in float arithmetic and the
        // position rounds to 0; at 145 with the defaults mInRadians is 290, giving mMaxPosition.
        float angle = mMaxRadians / mInRadians;
        mPosition = Math.round(mMaxPosition / angle);
        return (int) mPosition;
    }

    //=====================触摸处理===============================================
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float mTouchX = event.getX() - mCenterCoordinates;//center as the origin of coordinates
        float mTouchY = event.getY() - mCenterCoordinates;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float touchAngle = (float) Math.atan2(mTouchY, mTouchX); //calculate the angle of rotation
                mIsLessThanStart = false;
                mIsGreaterThanEnd = false;
                mInitPosition = 0;
                // Starting each press with lastRadians at 0 stops the first move event from
                // triggering the end pin.
                lastRadians = 0;
                mPointIsMoving = true;

                int downRadians = calculateRadiansByAngle(touchAngle);

                // A press in the gap from end to start pins the thumb at start and reports
                // nothing; this test can only hold when the end angle is at or below the start
                // angle.
                if (downRadians <= mStartAngle && downRadians >= mEndAngle) {
                    mIsLessThanStart = true;
                }
                if (!mIsLessThanStart) { //remain the position when leaning of the minRadians
                    mCircleSlideRadians = downRadians;
                    mBackPosition = String.valueOf(calculatePositionByRadians(mCircleSlideRadians));
                    invalidate();
                    if (mOnFanCircleSeekBarChangeListener != null) {
                        mOnFanCircleSeekBarChangeListener.onProgressChanged(this, Integer.parseInt(mBackPosition), true);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPointIsMoving) {
                    float touchAngle2 = (float) Math.atan2(mTouchY, mTouchX);
                    int moveRadians = 0;
                    moveRadians = calculateRadiansByAngle(touchAngle2);
                    // Moving clockwise from the end into the first half of the gap pins to the
                    // maximum; a lastRadians of 0, as each press starts with, blocks this.
                    if (moveRadians > mEndAngle && moveRadians < mBetweenAngle && moveRadians > lastRadians && lastRadians > 0) {
                        mIsLessThanStart = false;
                        mIsGreaterThanEnd = true;
                    }
                    // The start pin holds until a clockwise move into the first half of the gap
                    // swaps it for the end pin; the end pin holds until the next press.
                    if (mIsLessThanStart) {
                        mCircleSlideRadians = mStartAngle;
                        mBackPosition = String.valueOf(0);
                    } else if (mIsGreaterThanEnd) {
                        mCircleSlideRadians = mEndAngle;
                        mBackPosition = String.valueOf(mMaxPosition);
                    } else {
                        mCircleSlideRadians = calculateRadiansByAngle(touchAngle2);
                        float tempPosition = calculatePositionByRadians(mCircleSlideRadians);
                        mBackPosition = String.valueOf((int) tempPosition);
                    }
                    invalidate();
                    if (mOnFanCircleSeekBarChangeListener != null) {
                        mOnFanCircleSeekBarChangeListener.onProgressChanged(this, Integer.parseInt(mBackPosition), true);
                    }
                    // The raw finger angle is stored even while pinned, so the clockwise test
                    // compares finger positions, not thumb positions.
                    lastRadians = moveRadians;
                }
                break;
            case MotionEvent.ACTION_UP:
                mPointIsMoving = false;
                break;
            default:
                break;
        }

        // Stopping the parent from intercepting during a drag keeps a scrolling container from
        // taking over the gesture.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return true;
    }

    private int lastRadians;

    /**
     * atan2 gives radians clockwise from three o'clock on screen; subtracting 270 degrees, then
     * adding 360 if negative, puts 0 at the top: straight down gives pi/2, then 90 - 270 = -180,
     * then 180. Results fall in 0..359.
     */
    private int calculateRadiansByAngle(float touchAngle2) {
        float angle = (float) (touchAngle2 / (2 * Math.PI));
        if (angle < 0) {
            angle = angle + 1;
        }
        int radians = (int) (angle * 360 - 270);
        if (radians < 0) {
            radians = radians + 360;
        }
        return radians;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final Bundle state = new Bundle();
        state.putParcelable(STATE_PARENT, superState);
        state.putInt(STATE_RADIANS, mCircleSlideRadians);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(final Parcelable state) {
        // The cast matches the Bundle built in onSaveInstanceState; restoring rebuilds the
        // position string but does not call the listener.
        final Bundle savedState = (Bundle) state;
        final Parcelable superState = savedState.getParcelable(STATE_PARENT);
        super.onRestoreInstanceState(superState);
        mCircleSlideRadians = savedState.getInt(STATE_RADIANS);
        mBackPosition = String.valueOf(calculatePositionByRadians(mCircleSlideRadians));
    }


    public interface OnFanCircleSeekBarChangeListener {

        /**
         * 数值变化时的监听器
         *
         * @param fanCircleSeekBar 当前环控件
         * @param curValue         当前值
         * @param fromUser         是否用户滑动引起
         */
        void onProgressChanged(FanCircleSeekBar fanCircleSeekBar, int curValue, boolean fromUser);

        /**
         * Receives the position string when a listener is set and after each
         * setCircleSlideRadians, never during touches.
         */
        void onInitProgress(String initValue);
    }

    public void setOnFanCircleSeekBarChangeListener(OnFanCircleSeekBarChangeListener listener) {
        mOnFanCircleSeekBarChangeListener = listener;
        if (mOnFanCircleSeekBarChangeListener != null) {
            mOnFanCircleSeekBarChangeListener.onInitProgress(mBackPosition); //初始化监听
        }
    }

}
