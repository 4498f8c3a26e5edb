/*
 * Bridges a bound client and a device over Bluetooth SPP or a TCP socket, talking to the client
 * only through Messenger messages. Message 1000 picks and starts a transport, then starts two pool
 * threads: a DmaDataDispatcher fed with bytes read from the device, and a DmaCommandSender that
 * drains the pending control queue filled by message 1005. The sender sends one command, then
 * holds the next until isQueueResponse is true again or 1000 ms pass. Status goes back as 1001 or
 * 1009, device replies as 1006. Unbinding and destruction tear down transports, threads and
 * queues.
 */
package cn.com.jaltevio.effector.app.service;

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
import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.queue.ControlEntity;
import cn.com.jaltevio.effector.app.queue.DmaContext;
import cn.com.jaltevio.effector.app.queue.DmaDataDispatcher;
import cn.com.jaltevio.effector.app.queue.IPendingControlSender;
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
 * 操作类服务 SPP 传输服务
 */
public class SppConnectService extends Service {
    private static final String LOG_TAG = "SppConnectService";

    /**
     * Handler() with no looper argument binds to the looper of the thread that constructs the
     * service. Socket callbacks are posted here too, so once stopQueueService nulls it, status
     * messages and socket callbacks are dropped.
     */
    private Handler handler = new MessengerHandler(this);

    /**
     * Holds the service weakly so a message still queued after the service is gone does not keep
     * it alive. Every case reads and writes service fields on this handler's thread.
     */
    private static class MessengerHandler extends Handler {
        private final WeakReference<SppConnectService> weakReference;

        MessengerHandler(SppConnectService sppConnectService) {
            this.weakReference = new WeakReference<>(sppConnectService);
        }

        @Override
        public void handleMessage(Message msg) {
            SppConnectService mainService = weakReference.get();
            // Codes handled: 1000 connect setup, 1004 handshake reply, 1005 queue a command, 1007
            // set the response flag. Any other code is ignored.
            switch (msg.what) {
                // 连接参数, 按连接类型启动 SPP 或 Socket
                case 1000:
                    // Stores the client's Messenger, which every later status and data message
                    // goes to. A missing bundle or MAC ends setup before any transport starts.
                    mainService.cMessenger = msg.replyTo;
                    Bundle bundle = (Bundle) msg.obj;
                    if (bundle == null) {
                        return;
                    }
                    String macStr = bundle.getString("aRouterBundleMacStr");
                    if (macStr == null) {
                        return;
                    }
                    // Each name keeps the current field value when its key is absent, so the
                    // defaults set on the fields stay unless overridden.
                    mainService.smartBle = bundle.getString("aRouterBleStr", mainService.smartBle);
                    mainService.smartConsole = bundle.getString("aRouterBtStr", mainService.smartConsole);
                    String userId = bundle.getString("aRouterUserIdStr", "");
                    int connectType = bundle.getInt("aRouterBundleConnectType", 0);
                    mainService.mDeviceMac = macStr;
                    // Builds the JSON token the socket sends right after it connects. For MAC AA
                    // and user u it becomes {"MAC":"AA","TYPE":1,"USERID":"u","WHO":"APP"}.
                    mainService.mTokenStr = "{\"MAC\":\"" + macStr + "\",\"TYPE\":1,\"USERID\":\"" +
                            userId + "\",\"WHO\":\"APP\"}";
                    // Type 1 starts SPP and type 2 the socket. Any other type starts no transport,
                    // but the queue threads below are still started.
                    if (connectType == 1) {
                        mainService.isWifiMode = false;
                        mainService.initSppService();
                    } else if (connectType == 2) {
                        mainService.isWifiMode = true;
                        mainService.initSocket();
                    }
                    Timber.tag(LOG_TAG).e("aRouterBundle:%s,%s,%s,%s,%s",
                            macStr, userId, connectType, mainService.smartBle, mainService.smartConsole);
                    // Runs after the transport is set up, so the dispatcher receives the mSpp
                    // instance just created, or null in socket mode.
                    mainService.initMessageQueue();
                    break;
                // Answers with an empty message whose replyTo is this service's Messenger. It uses
                // the cMessenger stored by an earlier 1000 or 1005.
                case 1004:
                    Message message = Message.obtain();
                    message.replyTo = mainService.mMessenger;
                    try {
                        mainService.cMessenger.send(message);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                // 控制指令放入发送队列
                case 1005:
                    // Commands are dropped, not queued, while no connection is up or neither
                    // transport exists, so nothing builds up before a connect.
                    mainService.cMessenger = msg.replyTo;
                    byte[] bytes = (byte[]) msg.obj;
                    if (bytes == null || bytes.length == 0) {
                        return;
                    }
                    if (!mainService.isConnectBluetooth || (mainService.mSpp == null && mainService.mSocketManager == null)) {
                        return;
                    }
                    mainService.dmaContext.putToPendingControlQueue(null, bytes, true);
                    break;
                case 1007:
                    Message.obtain().replyTo = mainService.mMessenger;
                    // Lets the client set isQueueResponse directly. true releases the sender to
                    // send the next queued command at once.
                    Boolean value = (Boolean) msg.obj;
                    mainService.isQueueResponse = value;
                    break;
                default:
                    break;
            }

        }

    }

