/*
 * A horizontal slider whose zero sits at the centre of the view: the thumb's x position (mCircleX)
 * is the shared state from which the signed progress, the fill and the label are all derived.
 * Dragging in the bottom thumb strip moves the thumb, recomputes progress from its offset to the
 * centre, refreshes the label and notifies the listener. The setProgress methods do the inverse
 * and post the thumb placement until the view has a width. Each draw paints the outlined track, a
 * fill clipped between centre and thumb, a vertical marker line, the thumb bitmap and the label
 * above.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;

/**
 * 自定义进度条View
 */
public class SeekBarView extends View {

    private int angle;// 圆角角度
    private int progress;// 进度
    private int max; // 进度最大值
    private int bgColor;// 背景颜色
    private int mTextSize;// 进度值文字大小
    private int mFillColor;// 填充颜色
    private Bitmap mBitmap;
    private int mRoundRectHeight;// 圆角矩形高度
    private int mPaintWith = 2;// 画笔的宽度
    private int mRadius;// 滑块半径
    private Paint mBgPaint;// 画背景的画笔
    private Paint mTextPaint;// 画文字的画笔
    private Paint mFillPaint;// 画填充的画笔
    private float mCircleX;// 滑块的圆心X坐标
    private int mLineHeight; // 两条线之间的高度
    private Path path;
    /**
     * Field initialisers run before the constructor, so the label starts as "0" followed by the
     * stored calibration name.
     */
    private String mText = progress + SpUtils.getString("calibrationName", "");
    private float textX, textY;// 文字的x,y坐标
    private int textWidth, textHeight;// 文字的宽高

    private int textBackground = Color.parseColor("#27C3C1C1");

    public SlideListener slideListener;

    private Paint mTextBgPaint;// 画文字背景的画笔

    private Context context;

