/*
 * Reports when the default network becomes available or is lost, through one callback held in a
 * static field. Because the field is static, every instance sees the same registration state.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import cn.jaltevio.smarthome.app.config.AppLifecyclesImpl;

/**
 * Tells when the network comes and goes, through one network callback for the whole app.
 */
public class NetworkChangeListenHelper {

    public interface NetworkChangeListener {
        void onNetworkChange(boolean isHave);
    }

    /**
     * This field is shared by every instance. It is non-null once any instance has registered.
     */
    private static ConnectivityManager.NetworkCallback sCallback;

    /**
     * Callers can check this before registering, so they can skip registering a second callback.
     */
    public boolean hasRegistNetworkCallback() {
        return sCallback != null;
    }

    /**
     * The listener is captured by the callback and is called on every change, so it must not be
     * null. registerDefaultNetworkCallback needs API 24 or higher and the ACCESS_NETWORK_STATE
     * permission.
     */
    public void registerNetworkCallback(NetworkChangeListener listener) {
        ConnectivityManager manager = (ConnectivityManager) AppLifecyclesImpl.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        sCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // true means a default network is now usable.
                listener.onNetworkChange(true);
            }

            @Override
            public void onLost(Network network) {
                // false means the default network has gone. Another network may still follow
                // through onAvailable.
                listener.onNetworkChange(false);
            }
        };
        manager.registerDefaultNetworkCallback(sCallback);
    }
}
