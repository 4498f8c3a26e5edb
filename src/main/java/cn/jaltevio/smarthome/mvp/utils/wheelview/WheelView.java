/*
 * Holds how far the wheel is scrolled and what it is scrolled over, and cancels the scheduled
 * fling. setTotalScrollY uses postInvalidate, so a timer thread can move the wheel.
 */
package cn.jaltevio.smarthome.mvp.utils.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.concurrent.ScheduledFuture;

/**
 * A wheel of items: how far it is scrolled, from which item, and the fling that
 * InertiaTimerTask runs on it.
 */
public class WheelView extends View {
    /**
     * This is the scroll offset in pixels. Redrawing reads it together with itemHeight to find the
     * shown item.
     */
    private int totalScrollY;
    private int initPosition;
    private float itemHeight = 48f;
    private int itemsCount;
    private boolean loop;
    /**
     * This holds the running scheduled task, if there is one, so that cancelFuture can stop it.
     */
    private ScheduledFuture<?> future;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(int totalScrollY) {
        this.totalScrollY = totalScrollY;
        // postInvalidate can be called off the main thread, unlike invalidate.
        postInvalidate();
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public boolean isLoop() {
        return loop;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // cancel(true) interrupts a run that is in progress. Clearing the field makes further
            // calls do nothing.
            future.cancel(true);
            future = null;
        }
    }
}
