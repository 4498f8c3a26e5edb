/*
 * Bridges a bound client and an FTDI USB-serial device using Messenger messages, and keeps the
 * connection alive with a periodic heartbeat. The client must first send what=1000 with a replyTo,
 * which stores the client messenger and calls init; init loads the D2XX manager, watches attach
 * and detach, and opens a device directly or through the UsbManager permission flow. Once a device
 * is open, connectUsbDevice sets 115200 baud 8N1 with no flow control and starts a read loop and a
 * heartbeat loop on the thread pool. Both loops stop once ftDevice is nulled or closed. Bytes read
 * are forwarded as what=1006, what=1005 payloads are written at most once per 200 ms, and
 * connection state goes out as what=1001.
 */
package cn.com.jaltevio.mk1519.app.service;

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

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.protocol.Protocol;

import com.ftdi.j2xx.D2xxManager;
import com.ftdi.j2xx.FT_Device;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SerialPortConnectService extends Service {

    /*********************************  FTDI   **************************************/
    protected static final String ACTION_USB_PERMISSION = "com.ftdi.j2xx";
    private static final String LOG_TAG = "SerialPortService";
    /**
     * Requests that arrive sooner than this after the last accepted one are dropped, not queued.
     */
    private static final int SEND_DATA_TIME_INTERVAL = 200;     //发送数据的间隔时间

    private D2xxManager d2xxManager;
    private FT_Device ftDevice = null;

    /**
     * Wraps handler; its binder is returned from onBind and it is set as replyTo on every outgoing
     * message.
     */
    private Messenger mMessenger;
    /**
     * Client messenger taken from replyTo of messages 1000 and 1005; it receives status and
     * received data.
     */
    private Messenger cMessenger;


    @Override
    public void onCreate() {
        super.onCreate();
        mMessenger = new Messenger(handler);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // Runs before cMessenger is cleared so the disconnect status (arg1 0) still has a
        // destination; nulling ftDevice also ends both loops.
        closeUsbDevice();
        cMessenger = null;
        if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
            handler = null;
        }
        // Either receiver may never have been registered, or may already be unregistered, so the
        // IllegalArgumentException is caught and logged.
        try {
            unregisterReceiver(mUsbReceiver);
        } catch (IllegalArgumentException e) {
            Timber.tag(LOG_TAG).e("USB监听未注册");
        }
        try {
            unregisterReceiver(mUsbPermissionActionReceiver);
        } catch (IllegalArgumentException e) {
            Timber.tag(LOG_TAG).e("USB权限监听未注册");
        }
        // shutdown does not interrupt running tasks; the loops end on their next check because
        // ftDevice is null by now.
        threadPoolExecutor.shutdown();
        super.onDestroy();
    }

    /**
     * Order matters: getUsbDevice returns early when d2xxManager was not obtained.
     */
    public void init() {
        getUsbManager();
        getUsbDevice();
    }

    /**
     * 获取并初始化D2XX服务
     */
    private void getUsbManager() {
        try {
            d2xxManager = D2xxManager.getInstance(this);
            d2xxManager.setRequestPermission(true);
        } catch (D2xxManager.D2xxException ex) {
            Timber.tag(LOG_TAG).e("d2xxManager开启异常");
            return;
        }
        Timber.tag(LOG_TAG).e("d2xxManager开启");
        // Attach leads to getUsbPermission with the new device, and detach leads to
        // closeUsbDevice; mUsbReceiver does not act on the third action.
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("com.android.example.USB_PERMISSION");
        registerReceiver(mUsbReceiver, filter);
    }

    /**
     * 寻找USB设备
     */
    private void getUsbDevice() {
        if (d2xxManager == null) {
            Timber.tag(LOG_TAG).e("d2xxManager开启失败");
            return;
        }
        // Stops a repeated 1000 message from reopening the device and starting duplicate loops.
        if (ftDevice != null && ftDevice.isOpen()) {
            return;
        }
        int n = d2xxManager.createDeviceInfoList(this);
        Timber.tag(LOG_TAG).e("监听n:" + n);
        // Only index 0 is opened; for example, with n = 2 the second device is ignored.
        if (n > 0) {
            //已有设备,直接打开进行连接
            ftDevice = d2xxManager.openByIndex(this, 0);
            connectUsbDevice();
        } else {
            //未找到D2XX设备，通过UsbManager查找设备并申请权限
            getUsbPermission(null);
        }
    }

    /**
     * 获取 USB 设备权限
     */
    private void getUsbPermission(UsbDevice defaultUsbDevice) {
        // defaultUsbDevice comes from an attach or permission broadcast; null, as passed from
        // getUsbDevice, means the connected devices are searched instead.
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        UsbDevice device = defaultUsbDevice;
        if (null == device && null == usbManager) {
            return;
        }
        if (null == device) {
            HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
            if (deviceList.isEmpty()) {
                Toast.makeText(this
                        , "请连接USB设备！", Toast.LENGTH_SHORT).show();
                Timber.tag(LOG_TAG).e("没有找到USB设备");
                return;
            }
            // Each pass overwrites device, so the last entry in map iteration order is used, and a
            // toast is shown per device.
            for (UsbDevice usbDevice : deviceList.values()) {
                Toast.makeText(this
                        , "发现待匹配设备...", Toast.LENGTH_LONG).show();
                Timber.tag(LOG_TAG).e("发现待匹配设备");
                device = usbDevice;
            }
        }
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        // This receiver is registered on every call. It is unregistered on the branch where
        // permission is already held, and at destroy.
        registerReceiver(mUsbPermissionActionReceiver, filter);
        d2xxManager.setRequestPermission(false);

        if (null == usbManager){
            return;
        }
        // The system answers with an ACTION_USB_PERMISSION broadcast; the permission receiver
        // passes that device back here, and on a grant this call reaches the else branch.
        if (!usbManager.hasPermission(device)) {
            //没有权限， 向系统申请
            usbManager.requestPermission(device, PendingIntent.getBroadcast(this, 0
                    , new Intent(ACTION_USB_PERMISSION), 0));
            Timber.tag(LOG_TAG).e("注册USB权限");
        } else {
            if (ftDevice != null && ftDevice.isOpen()) {
                unregisterReceiver(mUsbPermissionActionReceiver);
                return;
            }
            // The device is registered with the D2XX manager before it is opened by that handle.
            d2xxManager.addUsbDevice(device);
            ftDevice = d2xxManager.openByUsbDevice(this, device);
            Timber.tag(LOG_TAG).e("获取串口设备");
            connectUsbDevice();
            unregisterReceiver(mUsbPermissionActionReceiver);
        }
    }


    private BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                Timber.tag(LOG_TAG).e("USB设备已插入,准备进行连接");
                getUsbPermission(device);
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                closeUsbDevice();
            }
        }
    };

    private BroadcastReceiver mUsbPermissionActionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                // Locks the receiver instance itself. On denial the method returns with the
                // receiver still registered, so a later grant is still delivered.
                synchronized (this) {
                    UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    boolean usbPermission = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                    if (!usbPermission) {
                        Toast.makeText(context, "请主动获取USB设备权限！", Toast.LENGTH_LONG).show();
                        Timber.tag(LOG_TAG).e("USB设备权限被拒绝");
                        return;
                    }
                    getUsbPermission(device);
                }
            }
        }
    };

    /**
     * Time of the last accepted sendData; starting at 0 lets the first request through.
     */
    private long lastTime = 0;

    /**
     * 连接USB设备
     */
    private void connectUsbDevice() {

        if (ftDevice != null && ftDevice.isOpen()) {
            Timber.tag(LOG_TAG).e("d2xx设备开启成功");
            // The client is told the link is up before the port settings below are applied.
            sendUsbConnectSuccessful(1);
            ftDevice.setBaudRate(115200);
            //8数据位，1停止位，无校验位
            ftDevice.setDataCharacteristics((byte) 8, (byte) 0, (byte) 0);
            //无特殊事件字符，
            ftDevice.setChars((byte) 0, (byte) 0, (byte) 0, (byte) 0);
            //无流控制
            ftDevice.setFlowControl((short) 0, (byte) 0, (byte) 0);
            ftDevice.setBitMode((byte) 0, (byte) 0);
            // These two endless loops occupy two of the three core threads, which leaves one for
            // send tasks.
            threadPoolExecutor.execute(new ReceiveDataRunnable());
            threadPoolExecutor.execute(new EffectorHeartBeatRunnable());
        } else {
            Timber.tag(LOG_TAG).e("d2xx设备开启失败");
        }
    }

    /**
     * 关闭USB 连接 并释放资源
     */
    private void closeUsbDevice() {
        // A null device makes repeated detach or destroy calls return without sending a second
        // status.
        if (ftDevice == null) {
            return;
        }
        sendUsbConnectSuccessful(0);
        ftDevice.close();
        // Both loops read ftDevice in their while condition and again after sleeping, so nulling
        // it stops them.
        ftDevice = null;
        Timber.tag(LOG_TAG).e("d2xx设备已断开");
    }

    /**
     * 向Activity发送连接状态
     * @param connect 0 已断开   1 连接成功
     */
    private void sendUsbConnectSuccessful(int connect) {
        Message msg = Message.obtain();
        msg.what = 1001;
        msg.arg1 = connect;
        // A reply address lets the client answer the service.
        msg.replyTo = mMessenger;
        try {
            cMessenger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private byte[] sendContent;

    private void sendUsbCallBackMessageData(byte data[]) {
        // Runs on the read thread; the local copy keeps the null check and the send on the same
        // reference even if onDestroy clears the field.
        Messenger client = cMessenger;
        if (data == null || data.length == 0
                || client == null) {
            return;
        }
        Message message = new Message();
        message.what = 1006;
        message.replyTo = mMessenger;
        // obj carries the array read from the device; the client tells it apart by what=1006.
        message.obj = data;
        try {
            client.send(message);
        } catch (RemoteException e) {
            Timber.tag(LOG_TAG).e("向Activity传输数据失败%s", e.getMessage());
        }
    }

    private void sendData() {
        long currentTime = System.currentTimeMillis();
        // Example: lastTime 1000, call at 1150 gives 200 > 150, so it is dropped; a call at 1200
        // gives 200 > 200, which is false, so it is sent. The task reads the sendContent field
        // when it runs, not when it is queued.
        if (SEND_DATA_TIME_INTERVAL > (currentTime - lastTime)) {
            return;
        }
        lastTime = currentTime;
        //发送数据
        threadPoolExecutor.execute(new SendDataRunnable());
    }

    /**
     * The weak reference keeps the pending handler from holding the service alive. Messages other
     * than 1000, 1004 and 1005 are ignored.
     */
    private static class MessengerHandler extends Handler {

        private WeakReference<SerialPortConnectService> weakReference;

        MessengerHandler(SerialPortConnectService connectService) {
            weakReference = new WeakReference<>(connectService);
        }

        @Override
        public void handleMessage(Message msg) {
            SerialPortConnectService service = weakReference.get();
            switch (msg.what) {
                case 1000:
                    service.cMessenger = msg.replyTo;
                    service.init();
                    break;
                case 1004:
                    // Replies with an empty message (what 0) carrying only the service messenger.
                    Message message = Message.obtain();
                    message.replyTo = service.mMessenger;
                    try {
                        service.cMessenger.send(message);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1005:
                    // Sending also updates the client messenger; a null payload is neither logged
                    // nor written.
                    service.cMessenger = msg.replyTo;
                    service.sendContent = (byte[]) msg.obj;
                    if (service.sendContent != null){
                        Timber.tag("service:").e("sendBytesToService:" + HexConversionUtils.bytesToHex(service.sendContent));
                        service.sendData();
                    }
                    break;
            }
        }
    }


    /**
     * Field initializers run at construction, so this exists before onCreate wraps it in
     * mMessenger.
     */
    private Handler handler = new MessengerHandler(SerialPortConnectService.this);


    /**
     * 3 core threads, up to 5 in all, 1 s keep-alive for the extra ones, and a bounded queue of
     * 50; extra threads start only once the queue is full.
     */
    final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3,5,1, TimeUnit.SECONDS
            , new LinkedBlockingQueue<>(50));

    /**
     * 读取USB数据的线程
     */
    public class ReceiveDataRunnable implements Runnable {
        @Override
        public void run() {
            //只要设备已打开，线程一直循环读取串口数据
            while (ftDevice != null && ftDevice.isOpen()) {
                try {
                    // Polls every 200 ms. An interrupt is only logged, and the loop goes on.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Timber.tag(LOG_TAG).e("数据接收线程等待异常" + e.toString());
                }
                // closeUsbDevice can null the field from another thread between the while check
                // and this point, so a local copy is used.
                FT_Device device = ftDevice;
                if (device == null) {
                    break;
                }
                //读取串口缓存区待读数据字节数
                int iavailable = device.getQueueStatus();
                if (iavailable > 0) {
                    byte[] readBytes = new byte[iavailable];
                    //读取len个byte并返回真实读取字节数据
                    int readLen = device.read(readBytes, iavailable);
                    if (readLen > 0) {
                        Timber.tag(LOG_TAG).e("读取d2xx设备数据成功："+ readLen + ",数据为：" + HexConversionUtils.bytesToHex(readBytes));
                        sendUsbCallBackMessageData(readBytes);
                    } else {
                        Timber.tag(LOG_TAG).e("读取d2xx设备数据失败");
                    }
                }
            }
        }
    }


    /**
     * 发送数据的线程
     */
    public class SendDataRunnable implements Runnable {

        @Override
        public void run() {
            // 判断是否已经连接
            if (ftDevice != null && ftDevice.isOpen()) {
                // 写数据
                int sendLen = ftDevice.write(sendContent);
                if (sendLen > 0) {
                    Timber.tag(LOG_TAG).e("向d2xx设备传输数据成功：" + sendLen);
                } else {
                    Timber.tag(LOG_TAG).e("向d2xx设备传输数据失败");
                }
            }
        }
    }



    /**
     * Once the device is open, writes the protocol heartbeat frame about once per second until
     * ftDevice is nulled or closed.
     */
    public class EffectorHeartBeatRunnable implements Runnable {

        @Override
        public void run() {
            //只要Open成功，线程一直循环发送心跳数据串口数据
            while (ftDevice != null && ftDevice.isOpen()) {
                //默认线程每隔1秒进行发送
                try {
                    // Sleeps before the first write, so the first heartbeat goes out about 1 s
                    // after connecting.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Timber.tag(LOG_TAG).e("心跳线程等待异常" + e.toString());
                }
                // 写数据
                FT_Device device = ftDevice;
                if (device == null) {
                    break;
                }
                byte[] sendBuffer = Protocol.EFFECTOR_HEART_BETA;
                int sendLen = device.write(sendBuffer);
                if (sendLen > 0) {
                    Timber.tag(LOG_TAG).e("心跳写入成功" + ",数据为："+HexConversionUtils.bytesToHex(sendBuffer));
                } else {
                    Timber.tag(LOG_TAG).e("心跳写入失败");
                }
            }
        }
    }
}
