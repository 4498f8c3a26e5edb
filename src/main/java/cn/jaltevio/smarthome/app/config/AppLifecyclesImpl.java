package cn.jaltevio.smarthome.app.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

import java.util.concurrent.ConcurrentHashMap;

import cn.com.jaltevio.commonsdk.utils.AppConstant;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;

/**
 * smarthome's part of the Application's lifecycle: keeps the Application for the code that has no
 * Context at hand, the WebSocket callbacks kept over a restart of the message manager, and the
 * count of the app's started screens.
 */
public class AppLifecyclesImpl implements AppLifecycles {

    private static Application mApplication;
    public static Context mContext;
    public static final ConcurrentHashMap<String, WsMessageManager.StateMachineCallBack> mPool = new ConcurrentHashMap<>();

    public static Application getInstance() {
        return mApplication;
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        mApplication = application;
        mContext = application;
        // How many of the app's screens are started: the WebSocket that lost its network connects
        // again only while one is (WsMessageManager's isAllOk).
        SpUtils.saveInt(AppConstant.ACTIVITY_ACOUNT, 0);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                SpUtils.saveInt(AppConstant.ACTIVITY_ACOUNT, SpUtils.getInt(AppConstant.ACTIVITY_ACOUNT, 0) + 1);
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                SpUtils.saveInt(AppConstant.ACTIVITY_ACOUNT, SpUtils.getInt(AppConstant.ACTIVITY_ACOUNT, 1) - 1);
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
