/*
 * Swaps width and height in measuring and sizing so SeekBar lays out its track along the view's
 * height, then rotates the canvas so the bar is drawn upright. Touches set progress straight from
 * their Y position instead of going through SeekBar's own touch handling.
 */
package cn.com.jaltevio.mk1519.mvp.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar standing upright: the bottom is 0 and the top is max.
 */
public class VerticalSeekBar extends SeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are passed swapped so SeekBar measures itself as a horizontal bar whose length
        // is the view's height; the next line swaps the result back.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // SeekBar sees the view's height as its width, matching the swapped measure.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 turns SeekBar's x axis upward, and the translation brings the drawing
        // back into the view, so progress 0 lands at the bottom.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A height of 0 would divide by zero below, and disabled bars leave the event unhandled.
        if (!isEnabled() || getHeight() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Example: max 100, height 200, touch at y 50 gives 100 - 25 = 75; y 200 gives 0.
                // SeekBar clamps values outside 0..max.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                // Re-runs the swapped size pass so SeekBar places the thumb again for the new
                // progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            default:
                break;
        }
        // Every action is consumed once the bar is enabled and laid out.
        return true;
    }
}
