/*
 * Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry here serves:
 * the local store for logs that wait to be sent. The stand-in sends nothing, so there is nothing
 * to set up.
 */
package com.aliyun.sls.android.sdk;

import android.content.Context;

public final class SLSDatabaseManager {

    private static final SLSDatabaseManager INSTANCE = new SLSDatabaseManager();

    private SLSDatabaseManager() {
    }

    public static SLSDatabaseManager getInstance() {
        return INSTANCE;
    }

    public void setupDB(Context context) {
    }
}
