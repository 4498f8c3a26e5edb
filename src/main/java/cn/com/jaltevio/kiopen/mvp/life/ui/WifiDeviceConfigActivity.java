/*
 * Provisions Wi-Fi on a Bluetooth LE device over the BluFi protocol and lists the steps as success
 * or failure rows above a step progress bar. initData reads the target device and Wi-Fi parameters
 * from the intent and calls connect. GattCallback and BleWifiCallbackMain then carry the exchange
 * through connection, service discovery, MTU setup, a user-id handshake in custom data, the Wi-Fi
 * configure and a final server check through the presenter. The callbacks report through
 * addWifiMessage, which runs on the UI thread, counts success rows in the static
 * wifiConfigProgress and lets isWifiConfigError latch the first failure. Reaching the maximum, a
 * plain failure or the 60 s timeout ends in setWifiConfigPageClose, a 30 s countdown that closes
 * the page or returns to Wi-Fi selection.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.params.BlufiConfigureParams;
import blufi.espressif.response.BlufiStatusResponse;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.dialog.LifeDialogSure;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.StringUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.app.eventbus.LifeEvents;
import cn.com.jaltevio.kiopen.di.component.DaggerLifeComponent;
import cn.com.jaltevio.kiopen.mvp.life.contract.LifeContract;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceWifiInfo;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.LifeWifiConfigMsgEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;
import cn.com.jaltevio.kiopen.mvp.life.ui.adapter.LifeWifiConfigMsgAdapter;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 设备配网
 */
public class WifiDeviceConfigActivity extends BaseActivity<LifePresenter> implements LifeContract.View {
    /**
     * Views are bound by ButterKnife. sbConnectProgress counts success rows, rvConfigMsg lists
     * each row and tvWifiTitle shows the overall result. tvWifiHint shows the close countdown and
     * also hosts the posted timeout and failure tasks.
     */
    @BindView(R.id.sb_connect_progress)
    ProgressBar sbConnectProgress;
    @BindView(R.id.rv_config_msg)
    RecyclerView rvConfigMsg;
    @BindView(R.id.tv_wifi_title)
    TextView tvWifiTitle;
    /**
     * Bound to the toolbar's right-hand text; initData gives it the help label but leaves it
     * hidden.
     */
    @BindView(R.id.toobal_sure_black)
    TextView tvTitleHelp;
    @BindView(R.id.tv_wifi_hint)
    TextView tvWifiHint;
    /**
     * Target device from the "wifi_device_info" extra; its address feeds the registration key and
     * the final lookups.
     */
    private BluetoothDevice mDevice;
    /**
     * One client at a time: connect closes and replaces it, and onDestroy closes it and sets it to
     * null.
     */
    private BlufiClient mBleWifiClient;
    /**
     * Wi-Fi settings from the "wifi_params" extra, passed unchanged to configure.
     */
    private BlufiConfigureParams params;
    private List<LifeWifiConfigMsgEntity> mList;
    private LifeWifiConfigMsgAdapter mMsgAdapter;
    /**
     * Null until the presenter answers in wifiDeviceRegister; once set, onMtuChanged sends it as
     * JSON instead of the "userId:" string.
     */
    private CloudDeviceRegisterBean mCloudDeviceRegisterBean;
    /**
     * From the "wifi_from_ADD" extra. On success it chooses a confirmation dialog over the
     * countdown text, and on failure it stops the countdown from reopening Wi-Fi selection.
     */
    private boolean isFromAdd = false;
    /**
     * Latch that lets only the first failure or timeout of a run end it. It is cleared by each
     * connection state change before success; volatile because the GATT callback thread clears it
     * while the UI thread sets it.
     */
    private volatile boolean isWifiConfigError = false;
    /**
     * Set true once the MTU is accepted. From then on disconnects are reported instead of retried,
     * and once progress is at the maximum, state changes no longer reset it.
     */
    private boolean connectNetStep;
    private String deviceName;
    /**
     * Reconnect attempts made before the MTU step. The < 3 checks allow three reconnects after the
     * first connect (values 0, 1 and 2 retry; at 3 the disconnect is reported).
     */
    private int connectNetStepNum;
    /**
     * MTU requested in onGattPrepared; one device case lowers it to 23.
     */
    private static final int DEFAULT_MTU_LENGTH = 128;
    /**
     * Posted on tvWifiHint by setWifiConfigTimeOut and restarted by each connection state change
     * before success.
     */
    private static final int WIFI_CONFIG_TIMEOUT = 60 * 1000; // 此处默认严格按照1min
    /**
     * Frames the user id in custom data for devices whose keyCode is not "8839". The app sends the
     * tag plus its token, and the device answers with the bare tag or the tag plus the id it is
     * bound to.
     */
    private static final String CUSTOMS_SEND_USER_ID_TAG = "userId:";
    /**
     * Static counter shared by every instance of this screen. It is set back to 30 each time a
     * close countdown starts, and every tick, finish or cancel decrements it.
     */
    private static final AtomicInteger wifiConfigPageCloseCountdown = new AtomicInteger(30); // 配网结束页面自动关闭倒计时，单位：秒
    /**
     * Static and rewritten by every initData: 6 for "时序器", 7 otherwise. The success row that
     * brings progress to this value completes the run, and the row before it starts the server
     * check.
     */
    private static int WIFI_CONFIG_SUCCESS_MAX_PROGRESS = 7;
    /**
     * Static, so it is shared with any other instance of this screen; addWifiMessage drops rows
     * once it reaches the maximum.
     */
    private static final AtomicInteger wifiConfigProgress = new AtomicInteger(0); // 当前配网进度
    private static final AtomicInteger wifiCommunicationNum = new AtomicInteger(0);
    /**
     * Close countdown; replaced on each setWifiConfigPageClose and stopped in onDestroy.
     */
    private CountDownTimerSupport mCountDownTimerSupport;
    /**
     * The timeout task currently posted on tvWifiHint, kept so it can be removed before a new one
     * is posted and in onDestroy.
     */
    private Runnable mWifiConfigTimeoutTask;
    /**
     * Device type code from the "deviceTypeCode" preference, defaulting to "1". "8839" switches
     * the custom-data handshake to JSON and server registration.
     */
    private String keyCode;
    /**
     * Remember the first "500" and the first "200" answer in searchTimingDeviceStatus, so each
     * adds at most one row.
     */
    private String api_wait, api_sus;

