/*
 * Stand-in for PRDownloader (com.downloader): the end of one download.
 */
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
