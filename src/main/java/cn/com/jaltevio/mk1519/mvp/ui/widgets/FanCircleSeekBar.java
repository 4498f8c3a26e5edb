/*
 * Draws a ring-shaped seek bar as a fixed arc with a second arc over it showing progress, and lets
 * the user drag along it to pick an integer position from 0 to a configured maximum. Angles are
 * whole degrees measured clockwise from the top. The start angle and the arc's sweep come from
 * attributes, and the end angle and the midpoint of the unused gap are derived from them once at
 * construction. Touch events turn the finger position into an angle, pin it at the start or end
 * when the finger is in or crosses the gap, store it and convert it to a position string; onDraw
 * reads only the stored angle. Listeners get the position when registered, from
 * setCircleSlideRadians and on every drag move.
 */
package cn.com.jaltevio.mk1519.mvp.ui.widgets;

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

import cn.com.jaltevio.mk1519.R;

/**
 * desc : 扇形进度条View
 */

public class FanCircleSeekBar extends View {
    private static final String STATE_PARENT = "parent";
    private static final String STATE_RADIANS = "radians";

    private static final String DEFAULT_CIRCLE_BG_COLOR = "#000000";
    private static final String DEFAULT_CIRCLE_SLIDE_COLOR = "#FFFFFF";

    /**
     * 最大位置号，根据具体业务定，例如：kw,温度等
     */
    private int mMaxPosition;

    /**
     * 圆环背景色
     */
    private String mCircleBgColor;

    /**
     * 滑动圆环时的颜色
     */
    private String mCircleSlideColor;

    private Paint mCircleBackgroundPaint;
    private Paint mCircleSlidePaint;

    /**
     * 一个矩形，主要用于定义圆弧的形状和大小
     */
    private RectF mCircleRectangle = new RectF();
    private static final int DEFAULT_MAX_NUM = 100;
    private static final int CIRCLE_ANGLE = 360;
    private static final int RIGHT_ANGLE = 90;
    private static final int FLAT_ANGLE = 180;

    /**
     * Current progress angle in degrees, not radians, with 0 at the top and counting clockwise; a
     * value inside the gap between mEndAngle and mStartAngle draws no progress arc.
     */
    private int mCircleSlideRadians = 0;

    /**
     * Position for the current angle, held as a string because onInitProgress takes one;
     * onTouchEvent parses it back to an int for onProgressChanged.
     */
    private String mBackPosition;

    /**
     * 圆环宽度
     */
    private int mCircleWidth;

    /**
     * 曲线圆心点到圆弧左端上角的弧度（默认：215度），是区间[180-360]内
     */
    private int mStartAngle = 0;

    /**
     * 圆环在拖动的过程中手指是否一直按住，默认否
     */
    private boolean mPointIsMoving = false;

    /**
     * 当前的角度是否大于用户结束角度
     */
    private boolean mIsGreaterThanEnd = false;

    /**
     * 当前的角度是否小于用户起始角度
     */
    private boolean mIsLessThanStart = false;

    /**
     * 滑动到圆环最终位置时的弧度，曲线圆心点到圆弧右端下角的弧度，由起始弧度和最大弧度计算而来
     */
    private int mEndAngle;

    /**
     * 根据起始圆心点到圆弧左端上角的弧度和结束圆心点到圆弧右端下角的弧度，计算得出他们直接的中间分界线值，主要用于精准定位滑动的位置
     */
    private int mBetweenAngle;

    /**
     * Half the measured side, used as both the x and the y of the centre since onMeasure makes the
     * view square.
     */
    private float mCenterCoordinates;

    /**
     * 以圆环中心,到开始位置所成弧度
     */
    private static final int DEFAULT_START_ANGLE = 215;

    /**
     * 以圆环中心,到结束位置所成弧度,一定要跟开始位置弧度联系起来
     */
    private static final int DEFAULT_MAX_RADIAN = 290;
    /**
     * Length of the arc in degrees; mStartAngle plus this, wrapped past 360, gives mEndAngle.
     */
    private int mMaxRadians;

    /**
     * 默认圆环的宽度
     */
    private static final int DEFAULT_WHEEL_WIDTH = 50;

    /**
     * 刻度点
     */
    private int mInitPosition;

    /**
     * Only one listener is held; setting another replaces it.
     */
    private OnFanCircleSeekBarChangeListener mOnFanCircleSeekBarChangeListener;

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

