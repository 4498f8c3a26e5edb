/*
 * One shared instance, made on first use, downloads through one OkHttpClient. downFile answers at
 * once if the bundle is kept; otherwise it requests it, writes a temporary file, moves it in
 * place, records the module through FileUtils and posts the path to the main thread.
 * goToRnActivity does not depend on the download.
 */
package cn.com.jaltevio.commonsdk.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cn.com.jaltevio.commonsdk.core.RouterHub;
import cn.com.jaltevio.commonsdk.http.Api;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import timber.log.Timber;

/**
 * Fetches a React Native module's bundle from the server once ({server}rn/{module}/index.android.bundle,
 * kept in the module's folder of the app's files directory) and opens it in the React Native screen.
 */
public class DownloadJsBundleFileUtils {

    static final String BUNDLE_FILE = "index.android.bundle";

    public interface OnDownloadListener {
        void onDownloaded(DownloadJsBundleFileUtils utils, String bundlePath);
    }

    private static volatile DownloadJsBundleFileUtils instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Double-checked locking; the volatile field makes the built instance visible to threads that
     * skip the lock.
     */
    public static DownloadJsBundleFileUtils getInstance() {
        if (instance == null) {
            synchronized (DownloadJsBundleFileUtils.class) {
                if (instance == null) {
                    instance = new DownloadJsBundleFileUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Hands the module's bundle path to the listener (which may be null), downloading it first if
     * it is not kept yet.
     */
    public void downFile(Context context, String moduleName, OnDownloadListener listener) {
        // Module "home" gives files/home/index.android.bundle, fetched from the server URL plus
        // "rn/home/index.android.bundle". Existence is the only check, so a kept bundle is never
        // fetched again here.
        File bundle = new File(new File(context.getFilesDir(), moduleName), BUNDLE_FILE);
        if (bundle.exists()) {
            if (listener != null) {
                // A kept bundle reaches the listener synchronously on the caller's thread, unlike
                // a downloaded one.
                listener.onDownloaded(this, bundle.getAbsolutePath());
            }
            return;
        }
        Request request = new Request.Builder().url(Api.getServerHttpUrl() + "rn/" + moduleName + "/" + BUNDLE_FILE).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request is only logged; the listener is not called.
                Timber.e("download of %s failed: %s", moduleName, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful() || response.body() == null) {
                    Timber.e("download of %s answered %s", moduleName, response.code());
                    response.close();
                    return;
                }
                File dir = bundle.getParentFile();
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                // Writing under a .part name and renaming afterwards keeps a broken download from
                // sitting under the bundle name, where the exists() check would accept it.
                File part = new File(dir, BUNDLE_FILE + ".part");
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                // If the move fails, the partial file is removed and the listener is not called.
                if (!part.renameTo(bundle)) {
                    part.delete();
                    throw new IOException("cannot move " + part);
                }
                // The name is recorded only once the bundle is in place.
                FileUtils.addRnName(moduleName);
                if (listener != null) {
                    // OkHttp calls this from a background thread, so the listener is posted to the
                    // main thread.
                    mainHandler.post(() -> listener.onDownloaded(DownloadJsBundleFileUtils.this, bundle.getAbsolutePath()));
                }
            }
        });
    }

    /**
     * Opens the React Native screen on the bundle, handing it the module's parameters (JSON).
     */
    public void goToRnActivity(Context context, String bundlePath, String params) {
        ARouter.getInstance().build(RouterHub.APP_RN_DYNAMIC_ACTIVITY)
                .withString("bundlePath", bundlePath)
                .withString("params", params)
                .navigation(context);
    }
}
