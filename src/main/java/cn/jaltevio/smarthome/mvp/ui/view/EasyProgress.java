/*
 * Keeps a progress from 0 to 100. Dragging sets it from the finger's x position and repaints, and
 * only the lift reports it to the listener.
 */
package cn.jaltevio.smarthome.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A progress (0-100) the user drags; the listener gets it when the finger lifts.
 */
public class EasyProgress extends View {

    public interface OnProgressListener {
        void onSelect(int progress);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnProgressListener listener;
    private int progress;

    public EasyProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        // Clamps, e.g. -5 becomes 0 and 130 becomes 100, and asks for a redraw.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event, whether down, move or up, maps x to a percent of the width. At width
        // 400, x = 100 gives 25 and x = 500 clamps to 100. Math.max guards a zero width before
        // layout.
        setProgress((int) (100 * event.getX() / Math.max(1, getWidth())));
        // Only ACTION_UP notifies; a cancelled gesture changes the bar without telling the
        // listener.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onSelect(progress);
        }
        // Consuming the down event is what makes the move and up events arrive.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, getHeight() / 3f, getWidth(), getHeight() * 2 / 3f, paint);
        paint.setColor(Color.rgb(49, 147, 255));
        // Blue fill over the grey track, both in the middle third of the height, e.g. 40 of 100
        // fills 40% of the width.
        canvas.drawRect(0, getHeight() / 3f, getWidth() * progress / 100f, getHeight() * 2 / 3f, paint);
    }
}
