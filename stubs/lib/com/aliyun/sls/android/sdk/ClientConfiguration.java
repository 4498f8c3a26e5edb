/*
 * Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry here serves:
 * the client settings. The stand-in reaches no network, so they have no effect.
 */
package com.aliyun.sls.android.sdk;

public class ClientConfiguration {

    public enum NetworkPolicy {
        WWAN_OR_WIFI,
        WIFI_ONLY
    }

    public void setConnectionTimeout(int connectionTimeout) {
    }

    public void setSocketTimeout(int socketTimeout) {
    }

    public void setMaxConcurrentRequest(int maxConcurrentRequest) {
    }

    public void setMaxErrorRetry(int maxErrorRetry) {
    }

    public void setCachable(boolean cachable) {
    }

    public void setConnectType(NetworkPolicy connectType) {
    }
}
