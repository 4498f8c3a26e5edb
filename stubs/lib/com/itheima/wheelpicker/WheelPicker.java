/*
 * Stand-in for itheima's WheelPicker (com.itheima.wheelpicker), which no registry here serves: a
 * list of items of which one is picked; a tap on the upper or lower half moves the pick.
 */
package com.itheima.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private List<?> data = new ArrayList<>();
    private int selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List data) {
        this.data = data != null ? data : new ArrayList<>();
        selected = Math.min(selected, Math.max(0, this.data.size() - 1));
        invalidate();
    }

    public List getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        selected = Math.max(0, Math.min(position, Math.max(0, data.size() - 1)));
        invalidate();
    }

    public int getCurrentItemPosition() {
        return selected;
    }

    /**
     * A release on the upper half steps the pick back one item and one on the lower half steps it
     * forward, clamped at both ends, so on a view 200 high a tap at y 80 moves from item 3 to 2;
     * the library's wheel scrolls by drag and fling instead.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            setSelectedItemPosition(selected + (event.getY() < getHeight() / 2f ? -1 : 1));
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(36f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = -1; i <= 1; i++) {
            int p = selected + i;
            if (p < 0 || p >= data.size()) {
                continue;
            }
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(data.get(p)), getWidth() / 2f, getHeight() / 2f + i * 60f + 12f, paint);
        }
    }
}
