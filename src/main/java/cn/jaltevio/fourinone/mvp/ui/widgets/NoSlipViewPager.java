/*
 * A ViewPager whose swiping can be turned off: while isScroll is false it neither intercepts nor
 * handles drags, so child views keep their touches. Touches that reach the pager itself report
 * taps through onClickBlank.
 */
package cn.jaltevio.fourinone.mvp.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSlipViewPager extends ViewPager {
    /**
     * Starts false, so swiping is disabled until setScroll(true); only touch handling depends on
     * it, not setCurrentItem.
     */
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
            // Never intercepting leaves every gesture with the child under the finger.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isScroll) {
            return super.onTouchEvent(ev);
        } else {
            // Touches that reach the pager itself are consumed. Only the up event fires
            // onClickBlank, once per tap.
            if (onClickEvent != null && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                onClickEvent.onClickBlank();
            }
            return true;
        }
    }

    public void setScroll(boolean scroll) {
        // Takes effect from the next touch event checked.
        isScroll = scroll;
    }

    public void setOnClickEvent(NoSlipViewPager.onClickEvent onClickEvent) {
        this.onClickEvent = onClickEvent;
    }

    public interface onClickEvent {
        void onClickBlank();
    }
}
