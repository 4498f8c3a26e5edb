package cn.jaltevio.smarthome.app.websocket.rxsocket;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds an {@link RxWebSocket}: the OkHttp client it connects with and the pause before it
 * reconnects a lost socket.
 */
public class RxWebSocketBuilder {

    private OkHttpClient client;
    private long reconnectInterval = 1;
    private TimeUnit reconnectIntervalTimeUnit = TimeUnit.SECONDS;

    public RxWebSocketBuilder(Context context) {
    }

    public RxWebSocketBuilder client(OkHttpClient client) {
        this.client = client;
        return this;
    }

    public RxWebSocketBuilder reconnectInterval(long interval, TimeUnit unit) {
        this.reconnectInterval = interval;
        this.reconnectIntervalTimeUnit = unit;
        return this;
    }

    public RxWebSocket build() {
        return new RxWebSocket(client != null ? client : new OkHttpClient(), reconnectInterval, reconnectIntervalTimeUnit);
    }
}
