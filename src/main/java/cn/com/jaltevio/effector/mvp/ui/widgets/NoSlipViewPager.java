/*
 * A ViewPager whose swipe paging is off until setScroll(true). While it is off, the pager does not
 * intercept touches, so its children get them first. Touches no child consumes end up here, and
 * each lift is reported through onClickEvent as a blank tap.
 */
package cn.com.jaltevio.effector.mvp.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlipViewPager extends ViewPager {
    // true is scroll
    private boolean isScroll = false;
    private onClickEvent onClickEvent;

    public NoSlipViewPager(Context context) {
        super(context);
    }

    public NoSlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 传递给自己的子View
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 是否拦截事件
     *
     * @return true 拦截
     * false 反之
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false sends every event to the children first; only events none of them
        // consume come back to onTouchEvent.
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        }
        // Fires once per tap, when the finger is lifted.
        if (onClickEvent != null && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            onClickEvent.onClickBlank();
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming here,
        // so the matching ACTION_UP arrives.
        return true;
    }

    public void setScroll(boolean is) {
        isScroll = is;
    }


    public void setOnClickEvent(NoSlipViewPager.onClickEvent click) {
        this.onClickEvent = click;
    }

    public interface onClickEvent {
        public void onClickBlank();
    }
}
