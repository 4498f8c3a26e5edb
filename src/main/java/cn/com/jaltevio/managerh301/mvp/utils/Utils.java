/*
 * Tells whether a click comes within 2000 ms of the last accepted one, using one shared static
 * timestamp.
 */
package cn.com.jaltevio.managerh301.mvp.utils;

public class Utils {
    public static final String TAG = "Utils";

    public static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        int threshold = 2000;
        // A rejected click leaves lastClickTime as it was. A zero or negative gap counts as
        // accepted.
        if (0 < timeD && timeD < threshold) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

}
