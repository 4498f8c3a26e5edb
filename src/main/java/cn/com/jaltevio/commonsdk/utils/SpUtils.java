/*
 * Keeps one shared SharedPreferences handle in a static field and wraps it in typed getters and
 * savers. Reads return the stored value or the caller's default, and each write goes through an
 * editor committed with apply, so memory changes at once and the disk write follows in the
 * background.
 */
package cn.com.jaltevio.commonsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, one SharedPreferences file for every module. {@link #init(Context)} runs at
 * start (GlobalConfiguration, AppLifecyclesImpl) before anything reads it.
 */
public class SpUtils {

    public static final String NAME = "config";
    /**
     * Null until init runs; every method reads through it, so any call before init throws
     * NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        // A repeat call only replaces the handle with one for the same file, since name and mode
        // never change.
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static void saveInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public static void saveLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public static void clearData(Context context) {
        sp.edit().clear().apply();
    }

    public static void clearDataByKey(String... keys) {
        // All removals share one editor and one apply, so they land together; an empty keys array
        // changes nothing.
        SharedPreferences.Editor editor = sp.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public static void clearDataByKey(Context context, String... keys) {
        clearDataByKey(keys);
    }
}
