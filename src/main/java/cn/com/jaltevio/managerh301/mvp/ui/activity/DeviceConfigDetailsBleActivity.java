/*
 * Drives configuration of a single BLE device over a BluFi link. It loads the stored device record
 * and its sub-device list through the presenter, then finds the peripheral, either from the launch
 * intent or by scanning for its MAC and advertised name, connects, and walks a request-reply
 * sequence with it. After the MTU is negotiated, a worker thread polls a config-mode read every
 * two seconds. The device's reply stops the polling and starts reads of panel type and chip id,
 * which must match the stored record before the version is read. The version reply then either
 * writes the list's settings plus a restart (on first entry) or reads the current settings back.
 * Replies arrive as custom data and go to a per-connection ReceiveProtocolConstant, whose
 * callbacks update mDeviceEntities, the list the adapter shows; mCheckList keeps a copy used to
 * warn about unsaved address edits on back.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.response.BlufiStatusResponse;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.BleSearchUtils;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.app.utils.DeviceUtils;
import cn.com.jaltevio.managerh301.app.utils.HexConversionUtils;
import cn.com.jaltevio.managerh301.app.utils.ListUtils;
import cn.com.jaltevio.managerh301.app.utils.ReceiveProtocolConstant;
import cn.com.jaltevio.managerh301.app.utils.SendProtocolConstant;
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
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.com.jaltevio.managerh301.mvp.ui.adapter.DeviceDetailsAdapter;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ChangeNameDialogFragment;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.DeviceConfigDialogFragment;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.ResultChooseDialogFragment;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * [ Description ]蓝牙设备配置
 */
public class DeviceConfigDetailsBleActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View {

    /**
     * MTU requested once the GATT service is prepared. Samsung phones on Android Q are asked for
     * 23 instead, and a refused request limits packets to 20 bytes.
     */
    private static final int DEFAULT_MTU_LENGTH = 128;

    /**
     * Request code passed to requestPermissions for the location permissions asked before
     * scanning.
     */
    private static final int LOCATION_PERMISSION = 0x20080;

    /**
     * Advertised name a scanned peripheral must carry exactly before its MAC is compared at all.
     */
    private static final String H801_BLE_NAME = "BLUFI_H801";

    @BindView(R2.id.tv_setting)
    TextView tvSetting;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    @BindView(R2.id.tv_read)
    TextView tvRead;
    @BindView(R2.id.tv_connect)
    TextView tvConnect;
    @BindView(R2.id.tv_devices_name)
    TextView tvDeviceName;
    @BindView(R2.id.rv_devices)
    RecyclerView rvDevices;
    @BindView(R2.id.ll_toolbar)
    ViewGroup toolbar;
    @BindView(R2.id.fl_mask)
    ViewGroup flMask;
    @BindView(R2.id.tv_burned)
    TextView tvBurned;

    private DeviceDetailsAdapter mAdapter;
    /**
     * Working list of sub-devices. The adapter is built on this same instance, so it is cleared
     * and refilled in place rather than replaced, and protocol callbacks write read-back values
     * into its entries.
     */
    private List<DeviceEntity> mDeviceEntities;
    /**
     * Copy of the list taken each time server data arrives, compared on back press to detect
     * unsaved ModBus address edits.
     */
    private List<DeviceEntity> mCheckList;
    private String mDeviceName;
    /**
     * Display mode from the intent, handed to both the adapter and the config dialog.
     */
    private int mPageType = 0;

    private String mThirdDeviceId;
    private String mTypeCode;
    /**
     * Expected chip id from the stored record; readChipId accepts the connected peripheral only
     * when its reported id equals this value.
     */
    private String mChipCode;

    /**
     * Worker that polls the config-mode read. At most one is kept, because an older one is
     * interrupted before a new one starts.
     */
    private Thread thread;

    /**
     * When true, the version reply writes settings at once instead of reading them.
     * settingDeviceInfo clears it, so later reconnects only read.
     */
    private boolean isFirstInto = false;
    /**
     * Start time of the current polling round. It is written on the caller's side and read by the
     * worker thread, hence volatile.
     */
    private volatile long currentTime = 0;

    private ThirdDeviceInfoEntity mThirdDeviceEntity;


    /**
     * Peripherals already matched during a scan, keyed by MAC, so repeated scan results for the
     * same address do not reconnect. It is cleared whenever fresh server data arrives.
     */
    private Map<String, BluetoothDevice> mBleMaps;

    /**
     * MAC from the stored record that scan results are matched against.
     */
    private String mDeviceMac;

