/*
 * Stand-in for hjq's Toast (com.hjq.toast), which no registry here serves: shows a short system
 * toast on the main thread, with the Application the process runs (the app calls no init).
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static void show(CharSequence text) {
        Application app = application();
        if (app == null || text == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show());
    }

    public static void show(int id) {
        Application app = application();
        if (app != null) {
            show(app.getText(id));
        }
    }
}
