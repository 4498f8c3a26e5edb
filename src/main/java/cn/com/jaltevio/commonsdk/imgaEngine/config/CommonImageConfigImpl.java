/*
 * Carries one image request to the loader: the builder collects url, view, placeholder, error
 * picture and transformation, and build() copies them in. The transformation has a field of its
 * own here; the other four go into fields inherited from ImageConfig.
 */
package cn.com.jaltevio.commonsdk.imgaEngine.config;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.http.imageloader.ImageConfig;

/**
 * What CommonGlideImageLoaderStrategy loads or clears; built with {@link #builder()}. The callers set
 * the url, view, placeholder, error picture and transformation; the other options keep their defaults.
 */
public class CommonImageConfigImpl extends ImageConfig {

    private BitmapTransformation transformation;

    /**
     * Reads the builder once; changing the builder after build() leaves this config as it was.
     */
    private CommonImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.transformation = builder.transformation;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every getter from here to getImageViews except getTransformation returns a constant 0, false
     * or null, whatever was built: no cache strategy, radius, blur, resize, crop, fade, clearing,
     * placeholder drawable, decode format or view list.
     */
    public int getCacheStrategy() {
        return 0;
    }

    public int getFallback() {
        return 0;
    }

    public boolean isImageRadius() {
        return false;
    }

    public int getImageRadius() {
        return 0;
    }

    public boolean isBlurImage() {
        return false;
    }

    public int getBlurValue() {
        return 0;
    }

    public int getResizeX() {
        return 0;
    }

    public int getResizeY() {
        return 0;
    }

    public boolean isCrossFade() {
        return false;
    }

    public boolean isCropCenter() {
        return false;
    }

    public boolean isCropCircle() {
        return false;
    }

    public boolean isFitCenter() {
        return false;
    }

    public boolean isClearMemory() {
        return false;
    }

    public boolean isClearDiskCache() {
        return false;
    }

    public Drawable getPlaceHolderDrawble() {
        return null;
    }

    public DecodeFormat decodeFormate() {
        return null;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public ImageView[] getImageViews() {
        return null;
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private BitmapTransformation transformation;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder transformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        /**
         * Nothing is checked: unset url and imageView stay null, unset placeholder and errorPic
         * stay 0.
         */
        public CommonImageConfigImpl build() {
            return new CommonImageConfigImpl(this);
        }
    }
}
