/*
 * Keeps one process-wide WebSocket connection to the address from Api.getServerWsUrl, built on
 * OkHttp and an RxWebSocket wrapper. Creating the singleton opens nothing. restartConnect, or
 * sendMessage when no socket exists, tears down any previous client and builds a new one.
 * Connection state and incoming text go to a single WebSocketManagerListener, which can be set or
 * replaced at any time and is read inside the subscription callbacks. stopSocket releases the
 * OkHttp client's threads and cache and closes the sockets, leaving the manager ready for the next
 * restart.
 */
package cn.jaltevio.smarthome.app.websocket;

import android.content.Context;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.jaltevio.smarthome.app.websocket.rxsocket.RxWebSocket;
import cn.jaltevio.smarthome.app.websocket.rxsocket.RxWebSocketBuilder;
import cn.jaltevio.smarthome.app.websocket.rxsocket.WebSocketInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * 单例的 WebSocket 连接管理
 */


public class OkHttpWebSocketManager {

    /**
     * Replaced on each initSocket. stopSocket shuts down its dispatcher but keeps the reference,
     * so a stopped client is never used again.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Null until the first connect and again after stopSocket. sendMessage and restartConnect use
     * null to decide whether to build a new connection.
     */
    private RxWebSocket mRxWebSocket;
    /**
     * volatile so the double-checked lock in getSingleton publishes a fully constructed instance
     * to other threads.
     */
    private static volatile OkHttpWebSocketManager mManager;
    /**
     * Events that arrive while this is null are only logged, not queued.
     */
    private WebSocketManagerListener mManagerListener;

    private OkHttpWebSocketManager(Context context) {
    }

    public void setWebSocketManagerListener(WebSocketManagerListener managerListener) {
        Timber.e("setWebSocketManagerListener");
        this.mManagerListener = managerListener;
    }

    public interface WebSocketManagerListener {
        void receiveMessage(String data);

        void isDisConnect();

        void isConnect();//连上服务器
    }

    /**
     * Only the first caller's context reaches the constructor, which does not keep it. Contexts
     * from later calls are ignored.
     */
    public static OkHttpWebSocketManager getSingleton(Context context) {
        if (mManager == null) {
            synchronized (OkHttpWebSocketManager.class) {
                if (mManager == null) {
                    mManager = new OkHttpWebSocketManager(context);
                }
            }
        }
        return mManager;
    }


    /***
     * 连接的时候要初始化它的读写超时、连接超时
     */
    private void initSocket(Context context) {
        mOkHttpClient = new OkHttpClient.Builder()
                .readTimeout(6, TimeUnit.SECONDS)
                .writeTimeout(6, TimeUnit.SECONDS)
                .connectTimeout(6, TimeUnit.SECONDS)
                .build();
        // 建立连接
        mRxWebSocket = new RxWebSocketBuilder(context)
                .reconnectInterval(5, TimeUnit.SECONDS)//断开后，每隔5秒自动重连
                .client(mOkHttpClient)
                .build();
        mRxWebSocket.get(Api.getServerWsUrl())
                .subscribe(new Observer<WebSocketInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WebSocketInfo webSocketInfo) {
                        //服务器返回的消息
                        if (webSocketInfo.isConnect()) {
                            if (mManagerListener != null) {
                                // isConnect fires for every connected emission, including each one
                                // that carries a message, not just the first.
                                mManagerListener.isConnect();
                                String msg = webSocketInfo.getStringMsg();
                                // Only non-empty text is forwarded. A connected emission with no
                                // message just signals the connection.
                                if (msg != null && !msg.isEmpty()) {
                                    mManagerListener.receiveMessage(msg);
                                }

                            } else {
                                Timber.e("连上了，但是没有mManagerListener回调");
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //发生错误了
                        Timber.i("RxWebSocket Msg : get: %s ", e.getMessage());
                        Timber.e("mRxWebSocket断开了");
                        // The listener only learns of the error. Retrying every 5 seconds is left
                        // to the builder's reconnectInterval.
                        if (mManagerListener != null) mManagerListener.isDisConnect();
                    }

                    @Override
                    public void onComplete() {
                        //关闭了
                    }
                });
    }

    /**
     * 重开
     */
    public void restartConnect(Context context) {
        Timber.e("restartConnect");
        // stopSocket always leaves mRxWebSocket null, so the branch below builds a fresh client
        // and socket.
        stopSocket();
        //mRxWebSocket为空的时候重初始化
        if (mRxWebSocket == null) {
            initSocket(context);
        } else {
            Timber.e("restartConnect3");
        }
    }

    /**
     * 断开连接
     */
    public void stopSocket() {
        Timber.e("stopSocket");
        if (mOkHttpClient != null) {
            // Shutting down the executor and cancelling calls stops OkHttp's threads. This client
            // can no longer run calls, which is why initSocket builds another.
            mOkHttpClient.dispatcher().executorService().shutdown();
            mOkHttpClient.dispatcher().cancelAll();
            Cache cache = mOkHttpClient.cache();
            if (cache != null) {
                try {
                    // A close failure is swallowed so the socket teardown below still runs.
                    cache.close();
                } catch (IOException e) {
                }
            }
        }
        if (mRxWebSocket != null) {
            mRxWebSocket.closeAllNow();
            mRxWebSocket = null;
        }

    }

    /**
     * 给服务端发送消息
     */
    public void sendMessage(Context context, String message) {
        if (mRxWebSocket == null) {
            // restartConnect fills mRxWebSocket synchronously through initSocket before the send
            // below.
            restartConnect(context);
        }
        // The send runs on the io scheduler and its outcome is only logged. The caller gets no
        // success or failure signal.
        mRxWebSocket.asyncSend(Api.getServerWsUrl(), message)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean msg) {
                        Timber.i("RxWebSocket Msg send: %s ", msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.i("RxWebSocket Msg send: %s ", e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
