/*
 * Draws a ring-shaped seek bar: a background arc over a fixed sweep and a foreground arc from the
 * start angle to a thumb angle. The thumb angle maps to an integer position from 0 to the maximum.
 * Attributes read once in init fix the start angle, sweep, end angle and the middle of the
 * uncovered gap. onMeasure then sizes a square view and the arc bounds that onDraw and
 * onTouchEvent both use relative to the centre. Touches turn the pointer into an angle, clamp
 * drags that run past the end, redraw and report the new position to the listener; only the angle
 * is saved across state restores.
 */
package cn.jaltevio.fourinone.mvp.ui.widgets;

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
import android.view.ViewParent;

import cn.jaltevio.fourinone.R;

/**
 * All angles held here are whole degrees measured clockwise from twelve o'clock, so 0 is the top,
 * 90 the right and 180 the bottom; despite the Radians names, no field holds radians.
 */
public class FanCircleSeekBar extends View {
    private static final String STATE_PARENT = "parent";
    private static final String STATE_RADIANS = "radians";

    /**
     * The paints of the circle
     */
    private Paint mCircleBackgroundPaint;
    private Paint mCircleSlidePaint;
    /**
     * The cover circle bounds
     */
    private RectF mCircleRectangle = new RectF();
    private float mCenterCoordinates;
    /**
     * 当前滑条所在的角度
     */
    private int mCircleSlideRadians = 0;

    /**
     * 215 degrees from the top is lower left; with the default 290-degree sweep the arc ends at
     * 145, lower right, leaving a 70-degree gap at the bottom.
     */
    private static final int DEFAULT_START_ANGLE = 215;
    /**
     * 起始点开始计算绘制
     */
    private int mStartAngle = 0;
    /**
     * 可绘制的最大角度 需要大于 90 小于 360
     */
    private int mMaxRadians;
    /**
     * 绘制结束时的角度
     */
    private int mEndAngle;
    /**
     * 开始最小角度与结束最大角度中间值，中间角度作用是为了判断拖动超过范围的情况
     */
    private int mBetweenAngle;

    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP; ACTION_MOVE events are ignored while it is
     * false.
     */
    private boolean mPointIsMoving = false;
    /**
     * 默认绘制 圆环的宽度
     */
    private int mCircleWidth;
    /**
     * 设置拖动的起始值
     */
    private int mInitPosition;
    /**
     * 设置拖动的最大值 默认100
     */
    private int mMaxPosition;
    /**
     * 默认背景色
     */
    private String mCircleBgColor;
    private String mCircleSlideColor;
    /**
     * 默认绘制 最大弧度 = 290
     */
    private static final int DEFAULT_MAX_RADIAN = 290;
    /**
     * 最大拖动值
     */
    private static final int DEFAULT_MAX_NUM = 100;

    private static final String DEFAULT_CIRCLE_BG_COLOR = "#000000";
    private static final String DEFAULT_CIRCLE_SLIDE_COLOR = "#FFFFFF";

    private static final int DEFAULT_WHEEL_WIDTH = 50;

    private static final int CIRCLE_ANGLE = 360;

    private static final int FLAT_ANGLE = 180;

    private static final int RIGHT_ANGLE = 90;
    /**
     * 当前进度值字符串
     */
    private String mBackPosition;
    //判断滑条是否大于绘制结束角度
    private boolean mIsGreaterThanEnd = false;
    //判断滑条是否小于绘制开始角度
    private boolean mIsLessThanStart = false;
    //默认画笔最后一次停止位置
    private int lastRadians;

    public FanCircleSeekBar(Context context) {
        super(context);
        init(null, 0);
    }

