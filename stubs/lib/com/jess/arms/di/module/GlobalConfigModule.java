/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: the options every
 * ConfigModule.applyOptions writes into one Builder before the AppComponent is built.
 */
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Interceptor;

/**
 * baseurl in this stub stores the string as given, even empty or null, unlike MVPArms, whose
 * baseurl throws NullPointerException on an empty URL. A bad value here surfaces only later, when
 * retrofit() passes it to Retrofit.Builder.baseUrl.
 */
public final class GlobalConfigModule {
    public final String baseUrl;
    public final BaseImageLoaderStrategy loaderStrategy;
    public final GlobalHttpHandler handler;
    public final List<Interceptor> interceptors;
    public final ResponseErrorListener errorListener;
    public final File cacheFile;
    public final AppModule.GsonConfiguration gsonConfiguration;
    public final ClientModule.OkhttpConfiguration okhttpConfiguration;
    public final ClientModule.RxCacheConfiguration rxCacheConfiguration;
    public final RequestInterceptor.Level printHttpLogLevel;

    private GlobalConfigModule(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.loaderStrategy = builder.loaderStrategy;
        this.handler = builder.handler;
        this.interceptors = builder.interceptors;
        this.errorListener = builder.errorListener;
        this.cacheFile = builder.cacheFile;
        this.gsonConfiguration = builder.gsonConfiguration;
        this.okhttpConfiguration = builder.okhttpConfiguration;
        this.rxCacheConfiguration = builder.rxCacheConfiguration;
        this.printHttpLogLevel = builder.printHttpLogLevel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String baseUrl;
        private BaseImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler handler;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener errorListener;
        private File cacheFile;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.ALL;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder cacheFile(File cacheFile) {
            this.cacheFile = cacheFile;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            this.printHttpLogLevel = printHttpLogLevel;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