    /**
     * mMessenger is this service's endpoint, whose binder onBind returns. cMessenger is the
     * client's, taken from replyTo of message 1000 or 1005.
     */
    private Messenger mMessenger;
    private Messenger cMessenger;
    /**
     * Two threads: one for the dispatcher and one for the command sender, both started in
     * initMessageQueue.
     */
    private ExecutorService receiveTaskService;

    // 设备对象
    private BluetoothDevice mBluetoothDevice;
    // 配对对象
    private BluetoothDevice mPairBluetoothDevice;

    @Override
    public void onCreate() {
        super.onCreate();
        // The Messenger must exist before onBind returns its binder.
        mMessenger = new Messenger(handler);

        // 接受同步与传输异步线程处理
        receiveTaskService = Executors.newFixedThreadPool(2);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // These devices reach the SPP controller only when message 1000 later brings a non-empty
        // MAC.
        mBluetoothDevice = intent.getParcelableExtra("data");
        mPairBluetoothDevice = intent.getParcelableExtra("map");
        return mMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding stops SPP and the queue but leaves any socket open. closeSocket runs only in
        // onDestroy.
        stopSppDevice();
        stopQueueService();
        return super.onUnbind(intent);
    }

    /**
     * 启动SPP蓝牙服务
     */
    private void initSppService() {
        Timber.w("StartProcessService:" + "服务创建");
        mBluetoothController = BluetoothController.getBluetoothController(this);
        mSpp = BluetoothSPP.getBluetoothSPP(this);
        // Incoming SPP bytes go straight to the dispatcher. In Wi-Fi mode, or before
        // initMessageQueue has created the dispatcher, they are only logged.
        mSpp.setOnDataReceivedListener((data, message) -> {
            Timber.d("onDataReceivedMessage: " + HexConversionUtils.bytesToHex(data));
            if (isWifiMode) {
                return;
            }
            if (dmaDataDispatcher == null) {
                return;
            }
            dmaDataDispatcher.writeData(data, data.length);
        });
        // MAC and devices are set only for a non-empty MAC. Names and the listener are set in
        // every case.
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
                // Setting isQueueResponse lets the sender send the next queued command without
                // waiting for the timeout. Codes sent by this listener: 1 connected, 0
                // disconnected, -1 failed, -2 no paired device.
                isConnectBluetooth = true;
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
        // Each step checks its fields for null, so running it after onUnbind finds them already
        // cleared.
        stopSppDevice();
        closeSocket();
        stopQueueService();
        super.onDestroy();
    }

