/*
 * Hosts React Native screens by handing the static bundleName to a DispatchDelegate when the
 * delegate is created.
 */
package cn.com.jaltevio.kiopen.mvp.main.ui;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class RNDynamicActivity extends ReactActivity {
    /**
     * Static and read only when the delegate is created, so it must be set before this activity
     * starts; every instance shares it.
     */
    public static String bundleName;

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new DispatchDelegate(this, bundleName);
    }
}
