/*
 * Makes an ordinary horizontal seek bar stand upright by swapping width and height in sizing and
 * measuring, and turning the canvas in onDraw. Touches are read along the y axis and turned
 * straight into progress.
 */
package cn.jaltevio.smarthome.mvp.ui.view.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar standing upright, its maximum at the top.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass is handed height as its width, so it lays its track out along the view's
        // long side.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is measured with the specs swapped. The result is then swapped back so the
        // parent sees the upright size.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Turning the canvas -90° and shifting it by the height makes the superclass's
        // left-to-right drawing run bottom to top, so the maximum is at the top.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Progress is read from y, with the top as the maximum. For example, with max 100
                // and height 200, y = 50 gives 100 - 25 = 75. A touch dragged outside the view
                // gives values that ProgressBar clamps to its range.
                setProgress(getMax() - (int) (getMax() * event.getY() / Math.max(1, getHeight())));
                // This runs the swapped size pass again so the superclass places the thumb at the
                // new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            default:
                break;
        }
        return true;
    }
}
