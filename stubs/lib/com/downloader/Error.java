/*
 * Stand-in for PRDownloader (com.downloader), which no registry here serves: why a download failed.
 */
package com.downloader;

public class Error {

    private final String message;

    public Error(String message) {
        this.message = message;
    }

    public String getServerErrorMessage() {
        return message;
    }
}
