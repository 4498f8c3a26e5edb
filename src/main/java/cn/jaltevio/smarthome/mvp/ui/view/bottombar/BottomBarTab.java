/*
 * Builds one bottom-bar tab: a frame holding a centered column with an icon above a small title,
 * both tinted with the R.color.c393e46 resource until the tab is selected and R.color.fcc53a while
 * it is. Every constructor chains down to the five-argument one, which runs init to create the
 * child views and keep the context. setSelected later retints the same two views, using the stored
 * context to resolve colors. setTabPosition records the tab's index and selects the tab when that
 * index is 0.
 */
package cn.jaltevio.smarthome.mvp.ui.view.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import cn.jaltevio.smarthome.R;

public class BottomBarTab extends FrameLayout {
    /**
     * Kept from init so setSelected can resolve color resources after construction.
     */
    private Context mContext;
    private ImageView mIcon;
    private TextView mTvTitle;
    private TextView mTvUnreadCount;
    /**
     * Stays -1 until setTabPosition is called, and getTabPosition returns it unchanged.
     */
    private int mTabPosition = -1;

    /**
     * Passes null attributes, which the next constructor turns into a default style attribute of
     * 0.
     */
    public BottomBarTab(Context context, @DrawableRes int icon, CharSequence title) {
        this(context, null, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, @DrawableRes int icon, CharSequence title) {
        this(context, attrs, 0, icon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr, @DrawableRes int icon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, title);
    }

    private void init(final Context context, int icon, CharSequence title) {
        mContext = context;
        // The attribute array has one entry, so index 0 is the theme's borderless selectable
        // background; recycle must come after the drawable is read.
        final TypedArray ta = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        setBackgroundDrawable(ta.getDrawable(0));
        ta.recycle();

        // The column is centered inside the frame by the gravity on its frame layout params, and
        // it centers the icon and title within itself.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(layoutParams);

        mIcon = new ImageView(context);
        // 21 dp converted to pixels and truncated by the cast; it is used as both width and height
        // of the icon, so at density 2.0 the icon is 42 by 42 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21, getResources().getDisplayMetrics());

        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(padding, padding);
        mIcon.setImageResource(icon);
        mIcon.setLayoutParams(layoutParams1);
        // Same tint as the unselected branch of setSelected, so a new tab looks unselected until
        // it is selected.
        mIcon.setColorFilter(ContextCompat.getColor(context, R.color.c393e46));
        linearLayout.addView(mIcon);

        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 2 dp gap between icon and title; the following setTextSize(10) uses TextView's default
        // unit, sp.
        layoutParams2.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        mTvTitle.setTextSize(10);
        mTvTitle.setTextColor(ContextCompat.getColor(context, R.color.c393e46));
        mTvTitle.setLayoutParams(layoutParams2);
        linearLayout.addView(mTvTitle);

        addView(linearLayout);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            mIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.fcc53a));
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.fcc53a));
        } else {
            mIcon.setColorFilter(ContextCompat.getColor(mContext, R.color.c393e46));
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.c393e46));
        }
    }
    /**
     * Only position 0 selects the tab; any other position leaves the current selected state as it
     * is.
     */
    public void setTabPosition(int position) {
        mTabPosition = position;
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    /**
     * Same dp-to-pixel conversion as in init, truncated toward zero, but it reads the display
     * metrics from the given context.
     */
    private int dip2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
