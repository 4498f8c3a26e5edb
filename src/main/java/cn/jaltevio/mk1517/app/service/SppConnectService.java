/*
 * Relays byte commands from a bound client to a device over either Bluetooth SPP or a TCP socket,
 * and passes device replies back. The client first sends a what 1000 message whose Bundle picks
 * the transport and starts it. After that, what 1005 messages put bytes on the DmaContext pending
 * control queue. DmaCommandSender takes those commands one at a time and waits for
 * isQueueResponse, or a 1 s timeout, before sending the next. Incoming bytes go to
 * DmaDataDispatcher, and parseResponse forwards replies to the client as what 1006. Connection
 * status goes to the client as what 1001 (SPP) or 1009 (socket), with the status code in arg1.
 */
package cn.jaltevio.mk1517.app.service;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.mk1517.app.queue.ControlEntity;
import cn.jaltevio.mk1517.app.queue.DmaContext;
import cn.jaltevio.mk1517.app.queue.DmaDataDispatcher;
import cn.jaltevio.mk1517.app.queue.IPendingControlSender;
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
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * One instance holds at most one active transport, chosen by isWifiMode, and one command queue
 * shared by both transports.
 */
public class SppConnectService extends Service {

    public SppConnectService() {
    }

    private static final String LOG_TAG = "SppConnectService";
    /**
     * Non-null only in socket mode, between initSocket and closeSocket; the sender callback uses
     * it only while isWifiMode is true.
     */
    private IConnectionManager mSocketManager;
    /**
     * Set from the what 1000 bundle; only a non-empty value makes initSppService hand the MAC and
     * both intent devices to the controller.
     */
    private String mDeviceMac;
    /**
     * JSON token that is sent as the first packet once the socket connects; it is built in the
     * what 1000 handling.
     */
    private String mTokenStr;

    /**
     * The service's own Messenger wrapping handler; it is returned as the binder and set as
     * replyTo on every outgoing message.
     */
    private Messenger mMessenger;
    /**
     * The client's Messenger, taken from replyTo of what 1000 or 1005; while it is null, status
     * and data messages are silently dropped.
     */
    private Messenger cMessenger;

    /**
     * 创建handler对象 当收到发送数据消息的时候,进入发送消息处理逻辑
     */
    private Handler handler = new MessengerHandler(this);

    /**
     * These three are created together in initMessageQueue and released together in
     * stopQueueService.
     */
    private DmaDataDispatcher dmaDataDispatcher = null;
    private DmaContext dmaContext = null;
    private DmaCommandSender mDmaDataSender = null;
    /**
     * 蓝牙核心类
     */
    private BluetoothSPP mSpp = null;
    private BluetoothController mBluetoothController = null;
    private BluetoothDevice mBluetoothDevice;
    private BluetoothDevice mPairBluetoothDevice;
    /**
     * Default names; what 1000 overwrites both with the bundle values before the SPP controller is
     * configured.
     */
    private String smartBle = "iOS_COK X5";
    private String smartConsole = "COK X5";

    /**
     * 用线程池管理线程
     */
    private ExecutorService receiveTaskService;

