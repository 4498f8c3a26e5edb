/*
 * Two URL-keyed maps are shared by all calls: the Observable per URL and the socket open for it
 * now. The listener in get fills and empties the socket map as sockets open, close and fail;
 * asyncSend only reads it, so a send works only between an onOpen and the next close or failure.
 */
package cn.jaltevio.smarthome.app.websocket.rxsocket;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * WebSockets over OkHttp as Observables, one socket per URL. get(url) connects, emits an open
 * socket and then each text it receives; a socket that fails or closes is connected again after
 * the reconnect interval. asyncSend sends on the open socket of the URL.
 */
public class RxWebSocket {

    private final OkHttpClient client;
    private final long reconnectInterval;
    private final TimeUnit reconnectUnit;
    private final Map<String, Observable<WebSocketInfo>> observables = new ConcurrentHashMap<>();
    private final Map<String, WebSocket> webSockets = new ConcurrentHashMap<>();
    private volatile boolean closed;

    RxWebSocket(OkHttpClient client, long reconnectInterval, TimeUnit reconnectUnit) {
        this.client = client;
        this.reconnectInterval = reconnectInterval;
        this.reconnectUnit = reconnectUnit;
    }

    public Observable<WebSocketInfo> get(String url) {
        Observable<WebSocketInfo> observable = observables.get(url);
        // Built once per URL; share makes all subscribers use one upstream subscription, so one
        // socket serves them while any is subscribed.
        if (observable == null) {
            // While closed is false, each error is retried by resubscribing after the reconnect
            // interval, which runs this lambda again and opens a new socket; with 1 second, a
            // failure at t=0 reconnects at about t=1s. Once closed is true, takeWhile ends the
            // error stream and the Observable completes.
            observable = Observable.<WebSocketInfo>create(emitter -> {
                WebSocket socket = client.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        webSockets.put(url, webSocket);
                        emitter.onNext(new WebSocketInfo(webSocket, null, true));
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        emitter.onNext(new WebSocketInfo(webSocket, text, true));
                    }

                    @Override
                    public void onClosed(WebSocket webSocket, int code, String reason) {
                        webSockets.remove(url);
                        // A normal close is turned into an error so that retryWhen reconnects;
                        // tryOnError does nothing if the stream has already ended.
                        emitter.tryOnError(new java.io.IOException("closed: " + code));
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                        webSockets.remove(url);
                        emitter.tryOnError(t);
                    }
                });
                // Runs when the emitter is disposed, after an error or when the last subscriber
                // leaves, closing the socket with the normal-closure code 1000.
                emitter.setCancellable(() -> socket.close(1000, "unsubscribe"));
            }).retryWhen(errors -> errors.takeWhile(e -> !closed)
                    .delay(reconnectInterval, reconnectUnit, Schedulers.io()))
                    .subscribeOn(Schedulers.io())
                    .share();
            observables.put(url, observable);
        }
        return observable;
    }

    public Observable<Boolean> asyncSend(String url, String msg) {
        // Looks the socket up when subscribed, not when asyncSend is called; OkHttp's send returns
        // false once the socket is closing.
        return Observable.fromCallable(() -> {
            WebSocket socket = webSockets.get(url);
            if (socket == null) {
                throw new IllegalStateException("the WebSocket of " + url + " is not open");
            }
            return socket.send(msg);
        });
    }

    public void closeAllNow() {
        // Set before cancelling so the failures the cancels raise are not retried.
        closed = true;
        for (WebSocket socket : webSockets.values()) {
            socket.cancel();
        }
        webSockets.clear();
        observables.clear();
    }
}
