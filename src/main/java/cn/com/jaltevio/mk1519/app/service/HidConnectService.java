/*
 * An Android bound service that links a client, through a Messenger, to a USB HID device. Message
 * 1000 stores the client's reply Messenger and runs init. init watches attach and detach events,
 * picks a device and its first HID interface, and asks for permission. Once access is granted,
 * connectUsbDevice opens and claims the interface, reports status 1 and starts a background reader
 * on the interrupt IN endpoint. Message 1002 stores a payload and writes it on a pool thread, with
 * a 200 ms throttle. closeUsbDevice reports status 0. The USB fields are changed by the receivers
 * and the handler, and pool threads read them.
 */
package cn.com.jaltevio.mk1519.app.service;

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

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class HidConnectService extends Service {
    private static final String LOG_TAG = "HidConnectService";
    private UsbManager usbManager;
    private UsbDevice usbDevice;
    private UsbInterface usbInterface;
    private UsbDeviceConnection usbDeviceConnection;
    private Messenger mMessenger;
    private Messenger cMessenger;
    private UsbEndpoint usbEndpointOut;
    private UsbEndpoint usbEndpointIn;
    /**
     * Holds the latest payload from message 1002 or 1003. The send task reads it when it runs, so
     * a newer message replaces a payload that has not yet been sent.
     */
    private byte[] sendContent;
    private boolean usbReceiverRegistered;
    private boolean permissionReceiverRegistered;
    private Future<?> readerFuture;
    /**
     * Time of the last accepted write, shared by the bulk and control write paths.
     */
    private long lastTime = 0L;
    /**
     * A single Runnable instance, so removeCallbacks can cancel an earlier delayed resend before a
     * new one is posted.
     */
    private final Runnable sendHeld = this::sendBulkTransfer;
    private Handler handler = new MessengerHandler(this);

    @Override
    public void onCreate() {
        super.onCreate();
        // Wrapping the handler means messages the client sends through the binder are handled by
        // MessengerHandler.
        mMessenger = new Messenger(handler);
    }


    /**
     * 获取返回Messenger的Binder
     *
     * @param intent Intent
     * @return IBinder
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    /**
     * 解绑Service
     *
     * @param intent Intent
     * @return boolean
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }


    @Override
    public void onDestroy() {
        // The device is closed first because closeUsbDevice posts a status message through the
        // handler, which may be cleared below.
        closeUsbDevice();
        cMessenger = null;
        if (usbReceiverRegistered) {
            getApplicationContext().unregisterReceiver(mUsbReceiver);
            usbReceiverRegistered = false;
        }
        unregisterPermissionReceiver();
        // shutdownNow interrupts the reader loop and any running send task, and drops queued
        // tasks.
        threadPoolExecutor.shutdownNow();
        if (handler != null) {
            if (handler.getLooper() == Looper.getMainLooper()) {
                handler = null;
            }
        }
        super.onDestroy();
    }

    /**
     * The steps run in this order because each one reads the field set by the step before it: the
     * manager, then the device, then the interface, then the permission request.
     */
    public void init() {

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        getApplicationContext().registerReceiver(mUsbReceiver, intentFilter);
        usbReceiverRegistered = true;

        getUsbManager();
        getUsbDevice();
        getUsbInterface();
        getUsbPermission(this);
    }

    private BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // The attached device replaces the current one, and permission is requested only if it
            // exposes an HID interface.
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                usbDevice = device;
                getUsbInterface();
                if (usbManager == null) {
                    return;
                }
                if (usbInterface == null) {
                    return;
                }
                getUsbPermission(context);

            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                // This local shadows the field, so the device is closed only when the detached
                // device's name matches the current one.
                UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (usbDevice == null) {
                    return;
                }
                String name = usbDevice.getDeviceName();
                if (HidConnectService.this.usbDevice != null && HidConnectService.this.usbDevice.getDeviceName().equals(name)) {
                    closeUsbDevice();
                }
            }
        }
    };

    private void getUsbManager() {
        //1.USB管理器
        usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
    }

    private void getUsbDevice() {
        //2.获取USB设备
        if (usbManager == null) return;
        // Every device in the map overwrites usbDevice, so the last one visited in map order is
        // kept, and a toast is shown for each device.
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        if (deviceList.isEmpty()) {
            Toast.makeText(this, "请连接USB设备至PAD！", Toast.LENGTH_SHORT).show();
        } else {
            for (UsbDevice device : deviceList.values()) {
                usbDevice = device;
                Toast.makeText(this, "发现待匹配设备", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void getUsbInterface() {
        if (usbDevice == null) return;
        usbInterface = null;
        int interfaceCount = usbDevice.getInterfaceCount();
        for (int i = 0; i < interfaceCount; i++) {
            UsbInterface anInterface = usbDevice.getInterface(i);
            // Takes the first HID-class interface. If none matches, usbInterface stays null.
            if (UsbConstants.USB_CLASS_HID == anInterface.getInterfaceClass()) {
                usbInterface = anInterface;
                break;
            }
        }
    }

    /**
     * If permission is already held, the device connects at once. Otherwise the system sends the
     * result as a broadcast to mUsbPermissionActionReceiver, which is registered at most once, as
     * guarded by the flag.
     */
    private void getUsbPermission(Context context) {
        if (usbDevice == null) return;
        String USB_PERMISSION = "com.android.example.USB_PERMISSION";
        IntentFilter filter = new IntentFilter(USB_PERMISSION);
        if (!permissionReceiverRegistered) {
            getApplicationContext().registerReceiver(mUsbPermissionActionReceiver, filter);
            permissionReceiverRegistered = true;
        }
        if (usbManager.hasPermission(usbDevice)) {
            connectUsbDevice(context);
        } else {
            PendingIntent mPermissionIntent = PendingIntent.getBroadcast(this, 0, new Intent(USB_PERMISSION), 0);
            usbManager.requestPermission(usbDevice, mPermissionIntent);
        }
    }

    private final BroadcastReceiver mUsbPermissionActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!"com.android.example.USB_PERMISSION".equals(action)) {
                return;
            }
            UsbDevice u;
            // The lock is the receiver itself. On denial only a toast is shown, and usbDevice is
            // left unchanged.
            synchronized (this) {
                u = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // 是否拥有权限
                boolean isGranted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                if (isGranted) {
                    if (u == null) return;
                    usbDevice = u;
                    connectUsbDevice(context);
                    return;
                }
                Toast.makeText(context, "拒绝该USB设备权限", Toast.LENGTH_LONG).show();

            }
        }
    };

    private void unregisterPermissionReceiver() {
        if (permissionReceiverRegistered) {
            getApplicationContext().unregisterReceiver(mUsbPermissionActionReceiver);
            permissionReceiverRegistered = false;
        }
    }

    /**
     * Unregistering the permission receiver here clears the flag, so a later getUsbPermission call
     * registers it again. Any earlier connection is closed before the device is reopened. Claiming
     * with force set to true detaches any kernel driver bound to the interface.
     */
    private void connectUsbDevice(Context context) {
        if (usbManager == null || usbDevice == null || usbInterface == null) {
            return;
        }
        unregisterPermissionReceiver();
        // 打开设备
        if (usbDeviceConnection != null) {
            usbDeviceConnection.close();
        }
        usbDeviceConnection = usbManager.openDevice(usbDevice);
        if (usbDeviceConnection == null) return;
        String serialNumber = usbDeviceConnection.getSerial();
        if (usbDevice == null || serialNumber == null) {
            return;
        }
        // 与之通信的接口
        if (!usbDeviceConnection.claimInterface(usbInterface, true)) {
            closeUsbDevice();
            return;
        }

        // Status 1 is reported before the endpoints are resolved, so getUsbEndPoint can still
        // throw after the client has been told it is connected.
        sendUsbConnectSuccessful(1);
        getUsbEndPoint();
    }


    /**
     * Only interrupt-type endpoints are used, and the last one in each direction wins. A missing
     * OUT endpoint leaves usbEndpointOut null, and writes then return without sending.
     */
    private void getUsbEndPoint() {
        if (usbInterface == null) return;
        UsbEndpoint epOut = null;
        UsbEndpoint epIn = null;
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint ep = usbInterface.getEndpoint(i);
            if (UsbConstants.USB_ENDPOINT_XFER_INT == ep.getType()) {
                if (UsbConstants.USB_DIR_IN == ep.getDirection()) {
                    epIn = ep;
                } else {
                    if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                        epOut = ep;
                    }
                }
            }
        }
        if (epIn == null) {
            throw new IllegalArgumentException("not all endpoints found");
        }
        usbEndpointOut = epOut;
        usbEndpointIn = epIn;

        // Each successful connect starts one reader task and cancels the previous one. A reader
        // holds a pool thread until it is cancelled.
        if (readerFuture != null) {
            readerFuture.cancel(true);
        }
        readerFuture = threadPoolExecutor.submit(new ReceiveBulkRunnable());
    }

    /**
     * Status 0 is sent even when there is no open connection. Cancelling with interrupt ends the
     * reader loop.
     */
    private void closeUsbDevice() {
        sendUsbConnectSuccessful(0);
        if (readerFuture != null) {
            readerFuture.cancel(true);
            readerFuture = null;
        }
        if (usbDeviceConnection == null) {
            return;
        }
        if (usbInterface != null) {
            usbDeviceConnection.releaseInterface(usbInterface);
            usbInterface = null;
        }
        usbDeviceConnection.close();
        usbDevice = null;
        usbDeviceConnection = null;
    }

    /**
     * The message goes through this service's own handler, and case 1001 forwards it to the
     * client.
     */
    private void sendUsbConnectSuccessful(int status) {
        Message msg = new Message();
        msg.what = 1001;
        msg.arg1 = status;
        handler.sendMessage(msg);
    }


    /**
     * Reads up to 11 bytes with a 500 ms timeout. The fields are copied into locals so a close on
     * another thread cannot null them between the check and the transfer. The whole buffer is
     * logged even when rs, the byte count, is smaller, and the data is only logged.
     */
    public void receiveResultByBulk() {
        byte[] bytes = new byte[11];
        UsbDeviceConnection connection = usbDeviceConnection;
        UsbEndpoint endpointIn = usbEndpointIn;
        if (connection == null || endpointIn == null) {
            return;
        }
        int rs = connection.bulkTransfer(endpointIn, bytes, bytes.length, 500);
        if (rs < 0) {
            Timber.tag(LOG_TAG).e("接收失败");
        } else {
            Timber.tag(LOG_TAG).e(HexConversionUtils.bytesToHex(bytes));
            Timber.tag(LOG_TAG).e("接收成功");
        }

    }

    /**
     * 3 core threads, 5 at most, and a queue of 50. Threads beyond 3 are created only when the
     * queue is full, and execute throws RejectedExecutionException once 5 threads are busy and 50
     * tasks are waiting.
     */
    final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
            3,
            5,
            1,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(50)
    );

    public class ReceiveBulkRunnable implements Runnable {
        @Override
        public void run() {
            // Each pass takes up to 500 ms of read timeout plus a 200 ms sleep. An interrupt is
            // logged and ends the loop.
            while (!Thread.currentThread().isInterrupted()) {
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
     * Runs one write attempt on a pool thread and reads sendContent at that time, not when it was
     * queued.
     */
    public class SendBulkRunnable implements Runnable {
        @Override
        public void run() {
            transmitDataByBulk();
        }
    }

    /**
     * A deferred send is posted to the handler as sendHeld. It then calls sendBulkTransfer, which
     * queues a new task that goes through this check again.
     */
    private void transmitDataByBulk() {
        final byte[] bytes = sendContent;
        long currentTime = System.currentTimeMillis();
        // Writes within 200 ms of the last accepted one are held back, and the latest one is sent
        // once the 200 ms have passed. For example, with the last write at 1000 ms, a call at
        // 1150 ms is sent at 1200 ms.
        if (200 > currentTime - lastTime) {
            Handler h = handler;
            if (h != null) {
                h.removeCallbacks(sendHeld);
                h.postDelayed(sendHeld, 200 - (currentTime - lastTime));
            }
            return;
        }
        lastTime = currentTime;
        // lastTime is updated before the payload and connection are checked, so an attempt that
        // sends nothing still starts a new 200 ms window.
        if (bytes == null || bytes.length == 0 || usbDeviceConnection == null || usbEndpointOut == null) {
            return;
        }
        try {

            Timber.tag("LOG_TAG").e(HexConversionUtils.bytesToHex(bytes));
            // Uses a 200 ms timeout. A negative result means failure and leads to a pause of about
            // 20 ms before returning.
            int rs = usbDeviceConnection.bulkTransfer(usbEndpointOut, bytes, bytes.length, 200);
            if (rs < 0) {
                Timber.tag(LOG_TAG).e("写入失败");
                synchronized (this) {
                    wait(10);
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
     * Calls within 500 ms of the last accepted write are dropped rather than deferred. Because
     * lastTime is shared with the bulk path, each path resets the other's window.
     */
    private void transmitDataByControl(byte[] bytes) {
        long currentTime = System.currentTimeMillis();
        if (500 > currentTime - lastTime) {
            return;
        }
        lastTime = currentTime;
        if (bytes == null || bytes.length == 0 || usbDeviceConnection == null || usbEndpointOut == null) {
            return;
        }
        Timber.tag(LOG_TAG).e("发送失败");
    }

    private void sendBulkTransfer() {
        // After onDestroy has shut the pool down, held sends are discarded here instead of being
        // rejected.
        if (threadPoolExecutor.isShutdown()) return;
        threadPoolExecutor.execute(new SendBulkRunnable());
    }

    /**
     * The weak reference keeps queued messages from holding the service in memory.
     */
    private static class MessengerHandler extends Handler {
        private WeakReference<HidConnectService> weakReference;

        MessengerHandler(HidConnectService activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            HidConnectService activity = weakReference.get();
            switch (msg.what) {
                case 1000:
                    // Stores the client's reply Messenger before init, so the status messages sent
                    // during connection have somewhere to go.
                    activity.cMessenger = msg.replyTo;
                    activity.init();
                    break;
                // The status is forwarded with replyTo set to this service's Messenger. It is
                // dropped when no client Messenger is stored.
                case 1001:
                    int status = msg.arg1;
                    Message send = Message.obtain();
                    send.what = 1001;
                    send.arg1 = status;
                    send.replyTo = activity.mMessenger;
                    if (activity.cMessenger == null) break;
                    try {
                        activity.cMessenger.send(send);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                // Each write message replaces the stored client Messenger with its replyTo. A null
                // payload stops handling before any send is scheduled.
                case 1002:
                    activity.cMessenger = msg.replyTo;
                    activity.sendContent = (byte[]) msg.obj;
                    //将数据写入USB
                    if (activity.sendContent == null) return;
                    activity.sendBulkTransfer();
                    break;
                case 1003:
                    activity.cMessenger = msg.replyTo;
                    activity.sendContent = (byte[]) msg.obj;
                    //将数据写入USB
                    if (activity.sendContent == null) return;
                    activity.transmitDataByControl(activity.sendContent);
                    break;
                // Replies with an empty message whose what is 0.
                case 1004:
                    Message stopMessage = Message.obtain();
                    stopMessage.replyTo = activity.mMessenger;
                    try {
                        activity.cMessenger.send(stopMessage);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }
}
