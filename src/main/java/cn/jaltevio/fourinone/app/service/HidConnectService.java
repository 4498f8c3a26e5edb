/*
 * Runs a bound Android service that finds a USB HID interface, gets permission for it, opens it,
 * then reads from and writes to its interrupt endpoints. Clients talk to it through a Messenger.
 * USB_CONNECT stores the reply messenger and starts the chain that finds the device and interface,
 * asks for permission and connects. The two send codes carry a byte array to write out. Connect
 * and disconnect results return to the client as USB_CONNECT_SUCCESSFUL, with arg1 set to 1 or 0.
 * Once an IN endpoint is found, a pool task polls it; bulk writes also run on the pool and are
 * spaced at least 200 ms apart by a shared last-send time.
 */
package cn.jaltevio.fourinone.app.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.widget.Toast;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class HidConnectService extends Service {

    private static final String LOG_TAG = "HidConnectService";

    /**
     * Message codes shared with the client. USB_CONNECT, both send codes and USB_DISCONNECT arrive
     * from the client. USB_CONNECT_SUCCESSFUL is posted internally and then forwarded to the
     * client.
     */
    private static final int USB_CONNECT = 1000;
    private static final int USB_CONNECT_SUCCESSFUL = 1001;
    private static final int SEND_DATA_BULK_TRANSFER = 1002;
    private static final int SEND_DATA_CONTROL_TRANSFER = 1003;
    private static final int USB_DISCONNECT = 1004;

    private UsbManager usbManager;
    private UsbDevice usbDevice;
    private UsbEndpoint usbEndpointIn;
    private UsbEndpoint usbEndpointOut;
    private UsbInterface usbInterface;
    private UsbDeviceConnection usbDeviceConnection;
    /**
     * Prevents the attach and detach receiver from being registered twice when init runs more than
     * once.
     */
    private boolean usbReceiverRegistered;
    /**
     * Set when the receive loop is submitted and never cleared in this class, so at most one loop
     * is started per service instance.
     */
    private boolean receiveStarted;

    private BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // On attach, the new device replaces the current one. Permission is requested only
            // when a manager exists and an HID interface has been selected.
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                getUsbInterface();
                if (null != usbManager && null != usbInterface) {
                    getUsbPermission(context);
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                UsbDevice usb = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (null == usb) {
                    return;
                }
                String deviceName = usb.getDeviceName();
                // Only a detach of the device in use closes the connection, matched by device
                // name. Other devices are ignored.
                if (usbDevice != null) {
                    if (usbDevice.getDeviceName().equals(deviceName)) {
                        closeUsbDevice();
                    }
                }
            }
        }
    };

    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    private final BroadcastReceiver mUsbPermissionActionReceiver = new BroadcastReceiver() {
        public void onReceive(final Context context, Intent intent) {
            if (ACTION_USB_PERMISSION.equals(intent.getAction())) {
                synchronized (this) {
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // When permission is granted for a device, that device becomes current and
                    // connectUsbDevice unregisters this receiver. On denial the receiver is
                    // unregistered here and a toast is shown.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        //call method to set up device communication
                        if (null == usbDevice) {
                            return;
                        }
                        HidConnectService.this.usbDevice = usbDevice;
                        connectUsbDevice(context);
                    } else {
                        context.unregisterReceiver(this);
                        Toast.makeText(context, "拒绝该USB设备权限", Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds the client-facing messenger to the handler created at field initialization, so
        // every client message is processed by MessengerHandler.
        mMessenger = new Messenger(handler);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Clients send commands through this binder. Replies go to the messenger they pass in
        // replyTo.
        return mMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        if (usbReceiverRegistered) {
            getApplicationContext().unregisterReceiver(mUsbReceiver);
            usbReceiverRegistered = false;
        }
        // shutdownNow interrupts the pool threads, which ends the receive loop at its sleep, and
        // drops queued send tasks before the connection is closed.
        threadPoolExecutor.shutdownNow();
        // closeUsbDevice posts a disconnect status through the handler. That post happens before
        // the handler field is cleared below.
        closeUsbDevice();
        cMessenger = null;
        if (null != handler && Looper.getMainLooper() == handler.getLooper()) {
            handler = null;
        }
        super.onDestroy();
    }

    /**
     * Reached from a USB_CONNECT message. Attach and detach listening is registered only once. It
     * then tries to connect to a device that is already plugged in.
     */
    public void init() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        if (!usbReceiverRegistered) {
            getApplicationContext().registerReceiver(mUsbReceiver, intentFilter);
            usbReceiverRegistered = true;
        }
        getUsbManager();
        getUsbDevice();
        getUsbInterface();
        getUsbPermission(this);
    }

    /**
     * 获取到系统的 UsbManager
     */
    private void getUsbManager() {
        usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
    }

    /**
     * 获取到对应usb的信息
     */
    private void getUsbDevice() {
        if (null == usbManager) {
            return;
        }
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        if (deviceList.isEmpty()) {
            Toast.makeText(this, "请连接USB设备至PAD！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Each device in the map is assigned in turn, so the device kept is the last one the
        // iteration yields. A toast is shown for each device.
        Iterator<UsbDevice> iterator = deviceList.values().iterator();
        while (iterator.hasNext()) {
            usbDevice = iterator.next();
            Toast.makeText(this, "发现待匹配设备", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 获取到指定HID接口
     */
    private void getUsbInterface() {
        if (null == usbDevice) {
            return;
        }
        // Cleared first, so a device without an HID interface leaves no interface selected rather
        // than the previous device's one.
        usbInterface = null;
        int interfaceCount = usbDevice.getInterfaceCount();
        for (int i = 0; i < interfaceCount; i++) {
            UsbInterface intf = usbDevice.getInterface(i);
            // Interface class 3 is the USB HID class; the first matching interface is used.
            if (3 == intf.getInterfaceClass()) {
                usbInterface = intf;
                break;
            }
        }
    }

    /**
     * 获取到操作设备的权限
     */
    private void getUsbPermission(Context context) {
        if (null == usbDevice) {
            return;
        }
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        // Registered on every call and unregistered in connectUsbDevice or on denial.
        context.registerReceiver(mUsbPermissionActionReceiver, filter);

        // If permission is already held, the connection opens at once. Otherwise the system
        // answers later with an ACTION_USB_PERMISSION broadcast to the receiver registered above.
        if (usbManager.hasPermission(usbDevice)) {
            connectUsbDevice(context);
        } else {
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
                    new Intent(ACTION_USB_PERMISSION), 0);
            usbManager.requestPermission(usbDevice, pendingIntent);
        }
    }

    /**
     * 连接到usb
     */
    private void connectUsbDevice(Context context) {
        // Unregistered here because getUsbPermission registers this receiver before every path
        // that leads to this method.
        context.unregisterReceiver(mUsbPermissionActionReceiver);
        if (null == usbManager || null == usbDevice || null == usbInterface) {
            return;
        }
        // Any earlier connection is closed before a new one opens, so only one connection stays
        // open.
        if (null != usbDeviceConnection) {
            usbDeviceConnection.close();
        }
        usbDeviceConnection = usbManager.openDevice(usbDevice);
        if (null == usbDeviceConnection) {
            return;
        }
        String serial = usbDeviceConnection.getSerial();
        if (null != usbDevice) {
            // Without a serial number the method stops before claiming the interface or looking up
            // endpoints.
            if (null == serial) {
                return;
            }
            // force=true lets the claim detach a kernel driver bound to the interface.
            if (!usbDeviceConnection.claimInterface(usbInterface, true)) {
                //失败
                closeUsbDevice();
                return;
            }
            // Connected status goes out before endpoint lookup. If no IN endpoint exists,
            // getUsbEndPoint throws and the receive loop is not started.
            sendUsbConnectSuccessful(1);
            try {
                getUsbEndPoint();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * find the HID end points
     */
    private void getUsbEndPoint() {
        if (null == usbInterface) {
            return;
        }
        UsbEndpoint ep_in = null, ep_out = null;
        // Only interrupt-type endpoints are kept; if several share a direction, the last one wins.
        // An OUT endpoint is optional, and without one the send methods return before writing.
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint ep = usbInterface.getEndpoint(i);
            if (UsbConstants.USB_ENDPOINT_XFER_INT == ep.getType()) {
                if (UsbConstants.USB_DIR_IN == ep.getDirection()) {
                    ep_in = ep;
                } else if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                    ep_out = ep;
                }
            }
        }
        if (ep_in == null) {
            throw new IllegalArgumentException("not all endpoints found");
        }
        usbEndpointOut = ep_out;
        usbEndpointIn = ep_in;
        //开始循环收取数据
        if (!receiveStarted && !threadPoolExecutor.isShutdown()) {
            receiveStarted = true;
            threadPoolExecutor.execute(new ReceiveBulkRunnable());
        }
    }

    /**
     * 关闭连接
     */
    private void closeUsbDevice() {
        // The disconnect status is sent whether or not a connection was open.
        sendUsbConnectSuccessful(0);
        if (null == usbDeviceConnection) {
            return;
        }
        if (null != usbInterface) {
            usbDeviceConnection.releaseInterface(usbInterface);
            usbInterface = null;
        }
        usbDeviceConnection.close();
        // With these cleared, the reader and the senders return early until a new connection is
        // made.
        usbDevice = null;
        usbDeviceConnection = null;
    }


    /**
     * send the connection status to main thread
     *
     * @param result 1 连接，0 断开
     */
    private void sendUsbConnectSuccessful(int result) {
        // The handler forwards this to cMessenger; without one, set by USB_CONNECT, it is dropped.
        Message message = new Message();
        message.what = USB_CONNECT_SUCCESSFUL;
        message.arg1 = result;
        handler.sendMessage(message);
    }

    /**
     * 接收数据
     */
    public void receiveResultByBulk() {
        // Reads one report of at most 11 bytes with a 500 ms timeout. The whole buffer is logged,
        // even when fewer bytes arrive.
        byte[] buffer = new byte[11];
        // Each field is read once, so the null check and the transfer use the same objects.
        UsbDeviceConnection connection = usbDeviceConnection;
        UsbEndpoint endpointIn = usbEndpointIn;
        if (null == connection || null == endpointIn) {
            return;
        }
        int len = connection.bulkTransfer(endpointIn, buffer, buffer.length, 500);
        if (len < 0) {
            Timber.tag(LOG_TAG).e("接收失败");
        } else {
            Timber.tag(LOG_TAG).e(HexConversionUtils.bytesToHex(buffer));
            Timber.tag(LOG_TAG).e("接收成功");
        }

    }


    public class ReceiveBulkRunnable implements Runnable {

        @Override
        public void run() {
            // Polls about every 200 ms plus the read timeout. Interruption is logged and ends the
            // loop.
            while (true) {
                try {
                    receiveResultByBulk();
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }


    /**
     * 上次发送时间
     */
    private long lastTime = 0;
    /**
     * Latest payload from the client. It is set on the handler thread and copied when a
     * SendBulkRunnable is built.
     */
    private byte[] sendContent;
    /**
     * A single Runnable instance lets removeCallbacks cancel an earlier delayed send before a new
     * one is posted, so at most one held send waits at a time.
     */
    private final Runnable sendHeld = this::sendBulkTransfer;

    private void transmitDataByBulk(byte[] sendBytes) {
        long currentTimeMillis = System.currentTimeMillis();
        // Calls within 200 ms of the last attempt are held back, and the latest one is sent once
        // the 200 ms have passed. Example: last attempt at 1000, a call at 1150 is sent at 1200.
        // lastTime is shared with the control path.
        // Updated before the payload checks, so an empty payload also starts the window.
        synchronized (this) {
            if (200 > currentTimeMillis - lastTime) {
                Handler h = handler;
                if (h != null) {
                    h.removeCallbacks(sendHeld);
                    h.postDelayed(sendHeld, 200 - (currentTimeMillis - lastTime));
                }
                return;
            }
            lastTime = currentTimeMillis;
        }
        if (null == sendBytes || 0 == sendBytes.length) {
            return;
        }
        if (null == usbDeviceConnection || null == usbEndpointOut) {
            return;
        }
        try {
            Timber.tag("LOG_TAG").e(HexConversionUtils.bytesToHex(sendBytes));
            int rs = usbDeviceConnection.bulkTransfer(usbEndpointOut, sendBytes, sendBytes.length, 200);
            // On failure the task waits about 10 ms on this object's monitor and then sleeps 10 ms
            // more. The payload is not sent again.
            if (rs < 0) {
                Timber.tag(LOG_TAG).e("写入失败");
                synchronized (this) {
                    wait(10L);
                    notifyAll();
                }
                Thread.sleep(10);
            } else {
                Timber.tag(LOG_TAG).e("写入成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 控制传输发送, 目前只记录失败日志
     */
    private void transmitDataByControl(byte[] bytes) {
        // Uses a 500 ms window on the same lastTime as bulk sends, and a call inside the window is
        // dropped rather than deferred. Example: with the last send at 1000, a control call at
        // 1300 returns without effect.
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this) {
            if (500 > currentTimeMillis - lastTime) {
                return;
            }
            lastTime = currentTimeMillis;
        }
        if (null == bytes || 0 == bytes.length) {
            return;
        }
        if (null == usbDeviceConnection || null == usbEndpointOut) {
            return;
        }
        Timber.tag(LOG_TAG).e("发送失败");
    }

    private void sendBulkTransfer() {
        // After shutdown, execute would throw RejectedExecutionException, so the method returns
        // first.
        if (threadPoolExecutor.isShutdown()) {
            return;
        }
        threadPoolExecutor.execute(new SendBulkRunnable());
    }

    public class SendBulkRunnable implements Runnable {
        // Keeps the sendContent it was created with, so a newer message does not replace it.
        private final byte[] content = sendContent;

        @Override
        public void run() {
            transmitDataByBulk(content);
        }
    }

    private static class MessengerHandler extends Handler {

        private WeakReference<HidConnectService> weakReference;

        MessengerHandler(HidConnectService service) {
            weakReference = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {

            HidConnectService service = weakReference.get();
            switch (msg.what) {
                case USB_CONNECT:
                    // USB_CONNECT and both send codes store replyTo, so replies go to the latest
                    // of those senders.
                    service.cMessenger = msg.replyTo;
                    service.init();
                    break;
                // Status posted by sendUsbConnectSuccessful. It is copied into a fresh message
                // carrying this service's messenger, and it is dropped when no client messenger is
                // stored.
                case USB_CONNECT_SUCCESSFUL:
                    int result = msg.arg1;
                    Message message = Message.obtain();
                    message.what = USB_CONNECT_SUCCESSFUL;
                    message.arg1 = result;
                    message.replyTo = service.mMessenger;
                    try {
                        if (service.cMessenger != null)
                            service.cMessenger.send(message);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                case SEND_DATA_BULK_TRANSFER:
                    service.cMessenger = msg.replyTo;
                    // The payload is captured by the SendBulkRunnable built in sendBulkTransfer,
                    // or later by the one built when a held send fires.
                    service.sendContent = (byte[]) msg.obj;
                    if (null == service.sendContent) {
                        return;
                    }
                    service.sendBulkTransfer();
                    break;
                case SEND_DATA_CONTROL_TRANSFER:
                    service.cMessenger = msg.replyTo;
                    service.sendContent = (byte[]) msg.obj;
                    if (null == service.sendContent) {
                        return;
                    }
                    // Control sends run directly on the handler thread, not on the pool.
                    service.transmitDataByControl(service.sendContent);
                    break;
                case USB_DISCONNECT:
                    // The reply has what 0 and no data; only replyTo is set.
                    Message m2 = Message.obtain();
                    m2.replyTo = service.mMessenger;
                    try {
                        service.cMessenger.send(m2);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private Handler handler = new MessengerHandler(this);

    private Messenger mMessenger;

    private Messenger cMessenger;

    /**
     * Three core threads, at most five, and a queue of 50. New tasks queue once three threads
     * exist. Threads four and five start only when the queue is full, and past that execute
     * throws. One core thread stays busy with the receive loop.
     */
    final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 5,
            1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(50));

}