    /**
     * The argument is a position on the 0 to mMaxPosition scale, converted to an angle here; it is
     * reported through onInitProgress, not onProgressChanged, and postInvalidate allows calls from
     * a non-UI thread.
     */
    public void setCircleSlideRadians(int circleSlideRadians) {
        this.mCircleSlideRadians = calculateRadianByPosition(circleSlideRadians);
        mBackPosition = String.valueOf(calculatePositionByRadians(mCircleSlideRadians));
        if (mOnFanCircleSeekBarChangeListener != null) {
            mOnFanCircleSeekBarChangeListener.onInitProgress(mBackPosition);
        }
        postInvalidate();
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Attributes are read before the paints are built because the colours and stroke width
        // come from them; the TypedArray is recycled once read.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.effect_FanCircleSeekBar, defStyle, 0);
        /*
         * 获取自定义属性
         */
        initAttributes(typedArray);
        typedArray.recycle();

        mCircleBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // initAttributes already replaced any colour string that failed to parse, so parseColor
        // here sees only null or a parsable value.
        mCircleBackgroundPaint.setColor(mCircleBgColor == null ? Color.BLACK : Color.parseColor(mCircleBgColor));
        mCircleBackgroundPaint.setStyle(Paint.Style.STROKE);
        mCircleBackgroundPaint.setStrokeWidth(mCircleWidth);

        mCircleSlidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCircleSlidePaint.setColor(mCircleSlideColor == null ? Color.WHITE : Color.parseColor(mCircleSlideColor));
        mCircleSlidePaint.setStyle(Paint.Style.STROKE);
        mCircleSlidePaint.setStrokeWidth(mCircleWidth);

        // An unset or zero position starts the arc empty at mStartAngle; a position above the
        // maximum also lands on mStartAngle through calculateRadianByPosition.
        if (mInitPosition > 0) {
            mCircleSlideRadians = calculateRadianByPosition(mInitPosition);
        } else {
            mCircleSlideRadians = mStartAngle;
        }
        mBackPosition = String.valueOf(calculatePositionByRadians(mCircleSlideRadians));
    }

