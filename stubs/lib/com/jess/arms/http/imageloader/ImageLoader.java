/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: loads and clears images
 * through the strategy set with GlobalConfigModule.Builder.imageLoaderStrategy.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.jess.arms.utils.Preconditions;

public final class ImageLoader {
    /**
     * The strategy is fixed when the loader is built; the library's ImageLoader gets it from
     * Dagger and can replace it through setLoadImgStrategy.
     */
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "Please set an image loader strategy with GlobalConfigModule.Builder#imageLoaderStrategy");
        mStrategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "Please set an image loader strategy with GlobalConfigModule.Builder#imageLoaderStrategy");
        mStrategy.clear(context, config);
    }

    @Nullable
    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return mStrategy;
    }
}
