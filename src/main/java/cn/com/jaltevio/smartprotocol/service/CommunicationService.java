/*
 * Relays byte packets between a bound client, reached through Messengers, and a device reached
 * either over Bluetooth SPP or over a TCP socket. The client's binding message carries the device
 * MAC, names, user id and connection type; the handler then starts either the Bluetooth controller
 * or the socket, and starts a dispatcher and a command sender on a two-thread pool. Outgoing
 * client bytes go into the DmaContext pending control queue, and DmaCommandSender takes them one
 * at a time and hands them to the active transport. Incoming bytes from either transport are
 * written into the DmaDataDispatcher, and parseResponse forwards replies to the client. The
 * volatile isQueueResponse flag, shared by the sender thread and the connect and reply paths,
 * paces sending, and connection status reaches the client as an int code in arg1.
 */
package cn.com.jaltevio.smartprotocol.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.smartprotocol.app.IntentConstant;
import cn.com.jaltevio.smartprotocol.app.queue.ControlEntity;
import cn.com.jaltevio.smartprotocol.app.queue.DmaContext;
import cn.com.jaltevio.smartprotocol.app.queue.DmaDataDispatcher;
import cn.com.jaltevio.smartprotocol.app.queue.IPendingControlSender;
import cn.com.jaltevio.smartprotocol.app.utils.HexConversionUtils;
import cn.jaltevio.spp.BluetoothController;
import cn.jaltevio.spp.BluetoothSPP;

import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;
import com.xuhao.didi.core.iocore.interfaces.ISendable;
import com.xuhao.didi.core.pojo.OriginalData;
import com.xuhao.didi.core.protocol.IReaderProtocol;
import com.xuhao.didi.socket.client.impl.client.action.ActionDispatcher;
import com.xuhao.didi.socket.client.sdk.OkSocket;
import com.xuhao.didi.socket.client.sdk.client.ConnectionInfo;
import com.xuhao.didi.socket.client.sdk.client.OkSocketOptions;
import com.xuhao.didi.socket.client.sdk.client.action.SocketActionAdapter;
import com.xuhao.didi.socket.client.sdk.client.connection.IConnectionManager;

