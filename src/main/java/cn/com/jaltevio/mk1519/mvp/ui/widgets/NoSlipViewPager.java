package cn.com.jaltevio.mk1519.mvp.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以禁止左右滑动的ViewPager
 */
public class NoSlipViewPager extends ViewPager {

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
    public boolean onInterceptTouchEvent(MotionEvent event) {
        //覆写该方法是为了在拦截左右滑动事件的时候根据是否可以滑动动态判断是否拦截
        // 触发 onTouchEvent 的方法是该方法,通过判断来确定是否拦截点击事件
        if (isScroll){
            // 当可以滑动的时候开启 Viewpager 本身自带的滑动事件.
            return super.onInterceptTouchEvent(event);
        }
        // 当不可滑动的时候拦截 Viewpager 的滑动事件.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With scrolling off, only touches no child consumed reach here. Only the UP event of
        // such a gesture calls onClickBlank.
        if (isScroll){
            return super.onTouchEvent(event);
        }
        // 不可滑动时，直接在此处触发点击空白处的事件
        if (onClickEvent!=null && event.getActionMasked()==MotionEvent.ACTION_UP){
            onClickEvent.onClickBlank();
        }
        // 直接返回true将事件终结在这里
        return true;
    }
    // 是否能滑动
    private boolean isScroll = false;
    /**
     * Scrolling is off by default, so a new pager does not swipe until this is called.
     */
    public void setScroll(boolean scroll) {
        isScroll = scroll;
    }
    private onClickEvent onClickEvent;
    public void setOnClickEvent(NoSlipViewPager.onClickEvent onClickEvent) {
        this.onClickEvent = onClickEvent;
    }
    public interface onClickEvent{
        void onClickBlank();
    }
}
