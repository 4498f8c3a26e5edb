/*
 * Robolectric test of DownloadJsBundleFileUtils fetching a bundle. A MockWebServer first cuts its
 * response off partway through a 64 KiB body, then serves a short complete body. The first
 * downFile runs with no callback, and the test waits on the client's dispatcher until that call
 * ends. The second downFile must report a path whose file holds only the complete body.
 */
package cn.com.jaltevio.commonsdk;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import cn.com.jaltevio.commonsdk.utils.DownloadJsBundleFileUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import okhttp3.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A React Native module's bundle, fetched from the server and kept in the app's files.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeBundleTest {

    @Test
    public void aBundleCutOffMidwayIsFetchedAgainWhole() throws Exception {
        MockWebServer server = new MockWebServer();
        // The first enqueued response serves the first download, which loses its connection
        // partway through the body.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[64 * 1024]))
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        server.enqueue(new MockResponse().setBody("timing()"));
        server.start();
        SpUtils.saveString("http", "http");
        // The scheme and host:port are stored so the downloader builds its URL against the mock
        // server.
        SpUtils.saveString("baseurl", server.getHostName() + ":" + server.getPort());
        Context context = RuntimeEnvironment.getApplication();
        DownloadJsBundleFileUtils utils = DownloadJsBundleFileUtils.getInstance();
        // The private field client is read by reflection only to watch its running calls.
        Dispatcher calls = ReflectionHelpers.<okhttp3.OkHttpClient>getField(utils, "client").dispatcher();

        utils.downFile(context, "cn.jaltevio.smarttiming_1.2.0", null);
        while (calls.runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        AtomicReference<String> path = new AtomicReference<>();
        utils.downFile(context, "cn.jaltevio.smarttiming_1.2.0", (u, bundlePath) -> path.set(bundlePath));
        // Polls for up to 500 rounds of 10 ms, idling the main looper so a callback posted there
        // can run.
        for (int i = 0; i < 500 && path.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The file holds exactly the second body, so nothing from the cut-off download remains in
        // it.
        assertEquals("timing()", new String(Files.readAllBytes(Paths.get(path.get()))));
        server.shutdown();
    }
}
