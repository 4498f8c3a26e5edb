/*
 * Runs a device's Wi-Fi pairing screen along one of two paths chosen from the launching Intent.
 * The Bluetooth path goes through BlufiClient, whose GATT and Blufi callbacks report each step,
 * and the EspTouch path broadcasts credentials from a background AsyncTask. Every step goes
 * through addWifiMessage, which appends it to the on-screen list and, for success steps, advances
 * a static step counter. Reaching the second-to-last step sends a server registration request
 * through the presenter, whose View-contract callbacks report back into the same list, and
 * reaching the last step marks success. The first failure message or a one-minute timeout puts the
 * page into an error state and starts a countdown that closes it.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.wifi;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.params.BlufiConfigureParams;
import blufi.espressif.response.BlufiStatusResponse;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.esptouch.EsptouchTask;
import cn.com.jaltevio.commonsdk.esptouch.IEsptouchResult;
import cn.com.jaltevio.commonsdk.esptouch.IEsptouchTask;
import cn.com.jaltevio.commonsdk.esptouch.util.ByteUtil;
import cn.com.jaltevio.commonsdk.esptouch.util.TouchNetUtil;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.StringUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.commonsdk.utils.Utils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.di.component.DaggerDeviceManagerComponet;
import cn.jaltevio.smarthome.di.module.DeviceManagerModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceManagerContract;
import cn.jaltevio.smarthome.mvp.db.entity.LifeWifiConfigMsgEntity;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SingleVirtualBean;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.http.event.ManualEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceManagerPresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LifeWifiConfigMsgAdapter;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * The presenter is injected by Dagger in setupActivityComponent. Of the DeviceManagerContract.View
 * callbacks, only the add, bind-status and cloud-registration ones do work on this screen.
 */
public class WifiDeviceConfigActivity extends BaseActivity<DeviceManagerPresenter> implements DeviceManagerContract.View {

