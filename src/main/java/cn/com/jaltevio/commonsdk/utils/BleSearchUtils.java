/*
 * Wraps the default Bluetooth adapter's LE scanner as one shared instance for finding nearby BLE
 * devices. newInstance creates the object once; the constructor builds the scan callback and the
 * low-latency scan settings. startBleScan restarts any running scan and scans with no filter. Each
 * result whose device has a name goes to the BleSearchCallBack set through setBleSearchCallBack,
 * so that callback should be set before a scan starts. A scan failure calls stopBleScan, which
 * resets the scanning flag.
 */
package cn.com.jaltevio.commonsdk.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.List;

import timber.log.Timber;

public class BleSearchUtils {
    private BluetoothAdapter bluetooth;
    private boolean bluetoothStatus = false;
    private ScanCallback mScanCallback;
    private BluetoothLeScanner mBleScanner;
    private ScanSettings mScanSettings;
    private boolean mScanning = false;
    private static BleSearchUtils mInstance;

    /**
     * Reads the adapter's live state on each call, not a stored flag.
     */
    public boolean isBluetoothStatus() {
        return bluetooth.isEnabled();
    }

    private BleSearchUtils() {
        // The callback holds this object through a weak reference, so a registered scan does not
        // keep the utility reachable by itself.
        mScanCallback = new BleScanCallback(BleSearchUtils.this);
        initUtils();
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static BleSearchUtils newInstance() {
        if (mInstance == null) {
            mInstance = new BleSearchUtils();
        }
        return mInstance;
    }

    /**
     * 初始化相关工具类
     */
    private void initUtils() {
        bluetooth = BluetoothAdapter.getDefaultAdapter();
        ScanSettings.Builder builder = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        // setCallbackType and setMatchMode exist only from API 23 (M), so older devices keep the
        // builder's defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
            builder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);
        }
        // A report delay of 0 asks for results one at a time instead of held for batching.
        if (bluetooth.isOffloadedScanBatchingSupported()) {
            builder.setReportDelay(0L);
        }
        mScanSettings = builder.build();
    }

    /**
     * 开始搜索ble设备,如果已经是搜索状态则先停止再重新扫描
     */
    public synchronized void startBleScan() {
        // Does nothing while Bluetooth is off, so no scanner is fetched and mScanning stays
        // unchanged.
        if (!bluetooth.isEnabled()) return;
        // A second start first stops the running scan, so only one scan with mScanCallback is
        // active at a time.
        if (mScanning) {
            stopBleScan();
        }
        mScanning = true;
        // The scanner is fetched once and reused for later scans and for stopping.
        if (mBleScanner == null) mBleScanner = bluetooth.getBluetoothLeScanner();
        if (mScanSettings == null) return;
        Timber.e("开始BLE扫描");
        // A null filter list scans for all nearby BLE devices.
        mBleScanner.startScan(null, mScanSettings, mScanCallback);
    }

    /**
     * 停止ble设备搜索
     */
    public synchronized void stopBleScan() {
        // Returns early if no scan has ever obtained a scanner.
        if (mBleScanner == null) return;
        Timber.e("stopBLEScan");
        mScanning = false;
        // Any Throwable from the platform stop call is printed and not rethrown, so callers,
        // including onScanFailed, are not interrupted.
        try {
            mBleScanner.stopScan(mScanCallback);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * A static nested class, so it holds no implicit reference to the outer instance, only the
     * weak one.
     */
    private static class BleScanCallback extends ScanCallback {
        private WeakReference<BleSearchUtils> weakReference;

        BleScanCallback(BleSearchUtils mBleSearchUtils) {
            weakReference = new WeakReference<BleSearchUtils>(mBleSearchUtils);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleSearchUtils mBleSearchUtils = weakReference.get();
            super.onScanResult(callbackType, result);
            BluetoothDevice bluetoothDevice = result.getDevice();
            if (bluetoothDevice != null) {
                // Devices with no advertised name are skipped and never reach the callback.
                if (bluetoothDevice.getName() != null) {
                    mBleSearchUtils.bleSearchCallBack.getBleDeviceInfo(bluetoothDevice);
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
            Timber.e("errorCode %s", errorCode);
            // Any scan failure stops this scan and clears the scanning state.
            BleSearchUtils mBleSearchUtils = weakReference.get();
            if (mBleSearchUtils != null) {
                mBleSearchUtils.stopBleScan();
            }

        }
    }


    /**
     * The listener that receives named devices. It is set only through setBleSearchCallBack.
     */
    private BleSearchCallBack bleSearchCallBack;

    public void setBleSearchCallBack(BleSearchCallBack callBack) {
        this.bleSearchCallBack = callBack;
    }

    /**
     * Called on the scanner's callback thread once for each scan result whose device has a name,
     * so the same device can arrive many times.
     */
    public interface BleSearchCallBack {
        void getBleDeviceInfo(BluetoothDevice bluetoothDevice);
    }
}
