/*
 * Draws an open ring as a dial-style seek bar and maps finger angles to an integer progress from 0
 * to mMaxPosition. Angles are whole degrees measured clockwise from the top of the view; onDraw
 * shifts them by -90 to the canvas convention, where 0 is the right. Attributes read once in init
 * fix the start angle and the sweep, and from them the end angle and the middle of the gap between
 * end and start. calculateRadianByPosition and calculatePositionByRadians convert between progress
 * and angle. Touch handling updates the current angle and mBackPosition, redraws, and reports to
 * the listener, which also receives the current value as soon as it is registered.
 */
package cn.jaltevio.mk1517.mvp.ui.widgets;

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

import cn.jaltevio.mk1517.R;

/**
 * 扇形圆环进度条
 */
public class FanCircleSeekBar extends View {

    private Paint mCircleBackgroundPaint, mCircleSlidePaint;
    // 圆形背景色
    private String mCircleBgColor;
    // 圆形滑动色
    private String mCircleSlideColor;
    // 圆形宽
    private int mCircleWidth;
    /**
     * Bounds of the arc, centred on the origin; onMeasure fills it and onDraw translates the
     * canvas to the view centre before using it.
     */
    private RectF mCircleRectangle = new RectF();
    // 圆心至组件边缘的距离
    private float mCenterCoordinates;
    // 开始滑动的角度数
    private int mCircleSlideRadians = 0;
    // 圆形开始的角度
    private int mStartAngle = 0;
    // 手指是否正在移动
    private boolean mPointIsMoving = false;

    // 默认开始角度
    private static final int DEFAULT_START_ANGLE = 215;
    // 圆形起点角度与终点角度间默认的角度数
    private static final int DEFAULT_MAX_RADIAN = 290;
    // 圆形宽度
    private static final int DEFAULT_WHEEL_WIDTH = 50;
    // 圆的最大进度
    private static final int DEFAULT_MAX_NUM = 100;

    private static final String DEFAULT_CIRCLE_BG_COLOR = "#000000";

    private static final String DEFAULT_CIRCLE_SLIDE_COLOR = "#FFFFFF";

    // 圆形起点角度与终点角度间弧度数
    private int mMaxRadians;

    // 圆的最大位置
    private int mMaxPosition;


    private static final int FLAT_ANGLE = 180;

    private static final int RIGHT_ANGLE = 90;

    private static final int CIRCLE_ANGLE = 360;

    /**
     * Start plus sweep, wrapped back into 0..360 when it passes a full turn; with the defaults 215
     * + 290 - 360 = 145.
     */
    private int mEndAngle;

    /**
     * Middle of the unused gap from mEndAngle to mStartAngle; with the defaults (215 - 145) / 2 +
     * 145 = 180, the bottom of the view. ACTION_MOVE treats the span from the end to this angle as
     * the zone that pins the thumb at the end.
     */
    private int mBetweenAngle;

    /**
     * Pinning flags for the current gesture: both are cleared on ACTION_DOWN. mIsLessThanStart is
     * set only there, for a touch in the gap; mIsGreaterThanEnd is set only in ACTION_MOVE, and
     * nothing clears it until the next touch.
     */
    private boolean mIsGreaterThanEnd = false;
    private boolean mIsLessThanStart = false;

    private OnFanCircleSeekBarChangeListener mOnFanCircleSeekBarChangeListener;

    /**
     * 初始化位置,如果mInitPosition不为0表示外部直接设置过来的进度，核心思想是计数出设置进度的百分比，实现等比例最大进度缩放
     */
    private int mInitPosition;

