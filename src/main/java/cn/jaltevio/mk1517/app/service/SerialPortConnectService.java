/*
 * Bridges a bound client to an FTDI USB serial device through the D2xx library, with all exchange
 * done by Messenger messages. A client message with code 1000 carries the client's reply Messenger
 * and starts discovery. The service then opens the first FTDI device, or asks for USB permission
 * first, configures it and starts a read loop and a heartbeat loop on a shared thread pool. Bytes
 * read go back to the client as code 1006, connection changes as code 1001, and code 1005 payloads
 * are written to the device at most once per 200 ms.
 */
package cn.jaltevio.mk1517.app.service;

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

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.protocol.Protocol;

import com.ftdi.j2xx.D2xxManager;
import com.ftdi.j2xx.FT_Device;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * <pre>
 *     Module:串口连接服务
 *     Description:处理串口的数据传输事项
 * </pre>
 */
public class SerialPortConnectService extends Service {

    private static final String LOG_TAG = "SerialPortService";


    /**
     * Minimum gap in milliseconds between accepted sends in sendData; a request that arrives
     * sooner is dropped, not delayed.
     */
    private static final int SEND_DATA_TIME_INTERVAL = 200;
    /**
     * Used both as the permission PendingIntent action and as the filter of
     * mUsbPermissionActionReceiver, so the permission result broadcast reaches that receiver.
     */
    protected static final String ACTION_USB_PERMISSION = "com.ftdi.j2xx";

    /**
     * The service's own Messenger, returned from onBind and set as replyTo on every outgoing
     * message; cMessenger below is the client's, taken from replyTo of incoming 1000 and 1005
     * messages.
     */
    private Messenger mMessenger;
    private Messenger cMessenger;
    private D2xxManager d2xxManager;
    private FT_Device ftDevice = null;
    private long lastTime = 0L;
    /**
     * SendDataRunnable reads this field when it runs, so it writes whatever payload is stored at
     * that moment.
     */
    private byte[] sendContent;//用来暂时存放命令的地方
    /**
     * Each open device keeps two threads busy with the read and heartbeat loops, which leaves one
     * core thread for sends; threads beyond three are created only once the 50-slot queue is full.
     */
    final ThreadPoolExecutor threadPoolExecutor =
            new ThreadPoolExecutor(3, 5, 1, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(50));

    private Handler handler = new MessengerHandler(this);

    /**
     * Holds the service through a WeakReference so that pending messages do not keep a destroyed
     * service reachable.
     */
    private static class MessengerHandler extends Handler {
        private WeakReference<SerialPortConnectService> weakReference;

