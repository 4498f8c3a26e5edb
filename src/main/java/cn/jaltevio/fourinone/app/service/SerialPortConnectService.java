/*
 * Bound Android service that connects a client, through Messengers, to an FTDI serial device
 * opened with the D2xx library. A client message 1000 stores the client's reply Messenger and
 * starts init, which opens the first D2xx device or goes through the Android USB permission flow.
 * Once a device is open, connectUsbDevice configures the port and starts a receive loop and a
 * heartbeat loop on the thread pool. Incoming bytes reach the client as message 1006 and
 * connection state as 1001. Writes requested by 1005 are throttled to one per 200 ms. The field
 * ftDevice is shared between the handler thread, the broadcast receivers and the pool threads.
 */
package cn.jaltevio.fourinone.app.service;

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

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.protocol.Protocol;

import com.ftdi.j2xx.D2xxManager;
import com.ftdi.j2xx.FT_Device;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * @description: 串口连接服务
 */

public class SerialPortConnectService extends Service {
	// 控制信号的时间间隔
	private static final int SEND_DATA_TIME_INTERVAL = 200;
	/**
	 * Action of the permission PendingIntent and of the filter for mUsbPermissionActionReceiver,
	 * so the system's permission answer reaches that receiver.
	 */
	protected static final String ACTION_USB_PERMISSION = "com.ftdi.j2xx";
	private D2xxManager d2xxManager;
	private FT_Device ftDevice = null;//D2xx USB设备
	/**
	 * Set from replyTo of messages 1000 and 1005, and used for every 1001 and 1006 reply.
	 */
	private Messenger cMessenger;//用于MainActivity一边通信的...
	private Messenger mMessenger;//用于SerialPortService本身通信的..
	/**
	 * Time in milliseconds of the last accepted send; starting at 0 lets the first send through.
	 */
	private long lastTime = 0;//记录上次发送数据的时间
	private byte[] sendContent;
	private static final String LOG_TAG = "SerialPortService";
	/**
	 * The receive and heartbeat loops each hold a pool thread for as long as the device stays
	 * open; queued send tasks run on the remaining threads.
	 */
	final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(3, 5, 1, TimeUnit.SECONDS,
		new LinkedBlockingQueue<Runnable>(50));
	private Handler handler = new MessengerHandler(this);


	/**
	 * Holds the service only weakly, so a queued message does not keep a destroyed service alive.
	 */
	private static class MessengerHandler extends Handler {
		private WeakReference<SerialPortConnectService> weakReference;

		MessengerHandler(SerialPortConnectService serialPortService) {
			weakReference = new WeakReference<>(serialPortService);
		}

