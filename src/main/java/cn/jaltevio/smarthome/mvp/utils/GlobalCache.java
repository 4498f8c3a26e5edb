package cn.jaltevio.smarthome.mvp.utils;

import android.content.res.Resources;

/**
 * Values of the device the app keeps at hand: the screen's width in pixels.
 */
public class GlobalCache {
    private static final GlobalCache INSTANCE = new GlobalCache();

    public static GlobalCache getInstance() {
        return INSTANCE;
    }

    public int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
