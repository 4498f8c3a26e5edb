package cn.com.jaltevio.kiopen;

import android.content.Context;

import com.jess.arms.base.BaseApplication;

import java.io.IOException;
import java.io.UncheckedIOException;

import standin.cloud.CloudServer;

/**
 * The manifest's Application with the app's own server setting ("http", "baseurl") pointed at the
 * cloud-server stand-in on this machine before the ConfigModules read it.
 */
public class LocalServerApplication extends BaseApplication {

    public static CloudServer server;

    @Override
    protected void attachBaseContext(Context base) {
        try {
            // what an earlier test left running still asks the earlier server; it is gone now
            if (server != null) {
                server.shutdown();
            }
            server = new CloudServer();
            server.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        base.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("http", "http").putString("baseurl", server.baseUrl()).commit();
        super.attachBaseContext(base);
    }
}
