/*
 * Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry here serves:
 * the SDK's own log switch.
 */
package com.aliyun.sls.android.sdk;

public final class SLSLog {

    static boolean enabled;

    private SLSLog() {
    }

    public static void enableLog() {
        enabled = true;
    }
}
