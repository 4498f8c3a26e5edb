/*
 * Stand-in for Umeng share (com.umeng.socialize), which no registry here serves.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public enum CompressStyle {
        SCALE, QUALITY
    }

    /**
     * These stubs never read this field or compressStyle. The Umeng SDK uses both to compress
     * shared images.
     */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
    public CompressStyle compressStyle = CompressStyle.SCALE;
    private final Bitmap bitmap;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
