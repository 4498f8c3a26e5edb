/*
 * Adds a new H801 device to the account over Bluetooth LE. Setup reads the scanned device from the
 * intent and asks the presenter for the central device's second-device list. A non-empty list
 * triggers connect(), which opens a BlufiClient. After a successful MTU change, readDevice queues
 * config-mode, panel-type and chip-id requests. Replies are parsed by ReceiveProtocolConstant,
 * which stores the panel type and then unlocks the save button once a chip id arrives for panel
 * type 8, 9 or 10. Saving builds a ThirdDeviceInfoEntity for the presenter, whose finishPage
 * callback opens the detail screen with the new id.
 */
package cn.com.jaltevio.managerh301.mvp.ui.activity;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.response.BlufiStatusResponse;

import butterknife.BindView;

import cn.com.jaltevio.commonres.utils.DialogProgressHelper;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.managerh301.R;
import cn.com.jaltevio.managerh301.R2;
import cn.com.jaltevio.managerh301.app.utils.HexConversionUtils;
import cn.com.jaltevio.managerh301.app.utils.ModuleConstant;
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
import cn.com.jaltevio.managerh301.mvp.model.entity.SecondDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceInfoEntity;
import cn.com.jaltevio.managerh301.mvp.model.entity.ThirdDeviceTypeEntity;
import cn.com.jaltevio.managerh301.mvp.presenter.DevicePresenter;
import cn.com.jaltevio.managerh301.mvp.ui.fragment.SpinnerChooseDialogFragment;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

public class AddNewDeviceBleActivity extends BaseActivity<DevicePresenter> implements DeviceContract.View {

    @BindView(R2.id.toolbar)
    ViewGroup toolbar;
    @BindView(R2.id.cv_mac)
    ViewGroup cvMac;
    @BindView(R2.id.tv_mac)
    TextView tvMac;
    @BindView(R2.id.tv_connect)
    TextView tvConnect;
    @BindView(R2.id.tv_second_device)
    TextView tvSecondDevice;