    private void stopSppDevice() {
        if (mBluetoothController != null) {
            // Each transport object is nulled after release so a second stop call skips it.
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
        // The -4 status goes first because cMessenger and the handler are cleared right after, and
        // sendUsbConnectSuccessful sends nothing once either is null.
        sendUsbConnectSuccessful(-4);
        cMessenger = null;
        // Only a handler on the main looper is dropped.
        if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
            handler = null;
        }
        // interrupt() sets the stop flag and also interrupts the thread blocked in queue.take(),
        // so the sender leaves its loop.
        if (mDmaDataSender != null && !mDmaDataSender.isInterrupted) {
            mDmaDataSender.interrupt();
            mDmaDataSender = null;
        }
        if (dmaDataDispatcher != null) {
            dmaDataDispatcher.release();
            dmaDataDispatcher = null;
        }
        // Runs after the dispatcher is released and the sender interrupted, so both tasks have
        // been told to stop before the pool waits for them.
        cleanExecutorService();
        if (dmaContext != null) {
            dmaContext.clearPendingAckQueue();
            dmaContext.clearPendingControlQueue();
            dmaContext = null;
        }
    }

    private void cleanExecutorService() {
        // 需要检查是否创建
        if (receiveTaskService != null) {
            try {
                // 等待线程结束
                receiveTaskService.shutdown();
                if (!receiveTaskService.isTerminated()) {
                    boolean isAwaitTermination = receiveTaskService.awaitTermination(3000, TimeUnit.MILLISECONDS);
                    if (!isAwaitTermination) {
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
     * All three are created in initMessageQueue and cleared in stopQueueService.
     */
    private DmaDataDispatcher dmaDataDispatcher = null;
    private DmaContext dmaContext = null;
    private DmaCommandSender mDmaDataSender = null;

    // 蓝牙对象
    private BluetoothSPP mSpp = null;
    private BluetoothController mBluetoothController = null;

    private String smartBle = "iOS_COK X5";
    private String smartConsole = "COK X5";

    /**
     * The sender's callback picks the transport at send time: the socket in Wi-Fi mode when it
     * exists, otherwise SPP, and it drops the bytes when neither applies. The pool must not have
     * been shut down, since a shut-down executor rejects new tasks.
     */
    public void initMessageQueue() {
        dmaContext = DmaContext.getDmaContext();
        dmaDataDispatcher = DmaDataDispatcher.getDmaDataDispatcher(dmaContext, mSpp, this);
        mDmaDataSender = new DmaCommandSender(dmaContext, data -> {
            Timber.d("onDataPendingSending: " + HexConversionUtils.bytesToHex(data));
            if (isWifiMode && mSocketManager != null) {
                mSocketManager.send(new SocketSendData(data));
                return;
            }
            if (mSpp == null) {
                return;
            }
            mSpp.send(data);
        });
        receiveTaskService.execute(dmaDataDispatcher);
        receiveTaskService.execute(mDmaDataSender);
    }

    /**
     * 发送给客户端连接状态
     *
     * @param res 连接状态 1连接成功 0断开 -1连接失败 -2无配对设备 -4服务停止
     */
    private void sendUsbConnectSuccessful(int res) {
        // Status goes as 1009 in Wi-Fi mode and 1001 in SPP mode, with the code in arg1. For
        // example, a lost SPP link sends what=1001, arg1=0. Nothing is sent before a client
        // Messenger is known or after the handler is cleared.
        if (handler == null || cMessenger == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        if (isWifiMode) {
            msg.what = 1009;
        } else {
            msg.what = 1001;
        }
        msg.arg1 = res;
        msg.replyTo = mMessenger;
        try {
            cMessenger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void sendUsbCallBackMessageData(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return;
        }
        if (mMessenger == null) {
            return;
        }
        // Copied to a local so a concurrent clear of cMessenger between the null check and send
        // cannot lead to a call on null.
        Messenger client = cMessenger;
        if (handler != null && client != null) {
            Message msg = handler.obtainMessage();
            msg.what = 1006;
            msg.replyTo = mMessenger;
            msg.obj = bytes;
            try {
                client.send(msg);
            } catch (RemoteException r) {
                Timber.tag(LOG_TAG).e("向Activity传输数据失败");
            }
        }
    }

    /**
     * 校验下位机 数据并且转发到Activity中
     *
     * @param reponse 需要校验的数据
     */
    public void parseResponse(byte[] reponse) {
        // Every path sets isQueueResponse to true, so any reply releases the sender, even an empty
        // one or one with a zero first byte. Only replies whose first byte is non-zero reach the
        // client as message 1006. For example, {0x00,0x12} is swallowed and {0x01,0x12} is
        // forwarded.
        if (reponse == null || reponse.length == 0) {
            isQueueResponse = true;
            return;
        }
        if (reponse[0] == 0) {
            isQueueResponse = true;
            return;
        }
        // 获取监听的数据
        isQueueResponse = true;
        Timber.e("reviewerBytesToActivity: " + HexConversionUtils.bytesToHex(reponse));
        sendUsbCallBackMessageData(reponse);
    }

    /**
     * Runs on a pool thread and lets one command out per response. After each send it clears
     * isQueueResponse and holds further commands until the flag is true again or 1000 ms have
     * passed.
     */
    private class DmaCommandSender implements Runnable {

        //////////////////////////////////////////////////////////////////////////////////////////////
        /// Local variable.
        //////////////////////////////////////////////////////////////////////////////////////////////
        DmaContext mContext;
        IPendingControlSender mPendingControl;

        //两次控制指令时间间隔限制
        private volatile long lastQueueTime = 0;
        //任务中断标识
        private volatile boolean isInterrupted = false;
        /**
         * Kept so interrupt() can wake the thread from a blocking take().
         */
        private volatile Thread mRunThread = null;

        DmaCommandSender(final DmaContext context, final IPendingControlSender pendingControl) {
            mContext = context;
            mPendingControl = pendingControl;
        }

        @Override
        public void run() {
            ControlEntity control;
            mRunThread = Thread.currentThread();

            // The sender is set once in the constructor. If it was null, the task ends at once.
            if (mPendingControl != null) {
                while (!isInterrupted) {
                    if (mContext == null) {
                        return;
                    }

                    // Without a response the loop goes straight back to check again until 1000 ms
                    // after lastQueueTime. A send stamped at t=5000 lets the next command go at
                    // t=6000 at the latest.
                    if (!SppConnectService.this.isQueueResponse) {
                        if ((System.currentTimeMillis() - lastQueueTime < 1000)) {
                            continue;
                        }
                        Timber.i("queueTimeout.true: " + lastQueueTime);
                    }

                    control = null;
                    BlockingQueue<ControlEntity> queue = mContext.getPendingControlQueue();

                    if (queue != null) {
                        try {
                            // take() blocks until a command is queued. An interrupt ends the wait
                            // with control left null, and the loop then exits on the flag or the
                            // null context.
                            control = queue.take();
                        } catch (InterruptedException ignored) {
                            Timber.e("dmaContext.getPendingControlQueue().take()");
                        }
                    }

                    if (control != null && mPendingControl != null) {
                        Timber.d("DmaCommandSender: " + HexConversionUtils.bytesToHex(control.getData()));

                        // Checked again because interrupt() may null the sender from another
                        // thread after the check above.
                        if (mPendingControl == null) {
                            return;
                        }

                        // Cleared before pendingData rather than after it, so a response that
                        // arrives during the send is not overwritten back to false.
                        SppConnectService.this.isQueueResponse = false;
                        mPendingControl.pendingData(control.getData());

                        try {
                            // Leaves at least 20 ms between commands even when the device answers
                            // at once.
                            Thread.sleep(20);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Cleared before each send so the next command waits for parseResponse,
                        // message 1007 or the 1000 ms timeout. lastQueueTime is taken after the 20
                        // ms pause, so the timeout counts from then.
                        lastQueueTime = System.currentTimeMillis();
                    }
                }
            }
        }

        /**
         * References are nulled and the flag set before the thread interrupt, so when take()
         * throws, the loop already sees the stop state.
         */
        void interrupt() {
            mContext = null;
            mPendingControl = null;
            isInterrupted = true;
            Thread runThread = mRunThread;
            if (runThread != null) {
                runThread.interrupt();
            }
        }
    }

    /**
     * Shared by the handler, transport callbacks, parseResponse and the sender thread.
     * isConnectBluetooth also tracks the socket connection.
     */
    public volatile boolean isQueueResponse = false;
    public volatile boolean isConnectBluetooth = false;

    /**
     * Chooses the send transport and the status code 1009 or 1001, and makes incoming SPP bytes go
     * only to the log.
     */
    private boolean isWifiMode = false;

    ///////////////////////////////////////////////////////////////////////////////////////
    // Socket通信模块
    ///////////////////////////////////////////////////////////////////////////////////////
    static class SocketSendData implements ISendable {

        /**
         * OkSocket gets these bytes as given, with no framing added.
         */
        private final byte[] bytes;

        SocketSendData(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public byte[] parse() {
            return bytes;
        }
    }

    private String mDeviceMac;
    private String mTokenStr;

    /**
     * Non-null only between initSocket and closeSocket. Sends and the 1005 check rely on that.
     */
    private IConnectionManager mSocketManager;

    private void initSocket() {
        // 开始一条连接
        ConnectionInfo mInfo = new ConnectionInfo(Api.getBaseUrlWsUrl(), 18898);
        // Every socket callback is posted to the service handler, so adapter methods run on its
        // thread. Once the handler is nulled, callbacks are dropped.
        OkSocketOptions mSocketOptions = new OkSocketOptions.Builder()
                // 连接超时时间 10秒
                .setConnectTimeoutSecond(10)
                // 回调切换到 handler 所在线程
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                        Handler callbackHandler = handler;
                        if (callbackHandler == null) {
                            return;
                        }
                        callbackHandler.post(runnable);
                    }
                })
                // 设置最大可以读取的字节数
                .setReadPackageBytes(300)
                .setWritePackageBytes(300)
                .setReaderProtocol(new IReaderProtocol() {
                    @Override
                    public int getHeaderLength() {
                        return 3;
                    }

                    // Frames have a 3-byte header whose third byte is the unsigned body length:
                    // 0x0A gives 10 body bytes, and 0xFF gives 255, not -1, because of the mask. A
                    // short header yields a body length of 0.
                    @Override
                    public int getBodyLength(byte[] header, ByteOrder byteOrder) {
                        if (header == null || header.length < getHeaderLength()) {
                            return 0;
                        }
                        Timber.e("onDeviceConnected:0,header%s",
                                HexConversionUtils.bytesToHex(header));
                        byte b = header[2];
                        return b & 0xFF;
                    }
                })
                .build();
        // The adapter is registered before connect() so the first connection event reaches it.
        mSocketManager = OkSocket.open(mInfo).option(mSocketOptions);
        // 注册Socket行为监听器, SocketActionAdapter是回调的Simple类, 其他回调方法请参阅类文档
        mSocketManager.registerReceiver(this.mSocketAdapter);
        mSocketManager.connect();
    }

    private void closeSocket() {
        if (mSocketManager != null) {
            mSocketManager.disconnect();
            mSocketManager.unRegisterReceiver(this.mSocketAdapter);
            // With the manager null, later sends and the 1005 check treat the socket as gone.
            mSocketManager = null;
        }
    }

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
            // Connection is marked up and the sender released first. Then the token built from
            // message 1000 is sent, and only after that is status 1 reported.
            isConnectBluetooth = true;
            isQueueResponse = true;
            if (mTokenStr != null && !mTokenStr.isEmpty()) {
                byte[] bytes = mTokenStr.getBytes(StandardCharsets.UTF_8);
                mSocketManager.send(new SocketSendData(bytes));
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
            byte[] headBytes = data.getHeadBytes();
            byte[] bodyBytes = data.getBodyBytes();
            // Head and body are joined into one array for the dispatcher. A 3-byte header
            // announcing 10 bytes gives a 13-byte array.
            byte[] response = new byte[headBytes.length + bodyBytes.length];
            System.arraycopy(headBytes, 0, response, 0, headBytes.length);
            System.arraycopy(bodyBytes, 0, response, headBytes.length, bodyBytes.length);
            Timber.i("onSocketReadResponse,WIFI:%s", HexConversionUtils.bytesToHex(response));
            // 数据到 队列
            if (dmaDataDispatcher == null) {
                return;
            }
            dmaDataDispatcher.writeData(response, response.length);
        }

        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
            super.onSocketWriteResponse(info, action, data);
            Timber.i("onSocketWriteResponse,WIFI:%s,%s", action, HexConversionUtils.bytesToHex(data.parse()));
        }

        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable data) {
            super.onPulseSend(info, data);
            Timber.e("onPulseSend,WIFI:%s", HexConversionUtils.bytesToHex(data.parse()));
        }
    };
}
