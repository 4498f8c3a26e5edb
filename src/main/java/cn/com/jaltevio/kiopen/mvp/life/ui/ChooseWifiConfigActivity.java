/*
 * Lists nearby Wi-Fi networks so the user can pick one for the Bluetooth device passed in the
 * intent. initData reads the device, source flag and name from the intent, loads the saved SSID
 * and password, and wires the adapter. initWifiManager then offers to turn Wi-Fi on if it is off
 * and runs searchWifi, which also runs again on resume, on return from settings and from the
 * re-search button. searchWifi keeps one result per SSID, drops 5 GHz entries, sorts by signal and
 * refreshes the shared mWifiList the adapter shows. Choosing a network leads to the password page,
 * or for an open or saved network straight to device configuration, finishing this screen each
 * time.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import blufi.espressif.BlufiClient;
import blufi.espressif.params.BlufiConfigureParams;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.mvp.life.ui.adapter.LifeWifiScanResultAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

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

/**
 * 选择wifi连接
 */
public class ChooseWifiConfigActivity extends BaseActivity {

    //已保存的WIFI SSID
    private String mWifiSsid;
    //已保存的WIFI PWD
    private String mWifiPassword;
    /**
     * Backing list for mAdapter; searchWifi replaces its contents in place, so the adapter's
     * reference stays valid.
     */
    private List<ScanResult> mWifiList;
    private LifeWifiScanResultAdapter mAdapter;
    private BlufiClient mBleWifiClient;
    private BluetoothDevice mDevice;
    private WifiManager mWifiManager;
    private String deviceName;

    @BindView(R.id.rv_wifi)
    RecyclerView rvWifi;
    @BindView(R.id.toobal_sure_black)
    TextView tvTitleHelp;
    @BindView(R.id.fl_old_pw_record)
    FrameLayout flOldPsRecord;
    @BindView(R.id.tv_old_wifi_name)
    TextView tvOldWifiName;
    @BindView(R.id.tv_avoid_pw)
    TextView tvAvoidPw;
    @BindView(R.id.tv_old_wifi_prompt)
    TextView tvOldWifiPrompt;
    @BindView(R.id.fl_wifi_empty)
    FrameLayout flWifiEmpty;

    /**
     * True when the life select item is "wifi_item"; it gates the saved-network panel and the
     * saved-password shortcut.
     */
    private boolean isSaveWifi = false;
    private boolean isFromAdd = false;