import java.lang.ref.WeakReference;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class CommunicationService extends Service {
    /**
     * Wraps handler; onBind returns its binder and it is set as replyTo on every message sent to
     * the client.
     */
    private Messenger mMessenger;
    /**
     * The client's Messenger, taken from replyTo of each incoming message; until one arrives,
     * status and data sends to the client are skipped.
     */
    private Messenger cMessenger;
    /**
     * Two threads, one for the dispatcher and one for the command sender, both submitted by
     * initMessageQueue.
     */
    private ExecutorService receiveTaskService;
    /**
     * Built on the thread that creates the service, so its looper serves client messages and,
     * through the socket's callback token, socket events; stopQueueService may set it to null,
     * after which both are dropped.
     */
    private Handler handler = new MessengerHandler(this);
    private DmaDataDispatcher dmaDataDispatcher = null;
    private DmaContext dmaContext = null;
    private DmaCommandSender mDmaDataSender = null;
    private BluetoothSPP mSpp = null;
    private BluetoothController mBluetoothController = null;
    /**
     * Defaults used until the binding bundle replaces them, which can set them to null if its keys
     * are absent.
     */
    private String smartBle = "COK X5";
    private String smartConsole = "COK X5";
    private static final String LOG_TAG = "CommunicationService";

    private String mTokenStr;

    /**
     * True lets the sender take the next packet without waiting; set on connect and by
     * parseResponse, cleared by the sender just before each send.
     */
    public volatile boolean isQueueResponse = false;
    /**
     * True while either transport, SPP or socket, is connected; client data is ignored while it is
     * false.
     */
    public volatile boolean isConnectBluetooth = false;
    private IConnectionManager mSocketManager;
    /**
     * Selects the socket for outgoing bytes and makes the SPP receive listener drop incoming
     * bytes, so only one transport feeds the dispatcher.
     */
    private boolean isWifiMode = false;
    private String mDeviceMac;

    @Override
    public void onCreate() {
        super.onCreate();
        // The Messenger has to exist before onBind returns its binder.
        mMessenger = new Messenger(handler);
        receiveTaskService = Executors.newFixedThreadPool(2);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding stops Bluetooth and the queue threads; the socket is closed only in onDestroy.
        stopSppDevice();
        stopQueueService();
        return super.onUnbind(intent);
    }

    /**
     * Called from the binding message when the connect type is 1. Status codes sent to the client:
     * 1 connected, 0 disconnected, -1 connection failed, -2 no paired device.
     */
    private void initSppService() {
        Timber.w("StartProcessService:" + "服务创建");
        mBluetoothController = BluetoothController.getBluetoothController(this);
        mSpp = BluetoothSPP.getBluetoothSPP(this);
        mSpp.setOnDataReceivedListener((data, message) -> {
            Timber.d("onDataReceivedMessage: " + HexConversionUtils.bytesToHex(data));

            if (isWifiMode) return;

            // Reads the field once into a local so that stopQueueService nulling it between the
            // check and the write cannot cause a null dereference.
            DmaDataDispatcher dmaDataDispatcher = this.dmaDataDispatcher;
            if (dmaDataDispatcher == null) {
                return;
            }
            dmaDataDispatcher.writeData(data,data.length);
        });
        // The MAC is set only when non-empty, while the BLE and SPP names are always passed on.
        if (mDeviceMac != null && !"".equals(mDeviceMac)) {
            Timber.w("mDeviceMac:%s", mDeviceMac);
            mBluetoothController.setBleMac(mDeviceMac);
        }
        mBluetoothController.setBleName(smartBle);
        mBluetoothController.setSppName(smartConsole);
        mBluetoothController.setConnectionListener(new BluetoothController.ConnectionListener() {
            @Override
            public void onDeviceConnected() {
                Timber.e("onDeviceConnected,SPP:1");
                isConnectBluetooth = true;
                // Setting the flag on connect lets the sender take the first packet at once
                // instead of waiting out the 1000 ms timeout.
                isQueueResponse = true;
                sendUsbConnectSuccessful(1);
            }

            @Override
            public void onDeviceDisconnected() {
                Timber.e("onDeviceConnected,SPP:0");
                isConnectBluetooth = false;
                sendUsbConnectSuccessful(0);
            }

            @Override
            public void onDeviceConnectionFailed() {
                Timber.e("onDeviceConnected,SPP:-1");
                isConnectBluetooth = false;
                sendUsbConnectSuccessful(-1);
            }

            @Override
            public void onNoPairedDevice() {
                Timber.e("onNoPairedDevice,SPP:-2");
                sendUsbConnectSuccessful(-2);
            }

            @Override
            public void onStateUpdate(int state) {
            }
        });
        mBluetoothController.start();
    }

    @Override
    public void onDestroy() {
        Timber.w("StartProcessService:" + "服务销毁");
        // Stops Bluetooth first, then the socket, then the queue threads and their shared state.
        stopSppDevice();
        closeSocket();
        stopQueueService();
        super.onDestroy();
    }

    /**
     * Each resource is set to null after release, so a second call, as from onUnbind followed by
     * onDestroy, skips it; only exceptions from the controller shutdown are caught.
     */
    private void stopSppDevice() {
        if (mSpp != null) {
            mSpp.disconnect();
            mSpp.stopService();
            mSpp = null;
        }
        try {
            Timber.e("BluetoothController will be about to shut down");
            if (mBluetoothController != null) {
                mBluetoothController.stopBLEScan();
                mBluetoothController.disconnectBle();
                mBluetoothController.close();
                mBluetoothController = null;
            }
        } catch (Exception e) {
            Timber.e("BluetoothController is close exception!!!");
        }
    }

    private void stopQueueService() {
        // Sends status -4 before cMessenger is cleared on the next line; in the other order
        // sendUsbConnectSuccessful would return without sending.
        sendUsbConnectSuccessful(-4);
        cMessenger = null;
        // Cleared only when on the main looper; afterwards socket callbacks and client status
        // messages are dropped, since both paths check for a null handler.
        if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
            handler = null;
        }
        // interrupt sets the loop flag and interrupts the sender's thread, so a take blocked on an
        // empty queue returns.
        if ((mDmaDataSender != null) && (!mDmaDataSender.isInterrupted)) {
            this.mDmaDataSender.interrupt();
            this.mDmaDataSender = null;
        }
        if (dmaDataDispatcher != null) {
            dmaDataDispatcher.release();
            dmaDataDispatcher = null;
        }
        cleanExecutorService();

        if (dmaContext != null) {
            dmaContext.clearPendingAckQueue();
            dmaContext.clearPendingControlQueue();
            dmaContext = null;
        }
    }

    /**
     * Gives running tasks up to 3000 ms after shutdown to finish, then interrupts them with
     * shutdownNow; an interrupt during that wait also goes straight to shutdownNow.
     */
    private void cleanExecutorService() {
        if (receiveTaskService != null) {//  释放 Executor
            try {
                receiveTaskService.shutdown(); //Executor 停止接收新任务，知道所有任务完成
                if (!receiveTaskService.isTerminated()) {
                    // 等待关闭
                    if (!receiveTaskService.awaitTermination(3000, TimeUnit.MILLISECONDS)) {
                        receiveTaskService.shutdownNow();
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                receiveTaskService.shutdownNow();
            }

        }
    }

    /**
     * Runs after the transport has been started, so in SPP mode mSpp is already set when passed to
     * the dispatcher, while in socket mode it is still null.
     */
    public void initMessageQueue() {
        dmaContext = DmaContext.getDmaContext();
        dmaDataDispatcher = DmaDataDispatcher.getDmaDataDispatcher(dmaContext, mSpp, this);

        // The callback reads mSocketManager and mSpp at each send, so it uses the socket in socket
        // mode when one exists, otherwise SPP, and drops the bytes when neither is set.
        mDmaDataSender = new DmaCommandSender(dmaContext, bytes -> {
            Timber.d("onDataPendingSending: " + HexConversionUtils.bytesToHex(bytes));
            if (isWifiMode && (mSocketManager != null)) {
                mSocketManager.send(new SocketSendData(bytes));
                return;
            }
            if (mSpp == null) return;
            mSpp.send(bytes);
        });
        // Both tasks loop until stopped, occupying both pool threads.
        receiveTaskService.execute(dmaDataDispatcher);
        receiveTaskService.execute(mDmaDataSender);
    }

    /**
     * Status codes in arg1 are 1, 0, -1, -2 from the transports and -4 when the queue stops;
     * nothing is sent without a handler or a client Messenger.
     */
    private void sendUsbConnectSuccessful(int isSuccessful) {
        if (handler == null || cMessenger == null) return;
        Message responseMsg = handler.obtainMessage();
        responseMsg.what = IntentConstant.SERVICE_SEND_STATUS_TO_CLIENT;
        responseMsg.arg1 = isSuccessful;
        responseMsg.replyTo = mMessenger;
        try {
            cMessenger.send(responseMsg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void sendUsbCallBackMessageData(byte[] data) {
        if ((data == null) || (data.length == 0) || (mMessenger == null)) return;
        // Copies handler and cMessenger into locals because stopQueueService can clear the fields
        // between the check and the send.
        Handler currentHandler = handler;
        Messenger client = cMessenger;
        if (currentHandler == null || client == null) return;
        Message responseMsg = currentHandler.obtainMessage();
        responseMsg.what = IntentConstant.SERVICE_CALLBACK_MESSENGER_DATA;
        responseMsg.replyTo = mMessenger;
        responseMsg.obj = data;
        try {
            client.send(responseMsg);
        } catch (RemoteException e) {
            Timber.tag(LOG_TAG).e("向Activity传输数据失败");
        }
    }


    /**
     * Any call, even with null, empty or zero-led data, sets isQueueResponse and so releases the
     * sender. Only data whose first byte is non-zero goes to the client: {0x00, 0x12} releases the
     * queue without being forwarded, while {0x5A} is forwarded.
     */
    public void parseResponse(byte[] data) {
        if ((data == null) || (data.length == 0) || data[0] == 0) {
            isQueueResponse = true;
            return;
        }
        isQueueResponse = true;
        Timber.e("reviewerBytesToActivity: " + HexConversionUtils.bytesToHex(data));
        //返回等待队列数据
        sendUsbCallBackMessageData(data);
    }

    private void initSocket() {
        // Host comes from Api and the port is fixed; the connection times out after 10 seconds and
        // packages are read and written in chunks of 300 bytes.
        String url = Api.getBaseUrlWsUrl();
        ConnectionInfo mInfo = new ConnectionInfo(url, 18898);
        OkSocketOptions mOptions = new OkSocketOptions.Builder()
                .setConnectTimeoutSecond(10)
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                        // Socket callbacks run on this handler's looper, so they are serialized
                        // with the Messenger messages. Once handler is cleared they are dropped.
                        Handler callbackHandler = handler;
                        if (callbackHandler == null) {
                            return;
                        }
                        callbackHandler.post(runnable);
                    }
                })
                .setReadPackageBytes(300)
                .setWritePackageBytes(300)
                .setReaderProtocol(new IReaderProtocol() {
                    @Override
                    public int getHeaderLength() {
                        return 3;
                    }

                    @Override
                    public int getBodyLength(byte[] header, ByteOrder byteOrder) {
                        // A short or missing header yields a zero-length body.
                        if ((header == null) || (header.length < getHeaderLength())) return 0;
                        Timber.e("onDeviceConnected:0,header%s", HexConversionUtils.bytesToHex(header));
                        // Masking reads the byte as unsigned: a third byte of 0x1E gives a 30-byte
                        // body, and 0xFF gives 255 rather than -1.
                        return header[2] & 0xff;
                    }
                }).build();
        // Kept in a field so the sender callback, the token send and closeSocket can reach it.
        mSocketManager = OkSocket.open(mInfo).option(mOptions);
        //注册Socket行为监听器,SocketActionAdapter是回调的Simple类,其他回调方法请参阅类文档
        mSocketManager.registerReceiver(mSocketAdapter);
        mSocketManager.connect();
    }

    private void closeSocket() {
        if (mSocketManager != null) {
            // Disconnects before unregistering, so the adapter can still receive the disconnection
            // event.
            mSocketManager.disconnect();
            mSocketManager.unRegisterReceiver(mSocketAdapter);
            mSocketManager = null;
        }
    }

    /**
     * Socket events, delivered on the handler's looper through the callback token, reuse the SPP
     * status codes: 1 connected, 0 disconnected, -1 failed.
     */
    SocketActionAdapter mSocketAdapter = new SocketActionAdapter() {

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            super.onSocketDisconnection(info, action, e);
            Timber.e("onDeviceConnected,WIFI:0,%s", e.getMessage());
            isConnectBluetooth = false;
            sendUsbConnectSuccessful(0);
        }

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            super.onSocketConnectionSuccess(info, action);
            Timber.e("onDeviceConnected,WIFI:1");
            isConnectBluetooth = true;
            isQueueResponse = true;
            // The token JSON goes straight to the socket as the first packet after connect,
            // outside the pending queue and its pacing, before status 1 is sent to the client.
            if (mTokenStr != null && !mTokenStr.isEmpty()) {
                byte[] tokenData = mTokenStr.getBytes(StandardCharsets.UTF_8);
                mSocketManager.send(new SocketSendData(tokenData));
            }
            sendUsbConnectSuccessful(1);
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            super.onSocketConnectionFailed(info, action, e);
            Timber.e("onDeviceConnected,WIFI:-1,%s", e.getMessage());
            isConnectBluetooth = false;
            sendUsbConnectSuccessful(-1);
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            super.onSocketReadResponse(info, action, data);
            // 获取头部字节数组
            byte[] headerBytes = data.getHeadBytes();

            // 获取主体字节数组
            byte[] bodyBytes = data.getBodyBytes();

            // 合并头部和主体字节到一个新的数组
            byte[] fullData = new byte[headerBytes.length + bodyBytes.length];
            // Rejoins the 3-byte header and the body, so the dispatcher receives the whole frame
            // as read from the socket.
            System.arraycopy(headerBytes, 0, fullData, 0, headerBytes.length);
            System.arraycopy(bodyBytes, 0, fullData, headerBytes.length, bodyBytes.length);

            Timber.i("onSocketReadResponse,WIFI:%s", HexConversionUtils.bytesToHex(fullData));
            if (dmaDataDispatcher == null) return;
            dmaDataDispatcher.writeData(fullData,fullData.length);
        }

        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
            super.onSocketWriteResponse(info, action, data);
            // Write confirmations are only logged.
            Timber.i("onSocketWriteResponse,WIFI:%s,%s", action, HexConversionUtils.bytesToHex(data.parse()));

        }

        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable data) {
            super.onPulseSend(info, data);
            // Heartbeat sends are only logged; no pulse data is built here.
            Timber.e("onPulseSend,WIFI:%s", HexConversionUtils.bytesToHex(data.parse()));
            //心跳触发消息，用户可以重写数据进行心跳包的通信等等
        }
    };

    /**
     * Holds the service through a WeakReference, so messages waiting in the queue do not keep the
     * service reachable.
     */
    private static class MessengerHandler extends Handler {

        private WeakReference<CommunicationService> weakReference;

        public MessengerHandler(CommunicationService service) {
            this.weakReference = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            CommunicationService mService = weakReference.get();
            switch (msg.what) {
                // The binding message records the client Messenger first; with no bundle or no MAC
                // it returns before any transport or queue is started.
                case IntentConstant.SERVICE_CLIENT_BINDING_TO_SERVICE:
                    mService.cMessenger = msg.replyTo;
                    Bundle aRouterBundle = (Bundle) msg.obj;
                    if (aRouterBundle == null) return;
                    String aRouterBundleMacStr = aRouterBundle.getString("aRouterBundleMacStr");
                    if (aRouterBundleMacStr == null) return;
                    mService.smartBle = aRouterBundle.getString("aRouterBleStr");
                    mService.smartConsole = aRouterBundle.getString("aRouterBtStr");
                    String aRouterBundleUserIdStr = aRouterBundle.getString("aRouterUserIdStr", "");
                    int aRouterBundleConnectType = aRouterBundle.getInt("aRouterBundleConnectType", 0);
                    mService.mDeviceMac = aRouterBundleMacStr;
                    // Built from the MAC and user id; it is sent only in socket mode, when the
                    // connection succeeds.
                    mService.mTokenStr = "{\"MAC\":\"" + aRouterBundleMacStr + "\",\"TYPE\":1,\"USERID\":\"" + aRouterBundleUserIdStr + "\",\"WHO\":\"APP\"}";
                    // Type 1 starts SPP and type 2 the socket; any other value starts no transport
                    // but still starts the queue threads.
                    if (aRouterBundleConnectType == 1) {
                        //1为SPP
                        mService.isWifiMode = false;
                        mService.initSppService();
                    } else if (aRouterBundleConnectType == 2) {
                        // WiFi
                        mService.isWifiMode = true;
                        mService.initSocket();
                    }
                    Timber.tag(LOG_TAG).e("aRouterBundle:%s,%s,%s,%s,%s", aRouterBundleMacStr, aRouterBundleUserIdStr, aRouterBundleConnectType, mService.smartBle, mService.smartConsole);
                    mService.initMessageQueue();
                    break;
                // Each data message also refreshes the client Messenger; data is dropped while not
                // connected or when no transport exists, and otherwise queued for the sender.
                case IntentConstant.SERVICE_GET_CLIENT_MESSENGER_DATA:
                    mService.cMessenger = msg.replyTo;
                    byte[] sendData = (byte[]) msg.obj;
                    if ((sendData == null) || (sendData.length == 0) || !mService.isConnectBluetooth) break;
                    if ((mService.mSpp == null) && (mService.mSocketManager == null)) return;
                    mService.dmaContext.putToPendingControlQueue(null, sendData, true);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs on a pool thread, taking one packet at a time from the pending control queue and
     * handing it to the transport callback given by initMessageQueue.
     */
    private class DmaCommandSender implements Runnable {
        DmaContext mContext;
        IPendingControlSender mPendingControl;

        DmaCommandSender(DmaContext dmaContext, IPendingControlSender pendingControlData) {
            this.mContext = dmaContext;
            this.mPendingControl = pendingControlData;
        }

        // 保存最后一次请求时间
        private volatile long lastQueueTime = 0;

        // 标识线程是否被中断
        private volatile boolean isInterrupted = false;
        private volatile Thread mRunThread = null;

        @Override
        public void run() {
            mRunThread = Thread.currentThread();
            if (mPendingControl == null) return;

            // 循环检查线程是否被中断
            while (!isInterrupted) {
                ControlEntity controlEntity = null;

                // Sending is gated on a reply: as each packet goes out the flag is cleared, and the next
                // packet is taken only once parseResponse sets it again or 1000 ms have passed
                // since the last send. For example, a packet sent at t=5000 with no reply holds
                // the queue until t=6000.
                if (!isQueueResponse) {
                    // While waiting for a reply the loop re-checks at once, without sleeping,
                    // until the 1000 ms since the last send have passed.
                    if (System.currentTimeMillis() - lastQueueTime < 1000) {
                        continue;
                    }
                    String queueTimeout = "true: " + lastQueueTime;
                    Timber.i("queueTimeout." + queueTimeout);
                }

                try {
                    // 从队列中获取控制实体
                    controlEntity = mContext.getPendingControlQueue().take();
                } catch (InterruptedException e) {
                    Timber.e("dmaContext.getPendingControlQueue().take()");
                    isInterrupted = true;
                }

                mContext.getPendingControlQueue().size();

                if (controlEntity != null && mPendingControl != null) {
                    Timber.d("DmaCommandSender: " + HexConversionUtils.bytesToHex(controlEntity.getData()));
                    if (mPendingControl == null) return;
                    // Cleared before the send, so a reply within the 20 ms pause is kept.
                    isQueueResponse = false;
                    mPendingControl.pendingData(controlEntity.getData());

                    // 每个包等待20ms
                    try {
                        // Pauses 20 ms after each packet; lastQueueTime is taken after the pause,
                        // so the 1000 ms timeout counts from the end of it.
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // 发送数据后的最后请求时间,防止出现问题,队列就会一直响应不过来
                    lastQueueTime = System.currentTimeMillis();
                }
            }
        }

        // 中断线程的方法
        void interrupt() {
            // Sets the flag that the loop checks before each take and wakes a waiting take.
            isInterrupted = true;
            // Copied into a local so the null check and the interrupt call use the same thread
            // reference.
            Thread runThread = mRunThread;
            if (runThread != null) {
                runThread.interrupt();
            }
        }
    }

    /**
     * 自定义发送数据类
     */
    static class SocketSendData implements ISendable {
        private byte[] bytes;

        SocketSendData(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public byte[] parse() {
            return bytes;
        }
    }

}