        MessengerHandler(SerialPortConnectService service) {
            this.weakReference = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            SerialPortConnectService service = weakReference.get();
            switch (msg.what) {
                case 1000://用于初始化
                    // The reply Messenger must be stored before init, because connectUsbDevice
                    // reports status through cMessenger.
                    service.cMessenger = msg.replyTo;
                    service.init();
                    break;
                case 1004://向客户端回复一条空消息
                    // The reply carries what = 0 and no payload, only the service Messenger as
                    // replyTo.
                    Message mes = Message.obtain();
                    mes.replyTo = service.mMessenger;
                    try {
                        service.cMessenger.send(mes);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1005://用于接受数据并进行处理
                    service.cMessenger = msg.replyTo;
                    // Each 1005 message replaces the stored payload; a null payload is ignored and
                    // nothing is sent.
                    service.sendContent = (byte[]) msg.obj;//用于存储需要发送的数据
                    if (null != service.sendContent) {
                        Timber.tag("service:").e("sendBytesToService:" + HexConversionUtils.bytesToHex(service.sendContent));
                        service.sendData();
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Registered in getUsbManager. An attach starts the permission flow for that device, and a
     * detach closes the open device, which reports status 0 to the client.
     */
    private BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                Timber.tag(LOG_TAG).e("USB设备已插入,准备进行连接");
                getUsbPermission(usbDevice);
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                closeUsbDevice();
            }
        }
    };

    private BroadcastReceiver mUsbPermissionActionReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // When permission is granted, getUsbPermission runs again; this time
                    // hasPermission is true, so it opens and configures the device.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        getUsbPermission(usbDevice);

                    } else {
                        Toast.makeText(context, "请主动获取USB设备权限！", Toast.LENGTH_LONG).show();
                        Timber.tag(LOG_TAG).e("USB设备权限被拒绝");

                    }
                }
            }
        }
    };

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
        // The device is closed before cMessenger is cleared, so the disconnect status can still
        // reach the client.
        closeUsbDevice();
        cMessenger = null;
        if (handler != null) {
            if (handler.getLooper() == Looper.getMainLooper()) {
                handler = null;

            }
        }
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when init never ran or the permission receiver was already
        // removed after opening.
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
        // shutdown does not stop the running loops; they end because closeUsbDevice above set
        // ftDevice to null.
        threadPoolExecutor.shutdown();
        super.onDestroy();
    }

    public void init() {
        // Order matters: getUsbDevice returns early when d2xxManager is still null.
        getUsbManager();
        getUsbDevice();
    }

    private void getUsbManager() {
        try {
            d2xxManager = D2xxManager.getInstance(this);
            d2xxManager.setRequestPermission(true);
        } catch (D2xxManager.D2xxException ex) {
            Timber.tag(LOG_TAG).e("d2xxManager开启异常");
            // On failure d2xxManager stays null and the attach/detach receiver is not registered.
            return;
        }
        Timber.tag(LOG_TAG).e("d2xxManager开启");
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("com.android.example.USB_PERMISSION");
        registerReceiver(mUsbReceiver, filter);
    }

    private void getUsbDevice() {
        if (d2xxManager == null) {
            Timber.tag(LOG_TAG).e("d2xxManager开启失败");
            return;
        }
        // Returns if a device is already open, so a repeated 1000 message does not reopen it or
        // start duplicate loops.
        if (ftDevice != null && ftDevice.isOpen()) {
            return;
        }
        // Opens index 0 when D2xx lists any device; with none listed, it falls back to the system
        // USB list and the permission flow.
        int n = d2xxManager.createDeviceInfoList(this);
        Timber.tag(LOG_TAG).e("监听n:" + n);
        if (n > 0) {
            ftDevice = d2xxManager.openByIndex(this, 0);
            connectUsbDevice();
        } else {
            getUsbPermission(null);
        }
    }

    /**
     * With a null device, it takes one from the system device list; the loop keeps the last device
     * iterated and shows a toast for each. It then registers the permission receiver and either
     * requests permission, whose answer arrives at mUsbPermissionActionReceiver, or opens the
     * device directly and unregisters the receiver.
     */
    private void getUsbPermission(UsbDevice device) {
        String NEED_PERMISSION = ACTION_USB_PERMISSION;
        UsbManager usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        if (null == device) {
            if (null == usbManager) {
                return;
            }
            HashMap<String, UsbDevice> usbDeviceList = usbManager.getDeviceList();
            if (usbDeviceList.isEmpty()) {
                Toast.makeText(this, "请连接USB设备！", Toast.LENGTH_SHORT).show();
                Timber.tag(LOG_TAG).e("没有找到USB设备");
                return;
            } else {
                for (UsbDevice usbDevice : usbDeviceList.values()) {
                    device = usbDevice;
                    Toast.makeText(this, "发现待匹配设备...", Toast.LENGTH_LONG).show();
                    Timber.tag(LOG_TAG).e("发现待匹配设备");
                }
            }
        }
        IntentFilter filter = new IntentFilter(NEED_PERMISSION);
        this.registerReceiver(mUsbPermissionActionReceiver, filter);
        d2xxManager.setRequestPermission(false);
        if (usbManager == null) {
            return;
        }
        if (!usbManager.hasPermission(device)) {
            // Request code 0 and flags 0; the broadcast carries EXTRA_DEVICE and
            // EXTRA_PERMISSION_GRANTED back to the receiver.
            PendingIntent mPermissionIntent = PendingIntent.getBroadcast(this, 0, new Intent(NEED_PERMISSION), 0);
            usbManager.requestPermission(device, mPermissionIntent);
            Timber.tag(LOG_TAG).e("注册USB权限");
        } else {
            if (ftDevice != null && ftDevice.isOpen()) {
                this.unregisterReceiver(mUsbPermissionActionReceiver);
                return;
            }
            // The device is added to the D2xx manager before openByUsbDevice opens it.
            d2xxManager.addUsbDevice(device);
            ftDevice = d2xxManager.openByUsbDevice(this, device);
            Timber.tag(LOG_TAG).e("获取串口设备");
            connectUsbDevice();
            this.unregisterReceiver(mUsbPermissionActionReceiver);
        }
    }


    /**
     * Status 1 goes to the client as soon as the device is open, before the line is configured at
     * 115200 baud, 8 data bits, 1 stop bit and no parity, and before both loops start.
     */
    private void connectUsbDevice() {
        if (ftDevice == null || !ftDevice.isOpen()) {
            Timber.tag(LOG_TAG).e("d2xx设备开启失败");
            return;
        }
        Timber.tag(LOG_TAG).e("d2xx设备开启成功");
        sendUsbConnectSuccessful(1);
        ftDevice.setBaudRate(115200);//设置波特率
        ftDevice.setDataCharacteristics(D2xxManager.FT_DATA_BITS_8, D2xxManager.FT_STOP_BITS_1,
                D2xxManager.FT_PARITY_NONE);//设置数据比特、停止比特、校验位
        ftDevice.setChars((byte) 0, (byte) 0, (byte) 0, (byte) 0);//设置事件字符、错误字符
        ftDevice.setFlowControl((short) 0, (byte) 0, (byte) 0);//设置流量控制
        ftDevice.setBitMode((byte) 0, (byte) 0);//设置引脚模式
        threadPoolExecutor.execute(new ReceiveDataRunnable());
        threadPoolExecutor.execute(new EffectorHeartBeatRunnable());
    }

    private void closeUsbDevice() {
        // A second close, from a detach followed by onDestroy, finds ftDevice null and does
        // nothing.
        if (ftDevice == null) {
            return;
        }
        sendUsbConnectSuccessful(0);
        ftDevice.close();
        // Clearing the field ends the read and heartbeat loops at their next check.
        ftDevice = null;
        Timber.tag(LOG_TAG).e("d2xx设备已断开");
    }

    /**
     * Sends code 1001 with arg1 set to 1 for connected or 0 for disconnected.
     */
    private void sendUsbConnectSuccessful(int connectStatus) {
        Message message = Message.obtain();
        message.what = 0x3E9;//1001=连接状态
        message.arg1 = connectStatus;
        message.replyTo = mMessenger;
        try {
            cMessenger.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on a pool thread. It skips empty data, and it copies cMessenger into a local so that
     * one non-null reference is used even if onDestroy clears the field.
     */
    private void sendUsbCallBackMessageData(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        Messenger client = cMessenger;
        if (client == null) {
            return;
        }
        Message message = new Message();
        // 0x3EE is 1006, the data message code the client receives.
        message.what = 0x3EE;
        message.replyTo = mMessenger;
        message.obj = data;
        try {
            client.send(message);
        } catch (RemoteException e) {
            Timber.tag(LOG_TAG).e("向Activity传输数据失败%s", e.getMessage());
        }
    }

    /**
     * Polls every 200 ms while the device is open. An interrupt is only logged, and the loop
     * continues.
     */
    public class ReceiveDataRunnable implements Runnable {
        @Override
        public void run() {
            while (ftDevice != null && ftDevice.isOpen()) {
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    Timber.tag(LOG_TAG).e("数据接收线程等待异常" + e.toString());
                }
                // The local copy guards against closeUsbDevice nulling the field between the loop
                // check and the read.
                FT_Device device = ftDevice;
                if (device == null) {
                    break;
                }
                // If 12 bytes are waiting, a 12-byte array is read in full and forwarded as one
                // 1006 message.
                int readNumberLength = device.getQueueStatus();
                if (readNumberLength > 0) {
                    byte[] returnData = new byte[readNumberLength];
                    int readNumberSuccessful = device.read(returnData, readNumberLength);
                    if (readNumberSuccessful > 0) {
                        Timber.tag(LOG_TAG).e("读取d2xx设备数据成功：" + readNumberSuccessful + ",数据为：" + HexConversionUtils.bytesToHex(returnData));
                        sendUsbCallBackMessageData(returnData);
                    } else {
                        Timber.tag(LOG_TAG).e("读取d2xx设备数据失败");
                    }
                }
            }
        }
    }

    /**
     * Writes the stored payload once; it does nothing if the device closed after it was queued.
     */
    public class SendDataRunnable implements Runnable {
        @Override
        public void run() {
            if (ftDevice == null || !ftDevice.isOpen()) {
                return;
            }
            int writeNumberSuccessful = ftDevice.write(sendContent);
            if (writeNumberSuccessful > 0) {
                Timber.tag(LOG_TAG).e("向d2xx设备传输数据成功：" + writeNumberSuccessful);
            } else {
                Timber.tag(LOG_TAG).e("向d2xx设备传输数据失败");
            }

        }
    }

    /**
     * Writes the protocol heartbeat bytes once per second for as long as the device stays open.
     */
    public class EffectorHeartBeatRunnable implements Runnable {
        @Override
        public void run() {
            while (ftDevice != null && ftDevice.isOpen()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    Timber.tag(LOG_TAG).e("心跳线程等待异常" + e.toString());
                }
                FT_Device device = ftDevice;
                if (device == null) {
                    break;
                }
                byte[] heart = Protocol.EFFECTOR_HEART_BETA;
                int writeHeartNumberSuccessful = device.write(heart);
                if (writeHeartNumberSuccessful > 0) {
                    Timber.tag(LOG_TAG).e("心跳写入成功,数据为：" + HexConversionUtils.bytesToHex(heart));
                } else {
                    Timber.tag(LOG_TAG).e("心跳写入失败");
                }
            }
        }
    }

    private void sendData() {
        long currentTimeMillis = System.currentTimeMillis();
        // lastTime starts at 0, so the first send always passes. With the last send at 1000 ms, a
        // request at 1150 ms (gap 150) is dropped, and one at 1250 ms (gap 250) is queued.
        if (SEND_DATA_TIME_INTERVAL > (currentTimeMillis - lastTime)) {
            return;
        }
        lastTime = currentTimeMillis;
        threadPoolExecutor.execute(new SendDataRunnable());
    }
}
