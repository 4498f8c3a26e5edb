/*
 * Bound service that finds a USB HID device, gets permission, opens it and exchanges data through
 * its interrupt endpoints, talking to its client through Messenger messages. The client binds and
 * sends what 1000 with a replyTo messenger to run init, then sends 1002 with a byte array to write
 * it. Init picks the manager, device, HID interface and permission in that order, and a granted
 * permission leads to connectUsbDevice, which claims the interface, reports status 1 and starts
 * one background read loop through getUsbEndPoint. Status changes reach the client as what 1001
 * with arg1 1 or 0, and bulk writes are throttled to one per 200 ms.
 */
package cn.com.jaltevio.effector.app.service;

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

import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * usb设备操作 服务
 */
public class HidConnectService extends Service {
    private static final String LOG_TAG = "HidConnectService";
    private Handler handler;
    private Messenger mMessenger;
    private Messenger cMessenger;
    /**
     * Time of the last accepted send in epoch ms, shared by the bulk path (200 ms window) and the
     * control path (500 ms window), so a send on either path also delays the other.
     */
    private long lastTime = 0l;
    /**
     * Latest payload from a 1002 or 1003 message; each SendBulkRunnable copies it when it is
     * constructed.
     */
    private byte[] sendContent;
    /**
     * A single Runnable instance, so removeCallbacks can cancel the previous retry before a new
     * one is posted, leaving at most one retry pending.
     */
    private final Runnable sendHeld = this::sendBulkTransfer;
    /**
     * Both flags belong to one service instance: the attach/detach receiver is registered once and
     * the read loop is started once.
     */
    private boolean usbReceiverRegistered;
    private boolean receiveStarted;

