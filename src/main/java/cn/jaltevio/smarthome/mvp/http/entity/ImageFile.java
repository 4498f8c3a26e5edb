/*
 * Pairs an in-memory Bitmap with a path string as two public fields.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import android.graphics.Bitmap;

public class ImageFile {

    /**
     * 图片位图
     */
    public Bitmap btmap;

    /**
     * 图片路径
     */
    public String path;
}
