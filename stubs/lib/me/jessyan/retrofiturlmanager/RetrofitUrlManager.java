/*
 * Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which no registry here serves.
 * Its interceptor drops a request's "Domain-Name" header and, when a url was registered for that
 * name with putDomain, sends the request to that url's scheme, host and port.
 */
package me.jessyan.retrofiturlmanager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> mDomainNameHub = new HashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(mInterceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        synchronized (mDomainNameHub) {
            mDomainNameHub.put(domainName, HttpUrl.get(domainUrl));
        }
    }

    private Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        if (domainName == null) {
            return request;
        }
        Request.Builder newBuilder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domainUrl;
        synchronized (mDomainNameHub) {
            domainUrl = mDomainNameHub.get(domainName);
        }
        if (domainUrl != null) {
            newBuilder.url(request.url().newBuilder()
                    .scheme(domainUrl.scheme())
                    .host(domainUrl.host())
                    .port(domainUrl.port())
                    .build());
        }
        return newBuilder.build();
    }
}