    /**
     * Core 3, max 5, queue 50. Threads beyond 3 start only once 50 tasks are waiting, and execute
     * throws RejectedExecutionException after that. The single ReceiveBulkRunnable runs until
     * interrupted, so it holds one pool thread until shutdown.
     */
    final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 5, 1l, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(50));

    // 操作usb
    private UsbDevice usbDevice;
    private UsbManager usbManager;
    private UsbInterface usbInterface;
    private UsbEndpoint usbEndpointIn;
    private UsbEndpoint usbEndpointOut;
    private UsbDeviceConnection usbDeviceConnection;


    /**
     * Handler() binds to the looper of the constructing thread, which for an Android service is
     * the main thread, so client messages and status posts run there.
     */
    public HidConnectService() {
        this.handler = new MessengerHandler(this);
    }

    /**
     * Static class holding only a weak reference, so queued messages do not keep the service
     * reachable.
     */
    private static class MessengerHandler extends Handler {
        private WeakReference<HidConnectService> weakReference;

        MessengerHandler(HidConnectService service) {
            this.weakReference = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            HidConnectService service = weakReference.get();
            switch (msg.what) {
                case 1000:
                    // The client's reply messenger becomes the target for later status messages.
                    service.cMessenger = msg.replyTo;
                    service.init();
                    break;
                case 1001:
                    // Relays a status posted by sendUsbConnectSuccessful as a new message to the
                    // client; if no client messenger is known yet, the status is dropped.
                    int status = msg.arg1;
                    Message message = Message.obtain();
                    message.what = 1001;
                    message.arg1 = status;
                    message.replyTo = service.mMessenger;
                    try {
                        if (service.cMessenger != null)
                            service.cMessenger.send(message);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1002:
                    service.cMessenger = msg.replyTo;
                    service.sendContent = (byte[]) msg.obj;
                    // A null payload ends handling with no send, but sendContent has already been
                    // set to null.
                    if (null == service.sendContent) {
                        return;
                    }
                    // The pool task keeps the sendContent it was created with, so a newer 1002
                    // does not replace it.
                    service.sendBulkTransfer();
                    break;
                case 1003:
                    service.cMessenger = msg.replyTo;
                    service.sendContent = (byte[]) msg.obj;
                    if (null == service.sendContent) {
                        return;
                    }
                    // Goes through the control path's 500 ms throttle and connection checks.
                    service.transmitDataByControl(service.sendContent);
                    break;
                case 1004:
                    // Replies with an empty message whose what is 0.
                    Message disMsg = Message.obtain();
                    disMsg.replyTo = service.mMessenger;
                    try {
                        service.cMessenger.send(disMsg);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Incoming client messages are delivered to the handler, and onBind returns this
        // messenger's binder.
        this.mMessenger = new Messenger(this.handler);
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
        // Broadcasts are stopped first, then pool threads are interrupted, which ends the read
        // loop; closeUsbDevice runs before the handler is cleared because it posts a status 0
        // message through that handler.
        if (usbReceiverRegistered) {
            getApplicationContext().unregisterReceiver(mUsbReceiver);
            usbReceiverRegistered = false;
        }
        threadPoolExecutor.shutdownNow();
        closeUsbDevice();
        cMessenger = null;
        if (this.handler != null && this.handler.getLooper() == Looper.getMainLooper()) {
            this.handler = null;
        }
        super.onDestroy();
    }

    /**
     * Each step returns early when the step before it found nothing. The attach/detach receiver is
     * registered once and released in onDestroy.
     */
    public void init() {
        IntentFilter usbDeviceStateFilter = new IntentFilter();
        // 监听usb设备拔插广播
        usbDeviceStateFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        usbDeviceStateFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        if (!usbReceiverRegistered) {
            getApplicationContext().registerReceiver(mUsbReceiver, usbDeviceStateFilter);
            usbReceiverRegistered = true;
        }

        // init runs again on every 1000 message; the guard above stops a second registration, but
        // the device search and permission request repeat each time.
        getUsbManager();// 获取USB管理器
        getUsbDevice();// 找到USB设备
        getUsbInterface();// 获得使用的usb接口
        getUsbPermission(this);// 获取到USB权限
    }

    /**
     * On attach, the new device is adopted and permission is requested; on detach, the device is
     * closed only if its name matches the device in use.
     */
    private BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) { // usb设备插入
                // The attached device replaces any current one before its interfaces are scanned.
                usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                getUsbInterface();
                // If the new device has no HID interface, usbInterface is null and nothing more is done.
                if (usbManager == null || usbInterface == null)
                    return;
                getUsbPermission(context);
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                if (device == null)
                    return;
                String detachedName = device.getDeviceName();
                // 未连接指定的USB设备
                if (usbDevice == null || !usbDevice.getDeviceName().equals(detachedName))
                    return;

                closeUsbDevice();// 关闭USB设备
            }
        }
    };

    /**
     * 获取USB管理器
     */
    private void getUsbManager() {
        usbManager = (UsbManager) this.getSystemService(Context.USB_SERVICE);
    }

    /**
     * 遍历连接到系统的设备，查找插入的USB设备，目前只支持一个USB设备插入,如果要支持
     * 多个USB设备则需要对所有参与的USB设备进行权限请求...
     */
    private void getUsbDevice() {
        if (usbManager == null)
            return;
        // With two devices, HashMap iteration order is not defined, so either one may be the one
        // kept.
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        if (deviceList.isEmpty()) {// deviceList为空
            Toast.makeText(this, "请连接USB设备至PAD！", Toast.LENGTH_SHORT).show();
            return;
        }

        // 遍历HashMap，保留最后一个设备
        for (UsbDevice device : deviceList.values()) {
            usbDevice = device;
            Toast.makeText(this, "发现待匹配设备", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 遍历USB设备的接口，取第一个HID类型的接口用于通讯
     */
    private void getUsbInterface() {
        if (usbDevice == null)
            return;

        // Cleared first so a device with no HID interface leaves null here rather than the
        // previous device's interface.
        usbInterface = null;
        int count = usbDevice.getInterfaceCount();
        for (int i = 0; i < count; i++) {
            UsbInterface hidInterface = usbDevice.getInterface(i);
            // 通过类型过滤以获取我们需要的接口类型HID
            if (UsbConstants.USB_CLASS_HID == hidInterface.getInterfaceClass()) {
                usbInterface = hidInterface;
                break;
            }
        }
    }

    /**
     * The PendingIntent and the receiver filter must use this same action string for the
     * permission answer to be delivered.
     */
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    /**
     * 获取USB设备连接许可
     *
     * @param context 用于注册权限广播的上下文
     */
    private void getUsbPermission(Context context) {
        if (usbDevice == null)
            return;
        IntentFilter permissionFilter = new IntentFilter(ACTION_USB_PERMISSION);
        // Registered before requestPermission so the grant broadcast is caught. It is unregistered
        // in connectUsbDevice or on denial.
        context.registerReceiver(mUsbPermissionActionReceiver, permissionFilter);// 动态注册重载广播
        // 如果已经拥有该USB设备的权限则直接进行连接
        if (usbManager.hasPermission(usbDevice))
            connectUsbDevice(context);// USB权限连接
        else {
            // The system delivers the user's answer as an ACTION_USB_PERMISSION broadcast carrying
            // EXTRA_PERMISSION_GRANTED and EXTRA_DEVICE, which the receiver below handles.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0,
                    new Intent(ACTION_USB_PERMISSION), 0);
            usbManager.requestPermission(usbDevice, pendingIntent);
        }
    }

    private final BroadcastReceiver mUsbPermissionActionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // A grant with no device extra is ignored. A denial shows a toast and
                    // unregisters the receiver.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (device == null)
                            return;
                        // The device named in the grant replaces the stored one before connecting.
                        usbDevice = device;
                        connectUsbDevice(context);// USB连接
                        return;
                    }
                    context.unregisterReceiver(this);
                    Toast.makeText(context, "拒绝该USB设备权限", Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    /**
     * 连接USB设备
     *
     * @param context 注册了权限广播的上下文
     */
    private void connectUsbDevice(Context context) {
        // Unregistered before the checks, so even an early return below leaves the permission
        // receiver released.
        context.unregisterReceiver(mUsbPermissionActionReceiver);// 注销USB权限广播
        if (usbManager == null || usbDevice == null || usbInterface == null)
            return;
        // 返回UsbDeviceConnection，用于数据之间的传输以及通讯
        if (usbDeviceConnection != null)
            usbDeviceConnection.close();
        // openDevice returns null if the device cannot be opened; the method then returns without
        // reporting any status.
        usbDeviceConnection = usbManager.openDevice(usbDevice);
        if (usbDeviceConnection == null)
            return;
        // 获取usb设备的序列号
        String usbSerial = usbDeviceConnection.getSerial();
        // The interface is claimed only when the device reports a serial number; with no serial,
        // nothing is claimed and no status is sent.
        if (usbDevice != null && usbSerial != null) {
            // force 为true的话会抢夺其它程序设备的端点，这样就确保连接上设备
            if (!usbDeviceConnection.claimInterface(usbInterface, true)) {
                closeUsbDevice();// 锁定接口失败则关闭设备
                return;
            }
            // Status 1 is sent before endpoints are looked up, so the client sees a connection
            // even when no IN endpoint is found.
            sendUsbConnectSuccessful(1);// 发送USB已连接状态
            try {
                getUsbEndPoint();// 获取设备的数据输入输出端点
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取设备的数据输入输出端点
     */
    private void getUsbEndPoint() {
        if (usbInterface == null)
            return;
        // The scan fills local variables; the fields change only after an IN endpoint is known to
        // exist, so a failed scan keeps the previous endpoints.
        UsbEndpoint usbEndpointIn = null;// 数据读取端点
        UsbEndpoint usbEndpointOut = null;// 数据写入端点
        // 只取中断类型的端点，按方向区分输入输出
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {

            UsbEndpoint usbEndpoint = usbInterface.getEndpoint(i);

            // If there are several interrupt endpoints in one direction, the last one scanned is
            // kept.
            if (UsbConstants.USB_ENDPOINT_XFER_INT == usbEndpoint.getType()) {

                if (UsbConstants.USB_DIR_IN == usbEndpoint.getDirection())
                    usbEndpointIn = usbEndpoint;
                else if (usbEndpoint.getDirection() == UsbConstants.USB_DIR_OUT)
                    usbEndpointOut = usbEndpoint;

            }
        }
        if (usbEndpointIn == null) {
            // This is caught in connectUsbDevice, and the receive loop is not started.
            throw new IllegalArgumentException("not all endpoints found");
        }
        this.usbEndpointOut = usbEndpointOut;
        this.usbEndpointIn = usbEndpointIn;
        // Each read pass reads the endpoint fields again, so a reconnect only updates them and no
        // second loop is started.
        if (!receiveStarted && !threadPoolExecutor.isShutdown()) {
            receiveStarted = true;
            threadPoolExecutor.execute(new ReceiveBulkRunnable());
        }
    }

    /**
     * 关闭USB设备
     */
    private void closeUsbDevice() {
        // Status 0 is posted even when no connection was open.
        sendUsbConnectSuccessful(0);
        if (usbDeviceConnection == null)
            return;
        if (usbInterface != null) {
            usbDeviceConnection.releaseInterface(usbInterface);// 得先释放连接上的接口
            usbInterface = null;
        }
        usbDeviceConnection.close();// 关闭设备
        // With the connection cleared, the read and write paths stop at their null checks until a
        // new connection is opened.
        usbDevice = null;
        usbDeviceConnection = null;
    }

    /**
     * 发送USB连接状态
     *
     * @param status 1为已连接，0为已断开
     */
    private void sendUsbConnectSuccessful(int status) {
        // Posted to this service's own handler, whose 1001 case forwards the status to the client.
        Message message = new Message();
        message.what = 1001;
        message.arg1 = status;
        // UI线程消息
        handler.sendMessage(message);
    }

    public void receiveResultByBulk() {
        // Reads one report of up to 11 bytes with a 500 ms timeout; the bytes are only logged, not
        // passed to the client.
        byte[] resultContent = new byte[11];
        // The fields are copied to locals so the null check and the transfer use the same objects
        // even if closeUsbDevice clears the fields in between.
        UsbDeviceConnection connection = usbDeviceConnection;
        UsbEndpoint endpointIn = usbEndpointIn;
        if (connection == null || endpointIn == null) {
            return;
        }
        int requestResult = connection.bulkTransfer(endpointIn, resultContent, resultContent.length, 500);

        // bulkTransfer returns the number of bytes read, or a negative value on failure; on
        // success all 11 buffer bytes are logged, even if fewer arrived.
        if (requestResult < 0) {
            Timber.tag(LOG_TAG).e("接收失败");
        } else {
            Timber.tag(LOG_TAG).e(HexConversionUtils.bytesToHex(resultContent));
            Timber.tag(LOG_TAG).e("接收成功");
        }
    }


    private void transmitDataByBulk(byte[] buffer) {
        long currentTime = System.currentTimeMillis();
        // 发送太频繁则先保留，呼吸时间过后发送最后保留的一条
        synchronized (this) {
            // Example: with lastTime at 1000, a call at 1150 posts sendHeld for 1200 (a delay of
            // 200 - 150 = 50 ms); a second call at 1180 cancels it and posts again for 1200 (20
            // ms), so only one deferred send remains.
            if (200 > currentTime - lastTime) {
                Handler h = handler;
                if (h != null) {
                    h.removeCallbacks(sendHeld);
                    h.postDelayed(sendHeld, 200 - (currentTime - lastTime));
                }
                return;
            }
            // lastTime is updated before the buffer and connection checks, so a rejected empty
            // buffer still starts a new 200 ms window.
            lastTime = currentTime;
        }
        if (buffer == null || buffer.length == 0) {// 发送数据不能为空
            return;
        }
        if (usbDeviceConnection == null || usbEndpointOut == null) {// 块传输连接或端点不能为空
            return;
        }
        try {
            Timber.tag("LOG_TAG").e(HexConversionUtils.bytesToHex(buffer));

            // 200 ms write timeout; the return value is the byte count, or negative on failure.
            int requestResult = usbDeviceConnection.bulkTransfer(usbEndpointOut, buffer, buffer.length, 200);
            if (requestResult < 0) {
                Timber.tag(LOG_TAG).e("写入失败");
                // After a failed write, this pool thread waits 10 ms on the service monitor, then
                // sleeps another 10 ms, about 20 ms in all.
                synchronized (this) {
                    HidConnectService.this.wait(10L);
                    HidConnectService.this.notifyAll();
                }
                Thread.sleep(10L);
            } else {
                Timber.tag(LOG_TAG).e("写入成功");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 控制传输，目前只做发送频率和连接检查并记录发送失败
     *
     * @param buffer 要发送的数据
     */
    private void transmitDataByControl(byte[] buffer) {
        long currentTime = System.currentTimeMillis();
        // 发送太频繁则发送失败，设置一个短暂呼吸时间
        synchronized (this) {
            // A call inside the 500 ms window is dropped with no retry, unlike the bulk path,
            // which defers it.
            if (500L > currentTime - lastTime)
                return;
            lastTime = currentTime;
        }
        if (buffer == null || buffer.length == 0) {// 发送数据不能为空
            return;
        }
        if (usbDeviceConnection == null || usbEndpointOut == null) {// 块传输连接或端点不能为空
            return;
        }
        // This path makes no transfer; once the checks pass, it only writes this log line.
        Timber.tag(LOG_TAG).e("发送失败");
    }

    /**
     * 启动一个新线程发送块传输数据
     */
    private void sendBulkTransfer() {
        // After onDestroy shuts the pool down, sends are skipped rather than rejected by execute.
        if (threadPoolExecutor.isShutdown())
            return;
        threadPoolExecutor.execute(new SendBulkRunnable());
    }

    public class SendBulkRunnable implements Runnable {
        /**
         * A task created by the delayed sendHeld retry reads sendContent at retry time, so the
         * retry sends the newest payload.
         */
        private final byte[] content = sendContent;

        @Override
        public void run() {
            transmitDataByBulk(content);// 采用块传输发送数据
        }

    }

    /**
     * Polls the IN endpoint until interrupted; with no connection, each pass returns at once and
     * the loop only sleeps 200 ms.
     */
    public class ReceiveBulkRunnable implements Runnable {

        @Override
        public void run() {

            // Each pass waits up to 500 ms in the read plus 200 ms of sleep. An interrupt is
            // logged and ends the loop.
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

}
