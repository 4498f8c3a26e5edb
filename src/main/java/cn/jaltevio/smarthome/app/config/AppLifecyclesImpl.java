package cn.jaltevio.smarthome.app.config;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

import java.util.concurrent.ConcurrentHashMap;

import cn.jaltevio.smarthome.app.websocket.WsMessageManager;

/**
 * smarthome's part of the Application's lifecycle: keeps the Application for the code that has no
 * Context at hand, and the WebSocket callbacks kept over a restart of the message manager.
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
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
