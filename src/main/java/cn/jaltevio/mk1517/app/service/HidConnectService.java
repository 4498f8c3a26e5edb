/*
 * Bound Android service that finds a USB device, gets permission for it, claims its interface of
 * class 3 and exchanges data over interrupt endpoints, all driven by messages from a client. A
 * client binds, then sends what 1000 with replyTo set. That starts init: it registers
 * attach/detach listening, picks a device and interface, and then either connects or asks for
 * permission. Connecting opens and claims the interface, reports status 1 as what 1001, finds the
 * endpoints and starts a receive loop on the pool. What 1002 stores a payload and queues a bulk
 * send; closing reports status 0 and cancels the loop. The connection, endpoints, sendContent and
 * lastTime are shared between the handler thread, the broadcast receivers and the pool threads.
 */
package cn.jaltevio.mk1517.app.service;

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

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class HidConnectService extends Service {

    private static final String LOG_TAG = "HidConnectService";

    /**
     * Created in onCreate and handed out through onBind; status replies carry it as replyTo so the
     * client can answer.
     */
    private Messenger mMessenger;
    /**
     * Reply target taken from the replyTo of client messages; status updates are dropped while it
     * is null.
     */
    private Messenger cMessenger;

    private UsbManager usbManager;
    private UsbDevice usbDevice;
    private UsbInterface usbInterface;
    private UsbDeviceConnection usbDeviceConnection;
    private UsbEndpoint usbEndpointIn;
    private UsbEndpoint usbEndpointOut;

    /**
     * One timestamp throttles both the bulk and the control send paths, so a send on either path
     * delays the other.
     */
    private long lastTime = 0;

    /**
     * Latest payload from the client; a pool thread reads it later in transmitDataByBulk.
     */
    private byte[] sendContent;
    private boolean usbReceiverRegistered;
    private boolean permissionReceiverRegistered;
    private Future<?> readerFuture;


    /**
     * Handles both client messages and this service's own status messages, so status updates reach
     * the client in order on the handler's thread.
     */
    private Handler handler = new MessengerHandler(this);

    /**
     * Up to 5 threads and 50 queued tasks. The receive loop holds one thread until closed, and a full
     * queue makes execute throw RejectedExecutionException.
     */
    final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 5, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(50));


    @Override
    public void onCreate() {
        super.onCreate();
        this.mMessenger = new Messenger(handler);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding alone starts nothing; the client must send what 1000 before any USB work
        // happens.
        return mMessenger.getBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // Runs first, while the handler still exists, because closeUsbDevice posts a status
        // message through it.
        closeUsbDevice();
        cMessenger = null;
        if (usbReceiverRegistered) {
            getApplicationContext().unregisterReceiver(mUsbReceiver);
            usbReceiverRegistered = false;
        }
        unregisterPermissionReceiver();
        // shutdownNow interrupts running tasks, which ends the receive loop.
        threadPoolExecutor.shutdownNow();
        if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
            handler = null;
        }
        super.onDestroy();

    }

    /**
     * Order matters: each step returns early when the one before left its field null. The chain
     * runs from manager to device to interface to permission or connection.
     */
    public void init() {
        // 监听USB状态
        IntentFilter actionDetachedFilter = new IntentFilter();
        actionDetachedFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        actionDetachedFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        getApplicationContext().registerReceiver(this.mUsbReceiver, actionDetachedFilter);
        usbReceiverRegistered = true;
        this.getUsbManager();
        this.getUsbDevice();
        this.getUsbInterface();
        this.getUsbPermission(this);
    }

    /**
     * 获取UsbManager
     */
    private void getUsbManager() {
        this.usbManager = ((UsbManager) getSystemService(Context.USB_SERVICE));
    }

    /**
     * 获取USB设备
     */
    private void getUsbDevice() {
        if (usbManager == null) {
            return;
        }

        // 查看所有的USB设备
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        // With no devices, a toast is shown and any earlier usbDevice is kept.
        if (deviceList.isEmpty()) {
            Toast.makeText(HidConnectService.this, "请连接USB设备至PAD！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Every device in the map is assigned in turn, so the last one in HashMap order is kept.
        // Two attached devices give two toasts and one choice.
        for (UsbDevice dev : deviceList.values()) {
            this.usbDevice = dev;
            Toast.makeText(HidConnectService.this, "发现待匹配设备", Toast.LENGTH_SHORT).show();
        }
    }

    private void getUsbInterface() {
        if (usbDevice == null) {
            return;
        }
        // Cleared first so that a device with no class 3 interface leaves it null, which stops
        // connectUsbDevice.
        this.usbInterface = null;
        for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
            UsbInterface myInterface = this.usbDevice.getInterface(i);
            // HID(Human Interface Device):人机接口设备,提供直接操作人机 HID class 为3
            if (3 == myInterface.getInterfaceClass()) {
                this.usbInterface = myInterface;
                break;
            }
        }
    }

    private void getUsbPermission(Context context) {
        if (usbDevice == null) {
            return;
        }
        // The PendingIntent below uses the same action string, so the grant result reaches
        // mUsbPermissionActionReceiver.
        IntentFilter filter = new IntentFilter("com.android.example.USB_PERMISSION");
        // The flag stops a second registration when permission is requested again after an attach.
        if (!permissionReceiverRegistered) {
            getApplicationContext().registerReceiver(mUsbPermissionActionReceiver, filter);
            permissionReceiverRegistered = true;
        }
        // With permission already granted, this connects at once; otherwise the result arrives
        // later through the permission receiver.
        if (usbManager.hasPermission(usbDevice)) {
            connectUsbDevice(context);
        } else {
            PendingIntent pi = PendingIntent.getBroadcast(this, 0, new Intent("com.android.example.USB_PERMISSION"), 0);
            usbManager.requestPermission(usbDevice, pi);
        }
    }

    private BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                // USB连接
                usbDevice = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                getUsbInterface();
                if (usbManager == null || usbInterface == null) {
                    return;
                }
                getUsbPermission(context);
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                // USB断开
                UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                String deviceName = device.getDeviceName();
                // Devices are compared by name, so detaching a device other than the current one
                // is ignored.
                if (usbDevice != null && usbDevice.getDeviceName().equals(deviceName)) {
                    closeUsbDevice();
                }
            }
        }
    };

    private final BroadcastReceiver mUsbPermissionActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.android.example.USB_PERMISSION".equals(action)) {
                synchronized (this) {
                    UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // A denial leaves the receiver registered, so a later request can still be
                    // answered. A grant without a device extra returns without connecting.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (device == null) {
                            return;
                        }
                        usbDevice = device;
                        connectUsbDevice(context);
                    } else {
                        Toast.makeText(context, "拒绝该USB设备权限", Toast.LENGTH_LONG).show();
                    }
                }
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
     * 连接USB 通过UsbManager打开设备，对通信通道进行相关配置，并对设备相应的数据端点进行设置
     * 获取UsbDeviceConnection对象，用于发送控制命令（control transfer）和数据（bulk transfer）
     */
    private void connectUsbDevice(Context context) {
        if (usbManager == null || usbDevice == null || usbInterface == null) {
            return;
        }

        // Connecting ends the need for grant broadcasts; getUsbPermission registers the receiver
        // again on the next request.
        unregisterPermissionReceiver();

        // 获取UsbDeviceConnection, 用于进行数据传输
        if (usbDeviceConnection != null) {
            usbDeviceConnection.close();
        }
        usbDeviceConnection = usbManager.openDevice(usbDevice);
        if (usbDeviceConnection == null) {
            return;
        }

        // A null serial stops here, before the interface is claimed or any status is sent.
        String serial = usbDeviceConnection.getSerial();
        if (usbDevice == null || serial == null) {
            return;
        }

        // 查询并获取设备接口，并对设备接口和 UsbDevice 进行绑定
        boolean forceClaim = true;
        // Passing true lets Android detach a kernel driver from the interface. If the claim fails,
        // the device is closed, which reports status 0.
        if (!usbDeviceConnection.claimInterface(usbInterface, forceClaim)) {
            closeUsbDevice();
            return;
        }

        // 通知前台
        sendUsbConnectSuccessful(1);

        // 获取输出端点和输入端点
        getUsbEndPoint();
    }

    private void getUsbEndPoint() {
        if (usbInterface == null) {
            return;
        }
        UsbEndpoint epIN = null;
        UsbEndpoint epOUT = null;
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint usbEndpoint = usbInterface.getEndpoint(i);
            // Only interrupt-type endpoints count. If several share a direction, the last one
            // found is used.
            if (UsbConstants.USB_ENDPOINT_XFER_INT == usbEndpoint.getType()) {
                if (UsbConstants.USB_DIR_IN == usbEndpoint.getDirection()) {
                    epIN = usbEndpoint;
                } else if (usbEndpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                    epOUT = usbEndpoint;
                }
            }
        }
        // A missing IN endpoint throws out to whoever called connectUsbDevice. A missing OUT
        // endpoint is allowed, and bulk sends then return without transferring.
        if (epIN == null) {
            throw new IllegalArgumentException("not all endpoints found");
        }
        this.usbEndpointOut = epOUT;
        this.usbEndpointIn = epIN;
        // The receive loop starts only once the IN endpoint is known, and replaces the previous one.
        if (readerFuture != null) {
            readerFuture.cancel(true);
        }
        // The Future is kept so that reconnecting or closing can interrupt this loop.
        readerFuture = threadPoolExecutor.submit(new ReceiveBulkRunnable());
    }

    /**
     * 关闭、释放USB设备
     */
    private void closeUsbDevice() {
        // 通知前台，状态发生变化
        sendUsbConnectSuccessful(0);
        if (readerFuture != null) {
            readerFuture.cancel(true);
            readerFuture = null;
        }
        // 若未初始化，直接返回
        if (usbDeviceConnection == null) {
            return;
        }
        if (usbInterface != null) {
            usbDeviceConnection.releaseInterface(usbInterface);
            this.usbInterface = null;
        }
        usbDeviceConnection.close();

        this.usbDevice = null;
        this.usbDeviceConnection = null;
    }


    private void sendUsbConnectSuccessful(int status) {
        // Routed through the handler's 1001 case to the client, with arg1 1 for connected and 0
        // for closed.
        Message message = new Message();
        message.what = 1001;
        message.arg1 = status;
        handler.sendMessage(message);
    }


    public void receiveResultByBulk() {
        // A fresh buffer caps each read at 11 bytes; the call waits up to 500 ms.
        byte[] buf = new byte[11];
        // Local copies keep the null checks and the transfer on the same objects even if
        // closeUsbDevice clears the fields meanwhile.
        UsbDeviceConnection connection = usbDeviceConnection;
        UsbEndpoint endpointIn = usbEndpointIn;
        if (connection == null) {
            return;
        } else if (endpointIn == null) {
            return;
        }
        int received = connection.bulkTransfer(endpointIn, buf, buf.length, 500);
        if (received < 0) {
            Timber.tag(LOG_TAG).e("接收失败");
        } else {
            // The whole buffer is logged, not just the bytes received. A 4-byte read logs those 4
            // bytes followed by 7 zero bytes.
            Timber.tag(LOG_TAG).e(HexConversionUtils.bytesToHex(buf));
            Timber.tag(LOG_TAG).e("接收成功");
        }
    }

    private void transmitDataByBulk() {
        byte[] content = sendContent;

        /**
         最慢200ms才能发送一次
         */
        long myTimeInMillis = System.currentTimeMillis();
        // Calls closer than 200 ms apart are dropped. With a send at t=1000, a call at t=1150
        // returns and one at t=1210 proceeds. lastTime is updated before the payload checks, so an
        // empty request also restarts the window.
        if (200 > myTimeInMillis - lastTime) {
            return;
        }
        lastTime = myTimeInMillis;
        if (content == null || content.length == 0) {
            return;
        }

        if (usbDeviceConnection == null) {
            return;
        }
        if (usbEndpointOut == null) {
            return;
        }
        int send;
        try {
            Timber.tag("LOG_TAG").e(HexConversionUtils.bytesToHex(content));
            // The OUT transfer waits up to 200 ms; a negative result means failure.
            send = usbDeviceConnection.bulkTransfer(usbEndpointOut, content, content.length, 200);
            if (send < 0) {
                Timber.tag(LOG_TAG).e("写入失败");
                // After a failed write the task pauses about 10 ms in wait on the service lock,
                // then sleeps about 10 ms more, before ending.
                synchronized (this) {
                    wait(10);
                    this.notifyAll();
                }
                Thread.sleep(10);
            } else {
                Timber.tag(LOG_TAG).e("写入成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void transmitDataByControl(byte[] data) {
        long myTimeInMillis = System.currentTimeMillis();
        // Uses a 500 ms window on the same lastTime as bulk sends, so a bulk send 300 ms earlier
        // makes this call return.
        if (500 > myTimeInMillis - lastTime) {
            return;
        }
        lastTime = myTimeInMillis;
        if (data == null || data.length == 0) {
            return;
        }
        if (usbDeviceConnection == null) {
            return;
        }
        if (usbEndpointOut == null) {
            return;
        }
        Timber.tag(LOG_TAG).e("发送失败");
    }

    private void sendBulkTransfer() {
        // No task is queued after shutdown.
        if (threadPoolExecutor.isShutdown()) return;
        SendBulkRunnable sendBulkRunnable = new SendBulkRunnable();
        this.threadPoolExecutor.execute(sendBulkRunnable);
    }


    private static class MessengerHandler extends Handler {
        /**
         * The weak reference lets a destroyed service be collected even while messages for it are
         * still queued.
         */
        private WeakReference<HidConnectService> weakReference;

        MessengerHandler(HidConnectService mService) {
            this.weakReference = new WeakReference<>(mService);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only the 1001 case guards against a cleared reference or an unregistered client.
            HidConnectService service = weakReference.get();
            switch (msg.what) {
                // Registration: stores the client's reply target and runs init on the handler
                // thread.
                case 1000: {   //注册
                    service.cMessenger = msg.replyTo;
                    service.init();
                    break;
                }
                case 1001: {
                    // 客户端已注销时不再回传状态
                    if (service == null || service.cMessenger == null) {
                        break;
                    }
                    int state = msg.arg1;
                    Message message = Message.obtain();
                    message.what = 1001;
                    message.arg1 = state;
                    // Setting replyTo lets the client send messages back to this service.
                    message.replyTo = service.mMessenger;
                    try {
                        service.cMessenger.send(message);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // A null payload returns early. The pool task reads sendContent only when it runs,
                // so a newer 1002 that arrives first replaces the bytes it sends.
                case 1002: {
                    service.cMessenger = msg.replyTo;
                    service.sendContent = ((byte[]) msg.obj);
                    if (service.sendContent == null) {
                        return;
                    }
                    service.sendBulkTransfer();
                    break;
                }
                case 1003: {
                    service.cMessenger = msg.replyTo;
                    service.sendContent = ((byte[]) msg.obj);
                    if (service.sendContent == null) {
                        return;
                    }
                    service.transmitDataByControl(service.sendContent);
                    break;
                }
                // Replies to the client with an empty message whose what is 0.
                case 1004: {
                    Message message = Message.obtain();
                    message.replyTo = service.mMessenger;
                    try {
                        service.cMessenger.send(message);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }


    /**
     * Each task makes one throttled bulk send of the current sendContent.
     */
    public class SendBulkRunnable implements Runnable {
        @Override
        public void run() {
            transmitDataByBulk();
        }
    }

    /**
     * Polls every 200 ms until interrupted; an interrupt is logged and ends the loop.
     */
    public class ReceiveBulkRunnable implements Runnable {

        @Override
        public void run() {
            // Each pass can block up to 500 ms in the transfer and then sleeps 200 ms, giving one
            // read every 200 to 700 ms. An interrupt during the sleep returns at once; one during
            // the transfer is caught by this check on the next pass.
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


}
