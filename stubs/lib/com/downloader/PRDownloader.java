/*
 * Stand-in for PRDownloader (com.downloader), which no registry here serves: downloads a URL into
 * dir/fileName with HttpURLConnection on a thread of its own and reports the end on the main
 * thread.
 */
package com.downloader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PRDownloader {

    private static PRDownloaderConfig config = new PRDownloaderConfig();

    public static void initialize(Context context) {
        initialize(context, new PRDownloaderConfig());
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    public static Request download(String url, String dirPath, String fileName) {
        return new Request(url, new File(dirPath, fileName), config);
    }

    public static class Request {
        private final String url;
        private final File file;
        private final PRDownloaderConfig config;

        Request(String url, File file, PRDownloaderConfig config) {
            this.url = url;
            this.file = file;
            this.config = config;
        }

        public Request build() {
            return this;
        }

        /**
         * Returns nothing in this stub, whereas PRDownloader's start returns the int id of the
         * download it starts.
         */
        public void start(OnDownloadListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(config.connectTimeout);
                    connection.setReadTimeout(config.readTimeout);
                    if (connection.getResponseCode() / 100 != 2) {
                        String message = "HTTP " + connection.getResponseCode();
                        main.post(() -> listener.onError(new Error(message)));
                        return;
                    }
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    main.post(listener::onDownloadComplete);
                } catch (Exception e) {
                    main.post(() -> listener.onError(new Error(String.valueOf(e.getMessage()))));
                }
            }, "PRDownloader").start();
        }
    }
}
