/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: its log.
 */
package me.jessyan.autosize.utils;

import android.util.Log;

public final class AutoSizeLog {

    private AutoSizeLog() {
    }

    public static void d(String message) {
        Log.d("AndroidAutoSize", message);
    }
}
