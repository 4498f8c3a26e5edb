/*
 * Manages one USB-to-serial link through a single shared instance. On construction it listens for
 * USB attach and detach broadcasts, probes the attached devices for serial drivers, picks the
 * first one and asks for permission if needed. Once permission is held, connect opens port 0 and
 * runs a SerialInputOutputManager on its own thread, whose data and error callbacks are posted
 * back to the Handler's thread. Outgoing bytes go through send, incoming bytes reach the
 * registered UsbConnectEvent through receive, and connects, failures and disconnects are reported
 * to that listener. The connected flag and the port and IO manager fields are the shared state
 * that connect sets up and disconnect tears down.
 */
package cn.com.jaltevio.managerh301.app.utils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.text.SpannableStringBuilder;

import cn.com.jaltevio.managerh301.app.serial.UsbSerialDriver;
import cn.com.jaltevio.managerh301.app.serial.UsbSerialPort;
import cn.com.jaltevio.managerh301.app.serial.UsbSerialProber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : usb转串口 控制类
 * </pre>
 */
public class UsbControlUtils implements SerialInputOutputManager.Listener {

    private static final String TAG = "UsbControlUtils";
    /**
     * Action of the broadcast that getUsbPermission asks UsbManager to send with the user's
     * answer; the permission receiver ignores any other action.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private static final String INTENT_ACTION_GRANT_USB = "cn.com.jaltevio.managerh301.GRANT_USB";
    private static final int WRITE_WAIT_MILLIS = 2000;
    private static final int READ_WAIT_MILLIS = 2000;

    private UsbManager usbManager;
    private final ArrayList<ListItem> listItems = new ArrayList<>();
    private UsbSerialPort mUsbSerialPort;
    private SerialInputOutputManager usbIoManager;
    /**
     * True only between a successful setup in connect and the next disconnect; send and read
     * refuse to work while it is false.
     */
    public boolean connected = false;
    /**
     * The no-argument constructor binds to the Looper of the thread that first calls getInstance,
     * so that thread needs a Looper, and posted IO callbacks run there.
     */
    private final Handler handler = new Handler();
    private UsbConnectEvent usbConnectEvent;
    private static UsbControlUtils instance;

    private UsbDevice usbDevice;
    private enum UsbPermission {Unknown, Requested, Granted, Denied}
    /**
     * Moves from Unknown to Requested the first time connect must ask for permission and is not
     * reset in this class, so that request is made at most once per instance.
     */
    private UsbPermission usbPermission = UsbPermission.Unknown;

    /**
     * Lazy creation without locking; the context from the first call is the one receivers are
     * registered on, and later contexts are ignored.
     */
    public static UsbControlUtils getInstance(Context context) {
        if (instance == null) {
            instance = new UsbControlUtils(context);
        }
        return instance;
    }

    private UsbControlUtils(Context context) {
        init(context);
    }