    /**
     * Reads the Wi-Fi switch through the context's WifiManager; initWifiManager uses it to decide
     * whether to prompt.
     */
    public static boolean getWlanStatus(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choose_wifi_config;
    }
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // All three extras are optional. A missing device leaves mDevice null, and then every
            // network choice and the shortcut return without navigating.
            mDevice = intent.getParcelableExtra("wifi_device_info");
            isFromAdd = intent.getBooleanExtra("wifi_from_ADD", false);
            deviceName = intent.getStringExtra("deviceName");
        }

        tvTitleHelp.setText(R.string.public_help);
        tvTitleHelp.setVisibility(View.VISIBLE);
        tvTitleHelp.setVisibility(View.GONE);

        mWifiSsid = SpUtils.getString("wifi_ssid", "");
        mWifiPassword = SpUtils.getString("wifi_password", "");

        if (cn.com.jaltevio.commonsdk.utils.Utils.getLifeSelectItem().equals("wifi_item")) {
            isSaveWifi = true;
        }

        mWifiList = new ArrayList<>();
        mAdapter = new LifeWifiScanResultAdapter(mWifiList);
        mAdapter.setConfigureStationListener(new LifeWifiScanResultAdapter.OnClickConfigureStationListener() {
            @Override
            public void onListInteractionClick(ScanResult item) {
                if (mDevice == null || item == null) {
                    return;
                }

                startActivity(new Intent(ChooseWifiConfigActivity.this, WifiPasswordConfigActivity.class)
                        .putExtra("wifi_device_info", mDevice)
                        .putExtra("wifi_info", item)
                        .putExtra("deviceName", deviceName)
                        .putExtra("wifi_from_ADD", isFromAdd)
                );
                finish();
            }

            @Override
            public void onListOpenWifiInteractionClick(ScanResult item) {
                if (item == null || mDevice == null) {
                    return;
                }
                // Op mode 1 with the raw SSID octets and no password; the SSID bytes may be null
                // if the wifiSsid field is null.
                BlufiConfigureParams params = new BlufiConfigureParams();
                params.setOpMode(1);
                params.setStaSSIDBytes(getSsidRawData(item));
                // A network between 4900 and 5900 MHz only shows a toast; the params built above
                // are dropped and nothing is opened.
                if (is5gHz(item.frequency)) {
                    ToastUtil.shortToast(ChooseWifiConfigActivity.this, "该设备不支持5G WI-FI");
                    return;
                }
                // Sent with is_save_wifi false and no password, unlike the saved-network shortcut,
                // which sends true with the saved password.
                startActivity(new Intent(ChooseWifiConfigActivity.this, WifiDeviceConfigActivity.class)
                        .putExtra("wifi_device_info", mDevice)
                        .putExtra("wifi_params", params)
                        .putExtra("is_save_wifi", false)
                        .putExtra("deviceName", deviceName)
                        .putExtra("wifi_from_ADD", isFromAdd)
                );
                finish();
            }
        });
        rvWifi.setAdapter(mAdapter);

        initWifiManager();
    }

    private void initWifiManager() {
        mWifiManager = (WifiManager) this.getApplicationContext().getSystemService(WIFI_SERVICE);
        // Without the service the screen finishes; searchWifi below then returns at once because
        // the manager is null.
        if(mWifiManager == null){
            ToastUtil.shortToast(this, "获取WI-FI服务失败，请确认手持设备是否有WF-FI模块");
            finish();
        }else{
            if(getWlanStatus(this) == false){
                // 手机WIFI未打开，提示弹框
                DialogSureAndCancel dialogSureAndCancel = new DialogSureAndCancel(this);
                dialogSureAndCancel.getTitleView().setVisibility(View.GONE);
                dialogSureAndCancel.getContentView().setText(R.string.public_life_open_wifi);
                dialogSureAndCancel.getSureView().setTextColor(ContextCompat.getColor(this, R.color.public_color_F04F48));
                dialogSureAndCancel.show();
                dialogSureAndCancel.setCancelListener(v -> {
                    dialogSureAndCancel.dismiss();
                });
                dialogSureAndCancel.setSureListener(v -> {
                    // Request code 1 brings the user back through onActivityResult, which runs
                    // this method again to re-check the switch and rescan.
                    startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 1);
                    dialogSureAndCancel.dismiss();
                });
            }
        }
        searchWifi();

        // searchWifi posts its result to the main thread, so on the first call the list is still
        // empty here and the empty view stays until the scan callback hides it.
        if (mWifiList.size() > 0) {
            flWifiEmpty.setVisibility(View.GONE);
            rvWifi.setVisibility(View.VISIBLE);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the Wi-Fi settings request triggers the re-check; other results just go to the
        // superclass.
        if (requestCode == 1) {
            initWifiManager();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)//解决状态栏和布局重叠问题，任选其一
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
    }

    @OnClick({R.id.rl_leftsure_black, R.id.rl_rightsure_black, R.id.tv_other_intel, R.id.tv_again_search_wifi, R.id.tv_avoid_pw})
    public void onClickViews(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_leftsure_black) {
            finish();
        } else if (viewId == R.id.rl_rightsure_black) {
            ToastUtil.shortToast(this, "敬请期待");
        } else if (viewId == R.id.tv_other_intel) {
            startActivity(new Intent(this, WifiHotConfigActivity.class)
                    .putExtra("wifi_device_info", mDevice)
                    .putExtra("deviceName", deviceName)
                    .putExtra("is_save_wifi", isSaveWifi));
            finish();
        } else if (viewId == R.id.tv_again_search_wifi) {
            // Repeated quick taps, as judged by CommonUtils.isFastDoubleClick, get a toast instead
            // of another search.
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.shortToast(this, "请勿快速点击");
                return;
            }
            searchWifi();
        } else if (viewId == R.id.tv_avoid_pw) {
            // The shortcut needs saved-network mode and a non-empty list. It takes the first scan
            // result whose SSID equals the saved SSID and sends it with the saved password, or
            // does nothing if none matches or no device was passed.
            if (!isSaveWifi || mWifiList == null || mWifiList.size() == 0) {
                return;
            }
            ScanResult scanResult = null;
            for (ScanResult result : mWifiList) {
                if (result.SSID.equals(mWifiSsid)) {
                    scanResult = result;
                    break;
                }
            }
            if (scanResult == null || mDevice == null) {
                return;
            }
            BlufiConfigureParams params = new BlufiConfigureParams();
            params.setOpMode(1);
            params.setStaSSIDBytes(getSsidRawData(scanResult));
            params.setStaPassword(mWifiPassword);
            if (is5gHz(scanResult.frequency)) {
                ToastUtil.shortToast(this, "该设备不支持5G WI-FI");
                return;
            }
            startActivity(new Intent(this, WifiDeviceConfigActivity.class)
                    .putExtra("wifi_device_info", mDevice)
                    .putExtra("wifi_params", params)
                    .putExtra("is_save_wifi", true)
                    .putExtra("deviceName", deviceName)
                    .putExtra("wifi_from_ADD", isFromAdd)
            );
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Searches again each time the screen returns to the foreground, including after the
        // settings page.
        searchWifi();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the references to the manager and device, and closes the Blufi client if one was
        // set.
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
    }

    private void searchWifi() {
        if (mWifiManager == null) {
            return;
        }
        // Filled from mWifiManager.getScanResults(), the results the system already holds; this
        // method reads them and does not start a scan itself.
        List<ScanResult> scanResults = new LinkedList<>();
        Observable.fromIterable(mWifiManager.getScanResults())
                .filter(result -> {
                    if (TextUtils.isEmpty(result.SSID)) {
                        return false;
                    }
                    boolean contains = false;
                    for (ScanResult scanResult : scanResults) {
                        if (scanResult.SSID.equals(result.SSID)) {
                            contains = true;
                            break;
                        }
                    }
                    return !contains;
                })
                .doOnNext(scanResults::add)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // An empty or all-5 GHz result returns early and leaves the previous list and
                    // views unchanged.
                    if (scanResults.size() == 0) {
                        return;
                    }
                    LinkedList<ScanResult> scanResults1 = new LinkedList<>();
                    for (ScanResult result : scanResults) {
                        if (is5gHz(result.frequency)) {
                            continue;
                        }
                        scanResults1.add(result);
                    }
                    if (scanResults1.size() == 0) {
                        return;
                    }

                    //查找曾经连接过的wifi
                    for (ScanResult scanResult : scanResults1) {
                        if (scanResult.SSID.equals(mWifiSsid) && isSaveWifi) {
                            flOldPsRecord.setVisibility(View.VISIBLE);
                            tvOldWifiName.setText(mWifiSsid);
                            break;
                        } else {
                            flOldPsRecord.setVisibility(View.GONE);
                        }
                    }

                    mWifiList.clear();
                    mWifiList.addAll(scanResults1);
                    // Sorts by level, strongest first: a network at -40 dBm comes before one at
                    // -70 dBm.
                    Collections.sort(mWifiList, (o1, o2) -> Integer.compare(o2.level, o1.level));
                    flWifiEmpty.setVisibility(View.GONE);
                    rvWifi.setVisibility(View.VISIBLE);
                    rvWifi.scrollToPosition(0);
                    mAdapter.notifyDataSetChanged();
                }).subscribe();
    }

    /**
     * Reads the SSID's raw octets through reflection on the wifiSsid field and its getOctets
     * method; returns null if the field is null, and the UTF-8 bytes of SSID if any reflection
     * step fails.
     */
    public static byte[] getSsidRawData(ScanResult scanResult) {
        try {
            // getField resolves public fields only, so a wifiSsid field that is not public ends in
            // the NoSuchFieldException branch and the UTF-8 fallback.
            Field wifiSsidField = scanResult.getClass().getField("wifiSsid");
            wifiSsidField.setAccessible(true);
            Object wifiSsid = wifiSsidField.get(scanResult);
            if (wifiSsid == null) {
                return null;
            }
            Method method = wifiSsid.getClass().getMethod("getOctets");
            method.setAccessible(true);
            return (byte[]) method.invoke(wifiSsid);
        } catch (NoSuchFieldException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            e.printStackTrace();
            return scanResult.SSID.getBytes(StandardCharsets.UTF_8);
        }
    }

    /**
     * True only for 4900 < frequency < 5900 MHz, with both ends excluded: 5180 gives true and 2412
     * gives false.
     */
    public static boolean is5gHz(int frequency) {
        return frequency > 4900 && frequency < 5900;
    }
}
