/*
 * Stand-in for PRDownloader (com.downloader): the timeouts of every download.
 */
package com.downloader;

/**
 * Holds read and connect timeouts in milliseconds, 20,000 each until a builder setter changes
 * them.
 */
public class PRDownloaderConfig {

    int readTimeout = 20_000;
    int connectTimeout = 20_000;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final PRDownloaderConfig config = new PRDownloaderConfig();

        public Builder setReadTimeout(int millis) {
            config.readTimeout = millis;
            return this;
        }

        public Builder setConnectTimeout(int millis) {
            config.connectTimeout = millis;
            return this;
        }

        public PRDownloaderConfig build() {
            return config;
        }
    }
}
