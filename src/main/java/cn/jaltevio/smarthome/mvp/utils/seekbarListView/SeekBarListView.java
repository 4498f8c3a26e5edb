/*
 * Wraps a ListView in a FrameLayout. Each constructor inflates a fixed layout into the view and
 * keeps the list it finds by id, and setAdapter hands an adapter straight to that list. onLayout
 * stacks the children from top to bottom instead of overlapping them.
 */
package cn.jaltevio.smarthome.mvp.utils.seekbarListView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import cn.jaltevio.smarthome.R;

/**
 * 封装listView
 */
public class SeekBarListView extends FrameLayout {


    ListView listView;

    public SeekBarListView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout and sets listView; the other constructors do the same, so setAdapter
     * works for views built in code or from XML attributes.
     */
    public SeekBarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.smarthome_seekbarlistview, this, true);
        listView = findViewById(R.id.lv);
    }

    public SeekBarListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.smarthome_seekbarlistview, this, true);
        listView = findViewById(R.id.lv);
    }

    public void setAdapter(SeekBarAdapter adapter) {
        listView.setAdapter(adapter);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Ignores padding and the given bounds and places each child at the left edge at its
        // measured size; for example, heights 40 and 60 give tops 0 and 40, ending at 100.
        int childCount = getChildCount();
        int childTop = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int childHeight = childView.getMeasuredHeight();
            int childWidth = childView.getMeasuredWidth();
            // 子视图自上而下依次排列
            childView.layout(0, childTop, childWidth, childTop + childHeight);
            childTop += childHeight;
        }
    }
}
