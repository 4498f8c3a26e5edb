/*
 * Stand-in for jaygoo's RangeSeekBar (com.jaygoo.widget), which no registry here serves: a range
 * between min and max with a left and a right thumb, the nearer of which a touch moves.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private float minProgress = 0;
    private float maxProgress = 100;
    /**
     * Stays 0, and change never applies any interval, so the thumbs may meet, whereas the library
     * keeps them at least the minimum interval apart.
     */
    private float minInterval = 0;
    private float left;
    private float right = 100;
    private CharSequence[] tickMarkTextArray;
    private String indicatorTextDecimalFormat = "0";
    private OnRangeChangedListener listener;
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final SeekBar rightSeekBar = new SeekBar(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean touchLeft;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        minProgress = min;
        maxProgress = max;
        left = Math.max(min, Math.min(left, max));
        right = Math.max(min, Math.min(right, max));
        invalidate();
    }

    public void setProgress(float value) {
        setProgress(value, right);
    }

    public void setProgress(float leftValue, float rightValue) {
        change(leftValue, rightValue, false);
    }

    private void change(float leftValue, float rightValue, boolean isFromUser) {
        left = Math.max(minProgress, Math.min(leftValue, maxProgress));
        right = Math.max(left, Math.min(rightValue, maxProgress));
        if (listener != null) {
            listener.onRangeChanged(this, left, right, isFromUser);
        }
        invalidate();
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public float getMinInterval() {
        return minInterval;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    /** The text over the left thumb. */
    public void setIndicatorText(String text) {
        leftSeekBar.setIndicatorText(text);
    }

    /**
     * Only stored: onDraw here draws no tick mark texts, unlike the library.
     */
    public void setTickMarkTextArray(CharSequence[] array) {
        tickMarkTextArray = array;
    }

    /**
     * Only stored: this stub shows indicator text only when it is set explicitly and never formats
     * the progress value with this pattern, as the library does.
     */
    public void setIndicatorTextDecimalFormat(String format) {
        indicatorTextDecimalFormat = format;
    }

    private float valueAt(float x) {
        return minProgress + (maxProgress - minProgress) * Math.max(0, Math.min(1, x / Math.max(1, getWidth())));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchLeft = Math.abs(value - left) <= Math.abs(value - right);
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touchLeft);
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (touchLeft) {
                    change(Math.min(value, right), right, true);
                } else {
                    change(left, Math.max(value, left), true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onStopTrackingTouch(this, touchLeft);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float span = Math.max(1e-6f, maxProgress - minProgress);
        float y = getHeight() / 2f;
        paint.setStrokeWidth(8f);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, y, getWidth(), y, paint);
        float lx = (left - minProgress) / span * getWidth();
        float rx = (right - minProgress) / span * getWidth();
        paint.setColor(Color.rgb(49, 147, 255));
        canvas.drawLine(lx, y, rx, y, paint);
        // Thumbs are plain circles here; a drawable set through setThumbDrawableId is never drawn.
        canvas.drawCircle(lx, y, 16f, paint);
        canvas.drawCircle(rx, y, 16f, paint);
        paint.setTextSize(24f);
        if (leftSeekBar.getIndicatorText() != null) {
            canvas.drawText(leftSeekBar.getIndicatorText(), lx, y - 24f, paint);
        }
        if (rightSeekBar.getIndicatorText() != null) {
            canvas.drawText(rightSeekBar.getIndicatorText(), rx, y - 24f, paint);
        }
    }
}