    public SeekBarView(Context context) {
        this(context, null);
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SeekBarView);
        if (typedArray != null) {
            angle = typedArray.getDimensionPixelSize(R.styleable.SeekBarView_angle, dip2px(context, 20));
            max = typedArray.getInt(R.styleable.SeekBarView_max, 200);
            bgColor = typedArray.getColor(R.styleable.SeekBarView_bgColor, Color.GRAY);
            mTextSize = typedArray.getDimensionPixelSize(R.styleable.SeekBarView_mTextSize, dip2px(context, 10));
            mFillColor = typedArray.getColor(R.styleable.SeekBarView_fillColor, Color.BLUE);
            // Read with getInt, so this is a raw pixel count, not a dimension; default 100 px.
            mRoundRectHeight = typedArray.getInt(R.styleable.SeekBarView_mRoundRectHeight, 100);
            mRadius = typedArray.getDimensionPixelSize(R.styleable.SeekBarView_mRadius, dip2px(context, 15));
            // Defaults to three times the track height; it sets the height of the fill's clip
            // rectangle and adds to the wrap-content height.
            mLineHeight = typedArray.getDimensionPixelSize(R.styleable.SeekBarView_mLineHeight, mRoundRectHeight * 3);
            typedArray.recycle();
        }
        init();
    }

    /**
     * 初始化方法
     */
    private void init() {
        // 背景Paint类
        mBgPaint = new Paint();
        mBgPaint.setColor(bgColor);
        mBgPaint.setAntiAlias(true);//抗锯齿
        mBgPaint.setStrokeWidth(mPaintWith);
        mBgPaint.setStyle(Paint.Style.STROKE);
        // 填充Paint类
        mFillPaint = new Paint();
        mFillPaint.setColor(mFillColor);
        mFillPaint.setAntiAlias(true);//抗锯齿
        mFillPaint.setStyle(Paint.Style.FILL);
        // 文字Paint类
        mTextPaint = new Paint();
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(mTextSize);

        mTextBgPaint = new Paint();
        mTextBgPaint.setColor(textBackground);
        path = new Path();

        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.device_calibration);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        measureText();
        int width, height;
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else {
            // Without an exact width the view asks for only 20dp plus padding.
            width = getPaddingLeft() + dip2px(context, 20) + getPaddingRight();
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else {
            // measureText has just run, so textHeight matches the current label; the sum stacks
            // label, track and thumb rows.
            height = getPaddingTop() + mRoundRectHeight / 2 + mLineHeight + mRadius * 2 + textHeight + dip2px(context, 20) + mRoundRectHeight + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The save/restore pair confines clipPath to the fill, so the marker, thumb and label
        // drawn afterwards are not clipped.
        canvas.save();
        path.reset();
        // 如果是第一次进入，将滑动圆的x坐标值重置到View宽度的中间
        if (mCircleX == 0) {
            mCircleX = getWidth() / 2;
        }
        RectF rectFBg = new RectF();
        rectFBg.left = getPaddingLeft() + 2 + mRadius;
        rectFBg.right = getWidth() - getPaddingEnd() - 2 - mRadius;
        // The track starts below the label area: its text height plus 20dp.
        rectFBg.top = getPaddingTop() + 2 + textHeight + dip2px(context, 20);
        rectFBg.bottom = rectFBg.top + mRoundRectHeight;
        // 画背景
        canvas.drawRoundRect(rectFBg, angle, angle, mBgPaint); //三个参数，rect - 矩形边界，rx - x方向上的圆角半径,ry - y方向上的圆角半径。

        // 填充区域的裁剪路径：从中间到滑块位置
        path.moveTo(mCircleX - 1, getPaddingTop() + 2 + textHeight + dip2px(context, 20));
        path.lineTo(getWidth() / 2, getPaddingTop() + 2 + textHeight + dip2px(context, 20));
        path.lineTo(getWidth() / 2, getPaddingTop() + 2 + textHeight + dip2px(context, 20) + mLineHeight + 4);
        path.lineTo(mCircleX - 1, getPaddingTop() + 2 + textHeight + dip2px(context, 20) + mLineHeight + 4);
        path.close();
        canvas.clipPath(path);
        // 画填充
        mFillPaint.setColor(mFillColor);
        canvas.drawRoundRect(rectFBg, angle, angle, mFillPaint);
        canvas.restore();

        textX = mCircleX -textWidth / 2;
        // 画滑块
        mFillPaint.setColor(ContextCompat.getColor(context, R.color.smarthome_3193FF));
        // The marker runs from the track top down to the top of the thumb bitmap.
        canvas.drawLine(mCircleX, rectFBg.top, mCircleX, getHeight() - mRadius*2, mFillPaint);
        Rect rect = new Rect();
        rect.left = 0;
        rect.right = mBitmap.getWidth();
        rect.top = 0;
        rect.bottom = mBitmap.getHeight();
        //目的地坐标
        Rect rect2 = new Rect();
        // The whole bitmap is scaled into a 2*mRadius square centred on the thumb at the bottom
        // edge.
        rect2.left = (int) (mCircleX - mRadius);
        rect2.right = (int) (mCircleX + mRadius);
        rect2.top = getHeight() - getPaddingBottom() - mRadius*2;
        rect2.bottom = getHeight() - getPaddingBottom();
        canvas.drawBitmap(mBitmap, rect, rect2, null);

        // 画文字背景
        RectF rectFText = new RectF();
        // The label background extends 5dp beyond the text on each side and 10dp taller than it.
        rectFText.left = textX - dip2px(context, 5);
        rectFText.right = textX + textWidth + dip2px(context, 5);
        rectFText.top = getPaddingTop() + dip2px(context, 5);
        rectFText.bottom = rectFText.top + textHeight + dip2px(context, 10);
        canvas.drawRect(rectFText, mTextBgPaint);
        // 画文字
        canvas.drawText(mText, textX, textY, mTextPaint);
    }

    /**
     * dp值转换成px值，保证尺寸大小不变
     *
     * @param dipValue dp值
     * @return px值
     */
    private int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 15dp at density 1.5 gives 22.5 + 0.5 = 23 px.
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches in the bottom strip, as tall as the thumb, move it; returning true
        // everywhere keeps the gesture's later events coming here.
        if (event.getY() > getHeight() - mRadius * 2) {
            mCircleX = event.getX();
            if (mCircleX < getPaddingLeft() + 2 + mRadius) {
                mCircleX = getPaddingLeft() + 2 + mRadius;
            } else if (mCircleX > getWidth() - getPaddingEnd() - 2 - mRadius) {
                mCircleX = getWidth() - getPaddingEnd() - 2 - mRadius;
            }
            // Offset from centre over the track width, times max. Width 1000, no padding, radius
            // 15: track is 17..983; a touch at 983 gives (983-500)/966*200 = 100, and one clamped
            // to 17 gives -100.
            progress = Math.round((mCircleX - getWidth() / 2) / (getWidth() - getPaddingEnd() - 2 - mRadius - (getPaddingLeft() + 2 + mRadius)) * max);
            // invalidate only schedules a redraw, so the label text and size updated after it
            // still show in that frame.
            invalidate();

            mText = progress + SpUtils.getString("calibrationName", "");
            // Updates label width and baseline so onDraw centres the new text; it does not request
            // a new layout.
            measureText();
            if (null != slideListener) {
                // Fires on every accepted move event, even when progress has not changed.
                slideListener.onSlideListener(progress);
            }
        }
        return true;
    }

    public interface SlideListener {
        void onSlideListener(int progress);
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    /**
     * 测量文字的宽高
     */
    private void measureText() {
        Rect mTextRect = new Rect();
        mTextPaint.getTextBounds(mText, 0, mText.length(), mTextRect);
        textWidth = mTextRect.width();
        textHeight = mTextRect.height();
        // Baseline is text height plus 10dp below the top padding, inside the background drawn
        // from 5dp to text height plus 15dp.
        textY = getPaddingTop() + textHeight + dip2px(context, 10);
    }

    private float Chufa(int y, int x) {
        // Float division; with x equal to 0 it gives infinity or NaN instead of throwing.
        return (float) y / (float) x;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        mText = this.progress + SpUtils.getString("calibrationName", "");
        // Posted so getWidth is known after layout; this inverts the touch formula: progress 50,
        // max 200, track 966 and width 1000 give 0.25*966 + 500 = 741.5, with no clamping.
        post(new Runnable() {
            @Override
            public void run() {
                float ratio = Chufa(SeekBarView.this.progress, max);
                mCircleX = (ratio) * (getWidth() - getPaddingEnd() - 2 - mRadius - (getPaddingLeft() + 2 + mRadius)) + getWidth() / 2;
                invalidate();
            }
        });
    }

    public void setProgress(int progress, int max) {
        this.progress = progress;
        // Changing max rescales both this placement and later touch results.
        this.max = max;
        mText = this.progress + SpUtils.getString("calibrationName", "");
        post(new Runnable() {
            @Override
            public void run() {
                float ratio = Chufa(SeekBarView.this.progress, SeekBarView.this.max);
                mCircleX = (ratio) * (getWidth() - getPaddingEnd() - 2 - mRadius - (getPaddingLeft() + 2 + mRadius)) + getWidth() / 2;
                invalidate();
            }
        });
        invalidate();
    }

    public void setBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
        // Redraw is posted; the new bitmap is scaled into the same thumb square.
        post(new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        });
    }

    public void setTextBackground(int textBackground) {
        this.textBackground = textBackground;
        // The colour is set now and again in the posted runnable, which then redraws.
        mTextBgPaint.setColor(textBackground);
        post(new Runnable() {
            @Override
            public void run() {
                mTextBgPaint.setColor(SeekBarView.this.textBackground);
                invalidate();
            }
        });
    }
}
