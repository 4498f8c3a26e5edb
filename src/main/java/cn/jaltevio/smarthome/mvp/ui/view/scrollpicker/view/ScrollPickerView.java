/*
 * Draws two horizontal lines across the list that mark off the middle row, where the picked item
 * sits. The row height comes from the adapter's count of visible items, and the line colour also
 * comes from the adapter. The lines are drawn after the rows, so they sit on top of the items.
 */
package cn.jaltevio.smarthome.mvp.ui.view.scrollpicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jaltevio.smarthome.mvp.ui.view.scrollpicker.adapter.ScrollPickerAdapter;

/**
 * A vertical list of a ScrollPickerAdapter's items, with lines around the middle row.
 */
public class ScrollPickerView extends RecyclerView {
    /**
     * One Paint is reused for every frame, so drawing allocates nothing; only its colour changes
     * each time.
     */
    private final Paint paint = new Paint();

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A vertical LinearLayoutManager is set here, so callers only need to attach the adapter.
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        // With any other adapter, or none, only the plain list is drawn and no lines appear.
        if (getAdapter() instanceof ScrollPickerAdapter) {
            ScrollPickerAdapter<?> adapter = (ScrollPickerAdapter<?>) getAdapter();
            // The view's height is split evenly among the visible items, and max(1, …) stops a
            // count of zero from dividing by zero. For example, a height of 300 with 5 visible
            // items gives rows of 60.
            float row = getHeight() / (float) Math.max(1, adapter.getVisibleItemNumber());
            // This centres one row: (300 - 60) / 2 = 120, so the lines fall at 120 and 180.
            float top = (getHeight() - row) / 2f;
            paint.setColor(adapter.getDivideLineColor());
            c.drawLine(0, top, getWidth(), top, paint);
            c.drawLine(0, top + row, getWidth(), top + row, paint);
        }
    }
}
