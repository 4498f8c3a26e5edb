/*
 * Shows the signed-in user's Wi-Fi and Bluetooth LE devices in two switchable lists, scans for
 * nearby BLE advertisements of known device types, and opens a device's module, a bottom action
 * sheet or the add-device screen. initData wires the adapters, Bluetooth, a background
 * ScanRunnable thread and a location check. onResume clears the discovery state, starts a scan
 * whose results reach refreshModuleDevice, and asks the presenter for device types and saved
 * devices. The presenter's BLE result flows through refreshBleDeviceInfo, refreshDeviceType,
 * setBluetoothOrWifi and changeDeviceListUi. The volatile mScanning and mScanIsStart flags are
 * shared between the main thread and ScanRunnable. onPause stops scanning, and onDestroyView drops
 * collections and stops the thread and handler.
 */
package cn.com.jaltevio.kiopen.mvp.life.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import cn.com.jaltevio.commonsdk.utils.DownloadJsBundleFileUtils;
import cn.com.jaltevio.commonsdk.utils.MacUtil;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.ToastUtil;
import cn.com.jaltevio.kiopen.R;
import cn.com.jaltevio.kiopen.app.eventbus.LifeEvents;
import cn.com.jaltevio.kiopen.app.utils.BleSearchUtils;
import cn.com.jaltevio.kiopen.di.component.DaggerLifeComponent;
import cn.com.jaltevio.kiopen.mvp.life.constant.LifeDeviceConstant;
import cn.com.jaltevio.kiopen.mvp.life.contract.LifeContract;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.AppModuleEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceInfoEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceTypeEntity;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.DeviceWifiInfo;
import cn.com.jaltevio.kiopen.mvp.life.model.entity.UserDeviceEntity;
import cn.com.jaltevio.kiopen.mvp.life.presentser.LifePresenter;
import cn.com.jaltevio.kiopen.mvp.life.ui.adapter.LifeAppRecyclerViewAdapter;
import cn.jaltevio.smarthome.app.base.BaseFragment;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CloudDeviceRegisterBean;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogSureAndCancel;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.Utils;
import cn.jaltevio.smarthome.mvp.utils.buddle.BubbleDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xujiaji.happybubble.Auto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * View side of LifeContract. The presenter is injected through BaseFragment and calls back into
 * the overridden contract methods, several of which are left empty here.
 */
