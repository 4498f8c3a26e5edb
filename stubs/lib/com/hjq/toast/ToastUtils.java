/*
 * Stand-in for hjq Toast (com.hjq.toast), which no registry here serves: shows a short toast from
 * any thread, posted to the main thread, in the application of the app's newest live activity.
 */
package com.hjq.toast;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(int id) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = AppManager.getAppManager().getTopActivity();
            if (activity != null) {
                Toast.makeText(activity.getApplicationContext(), id, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