    // 设置当前view的初始状态
    public void setCircleSlideRadians(int mCircleSlideRadians) {
        // Despite the parameter name, the argument is a position value: calculateRadianByPosition
        // maps 1..mMaxPosition onto the arc and sends 0, negatives or anything above the maximum
        // to the start angle.
        this.mCircleSlideRadians = calculateRadianByPosition(mCircleSlideRadians);
        // The position is derived back from the angle rather than copied, so it reflects the
        // clamping and truncation; with a maximum of 100, passing 150 reports 0.
        mBackPosition = String.valueOf(calculatePositionByRadians(this.mCircleSlideRadians));
        if (mOnFanCircleSeekBarChangeListener != null) {
            mOnFanCircleSeekBarChangeListener.onInitProgress(mBackPosition);
        }
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate();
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
        // Every value is copied out of the TypedArray in initAttributes before it is recycled.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.effect_FanCircleSeekBar, defStyle, 0);
        initAttributes(a);
        a.recycle();

        // Set up the paint default
        mCircleBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Colour strings that failed to parse were already replaced by defaults in initAttributes,
        // so parseColor here sees either a valid colour or nothing, and null falls back to black.
        mCircleBackgroundPaint.setColor(mCircleBgColor == null ? Color.BLACK : Color.parseColor(mCircleBgColor));
        mCircleBackgroundPaint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on the arc, so the ring extends half this width inside and outside
        // the bounds set in onMeasure.
        mCircleBackgroundPaint.setStrokeWidth(mCircleWidth);

        mCircleSlidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCircleSlidePaint.setColor(mCircleSlideColor == null ? Color.WHITE : Color.parseColor(mCircleSlideColor));
        mCircleSlidePaint.setStyle(Paint.Style.STROKE);
        mCircleSlidePaint.setStrokeWidth(mCircleWidth);

        if(mInitPosition > 0) {
            mCircleSlideRadians = calculateRadianByPosition(mInitPosition);
        } else {
            mCircleSlideRadians = mStartAngle;
        }
        // mBackPosition is ready before any listener is attached, so
        // setOnFanCircleSeekBarChangeListener can report it at once.
        mBackPosition = String.valueOf(calculatePositionByRadians(this.mCircleSlideRadians));
    }

