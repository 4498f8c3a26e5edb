/*
 * Bridges a bound client with a device reached either over classic Bluetooth SPP or over a TCP
 * socket, chosen by the connect type in the client's setup message. The client talks to the
 * service through Messengers. Message 1000 picks the transport and starts the queue, and 1005
 * enqueues command bytes. Status codes and response bytes go back to the client's reply Messenger.
 * Outgoing commands pass through the shared DmaContext queue to DmaCommandSender, which paces them
 * on one pool thread and hands each to the active transport. Incoming bytes from either transport
 * are written to a DmaDataDispatcher running on the other pool thread, and the volatile flags are
 * shared between the handler, the transport callbacks and the sender thread.
 */
package cn.jaltevio.fourinone.app.service;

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
import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.queue.ControlEntity;
import cn.jaltevio.fourinone.app.queue.DmaContext;
import cn.jaltevio.fourinone.app.queue.DmaDataDispatcher;
import cn.jaltevio.fourinone.app.queue.IPendingControlSender;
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

public class SppConnectService extends Service {

    private static final String LOG_TAG = "SppConnectService";
    /**
     * Receives client messages for mMessenger and also runs socket callbacks; once
     * stopQueueService nulls it, status messages and socket callbacks are dropped.
     */
    private Handler handler = new MessengerHandler(this);
    private Messenger mMessenger;
    /**
     * Client's reply Messenger, taken from replyTo of messages 1000 and 1005; every outbound
     * message is skipped while it is null.
     */
    private Messenger cMessenger;
    private ExecutorService receiveTaskService;
    private DmaDataDispatcher dmaDataDispatcher = null;
    private DmaContext dmaContext = null;
    private DmaCommandSender mDmaDataSender = null;
    private BluetoothSPP mSpp = null;
    private BluetoothController mBluetoothController = null;
    private IConnectionManager mSocketManager;
    private String mDeviceMac;
    private String mTokenStr;
    private String smartBle = "iOS_COK X5";
    private String smartConsole = "COK X5";
    private BluetoothDevice mBluetoothDevice;
    private BluetoothDevice mPairBluetoothDevice;
    /**
     * Gate for DmaCommandSender: while false, the next command waits until 1000 ms have passed
     * since the last send. It is set true on connect, on any parseResponse call and by message
     * 1007.
     */
    public volatile boolean isQueueResponse = false;
    /**
     * Set by the connect callbacks of both transports, including the socket; message 1005 drops
     * commands while it is false.
     */
    public volatile boolean isConnectBluetooth = false;
    /**
     * Set by message 1000. It decides which transport gets queued commands, whether SPP bytes are
     * ignored and whether status uses what 1009 or 1001.
     */
    private boolean isWifiMode = false;

