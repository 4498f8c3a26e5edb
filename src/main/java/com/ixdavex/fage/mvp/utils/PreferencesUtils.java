/*
 * Static helpers over the context's default SharedPreferences: one reports whether a key is
 * stored, the other returns its string value, or null when the key is absent.
 */
package com.ixdavex.fage.mvp.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Reads the app's default preferences.
 */
public class PreferencesUtils {

    public static boolean contains(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

    public static String getString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }
}
