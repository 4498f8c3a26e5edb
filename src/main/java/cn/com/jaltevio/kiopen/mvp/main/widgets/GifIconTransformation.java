/*
 * A Glide bitmap transformation that paints a line of bold white text near the lower-left of each
 * loaded image and, when an icon is given, centres that icon on it. transform passes the decoded
 * bitmap to addGifIcon, which draws directly onto that same bitmap through a Canvas and returns
 * it. The pool and requested output size are not used. The disk cache key is a fixed prefix plus
 * the text, so images with different text are cached apart.
 */
package cn.com.jaltevio.kiopen.mvp.main.widgets;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * 在图片上绘制内容
 */
public class GifIconTransformation extends BitmapTransformation {
    /**
     * 水印文字
     */
    private String waterStr;
    /**
     * 中间的图标
     */
    private final Bitmap centerBitmap;
    /**
     * 水印画笔
     */
    private static final Paint WATERMARK_PAINT = new Paint();

    static {
        //文字画笔，绘制在图片下方的文字
        WATERMARK_PAINT.setTextSize(36);
        // The paint is static, so every instance shares this size, bold and colour setting, and
        // changing it here changes all watermarks.
        WATERMARK_PAINT.setFakeBoldText(true);
        WATERMARK_PAINT.setColor(Color.WHITE);
    }


    /**
     * Either argument may be null: a null text is drawn as an empty string and a null icon skips
     * the centre drawing.
     */
    public GifIconTransformation(String waterStr, Bitmap centerBitmap) {
        this.waterStr = waterStr;
        this.centerBitmap = centerBitmap;
    }

    /**
     * 需要绘制的工作都在这里
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth,
                               int outHeight) {
        return addGifIcon(toTransform);
    }

    private Bitmap addGifIcon(Bitmap bitmap) {

        int height = bitmap.getHeight();

        //画布与水印的颜色叠加
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bitmap, 0, 0, null);


        if (waterStr == null) {
            waterStr = "";
        }
        // Position is in the bitmap's own pixels and does not scale with image size; on a
        // 1000-pixel-high image the baseline sits at y = 862, 90 pixels from the left edge.
        canvas.drawText(waterStr, 90, height - 138, WATERMARK_PAINT);
        if (centerBitmap != null) {
            //画笔
            Paint paint = new Paint();
            final int centerBitmapHeight = centerBitmap.getHeight();
            int centerBitmapWidth = centerBitmap.getWidth();


            // Centring halves the size differences: a 600-wide image with a 200-wide icon puts it
            // at x = 200, and the same is done vertically. A larger icon gets a negative offset
            // and is clipped on both sides.
            float left = (bitmap.getWidth() - centerBitmapWidth);
            canvas.drawBitmap(centerBitmap, left / 2, (height - centerBitmapHeight) / 2.0F, paint);
        }


        return bitmap;
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        String oldId = "cn.com";
        // Only the text feeds the key, so two instances with equal text but different icons share
        // one cache entry.
        oldId += waterStr;
        try {
            messageDigest.update(oldId.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
