/*
 * Stand-in for the appupdate library (com.azhon.appupdate), which no registry here serves. When
 * the release is newer than the installed app it shows the update dialog; "升级" downloads the APK
 * from its URL into the app's cache and opens the install page; a forced update has no "取消".
 */
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnButtonClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike the appupdate library, which downloads in a service with a progress notification, this
 * stub shows a plain AlertDialog and copies the APK on a bare thread with OkHttp, with no progress
 * shown.
 */
public class DownloadManager {

    private static DownloadManager instance;

    private Context context;
    private String apkName;
    private String apkUrl;
    private int apkVersionCode;
    private String apkVersionName;
    private String apkDescription;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private File apkFile;

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The icon is ignored here, since this stub shows no download notification; the library uses
     * it for that notification.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** The APK last downloaded, or null. */
    public File getApkFile() {
        return apkFile;
    }

    public void download() {
        if (apkVersionCode <= installedVersionCode()) {
            if (showNewerToast) {
                Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        OnButtonClickListener listener = configuration.getButtonClickListener();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + (apkVersionName == null ? "" : apkVersionName))
                .setMessage(apkDescription)
                .setCancelable(!configuration.isForcedUpgrade())
                .setPositiveButton("升级", (dialog, which) -> {
                    if (listener != null) {
                        listener.onButtonClick(OnButtonClickListener.UPGRADE);
                    }
                    new Thread(this::fetch).start();
                });
        if (!configuration.isForcedUpgrade()) {
            builder.setNegativeButton("取消", (dialog, which) -> {
                if (listener != null) {
                    listener.onButtonClick(OnButtonClickListener.CANCEL);
                }
            });
        }
        builder.show();
    }

    private int installedVersionCode() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void fetch() {
        Context app = context.getApplicationContext();
        File file = new File(app.getCacheDir(), apkName == null ? "update.apk" : apkName);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute();
             InputStream in = response.body().byteStream();
             OutputStream out = new FileOutputStream(file)) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            new Handler(Looper.getMainLooper()).post(() ->
                    Toast.makeText(app, "下载失败", Toast.LENGTH_SHORT).show());
            return;
        }
        apkFile = file;
        if (configuration.isJumpInstallPage()) {
            // The library passes the installer a FileProvider content URI from Android 7 on, while
            // this stub always passes a file URI.
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            new Handler(Looper.getMainLooper()).post(() -> app.startActivity(intent));
        }
    }
}
