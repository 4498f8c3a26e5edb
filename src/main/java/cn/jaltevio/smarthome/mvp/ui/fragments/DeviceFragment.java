/*
 * Lists the devices of one house or room domain and lets the user open, switch and schedule them.
 * The presenter loads devices by domainId and domainType. getDeviceLsitByDomain filters the
 * result, and setDeviceList wraps each device in two item lists that changeLayout feeds to the one
 * shared adapter. Taps send each device, by class and driver code, to a native screen, a
 * downloaded RN bundle or the fish-feeder screens. Toggles, all-off and countdowns are queued as
 * websocket control messages, and websocket reports are merged back into each row's setting JSON.
 */
package cn.jaltevio.smarthome.mvp.ui.fragments;

import static cn.jaltevio.smarthome.mvp.http.constant.MyJson.gson;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.DownloadJsBundleFileUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.queue.DmaContext;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerDeviceComponet;
import cn.jaltevio.smarthome.di.module.DeviceModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.DoorPassWordBean;
import cn.jaltevio.smarthome.mvp.http.entity.FishFeedBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.OpenBindConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.RoomDeviceMultipleItemBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneManagerBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.http.entity.WirSwitchBean;
import cn.jaltevio.smarthome.mvp.http.event.CollectRefushEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceFragmentRefreshEvent;
import cn.jaltevio.smarthome.mvp.presenter.DevicePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironBarDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironConditionerDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceEnvironHumidityDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSecurityActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSetActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceSwitchActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelCustomActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DeviceTelecontrolActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DoorAuthorOpenActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.DoorLockStatusActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.device.ReorderActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.room.HomeMainDetailActivity;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceRoomTypeAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;
import cn.jaltevio.smarthome.mvp.ui.view.LifeCountdownTimer;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogChoose;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Implements the presenter's view contract and the swipe-refresh listener, but onRefresh and many
 * contract callbacks have empty bodies, so those presenter results change nothing on screen.
 */