public class LifeFragment extends BaseFragment<LifePresenter> implements LifeContract.View {
    @BindView(R.id.rv_wifi_list)
    RecyclerView rvWifi;
    @BindView(R.id.rv_ble_list)
    RecyclerView rvBle;
    @BindView(R.id.fl_mask)
    View flMask;
    @BindView(R.id.iv_add_life)
    ImageView ivAddLife;
    @BindView(R.id.iv_search_switch)
    ImageView ivSearchSwitch;
    @BindView(R.id.iv_change)
    ImageView ivChange;
    @BindView(R.id.iv_change_bg)
    ImageView ivChangeBg;
    @BindView(R.id.iv_life_head_portrait)
    ImageView ivLifeHeadPortrait;
    @BindView(R.id.tv_life_name)
    TextView tvLifeName;
    @BindView(R.id.tv_mask_content)
    TextView tvMaskContent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_wifi)
    LinearLayout llWifi;
    @BindView(R.id.img_wifi)
    ImageView imgWifi;
    @BindView(R.id.tv_wifi)
    TextView tvWifi;
    @BindView(R.id.ll_bluetooth)
    LinearLayout llBluetooth;
    @BindView(R.id.img_bluetooth)
    ImageView imgBluetooth;
    @BindView(R.id.tv_bluetooth)
    TextView tvBluetooth;
    @BindView(R.id.ll_life_new_device)
    LinearLayout llLifeNewDevice;
    @BindView(R.id.tv_life_new_device_num)
    TextView tvLifeNewDeviceNum;


    /**
     * Bubble popup built by initListDialog; each of its item handlers dismisses it.
     */
    private BubbleDialog mCurrentDialog;
    private final BubbleDialog.Position mPosition = BubbleDialog.Position.BOTTOM;
    private Auto mAuto;

    /**
     * Injected adapter for the Wi-Fi list. setAdapter attaches its click listeners, and
     * onDestroyView sets it to null.
     */
    @Inject
    LifeAppRecyclerViewAdapter mAdapter;
    /**
     * Saved Wi-Fi devices. refreshDeviceType and refreshDeviceWifiState change its entries in
     * place (module action, Wi-Fi state, bound user) rather than replacing the list.
     */
    @Inject
    List<UserDeviceEntity> mWifiDeviceEntities;
    /**
     * Known device types. Their BLE names decide which scanned devices are accepted
     * (retrieveBleName) and how a new device is labelled (refreshModuleDevice).
     */
    @Inject
    List<DeviceTypeEntity> mEntityTypeList;
    @Inject
    RxPermissions mRxPermissions;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    /**
     * Adapter for the BLE list, built in initData over mBleDeviceEntities with the second argument
     * false.
     */
    private LifeAppRecyclerViewAdapter mBleAdapter;
    /**
     * Saved BLE devices. refreshBleDeviceInfo keeps this list object and swaps its contents, and
     * the scan code flips each entry's online state.
     */
    private List<UserDeviceEntity> mBleDeviceEntities;
    /**
     * Scanned devices keyed by address since the last onResume or refreshDeviceType. Every
     * accepted device lands here unless its name contains "iOS_COK", and the map's size is the
     * Wi-Fi count in the new-device banner.
     */
    private Map<String, BluetoothDevice> mWifiMaps;
    /**
     * Scanned devices keyed by address, minus those named "BLUFI_DEVICE". jumpModule looks up the
     * clicked BLE entity's MAC here.
     */
    private Map<String, BluetoothDevice> mBleMaps;
    /**
     * True while a SCAN_PERIOD scan window is open. It is volatile because ScanRunnable reads it
     * off the main thread to decide whether to start a new window.
     */
    private volatile boolean mScanning;
    /**
     * Rebuilt from mWifiMaps on every new sighting and handed to AddDeviceActivity.
     */
    private ArrayList<UserDeviceEntity> mNewWifiDevicesList;
    private ArrayList<UserDeviceEntity> mNewBleDevicesList;

    /**
     * True from onResume until onPause. ScanRunnable only restarts scanning while it is set, so a
     * paused fragment stops scanning for good.
     */
    private volatile boolean mScanIsStart;
    /**
     * Length in milliseconds of one scan window. scanLeDevice posts a stop this long after each
     * start.
     */
    private static final long SCAN_PERIOD = 10000;
    /**
     * Sleep in milliseconds between ScanRunnable iterations, which also sets how often the offline
     * sweep and Wi-Fi refresh run.
     */
    private static final long SCAN_DEVICE = 5000;
    /**
     * Created on the main thread in initData, recreated by scanLeDevice if it is null, and emptied
     * and cleared in onDestroyView.
     */
    private static Handler handler;

    private BleSearchUtils bleSearchUtils;

    /**
     * Installed modules from the "appModuleEntity" argument. initData makes it an empty list when
     * absent, so later loops need no null check for it.
     */
    private List<AppModuleEntity> moduleList; //安装的模块
    private Thread thread = null;
    private AlphaAnimation alphaAnimation = null;
    private Animation mAnimation;
    /**
     * Bonded device whose address matched the last BLE item clicked. jumpModule passes it under
     * "map".
     */
    private BluetoothDevice mPairBluetoothDevice;
    private String changeAnimation;

    /**
     * Toggled by the search switch button and reset to false on every onResume, together with the
     * button's selected state.
     */
    private boolean isSearchNewDevice = false;
    /**
     * Set by either list's long click. The next changeDeviceListUi call clears it and returns
     * before touching list and empty-view visibility.
     */
    private boolean isOnLongClick;
    /**
     * Flip durations in milliseconds. A tab click sets 700 and 800, and flipAnimatorViewShow reads
     * them and then sets both back to 0.
     */
    private long startAnimatorTime = 0;
    private long stopAnimatorTime = 0;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLifeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Bound views stay null until ButterKnife.bind runs here. mImageLoader comes from the app
     * component and is used later by onRefreshPage.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_life, container, false);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(view.getContext());
        mImageLoader = mAppComponent.imageLoader();
        ButterKnife.bind(this, view);
        ImmersionBar.with(this).init();
        return view;
    }

    /**
     * Reads the installed modules from the arguments, then builds the list state, adapters,
     * Bluetooth adapter state, background scan thread and location check, in that order.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            moduleList = bundle.getParcelableArrayList("appModuleEntity");
        }
        // Runs before the injection check, so the blinking background starts even when initData
        // returns early.
        changeModelShadeAnim(ivChangeBg);
        if (moduleList == null) {
            moduleList = new ArrayList<>();
        }
        // Created here on the main thread, so the scan-stop callbacks posted through it run on the
        // main thread.
        handler = new Handler();
        mWifiMaps = new HashMap<>();
        mBleMaps = new HashMap<>();
        mBleDeviceEntities = new ArrayList<>();
        mNewWifiDevicesList = new ArrayList<>();
        mNewBleDevicesList = new ArrayList<>();

        // A null adapter means injection failed. Returning here leaves the BLE adapter, the scan
        // helper and the background thread uncreated.
        if (mAdapter == null) {
            ToastUtil.show(getBaseActivity(), "界面加载异常");
            return;
        }

        rvWifi.setAdapter(mAdapter);
        mBleAdapter = new LifeAppRecyclerViewAdapter(mBleDeviceEntities, false);
        rvBle.setAdapter(mBleAdapter);

        ((SimpleItemAnimator) Objects.requireNonNull(rvWifi.getItemAnimator())).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) Objects.requireNonNull(rvBle.getItemAnimator())).setSupportsChangeAnimations(false);

        // The listeners are attached after both RecyclerViews hold their adapters, and mBleAdapter
        // must exist before setBleAdapter runs or that call returns without doing anything.
        setAdapter();
        setBleAdapter();
        // The presenter drives the permission flow, and getPermissionBefore and
        // getRxPermissionsSuccess show and hide the mask around it.
        if (mPresenter != null) {
            mPresenter.getPermission();
        }
        ivLifeHeadPortrait.setBackgroundResource(R.drawable.touxiang);
        // A phone without Bluetooth only gets a toast. If the radio is off, enable() is called
        // without asking the user.
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            ToastUtil.shortToast(getBaseActivity(), "该设备没有蓝牙模块");
        } else if (!mBluetoothAdapter.isEnabled()) {
            mBluetoothAdapter.enable();
        }
        // bleSearchUtils must exist before the thread starts, because ScanRunnable calls
        // scanLeDevice, which uses it.
        bleSearchUtils = BleSearchUtils.newInstance();
        // thread is assigned before start() because ScanRunnable's loop condition reads this
        // field.
        thread = new Thread(new ScanRunnable());
        //启动新线程
        thread.start();
        initLocation();
    }

    /**
     * If the location service exists but location mode is off, it shows a dialog. Confirming opens
     * the system location settings with request code 1, and onActivityResult calls this method
     * again, so the dialog returns until location is on or the user cancels.
     */
    private void initLocation() {
        Object service = getBaseActivity().getSystemService(Context.LOCATION_SERVICE);
        if (service == null) {
            ToastUtil.shortToast(getBaseActivity(), "请确认该设备是否安装有位置模块，或检查位置权限是否开启");
            return;
        }
        if (!isLocationEnabled()) {
            DialogSureAndCancel alert = new DialogSureAndCancel(getContext());
            alert.getTitleView().setVisibility(View.GONE);
            alert.getContentView().setText(R.string.public_life_open_location);
            alert.getSureView().setText(R.string.public_life_open_location_set);
            alert.getSureView().setTextColor(ContextCompat.getColor(getContext(), R.color.public_color_F04F48));
            alert.show();
            alert.setCancelListener(v -> alert.dismiss());
            alert.setSureListener(v -> {
                startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);
                alert.dismiss();
            });
        }

    }

    /**
     * Request code 1 comes only from the location settings launch in initLocation, so returning
     * from settings checks the location mode again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            initLocation();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Opens a React Native bundle for devices that carry a code, passing the session and device as
     * a JSON string. It returns silently when the stored token is empty or shorter than 15
     * characters. The token is cut by Utils.subStrings with start 12 and the full length before it
     * is sent.
     */
    private void deliveryData(String bundleName, String liftId, String deviceName, String deviceCode) {
        final Map<String, String> map = new HashMap<>(8);
        String token = SpUtils.getString("token", "");
        if (TextUtils.isEmpty(token) || token.length() < 15) {
            return;
        }
        token = Utils.subStrings(token, 12, token.length());
        map.put("token", token);
        // houseId defaults to "123" when nothing is stored. The house name is read from the
        // lowercase key "housename".
        map.put("houseId", SpUtils.getString("houseId", "123"));
        map.put("houseName", SpUtils.getString("housename", ""));
        map.put("deviceId", liftId);
        map.put("deviceName", deviceName);
        map.put("deviceCode", deviceCode);
        map.put("baseUrl", Api.getServerHttpUrl());
        // 日志中不输出 token
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("token");
        Timber.d("map----- %s", logMap);
        String extraParams = MyJson.gson.toJson(map);
        // The bundle is downloaded first. The React Native activity opens from the callback with
        // the bundle path and the JSON extras captured above.
        DownloadJsBundleFileUtils.getInstance().downFile(getContext(), bundleName, (instance, bundlePath) -> instance.goToRnActivity(getContext(), bundlePath, extraParams));
    }

    /**
     * Click rules for the Wi-Fi list. Updating devices are blocked. Devices with a code go to the
     * timing bundle behind a double-click guard. Everything else must not be offline ("0") or in
     * use by another user ("2") and must have a module action before jumpModule opens it as a
     * Wi-Fi connection.
     */
    private void setAdapter() {
        if (mAdapter == null) {
            return;
        }

        mAdapter.setListener(new LifeAppRecyclerViewAdapter.OnListFragmentInteractionListener() {
            @Override
            public void onListInteractionClick(View item, UserDeviceEntity entity) {
                if (item == null || entity == null) {
                    return;
                }
                Timber.d("wifi 列表adapter 点击 %s", entity);
                // A device that is upgrading firmware cannot be opened or controlled; the user
                // only gets a toast.
                if ("UPDATING".equals(entity.getUpdStatus())) {
                    ToastUtil.shortToast(LifeFragment.this.getContext(), R.string.smarthome_device_please_updating);
                    return;
                }
                // A non-empty code routes the device through deliveryData and a fixed bundle name,
                // skipping the online-state and module-action checks below.
                if (!TextUtils.isEmpty(entity.getCode())) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    String liftId = entity.getSequencerId();
                    String deviceName = entity.getDeviceName();

                    String code = entity.getCode();
                    deliveryData("cn.jaltevio.smarttiming_1.2.0", liftId, deviceName, code);
                    return;
                } else {
                    // A null or empty online status counts as usable, so only the explicit values
                    // "0" and "2" block the click.
                    String status = entity.getIsOnline();
                    if (!TextUtils.isEmpty(status)) {
                        if (status.equals("0")) {
                            ToastUtil.longToast(mContext, "设备已离线，如要继续，请选择离线模式");
                            return;
                        } else if (status.equals("2")) {
                            ToastUtil.longToast(mContext, "设备正被他人使用中,请等待其退出后使用");
                            return;
                        }
                    }
                    if (entity.getModuleAction() == null || "".equals(entity.getModuleAction())) {
                        ToastUtil.shortToast(mContext, "1该模块加载异常！");
                        return;
                    }
                    jumpModule(entity, 2);

                }

            }

            // The flag makes the next changeDeviceListUi call skip its visibility work, so the
            // long press leaves the list layout as it is.
            @Override
            public void onListInteractionLongClick(UserDeviceEntity entity) {
                isOnLongClick = true;
                jumpBottomChoose(entity, true);
            }

            @Override
            public void onListInteractionNoActionClick() {
                ToastUtil.shortToast(mContext, "2该模块加载异常！");
            }
        });
    }


    /**
     * Click rules for the BLE list. The device must have been seen recently and be bonded to this
     * phone, matched by MAC through MacUtil. An unbonded device opens the pairing dialog with its
     * BLE name, and a bonded one needs a module action before jumpModule opens it as a Bluetooth
     * connection.
     */
    private void setBleAdapter() {
        if (mBleAdapter == null) {
            return;
        }

        mBleAdapter.setListener(new LifeAppRecyclerViewAdapter.OnListFragmentInteractionListener() {
            @Override
            public void onListInteractionClick(View item, UserDeviceEntity entity) {
                if (item == null || entity == null) {
                    return;
                }

                // isBleState is set by a scan sighting and cleared by ScanRunnable's sweep, so a
                // device must have advertised recently to count as reachable.
                if (!entity.isBleState() || !entity.isNotUpdateExceed()) {
                    ToastUtil.longToast(mContext, "设备已离线，如要继续，请长按选择离线模式");
                    item.setVisibility(View.VISIBLE);
                    return;
                }
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                if (adapter == null) {
                    ToastUtil.shortToast(mContext, "本机没有蓝牙设备");
                    return;
                }
                Set<BluetoothDevice> devices = adapter.getBondedDevices();
                if (devices == null) {
                    return;
                }
                boolean isConnect = false;
                // The first bonded device whose address matches is kept in mPairBluetoothDevice
                // for jumpModule.
                for (BluetoothDevice device : devices) {
                    if (MacUtil.compareMacIsSame(device.getAddress(), entity.getDeviceMac())) {
                        isConnect = true;
                        mPairBluetoothDevice = device;
                        break;
                    }
                }
                if (!isConnect || devices.size() == 0) {
                    BluetoothPairingDialog.newInstance(entity.getBleName()).show(getChildFragmentManager(), "BluetoothPairingDialog");
                    return;
                }
                if (entity.getModuleAction() == null || entity.getModuleAction().isEmpty()) {
                    ToastUtil.shortToast(mContext, "3该模块加载异常！");
                    return;
                }
                jumpModule(entity, 1);
            }

            @Override
            public void onListInteractionLongClick(UserDeviceEntity entity) {
                isOnLongClick = true;
                jumpBottomChoose(entity, false);
            }

            @Override
            public void onListInteractionNoActionClick() {
                ToastUtil.shortToast(mContext, "4该模块加载异常！");
            }
        });
    }

    /**
     * Packs the device fields into a Bundle and navigates to the entity's module action route.
     * type is 1 for Bluetooth and 2 for Wi-Fi. For Bluetooth it also adds the scanned device (null
     * if not seen since the maps were last cleared) and the bonded device.
     */
    private void jumpModule(UserDeviceEntity entity, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("aRouterBundleMacStr", entity.getDeviceMac());
        bundle.putString("aRouterBleStr", entity.getBleName());
        bundle.putString("aRouterBtStr", entity.getBtName());
        bundle.putString("aRouterUserIdStr", entity.getDeviceToken());
        bundle.putInt("aRouterBundleConnectType", type);//连接方式：1 蓝牙，2 Wi-Fi
        bundle.putString("aRouterDeviceBundle", entity.getDeviceCode());
        bundle.putString("aRouterDeviceNameBundle", entity.getDeviceName());
        bundle.putString("aRouterDeviceTypeIdBundle", entity.getTypeId());
        bundle.putString("aRouterDeviceStatusBundle", entity.getUpdStatus());
        bundle.putString("aRouterDeviceLatestVersionBundle", entity.getLatestVersion());
        bundle.putString("aRouterDeviceCurrentVersionBundle", entity.getCurrentVersion());
        if (type == 1) {
            Timber.d("mBleMaps-----%s", mBleMaps);
            bundle.putParcelable("data", mBleMaps.get(entity.getDeviceMac()));
            bundle.putParcelable("map", mPairBluetoothDevice);
        }
        String currentItem;
        if (type == 2) {
            currentItem = "wifi_item";
        } else {
            currentItem = "ble_item";
        }
        // Stores which tab opened the module, so that onResume on return shows the same list.
        cn.com.jaltevio.commonsdk.utils.Utils.setLifeSelectItem(currentItem);
        cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsBundle(getBaseActivity(), entity.getModuleAction(), "aRouterBundle", bundle);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setList(List<DeviceTypeEntity> data) {
    }


    @Override
    public void showMessage(String message) {
        ToastUtil.shortToast(getBaseActivity(), message);
    }

    /**
     * Every resume starts a fresh discovery session: both maps and new-device lists are emptied
     * and the banner is hidden. Scanning then restarts, the scan callback is re-registered, and
     * types and saved devices are reloaded. The tab stored by setLifeSelectItem is restored at the
     * end.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (alphaAnimation != null) {
            alphaAnimation.start();
        }
        if (mWifiMaps != null) {
            mWifiMaps.clear();
        }
        if (mBleMaps != null) {
            mBleMaps.clear();
        }
        if (mNewWifiDevicesList != null) {
            mNewWifiDevicesList.clear();
        }
        if (mNewBleDevicesList != null) {
            mNewBleDevicesList.clear();
        }
        llLifeNewDevice.setVisibility(View.INVISIBLE);
        isSearchNewDevice = false;
        ivSearchSwitch.setSelected(false);
        // Skipped while a scan window is still open, so that only one start happens at a time.
        if (!mScanning) {
            scanLeDevice(true);
        }
        // Set after the first scan starts so that ScanRunnable keeps opening new windows while the
        // fragment is visible.
        mScanIsStart = true;
        if (bleSearchUtils != null) {
            // Each scanned device is handed to refreshModuleDevice, which filters it and updates
            // the maps, the banner and online states.
            bleSearchUtils.setBleSearchCallBack(device -> refreshModuleDevice(device));
        }
        if (mPresenter == null) {
            return;
        }

        onRefreshPage();

        mPresenter.getDeviceTypeInfo();

        mPresenter.getUserDeviceInfo(null, false, false);
        mPresenter.getBleDeviceInfo();

        changeAnimation = "deviceType";
        String currentItem = cn.com.jaltevio.commonsdk.utils.Utils.getLifeSelectItem();

        changeDeviceListUi(currentItem.equals("wifi_item") ? true : false);

    }

    /**
     * mScanIsStart is cleared before the stop, so that ScanRunnable's next iteration does not
     * start a new window.
     */
    @Override
    public void onPause() {
        super.onPause();
        mScanIsStart = false;
        scanLeDevice(false);
    }

    /**
     * Animations are cancelled before super, while ivChangeBg is still bound. Afterwards the
     * collections, adapter and app component are dropped, the background thread is interrupted,
     * and every message pending on the handler is removed, including any delayed scan stop.
     */
    @Override
    public void onDestroyView() {
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }
        if (ivChangeBg != null) {
            ivChangeBg.clearAnimation();
        }
        super.onDestroyView();

        this.mWifiMaps = null;
        this.mBleMaps = null;
        this.mNewWifiDevicesList = null;
        this.mNewBleDevicesList = null;
        this.mRxPermissions = null;
        this.mAdapter = null;
        this.mWifiDeviceEntities = null;
        this.mEntityTypeList = null;
        this.mAppComponent = null;
        this.mImageLoader = null;

        if (mAnimation != null) {
            mAnimation.cancel();
            mAnimation = null;
        }
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }


    @Override
    public void refreshDeviceInfo(List<DeviceInfoEntity> list) {

    }

    @Override
    public void getDeviceInfo(DeviceInfoEntity entity) {

    }

    @Override
    public void openModuleByToken(String token, String deviceCode, String deviceId) {

    }


    /**
     * Clears the discovery state, then gives saved devices the module action of each installed
     * module. Wi-Fi entities match on deviceCode, BLE entities on typeCode, both through
     * LifeDeviceConstant.selectModuleByTypeCode. When two modules map to the same type, the later
     * one in moduleList wins. It ends by redrawing the current tab without a flip.
     */
    @Override
    public void refreshDeviceType(String pullToRefresh) {

        if (mWifiMaps != null) {
            mWifiMaps.clear();
        }
        if (mBleMaps != null) {
            mBleMaps.clear();
        }
        if (mNewWifiDevicesList != null) {
            mNewWifiDevicesList.clear();
        }
        if (mNewBleDevicesList != null) {
            mNewBleDevicesList.clear();
        }
        Timber.d("moduleList-----%s", moduleList);
        if (moduleList != null && !moduleList.isEmpty()) {
            for (AppModuleEntity appModule : moduleList) {
                // Modules without an action are skipped, so a device keeps whatever action it had,
                // or none, which the click handlers then reject.
                if (appModule.getModuleAction() == null || "".equals(appModule.getModuleAction())) {
                    continue;
                }
                if (mWifiDeviceEntities != null) {
                    for (UserDeviceEntity userDeviceEntity : mWifiDeviceEntities) {
                        if (appModule.getType() == LifeDeviceConstant.selectModuleByTypeCode(userDeviceEntity.getDeviceCode())) {
                            userDeviceEntity.setModuleAction(appModule.getModuleAction());
                        }
                    }
                }
                if (mBleDeviceEntities != null) {
                    for (UserDeviceEntity bleDeviceEntity : mBleDeviceEntities) {
                        if (appModule.getType() == LifeDeviceConstant.selectModuleByTypeCode(bleDeviceEntity.getTypeCode())) {
                            bleDeviceEntity.setModuleAction(appModule.getModuleAction());
                        }
                    }
                }
            }
        }

        String currentItem = cn.com.jaltevio.commonsdk.utils.Utils.getLifeSelectItem();
        // A null tag redraws without storing the selection and without setting flip durations.
        setBluetoothOrWifi(currentItem.equals("wifi_item") ? true : false, null);

    }

    @Override
    public void addTimingDevice(String deviceMac, String code) {

    }

    @Override
    public void searchTimingDeviceStatus(String token, String mode) {

    }

    /**
     * Wrapped in runOnUiThread so the toast is shown from the main thread whichever thread the
     * presenter calls from.
     */
    @Override
    public void doDeviceSuccessful() {
        getBaseActivity().runOnUiThread(() -> ToastUtil.shortToast(getBaseActivity(), "操作成功"));
    }

    @Override
    public void doDeviceFail() {
        getBaseActivity().runOnUiThread(() -> ToastUtil.shortToast(getBaseActivity(), "操作失败"));
    }

    @Override
    public void getRxPermissionsSuccess() {
        flMask.setVisibility(View.GONE);
    }

    @Override
    public void getPermissionBefore() {
        flMask.setVisibility(View.VISIBLE);
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return getActivity();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(mContext).dismissProgressDialog();
    }

    @Override
    public void wifiDeviceRegister(CloudDeviceRegisterBean register) {

    }

    /**
     * Reports false until initData has created the scan helper.
     */
    @Override
    public boolean isOpenBluetooth() {
        return bleSearchUtils == null ? false : bleSearchUtils.isBluetoothStatus();
    }

    @Override
    public void bluetoothIsClose() {
        flMask.setVisibility(View.VISIBLE);
        tvMaskContent.setText("请开启蓝牙...");
    }

    @Override
    public void refreshDeviceWifiState(String mac, String state) {

    }

    /**
     * Sets each saved Wi-Fi device's state from the cloud list, matched by exact MAC string. An
     * empty or null list sets every device to 0. A missing state string counts as 0. Devices with
     * no matching entry keep their earlier state.
     */
    @Override
    public void refreshDeviceWifiState(List<DeviceWifiInfo> wifiInfos) {
        if (mWifiDeviceEntities == null || mWifiDeviceEntities.isEmpty() || mAdapter == null) {
            return;
        }

        if (wifiInfos == null || wifiInfos.isEmpty()) {
            for (UserDeviceEntity wifiEntity : mWifiDeviceEntities) {
                wifiEntity.setWifiState(0);
            }
            mAdapter.notifyDataSetChanged();
            return;
        }
        String userId = SpUtils.getString("userId", "");
        for (int index = 0, len = mWifiDeviceEntities.size(); index < len; index++) {
            UserDeviceEntity wifiEntity = mWifiDeviceEntities.get(index);
            String mac = wifiEntity.getDeviceMac();
            for (int i = 0; i < wifiInfos.size(); i++) {
                DeviceWifiInfo wifiInfo = wifiInfos.get(i);
                String tempState = wifiInfo.getWifiState();
                if (mac.equals(wifiInfo.getDeviceMac())) {
                    String bindUserId = wifiInfo.getBindUser();
                    // Integer.parseInt throws NumberFormatException for a state that is not a
                    // number.
                    int state = tempState == null ? 0 : Integer.parseInt(tempState);
                    wifiEntity.setBindUserId(bindUserId);
                    // 在线但绑定的是其他用户时标记为 2
                    if (state == 1 && !userId.equals(bindUserId)) {
                        state = 2;
                    }
                    wifiEntity.setWifiState(state);
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The list object stays the same and only its contents change. refreshDeviceType then attaches
     * module actions and redraws.
     */
    @Override
    public void refreshBleDeviceInfo(List<UserDeviceEntity> entities) {
        if (mBleDeviceEntities == null) {
            return;
        }
        this.mBleDeviceEntities.clear();
        if (entities != null && !entities.isEmpty()) {
            this.mBleDeviceEntities.addAll(entities);
        }
        refreshDeviceType("pullToRefresh");
    }

    /**
     * Opens the bottom action sheet for a long-pressed device, copying its identifiers, ownership
     * and module fields into extras. isWifiDevice tells the sheet which list the device came from.
     */
    private void jumpBottomChoose(UserDeviceEntity entity, boolean isWifiDevice) {
        Timber.d("jumpBottomChoose----%s", entity);
        Intent intent = new Intent(getBaseActivity(), BottomSelectDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userDeviceMacOrDeviceId", entity.getMac());
        bundle.putString("device_type_id", entity.getTypeId());
        bundle.putString("userDeviceShareId", entity.getShareId());
        bundle.putString("userDeviceToken", entity.getDeviceToken());
        bundle.putLong("deviceId", entity.getDeviceId());
        bundle.putString("userDeviceId", entity.getUserDeviceId());
        bundle.putString("deviceName", entity.getDeviceName());
        bundle.putString("typeName", entity.getTypeName());
        bundle.putBoolean("isWifiDevice", isWifiDevice);
        bundle.putString("houseId", entity.getHouseId());
        bundle.putBoolean("isDeviceMaster", entity.isDeviceMaster());
        bundle.putString("deviceBingUserId", entity.getBindUserId());
        bundle.putString("userDeviceAction", entity.getModuleAction());
        bundle.putString("device_code", entity.getCode());
        bundle.putString("deviceCode", entity.getDeviceCode());
        bundle.putString("dominateCode", entity.getDominateCode());
        bundle.putString("device_id", entity.getSequencerId());
        bundle.putString("device_dominate_id", entity.getDeviceDominateId());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * A non-empty tag marks a tab click by the user. It stores the new tab and sets the 700/800 ms
     * flip durations. With a null tag, only the selected tab's adapter is notified and the UI
     * refreshed.
     */
    private void setBluetoothOrWifi(boolean isCurrentWifi, String tag) {

        if (!TextUtils.isEmpty(tag)) {
            changeAnimation = "deviceType";
            cn.com.jaltevio.commonsdk.utils.Utils.setLifeSelectItem(isCurrentWifi ? "wifi_item" : "ble_item");

            startAnimatorTime = 700;
            stopAnimatorTime = 800;
        }

        Timber.d("getUserDeviceInfo---------%s", isCurrentWifi);

        if (ivChange != null) {
            ivChange.setSelected(isCurrentWifi);
        }
        if (!isCurrentWifi) {
            if (mBleAdapter != null) {
                mBleAdapter.notifyDataSetChanged();
            }
        } else {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        changeDeviceListUi(isCurrentWifi);
    }


    /**
     * A tab's layout and icon are marked selected when the other tab is current, and the current
     * tab's label turns white. After the long-press check, it shows the matching RecyclerView and
     * the empty view when that list is empty. When both lists are empty it shows only the empty
     * view and leaves both RecyclerViews' visibility unchanged.
     */
    private void changeDeviceListUi(boolean isCurrentWifi) {
        if (llWifi != null) {
            llWifi.setSelected(!isCurrentWifi);
        }
        if (imgWifi != null) {
            imgWifi.setSelected(!isCurrentWifi);
        }
        if (tvWifi != null) {
            tvWifi.setTextColor(isCurrentWifi ? ContextCompat.getColor(getContext(), R.color.white) : ContextCompat.getColor(getContext(), R.color.public_color_3A3A3A));
        }
        if (llBluetooth != null) {
            llBluetooth.setSelected(isCurrentWifi);
        }
        if (imgBluetooth != null) {
            imgBluetooth.setSelected(isCurrentWifi);
        }
        if (tvBluetooth != null) {
            tvBluetooth.setTextColor(isCurrentWifi ? ContextCompat.getColor(getContext(), R.color.public_color_3A3A3A) : ContextCompat.getColor(getContext(), R.color.white));
        }
        // A pending long press consumes the flag here, so only the tab styling changes for that
        // call.
        if (isOnLongClick) {
            isOnLongClick = false;
            return;
        }

        Timber.d("changeAnimation----%s-----%s", changeAnimation, isCurrentWifi);
        Timber.d("mBleDeviceEntities----456%s", mBleDeviceEntities);
        Timber.d("mBleDeviceEntities----123%s", mBleDeviceEntities);
        try {
            Timber.d("llEmpty.setVisibility(View.VISIBLE)----%s%s", llEmpty.getVisibility(), isCurrentWifi);
            if (cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(mBleDeviceEntities) && cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(mWifiDeviceEntities)) {
                llEmpty.setVisibility(View.VISIBLE);
            } else if (!isCurrentWifi) {
                rvBle.setVisibility(View.VISIBLE);
                rvWifi.setVisibility(View.GONE);
                if (cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(mBleDeviceEntities)) {
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                }
            } else {

                rvBle.setVisibility(View.GONE);
                rvWifi.setVisibility(View.VISIBLE);
                if (cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(mWifiDeviceEntities)) {
                    llEmpty.setVisibility(View.VISIBLE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                }
            }
        } catch (Throwable e) {
        }

    }

    /**
     * Builds the add menu as a bubble anchored below ivAddLife with two entries hidden. One item
     * stops any running scan and opens AddDeviceActivity with the discovered lists. The other
     * opens Wi-Fi setup for a timing device.
     */
    private void initListDialog() {
        View listMenuView = LayoutInflater.from(getContext()).inflate(R.layout.smarthome_dialog_device_manager_list, null);
        listMenuView.findViewById(R.id.tv_saomiao).setVisibility(View.GONE);
        listMenuView.findViewById(R.id.view_saomiao).setVisibility(View.GONE);
        listMenuView.findViewById(R.id.tv_manual).setVisibility(View.GONE);
        listMenuView.findViewById(R.id.view_manual).setVisibility(View.GONE);
        listMenuView.findViewById(R.id.tv_smart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mScanning) {
                    scanLeDevice(false);
                }
                Intent intent = new Intent(getBaseActivity(), AddDeviceActivity.class)
                        .putParcelableArrayListExtra("wifiDeviceEntities", mNewWifiDevicesList)
                        .putParcelableArrayListExtra("bleDeviceEntities", mNewBleDevicesList);
                startActivity(intent);
                mCurrentDialog.dismiss();
            }
        });//一键配网
        listMenuView.findViewById(R.id.tv_timing_device).setVisibility(View.VISIBLE);
        listMenuView.findViewById(R.id.tv_timing_device).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), cn.jaltevio.smarthome.mvp.ui.activity.wifi.WifiPasswordConfigActivity.class).putExtra("timing_device", "timing_device").putExtra("type", "门锁控制器"));
                mCurrentDialog.dismiss();
            }
        });//定时器

        // setThroughEvent(false, true) sets how touches outside the bubble are handled, through
        // the BubbleDialog library.
        mCurrentDialog = new BubbleDialog(getContext()) //实例化
                .addContentView(listMenuView) //设置弹框内容
                .setClickedView(ivAddLife) //根据view定位弹框位置
                .setPosition(mPosition) //设置展示位置
                .autoPosition(mAuto) //自动定位位置
                .setThroughEvent(false, true);
        mCurrentDialog.show();
    }

    /**
     * Scan callback. It drops devices with no address or an unknown name, records new addresses,
     * and rebuilds the new-device list and banner for whichever map grew. It then marks a saved
     * BLE device with the same MAC (ignoring case) as seen now, redrawing only that row and only
     * when it was offline.
     */
    private void refreshModuleDevice(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            return;
        }
        String mac = bluetoothDevice.getAddress();
        if (mac == null || "".equals(mac)) {
            return;
        }
        // A null name fails retrieveBleName, so getName() is non-null from here on.
        if (!retrieveBleName(bluetoothDevice.getName())) {
            return;
        }
        String tips = "";
        if (mWifiMaps != null) {
            // A device named "BLUFI_DEVICE" goes only into this map. Any other accepted name goes
            // into both maps, unless it contains "iOS_COK". Example: a BLUFI_DEVICE and then one
            // known type seen gives WI-FI(2) and Bluetooth(1) in the banner.
            if (!mWifiMaps.containsKey(mac) && !bluetoothDevice.getName().contains("iOS_COK")) {
                mWifiMaps.put(mac, bluetoothDevice);
                int bluMapSize = mBleMaps == null ? 0 : mBleMaps.size();
                int size1 = mWifiMaps.size();
                if (size1 > 0 && bluMapSize > 0) {
                    llLifeNewDevice.setVisibility(View.VISIBLE);
                    tips = "发现新设备WI-FI(".concat(String.valueOf(size1)).concat(")").concat("蓝牙(").concat(String.valueOf(bluMapSize)).concat(")");
                } else if (size1 > 0) {
                    llLifeNewDevice.setVisibility(View.VISIBLE);
                    tips = "发现新设备WI-FI(".concat(String.valueOf(size1)).concat(")");
                } else if (bluMapSize > 0) {
                    llLifeNewDevice.setVisibility(View.VISIBLE);
                    tips = "发现新设备蓝牙(".concat(String.valueOf(bluMapSize)).concat(")");
                } else {
                    llLifeNewDevice.setVisibility(View.INVISIBLE);
                }
                tvLifeNewDeviceNum.setText(tips);
                if (mNewWifiDevicesList != null) {
                    mNewWifiDevicesList.clear();
                }

                // The list is rebuilt from the whole map each time, so it always matches the map's
                // contents. A type found by exact BLE name fills in the name, code and id; an
                // unmatched device keeps only its address and BluetoothDevice.
                for (String key : mWifiMaps.keySet()) {
                    BluetoothDevice device = mWifiMaps.get(key);
                    if (device == null) {
                        continue;
                    }
                    UserDeviceEntity entity = new UserDeviceEntity();
                    entity.setDeviceMac(device.getAddress());
                    entity.setBluetoothDevice(device);
                    entity.setWifiDevice(true);
                    List<DeviceTypeEntity> typeEntities = mEntityTypeList;
                    if (typeEntities != null && !typeEntities.isEmpty()) {
                        for (DeviceTypeEntity type : mEntityTypeList) {
                            if (type.getBleName().equals(device.getName())) {
                                entity.setDeviceName(type.getTypeName());
                                entity.setTypeCode(type.getTypeCode());
                                entity.setTypeName(type.getTypeName());
                                entity.setTypeId(type.getTypeId());
                                break;
                            }
                        }
                    }
                    if (mNewWifiDevicesList != null) {
                        mNewWifiDevicesList.add(entity);
                    }
                }
            }
        }
        if (mBleMaps != null) {
            // Repeated advertisements from an address already in the map change nothing here, so
            // the banner and list update only on a first sighting.
            if (!mBleMaps.containsKey(mac) && !"BLUFI_DEVICE".equals(bluetoothDevice.getName())) {
                mBleMaps.put(mac, bluetoothDevice);
                int mWifiMapsSize = mWifiMaps == null ? 0 : mWifiMaps.size();
                int size2 = mBleMaps.size();
                if (mWifiMapsSize > 0 && size2 > 0) {
                    llLifeNewDevice.setVisibility(View.VISIBLE);
                    tips = "发现新设备WI-FI(".concat(String.valueOf(mWifiMapsSize)).concat(")").concat("蓝牙(").concat(String.valueOf(size2)).concat(")");
                } else if (mWifiMapsSize > 0) {
                    llLifeNewDevice.setVisibility(View.VISIBLE);
                    tips = "发现新设备WI-FI(".concat(String.valueOf(mWifiMapsSize)).concat(")");
                } else if (size2 > 0) {
                    llLifeNewDevice.setVisibility(View.VISIBLE);
                    tips = "发现新设备蓝牙(".concat(String.valueOf(size2)).concat(")");
                } else {
                    llLifeNewDevice.setVisibility(View.INVISIBLE);
                }
                tvLifeNewDeviceNum.setText(tips);
                if (mNewBleDevicesList != null) {
                    mNewBleDevicesList.clear();
                }

                for (String key : mBleMaps.keySet()) {
                    BluetoothDevice device = mBleMaps.get(key);
                    if (device == null) {
                        continue;
                    }
                    UserDeviceEntity entity = new UserDeviceEntity();
                    entity.setDeviceMac(device.getAddress());
                    entity.setBluetoothDevice(device);
                    entity.setWifiDevice(false);
                    List<DeviceTypeEntity> typeEntities = mEntityTypeList;
                    if (typeEntities != null && !typeEntities.isEmpty()) {
                        for (DeviceTypeEntity type : mEntityTypeList) {
                            if (type.getBleName().equals(device.getName())) {
                                entity.setDeviceName(type.getTypeName());
                                entity.setTypeCode(type.getTypeCode());
                                entity.setTypeName(type.getTypeName());
                                entity.setTypeId(type.getTypeId());
                                break;
                            }
                        }
                    }
                    if (mNewBleDevicesList != null) {
                        mNewBleDevicesList.add(entity);
                    }
                }
            }
        }

        if (mBleDeviceEntities == null || mBleDeviceEntities.isEmpty() || mBleAdapter == null) {
            return;
        }
        // The sighting time refreshes on every advertisement, and ScanRunnable's sweep checks it
        // through isNotUpdateExceed.
        long updateTimeStr = System.currentTimeMillis();
        for (int index = 0; index < mBleDeviceEntities.size(); index++) {
            UserDeviceEntity entity = mBleDeviceEntities.get(index);
            String deviceMac = entity.getDeviceMac();
            if (deviceMac == null || deviceMac.isEmpty()) {
                continue;
            }
            // Only the first saved entity with this MAC is updated, because the loop breaks after
            // it.
            if (mac.equalsIgnoreCase(deviceMac)) {
                entity.setUpdateTimeStr(updateTimeStr);
                if (!entity.isBleState()) {
                    entity.setBleState(true);
                    mBleAdapter.notifyItemChanged(index);
                }
                break;
            }
        }
    }

    /**
     * Runs on the main thread for events tagged "LifeEvents". A refresh event reloads saved Wi-Fi
     * and BLE devices. LIFE_REFRESH_RV switches the shown list to the event's tab without storing
     * it and without a flip.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "LifeEvents")
    public void onEventMainThread(LifeEvents eventInfo) {
        if (eventInfo == null) {
            return;
        }
        Timber.d("eventInfo.isRefresh()------%s", eventInfo.isRefresh());
        if (eventInfo.isRefresh() && mPresenter != null) {
            mPresenter.getUserDeviceInfo(null, false, false);
            mPresenter.getBleDeviceInfo();
        }
        if (LifeEvents.LIFE_REFRESH_RV == eventInfo.getEventState()) {
            getBaseActivity().runOnUiThread(() -> {
                boolean wifi = eventInfo.isWifi();
                ivChange.setSelected(wifi);
                changeDeviceListUi(wifi);
            });

        }
    }

    /**
     * The add button stops any open scan window before opening AddDeviceActivity with the
     * discovered devices. The two tab buttons do nothing when their tab is already stored as
     * current; otherwise they switch through setBluetoothOrWifi with a non-empty tag, which stores
     * the new tab.
     */
    @OnClick({R.id.iv_add_life, R.id.iv_search_switch, R.id.fl_change, R.id.ll_wifi, R.id.ll_bluetooth})
    public void onClickViews(View v) {
        int id = v.getId();
        if (id == R.id.iv_add_life) {
            if (mScanning) {
                scanLeDevice(false);
            }

            Timber.d("mNewWifiDevicesList----%s", mNewWifiDevicesList);
            Timber.d("mNewBleDevicesList----%s", mNewBleDevicesList);
            Intent intent = new Intent(getBaseActivity(), AddDeviceActivity.class)
                    .putParcelableArrayListExtra("wifiDeviceEntities", mNewWifiDevicesList)
                    .putParcelableArrayListExtra("bleDeviceEntities", mNewBleDevicesList);
            startActivity(intent);
        } else if (id == R.id.iv_search_switch) {

            if (isSearchNewDevice) {
                isSearchNewDevice = false;
                ivSearchSwitch.setSelected(false);
            } else {
                isSearchNewDevice = true;
                ivSearchSwitch.setSelected(true);
            }
        } else if (id == R.id.fl_change) {
            // 切换按钮不做处理
        } else if (id == R.id.ll_bluetooth) {
            String currentItem = cn.com.jaltevio.commonsdk.utils.Utils.getLifeSelectItem();
            if (currentItem.equals("ble_item")) {
                return;
            } else {
                setBluetoothOrWifi(false, "beta");
            }
        } else if (id == R.id.ll_wifi) {
            String currentItem = cn.com.jaltevio.commonsdk.utils.Utils.getLifeSelectItem();
            if (currentItem.equals("wifi_item")) {
                return;
            } else {
                setBluetoothOrWifi(true, "beta");
            }
        }


    }

    /**
     * Background loop that runs until the thread is interrupted. On each pass it opens a new scan
     * window if the last one has ended and the fragment is resumed, asks for a silent Wi-Fi device
     * refresh when saved Wi-Fi devices exist, sleeps SCAN_DEVICE, then sweeps BLE entities on the
     * main thread.
     */
    class ScanRunnable implements Runnable {
        @Override
        public void run() {
            try {
                // onDestroyView interrupts the thread and then sets the field to null. A later
                // read of thread here throws NullPointerException, which the catch below also
                // turns into the end of the loop.
                while (!thread.isInterrupted()) {
                    if (!mScanning && mScanIsStart) {
                        scanLeDevice(true);
                    }
                    // The "pullToRefresh" argument is passed to the presenter on each background
                    // refresh, while onResume and the event handler pass null.
                    if (mPresenter != null && !cn.com.jaltevio.commonsdk.utils.Utils.isNullOrEmpty(mWifiDeviceEntities)) {
                        mPresenter.getUserDeviceInfo("pullToRefresh", false, false);
                    }
                    Thread.sleep(SCAN_DEVICE);
                    // Each online BLE entity whose isNotUpdateExceed() is false is set offline
                    // on the main thread, and its row is redrawn there. Only online entities are
                    // checked, so a device flips once and stays offline until a new sighting sets
                    // it online again.
                    getBaseActivity().runOnUiThread(() -> {
                        for (int index = 0; index < mBleDeviceEntities.size(); index++) {
                            UserDeviceEntity entity = mBleDeviceEntities.get(index);
                            if (entity.getDeviceMac() == null || entity.getDeviceMac().isEmpty()) {
                                continue;
                            }
                            if (!entity.isBleState()) {
                                continue;
                            }
                            long updateTimeStr = System.currentTimeMillis();
                            if (!entity.isNotUpdateExceed()) {
                                entity.setUpdateTimeStr(updateTimeStr);
                                entity.setBleState(false);
                                if (mBleAdapter != null) {
                                    mBleAdapter.notifyItemChanged(index);
                                }
                            }
                        }
                    });
                }
            } catch (InterruptedException | NullPointerException e) {
            }
        }
    }

    /**
     * Opening a window posts a stop SCAN_PERIOD later, then marks mScanning and starts the scan.
     * Closing stops it at once. Both paths use bleSearchUtils, which initData creates.
     */
    private void scanLeDevice(final boolean enable) {
        if (enable) {
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> {
                mScanning = false;
                bleSearchUtils.stopBleScan();
            }, SCAN_PERIOD);
            mScanning = true;
            bleSearchUtils.startBleScan();
        } else {
            mScanning = false;
            bleSearchUtils.stopBleScan();
        }
    }

    /**
     * Accepts "BLUFI_DEVICE" and any name equal to a known type's BLE name. Until device types
     * have loaded, every other device is rejected.
     */
    private boolean retrieveBleName(String bleName) {
        if (!TextUtils.isEmpty(bleName)) {
            if ("BLUFI_DEVICE".equals(bleName)) {
                return true;
            }
        }
        if (mEntityTypeList == null || mEntityTypeList.isEmpty()) {
            return false;
        }
        for (DeviceTypeEntity entity : mEntityTypeList) {
            if (bleName != null && bleName.equals(entity.getBleName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the header from stored profile values. The avatar falls back from "userIcon" to
     * "wechatIcon" and is skipped when both are empty. The name falls back from "userName" to
     * "wechatName" to "mobile". Names longer than 11 characters are cut, so a 14-character name
     * becomes its first 11 plus "…" before the suffix is added.
     */
    public void onRefreshPage() {
        if (mImageLoader == null) {
            return;
        }

        if (ivLifeHeadPortrait == null) {
            return;
        }
        if (tvLifeName == null) {
            return;
        }
        String icon = SpUtils.getString("userIcon", SpUtils.getString("wechatIcon", ""));
        if (icon != null && !"".equals(icon)) {
            mImageLoader.loadImage(ivLifeHeadPortrait.getContext(), CommonImageConfigImpl.builder()
                    .url(icon)
                    .imageView(ivLifeHeadPortrait)
                    .build());
        }
        String name = SpUtils.getString("userName", SpUtils.getString("wechatName", SpUtils.getString("mobile", "")));
        if (name.length() > 11) {
            name = name.substring(0, 11).concat("…");
        }
        tvLifeName.setText(name.concat("的设备"));
    }

    /**
     * Reads the system LOCATION_MODE setting. If the setting is missing, location counts as off,
     * so initLocation shows its dialog.
     */
    private boolean isLocationEnabled() {
        try {
            int mode = Settings.Secure.getInt(getBaseActivity().getContentResolver(), Settings.Secure.LOCATION_MODE);
            return mode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Makes the view blink between alpha 0.1 and 0.9 over 800 ms each way, reversing without end.
     * onResume restarts it and onDestroyView cancels it.
     */
    private void changeModelShadeAnim(View view) {
        alphaAnimation = new AlphaAnimation(0.1f, 0.9f);//AlphaAnimation 控制透明度   参数为开始透明度和结束透明度
        alphaAnimation.setDuration(800);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.start();
        view.setAnimation(alphaAnimation);//给控件添加动画
    }

    /**
     * Turns oldView from 0° to 90° on the Y axis, then, when that ends, hides it and turns newView
     * from -90° to 0° with an overshoot. The durations come from startAnimatorTime and
     * stopAnimatorTime and are reset to 0 right away, so only the first flip after a tab click
     * takes visible time.
     */
    private void flipAnimatorViewShow(View oldView, View newView) {
        ObjectAnimator startAnimator = ObjectAnimator.ofFloat(oldView, "rotationY", 0f, 90f);
        startAnimator.setInterpolator(new AccelerateInterpolator());
        startAnimator.setDuration(startAnimatorTime);
        ObjectAnimator endAnimator = ObjectAnimator.ofFloat(newView, "rotationY", -90f, 0f);
        endAnimator.setInterpolator(new OvershootInterpolator(3.0f));
        endAnimator.setDuration(stopAnimatorTime);
        startAnimatorTime = 0L;
        stopAnimatorTime = 0L;
        // The camera distance scales with screen density to keep the same perspective on every
        // display.
        float cam = 16000 * getResources().getDisplayMetrics().density;
        oldView.setCameraDistance(cam);
        newView.setCameraDistance(cam);
        startAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                oldView.setVisibility(View.VISIBLE);
                newView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                oldView.setVisibility(View.GONE);
                endAnimator.start();
                newView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        startAnimator.start();
    }

}
