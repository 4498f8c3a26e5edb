/*
 * Finds devices attached over USB, and H801 devices advertising over Bluetooth LE, then matches
 * each one against the device lists loaded for the stored central code. A known device gets a
 * configure prompt; an unknown one gets the new-device dialog. On resume the presenter loads the
 * lists: refreshCentralPage fills mSecondEntities, and refreshNewDeviceList fills
 * mAllThirdEntities and then starts both USB and BLE discovery. USB reads go out through the
 * presenter and come back to sendAsynchronousData. Replies are parsed by ReceiveProtocolConstant,
 * whose readPanelType callback must run before readChipId. BLE results arrive in
 * refreshModuleDevice, and mBleMaps stops the same address from being handled twice in one scan
 * round.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.com.jaltevio.commonsdk.utils.BleSearchUtils;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.app.utils.ReceiveProtocolConstant;
import cn.com.jaltevio.managerh301.app.utils.SendProtocolConstant;
import cn.com.jaltevio.managerh301.app.utils.UsbControlUtils;
import cn.com.jaltevio.managerh301.di.component.DaggerDeviceComponent;
import cn.com.jaltevio.managerh301.mvp.contract.DeviceContract;
import cn.com.jaltevio.managerh301.mvp.model.entity.CentralDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.DeviceEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH101Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH201Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.FirmwareUpgradeH301Bean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H101ReplaceBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.H301AddSwitchEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.H501BackupsInfoBean;
import cn.com.jaltevio.managerh301.mvp.model.entity.SecondDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.FindNewDeviceChooseDialogFragment;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ResultChooseDialogFragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CustomAdapt;

import timber.log.Timber;

/**
 * 智能工程安装页面
 */
public class ProjectInstallActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View, CustomAdapt {

    /**
     * ImmersionBar uses this as the title bar in initViews, so the status bar area is padded above
     * it.
     */
    @BindView(R2.id.toolbar)
    ViewGroup toolbar;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    /**
     * Made visible when the USB link comes up or when a BLE scan stops; tapping it rereads or
     * reconnects USB and restarts the BLE scan.
     */
    @BindView(R2.id.fab_connect)
    FloatingActionButton fabConnect;

    /**
     * Read again from SpUtils key "centralCode" in onResume and refreshPage; it is the key the
     * presenter uses to load both device lists.
     */
    private String mCentralCode;//中央设备编码
    private UsbControlUtils usbControlUtils;
    /**
     * Created once in initViews and refilled in place by refreshCentralPage; readChipId looks up
     * H201 chip ids here, and treats an empty list as no H201 being added yet.
     */
    private List<SecondDeviceInfoEntity> mSecondEntities;//二级设备列表
    /**
     * Created once in initViews and refilled in place by refreshNewDeviceList; USB chip ids are
     * matched on device code and BLE addresses on MAC, ignoring case.
     */
    private List<ThirdDeviceInfoEntity> mAllThirdEntities;
    /**
     * Null until initBluetooth runs, which happens on the first discovery whose Bluetooth status
     * check fails.
     */
    private BleSearchUtils bleSearchUtils;
    /**
     * Addresses already handled in the current scan round, keyed by MAC; it is cleared before
     * every new scan so the same device can be prompted again.
     */
    private Map<String, BluetoothDevice> mBleMaps;
    /**
     * Only devices whose advertised name equals this exactly are processed by refreshModuleDevice.
     */
    private static final String H801_BLE_NAME = "BLUFI_H801";
    /**
     * Request code passed to requestPermissions in initBluetoothAdapter.
     */
    private static final int LOCATION_PERMISSION = 131200;

