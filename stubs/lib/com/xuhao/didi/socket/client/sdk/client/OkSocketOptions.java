/*
 * Stand-in for OkSocket (com.xuhao.didi): the connection's options, made by its Builder.
 */
package com.xuhao.didi.socket.client.sdk.client;

import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;

public class OkSocketOptions {

    /** Runs each receiver callback on the thread it chooses. */
    public abstract static class ThreadModeToken {
        public abstract void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable);
    }

    int connectTimeoutSecond = 3;
    ThreadModeToken threadModeToken;
    /**
     * OkSocket reads and writes in pieces of these two sizes. The OkSocket stub never reads either
     * one.
     */
    int readPackageBytes = 50;
    int writePackageBytes = 100;
    /**
     * This stays null unless it is set, while OkSocket's own options default to its normal reader
     * protocol.
     */
    IReaderProtocol readerProtocol;

    public int getConnectTimeoutSecond() {
        return connectTimeoutSecond;
    }

    public ThreadModeToken getCallbackThreadModeToken() {
        return threadModeToken;
    }

    public int getReadPackageBytes() {
        return readPackageBytes;
    }

    public int getWritePackageBytes() {
        return writePackageBytes;
    }

    public IReaderProtocol getReaderProtocol() {
        return readerProtocol;
    }

    public static class Builder {
        private final OkSocketOptions options = new OkSocketOptions();

        public Builder setConnectTimeoutSecond(int seconds) {
            options.connectTimeoutSecond = seconds;
            return this;
        }

        public Builder setCallbackThreadModeToken(ThreadModeToken token) {
            options.threadModeToken = token;
            return this;
        }

        public Builder setReadPackageBytes(int bytes) {
            options.readPackageBytes = bytes;
            return this;
        }

        public Builder setWritePackageBytes(int bytes) {
            options.writePackageBytes = bytes;
            return this;
        }

        public Builder setReaderProtocol(IReaderProtocol protocol) {
            options.readerProtocol = protocol;
            return this;
        }

        public OkSocketOptions build() {
            return options;
        }
    }
}
