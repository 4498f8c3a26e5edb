/*
 * Configures the builder ClientModule hands in with one option and builds no cache itself,
 * returning null.
 */
package cn.com.jaltevio.commonsdk.http.interceptor;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.di.module.ClientModule;

import io.rx_cache2.internal.RxCache;

/**
 * RxCache serves its last data when the network can't answer.
 */
public class MyRxCacheConfiguration implements ClientModule.RxCacheConfiguration {

    @Override
    public RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder) {
        builder.useExpiredDataIfLoaderNotAvailable(true);
        return null;
    }
}