    private BluetoothDevice mDevice;
    private BlufiClient mBleWifiClient;
    /**
     * Parser for custom data replies, recreated in connect together with its callbacks.
     */
    private ReceiveProtocolConstant protocolConstant;

    @Override
    public void showMessage(String message) {
        ToastUtil.longToast(this, message);
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void sendThrottleData(byte[] data) {

    }

    /**
     * Posts one frame to the peripheral as BluFi custom data and logs it in hex; with no client
     * the frame is dropped. The polling thread calls this directly, so there it runs off the UI
     * thread.
     */
    @Override
    public void sendAsynchronousData(byte[] data) {
        Timber.e("onSend:%s", HexConversionUtils.bytesToHex(data));
        if (mBleWifiClient != null) {
            mBleWifiClient.postCustomData(data);
        }
    }

    /**
     * Reloads the stored record. The reply lands in refreshThirdPage and may restart the BLE
     * sequence.
     */
    @Override
    public void refreshPage() {
        if (mPresenter != null && mThirdDeviceId != null) {
            mPresenter.getThirdDeviceInfoAndDevicesInfoById(mThirdDeviceId);
        }
    }

    /**
     * Stops scanning, ends the polling thread and closes the BluFi connection, so no link
     * callbacks keep running for a finished page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁时关闭连接
        stopBleScan();
        if (thread != null) {
            thread.interrupt();
        }
        if (mBleWifiClient != null) {
            mBleWifiClient.requestCloseConnection();
            mBleWifiClient.close();
            mBleWifiClient = null;
        }
    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity deviceInfoEntity) {

    }

    /**
     * Applies a freshly loaded record in order: header text, version line, sub-device list and its
     * snapshot, then the choice of how to reach the peripheral.
     */
    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity deviceInfoEntity) {
        // Clearing the matched set lets a new scan connect to the same MAC again.
        if (mBleMaps != null) {
            mBleMaps.clear();
        }
        if (deviceInfoEntity == null) {
            return;
        }
        String deviceCode = deviceInfoEntity.getDeviceCode();
        if (deviceCode != null) {
            mChipCode = deviceCode;
        }
        mThirdDeviceEntity = deviceInfoEntity;
        String deviceTypeCode = deviceInfoEntity.getDeviceTypeCode();
        if (deviceTypeCode != null) {
            mTypeCode = deviceTypeCode;
        }
        String deviceName = deviceInfoEntity.getDeviceName();
        if (deviceName != null) {
            tvTitle.setText(deviceName.concat(getString(R.string.managerh301_h801_config)));
        }

        // Builds the version line from non-zero parts only. For example, boot 3, firmware 12 and
        // model 0 yield just the boot and firmware labels with 3 and 12; all zero leaves the
        // string empty and the line hidden.
        String version = "";
        int bootloader = deviceInfoEntity.getDeviceBootloader();
        if (bootloader != 0) {
            version = version.concat("Boot版本号:").concat(String.valueOf(bootloader));
        }
        int firmware = deviceInfoEntity.getDeviceFirmware();
        if (firmware != 0) {
            version = version.concat(" 固件版本号:").concat(String.valueOf(firmware));
        }
        int model = deviceInfoEntity.getDeviceModel();
        if (model != 0) {
            version = version.concat(" 模式版本号:").concat(String.valueOf(model));
        }
        if (tvVersion != null && !version.isEmpty()) {
            tvVersion.setVisibility(View.VISIBLE);
            tvVersion.setText(version);
            tvVersion.setTextColor(getResources().getColor(R.color.public_color_575757));
        }

        tvConnect.setVisibility(View.VISIBLE);

        mDeviceName = deviceInfoEntity.getDeviceName();
        tvDeviceName.setText(mDeviceName);

        List<DeviceEntity> deviceEntities = deviceInfoEntity.getDeviceEntities();

        // An empty or missing list stops here, so no connection is attempted for a record without
        // sub-devices.
        if (deviceEntities != null && !deviceEntities.isEmpty()) {
            if (mDeviceEntities == null) {
                return;
            }
            mDeviceEntities.clear();
            mDeviceEntities.addAll(deviceEntities);

            if (mCheckList != null) {
                mCheckList.clear();

                // The snapshot needs entries distinct from mDeviceEntities, because those are
                // mutated in place by the dialog callback and shared objects would never compare
                // different on back.
                try {
                    mCheckList.addAll(ListUtils.deepCopy(mDeviceEntities));
                } catch (IOException | ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
            String macAddr = deviceInfoEntity.getDeviceMac();
            if (macAddr != null) {
                mDeviceMac = macAddr;
            }
            // Picks the connection path. An open client only restarts config-mode polling, a known
            // peripheral is connected directly, and otherwise a scan looks for the stored MAC;
            // with no MAC nothing starts.
            if (mBleWifiClient != null) {
                readIntoConfigModel();
            } else {
                if (mDevice != null) {
                    connect();
                } else {
                    if (mDeviceMac == null || mDeviceMac.isEmpty()) {
                        return;
                    }
                    addWifiMessage(true, "蓝牙设备搜索中...");
                    // The scanner and its callback are created once and reused by later refreshes.
                    if (bleSearchUtils == null) {
                        initBluetooth();
                    }
                    startBleScan();
                }
            }
        }


    }


    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> deviceTypeEntities) {

    }


    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> deviceInfoEntities) {

    }