    /**
     * Filled by the Dagger component built in setupActivityComponent and handed out through
     * getRxPermissions.
     */
    @Inject
    RxPermissions mRxPermissions;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the device component with this activity as the contract view; inject then fills
        // the @Inject fields of this class.
        DaggerDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource inflated by the base activity for this page.
        return R.layout.managerh301_activity_project_install;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // One-time view and collection setup; data loading is left to onResume.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every return to the page, so the lists used for matching follow whatever
        // central code is stored at that moment.
        mCentralCode = SpUtils.getString("centralCode", "");
        if (mPresenter != null) {
            // Its result arrives in refreshNewDeviceList, which also starts a new USB and BLE
            // discovery round, so every resume triggers discovery.
            mPresenter.getAllThirdDeviceAndSecondDevicesByCentralCode(mCentralCode);
            mPresenter.getCentralDeviceInfoByCentralCode(mCentralCode);
        }
        // Keeps the connect button visible when a USB link from an earlier round is still up.
        if (usbControlUtils != null) {
            if (usbControlUtils.connected) {
                fabConnect.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops BLE scanning while the page is hidden; stopBleScan also reveals the connect button
        // for a manual restart.
        stopBleScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the USB link and drops the reference, so later null checks skip USB sends.
        if (usbControlUtils != null) {
            usbControlUtils.disconnect();
            usbControlUtils = null;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void refreshPage() {
        // Same reload as onResume, without touching the connect button.
        mCentralCode = SpUtils.getString("centralCode", "");
        if (mPresenter != null) {
            mPresenter.getAllThirdDeviceAndSecondDevicesByCentralCode(mCentralCode);
            mPresenter.getCentralDeviceInfoByCentralCode(mCentralCode);
        }
    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity entity) {
        // A null entity leaves the previous list untouched.
        if (entity == null) {
            return;
        }
        // Guards calls that arrive before initViews has created the list.
        if (mSecondEntities == null) {
            return;
        }
        // Cleared first, so a central device with a null or empty second-device list leaves the
        // list empty rather than stale.
        mSecondEntities.clear();
        List<SecondDeviceInfoEntity> list = entity.getSecondDeviceList();
        if (list != null && !list.isEmpty()) {
            mSecondEntities.addAll(list);
        }
    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> entityList) {
        // A null list skips both the list update and the start of discovery.
        if (entityList == null) {
            return;
        }
        if (mAllThirdEntities != null) {
            mAllThirdEntities.clear();
            mAllThirdEntities.addAll(entityList);
        }
        // USB setup runs only after the third-level list is loaded, so chip id replies are matched
        // against fresh data.
        initUsbConnectAndProtocol();
        if (mBleMaps != null) {
            mBleMaps.clear();
        }
        // If no search helper exists or its Bluetooth status check fails, a new helper is created
        // and given the scan callback before scanning starts.
        if (bleSearchUtils != null && bleSearchUtils.isBluetoothStatus()) {
            startBleScan();
        } else {
            initBluetooth();
            startBleScan();
        }
    }

    public void onClickTitleViews(View view) {
        // Only the back icon is handled; other title views are ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    public void onClickViews(View view) {
        if (view.getId() == R.id.fab_connect) {
            // Rapid repeat taps are rejected with a toast before any USB or BLE work runs.
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(this, "请勿快速点击");
                return;
            }
            if (usbControlUtils != null) {
                // When already connected, a reread is enough; otherwise the USB helper and its
                // parser are set up again, which reads once a link exists.
                if (usbControlUtils.connected) {
                    readDevice();
                } else {
                    initUsbConnectAndProtocol();
                }
            } else {
                initUsbConnectAndProtocol();
            }
            // The BLE restart mirrors refreshNewDeviceList, so the button also re-prompts for
            // devices already seen.
            if (mBleMaps != null) {
                mBleMaps.clear();
            }
            if (bleSearchUtils != null && bleSearchUtils.isBluetoothStatus()) {
                startBleScan();
            } else {
                initBluetooth();
                startBleScan();
            }
        }
    }

    private void initViews() {
        // Sets a white status bar with dark font and a black navigation bar, with toolbar as the
        // title bar.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
        // Saves the code back only when the field already holds a value.
        if (mCentralCode != null) {
            SpUtils.saveString("centralCode", mCentralCode);
        }
        tvTitle.setText("智能工程安装");
        // Collections are created here; callbacks that run before this see null and return early.
        mBleMaps = new HashMap<>();
        mSecondEntities = new ArrayList<>();
        mAllThirdEntities = new ArrayList<>();
        // Checks Bluetooth and location before any scan is started.
        initBluetoothAdapter();
    }

    private void initUsbConnectAndProtocol() {
        // Each call builds a fresh parser, whose panelType starts at 0, and registers a new event
        // listener that feeds this parser.
        ReceiveProtocolConstant constant = new ReceiveProtocolConstant();
        usbControlUtils = UsbControlUtils.getInstance(this);
        usbControlUtils.setUsbConnectEvent(new UsbControlUtils.UsbConnectEvent() {
            // A new connection shows the button and immediately sends the read sequence.
            @Override
            public void isConnect() {
                if (fabConnect != null) {
                    fabConnect.setVisibility(View.VISIBLE);
                }
                readDevice();
            }

            @Override
            public void isConnectFailed() {
            }

            @Override
            public void isDisconnect() {
            }

            // Raw bytes go to the parser, which calls back the analysis methods registered below.
            @Override
            public void receiveData(byte[] data) {
                if (constant != null) {
                    constant.mainPageReceiveProtocol(data);
                }
            }
        });
        // The analysis object keeps the last reported panel type, so a chip id reply is read using
        // the type that came before it.
        constant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.MainPageReceiveProtocolAnalysis() {

            // 0: H201, 1: H301, 5: H501, 8: H801, 11: H901
            private int panelType = 0;

            @Override
            public void readKongKaiNum(int num) {

            }

            @Override
            public void readPanelType(int panelType) {
                this.panelType = panelType;
            }

            // Type 0 is matched against the second-level list; types 1, 5 and 11 against the
            // third-level list; any other type is ignored. Example: type 5 with an unknown chip id
            // and no H201 yet shows a toast naming H501.
            @Override
            public void readChipId(String chipId) {
                // Known chip id opens the H201 configure prompt; unknown opens the new-device
                // dialog with its type.
                if (panelType == 0) {
                    if (!isExistForSecondDeviceList(mSecondEntities, chipId)) {
                        FindNewDeviceChooseDialogFragment.newInstance(chipId,panelType).show(getSupportFragmentManager(), "FindNewDeviceChooseDialogFragment");
                    } else {
                        intoSecondConfig(chipId);
                    }
                } else if (panelType == 1 || panelType == 5 || panelType == 11) {
                    if (!isExistForThirdDeviceList(mAllThirdEntities, chipId)) {
                        if (mSecondEntities == null || mSecondEntities.isEmpty()) {
                            String name = "H301";
                            if (panelType == 5) {
                                name = "H501";
                            } else if (panelType == 8) {
                                name = "H801";
                            } else if (panelType == 11) {
                                name = "H901";
                            }
                            ToastUtil.longToast(ProjectInstallActivity.this, "发现".concat(name).concat("新设备,但当前H201设备为空,请添加H201后在进行操作"));
                        } else {
                            FindNewDeviceChooseDialogFragment.newInstance(chipId,panelType).show(getSupportFragmentManager(), "FindNewDeviceChooseDialogFragment");
                        }
                    } else {
                        // Unreachable when the lookup above matched, but kept as a guard before
                        // iterating.
                        if (mAllThirdEntities == null || mAllThirdEntities.isEmpty()) {
                            return;
                        }
                        int size = mAllThirdEntities.size();
                        ThirdDeviceInfoEntity bean;
                        for (int i = 0; i < size; i++) {
                            bean = mAllThirdEntities.get(i);
                            // Only the first entity with a matching device code is used; an entity
                            // without a type code leads nowhere.
                            if (bean != null && chipId.equals(bean.getDeviceCode())) {
                                String thirdTypeCode = bean.getDeviceTypeCode();
                                if (thirdTypeCode == null) {
                                    return;
                                }
                                intoThirdConfig(bean.getDeviceThreeId(), thirdTypeCode, panelType, null);
                                return;
                            }
                        }
                    }
                }
            }
        });
        // When the link is already up, reading starts now instead of waiting for isConnect.
        if (usbControlUtils.connected) {
            fabConnect.setVisibility(View.VISIBLE);
            readDevice();
        }
    }

    /**
     * Hands the frames to the presenter with flag false; the presenter sends them back one by one
     * through sendAsynchronousData. Does nothing without a presenter.
     */
    public void sendAudioByAsynchronous(List<byte[]> dataList) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.sendAsynchronousData(dataList, false);
    }

