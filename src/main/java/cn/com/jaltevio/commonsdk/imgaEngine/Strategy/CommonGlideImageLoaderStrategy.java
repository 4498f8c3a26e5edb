/*
 * Builds and runs Glide image requests from a CommonImageConfigImpl, and clears requests and
 * caches on demand. loadImage checks the context, config, URL and target view, maps the config's
 * options onto one GlideRequest, and then starts the load into the view. clear cancels the
 * requests on each listed view. It then clears the disk cache on an RxJava IO thread and the
 * memory cache on the Android main thread, each only if its flag is set. applyGlideOptions is the
 * framework's hook for customising the GlideBuilder.
 */
package cn.com.jaltevio.commonsdk.imgaEngine.Strategy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.jaltevio.commonsdk.imgaEngine.config.CommonImageConfigImpl;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class CommonGlideImageLoaderStrategy implements BaseImageLoaderStrategy<CommonImageConfigImpl>, GlideAppliesOptions {
    @Override
    public void loadImage(Context ctx, CommonImageConfigImpl ConfigImpl) {
        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(ConfigImpl, "ImageConfigImpl is required");
        if (TextUtils.isEmpty(ConfigImpl.getUrl())) {
            throw new NullPointerException("Url is required");
        }
        Preconditions.checkNotNull(ConfigImpl.getImageView(), "ImageView is required");

        GlideRequest<Drawable> drawableGlideRequest = GlideArms.with(ctx).load(ConfigImpl.getUrl());

        // The integer cache strategy maps as 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA and 4 AUTOMATIC.
        // Any other value, such as -1 or 7, falls back to ALL, the same as 0.
        switch (ConfigImpl.getCacheStrategy()) {
            case 0:
                drawableGlideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1:
                drawableGlideRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                drawableGlideRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                drawableGlideRequest.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 4:
                drawableGlideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                drawableGlideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }

        if (ConfigImpl.isCrossFade()) {
            drawableGlideRequest.transition(DrawableTransitionOptions.withCrossFade());
        }
        if (ConfigImpl.isImageRadius()) {
            drawableGlideRequest.transform(new RoundedCorners(ConfigImpl.getImageRadius()));
        }
        if (ConfigImpl.isBlurImage()) {
            drawableGlideRequest.transform(new BlurTransformation(ConfigImpl.getBlurValue()));
        }
        if (null != ConfigImpl.getTransformation()) {
            drawableGlideRequest.transform(ConfigImpl.getTransformation());
        }
        if (null != ConfigImpl.getPlaceHolderDrawble()) {
            drawableGlideRequest.placeholder(ConfigImpl.getPlaceHolderDrawble());
        }
        // When both a placeholder drawable and a placeholder resource id are set, the resource-id
        // call is made second on the same request.
        if (ConfigImpl.getPlaceholder() != 0) {
            drawableGlideRequest.placeholder(ConfigImpl.getPlaceholder());
        }
        if (ConfigImpl.getErrorPic() != 0) drawableGlideRequest.error(ConfigImpl.getErrorPic());
        if (ConfigImpl.getFallback() != 0) drawableGlideRequest.fallback(ConfigImpl.getFallback());
        // Resizing needs both sizes. For example, 200 by 0 skips override and keeps the natural
        // size, while 200 by 150 overrides it.
        if (ConfigImpl.getResizeX() != 0 && ConfigImpl.getResizeY() != 0)
            drawableGlideRequest.override(ConfigImpl.getResizeX(), ConfigImpl.getResizeY());
        if (ConfigImpl.isCropCenter()) {
            drawableGlideRequest.centerCrop();
        }
        if (ConfigImpl.isCropCircle()) {
            drawableGlideRequest.circleCrop();
        }
        if (null != ConfigImpl.decodeFormate()) {
            drawableGlideRequest.format(ConfigImpl.decodeFormate());
        }
        if (ConfigImpl.isFitCenter()) {
            drawableGlideRequest.fitCenter();
        }

        // into starts the load and binds it to the view, so every option must be set on the
        // request before this call.
        drawableGlideRequest.into(ConfigImpl.getImageView());
    }

    @Override
    public void clear(Context ctx, CommonImageConfigImpl ConfigImpl) {

        Preconditions.checkNotNull(ctx, "Context is required");
        Preconditions.checkNotNull(ConfigImpl, "ImageConfigImpl is required");

        // A null or empty view array skips request clearing, but the cache flags below are still
        // honoured.
        if (ConfigImpl.getImageViews() != null && ConfigImpl.getImageViews().length > 0) {
            for (ImageView imageView : ConfigImpl.getImageViews()) {
                GlideArms.get(ctx).getRequestManagerRetriever().get(ctx).clear(imageView);
            }
        }

        if (ConfigImpl.isClearDiskCache()) {
            // Observable.just(0) is used only to move work onto another thread; the emitted value
            // is ignored. Glide requires clearDiskCache to run off the main thread, so
            // observeOn(Schedulers.io()) runs accept there.
            Observable.just(0)
                    .observeOn(Schedulers.io())
                    .subscribe((new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            Glide.get(ctx).clearDiskCache();
                        }
                    }));
        }

        if (ConfigImpl.isClearMemory()) {
            // Glide requires clearMemory to run on the main thread, so this is observed on
            // AndroidSchedulers.mainThread() even when clear is called from elsewhere.
            Observable.just(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            Glide.get(ctx).clearMemory();
                        }
                    });
        }
    }

    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        Timber.w("applyGlideOptions");
    }
}
