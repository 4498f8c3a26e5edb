package cn.com.jaltevio.kiopen.app;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import timber.log.Timber;

/**
 * The third-party SDKs that the app starts only after the user has agreed to the privacy terms
 * (SplashActivity): the X5 web core of the app's web pages.
 */
public class AppLifecyclesImpl {

    public void initAppLifecycle(Application application) {
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Timber.d("X5 web core loaded: %s", isX5);
            }
        });
    }
}
