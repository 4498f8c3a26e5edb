/*
 * Gives the app's version name from its own package info.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own information.
 */
public class AppUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string means the package info could not be found.
            return "";
        }
    }
}