public class DeviceFragment extends BaseFragment<DevicePresenter> implements DeviceContract.View, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    List<SearchDeviceTypeBean> deviceBeanList;
    /**
     * Replaced by each non-empty reload in setDeviceList. The long-press countdown reads a setting
     * from it by adapter index, so its order must match the rows on screen.
     */
    @Inject
    List<DeviceBySceneBean> deviceBySceneBeanList;
    /**
     * Holds the type 1 wrappers shown in the one-column list. setDeviceList rebuilds it on each
     * reload, and its wrappers point at the same DeviceBySceneBean objects as
     * deviceTypeBeanDoubleList.
     */
    @Inject
    List<RoomDeviceMultipleItemBean> deviceTypeBeanSingleList;
    @BindView(R2.id.collect_swich_double)
    ImageView collectSwichDouble;
    @BindView(R2.id.collect_swich_single)
    ImageView collectSwichSingle;
    @BindView(R2.id.img_collect_edit)
    ImageView imgCollectEdit;
    @BindView(R2.id.roomtype_hardrecycle)
    RecyclerView roomtypeHardrecycle;
    @BindView(R2.id.ll_conditions_frame)
    ViewGroup llConditionsFrame;
    @BindView(R2.id.ed_device_search)
    EditText edDeviceSearch;
    @BindView(R2.id.tv_device_clear)
    ImageView tvDeviceClear;
    @BindView(R2.id.ll_nodata)
    LinearLayout ll_nodata;
    @BindView(R2.id.roomtype_device_layout)
    NestedScrollView roomtypeDeviceLayout;
    /**
     * Both layouts use this one adapter. changeLayout swaps the layout manager and the data set
     * and keeps this same adapter instance.
     */
    @Inject
    DeviceRoomTypeAdapter deviceRoomTypeAdapter;
    /**
     * Holds the type 2 wrappers shown in the two-column grid. It is rebuilt with the single list,
     * index for index, so position i means the same device in both lists.
     */
    private List<RoomDeviceMultipleItemBean> deviceTypeBeanDoubleList = new ArrayList<>();
    private HouseAllBean mHouseAllBean;
    /**
     * Set only by a DeviceFragmentRefreshEvent with no success text. showLoading reads it and
     * clears it, so it allows one progress dialog.
     */
    private boolean isResresh;
    /**
     * The last search box text. setcheckstatus adds it to its reload so that a filtered list stays
     * filtered after a timeout refresh.
     */
    private String searchEditText;
    private String domainType;
    private String domainId;
    private String houseId;
    /**
     * Persisted under the preference key "DeviceList". False selects the two-column grid and true
     * selects the one-column list, the reverse of what the name suggests.
     */
    private boolean isDouble;
    /**
     * True while the nested scroll view is at offset 0. onFling reveals the filter frame only
     * then, so a downward fling in mid-list does not open it.
     */
    private boolean isTop = true;
    private DeviceBySceneBean deviceBySceneBean;
    private boolean deviceData;
    private RoomDeviceMultipleItemBean singleBean;
    private RoomDeviceMultipleItemBean doubleBean;
    private String deviceClassCode;
    private String dominateCode;
    /**
     * Row index of the switch toggled last. It is paired with swith when a detail screen opens,
     * and setcheckstatus reuses it as the row to refresh.
     */
    private int positions;
    /**
     * Holds "ON" or "OFF" from the last toggle, the last websocket report that carried a switch
     * value, or a reload's setting at row positions.
     */
    private String swith;
    /**
     * -1 means a reload renders the whole list. Any other value names the one row that
     * setDeviceList replaces in place before it resets this field to -1.
     */
    private int timeoutPosition = -1;
    private String brandId;
    /**
     * The button display text of a shown airSwitchController device. It picks which of currents,
     * voltage or power a websocket report writes as a row's button content.
     */
    private String messageType;
    /**
     * 倒计时cron表达式
     */
    private String cron;
    /**
     * Read from the long-pressed device. timeSwitch uses it as a key into timeSelectMap, and
     * setCalendar adds it to the clock as seconds.
     */
    private int countdownTime;
    private LifeCountdownTimer mDjs;
    /**
     * Countdown label from timeSelectMap. If it is null or empty, the dialog shows the
     * no-countdown text and its countdown button only closes the dialog.
     */
    private String time;
    private Boolean isStore;
    private String deviceId;
    private String deviceCode;
    private GestureDetector mDetector;
    private Animation animation;
    /**
     * A fresh copy of the last non-empty device list, passed as a Serializable extra to
     * ReorderActivity.
     */
    private List<DeviceBySceneBean> mDeviceBySceneBeanList = new ArrayList<>();
    /**
     * 用于记录从RN重新加载的RecycleItem的下标
     */
    private int refreshFromRN = -1;
    /**
     * Set when a fish feeder row is opened. No code in this class sets it back to false, so from
     * then on every onResume reloads the list.
     */
    private boolean isFishFeed;


    /**
     * Dagger injection fills the adapter and the injected lists. It has to run before initData,
     * which uses them. DeviceModule gets this fragment as its view.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceComponet
                .builder()
                .appComponent(appComponent)
                .deviceModule(new DeviceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.smarthome_fragment_device, container, false);
    }

    /**
     * Stores the domain under the key "data". initData reads it back. Without it, no domain fields
     * are set and the first load is never scheduled.
     */
    public static DeviceFragment newInstance(HouseAllBean houseAllBean) {
        Bundle args = new Bundle();
        DeviceFragment fragment = new DeviceFragment();
        args.putSerializable("data", houseAllBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Used in the add-to-common payload and in FishFeedBean. An empty string is stored when
        // the preference is missing.
        houseId = SpUtils.getString("houseId", "");
        Bundle args = getArguments();
        if (args != null) {
            mHouseAllBean = (HouseAllBean) args.getSerializable("data");
            if (!Utils.isNullOrEmpty(mHouseAllBean)) {
                domainType = mHouseAllBean.getDomainType();
                // The edit button that opens ReorderActivity is shown only for a "HOUSE" domain.
                // Every other domain type, or an empty one, hides it.
                if (!TextUtils.isEmpty(domainType) && "HOUSE".equals(domainType)) {
                    imgCollectEdit.setVisibility(View.VISIBLE);
                } else {
                    imgCollectEdit.setVisibility(View.GONE);
                }
                domainId = mHouseAllBean.getDomainId();
                // Schedules the first list load 500 ms later. The map of domain fields is built
                // now, so it must run after domainType and domainId are assigned.
                initDatas();
            }
        }
        // The saved layout choice is read before changeLayout runs, so the screen opens in the
        // mode chosen last. Rows appear when the delayed load returns.
        isDouble = SpUtils.getBoolean("DeviceList", false);
        // The listener reads mDetector, which is assigned near the end of this method. This works
        // because touches only arrive after initData has returned.
        roomtypeHardrecycle.setOnTouchListener((view, motionEvent) -> {
            return mDetector.onTouchEvent(motionEvent);
        });
        initRecycle();
        adapterOnClick();
        changeLayout(isDouble, null, -1);
        // Tracks whether the list is at the top. The fling handler uses this to decide whether a
        // downward fling may show the filter frame.
        roomtypeDeviceLayout.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> isTop = scrollY == 0);
        edDeviceSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editText = s.toString();
                searchEditText = edDeviceSearch.getText().toString();
                // Non-empty text adds a deviceName filter. Empty text reloads the domain without a
                // filter. Each change schedules its own request 500 ms later, using the map built
                // at that moment.
                if (!TextUtils.isEmpty(editText)) {
                    tvDeviceClear.setVisibility(View.VISIBLE);
                    if (mPresenter == null) {
                        return;
                    }
                    Map<String, Object> map = setMapData();
                    if (!TextUtils.isEmpty(editText)) {
                        map.put("deviceName", editText);
                    }
                    new Handler().postDelayed(() -> mPresenter.getDeviceLsitByDomain(map), 500);
                } else {
                    tvDeviceClear.setVisibility(View.GONE);
                    if (mPresenter == null) {
                        return;
                    }
                    Map<String, Object> map = setMapData();
                    new Handler().postDelayed(() -> mPresenter.getDeviceLsitByDomain(map), 500);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // One detector handles both touches on the list and touches forwarded by the host activity
        // through dispatchTouchEvent.
        mDetector = new GestureDetector(getContext(), onGestureListener);
        dispatchTouchEvent();
    }

    /**
     * 设备倒计时刷新回调
     */
    private void initCountDown() {
        // On each timer callback the listener walks the rows and re-sets every device with a
        // non-zero countdown, so the adapter redraws those rows.
        mDjs = new LifeCountdownTimer(getActivity(), 1000);
        mDjs.addTimeListener(() -> {
            Timber.d("millisUntilFinished-----0 %s", isDouble);
            // Countdown rows are redrawn only in grid mode. In list mode the callback returns at
            // once.
            if (isDouble) {
                return;
            }
            deviceTypeBeanDoubleList = deviceRoomTypeAdapter.getData();
            if (Utils.isNullOrEmpty(deviceTypeBeanDoubleList)) {
                Timber.d("millisUntilFinished-----3");
                return;
            }
            Timber.d("millisUntilFinished-----1");
            // For example, rows with countdown times 0, 300 and 0 lead to one setData call, for
            // index 1 only.
            for (int i = 0; i < deviceTypeBeanDoubleList.size(); i++) {
                RoomDeviceMultipleItemBean bean = deviceTypeBeanDoubleList.get(i);
                int countdownTime = bean.getItemData().getCountdownTime();
                if (countdownTime != 0) {
                    Timber.d("millisUntilFinished-----2");
                    deviceRoomTypeAdapter.setData(i, bean);
                }
            }

        });
    }

    /**
     * 适配器监听
     */
    private void adapterOnClick() {
        // deviceBySceneBean is overwritten on every child click. The door and all-on/all-off
        // branches below read it, so they always act on the row that was just tapped.
        deviceRoomTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            deviceBySceneBean = deviceRoomTypeAdapter.getData().get(position).getItemData();
            String roomName = deviceBySceneBean.getRoomName();

            // A stored value of "750" blocks control in the same way as an offline device. When
            // the key is missing, the default "755" lets control through.
            String isOnline = SpUtils.getString("isOnline", "755");
            if (view.getId() == R.id.ll_collect) {
                //点击关注
                isStore = !deviceBySceneBean.isIsStore();
                if (mPresenter != null)
                    mPresenter.setDeviceStore(position, deviceBySceneBean.getDeviceId(), isStore);
            } else if (view.getId() == R.id.ll_double || view.getId() == R.id.ll_devicesingle_list) {
                deviceBySceneBean = deviceRoomTypeAdapter.getData().get(position).getItemData();
                dominateCode = deviceBySceneBean.getDominateCode();//驱动码
                deviceClassCode = deviceBySceneBean.getDeviceClassCode();//分类Id
                String deviceId = deviceBySceneBean.getDeviceId();
                String deviceName = deviceBySceneBean.getDeviceName();
                if (TextUtils.isEmpty(deviceName)) {
                    // A missing name falls back to the name mapped to the driver code. It is
                    // written back into the bean, so detail screens and the RN payload receive it
                    // too.
                    deviceName = DominateCode.deviceControlNameMap.get(dominateCode);
                    deviceBySceneBean.setDeviceName(deviceName);
                }
                deviceCode = deviceBySceneBean.getDeviceCode();
                // dominateCode is compared by calling equals on it, so every device that reaches
                // this branch must have a non-null driver code.
                if (dominateCode.equals("fishfeedController")) {
                    isFishFeed = true;
                    String setting = deviceBySceneBean.getSetting();
                    String exitId = "";
                    if (!TextUtils.isEmpty(setting)) {
                        // The setting is read as a generic string map. An empty exitId, or an
                        // empty setting, sends the user to the add flow instead of the feeder's
                        // main screen.
                        Map<String, String> map = gson.fromJson(setting, Map.class);
                        exitId = map.get("exitId");
                    }
                    if (TextUtils.isEmpty(exitId)) {
                        //call add new deivce
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsString(getContext(), "/feed_fish/FishFeedDeviceSmartAddActivity", "deviceId", deviceId);
                        } else {
                            // All three location and Wi-Fi permissions must already be granted. If
                            // any is missing, the fine location and Wi-Fi state permissions are
                            // requested instead.
                            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_WIFI_STATE)
                                    == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                                    == PackageManager.PERMISSION_GRANTED) {
                                //call add  new device
                                cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsString(getContext(), "/feed_fish/FishFeedDeviceSmartAddActivity", "deviceId", deviceId);
                            } else {
                                // Request code 200 is handled in onRequestPermissionsResult, which
                                // opens the add screen when the first result is granted.
                                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE}, 200);
                            }
                        }
                    } else {

                        // With a bound exitId, the feeder's ids, names and house are packed into a
                        // parcelable and the feeder main screen is opened.
                        FishFeedBean fishFeedBean = new FishFeedBean(deviceId, deviceBySceneBean.getDeviceCode(), houseId, deviceBySceneBean.getRoomId(), deviceBySceneBean.getRoomName(), deviceBySceneBean.getDeviceName(), deviceBySceneBean.getDominateCode(), exitId);
                        cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsParcelable(getContext(), "/feed_fish/FishFeedMainActivity", "device", fishFeedBean);
                    }

                } else {

                    WsCommonEvent.isOnline(deviceBySceneBean.isOnLine(), getContext());
                    // An offline device, or a stored isOnline of "750", ends the click here and no
                    // screen opens.
                    if (!deviceBySceneBean.isOnLine() || isOnline.equals("750")) {
                    } else {
                        if (!TextUtils.isEmpty(deviceClassCode) && "environment".equals(deviceClassCode)) {
                            if ("airConditionerIn".equals(dominateCode) || "airConditioner".equals(dominateCode) || "daikinAirConditioner".equals(dominateCode)) {
                                // If the user just toggled this same row, the toggled switch value
                                // is written into the setting before the screen opens. Example:
                                // row 2 is toggled to OFF and row 2 is then tapped, so the screen
                                // gets switch OFF. A tap on row 4 passes row 4's stored setting
                                // unchanged.
                                if (!TextUtils.isEmpty(swith) && positions == position) {
                                    String setting = deviceBySceneBean.getSetting();
                                    if (!TextUtils.isEmpty(setting)) {
                                        TbDevice tbDevice = gson.fromJson(setting, TbDevice.class);
                                        tbDevice.setSwitchX(swith);
                                        deviceBySceneBean.setSetting(gson.toJson(tbDevice));
                                    }
                                }
                                startActivity(new Intent(getContext(), DeviceEnvironConditionerDetailActivity.class)
                                        .putExtra("data", deviceBySceneBean)
                                        .putExtra("position", position)
                                        .putExtra("deviceId", deviceId));
                            } else if ("windController".equals(dominateCode)) {//风
                                startActivity(new Intent(getContext(), DeviceEnvironHumidityDetailActivity.class)
                                        .putExtra("data", deviceBySceneBean)
                                        .putExtra("deviceClassCode", deviceClassCode)
                                        .putExtra("position", position)
                                        .putExtra("deviceId", deviceId));
                            } else if ("rainController".equals(dominateCode)) {//雨
                                startActivity(new Intent(getContext(), DeviceEnvironBarDetailActivity.class)
                                        .putExtra("data", deviceBySceneBean)
                                        .putExtra("deviceClassCode", deviceClassCode)
                                        .putExtra("position", position)
                                        .putExtra("deviceId", deviceId));
                            } else if ("soilSensor".equals(dominateCode)) {//土壤湿度计
                                // Unlike the other environment branches, the soil sensor screen
                                // gets no position extra.
                                startActivity(new Intent(getContext(), DeviceEnvironHumidityDetailActivity.class)
                                        .putExtra("data", deviceBySceneBean)
                                        .putExtra("deviceClassCode", deviceClassCode)
                                        .putExtra("deviceId", deviceId));
                            } else {//默认进入湿度、光照、温湿度计
                                startActivity(new Intent(getContext(), DeviceEnvironHumidityDetailActivity.class)
                                        .putExtra("data", deviceBySceneBean)
                                        .putExtra("position", position)
                                        .putExtra("deviceId", deviceId));
                            }
                        } else if (!TextUtils.isEmpty(deviceClassCode) && "telecontrol".equals(deviceClassCode)) {//遥控器
                            String setting = deviceBySceneBean.getSetting();
                            if (!Utils.isNullOrEmpty(setting)) {
                                TbDevice tbDevice = gson.fromJson(setting, TbDevice.class);
                                // brandId is a field. If this device has no setting, the value
                                // from an earlier remote-control tap stays in place. An empty
                                // brandId opens no screen.
                                brandId = tbDevice.getBrandId();
                                Timber.d("收藏 tbDevice===" + tbDevice);
                            }
                            if (!TextUtils.isEmpty(brandId)) {
                                // Brand "A00025" opens DeviceTelecontrolActivity. Every other
                                // non-empty brand opens the custom remote screen.
                                if (brandId.equals("A00025")) {
                                    startActivity(new Intent(getContext(), DeviceTelecontrolActivity.class)
                                            .putExtra("data", deviceBySceneBean)
                                            .putExtra("deviceId", deviceId));
                                } else {
                                    startActivity(new Intent(getContext(), DeviceTelCustomActivity.class)
                                            .putExtra("data", deviceBySceneBean)
                                            .putExtra("deviceId", deviceId));
                                }
                            }

                        } else if (!TextUtils.isEmpty(dominateCode) && dominateCode.equals("humanBodySensorController")) {//人体感应器
                            startActivity(new Intent(getContext(), DeviceEnvironBarDetailActivity.class)
                                    .putExtra("data", deviceBySceneBean)
                                    .putExtra("deviceClassCode", deviceClassCode)
                                    .putExtra("position", position)
                                    .putExtra("deviceId", deviceId));
                        } else if ("windowControllerHalf".equals(dominateCode) || "windowController".equals(dominateCode)) {//窗帘
                            startActivity(new Intent(getContext(), DeviceSecurityActivity.class)
                                    .putExtra("data", deviceBySceneBean)
                                    .putExtra("deviceClassCode", deviceClassCode)
                                    .putExtra("deviceId", deviceId));
                        } else if ("P".equals(dominateCode) || dominateCode.equals("wirSwitchController")) {//无线开关
                            Intent intent = new Intent(getContext(), DeviceSwitchActivity.class);
                            intent.putExtra("data", deviceBySceneBean);
                            intent.putExtra("deviceId", deviceId);
                            startActivity(intent);
                        } else if ("doorLock------".equals(dominateCode)) {
                            //门锁
                            addUserCommon(deviceBySceneBean, position);
                            deliveryData("cn.jaltevio.smartlockscrawl_1.0.0", deviceId, deviceName, deviceCode, roomName);
                        } else if ("timeSequencer".equals(dominateCode)) {
                            //时间序列
                            addUserCommon(deviceBySceneBean, position);
                            deliveryData("cn.jaltevio.smarttiming_1.2.0", deviceId, deviceName, deviceCode, roomName);
                        } else if (TextUtils.equals("zeroController", dominateCode) || Utils.singleSwitchElectric(dominateCode)) {
                            //单电
                            addUserCommon(deviceBySceneBean, position);
                            deliveryData("cn.jaltevio.smartswitch_1.4.0", deviceId, deviceName, deviceCode, roomName);
                        } else if ("airConditioningController".equals(dominateCode)) {
                            //智能空调
                            addUserCommon(deviceBySceneBean, position);
                            // The air-conditioning bundle gets the device's panel count as well,
                            // through the six-argument deliveryData.
                            deliveryData("cn.jaltevio.smartairconditionerdevice_1.0.0", deviceId, deviceName, deviceCode, roomName,
                                    deviceBySceneBean.getAirPanelNumber());
                        } else if ("cloudAirSwitch".equals(dominateCode)) {
                            //空开
                            addUserCommon(deviceBySceneBean, position);
                            deliveryData("cn.jaltevio.smartairswitch_1.0.0", deviceId, deviceName, deviceCode, roomName);
                        } else if ("cloudWaterValve".equals(dominateCode)) {
                            //智能水阀
                            addUserCommon(deviceBySceneBean, position);
                            deliveryData("cn.jaltevio.smartswitch_watervalue_1.0.0", deviceId, deviceName, deviceCode, roomName);
                        } else if ("aliyunGateway".equals(dominateCode)) {
                            //网关设备

                        } else if ("doorLock".equals(dominateCode)) {
                            //AI门锁
                            addUserCommon(deviceBySceneBean, position);
                            deliveryData("cn.jaltevio.smartdoorlock_1.0.0", deviceId, deviceName, deviceCode, roomName);
                        } else if (Utils.isSmartKH(dominateCode)) {
                            //智能开关
                            addUserCommon(deviceBySceneBean, position);
                            deliveryData("cn.jaltevio.smartswitch_kanghui_1.0.0", deviceId, deviceName, deviceCode, roomName);
                        } else {
                            Timber.d("deviceRoomTypeAdapter 目前switch状态--" + swith);
                            // The same switch carry-over as for air conditioners, applied before
                            // the generic detail screen opens with the whole house bean.
                            if (!TextUtils.isEmpty(swith) && positions == position) {
                                String setting = deviceBySceneBean.getSetting();
                                if (!TextUtils.isEmpty(setting)) {
                                    TbDevice tb = gson.fromJson(setting, TbDevice.class);
                                    tb.setSwitchX(swith);
                                    deviceBySceneBean.setSetting(gson.toJson(tb));
                                }
                            }
                            //设备详情
                            startActivity(new Intent(getContext(), DeviceDetailActivity.class)
                                    .putExtra("data", deviceBySceneBean)
                                    .putExtra("deviceClassCode", deviceClassCode)
                                    .putExtra("houseAllData", mHouseAllBean)
                                    .putExtra("position", position)
                                    .putExtra("deviceId", deviceId));
                        }
                    }
                }

            } else if (view.getId() == R.id.btn_author_open_door) {
                // Both door buttons pass the row bean that was stored at the top of the click
                // handler.
                Intent intent = new Intent(getContext(), DoorAuthorOpenActivity.class);
                intent.putExtra("data", deviceBySceneBean);
                startActivity(intent);
            } else if (view.getId() == R.id.btn_open_door) {
                Intent intent = new Intent(getContext(), DoorLockStatusActivity.class);
                intent.putExtra("data", deviceBySceneBean);
                startActivity(intent);
            } else if (view.getId() == R.id.ib_all_on) {
                WsCommonEvent.isOnline(deviceBySceneBean.isOnLine(), getContext());
                if (!deviceBySceneBean.isOnLine() || isOnline.equals("750")) {
                } else {
                    if (mPresenter != null) {
                        // Sends one switchControl call for the whole device, with true for all on.
                        // The success text is passed to the presenter.
                        mPresenter.switchControl(deviceBySceneBean.getDeviceCode(), true, getString(R.string.smarthome_device_switch_all_control_success));
                    }
                }
            } else if (view.getId() == R.id.ib_all_off) {//全开全关
                WsCommonEvent.isOnline(deviceBySceneBean.isOnLine(), getContext());
                if (!deviceBySceneBean.isOnLine() || isOnline.equals("750")) {
                } else {
                    if (mPresenter != null) {
                        mPresenter.switchControl(deviceBySceneBean.getDeviceCode(), false, getString(R.string.smarthome_device_switch_all_control_success));
                    }
                }
            } else if (view.getId() == R.id.tv_device_lock) {//门锁
                ToastUtil.shortToast(getContext(), R.string.smarthome_device_lock);
            }
        });
        // Runs whenever a row's switch changes. It updates the local model first and sends a
        // control message only when shouldSend is true.
        deviceRoomTypeAdapter.setDeviceSwitchBottonListener(new DeviceRoomTypeAdapter.DeviceSwitchBottonListener() {
            @Override
            public void onCheckedChanged(boolean isChecked, int position, boolean shouldSend, KiCustomGroupView switchButton) {
                // The row index is recorded before the online check, so an offline toggle still
                // changes which row the carry-over and setcheckstatus use.
                DeviceFragment.this.positions = position;
                deviceBySceneBean = deviceRoomTypeAdapter.getData().get(position).getItemData();
                Timber.d("isChecked--- %s %s", isChecked, deviceBySceneBean);
                String isOnline = SpUtils.getString("isOnline", "755");
                WsCommonEvent.isOnline(deviceBySceneBean.isOnLine(), getContext());
                if (!deviceBySceneBean.isOnLine() || isOnline.equals("750")) {
                } else {
                    deviceCode = deviceBySceneBean.getDeviceCode();
                    deviceId = deviceBySceneBean.getDeviceId();
                    if (isChecked) {
                        swith = "ON";
                    } else {
                        swith = "OFF";
                    }
                    Timber.d("deviceTypeAdapter---" + swith);
                    String setting = deviceBySceneBean.getSetting();
                    Timber.d("房间设备开关 单双列同时动作---" + setting);
                    // An empty setting starts from a blank TbDevice.
                    TbDevice tbDevice = gson.fromJson(setting, TbDevice.class);
                    if (tbDevice == null) {
                        tbDevice = new TbDevice();
                    }
                    // Only the open flag changes. All other stored fields go through TbDevice and
                    // back into the same setting JSON.
                    tbDevice.setOpen(isChecked);
                    String jsonStr = gson.toJson(tbDevice);
                    Timber.d("房间设备开关 单双列同时动作  FUCK: JSON: " + jsonStr);
                    //更新数据
                    deviceBySceneBean.setSetting(jsonStr);
                    // The bean is stored back into the list that matches the mode. Both wrappers
                    // at this index already point at the same bean, so the other list sees the
                    // change too.
                    if (!isDouble) {
                        deviceTypeBeanSingleList.get(position).setItemData(deviceBySceneBean);
                    } else {
                        deviceTypeBeanDoubleList.get(position).setItemData(deviceBySceneBean);
                    }
                    // When shouldSend is false, the toggle only updates the local model and
                    // nothing is queued.
                    if (!shouldSend) {
                        return;
                    }
                    // The desired state carries only the open flag. The switch view travels with
                    // the message through the pending-control queue.
                    WsCommonMsg<TbDevice, TbDevice> wsBean = new WsCommonMsg<>();
                    wsBean.setDeviceCode(deviceCode);
                    wsBean.setmView(switchButton);
                    TbDevice desired = new TbDevice();
                    desired.setOpen(isChecked);
                    wsBean.setDesired(desired);
                    wsBean.setType("device");
                    wsBean.setDeviceCode(deviceCode);
                    wsBean.setTypeId(deviceId);
                    DmaContext.getDmaContext().putToPendingControlQueue(wsBean);
                    // Passing -1 records the device as commonly used and also resets refreshFromRN
                    // to -1, so no RN row check is left pending.
                    addUserCommon(deviceBySceneBean, -1);
                }
            }

            @Override
            public void setcheckstatus() {
                // The row toggled last becomes the row to replace. The reload below keeps the
                // current search text, and its result refreshes only that row.
                timeoutPosition = positions;
                if (!Utils.isNullOrEmpty(mHouseAllBean)) {
                    HashMap<String, Object> map = new HashMap<>(2);
                    map.put("domainId", mHouseAllBean.getDomainId());
                    map.put("domainType", mHouseAllBean.getDomainType());
                    if (!TextUtils.isEmpty(searchEditText))
                        map.put("deviceName", searchEditText);
                    Timber.d("dealTimeout---" + map);
                    mPresenter.getDeviceLsitByDomain(map);
                }

            }
        });
        // A long press on a row body opens the settings and countdown dialog. Returning true
        // consumes the event, so no click follows it.
        deviceRoomTypeAdapter.setOnItemChildLongClickListener((adapter, view, i) -> {
            if (view.getId() == R.id.ll_devicesingle_list || view.getId() == R.id.ll_double) {
                DeviceBySceneBean itemData = deviceRoomTypeAdapter.getItem(i).getItemData();
                dominateCode = itemData.getDominateCode();//驱动码

                // Fish feeders get no dialog.
                if (!TextUtils.isEmpty(dominateCode) && dominateCode.equals("fishfeedController")) {

                } else {
                    String isOnline = SpUtils.getString("isOnline", "755");
                    WsCommonEvent.isOnline(itemData.isOnLine(), getContext());
                    if (!itemData.isOnLine() || isOnline.equals("750")) {
                    } else {
                        deviceId = itemData.getDeviceId();
                        deviceClassCode = itemData.getDeviceClassCode();//分类Id
                        countdownTime = itemData.getCountdownTime();
                        deviceCode = itemData.getDeviceCode();
                        // Fills time from the device's countdown value before the dialog label is
                        // written.
                        timeSwitch(countdownTime);

                        DialogChoose dialogChoose = new DialogChoose(getContext());
                        dialogChoose.getTvCountDown().setText(TextUtils.isEmpty(time) ? "未设置倒计时" : "倒计时" + time + "关闭设备");

                        if (!TextUtils.isEmpty(deviceClassCode)) {
                            dominateCode = itemData.getDominateCode();
                            if ("environment".equals(deviceClassCode) || "telecontrol".equals(deviceClassCode) || "humanBodySensorController".equals(dominateCode)) {
                                if ("airConditionerIn".equals(dominateCode) || "airConditioner".equals(dominateCode) || "daikinAirConditioner".equals(dominateCode)) {
                                    dialogChoose.getTvCountDown().setVisibility(View.VISIBLE);
                                } else {
                                    dialogChoose.getTvCountDown().setVisibility(View.GONE);
                                    dialogChoose.getDialogViewLine().setVisibility(View.GONE);
                                }
                            }
                            dialogChoose.getTvCountDown().setVisibility(View.GONE);
                            dialogChoose.getDialogViewLine().setVisibility(View.GONE);
                        }
                        // The settings entry closes the dialog and opens DeviceSetActivity with
                        // the pressed row's bean and class code.
                        dialogChoose.getTvSet().setOnClickListener(v -> {
                            dialogChoose.cancel();
                            Intent intent = new Intent(getContext(), DeviceSetActivity.class);
                            intent.putExtra("data", itemData);
                            intent.putExtra("deviceClassCode", deviceClassCode);
                            startActivity(intent);
                        });

                        // An empty countdown label means no countdown is configured, so the button
                        // only closes the dialog.
                        dialogChoose.getTvCountDown().setOnClickListener(v -> {
                            if (TextUtils.isEmpty(time)) {
                                //时间等于0或时间为空则return;
                                dialogChoose.cancel();
                                return;
                            }
                            Timber.d("dominateCode----------2 %s  %s", deviceCode, i);
                            //打开倒计时设备
                            initDeviceFragmentWebsocket(itemData.getDeviceId(), itemData.getDeviceCode());

                            // The switch is marked ON in both lists at index i, so the rows match
                            // what was just sent. The setting is read from deviceBySceneBeanList
                            // at the same index.
                            String setting = deviceBySceneBeanList.get(i).getSetting();
                            if (!TextUtils.isEmpty(setting)) {
                                Map<String, Object> map = MyJson.parseObject(setting);

                                if (!Utils.isNullOrEmpty(map)) {
                                    map.put("switch", "ON");
                                    if (!Utils.isNullOrEmpty(deviceTypeBeanDoubleList))
                                        deviceTypeBeanDoubleList.get(i).getItemData().setSetting(MyJson.map2Json(map));
                                    if (!Utils.isNullOrEmpty(deviceTypeBeanSingleList))
                                        deviceTypeBeanSingleList.get(i).getItemData().setSetting(MyJson.map2Json(map));
                                }

                            }
                            dialogChoose.cancel();
                        });
                        dialogChoose.show();
                    }
                }
            }

            return true;
        });
    }

    /**
     * 添加到常用
     */
    private void addUserCommon(DeviceBySceneBean deviceBySceneBean, int position) {
        // Records which row was handed to an RN screen. -1 clears the record.
        refreshFromRN = position;
        String deviceId = deviceBySceneBean.getDeviceId();
        String deviceCode = deviceBySceneBean.getDeviceCode();
        if (mPresenter != null) {
            // Sends the house, the current user and the device's id and code as a "device" entry
            // for the presenter's add-to-common request.
            Map<String, Object> map = new HashMap<>(5);
            map.put("houseId", houseId);
            String userId = SpUtils.getString("userId", "");
            map.put("userId", userId);
            map.put("type", "device");
            map.put("typeId", deviceId);
            map.put("typeNo", deviceCode);
            mPresenter.addUserCommon(map, getContext());
        }
    }

    private void deliveryData(String moduleName, String deviceId, String deviceName, String deviceCode, String roomName) {
        Map<String, String> map = new HashMap<>(8);
        String token = SpUtils.getString("token", "");
        // Nothing is sent when the stored token is empty or shorter than 15 characters. Otherwise
        // the token goes through Utils.subStrings with 12 and the token length.
        if (!TextUtils.isEmpty(token) && token.length() >= 15) {
            map.put("token", Utils.subStrings(token, 12, token.length()));
            // The house id falls back to "123" when the preference is missing.
            map.put("houseId", SpUtils.getString("houseId", "123"));
            // The room name is sent blank when it is empty or equals the all-house label. Any
            // other room name is sent as it is.
            map.put("houseName", TextUtils.isEmpty(roomName) || getString(R.string.public_all_house).equals(roomName) ? "" : roomName);
            map.put("deviceId", deviceId);
            map.put("deviceName", deviceName);
            map.put("deviceCode", deviceCode);
            map.put("baseUrl", Api.getServerHttpUrl());
            Timber.d("map----- " + map.toString());
            String json = gson.toJson(map);

            // The bundle for the module name is downloaded first. The callback then opens the RN
            // activity with the bundle path and the JSON payload.
            DownloadJsBundleFileUtils.getInstance().downFile(getContext(), moduleName, (utils, attachmentPath) -> {
                utils.goToRnActivity(getContext(), attachmentPath, json);
            });
        }
    }

    private void deliveryData(String moduleName, String deviceId, String deviceName, String deviceCode, String roomName, int panelCount) {
        // Identical to the five-argument version, except that the map holds Objects, so the panel
        // count is serialized as a JSON number.
        Map<String, Object> map = new HashMap<>();
        String token = SpUtils.getString("token", "");
        if (!TextUtils.isEmpty(token) && token.length() >= 15) {
            map.put("token", Utils.subStrings(token, 12, token.length()));
            map.put("houseId", SpUtils.getString("houseId", "123"));
            map.put("houseName", TextUtils.isEmpty(roomName) || getString(R.string.public_all_house).equals(roomName) ? "" : roomName);
            map.put("deviceId", deviceId);
            map.put("deviceName", deviceName);
            map.put("deviceCode", deviceCode);
            map.put("baseUrl", Api.getServerHttpUrl());
            map.put("airPanelNumber", panelCount);
            Timber.d("map----- %s", map.toString());
            String json = gson.toJson(map);

            DownloadJsBundleFileUtils.getInstance().downFile(getContext(), moduleName, (utils, attachmentPath) -> {
                utils.goToRnActivity(getContext(), attachmentPath, json);
            });
        }
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        // The domain map is captured now. If the presenter is gone when the 500 ms delay ends, the
        // load is skipped.
        Map<String, Object> map = setMapData();
        new Handler().postDelayed(() -> {
            if (mPresenter != null) {
                mPresenter.getDeviceLsitByDomain(map);
            }
        }, 500);
    }

    private void initRecycle() {
        // Starts with a two-span grid. Change animations are turned off, so replacing one row with
        // setData does not make it flash.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        ArmsUtils.configRecyclerView(roomtypeHardrecycle, manager);
        roomtypeHardrecycle.setAdapter(deviceRoomTypeAdapter);
        roomtypeHardrecycle.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) roomtypeHardrecycle.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @OnClick({R2.id.collect_swich_double, R2.id.collect_swich_single, R2.id.img_collect_edit, R2.id.tv_device_all_close, R2.id.tv_device_clear})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.collect_swich_double) {
            // Tapping the grid button while the grid is already shown does nothing. The single
            // button below behaves the same way in list mode.
            if (!isDouble) {
                return;
            }
            // The icons are updated, the layout is rebuilt, and the choice is saved, so the next
            // initData restores it.
            collectSwichDouble.setImageResource(R.drawable.collect_double_enabled);
            collectSwichSingle.setImageResource(R.drawable.collect_single_enable);
            changeLayout(false, null, -1);
            isDouble = false;
            SpUtils.saveBoolean("DeviceList", false);
        } else if (id == R.id.collect_swich_single) {
            if (isDouble) {
                return;
            }
            collectSwichDouble.setImageResource(R.drawable.collect_double_enable);
            collectSwichSingle.setImageResource(R.drawable.collect_single_enabled);

            changeLayout(true, null, -1);
            isDouble = true;
            SpUtils.saveBoolean("DeviceList", true);
        } else if (id == R.id.img_collect_edit) {
            // Passes the latest loaded device list, not the adapter rows, to the reorder screen.
            startActivity(new Intent(getContext(), ReorderActivity.class)
                    .putExtra("data", (Serializable) mDeviceBySceneBeanList));
        } else if (id == R.id.tv_device_all_close) {
            // Rapid repeat taps are ignored, so all-off is not queued twice.
            if (CommonUtils.isFastDoubleClick()) {
                return;
            }
            if (deviceRoomTypeAdapter == null) {
                return;
            }
            // The progress dialog appears only if a refresh event set isResresh. Otherwise this
            // call only clears that flag.
            showLoading();
            List<RoomDeviceMultipleItemBean> datas = deviceRoomTypeAdapter.getData();
            for (int i = 0; i < datas.size(); i++) {
                RoomDeviceMultipleItemBean deviceMultipleItemBean = datas.get(i);
                DeviceBySceneBean deviceBySceneBean = deviceMultipleItemBean.getItemData();
                Timber.d("tb-deviceBean----%s", deviceBySceneBean);

                // A row is skipped when Utils.switchIsShow returns true for its class and driver
                // code. Offline rows are skipped too, so no message is queued for them.
                if (Utils.switchIsShow(deviceBySceneBean.getDeviceClassCode(), deviceBySceneBean.getDominateCode())) {
                    continue;
                }
                if (!deviceBySceneBean.isOnLine()) {
                    continue;
                }

                String deviceCode = deviceBySceneBean.getDeviceCode();
                String setting = deviceBySceneBean.getSetting();
                // The device's setting is rewritten with open set to false. An empty setting
                // starts from a blank TbDevice.
                TbDevice tbDevice = gson.fromJson(setting, TbDevice.class);
                if (tbDevice == null) {
                    tbDevice = new TbDevice();
                }
                tbDevice.setOpen(false);
                deviceBySceneBean.setSetting(gson.toJson(tbDevice));

                // A list shorter than the adapter ends the whole method here. Later rows, the
                // notify call and the delayed hide are then skipped.
                if (!isDouble) {
                    if (deviceTypeBeanSingleList == null || deviceTypeBeanSingleList.size() <= i) {
                        return;
                    }
                    deviceTypeBeanSingleList.get(i).setItemData(deviceBySceneBean);
                } else {
                    if (deviceTypeBeanDoubleList == null || deviceTypeBeanSingleList.size() <= i) {
                        return;
                    }
                    deviceTypeBeanDoubleList.get(i).setItemData(deviceBySceneBean);
                }

                // Queues a close message for every row that passed the checks, one message per
                // device.
                WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
                wsCommonMsg.setDeviceCode(deviceCode);
                TbDevice desired = new TbDevice();
                desired.setOpen(false);
                wsCommonMsg.setDesired(desired);
                wsCommonMsg.setType("device");
                wsCommonMsg.setDeviceCode(deviceCode);
                wsCommonMsg.setTypeId(deviceBySceneBean.getDeviceId());
                DmaContext.getDmaContext().putToPendingControlQueue(wsCommonMsg);
            }
            deviceRoomTypeAdapter.notifyDataSetChanged();

            // After 2000 ms the filter frame is hidden and the loading dialog is dismissed. The
            // view is null-checked in case it is gone by then.
            llConditionsFrame.postDelayed(() -> {
                if (llConditionsFrame != null) {
                    llConditionsFrame.setVisibility(View.GONE);
                }
                hideLoading();
            }, 2000);

        } else if (id == R.id.tv_device_clear) {
            // Clearing the text fires onTextChanged with empty text, which schedules an unfiltered
            // reload.
            edDeviceSearch.setText("");
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        // Shows the dialog only once per refresh event, because the flag is cleared on every call.
        if (isResresh) {
            DialogProgressHelper.getInstance(getContext()).showProgressDialog(getContext());
        }
        isResresh = false;
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(getContext()).dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void singleController(List<SingleSwitchBean> singleSwitchBeanList) {
    }

    @Override
    public void wirController(List<WirSwitchBean> singleSwitchBeanList) {
    }


    @Override
    public void getDeviceById(DeviceBySceneBean deviceBySceneBean) {

    }

    @Override
    public void getDeviceType(List<SearchDeviceTypeBean> listBeanList) {


    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> deviceBySceneBeans) {
        // An empty or null result shows the no-data view and leaves the adapter rows and both item
        // lists as they were.
        if (Utils.isNullOrEmpty(deviceBySceneBeans)) {
            roomtypeHardrecycle.setVisibility(View.GONE);
            ll_nodata.setVisibility(View.VISIBLE);
        } else {
            //根据recycle刷新设备属性来渲染。
            if (refreshFromRN != -1) {
                // refreshFromRN holds the row last opened in an RN screen. If the reloaded row at
                // that index has the same device name and room name, both markers are cleared and
                // the method returns without re-rendering. If the list is now shorter, the whole
                // list is rendered. Otherwise the room fragment is flagged for refresh, and only
                // that row is replaced through timeoutPosition.
                timeoutPosition = refreshFromRN;
                DeviceBySceneBean deviceBySceneBean = deviceRoomTypeAdapter.getData().get(refreshFromRN).getItemData();
                String oldDeviceName = deviceBySceneBean.getDeviceName();
                String oldRoomName = deviceBySceneBean.getRoomName();
                Timber.d("deviceBySceneBean----%s", deviceBySceneBean);
                try {
                    if (deviceBySceneBeans.size() > refreshFromRN) {
                        DeviceBySceneBean deviceBySceneBean1 = deviceBySceneBeans.get(refreshFromRN);
                        String newDeviceName = deviceBySceneBean1.getDeviceName();
                        String newRoomName = deviceBySceneBean1.getRoomName();
                        if (newRoomName.equals(oldRoomName) && newDeviceName.equals(oldDeviceName)) {
                            refreshFromRN = -1;
                            timeoutPosition = -1;
                            return;
                        }
                    } else {
                        timeoutPosition = -1;
                    }
                    Utils.setRefreshRoomFragment(true);
                } catch (Throwable throwable) {
                }
                refreshFromRN = -1;
                Timber.d("deviceBySceneBean----2%s", deviceBySceneBean);
            } else {
                //否则为全部刷新，跳过时间序列设备
                Iterator<DeviceBySceneBean> iterator = deviceBySceneBeans.iterator();
                while (iterator.hasNext()) {
                    DeviceBySceneBean deviceBySceneBean1 = iterator.next();

                    String dominateCode = deviceBySceneBean1.getDominateCode();
                    if ("airSwitchController".equals(dominateCode)) {
                        if (deviceBySceneBean1.isShow()) {
                            messageType = deviceBySceneBean1.getButtonDisplay();
                        }
                        Timber.d("messageType----4444 %s", messageType);
                    }
                    if (!TextUtils.isEmpty(dominateCode)) {
                        if ("timeSequencer".equals(dominateCode)) {
                            iterator.remove();
                        }
                    }
                }
            }
            // Kept as a separate copy, so the reorder screen gets the filtered list even though
            // setDeviceList keeps the original reference.
            mDeviceBySceneBeanList = new ArrayList<>();
            mDeviceBySceneBeanList.addAll(deviceBySceneBeans);
            roomtypeHardrecycle.setVisibility(View.VISIBLE);
            ll_nodata.setVisibility(View.GONE);
            // A pending timeoutPosition makes setDeviceList replace that single row. Otherwise the
            // whole list is rendered in the current layout.
            if (timeoutPosition != -1) {
                Timber.d("timeoutPosition---%s", timeoutPosition);
                setDeviceList(deviceBySceneBeans, "type", positions);
            } else {
                setDeviceList(deviceBySceneBeans, null, -1);
            }
        }
    }

    @Override
    public void setCollectDeviceSuccess(int position, @NonNull String id, boolean isStore) {
        // The result is ignored if the adapter is missing or the position is out of range. The
        // store flag changes only if the device id still matches that row.
        if (deviceRoomTypeAdapter == null) {
            return;
        }
        List<RoomDeviceMultipleItemBean> data = deviceRoomTypeAdapter.getData();
        if (data.size() <= position) {
            return;
        }
        DeviceBySceneBean itemData = data.get(position).getItemData();
        if (itemData == null) {
            return;
        }
        if (id.equals(itemData.getDeviceId())) {
            itemData.setIsStore(isStore);
        }
        // The row is redrawn and the collection-changed event is posted even when the id did not
        // match.
        deviceRoomTypeAdapter.notifyItemChanged(position);
        EventBus.getDefault().post(new CollectRefushEvent("collectshow"));
    }

    @Override
    public void longDistanceOpen(String key, String openDoorTime) {

    }

    @Override
    public void openBind(LinkedHashMap<String, List<OpenBindConditionBean>> conditionBeanObjectMap) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> cmdsBean) {

    }

    @Override
    public void linkDetailById(LinkageBean bean) {

    }

    @Override
    public void sceneManager(SceneManagerBean sceneManagerBean, String status) {

    }

    /**
     * 单双列
     *
     * @param deviceBySceneBeans
     */
    private void setDeviceList(List<DeviceBySceneBean> deviceBySceneBeans, String type, int position) {
        // Both lists are replaced by new objects on every call. Wrappers made by earlier loads
        // stay with any code that still holds the old lists.
        deviceTypeBeanDoubleList = new ArrayList<>();
        deviceTypeBeanSingleList = new ArrayList<>();

        if (!Utils.isNullOrEmpty(deviceBySceneBeans)) {
            deviceBySceneBeanList = deviceBySceneBeans;
            //type类型
            if (positions != -1 && positions < deviceBySceneBeans.size()) {
                String setting = deviceBySceneBeans.get(positions).getSetting();
                if (!TextUtils.isEmpty(setting)) {
                    TbDevice tbDevice = gson.fromJson(setting, TbDevice.class);
                    swith = tbDevice.getSwitchX();
                }
            }
            Timber.d("---根据房间Id查询设备getDeviceByRoomId---%s", deviceBySceneBeans);
            // Each device gets a type 1 and a type 2 wrapper that share the same bean. Three
            // devices give three list items and three grid items.
            for (int i = 0; i < deviceBySceneBeans.size(); i++) {
                singleBean = new RoomDeviceMultipleItemBean(1);
                doubleBean = new RoomDeviceMultipleItemBean(2);
                singleBean.setItemData(deviceBySceneBeans.get(i));
                doubleBean.setItemData(deviceBySceneBeans.get(i));
                deviceTypeBeanSingleList.add(singleBean);
                deviceTypeBeanDoubleList.add(doubleBean);
            }
            deviceData = false;
            // The row is taken from the list that matches the mode shown by changeLayout.
            // timeoutPosition must be below the new list size, or get throws.
            if (timeoutPosition != -1) {

                if (!isDouble) {
                    deviceRoomTypeAdapter.setData(timeoutPosition, deviceTypeBeanDoubleList.get(timeoutPosition));
                } else {
                    deviceRoomTypeAdapter.setData(timeoutPosition, deviceTypeBeanSingleList.get(timeoutPosition));
                }
                timeoutPosition = -1;
            } else {
                changeLayout(isDouble, type, position);
            }
        } else {
            // Empty input installs the two new empty lists and sets deviceData to true.
            changeLayout(isDouble, null, -1);
            deviceData = true;
        }
    }

    /**
     * 更新单双列
     *
     * @param isDouble
     */
    private void changeLayout(boolean isDouble, String type, int position) {
        // False selects a two-span grid with the type 2 list on a grey background. True selects a
        // vertical list with the type 1 list on a rounded white background.
        if (!isDouble) {//双列
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            ArmsUtils.configRecyclerView(roomtypeHardrecycle, manager);
            roomtypeHardrecycle.setAdapter(deviceRoomTypeAdapter);
            roomtypeHardrecycle.setBackgroundResource(R.color.public_color_F4F5F7);
            // A non-empty type replaces only the row at position. A null type hands the adapter
            // the whole list.
            if (!TextUtils.isEmpty(type)) {
                deviceRoomTypeAdapter.setData(position, deviceTypeBeanDoubleList.get(position));
            } else {
                deviceRoomTypeAdapter.setNewData(deviceTypeBeanDoubleList);
            }
            collectSwichDouble.setImageResource(R.drawable.collect_double_enabled);
            collectSwichSingle.setImageResource(R.drawable.collect_single_enable);
        } else {//单列
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            ArmsUtils.configRecyclerView(roomtypeHardrecycle, manager);
            roomtypeHardrecycle.setAdapter(deviceRoomTypeAdapter);
            roomtypeHardrecycle.setBackgroundResource(R.drawable.bg_white_round_7dp);
            if (!TextUtils.isEmpty(type)) {
                deviceRoomTypeAdapter.setData(position, deviceTypeBeanSingleList.get(position));
            } else {
                deviceRoomTypeAdapter.setNewData(deviceTypeBeanSingleList);
            }
            collectSwichDouble.setImageResource(R.drawable.collect_double_enable);
            collectSwichSingle.setImageResource(R.drawable.collect_single_enabled);
        }
        // A new layout manager is set on each call, so change animations are turned off again
        // here.
        roomtypeHardrecycle.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) roomtypeHardrecycle.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Returns a new mutable map on each call, so callers can add a deviceName filter without
     * touching other requests.
     */
    private Map<String, Object> setMapData() {
        Map<String, Object> map = new HashMap<>(2);
        map.put("domainId", domainId);
        map.put("domainType", domainType);
        return map;
    }


    /**
     * 倒计时时间转换
     */
    private void timeSwitch(int countdownTime) {
        // A countdown value with no entry in timeSelectMap gives null, which the dialog treats as
        // no countdown.
        time = DominateCode.timeSelectMap.get(countdownTime);
    }

    /**
     * 发送倒计时开启设备的控制消息
     */
    private void initDeviceFragmentWebsocket(String deviceId, String deviceCode) {
        //往服务器发消息
        WsCommonMsg<TbDevice, TbDevice> wsBean = new WsCommonMsg<>();
        // The nested action sets open to false and runs at the cron time. The outer desired state
        // sets open to true now.
        TbDevice desired = new TbDevice();
        TbDevice.DelayBean delayBean = new TbDevice.DelayBean();
        TbDevice tbDevice = new TbDevice();
        tbDevice.setOpen(false);
        delayBean.setAction(tbDevice);

        // The cron is also kept in the field and is not read again in this class.
        cron = setCalendar();
        delayBean.setCron(cron);
        desired.setDelay(delayBean);
        desired.setOpen(true);
        wsBean.setDesired(desired);
        wsBean.setType("device");
        wsBean.setDeviceCode(deviceCode);
        wsBean.setTypeId(deviceId);
        Timber.d("ws----------%s", wsBean);
        DmaContext.getDmaContext().putToPendingControlQueue(wsBean);
    }

    /**
     * 根据倒计时时间来设置cron
     */
    private String setCalendar() {
        // The target time is now plus countdownTime seconds, formatted as
        // year-month-day-hour-minute-second with hyphens.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.SECOND, countdownTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
        String initTime = sdf.format(calendar.getTime());
        Timber.d("倒计时后时间---%s", initTime);
        String[] split = initTime.split("-");
        // The parts are rearranged as seconds, minutes, hours, day, month, "?" and year. A target
        // of 10:05:30 gives a cron that starts with "30 05 10".
        cron = split[5] + " " + split[4] + " " + split[3] + " " + split[2] + " " + split[1] + " ? " + split[0];
        return cron;
    }

    @Override
    public void showWeather(Weather weather) {

    }

    @Override
    public void getFloorList(List<FloorListBean> getmFloorList) {

    }

    @Override
    public void doorAuthorPassWord(DoorPassWordBean doorPassWordBean) {

    }

    @Override
    public void killMyself() {
        // Stops the fade-in on the filter frame and drops the animation, so the next fling starts
        // a new one.
        llConditionsFrame.clearAnimation();
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
    }


    @Override
    public void onDestroyView() {
        // Removes the websocket callback that setMessageManager registered under the same
        // canonical class name.
        if (mContext != null)
            WsMessageManager.getSingleton(mContext.getApplicationContext()).removeMessage(DeviceFragment.class.getCanonicalName());
        super.onDestroyView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceFragmentRefreshEvent event) {
        String success = event.getSuccess();
        String imgUrl = event.getImgUrl();
        // "DeviceRoomActivity" reloads the list. Any other non-empty text renames the domain and,
        // if given, updates its picture URL. That branch needs mHouseAllBean to be set.
        if (!TextUtils.isEmpty(success)) {
            if ("DeviceRoomActivity".equals(success)) {
                initDatas();
            } else {
                mHouseAllBean.setDomainName(success);
                if (!TextUtils.isEmpty(imgUrl)) mHouseAllBean.setDomainPictureUrl(imgUrl);
            }

        } else {
            // An event with no text turns on the loading flag, so the next showLoading call shows
            // the progress dialog during this reload.
            isResresh = true;//加载圈
            Timber.d("imgUrl---" + imgUrl);
            initDatas();
        }


    }

    /**
     * 监听上下滑动
     */
    GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        // Only the vertical distance is used. Example: a fling from y 100 to y 350 moves 250 px
        // down, which is over 200, so the frame is shown if the list is at the top. A fling from
        // 350 to 100 hides it.
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float v_y = e2.getY();
            //判断e1是否为null，如果为null则赋值为0，否则赋值为 e1 的y坐标
            float v_y2 = e1 != null ? e1.getY() : 0;
            //仅仅处理上下滑动
            if (v_y - v_y2 > 200 && isTop) {
                llConditionsFrame.setVisibility(View.VISIBLE);
                // A fade-in that is still running is not restarted. A new 600 ms fade starts only
                // when there is none yet or the last one has ended.
                if (animation == null || animation.hasEnded()) {
                    animation = new AlphaAnimation(0, 1);
                    animation.setDuration(600);
                    llConditionsFrame.startAnimation(animation);
                }
            } else if (v_y2 - v_y > 200) {
                llConditionsFrame.setVisibility(View.GONE);
            }

            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }
    };

    /**
     * 回传事件
     */
    public void dispatchTouchEvent() {
        // The host activity must be a HomeMainDetailActivity, or the cast below throws. Touches it
        // forwards go to the same detector as the list's touches.
        HomeMainDetailActivity.MyTouchListener myTouchListener = new HomeMainDetailActivity.MyTouchListener() {
            @Override
            public void onTouchEvent(MotionEvent event) {
                mDetector.onTouchEvent(event);
            }
        };
        //将myTouchListener注册到分发列表
        ((HomeMainDetailActivity) getActivity()).registerMyTouchListener(myTouchListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. If it is granted, the add screen opens with the
        // deviceId field, which only the switch listener and the long-press dialog set.
        if (requestCode == 200) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                //call add  new device
                cn.com.jaltevio.commonsdk.utils.Utils.navigationParamsString(getContext(), "/feed_fish/FishFeedDeviceSmartAddActivity", "deviceId", deviceId);
            } else {
                Toast.makeText(getContext(), R.string.public_location_permision, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("SpUtils.getBoolean(ELECTRICITY,false)------%s", SpUtils.getBoolean("electricity", false));
        // A pending RN row, a fish feeder visit or the "electricity" preference flag makes this
        // resume reload the list. The preference flag is cleared after use.
        boolean electricity = SpUtils.getBoolean("electricity", false);

        if (isFishFeed || electricity || refreshFromRN != -1) {
            mPresenter.getDeviceLsitByDomain(setMapData());
            if (electricity) {
                SpUtils.saveBoolean("electricity", false);
            }
        }

        // Registers the websocket callback on each resume under the same key.
        setMessageManager();
    }

    /**
     * 监听服务器传回的消息，刷新列表
     */
    private void setMessageManager() {
        // No registration happens while the fragment has no context.
        if (mContext == null) return;
        WsMessageManager.getSingleton(mContext.getApplicationContext()).addMessage(DeviceFragment.class.getCanonicalName(),
                new WsMessageManager.StateMachineCallBack() {

                    @Override
                    public <T> void onMessage(T msg) {
                        Activity activity = getActivity();
                        if (activity == null) return;
                        // Messages are handled on the UI thread, because the lists and the adapter
                        // are changed below.
                        activity.runOnUiThread(() -> {
                            if (msg instanceof WsCommonMsg) {

                                WsCommonMsg wsCommonMsg = (WsCommonMsg) msg;
                                // A message without a reported state is logged and dropped.
                                if (wsCommonMsg.getReported() == null) {
                                    Timber.e("Reported null");
                                    return;
                                }
                                Timber.d("DeviceTypeActivity ws---%s", wsCommonMsg);

                                TbDevice td = (TbDevice) wsCommonMsg.getReported();
                                String messagetype = wsCommonMsg.getMessageType();
                                String type = wsCommonMsg.getType();
                                // Messages whose type is set but is not "device" are dropped.
                                // Messages with an empty type continue.
                                if (!TextUtils.isEmpty(type) && (!type.equals("device") || "ota".equals(type))) {
                                    return;
                                }

                                Timber.d("RoomTypeActivity td---%s", td);
                                if (!Utils.isNullOrEmpty(td)) {

                                    // A temperature or humidity block that has no current value
                                    // triggers a full reload instead of a row merge.
                                    if (!Utils.isNullOrEmpty(td.getTemp())) {
                                        //刷新列表
                                        if (TextUtils.isEmpty(td.getTemp().getNowX()) && mPresenter != null) {
                                            mPresenter.getDeviceLsitByDomain(setMapData());
                                        }
                                    }
                                    if (!Utils.isNullOrEmpty(td.getHumidity())) {
                                        //刷新列表
                                        if (TextUtils.isEmpty(td.getHumidity().getNowX()) && mPresenter != null) {
                                            mPresenter.getDeviceLsitByDomain(setMapData());
                                        }
                                    }
                                    String code = td.getCode();
                                }
                                String cron = "";
                                // A cron of "false" clears the row's delay, and any other
                                // non-empty cron is stored as the delay.
                                TbDevice.DelayBean delayBean = td.getDelay();
                                if (!Utils.isNullOrEmpty(delayBean)) {
                                    cron = delayBean.getCron();
                                    Timber.d("onMessage RoomTypeActivity delayBean---" + delayBean + "---" + cron);
                                }
                                // A reported switch value updates swith, so the next detail screen
                                // opened for row positions carries it.
                                if (!TextUtils.isEmpty(td.getSwitchX())) {
                                    swith = td.getSwitchX();
                                    Timber.d("onMessage---" + swith);
                                }
                                String deviceCode = wsCommonMsg.getDeviceCode();
                                String typeId = wsCommonMsg.getTypeId();
                                String thresholdX = td.getThresholdX();
                                String brightnessX = td.getBrightnessX();
                                String lightTonerR = td.getLightTonerR();
                                String lightTonerG = td.getLightTonerG();
                                String lightTonerB = td.getLightTonerB();
                                String switchX = td.getSwitchX();
                                String temperature = td.getTemperature();
                                String mode = td.getMode();
                                String windSpeed = td.getwindSpeedX();
                                String windDirection = td.getWindDirection();
                                String isOnline = td.getIsOnline();
                                String now = td.getNowX();
                                String have = td.getHave();
                                String dry = td.getDryX();
                                String damp = td.getDampX();
                                String bright = td.getBrightX();
                                String dim = td.getDimX();
                                String excellent = td.getExcellentX();
                                String serious = td.getSeriousX();
                                String check = td.getCheckX();
                                String overTime = td.getOverTime();
                                String electric = td.getElectric();
                                String rotationTime = td.getRotationTime();
                                String percent = td.getPercent();
                                String messageValue = "";
                                // messageType picks one electrical reading. Example: with
                                // messageType "power" and a report of currents 2 and power 440,
                                // the button content becomes "440". If power is missing, it
                                // becomes null.
                                if (!TextUtils.isEmpty(messageType)) {
                                    String curents = td.getCurrents();
                                    String voltrage = td.getVoltage();
                                    String power = td.getPower();
                                    Map<String, String> messageMap = new HashMap<>(2);
                                    if (!TextUtils.isEmpty(curents)) {
                                        messageMap.put("currents", curents);
                                    }
                                    if (!TextUtils.isEmpty(voltrage)) {
                                        messageMap.put("voltage", voltrage);
                                    }
                                    if (!TextUtils.isEmpty(power)) {
                                        messageMap.put("power", power);
                                    }
                                    messageValue = messageMap.get(messageType);
                                    Timber.d("onMessage  td-- %s ", messageValue);
                                }

                                Boolean aBoolean = td.isLock();
                                // The copies are new list objects that hold the same wrappers.
                                // Setters called through them therefore change the rows the
                                // adapter already holds. In grid mode, oldBeanSingle holds the
                                // grid list.
                                List<RoomDeviceMultipleItemBean> oldBeanSingle = new ArrayList<>();
                                oldBeanSingle.addAll(deviceTypeBeanDoubleList);
                                List<RoomDeviceMultipleItemBean> oldBeanDouble = new ArrayList<>();
                                oldBeanDouble.addAll(deviceTypeBeanSingleList);
                                Timber.d("deviceTypeBeanSingleList-------%s", oldBeanDouble);
                                if (!isDouble) {
                                    for (int i = 0; i < oldBeanSingle.size(); i++) {
                                        if (deviceCode.equals(oldBeanSingle.get(i).getItemData().getDeviceCode())) {
                                            // The delay is changed only when the report carried a
                                            // cron.
                                            if (!TextUtils.isEmpty(cron)) {
                                                if ("false".equals(cron)) {
                                                    oldBeanSingle.get(i).getItemData().setDelay("");
                                                } else {
                                                    oldBeanSingle.get(i).getItemData().setDelay(cron);
                                                }
                                            }

                                            // The row's stored setting is the base for the merge.
                                            // An empty setting starts from a blank TbDevice.
                                            String setting = oldBeanSingle.get(i).getItemData().getSetting();
                                            TbDevice tbDevice = new TbDevice();
                                            if (!TextUtils.isEmpty(setting)) {

                                                tbDevice = gson.fromJson(setting, TbDevice.class);
                                            }
                                            Timber.d("onMessage---" + tbDevice + "----" + i + "----deviceCode--" + deviceCode + "----" + setting);
                                            // Only non-empty reported fields overwrite the stored
                                            // ones. A value that fails to parse as a number stops
                                            // the merge at that field, but the fields set before
                                            // it are still saved below.
                                            try {
                                                if (!TextUtils.isEmpty(thresholdX)) {
                                                    tbDevice.setThresholdX(Integer.parseInt(thresholdX));
                                                }
                                                if (!TextUtils.isEmpty(brightnessX)) {
                                                    tbDevice.setBrightness(Integer.parseInt(brightnessX));
                                                }
                                                if (!TextUtils.isEmpty(lightTonerR)) {
                                                    tbDevice.setLightTonerR(lightTonerR);
                                                }
                                                if (!TextUtils.isEmpty(lightTonerG)) {
                                                    tbDevice.setLightTonerG(lightTonerG);
                                                }
                                                if (!TextUtils.isEmpty(lightTonerB)) {
                                                    tbDevice.setLightTonerB(lightTonerB);
                                                }
                                                if (!TextUtils.isEmpty(switchX)) {
                                                    tbDevice.setSwitchX(switchX);
                                                }
                                                if (!TextUtils.isEmpty(temperature)) {
                                                    tbDevice.setTemperatureX(Integer.parseInt(temperature));
                                                }
                                                if (!TextUtils.isEmpty(mode)) {
                                                    tbDevice.setModeX(Integer.parseInt(mode));
                                                }
                                                if (!TextUtils.isEmpty(windSpeed)) {
                                                    tbDevice.setwindSpeedX(windSpeed);
                                                }
                                                if (!TextUtils.isEmpty(now)) {
                                                    tbDevice.setnowX(Double.parseDouble(now));
                                                }
                                                if (!TextUtils.isEmpty(have)) {
                                                    tbDevice.setHave(have);
                                                }
                                                if (!TextUtils.isEmpty(td.gethightX())) {
                                                    tbDevice.setHight(td.getHight());
                                                }
                                                if (!TextUtils.isEmpty(td.getlowX())) {
                                                    tbDevice.setLow(td.getLow());
                                                }
                                                // A check value of "ON" is not copied, so the stored
                                                // check state keeps its earlier value.
                                                if (!TextUtils.isEmpty(check) && !check.equals("ON")) {
                                                    tbDevice.setCheckX(td.getCheck());
                                                    tbDevice.setCheck(td.getCheckX());
                                                }
                                                if (!TextUtils.isEmpty(td.getSensitivityX())) {
                                                    tbDevice.setSensitivity(td.getSensitivity());
                                                }
                                                if (!TextUtils.isEmpty(td.getDelaySecondX())) {
                                                    tbDevice.setDelaySecond(td.getDelaySecond());
                                                }
                                                if (!TextUtils.isEmpty(dry)) {
                                                    tbDevice.setDryX(td.getDry());
                                                }
                                                if (!TextUtils.isEmpty(damp)) {
                                                    tbDevice.setDampX(td.getDamp());
                                                }
                                                if (!TextUtils.isEmpty(bright)) {
                                                    tbDevice.setBrightX(td.getBright());
                                                }
                                                if (!TextUtils.isEmpty(dim)) {
                                                    tbDevice.setDimX(td.getDim());
                                                }
                                                if (!TextUtils.isEmpty(excellent)) {
                                                    tbDevice.setExcellentX(td.getExcellent());
                                                }
                                                if (!TextUtils.isEmpty(serious)) {
                                                    tbDevice.setSeriousX(td.getSerious());
                                                }
                                                if (!TextUtils.isEmpty(overTime)) {
                                                    tbDevice.setOverTime(overTime);
                                                }
                                                if (!TextUtils.isEmpty(electric)) {
                                                    tbDevice.setElectric(electric);
                                                }
                                                if (!TextUtils.isEmpty(rotationTime)) {
                                                    tbDevice.setRotationTime(rotationTime);
                                                }
                                                if (!TextUtils.isEmpty(percent)) {
                                                    tbDevice.setPercent(percent);
                                                }
                                                if (!TextUtils.isEmpty(windDirection)) {
                                                    tbDevice.setWindDirection(windDirection);
                                                }
                                                if (!TextUtils.isEmpty(isOnline)) {
                                                    tbDevice.setIsOnline(td.isOnLine());
                                                }

                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                            String jsonStr = gson.toJson(tbDevice);
                                            Timber.d("onMessage-json--%s", jsonStr);
                                            // The row's online flag changes only when the report
                                            // includes an online value.
                                            if (!TextUtils.isEmpty(td.getIsOnline())) {
                                                //更新在线状态
                                                oldBeanSingle.get(i).getItemData().setOnLine(td.isOnLine());
                                            }
                                            String deviceId = oldBeanSingle.get(i).getItemData().getDeviceId();
                                            String dominateCode = oldBeanSingle.get(i).getItemData().getDominateCode();
                                            boolean isEquals = !TextUtils.isEmpty(typeId) && typeId.equals(deviceId);
                                            Timber.d("typeId---" + typeId + "-----deviceId---" + deviceId + "-----deviceCode----" + deviceCode);
                                            // For daikinAirConditioner rows, the report must also
                                            // match the device id. A row with a different id is
                                            // skipped, and the scan moves on to the next row.
                                            if (!TextUtils.isEmpty(dominateCode) && "daikinAirConditioner".equals(dominateCode)) {
                                                if (isEquals) {
                                                    oldBeanDouble.get(i).getItemData().setSetting(jsonStr);
                                                    oldBeanSingle.get(i).getItemData().setSetting(jsonStr);
                                                    refreshRecycleView(i, oldBeanSingle.get(i));
                                                    break;
                                                } else {
                                                    continue;
                                                }
                                            } else {
                                                // Other devices take the merged setting, the
                                                // selected electrical reading as button content, and
                                                // the lock flag when the message type is
                                                // "deviceAttr".
                                                oldBeanDouble.get(i).getItemData().setSetting(jsonStr);
                                                if (!TextUtils.isEmpty(messageType)) {
                                                    oldBeanDouble.get(i).getItemData().setButtonContent(messageValue);
                                                    oldBeanSingle.get(i).getItemData().setButtonContent(messageValue);
                                                }
                                                if (aBoolean != null && !TextUtils.isEmpty(messagetype)) {
                                                    if ("deviceAttr".equals(messagetype)) {
                                                        Timber.d("getMessageType-----2 %s%s", messagetype, aBoolean);
                                                        oldBeanSingle.get(i).getItemData().setLock(aBoolean);
                                                        oldBeanDouble.get(i).getItemData().setLock(aBoolean);
                                                    }
                                                }
                                                oldBeanSingle.get(i).getItemData().setSetting(jsonStr);
                                                refreshRecycleView(i, oldBeanSingle.get(i));
                                            }
                                            // The scan stops at the first row with this code,
                                            // unless the code contains "0627" or "0626". Such
                                            // codes keep scanning, so every row that shares the
                                            // code is updated.
                                            if (!deviceCode.contains("0627") && !deviceCode.contains("0626")) {
                                                break;
                                            }
                                        }

                                    }
                                } else {
                                    // The same merge as above for list mode. It also stops early
                                    // if the adapter holds fewer rows than the matched index.
                                    for (int i = 0; i < oldBeanDouble.size(); i++) {
                                        if (deviceCode.equals(oldBeanDouble.get(i).getItemData().getDeviceCode())) {
                                            if (!TextUtils.isEmpty(cron)) {
                                                if ("false".equals(cron)) {
                                                    oldBeanDouble.get(i).getItemData().setDelay("");
                                                } else {
                                                    oldBeanDouble.get(i).getItemData().setDelay(cron);
                                                }
                                            }
                                            String setting = oldBeanDouble.get(i).getItemData().getSetting();
                                            TbDevice tbDevice = gson.fromJson(setting, TbDevice.class);
                                            if (Utils.isNullOrEmpty(tbDevice)) {
                                                tbDevice = new TbDevice();
                                            }
                                            Timber.d("onMessage---" + tbDevice + "----" + i + "----deviceCode--" + deviceCode + "----" + setting);
                                            try {
                                                if (!TextUtils.isEmpty(brightnessX)) {
                                                    tbDevice.setBrightness(Integer.parseInt(brightnessX));
                                                }
                                                if (!TextUtils.isEmpty(lightTonerR)) {
                                                    tbDevice.setLightTonerR(lightTonerR);
                                                }
                                                if (!TextUtils.isEmpty(lightTonerG)) {
                                                    tbDevice.setLightTonerG(lightTonerG);
                                                }
                                                if (!TextUtils.isEmpty(lightTonerB)) {
                                                    tbDevice.setLightTonerB(lightTonerB);
                                                }
                                                if (!TextUtils.isEmpty(switchX)) {
                                                    tbDevice.setSwitchX(switchX);
                                                }
                                                if (!TextUtils.isEmpty(temperature)) {
                                                    tbDevice.setTemperatureX(Integer.parseInt(temperature));
                                                }
                                                if (!TextUtils.isEmpty(mode)) {
                                                    tbDevice.setModeX(Integer.parseInt(mode));
                                                }
                                                if (!TextUtils.isEmpty(windSpeed)) {
                                                    tbDevice.setwindSpeedX(windSpeed);
                                                }
                                                if (!TextUtils.isEmpty(now)) {
                                                    tbDevice.setnowX(Double.parseDouble(now));
                                                }
                                                if (!TextUtils.isEmpty(have)) {
                                                    tbDevice.setHave(have);
                                                }
                                                if (!TextUtils.isEmpty(td.gethightX())) {
                                                    tbDevice.setHight(td.getHight());
                                                }
                                                if (!TextUtils.isEmpty(td.getlowX())) {
                                                    tbDevice.setLow(td.getLow());
                                                }
                                                if (!TextUtils.isEmpty(check) && !check.equals("ON")) {
                                                    tbDevice.setCheckX(td.getCheck());
                                                    tbDevice.setCheck(td.getCheckX());
                                                }
                                                if (!TextUtils.isEmpty(td.getSensitivityX())) {
                                                    tbDevice.setSensitivity(td.getSensitivity());
                                                }
                                                if (!TextUtils.isEmpty(td.getDelaySecondX())) {
                                                    tbDevice.setDelaySecond(td.getDelaySecond());
                                                }
                                                if (!TextUtils.isEmpty(dry)) {
                                                    tbDevice.setDryX(td.getDry());
                                                }
                                                if (!TextUtils.isEmpty(damp)) {
                                                    tbDevice.setDampX(td.getDamp());
                                                }
                                                if (!TextUtils.isEmpty(bright)) {
                                                    tbDevice.setBrightX(td.getBright());
                                                }
                                                if (!TextUtils.isEmpty(dim)) {
                                                    tbDevice.setDimX(td.getDim());
                                                }
                                                if (!TextUtils.isEmpty(excellent)) {
                                                    tbDevice.setExcellentX(td.getExcellent());
                                                }
                                                if (!TextUtils.isEmpty(serious)) {
                                                    tbDevice.setSeriousX(td.getSerious());
                                                }
                                                if (!TextUtils.isEmpty(overTime)) {
                                                    tbDevice.setOverTime(overTime);
                                                }
                                                if (!TextUtils.isEmpty(electric)) {
                                                    tbDevice.setElectric(electric);
                                                }
                                                if (!TextUtils.isEmpty(rotationTime)) {
                                                    tbDevice.setRotationTime(rotationTime);
                                                }
                                                if (!TextUtils.isEmpty(percent)) {
                                                    tbDevice.setPercent(percent);
                                                }
                                                if (!TextUtils.isEmpty(windDirection)) {
                                                    tbDevice.setWindDirection(windDirection);
                                                }
                                                if (!TextUtils.isEmpty(isOnline)) {
                                                    tbDevice.setIsOnline(td.isOnLine());
                                                }
                                            } catch (NumberFormatException e) {
                                                e.printStackTrace();
                                            }
                                            String jsonStr = gson.toJson(tbDevice);
                                            Timber.d("onMessage-json--%s", jsonStr);
                                            if (!TextUtils.isEmpty(td.getIsOnline())) {
                                                //更新在线状态
                                                oldBeanDouble.get(i).getItemData().setOnLine(td.isOnLine());
                                            }

                                            String deviceId = oldBeanDouble.get(i).getItemData().getDeviceId();
                                            String dominateCode = oldBeanSingle.get(i).getItemData().getDominateCode();
                                            boolean isEquals = !TextUtils.isEmpty(typeId) && typeId.equals(deviceId);
                                            if (!TextUtils.isEmpty(dominateCode) && dominateCode.equals("daikinAirConditioner")) {
                                                if (isEquals) {
                                                    // This return leaves the whole callback, so
                                                    // updateUITime is not called for this message.
                                                    if (deviceRoomTypeAdapter.getData().size() - 1 < i) return;
                                                    oldBeanDouble.get(i).getItemData().setSetting(jsonStr);
                                                    refreshRecycleView(i, oldBeanDouble.get(i));
                                                    deviceTypeBeanDoubleList.get(i).getItemData().setSetting(jsonStr);
                                                    break;
                                                } else {
                                                    continue;
                                                }
                                            } else {

                                                if (deviceRoomTypeAdapter.getData().size() - 1 < i) return;
                                                if (!TextUtils.isEmpty(messageType)) {
                                                    oldBeanDouble.get(i).getItemData().setButtonContent(messageValue);
                                                    deviceTypeBeanDoubleList.get(i).getItemData().setButtonContent(messageValue);
                                                }

                                                if (aBoolean != null && !TextUtils.isEmpty(messagetype)) {
                                                    if ("deviceAttr".equals(messagetype)) {
                                                        Timber.d("getMessageType-----3 %s%s", messagetype, aBoolean);
                                                        deviceTypeBeanDoubleList.get(i).getItemData().setLock(aBoolean);
                                                        oldBeanDouble.get(i).getItemData().setLock(aBoolean);
                                                    }
                                                }
                                                oldBeanDouble.get(i).getItemData().setSetting(jsonStr);
                                                refreshRecycleView(i, oldBeanDouble.get(i));
                                                deviceTypeBeanDoubleList.get(i).getItemData().setSetting(jsonStr);
                                            }
                                            if (!deviceCode.contains("0627") && !deviceCode.contains("0626")) {
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Reached after every message that passed the type filter, unless
                                // a size check returned early.
                                if (mContext != null)
                                    WsMessageManager.getSingleton(mContext.getApplicationContext()).updateUITime(wsCommonMsg);
                            }
                        });
                    }
                });
    }

    /**
     * Replaces one adapter row. During a layout pass the update is posted to run after it. Any
     * exception thrown here is caught and ignored.
     */
    private void refreshRecycleView(int i, RoomDeviceMultipleItemBean roomDeviceMultipleItemBean) {
        try {
            if (roomtypeHardrecycle != null && roomtypeHardrecycle.isComputingLayout()) {
                roomtypeHardrecycle.post(() -> {
                    if (deviceRoomTypeAdapter != null) {
                        deviceRoomTypeAdapter.setData(i, roomDeviceMultipleItemBean);
                    }
                });
            } else {
                if (deviceRoomTypeAdapter != null) {
                    deviceRoomTypeAdapter.setData(i, roomDeviceMultipleItemBean);
                }
            }
        } catch (Exception e) {
        }
    }

}
