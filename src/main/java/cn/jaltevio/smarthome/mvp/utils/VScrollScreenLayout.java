/*
 * Stacks its children vertically and shows one page at a time by scrolling by whole view heights.
 * It assumes each child is as tall as the view.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Pages of a remote's keys, one screen high each, scrolled vertically.
 */
public class VScrollScreenLayout extends LinearLayout {
    /**
     * This is the page last asked for, after it has been clamped to the children that exist.
     */
    private int page;

    public VScrollScreenLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void scrollToPage(int page, boolean smooth) {
        // The page is clamped to [0, childCount - 1], so page 5 of 3 children becomes 2. With no
        // children it stays 0.
        this.page = Math.max(0, Math.min(page, Math.max(0, getChildCount() - 1)));
        // The scroll is posted so that it runs after layout, when getHeight is known. Page 2
        // scrolls to y = 2 × height.
        post(() -> scrollTo(0, this.page * getHeight()));
    }
}