    /**
     * @param typedArray 获取控件的属性
     */
    private void initAttributes(TypedArray typedArray) {
        mMaxPosition = typedArray.getInteger(R.styleable.effect_FanCircleSeekBar_effect_max_position, DEFAULT_MAX_NUM);
        mInitPosition = typedArray.getInteger(R.styleable.effect_FanCircleSeekBar_effect_init_position, 0); //默认0
        mCircleBgColor = typedArray.getString(R.styleable.effect_FanCircleSeekBar_effect_circle_bg_color);
        mCircleSlideColor = typedArray.getString(R.styleable.effect_FanCircleSeekBar_effect_circle_slide_color);
        mStartAngle = typedArray.getInteger(R.styleable.effect_FanCircleSeekBar_effect_start_angle, DEFAULT_START_ANGLE);
        mMaxRadians = typedArray.getInteger(R.styleable.effect_FanCircleSeekBar_effect_max_radians, DEFAULT_MAX_RADIAN);
        mCircleWidth = typedArray.getInteger(R.styleable.effect_FanCircleSeekBar_effect_circle_width, DEFAULT_WHEEL_WIDTH);

        if (mCircleBgColor != null) {
            try {
                Color.parseColor(mCircleBgColor);
            } catch (Exception e) {
                mCircleBgColor = DEFAULT_CIRCLE_BG_COLOR;
            }
        }

        if (mCircleSlideColor != null) {
            try {
                Color.parseColor(mCircleSlideColor);
            } catch (Exception e) {
                mCircleSlideColor = DEFAULT_CIRCLE_SLIDE_COLOR;
            }
        }
        // 起始角度的范围必须在[180-360]之间，最大弧度必须大于90且不能超出起始角度
        if (mStartAngle > CIRCLE_ANGLE || mStartAngle < FLAT_ANGLE) {
            mStartAngle = DEFAULT_START_ANGLE;
        }
        // The sum exceeds 360 exactly when the sweep is larger than mStartAngle; with start 215, a
        // sweep of 300 gives 145 + 300 = 445 and is reset to 290.
        if ((CIRCLE_ANGLE - mStartAngle) + mMaxRadians > CIRCLE_ANGLE || mMaxRadians <= RIGHT_ANGLE) {
            mMaxRadians = DEFAULT_MAX_RADIAN;
        }

        // Defaults give 215 + 290 = 505, wrapped to an end of 145, which lies below the start.
        mEndAngle = mMaxRadians + mStartAngle > CIRCLE_ANGLE ? mMaxRadians + mStartAngle - CIRCLE_ANGLE : mMaxRadians + mStartAngle;

        // With the defaults the else branch gives 145 + (215 - 145) / 2 = 180, the bottom of the
        // ring; onTouchEvent uses this split to tell a finger just past the end from one just
        // before the start.
        if (mEndAngle > mStartAngle) {
            mBetweenAngle = (mStartAngle - (CIRCLE_ANGLE - mEndAngle)) / 2;
        } else {
            mBetweenAngle = mEndAngle + (mStartAngle - mEndAngle) / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc rectangle is centred on the origin, so the canvas moves to the view centre
        // first; subtracting 90 turns top-based degrees into drawArc angles, which start at three
        // o'clock.
        canvas.translate(mCenterCoordinates, mCenterCoordinates);
        // 绘制圆环
        canvas.drawArc(mCircleRectangle, (mStartAngle - RIGHT_ANGLE), mMaxRadians, false, mCircleBackgroundPaint);
        // 绘制选择进度
        // 如果当前弧度小于结束弧度并且大于等于0°，起始坐标为左上角
        if (mEndAngle < mStartAngle && mCircleSlideRadians <= mEndAngle && mCircleSlideRadians >= 0) {
            // Progress has wrapped past the top: with the defaults and an angle of 100, the sweep
            // is 360 - 215 + 100 = 245 degrees.
            canvas.drawArc(mCircleRectangle, mStartAngle - 90, (CIRCLE_ANGLE - mStartAngle + mCircleSlideRadians), false, mCircleSlidePaint);
        } else if (mCircleSlideRadians >= mStartAngle && mCircleSlideRadians <= CIRCLE_ANGLE) {
            // 如果当前弧度大于起始弧度并且小于等于360°，起始坐标为左上角
            int sweepAngle = mCircleSlideRadians - mStartAngle;
            canvas.drawArc(mCircleRectangle, (mStartAngle - RIGHT_ANGLE), sweepAngle, false, mCircleSlidePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the smaller of the two offered sizes and makes the view a square of that side.
        int minimumHeight = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int minimumWidth = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int min = Math.min(minimumWidth, minimumHeight);
        setMeasuredDimension(min, min);
        //计算中心点
        mCenterCoordinates = min * 0.5f;
        // The division min / 8 is on ints; a 400 px view gets centre 200 and arc radius 150,
        // leaving 50 px to the edge for half of the default 50 px stroke.
        float radiusY = mCenterCoordinates - min / 8;
        mCircleRectangle.set(-radiusY, -radiusY, radiusY, radiusY);
    }


    /**
     * 根据位置数值，计算出本实例的弧度值
     *
     * @param position 给用户显示的位置数值
     * @return 弧度值
     */
    public int calculateRadianByPosition(int position) {
        // Positions of 0 or less, or above the maximum, return the start angle. With the defaults,
        // 50 of 100 gives 0.5 * 290 + 215 = 360, and 100 gives 505, wrapped to 145. The swept
        // angle is rounded to the nearest degree.
        if (position <= 0 || position > mMaxPosition) {
            return mStartAngle;
        }
        int angle = Math.round((((float) position) / mMaxPosition) * mMaxRadians) + mStartAngle;
        // 超过360度换算
        return angle > CIRCLE_ANGLE ? angle - CIRCLE_ANGLE : angle;
    }

    /**
     * 根据弧度数值，计算位置数值显示给用户
     *
     * @param radians 弧度
     * @return 位置数值
     */
    private int calculatePositionByRadians(float radians) {
        float ratio; // 最大弧度与当前已滑过弧度之比
        // At exactly mStartAngle the divisor is 0, the float ratio becomes infinite and the result
        // rounds to 0. With the defaults, 360 gives ratio 290 / 145 = 2 and position 50, and 145
        // in the second branch gives 290 / 290 = 1 and position 100.
        if (radians >= mStartAngle && radians <= CIRCLE_ANGLE) {
            ratio = mMaxRadians / (radians - mStartAngle);
        } else if (mEndAngle < mStartAngle && radians >= 0 && radians <= mEndAngle) {
            ratio = mMaxRadians / (radians + (CIRCLE_ANGLE - mStartAngle));
        } else {
            // Angles inside the gap report position 0.
            return 0;
        }
        return Math.round(mMaxPosition / ratio);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are shifted to the centre so atan2 gives the finger's direction from it.
        float x = event.getX() - mCenterCoordinates;
        float y = event.getY() - mCenterCoordinates;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float angle_down_raw = (float) Math.atan2(y, x);
                mIsLessThanStart = false;
                mIsGreaterThanEnd = false;
                mInitPosition = 0;
                // With lastRadians at 0, the first move of a gesture can never pin the bar at the
                // end.
                lastRadians = 0;
                // 手指接触圆环
                mPointIsMoving = true;
                int downRadians = calculateRadiansByAngle(angle_down_raw);
                // A down inside the gap, both ends included, leaves the stored angle alone and
                // marks the gesture so that moves hold the bar at position 0.
                if (downRadians <= mStartAngle && downRadians >= mEndAngle) {
                    mIsLessThanStart = true;
                }
                if (mIsLessThanStart) {
                    break;
                }
                // No listener is called on down; the first report comes with the next move.
                mCircleSlideRadians = downRadians;
                mBackPosition = String.valueOf(calculatePositionByRadians(mCircleSlideRadians));
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // 手指移动，改变滑动圆环的弧度
                if (mPointIsMoving) {
                    float angle = (float) Math.atan2(y, x);
                    int radians = calculateRadiansByAngle(angle);
                    // 当滑动越过结束位置时，固定在最大值
                    if (radians > mEndAngle && radians < mBetweenAngle && radians > lastRadians && lastRadians > 0) {
                        mIsLessThanStart = false;
                        mIsGreaterThanEnd = true;
                    }
                    if (mIsLessThanStart) {
                        mCircleSlideRadians = mStartAngle;
                        mBackPosition = String.valueOf(0);
                    } else if (mIsGreaterThanEnd) { // 当滑动超过结束超过开始位置，显示最大值
                        mCircleSlideRadians = mEndAngle;
                        mBackPosition = String.valueOf(mMaxPosition);
                    } else {
                        // A finger in the start-side half of the gap reaches this branch; the
                        // stored gap angle draws no progress and reports 0.
                        mCircleSlideRadians = calculateRadiansByAngle(angle);
                        mBackPosition = String.valueOf(calculatePositionByRadians(mCircleSlideRadians));
                    }
                    invalidate();
                    if (mOnFanCircleSeekBarChangeListener != null) {
                        mOnFanCircleSeekBarChangeListener.onProgressChanged(this, Integer.parseInt(mBackPosition), true);
                    }
                    lastRadians = radians;
                }
                break;
            case MotionEvent.ACTION_UP:
                mPointIsMoving = false;
                break;
        }

        // Stops a scrolling parent from taking over the drag, and returning true keeps this view
        // receiving the rest of the gesture.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        bundle.putParcelable(STATE_PARENT, superState);
        // Only the angle is saved; the position is recomputed from it on restore.
        bundle.putInt(STATE_RADIANS, mCircleSlideRadians);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState.
        Bundle bundle = (Bundle) state;
        Parcelable superState = bundle.getParcelable(STATE_PARENT);
        super.onRestoreInstanceState(superState);
        mCircleSlideRadians = bundle.getInt(STATE_RADIANS);
        mBackPosition = String.valueOf(calculatePositionByRadians(mCircleSlideRadians));
    }

    /**
     * Angle seen at the previous move, compared with the new one to detect clockwise motion.
     */
    private int lastRadians;

    public void setOnFanCircleSeekBarChangeListener(OnFanCircleSeekBarChangeListener listener) {
        this.mOnFanCircleSeekBarChangeListener = listener;
        // Reports the current position at once so the caller can show it before any touch.
        if (mOnFanCircleSeekBarChangeListener != null) {
            mOnFanCircleSeekBarChangeListener.onInitProgress(mBackPosition);
        }
    }

    /**
     * 根据触摸点的角度（弧度制）计算以正上方为0度、顺时针方向的角度，落在[0-360)范围内
     */
    private int calculateRadiansByAngle(float angle) {
        // Because screen y grows downward, atan2 gives -π to π with 0 at three o'clock and
        // clockwise positive; dividing by 2π and adding 1 to negatives gives a fraction of a turn
        // in [0, 1).
        float deltaAngle = (float) (angle / Math.PI / 2);
        if (deltaAngle < 0) {
            deltaAngle += 1;
        }
        // Subtracting 270 puts zero at the top: straight up has atan2 -π/2, fraction 0.75, and 270
        // - 270 = 0; straight right gives -270, wrapped to 90. The int cast drops any fraction of
        // a degree.
        int radians = (int) ((deltaAngle * CIRCLE_ANGLE) - (FLAT_ANGLE + RIGHT_ANGLE));
        return radians >= 0 ? radians : radians + CIRCLE_ANGLE;
    }


    public interface OnFanCircleSeekBarChangeListener {
        /**
         * Notification that the progress level has changed.
         */
        void onProgressChanged(FanCircleSeekBar seekBar, int progress, boolean fromUser);

        /**
         * Receives the position string when a listener is set and from setCircleSlideRadians.
         */
        void onInitProgress(String position);
    }
}
