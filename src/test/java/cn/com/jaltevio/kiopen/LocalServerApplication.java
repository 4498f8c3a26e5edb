package cn.com.jaltevio.kiopen;

import android.content.Context;

import com.jess.arms.base.BaseApplication;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

import org.robolectric.util.ReflectionHelpers;

import cn.jaltevio.smarthome.app.config.AppLifecyclesImpl;
import cn.jaltevio.smarthome.app.websocket.OkHttpWebSocketManager;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import standin.cloud.CloudServer;
import standin.feeder.FeederServer;
import standin.oss.OssServer;

/**
 * The manifest's Application with every host the app's settings name pointed at this machine
 * before the ConfigModules read them: the cloud server ("http", "baseurl") at the cloud-server
 * stand-in, its object storage ("ossEndpoint") at the object-storage stand-in, the fish feeder's
 * server ("fishfeed_server") at the feeder-server stand-in, the firmware downloads ("firmwareUrl",
 * "firmware_server") at the firmware files the cloud stand-in serves, and ESP-Touch
 * ("esptouch_host") at that host, all on the cloud stand-in's host.
 */
public class LocalServerApplication extends BaseApplication {

    /**
     * The firmware files the app downloads: managerh301's H301 images by type
     * (DeviceUtils.getNameByDeviceBin) and the effector's two. The maker's images can't be had:
     * each is a stand-in image of two 1 KiB sectors.
     */
    private static final String[] FIRMWARE = {"H301_kongkai.bin", "H301_hongwai.bin", "H301_chazuo.bin",
            "H301_yuxue.bin", "H301_fengsu.bin", "H301_kanghui.bin", "H301_turang.bin", "x5_fw_latest.bin",
            "x5_2.0_fw_latest.bin"};

    public static CloudServer server;
    public static OssServer oss;
    public static FeederServer feeders;

    @Override
    protected void attachBaseContext(Context base) {
        try {
            // what an earlier test left running still asks the earlier servers; they are gone now
            if (server != null) {
                server.shutdown();
                feeders.stop();
            }
            dropWebSocket();
            server = new CloudServer();
            oss = new OssServer(server.state());
            server.start();
            oss.start(server.baseUrl());
            feeders = new FeederServer(server.baseUrl());
            feeders.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // the account the fish feeder signs in with (FishFeedMainActivity.initLogin)
        feeders.addUser("8613000000000", "PASSWORD_PLACEHOLDER", "Fish");
        byte[] image = new byte[2048];
        Arrays.fill(image, (byte) 0xFF);
        for (String name : FIRMWARE) {
            server.state().centralDevices.putFile(name, image);
        }
        base.getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("http", "http").putString("baseurl", server.baseUrl())
                .putString("ossEndpoint", oss.endpoint())
                .putString("fishfeed_server", feeders.host)
                .putString("firmwareUrl", server.url() + "files/")
                .putString("firmware_server", server.url() + "files")
                .putString("esptouch_host", server.baseUrl()).commit();
        super.attachBaseContext(base);
    }

    /**
     * The message manager lives as long as the process, its WebSocket at the earlier server until
     * three heartbeats go unanswered; the next test starts without it.
     */
    public static void dropWebSocket() {
        WsMessageManager manager = ReflectionHelpers.getStaticField(WsMessageManager.class, "mManager");
        if (manager != null) {
            manager.releaseThread();
            manager.clearStateMachine();
            AppLifecyclesImpl.mPool.clear();
            ReflectionHelpers.setStaticField(WsMessageManager.class, "mManager", null);
            ReflectionHelpers.setStaticField(OkHttpWebSocketManager.class, "mManager", null);
        }
    }
}