    @Override
    public void onCreate() {
        super.onCreate();
        //服务端于客户端消息互动
        mMessenger = new Messenger(handler);

        //初始化服务消息队列处理（线程池）
        //内建了两条线程（一条用于解析数据及校验，一条用于发送数据）
        receiveTaskService = Executors.newFixedThreadPool(2);

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Both devices are used only by initSppService, and only when message 1000 supplies a
        // non-empty MAC.
        mBluetoothDevice = intent.getParcelableExtra("data");
        mPairBluetoothDevice = intent.getParcelableExtra("map");
        return mMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {

        // Unbinding tears down SPP and the queue but leaves the socket open; only onDestroy closes
        // it.
        stopSppDevice();
        stopQueueService();
        return super.onUnbind(intent);
    }

    private void initSppService() {
        Timber.w("StartProcessService:" + "服务创建");
        mBluetoothController = BluetoothController.getBluetoothController(this);
        mSpp = BluetoothSPP.getBluetoothSPP(this);

        mSpp.setOnDataReceivedListener((data, message) -> {
            Timber.d("onDataReceivedMessage: " + HexConversionUtils.bytesToHex(data));

            //如果是WIFI模式下，就不走蓝牙解析
            if (isWifiMode) return;

            if (dmaDataDispatcher == null) return;
            dmaDataDispatcher.writeData(data, data.length);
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
            public void onStateUpdate(int state) {

            }

            @Override
            public void onDeviceConnected() {
                Timber.e("onDeviceConnected,SPP:1");
                isConnectBluetooth = true;
                // Opens the send gate so the first command is not held back by a flag that was
                // cleared before the link came up.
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
                // Unlike the other callbacks, this leaves isConnectBluetooth unchanged.
                sendUsbConnectSuccessful(-2);
            }
        });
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

    private void stopSppDevice() {
        //先停止蓝牙连接
        if (mBluetoothController != null) {
            mBluetoothController.clearController();
            mBluetoothController = null;
        }
        /* 停止Spp(经典蓝牙连接设备) */
        if (mSpp != null) {
            mSpp.stopService();
            mSpp.disconnect();
            mSpp = null;
        }
    }

    private void stopQueueService() {
        // Status -4 must go out first: cMessenger is cleared next, and sendUsbConnectSuccessful
        // returns early without it.
        sendUsbConnectSuccessful(-4);
        cMessenger = null;
        if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
            handler = null;
        }
        //停止线程任务（将其中断）
        if (mDmaDataSender != null && !mDmaDataSender.isInterrupted) {
            mDmaDataSender.interrupt();
            mDmaDataSender = null;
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
     * Waits up to 3000 ms for the dispatcher and sender to finish before forcing interruption; an
     * interrupt during the wait forces it at once.
     */
    private void cleanExecutorService() {
        if (receiveTaskService != null) {
            try {
                receiveTaskService.shutdown();
            /* (total = 3s) */
                if (!receiveTaskService.isTerminated()) {
                    if (!receiveTaskService.awaitTermination(3000, TimeUnit.MILLISECONDS)) {
                        receiveTaskService.shutdownNow();
                    }
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
                receiveTaskService.shutdownNow();
            }
        }
    }

    public void initMessageQueue() {

        dmaContext = DmaContext.getDmaContext();

        // The dispatcher receives mSpp as it is now, which is still null in Wi‑Fi mode.
        dmaDataDispatcher = DmaDataDispatcher.getDmaDataDispatcher(dmaContext, mSpp, this);

        // Picks the transport per command: the socket in Wi‑Fi mode when it exists, otherwise SPP;
        // with neither, the bytes are dropped.
        mDmaDataSender = new DmaCommandSender(dmaContext, data -> {
            Timber.d("onDataPendingSending: " + HexConversionUtils.bytesToHex(data));

            if (isWifiMode && null != mSocketManager) {
                mSocketManager.send(new SocketSendData(data));
                return;
            }
            if (mSpp == null) return;
            mSpp.send(data);
        });
        // Each task loops until stopped, so each one holds one of the pool's two threads.
        receiveTaskService.execute(dmaDataDispatcher);
        receiveTaskService.execute(mDmaDataSender);
    }

    /**
     * arg1 carries the status: 1 connected, 0 disconnected, -1 failed, -2 no paired device, -4
     * queue stopping. A RemoteException from a gone client is only printed.
     */
    private void sendUsbConnectSuccessful(int result) {

        if (handler == null || cMessenger == null) return;
        Message messageSuc = handler.obtainMessage();
        if (isWifiMode) {
            messageSuc.what = 1009;
        } else {
            messageSuc.what = 1001;
        }
        messageSuc.arg1 = result;
        messageSuc.replyTo = mMessenger;
        try {
            cMessenger.send(messageSuc);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends response bytes as what 1006 with the array in obj; nothing is sent for empty data or
     * when the client or handler is missing.
     */
    private void sendUsbCallBackMessageData(byte[] bytes) {
        if (bytes == null || bytes.length == 0) return;
        if (cMessenger == null) return;
        if (handler == null) return;
        Message errorMsg = handler.obtainMessage();
        errorMsg.what = 1006;
        errorMsg.replyTo = mMessenger;
        errorMsg.obj = bytes;
        try {
            cMessenger.send(errorMsg);
        } catch (RemoteException e) {
            Timber.tag("SppConnectService").e("向Activity传输数据失败");
        }
    }

    /**
     * Any call sets isQueueResponse, even with empty data or a first byte of 0x00, so the sender
     * may go on at once; only other data reaches the client.
     */
    public void parseResponse(byte[] data) {

        if (data == null || data.length == 0 || data[0] == 0x00) {
            isQueueResponse = true;
            return;
        }

        isQueueResponse = true;

        Timber.e("reviewerBytesToActivity: " + HexConversionUtils.bytesToHex(data));
        sendUsbCallBackMessageData(data);
    }


    /**
     * Keeps at most one command outstanding: after each send it waits for isQueueResponse or a
     * 1000 ms timeout before it takes the next one.
     */
    private class DmaCommandSender implements Runnable {

        DmaContext mContext;
        IPendingControlSender mPendingControl;
        private volatile long lastQueueTime = 0;
        private volatile boolean isInterrupted = false;
        /**
         * Kept so interrupt() can wake a take() that is blocked on an empty queue.
         */
        private volatile Thread runThread;

        DmaCommandSender(DmaContext context, IPendingControlSender controlSender) {
            mContext = context;
            mPendingControl = controlSender;
        }

        @Override
        public void run() {
            //按间隔顺序从暂存区获取需要发送的数据
            long mInterval = 1000;

            if (mPendingControl == null) return;
            runThread = Thread.currentThread();
            while (true) {

                if (this.isInterrupted) return;
                if (mContext == null) return;

                ControlEntity entity = null;
                // Spins without sleeping until a response or the timeout. Example: a command sent
                // at t=0 records lastQueueTime near t=20 ms, so with no reply the next take starts
                // at about t=1020 ms.
                if (!isQueueResponse) {
                    if (System.currentTimeMillis() - lastQueueTime < mInterval) {
                        continue;
                    } else {
                        Timber.i("queueTimeout.true: " + lastQueueTime);
                    }
                }

                BlockingQueue<ControlEntity> pendingControlQueue = mContext.getPendingControlQueue();
                if (pendingControlQueue != null) {
                    try {
                        // Blocks while the queue is empty; an interrupt from interrupt() ends
                        // run() here.
                        entity = pendingControlQueue.take();
                    } catch (InterruptedException e) {
                        Timber.e("dmaContext.getPendingControlQueue().take()");
                        return;
                    }
                    int size = pendingControlQueue.size();
                }

                // A null queue leaves entity null, so the loop simply tries again.
                if (entity == null || mPendingControl == null) {
                    continue;
                }

                Timber.d("DmaCommandSender: " + HexConversionUtils.bytesToHex(entity.getData()));

                if (mPendingControl == null) return;
                // Clearing the flag before each send is what holds back the next command until a
                // response arrives or the interval runs out.
                isQueueResponse = false;
                mPendingControl.pendingData(entity.getData());
                try {
                    // An interrupt during this pause is only printed; the next pass sees
                    // isInterrupted and returns.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                lastQueueTime = System.currentTimeMillis();
            }
        }

        /**
         * Nulls the context and sender so run() returns on its next pass, and wakes a wait on the
         * empty queue.
         */
        void interrupt() {
            mContext = null;
            mPendingControl = null;
            isInterrupted = true;
            // Copied to a local so the null check and the interrupt act on the same thread.
            Thread thread = runThread;
            if (thread != null) thread.interrupt();
        }
    }

    //封装类，绑定Service传递过来的数据
    private static class MessengerHandler extends Handler {

        /**
         * A weak reference, so a queued message does not keep the service reachable.
         */
        private WeakReference<SppConnectService> weakReference;

        MessengerHandler(SppConnectService service) {
            weakReference = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message message) {
            SppConnectService service = weakReference.get();
            switch (message.what) {

                case 1000://初始化连接
                    // replyTo is stored before the bundle checks, so even a message without a
                    // bundle or MAC sets the reply target.
                    service.cMessenger = message.replyTo;
                    Bundle bundle = (Bundle) message.obj;
                    if (null == bundle) return;
                    String bundleMacStr = bundle.getString("aRouterBundleMacStr");
                    if (null == bundleMacStr) return;
                    // The current names are kept when a key is absent.
                    service.smartBle = bundle.getString("aRouterBleStr", service.smartBle);
                    service.smartConsole = bundle.getString("aRouterBtStr", service.smartConsole);
                    String userId = bundle.getString("aRouterUserIdStr", "");
                    int connectType = bundle.getInt("aRouterBundleConnectType", 0);
                    service.mDeviceMac = bundleMacStr;

                    // Sent on each socket connect. Example: MAC m and user u give
                    // {"MAC":"m","TYPE":1,"USERID":"u","WHO":"APP"}.
                    service.mTokenStr = "{\"MAC\":\"" + bundleMacStr + "\",\"TYPE\":1,\"USERID\":\"" + userId + "\",\"WHO\":\"APP\"}";

                    // A type other than 1 or 2 starts neither transport, but the queue is still
                    // created below.
                    if (connectType == 1) {
                        service.isWifiMode = false;
                        service.initSppService();//SPP连接
                    } else if (connectType == 2) {
                        service.isWifiMode = true;
                        service.initSocket();//WIFI连接
                    }

                    // The queue is started after the transport so that in SPP mode the dispatcher
                    // gets the new mSpp.
                    Timber.tag(LOG_TAG).e("aRouterBundle:%s,%s,%s,%s,%s", bundleMacStr, userId, connectType, service.smartBle, service.smartConsole);
                    //初始化队列数据
                    service.initMessageQueue();

                    break;
                case 1004:
                    // Replies with an empty message carrying this service's Messenger, sent to the
                    // client stored by an earlier 1000 or 1005.
                    Message messageInit = Message.obtain();
                    messageInit.replyTo = service.mMessenger;
                    try {
                        service.cMessenger.send(messageInit);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1005://写入控制数据
                    service.cMessenger = message.replyTo;
                    byte[] data = (byte[]) message.obj;
                    // Commands are dropped until a connect callback has fired and a transport
                    // exists. Accepted bytes go to the pending queue that DmaCommandSender drains.
                    if (data == null || data.length == 0) return;
                    if (!service.isConnectBluetooth) return;

                    if (service.mSpp == null && service.mSocketManager == null) return;
                    service.dmaContext.putToPendingControlQueue(null, data, true);
                    break;
                case 1007:
                    Message messageBack = Message.obtain();
                    messageBack.replyTo = service.mMessenger;
                    // Lets the client open or close the send gate directly; obj must be a Boolean.
                    service.isQueueResponse = (boolean) message.obj;
                    break;
            }
        }
    }

    private void initSocket() {

        // Port 18898 on the host returned by Api.getBaseUrlWsUrl().
        ConnectionInfo mInfo = new ConnectionInfo(Api.getBaseUrlWsUrl(), 18898);

        // 若需要每一次连接携带自定义参数,可初始化后通过options()方法设置进去
        OkSocketOptions mOkOptions = new OkSocketOptions.Builder()
                .setConnectTimeoutSecond(10)
                //回调交给handler所在线程执行
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {

                        // Read into a local because stopQueueService can null the field; callbacks
                        // that arrive after that are dropped.
                        Handler callbackHandler = handler;
                        if (callbackHandler == null) {
                            return;
                        }
                        callbackHandler.post(runnable);

                    }
                }).
                        setReadPackageBytes(300).
                        setWritePackageBytes(300).
                                setReaderProtocol(new IReaderProtocol() {
                                    //包头固定长度为3的字节，第3个字节表示后面的长度
                                    @Override
                                    public int getHeaderLength() {
                                        return 3;
                                    }

                                    @Override
                                    public int getBodyLength(byte[] bytes, ByteOrder byteOrder) {

                                        if (null == bytes || bytes.length < getHeaderLength()) return 0;

                                        Timber.e("onDeviceConnected:0,header%s", HexConversionUtils.bytesToHex(bytes));

                                        // Masked to read the byte as unsigned: a third byte of
                                        // 0x85 gives 133 body bytes, not -123.
                                        return bytes[2] & 0xFF;
                                    }
                                })
                        .build();

        // The adapter is registered before connect() so it receives the connection callbacks.
        mSocketManager = OkSocket.open(mInfo).option(mOkOptions);
        mSocketManager.registerReceiver(mSocketAdapter);
        mSocketManager.connect();
    }

    private void closeSocket() {
        if (mSocketManager != null) {
            mSocketManager.disconnect();
            mSocketManager.unRegisterReceiver(mSocketAdapter);
            mSocketManager = null;
        }
    }

    SocketActionAdapter mSocketAdapter = new SocketActionAdapter() {
        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            super.onSocketConnectionSuccess(info, action);
            Timber.e("onDeviceConnected,WIFI:1");
            isConnectBluetooth = true;
            isQueueResponse = true;

            // The token is sent before the client is told status 1.
            if (null != mTokenStr && !mTokenStr.isEmpty()) {
                byte[] bytes = mTokenStr.getBytes(StandardCharsets.UTF_8);
                mSocketManager.send(new SocketSendData(bytes));
            }
            sendUsbConnectSuccessful(1);

        }

        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            super.onSocketDisconnection(info, action, e);
            Timber.e("onDeviceConnected,WIFI:0,%s", e.getMessage());

            isConnectBluetooth = false;
            sendUsbConnectSuccessful(0);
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

            // Header and body are joined again so the dispatcher sees the whole frame; 3 header
            // bytes and 5 body bytes give one 8-byte array.
            byte[] response = new byte[head.length + body.length];
            System.arraycopy(head, 0, response, 0, head.length);
            System.arraycopy(body, 0, response, head.length, body.length);

            Timber.i("onSocketReadResponse,WIFI:%s", HexConversionUtils.bytesToHex(response));

            //写入到队列处理
            if (dmaDataDispatcher == null) return;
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

    /**
     * Wraps raw bytes for OkSocket; parse() returns the array that was passed to the constructor.
     */
    static class SocketSendData implements ISendable {

        private byte[] bytes;

        SocketSendData(byte[] data) {
            bytes = data;
        }

        @Override
        public byte[] parse() {
            return bytes;
        }
    }

}