    /**
     * Builds the Dagger LifeComponent with this activity as the view and injects this activity's
     * dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLifeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public FragmentActivity getBaseActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wifi_positining;
    }

    /**
     * Both extras are required: a missing device or missing params shows a toast and finishes
     * before any Bluetooth work starts. Without an intent, mDevice stays null and the page
     * finishes the same way.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            mDevice = intent.getParcelableExtra("wifi_device_info");
            params = (BlufiConfigureParams) intent.getSerializableExtra("wifi_params");
            isFromAdd = intent.getBooleanExtra("wifi_from_ADD", false);
            deviceName = intent.getStringExtra("deviceName");
        }
        tvTitleHelp.setText(R.string.public_help);
        tvTitleHelp.setVisibility(View.VISIBLE);
        tvTitleHelp.setVisibility(View.GONE);
        mList = new LinkedList<>();
        mMsgAdapter = new LifeWifiConfigMsgAdapter(mList);
        rvConfigMsg.setAdapter(mMsgAdapter);
        // "时序器" gets one step fewer because onMtuChanged configures it directly, without the
        // user-id handshake.
        if (!TextUtils.isEmpty(deviceName) && "时序器".equals(deviceName)) {
            WIFI_CONFIG_SUCCESS_MAX_PROGRESS = 6;
        } else {
            WIFI_CONFIG_SUCCESS_MAX_PROGRESS = 7;
        }
        // The maximum is set before the null checks, so the bar is sized even when the page closes
        // at once.
        sbConnectProgress.setMax(WIFI_CONFIG_SUCCESS_MAX_PROGRESS);
        if (mDevice == null) {
            ToastUtil.shortToast(this, "该设备信息获取失败");
            finish();
            return;
        }
        if (params == null) {
            ToastUtil.shortToast(this, "WI-FI信息获取失败");
            finish();
            return;
        }
        // Read before connect because onReceiveCustomData branches on it.
        keyCode = SpUtils.getString("deviceTypeCode", "1");
        connect();
    }

    /**
     * Builds the registration key as the Bluetooth address, an underscore and the stored typeId
     * (default "1"), giving e.g. address_1, and asks the presenter to register it with keyCode.
     * The answer arrives in wifiDeviceRegister. Without a presenter nothing happens.
     */
    private void getNetWorkInfo() {
        String string = SpUtils.getString("typeId", "1");
        String currentDeviceMac = mDevice.getAddress().concat("_").concat(string);
        if (mPresenter != null) {
            Timber.d("currentDeviceMac----%s%s", currentDeviceMac, keyCode);
            mPresenter.wifiDeviceRegister(currentDeviceMac, keyCode, this);
        }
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

    /**
     * Both toolbar buttons only finish; onDestroy then releases the Bluetooth client and timers.
     */
    @OnClick({R.id.rl_leftsure_black, R.id.rl_rightsure_black})
    public void onClickViews(View view) {
        switch (view.getId()) {
            case R.id.rl_leftsure_black:
                finish();
                break;
            case R.id.rl_rightsure_black:
                finish();
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        // The pending timeout is removed first, so it does not run after the page is gone. The
        // BluFi connection is then closed and released and the close countdown stopped.
        if (tvWifiHint != null) {
            tvWifiHint.removeCallbacks(mWifiConfigTimeoutTask);
        }
        super.onDestroy();
        if (mBleWifiClient != null) {
            mBleWifiClient.requestCloseConnection();
            mBleWifiClient.close();
            mBleWifiClient = null;
        }
        if (mCountDownTimerSupport != null) {
            mCountDownTimerSupport.stop();
        }
    }

    // 连接ble设备
    private void connect() {
        // Any existing client is closed first so a single GATT connection is kept. The new client
        // gets fresh callback objects and starts connecting; the retries in
        // onConnectionStateChange come back through here.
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

    // wifi信息发送
    private void configure(BlufiConfigureParams params) {
        // Sends the Wi-Fi parameters over BluFi, with the result reported in onConfigureResult.
        // Needs mBleWifiClient to be non-null, which holds between connect and onDestroy.
        mBleWifiClient.configure(params);
    }

    /**
     * These LifeContract.View callbacks are left empty on this screen.
     */
    @Override
    public void refreshDeviceType(String deviceType) {

    }

    @Override
    public void getDeviceInfo(DeviceInfoEntity deviceInfoEntity) {

    }

    @Override
    public void refreshDeviceInfo(List<DeviceInfoEntity> deviceInfoEntity) {

    }

    @Override
    public void refreshBleDeviceInfo(List<UserDeviceEntity> bleDeviceList) {

    }

    @Override
    public void refreshDeviceWifiState(List<DeviceWifiInfo> deviceWifiInfoList) {

    }

    @Override
    public void refreshDeviceWifiState(String type, String iei) {
        // Only type "1" counts: it adds a success row and closes AddDeviceActivity. Other types
        // add nothing, and the run then waits for the timeout.
        String userId = SpUtils.getString("userId", "");
        Timber.d("refreshDeviceWifiState------0 %s", type);
        if (!TextUtils.isEmpty(type) && type.equals("1")) {
            addWifiMessage(true, "设备已成功连接服务");
            AppManager.getAppManager().killActivity(AddDeviceActivity.class);
        }
    }

    @Override
    public void doDeviceSuccessful() {


    }

    @Override
    public void doDeviceFail() {

    }

    @Override
    public void getPermissionBefore() {

    }

    @Override
    public void getRxPermissionsSuccess() {

    }

    @Override
    public void openModuleByToken(String token, String moduleId, String moduleType) {

    }

    @Override
    public void bluetoothIsClose() {

    }

    /**
     * Returns fixed values instead of querying Bluetooth state or permissions.
     */
    @Override
    public boolean isOpenBluetooth() {
        return false;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return null;
    }

    @Override
    public void setList(List<DeviceTypeEntity> mList) {

    }

    @Override
    public void searchTimingDeviceStatus(String code, String msg) {
        // "200" adds the "设备添加成功" success row once, which completes a "时序器" run. "201" is ignored.
        // "500" adds a failure with the server message once, and only if no "200" has been seen.
        if (!TextUtils.isEmpty(code)) {
            if ("200".equals(code) && TextUtils.isEmpty(api_sus)) {
                addWifiMessage(true, "设备添加成功");
                api_sus = code;
            } else if ("201".equals(code)) {

            } else if ("500".equals(code) && TextUtils.isEmpty(api_sus) && TextUtils.isEmpty(api_wait)) {
                api_wait = code;
                addWifiMessage(false, msg);
            }
        }
    }

    @Override
    public void addTimingDevice(String code, String msg) {

    }

    @Override
    public void wifiDeviceRegister(CloudDeviceRegisterBean cloudDeviceRegisterBean) {
        // Keeps the returned bean so a later onMtuChanged sends it too, puts the stored
        // deviceToken into its userId and sends its JSON as ASCII custom data. The version number
        // is cleared only after serialization, so this message still carries it while later
        // serializations of the same bean see null there.
        if (!Utils.isNullOrEmpty(cloudDeviceRegisterBean)) {
            mCloudDeviceRegisterBean = cloudDeviceRegisterBean;
            if (!Utils.isNullOrEmpty(mCloudDeviceRegisterBean)) {
                byte[] cloudModuleDataPost;
                String deviceToken = SpUtils.getString("deviceToken", "");
                Timber.d("onMtuChanged deviceToken----%s", deviceToken);
                mCloudDeviceRegisterBean.setUserId(deviceToken);
                String deviceNameMacEncrypted = MyJson.gson.toJson(mCloudDeviceRegisterBean);
                mCloudDeviceRegisterBean.setVersionNumber(null);
                cloudModuleDataPost = deviceNameMacEncrypted.getBytes(StandardCharsets.US_ASCII);
                Timber.e("userId,Send,%s,%s", deviceNameMacEncrypted, StringUtils.bytesToHex(cloudModuleDataPost));
                mBleWifiClient.postCustomData(cloudModuleDataPost);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Timber.d("showMessage0------- %s", message);
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.shortToast(this, message);
        }
    }

    // BluFi 配网回调
    private class BleWifiCallbackMain extends BlufiCallback {

        // BLE连接时,设置完通信单元应该走的方法(获取完通信单元)
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service,
                                   BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            // A missing service or characteristic is a failure and disconnects, which reaches
            // onConnectionStateChange and may lead to a reconnect.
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
            int mtu = DEFAULT_MTU_LENGTH;
            // Android 10 的三星手机使用最小MTU
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q &&
                    Build.MANUFACTURER.toLowerCase().startsWith("samsung")) {
                mtu = 23;
            }
            // The result of the MTU request arrives in onMtuChanged. If the request cannot even be
            // issued, packets are capped at 20 bytes and the run fails.
            boolean requestMtu = gatt.requestMtu(mtu);
            if (!requestMtu) {
                client.setPostPackageLengthLimit(20); // 默认20字节
                addWifiMessage(false, String.format(Locale.CHINA,
                        "通信参数设置失败，协议单元大小：%d", mtu));
            }
        }

        // 安全协议协商结果
        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {

            // A successful negotiation also adds a success row, so it advances progress by one.
            if (status == STATUS_SUCCESS) {
                addWifiMessage(true, "安全协议验证完成");
            } else {
                addWifiMessage(false, String.format(Locale.CHINA, "安全协议验证失败，错误码：%d", status));
            }
        }

        // 走完配网指令后走的方法
        @Override
        public void onConfigureResult(BlufiClient client, int status) {
            if (status == STATUS_SUCCESS) {
                addWifiMessage(true, "上传WI-FI配置信息成功");
            } else {
                addWifiMessage(false, String.format(Locale.CHINA, "上传WI-FI配置信息失败，错误码：%d", status));
            }
        }

        // 配网返回设备状态信息时走的方法
        @Override
        public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {
            // A success row needs both a successful status and a connected station. A successful
            // status without a connection reports the station connection status as the error code.
            if (status == STATUS_SUCCESS && response.isStaConnectWifi()) {
                addWifiMessage(true, String.format(Locale.CHINA, "设备连接WI-FI(%s)成功", response.getStaSSID()));
            } else if (status == STATUS_SUCCESS) {
                addWifiMessage(false, String.format(Locale.CHINA, "设备连接WI-FI状态异常，错误码：%d", response.getStaConnectionStatus()));
            } else {
                addWifiMessage(false, String.format(Locale.CHINA, "设备连接WI-FI状态异常，错误码：%d", status));
            }
        }

        // 配网时返回自定义数据内容走的方法
        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
            // Handles the device's answer to the user-id message from onMtuChanged or
            // wifiDeviceRegister. An empty payload is ignored, and a non-success status is
            // reported as a failure.
            if (status == STATUS_SUCCESS) {
                if (data.length == 0) {
                    return;
                }
                String customString = new String(data, StandardCharsets.US_ASCII);
                Timber.e("userId,Receive1, %s %s ", customString, StringUtils.bytesToHex(data));
                if (TextUtils.isEmpty(customString)) {
                    addWifiMessage(true, "用户信息验证失败");
                } else {
                    String deviceRegister;
                    // For "8839", a payload mentioning appversion starts the Wi-Fi configure.
                    // Otherwise the payload is parsed as JSON and its userId is checked. An empty
                    // userId starts server registration, whose bean wifiDeviceRegister then posts
                    // to the device.
                    if ("8839".equals(keyCode)) {
                        if (customString.contains("appversion")) {
                            configure(params);
                            return;
                        }
                        // 8839 设备返回 JSON 字符串，从中取出 userId
                        Map stringObjectMap = MyJson.parseObject(customString);
                        deviceRegister = (String) stringObjectMap.get("userId");
                        if (TextUtils.isEmpty(deviceRegister)) {
                            getNetWorkInfo();
                            addWifiMessage(true, "用户信息上传成功");
                            return;
                        }
                    } else {
                        // Other devices: payloads without the tag are ignored. The bare tag means
                        // no user is bound, so configure starts at once. Otherwise the text after
                        // the tag is the bound id, e.g. "userId:abc" gives "abc".
                        if (!customString.contains(CUSTOMS_SEND_USER_ID_TAG)) {
                            return;
                        }
                        if (customString.equals(CUSTOMS_SEND_USER_ID_TAG)) {
                            configure(params);
                            addWifiMessage(true, "用户信息上传成功");
                            return;
                        }
                        deviceRegister = customString.substring(CUSTOMS_SEND_USER_ID_TAG.length());
                    }
                    // From here, deviceRegister holds the id the device reports, to be compared
                    // with the stored deviceToken.
                    customString = deviceRegister; // 固件处理后的返回
                    String userIdSp = SpUtils.getString("deviceToken", "");
                    Timber.e("userId,Receive2, %s %s ", customString, userIdSp);
                    // A missing token or a different id is reported as bound to another user. A
                    // match goes on to registration for "8839" or to configure for other devices.
                    if ((userIdSp == null || userIdSp.length() == 0) || !customString.equals(userIdSp)) {
                        addWifiMessage(false, "该设备已被其他用户绑定");
                    } else {
                        if ("8839".equals(keyCode)) {
                            getNetWorkInfo();
                        } else {
                            configure(params);
                        }
                        addWifiMessage(true, "用户信息验证成功");
                    }
                }
            } else {
                addWifiMessage(false, String.format(Locale.CHINA, "设备连接WI-FI状态异常，错误码：%d", status));
            }
        }

        // 配网服务运行中遇到的异常走的方法
        @Override
        public void onError(BlufiClient client, int errCode) {
            // Any BluFi error becomes a failure row and, if it is the first failure, ends the run.
            addWifiMessage(false, String.format(Locale.CHINA, "信息接受异常，错误码：%d", errCode));
        }
    }

    // GATT 回调
    private class GattCallback extends BluetoothGattCallback {

        // 连接状态改变时走的方法
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Until the run has succeeded, every connection state change starts the run over:
            // progress goes back to 0, the failure latch is cleared and a new 60 s timeout is
            // posted. A timeout posted by an earlier callback is replaced.
            if (!connectNetStep || wifiConfigProgress.get() < WIFI_CONFIG_SUCCESS_MAX_PROGRESS) {
                wifiConfigProgress.set(0);
                setWifiConfigTimeOut();
                isWifiConfigError = false;
            }
            // Holds the device name, used only in message text.
            String devAddr = gatt.getDevice().getName();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:

                        addWifiMessage(true, String.format("连接设备：%s", devAddr));
                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:
                        gatt.close();
                        // On a disconnect before the MTU step, the GATT is closed and connect is
                        // retried while fewer than three retries have been made. After that, or
                        // after the MTU step, the disconnect becomes a failure containing "断开连接",
                        // which opens the connection-problem dialog.
                        if (!connectNetStep && connectNetStepNum < 3) {
                            connect();
                            connectNetStepNum++;
                        } else {
                            addWifiMessage(false, String.format("与设备 %s 已断开连接", devAddr));
                        }
                        Timber.d("--------------sdadasdasd%s", String.format("与设备 %s 已断开连接", devAddr));
                        break;
                    default:
                        break;
                }
            } else {
                // A non-success status is handled like a disconnect, with the same retry limit.
                gatt.close();
                if (!connectNetStep && connectNetStepNum < 3) {
                    connect();
                    connectNetStepNum++;
                } else {
                    addWifiMessage(false, String.format("与设备 %s 断开连接", devAddr));
                }
                Timber.d("--------------sdadasdasd--------%s", String.format("与设备 %s 已断开连接", devAddr));
            }
        }

        // MTU 设置结果
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // Marks the point after which disconnects are no longer retried. "时序器" configures at
            // once. Other devices need a stored deviceToken, and without it the run fails.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connectNetStep = true;
                addWifiMessage(true, String.format(Locale.CHINA,
                        "通信参数设置成功，协议单元：%d ", mtu));
                if (!TextUtils.isEmpty(deviceName) && "时序器".equals(deviceName)) {
                    mBleWifiClient.configure(params);
                } else {
                    String deviceToken = SpUtils.getString("deviceToken", "");
                    Timber.d("onMtuChanged deviceToken----%s", deviceToken);
                    if (deviceToken == null || deviceToken.length() == 0) {
                        addWifiMessage(false, "用户信息获取失败！");
                        return;
                    }
                    byte[] cloudModuleDataPost;
                    // A registration bean received earlier is resent with userId and mac blanked.
                    // Otherwise the message is the tag plus the token, e.g. "userId:abc" for token
                    // "abc". The answer arrives in onReceiveCustomData.
                    if (!Utils.isNullOrEmpty(mCloudDeviceRegisterBean)) {
                        mCloudDeviceRegisterBean.setUserId("");
                        mCloudDeviceRegisterBean.setMac("");
                        String deviceNameMacEncrypted = MyJson.gson.toJson(mCloudDeviceRegisterBean);
                        mCloudDeviceRegisterBean.setVersionNumber(null);
                        cloudModuleDataPost = deviceNameMacEncrypted.getBytes(StandardCharsets.US_ASCII);
                        Timber.e("userId,Send,%s,%s", deviceNameMacEncrypted, StringUtils.bytesToHex(cloudModuleDataPost));
                    } else {
                        String send = CUSTOMS_SEND_USER_ID_TAG + deviceToken;
                        cloudModuleDataPost = send.getBytes(StandardCharsets.US_ASCII);
                        Timber.e("userId,Send,%s,%s", send, StringUtils.bytesToHex(cloudModuleDataPost));
                    }
                    mBleWifiClient.postCustomData(cloudModuleDataPost);
                }
            } else {
                // On MTU failure, packets are capped at 20 bytes and the failure row ends the run.
                mBleWifiClient.setPostPackageLengthLimit(20);
                addWifiMessage(false, String.format(Locale.CHINA,
                        "通信参数设置失败，协议单元：%d, 错误码：%s", mtu, status));
            }
        }

        // 服务发现结果
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Success returns silently here; the found service is checked in onGattPrepared.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            gatt.disconnect();
            addWifiMessage(false, String.format(Locale.CHINA,
                    "设备服务搜索失败，错误码：%d", status));
        }

        // 写通信内容时走的方法
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Write failures and permission errors become failure rows; other non-success statuses
            // are ignored.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            if (status == BluetoothGatt.GATT_FAILURE) {
                addWifiMessage(false, "通信写入失败");
            } else if (status == BluetoothGatt.GATT_WRITE_NOT_PERMITTED) {
                addWifiMessage(false, "缺少通信权限");
            }
        }
    }

    // 更新配网进度
    private void setWifiConfigProgress() {
        // Called from addWifiMessage on the UI thread for each success row, before the row is
        // added. It acts on two values: at max-1 it starts the server check, and at max it marks
        // success, starts the close countdown and posts LIFE_WIFI_PAIRING_SUCCESS. With max 7, the
        // sixth success queries the device and the seventh completes.
        if (sbConnectProgress == null) {
            return;
        }
        sbConnectProgress.setProgress(wifiConfigProgress.incrementAndGet());
        int progress = wifiConfigProgress.get();
        Timber.d("int progress-----%s", progress);
        if (progress == WIFI_CONFIG_SUCCESS_MAX_PROGRESS) {
            wifiConfigPageCloseCountdown.set(30);
            tvWifiTitle.setText("设备网络配置成功");
            setWifiConfigPageClose(true);
            EventBus.getDefault().post(new LifeEvents(LifeEvents.LIFE_WIFI_PAIRING_SUCCESS), "LifeEvents");
        } else if (progress == WIFI_CONFIG_SUCCESS_MAX_PROGRESS - 1) {
            Timber.d("mDevice------1 %s", mDevice);
            // For "时序器", the status query uses the stored houseId and the Bluetooth address as
            // iei, and a "200" answer supplies the last step. Other devices already post the
            // pairing event here and fetch device info by address.
            if (!TextUtils.isEmpty(deviceName) && "时序器".equals(deviceName)) {
                if (mPresenter != null) {
                    Map<String, Object> map = new HashMap<>(3);
                    map.put("houseId", SpUtils.getString("user_houseId", ""));
                    map.put("iei", mDevice.getAddress());
                    mPresenter.searchTimingDeviceStatus(map, this);
                }
            } else {
                Timber.d("mDevice------0 %s", mDevice);
                if (mPresenter != null && mDevice != null) {
                    EventBus.getDefault().post(new LifeEvents(LifeEvents.LIFE_WIFI_PAIRING_SUCCESS), "LifeEvents");
                    mPresenter.getUserDeviceInfo(mDevice.getAddress(), true, true);
                }
            }
        }
    }

    // 添加信息的方法
    private void addWifiMessage(boolean success, String msg) {
        // Callable from any thread, since all work runs on the UI thread. Rows are dropped once
        // progress has reached the maximum, so late callbacks after success change nothing. The
        // progress step comes before the row is added, so the row that reaches the maximum is
        // still shown.
        runOnUiThread(() -> {
            if (wifiConfigProgress.get() >= WIFI_CONFIG_SUCCESS_MAX_PROGRESS) {
                return;
            }
            if (mList == null || mMsgAdapter == null) {
                return;
            }
            if (success) {
                setWifiConfigProgress();
            }
            mList.add(new LifeWifiConfigMsgEntity(success, msg));
            mMsgAdapter.notifyItemInserted(mMsgAdapter.getItemCount());
            if (success) {
                return;
            }
            // Failure handling is posted to the view's queue and guarded by isWifiConfigError.
            // Only the first failure of a run sets the failed title and picks an outcome; later
            // failures only add rows.
            tvWifiHint.post(() -> {
                if (isWifiConfigError) {
                    return;
                }
                isWifiConfigError = true;
                if (tvWifiTitle != null) {
                    tvWifiTitle.setText("设备网络配置失败");
                }
                // A failure whose text equals public_life_device_already_bind opens a dialog with
                // reset tips chosen by substrings of deviceTypeCode, checked in order:
                // 8834/8837/8833, then 8838, then 8840/8839. Other codes show only the general
                // tips.
                if (getString(R.string.public_life_device_already_bind)
                        .equals(msg)) {
                    LifeDialogSure cleanMessage = new LifeDialogSure(this);
                    cleanMessage.getLlCleanWifiTips().setVisibility(View.VISIBLE);
                    String typeCode = SpUtils.getString("deviceTypeCode", "");
                    Timber.d("typeCode----%s", typeCode);
                    if (!TextUtils.isEmpty(typeCode)) {
                        if (typeCode.contains("8834") || typeCode.contains("8837") || typeCode.contains("8833")) {
                            // X5
                            cleanMessage.getLlCleanWifiTipsX5().setVisibility(View.VISIBLE);
                        } else if (typeCode.contains("8838")) {
                            // 四合一 8838
                            cleanMessage.getLlCleanWifiTips4in1().setVisibility(View.VISIBLE);
                        } else if (typeCode.contains("8840") || typeCode.contains("8839")) {
                            // 1517,1519
                            cleanMessage.getLlCleanWifiTips15171519().setVisibility(View.VISIBLE);
                        }
                    }
                    cleanMessage.getmTvSure().setText(R.string.public_life_device_clean_wifi);
                    cleanMessage.getmTvSure().setOnClickListener(v -> {
                        finish();
                        cleanMessage.dismiss();
                    });
                    cleanMessage.show();
                } else if (msg.contains("断开连接")) {
                    LifeDialogSure dialogSure = new LifeDialogSure(this);
                    dialogSure.getLlCleanWifiTips().setVisibility(View.GONE);
                    dialogSure.getTvDeviceConnectUnusual().setVisibility(View.VISIBLE);
                    dialogSure.getmTvSure().setOnClickListener(v -> {
                        finish();
                        dialogSure.dismiss();
                    });
                    dialogSure.show();
                } else {
                    setWifiConfigPageClose(false);
                }
            });
        });
    }

    private void showErrorDialog() {
        LifeDialogSure errorDialogSure = new LifeDialogSure(this);
        errorDialogSure.show();
    }

    private void setWifiConfigTimeOut() {
        // Runs on the UI thread because GATT callbacks call it. The previous task is removed
        // before a new one is posted, so at most one timeout is pending and each call restarts the
        // full minute. When it fires after success or after a failure, it does nothing.
        runOnUiThread(() -> {
            if (tvWifiHint == null) {
                return;
            }
            tvWifiHint.removeCallbacks(mWifiConfigTimeoutTask);
            mWifiConfigTimeoutTask = () -> {
                if (wifiConfigProgress.get() >= WIFI_CONFIG_SUCCESS_MAX_PROGRESS) {
                    return;
                }

                if (isWifiConfigError) {
                    return;
                }
                isWifiConfigError = true;
                if (tvWifiTitle != null) {
                    tvWifiTitle.setText("设备网络配置超时");
                }
                setWifiConfigPageClose(false);
            };
            tvWifiHint.postDelayed(mWifiConfigTimeoutTask, WIFI_CONFIG_TIMEOUT);
        });
    }

    // 计时
    private void setWifiConfigPageClose(boolean success) {
        // The success flag selects the hint text and what happens at zero.
        if (tvWifiHint == null) {
            return;
        }
        // 30 s with 1 s ticks. A new timer replaces the field after the old one is stopped.
        if (mCountDownTimerSupport != null) {
            mCountDownTimerSupport.stop();
        }
        wifiConfigPageCloseCountdown.set(30);
        mCountDownTimerSupport = new CountDownTimerSupport(30000, 1000);
        mCountDownTimerSupport.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // getAndDecrement returns the value before the decrement, so the first tick sees
                // 30 and shows 30 seconds.
                int currentValue = wifiConfigPageCloseCountdown.getAndDecrement();
                Timber.d("currentValue----- %s", currentValue);
                String networkStatus = Utils.getDeviceNetWorkFiled();
                Timber.d("currentValue----- %s %s", currentValue, networkStatus);
                // A stored device_network_offline status ends the countdown early. The status is
                // cleared, the timer stopped, and a dialog offers to close this page together with
                // AddDeviceActivity.
                if (!TextUtils.isEmpty(networkStatus)
                        && "device_network_offline".equals(networkStatus)) {
                    Utils.setDeviceNetWorkFiled("");
                    mCountDownTimerSupport.stop();
                    DialogSureAndCancel dialogSureAndCancel = new DialogSureAndCancel(WifiDeviceConfigActivity.this);
                    dialogSureAndCancel.getSureView()
                            .setTextColor(ContextCompat.getColor(WifiDeviceConfigActivity.this, R.color.public_color_F04F48));
                    dialogSureAndCancel.getContentView().setText(R.string.smarthome_life_distribution_network_filed);
                    dialogSureAndCancel.getCancelView().setVisibility(View.GONE);
                    dialogSureAndCancel.show();
                    dialogSureAndCancel.setCancelListener(view -> {
                        WifiDeviceConfigActivity.this.finish();
                        dialogSureAndCancel.dismiss();
                    });
                    dialogSureAndCancel.setSureListener(view -> {
                        AppManager.getAppManager().killActivity(AddDeviceActivity.class);
                        WifiDeviceConfigActivity.this.finish();
                        dialogSureAndCancel.dismiss();
                        WifiDeviceConfigActivity.this.finish();
                    });
                    return;
                }
                // At zero, a failed run not started from the add flow reopens
                // ChooseWifiConfigActivity with the same device before this page finishes.
                if (currentValue <= 0) {
                    if (!success && !isFromAdd) {
                        startActivity(new Intent(WifiDeviceConfigActivity.this, ChooseWifiConfigActivity.class)
                                .putExtra("wifi_device_info", mDevice)
                                .putExtra("wifi_from_ADD", isFromAdd));
                    }
                    Timber.d("currentValue----- 5555 %s", wifiConfigPageCloseCountdown.getAndDecrement());
                    finish();
                } else {
                    if (tvWifiHint == null) {
                        return;
                    }
                    Timber.d("currentValue----- 6666 %s %s", isFromAdd, success);
                    // In the add flow with success, the first tick shows a confirmation dialog and
                    // stops the timer, so the page stays until the user confirms. Confirming
                    // records wifi_item as the selected item, posts the pairing event and
                    // finishes.
                    if (isFromAdd) {
                        if (success) {
                            Timber.d("currentValue-----000  %s", currentValue);
                            DialogSureAndCancel dialogSureAndCancel = new DialogSureAndCancel(WifiDeviceConfigActivity.this);
                            dialogSureAndCancel.getSureView()
                                    .setTextColor(ContextCompat.getColor(WifiDeviceConfigActivity.this, R.color.public_color_F04F48));
                            dialogSureAndCancel.getContentView().setText(R.string.smarthome_life_distribution_network);
                            dialogSureAndCancel.getCancelView().setVisibility(View.GONE);
                            dialogSureAndCancel.show();
                            dialogSureAndCancel.setCancelListener(view -> {
                                dialogSureAndCancel.dismiss();
                            });
                            dialogSureAndCancel.setSureListener(view -> {
                                if (success) {
                                    Utils.setLifeSelectItem("wifi_item");
                                    EventBus.getDefault().post(new LifeEvents(LifeEvents.LIFE_WIFI_PAIRING_SUCCESS), "LifeEvents");
                                }
                                dialogSureAndCancel.dismiss();
                                WifiDeviceConfigActivity.this.finish();
                            });
                            Timber.d("currentValue----- 3333 %s", wifiConfigPageCloseCountdown.getAndDecrement());
                            mCountDownTimerSupport.stop();
                        } else {
                            tvWifiHint.setText(String.format(Locale.CHINA,
                                    "%d秒后返回WI-FI选择界面", currentValue));
                        }
                    } else if (!success) {
                        tvWifiHint.setText(String.format(Locale.CHINA,
                                "%d秒后返回WI-FI选择界面", currentValue));
                    } else {
                        tvWifiHint.setText(String.format(Locale.CHINA,
                                "%d秒后返回智慧娱乐主界面", currentValue));
                    }
                }
            }

            // onFinish and onCancel only decrement the counter and log; neither closes the page.
            @Override
            public void onFinish() {
                int currentValue = wifiConfigPageCloseCountdown.getAndDecrement();
                Timber.d("currentValue----- 1111 %s", currentValue);
            }

            @Override
            public void onCancel() {
                int currentValue = wifiConfigPageCloseCountdown.getAndDecrement();
                Timber.d("currentValue----- 2222 %s", currentValue);
            }
        });
        mCountDownTimerSupport.start();
    }
}
