/*
 * Bridges a bound client and an FTDI D2XX USB serial device through a pair of Messengers. A client
 * sends message 1000 with its replyTo Messenger, which stores the client's Messenger and starts
 * init: the D2xxManager is created, attach and detach broadcasts are registered, and then either
 * the first D2XX device is opened or USB permission is requested for a listed device. Once a
 * device opens, connectUsbDevice sets it to 115200 baud 8N1 and starts a receive-polling task and
 * a heartbeat task on the pool. Client writes arrive as message 1005 and are throttled to one
 * every 200 ms; read bytes return as 1006, and connect or disconnect status returns as 1001. The
 * ftDevice field is shared across the handler, receiver and pool threads, so each worker re-reads
 * it into a local on every loop.
 */
package cn.com.jaltevio.effector.app.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.widget.Toast;

import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.protocol.Protocol;

import com.ftdi.j2xx.D2xxManager;
import com.ftdi.j2xx.FT_Device;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * 串口连接服务
 */
public class SerialPortConnectService extends Service {

    private static final String LOG_TAG = "SerialPortService";

    /**
     * USB权限广播Action
     */
    protected static final String ACTION_USB_PERMISSION = "com.ftdi.j2xx";

    /**
     * Stays null if getInstance throws; getUsbDevice and getUsbPermission then return at once, so
     * no device is ever opened.
     */
    private D2xxManager d2xxManager;

    /*打在硬件设备接口上的 抽象的设备接口*/
    private FT_Device ftDevice = null;

    /*要传输的数据*/
    private byte[] sendContent;

    /*上一次数据发送时间,内容发送不允许太频繁*/
    private long lastTime = 0L;

    /*数据发送间隔*/
    private static final int SEND_DATA_TIME_INTERVAL = 200;

