/*
 * ViewPager whose touch paging can be switched off. With isScroll false, the default, it never
 * intercepts touches, so child views still receive them, and every touch reaching the pager itself
 * is consumed without paging, a finger lift being reported as onClickBlank. setScroll(true) hands
 * both intercept and touch handling back to ViewPager.
 */
package cn.jaltevio.mk1517.mvp.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义ViewPager，实现禁止滑动和点击事件
 */
public class NoSlipViewPager extends ViewPager {

    //是否可以滑动
    private boolean isScroll = false;
    private onClickEvent onClickEvent;

    public NoSlipViewPager(Context context) {
        super(context);
    }

    public NoSlipViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        } else {
            // Only the up event of a gesture reaching the pager itself triggers this, and
            // returning true keeps the gesture here.
            if (onClickEvent!=null && ev.getActionMasked()==MotionEvent.ACTION_UP) {
                onClickEvent.onClickBlank();
            }
            return true;
        }

    }

    /**
     * Takes effect from the next touch event; the current page is left as it is.
     */
    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }

    /**
     * 设置onClickEvent监听
     * @param onClickEvent
     */
    public void setOnClickEvent(NoSlipViewPager.onClickEvent onClickEvent) {
        this.onClickEvent = onClickEvent;
    }

    /**
     * 暴露点击事件监听
     */
    public interface onClickEvent{
        void onClickBlank();
    }
}