    @Override
    public void sendAsynchronousData(byte[] send) {
        // Frames are dropped when no USB helper exists.
        if (usbControlUtils != null) {
            usbControlUtils.send(send);
        }
    }

    @Override
    public void dataSendComplete() {

    }

    @Override
    public void sendThrottleData(byte[] data) {

    }

    /**
     * Linear scan skipping null entries, comparing the device code exactly and with case; a null
     * or empty list gives false. macId must be non-null, since equals is called on it.
     */
    private boolean isExistForSecondDeviceList(List<SecondDeviceInfoEntity> list, String macId) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        SecondDeviceInfoEntity entity;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            entity = list.get(i);
            if (entity == null) {
                continue;
            }
            if (macId.equals(entity.getDeviceCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same lookup as for the second-level list, applied to third-level entities.
     */
    private boolean isExistForThirdDeviceList(List<ThirdDeviceInfoEntity> list, String macId) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        ThirdDeviceInfoEntity entity;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            entity = list.get(i);
            if (entity == null) {
                continue;
            }
            if (macId.equals(entity.getDeviceCode())) {
                return true;
            }
        }
        return false;
    }

    private void readDevice() {
        // Order matters: panel type is requested before chip id, so readChipId can rely on
        // panelType already being set.
        List<byte[]> list = new ArrayList<>();
        list.add(SendProtocolConstant.readChangeConfigModel());
        list.add(SendProtocolConstant.readPanelType());
        list.add(SendProtocolConstant.readChipId());
        sendAudioByAsynchronous(list);
    }

