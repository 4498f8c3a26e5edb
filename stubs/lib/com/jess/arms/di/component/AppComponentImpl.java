/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: a plain, hand-written
 * AppComponent (no annotation processor runs). Retrofit, OkHttpClient, Gson and RxCache are built
 * on first use, from the GlobalConfigModule the ConfigModules filled.
 */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.DataHelper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Unlike MVPArms, whose ClientModule.RetrofitConfiguration lets a ConfigModule adjust the
 * Retrofit.Builder, this stub has no such hook: retrofit() builds Retrofit from only the base URL,
 * the client, RxJava2CallAdapterFactory and the Gson converter.
 */
public class AppComponentImpl implements AppComponent {
    private static final int TIME_OUT = 10;

    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final AppManager mAppManager;
    private final ImageLoader mImageLoader;
    private final RxErrorHandler mRxErrorHandler;
    private final RepositoryManager mRepositoryManager;
    private Retrofit mRetrofit;
    private RxCache mRxCache;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mConfig = config;
        this.mAppManager = AppManager.getAppManager().init(application);
        this.mImageLoader = new ImageLoader(config.loaderStrategy);
        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.errorListener)
                .build();
        this.mRepositoryManager = new RepositoryManager(this::retrofit, this::rxCache);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public File cacheFile() {
        return mConfig.cacheFile != null ? mConfig.cacheFile : DataHelper.getCacheFile(mApplication);
    }

    private Gson gson() {
        GsonBuilder builder = new GsonBuilder();
        if (mConfig.gsonConfiguration != null) {
            mConfig.gsonConfiguration.configGson(mApplication, builder);
        }
        return builder.create();
    }

    /**
     * The GlobalHttpHandler sees each request first; the RequestInterceptor, added last, logs the
     * final request and hands the decoded response body to the handler.
     */
    private synchronized Retrofit retrofit() {
        if (mRetrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(TIME_OUT, TimeUnit.SECONDS);
            GlobalHttpHandler handler = mConfig.handler;
            if (handler != null) {
                builder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
            }
            for (Interceptor interceptor : mConfig.interceptors) {
                builder.addInterceptor(interceptor);
            }
            if (mConfig.okhttpConfiguration != null) {
                mConfig.okhttpConfiguration.configOkhttp(mApplication, builder);
            }
            builder.addInterceptor(new RequestInterceptor(handler, mConfig.printHttpLogLevel));
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mConfig.baseUrl)
                    .client(builder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson()))
                    .build();
        }
        return mRetrofit;
    }

    private synchronized RxCache rxCache() {
        if (mRxCache == null) {
            RxCache.Builder builder = new RxCache.Builder();
            RxCache rxCache = mConfig.rxCacheConfiguration == null
                    ? null : mConfig.rxCacheConfiguration.configRxCache(mApplication, builder);
            mRxCache = rxCache != null ? rxCache : builder.build();
        }
        return mRxCache;
    }
}
