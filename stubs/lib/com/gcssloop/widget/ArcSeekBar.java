/*
 * Stand-in for gcssloop's arc-seekbar (com.gcssloop.widget), which no registry here serves: a
 * progress from 0 to 100 on an arc, set by touch along it.
 */
package com.gcssloop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a 270-degree grey arc from 135 degrees, blue up to progress, clamped to 0..max. Moves and
 * release set progress from the touch angle past the arc start; touches in the gap are ignored.
 */
public class ArcSeekBar extends View {
    private static final float START = 135f;
    private static final float SWEEP = 270f;
    private int max = 100;
    private int progress;
    private OnProgressChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnProgressChangeListener {
        void onProgressChanged(ArcSeekBar seekBar, int progress, boolean isUser);

        void onStartTrackingTouch(ArcSeekBar seekBar);

        void onStopTrackingTouch(ArcSeekBar seekBar);
    }

    public ArcSeekBar(Context context) {
        super(context);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int value, boolean isUser) {
        progress = Math.max(0, Math.min(max, value));
        if (listener != null) {
            listener.onProgressChanged(this, progress, isUser);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        // Straight up gives -90, so 135 from start and progress 50.
        float fromStart = (angle - START + 720f) % 360f;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (fromStart <= SWEEP) {
                    setProgress(Math.round(fromStart / SWEEP * max), true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (fromStart <= SWEEP) {
                    setProgress(Math.round(fromStart / SWEEP * max), true);
                }
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = 12f;
        RectF oval = new RectF(pad, pad, getWidth() - pad, getHeight() - pad);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(pad);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, START, SWEEP, false, paint);
        paint.setColor(Color.rgb(49, 147, 255));
        canvas.drawArc(oval, START, SWEEP * progress / max, false, paint);
    }
}
