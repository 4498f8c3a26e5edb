/*
 * Lets the user pick a Wi-Fi network to hand to a device over a BluFi Bluetooth link, then opens
 * the next provisioning screen. initData reads the target device and its context from the
 * launching intent, opens the BluFi connection and loads the phone's own Wi-Fi scan into the list.
 * After a two-second countdown it asks the device to scan as well, and onDeviceScanResult narrows
 * the list to networks both sides can see. Each way forward forwards the same device extras and
 * then finishes this screen: a row tap, an open-network tap, or the saved-password shortcut.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.wifi;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.params.BlufiConfigureParams;
import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.http.entity.ScanWifiResult;
import cn.jaltevio.smarthome.mvp.ui.adapter.LifeWifiScanResultAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * The screen state lives in its fields. mWifiList is written by searchWifi and read by the
 * device-scan callback and the saved-password click, so the phone scan must have completed before
 * either of those can match anything.
 */
public class ChooseWifiConfigActivity extends BaseActivity {

    /**
     * Asked for as the ATT MTU once the BluFi service and characteristics are found; if
     * negotiation fails, the post length drops to 20 instead.
     */
    private static final int DEFAULT_MTU_LENGTH = 128;
    @BindView(R2.id.rv_wifi)
    RecyclerView rvWifi;
    @BindView(R2.id.fl_wifi_empty)
    FrameLayout flWifiEmpty;
    @BindView(R2.id.fl_old_ps_record)
    FrameLayout flOldPsRecord;
    @BindView(R2.id.tv_old_wifi_name)
    TextView tvOldWifiName;
    @BindView(R2.id.tv_old_wifi_prompt)
    TextView tvOldWifiPrompt;
    @BindView(R2.id.tv_title_help)
    TextView tvTitleHelp;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.tv_avoid_pw)
    TextView tvAvoidPw;

    /**
     * Loaded from SpUtils in initData; the password is only sent when the saved-password shortcut
     * finds an entry whose SSID equals mWifiSsid.
     */
    private String mWifiPassword;
    private String mWifiSsid;
    private LifeWifiScanResultAdapter mAdapter;
    private WifiManager mWifiManager;
    /**
     * Phone-side scan results kept by searchWifi: non-empty SSIDs, one per SSID, no 5 GHz entries,
     * strongest signal first.
     */
    private List<ScanResult> mWifiList;
    /**
     * Rows handed to the adapter. It is replaced by a new list on every rebuild, so the adapter
     * only sees a new list through setNewData.
     */
    private List<ScanWifiResult> mScanWifiResultList;
    private BluetoothDevice mDevice;
    private String deviceId;
    private String deviceType;
    private BlufiClient mBleWifiClient;

    /**
     * Set only when Utils.getLifeSelectItem() returns "wifi_item". It gates both the old-password
     * banner and the tv_avoid_pw shortcut.
     */
    private boolean isSaveWifi = false;
    //是否是从添加流程进来的
    private boolean isFromAdd = false;
    private CountDownTimerSupport timerSupport;
    /**
     * When non-empty, the three forward paths send only this value instead of the deviceId,
     * deviceType and device extras.
     */
    private String timing_device;

    private String currentDeviceMac = "";
    List<String> list = new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_choose_wifi_config;
    }

    /**
     * The order matters here: mDevice must be read from the intent before connect() builds the
     * BluFi client around it, and the adapter must exist before initWifiManager may call
     * notifyDataSetChanged.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            mDevice = intent.getParcelableExtra("wifi_device_info");
            isFromAdd = intent.getBooleanExtra("wifi_from_ADD", false);
            timing_device = intent.getStringExtra("timing_device");
            deviceId = intent.getStringExtra("deviceId");
            deviceType = intent.getStringExtra("deviceType");
            currentDeviceMac = intent.getStringExtra("mac");
            Timber.d("deviceId---- " + deviceId);
            Timber.d("deviceId---- 1" + deviceType);
            Timber.d("deviceId---- 2" + currentDeviceMac);
            Timber.d("deviceId---- 3" + mDevice.getAddress());

        }
        connect();
        toolbarTitleBlack.setVisibility(View.VISIBLE);
        toolbarTitleBlack.setText(R.string.smarthome_wifi_choose);
        tvTitleHelp.setText(R.string.public_help);
        tvTitleHelp.setVisibility(View.VISIBLE);
        tvTitleHelp.setVisibility(View.GONE);
        mWifiSsid = SpUtils.getString("wifi_ssid", "");
        mWifiPassword = SpUtils.getString("wifi_password", "");

        // If this is not "wifi_item", the saved SSID and password are still loaded but never used.
        if ("wifi_item".equals(Utils.getLifeSelectItem())) {
            isSaveWifi = true;
        }
        mWifiList = new ArrayList<>();
        mScanWifiResultList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvWifi.setLayoutManager(layoutManager);
        mAdapter = new LifeWifiScanResultAdapter(mScanWifiResultList);
        // Both listeners build the extras by one rule. A non-empty timing_device wins. Otherwise,
        // when deviceId and deviceType are both empty, this is the add flow and needs mDevice; a
        // null device there returns without navigating. Any other case passes the ids together
        // with the device.
        mAdapter.setConfigureStationListener(new LifeWifiScanResultAdapter.OnClickConfigureStationListener() {
            @Override
            public void onListInteractionClick(ScanResult wifiScan) {
                if (wifiScan == null) {
                    return;
                }
                // A normal network goes to the password screen with the raw ScanResult, and the
                // password is entered there.
                Intent intent = new Intent(ChooseWifiConfigActivity.this, WifiPasswordConfigActivity.class);
                intent.putExtra("wifi_info", wifiScan);
                intent.putExtra("mac", currentDeviceMac);

                if (!TextUtils.isEmpty(timing_device)) {
                    intent.putExtra("timing_device", timing_device);
                } else {
                    if (TextUtils.isEmpty(deviceId) && TextUtils.isEmpty(deviceType)) {
                        if (mDevice == null) {
                            return;
                        }
                        intent.putExtra("wifi_device_info", mDevice);
                        intent.putExtra("wifi_from_ADD", isFromAdd);
                    } else {
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("deviceType", deviceType);
                        intent.putExtra("wifi_device_info", mDevice);
                    }
                }

                startActivity(intent);
                // Finishing removes this screen from the back stack, so going back from the next
                // screen skips the network list.
                finish();

            }

            @Override
            public void onListOpenWifiInteractionClick(ScanResult wifiScan) {
                if (wifiScan == null) {
                    return;
                }
                // Skips the password step for an open network: the params carry op mode 1, the raw
                // SSID bytes and the BSSID, with no password set.
                BlufiConfigureParams params = new BlufiConfigureParams();
                params.setOpMode(1);
                params.setStaSSIDBytes(getSsidRawData(wifiScan));
                params.setStaBSSID(wifiScan.BSSID);

                // This check runs after the params are built, so a 5 GHz pick only shows a toast
                // and leaves this screen open.
                if (is5gHz(wifiScan.frequency)) {
                    ToastUtil.shortToast(ChooseWifiConfigActivity.this, "该设备不支持5G WI-FI");
                    return;
                }

                Intent intent = new Intent(ChooseWifiConfigActivity.this, WifiDeviceConfigActivity.class);
                intent.putExtra("wifi_params", params);
                // False marks that no stored password was used, as opposed to the tv_avoid_pw
                // path, which sends true.
                intent.putExtra("is_save_wifi", false);
                intent.putExtra("mac", currentDeviceMac);

                if (!TextUtils.isEmpty(timing_device)) {
                    intent.putExtra("timing_device", timing_device);
                } else {
                    if (TextUtils.isEmpty(deviceId) && TextUtils.isEmpty(deviceType)) {
                        if (mDevice == null) {
                            return;
                        }
                        intent.putExtra("wifi_device_info", mDevice);
                        intent.putExtra("wifi_from_ADD", isFromAdd);
                    } else {
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("deviceType", deviceType);
                        intent.putExtra("wifi_device_info", mDevice);
                    }
                }
                startActivity(intent);
                finish();
            }
        });

        rvWifi.setAdapter(mAdapter);
        initWifiManager();
        //延时后请求设备扫描wi-fi
        timerSupport = new CountDownTimerSupport(2000, 1000);
        timerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                if (mBleWifiClient != null) {
                    Timber.d("BleWifiCallbackMain-------" + "2");
                    Timber.d("requestDeviceWifiScan");
                    mBleWifiClient.requestDeviceWifiScan();
                }
            }

            @Override
            public void onCancel() {

            }
        });
        timerSupport.start();

    }

    /**
     * A previous client is told to close its connection and is released before a new one is made,
     * so only one BluFi client holds the device at a time. The GATT and BluFi callbacks are
     * attached before connect() so that no early event is missed.
     */
    private void connect() {
        if (mBleWifiClient != null) {
            mBleWifiClient.requestCloseConnection();
            mBleWifiClient.close();
            mBleWifiClient = null;
        }

        mBleWifiClient = new BlufiClient(getApplicationContext(), mDevice);
        mBleWifiClient.setGattCallback(new GattCallback());
        mBleWifiClient.setBlufiCallback(new BleWifiCallbackMain());
        mBleWifiClient.connect();
    }

    //初始化wifi
    private void initWifiManager() {

        mWifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        if (mWifiManager == null) {
            ToastUtil.shortToast(this, "获取WI-FI服务失败，请确认手持设备是否有WF-FI模块");
            finish();
            return;
        }

        if (!getWlanStatus(this)) {


            final DialogSureAndCancel cancel = new DialogSureAndCancel(this);
            cancel.getTitleView().setVisibility(View.GONE);
            cancel.getContentView().setText(R.string.public_life_open_wifi);
            cancel.getSureView().setTextColor(ContextCompat.getColor(this, R.color.public_color_F04F48));
            cancel.show();
            cancel.setCancelListener(v -> {
                cancel.dismiss();
            });
            cancel.setSureListener(v -> {
                Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                startActivityForResult(intent, 1);
                cancel.dismiss();
            });
            return;
        }


        // searchWifi delivers its completion on the main-thread scheduler, so the size check below
        // reads mWifiList as it stood before this scan. The list is refreshed later by that
        // completion block.
        searchWifi();
        if (mWifiList.size() > 0) {
            flWifiEmpty.setVisibility(View.GONE);
            rvWifi.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 is only used by the Wi-Fi settings dialog above, so returning from settings
        // re-checks the Wi-Fi state whatever the result code.
        if (requestCode == 1) {
            initWifiManager();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the enabled flag from the Wi-Fi service of the given context. Unlike initWifiManager
     * it gets the service from that context, not the application context.
     */
    public static boolean getWlanStatus(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
    }

    @OnClick({R2.id.rl_title_black, R2.id.rl_rightsure_black, R2.id.tv_other_intel, R2.id.tv_again_search_wifi, R2.id.tv_avoid_pw})
    public void onClickViews(View v) {
        int i = v.getId();
        if (i == R.id.rl_title_black) {
            finish();

        } else if (i == R.id.rl_rightsure_black) {
            ToastUtil.shortToast(this, "敬请期待");

        } else if (i == R.id.tv_other_intel) {

        } else if (i == R.id.tv_again_search_wifi) {
            // The rescan button only re-reads the phone's cached scan results and does not ask the
            // device for a new scan.
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.shortToast(this, "请勿快速点击");
                return;
            }
            searchWifi();

        } else if (i == R.id.tv_avoid_pw) {
            // The shortcut needs every one of these: the saved-Wi-Fi mode, a non-empty phone scan,
            // and an entry whose SSID equals the stored one. For example, with "Home" stored but
            // only "Office" in the list, the loop finds nothing and the click does nothing.
            if (!isSaveWifi) {
                return;
            }
            if (mWifiList == null) {
                return;
            }
            if (mWifiList.size() == 0) {
                return;
            }
            ScanResult sr = null;
            for (ScanResult sr2 : mWifiList) {
                if (sr2.SSID.equals(mWifiSsid)) {
                    sr = sr2;
                    break;
                }
            }
            if (sr == null) {
                return;
            }

            // Same params as the open-network path plus the stored password. is_save_wifi is true,
            // so the next screen can tell the password came from storage.
            BlufiConfigureParams params = new BlufiConfigureParams();
            params.setOpMode(1);
            params.setStaSSIDBytes(getSsidRawData(sr));
            params.setStaBSSID(sr.BSSID);
            params.setStaPassword(mWifiPassword);

            if (is5gHz(sr.frequency)) {
                ToastUtil.shortToast(this, "该设备不支持5G WI-FI");
                return;
            }

            Intent intent = new Intent(ChooseWifiConfigActivity.this, WifiDeviceConfigActivity.class);
            intent.putExtra("mac", currentDeviceMac);
            intent.putExtra("wifi_params", params);
            intent.putExtra("is_save_wifi", true);
            if (!TextUtils.isEmpty(timing_device)) {
                intent.putExtra("timing_device", timing_device);
            } else {
                if (TextUtils.isEmpty(deviceId) && TextUtils.isEmpty(deviceType)) {
                    if (mDevice == null) {
                        return;
                    }
                    intent.putExtra("wifi_device_info", mDevice);
                    intent.putExtra("wifi_from_ADD", isFromAdd);
                } else {
                    intent.putExtra("deviceId", deviceId);
                    intent.putExtra("deviceType", deviceType);
                    intent.putExtra("wifi_device_info", mDevice);
                }
            }

            startActivity(intent);
            finish();
        }
    }


    /**
     * The timer is stopped so that onFinish cannot call requestDeviceWifiScan on the client closed
     * just above.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWifiManager != null) {
            mWifiManager = null;
        }
        if (mDevice != null) {
            mDevice = null;
        }
        if (mBleWifiClient != null) {
            mBleWifiClient.close();
            mBleWifiClient = null;
        }
        if (timerSupport != null) {
            timerSupport.stop();
        }
    }


    /**
     * Rebuilds the list from the phone's last Wi-Fi scan in two passes. First, the filter drops
     * blank SSIDs and any SSID already taken, keeping the first entry in the order getScanResults
     * returns. Then the completion block drops 5 GHz entries. Because duplicates are removed
     * before the band check, an SSID whose first entry is 5 GHz is left out even if a 2.4 GHz
     * entry for it follows. If either pass leaves nothing, the old list and adapter data stay as
     * they were.
     */
    private void searchWifi() {
        if (mWifiManager == null) {
            return;
        }

        final List<ScanResult> curr = new LinkedList<>();
        // No subscribeOn is used, so filtering and doOnNext run on the calling thread. Only the
        // completion block after observeOn is posted to the main thread, where it may touch views.
        Observable.fromIterable(mWifiManager.getScanResults())
                .filter(scanResult -> {
                    if (TextUtils.isEmpty(scanResult.SSID)) {
                        return false;
                    }

                    boolean contain = false;
                    for (ScanResult result : curr) {
                        if (result.SSID.equals(scanResult.SSID)) {
                            contain = true;
                            break;
                        }
                    }
                    return !contain;
                })
                .doOnNext(scanResult -> curr.add(scanResult))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    if (curr.size() == 0) {
                        return;
                    }
                    LinkedList<ScanResult> filterResult = new LinkedList<>();
                    for (ScanResult scanResult : curr) {
                        if (is5gHz(scanResult.frequency)) {
                            continue;
                        }
                        filterResult.add(scanResult);
                    }
                    if (filterResult.size() == 0) {
                        return;
                    }
                    // The banner ends up visible only when isSaveWifi is true and some entry
                    // matches the stored SSID. Any entry before the match hides it, and the break
                    // keeps the visible state once a match is found.
                    for (ScanResult data : filterResult) {
                        if (data.SSID.equals(mWifiSsid) && isSaveWifi) {
                            flOldPsRecord.setVisibility(View.VISIBLE);
                            tvOldWifiName.setText(mWifiSsid);
                            break;
                        } else {
                            flOldPsRecord.setVisibility(View.GONE);
                        }
                    }
                    mWifiList.clear();
                    mWifiList.addAll(filterResult);
                    // Sorts by descending level: with levels -70, -40 and -55 the order becomes
                    // -40, -55, -70, which is also the row order the device-scan callback keeps.
                    Collections.sort(mWifiList, (scanResult, t1) -> Integer.compare(t1.level, scanResult.level));
                    flWifiEmpty.setVisibility(View.GONE);
                    rvWifi.setVisibility(View.VISIBLE);
                    rvWifi.scrollToPosition(0);
                    if (!Utils.isNullOrEmpty(mWifiList)) {
                        // The rows built here carry the phone's own RSSI. onDeviceScanResult later
                        // replaces them with the device's RSSI for networks the device also sees.
                        mScanWifiResultList = new ArrayList<>();
                        for (ScanResult result : mWifiList) {
                            ScanWifiResult scanWifiResult = new ScanWifiResult();
                            scanWifiResult.setScanResult(result);
                            scanWifiResult.setLevel(result.level);
                            mScanWifiResultList.add(scanWifiResult);
                        }

                    }
                    Timber.d("mScanWifiResultList-----------%s", mScanWifiResultList);
                    mAdapter.setNewData(mScanWifiResultList);
                })
                .subscribe();
    }

    /**
     * Reads the public "wifiSsid" field by reflection and calls its getOctets method to get the
     * SSID as raw bytes rather than the decoded SSID string. Returns null when the field holds
     * null, and the UTF-8 bytes of SSID when any lookup or call throws. Callers pass the result
     * straight into setStaSSIDBytes.
     */
    public static byte[] getSsidRawData(ScanResult scanResult) {
        // Each reflective step can throw one of the caught exceptions, and all of them lead to the
        // same UTF-8 fallback. Only a present field that holds null returns null.
        byte[] ssidBytes = null;
        try {
            Field wifiSsidField = scanResult.getClass().getField("wifiSsid");
            // The field is looked up with getField, so it must be public. setAccessible does not
            // change whether the lookup succeeds.
            wifiSsidField.setAccessible(true);
            Object wifiSsid = wifiSsidField.get(scanResult);
            if (wifiSsid == null) {
                return null;
            }
            Method method = wifiSsid.getClass().getMethod("getOctets");
            method.setAccessible(true);
            ssidBytes = (byte[]) method.invoke(wifiSsid);
        } catch (NoSuchFieldException
                | IllegalAccessException
                | NoSuchMethodException
                | InvocationTargetException e) {
            e.printStackTrace();
            ssidBytes = scanResult.SSID.getBytes(StandardCharsets.UTF_8);
        }
        return ssidBytes;
    }

    /**
     * The bounds are exclusive. For example, 2437 MHz gives false, 5180 MHz gives true, and
     * exactly 4900 or 5900 gives false.
     */
    public static boolean is5gHz(int freq) {
        return freq > 4900 && freq < 5900;
    }








    /**
     * Low-level GATT events from the BluFi client's connection. Failures either close the GATT or
     * disconnect it, and a disconnect comes back through onConnectionStateChange, where the GATT
     * is then closed.
     */
    private class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            String devAddr = gatt.getDevice().getAddress();
            Timber.d(String.format(Locale.CHINESE, "onConnectionStateChange addr=%s, status=%d, newState=%d",
                    devAddr, status, newState));
            // A non-success status closes the GATT whatever the new state is. With success, only
            // the disconnected state closes it, and the connected state is just logged.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:
                        Timber.d("GattCallback "+"1");
                        break;

                    case BluetoothProfile.STATE_DISCONNECTED:
                        gatt.close();
                        Timber.d("GattCallback "+"2");
                        break;
                }
            } else {
                gatt.close();
                Timber.d("GattCallback "+"3");
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            Timber.d(String.format(Locale.CHINESE, "onMtuChanged status=%d, mtu=%d", status, mtu));
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Timber.d("GattCallback "+"4");
            } else {
                // If MTU negotiation fails, BluFi posts are cut to 20 bytes so that each packet
                // still fits.
                mBleWifiClient.setPostPackageLengthLimit(20);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Timber.d(String.format(Locale.CHINESE, "onServicesDiscovered status=%d", status));
            if (status != BluetoothGatt.GATT_SUCCESS) {
               // Disconnecting here ends the connection through onConnectionStateChange, which
               // then closes the GATT.
               gatt.disconnect();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Timber.d(String.format(Locale.CHINESE, "onDescriptorWrite status=%d", status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Any failed characteristic write drops the whole connection. A successful write does
            // nothing here.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                gatt.disconnect();
            }
        }
    }


    /**
     * BluFi protocol events. Only onGattPrepared and onDeviceScanResult act on the connection or
     * the UI. The others only log the status and payload.
     */
    private class BleWifiCallbackMain extends BlufiCallback {
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service, BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            Timber.d("BleWifiCallbackMain-------"+"1");
            // Service, write characteristic and notify characteristic are checked in that order.
            // The first missing one disconnects and stops the MTU request.
            if (service == null) {
                Timber.d("Discover service failed");
                gatt.disconnect();
                Timber.d("Discover service failed%s",false);
                return;
            }
            if (writeChar == null) {
                Timber.d("Get write characteristic failed");
                gatt.disconnect();
                Timber.d("Get write characteristic failed%s",false);
                return;
            }
            if (notifyChar == null) {
                Timber.d("Get notification characteristic failed");
                gatt.disconnect();
                Timber.d("Get notification characteristic failed%s",false);
                return;
            }
            Timber.d("Discover service and characteristics success"+"-------4");
            Timber.d("Request MTU " + DEFAULT_MTU_LENGTH);
            // A false return means the MTU request could not be started. The negotiated value only
            // arrives later in GattCallback.onMtuChanged.
            boolean requestMtu = gatt.requestMtu(DEFAULT_MTU_LENGTH);
            if (!requestMtu) {
                Timber.d("Request mtu failed");
                Timber.d(String.format(Locale.ENGLISH, "Request mtu %d failed", DEFAULT_MTU_LENGTH),false);
            }
        }

        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {
            Timber.d("BleWifiCallbackMain-------"+"3");
            if (status == STATUS_SUCCESS) {
                Timber.d("Negotiate security complete--1");
            } else {
                Timber.d("Negotiate security failed， "+"code=---2");
            }
        }

        @Override
        public void onDeviceStatusResponse(BlufiClient client, int status, @NonNull BlufiStatusResponse response) {
            Timber.d("BleWifiCallbackMain-------"+"4");
            switch (status) {
                case STATUS_SUCCESS:
                    String msg = String.format("Receive device status response:\n%s", response.generateValidInfo());
                    Timber.d("%s", msg);
                    break;
                default:
                    Timber.d("Device status response error, code=" + status);
                    break;
            }
        }

        @Override
        public void onDeviceScanResult(BlufiClient client, int status, @Nullable List<BlufiScanResult> results) {
            Timber.d("BleWifiCallbackMain-------"+"5"+results);
            Timber.d("BleWifiCallbackMain-------"+"5-1"+mWifiList);
            if (status == BlufiCallback.STATUS_SUCCESS) {
                mScanWifiResultList = new ArrayList<>();
                // A failed device scan leaves the adapter untouched. A successful scan always
                // replaces its data, even when the result is empty.
                if (!Utils.isNullOrEmpty(mWifiList) && !Utils.isNullOrEmpty(results)){
                    for (ScanResult data : mWifiList) {
                        for (BlufiScanResult result : results) {
                            if (data.SSID.equals(result.getSsid())) {
                                ScanWifiResult scanWifiResult = new ScanWifiResult();
                                scanWifiResult.setLevel(result.getRssi());
                                scanWifiResult.setScanResult(data);
                                mScanWifiResultList.add(scanWifiResult);
                            }
                        }
                    }
                }

                Timber.d("------mScanWifiResultList----%s",mScanWifiResultList);
                mAdapter.setNewData(mScanWifiResultList);
            } else {
                Timber.d("Device scan result error, code=%s" + status, false);
            }
        }

        @Override
        public void onDeviceVersionResponse(BlufiClient client, int status, @NonNull BlufiVersionResponse response) {
            Timber.d("BleWifiCallbackMain-------"+"6");
            switch (status) {
                case STATUS_SUCCESS:
                    Timber.d(String.format("Receive device version: %s", response.getVersionString()), true);
                    break;
                default:
                    Timber.d("Device version error, code=%s" + status, false);
                    break;
            }
        }

        @Override
        public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {
            Timber.d("BleWifiCallbackMain-------"+"7");
            // The payload is decoded with the platform default charset and only logged.
            String dataStr = new String(data);
            String format = "Post data %s %s";
            switch (status) {
                case STATUS_SUCCESS:
                    Timber.d(String.format(format, dataStr, "complete"), false);
                    break;
                default:
                    Timber.d(String.format(format, dataStr, "failed"), false);
                    break;
            }
        }

        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
            Timber.d("BleWifiCallbackMain-------"+"8");
            String customStr;
            switch (status) {
                case STATUS_SUCCESS:
                    customStr = String.format("Receive custom data:\n%s", new String(data));
                    Timber.d(customStr);
                    break;

                default:
                    customStr = "Receive custom data error, code=%s" + status;
                    Timber.d(customStr, false);
                    break;
            }
        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            Timber.d("BleWifiCallbackMain-------"+"9"+errCode);
            Timber.d(String.format(Locale.ENGLISH, "Receive error code %d", errCode), false);
        }
    }

}
