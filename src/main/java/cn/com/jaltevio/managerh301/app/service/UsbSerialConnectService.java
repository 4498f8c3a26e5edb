/*
 * Bridges a USB serial device to a client bound through a Messenger. The client first sends what
 * 1000 with its replyTo Messenger, which starts init(): the attach/detach receiver is registered,
 * devices are scanned, the first one goes through the permission check, and connect() opens its
 * port 0 at 9600 baud, 8N1, with a background reader. Bytes from the reader go to the client as
 * what 1006, what 1002 messages carry bytes to write, and connection state goes out as what 1001
 * (arg1 1 or 0). The device, port, io manager, connected flag and client Messenger are shared by
 * the handler, both receivers and the io callbacks.
 */
package cn.com.jaltevio.managerh301.app.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.app.serial.UsbSerialDriver;
import cn.com.jaltevio.managerh301.app.serial.UsbSerialPort;
import cn.com.jaltevio.managerh301.app.serial.UsbSerialProber;
import cn.com.jaltevio.managerh301.app.utils.HexConversionUtils;
import cn.com.jaltevio.managerh301.app.utils.SerialInputOutputManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

public class UsbSerialConnectService extends Service implements SerialInputOutputManager.Listener {

    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private static final String LOG_TAG = "HidConnectService";
    private static final String INTENT_ACTION_GRANT_USB = "cn.com.jaltevio.managerh301.GRANT_USB";
    private static final int WRITE_WAIT_MILLIS = 2000;
    private static final int READ_WAIT_MILLIS = 2000;
    /**
     * Filled by getUsbDevice() with one entry per serial port found; only the first entry's device
     * is ever used.
     */
    private final ArrayList<ListItem> listItems = new ArrayList<>();
    private UsbManager usbManager;
    private UsbDevice usbDevice;
    /* 接收目标消息的Messenger */
    private Messenger mMessenger;
    /* 给目标发送消息的Messenger */
    private Messenger cMessenger;
    /**
     * A Handler built without a Looper binds to the thread that constructs the service. Binder
     * messages and the posted io callbacks all run on that thread.
     */
    private Handler handler = new MessengerHandler(this);
    private UsbSerialPort mUsbSerialPort;
    private SerialInputOutputManager usbIoManager;
    /**
     * Becomes true only after the port is opened, configured and the reader started. send() and
     * read() refuse to work while it is false.
     */
    private boolean connected = false;
    private boolean usbReceiverRegistered = false;
    private boolean permissionReceiverRegistered = false;
    /**
     * connect() only moves this from Unknown to Requested. That lets it request permission once,
     * while later failed opens are reported instead.
     */
    private UsbPermission usbPermission = UsbPermission.Unknown;
    /**
     * Keeps the last payload received in a what 1002 message.
     */
    private byte[] sendContent;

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
        super.onDestroy();
        if (usbReceiverRegistered) {
            getApplicationContext().unregisterReceiver(mUsbReceiver);
            usbReceiverRegistered = false;
        }
        if (permissionReceiverRegistered) {
            getApplicationContext().unregisterReceiver(mUsbPermissionActionReceiver);
            permissionReceiverRegistered = false;
        }
        // disconnect() runs before cMessenger is cleared, so the client still gets its arg1 0
        // state message.
        disconnect();
        cMessenger = null;
        // Once cleared, sendUsbCallBackMessageData() stops forwarding data because it checks for a
        // null handler.
        if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
            handler = null;
        }
    }

    /**
     * Listener callback from the io manager. The work is posted to the handler so that logging and
     * forwarding happen on the handler's thread rather than on the reader's thread.
     */
    @Override
    public void onNewData(final byte[] data) {
        handler.post(() -> {
            status("Usb Serial Read:" + HexConversionUtils.bytesToHex(data));
            receive(data);
        });
    }

    /**
     * Also reached from send() when a write throws, so read and write failures both end in
     * disconnect() on the handler's thread.
     */
    @Override
    public void onRunError(Exception exception) {
        handler.post(() -> {
            status("connection lost: " + exception.getMessage());
            disconnect();
        });
    }

    /**
     * Called for each what 1000 message. The receiver flag keeps repeated calls from registering
     * twice, but the device scan runs again on every call.
     */
    public void init() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        // The receiver is registered once on the application context, not on the service.
        if (!usbReceiverRegistered) {
            getApplicationContext().registerReceiver(mUsbReceiver, intentFilter);
            usbReceiverRegistered = true;
        }
        getUsbManager();
    }

    /**
     * 获取usb管理器
     */
    private void getUsbManager() {
        usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
        getUsbDevice();

    }

    /**
     * 扫描USB设备并对第一个设备申请权限
     */
    private void getUsbDevice() {
        if (usbManager == null) return;
        UsbSerialProber usbDefaultProber = UsbSerialProber.getDefaultProber();
        listItems.clear();
        // Each serial driver adds one item per port, and a device with no driver adds a single
        // item with a null driver. For example, a two-port device followed by an unknown device
        // gives three items, port 0 and port 1 of the first device and port 0 of the second.
        for (final UsbDevice device : usbManager.getDeviceList().values()) {
            final UsbSerialDriver driver = usbDefaultProber.probeDevice(device);
            if (driver != null) {
                for (int port = 0; port < driver.getPorts().size(); port++) {
                    listItems.add(new ListItem(device, port, driver));
                }
            } else {
                listItems.add(new ListItem(device, 0, null));
            }
        }
        status("扫描设备数量");
        if (listItems.isEmpty()) {
            return;
        }

        if (listItems.get(0).device == null) {
            return;
        }
        status("设备数量" + listItems.size());
        // The first item may belong to a device with no driver. In that case connect() stops with
        // "no driver for device".
        usbDevice = listItems.get(0).device;
        getUsbPermission(this);
    }

    /**
     * Probes the stored device again and always takes port 0, whichever port the scan listed. It
     * is reached from getUsbPermission() or from the permission receiver once access exists.
     */
    private void connect() {
        if (usbManager == null) return;
        if (usbDevice == null) {

            status("connection failed: device not found");
            return;
        }
        UsbSerialDriver driver = UsbSerialProber.getDefaultProber().probeDevice(usbDevice);
        if (driver == null) {

            status("connection failed: no driver for device");
            return;
        }
        mUsbSerialPort = driver.getPorts().get(0);
        UsbDeviceConnection usbConnection = usbManager.openDevice(usbDevice);
        // Asks for permission inline only the first time an open fails without permission, then
        // returns without connecting.
        if (usbConnection == null && UsbSerialConnectService.this.usbPermission == UsbPermission.Unknown && !usbManager.hasPermission(usbDevice)) {
            UsbSerialConnectService.this.usbPermission = UsbPermission.Requested;
            int flags = 0;
            Intent usbPermissionIntent = new Intent(INTENT_ACTION_GRANT_USB);
            PendingIntent usbPermissionPendingIntent = PendingIntent.getBroadcast(this, 0, usbPermissionIntent, flags);
            usbManager.requestPermission(usbDevice, usbPermissionPendingIntent);
            return;
        }
        if (usbConnection == null) {

            if (!usbManager.hasPermission(usbDevice)) {
                status("connection failed: permission denied");
            } else {
                status("connection failed: open failed");
            }
            return;
        }
        try {

            mUsbSerialPort.open(usbConnection);
            // The serial link is fixed at 9600 baud, 8 data bits, 1 stop bit and no parity.
            mUsbSerialPort.setParameters(9600, UsbSerialPort.DATABITS_8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE);
            usbIoManager = new SerialInputOutputManager(mUsbSerialPort, this);
            ExecutorService ioExecutor = Executors.newSingleThreadExecutor();
            ioExecutor.submit(usbIoManager);
            // shutdown() stops new tasks from being accepted but lets the submitted io manager
            // keep running. The executor's thread therefore ends when the manager's run loop
            // returns.
            ioExecutor.shutdown();
            sendUsbConnectSuccessful(1);
            status("connected");
            connected = true;
        } catch (Exception e) {
            status("connection failed: " + e.getMessage());
            disconnect();
        }
    }

    /**
     * Also reached when nothing was connected, so the client can get a 0 state without ever having
     * had a 1. The reader is stopped before the port is closed, and a close error is ignored
     * because the port is dropped anyway.
     */
    private void disconnect() {
        sendUsbConnectSuccessful(0);
        connected = false;
        if (usbIoManager != null) {
            usbIoManager.stop();
        }
        usbIoManager = null;
        if (mUsbSerialPort == null) return;
        try {
            mUsbSerialPort.close();
        } catch (IOException ignored) {
        }
        mUsbSerialPort = null;
    }

    /**
     * Writes on the caller's thread, waiting up to WRITE_WAIT_MILLIS. The hex dump is only logged.
     */
    private void send(byte[] data) {
        if (!connected) {
            ToastUtil.longToast(this, "not connected");
            return;
        }
        try {
            SpannableStringBuilder spn = new SpannableStringBuilder();
            spn.append("send ").append(String.valueOf(data.length)).append(" bytes\n");
            spn.append(HexConversionUtils.bytesToHex(data)).append("\n");
            status(spn.toString());
            mUsbSerialPort.write(data, WRITE_WAIT_MILLIS);
        } catch (Exception e) {
            onRunError(e);
        }
    }

    private void read() {
        if (!connected) {
            ToastUtil.longToast(this, "not connected");
            return;
        }
        try {
            byte[] buffer = new byte[8192];
            // Blocks for up to READ_WAIT_MILLIS, and the 8192-byte buffer is cut down to the count
            // the port returns before it is handed on.
            int len = mUsbSerialPort.read(buffer, READ_WAIT_MILLIS);
            receive(Arrays.copyOf(buffer, len));
        } catch (IOException e) {

            status("connection lost: " + e.getMessage());
            disconnect();
        }
    }

    /**
     * The text summary is only logged. The raw bytes go to the client through
     * sendUsbCallBackMessageData(), which drops empty arrays.
     */
    private void receive(byte[] data) {
        SpannableStringBuilder spn = new SpannableStringBuilder();
        spn.append("receive ").append(String.valueOf(data.length)).append(" bytes\n");
        if (data.length > 0) spn.append(HexConversionUtils.bytesToHex(data)).append("\n");

        sendUsbCallBackMessageData(data);
        Timber.i("UsbSerial receive %s", spn.toString());
    }

    void status(String str) {
        SpannableStringBuilder spn = new SpannableStringBuilder(str + '\n');
        spn.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.public_color_53A8F4)), 0, spn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Timber.i("UsbSerial status %s", spn.toString());
    }

    /**
     * One scan result: a device, a port index within its driver's port list, and the driver, which
     * is null when probing found none.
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
     * Registered on the application context from init(), and unregistered in onDestroy().
     */
    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                // A newly attached device replaces the current one, after any open port is
                // closed, and goes straight to the permission check.
                if (mUsbSerialPort != null) disconnect();
                usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (usbManager == null) return;
                //设置USB权限
                getUsbPermission(context);
                return;
            }
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // Only a detach whose device name matches the stored device closes the connection.
                // Unplugging any other device is ignored.
                if (device == null) return;
                String deviceName = device.getDeviceName();
                if (usbDevice != null && usbDevice.getDeviceName().equals(deviceName)) {//判断拔出的USB和已连接的一致
                    //关闭USB连接
                    disconnect();
                }

            }
        }
    };

    private final BroadcastReceiver mUsbPermissionActionReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!ACTION_USB_PERMISSION.equals(action)) return;
            // Locks the receiver object itself, so two permission broadcasts cannot run their
            // connect steps at the same time.
            synchronized (this) {
                UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (!intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                    Toast.makeText(context, "拒绝该USB设备权限", Toast.LENGTH_LONG).show();
                    return;
                }
                // The granted device replaces the stored one before connect(), so connect() opens
                // the device the permission was granted for.
                if (usbDevice == null) return;
                UsbSerialConnectService.this.usbDevice = usbDevice;
                connect();
            }
        }
    };

    /**
     * Holds the service through a WeakReference so that queued messages do not keep a destroyed
     * service reachable.
     */
    private static class MessengerHandler extends Handler {
        private final WeakReference<UsbSerialConnectService> weakReference;

        MessengerHandler(UsbSerialConnectService service) {
            weakReference = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            UsbSerialConnectService service = weakReference.get();
            switch (msg.what) {
                /* 连接这个service服务的请求 */
                case 1000:
                    Timber.e("USB connect，服务接收连接请求，初始化USB服务");
                    service.cMessenger = msg.replyTo;
                    service.init();
                    break;
                /* 处理Service接收到的消息 */
                case 1002:
                    // The client Messenger is replaced on every send request, so replies go to
                    // whichever client sent last.
                    service.cMessenger = msg.replyTo;
                    service.sendContent = (byte[]) msg.obj;
                    // A null payload is ignored. Otherwise the bytes are written only while
                    // connected, and send() shows a toast if not.
                    if (service.sendContent != null)
                        service.send(service.sendContent);
                    break;
                default:
                    break;
            }
        }
    }

    private enum UsbPermission {Unknown, Requested, Granted, Denied}

    /**
     * 获取USB设备操作权限
     *
     * @param context 上下文对象
     */
    private void getUsbPermission(Context context) {
        // Without permission, a request is made whose PendingIntent broadcasts
        // ACTION_USB_PERMISSION. mUsbPermissionActionReceiver then connects when access is granted
        // and only shows a toast when it is refused.
        if (usbDevice == null) return;
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        // The receiver is registered once on the application context; it is unregistered at once
        // when permission is already held, and otherwise stays registered for the permission
        // broadcast.
        if (!permissionReceiverRegistered) {
            getApplicationContext().registerReceiver(mUsbPermissionActionReceiver,
                    filter);
            permissionReceiverRegistered = true;
        }
        if (usbManager.hasPermission(usbDevice)) {
            if (mUsbPermissionActionReceiver != null) {
                getApplicationContext().unregisterReceiver(mUsbPermissionActionReceiver);
                permissionReceiverRegistered = false;
            }
            //连接进程
            connect();
            return;
        }
        PendingIntent mPermissionIntent = PendingIntent.getBroadcast(this, 0,
                new Intent(ACTION_USB_PERMISSION), 0);
        usbManager.requestPermission(usbDevice, mPermissionIntent);
    }

    /**
     * result is 1 after a successful connect() and 0 from every disconnect(). The message carries
     * mMessenger so the client can reply to this service.
     */
    private void sendUsbConnectSuccessful(int result) {
        if (mMessenger == null) return;
        /* 给目标发送消息 */
        Message message = new Message();
        message.what = 1001;
        message.arg1 = result;
        message.replyTo = mMessenger;

        /* 客户端Messenger为空时不发送 */
        if (cMessenger == null)
            return;
        try {
            cMessenger.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回USB主机处理后数据 回调
     *
     * @param content 内容
     */
    private void sendUsbCallBackMessageData(byte[] content) {
        // Empty or null reads are not forwarded, so the client only ever gets what 1006 messages
        // with at least one byte in obj.
        if (content == null || content.length == 0) return;
        if (mMessenger == null || handler == null) return;
        /* 给目标发送消息 */
        Message message = handler.obtainMessage();
        message.what = 1006;
        message.replyTo = mMessenger;
        /* 发送数据 */
        message.obj = content;
        try {
            cMessenger.send(message);
        } catch (RemoteException e) {
            Timber.tag(LOG_TAG).e("向Activity传输数据失败");
        }

    }


}
