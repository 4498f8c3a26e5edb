/*
 * Copies a bundled map style file from the app's assets into its private files directory, only
 * when no copy is there yet. A single shared instance holds the first context passed in and the
 * files path taken from it.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.content.Context;

import com.amap.api.maps2d.AMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MapUtils {

    public Context context;
    public static MapUtils mMapUtils;
    private final String styleName = "mystyle_sdk_1503485570_0100.data";
    private String filePath = null;

    private MapUtils(Context context) {
        this.context = context;
        filePath = context.getFilesDir().getAbsolutePath();
    }

    public static MapUtils getInstance(Context context){
        if (mMapUtils == null){
            synchronized (MapUtils.class){
                if (mMapUtils == null){
                    mMapUtils = new MapUtils(context);
                }
            }
        }
        return mMapUtils;
    }

    // 将 assets 中的地图样式文件复制到应用文件目录
    public void setMapCustomStyleFile(AMap aMap) {
        File cacheDataFile = new File(filePath + "/" + styleName);
        // An existing copy is never refreshed, so a changed asset only lands after the old file is
        // removed.
        if (!cacheDataFile.exists()) {
            InputStream cacheIs = null;
            OutputStream cacheOs = null;
            try {
                cacheIs = context.getAssets().open(styleName);
                // The whole asset is read into one buffer sized by available() and written out in
                // a single call.
                byte[] buffer = new byte[cacheIs.available()];
                cacheIs.read(buffer);
                cacheDataFile.createNewFile();
                cacheOs = new FileOutputStream(cacheDataFile);
                cacheOs.write(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closing runs whether or not the copy failed; IO errors are only printed and
                // never reach the caller.
                try {
                    if (cacheIs != null) {
                        cacheIs.close();
                    }
                    if (cacheOs != null) {
                        cacheOs.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
