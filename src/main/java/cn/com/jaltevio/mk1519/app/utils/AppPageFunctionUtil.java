package cn.com.jaltevio.mk1519.app.utils;

import android.view.View;
import android.view.Window;

/**
 * Page helpers shared by the screens and dialogs.
 */
public class AppPageFunctionUtil {

    /**
     * Full screen: hides the status and navigation bars; a swipe shows them for a moment.
     */
    public static void navigationBarStatusBar(Window window) {
        if (window == null) {
            return;
        }
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
