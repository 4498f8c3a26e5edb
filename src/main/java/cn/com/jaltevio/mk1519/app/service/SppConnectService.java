/*
 * Bridges a bound client, reached through Messengers, to a device over either a Bluetooth SPP link
 * or an OkSocket TCP connection. A client first sends message 1000 with a Bundle that picks the
 * channel. The service then starts the SPP controller or the socket and calls initMessageQueue,
 * which runs a DmaDataDispatcher for incoming bytes and a DmaCommandSender for outgoing commands
 * on a two-thread pool. Commands arrive in message 1005 and go out one at a time, each held back
 * until isQueueResponse turns true or one second passes. Link status goes back to the client as
 * what 1001 (SPP) or 1009 (socket), with a code in arg1; reply bytes go back as 1006 through
 * parseResponse.
 */
package cn.com.jaltevio.mk1519.app.service;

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
import android.text.TextUtils;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.queue.ControlEntity;
import cn.com.jaltevio.mk1519.app.queue.DmaContext;
import cn.com.jaltevio.mk1519.app.queue.DmaDataDispatcher;
import cn.com.jaltevio.mk1519.app.queue.IPendingControlSender;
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

    /**
     * Both devices come from the bind Intent's "data" and "map" extras. They reach the controller
     * only when message 1000 supplied a non-empty MAC.
     */
    private BluetoothDevice mBluetoothDevice;
    private BluetoothDevice mPairBluetoothDevice;
    /**
     * Wraps the handler; its binder is what onBind returns, and it is set as replyTo on every
     * message sent to the client.
     */
    private Messenger mMessenger;
    /**
     * The client's Messenger, taken from replyTo of message 1000 or 1005. Until one arrives,
     * status and reply messages are silently dropped.
     */
    private Messenger cMessenger;
    private IConnectionManager mSocketManager;
    private static final String LOG_TAG = "SppConnectService";
    /**
     * Created during construction, so it uses the looper of the thread that builds the service. It
     * handles client messages and also runs socket callbacks posted by initSocket.
     */
    private Handler handler = new MessengerHandler(this);
    /**
     * Sized for exactly the two long-running tasks started in initMessageQueue.
     */
    private ExecutorService receiveTaskService;
    private DmaDataDispatcher dmaDataDispatcher = null;
    private DmaContext dmaContext = null;
    private DmaCommandSender mDmaDataSender = null;
    private BluetoothSPP mSpp = null;
    private BluetoothController mBluetoothController = null;
    /**
     * Default names that message 1000 can override with its "aRouterBleStr" and "aRouterBtStr"
     * keys before the link starts.
     */
    private String smartBle = "iOS_COK X5";
    private String smartConsole = "COK X5";
    private String mDeviceMac;
    /**
     * JSON identity built in message 1000; it is sent as the first socket write after each
     * successful socket connect.
     */
    private String mTokenStr;
    //连接成功丶串口返回数据后.此变量会设置true
    public volatile boolean isQueueResponse = false;
    //当连接状态为0时.不向队列加数据
    public volatile boolean isConnectBluetooth = false;

    /**
     * Set by message 1000: true for type 2, false for type 1. It routes outgoing bytes to the
     * socket, makes the SPP listener drop incoming data, and picks status code 1009 over 1001.
     */
    private boolean isWifiMode = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mMessenger = new Messenger(handler);
        receiveTaskService = Executors.newFixedThreadPool(2);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The extras are read on every bind, so a later bind replaces the devices used by the next
        // initSppService.
        mBluetoothDevice = intent.getParcelableExtra("data");
        mPairBluetoothDevice = intent.getParcelableExtra("map");
        return mMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Tears down SPP and the queues but not the socket; the socket is closed only in
        // onDestroy.
        this.stopSppDevice();
        this.stopQueueService();
        return super.onUnbind(intent);
    }


    private void initSppService() {
        Timber.w("StartProcessService:" + "服务创建");
        mBluetoothController = BluetoothController.getBluetoothController(this);
        mSpp = BluetoothSPP.getBluetoothSPP(this);
        // The SPP data listener is installed before the controller starts. Bytes that arrive
        // before initMessageQueue has created the dispatcher are dropped by the null check.
        mSpp.setOnDataReceivedListener((data, message) -> {
            String str = HexConversionUtils.bytesToHex(data);
            Timber.d("onDataReceivedMessage: " + str);
            //数据回调,交给消息分发器处理
            if (isWifiMode){
                return;
            }
            if (dmaDataDispatcher == null) return;
            dmaDataDispatcher.writeData(data, data.length);
        });
        // mDeviceMac is filled by message 1000 before this runs. An empty or null MAC means no MAC
        // filter and no preset device pair.
        if (mDeviceMac != null && !"".equals(mDeviceMac)) {
            //需要设置一个MAC过滤
            Timber.w("mDeviceMac:" + mDeviceMac);
            mBluetoothController.setBleMac(mDeviceMac);
            mBluetoothController.setBleSppBluetoothDevice(mBluetoothDevice, mPairBluetoothDevice);
        }
        mBluetoothController.setBleName(smartBle);
        mBluetoothController.setSppName(smartConsole);
        // Maps controller events to arg1 status codes: 1 connected, 0 disconnected, -1 connect
        // failure, -2 no paired device. A connect also reopens the send gate so queued commands
        // can flow.
        mBluetoothController.setConnectionListener(new BluetoothController.ConnectionListener() {
            @Override
            public void onDeviceConnected() {
                Timber.e("onDeviceConnected,SPP:1");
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
            public void onStateUpdate(int state) {
                //这里可以判断是否搜索
            }

            @Override
            public void onNoPairedDevice() {
                Timber.e("onNoPairedDevice,SPP:-2");
                sendUsbConnectSuccessful(-2);
            }
        });
        // Started only after the names, MAC filter and listener are set, so the first events
        // already reach the listener.
        mBluetoothController.start();
    }

    @Override
    public void onDestroy() {
        Timber.w("StartProcessService:" + "服务销毁");
        // The SPP link stops first, then the socket, then the queues. The last step also sends the
        // client status -4 while cMessenger is still set.
        this.stopSppDevice();
        this.closeSocket();
        this.stopQueueService();
        super.onDestroy();
    }

    /**
     * 停止串口设备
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

    /**
     * 停止队列服务
     */
    private void stopQueueService() {
        // Status -4 must go out before cMessenger is cleared on the next line; otherwise
        // sendUsbConnectSuccessful would find no client and drop it.
        this.sendUsbConnectSuccessful(-4);
        this.cMessenger = null;
        // Clearing the handler also stops later status messages and socket callbacks, because both
        // check it for null first.
        if (handler != null && Looper.getMainLooper() == handler.getLooper()) {
            handler = null;
        }
        // interrupt only raises a flag and nulls the sender's fields. A sender thread blocked in
        // take() is woken when cleanExecutorService falls back to shutdownNow.
        if (mDmaDataSender != null && !mDmaDataSender.isInterrupted) {
            mDmaDataSender.interrupt();
            mDmaDataSender = null;
        }
        if (dmaDataDispatcher != null) {
            dmaDataDispatcher.release();
            dmaDataDispatcher = null;
        }
        //清理线程池
        this.cleanExecutorService();
        // The queues are cleared after the pool has been stopped, so the two threads no longer
        // read them.
        if (dmaContext != null) {
            dmaContext.clearPendingAckQueue();
            dmaContext.clearPendingControlQueue();
            dmaContext = null;
        }
    }

    /**
     * 清理线程池
     */
    private void cleanExecutorService() {
        if (receiveTaskService == null) return;
        try {
            // shutdown refuses new tasks, then waits up to 3000 ms. If the tasks are still
            // running, shutdownNow interrupts them, which ends a sender waiting in take().
            receiveTaskService.shutdown();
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

    /**
     * 将串口数据接入消息队列
     */
    public void initMessageQueue() {
        dmaContext = DmaContext.getDmaContext();
        // In socket mode mSpp is null when it is handed to the dispatcher; the service itself is
        // passed as well.
        dmaDataDispatcher = DmaDataDispatcher.getDmaDataDispatcher(dmaContext, mSpp, this);
        // Each command goes to the socket in Wi-Fi mode when one exists, otherwise to SPP. If
        // neither link object exists, the bytes are dropped.
        mDmaDataSender = new DmaCommandSender(dmaContext, bytes -> {
            Timber.d("onDataPendingSending: " + HexConversionUtils.bytesToHex(bytes));
            Timber.d("onDataPendingSending mSocketManager最终发送: " + new String(bytes));
            if (isWifiMode && mSocketManager != null){
                //这里要分发ws的回调
                mSocketManager.send(new SocketSendData(bytes));
                return;
            }
            if (mSpp == null) return;
            mSpp.send(bytes);
        });
        //将2个队列服务的异步线程放入线程池当中
        receiveTaskService.execute(dmaDataDispatcher);
        receiveTaskService.execute(mDmaDataSender);
    }

    /**
     * 向客户端发送连接状态
     * @param type
     */
    private void sendUsbConnectSuccessful(int type) {
        if (handler != null && cMessenger != null) {
            final Message message = handler.obtainMessage();
            // For example, a socket connect in Wi-Fi mode sends what=1009, arg1=1, and an SPP
            // disconnect sends what=1001, arg1=0.
            if (isWifiMode){
                message.what = 1009;
            }else {
                message.what = 1001;
            }
            message.arg1 = type;
            message.replyTo = mMessenger;
            try {
                cMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 回调消息
     * @param data
     */
    private void sendUsbCallBackMessageData(byte[] data) {
        // Empty or null payloads never reach the client.
        if (data == null || data.length ==0 ){
            return;
        }
        if( mMessenger == null )
            return;
        // cMessenger is copied to a local first, so a teardown that clears the field between the
        // check and send cannot cause a null dereference.
        Messenger client = cMessenger;
        if (handler != null && client != null) {
            final Message message = handler.obtainMessage();
            message.what = 1006;
            message.replyTo = mMessenger;
            message.obj = data;
            try {
                client.send(message);//返回消息
            } catch (RemoteException e) {
                Timber.tag(LOG_TAG).e("向Activity传输数据失败");
            }
        }
    }

    /**
     * 串口回复字节数组.发送给回调
     * @param bytes
     */
    public void parseResponse(byte[] bytes) {
        // Empty input, or input starting with a zero byte, only reopens the send gate. For
        // example, {0x00, 0x12} is not forwarded, while {0x12, 0x00} goes to the client as message
        // 1006.
        if (bytes == null || bytes.length == 0 || bytes[0] == 0) {
            isQueueResponse = true;
            return;
        }
        // Setting the flag lets DmaCommandSender move to the next queued command without waiting
        // out its one-second timeout.
        isQueueResponse = true;
        //接收数据后开队
        String str = HexConversionUtils.bytesToHex(bytes);
        Timber.e("reviewerBytesToActivity: " + str);
        sendUsbCallBackMessageData(bytes);
    }

    private void initSocket(){
        // The host comes from Api's WebSocket base URL; the port is fixed at 28081.
        ConnectionInfo info = new ConnectionInfo(Api.getBaseUrlWsUrl(), 28081);
        OkSocketOptions okOptions = new OkSocketOptions.Builder()
                .setConnectTimeoutSecond(10)
                .setCallbackThreadModeToken(new OkSocketOptions.ThreadModeToken() {
                    @Override
                    public void handleCallbackEvent(ActionDispatcher.ActionRunnable runnable) {
                        Handler h = handler;
                        if (h != null) {
                            h.post(runnable);
                        }
                    }
                })
                .setReadPackageBytes(300)
                .setWritePackageBytes(300)
                .setReaderProtocol(new IReaderProtocol() {
                    @Override
                    public int getHeaderLength() {
                        // Frames have a 3-byte header whose third byte is the body length, read as
                        // unsigned. For example, a header ending in 0x85 gives a 133-byte body, so
                        // the frame is 136 bytes. A missing or short header gives a body length of
                        // 0.
                        return 3;
                    }

                    @Override
                    public int getBodyLength(byte[] header, ByteOrder byteOrder) {
                        if (header == null || header.length < getHeaderLength()){
                            return 0;
                        }
                        Timber.e("onDeviceConnected:0,header%s", HexConversionUtils.bytesToHex(header));
                        return header[2] & 0xff;
                    }
                }).build();
        // The receiver is registered before connect so that the connect result reaches
        // mSocketAdapter.
        mSocketManager = OkSocket.open(info).option(okOptions);
        mSocketManager.registerReceiver(mSocketAdapter);
        mSocketManager.connect();
    }


    /**
     * Socket event handler. It mirrors the SPP listener's status codes, sends the identity token
     * on connect, and feeds received frames to the dispatcher.
     */
    SocketActionAdapter mSocketAdapter = new SocketActionAdapter() {
        @Override
        public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
            super.onSocketDisconnection(info, action, e);
            Timber.e("onDeviceConnected,WIFI:0,%s",e.getMessage());
            isConnectBluetooth = false;
            sendUsbConnectSuccessful(0);
        }

        @Override
        public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
            super.onSocketConnectionSuccess(info, action);
            Timber.e("onDeviceConnected,WIFI:1 %s",mTokenStr);
            isConnectBluetooth = true;
            isQueueResponse = true;
            // The token is written before status 1 is reported, so the device is identified before
            // the client starts queueing commands.
            if (mTokenStr != null && !mTokenStr.isEmpty()){
                byte[] bytes = mTokenStr.getBytes(StandardCharsets.UTF_8);
                mSocketManager.send(new SocketSendData(bytes));
            }
            sendUsbConnectSuccessful(1);
        }

        @Override
        public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
            super.onSocketConnectionFailed(info, action, e);
            Timber.e("onDeviceConnected,WIFI:-1,%s",e.getMessage());
            isConnectBluetooth = false;
            sendUsbConnectSuccessful(-1);
        }

        @Override
        public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
            super.onSocketReadResponse(info, action, data);
            byte[] headData = data.getHeadBytes();
            byte[] bodyData = data.getBodyBytes();
            // Header and body are joined so the dispatcher gets whole frames, the same bytes the
            // SPP listener would pass. For example, a 3-byte header plus a 5-byte body become one
            // 8-byte array.
            byte[] bytes = new byte[headData.length + bodyData.length];
            //将数据拼接
            System.arraycopy(headData, 0, bytes, 0, headData.length);
            System.arraycopy(bodyData, 0, bytes, headData.length, bodyData.length);
            String str = HexConversionUtils.bytesToHex(bytes);
            Timber.i("onSocketReadResponse,WIFI 收到Socket回复:%s",str);
            if (dmaDataDispatcher == null)return;
            dmaDataDispatcher.writeData(bytes, bytes.length);
        }

        @Override
        public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
            super.onSocketWriteResponse(info, action, data);
            // Logs only; written bytes and heartbeats are not fed back into the queues.
            byte[] bytes = data.parse();
            Timber.i("onSocketWriteResponse,WIFI:%s,%s",action,HexConversionUtils.bytesToHex(bytes));
        }

        @Override
        public void onPulseSend(ConnectionInfo info, IPulseSendable pulseData) {
            super.onPulseSend(info, pulseData);
            byte[] bytes = pulseData.parse();
            Timber.e("onPulseSend,WIFI:%s",HexConversionUtils.bytesToHex(bytes));
        }
    };

    private void closeSocket(){
        if (mSocketManager != null){
            // The receiver is removed after disconnect, so the disconnect callback may still fire
            // for this connection.
            mSocketManager.disconnect();
            mSocketManager.unRegisterReceiver(mSocketAdapter);
            mSocketManager = null;
        }
    }

    /**
     * 从待发送队列取出指令交给发送器
     */
    private class DmaCommandSender implements Runnable {

        DmaContext mContext;
        IPendingControlSender mPendingControl;
        /**
         * Time the last command was handed to the sender. It starts the one-second wait for a
         * reply.
         */
        private volatile long lastQueueTime = 0;
        /**
         * Set only by interrupt. run checks it at the top of each loop pass.
         */
        private volatile boolean isInterrupted = false;

        DmaCommandSender(DmaContext context, IPendingControlSender pendingControl) {
            mContext = context;
            mPendingControl = pendingControl;
        }

        @Override
        public void run() {
            // A sender built without a callback exits at once. interrupt also nulls these fields,
            // and the later null checks then end run.
            if (mPendingControl == null) return;
            while (!isInterrupted) {
                if (mContext == null) return;
                ControlEntity entity = null;
                // While no reply has come, the loop spins without sleeping until one second has
                // passed since the last send, then sends anyway. For example, after a send at t=0
                // with no reply, the next command goes out at about t=1000 ms.
                if (!isQueueResponse){
                    if (System.currentTimeMillis() - lastQueueTime < 1000){
                        continue;
                    }
                    Timber.i("queueTimeout.true: " + lastQueueTime);
                }
                // If the context has no queue, the pass ends without a command and the loop runs
                // again.
                BlockingQueue<ControlEntity> controlEntityQueue = mContext.getPendingControlQueue();
                if (controlEntityQueue != null) {
                    try {
                        // Blocks until a command is queued. When interrupted it logs and the
                        // sender stops.
                        entity = controlEntityQueue.take();
                    } catch (InterruptedException e) {
                        Timber.e("dmaContext.getPendingControlQueue().take()");
                        return;
                    }
                    int length = controlEntityQueue.size();
                }
                // The callback is checked again because interrupt on another thread may clear it
                // while take() is blocking.
                if (entity != null && mPendingControl != null) {
                    String str = HexConversionUtils.bytesToHex(entity.getData());
                    Timber.d( "DmaCommandSender: " + str);
                    if (mPendingControl == null) return;
                    // The gate is closed before the send, not after. A reply that arrives while
                    // pendingData is still running then stays recorded.
                    isQueueResponse = false;
                    mPendingControl.pendingData(entity.getData());
                    try {
                        //连续发送的指令，间隔休眠 20ms
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The flag is cleared just before sending. parseResponse, a connect
                    // callback or message 1007 sets it true again.
                    lastQueueTime = System.currentTimeMillis();
                }
            }
        }

        void interrupt() {
            // The fields are nulled before the flag is raised. A loop pass already under way then
            // returns at its next null check, not after another send.
            mContext = null;
            mPendingControl = null;
            isInterrupted = true;
        }
    }

    /**
     * Carries raw bytes to OkSocket. parse returns the same array that was passed in, and it is
     * not copied.
     */
    static class SocketSendData implements ISendable {
        private final byte[] bytes;

        SocketSendData(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public byte[] parse() {
            return bytes;
        }
    }

    private static class MessengerHandler extends Handler {

        /**
         * The handler holds the service weakly so that a pending message does not keep a destroyed
         * service alive.
         */
        private final WeakReference<SppConnectService> weakReference;

        MessengerHandler(SppConnectService service) {
            weakReference = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            SppConnectService service = weakReference.get();
            switch (msg.what) {
                // Message 1000 sets up a session. The client's Messenger is recorded first, so it
                // is kept even when the Bundle or MAC is missing and nothing else happens.
                case 1000:
                    service.cMessenger = msg.replyTo;//这是一个匿名的Message。可用于回复消息，处理一来一回的通讯
                    Bundle bundle = (Bundle) msg.obj;
                    if (bundle == null) return;
                    String macStr = bundle.getString("aRouterBundleMacStr");//输入的MacStr可用于蓝牙搜索的过滤器
                    if (macStr == null)return;
                    service.smartBle = bundle.getString("aRouterBleStr", service.smartBle);
                    service.smartConsole = bundle.getString("aRouterBtStr", service.smartConsole);
                    // The user id defaults to an empty string and is used only in the MAC form of
                    // the token.
                    String userIdStr = bundle.getString("aRouterUserIdStr","");
                    String deviceCode = (String) bundle.get("aRouterDeviceBundle");
                    Timber.d("deviceCode----%s",deviceCode);
                    int type = bundle.getInt("aRouterBundleConnectType",0);
                    service.mDeviceMac = macStr;
                    // For example, a deviceCode of D1 gives {"deviceCode":"D1"}. With no
                    // deviceCode, the token carries MAC, TYPE 1, USERID and WHO "APP".
                    if (!TextUtils.isEmpty(deviceCode)){
                        service.mTokenStr = "{\"deviceCode\":\"" + deviceCode + "\"}";
                    }else {
                        service.mTokenStr = "{\"MAC\":\"" + macStr +"\",\"TYPE\":1,\"USERID\":\"" + userIdStr + "\",\"WHO\":\"APP\"}";
                    }
                    // Type 1 starts SPP and type 2 starts the socket. Any other value, including
                    // the default 0, starts neither, but the queues are still created.
                    if (type == 1){
                        //走SPP通道
                        service.isWifiMode = false;
                        service.initSppService();
                    }else if (type == 2){
                        //走wifi通道
                        service.isWifiMode = true;
                        service.initSocket();
                    }
                    Timber.tag(LOG_TAG).e("aRouterBundle:%s,%s,%s,%s,%s",macStr,userIdStr,type,service.smartBle,service.smartConsole);
                    // The queues start right after the link is requested. Commands are still held
                    // back by message 1005 until the link reports a connection.
                    service.initMessageQueue();
                    break;
                // Message 1004 answers with an empty message whose replyTo is the service, so the
                // client can get the service's Messenger.
                case 1004:
                    Message message = Message.obtain();
                    message.replyTo = service.mMessenger;

                    try {
                        service.cMessenger.send(message);//返回消息
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                // Message 1005 carries one command as a byte array. It also refreshes the client
                // Messenger before the payload is checked.
                case 1005:
                    service.cMessenger = msg.replyTo;//这是一个匿名的Message。可用于回复消息，处理一来一回的通讯
                    byte[] controlEntityData = (byte[]) msg.obj;
                    if (controlEntityData == null || controlEntityData.length == 0){
                        return;//消息队列当中数据无效.抛掉
                    }
                    //当有效的连接状态时.将数据放入消息队列
                    if (service.isConnectBluetooth && (service.mSpp != null || service.mSocketManager != null)) {
                        service.dmaContext.putToPendingControlQueue( null, controlEntityData,true);
                    }
                    break;
                // Message 1007 lets the client open or close the send gate directly. msg.obj must
                // be a Boolean.
                case 1007:
                    Message message1 = Message.obtain();
                    message1.replyTo = service.mMessenger;
                    service.isQueueResponse = (boolean) msg.obj;
            }

        }
    }


}
