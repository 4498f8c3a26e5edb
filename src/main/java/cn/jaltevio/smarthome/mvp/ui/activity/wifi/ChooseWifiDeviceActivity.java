/*
 * Scans for Bluetooth LE devices while a rotating search animation runs, then opens a Wi-Fi setup
 * screen for one chosen device. With a non-empty "type" extra, it lists each newly seen device
 * whose name contains one of several model strings and waits for the user to tap one. Without that
 * extra, it moves on as soon as the address given in the "mac" extra is seen. Scanning runs from
 * onResume to onPause, and initChooseBle stops it and uses isScanNewDevice so that only the first
 * chosen device starts the next screen. It also asks the user to turn location on when it is off.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.wifi;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.BleSearchUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.mvp.ui.adapter.ChooseWifiDeviceAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

@SuppressLint("NonConstantResourceId")
public class ChooseWifiDeviceActivity extends BaseActivity {

    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.fl_search_box)
    FrameLayout searchBox;
    @BindView(R2.id.iv_search_device)
    ImageView searchDevice;
    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;

    private BleSearchUtils bleSearchUtils;
    private Thread thread = null;
    /**
     * Static, so it is shared by every instance of this activity; onDestroy removes its pending
     * messages and nulls it, and scanLeDevice creates a new one when it is null.
     */
    private static Handler handler;
    private ChooseWifiDeviceAdapter mChooseWifiDeviceAdapter;
    private String addDevice;
    private Animation operatingAnim;//扫描动画
    /**
     * Overwritten from the "mac" extra in initData and may become null there; every check uses
     * TextUtils.isEmpty, which treats null and empty alike.
     */
    private String currentDeviceMac = "";
    /**
     * Set by the first initChooseBle call so that later calls return early, and reset on each
     * onResume.
     */
    private boolean isScanNewDevice = false;
    /**
     * The map is keyed by device address and is used only to skip devices already listed; the list
     * keeps devices in discovery order and backs the adapter.
     */
    private final Map<String, Object> pairedDeviceMap = new HashMap<>();
    private final List<BluetoothDevice> pairedDeviceList = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_choose_wifi_device;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            currentDeviceMac = intent.getStringExtra("mac");
            addDevice = intent.getStringExtra("type");
            Timber.d("currentDeviceMac  %s  %s", currentDeviceMac, addDevice);
        }
        // The adapter exists only in list mode, and refreshModuleDevice touches it only under the
        // same non-empty check, so direct mode never reaches a null adapter.
        if (!TextUtils.isEmpty(addDevice)) {
            initRecycle();
        }
        handler = new Handler();
        toolbarTitleBlack.setVisibility(View.VISIBLE);
        toolbarTitleBlack.setText(R.string.smarthome_device_scan);
        operatingAnim = AnimationUtils.loadAnimation(this, R.anim.public_center_pivot);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        searchDevice.startAnimation(operatingAnim);
        bleSearchUtils = BleSearchUtils.newInstance();
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            ToastUtil.shortToast(this, "该设备没有蓝牙模块");
        } else {
            // enable() only requests that Bluetooth turn on; it returns before the adapter is
            // actually on.
            if (!mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.enable();
            }
        }
        initLocation();
    }

    /**
     * When location mode is off, shows a dialog whose confirm button opens the system location
     * settings with request code 1; onActivityResult then runs this check again, so the dialog
     * returns until location is on or the user cancels.
     */
    private void initLocation() {
        //没有安装定位模块
        if (getSystemService(LOCATION_SERVICE) == null) {
            ToastUtil.shortToast(this, "请确认该设备是否安装有位置模块，或检查位置权限是否开启");
        } else if (!isLocationEnabled()) {
            //系统Gps开关没开
            DialogSureAndCancel dialogSureAndCancel = new DialogSureAndCancel(this);
            dialogSureAndCancel.getTitleView().setVisibility(View.GONE);
            dialogSureAndCancel.getContentView().setText(R.string.public_life_open_location);
            dialogSureAndCancel.getSureView().setText(R.string.public_life_open_location_set);
            dialogSureAndCancel.getSureView().setTextColor(ContextCompat.getColor(this, R.color.public_color_F04F48));
            dialogSureAndCancel.show();
            dialogSureAndCancel.setCancelListener(v -> dialogSureAndCancel.dismiss());
            dialogSureAndCancel.setSureListener(v -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 1);
                dialogSureAndCancel.dismiss();
            });
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            initLocation();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The adapter holds the same pairedDeviceList that refreshModuleDevice appends to; tapping a
     * row passes that device to initChooseBle.
     */
    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recycleView, layoutManager);
        mChooseWifiDeviceAdapter = new ChooseWifiDeviceAdapter(pairedDeviceList);
        recycleView.setAdapter(mChooseWifiDeviceAdapter);
        mChooseWifiDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            BluetoothDevice pairedDevice = mChooseWifiDeviceAdapter.getData().get(position);
            Timber.d("pairedDevice-----%s", pairedDevice);
            initChooseBle(pairedDevice);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != bleSearchUtils) {
            // The callback is installed again on every resume before the scan starts, and it
            // routes each found device into refreshModuleDevice.
            bleSearchUtils.setBleSearchCallBack(new BleSearchUtils.BleSearchCallBack() {
                @Override
                public void getBleDeviceInfo(BluetoothDevice bluetoothDevice) {
                    ChooseWifiDeviceActivity.this.refreshModuleDevice(bluetoothDevice);
                }
            });
        }
        scanLeDevice(true);
        // Clearing the flag lets a device be chosen again after the activity returns to the
        // foreground.
        isScanNewDevice = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        scanLeDevice(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != searchDevice) {
            searchDevice.clearAnimation();
        }
        if (operatingAnim != null) {
            operatingAnim.cancel();
            operatingAnim = null;
        }
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }


    //-------------------------------------Click---------------------------------------------------

    @OnClick(R2.id.rl_title_black)
    public void onClickViews(View view) {
        // Only the back area is bound to this handler, so any other id falls through and does
        // nothing.
        if (view.getId() == R.id.rl_title_black) {
            finish();
            return;
        }
    }

    //--------------------------Private-----------------------------------------------------------

    private boolean isLocationEnabled() {
        // Reads the secure LOCATION_MODE setting: any value other than off counts as enabled, and
        // a missing setting counts as disabled, which makes initLocation show its dialog.
        try {
            int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Starting a scan recreates the shared handler if an earlier onDestroy nulled it.
     */
    private void scanLeDevice(final boolean enable) {
        if (enable) {
            if (null == handler) {
                handler = new Handler();
            }
            bleSearchUtils.startBleScan();
        } else {
            bleSearchUtils.stopBleScan();
        }
    }

    /**
     * synchronized so the check-then-add on the map and list cannot interleave between two
     * callers, which would list one address twice.
     */
    private synchronized void refreshModuleDevice(BluetoothDevice modulePeDevice) {
        // Devices without an address or a name are ignored in both modes, so a nameless device is
        // never listed or matched.
        if (Utils.isNullOrEmpty(modulePeDevice)) return;
        String deviceMac = modulePeDevice.getAddress();
        if (TextUtils.isEmpty(deviceMac)) {
            return;
        }
        String deviceName = modulePeDevice.getName();
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }
        if (!TextUtils.isEmpty(addDevice)) {

            //过滤不符合规定的设备
            if (deviceName.contains("H201") || deviceName.contains("H801") || deviceName.contains("COK Lock") || deviceName.contains("H801") || deviceName.contains("COK-H1001")) {
                // Only the first sighting of an address is stored, so repeated advertisements from
                // one device add no extra rows.
                if (Utils.isNullOrEmpty(pairedDeviceMap) || !pairedDeviceMap.containsKey(deviceMac)) {
                    pairedDeviceMap.put(deviceMac, modulePeDevice);
                    pairedDeviceList.add(modulePeDevice);

                    mChooseWifiDeviceAdapter.setNewData(pairedDeviceList);
                }
            }

        } else {//wifi配置页面
            // Direct mode: the address comparison ignores case, so an extra of "aa:bb:cc:dd:ee:ff"
            // matches a device reporting "AA:BB:CC:DD:EE:FF"; all other devices are ignored.
            if (!TextUtils.isEmpty(currentDeviceMac) && currentDeviceMac.equalsIgnoreCase(deviceMac)) {//只跳转指定的mac地址
                initChooseBle(modulePeDevice);
            }
        }

    }

    /**
     * Stops the scan even when the guard then returns early, so a later sighting cannot restart
     * navigation. The intent is built and started on the UI thread, whichever thread called this
     * method.
     */
    private void initChooseBle(final BluetoothDevice pairedDevice) {
        scanLeDevice(false);

        if (isScanNewDevice) return;
        isScanNewDevice = true;

        runOnUiThread(() -> {
            String pairedDeviceName = pairedDevice.getName();
            Timber.d("pairedDeviceName------%s", pairedDeviceName);
            Intent intent;
            // Names containing "H201" go to WifiDeviceConfigActivity; everything else, including a
            // null or empty name, goes to ChooseWifiConfigActivity, so "COK Lock" opens the Wi-Fi
            // config screen.
            if (TextUtils.isEmpty(pairedDeviceName) || !pairedDeviceName.contains("H201")) {//wifi配置
                intent = new Intent(ChooseWifiDeviceActivity.this, ChooseWifiConfigActivity.class);
            } else {
                intent = new Intent(ChooseWifiDeviceActivity.this, WifiDeviceConfigActivity.class);
            }
            // The device object itself travels as an extra; "mac" forwards the address this
            // activity received, which in list mode is empty or null unless one was passed.
            intent.putExtra("wifi_device_info", pairedDevice)
                    .putExtra("wifi_from_ADD", true)
                    .putExtra("deviceType", pairedDevice.getName())
                    .putExtra("mac", currentDeviceMac);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

}