    /**
     * Current progress kept as a decimal string; it is parsed back to int for onProgressChanged
     * and passed as is to onInitProgress.
     */
    private String mBackPosition;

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
     * Takes a progress value, not an angle: it is turned into an angle and back, so an
     * out-of-range value lands on the start and reports 0, while 100 becomes 145 and back to 100.
     * postInvalidate allows calling this off the UI thread.
     */
    public void setCircleSlideRadians(int circleSlideRadians) {
        mCircleSlideRadians = calculateRadianByPosition(circleSlideRadians);
        String backPosition = String.valueOf(this.calculatePositionByRadians(mCircleSlideRadians));
        this.mBackPosition = backPosition;
        if (mOnFanCircleSeekBarChangeListener != null) {
            mOnFanCircleSeekBarChangeListener.onInitProgress(backPosition);
        }
        postInvalidate();
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.effect_FanCircleSeekBar, defStyle, 0);

        initAttributes(a);

        // The TypedArray is recycled only after initAttributes has read every value from it.
        a.recycle();

        // 初始化默认参数
        // 圆圈背景画笔
        mCircleBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A null colour means the attribute was absent; an unparseable one was already replaced by
        // a default string in initAttributes, so parseColor here gets a valid value.
        mCircleBackgroundPaint.setColor(mCircleBgColor == null ? Color.BLACK : Color.parseColor(mCircleBgColor));
        mCircleBackgroundPaint.setStyle(Paint.Style.STROKE);
        mCircleBackgroundPaint.setStrokeWidth(mCircleWidth);

        // 圆圈画笔
        mCircleSlidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCircleSlidePaint.setColor(mCircleSlideColor == null ? Color.WHITE : Color.parseColor(mCircleSlideColor));
        mCircleSlidePaint.setStyle(Paint.Style.STROKE);
        mCircleSlidePaint.setStrokeWidth(mCircleWidth);

