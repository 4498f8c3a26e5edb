/*
 * Loads images for PictureSelector through Glide. One shared instance is created the first time it
 * is asked for. The preview load decides from the bitmap's size whether it goes to the normal
 * image view or to the view for long images, and shows only that one.
 */
package cn.jaltevio.smarthome.mvp.utils.pictureSelector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading through Glide.
 */
public class GlideEngine implements ImageEngine {
    private static GlideEngine instance;

    private GlideEngine() {
    }

    /**
     * A later call returns the same instance that the first call created.
     */
    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide ties this request to the context's lifecycle. The folder and grid loads below work
        // the same way.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                          OnImageCompleteCallback callback) {
        // Loading as a bitmap gives access to the width and height, which the long-image check
        // needs.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                // The callback may be null, so every use of it is guarded.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // A failed load only hides the loading indicator and leaves both views as they
                // were.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(Bitmap resource) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource != null) {
                    // MediaUtils decides from the width and height whether the image counts as
                    // long.
                    boolean isLong = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    // Exactly one of the two views stays visible, so a long image does not also
                    // appear in the normal view.
                    longImageView.setVisibility(isLong ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(isLong ? View.GONE : View.VISIBLE);
                    if (isLong) {
                        // A long image is handed over as a cached bitmap to the view that scales
                        // it in tiles.
                        longImageView.setImage(ImageSource.cachedBitmap(resource));
                    } else {
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
