/*
 * Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry here serves:
 * the answer to a posted log group.
 */
package com.aliyun.sls.android.sdk.result;

public class PostLogResult {
}
