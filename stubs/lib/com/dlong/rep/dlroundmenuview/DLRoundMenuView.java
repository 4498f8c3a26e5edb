/*
 * Stand-in for dlong's round menu (com.dlong.rep.dlroundmenuview), which no registry here serves:
 * a round pad whose centre is -1 and whose four sectors, from the top clockwise, are 0 to 3.
 */
package com.dlong.rep.dlroundmenuview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a grey disc with a blue centre a third its radius, holding the core drawable if set. Every
 * touch goes to the touch listener; a release on the pressed index fires a long click past 500 ms
 * when one is set, else a click.
 */
public class DLRoundMenuView extends View {
    private Drawable coreDrawable;
    private OnMenuClickListener clickListener;
    private OnMenuLongClickListener longClickListener;
    private OnMenuTouchListener touchListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int downIndex;

    public interface OnMenuClickListener {
        void OnMenuClick(int position);
    }

    public interface OnMenuLongClickListener {
        void OnMenuLongClick(int position);
    }

    public interface OnMenuTouchListener {
        void OnTouch(MotionEvent event);
    }

    public DLRoundMenuView(Context context) {
        super(context);
    }

    public DLRoundMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCoreMenuDrawable(Drawable drawable) {
        coreDrawable = drawable;
        invalidate();
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        clickListener = listener;
    }

    public void setOnMenuLongClickListener(OnMenuLongClickListener listener) {
        longClickListener = listener;
    }

    public void setOnMenuTouchListener(OnMenuTouchListener listener) {
        touchListener = listener;
    }

    /** -1 for the centre, else the sector: 0 top, 1 right, 2 bottom, 3 left. */
    private int indexAt(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        if (Math.hypot(dx, dy) < Math.min(getWidth(), getHeight()) / 6f) {
            return -1;
        }
        // Straight right: atan2 gives 0, plus 135 is 135, so sector 1.
        double deg = (Math.toDegrees(Math.atan2(dy, dx)) + 360 + 135) % 360;
        return (int) (deg / 90) % 4;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            touchListener.OnTouch(event);
        }
        int index = indexAt(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downIndex = index;
                break;
            case MotionEvent.ACTION_UP:
                boolean longPress = event.getEventTime() - event.getDownTime() > 500;
                if (index == downIndex) {
                    if (longPress && longClickListener != null) {
                        longClickListener.OnMenuLongClick(index);
                    } else if (clickListener != null) {
                        clickListener.OnMenuClick(index);
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(Color.rgb(238, 238, 238));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        paint.setColor(Color.rgb(49, 147, 255));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r / 3f, paint);
        if (coreDrawable != null) {
            int c = (int) (r / 3f);
            coreDrawable.setBounds(getWidth() / 2 - c, getHeight() / 2 - c, getWidth() / 2 + c, getHeight() / 2 + c);
            coreDrawable.draw(canvas);
        }
    }
}
