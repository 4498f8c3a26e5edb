/*
 * Keeps one process-wide controller that finds a configured accessory over BLE, matches it to a
 * bonded classic device and opens an SPP link, reporting each step to a SmartMicStateMachine.
 * Adapter on/off changes come in through the BroadcastReceiverDelegator callback and become
 * CMD_BT_ENABLED or CMD_BT_DISENABLE, while start() posts CMD_INIT_DONE. A matching scan result is
 * paired with a bonded device and posted as CMD_FOUND_NEW_BLE with an SppBle, or
 * CMD_NO_PAIRED_DEVICES is posted. connectSPP installs a BluetoothSPP listener that broadcasts
 * ACTION_CONNECT_DONE or ACTION_DISCONNECT_DONE, posts CMD_CONNECTED or CMD_DISCONNECTED and
 * forwards to the ConnectionListener. clearController tears this down and clears the singleton.
 */
package cn.jaltevio.spp;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Message;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class BluetoothController implements Closeable {
    private static final String TAG = "BluetoothManager";
    public static final int STATE_INIT = 1;
    public static final int STATE_UNABLED = 2;
    public static final int STATE_ENABLED = 3;
    public static final int STATE_WARNUP = 4;
    public static final int STATE_CONNECTING = 5;
    public static final int STATE_CONNECTED = 6;
    public static final int STATE_PAIRED = 7;
    public static final int STATE_UNPAIRED = 8;
    public static boolean isScanMic = false;

    /**
     * Forwards a state code to the registered ConnectionListener, and does nothing while no
     * listener is set.
     */
    public void updateState(int state) {
        if (mConnectionListener != null) {
            mConnectionListener.onStateUpdate(state);
        }
    }

    private BluetoothAdapter bluetooth;
    private BluetoothDevice boundingDevice;
    private Context context;
    /**
     * Volatile so that the double-checked locking in getBluetoothController never sees a partly
     * built instance.
     */
    private static volatile BluetoothController bluetoothController;
    private BroadcastReceiverDelegator broadcastReceiverDelegator;

    /**
     * The state machine is created and started here, before start() or any adapter callback can
     * post messages to it. Of the delegator callbacks, only onBluetoothStatusChanged does
     * anything.
     */
    private BluetoothController(Context context) {
        this.context = context;
        bluetooth = BluetoothAdapter.getDefaultAdapter();
        mSppBle = null;
        mBluetoothSPP = BluetoothSPP.getBluetoothSPP(context);
        mSmartMicStateMachine = new SmartMicStateMachine(" BluetoothControlStateMachine", this);
        mSmartMicStateMachine.start();
        broadcastReceiverDelegator = BroadcastReceiverDelegator.getBroadcastReceiverDelegator(context, this, new BluetoothDiscoveryDeviceListener() {
            @Override
            public void onDeviceDiscoveryStarted() {

            }

            @Override
            public void onDeviceDiscovered(BluetoothDevice device) {

            }

            @Override
            public void onDeviceDiscoveryEnd() {

            }

            @Override
            public void onBluetoothTurningOn() {

            }

            @Override
            public void onDevicePairingEnded() {

            }

            @Override
            public void onBluetoothStatusChanged() {
                onBluetoothStatusChanged2();
            }

            @Override
            public void setBluetoothController(BluetoothController bluetoothController) {

            }
        });

        bluetooth.getProfileProxy(context, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
            }

            @Override
            public void onServiceDisconnected(int profile) {
            }
        }, BluetoothProfile.A2DP);

        // Built once and reused by every startBLEScan. From API 23, every matching advertisement
        // is reported, not just the first. A report delay of 0 delivers results one by one through
        // onScanResult rather than in batches.
        ScanSettings.Builder builder = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
            builder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);
        }
        if (bluetooth.isOffloadedScanBatchingSupported()) {
            builder.setReportDelay(0);
        }
        mScanSettings = builder.build();
        Timber.i("蓝牙初始化完成");
    }

    /**
     * SPP_NAME is matched exactly, and only in getPairNums. BLE_NAME is matched ignoring case
     * against scan results.
     */
    private String SPP_NAME = "iOS_COK X5";
    private String BLE_NAME = "iOS_COK X5";

    public void setSppName(String sppName) {
        this.SPP_NAME = sppName;
    }

    public void setBleName(String bleName) {
        this.BLE_NAME = bleName;
    }

    /**
     * Null accepts any scanned device named BLE_NAME. When set, scan results must equal it
     * exactly, while bonded devices are matched to it through isSameModule.
     */
    private String mBleMac;

    public void setBleMac(String mac) {
        this.mBleMac = mac;
    }

    /**
     * Once set, startBLEScan skips scanning and posts this pair straight to the state machine.
     */
    public void setBleSppBluetoothDevice(BluetoothDevice ble, BluetoothDevice spp) {
        this.mSppBle = new SppBle(ble, spp);
    }


    /**
     * Stores the application context, so the singleton never holds an activity. The context of the
     * first caller is the one that is kept.
     */
    public static BluetoothController getBluetoothController(Context context) {
        if (bluetoothController == null) {
            synchronized (BluetoothController.class) {
                if (bluetoothController == null) {
                    bluetoothController = new BluetoothController(context.getApplicationContext());
                }
            }
        }
        return bluetoothController;
    }

    /**
     * Only posts CMD_INIT_DONE; the state machine decides what runs next, such as a check or a
     * scan.
     */
    public void start() {
        Timber.e("Config: BLE: " + BLE_NAME + " SPP: " + SPP_NAME + " BLE_MAC: " + mBleMac);
        mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_INIT_DONE);
    }

    public void send(byte[] data) {
        mBluetoothSPP.send(data);
    }

    public BluetoothDevice getRemoteDevice(String address) {
        return bluetooth.getRemoteDevice(address);
    }

    public boolean isBluetoothEnabled() {
        return bluetooth.isEnabled();
    }

    /**
     * Any running discovery is cancelled first so that a fresh one starts. A false result, for
     * example with the adapter off, is only logged.
     */
    public void startDiscovery() {
        if (bluetooth.isDiscovering()) {
            bluetooth.cancelDiscovery();
        }
        Timber.d("Bluetooth starting discovery.");
        if (!bluetooth.startDiscovery()) {
            Timber.d("StartDiscovery returned false. Maybe Bluetooth isn't on?");
        }
    }

    public void turnOnBluetooth() {
        Timber.d( "Enabling Bluetooth.");
        bluetooth.enable();
    }

    /**
     * Returns true at once for an already bonded device without calling createBond. Otherwise it
     * returns createBond's result, which only says that bonding started. Either way the device is
     * kept as boundingDevice so getPairingDeviceStatus can poll it.
     */
    public boolean pair(BluetoothDevice device) {
        if (bluetooth.isDiscovering()) {
            Timber.d("Bluetooth cancelling discovery.");
            bluetooth.cancelDiscovery();
        }

        Timber.d( "Bluetooth bonding with device: %S", deviceToString(device));
        boolean bondingOutcome = isAlreadyPaired(device);
        if (!bondingOutcome) {
            bondingOutcome = device.createBond();
        }
        Timber.d("Bounding outcome : %s", bondingOutcome);
        this.boundingDevice = device;
        return bondingOutcome;
    }

    public boolean isAlreadyPaired(BluetoothDevice device){
        Set<BluetoothDevice> pairedDevices = bluetooth.getBondedDevices();
        return pairedDevices.contains(device);
    }

    public static String deviceToString(BluetoothDevice device) {
        return "[Address: " + device.getAddress() + ", Name: " + device.getName() + "]";
    }

    /**
     * Only the delegator is closed; scanning, the SPP service and the state machine stay up, and
     * clearController is the fuller teardown.
     */
    @Override
    public void close() {
        broadcastReceiverDelegator.close();
    }

    public boolean isDiscovering() {
        return bluetooth.isDiscovering();
    }

    public void onDeviceDiscoveryEnded() {

    }

    public void onDevicePairingEnded(Intent intent) {

    }

    public void getAllAvailibleDevice() {

    }

    public void turnOnBluetoothAndScheduleDiscovery() {
        turnOnBluetooth();
    }

    /**
     * Only STATE_ON and STATE_OFF are forwarded; the turning-on and turning-off states post
     * nothing.
     */
    public void onBluetoothStatusChanged2() {
        int state = bluetooth.getState();
        if (state == BluetoothAdapter.STATE_ON) {
            Timber.i("BluetoothAdapter.STATE_ON");
            mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_BT_ENABLED);
        } else if (state == BluetoothAdapter.STATE_OFF) {
            Timber.i("BluetoothAdapter.STATE_OFF");
            mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_BT_DISENABLE);
        }
    }

    /**
     * Polls the device passed to pair() and throws if there is none. Once the state leaves
     * BOND_BONDING, it is returned a single time and the device is cleared. For example, a
     * BOND_BONDED result makes isPairingInProgress false and makes the next call throw.
     */
    public int getPairingDeviceStatus() {
        if (boundingDevice == null) {
            throw new IllegalStateException("No device currently bounding");
        }
        int bondState = boundingDevice.getBondState();
        if (bondState != BluetoothDevice.BOND_BONDING) {
            this.boundingDevice = null;
        }
        return bondState;
    }

    public String getPairingDeviceName() {
        return getDeviceName(boundingDevice);
    }

    /**
     * Falls back to the address when the name is unknown. Through getPairingDeviceName this needs
     * a pairing in progress.
     */
    public static String getDeviceName(BluetoothDevice device) {
        String name = null;
        if ((name = device.getName()) == null) {
            name = device.getAddress();
        }

        return name;
    }

    public boolean isPairingInProgress() {
        return boundingDevice != null;
    }

    public BluetoothDevice getBoundingDevice() {
        return boundingDevice;
    }

    public synchronized void onDeviceDiscovered(BluetoothDevice deviceHit) {
        String deviceName = deviceHit.getName();
        String deviceAddress = deviceHit.getAddress();
        Timber.e("发现目标...: %s -- %s", deviceName, deviceAddress);
    }

    private SppBle mSppBle;

    public void connectSpp2(SppBle sppBle) {
        connectSPP(sppBle.spp);
    }

    /**
     * Returns silently once clearController has dropped mBluetoothSPP. The service is set up and
     * started before the listener is installed and connect is called. Each call replaces the
     * listener, so only the latest one receives events.
     */
    public void connectSPP(BluetoothDevice spp) {
        Timber.i("connectSPP %s", spp);
        if (mBluetoothSPP == null) {
            return;
        }

        mBluetoothSPP.setupService();
        mBluetoothSPP.startService(false);

        mBluetoothSPP.setBluetoothConnectionListener(new BluetoothSPP.BluetoothConnectionListener() {
            @Override
            public void onDeviceConnected(String name, String address) {
                Timber.i("SPP连接成功 ");
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_CONNECT_DONE));

                mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_CONNECTED);

                if (mConnectionListener != null) {
                    mConnectionListener.onDeviceConnected();
                }
            }

            @Override
            public void onDeviceDisconnected() {
                Timber.i("SPP连接断开");
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(ACTION_DISCONNECT_DONE));
                if (mBluetoothSPP != null) {
                    mBluetoothSPP.disconnect();
                }
                mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_DISCONNECTED);
                if (mConnectionListener != null) {
                    mConnectionListener.onDeviceDisconnected();
                }
            }

            @Override
            public void onDeviceConnectionFailed() {
                Timber.i("连接失败，请确认设备是否打开");
                if (mBluetoothSPP != null) {
                    mBluetoothSPP.disconnect();
                }
                mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_DISCONNECTED);
                if (mConnectionListener != null) {
                    mConnectionListener.onDeviceConnectionFailed();
                }
            }
        });

        mBluetoothSPP.connect(spp);

    }

    /**
     * Pairs the advertising BLE device with the bonded classic device used for SPP. Note that the
     * constructor takes ble first.
     */
    public class SppBle {
        BluetoothDevice spp, ble;

        public SppBle(BluetoothDevice ble, BluetoothDevice spp) {
            this.spp = spp;
            this.ble = ble;
        }

        @Override
        public String toString() {
            return "SppBle{" +
                    "spp=" + spp +
                    ", ble=" + ble +
                    '}';
        }
    }


    /*取消配对*/
    public void unpairDevice(BluetoothDevice device) {
        // removeBond is found by reflection because it is not in the public BluetoothDevice API.
        // Any failure is only logged, so the caller gets no result.
        Timber.e("解除的设备：" + device.getName());
        try {
            Method m = device.getClass()
                    .getMethod("removeBond", (Class[]) null);
            m.setAccessible(true);
            m.invoke(device, (Object[]) null);
        } catch (Exception e) {
            Log.e("ble", e.toString());
        }
    }

    /**
     * 100 * 300 = 30,000 ms, with ticks each second that do nothing. It is restarted by
     * startBLEScan and cancelled by a matching scan result or by clearController; if it runs out
     * first, the listener gets onDeviceConnectionFailed.
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer(100 * 300, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (mConnectionListener != null) {
                mConnectionListener.onDeviceConnectionFailed();
            }
        }
    };

    private boolean mScanning = false;
    private BluetoothLeScanner mBLEScanner;
    private final ScanSettings mScanSettings;
    /**
     * The scan is not stopped here, so each further matching advertisement runs the whole match
     * again and posts again.
     */
    private ScanCallback mScanCallback = new ScanCallback() {

        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            super.onScanResult(callbackType, result);
            final BluetoothDevice device = result.getDevice();

            Timber.e("搜索到一个MAC3: " + result);

            // Devices without a name are dropped. Then the name must equal BLE_NAME ignoring case,
            // and the address must equal mBleMac when that is set.
            if (device != null && device.getName() != null) {
                if (device.getName().equalsIgnoreCase(BLE_NAME)) {
                    Timber.e("mac" + device.getAddress());
                    if (mBleMac!=null&&!mBleMac.equals(device.getAddress())) {
                        Timber.e("搜索到一个MAC: " + device.getAddress() + " 限定MAC: " + mBleMac +" 跳过");
                        return;
                    }

                    // Cancelled on any match, even one with no bonded partner, so the 30-second
                    // timeout cannot also report failure.
                    mCountDownTimer.cancel();
                    // Collects bonded devices whose address matches mBleMac through isSameModule.
                    // With mBleMac null, isSameModule is always false, so the list stays empty and
                    // CMD_NO_PAIRED_DEVICES is posted.
                    Set<BluetoothDevice> pairedDevices = bluetooth.getBondedDevices();
                    List<BluetoothDevice> pairedModules = new ArrayList<>();
                    for (BluetoothDevice bluetoothDevice : pairedDevices) {
                        //读取mac相识的
                        if (isSameModule(bluetoothDevice.getAddress(), mBleMac)) {
                            pairedModules.add(bluetoothDevice);
                        }
                    }

                    if (pairedModules.size() != 0) {
                        boolean findPaired = false;
                        // The first bonded device matching the scanned address is posted as
                        // SppBle(scanned as ble, bonded as spp), and the loop stops.
                        for (BluetoothDevice device2 : pairedModules) {
                            if (isSameDevice(device2, device)) {
                                findPaired = true;
                                Message msg = new Message();
                                msg.what = SmartMicStateMachine.CMD_FOUND_NEW_BLE;
                                SppBle sppBle = new SppBle(device,device2);
                                msg.obj = sppBle;
                                mSmartMicStateMachine.sendMessage(msg);
                                break;
                            } else {
                                Timber.e("搜索到一个未配对的设备，现在搜索下一个设备2" + " isSameDevice fail "
                                        + device.getAddress() + " " + device2.getAddress());

                            }
                        }

                        if (!findPaired) {
                            Timber.e("noo.....");
                            mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_NO_PAIRED_DEVICES);
                        } else {
                            Timber.e("Yessssss.....");
                        }
                    } else {
                        Timber.e("搜索到一个未配对的设备，现在搜索下一个设备1");
                        mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_NO_PAIRED_DEVICES);
                    }
                }
            }

        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            Timber.e("errorCode " + errorCode);
        }
    };

    private boolean isSameDevice(BluetoothDevice device1, BluetoothDevice device2) {
        if (device1 == null || device2 == null) {
            return false;
        }

        String address1 = device1.getAddress();
        String address2 = device2.getAddress();

        if (address1 == null || address2 == null) {
            return false;
        }

        return isSameModule(address1, address2);
    }

    /**
     * True when both addresses split into six colon parts and one is the other reversed part by
     * part; otherwise the result is exact string equality. For example, "11:22:33:44:55:66"
     * against "66:55:44:33:22:11" gives true. Identical addresses that are not palindromes fail
     * the reversed test but pass the fallback. All comparisons are case-sensitive.
     */
    private boolean isSameModule(String mac1, String mac2) {
        if (mac1 == null || mac2 == null) return false;
        String[] s1 = mac1.split(":");
        String[] s2 = mac2.split(":");

        boolean match = true;

        // Checked first so the loop never indexes past six parts; strings that fail it can only
        // match exactly.
        if (s1.length != 6 || s2.length != 6) {
            match = false;
        }


        // Compare the address octets in reverse order
        for (int i = 0; match && i < 6; i++) {
            if (!s1[i].equals(s2[5 - i])) {
                match = false;
            }
        }

        if (match == false) return mac1.equals(mac2);

        return match;
        //因为有的mac不符合这个规则，比如18EE:E9:E111:18
    }

    /**
     * A preset SppBle wins even with Bluetooth off. Otherwise the method returns silently while
     * the adapter is off. A running scan is stopped and restarted, the scanner is fetched on first
     * use, and the timer restarts so the 30-second window counts from now. The null filter list
     * sends every advertisement to the callback.
     */
    public synchronized void startBLEScan() {

        if (mSppBle != null) {
            Message msg = new Message();
            msg.what = SmartMicStateMachine.CMD_FOUND_NEW_BLE;
            msg.obj = mSppBle;
            mSmartMicStateMachine.sendMessage(msg);
            return;
        }

        if (!isBluetoothEnabled()) {
            return;
        }

        if (mScanning) {
            stopBLEScan();
        }
        mScanning = true;
        if (mBLEScanner == null) {
            mBLEScanner = bluetooth.getBluetoothLeScanner();
        }
        Timber.e("开始BLE扫描");
        mCountDownTimer.cancel();
        mCountDownTimer.start();
        mBLEScanner.startScan(null, mScanSettings, mScanCallback);
    }

    /**
     * Any throwable is swallowed, including the case where no scanner has been fetched yet or the
     * adapter refuses.
     */
    public synchronized void stopBLEScan() {
        Timber.e("stopBLEScan");
        mScanning = false;
        try {
            mBLEScanner.stopScan(mScanCallback);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * 检查设备的状态
     * <p>
     * 目前只检查蓝牙的状态
     */
    public void check() {
        // Posts only when the adapter is on; with it off, nothing is sent.
        if (isOpen()) {
            mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_BT_ENABLED);
        }
    }

    public boolean isOpen() {
        return bluetooth.isEnabled();
    }

    private SmartMicStateMachine mSmartMicStateMachine;
    private BluetoothSPP mBluetoothSPP;
    /**
     * Sent through LocalBroadcastManager, so only receivers in this process get them.
     */
    public final static String ACTION_CONNECT_DONE = "ACTION_CONNECT_DONE";
    public final static String ACTION_DISCONNECT_DONE = "ACTION_DISCONNECT_DONE";

    /*得到已配对设备数量*/
    public void getPairNums() {

        // Counts bonded devices whose name equals SPP_NAME exactly. Zero posts
        // CMD_NO_PAIRED_DEVICES, and any higher count posts CMD_ONE_PAIRED_DEVICES.
        Set<BluetoothDevice> pairedDevices = bluetooth.getBondedDevices();
        int pairedBluetoothNum = 0;
        for (BluetoothDevice pairedDevice : pairedDevices) {
            if (pairedDevice.getName() != null && pairedDevice.getName().equals(SPP_NAME)) {
                pairedBluetoothNum++;
            }
        }

        if (pairedBluetoothNum == 0) {
            mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_NO_PAIRED_DEVICES);
        } else if (pairedBluetoothNum >= 1) {
            mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_ONE_PAIRED_DEVICES);
        }
    }

    public void checkSppPair() {

        // Unlike getPairNums, this matches by address against mBleMac through isSameModule, so a
        // null mBleMac always posts CMD_NO_PAIRED_DEVICES.
        Set<BluetoothDevice> pairedDevices = bluetooth.getBondedDevices();
        Timber.e("==========================================================");
        boolean isPaired = false;
        for (BluetoothDevice sppBle : pairedDevices) {
            Timber.e(sppBle + " " + sppBle.getName() + " " + "pairedDevice");
            if (isSameModule(sppBle.getAddress(), mBleMac)) {
                isPaired = true;
                break;
            }
        }

        if (!isPaired) {
            mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_NO_PAIRED_DEVICES);
            Timber.e("========================================================== no paired");
        } else {
            mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_ONE_PAIRED_DEVICES);
            Timber.e("========================================================== paired");
        }
    }


    /**
     * Only forwards to the listener; no dialog is shown here.
     */
    public void showUnpairedDialog() {
        if (mConnectionListener != null) {
            mConnectionListener.onNoPairedDevice();
        }
    }

    /**
     * Passed straight to BluetoothSPP and so depends on mBluetoothSPP, which clearController sets
     * to null.
     */
    public void setOnDataReceivedListener(BluetoothSPP.OnDataReceivedListener onDataReceivedListener) {
        mBluetoothSPP.setOnDataReceivedListener(onDataReceivedListener);
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        this.mConnectionListener = connectionListener;
    }

    /**
     * Called from the SPP listener, the scan timeout, updateState and showUnpairedDialog.
     */
    public interface ConnectionListener {
        void onDeviceConnected();

        void onDeviceDisconnected();

        void onStateUpdate(int state);

        void onDeviceConnectionFailed();

        void onNoPairedDevice();
    }

    private ConnectionListener mConnectionListener;

    private BluetoothGatt mBluetoothGatt;

    /**
     * Opens no GATT connection: it posts CMD_BLE_CONNECTED at once and always returns true.
     */
    public boolean connectBle(SppBle sppBle) {
        BluetoothDevice ble = sppBle.ble;

        mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_BLE_CONNECTED);

        return true;
    }

    /**
     * Disconnects only when a GATT handle is held, and returns true either way.
     */
    public boolean disconnectBle() {
        if (mBluetoothGatt != null) {
            mBluetoothGatt.disconnect();
        }
        return true;
    }

    /**
     * The state machine is told to disconnect first. Then the timer and scan are stopped, and the
     * callback is dropped so a later stopBLEScan cannot use it. Clearing the static makes the next
     * getBluetoothController build a new instance. Last, the SPP service is stopped, and from then
     * on connectSPP returns early.
     */
    public void clearController() {

        if (mSmartMicStateMachine != null) {
            mSmartMicStateMachine.sendMessage(SmartMicStateMachine.CMD_STATE_DISCONNECT);
        }

        if (bluetoothController != null) {
            mCountDownTimer.cancel();
            if (mBLEScanner != null && mScanCallback != null) {
                stopBLEScan();
                mBLEScanner = null;
                mScanCallback = null;
            }
            disconnectBle();
            bluetoothController = null;
        }
        if (mBluetoothSPP != null) {
            mBluetoothSPP.stopService();
            mBluetoothSPP.disconnect();
            mBluetoothSPP = null;
        }
    }
}
