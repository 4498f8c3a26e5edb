/*
 * Stand-in for AndroidAutoSize (me.jessyan.autosize), which no registry here serves: the design
 * sizes given for activity classes from outside them.
 */
package me.jessyan.autosize.external;

import java.util.HashMap;
import java.util.Map;

public class ExternalAdaptManager {

    private final Map<Class<?>, ExternalAdaptInfo> mExternalAdaptInfos = new HashMap<>();

    public synchronized ExternalAdaptManager addExternalAdaptInfoOfActivity(Class<?> activityClass, ExternalAdaptInfo info) {
        mExternalAdaptInfos.put(activityClass, info);
        return this;
    }

    public synchronized ExternalAdaptInfo getExternalAdaptInfoOfActivity(Class<?> activityClass) {
        return mExternalAdaptInfos.get(activityClass);
    }
}
