/*
 * Wraps the default Bluetooth adapter's LE scanner in one shared instance that runs an unfiltered,
 * low-latency scan and passes each named device it sees to a registered BleSearchCallBack. The
 * scan settings and a single ScanCallback are built once in the constructor and reused by every
 * start and stop, because stopScan finds the scan to end by that same callback object.
 * startBleScan stops any scan still running before it starts again. The synchronized start and
 * stop methods share the mScanning flag with the callback, which clears it when a scan fails.
 * setBleSearchCallBack must be called before scanning, since onScanResult calls the listener
 * without a check.
 */
package cn.com.jaltevio.kiopen.app.utils;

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

/**
 * 蓝牙搜索工具类
 */
public class BleSearchUtils {

    private boolean bluetoothStatus = false;

    /**
     * Asks the adapter on every call, so the result reflects the current Bluetooth state.
     */
    public boolean isBluetoothStatus() {
        return bluetooth.isEnabled();
    }

    /**
     * Shared instance, created on the first newInstance call and returned on every later call.
     */
    private static BleSearchUtils mInstance;

    private BluetoothAdapter bluetooth;

    private BluetoothLeScanner mBleScanner;

    private boolean mScanning = false;

    /**
     * The same object is passed to both startScan and stopScan; the platform identifies which scan
     * to stop by this reference.
     */
    private ScanCallback mScanCallback;

    private ScanSettings mScanSettings;

    private BleSearchCallBack bleSearchCallBack;

    private BleSearchUtils() {
        // The callback is created before initUtils and holds only a weak reference back to this
        // instance.
        mScanCallback = new BleScanCallback(BleSearchUtils.this);
        initUtils();
    }

    /**
     * 获取实例
     */
    public static BleSearchUtils newInstance() {
        if (mInstance == null) {
            mInstance = new BleSearchUtils();
        }
        return mInstance;
    }

    /**
     * 初始化操作
     */
    private void initUtils() {
        bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Low-latency mode scans most often, which finds devices fastest but uses the most power.
        ScanSettings.Builder settingsBuilder = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        // Callback type and match mode can only be set from API 23 on. With ALL_MATCHES every
        // advertisement is reported, and STICKY needs a stronger signal and more sightings before
        // it reports a device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            settingsBuilder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
            settingsBuilder.setMatchMode(ScanSettings.MATCH_MODE_STICKY);
        }
        // A zero delay delivers results one at a time through onScanResult instead of in batches.
        if (bluetooth.isOffloadedScanBatchingSupported()) {
            settingsBuilder.setReportDelay(0L);
        }
        mScanSettings = settingsBuilder.build();
    }

    /**
     * 开始扫描
     */
    public synchronized void startBleScan() {
        if (!bluetooth.isEnabled()) {
            return;
        }
        // A callback that is still registered cannot be started again, so a running scan is
        // stopped first.
        if (mScanning) {
            stopBleScan();
        }
        mScanning = true;
        // The scanner is fetched only after the enabled check, because the adapter returns no
        // scanner while Bluetooth is off.
        if (mBleScanner == null) {
            mBleScanner = bluetooth.getBluetoothLeScanner();
        }
        if (mScanSettings == null) {
            return;
        }
        Timber.e("开始BLE扫描");
        // A null filter list means every advertising device is reported.
        mBleScanner.startScan(null, mScanSettings, mScanCallback);
    }

    /**
     * 停止扫描
     */
    public synchronized void stopBleScan() {
        // If no scan was ever started there is no scanner, and nothing needs stopping.
        if (mBleScanner == null) {
            return;
        }

        Timber.e("stopBLEScan");
        mScanning = false;
        // Whatever the stack throws here, for example when Bluetooth has just been turned off, is
        // printed and not propagated, so callers can stop a scan without checking state first.
        try {
            mBleScanner.stopScan(mScanCallback);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    /**
     * 扫描回调
     */
    private static class BleScanCallback extends ScanCallback {

        private WeakReference<BleSearchUtils> weakReference;

        BleScanCallback(BleSearchUtils ble) {
            weakReference = new WeakReference<>(ble);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            BleSearchUtils bleSearchUtils = weakReference.get();
            super.onScanResult(callbackType, result);

            BluetoothDevice bluetoothDevice = result.getDevice();
            // Devices that advertise no name are dropped, and only named devices reach the
            // listener.
            if (bluetoothDevice != null && null != bluetoothDevice.getName()) {
                bleSearchUtils.bleSearchCallBack.getBleDeviceInfo(bluetoothDevice);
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
            BleSearchUtils bleSearchUtils = weakReference.get();
            if (bleSearchUtils != null) {
                // Clearing the flag means the next startBleScan does not try to stop a scan that
                // already failed.
                bleSearchUtils.mScanning = false;
            }
        }
    }

    /**
     * 设置返回回调
     */
    public void setBleSearchCallBack(BleSearchCallBack bleSearchCallBack) {
        this.bleSearchCallBack = bleSearchCallBack;
    }

    /**
     * 搜索结果回调接口
     */
    public interface BleSearchCallBack {
        /**
         * 搜索到蓝牙后的回调
         */
        void getBleDeviceInfo(BluetoothDevice bluetoothDevice);

    }

}