    /**
     * Builds the prompt label from pageType, defaulting to H301, so 11 gives "H901". On confirm,
     * type 8 opens the BLE config screen and every other type opens the USB config screen, both
     * with the same three extras.
     */
    private void intoThirdConfig(String thirdId, String thirdTypeCode, int pageType, BluetoothDevice bluetoothDevice) {
        String device = "H301";
        if (pageType == 5) {
            device = "H501";
        } else if (pageType == 8) {
            device = "H801";
        } else if (pageType == 11) {
            device = "H901";
        }
        // The dialog instance is captured by the callback below, so both buttons dismiss the same
        // dialog.
        ResultChooseDialogFragment fragment = ResultChooseDialogFragment.newInstance("发现".concat(device).concat("设备,是否对其进行配置？"));
        fragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
            @Override
            public void confirm() {
                if (fragment != null) {
                    fragment.dismiss();
                }
                if (pageType == 8) {
                    Intent intent = new Intent(getBaseActivity(), DeviceConfigDetailsBleActivity.class);
                    intent.putExtra("thirdDeviceId", thirdId);
                    intent.putExtra("thirdDeviceType", thirdTypeCode);
                    intent.putExtra("thirdPageType", pageType);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getBaseActivity(), DeviceConfigDetailsActivity.class);
                    intent.putExtra("thirdDeviceId", thirdId);
                    intent.putExtra("thirdDeviceType", thirdTypeCode);
                    intent.putExtra("thirdPageType", pageType);
                    startActivity(intent);
                }
            }

            @Override
            public void cancel() {
                if (fragment != null) {
                    fragment.dismiss();
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "ResultChooseDialogFragment");
    }