        // 设置初始位置
        if (mInitPosition > 0) {
            // A positive init position above mMaxPosition also falls back to the start angle
            // inside calculateRadianByPosition.
            mCircleSlideRadians = this.calculateRadianByPosition(mInitPosition);
        } else {
            mCircleSlideRadians = this.mStartAngle;
        }
        // Seeds mBackPosition so that a listener registered later receives the initial progress
        // through onInitProgress.
        String backPosition = String.valueOf(this.calculatePositionByRadians(this.mCircleSlideRadians));
        this.mBackPosition = backPosition;
    }

    /**
     * Angle validation must run before the end and middle angles are derived, since both are
     * computed from the checked start and sweep.
     */
    private void initAttributes(TypedArray a) {

        // 最大值
        mMaxPosition = a.getInteger(R.styleable.effect_FanCircleSeekBar_effect_max_position, DEFAULT_MAX_NUM);
        // 初始化位置
        mInitPosition = a.getInteger(R.styleable.effect_FanCircleSeekBar_effect_init_position, 0);
        // 背景色
        mCircleBgColor = a.getString(R.styleable.effect_FanCircleSeekBar_effect_circle_bg_color);
        // 前景色
        mCircleSlideColor = a.getString(R.styleable.effect_FanCircleSeekBar_effect_circle_slide_color);
        // 起始角度
        mStartAngle = a.getInteger(R.styleable.effect_FanCircleSeekBar_effect_start_angle, DEFAULT_START_ANGLE);
        // 最大弧度
        mMaxRadians = a.getInteger(R.styleable.effect_FanCircleSeekBar_effect_max_radians, DEFAULT_MAX_RADIAN);
        // 圆形宽度
        mCircleWidth = a.getInteger(R.styleable.effect_FanCircleSeekBar_effect_circle_width, DEFAULT_WHEEL_WIDTH);

        // 背景色转换
        if (mCircleBgColor != null) {
            // Used only as a validity test: a parse failure swaps in the default string, so init
            // can parse the value again without failing.
            try {
                Color.parseColor(mCircleBgColor);
            } catch (Exception e) {
                mCircleBgColor = DEFAULT_CIRCLE_BG_COLOR;
            }
        }
        // 前景色
        if (mCircleSlideColor != null) {
            try {
                Color.parseColor(mCircleSlideColor);
            } catch (Exception e) {
                mCircleSlideColor = DEFAULT_CIRCLE_SLIDE_COLOR;
            }
        }
        // 开始的角度范围为 180 ~ 360
        if (mStartAngle > CIRCLE_ANGLE || mStartAngle < FLAT_ANGLE) {
            mStartAngle = DEFAULT_START_ANGLE;
        }
        // 最大弧度须大于 90，且终点不超过一圈
        if ((CIRCLE_ANGLE - mStartAngle) + mMaxRadians > CIRCLE_ANGLE || mMaxRadians <= RIGHT_ANGLE) {
            // The first test reduces to mMaxRadians <= mStartAngle, so with the default start 215
            // any sweep above 215, 290 itself included, is set to 290.
            mMaxRadians = DEFAULT_MAX_RADIAN;
        }
        // 计算结束的角度
        if (mMaxRadians + mStartAngle > CIRCLE_ANGLE) {
            mEndAngle = mMaxRadians + mStartAngle - CIRCLE_ANGLE;
        } else {
            mEndAngle = mMaxRadians + mStartAngle;
        }
        // 起始角度与结束角度的中间角度
        if (mEndAngle > mStartAngle) {
            // Branch for an arc that does not wrap past 360, e.g. start 180 with sweep 150 gives
            // end 330.
            mBetweenAngle = (mStartAngle - (CIRCLE_ANGLE - mEndAngle)) / 2;
        } else {
            mBetweenAngle = (mStartAngle - mEndAngle) / 2 + mEndAngle;
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // Moves the origin to the view centre so the arc rectangle and the touch math share one
        // centre.
        canvas.translate(mCenterCoordinates, mCenterCoordinates);
        // 画起始角度-90 - 所以角度，相当于坐标系90度转为0
        // 那么画起始角度为60，那么对应实际画笔角度应该为60-90=-30
        // 当然如需需要顺时针画，传入角度为正数，如120，画笔角度为120-90=30
        final int offsetAngle = -RIGHT_ANGLE;
        // 先画圆弧背景
        canvas.drawArc(mCircleRectangle, mStartAngle + offsetAngle, mMaxRadians,
                false, mCircleBackgroundPaint);
        // 画移动的圆弧
        if (mEndAngle < mStartAngle && mCircleSlideRadians <= mEndAngle && mCircleSlideRadians >= 0) {
            // Wrapped arc with the thumb past 0: the sweep adds the part from the start up to 360,
            // so with the defaults a thumb at 0 gives 360 - 215 + 0 = 145 degrees.
            int circleSlideRadians = CIRCLE_ANGLE - mStartAngle + mCircleSlideRadians;
            canvas.drawArc(mCircleRectangle, mStartAngle + offsetAngle, circleSlideRadians,
                    false, mCircleSlidePaint);
        } else if (mCircleSlideRadians >= mStartAngle && mCircleSlideRadians <= CIRCLE_ANGLE) {
            // Thumb between the start and 360: the sweep is the plain difference, 0 at the start.
            // Angles in the gap match neither branch and leave only the background.
            int circleSlideRadians = mCircleSlideRadians - mStartAngle;
            canvas.drawArc(mCircleRectangle, mStartAngle + offsetAngle, circleSlideRadians,
                    false, mCircleSlidePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int height = getDefaultSize(getSuggestedMinimumHeight(),
                heightMeasureSpec);
        final int width = getDefaultSize(getSuggestedMinimumWidth(),
                widthMeasureSpec);

        // The view is forced square on its smaller side so the ring stays circular.
        final int min = Math.min(width, height);
        setMeasuredDimension(min, min);

        mCenterCoordinates = min * 0.5f;

        // 圆形矩形
        float padding = mCenterCoordinates - min / 8;
        // Arc radius is half the side minus an eighth of it (integer division): side 400 gives 200
        // - 50 = 150, leaving room inside the view for half of the default 50 px stroke.
        mCircleRectangle.set(-padding, -padding, padding, padding);
    }


    /**
     * 根据进度计算滑块所在角度
     *
     * @param position 当前进度
     */
    public int calculateRadianByPosition(int position) {
        // Only 1..mMaxPosition is mapped; fractional degrees are rounded. With the defaults, 50
        // gives 145 + 215 = 360, and 100 gives 505 - 360 = 145.
        if (position > 0 && position <= mMaxPosition) {
            float realPercent = ((float) position / mMaxPosition) * mMaxRadians;
            int realPosition = Math.round(realPercent) + mStartAngle;
            return realPosition > CIRCLE_ANGLE ? realPosition - CIRCLE_ANGLE : realPosition;
        }
        return this.mStartAngle;
    }

    /**
     * 计算出当前触摸的进度
     *
     * @param angle 触摸点与中心画线的夹角角
     * @return mBackPosition
     */
    private int calculatePositionByRadians(float angle) {
        float percent = 0 ;
        // Measures how far the angle lies past the start along the arc, handling the wrap through
        // 0; anything in the gap returns 0.
        if (angle >= this.mStartAngle && angle <= CIRCLE_ANGLE) {
            percent = angle - this.mStartAngle;
        } else if (this.mEndAngle < this.mStartAngle && angle >= 0 && angle <= this.mEndAngle) {
            percent = angle + (CIRCLE_ANGLE - this.mStartAngle);
        } else {
            return 0;
        }
        // Computes mMaxPosition * percent / mMaxRadians in two steps; percent 0 gives an infinite
        // float divisor and so 0. With the defaults, angle 0 gives percent 145, 290 / 145 = 2 and
        // 100 / 2 = 50.
        float currRadian = (this.mMaxRadians / percent);
        return Math.round(this.mMaxPosition / currRadian);
    }

    /**
     * Angle from the previous tracked ACTION_MOVE; ACTION_DOWN does not reset it, so the first
     * move of a gesture compares against the last gesture's final angle.
     */
    private int lastRadians;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float xPos = event.getX();
        float yPos = event.getY();
        // Touch position relative to the ring centre, matching the translation in onDraw.
        float x = xPos - mCenterCoordinates;
        float y = yPos - mCenterCoordinates;
        int currRadians = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float angle = (float) Math.atan2(y, x);
                this.mIsGreaterThanEnd = false;
                this.mIsLessThanStart = false;
                this.mInitPosition = 0;
                // ACTION_MOVE is only tracked for a gesture that began with ACTION_DOWN on this
                // view.
                this.mPointIsMoving = true;
                currRadians = calculateRadiansByAngle(angle);
                // Touch in the gap: the angle and mBackPosition are left as they were and no
                // redraw is requested.
                if (currRadians <= mStartAngle && currRadians >= mEndAngle) {
                    this.mIsLessThanStart = true;
                }
                if (!this.mIsLessThanStart) {
                    // ACTION_DOWN redraws but does not call the listener; the first report comes
                    // with the next move.
                    mCircleSlideRadians = currRadians;
                    mBackPosition = String.valueOf(calculatePositionByRadians(mCircleSlideRadians));
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
                this.mPointIsMoving = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.mPointIsMoving) {
                    float currAngle = (float) Math.atan2(y, x);
                    currRadians = calculateRadiansByAngle(currAngle);
                    // 无效区域优化
                    if (currRadians > this.mEndAngle && currRadians < this.mBetweenAngle) {
                        // Moving clockwise inside the zone from the end to the gap middle (145 to
                        // 180 with the defaults) pins the thumb at the end for the rest of the
                        // gesture; lastRadians > 0 skips this when no earlier angle is recorded.
                        if (currRadians > this.lastRadians && this.lastRadians > 0) {
                            this.mIsLessThanStart = false;
                            this.mIsGreaterThanEnd = true;
                        }
                    }
                    // 左右顶点处理
                    if (mIsLessThanStart) {
                        // A gesture that began in the gap stays at the start with progress 0
                        // unless the end pin takes over.
                        mCircleSlideRadians = mStartAngle;
                        mBackPosition = String.valueOf(0);
                    } else if (this.mIsGreaterThanEnd) {
                        mCircleSlideRadians = mEndAngle;
                        mBackPosition = String.valueOf(mMaxPosition);
                    } else {
                        // Following the finger: inside the gap but outside the end zone this
                        // yields progress 0 and no filled arc.
                        currAngle = (float) Math.atan2(y, x);
                        mCircleSlideRadians = this.calculateRadiansByAngle(currAngle);
                        mBackPosition = String.valueOf(calculatePositionByRadians(mCircleSlideRadians));
                    }
                    invalidate();
                    // Reported on every tracked move, even when a pinned value did not change.
                    if (mOnFanCircleSeekBarChangeListener != null) {
                        mOnFanCircleSeekBarChangeListener.onProgressChanged(this,
                                Integer.parseInt(mBackPosition), true);
                    }
                    // Stores the raw finger angle, not the pinned one, for the next direction
                    // check.
                    this.lastRadians = currRadians;
                }
                break;
            default:
                break;
        }
        if(event.getAction() == MotionEvent.ACTION_MOVE
                && this.getParent() != null){
            // Stops a scrolling parent from taking over the gesture; requested on every move,
            // tracked or not.
            this.getParent().requestDisallowInterceptTouchEvent(true);
        }

        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * 获取当前圆点在圆圈的哪一个角（）
     *
     * @param radian 弧度
     * @return 角度
     */
    private int calculateRadiansByAngle(float radian) {
        // atan2 on screen coordinates (y down) gives -π..π clockwise from the right; the fraction
        // is shifted into 0..1, scaled to degrees and turned by -270 (same as +90 modulo 360) so 0
        // lands at the top. The top gives -π/2, 0.75, 270 - 270 = 0; the right gives 0, -270 + 360
        // = 90.
        float radians = (float) (radian / (2F * Math.PI));
        float offsetRadians = radians < 0 ? radians + 1 : radians;
        int currRadians = (int) (offsetRadians * CIRCLE_ANGLE - (CIRCLE_ANGLE - RIGHT_ANGLE));
        return currRadians < 0 ? currRadians + CIRCLE_ANGLE : currRadians;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only the angle is stored, as a float beside the parent's state; the progress string is
        // rebuilt on restore.
        Parcelable superState = super.onSaveInstanceState();
        Bundle state = new Bundle();
        state.putParcelable(STATE_PARENT, superState);
        state.putFloat(STATE_RADIANS, mCircleSlideRadians);
        return state;
    }

    private static final String STATE_PARENT = "parent";
    private static final String STATE_RADIANS = "radians";

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the Bundle built in onSaveInstanceState. The listener is not notified
        // on restore.
        Bundle savedState = (Bundle) state;
        Parcelable superState = savedState.getParcelable(STATE_PARENT);
        super.onRestoreInstanceState(superState);
        float radians = savedState.getFloat(STATE_RADIANS);
        mCircleSlideRadians = (int) radians;
        String backPosition = String.valueOf(this.calculatePositionByRadians(radians));
        this.mBackPosition = backPosition;
    }

    // 设置代理回调
    public void setOnFanCircleSeekBarChangeListener(OnFanCircleSeekBarChangeListener l) {
        mOnFanCircleSeekBarChangeListener = l;
        // Calls onInitProgress at once with the current progress, so a listener attached after
        // inflation still learns the starting value.
        if (mOnFanCircleSeekBarChangeListener != null) {
            l.onInitProgress(mBackPosition);
        }
    }

    /**
     * onProgressChanged is called only from touch moves, with fromUser always true; onInitProgress
     * comes from setCircleSlideRadians and from registering a listener.
     */
    public interface OnFanCircleSeekBarChangeListener {
        // 进度改变
        void onProgressChanged(FanCircleSeekBar view, int progress, boolean fromUser);
        void onInitProgress(String initPosition);
    }
}