    /**
     * 初始默认布局属性
     *
     * @param a attribute
     */
    private void initAttributes(TypedArray a) {
        // 设置最大值
        mMaxPosition = a.getInteger(R.styleable.effect_FanCircleSeekBar_effect_max_position, DEFAULT_MAX_NUM);
        // 设置初始化值
        mInitPosition = a.getInteger(R.styleable.effect_FanCircleSeekBar_effect_init_position, 0);
        // 设置前景色和背景色
        mCircleBgColor = a.getString(R.styleable.effect_FanCircleSeekBar_effect_circle_bg_color);
        mCircleSlideColor = a.getString(R.styleable.effect_FanCircleSeekBar_effect_circle_slide_color);

        mStartAngle = a.getInteger(R.styleable.effect_FanCircleSeekBar_effect_start_angle, DEFAULT_START_ANGLE);
        mMaxRadians = a.getInteger(R.styleable.effect_FanCircleSeekBar_effect_max_radians, DEFAULT_MAX_RADIAN);
        mCircleWidth = a.getInteger(R.styleable.effect_FanCircleSeekBar_effect_circle_width, DEFAULT_WHEEL_WIDTH);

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

        // The start angle must lie in the left half, 180 to 360 inclusive; anything else reverts
        // to 215.
        if (mStartAngle > CIRCLE_ANGLE || mStartAngle < FLAT_ANGLE) {
            mStartAngle = DEFAULT_START_ANGLE;
        }
        // CIRCLE_ANGLE - mStartAngle + mMaxRadians exceeds 360 exactly when mMaxRadians >
        // mStartAngle, so the sweep is kept above 90 and no larger than the start angle.
        if (CIRCLE_ANGLE - mStartAngle + mMaxRadians > CIRCLE_ANGLE || mMaxRadians <= RIGHT_ANGLE) {
            mMaxRadians = DEFAULT_MAX_RADIAN;
        }

        // The end angle wraps past the top: 215 + 290 = 505 gives 145.
        if (mMaxRadians + mStartAngle > CIRCLE_ANGLE) {
            mEndAngle = mMaxRadians + mStartAngle - CIRCLE_ANGLE;
        } else {
            mEndAngle = mMaxRadians + mStartAngle;
        }

        // mBetweenAngle is the middle of the gap running clockwise from mEndAngle to mStartAngle;
        // with 145 and 215 the else branch gives 35 + 145 = 180, straight down. With start 180 and
        // sweep 100 the end is 280 and the first branch gives (180 - 80) / 2 = 50.
        if (mEndAngle > mStartAngle) {
            mBetweenAngle = (mStartAngle - (CIRCLE_ANGLE - mEndAngle)) / 2;
        } else {
            mBetweenAngle = ((mStartAngle - mEndAngle) / 2) + mEndAngle;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // mCircleRectangle is centred on the origin, so the canvas is first moved to the view
        // centre; drawArc counts from three o'clock, hence the - 90 that converts top-based
        // angles.
        canvas.translate(mCenterCoordinates, mCenterCoordinates);

        // Draw the background
        canvas.drawArc(mCircleRectangle,
                mStartAngle - 90,
                mMaxRadians,
                false,
                mCircleBackgroundPaint);
        // Thumb past the top: the sweep is the stretch from the start to 360 plus the thumb angle,
        // e.g. start 215 and thumb 30 give 145 + 30 = 175. A thumb in the gap, such as 180,
        // matches neither branch and only the background is drawn.
        if (mCircleSlideRadians + (360 - mStartAngle) <= mMaxRadians && mCircleSlideRadians >= 0) {
            canvas.drawArc(mCircleRectangle,
                    mStartAngle - 90,
                    mCircleSlideRadians + (360 - mStartAngle),
                    false,
                    mCircleSlidePaint);
        } else if (mCircleSlideRadians >= mStartAngle && mCircleSlideRadians <= 360) {
            // Thumb between the start and the top: e.g. thumb 300 gives 300 - 215 = 85; a thumb at
            // the start gives a zero sweep.
            canvas.drawArc(mCircleRectangle,
                    mStartAngle - 90,
                    mCircleSlideRadians - mStartAngle,
                    false,
                    mCircleSlidePaint);
        }
    }

    /**
     * 重写View的onMeasure方法, 设置控件的宽度和高度
     *
     * @param widthMeasureSpec  widthMeasureSpec
     * @param heightMeasureSpec heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is forced square using the smaller of the two default sizes, so the ring fits
        // the shorter side.
        int defaultWidth = getDefaultSize(getSuggestedMinimumWidth(),
                widthMeasureSpec);
        int defaultHeight = getDefaultSize(getSuggestedMinimumHeight(),
                heightMeasureSpec);
        int minImageWidth = Math.min(defaultWidth, defaultHeight);

        //noinspection SuspiciousNameCombination
        setMeasuredDimension(minImageWidth, minImageWidth);
        mCenterCoordinates = minImageWidth * 0.5f;

        // 圆环半径比控件半边小八分之一控件宽度
        float radius = mCenterCoordinates - minImageWidth / 8;
        // A 400 px side gives centre 200 and radius 200 - 400 / 8 = 150; the division by 8 is
        // integer division.
        mCircleRectangle.set(-radius,
                -radius,
                radius,
                radius);

    }

    /**
     * Maps a position to a thumb angle, truncating to whole degrees: with defaults, 50 gives 0.5 *
     * 290 + 215 = 360, and 100 gives 505 - 360 = 145, the end angle.
     */
    public int calculateRadianByPosition(int num) {
        if (num <= 0 || num > mMaxPosition) {
            return mStartAngle;
        }
        int caclulResult = (int) (((float) num / mMaxPosition) * mMaxRadians) + mStartAngle;
        // Only values above 360 wrap, so exactly 360 is kept; onDraw's second branch accepts it.
        return (caclulResult > 360 ? caclulResult - 360 : caclulResult);
    }

    /**
     * Inverse of calculateRadianByPosition: the angle's clockwise distance from the start is
     * scaled by mMaxPosition / mMaxRadians and truncated; angles in the gap return 0.
     */
    private int calculatePositionByRadians(float radins) {
        //因为要除数，要判断radins
        float average;
        if (radins >= mStartAngle && radins <= 360) {
            average = radins - mStartAngle;
        } else if (radins >= 0 && radins + (CIRCLE_ANGLE - mStartAngle) <= mMaxRadians) {
            average = radins + (CIRCLE_ANGLE - mStartAngle);
        } else {
            return 0;
        }
        //也就是最大弧度 / 最大值 mMaxRadians / mMaxPosition 等于 average / x;  所以 x = (average * mMaxPosition) / mMaxRadians
        average = (float) mMaxRadians / average;
        // average now holds mMaxRadians / distance, so this yields mMaxPosition * distance /
        // mMaxRadians: angle 145 gives distance 290 and 100, angle 360 gives 145 and 50. At the
        // start angle the distance is 0, the float division gives infinity and the result is 0.
        return (int) ((float) mMaxPosition / average);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Coordinates are made relative to the centre from onMeasure so atan2 measures around the
        // ring's middle.
        float x = event.getX() - mCenterCoordinates;
        float y = event.getY() - mCenterCoordinates;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float radians = (float) Math.atan2(y, x);
                //先设置当前点击的
                mIsLessThanStart = false;
                mIsGreaterThanEnd = false;

                //初始值
                mInitPosition = 0;
                // A lastRadians of 0 means no move has been seen yet in this gesture, which the
                // end clamp in ACTION_MOVE relies on.
                lastRadians = 0;

                mPointIsMoving = true;
                // The thumb takes the pressed angle even inside the gap; such a press is flagged
                // below and is not reported.
                mCircleSlideRadians = calculateRadiansByAngle(radians);
                //判断点击的是否大于开始与大于 起始点角度

                if (mCircleSlideRadians >mStartAngle || mCircleSlideRadians < mEndAngle ) {
                    mIsLessThanStart = false;
                }
                //如果小于起始点角度，注意要处理，不绘制，当移动时再绘制，也就是mEndAngle到mBetweenAngle内，让他不能选择
                else {
                    mIsLessThanStart = true;
                }
                // With the default 145..215 gap, a press at 180 fails both tests above and stops
                // here; presses at 30 or 300 are drawn and reported, and Integer.parseInt reads
                // back the string just built.
                if (!mIsLessThanStart) {
                    mBackPosition = String.valueOf(calculatePositionByRadians(this.mCircleSlideRadians));
                    invalidate();
                    if (mOnFanCircleSeekBarChangeListener != null) {
                        mOnFanCircleSeekBarChangeListener.onProgressChanged(
                                this,
                                Integer.parseInt(mBackPosition),
                                true);
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (mPointIsMoving) {
                    float rad = (float) Math.atan2(y, x);
                    int currentPointerPostion = calculateRadiansByAngle(rad);
                    // A pointer in the first half of the gap, just past the end, whose angle grew
                    // since the previous event pins the thumb to the end; lastRadians > 0 skips
                    // the first move after a press. E.g. previous 140, now 150: 150 lies in (145,
                    // 180) and is larger, so the flag is set.
                    if(currentPointerPostion > mEndAngle && currentPointerPostion < mBetweenAngle) {
                        if(currentPointerPostion > lastRadians && lastRadians > 0) {
                            mIsLessThanStart = false;
                            mIsGreaterThanEnd = true;
                        }
                    }
                    //判断是否大于拖动起始点
                    if (mIsLessThanStart) {
                        //如果小于起始点，赋值为起始点
                        mCircleSlideRadians = mStartAngle;
                        mBackPosition = String.valueOf(0);
                    }
                    else if(mIsGreaterThanEnd) {
                        // Both flags are cleared only on ACTION_DOWN, so once set they hold the
                        // thumb at the end, or at the start, for the rest of the gesture; setting
                        // mIsGreaterThanEnd also clears mIsLessThanStart.
                        mCircleSlideRadians = mEndAngle;
                        //往后端拖，>=最大，赋值 = 最大值
                        mBackPosition = String.valueOf(mMaxPosition);
                    } else {
                        mCircleSlideRadians = calculateRadiansByAngle(rad);
                        mBackPosition = String.valueOf(calculatePositionByRadians(this.mCircleSlideRadians));
                    }
                    invalidate();
                    if (mOnFanCircleSeekBarChangeListener != null) {
                        mOnFanCircleSeekBarChangeListener.onProgressChanged(
                                this,
                                Integer.parseInt(mBackPosition),
                                true);
                    }

                    // Stored after the clamp check so the next event compares against this one to
                    // tell the direction of travel.
                    lastRadians = currentPointerPostion;
                }
                break;

            case MotionEvent.ACTION_UP:
                mPointIsMoving = false;
                break;
        }

        // While dragging, the parent is asked not to intercept, so a scrolling container does not
        // take over the gesture.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ViewParent p = getParent();
            if (p != null) {
                // Disallow the touch request for parent scroll on touch of child view
                p.requestDisallowInterceptTouchEvent(true);
            }
        }

        // Every event is consumed, including ACTION_DOWN, which is what lets the view receive the
        // following MOVE and UP events.
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        Bundle bundle = new Bundle();

        // The super state is nested under STATE_PARENT so onRestoreInstanceState can hand it back
        // unchanged.
        bundle.putParcelable(STATE_PARENT, parcelable);
        bundle.putInt(STATE_RADIANS, mCircleSlideRadians);

        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Assumes the state is the Bundle built by onSaveInstanceState; any other Parcelable would
        // throw ClassCastException.
        Bundle bundle = (Bundle) state;
        Parcelable parcelable = bundle.getParcelable(STATE_PARENT);
        super.onRestoreInstanceState(parcelable);
        mCircleSlideRadians = bundle.getInt(STATE_RADIANS);
        // Only the angle was saved; the position string is rebuilt from it, and no listener call
        // is made.
        mBackPosition = String.valueOf(calculatePositionByRadians(this.mCircleSlideRadians));
    }

    /**
     * Listener
     */
    public interface OnFanCircleSeekBarChangeListener {
        /**
         * init
         *
         * @param progress progress
         */
        void onInitProgress(String progress);

        /**
         * progress
         *
         * @param seekbar  seekbar
         * @param progress progress
         * @param b        b
         */
        void onProgressChanged(FanCircleSeekBar seekbar, int progress, boolean b);
    }

    private OnFanCircleSeekBarChangeListener mOnFanCircleSeekBarChangeListener;

    /**
     * setListener
     *
     * @param listener listener
     */
    public void setOnFanCircleSeekBarChangeListener(OnFanCircleSeekBarChangeListener listener) {
        mOnFanCircleSeekBarChangeListener = listener;
        // A newly attached listener at once receives the current position through onInitProgress.
        if ((listener != null)) {
            listener.onInitProgress(mBackPosition);
        }
    }

    // 将 atan2 得到的弧度换算为以正上方为 0 的顺时针角度
    private int calculateRadiansByAngle(float radians) {
        // atan2 gives -π..π with 0 at three o'clock, growing clockwise because screen y points
        // down; dividing by 2π and adding 1 to negatives gives a clockwise fraction of a turn in
        // [0, 1).
        float f = (float) (radians / (2 * Math.PI));
        if (f < 0) {
            f = f + 1;
        }
        // Subtracting 270 and wrapping moves zero to the top: straight up gives fraction 0.75 and
        // 270 - 270 = 0, to the right gives 0 - 270 + 360 = 90. The cast truncates toward zero, so
        // results run 0..359.
        int angle = (int) (f * 360 - 270);
        return angle < 0 ? angle + 360 : angle;
    }
}