    private void intoSecondConfig(String macId) {
        // Confirm opens the second-level config screen for this device code with isFirstInto
        // false; cancel only dismisses.
        ResultChooseDialogFragment fragment = ResultChooseDialogFragment.newInstance("发现H201设备,是否对其进行配置？");
        fragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
            @Override
            public void confirm() {
                // The new screen is started before the dialog is dismissed.
                startActivity(new Intent(ProjectInstallActivity.this, SecondDeviceInfoConfigActivity.class)
                        .putExtra("deviceCode", macId)
                        .putExtra("isFirstInto", false));
                if (fragment != null) {
                    fragment.dismiss();
                }
            }

            @Override
            public void cancel() {
                if (fragment != null) {
                    fragment.dismiss();
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "ResultChooseDialogFragment");
    }

    private void initBluetoothAdapter() {
        //这个属性就是蓝牙的适配器，如果返回空，则表示该设备没有蓝牙模块
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A missing adapter only shows a toast; the permission and location checks below still
        // run.
        if (bluetoothAdapter == null) {
            ToastUtil.longToast(this, "该设备没有蓝牙模块");
        } else if (!bluetoothAdapter.isEnabled()) {
            //如果蓝牙模块没开启，则强制开启
            bluetoothAdapter.enable();
        }
        //6.0及以上系统需要定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up, both location permissions are requested when fine location is not
            // granted.
            if (checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION);
            }
        }
        // A null location service gives a different toast from a location switch that is off.
        final LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            if (!isLocationEnabled()) {
                ToastUtil.longToast(this, "请打开位置信息开关");
            }
        } else {
            ToastUtil.longToast(this, "请确认该设备是否安装有位置模块，或检查位置权限是否开启");
        }

    }

    private void initBluetooth() {
        // Each call replaces the helper with a new instance whose scan results go to
        // refreshModuleDevice.
        bleSearchUtils = BleSearchUtils.newInstance();
        bleSearchUtils.setBleSearchCallBack(this::refreshModuleDevice);
    }

    private void startBleScan() {
        // Does nothing until initBluetooth has created the helper.
        if (bleSearchUtils != null) {
            bleSearchUtils.startBleScan();
        }
    }

    private void stopBleScan() {
        if (bleSearchUtils != null) {
            bleSearchUtils.stopBleScan();
        }
        // Showing the button after a stop lets the user start a new scan round manually.
        if (fabConnect != null) {
            fabConnect.setVisibility(View.VISIBLE);
        }
    }

    private boolean isLocationEnabled() {
        try {
            // Reads the secure location mode setting; any mode other than off counts as enabled.
            int locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            // A missing setting is treated as location being off.
            return false;
        }
    }

    // 扫描到H801蓝牙设备：已登记的进入配置，未登记的弹出新设备对话框
    private void refreshModuleDevice(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        String address = device.getAddress();
        String name = device.getName();
        // Results with no address cannot be matched against MACs and are dropped.
        if (address == null || "".equals(address)) {
            return;
        }
        // Devices with a null or different name are ignored.
        if (!H801_BLE_NAME.equals(name)) {
            return;
        }
        Timber.e(String.valueOf(device).concat(":").concat(name));
        // An address already handled this round is skipped, so one device prompts only once per
        // scan.
        if (mBleMaps != null && mBleMaps.containsKey(address)) {
            return;
        }
        if (mAllThirdEntities == null) {
            return;
        }
        int size = mAllThirdEntities.size();
        // With no third-level devices loaded, every H801 found is new: it is recorded, the
        // new-device dialog opens with type 8, and scanning stops.
        if (size == 0) {
            if (mBleMaps != null) {
                mBleMaps.put(address, device);
            }
            FindNewDeviceChooseDialogFragment.newInstance(device, 8).show(getSupportFragmentManager(), "FindNewDeviceBleChooseDialogFragment");
            stopBleScan();
            return;
        }
        ThirdDeviceInfoEntity entity;
        // A MAC match opens the configure prompt and scanning continues; if no entity matches by
        // the last index, the new-device dialog opens and scanning stops. Example: size 3 with no
        // match at 0 and 1 checks index 2, then shows the dialog.
        for (int i = 0; i < size; i++) {
            entity = mAllThirdEntities.get(i);
            if (address.equalsIgnoreCase(entity.getDeviceMac())) {
                if (mBleMaps != null) {
                    mBleMaps.put(address, device);
                }
                intoThirdConfig(entity.getDeviceThreeId(), entity.getDeviceTypeCode(), 8, device);
                return;
            }
            if (i == size - 1) {
                if (mBleMaps != null) {
                    mBleMaps.put(address, device);
                }
                FindNewDeviceChooseDialogFragment.newInstance(device, 8).show(getSupportFragmentManager(), "FindNewDeviceBleChooseDialogFragment");
                stopBleScan();
            }
        }
    }

    /**
     * Contract callbacks from here on that have empty bodies are ones this page does not act on.
     */
    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void finishPage(String msg) {
    }

    /**
     * Used as the context for the config-screen intents in intoThirdConfig.
     */
    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    /**
     * AutoSize scales the layout against a 375 dp design width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

    /**
     * This page does not refresh single third-level entries; discovery uses only the full list
     * from refreshNewDeviceList.
     */
    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity entity) {
    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean entity, int doorSum) {
    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean entity, int doorSum) {
    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean entity, int doorSum) {
    }

    @Override
    public void onSuccessDelDevice() {
    }

    @Override
    public void onSuccessChangeH101Name(String msg) {
    }

    @Override
    public void onSuccessSendUpgradeCmd() {
    }

    @Override
    public void onSuccessChangeH301Name(String msg) {
    }

    @Override
    public void setH101Backup(String title, String width) {
    }

    @Override
    public void getH101Backup(H101ReplaceBean entity) {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> list) {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> list) {
    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> list, int h501DeviceFour, int allH501Sum) {
    }

    @Override
    public void updateH501Code(boolean isIdUpdate) {
    }

    @Override
    public void onSuccessChangeH201Name(String msg) {
    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> mDeviceTypeList) {
    }

    /**
     * List refreshes of third-level entries are ignored here; mAllThirdEntities is updated only
     * through refreshNewDeviceList.
     */
    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> mSyncList) {
    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> deviceEntityList) {
    }
}
