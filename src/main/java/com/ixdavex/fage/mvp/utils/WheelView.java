/*
 * A vertical ScrollView picker that builds one fixed-height TextView row per item, padded with
 * offset blank rows above and below, and sizes itself to show 2·offset+1 rows. The middle row
 * holds the selected item. Both setSeletion and a lifted finger scroll to the item's row and
 * notify the listener. setOffset must come before setItems, because the rows and the height are
 * built there.
 */
package com.ixdavex.fage.mvp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker of text items: offset blank rows above and below, the middle row is the
 * selected one, and a lifted finger snaps the scroll to the nearest row.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int ITEM_HEIGHT_DP = 40;
    private final LinearLayout views;
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex;
    private int itemHeight;
    private OnWheelViewListener onWheelViewListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        // The 40 dp row height is turned into pixels once, so scroll offsets and row heights use
        // the same unit.
        itemHeight = (int) (ITEM_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items = new ArrayList<>(list);
        views.removeAllViews();
        // With offset 1 and items a, b, c there are five rows, "", a, b, c, "", and index = i -
        // offset maps each row to its item or to a blank.
        for (int i = 0; i < offset * 2 + items.size(); i++) {
            int index = i - offset;
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setText(index >= 0 && index < items.size() ? items.get(index) : "");
            views.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        // This assumes the view already has layout params, for example from inflation; with offset
        // 1 the height is three rows.
        getLayoutParams().height = itemHeight * (offset * 2 + 1);
    }

    public void setSeletion(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        selectedIndex = position;
        // Scrolling to position·itemHeight puts row position at the top, so the row offset below
        // it, item position, sits in the middle. post defers the scroll until after layout. The
        // listener below is called at once, before the scroll ends.
        post(() -> smoothScrollTo(0, position * itemHeight));
        if (onWheelViewListener != null) {
            onWheelViewListener.onSelected(selectedIndex, items.get(selectedIndex));
        }
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP && itemHeight > 0) {
            // Rounds the scroll to the nearest row. With itemHeight 120 and scrollY 170, 1.42
            // rounds to 1. An out-of-range index is dropped by setSeletion's guard. The itemHeight
            // check prevents a division by zero.
            setSeletion(Math.round((float) getScrollY() / itemHeight));
        }
        return handled;
    }
}
