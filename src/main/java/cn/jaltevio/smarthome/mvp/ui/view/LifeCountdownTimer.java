/*
 * Schedules a main-thread tick as soon as it is constructed. Each tick calls every registered
 * listener and then schedules the next tick, one interval later. Ticking ends only when the
 * context is an Activity that has been destroyed; the listeners are then dropped.
 */
package cn.jaltevio.smarthome.mvp.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Ticks every interval on the main thread, telling its listeners, for as long as the activity it
 * was made for lives.
 */
public class LifeCountdownTimer {

    public interface TimeListener {
        void onTime();
    }

    private final Context context;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<TimeListener> listeners = new ArrayList<>();

    public LifeCountdownTimer(Context context, long interval) {
        this.context = context;
        this.interval = interval;
        // The first tick fires one interval after construction, not immediately.
        handler.postDelayed(tick, interval);
    }

    public void addTimeListener(TimeListener listener) {
        listeners.add(listener);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A context that is not an Activity never passes this check, so its ticks keep
            // rescheduling.
            if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                listeners.clear();
                return;
            }
            // Iterating a copy lets a listener add listeners during onTime without a
            // ConcurrentModificationException. Listeners added then first run on the next tick.
            for (TimeListener listener : new ArrayList<>(listeners)) {
                listener.onTime();
            }
            // The runnable reposts itself, so each tick starts one interval after the previous one
            // finished.
            handler.postDelayed(this, interval);
        }
    };
}