		@Override
		public void handleMessage(Message msg) {
			SerialPortConnectService serialPortService = weakReference.get();
			switch (msg.what) {
				case 1000:
					serialPortService.cMessenger = msg.replyTo;
					serialPortService.init();
					break;
				// Answers with an empty message that carries this service's Messenger back to the
				// stored client.
				case 1004:
					Message objectMessage = Message.obtain();
					objectMessage.replyTo = serialPortService.mMessenger;
					try {
						serialPortService.cMessenger.send(objectMessage);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
					break;
				// obj must be a byte array to send; a null payload only updates the stored client.
				case 1005:
					serialPortService.cMessenger = msg.replyTo;
					serialPortService.sendContent = (byte[]) msg.obj;
					if (serialPortService.sendContent != null) {
						Timber.tag("service:").e("sendBytesToService:" + HexConversionUtils.bytesToHex(serialPortService.sendContent));
						serialPortService.sendData();
					}
					break;
				default:
					break;
			}
		}
	}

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
		// Runs before cMessenger is cleared, because closing reports the disconnect (1001, arg1 0)
		// through it.
		closeUsbDevice();
		// Running loops are not interrupted; they end once ftDevice is null, which closeUsbDevice
		// has just set.
		threadPoolExecutor.shutdown();
		cMessenger = null;
		if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
			handler = null;
		}
		// Either receiver may never have been registered, for example if init never ran, so the
		// tolerant variant is used.
		unregisterReceiverSafely(mUsbReceiver);
		unregisterReceiverSafely(mUsbPermissionActionReceiver);
		super.onDestroy();
	}

	/**
	 * Unregistering a receiver that is not registered throws IllegalArgumentException; this logs
	 * that case instead.
	 */
	private void unregisterReceiverSafely(BroadcastReceiver receiver) {
		try {
			unregisterReceiver(receiver);
		} catch (IllegalArgumentException e) {
			Timber.tag(LOG_TAG).e("广播未注册");
		}
	}

	public void init() {
		getUsbManager();
		getUsbDevice();
	}

	private void getUsbManager() {
		// On failure d2xxManager stays null, so getUsbDevice and getUsbPermission later return
		// early. The attach and detach receiver below is still registered.
		try {
			d2xxManager = D2xxManager.getInstance(this);
			d2xxManager.setRequestPermission(true);
		} catch (D2xxManager.D2xxException ex) {
			Timber.tag(LOG_TAG).e("d2xxManager开启异常");
		}

		Timber.tag(LOG_TAG).e("d2xxManager开启");
		IntentFilter filter = new IntentFilter();
		filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
		filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
		filter.addAction("com.android.example.USB_PERMISSION");
		registerReceiver(mUsbReceiver, filter);
	}

	private BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(intent.getAction())) {
				// An attach event is ignored while a device is already open, so a second adapter
				// never replaces the current one.
				if (ftDevice != null && ftDevice.isOpen()) return;
				UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
				Timber.tag(LOG_TAG).e("USB设备已插入,准备进行连接");
				getUsbPermission(usbDevice);
			} else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(intent.getAction())) {
				closeUsbDevice();
			}
		}
	};

	private void getUsbDevice() {
		if (d2xxManager == null) {
			Timber.tag(LOG_TAG).e("d2xxManager开启失败");
			return;
		}
		//判断USB设备的个数
		int pid = d2xxManager.createDeviceInfoList(this);
		// The value is the device count from createDeviceInfoList, not a product id. Any count
		// above zero opens index 0.
		Timber.tag(LOG_TAG).e("监听n:" + pid);
		if (pid > 0) {
			ftDevice = d2xxManager.openByIndex(this, 0);
			connectUsbDevice();
		} else {
			getUsbPermission(null);
		}
	}

	/**
	 * Reached with null from getUsbDevice, or with a concrete device from the attach or permission
	 * receivers. When permission is already held, the device is opened directly; otherwise the
	 * answer comes back through mUsbPermissionActionReceiver, which calls this method again.
	 */
	private void getUsbPermission(UsbDevice usbDev) {
		if (d2xxManager == null) return;
		UsbDevice d1;
		UsbManager usbManager;
		PendingIntent pi;
		usbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
		if (usbDev == null) {
			if (usbManager == null) {
				return;
			}
			HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
			if (deviceList.isEmpty()) {
				Toast.makeText(this, "请连接USB设备！", Toast.LENGTH_SHORT).show();
				Timber.tag(LOG_TAG).e("没有找到USB设备");
				return;
			}

			// 遍历所有设备，最终使用最后一个
			d1 = null;
			Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
			while (deviceIterator.hasNext()) {
				d1 = deviceIterator.next();
				Toast.makeText(this, "发现待匹配设备...", Toast.LENGTH_LONG).show();
				Timber.tag(LOG_TAG).e("发现待匹配设备");
			}


		} else {
			d1 = usbDev;
		}


		IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
		// Registered before the permission check. The direct-open branch unregisters it straight
		// away, and the request branch needs it to catch the reply.
		registerReceiver(mUsbPermissionActionReceiver, filter);
		d2xxManager.setRequestPermission(false);
		if (usbManager == null) {
			return;

		}

		if (usbManager.hasPermission(d1)) {

			d2xxManager.addUsbDevice(d1);
			ftDevice = d2xxManager.openByUsbDevice(this, d1);
			Timber.tag(LOG_TAG).e("获取串口设备");
			connectUsbDevice();
			unregisterReceiver(mUsbPermissionActionReceiver);
		} else {
			pi = PendingIntent.getBroadcast(this, 0, new Intent(ACTION_USB_PERMISSION), 0);
			usbManager.requestPermission(d1, pi);
			Timber.tag(LOG_TAG).e("注册USB权限");
		}


	}

	private BroadcastReceiver mUsbPermissionActionReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (ACTION_USB_PERMISSION.equals(action)) {
				synchronized (this) {
					UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
					if (!intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
						Toast.makeText(context, "请主动获取USB设备权限！", Toast.LENGTH_LONG).show();
						Timber.tag(LOG_TAG).e("USB设备权限被拒绝");
						unregisterReceiverSafely(mUsbPermissionActionReceiver);
					} else {
						// On a grant this re-enters getUsbPermission with the granted device,
						// which now passes hasPermission and opens it.
						getUsbPermission(usbDevice);
					}
				}
			}
		}
	};

	/**
	 * Reports connected (1001, arg1 1) and then configures the port: 115200 baud, 8 data bits, and
	 * zero codes for stop bits, parity, special chars, flow control and bit mode. After that it
	 * starts both loops.
	 */
	private void connectUsbDevice() {
		if (ftDevice == null || !ftDevice.isOpen()) {
			Timber.tag(LOG_TAG).e("d2xx设备开启失败");
			return;
		}
		Timber.tag(LOG_TAG).e("d2xx设备开启成功");
		sendUsbConnectSuccessful(1);
		ftDevice.setBaudRate(115200);
		ftDevice.setDataCharacteristics((byte) 8, (byte) 0, (byte) 0);
		ftDevice.setChars((byte) 0, (byte) 0, (byte) 0, (byte) 0);
		ftDevice.setFlowControl((short) 0, (byte) 0, (byte) 0);
		ftDevice.setBitMode((byte) 0, (byte) 0);
		threadPoolExecutor.execute(new ReceiveDataRunnable());
		threadPoolExecutor.execute(new EffectorHeartBeatRunnable());
	}

	private void closeUsbDevice() {
		if (ftDevice == null) {
			return;
		}
		sendUsbConnectSuccessful(0);
		ftDevice.close();
		// Clearing the field is what makes the receive and heartbeat loops leave on their next
		// pass.
		ftDevice = null;
		Timber.tag(LOG_TAG).e("d2xx设备已断开");
	}

	public class ReceiveDataRunnable implements Runnable {
		@Override
		public void run() {
			// Polls every 200 ms. The queue status gives the byte count, and the buffer is sized
			// to exactly that count before reading.
			while (ftDevice != null && ftDevice.isOpen()) {
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
					Timber.tag(LOG_TAG).e("数据接收线程等待异常" + e.toString());
				}
				// Local copy, because another thread can set ftDevice to null between the loop
				// check and the calls below.
				FT_Device device = ftDevice;
				if (device == null || !device.isOpen()) break;
				int iAvailable = device.getQueueStatus();
				if (iAvailable > 0) {
					byte[] readBuffer = new byte[iAvailable];
					int iReadByte = device.read(readBuffer, iAvailable);
					if (iReadByte > 0) {
						Timber.tag(LOG_TAG).e("读取d2xx设备数据成功：" + iReadByte + ",数据为：" + HexConversionUtils.bytesToHex(readBuffer));
						sendUsbCallBackMessageData(readBuffer);
					} else {
						Timber.tag(LOG_TAG).e("读取d2xx设备数据失败");
					}
				}
			}
		}
	}

	public class SendDataRunnable implements Runnable {
		// Takes sendContent when the task is queued, so a later 1005 message does not replace
		// the bytes it writes.
		private final byte[] content = sendContent;

		@Override
		public void run() {
			if (ftDevice == null || !ftDevice.isOpen()) {
				return;
			}
			int res = ftDevice.write(content);
			if (res > 0) {
				Timber.tag(LOG_TAG).e("向d2xx设备传输数据成功：" + res);
			} else {
				Timber.tag(LOG_TAG).e("向d2xx设备传输数据失败");
			}
		}
	}

	// US控制心跳包
	public class EffectorHeartBeatRunnable implements Runnable {
		@Override
		public void run() {
			// Writes the heartbeat frame once per second while the device stays open, using the
			// same local-copy check as the receive loop.
			while (ftDevice != null && ftDevice.isOpen()) {
				try {
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					Timber.tag(LOG_TAG).e("心跳线程等待异常" + e.toString());
				}
				FT_Device device = ftDevice;
				if (device == null || !device.isOpen()) break;
				byte[] heart = Protocol.EFFECTOR_HEART_BETA;
				int res = device.write(heart);
				if (res > 0) {
					Timber.tag(LOG_TAG).e("心跳写入成功,数据为：" + HexConversionUtils.bytesToHex(heart));
				} else {
					Timber.tag(LOG_TAG).e("心跳写入失败");
				}
			}
		}
	}

	/**
	 * The flag is 1 for connected and 0 for disconnected. It needs cMessenger to be set, which
	 * message 1000 or 1005 does before any device opens.
	 */
	private void sendUsbConnectSuccessful(int flag) {
		Message message = Message.obtain();
		message.what = 1001;
		message.arg1 = flag;
		message.replyTo = mMessenger;
		try {
			cMessenger.send(message);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	private void sendUsbCallBackMessageData(byte[] readBuffer) {
		if (readBuffer == null || readBuffer.length == 0) {
			return;
		}
		// Local copy, since onDestroy may set cMessenger to null while the receive thread is
		// running.
		Messenger client = cMessenger;
		if (client != null) {
			Message message = new Message();
			message.what = 1006;
			message.replyTo = mMessenger;
			message.obj = readBuffer;
			try {
				client.send(message);
			} catch (RemoteException e) {
				Timber.tag(LOG_TAG).e("向Activity传输数据失败%s", e.getMessage());
			}
		}
	}

	/**
	 * Requests inside the interval are dropped, not queued. Example: with lastTime 1000, a call at
	 * 1150 (150 ms later) is ignored, and a call at 1200 is accepted and sets lastTime to 1200.
	 */
	private void sendData() {
		long ctl = System.currentTimeMillis();
		if (SEND_DATA_TIME_INTERVAL > (ctl - lastTime)) {
			return;
		}
		lastTime = ctl;
		threadPoolExecutor.execute(new SendDataRunnable());
	}
}