    /**
     * True means the device answered the last command, or a connection has just been made, so the
     * sender may send at once; the sender clears it before each send.
     */
    volatile public boolean isQueueResponse = false;
    /**
     * Set by both the SPP and the socket connection callbacks; what 1005 drops commands while it
     * is false.
     */
    volatile public boolean isConnectBluetooth = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must exist before onBind runs, because onBind returns its binder.
        mMessenger = new Messenger(handler);
            /*在队列中接收消息*/
        receiveTaskService = Executors.newFixedThreadPool(2);
    }

    @Override
    public IBinder onBind(Intent intent) {

        // The two devices are read here but are used only when initSppService later finds a
        // non-empty MAC.
        mBluetoothDevice = intent.getParcelableExtra("data");
        mPairBluetoothDevice = intent.getParcelableExtra("map");

        return mMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding tears down SPP and the queue threads, but the socket is closed only in
        // onDestroy.
        stopSppDevice();
        stopQueueService();
        return super.onUnbind(intent);
    }

    /**
     * Gets the controller and SPP instances, hooks the receive path and status callbacks, then
     * starts the controller. Callback status codes: 1 connected, 0 disconnected, -1 failed, -2 no
     * paired device.
     */
    private void initSppService() {
        Timber.w("StartProcessService:" + "服务创建");
        mBluetoothController = BluetoothController.getBluetoothController(this);
        mSpp = BluetoothSPP.getBluetoothSPP(this);
        // Raw chunks go to the dispatcher for reassembly; they are dropped in socket mode or
        // before initMessageQueue has created the dispatcher.
        mSpp.setOnDataReceivedListener((message, length) -> {
            Timber.d("onDataReceivedMessage: " + HexConversionUtils.bytesToHex(message));
            /*目前来说,数据的接收和处理都应该在这里*/
            if (isWifiMode) {
                return;
            }
            if (dmaDataDispatcher == null) {
                return;
            }
            dmaDataDispatcher.writeData(message, message.length);
        });

        if (mDeviceMac != null && !"".equals(mDeviceMac)) {
            Timber.w("mDeviceMac:" + mDeviceMac);
            mBluetoothController.setBleMac(mDeviceMac);
            mBluetoothController.setBleSppBluetoothDevice(mBluetoothDevice, mPairBluetoothDevice);
        }
        mBluetoothController.setBleName(smartBle);
        mBluetoothController.setSppName(smartConsole);
        mBluetoothController.setConnectionListener(new BluetoothController.ConnectionListener() {
            @Override
            public void onDeviceConnected() {
                Timber.e("onDeviceConnected,SPP:1");
                isConnectBluetooth = true;
                // Marking the queue as answered keeps the sender from waiting on a command that
                // was sent before this connection.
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
        // Started last, once names, MAC and listener are all set.
        mBluetoothController.start();
    }


    @Override
    public void onDestroy() {
        Timber.w("StartProcessService:" + "服务销毁");
        stopSppDevice();
        closeSocket();
        stopQueueService();
        super.onDestroy();
    }


    /**
     * Nulling each field after stopping it turns repeated calls (unbind followed by destroy) into
     * no-ops.
     */
    private void stopSppDevice() {
        if (mBluetoothController != null) {
            mBluetoothController.clearController();
            mBluetoothController = null;
        }
        if (mSpp != null) {
            mSpp.stopService();
            mSpp.disconnect();
            mSpp = null;
        }
    }

    private void stopQueueService() {
        // Sent first because sendUsbConnectSuccessful returns early once cMessenger or handler is
        // null, and both are cleared just below.
        sendUsbConnectSuccessful(-4);
        cMessenger = null;
        // Once handler is null, no status or data messages are sent and socket callbacks are no
        // longer posted.
        if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
            handler = null;
        }

        // interrupt only sets flags; if the sender is blocked in take(), the shutdownNow in
        // cleanExecutorService interrupts it and run returns.
        if (mDmaDataSender != null && !mDmaDataSender.isInterrupted) {
            mDmaDataSender.interrupt();
            mDmaDataSender = null;
        }

        if (dmaDataDispatcher != null) {
            dmaDataDispatcher.release();
            dmaDataDispatcher = null;
        }
        // Waits up to 3000 ms for the dispatcher and sender threads, then forces them with
        // shutdownNow, which interrupts blocked takes.
        cleanExecutorService();

        // The queues are cleared only after the threads that use them have been stopped.
        if (dmaContext != null) {
            dmaContext.clearPendingAckQueue();
            dmaContext.clearPendingControlQueue();
            dmaContext = null;
        }
    }

    private void cleanExecutorService() {
        if (receiveTaskService != null) {
            receiveTaskService.shutdown();
            try {
                if (!receiveTaskService.isTerminated()) {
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
     * Chosen by the connect type in what 1000 (1 gives false, 2 gives true). It decides the
     * outgoing route and the status what code, and makes the SPP listener ignore data.
     */
    private boolean isWifiMode = false;

    /**
     * Order matters: the context comes first, then the dispatcher (given mSpp, which is null in
     * socket mode, and this service), then the sender. Each runnable then takes one of the pool's
     * two threads.
     */
    public void initMessageQueue() {
        //1 初始化上下文
        dmaContext = DmaContext.getDmaContext();
        //2 初始化消息分包器
        dmaDataDispatcher = DmaDataDispatcher.getDmaDataDispatcher(dmaContext, mSpp, this);
        //3 初始化消息发送器
        mDmaDataSender = new DmaCommandSender(dmaContext, message -> {
            Timber.d("onDataPendingSending: " + HexConversionUtils.bytesToHex(message));
            // In socket mode, bytes go out through the socket when the manager exists. Otherwise
            // they fall back to SPP, and they are dropped if neither is present.
            if (isWifiMode) {
                if (mSocketManager != null) {
                    mSocketManager.send(new SocketSendData(message));
                    return;
                }
            }
            if (mSpp == null) {
                return;
            }
            mSpp.send(message);
        });

        //开启分包线程
        receiveTaskService.execute(dmaDataDispatcher);
        receiveTaskService.execute(mDmaDataSender);
    }

    /**
     * Reports a transport status code in arg1: 1, 0, -1, -2, or -4 when the queue stops. Uses what
     * 1009 in socket mode and 1001 for SPP.
     */
    private void sendUsbConnectSuccessful(int status) {
        if (handler == null) {
            return;
        }
        if (cMessenger == null) {
            return;
        }
        Message message = handler.obtainMessage();
        if (isWifiMode) {
            message.what = 1009;
        } else {
            message.what = 1001;
        }
        message.arg1 = status;
        message.replyTo = mMessenger;
        try {
            cMessenger.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理蓝牙返回数据,将数据发送给Activity
     */
    private void sendUsbCallBackMessageData(byte[] mess) {
        if (mess == null || mess.length == 0) {
            return;
        }
        if (mMessenger == null) {
            return;
        }
        // Copied to a local so that the null check and the send use the same reference even if
        // cMessenger is cleared meanwhile.
        Messenger client = cMessenger;
        if (handler == null || client == null) {
            return;
        }
        Message message = handler.obtainMessage();
        // What 1006 carries the raw reply bytes in obj.
        message.what = 1006;
        message.replyTo = mMessenger;
        message.obj = mess;
        try {
            client.send(message);
        } catch (RemoteException e) {
            Timber.tag(LOG_TAG).e("向Activity传输数据失败");
        }
    }

    /**
     * 解析接受设备返回数据
     */
    public void parseResponse(byte[] bytes) {
        // Every call marks the last command as answered, which releases the sender. Null, empty,
        // or leading-zero replies stop there; others such as {0x5A,0x01} are forwarded to the
        // client.
        if (bytes != null && bytes.length != 0) {
            if (bytes[0] == 0) {
                isQueueResponse = true;
                return;
            }
        } else {
            isQueueResponse = true;
            return;
        }
        isQueueResponse = true;
        Timber.e("reviewerBytesToActivity: " + HexConversionUtils.bytesToHex(bytes));
        sendUsbCallBackMessageData(bytes);
    }


    /**
     * Keeps at most one command in flight: send it, clear isQueueResponse, then hold the next
     * command until a reply sets the flag or 1000 ms pass since lastQueueTime.
     */
    private class DmaCommandSender implements Runnable {
        DmaContext mContext;
        IPendingControlSender mPendingControl;

        /**
         * Zero at first, so a missing reply never delays the first command; after that it holds
         * the time just after the last send and its 20 ms pause.
         */
        private volatile long lastQueueTime = 0;
        private volatile boolean isInterrupted = false;

        DmaCommandSender(DmaContext context, IPendingControlSender pendingControlSender) {
            mContext = context;
            mPendingControl = pendingControlSender;
        }
        @Override
        public void run() {
            if (mPendingControl != null) {

                while (!isInterrupted) {
                    if (mContext == null) {
                        return;
                    }
                    ControlEntity ce = null;
                    // Example: a command finishes at lastQueueTime=10020 ms and no reply comes;
                    // the loop re-checks without sleeping until 11020 ms, logs the timeout, and
                    // moves on.
                    if (!isQueueResponse) {
                        // wait up to 1s for the device to answer the previous command
                        if (System.currentTimeMillis() - lastQueueTime < 1000) {
                            continue;
                        }
                        Timber.i("queueTimeout.true: " + lastQueueTime);
                    }
                    BlockingQueue<ControlEntity> queue = mContext.getPendingControlQueue();
                    if (queue != null) {
                        try {
                            // Blocks until a command arrives; an interrupt, for example from
                            // shutdownNow, ends the thread.
                            ce = queue.take();
                        } catch (InterruptedException e) {
                            Timber.e("dmaContext.getPendingControlQueue().take()");
                            return;
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append(queue.size());
                    }
                    // ce is null when the context returned no queue; mPendingControl becomes null
                    // once interrupt has run.
                    if (ce == null || mPendingControl == null) {
                        continue;
                    }
                    Timber.d("DmaCommandSender: " + HexConversionUtils.bytesToHex(ce.getData()));
                    if (mPendingControl == null) {
                        return;
                    }
                    isQueueResponse = false;
                    // Calls the callback built in initMessageQueue, which writes to the socket or
                    // to SPP.
                    mPendingControl.pendingData(ce.getData());
                    try {
                        // Leaves at least 20 ms between consecutive sends.
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The flag is cleared before the send and the time recorded after it, so the
                    // wait for an answer starts from this command.
                    lastQueueTime = System.currentTimeMillis();
                }
            }
        }


        /**
         * Nulling mContext makes run return at its next check, even if it is between steps of the
         * loop.
         */
        void interrupt() {
            this.mContext = null;
            this.mPendingControl = null;
            isInterrupted = true;
        }
    }


    /**
     * Runs client requests on the service's handler thread: 1000 configures and connects, 1004
     * answers with an empty message, 1005 queues a command, 1007 sets isQueueResponse from a
     * Boolean in obj.
     */
    private static class MessengerHandler extends Handler {
        /**
         * 使用弱引用持有外部类引用->防止内存泄漏
         */
        private WeakReference<SppConnectService> weakReference;

        MessengerHandler(SppConnectService detectActivity) {
            weakReference = new WeakReference<SppConnectService>(detectActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            SppConnectService service = weakReference.get();
            Message sendMessage;
            switch (msg.what) {
                case 1000: {
                    // Stored before the bundle checks, so the client gets status messages even if
                    // the bundle turns out incomplete.
                    service.cMessenger = msg.replyTo;
                    Bundle bundle = ((Bundle) msg.obj);
                    if (bundle == null) {
                        return;
                    }
                    String bundleMacStr = bundle.getString("aRouterBundleMacStr");
                    if (bundleMacStr == null) {
                        return;
                    }
                    service.smartBle = bundle.getString("aRouterBleStr");
                    service.smartConsole = bundle.getString("aRouterBtStr");
                    String userId = bundle.getString("aRouterUserIdStr", "");
                    int bundleConnectType = bundle.getInt("aRouterBundleConnectType", 0);

                    service.mDeviceMac = bundleMacStr;
                    // Example: MAC "M" and user "U" give
                    // {"MAC":"M","TYPE":1,"USERID":"U","WHO":"APP"}; the values are inserted as
                    // they are.
                    service.mTokenStr = "{\"MAC\":\"" + bundleMacStr + "\",\"TYPE\":1,\"USERID\":\"" + userId + "\",\"WHO\":\"APP\"}";
                    // Any other type starts no transport, but the queue threads are still created
                    // below.
                    if (bundleConnectType == 1) {
                        service.isWifiMode = false;
                        service.initSppService();
                    } else if (bundleConnectType == 2) {
                        service.isWifiMode = true;
                        service.initSocket();
                    }
                    Timber.tag(LOG_TAG).e("aRouterBundle:%s,%s,%s,%s,%s",
                            bundleMacStr, userId, bundleConnectType, service.smartBle, service.smartConsole);
                    // Called after the transport has started, so the dispatcher is given the
                    // current mSpp (null in socket mode).
                    service.initMessageQueue();
                    break;
                }
                case 1004: {
                    // The reply holds only replyTo, with what 0.
                    sendMessage = Message.obtain();
                    sendMessage.replyTo = service.mMessenger;
                    try {
                        service.cMessenger.send(sendMessage);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 1005: {
                    service.cMessenger = msg.replyTo;
                    byte[] bytes = (byte[]) msg.obj;
                    if (bytes == null) {
                        return;
                    }
                    if (bytes.length == 0) {
                        return;
                    }

                    // Commands that arrive before a connection is reported are discarded, not kept
                    // for later.
                    if (!service.isConnectBluetooth) {
                        return;
                    }


                    if (service.mSpp != null || service.mSocketManager != null) {
                        // Queued for DmaCommandSender instead of being sent directly, so the
                        // one-in-flight rule covers every command.
                        service.dmaContext.putToPendingControlQueue(null, bytes, true);
                    }
                    break;
                }
                case 1007: {
                    sendMessage = Message.obtain();
                    sendMessage.replyTo = service.mMessenger;
                    // Lets the client release or hold the sender; obj must be a Boolean.
                    service.isQueueResponse = (Boolean) msg.obj;
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * SOCKET START
     */
    private void initSocket() {
        // The host comes from Api.getBaseUrlWsUrl() and the port is 18898.
        ConnectionInfo info = new ConnectionInfo(Api.getBaseUrlWsUrl(), 18898);
        OkSocketOptions options = new OkSocketOptions.Builder().setConnectTimeoutSecond(10).setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
            @Override
            public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                // Socket callbacks are posted to the service handler and are dropped once
                // stopQueueService has cleared it.
                Handler h = handler;
                if (h != null) {
                    h.post(runnable);
                }
            }

        }).setReadPackageBytes(300).setWritePackageBytes(300).setReaderProtocol(new IReaderProtocol() {

            @Override
            public int getHeaderLength() {
                // A frame is a 3-byte header plus a body whose length comes from the header, so
                // body lengths run from 0 to 255.
                return 3;
            }

            @Override
            public int getBodyLength(byte[] header, ByteOrder byteOrder) {
                if (header == null || header.length < getHeaderLength()) {
                    // Returning 0 for a short or null header reads no body.
                    return 0;
                }
                Timber.e("onDeviceConnected:0,header%s", HexConversionUtils.bytesToHex(header));
                // third header byte carries the body length
                return (header[2] & 0xFF);
            }
        }).build();
        // The adapter is registered before connect, so the connection callbacks reach it.
        mSocketManager = OkSocket.open(info).option(options);
        mSocketManager.registerReceiver(mSocketAdapter);
        mSocketManager.connect();
    }

    /**
     * After this, the sender callback falls back to SPP, and repeated calls do nothing.
     */
    private void closeSocket() {
        if (mSocketManager != null) {
            mSocketManager.disconnect();
            mSocketManager.unRegisterReceiver(mSocketAdapter);
            mSocketManager = null;
        }
    }

    /**
     * Wraps an outgoing byte array; parse returns that same array for the socket to write.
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

    /**
     * Maps socket events to the same status codes and flags as the SPP callbacks, so the client
     * and sender handle both transports alike.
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
            // The token is written before the status is reported, so it leads any queued command
            // on the new connection.
            if (mTokenStr != null && !mTokenStr.isEmpty()) {
                byte[] tokenBytes = mTokenStr.getBytes(StandardCharsets.UTF_8);
                mSocketManager.send(new SocketSendData(tokenBytes));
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
            byte[] head = data.getHeadBytes();
            byte[] body = data.getBodyBytes();
            // Rejoins the header and body so the dispatcher sees the whole frame, as with SPP
            // chunks; for example, a 3-byte header and 5-byte body give 8 bytes.
            int len = head.length + body.length;
            byte[] bytes = new byte[len];
            System.arraycopy(head, 0, bytes, 0, head.length);
            System.arraycopy(body, 0, bytes, head.length, body.length);
            Timber.i("onSocketReadResponse,WIFI:%s", HexConversionUtils.bytesToHex(bytes));
            if (dmaDataDispatcher == null) {
                return;
            }
            dmaDataDispatcher.writeData(bytes, len);
        }

        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
            super.onSocketWriteResponse(info, action, data);
            // Only logs each frame written, using its parse() bytes.
            Timber.i("onSocketWriteResponse,WIFI:%s,%s", action, HexConversionUtils.bytesToHex(data.parse()));
        }

        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable data) {
            super.onPulseSend(info, data);
            Timber.e("onPulseSend,WIFI:%s", HexConversionUtils.bytesToHex(data.parse()));
        }

    };

    /**
     * SOCKET END
     */

}