    /**
     * <pre>
     *     note   : usb发现设备监听
     * </pre>
     */
    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                // 设备的表示
                usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (usbManager == null) {
                    return;
                }
                getUsbPermission(context);
                // 发现USB设备
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                // 设备的表示
                UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (usbDevice == null) {
                    return;
                }
                // 拔出USB设备
                String deviceId = usbDevice.getDeviceName();
                // Only a detach of the device being tracked disconnects, compared by device name,
                // so unplugging another device leaves the link up.
                if (UsbControlUtils.this.usbDevice != null && UsbControlUtils.this.usbDevice.getDeviceName().equals(deviceId)) {
                    // 断开连接
                    disconnect();
                }
            }
        }
    };

    /**
     * One selectable port: the device, the port index within its driver, and the driver, which is
     * null when the prober found no match.
     */
    public static class ListItem {
        UsbDevice device;
        int port;
        UsbSerialDriver driver;

        ListItem(UsbDevice device, int port, UsbSerialDriver driver) {
            this.device = device;
            this.port = port;
            this.driver = driver;
        }
    }

    /**
     * <pre>
     *     note   : usb 权限监听
     * </pre>
     */
    private final BroadcastReceiver mUsbPermissionActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (!ACTION_USB_PERMISSION.equals(action)) {
                return;
            }
            // Unregistering first makes each registration handle one answer; getUsbPermission
            // registers the receiver again for every new request.
            context.unregisterReceiver(this);
            synchronized (this) {

                UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // A grant without a device in the intent returns with no callback, while a refusal
                // reports connectFailed.
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    if (usbDevice == null) {
                        return;
                    }
                    // 授权成功
                    UsbControlUtils.this.usbDevice = usbDevice;
                    // 连接设备
                    connect(context);

                } else {
                    //USB授权被拒绝
                    connectFailed();
                }
            }

        }
    };

    /**
     * <pre>
     *     note   : usb异步数据通知
     * </pre>
     */

    @Override
    public void onNewData(byte[] data) {
        // Runs on the IO manager's thread; posting hands the bytes to the Handler's thread before
        // they reach the listener.
        handler.post(() -> {
            status("Usb Serial Read:" + HexConversionUtils.bytesToHex(data));
            receive(data);
        });
    }

    /**
     * <pre>
     *     desc   : 连接断开
     * </pre>
     */

    @Override
    public void onRunError(Exception e) {
        // send also routes write errors here, so the disconnect always happens on the Handler's
        // thread after the failing call has returned.
        handler.post(() -> {
            status("connection lost: " + e.getMessage());
            disconnect();
        });
    }

    /**
     * <pre>
     *     desc   : 初始化
     * </pre>
     */
    public void init(Context context) {
        //设置通知意向过滤器 usb
        IntentFilter usbFilter = new IntentFilter();
        usbFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        usbFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        //注册广播接收器接收usb连接状态更改广播
        context.registerReceiver(mUsbReceiver, usbFilter);
        // 获取USB设备
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            connectFailed();
            return;
        }
        UsbSerialProber usbDefaultProber = UsbSerialProber.getDefaultProber();
        listItems.clear();
        // 遍历可用的usb串口设备并写入listItems
        for (final UsbDevice device : usbManager.getDeviceList().values()) {
            // Example: a device whose driver has two ports adds items for ports 0 and 1; a device
            // with no driver adds one item with port 0 and a null driver. Only the first item is
            // used, so a driver-less device can be picked and connect then reports no driver.
            UsbSerialDriver driver = usbDefaultProber.probeDevice(device);
            if (driver != null) {
                for (int port = 0; port < driver.getPorts().size(); port++) {
                    listItems.add(new ListItem(device, port, driver));
                }
            } else {
                listItems.add(new ListItem(device, 0, null));
            }
        }
        status("扫描设备数量");
        if (listItems.isEmpty() || listItems.get(0).device == null) {
            connectFailed();
            return;
        }
        status("设备数量" + listItems.size());
        //如果手机已经存在USB设备 获取权限并连接
        usbDevice = listItems.get(0).device;
        // 获取usb权限
        getUsbPermission(context);
    }

    /**
     * <pre>
     *     desc   : 连接
     * </pre>
     */
    private void connect(Context context) {
        if (usbManager == null) {
            return;
        }
        if (usbDevice == null) {
            status("connection failed: device not found");
            connectFailed();
            return;
        }
        //根据当前USB设备取得其驱动
        UsbSerialDriver driver = UsbSerialProber.getDefaultProber().probeDevice(usbDevice);
        if (driver == null) {
            status("connection failed: no driver for device");
            connectFailed();
            return;
        }
        //直接取默认端口0
        if (mUsbSerialPort != null) {
            // Reconnecting closes the previous port first, which also fires isDisconnect before
            // the new connection is made.
            disconnect();
        }
        mUsbSerialPort = driver.getPorts().get(0);
        //打开设备,返回UsbDeviceConnection对象
        UsbDeviceConnection usbConnection = usbManager.openDevice(usbDevice);
        // 判断是否有连接权限
        if (usbConnection == null && usbPermission == UsbPermission.Unknown && !usbManager.hasPermission(usbDevice)) {
            //如果连接为null,则请求获取权限
            usbPermission = UsbPermission.Requested;
            //请求获取USB权限
            PendingIntent usbPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(INTENT_ACTION_GRANT_USB), 0);
            //向权限管理器请求Usb权限
            usbManager.requestPermission(usbDevice, usbPermissionIntent);
            return;
        }
        // Any later null connection is reported as failed, and the status tells a missing
        // permission apart from an open that failed with permission held.
        if (usbConnection == null) {
            connectFailed();
            if (!usbManager.hasPermission(usbDevice))
                status("connection failed: permission denied");
            else
                status("connection failed: open failed");
            return;
        }
        try {
            //打开串口，设置通信参数，启动串口输入输出管理器并提交到线程池中运行
            mUsbSerialPort.open(usbConnection);
            // Fixed settings: 115200 baud, 8 data bits, 1 stop bit, no parity.
            mUsbSerialPort.setParameters(115200, UsbSerialPort.DATABITS_8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE);
            usbIoManager = new SerialInputOutputManager(mUsbSerialPort, this);//启动输入输出管理器并提交到线程池中运行
            ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
            ioExecutor.submit(usbIoManager);//使用单线程线程池运行异步IO线程
            // shutdown accepts no more tasks but lets the submitted IO manager keep running, so
            // the thread ends when its run returns after stop.
            ioExecutor.shutdown();
            status("connected");
            //设置连接状态为true
            connected = true;
            if (usbConnectEvent != null) {
                Timber.tag("UsbControlUtils").e("isConnect");
                usbConnectEvent.isConnect();
            }

        } catch (Exception e) {
            //失败状态
            status("connection failed: " + e.getMessage());
            // Any failure in open, setParameters or startup goes through disconnect, so the
            // listener sees isDisconnect rather than isConnectFailed.
            disconnect();
        }

    }
    /**
     * <pre>
     *     desc   : 断开
     * </pre>
     */
    public void disconnect() {
        // Every step checks for null, so this can run with nothing open, and the listener gets
        // isDisconnect each time.
        connected = false;//设置连接状态为false
        if (usbIoManager != null) {
            usbIoManager.stop();
        }
        usbIoManager = null;
        //关闭之前打开的串口，释放资源
        if (mUsbSerialPort != null) {
            try {
                // Close errors are ignored; the field is cleared either way so the next connect
                // starts fresh.
                mUsbSerialPort.close();
            } catch (IOException ignored) {
            }
            mUsbSerialPort = null;
        }
        //通知断开事件

        if (usbConnectEvent != null) {
            Timber.tag("UsbControlUtils").e("isDisconnect");
            usbConnectEvent.isDisconnect();
        }
    }

    /**
     * <pre>
     *     desc   : 连接失败
     * </pre>
     */
    private void connectFailed() {

        if (usbConnectEvent != null) {
            Timber.tag("UsbControlUtils").e("isConnectFailed");
            usbConnectEvent.isConnectFailed();
        }
    }

    /**
     * <pre>
     *     desc   : 发送数据
     * </pre>
     */

    public void send(byte[] bytes) {
        //判断串口连接状态
        if (!connected) {
            Timber.d("H501ReplaceActivity send connected ->>>>>  false");
            status("connection lost: not connected");
            // Sending while disconnected is reported as a connection failure rather than thrown.
            connectFailed();
            return;
        }
        //判断发送的数据是否为空
        if (bytes==null||bytes.length == 0) {
            Timber.d("H501ReplaceActivity send ->>>>> data null");
            return;
        }
        try {
            SpannableStringBuilder spn = new SpannableStringBuilder();
            // Example: three bytes give the status "send 3 bytes" followed by their hex on the
            // next line.
            spn.append("send ").append(String.valueOf(bytes.length)).append(" bytes\n");
            spn.append(HexConversionUtils.bytesToHex(bytes)).append("\n");
            status(spn.toString());
            Timber.tag(TAG).e("sendData:%s", HexConversionUtils.bytesToHex(bytes));
            //向串口写数据
            mUsbSerialPort.write(bytes, WRITE_WAIT_MILLIS);
        } catch (Exception e) {
            onRunError(e);
        }
    }

    /**
     * <pre>
     *     desc   : 读取数据
     * </pre>
     */
    private void read() {
        //判断串口连接状态
        if (!connected) {
            status("connection lost: not connected");
            connectFailed();
            return;
        }
        try {
            // Reads at most 8192 bytes, waiting up to READ_WAIT_MILLIS; only the len bytes read
            // are copied and passed on.
            byte[] buffer = new byte[8192];
            //读串口数据
            int len = mUsbSerialPort.read(buffer, READ_WAIT_MILLIS);
            //接收数据
            receive(Arrays.copyOf(buffer, len));
        } catch (IOException e) {
            //串口连接错误
            status("connection lost: " + e.getMessage());
            disconnect();
        }
    }

    /**
     * <pre>
     *     desc   : 接收
     * </pre>
     */

    private void receive(byte[] data) {
        SpannableStringBuilder receive = new SpannableStringBuilder();
        receive.append("receive ").append(String.valueOf(data.length)).append(" bytes\n");
        // An empty array yields only the count line, and the listener still receives it.
        if (data.length > 0)
            receive.append(HexConversionUtils.bytesToHex(data)).append("\n");
        if (usbConnectEvent != null) {
            Timber.tag(TAG).e("receiveData:%s", HexConversionUtils.bytesToHex(data));
            usbConnectEvent.receiveData(data);
        }
        status(receive.toString());
    }


    /**
     * <pre>
     *     desc   : 状态
     * </pre>
     */

    void status(String str) {
        // Status text only goes to the log at info level.
        Timber.i("UsbSerial status %s", str);
    }


    private void getUsbPermission(Context context) {
        if (usbDevice == null) { return; }

        // Registered before the check and unregistered at once when permission is already held, so
        // the receiver stays active only while an answer is pending.
        final IntentFilter usbPermissionFilter = new IntentFilter(ACTION_USB_PERMISSION);
        //注册广播接收器接收usb授权广播
        context.registerReceiver(mUsbPermissionActionReceiver, usbPermissionFilter);

        // 检查用户是否授权此应用程序访问USB设备
        if (usbManager.hasPermission(usbDevice)) {
            // 用户已授权想要进行初始化的USB设备
            context.unregisterReceiver(mUsbPermissionActionReceiver);
            connect(context);
            return;
        } else {
            //用户未授权想要进行初始化的USB设备
            PendingIntent usbPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
            //向权限管理器请求Usb权限
            usbManager.requestPermission(usbDevice, usbPermissionIntent);
        }

    }

    public void setUsbConnectEvent(UsbConnectEvent connectEvent) {
        usbConnectEvent = connectEvent;
    }

    /**
     * Clears the listener only while it is still the given one.
     */
    public void removeUsbConnectEvent(UsbConnectEvent connectEvent) {
        // Identity comparison, so a listener that was already replaced cannot clear its successor.
        if (usbConnectEvent == connectEvent) usbConnectEvent = null;
    }

    /**
     * Callbacks run on whichever thread raised the event; data and errors from the IO thread are
     * posted to the Handler first.
     */
    public interface UsbConnectEvent {
        void isConnect();//是否连接

        void receiveData(byte[] response);//监听的数据

        void isDisconnect();//是否断开
        void isConnectFailed();//连接失败
    }
}
