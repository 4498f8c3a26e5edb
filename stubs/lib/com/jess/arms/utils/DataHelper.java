/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: the app's cache folder.
 */
package com.jess.arms.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class DataHelper {

    private DataHelper() {
    }

    /**
     * The external cache folder when external storage is mounted, else the internal one.
     */
    public static File getCacheFile(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = context.getExternalCacheDir();
            if (file != null) {
                return file;
            }
        }
        return context.getCacheDir();
    }

    public static File makeDirs(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
