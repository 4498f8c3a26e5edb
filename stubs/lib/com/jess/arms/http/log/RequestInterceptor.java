/*
 * Stand-in for MVPArms (com.jess.arms), which no registry here serves: logs requests and responses
 * at the configured level and hands each textual response body to the GlobalHttpHandler.
 */
package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private final GlobalHttpHandler mHandler;
    private final Level printLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @NonNull Level printLevel) {
        this.mHandler = handler;
        this.printLevel = printLevel;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            Timber.tag(TAG).d("%s %s\n%s", request.method(), request.url(), request.headers());
        }
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Timber.tag(TAG).w("Http Error: %s", e.toString());
            throw e;
        }
        String bodyString = null;
        if (response.body() != null && isParseable(response.body().contentType())) {
            // Reads the body bytes as they are, so a response still marked Content-Encoding gzip
            // is logged and handed on undecoded; MVPArms decompresses gzip and zlib bodies first.
            bodyString = response.peekBody(Long.MAX_VALUE).string();
        }
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Timber.tag(TAG).d("%d %s (%d ms)\n%s", response.code(), response.request().url(),
                    (System.nanoTime() - start) / 1000000, bodyString);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    private static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }

    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }
}