    /**
     * Called when the presenter reports the frames were sent; saves the current list to the server
     * under the same id.
     */
    @Override
    public void dataSendComplete() {
        if (mPresenter != null && mDeviceEntities != null && mThirdDeviceId != null) {
            mPresenter.updateThirdDeviceInfo(mThirdDeviceId, mDeviceEntities);
        }
    }


    @Override
    public void updateH501Code(boolean isUpdateCode) {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> list) {

    }

    /**
     * Shows the new name and closes the rename dialog kept by showChangeNameDialog.
     */
    @Override
    public void onSuccessChangeH301Name(String deviceName) {
        ToastUtil.show(this, "修改设备名成功～");
        tvDeviceName.setText(deviceName);
        if (mChangeNameDialogFragment != null) {
            mChangeNameDialogFragment.dismiss();
        }
    }

    @Override
    public void onSuccessChangeH101Name(String deviceName) {

    }

    @Override
    public void getH101Backup(H101ReplaceBean h101ReplaceBeanList) {

    }

    @Override
    public void setH101Backup(String code, String msg) {

    }


    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> h501BackupsInfoBeans, int cPage, int tPage) {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> list) {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> list) {

    }

    @Override
    public void clearPageRecycler() {

    }


    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean firmwareUpgradeH101Bean, int port) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean firmwareUpgradeH201Bean, int port) {

    }

    @Override
    public void onSuccessChangeH201Name(String deviceName) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean firmwareUpgradeH301Bean, int port) {

    }

    @Override
    public void finishPage(String str) {
    }


    /**
     * Injects the presenter and mRxPermissions for this view through Dagger.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.managerh301_activity_devcie_config_detials;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    /**
     * Reads the launch extras and leaves the page when no id was passed. Otherwise it sets up the
     * list and asks the presenter for the record, whose reply continues in refreshThirdPage.
     */
    private void initViews() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)            //导航栏颜色
                .statusBarDarkFont(true)                                  //状态栏黑色
                .flymeOSStatusBarFontColor(R.color.public_black)         //flyme OS 状态栏字体变色
                .init();
        Intent intent = getIntent();
        if (intent != null) {
            mDevice = intent.getParcelableExtra("deviceInfo");
            mThirdDeviceId = intent.getStringExtra("thirdDeviceId");
            mTypeCode = intent.getStringExtra("thirdDeviceType");
            mPageType = intent.getIntExtra("thirdPageType", 0);
            isFirstInto = intent.getBooleanExtra("isFirstInto", false);
        }

        // Without an id nothing can be loaded, so the page closes after a toast naming the device
        // type.
        if (mThirdDeviceId == null || mThirdDeviceId.isEmpty()) {

            ToastUtil.longToast(this, DeviceUtils.getNameByDeviceType(mTypeCode).concat("设备信息获取异常"));
            finish();
            return;
        }

        tvTitle.setText(getString(R.string.managerh301_h801_config));
        tvSetting.setText(getString(R.string.managerh301_h801_writing));
        tvConnect.setVisibility(View.VISIBLE);
        tvVersion.setVisibility(View.GONE);

        //初始不可点击
        setActionEnable(false);

        mBleMaps = new HashMap<>();

        mDeviceEntities = new ArrayList<>();
        mCheckList = new ArrayList<>();
        // The adapter shares the list instance, so every in-place change only needs
        // notifyDataSetChanged.
        mAdapter = new DeviceDetailsAdapter(mDeviceEntities, mPageType, null);
        mAdapter.setOnClickEvents(new DeviceDetailsAdapter.OnClickEvents() {
            @Override
            public void onSettingClick(DeviceEntity deviceEntity, int position) {
                devicesItemConfig(deviceEntity, position);
            }

            @Override
            public void changeKongHuiKingDevice(int deviceId, int kongKaiNum) {

            }
        });
        rvDevices.setAdapter(mAdapter);
        if (mPresenter != null && mThirdDeviceId != null) {
            mPresenter.getThirdDeviceInfoAndDevicesInfoById(mThirdDeviceId);
        }
    }

    /**
     * Opens the per-item config dialog offering every ModBus address in the record's range; for
     * example, min 1 and max 4 give [1, 2, 3, 4]. A range whose max is not above min shows no
     * dialog, and that includes an unloaded record where both stay 0.
     */
    private void devicesItemConfig(DeviceEntity deviceEntity, int position) {
        int start = 0;
        int end = 0;
        if (mThirdDeviceEntity != null) {
            start = mThirdDeviceEntity.getModBusAddressMin();
            end = mThirdDeviceEntity.getModBusAddressMax();
        }

        if (end <= start) {
            return;
        }


        // The range is inclusive, hence the +1.
        int[] addresses = new int[end - start + 1];

        for (int i = start; i <= end; i++) {
            addresses[i - start] = i;
        }

        DeviceConfigDialogFragment deviceConfig = DeviceConfigDialogFragment.newInstance(deviceEntity, addresses, mPageType);
        // The chosen address is copied to every entry, not only the tapped one, which matches
        // settingDeviceInfo sending a single address. The callback does nothing if the list has
        // shrunk past the tapped position.
        deviceConfig.setCallBack(bean -> {
            if (bean == null) return;
            if (mDeviceEntities == null || mDeviceEntities.isEmpty()) return;
            int deviceNum = mDeviceEntities.size();
            if (deviceNum <= position) return;
            int modBusAddress = bean.getModBusAddress();
            //将此次修改为ModBus的设备地址赋值给全部都修改
            for (int i = 0; i < deviceNum; i++) {
                DeviceEntity deviceEntity1 = mDeviceEntities.get(i);
                deviceEntity1.setModBusAddress(modBusAddress);
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        });

        deviceConfig.show(getSupportFragmentManager(), "devicesItemConfigDeviceConfigDialogFragment");
    }

    /**
     * Back handling. The page closes at once unless writing is enabled and some device, matched by
     * code between snapshot and list, has a changed ModBus address; in that case a confirmation
     * dialog decides.
     */
    public void onClickTitleViews(View view) {
        final int id = view.getId();
        if (id == R.id.iv_back) {
            if (mCheckList == null || mCheckList.isEmpty() || mDeviceEntities == null || mDeviceEntities.isEmpty() || !tvSetting.isEnabled()) {
                finish();
                return;
            }
            int oldSize = mCheckList.size();
            int newSize = mDeviceEntities.size();
            // When sizes differ, the lists cannot be paired entry by entry, so the page closes
            // without asking.
            if (oldSize != newSize) {
                finish();
                return;
            }
            boolean isFlag = false;

            // Entries are paired by device code rather than position, and the first differing
            // address ends both loops.
            for (int i = 0; i < oldSize; i++) {
                DeviceEntity oldDeviceEntity = mCheckList.get(i);
                for (int j = 0; j < newSize; j++) {
                    DeviceEntity newDeviceEntity = mDeviceEntities.get(j);
                    String code = newDeviceEntity.getDeviceCode();
                    if (code.equals(oldDeviceEntity.getDeviceCode())) {
                        if (oldDeviceEntity.getModBusAddress() != newDeviceEntity.getModBusAddress()) {
                            isFlag = true;
                            break;
                        }
                    }
                }
                if (isFlag) {
                    break;
                }
            }
            if (!isFlag) {
                finish();
                return;
            }
            ResultChooseDialogFragment resultChooseDialogFragment = ResultChooseDialogFragment.newInstance("当前配置未存储，是否继续退出？");
            resultChooseDialogFragment.setChooseEventCallBack(new ResultChooseDialogFragment.ResultChooseEventCallBack() {
                @Override
                public void confirm() {
                    finish();
                    if (resultChooseDialogFragment != null) {
                        resultChooseDialogFragment.dismiss();
                    }
                }

                @Override
                public void cancel() {
                    if (resultChooseDialogFragment != null) {
                        resultChooseDialogFragment.dismiss();
                    }
                }
            });
            resultChooseDialogFragment.show(getSupportFragmentManager(), "FinishResultChooseDialogFragment");
        }
    }

    /**
     * Taps on the mask overlay are swallowed, and the write button is throttled by
     * isFastDoubleClick.
     */
    public void onClickViews(View view) {
        int id = view.getId();
        if (id == R.id.fl_mask) {
            return;
        }

        if (id == R.id.tv_setting) {
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(this, "请勿快速点击");
                return;
            }
            settingDeviceInfo();
        }
    }

    /**
     * 发送数据（异步请求）
     */
    public void sendAudioByAsynchronous(List<byte[]> datas) {
        // Read batches go to the presenter with false as the second argument; only
        // settingDeviceInfo passes true.
        if (mPresenter == null) return;
        mPresenter.sendAsynchronousData(datas, false);
    }


    /**
     * Polls for the config-mode reply. Every 2 s a read request is posted, and once 10 s have
     * passed since the start the thread interrupts itself, so about five requests go out if the
     * device never answers. The readModel callback stops it early.
     */
    private void readIntoConfigModel() {
        currentTime = System.currentTimeMillis();
        // Interrupting the previous worker keeps a single poller alive when a reconnect or refresh
        // calls this again.
        if (thread != null) {
            thread.interrupt();
        }
        thread = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Thread.sleep(2000);
                    sendAsynchronousData(SendProtocolConstant.readChangeConfigModel());
                } catch (InterruptedException e) {
                    // An interrupt during sleep ends the loop without one more send.
                    break;
                }
                // The self-interrupt makes the loop test fail on the next pass. Because
                // currentTime is reset on each start, a restart gets a full 10 s.
                if (System.currentTimeMillis() - currentTime > 10000) {
                    Thread retryThread = Thread.currentThread();
                    if (retryThread != null) {
                        retryThread.interrupt();
                    }
                }

            }
        });

        thread.start();

    }

    /**
     * Step after config mode: the buttons are disabled while panel type and chip id are read, and
     * readChipId then checks both.
     */
    private void readDeviceCode() {
        setActionEnable(false);
        List<byte[]> datas = new ArrayList<>();
        datas.add(SendProtocolConstant.readPanelType());
        datas.add(SendProtocolConstant.readChipId());
        sendAudioByAsynchronous(datas);
    }

    /**
     * Sent on its own; the readVersion callback continues the chain.
     */
    private void readDeviceVersion() {
        sendAsynchronousData(SendProtocolConstant.readBootAndVersion());
    }

    /**
     * Reads back the current settings. The buttons are enabled here because the peripheral has
     * passed the type and chip checks.
     */
    private void readDeviceInfo() {
        setActionEnable(true);
        List<byte[]> datas = new ArrayList<>();
        datas.add(SendProtocolConstant.readH801ModBusAddress());
        datas.add(SendProtocolConstant.readH801DeviceId());
        datas.add(SendProtocolConstant.readH801IpAndPort());
        sendAudioByAsynchronous(datas);
    }

    /**
     * Read and write buttons are always switched together.
     */
    private void setActionEnable(boolean isEnable) {
        if (tvRead == null || tvSetting == null) {
            return;
        }
        tvRead.setEnabled(isEnable);
        tvSetting.setEnabled(isEnable);
    }

    /**
     * Writes ModBus address, device id, IP and port, then a restart, as one batch through the
     * presenter. The loop keeps the values of the last entry, so with several entries only that
     * one's id, IP and port are sent. The two Utils flags are set and isFirstInto is cleared even
     * when the list is empty and nothing is sent.
     */
    private void settingDeviceInfo() {
        Utils.setAddHCentralDevice(true);
        Utils.setNewCentralDeviceMainActivityOnResume(true);
        isFirstInto = false;
        if (mDeviceEntities == null || mDeviceEntities.isEmpty()) {
            return;
        }
        List<byte[]> datas = new ArrayList<>();
        int deviceSize = mDeviceEntities.size();
        int modBusAddress = 0;
        String deviceCode = "";
        String ip = "";
        int port = 0;
        for (int i = 0; i < deviceSize; i++) {
            DeviceEntity deviceEntity = mDeviceEntities.get(i);
            modBusAddress = deviceEntity.getModBusAddress();
            deviceCode = deviceEntity.getDeviceCode();
            ip = deviceEntity.getDeviceIp();
            port = deviceEntity.getDevicePort();
        }
        datas.add(SendProtocolConstant.settingH801ModBusAddress(modBusAddress));
        datas.add(SendProtocolConstant.settingH801DeviceId(deviceCode));
        datas.add(SendProtocolConstant.settingH801IpAndPort(ip, port));
        datas.add(SendProtocolConstant.reStartDevice());
        if (mPresenter == null) return;
        mPresenter.sendAsynchronousData(datas, true);
    }


    /**
     * Replaces any existing client with a new BluFi client for mDevice and a new reply parser. The
     * parser's callbacks form the read chain from config mode to settings read-back.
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

        protocolConstant = new ReceiveProtocolConstant();
        protocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.H801ReceiveProtocolAnalysis() {
            // Panel type from the earlier reply, checked when the chip id arrives. It starts at 0
            // for each new connection, so a chip id that arrives first is rejected.
            private int panelType = 0;

            @Override
            public void readPanelType(int deviceType) {
                panelType = deviceType;
            }

            @Override
            public void readChipId(String chipId) {

                // Only panel types 8, 9 and 10 continue, and only when the chip id equals
                // mChipCode. Otherwise a toast is shown and the chain stops here.
                if (panelType == 8 || panelType == 9 || panelType == 10) {
                    if (chipId.equals(mChipCode)) {
                        readDeviceVersion();
                    } else {
                        ToastUtil.longToast(DeviceConfigDetailsBleActivity.this, "当前连接的H801设备信息不匹配！");
                    }
                } else {
                    ToastUtil.longToast(DeviceConfigDetailsBleActivity.this, "当前所连接的设备类型不是H801设备！");
                }
            }

            @Override
            public void readVersion(int boot, int firmware, int model) {
                // Same non-zero assembly as in refreshThirdPage, this time from the device's own
                // answer.
                String version = "";
                if (boot != 0) {
                    version = version.concat("Boot版本号:").concat(String.valueOf(boot));
                }
                if (firmware != 0) {
                    version = version.concat(" 固件版本号:").concat(String.valueOf(firmware));
                }
                if (model != 0) {
                    version = version.concat(" 模式版本号:").concat(String.valueOf(model));
                }
                if (tvVersion != null && !version.isEmpty()) {
                    tvVersion.setVisibility(View.VISIBLE);
                    tvVersion.setText(version);
                    tvVersion.setTextColor(getResources().getColor(R.color.public_color_575757));
                }
                // On first entry the stored list is pushed to the device at once; otherwise the
                // device's current values are read into the list.
                if (isFirstInto) {
                    settingDeviceInfo();
                } else {
                    readDeviceInfo();
                }

            }

            @Override
            public void readKongKaiNum(int kongKaiNum) {

            }

            // Read-back values go into separate fields of each entry, so they never overwrite the
            // configured values that settingDeviceInfo sends.
            @Override
            public void readModBus(int modBus) {
                if (mDeviceEntities == null || mDeviceEntities.isEmpty()) {
                    return;
                }
                for (DeviceEntity deviceEntity : mDeviceEntities) {
                    deviceEntity.setReadModBusAddress(modBus);
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            // The device has answered the config-mode poll, so polling stops and the type and chip
            // check begins.
            @Override
            public void readModel() {
                if (thread != null) {
                    thread.interrupt();
                }
                readDeviceCode();
            }


            // Marks only the first entry whose code equals the reported id; if no entry matches,
            // all flags stay unchanged.
            @Override
            public void readDeviceId(String deviceId) {
                if (mDeviceEntities == null || mDeviceEntities.isEmpty()) {
                    return;
                }

                int deviceNum = mDeviceEntities.size();
                for (int i = 0; i < deviceNum; i++) {
                    DeviceEntity deviceEntity = mDeviceEntities.get(i);
                    if (deviceEntity != null) {
                        String oldDeviceCode = deviceEntity.getDeviceCode();
                        if (oldDeviceCode != null && oldDeviceCode.equals(deviceId)) {
                            deviceEntity.setCodeExit(true);
                            break;
                        }
                    }
                }

                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            // The reported IP and port go to every entry, like the ModBus address.
            @Override
            public void readDeviceIpAndPort(String deviceIp, int devicePort) {
                if (mDeviceEntities == null || mDeviceEntities.isEmpty()) {
                    return;
                }
                for (DeviceEntity deviceEntity : mDeviceEntities) {
                    deviceEntity.setReadDeviceIp(deviceIp);
                    deviceEntity.setReadDevicePort(devicePort);
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Updates the status line on the UI thread, since BluFi and GATT callbacks arrive on other
     * threads. Green means progress and red means failure, and every failure also disables read
     * and write.
     */
    private void addWifiMessage(final boolean isSuccess, final String message) {
        runOnUiThread(() -> {
            if (isSuccess) {
                tvConnect.setTextColor(getResources().getColor(android.R.color.holo_green_light));
            } else {
                tvConnect.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                Timber.e("12312312312313131");
                setActionEnable(false);
            }
            if (message != null && tvConnect != null) {
                tvConnect.setText(message);
            }
        });
    }

    /**
     * Turns BluFi setup and data events into status messages; custom data replies are the only
     * events that feed the protocol chain.
     */
    private class BleWifiCallbackMain extends BlufiCallback {
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service, BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            // Any missing service or characteristic ends the connection, which is then reported
            // and closed in GattCallback.
            if (service == null) {
                addWifiMessage(false, "设备服务搜索失败");
                gatt.disconnect();
                return;
            }
            if (writeChar == null) {
                addWifiMessage(false, "设备通信获取失败");
                gatt.disconnect();
                return;
            }
            if (notifyChar == null) {
                addWifiMessage(false, "设备通知获取失败");
                gatt.disconnect();
                return;
            }
            addWifiMessage(true, "搜索设备模块成功");
            // A successful request continues in GattCallback.onMtuChanged, which starts the
            // polling.
            int mtu = DEFAULT_MTU_LENGTH;
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && Build.MANUFACTURER.toLowerCase().startsWith("samsung")) {
                mtu = 23;
            }
            boolean requestMtu = gatt.requestMtu(mtu);
            // If the request cannot even be issued, packets are limited to 20 bytes and no polling
            // starts.
            if (!requestMtu) {
                client.setPostPackageLengthLimit(20);
                addWifiMessage(false, String.format(Locale.CHINA, "通信参数设置失败，协议单元大小：%d", mtu));
            }
        }

        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {
            if (status == STATUS_SUCCESS) {
                addWifiMessage(true, "安全协议验证完成");
            } else {
                addWifiMessage(false, String.format(Locale.CHINA, "安全协议验证失败，错误码：%d", status));
            }
        }

        @Override
        public void onConfigureResult(BlufiClient client, int status) {
            if (status == STATUS_SUCCESS) {
                addWifiMessage(true, "上传WI-FI配置信息成功");
            } else {
                addWifiMessage(false, String.format(Locale.CHINA, "上传WI-FI配置信息失败，错误码：%d", status));
            }
        }

        @Override
        public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {
            if (status == STATUS_SUCCESS) {
                addWifiMessage(true, String.format(Locale.CHINA, "设备连接WI-FI(%s)成功", response.getStaSSID()));
            } else {
                addWifiMessage(false, String.format(Locale.CHINA, "设备连接WI-FI状态异常，错误码：%d", status));
            }
        }

        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
            if (status == STATUS_SUCCESS) {
                // Empty payloads are ignored. Others are logged and handed to the parser, whose
                // callbacks drive the read chain.
                if (data.length == 0) {
                    return;
                }
                Timber.e("onReceive:%s", HexConversionUtils.bytesToHex(data));
                if (protocolConstant != null) {
                    protocolConstant.h801ReceiveProtocol(data);
                }



            } else {
                addWifiMessage(false, String.format(Locale.CHINA, "设备连接状态异常，错误码：%d", status));
            }
        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            addWifiMessage(false, String.format(Locale.CHINA, "信息接受异常，错误码：%d", errCode));
        }
    }

    /**
     * Reports link state on the status line and closes the GATT object on disconnect or on any
     * non-success status.
     */
    private class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Holds the device name, not its address, and is used only in the messages.
            String devAddr = gatt.getDevice().getName();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:
                        addWifiMessage(true, String.format("连接设备：%s", devAddr));
                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:
                        addWifiMessage(false, String.format("与设备 %s 已断开连接", devAddr));
                        gatt.close();
                        break;
                }
            } else {
                gatt.close();
                addWifiMessage(false, String.format("与设备 %s 断开连接", devAddr));
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // Success here is where config-mode polling starts. On failure, packets fall back to
            // 20 bytes and no polling is started.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                addWifiMessage(true, "蓝牙验证成功，读取设备信息中...");
                readIntoConfigModel();
            } else {
                mBleWifiClient.setPostPackageLengthLimit(20);
                addWifiMessage(false, String.format(Locale.CHINA, "通信参数设置失败，协议单元：%d, 错误码：%s", mtu, status));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                gatt.disconnect();
                addWifiMessage(false, String.format(Locale.CHINA, "设备服务搜索失败，错误码：%d", status));
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                addWifiMessage(true, "通信写入成功");
            } else if (status == BluetoothGatt.GATT_FAILURE) {
                addWifiMessage(false, "通信写入失败");
            } else if (status == BluetoothGatt.GATT_WRITE_NOT_PERMITTED) {
                addWifiMessage(false, "缺少通信权限");
            }
        }
    }

    private BleSearchUtils bleSearchUtils;

    /**
     * Prepares scanning: turns the adapter on if it is off, asks for location permissions on
     * Android 6 and later, warns when location is off, and creates the scanner whose results go to
     * refreshModuleDevice.
     */
    private void initBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastUtil.longToast(DeviceConfigDetailsBleActivity.this, "该设备没有蓝牙模块");
        } else {  //自动开启蓝牙
            if (!bluetoothAdapter.isEnabled()) {
                bluetoothAdapter.enable();
            }
        }

        //如果是6.0以上需要添加位置权限
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The permission request is asynchronous and its result is not awaited, so
            // startBleScan runs right after this method returns either way.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        LOCATION_PERMISSION);
            }
        }

        if (getSystemService(LOCATION_SERVICE) == null) {
            ToastUtil.longToast(DeviceConfigDetailsBleActivity.this, "请确认该设备是否安装有位置模块，或检查位置权限是否开启");
        } else if (!isLocationEnabled()) {
            ToastUtil.longToast(DeviceConfigDetailsBleActivity.this, "请打开位置信息开关");
        }

        bleSearchUtils = BleSearchUtils.newInstance();
        bleSearchUtils.setBleSearchCallBack(device -> refreshModuleDevice(device));
    }

    private void startBleScan() {
        if (bleSearchUtils != null) {
            bleSearchUtils.startBleScan();
        }
    }

    private void stopBleScan() {
        if (bleSearchUtils != null) {
            bleSearchUtils.stopBleScan();
        }
    }

    /**
     * Any location mode other than off counts as enabled, and a missing setting counts as off.
     */
    private boolean isLocationEnabled() {
        int locationMode = 0;
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 搜索到设备后与目标MAC比对，匹配时停止搜索并连接
     */
    private void refreshModuleDevice(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            return;
        }
        String deviceAddress = bluetoothDevice.getAddress();
        String deviceName = bluetoothDevice.getName();
        if (deviceAddress == null || "".equals(deviceAddress)) {
            return;
        }
        // Only peripherals advertising exactly this name are considered. Others, and devices with
        // no name, are dropped before the MAC check.
        if (!H801_BLE_NAME.equals(deviceName)) {
            return;
        }
        Timber.e(String.valueOf(bluetoothDevice).concat(":").concat(deviceName));
        // Only matched devices enter the map. A repeat result for the connected MAC is ignored,
        // while other addresses are checked each time they appear.
        if (mBleMaps != null) {
            if (mBleMaps.containsKey(deviceAddress)) {
                return;
            }
        }
        // Scanning stops before connecting, and mDevice is set so later refreshes connect directly
        // without a new scan.
        if (mDeviceMac != null && !mDeviceMac.isEmpty()) {
            if (mDeviceMac.equals(deviceAddress)) {
                if (mBleMaps != null) {
                    mBleMaps.put(deviceAddress, bluetoothDevice);
                }
                mDevice = bluetoothDevice;
                stopBleScan();
                connect();
            }
        }
    }

    /**
     * Tapping the name area opens the rename dialog with the current name.
     */
    @OnClick(R2.id.view_change_name_bg)
    public void clickListener(View view) {
        if (view.getId() == R.id.view_change_name_bg) {
            showChangeNameDialog(mDeviceName);
        }
    }

    @Inject
    RxPermissions mRxPermissions;
    private ChangeNameDialogFragment mChangeNameDialogFragment;

    /**
     * The dialog is kept in a field so onSuccessChangeH301Name can dismiss it. Confirm sends the
     * new name with the record's id and does nothing if the record has not loaded yet.
     */
    private void showChangeNameDialog(String name) {
        mChangeNameDialogFragment = ChangeNameDialogFragment.newInstance(name);
        mChangeNameDialogFragment.show(getSupportFragmentManager(), "ChangeNameDialogFragment");
        mChangeNameDialogFragment.setChangeNameListener(new ChangeNameDialogFragment.ChangeNameListener() {
            @Override
            public void confirm(String changeName) {
                if (mPresenter != null && mThirdDeviceEntity != null) {
                    mPresenter.changeH301NameDeviceInfo(mThirdDeviceEntity.getDeviceThreeId(), changeName);
                }
            }
        });
    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> list) {

    }
}
