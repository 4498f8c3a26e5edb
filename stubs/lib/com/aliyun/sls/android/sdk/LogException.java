/*
 * Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry here serves:
 * a failed request.
 */
package com.aliyun.sls.android.sdk;

public class LogException extends Exception {

    public LogException(String message) {
        super(message);
    }
}
