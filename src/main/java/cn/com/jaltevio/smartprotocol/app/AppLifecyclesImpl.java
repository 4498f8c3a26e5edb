/*
 * Application lifecycle hook whose only work is starting AutoSize with multi-process support when
 * the application is created. The attach and terminate callbacks do nothing.
 */
package cn.com.jaltevio.smartprotocol.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

import me.jessyan.autosize.AutoSize;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }
    @Override
    public void onCreate(@NonNull Application application) {
        AutoSize.initCompatMultiProcess(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