    /**
     * Request code passed to requestPermissions in EspConnect and matched in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION = 0x01;
    // 配网最长持续时间1分钟
    private static final int WIFI_CONFIG_TIMEOUT = 1000 * 60;
    /**
     * Step count for the Bluetooth path when no "mac" extra is given. It is static and initData
     * reassigns it (5 for H201 types, otherwise 6), so every instance sees the value last set.
     */
    private static int WIFI_CONFIG_SUCCESS_MAX_PROGRESS = 6/*蓝牙配网分为6个步骤*/;
    /**
     * 配网结束后关闭页面的倒计时
     */
    private static final AtomicInteger wifiConfigPageCloseCountdown = new AtomicInteger(30);
    /**
     * 配网进度
     */
    private static final AtomicInteger wifiConfigProgress = new AtomicInteger(0);
    /**
     * Step count for the EspTouch path: task start, device joined Wi-Fi, result received, then the
     * server status reply. The third step triggers addTimingDevice and the fourth calls
     * wifiConfigSus.
     */
    private static final int WIFI_ESPTOUCH_SUCCESS_MAX_PROGRESS = 4/*无蓝牙配网分为4个步骤*/;
    @BindView(R.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R.id.rv_config_msg)
    RecyclerView rvConfigMsg;
    @BindView(R.id.sb_connect_progress)
    ProgressBar sbConnectProgress;
    @BindView(R.id.tv_wifi_hint)
    TextView tvWifiHint;
    /**
     * Read from SpUtils in initData and sent with the single-device, door and status requests.
     */
    private String houseId;
    /**
     * Set in initData for types containing H801, H1001 or H201. It selects cloud registration
     * before connecting and status polling at the second-to-last step, and it changes the close
     * countdown text and the reopen rule.
     */
    private boolean isH802;
    /**
     * True when the timing_device extra is empty. It picks the Bluetooth path over EspTouch and
     * selects which step maximum applies everywhere.
     */
    private boolean isBle;
    /**
     * SSID decoded from params, or the BSSID when the SSID is empty. executeEsptouch uses it as
     * the SSID when params carries no SSID bytes.
     */
    public String wifiName;
    private BluetoothDevice mDevice;
    /**
     * Wi-Fi credentials from the Intent. They are read by configure on the Bluetooth path and by
     * executeEsptouch.
     */
    private BlufiConfigureParams params;
    private byte[] mEspSsidBytes;
    private String mEspBssid;
    private String mEspSsid;
    /**
     * Backing list of the message adapter. Both are created in initData, and addWifiMessage
     * appends here and then notifies the adapter.
     */
    private List<LifeWifiConfigMsgEntity> mList;
    private LifeWifiConfigMsgAdapter mMsgAdapter;
    /**
     * When true, the close countdown finishes the page at 25 instead of 0 and never reopens the
     * Wi-Fi choice screen.
     */
    private boolean isFromAdd = false;
    /**
     * Recreated by every BleConnect call and closed in onDestroy.
     */
    private BlufiClient mBleWifiClient;
    private WifiManager mWifiManager;
    /**
     * The running EspTouch task. It is cancelled before a new one starts and in onDestroy, and it
     * is set to null by its own onPostExecute.
     */
    private EsptouchAsyncTask4 mEspTask;
    /**
     * 配网页面是否错误状态
     */
    private volatile boolean isWifiConfigError = false;
    /**
     * Set by wifiConfigSus. Once set, GattCallback ignores connection changes, so a disconnect
     * after success neither resets the counter nor posts a failure.
     */
    private volatile boolean isWifiConfigSuccess = false;
    /**
     * 蓝牙mac地址
     */
    private String deviceMac;
    /**
     * Dash-separated type string from the Intent. It is parsed for keyCode and checked with
     * contains() throughout to pick the device-specific branches.
     */
    private String deviceType;
    /**
     * Sent with the device mac in cloudDeviceRegister. It stays null when the type yields no
     * lookup.
     */
    private String keyCode;
    /**
     * Non-null only after the cloud registration reply. While it is set, a successful MTU change
     * posts it to the device as JSON, and only a device reply containing its deviceExampleId moves
     * pairing on.
     */
    private CloudDeviceRegisterBean mCloudDeviceRegisterBean;
    /**
     * One-shot latches holding the first success code and the first busy or failure code. They
     * stop repeated status replies from adding duplicate messages and steps.
     */
    private String api_wait, api_sus;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.tv_title_help)
    TextView tvTitleHelp;
    @BindView(R.id.img_wifi_icon)
    ImageView imgWifiIcon;
    @BindView(R.id.tv_wifi_title)
    TextView tvWifiTitle;
    /**
     * Intent extra. When it is non-empty, the EspTouch path runs and the timing-device request
     * parameters are used.
     */
    private String timing_device;
    /**
     * BSSID of the first EspTouch result, set in onPostExecute and sent as "iei" in the
     * timing-device add and status requests.
     */
    public String timingMac;

    /**
     * Builds the Dagger component with a module bound to this view so mPresenter is injected
     * before initData runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceManagerComponet
                .builder()
                .appComponent(appComponent)
                .deviceManagerModule(new DeviceManagerModule(this))
                .build()
                .inject(this);
    }

    /**
     * Layout inflated by the base activity.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_wifi_positining;
    }

    /**
     * Reads the Intent extras, sets up the list and progress bar, then starts the chosen pairing
     * path. It may finish() early when required extras are missing.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The countdown is static, so a previous page or a success run (which sets it to 3) may
        // have left it lower than 30.
        wifiConfigPageCloseCountdown.set(30);
        Intent intent = getIntent();
        if (intent != null) {
            this.mDevice = intent.getParcelableExtra("wifi_device_info");
            this.params = (BlufiConfigureParams) intent.getSerializableExtra("wifi_params");
            this.isFromAdd = intent.getBooleanExtra("wifi_from_ADD", false);
            this.timing_device = intent.getStringExtra("timing_device");


            this.deviceType = intent.getStringExtra("deviceType");
            Timber.d("deviceType---%s", deviceType);
            if (!TextUtils.isEmpty(deviceType)) {
                // The key code comes from the dash-separated deviceType. H1001 looks up the second
                // part and H201 uses a fixed code. Any other type looks up the third part, and a
                // type with only two parts gets no key code.
                if (deviceType.contains("-")) {
                    String[] split = deviceType.split("-");
                    if (split.length > 1) {
                        if ("H1001".equals(split[1])) {
                            keyCode = DominateCode.keyCodeForName.get(split[1]);
                        } else {
                            // This test uses the whole type string, so "H201" anywhere after the
                            // first part gives the fixed code.
                            if (deviceType.contains("H201")){
                                this.keyCode = "9901";
                            }else if (split.length > 2) {
                                String toString = split[2];
                                Timber.d("keyName-------%s", toString);
                                this.keyCode = DominateCode.keyCodeForName.get(toString);
                            }
                        }
                    }
                }
            }
            // A non-empty mac fixes the Bluetooth step maximum at 5 and skips the registration
            // call at the second-to-last step.
            currentDeviceMac = intent.getStringExtra("mac");
        }
        houseId = SpUtils.getString("houseId", "");
        // The timing_device extra alone picks the path. An empty or missing value means Bluetooth.
        this.isBle = TextUtils.isEmpty(this.timing_device);
        toolbarTitleBlack.setVisibility(View.VISIBLE);
        toolbarTitleBlack.setText(R.string.smarthome_wifi_pairing);
        tvTitleHelp.setText(R.string.public_help);
        tvTitleHelp.setVisibility(View.VISIBLE);
        tvTitleHelp.setVisibility(View.GONE);
        mList = new LinkedList<>();
        mMsgAdapter = new LifeWifiConfigMsgAdapter(mList);
        rvConfigMsg.setAdapter(mMsgAdapter);
        Timber.d("currentDeviceMac----%s", currentDeviceMac);
        // Picks the progress bar maximum from the path. With a Bluetooth device and no mac it is 5
        // for H201 and 6 otherwise, with a mac it is 5, and with no device it is 4. A Bluetooth
        // path without a device cannot connect, so the page closes.
        if (!Utils.isNullOrEmpty(this.mDevice)) {
            this.deviceMac = this.mDevice.getAddress();
            if (TextUtils.isEmpty(currentDeviceMac)) {
                if (!TextUtils.isEmpty(deviceType) && deviceType.contains("H201")){
                    WIFI_CONFIG_SUCCESS_MAX_PROGRESS = 5;
                } else {
                    WIFI_CONFIG_SUCCESS_MAX_PROGRESS = 6;
                }
                this.sbConnectProgress.setMax(WIFI_CONFIG_SUCCESS_MAX_PROGRESS);
            } else {
                this.sbConnectProgress.setMax(5);
            }
        } else {
            this.sbConnectProgress.setMax(4);
            if (isBle) {
                ToastUtil.shortToast(this, "该设备信息获取失败");
                finish();
                return;
            }
        }
        // Credentials are required for every non-empty type except H201. The H201 Bluetooth flow
        // stops after the custom-data reply and never calls configure.
        if (!TextUtils.isEmpty(deviceType)) {
            if (!deviceType.contains("H201")) {
                if (this.params == null) {
                    ToastUtil.shortToast(this, "WI-FI信息获取失败");
                    finish();
                    return;
                }
                // The SSID bytes are decoded with the platform default charset. The BSSID stands
                // in for an empty result.
                this.wifiName = new String(this.params.getStaSSIDBytes());
                if (TextUtils.isEmpty(this.wifiName)) {
                    wifiName = this.params.getStaBSSID();
                }
                Timber.d("params----- " + this.params + "------- " + wifiName);
            }
        }
        // For H801/H1001/H201 types, the cloud register request goes first, and BleConnect runs
        // only from the cloudDeviceRegister callback. Other Bluetooth types connect at once, and
        // the non-Bluetooth case runs EspTouch.
        if (this.isBle) {
            if (!TextUtils.isEmpty(deviceType)) {
                if (deviceType.contains("H801") || deviceType.contains("H1001") || deviceType.contains("H201")) {
                    isH802 = true;
                    if (mPresenter != null) {
                        Timber.d("currentDeviceMac----%s%s", deviceMac, keyCode);
                        mPresenter.cloudDeviceRegister(this.deviceMac, this.keyCode, this);
                    }
                }else {
                    BleConnect();
                }
            }else {
                BleConnect();
            }
        } else {
            EspConnect();
        }
        // Reached only when neither early finish() above returned.
        cn.jaltevio.smarthome.mvp.utils.Utils.setAddCentralDevice(true);
    }

    /**
     * Styles the status and navigation bars each time the page starts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ImmersionBar.with(this)
                .titleBar(this.toolbar)
                .statusBarColor(R.color.public_white)
                .navigationBarColor(R.color.public_black)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.public_black)
                .init();
    }

    /**
     * Both title bar buttons just close the page. The pairing tasks are torn down in onDestroy.
     */
    @OnClick({R.id.rl_leftsure_black, R.id.rl_rightsure_black})
    public void onClickViews(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black || id == R.id.rl_rightsure_black) {
            finish();
        }
    }

    /**
     * Closes the Bluetooth connection and interrupts EspTouch. The static counters are left as
     * they are; EspConnect and the GATT callback reset the step counter, and initData resets the
     * countdown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBleWifiClient != null) {
            mBleWifiClient.requestCloseConnection();
            mBleWifiClient.close();
            mBleWifiClient = null;
        }
        showProgress(false);
        if (mEspTask != null) {
            mEspTask.cancelEsptouch();
        }
    }

    /**
     * Closes any previous client first so only one connection is open. Both callbacks are
     * installed before connect() so no early event is missed.
     */
    private void BleConnect() {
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

    /**
     * Starts the step counter at 0 for this run. The permission request is asynchronous, so
     * executeEsptouch starts without waiting for the answer.
     */
    private void EspConnect() {
        wifiConfigProgress.set(0);
        // 6.0以上的手机，需要进行定位授权
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
            requestPermissions(permissions, REQUEST_PERMISSION);
        }
        executeEsptouch();
    }

    /**
     * Packs five byte arrays in the exact order doInBackground reads them: SSID, BSSID, password,
     * expected result count as text, and the broadcast flag. Needs params to be non-null.
     */
    private void executeEsptouch() {
        mEspSsid = this.wifiName;
        mEspSsidBytes = this.params.getStaSSIDBytes();
        mEspBssid = this.params.getStaBSSID();
        // Raw SSID bytes are preferred over re-encoding wifiName.
        byte[] ssid = mEspSsidBytes == null ? ByteUtil.getBytesByString(mEspSsid) : mEspSsidBytes;
        CharSequence pswd = this.params.getStaPassword();
        byte[] password = pswd == null ? null : ByteUtil.getBytesByString(pswd.toString());
        byte[] bssid = TouchNetUtil.parseBssid2bytes(mEspBssid);
        // The text "1" is parsed back into the integer 1 in doInBackground, meaning one result is
        // awaited.
        byte[] apCount = "1".toString().getBytes();
        // doInBackground compares the first byte with 1, so this value turns on broadcast mode.
        byte[] broadcast = {(byte) 1};
        // Interrupts an earlier task so two broadcasts never run at once.
        if (mEspTask != null) {
            mEspTask.cancelEsptouch();
        }
        mEspTask = new EsptouchAsyncTask4(this);
        mEspTask.execute(ssid, bssid, password, apCount, broadcast);
    }

    /**
     * The grant result is read but does not change the flow, because EspTouch has already been
     * started.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION) {
            int permission = grantResults[0];

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Sends the Wi-Fi credentials over Blufi. It is only reached from Blufi callbacks, so
     * mBleWifiClient is set.
     */
    private void configure(BlufiConfigureParams params) {
        mBleWifiClient.configure(params);
    }

    /**
     * Called after addSingleDevice. A "200" asks for the bind status by mac and houseId, and any
     * other code is ignored.
     */
    @Override
    public void addSingleDevice(String code, String message) {
        if (!TextUtils.isEmpty(code)) {
            if ("200".equals(code)) {
                if (mPresenter != null) {
                    Map<String, Object> Map = new HashMap<>(2);
                    Map.put("mac", this.deviceMac);
                    Map.put("houseId", houseId);
                    mPresenter.getSingleBindStatus(Map);
                }
            }
        }
    }

    /**
     * A "200" adds the final success step once, and a "500" adds one failure, which starts the
     * error countdown. A "201" and any other code are ignored.
     */
    @Override
    public void getSingleBindStatus(String code, String message) {
        if (!TextUtils.isEmpty(code)) {
            if ("200".equals(code)) {//设备状态
                if (TextUtils.isEmpty(api_sus)) {
                    addWifiMessage(true, message);
                    this.api_sus = code;
                }
            } else if ("201".equals(code)) {//开始绑定

            } else if ("500".equals(code)) {//设备忙状态
                if (TextUtils.isEmpty(api_wait)) {
                    this.api_wait = code;
                    addWifiMessage(false, message);
                }
            }
        }
    }

    /**
     * A "200" starts the door status query with the Bluetooth address as "iei".
     */
    @Override
    public void addDoorDevice(String code, String message) {
        if ("200".equals(code)) {
            if (mPresenter != null) {
                Map<String, Object> Map = new HashMap<>();
                Map.put("houseId", houseId);
                Map.put("deviceType", "0516");
                Map.put("iei", mDevice.getAddress());
                mPresenter.searchDoorStatus(Map, this);
            }
        }
    }

    /**
     * Handles the door status query like getSingleBindStatus, but with a fixed success text.
     */
    @Override
    public void searchDoorStatus(String code, String message) {
        if (!TextUtils.isEmpty(code)) {
            if ("200".equals(code)) {//设备状态
                if (TextUtils.isEmpty(api_sus)) {
                    addWifiMessage(true, "设备添加成功");
                    this.api_sus = code;
                }
            } else if ("201".equals(code)) {//开始绑定

            } else if ("500".equals(code)) {//设备忙状态
                if (TextUtils.isEmpty(api_wait)) {
                    this.api_wait = code;
                    addWifiMessage(false, message);
                }
            }
        }
    }

    /**
     * A "200" starts the timing-status query. With timing_device set it sends the "user_houseId"
     * preference and timingMac, and otherwise houseId and the Bluetooth address.
     */
    @Override
    public void addTimingDevice(String code, String message) {
        if ("200".equals(code)) {
            Map<String, Object> Map = new HashMap<>(3);
            if (!TextUtils.isEmpty(timing_device)) {
                if (mPresenter != null) {
                    Map.put("houseId", SpUtils.getString("user_houseId", ""));
                    Map.put("deviceType", "9048");
                    Map.put("iei", timingMac);
                }
            } else {
                if (mPresenter != null) {
                    Map.put("houseId", houseId);
                    Map.put("deviceType", "0516");
                    Map.put("iei", mDevice.getAddress());
                }
            }
            mPresenter.searchTimingDeviceStatus(Map, this);
        }
    }

    /**
     * Handles the timing status query like getSingleBindStatus. Its success supplies the fourth
     * EspTouch step.
     */
    @Override
    public void searchTimingDeviceStatus(String code, String message) {
        if (!TextUtils.isEmpty(code)) {
            if ("200".equals(code)) {//设备状态
                if (TextUtils.isEmpty(api_sus)) {
                    addWifiMessage(true, "设备添加成功");
                    this.api_sus = code;
                }
            } else if ("201".equals(code)) {//开始绑定

            } else if ("500".equals(code)) {//设备忙状态

                if (TextUtils.isEmpty(api_wait)) {
                    this.api_wait = code;
                    addWifiMessage(false, message);
                }
            }
        }
    }

    /**
     * The bean is stored before BleConnect, so the MTU callback finds it and posts it instead of
     * configuring directly.
     */
    @Override
    public void cloudDeviceRegister(CloudDeviceRegisterBean cloudDeviceRegisterBean) {
        if (!Utils.isNullOrEmpty(cloudDeviceRegisterBean)) {
            this.mCloudDeviceRegisterBean = cloudDeviceRegisterBean;
            BleConnect();
        }
    }

    /**
     * A false flag drops the reply entirely, whatever the code.
     */
    @Override
    public void cloudDeviceRegisterStatus(String code, boolean flag) {
        if (!TextUtils.isEmpty(code)) {
            if (flag) {
                // Status polling can report many times. api_sus lets success (code 200) be reported
                // once and stops the polling. api_wait lets any other code's busy or forbidden
                // message be reported once.
                if ("200".equals(code) && TextUtils.isEmpty(api_sus)) {
                    addWifiMessage(true, "设备添加成功");
                    mPresenter.StopCloudDeviceRegisterStatus();
                    this.api_sus = code;
                } else if (!"200".equals(code)) {//设备忙状态
                    if (TextUtils.isEmpty(api_wait)) {
                        this.api_wait = code;
                        addWifiMessage(false, getString(R.string.smarthome_scene_device_forbidden));
                    }
                }
            }
        }
    }

    /**
     * This and the remaining contract callbacks down to showFalidMessage do nothing on this
     * screen.
     */
    @Override
    public void getDeviceList(List<DeviceManagerBean> deviceManagerBeanList) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> command) {

    }

    @Override
    public void singleVirtualKey(List<SingleVirtualBean> string) {

    }

    @Override
    public void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> linkedHashMap) {

    }

    @Override
    public void showErrMessage(String errMessage) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void wirController(List<WirSwitchBean> wirSwitchBean) {

    }

    @Override
    public void switchBindDelDevice(LinkedHashMap<String, List<OpenBindConditionBean>> linkedHashMap) {
    }

    @Override
    public void switchBindDevice(List<DeviceBySceneBean> deviceByScenes) {

    }

    @Override
    public void switchBindDeviceList(List<DeviceBySceneBean> deviceBySceneBeans) {

    }

    @Override
    public void showFalidMessage(String mess) {

    }

    /**
     * Static nested task holding the activity through a WeakReference, so the task alone does not
     * keep a finished activity reachable. onPreExecute counts step one, each published result
     * counts one step, and onPostExecute adds the step that triggers registration.
     */
    private static class EsptouchAsyncTask4 extends AsyncTask<byte[], IEsptouchResult, List<IEsptouchResult>> {

        private final WeakReference<WifiDeviceConfigActivity> mActivity;
        /**
         * Guards building and configuring mEsptouchTask in doInBackground.
         */
        private final Object mLock = new Object();
        private AlertDialog mResultDialog;
        private IEsptouchTask mEsptouchTask;

        EsptouchAsyncTask4(WifiDeviceConfigActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        /**
         * cancel(true) marks the AsyncTask cancelled, and interrupt() stops the running
         * EsptouchTask so executeForResults can return. The progress dialog is hidden as well.
         */
        void cancelEsptouch() {
            cancel(true);
            WifiDeviceConfigActivity activity = mActivity.get();
            if (activity != null) {
                activity.showProgress(false);
            }
            if (mResultDialog != null) {
                mResultDialog.dismiss();
            }
            if (mEsptouchTask != null) {
                mEsptouchTask.interrupt();
            }
        }

        /**
         * The first success step of the EspTouch path. It reads the activity without a null check.
         */
        @Override
        protected void onPreExecute() {
            mActivity.get().addWifiMessage(true, "初始化任务成功");
            Timber.d("EsptouchAsyncTask onPreExecute 1 ");
        }

        /**
         * Runs on the UI thread for each result forwarded by the listener. Only values[0] is read,
         * and each call adds one success step.
         */
        @Override
        protected void onProgressUpdate(IEsptouchResult... values) {
            WifiDeviceConfigActivity activity = mActivity.get();
            if (activity != null) {
                IEsptouchResult result = values[0];
                Timber.d("EsptouchAsyncTask onProgressUpdate 1 " + values.toString());
                Timber.d("EspTouchResult: " + result);
                String message = result.getBssid() + " is connected to the wifi";
                Timber.d("onProgressUpdate---- " + "设备连接WIFI成功");
                activity.addWifiMessage(true, "设备连接WIFI成功");
                Timber.d("EsptouchAsyncTask onProgressUpdate 1-1 " + message + "---- "
                        + result.getInetAddress().getHostAddress() + "-------------------- " + result.getBssid()
                );
            }
        }

        /**
         * Runs off the UI thread. It rebuilds the settings from the byte arrays, attaches a
         * listener that forwards each result through publishProgress, then blocks in
         * executeForResults.
         */
        @Override
        protected List<IEsptouchResult> doInBackground(byte[]... params) {
            WifiDeviceConfigActivity activity = mActivity.get();
            Timber.d("EsptouchAsyncTask doInBackground 2 " + params.toString());

            int taskResultCount;
            synchronized (mLock) {
                byte[] apSsid = params[0];
                byte[] apBssid = params[1];
                byte[] apPassword = params[2];
                byte[] taskResultCountBytes = params[3];
                byte[] broadcastBytes = params[4];
                // An empty array gives -1. Otherwise the text is parsed, so "1" becomes 1.
                taskResultCount = taskResultCountBytes.length == 0 ? -1 : Integer.parseInt(new String(taskResultCountBytes));
                Context context = activity.getApplicationContext();
                mEsptouchTask = new EsptouchTask(apSsid, apBssid, apPassword, context);
                mEsptouchTask.setPackageBroadcast(broadcastBytes[0] == 1);
                mEsptouchTask.setEsptouchListener(result -> {
                    publishProgress(result);
                });
            }
            return mEsptouchTask.executeForResults(taskResultCount);
        }

        /**
         * On a null list, reports the failure. If the first result was cancelled it returns
         * silently, and if the first result failed it reports the failure. Otherwise it records
         * the first BSSID and adds the third success step.
         */
        @Override
        protected void onPostExecute(List<IEsptouchResult> result) {
            Timber.d("EsptouchAsyncTask onPostExecute 3" + result);
            WifiDeviceConfigActivity activity = mActivity.get();
            // Clearing the field stops onDestroy from cancelling a task that has already finished.
            activity.mEspTask = null;
            activity.showProgress(false);
            if (result == null) {
                activity.addWifiMessage(false, "建立配网任务失败, 端口可能被其他程序占用");
                return;
            }

            IEsptouchResult firstResult = result.get(0);
            // check whether the task is cancelled and no results received
            if (firstResult.isCancelled()) {
                return;
            }
            // the task received some results including cancelled while
            // executing before receiving enough results
            if (!firstResult.isSuc()) {
                activity.addWifiMessage(false, "设备配网失败");
                return;
            }

            // The formatted strings are only logged.
            ArrayList<String> resultMsgList = new ArrayList<>(result.size());
            for (IEsptouchResult touchResult : result) {
                String message = activity.getString(R.string.smarthome_timing_device_result, touchResult.getBssid(),
                        touchResult.getInetAddress().getHostAddress());
                Timber.d("时序器mac地址---0 " + message);
                resultMsgList.add(message);
            }
            Timber.d("时序器mac地址--- " + resultMsgList.get(0).toString());
            // This must come before addWifiMessage. On the UI thread runOnUiThread runs at once,
            // and step three reads timingMac to build the timing-device request.
            activity.timingMac = result.get(0).getBssid();
            Timber.d("时序器mac地址---1 " + activity.timingMac);
            activity.addWifiMessage(true, "上传WIFI配置信息成功");
        }
    }

    private class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Until pairing succeeds, every connection state change restarts the step count,
            // clears the error flag and schedules another one-minute timeout check.
            if (isWifiConfigSuccess) {
                return;
            }
            wifiConfigProgress.set(0);
            setWifiConfigTimeOut();
            isWifiConfigError = false;

            // The label shown in the connect and disconnect messages is the device name.
            String devAddr = gatt.getDevice().getName();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:
                        // If the first list entry is already a connect message, none is added, so
                        // reconnects add no extra connect step. The counter has still been reset
                        // above.
                        if (!Utils.isNullOrEmpty(mList) &&
                                mList.get(0).getMsgContent().contains("连接设备")) {
                            return;
                        }
                        addWifiMessage(true, String.format("连接设备：%s", devAddr));
                        break;
                    // A clean disconnect is reported as a failure, which starts the error
                    // countdown, and the GATT handle is released.
                    case BluetoothProfile.STATE_DISCONNECTED:
                        addWifiMessage(false, String.format("与设备 %s 已断开连接", devAddr));
                        gatt.close();
                        break;
                }
            } else {
                // Any non-success status closes GATT and reports a failure, whatever newState is.
                gatt.close();
                addWifiMessage(false, String.format("与设备 %s 断开连接", devAddr));
            }
        }

        /**
         * On success this is a step. It then either posts the registration bean as ASCII JSON on
         * the cloud path, or sends the credentials at once. On failure it drops packets to 20
         * bytes and reports an error.
         */
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                addWifiMessage(true, String.format(Locale.CHINA, "通信参数设置成功，协议单元：%d ", mtu));
                if (!Utils.isNullOrEmpty(mCloudDeviceRegisterBean)) {
                    String s1 = MyJson.gson.toJson(mCloudDeviceRegisterBean);
                    byte[] bytes = s1.getBytes(StandardCharsets.US_ASCII);
                    Timber.e("userId,Send,%s,%s", s1, StringUtils.bytesToHex(bytes));
                    mBleWifiClient.postCustomData(bytes);
                } else {
                    configure(params);
                }
            } else {
                mBleWifiClient.setPostPackageLengthLimit(20);
                addWifiMessage(false, String.format(Locale.CHINA, "通信参数设置失败，协议单元：%d, 错误码：%s", mtu, status));
            }
        }

        /**
         * Only failures are handled here; a successful discovery is reported through
         * onGattPrepared.
         */
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                gatt.disconnect();
                addWifiMessage(false, String.format(Locale.CHINA, "设备服务搜索失败，错误码：%d", status));
            }
        }

        /**
         * Failure and write-not-permitted statuses each add a failure message. Other non-success
         * statuses add nothing.
         */
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                switch (status) {
                    case BluetoothGatt.GATT_FAILURE:
                        addWifiMessage(false, "通信写入失败");
                        break;
                    case BluetoothGatt.GATT_WRITE_NOT_PERMITTED:
                        addWifiMessage(false, "缺少通信权限");
                        break;
                }
            }
        }
    }

    /**
     * MTU asked for in onGattPrepared. Samsung devices on Android 10 ask for 23 instead.
     */
    private static final int DEFAULT_MTU_LENGTH = 128;

    /**
     * Blufi-level events; each one adds a success or failure message and so moves the step counter
     * or the error state.
     */
    private class BleWifiCallbackMain extends BlufiCallback {
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service,
                                   BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            // A missing service, write characteristic or notify characteristic each add a failure
            // and disconnect. The success step is added only when all three exist.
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
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                    && Build.MANUFACTURER.toLowerCase().startsWith("samsung")) {
                // 三星 Android 10 使用最小MTU
                mtu = 23;
            }
            // requestMtu returns false when the request could not be started. The client then
            // falls back to 20-byte packets and a failure is shown.
            if (!gatt.requestMtu(mtu)) {
                client.setPostPackageLengthLimit(20);
                addWifiMessage(false, String.format(Locale.CHINA, "通信参数设置失败，协议单元大小：%d", mtu));
            }
        }

        /**
         * Success adds a step like any other success message.
         */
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
            // Three outcomes: a joined Wi-Fi adds a step, a success status without a join reports
            // the connection status code, and any other status reports that status.
            if (status == STATUS_SUCCESS && response.isStaConnectWifi()) {
                addWifiMessage(true, String.format(Locale.CHINA, "设备连接WI-FI(%s)成功", response.getStaSSID()));
            } else if (status == STATUS_SUCCESS) {
                addWifiMessage(false, String.format(Locale.CHINA, "设备连接WI-FI状态异常，错误码：%d", response.getStaConnectionStatus()));
            } else {
                addWifiMessage(false, String.format(Locale.CHINA, "设备连接WI-FI状态异常，错误码：%d", status));
            }
        }

        /**
         * Empty payloads are ignored. The reply counts only if its ASCII text contains the
         * registered deviceExampleId. H201 then adds a success step, and other types send the
         * Wi-Fi credentials next.
         */
        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
            if (status == STATUS_SUCCESS) {
                if (data.length == 0) {
                    return;
                }
                String s = new String(data, StandardCharsets.US_ASCII);
                Timber.e("userId,Receive,%s,%s", s, StringUtils.bytesToHex(data));
                if (!Utils.isNullOrEmpty(mCloudDeviceRegisterBean)
                        && !TextUtils.isEmpty(mCloudDeviceRegisterBean.getDeviceExampleId())) {
                    if (s.contains(mCloudDeviceRegisterBean.getDeviceExampleId())) {
                        if (deviceType.contains("H201")){
                            addWifiMessage(true, String.format(Locale.CHINA, "设备获取配网信息信息成功", status));
                        }else {
                            configure(params);
                        }
                    }
                } else {
                    ToastUtil.shortToast(WifiDeviceConfigActivity.this, s + "======\n" + mCloudDeviceRegisterBean.getDeviceExampleId());
                }
            } else {
                addWifiMessage(false, String.format(Locale.CHINA, "设备连接WI-FI状态异常，错误码：%d", status));
            }
        }

        /**
         * Any Blufi error is a failure message and starts the error countdown.
         */
        @Override
        public void onError(BlufiClient client, int errCode) {
            addWifiMessage(false, String.format(Locale.CHINA, "信息接受异常，错误码：%d", errCode));
        }
    }

    /**
     * 添加配网消息
     *
     * @param isSuccess 是否是固定成功消息
     * @param msg       提示消息
     */
    public void addWifiMessage(boolean isSuccess, String msg) {
        // Everything runs on the UI thread because the GATT and Blufi callbacks arrive on other
        // threads, and the list, adapter and counter are touched only here.
        runOnUiThread(() -> {
            int currentProgress = wifiConfigProgress.get();
            Timber.d("addWifiMessage currentProgress------%s %s %s", currentProgress, WIFI_CONFIG_SUCCESS_MAX_PROGRESS, isBle);
            // Messages stop once the active path's maximum is reached. With a maximum of 6 and the
            // counter at 6, a late disconnect failure is dropped, so it cannot switch a finished
            // page to error.
            if (this.isBle) {
                if (TextUtils.isEmpty(currentDeviceMac)) {
                    if (currentProgress >= WIFI_CONFIG_SUCCESS_MAX_PROGRESS) {
                        return;
                    }
                } else {
                    if (currentProgress >= 5) {
                        return;
                    }
                }
            } else {
                if (currentProgress >= WIFI_ESPTOUCH_SUCCESS_MAX_PROGRESS) {
                    return;
                }
            }
            if (mList == null || mMsgAdapter == null) {
                return;
            }
            // The counter advances before the message is added, so the registration request or
            // wifiConfigSus fires from inside this call.
            if (isSuccess) {
                setWifiConfigProgress();
            }
            mList.add(new LifeWifiConfigMsgEntity(isSuccess, msg));
            this.mMsgAdapter.notifyItemInserted(this.mMsgAdapter.getItemCount());
            // Posted to the view queue. The volatile isWifiConfigError latch lets only the first
            // failure set the title and start the close countdown; later failures are still
            // listed.
            if (!isSuccess) {
                tvWifiHint.post(() -> {
                    if (isWifiConfigError) {
                        return;
                    }
                    isWifiConfigError = true;
                    if (tvWifiTitle != null) {
                        tvWifiTitle.setText("设备网络配置失败");
                    }
                    setWifiConfigPageClose(false);
                });
            }
        });
    }

    /**
     * 配网超时检测，最长持续时间1分钟
     */
    private void setWifiConfigTimeOut() {
        // GattCallback calls this on each connection change, and each call schedules its own check
        // 60 s later with no cancelling of earlier ones. A check only acts when the counter is
        // still below the path's maximum at that moment.
        runOnUiThread(() -> {
            if (this.tvWifiHint == null) {
                return;
            }
            tvWifiHint.postDelayed(() -> {
                // On the Bluetooth path the error latch stops a timeout from starting a second
                // countdown after a failure already did.
                if (isBle) {
                    if (TextUtils.isEmpty(currentDeviceMac)) {
                        if (wifiConfigProgress.get() < WIFI_CONFIG_SUCCESS_MAX_PROGRESS) {
                            if (isWifiConfigError) {
                                return;
                            }
                            isWifiConfigError = true;
                            if (tvWifiTitle != null) {
                                tvWifiTitle.setText("设备网络配置超时");
                            }
                            setWifiConfigPageClose(false);
                        }
                    } else {
                        if (wifiConfigProgress.get() < 5) {
                            if (isWifiConfigError) {
                                return;
                            }
                            isWifiConfigError = true;
                            if (tvWifiTitle != null) {
                                tvWifiTitle.setText("设备网络配置超时");
                            }
                            setWifiConfigPageClose(false);
                        }
                    }
                } else {
                    if (wifiConfigProgress.get() < WIFI_ESPTOUCH_SUCCESS_MAX_PROGRESS) {
                        if (tvWifiTitle != null) {
                            tvWifiTitle.setText("设备网络配置超时");
                        }
                        setWifiConfigPageClose(false);
                    }
                }
            }, WIFI_CONFIG_TIMEOUT);
        });
    }

    /**
     * 设置配网进度
     */
    private void setWifiConfigProgress() {
        // Increments the shared counter and shows it on the bar. With a maximum of 6, reaching 6
        // calls wifiConfigSus and reaching 5 sends the device-specific registration request. The
        // reply to that request supplies the last step.
        if (sbConnectProgress == null) {
            return;
        }
        sbConnectProgress.setProgress(wifiConfigProgress.incrementAndGet());
        int progress = wifiConfigProgress.get();
        Timber.d("setWifiConfigProgress progress--- " + progress);
        if (this.isBle) {
            if (TextUtils.isEmpty(currentDeviceMac)) {
                if (progress == WIFI_CONFIG_SUCCESS_MAX_PROGRESS) {
                    wifiConfigSus();
                } else if (progress == (WIFI_CONFIG_SUCCESS_MAX_PROGRESS - 1)) {
                    // Starts polling the cloud status by deviceExampleId; replies arrive in
                    // cloudDeviceRegisterStatus, which stops the polling on success.
                    if (isH802) {
                        if (mPresenter != null) {
                            if (!Utils.isNullOrEmpty(mCloudDeviceRegisterBean)
                                    && !TextUtils.isEmpty(mCloudDeviceRegisterBean.getDeviceExampleId())) {
                                mPresenter.cloudDeviceRegisterStatus(mCloudDeviceRegisterBean.getDeviceExampleId());
                            } else {
                                ToastUtil.shortToast(this, mCloudDeviceRegisterBean.getDeviceExampleId() + "---");
                            }
                        }
                    } else {
                        // Only the exact type "COK Lock" takes the door request. Other types need
                        // a known Bluetooth mac for addSingleDevice.
                        if (!TextUtils.isEmpty(deviceType) && "COK Lock".equals(deviceType)) {
                            if (mPresenter != null) {
                                Map<String, Object> params = new HashMap<>(4);
                                params.put("iei", mDevice.getAddress());
                                params.put("houseId", houseId);
                                params.put("deviceType", "0516");
                                mPresenter.addDoorDevice(params, this);
                            }
                        } else {
                            if (mPresenter != null && !TextUtils.isEmpty(deviceMac)) {
                                Map<String, Object> params = new HashMap<>(2);
                                params.put("mac", deviceMac);
                                params.put("houseId", houseId);
                                mPresenter.addSingleDevice(params);
                            }
                        }
                    }
                }
            } else {
                // With a mac given, reaching 5 completes pairing and no registration request is
                // sent.
                if (progress == 5) {
                    wifiConfigSus();
                }
            }

        } else {
            // Step 4 completes the EspTouch path. Step 3 (the onPostExecute success) sends
            // addTimingDevice with timingMac.
            if (progress == WIFI_ESPTOUCH_SUCCESS_MAX_PROGRESS) {
                wifiConfigSus();
            } else if (progress == (WIFI_ESPTOUCH_SUCCESS_MAX_PROGRESS - 1)) {
                if (mPresenter != null) {
                    Map<String, Object> params = new HashMap<>(4);
                    params.put("iei", timingMac);
                    // A non-empty deviceType adds houseId and type "0516". Otherwise timing_device
                    // adds type "9048" and no houseId.
                    if (!TextUtils.isEmpty(deviceType)) {
                        params.put("houseId", houseId);
                        params.put("deviceType", "0516");
                    } else {
                        if (!TextUtils.isEmpty(timing_device)) {
                            Timber.d("timingMac----- " + timingMac);
                            params.put("deviceType", "9048");
                        }
                    }
                    mPresenter.addTimingDevice(params, this);
                }
            }
        }
    }

    /**
     * 全部配网成功，倒计时后关闭配网界面
     */
    private void wifiConfigSus() {
        // The countdown is set to 3 so the page closes about four seconds later: ticks show 3, 2
        // and 1 at one-second steps, then 0 finishes. The "addDevice" event goes to EventBus
        // subscribers.
        isWifiConfigSuccess = true;
        wifiConfigPageCloseCountdown.set(3);
        tvWifiTitle.setText("设备网络配置成功");
        setWifiConfigPageClose(true);
        ToastUtil.shortToast(this, "WIFI配置成功");
        EventBus.getDefault().post(new ManualEvent("addDevice"));
    }

    /**
     * Starts empty, and initData fills it from the "mac" extra. It is read on the Bluetooth
     * branches to pick the fixed maximum of 5.
     */
    private String currentDeviceMac = "";

    /**
     * 配网结束后关闭配网界面倒计时
     *
     * @param isSuccess 是否配网成功
     */
    private void setWifiConfigPageClose(boolean isSuccess) {
        // Starts a Runnable that reposts itself every second on tvWifiHint, counting the shared
        // static countdown down until it reaches 0.
        if (this.tvWifiHint == null) {
            return;
        }
        tvWifiHint.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getAndDecrement returns the value before decrementing. Starting from 30, the
                // ticks show 30 down to 1, and the page finishes when 0 is read.
                int time = wifiConfigPageCloseCountdown.getAndDecrement();
                if (time <= 0) {
                    boolean b = !TextUtils.isEmpty(deviceType);
                    // The Wi-Fi choice screen reopens only on failure, not from add, with a type
                    // given, no timing result and not on the cloud path.
                    if (!isSuccess && !isFromAdd && b && TextUtils.isEmpty(timingMac) && !isH802) {
                        startActivity(new Intent(WifiDeviceConfigActivity.this, ChooseWifiConfigActivity.class)
                                .putExtra("wifi_device_info", mDevice)
                                .putExtra("wifi_from_ADD", isFromAdd)
                                .putExtra("deviceType", deviceType)
                                .putExtra("timing_device", timing_device));
                    }
                    finish();
                } else {
                    if (tvWifiHint == null) {
                        return;
                    }
                    // From add, the first tick reads 30 and shows 5; at 25 the page finishes,
                    // about six seconds later. After success the countdown starts at 3, so the
                    // first tick finishes at once.
                    if (isFromAdd) {
                        if (time <= 25) {
                            if (isSuccess) {
                                ToastUtil.shortToast(WifiDeviceConfigActivity.this, "WIFI配置成功");
                            }
                            WifiDeviceConfigActivity.this.finish();
                            return;
                        }
                        tvWifiHint.setText(String.format(Locale.CHINA, "%d秒后返回设备设置界面", time - 25));
                    } else {
                        // The text names the screen the user is sent back to; it is chosen from
                        // success, path, timing_device and isH802.
                        if (!isSuccess) {
                            if (!isBle) {
                                if (TextUtils.isEmpty(timing_device)) {
                                    tvWifiHint.setText(String.format(Locale.CHINA, "%d秒后返回设备设置界面", time));
                                } else {
                                    tvWifiHint.setText(String.format(Locale.CHINA, "%d秒后返回智慧娱乐界面", time));
                                }
                            } else {
                                if (isH802) {
                                    tvWifiHint.setText(String.format(Locale.CHINA, "%d秒后返回设备管理界面", time));
                                } else {
                                    tvWifiHint.setText(String.format(Locale.CHINA, "%d秒后返回WI-FI选择界面", time));
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(timing_device)) {
                                tvWifiHint.setText(String.format(Locale.CHINA, "%d秒后返回智慧娱乐界面", time));
                            } else {
                                tvWifiHint.setText(String.format(Locale.CHINA, "%d秒后返回设备设置界面", time));
                            }
                        }
                    }
                    // Reposting only in this branch means the loop ends when the page finishes or
                    // tvWifiHint is gone.
                    tvWifiHint.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    /**
     * Shows or hides the shared dialog from DialogProgressHelper; onDestroy and the EspTouch task
     * only ever hide it.
     */
    private void showProgress(boolean show) {
        if (show) {
            DialogProgressHelper.getInstance(this).showProgressDialog(this);
        } else {
            DialogProgressHelper.getInstance(this).dismissProgressDialog();
        }
    }

}
