package cn.com.jaltevio.kiopen.mvp.main.ui;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.react.ReactActivityDelegate;

/**
 * Opens a downloaded JS bundle: the launch options carry the bundle's path and the JSON params
 * that DownloadJsBundleFileUtils.goToRnActivity puts on the intent.
 */
public class DispatchDelegate extends ReactActivityDelegate {

    public DispatchDelegate(Activity activity, String bundleName) {
        super(activity, bundleName);
    }

    @Override
    protected Bundle getLaunchOptions() {
        Bundle options = new Bundle();
        options.putString("bundlePath", getPlainActivity().getIntent().getStringExtra("bundlePath"));
        options.putString("params", getPlainActivity().getIntent().getStringExtra("params"));
        return options;
    }
}
