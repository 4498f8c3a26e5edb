/*
 * Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry here serves:
 * the client of an outside log service. It must not reach the network, so it keeps each request it
 * is posted and reports success through the callback.
 */
package com.aliyun.sls.android.sdk;

import android.content.Context;
import android.util.Log;

import com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;

import java.util.ArrayList;
import java.util.List;

public class LOGClient {

    private final String endpoint;
    private final List<PostLogRequest> posted = new ArrayList<>();

    public LOGClient(Context context, String endpoint, PlainTextAKSKCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.endpoint = endpoint;
    }

    public void asyncPostLog(PostLogRequest request, CompletedCallback<PostLogRequest, PostLogResult> callback) throws LogException {
        synchronized (posted) {
            posted.add(request);
        }
        if (SLSLog.enabled) {
            Log.d("SLSLog", "kept " + request.logGroup.logs.size() + " log(s) for " + endpoint + "/" + request.project + "/" + request.logStoreName);
        }
        callback.onSuccess(request, new PostLogResult());
    }

}
