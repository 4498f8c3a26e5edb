/*
 * Stand-in for React Native (com.facebook.react), whose engine is not rebuilt: instead of running
 * the JS component it shows its name and the launch options it would get.
 */
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ReactActivityDelegate {

    private final Activity activity;
    private final String mainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    protected Activity getPlainActivity() {
        return activity;
    }

    /** The initial properties handed to the JS component. */
    protected Bundle getLaunchOptions() {
        return null;
    }

    protected void onCreate(Bundle savedInstanceState) {
        loadApp(getMainComponentName());
    }

    protected void loadApp(String appKey) {
        TextView view = new TextView(activity);
        Bundle options = getLaunchOptions();
        view.setText("React Native: " + appKey + (options == null ? "" : "\n" + options));
        activity.setContentView(view);
    }
}