    /**
     * 线程池
     */
    final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 5,
            1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(50));

    /*Activity发送数据给Service，由handler处理*/
    private Messenger mMessenger;

    /*Service发送数据到Activity*/
    private Messenger cMessenger;

    @Override
    public void onCreate() {
        super.onCreate();
        // Wraps handler, so client messages run in MessengerHandler.handleMessage on the Looper
        // the handler was built on; the field initializers run before onCreate, so handler already
        // exists here.
        mMessenger = new Messenger(handler);
    }

    /**
     * 返回Messenger的Binder，Activity通过它与Service交互
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns the same binder; no USB work starts until the client sends message
        // 1000 through it.
        return mMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // 关闭usb设备
        closeUsbDevice();
        // shutdown refuses new tasks but does not stop the running loops; they end because
        // closeUsbDevice has just closed and nulled ftDevice, which both loops check on each pass.
        threadPoolExecutor.shutdown();
        cMessenger = null;
        if (null != handler && handler.getLooper() == Looper.getMainLooper()) {
            handler = null;
        }
        // Either receiver may be unregistered at this point (init never ran, or the permission
        // flow already unregistered it), so the tolerant helper is used.
        unregisterReceiverSafely(mUsbReceiver);
        unregisterReceiverSafely(mUsbPermissionActionReceiver);
        super.onDestroy();
    }

    /**
     * 注销广播，未注册时忽略
     */
    private void unregisterReceiverSafely(BroadcastReceiver receiver) {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; it is logged and ignored.
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            Timber.tag(LOG_TAG).e("广播未注册");
        }
    }

    /**
     * 初始化管理器
     */
    public void init() {
        // Order matters: getUsbDevice returns early unless getUsbManager has set d2xxManager.
        getUsbManager();
        getUsbDevice();
    }

    /**
     * 初始化usb模块并注册usb广播
     */
    private void getUsbManager() {
        /*初始化usb模块*/
        try {
            d2xxManager = D2xxManager.getInstance(this);
            d2xxManager.setRequestPermission(true);
        } catch (D2xxManager.D2xxException ex) {
            Timber.tag(LOG_TAG).e("d2xxManager开启异常");
        }
        Timber.tag(LOG_TAG).e("d2xxManager开启");
        /*在这里配置usb 插入与拔出 状态广播活动接收*/
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED); // USB插入广播
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED); // USB拔出广播
        // mUsbReceiver acts only on attach and detach, so a broadcast with this action reaches it
        // and does nothing.
        filter.addAction("com.android.example.USB_PERMISSION");
        registerReceiver(mUsbReceiver, filter);
    }

    /**
     * 获取usb设备，没有D2XX设备时申请权限
     */
    private void getUsbDevice() {
        if (null == d2xxManager) {
            Timber.tag(LOG_TAG).e("d2xxManager开启失败");
            return;
        }
        //返回USB的个数
        int n = d2xxManager.createDeviceInfoList(this);
        Timber.tag(LOG_TAG).e("监听n:" + n);
        if (n > 0) {
            //取对应第一个D2XX设备
            ftDevice = d2xxManager.openByIndex(this, 0);
            connectUsbDevice();
        } else {
            // Passing null makes getUsbPermission choose a device from UsbManager's list itself.
            getUsbPermission(null);
        }
    }

    /**
     * 申请usb权限
     *
     * @param usbDevice usb设备，为null时从设备列表中获取
     */
    private void getUsbPermission(UsbDevice usbDevice) {
        if (null == d2xxManager) return;
        /*申请usb管理器*/
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        if (null == usbDevice) {
            if (null == usbManager) return;
            // 获取usb列表
            HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
            if (deviceList.isEmpty()) {
                Toast.makeText(this, "请连接USB设备！", Toast.LENGTH_SHORT).show();
                Timber.tag(LOG_TAG).e("没有找到USB设备");
                return;
            }
            // 遍历列表，取最后一个设备
            for (UsbDevice mUsbDevice : deviceList.values()) {
                usbDevice = mUsbDevice;
                Toast.makeText(this, "发现待匹配设备...", Toast.LENGTH_LONG).show();
                Timber.tag(LOG_TAG).e("发现待匹配设备");
            }
        }
        // The permission receiver is registered before requestPermission so the result broadcast
        // has a listener when it arrives.
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        registerReceiver(mUsbPermissionActionReceiver, filter);
        d2xxManager.setRequestPermission(false);
        if (null == usbManager) return;
        if (!usbManager.hasPermission(usbDevice)) {
            // The system answers with an ACTION_USB_PERMISSION broadcast;
            // mUsbPermissionActionReceiver then calls getUsbPermission again with that device,
            // which now takes the else branch.
            usbManager.requestPermission(usbDevice, PendingIntent.getBroadcast(this,
                    0, new Intent(ACTION_USB_PERMISSION), 0));
            Timber.tag(LOG_TAG).e("注册USB权限");
        } else {
            // The device must be added to the D2XX list before openByUsbDevice can open it.
            d2xxManager.addUsbDevice(usbDevice);// 添加当前USB设备到管理列表
            ftDevice = d2xxManager.openByUsbDevice(this, usbDevice);
            Timber.tag(LOG_TAG).e("获取串口设备");
            connectUsbDevice();
            // Permission is already held, so the receiver registered above is no longer needed.
            unregisterReceiver(mUsbPermissionActionReceiver);
        }
    }

    /**
     * 将usb设备连接
     */
    private void connectUsbDevice() {
        // Covers both openByIndex and openByUsbDevice returning null or an unopened device; no
        // status is sent to the client in that case.
        if (ftDevice == null || !ftDevice.isOpen()) {
            Timber.tag(LOG_TAG).e("d2xx设备开启失败");
            return;
        }
        Timber.tag(LOG_TAG).e("d2xx设备开启成功");
        // Status 1 goes out before the port is configured.
        sendUsbConnectSuccessful(1);
        ftDevice.setBaudRate(115200);                            //USB串口波特率115200
        ftDevice.setDataCharacteristics(D2xxManager.FT_DATA_BITS_8, D2xxManager.FT_STOP_BITS_1,
                D2xxManager.FT_PARITY_NONE);                         //DATA_BIT 8, CHECK_BIT NONE no Parity, STOP_BIT 1
        ftDevice.setChars((byte) 0, (byte) 0, (byte) 0, (byte) 0); //不使用事件字符和错误字符
        ftDevice.setFlowControl(D2xxManager.FT_FLOW_NONE, (byte) 0, (byte) 0);//无流控
        ftDevice.setBitMode((byte) 0, D2xxManager.FT_BITMODE_RESET);//重置位模式

        //接收线程必须开启
        threadPoolExecutor.execute(new ReceiveDataRunnable());
        //心跳
        threadPoolExecutor.execute(new EffectorHeartBeatRunnable());
    }

    /**
     * 关闭usb设备
     */
    private void closeUsbDevice() {
        // With no device open this is a no-op, so a detach without a device sends no status 0.
        if (null == ftDevice) return;
        sendUsbConnectSuccessful(0);
        ftDevice.close();
        // Nulling the field is what ends the receive and heartbeat loops on their next check.
        ftDevice = null;
        Timber.tag(LOG_TAG).e("d2xx设备已断开");
    }

    /**
     * usb广播
     */
    private BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            /*监听是否有USB设备插入*/
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                // A second attached device is ignored while one is already open.
                if (null != ftDevice && ftDevice.isOpen()) return;
                UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                Timber.tag(LOG_TAG).e("USB设备已插入,准备进行连接");
                getUsbPermission(usbDevice);
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                closeUsbDevice();
            }
        }
    };

    /**
     * 用户授权广播
     */
    private BroadcastReceiver mUsbPermissionActionReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                // Locks the receiver instance itself.
                synchronized (this) {
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // If permission is refused, nothing is opened and the receiver is
                    // unregistered.
                    if (!intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        Toast.makeText(context, "请主动获取USB设备权限！", Toast.LENGTH_LONG).show();
                        Timber.tag(LOG_TAG).e("USB设备权限被拒绝");
                        unregisterReceiverSafely(mUsbPermissionActionReceiver);
                        return;
                    }
                    // Granted: re-enters getUsbPermission with the broadcast's device, which
                    // re-registers this receiver, finds permission held, opens and connects, then
                    // unregisters it.
                    getUsbPermission(usbDevice);
                }
            }
        }
    };


    /**
     * Sends what 1001 to the client with arg1 1 after a device opens and 0 before it closes.
     */
    private void sendUsbConnectSuccessful(int mode) {
        Message mMessage = Message.obtain();
        mMessage.what = 1001;
        mMessage.arg1 = mode;
        mMessage.replyTo = mMessenger;
        try {
            cMessenger.send(mMessage);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将从设备读取的数据发送给Activity
     */
    private void sendUsbCallBackMessageData(byte[] info) {
        // Read once into a local so the null check and send use the same Messenger even if
        // onDestroy clears the field while the receive thread is calling.
        Messenger client = cMessenger;
        if (info == null || info.length == 0 || client == null) return;
        Message msg = new Message();
        // 1006 carries the raw bytes of one poll in obj; one client frame may span several such
        // messages.
        msg.what = 1006;
        msg.replyTo = mMessenger;
        msg.obj = info;
        try {
            client.send(msg);
        } catch (RemoteException e) {
            Timber.tag(LOG_TAG).e("向Activity传输数据失败%s", e.getMessage());
        }
    }

    /**
     * Activity传输数据到Service中的handler
     */
    private Handler handler = new MessengerHandler(this);

    /**
     * Static with a WeakReference so messages queued on the handler do not keep the service
     * instance reachable.
     */
    private static class MessengerHandler extends Handler {

        private WeakReference<SerialPortConnectService> weakReference;

        MessengerHandler(SerialPortConnectService service) {
            weakReference = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            SerialPortConnectService service = weakReference.get();
            switch (msg.what) {
                case 1000: //activity跟服务绑定
                    // Stores the client's Messenger for 1001 and 1006 replies and starts USB
                    // setup; sending 1000 again repeats init.
                    service.cMessenger = msg.replyTo;  //replyTo 获取对应发信息的实例
                    service.init();
                    break;
                case 1004: // 回复一个空消息
                    // The reply is an empty message, so its what is 0.
                    Message message = Message.obtain();
                    message.replyTo = service.mMessenger;
                    try {
                        service.cMessenger.send(message);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1005: // activity向服务发送数据
                    // Each send also replaces the reply Messenger with the sender's.
                    service.cMessenger = msg.replyTo;
                    service.sendContent = (byte[]) msg.obj;
                    if (service.sendContent != null) {
                        Timber.tag("service:").e("sendBytesToService:" + HexConversionUtils.bytesToHex(service.sendContent));
                        // May drop this payload under the send throttle; the field keeps the
                        // latest bytes either way.
                        service.sendData();
                    }
                    break;
            }
        }
    }

    /*距上次发送不足间隔时间则不发送*/
    private void sendData() {
        long ts = System.currentTimeMillis();
        // Example: last send at 1000 ms, new request at 1150 ms gives 150 < 200, so it is dropped
        // without updating lastTime; a request at 1200 ms gives 200, not greater, so it is sent.
        // Dropped data is discarded, not delayed.
        if (SEND_DATA_TIME_INTERVAL > ts - lastTime) return;
        lastTime = ts;
        // The runnable takes the sendContent field when it is queued, so a later 1005 message does
        // not replace the bytes it writes.
        threadPoolExecutor.execute(new SendDataRunnable());
    }

    /**
     * 发送数据
     */
    public class SendDataRunnable implements Runnable {

        private final byte[] content = sendContent;

        @Override
        public void run() {
            if (ftDevice == null || !ftDevice.isOpen()) return;
            // write returns the number of bytes written, so any value above 0 counts as success.
            int res = ftDevice.write(content);
            if (res > 0) {
                Timber.tag(LOG_TAG).e("向d2xx设备传输数据成功：" + res);
            } else {
                Timber.tag(LOG_TAG).e("向d2xx设备传输数据失败");
            }
        }
    }

    /**
     * 向板子发送心跳
     */
    public class EffectorHeartBeatRunnable implements Runnable {

        @Override
        public void run() {

            // Sleeps before the first beat, so the first heartbeat goes out about one second after
            // connect.
            while (null != ftDevice && ftDevice.isOpen()) {

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Timber.tag(LOG_TAG).e("心跳线程等待异常"+e.toString());
                }
                // Local copy because closeUsbDevice may null the field from another thread between
                // the check and the write.
                FT_Device device = ftDevice;
                if (null == device || !device.isOpen()) break;
                byte[] data = Protocol.EFFECTOR_HEART_BETA;
                int res = device.write(data);
                if (res > 0) {
                    Timber.tag(LOG_TAG).e("心跳写入成功,数据为：" + HexConversionUtils.bytesToHex(data));
                } else {
                    Timber.tag(LOG_TAG).e("心跳写入失败");
                }
            }
        }
    }

    /**
     * 接收数据
     */
    public class ReceiveDataRunnable implements Runnable {
        @Override
        public void run() {
            // Polls rather than blocking, checking the device state every 200 ms.
            while (null != ftDevice && ftDevice.isOpen()) {
                try {
                    Thread.sleep(200); // 每200毫秒轮询一次
                } catch (InterruptedException e) {
                    Timber.tag(LOG_TAG).e("数据接收线程等待异常"+e.toString());
                }
                FT_Device device = ftDevice;
                if (null == device || !device.isOpen()) break;
                // getQueueStatus gives the bytes waiting now, so the buffer is sized to read
                // exactly that many in one call.
                int receiveLength = device.getQueueStatus(); //获取接收队列中的数据长度
                if (receiveLength > 0) {
                    byte[] readBytes = new byte[receiveLength];
                    int res = device.read(readBytes, receiveLength);
                    if (res > 0) {
                        Timber.tag(LOG_TAG).e("读取d2xx设备数据成功：" + res + ",数据为："+HexConversionUtils.bytesToHex(readBytes));
                        sendUsbCallBackMessageData(readBytes); // 将读取的消息转到activity进行解析
                    } else {
                        Timber.tag(LOG_TAG).e("读取d2xx设备数据失败");
                    }
                }
            }
        }
    }

}
