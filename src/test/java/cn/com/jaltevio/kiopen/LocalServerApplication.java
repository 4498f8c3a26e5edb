package cn.com.jaltevio.kiopen;

import android.content.Context;

import com.jess.arms.base.BaseApplication;

import java.io.IOException;
import java.io.UncheckedIOException;

import standin.cloud.CloudServer;
import standin.oss.OssServer;

/**
 * The manifest's Application with the app's own server setting ("http", "baseurl") pointed at the
 * cloud-server stand-in on this machine before the ConfigModules read it, and its object storage
 * ("ossEndpoint") at the object-storage stand-in on the same host.
 */
public class LocalServerApplication extends BaseApplication {

    public static CloudServer server;
    public static OssServer oss;

    @Override
    protected void attachBaseContext(Context base) {
        try {
            // what an earlier test left running still asks the earlier server; it is gone now
            if (server != null) {
                server.shutdown();
            }
            server = new CloudServer();
            oss = new OssServer(server.state());
            server.start();
            oss.start(server.baseUrl());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        base.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("http", "http").putString("baseurl", server.baseUrl())
                .putString("ossEndpoint", oss.endpoint()).commit();
        super.attachBaseContext(base);
    }
}
