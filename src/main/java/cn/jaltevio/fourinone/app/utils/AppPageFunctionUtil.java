package cn.jaltevio.fourinone.app.utils;

import android.view.View;
import android.view.Window;

/**
 * Page-wide window settings of the console's screens and dialogs.
 */
public class AppPageFunctionUtil {

    private AppPageFunctionUtil() {
    }

    /** Full screen: hides the navigation and status bars, which come back over it on a swipe. */
    public static void navigationBarStatusBar(Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
