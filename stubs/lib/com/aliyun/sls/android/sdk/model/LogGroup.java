/*
 * Stand-in for the Aliyun SLS log SDK (com.aliyun.sls.android.sdk), which no registry here serves:
 * the entries sent together, with their topic and source.
 */
package com.aliyun.sls.android.sdk.model;

import java.util.ArrayList;
import java.util.List;

public class LogGroup {

    public final String topic;
    public final String source;
    public final List<Log> logs = new ArrayList<>();

    public LogGroup(String topic, String source) {
        this.topic = topic;
        this.source = source;
    }

    public void PutLog(Log log) {
        logs.add(log);
    }
}