    @Inject
    RxPermissions mRxPermissions;
    /**
     * Scanned peripheral passed in as the "deviceInfo" extra; setup finishes the screen when it is
     * missing, and connect(), the saved MAC and the detail screen all use it.
     */
    private BluetoothDevice mDevice;
    /**
     * Live Blufi connection; it is null until connect() and again after onDestroy, and
     * sendAsynchronousData silently drops frames while it is null.
     */
    private BlufiClient mBleWifiClient;
    /**
     * MTU asked for once GATT is prepared; onGattPrepared lowers it to 23 on one device family,
     * and a refused request caps posted packets at 20 bytes.
     */
    private static final int DEFAULT_MTU_LENGTH = 128;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.cv_th_type_choose)
    ViewGroup cvThirdTypeChoose;
    @BindView(R2.id.et_name)
    EditText etName;
    @BindView(R2.id.tv_setting)
    TextView tvSetting;
    /**
     * Decoder for custom-data replies, created fresh on every connect() so its listener writes
     * panelType and chipCode for the current connection.
     */
    private ReceiveProtocolConstant protocolConstant;
    /**
     * Starts as the intent's "thirdPageType", but connect() resets it to 0, so after connecting
     * only a readPanelType reply can make readChipId accept the device.
     */
    private int panelType = 0;
    /**
     * Second-level devices the new device can be attached to, refilled from each central-device
     * refresh and offered in the picker.
     */
    private List<SecondDeviceInfoEntity> secondDeviceInfoEntities;
    /**
     * Id picked in the spinner; an empty value makes addThirdDevice ask for a new choice even when
     * the label shows a name.
     */
    private String mSecondDeviceId = "";
    /**
     * Chip id from the device, stored only when the panel type is 8, 9 or 10, and sent as the
     * device code on save.
     */
    private String chipCode;

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    /**
     * Sends one protocol frame over the BLE link, with a hex dump in the log. The presenter's
     * sendAsynchronousData receives the list built by readDevice.
     */
    @Override
    public void sendAsynchronousData(byte[] datas) {
        if (mBleWifiClient != null) {
            Timber.e("onSend:%s" , HexConversionUtils.bytesToHex(datas));
            mBleWifiClient.postCustomData(datas);
        }
    }

    @Override
    public void refreshCentralPage(CentralDeviceInfoEntity entity) {
        if (entity == null || entity.getSecondDeviceList() == null || entity.getSecondDeviceList().isEmpty()) {
            return;
        }

        if (secondDeviceInfoEntities != null) {
            secondDeviceInfoEntities.clear();
            secondDeviceInfoEntities.addAll(entity.getSecondDeviceList());
        }

        if (mDevice != null) {
            connect();
        }
    }

    @Override
    public void finishPage(String thirdDeviceId) {
        if (thirdDeviceId == null || thirdDeviceId.isEmpty()) {
            return;
        }
        startActivity(new Intent(getBaseActivity(), DeviceConfigDetailsBleActivity.class)
                .putExtra("deviceInfo", mDevice)
                .putExtra("thirdDeviceId", thirdDeviceId)
                .putExtra("thirdDeviceType", ModuleConstant.getTypeCodeBy801PageType(panelType))
                .putExtra("thirdPageType", 8)
                .putExtra("isFirstInto", true));
        finish();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceComponent.builder()
                .view(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.managerh301_activity_add_new_devcie;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initViews();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.longToast(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBleWifiClient != null) {
            mBleWifiClient.requestCloseConnection();
            mBleWifiClient.close();
            mBleWifiClient = null;
        }
    }

    private void initViews() {
        // Styles the toolbar, status bar and navigation bar before any views are filled.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
        Intent intent = getIntent();
        if (intent != null) {
            mDevice = intent.getParcelableExtra("deviceInfo");
            panelType = intent.getIntExtra("thirdPageType", 0);
        }
        // Without a device there is nothing to connect to, so the screen shows a toast and closes
        // before any lists or views are set up.
        if (mDevice == null) {
            ToastUtil.longToast(this, "设备信息获取异常");
            this.finish();
            return;
        }
        secondDeviceInfoEntities = new ArrayList<>();
        tvTitle.setText(("新增".concat("H801")).concat("设备"));
        cvThirdTypeChoose.setVisibility(View.GONE);
        // Save stays disabled until readChipId accepts the device. Any failure message from
        // addWifiMessage disables it again.
        tvSetting.setEnabled(false);
        cvMac.setVisibility(View.VISIBLE);
        tvConnect.setVisibility(View.VISIBLE);
        tvMac.setText("MAC:".concat(mDevice.getAddress()));
        // Central code comes from shared preferences and defaults to an empty string. The
        // presenter's reply arrives in refreshCentralPage.
        String centralCode = SpUtils.getString("centralCode", "");
        if (mPresenter != null) {
            mPresenter.getCentralDeviceInfoByCentralCode(centralCode);
        }
    }

    public void onClickTitleViews(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Click handler for the body views. Save presses are throttled by
     * CommonUtils.isFastDoubleClick so one press cannot insert the device twice.
     */
    public void onClickViews(View view) {
        int viewId = view.getId();
        if (R.id.tv_second_device == viewId) {
            secondDeviceChoose();
        } else if (R.id.tv_setting == viewId) {
            if (CommonUtils.isFastDoubleClick()) {
                ToastUtil.longToast(this, "请勿快速点击");
                return;
            }
            addThirdDevice();
        }
    }

    private void secondDeviceChoose() {
        // Builds an id-to-name map for the spinner dialog. If two entries share an id, the later
        // name wins. The current id is passed in so the dialog can show it as chosen, and a pick
        // updates both the stored id and the label.
        if (secondDeviceInfoEntities != null && !secondDeviceInfoEntities.isEmpty()) {
            Map<String, String> map = new HashMap<>(secondDeviceInfoEntities.size());
            for (SecondDeviceInfoEntity entity : secondDeviceInfoEntities) {
                map.put(entity.getDeviceSecondId(), entity.getDeviceName());
            }
            SpinnerChooseDialogFragment fragment = SpinnerChooseDialogFragment.newInstance(map,
                    getString(R.string.managerh301_please_choose_h201),
                    mSecondDeviceId);
            fragment.setChooseEventCallBack((id, name) -> {
                mSecondDeviceId = id;
                tvSecondDevice.setText(name);
            });
            fragment.show(getSupportFragmentManager(), "SecondDeviceSpinnerChooseDialogFragment");
        } else {
            ToastUtil.longToast(this, "暂无H201信息");
        }
    }

    /**
     * Checks the form and asks the presenter to insert the new device. Each failed check shows a
     * toast and sends nothing.
     */
    private void addThirdDevice() {
        CharSequence secondDeviceText = tvSecondDevice.getText();
        if (secondDeviceText == null) {
            return;
        }
        String secondDeviceName = secondDeviceText.toString();
        String secondDeviceId;
        String tip2 = getString(R.string.managerh301_please_choose_h201);
        ThirdDeviceInfoEntity entity = new ThirdDeviceInfoEntity();

        // A label still equal to the prompt string means no second device has been picked yet.
        if (secondDeviceName == null || secondDeviceName.isEmpty() || secondDeviceName.equals(tip2)) {
            ToastUtil.longToast(this, tip2);
            return;
        } else {
            secondDeviceId = mSecondDeviceId;
            if (secondDeviceId == null || secondDeviceId.isEmpty()) {
                ToastUtil.longToast(this, "请重新选择所属H201设备");
                return;
            }
        }

        // Control type is fixed at "801" for every device added here.
        entity.setControlTypeCode(String.valueOf(801));
        Editable nameEdit = etName.getText();
        if (nameEdit == null) {
            return;
        }

        String deviceName = nameEdit.toString();
        if (deviceName == null || deviceName.isEmpty()) {
            ToastUtil.longToast(this, getString(R.string.managerh301_please_input_h301_name));
            return;
        }
        entity.setDeviceName(deviceName);
        // chipCode is only set by readChipId, which also enables the save button that leads here.
        entity.setDeviceCode(chipCode);

        // Device type code comes from the panel type last reported by the device, through
        // ModuleConstant.
        entity.setDeviceTypeCode(ModuleConstant.getTypeCodeBy801PageType(panelType));

        if (mDevice != null) {
            entity.setDeviceMac(mDevice.getAddress());
        }
        entity.setDeviceSecondId(secondDeviceId);
        if (mPresenter != null) {
            mPresenter.insertThirdDeviceInfo(entity);
        }
    }

    /**
     * This screen does nothing for the DeviceContract.View callbacks from here on, so they are
     * left empty.
     */
    @Override
    public void clearPageRecycler() {

    }

    @Override
    public void refreshPage() {

    }

    /**
     * Presenter-facing access to this screen as a FragmentActivity. finishPage also uses it as the
     * Intent context.
     */
    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public void refreshThirdPage(ThirdDeviceInfoEntity entity) {

    }

    @Override
    public void refreshThirdPage(List<ThirdDeviceInfoEntity> list) {

    }

    @Override
    public void deleteSuccessfulByTypeCode() {

    }

    @Override
    public void onSuccessTransmitList(List<DeviceEntity> data) {

    }

    @Override
    public void sendThrottleData(byte[] bytes) {

    }

    @Override
    public void dataSendComplete() {

    }

    @Override
    public void refreshThirdType(List<ThirdDeviceTypeEntity> list) {

    }

    @Override
    public void refreshNewDeviceList(List<ThirdDeviceInfoEntity> list) {

    }

    @Override
    public void onSuccessNoFrockDeviceList(List<DeviceEntity> list) {

    }

    @Override
    public void updateH501Code(boolean success) {

    }

    @Override
    public void H301addSwitch(List<H301AddSwitchEntity> list) {

    }

    @Override
    public void onSuccessSendUpgradeCmd() {

    }

    @Override
    public void getH101Backup(H101ReplaceBean bean) {

    }

    @Override
    public void onSuccessH501Backup(List<H501BackupsInfoBean> list, int origin, int destination) {

    }

    @Override
    public void setH101Backup(String originId, String deviceId) {

    }

    @Override
    public void onSuccessDelDevice() {

    }

    @Override
    public void onSuccessChangeH101Name(String name) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH101Data(FirmwareUpgradeH101Bean entity, int packetIndex) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH201Data(FirmwareUpgradeH201Bean entity, int packetIndex) {

    }

    @Override
    public void onSuccessFirmwareUpgradeH301Data(FirmwareUpgradeH301Bean entity, int packetIndex) {

    }

    @Override
    public void onSuccessChangeH201Name(String name) {

    }

    @Override
    public void onSuccessChangeH301Name(String name) {

    }

    /**
     * Blufi-level callbacks. Each one reports progress in tvConnect through addWifiMessage, and
     * every failure branch disables the save button.
     */
    private class BleWifiCallbackMain extends BlufiCallback {
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service,
                                   BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            // Missing service or characteristics make Blufi unusable, so the link is dropped right
            // away. The checks run in order: service, then write, then notify.
            if (service == null) {
                AddNewDeviceBleActivity.this.addWifiMessage(false, "设备服务搜索失败");
                gatt.disconnect();
                return;
            }
            if (writeChar == null) {
                AddNewDeviceBleActivity.this.addWifiMessage(false, "设备通信获取失败");
                gatt.disconnect();
                return;
            }
            if (notifyChar == null) {
                AddNewDeviceBleActivity.this.addWifiMessage(false, "设备通知获取失败");
                gatt.disconnect();
                return;
            }
            AddNewDeviceBleActivity.this.addWifiMessage(true, "搜索设备模块成功");

            int mtu = DEFAULT_MTU_LENGTH;
            // Samsung devices on Android Q fall back to the minimum MTU
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && Build.MANUFACTURER.toLowerCase().startsWith("samsung")) {
                mtu = 23;
            }
            // A false return means the MTU request was never sent, and onMtuChanged will not
            // arrive. So readDevice is not triggered, and posts are capped at 20 bytes.
            if (!gatt.requestMtu(mtu)) {
                client.setPostPackageLengthLimit(20);
                AddNewDeviceBleActivity.this.addWifiMessage(false,
                        String.format(Locale.CHINA, "通信参数设置失败，协议单元大小：%d", mtu));
            }
        }

        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {
            if (status == STATUS_SUCCESS) {
                AddNewDeviceBleActivity.this.addWifiMessage(true, "安全协议验证完成");
            } else {
                AddNewDeviceBleActivity.this.addWifiMessage(false,
                        String.format(Locale.CHINA, "安全协议验证失败，错误码：%d", status));
            }
        }

        @Override
        public void onConfigureResult(BlufiClient client, int status) {
            if (status == STATUS_SUCCESS) {
                AddNewDeviceBleActivity.this.addWifiMessage(true, "上传WI-FI配置信息成功");
            } else {
                AddNewDeviceBleActivity.this.addWifiMessage(false,
                        String.format(Locale.CHINA, "上传WI-FI配置信息失败，错误码：%d", status));
            }
        }

        @Override
        public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {
            if (status == STATUS_SUCCESS) {
                AddNewDeviceBleActivity.this.addWifiMessage(true,
                        String.format(Locale.CHINA, "设备连接WI-FI(%s)成功", response.getStaSSID()));
            } else {
                AddNewDeviceBleActivity.this.addWifiMessage(false,
                        String.format(Locale.CHINA, "设备连接WI-FI状态异常，错误码：%d", status));
            }
        }

        /**
         * Non-empty successful payloads go to the protocol decoder, which calls back readPanelType
         * or readChipId. Empty payloads are ignored without touching the UI.
         */
        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
            if (status == STATUS_SUCCESS) {
                if (data.length == 0) {
                    return;
                }
                Timber.e("onReceive:%s" , HexConversionUtils.bytesToHex(data));
                if (protocolConstant != null) {
                    protocolConstant.mainPageReceiveProtocol(data);
                }
            } else {
                AddNewDeviceBleActivity.this.addWifiMessage(false,
                        String.format(Locale.CHINA, "设备连接状态异常，错误码：%d", status));
            }
        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            AddNewDeviceBleActivity.this.addWifiMessage(false,
                    String.format(Locale.CHINA, "信息接受异常，错误码：%d", errCode));
        }
    }

    /**
     * Raw GATT callbacks passed through the Blufi client. The MTU result here is what starts the
     * device-info read.
     */
    private class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // devAddr holds the device name from getName(), not its address, and it is only used
            // in status messages.
            String devAddr = gatt.getDevice().getName();
            // A GATT object is closed on a clean disconnect and on any non-success status. A
            // closed link is not reopened here; only another connect() builds a new client.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:
                        AddNewDeviceBleActivity.this.addWifiMessage(true, String.format("连接设备：%s", devAddr));
                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:
                        AddNewDeviceBleActivity.this.addWifiMessage(false, String.format("与设备 %s 已断开连接", devAddr));
                        gatt.close();
                        break;
                }
            } else {
                AddNewDeviceBleActivity.this.addWifiMessage(false, String.format("与设备 %s 断开连接", devAddr));
                gatt.close();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // readDevice starts only after the MTU change succeeds. On failure, posts are capped
            // at 20 bytes and no info is read.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                AddNewDeviceBleActivity.this.addWifiMessage(true, "蓝牙验证成功，读取设备信息中...");
                AddNewDeviceBleActivity.this.readDevice();
            } else {
                AddNewDeviceBleActivity.this.mBleWifiClient.setPostPackageLengthLimit(20);
                AddNewDeviceBleActivity.this.addWifiMessage(false,
                        String.format(Locale.CHINA, "通信参数设置失败，协议单元：%d, 错误码：%s", mtu, status));
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Only failures are handled. On success, service setup is left to the Blufi client and
            // ends in onGattPrepared.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                gatt.disconnect();
                AddNewDeviceBleActivity.this.addWifiMessage(false,
                        String.format(Locale.CHINA, "设备服务搜索失败，错误码：%d", status));
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Write results are shown only for success, generic failure and missing write
            // permission. Other status codes leave the message unchanged.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                AddNewDeviceBleActivity.this.addWifiMessage(true, "通信写入成功");
            } else if (status == BluetoothGatt.GATT_FAILURE) {
                AddNewDeviceBleActivity.this.addWifiMessage(false, "通信写入失败");
            } else if (status == BluetoothGatt.GATT_WRITE_NOT_PERMITTED) {
                AddNewDeviceBleActivity.this.addWifiMessage(false, "缺少通信权限");
            }
        }
    }

    /**
     * Tears down any earlier client first, so repeated central refreshes keep a single connection.
     * The decoder is replaced on every call, and panelType is cleared before the device reports
     * its own type.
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

        panelType = 0;
        protocolConstant = new ReceiveProtocolConstant();
        // Decoder listener. readPanelType stores the type, and readChipId checks it. For example,
        // a reported type of 9 followed by a chip id stores the id and enables save, while 0 or 11
        // only shows a toast.
        protocolConstant.setReceiveProtocolAnalysis(new ReceiveProtocolConstant.MainPageReceiveProtocolAnalysis() {
            @Override
            public void readChipId(String chipId) {
                // only panel types 8, 9 and 10 can be added here
                if (panelType == 8
                        || panelType == 9
                        || panelType == 10
                ) {
                    chipCode = chipId;
                    if (tvSetting != null) {
                        tvSetting.setEnabled(true);
                    }
                } else {
                    ToastUtil.longToast(AddNewDeviceBleActivity.this, "设备类型读取异常");
                }
            }

            @Override
            public void readPanelType(int type) {
                panelType = type;
            }

            @Override
            public void readKongKaiNum(int num) {
            }
        });
    }

    /**
     * Posts a status line to the UI thread, since BLE callbacks arrive on other threads. Green
     * marks progress. Red marks a failure and also disables save, so the chip id must be accepted
     * again before saving.
     */
    private void addWifiMessage(boolean status, String msg) {
        runOnUiThread(() -> {
            if (status) {
                tvConnect.setTextColor(getResources().getColor(android.R.color.holo_green_light));
            } else {
                tvConnect.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                tvSetting.setEnabled(false);
            }
            if (msg != null && tvConnect != null) {
                tvConnect.setText(msg);
            }
        });
    }

    /**
     * Queues three requests in this order: config mode, panel type, chip id. The panel-type
     * request goes before the chip-id request that readChipId depends on.
     */
    private void readDevice() {
        List<byte[]> data = new ArrayList<>();
        data.add(SendProtocolConstant.readChangeConfigModel());
        data.add(SendProtocolConstant.readPanelType());
        data.add(SendProtocolConstant.readChipId());
        sendAudioByAsynchronous(data);
    }

    /**
     * Passes the frame list to the presenter with the flag set to false. A null presenter drops
     * the request without any message.
     */
    public void sendAudioByAsynchronous(List<byte[]> datas) {
        if (mPresenter == null) {
            return;
        }
        mPresenter.sendAsynchronousData(datas,false);
    }
}
