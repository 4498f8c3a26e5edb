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
        super(context);
    }

    /**
     * Only this constructor inflates the layout and sets listView, so setAdapter needs a view
     * built from XML attributes.
     */
    public SeekBarListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.smarthome_seekbarlistview, this, true);
        listView = findViewById(R.id.lv);
    }

    public SeekBarListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(SeekBarAdapter adapter) {
        listView.setAdapter(adapter);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are stacked from the top at their measured sizes; t is ignored and the first
        // child starts at y 0.
        int childCount = getChildCount();
        int childTop = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int childHeight = childView.getMeasuredHeight();
            int childWidth = childView.getMeasuredWidth();
            // 子视图自上而下依次排列
            childView.layout(l, childTop, childWidth, childTop + childHeight);
            childTop += childHeight;
        }
    }
}
