/*
 * Shows one smart device's detail screen, renders a control panel chosen by the device's dominate
 * code and class code, and sends the user's changes to the device over the websocket manager.
 * initData either takes a DeviceBySceneBean from the intent or asks the presenter for it by id;
 * both paths end in initDataSwitch, which copies the bean into fields, parses its setting JSON,
 * then calls dominateCode() to draw the panel and initSeekBar() to wire the sliders. Each control
 * feeds a debounced RxJava stream whose subscriber builds a TbDevice "desired" message. Device
 * reports come back through the callback registered in setMessageManager, which updates the same
 * shared fields (swith, mProgress, tonerProgress) and skips reports whose request id this screen
 * sent. EventBus DeviceEvent posts rename the device, change its room, swap its type or refetch
 * it; onDestroy unregisters the callback and records the device as commonly used when the user
 * touched a control.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerDeviceTypeComponet;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.CollectDeviceEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceFragmentRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceRushEvent;
import cn.jaltevio.smarthome.mvp.http.event.ManualEvent;
import cn.jaltevio.smarthome.mvp.http.event.StudyDeviceEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;
import cn.jaltevio.smarthome.mvp.ui.view.seekbar.BrightnessOfLightView;
import cn.jaltevio.smarthome.mvp.ui.view.seekbar.SeekBarColorPicker;
import cn.jaltevio.smarthome.mvp.ui.view.seekbar.VerticalSeekBar;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * <p>描述：智能设备</p>
 */
public class DeviceDetailActivity extends BaseSupportActivity<DeviceTypePresenter> implements DeviceTypeContract.View {

    private int mThreshold;

    /**
     * Raw "brightness" string from the setting JSON; parsed into mProgress and tonerProgress in
     * initDataSwitch.
     */
    private String brightness;
    /**
     * Selects the control panel: the code compares it with "lightDimmer", "lightToner",
     * "lightController", "waterValveController", "airSwitchController" and "windController".
     */
    private String dominateCode;
    private HouseAllBean mHouseAllBean;
    /**
     * Last known device state; its lightTonerR/G/B strings feed ConvertRGBToHex, and a report that
     * carries a red channel replaces it.
     */
    private TbDevice setTbdevice = new TbDevice();
    private String className;
    private String controlName;
    private boolean isSwitchShow;
    private String roomName;
    private String deviceName;
    private String deviceCode;
    private String deviceId;
    private String classCode;
    /**
     * Bean shown on screen; onEvent edits its name and room, and the settings screen receives it
     * as the "data" extra.
     */
    private DeviceBySceneBean deviceBySceneBean;
    private String buttonDisplay;
    private String buttonContent;
    private String devicePictureUrl;
    private String houseId;
    /**
     * Holds the subscription of the switch stream built in SbCheckOnclick.
     */
    private Disposable SbCheckSubscription;
    /**
     * Shared 0–100 level: brightness for the dimmer (0 is dark) and flow threshold for the water
     * valve; reports, slider listeners and initDataSwitch all overwrite it.
     */
    int mProgress;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.reduce)
    Button reduce;
    private String lightTonerRGB;
    private String lightTonerR;
    @BindView(R.id.img_device)
    ImageView imgDeviceicon;
    private String lightTonerG;
    private String lightTonerB;
    private int temperature;
    /**
     * Reassigned by each of the four slider initialisers, so after initSeekBar it references the
     * water-valve subscription.
     */
    private Disposable subscription;
    private boolean colorChange;
    private String deviceClassCode;
    /**
     * Switch state, "ON" or "OFF"; when empty, dominateCode hides the switch.
     */
    private String swith;
    /**
     * True only for an airSwitchController; tvIsopen then shows an electrical reading instead of
     * on/off text.
     */
    private boolean isSwitch;
    private SeekBar lighttonerSeekbar;
    private int position;
    private SeekBarColorPicker seekBarColorPicker;
    @BindView(R.id.ll_change_rgb)
    LinearLayout llChangeRgb;
    @BindView(R.id.fl_change_water)
    ViewGroup flChangeWater;
    @BindView(R.id.rl_change_light)
    RelativeLayout rlChangeLight;

    @BindView(R.id.fl_change_light)
    ViewGroup flChangeLight;
    @BindView(R.id.brightlayout_rl)
    BrightnessOfLightView brigntView;
    @BindView(R.id.progress2)
    VerticalSeekBar progress2;
    @BindView(R.id.iv_control_water_bg)
    ImageView ivControlWaterBg;
    @BindView(R.id.iv_control_water_mask)
    ImageView ivControlWaterMask;
    @BindView(R.id.tv_water_info)
    TextView tvWaterInfo;
    @BindView(R.id.waterProgress)
    VerticalSeekBar waterProgress;

    @BindView(R.id.iv_control_light_bg)
    ImageView ivControlLightBg;
    @BindView(R.id.iv_control_light_mask)
    ImageView ivControlLightMask;
    @BindView(R.id.tv_light_num)
    TextView tvLightNum;
    @BindView(R.id.iv_light_switch)
    ImageView ivLightSwitch;
    @BindView(R.id.ll_advice)
    LinearLayout llAdvice;
    @BindView(R.id.ll_seekbar)
    LinearLayout llSeekbar;
    /**
     * Code of the last DeviceEvent handled by onEvent (3 to 6 act).
     */
    private int num;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R.id.tv_device_name_light)
    TextView tvDeviceNameLight;
    @BindView(R.id.tv_device_name_water)
    TextView tvDeviceNameWater;

    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_room_light)
    TextView tvRoomLight;
    @BindView(R.id.tv_room_water)
    TextView tvRoomWater;
    @BindView(R.id.tv_isopen)
    TextView tvIsopen;

    @BindView(R.id.sb_check)
    KiCustomGroupView sbCheck;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Sent as the time argument of StudyDeviceEvent and CollectDeviceEvent posts; the shown code
     * does not assign it, so it keeps its default of zero.
     */
    private long countTime;
    /**
     * Set to true after the debounced switch subscriber sends; the report handler logs it.
     */
    private boolean manual;
    private String delay;
    @BindView(R.id.img_countDown_lightdimmer)
    ImageView imgCountDownLightdimmer;
    @BindView(R.id.img_countDown_water)
    ImageView imgCountDownWater;
    @BindView(R.id.img_countDown)
    ImageView imgCountDown;
    @BindView(R.id.tv_device_lock)
    TextView tvDeviceLock;
    /**
     * Lock state of an air switch; it controls the lock badge and the toast in onViewClicked.
     */
    private boolean isLock;

    /**
     * Online flag taken from the bean and from reports; together with the "isOnline" preference it
     * gates every control listener.
     */
    boolean isonLine;
    /**
     * Set when any control handler gets past the online check; onDestroy records usage only when
     * it is true.
     */
    boolean isOperator;


    /**
     * Builds the Dagger component with a module bound to this view and injects the presenter, so
     * mPresenter is ready before initData runs.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceTypeComponet //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // "houseAllData" is optional here; initDataSwitch replaces mHouseAllBean with the domain
        // id and type of the shown device.
        mHouseAllBean = (HouseAllBean) getIntent().getSerializableExtra("houseAllData");
        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        deviceId = getIntent().getStringExtra("deviceId");
        // House id is read from preferences and used only in the usage record sent from onDestroy.
        houseId = SpUtils.getString("houseId", "");
        // Advice row starts visible; the power/threshold branch of dominateCode hides it when the
        // water panel is shown.
        llAdvice.setVisibility(View.VISIBLE);
        seekBarColorPicker = findViewById(R.id.mSeekBarColorPicker);
        lighttonerSeekbar = findViewById(R.id.lighttoner_seekbar);
        // Rebinds imgDeviceicon to img_deviceicon, replacing its ButterKnife binding to
        // img_device, so every later icon load and colour filter targets img_deviceicon.
        imgDeviceicon = findViewById(R.id.img_deviceicon);

        // Defaults to -1 when the extra is absent; here it is only logged.
        position = getIntent().getIntExtra("position", -1);
        Timber.d("position---%s", position);
        // Without a bean the screen stays unfilled until the presenter answers getDeviceById,
        // whose callback runs initDataSwitch; with neither bean nor id nothing is loaded.
        if (Utils.isNullOrEmpty(deviceBySceneBean)) {
            if (!(TextUtils.isEmpty(deviceId)) && mPresenter != null) {
                mPresenter.getDeviceById(deviceId, this);
            }
        } else {
            initDataSwitch(deviceBySceneBean);
        }
        // The switch listener and the websocket callback are set up right away, even while the
        // bean is still being fetched, so reports can arrive before the fields are filled.
        SbCheckOnclick();
        InitImmersionbar();
        // Registers the report callback under this class's canonical name; onDestroy removes it
        // under the same key.
        setMessageManager();
    }

    /**
     * Copies the bean into fields, draws the header, parses the setting JSON and finishes with
     * dominateCode() and initSeekBar(); getDeviceById calls it again, so it must tolerate running
     * more than once.
     */
    private void initDataSwitch(DeviceBySceneBean deviceBySceneBean) {

        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            Timber.d("deviceBySceneBean==%s", deviceBySceneBean.toString());

            deviceClassCode = deviceBySceneBean.getDeviceClassCode();
            isonLine = deviceBySceneBean.isOnLine();
            deviceId = deviceBySceneBean.getDeviceId();
            deviceCode = deviceBySceneBean.getDeviceCode();
            classCode = deviceBySceneBean.getClassCode();
            deviceName = deviceBySceneBean.getDeviceName();
            className = deviceBySceneBean.getClassName();
            devicePictureUrl = deviceBySceneBean.getDevicePictureUrl();
            roomName = deviceBySceneBean.getRoomName();
            delay = deviceBySceneBean.getDelay();
            dominateCode = deviceBySceneBean.getDominateCode();
            // Air switches show a reading instead of on/off text: buttonContent followed by the
            // unit that electricButtonUnitMap gives for the buttonDisplay key, or empty text when
            // display is turned off.
            if (!(TextUtils.isEmpty(dominateCode)) && "airSwitchController".equals(dominateCode)) {
                isLock = deviceBySceneBean.isLock();
                isSwitch = true;
                isSwitchShow = deviceBySceneBean.isShow();
                buttonDisplay = deviceBySceneBean.getButtonDisplay();
                buttonContent = deviceBySceneBean.getButtonContent();
                if (isSwitchShow) {
                    if (!(TextUtils.isEmpty(buttonContent)) && !(TextUtils.isEmpty(buttonDisplay))) {
                        tvIsopen.setText(buttonContent.concat(DominateCode.electricButtonUnitMap.get(buttonDisplay)));
                    }
                } else {
                    tvIsopen.setText("");
                }
                tvDeviceLock.setVisibility(isLock ? View.VISIBLE : View.GONE);
            }
            // A fresh HouseAllBean holds only domain id and type; onDealTimeout uses these two
            // values to refetch the device list.
            mHouseAllBean = new HouseAllBean();
            mHouseAllBean.setDomainId(deviceBySceneBean.getDomainId());
            mHouseAllBean.setDomainType(deviceBySceneBean.getDomainType());

            // A non-empty delay shows the countdown icon of the panel that matches the device
            // type; otherwise all three icons are hidden.
            if (!TextUtils.isEmpty(delay)) {
                if ("lightDimmer".equals(dominateCode)) {
                    imgCountDownLightdimmer.setVisibility(View.VISIBLE);
                } else if ("waterValveController".equals(dominateCode)) {
                    imgCountDownWater.setVisibility(View.VISIBLE);
                } else {
                    imgCountDown.setVisibility(View.VISIBLE);
                }

            } else {
                imgCountDownLightdimmer.setVisibility(View.GONE);
                imgCountDownWater.setVisibility(View.GONE);
                imgCountDown.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(deviceName)) {
                toolbarTitleBlack.setText(R.string.smarthome_device_detail);
            } else {
                toolbarTitleBlack.setText(deviceName);
            }
            // controlName is the fallback label for the three name views when the device has no
            // name of its own.
            if (!TextUtils.isEmpty(dominateCode)) {
                controlName = DominateCode.deviceControlNameMap.get(dominateCode);
            }
            tvDeviceName.setText(TextUtils.isEmpty(deviceName) ? controlName : deviceName);
            tvDeviceNameLight.setText(TextUtils.isEmpty(deviceName) ? controlName : deviceName);
            tvDeviceNameWater.setText(TextUtils.isEmpty(deviceName) ? controlName : deviceName);
            if (!TextUtils.isEmpty(roomName)) {
                tvRoom.setText(roomName);
                tvRoomLight.setText(roomName);
                tvRoomWater.setText(roomName);
            }

            //setting 中 switch 开关状态、brightness 亮度、threshold 阈值
            setting = deviceBySceneBean.getSetting();

            // The setting is parsed twice: into a typed TbDevice for colour channels and into a
            // generic map for the switch, brightness and threshold strings.
            if (!Utils.isNullOrEmpty(setting)) {
                setTbdevice = MyJson.gson.fromJson(setting, TbDevice.class);
                settingMap = MyJson.parseObject(setting);
                Timber.d("接收的接口数据 setting 数据---" + settingMap.toString() + "===" + setTbdevice);
                if (!Utils.isNullOrEmpty(settingMap)) {
                    swith = (String) settingMap.get("switch");
                    brightness = (String) settingMap.get("brightness");
                    threshold = (String) settingMap.get("threshold");
                    if (!TextUtils.isEmpty(brightness)) {
                        // A brightness that is not numeric leaves mProgress and tonerProgress at
                        // their previous values.
                        try {
                            mProgress = Integer.parseInt(brightness);
                            tonerProgress = Integer.parseInt(brightness);
                            Timber.d(brightness + "---" + mProgress + "---" + tonerProgress);
                        } catch (Exception e) {

                        }
                        // The dimmer slider is inverted, so brightness 30 becomes realProgress 70
                        // before drawing; without a switch value the dimmer is not drawn here.
                        if ("lightDimmer".equals(dominateCode) && !TextUtils.isEmpty(swith)) {
                            lightDimerSetProgress(100 - mProgress, swith);
                        } else if ("lightToner".equals(dominateCode)) {
                        }

                    }
                    // A threshold overwrites mProgress after brightness, so when both keys are
                    // present mProgress ends up holding the threshold.
                    if (!TextUtils.isEmpty(threshold)) {
                        try {
                            mProgress = Integer.parseInt(threshold);
                        } catch (Exception e) {

                        }
                    }

                }
            }
            // Panel drawing must come before initSeekBar, because initLightDimmer and
            // initWaterValveController read swith and the slider progress that dominateCode sets.
            dominateCode();
            initSeekBar();
        }
    }

    /**
     * Toner lamp brightness 0–100, kept as a float; divided by 100 it gives the colour picker
     * brightness.
     */
    private float tonerProgress;

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 添加消息管理
     */
    private void setMessageManager() {
        // The callback may run on a non-UI thread; every view change is posted through
        // runOnUiThread.
        WsMessageManager.getSingleton(getApplicationContext()).addMessage(DeviceDetailActivity.class.getCanonicalName(),
                new WsMessageManager.StateMachineCallBack() {
                    @Override
                    public <T> void onMessage(final T value) {
                        runOnUiThread(() -> {
                            if (value instanceof WsCommonMsg) {
                                final WsCommonMsg temp = (WsCommonMsg) value;
                                Timber.d("onMessage DeviceDetailActivity ws---" + temp);
                                // Reports for other devices are dropped; appending "" turns a null
                                // deviceCode into "null", so the comparison itself never throws on
                                // this side.
                                if (!temp.getDeviceCode().equals(deviceCode + "")) {
                                    Timber.e("Device id not match: %s%s%s", temp.getDeviceCode(), " ", deviceCode);
                                    return;
                                }
                                // A message without a reported state is only logged.
                                if (null == temp.getReported()) {
                                    Timber.e("Reported null");
                                } else {

                                    String requestId = temp.getRequestId();

                                    TbDevice td = (TbDevice) temp.getReported();
                                    String tdCode = td.getCode();
                                    Timber.d("-----------501---- " + manual + "--------" + tdCode + "----- " + td);

                                    // Online state changes only when the report includes an
                                    // isOnline value.
                                    if (!TextUtils.isEmpty(td.getIsOnline())) {
                                        isonLine = td.isOnLine();
                                    }
                                    Timber.d("onMessage deviceDetail td---%s", td);
                                    // The delay cron only toggles imgCountDown; the dimmer and
                                    // water countdown icons are left as they are.
                                    TbDevice.DelayBean delayBean = td.getDelay();
                                    if (!Utils.isNullOrEmpty(delayBean)) {
                                        String cron = delayBean.getCron();
                                        Timber.d("onMessage deviceDetail delayBean---" + delayBean + "---" + cron);
                                        if (!(TextUtils.isEmpty(cron))) {
                                            if ("false".equals(cron)) {
                                                imgCountDown.setVisibility(View.GONE);
                                            } else if ("true".equals(cron)) {
                                                imgCountDown.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    }
                                    //亮度更新
                                    if (td.getBrightnessX() != null) {
                                        mProgress = td.getBrightness();
                                        tonerProgress = td.getBrightness();//推送亮度
                                        if (("lightDimmer").equals(dominateCode)) {
                                            progress2.setProgress(100 - mProgress);
                                        } else if ("lightToner".equals(dominateCode)) {

                                            //本机发出的请求所对应的回报不更新UI
                                            if (!TextUtils.isEmpty(requestId) && !Utils.isNullOrEmpty(desiredList)) {
                                                for (Iterator<String> iterator = desiredList.iterator(); iterator.hasNext(); ) {
                                                    String s = iterator.next();
                                                    if (requestId.equals(s)) {
                                                        iterator.remove();
                                                        return;
                                                    }
                                                }
                                            }

                                            seekBarColorPicker.setEnabled(true);
                                            lighttonerSeekbar.setEnabled(true);
                                            lighttonerSeekbar.setProgress((int) tonerProgress);
                                            Timber.d("onMessage  调色灯tonerProgress--%s", tonerProgress);
                                            // Brightness 40 gives a picker brightness of 0.4.
                                            float v = tonerProgress * 1.0f / 100;
                                            seekBarColorPicker.setBrightness(v);
                                            //切换当前的tbdevice
                                            if (!TextUtils.isEmpty(td.getLightTonerR())) {
                                                setTbdevice = td;
                                                ConvertRGBToHex(td);
                                            }
                                        }
                                        // Posts "finish" events and a list refresh so that other
                                        // screens show the new state.
                                        EventBus.getDefault().post(new StudyDeviceEvent("", false, -1, countTime, "finish"));
                                        EventBus.getDefault().post(new CollectDeviceEvent("", false, -1, countTime, "finish"));
                                        EventBus.getDefault().post(new DeviceFragmentRefreshEvent("DeviceRoomActivity", ""));
                                    }
                                    //滑动水滴UI更新
                                    if (td.getThresholdX() != null) {
                                        mProgress = td.getThreshold();
                                        if (("waterValveController").equals(dominateCode)) {
                                            waterProgress.setProgress(mProgress);
                                        }
                                        EventBus.getDefault().post(new StudyDeviceEvent("", false, -1, countTime, "finish"));
                                        EventBus.getDefault().post(new CollectDeviceEvent("", false, -1, countTime, "finish"));
                                        EventBus.getDefault().post(new DeviceFragmentRefreshEvent("DeviceRoomActivity", ""));
                                    }
                                    //开关UI更新
                                    if (sbCheck != null && td.getSwitchX() != null) {
                                        Timber.d("onMessage---%s", td.getSwitchX());
                                        WsMessageManager.getSingleton(getApplicationContext()).updateUITime(requestId);
                                        EventBus.getDefault().post(new StudyDeviceEvent("", false, -1, countTime, "finish"));
                                        EventBus.getDefault().post(new CollectDeviceEvent("", false, -1, countTime, "finish"));
                                        EventBus.getDefault().post(new DeviceFragmentRefreshEvent("DeviceRoomActivity", ""));
                                        if (!TextUtils.isEmpty(requestId) && !Utils.isNullOrEmpty(desiredList)) {
                                            for (Iterator<String> iterator = desiredList.iterator(); iterator.hasNext(); ) {
                                                String s = iterator.next();
                                                if (requestId.equals(s)) {
                                                    iterator.remove();
                                                    return;
                                                }
                                            }
                                        }

                                        // Any other report redraws the whole panel through
                                        // dominateCode with the reported switch state.
                                        if (td.isOpen()) {
                                            swith = "ON";
                                            dominateCode();
                                        } else {
                                            swith = "OFF";
                                            dominateCode();
                                        }

                                    }


                                    // Only air switches take the lock flag from reports, and only
                                    // when the report includes it.
                                    if (("airSwitchController").equals(dominateCode)) {
                                        if (td.isLock() != null) {
                                            isLock = td.isLock();
                                            tvDeviceLock.setVisibility(td.isLock() ? View.VISIBLE : View.GONE);
                                        }
                                    }

                                    // buttonDisplay selects "currents", "voltage" or "power"; a
                                    // report with currents "1.5" puts "1.5A" in the map, and with
                                    // buttonDisplay "currents" the text becomes "1.5A". A missing
                                    // value leaves the text as it was.
                                    if (isSwitch) {
                                        if (isSwitchShow) {
                                            if (!(TextUtils.isEmpty(buttonDisplay))) {
                                                String currents = td.getCurrents();
                                                String voltage = td.getVoltage();
                                                String power = td.getPower();
                                                Map<String, String> map = new HashMap<>(2);
                                                if (!TextUtils.isEmpty(currents)) {
                                                    map.put("currents", currents + "A");
                                                }
                                                if (!TextUtils.isEmpty(voltage)) {
                                                    map.put("voltage", voltage + "V");
                                                }
                                                if (!TextUtils.isEmpty(power)) {
                                                    map.put("power", power + "W");
                                                }
                                                String power1 = map.get(buttonDisplay);
                                                Timber.d("onMessage  td-- %s ", power1);
                                                if (!(TextUtils.isEmpty(power1))) {
                                                    tvIsopen.setText(power1);
                                                }
                                            }
                                        } else {
                                            tvIsopen.setText("");
                                        }
                                    }
                                }
                            }
                        });


                    }

                });

    }

    //台灯 明暗调节
    private void lightDimerSetProgress(int realProgress, String swith) {
        // realProgress is the inverted slider value: brightness 30 gives realProgress 70, a black
        // mask with alpha 70 of 255 and the text "亮度 30%". OFF hides the text and locks the slider
        // at 100; realProgress 100 also closes the light but leaves the slider enabled. If the
        // dimmer listener is installed, the setProgress calls below also run it, which recomputes
        // mProgress.
        Timber.d("lightDimerSetProgress---" + realProgress + "-----" + swith);
        ivControlLightMask.setBackgroundColor(Color.argb(realProgress, 0, 0, 0));
        tvLightNum.setVisibility(View.VISIBLE);
        tvLightNum.setText(String.valueOf("亮度 ").concat(String.valueOf(100 - realProgress)).concat("%"));
        progress2.setProgress(realProgress);
        progress2.setEnabled(true);
        if (swith.equals("OFF") || realProgress == 100) {
            if (swith.equals("OFF")) {
                tvLightNum.setVisibility(View.GONE);
                progress2.setProgress(100);
                progress2.setEnabled(false);
            }
            adjustLightClose();
        } else {
            adjustLightOpen();
        }
    }

    private void SbCheckOnclick() {
        // Only the listener inside create does the work: it updates the UI for the new state and
        // sends user changes itself, tagged with a request id.
        SbCheckSubscription = Observable
                .create((ObservableOnSubscribe<KiCustomGroupView>) e -> sbCheck.setCustomCheckedChangedListener(new KiCustomGroupView.CustomCheckedChangedListener() {
                    @Override
                    public void onCustomCheckedChanged(CompoundButton buttonView, boolean isChecked, boolean checkedByUser) {
                        // Returns before any UI change or send when the device is offline or the
                        // stored "isOnline" preference is "750"; the same check is repeated in
                        // every control listener.
                        WsCommonEvent.isOnline(isonLine, DeviceDetailActivity.this);
                        String isOnline = SpUtils.getString("isOnline", "755");
                        if (!isonLine || isOnline.equals("750")) {
                            return;
                        }
                        isOperator = true;
                        if (isChecked) {
                            Timber.d("文字的变化1 isChecked ---" + isChecked + "--" + dominateCode);
                            swith = "ON";
                            // Air switches keep their reading text, so the on/off label is written
                            // only for other devices.
                            if (tvIsopen != null && !isSwitch) {
                                tvIsopen.setText(R.string.device_on);
                            }

                            // Switching on restores the stored brightness and colour of the toner
                            // lamp from tonerProgress and setTbdevice.
                            if (("lightToner").equals(dominateCode)) {
                                lighttonerSeekbar.setEnabled(true);
                                //亮度
                                lighttonerSeekbar.setProgress((int) tonerProgress);
                                Timber.d("message  调色灯tonerProgress--%s", tonerProgress);
                                float v = tonerProgress * 1.0f / 100;
                                seekBarColorPicker.setBrightness(v);
                                ConvertRGBToHex(setTbdevice);
                            } else if ("lightDimmer".equals(dominateCode)) {
                                // Dimmer slider is inverted, so brightness 80 puts the thumb at
                                // 20.
                                progress2.setProgress(100 - mProgress);
                                progress2.setEnabled(true);

                            } else if ("lightController".equals(dominateCode)) {
                                // Turning on reloads the light_on image and clears the grey
                                // filter; turning off below only greys the current image.
                                Glide.with(DeviceDetailActivity.this).load(R.drawable.light_on).into(imgDeviceicon);
                                imgDeviceicon.setColorFilter(null);
                            } else if ("waterValveController".equals(dominateCode)) {
                                waterProgress.setProgress(mProgress);
                                waterProgress.setEnabled(true);
                            }
                        } else {
                            Timber.d("文字的变化 isChecked ---" + isChecked + "--" + dominateCode);
                            swith = "OFF";
                            if (tvIsopen != null && !isSwitch) {
                                tvIsopen.setText(R.string.device_off);
                            }
                            if (("lightToner").equals(dominateCode)) {
                                lighttonerSeekbar.setEnabled(false);
                                lighttonerSeekbar.setProgress(0);
                                seekBarColorPicker.setBrightness(0);
                            } else if (("lightDimmer").equals(dominateCode)) {
                                //台灯
                                progress2.setEnabled(false);
                                progress2.setProgress(100);
                            } else if ("lightController".equals(dominateCode)) {
                                imgDeviceicon.setColorFilter(Color.GRAY);
                            } else if (("waterValveController").equals(dominateCode)) {
                                waterProgress.setEnabled(false);
                                waterProgress.setProgress(mProgress);
                            }
                        }
                        // Power devices swap to the on or off picture for their dominate code.
                        if ("power".equals(deviceClassCode)) {
                            if (!TextUtils.isEmpty(dominateCode)) {
                                if (!isChecked) {
                                    Glide.with(DeviceDetailActivity.this).
                                            load(DominateCode.deviceDetailOffPicMap.get(dominateCode)).into(imgDeviceicon);
                                } else {
                                    Glide.with(DeviceDetailActivity.this).
                                            load(DominateCode.deviceDetailOnPicMap.get(dominateCode)).into(imgDeviceicon);
                                }
                            }
                        }

                        // Only changes made by the user send a command; dominateCode and
                        // getDeviceLsitByDomain set the switch with false as the last argument.
                        if (checkedByUser) {
                            final WsCommonMsg<TbDevice, TbDevice> msg = new WsCommonMsg<>();
                            msg.setDeviceCode(deviceCode);
                            msg.setmView(sbCheck);
                            TbDevice device = new TbDevice();
                            device.setOpen(isChecked);
                            msg.setDesired(device);
                            //requestId
                            requestId = UUID.randomUUID().toString();
                            desiredList.add(requestId);
                            WsMessageManager.getSingleton(getApplicationContext())
                                    .sendTypeDetailDevice(msg, deviceCode, deviceId, requestId);
                        }
                    }

                    @Override
                    public void onDealTimeout() {

                        //超时后重新拉取设备列表
                        Timber.d("dealTimeout---------");
                        if (!Utils.isNullOrEmpty(mHouseAllBean)) {
                            Map<String, Object> map = new HashMap<>(2);
                            map.put("domainId", mHouseAllBean.getDomainId());
                            map.put("domainType", mHouseAllBean.getDomainType());
                            Timber.d("dealTimeout---%s", map);
                            mPresenter.getDeviceLsitByDomain(map);
                        }
                    }
                }))
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<KiCustomGroupView>() {
                    @Override
                    public void accept(KiCustomGroupView o) throws Exception {
                        // This path sends with sendTypeDevice and no request id, so its report is
                        // not filtered out through desiredList.
                        final WsCommonMsg<TbDevice, TbDevice> msg = new WsCommonMsg<>();
                        msg.setDeviceCode(deviceCode);
                        msg.setmView(o);
                        TbDevice device = new TbDevice();
                        device.setOpen(o.isChecked());
                        msg.setDesired(device);
                        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(msg, deviceCode, deviceId);
                        manual = true;

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Timber.d("subscriber -> onError ->%s", e.getMessage());

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Timber.d("subscriber -> onCompleted");
                    }
                });
    }

    /**
     * The sliders are wired only when the device is online; if not, they stay without listeners
     * until initDataSwitch runs again, for example after a DeviceEvent 6 refetch.
     */
    private void initSeekBar() {
        WsCommonEvent.isOnline(isonLine, DeviceDetailActivity.this);
        String isOnline = SpUtils.getString("isOnline", "755");
        if (!isonLine || isOnline.equals("750")) {
            return;
        }
        // All four sliders are wired whatever the device type; each call sets the listener of its
        // own view.
        initLightTonerSeek();//明暗调色
        initLightToner();
        initLightDimmer();
        initWaterValveController();

    }


    /**
     * Moving the toner brightness slider previews the result at once (progress 60 of max 100 sets
     * picker brightness 0.6); after 750 ms without movement the final value is sent with the
     * current RGB strings.
     */
    private void initLightTonerSeek() {
        subscription = Observable.create(new ObservableOnSubscribe<Float>() {
            @Override
            public void subscribe(final ObservableEmitter<Float> e) throws Exception {
                lighttonerSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        WsCommonEvent.isOnline(isonLine, DeviceDetailActivity.this);
                        String isOnline = SpUtils.getString("isOnline", "755");
                        if (!isonLine || isOnline.equals("750")) {
                            return;
                        }
                        isOperator = true;
                        // Programmatic setProgress calls from reports or redraws pass fromUser
                        // false and emit nothing.
                        if (fromUser) {
                            float color = 1.0f * progress / seekBar.getMax();
                            seekBarColorPicker.setBrightness(color);
                            e.onNext((float) progress);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }
        })
                .debounce(750, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Float>() {
                    @Override
                    public void accept(Float aFloat) throws Exception {
                        Timber.d("aFloat---" + aFloat);

                        // tonerProgress changes only when the debounced value is sent, not on each
                        // step of a drag.
                        tonerProgress = aFloat;
                        WsCommonMsg<TbDevice, TbDevice> msg = new WsCommonMsg<>();
                        msg.setDeviceCode(deviceCode);
                        TbDevice device = new TbDevice();
                        device.setBrightness((int) tonerProgress);
                        device.setLightTonerR(lightTonerR);
                        device.setLightTonerG(lightTonerG);
                        device.setLightTonerB(lightTonerB);
                        msg.setDesired(device);
                        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(msg, deviceCode, deviceId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        Timber.d("subscriber -> onError ->" + e.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Timber.d("subscriber -> onCompleted");
                    }
                });
    }

    /**
     * Colour wheel changes update the slider tint and the lightTonerR/G/B fields at once; after
     * 750 ms without change the last colour and brightness are sent with a new request id.
     */
    private void initLightToner() {
        subscription = Observable.create(new ObservableOnSubscribe<TbDevice>() {
            @Override
            public void subscribe(final ObservableEmitter<TbDevice> emitter) throws Exception {

                seekBarColorPicker.setSeekBarColorPickerChangeListener(new SeekBarColorPicker.SeekBarColorPickerChangeListener() {
                    @Override
                    public void onProgressChange(SeekBarColorPicker seekBarColorPicker, int alphaColor, String htmlColor) {
                        WsCommonEvent.isOnline(isonLine, DeviceDetailActivity.this);
                        String isOnline = SpUtils.getString("isOnline", "755");
                        if (!isonLine || isOnline.equals("750")) {
                            return;
                        }
                        // Colour changes are ignored while the lamp is off.
                        if (!TextUtils.isEmpty(swith)) {
                            if (swith.equals("OFF")) {
                                return;
                            }
                        }
                        isOperator = true;
                        Timber.d("---圆盘获取的彩色值---" + alphaColor + "---" + htmlColor);
                        lighttonerSeekbar.setProgressTintList(ColorStateList.valueOf(alphaColor));
                        ConvertHexToRGB(htmlColor);
                        TbDevice device = new TbDevice();
                        device.setBrightness((int) tonerProgress);
                        device.setLightTonerR(lightTonerR);
                        device.setLightTonerG(lightTonerG);
                        device.setLightTonerB(lightTonerB);
                        // Each emission carries its own TbDevice snapshot, so the debounced send
                        // uses the colour of the last change.
                        emitter.onNext(device);
                    }
                });
            }
        }).debounce(750, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TbDevice>() {
                    @Override
                    public void accept(TbDevice device) throws Exception {
                        final WsCommonMsg<TbDevice, TbDevice> msg = new WsCommonMsg<>();
                        msg.setDeviceCode(deviceCode);
                        msg.setDesired(device);
                        //requestId
                        requestId = UUID.randomUUID().toString();
                        // Adding the id before sending lets the report handler recognise the echo.
                        desiredList.add(requestId);

                        WsMessageManager.getSingleton(getApplicationContext())
                                .sendTypeDetailDevice(msg, deviceCode, deviceId, requestId);

                    }
                });
    }

    //明暗调节滑块
    private void initLightDimmer() {
        // Enabled state follows swith; with no switch value the slider keeps its current state.
        if (!TextUtils.isEmpty(swith)) {
            progress2.setEnabled(!swith.equals("OFF"));
        }

        subscription = Observable.create(new ObservableOnSubscribe<Float>() {
            @Override
            public void subscribe(final ObservableEmitter<Float> e) throws Exception {
                progress2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        WsCommonEvent.isOnline(isonLine, DeviceDetailActivity.this);
                        String isOnline = SpUtils.getString("isOnline", "755");
                        if (!isonLine || isOnline.equals("750")) {
                            return;
                        }
                        isOperator = true;
                        // Thumb position is inverted: progress 25 means brightness 75 and a black
                        // mask with alpha 25. Brightness 0 (thumb at 100) shows the light as
                        // closed.
                        mProgress = 100 - progress;

                        Timber.e("VerticalSeekBar---" + mProgress);
                        tvLightNum.setText(String.valueOf("亮度 ").concat(String.valueOf(mProgress)).concat("%"));
                        ivControlLightMask.setBackgroundColor(Color.argb(progress, 0, 0, 0));

                        if (mProgress > 0) {
                            adjustLightOpen();
                        } else {
                            adjustLightClose();
                        }

                        // Only drags by the user are sent; the debounced value goes to
                        // initLightDimer.
                        if (fromUser) {
                            e.onNext((float) mProgress);
                        }

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }
        })
                .debounce(750, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aFloat -> initLightDimer(aFloat));
    }

    //水阀流量滑块
    private void initWaterValveController() {

        // The flow text is set from the slider's current progress before any listener exists.
        if (!TextUtils.isEmpty(swith)) {
            waterProgress.setEnabled(!swith.equals("OFF"));
            tvWaterInfo.setText(String.valueOf("流量 ").concat(String.valueOf(waterProgress.getProgress())).concat("%"));
        }
        subscription = Observable.create((ObservableOnSubscribe<Float>) e -> waterProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                WsCommonEvent.isOnline(isonLine, DeviceDetailActivity.this);
                String isOnline = SpUtils.getString("isOnline", "755");
                if (!isonLine || isOnline.equals("750")) {
                    return;
                }
                isOperator = true;
                // Unlike the dimmer, flow is not inverted: progress 60 gives "流量 60%" and a blue
                // mask with alpha 60.
                mProgress = progress;
                Timber.e("VerticalSeekBar:%s", mProgress);
                tvWaterInfo.setText(String.valueOf("流量 ").concat(String.valueOf(mProgress)).concat("%"));
                ivControlWaterMask.setBackgroundColor(Color.argb(progress, 49, 147, 255));
                if (mProgress > 0) {
                    adjustWaterOpen();
                } else {
                    adjustWaterClose();
                }
                if (fromUser) {
                    // At exactly 100 the background switches to the full-valve drawable; below 100
                    // it returns to the selector.
                    if (mProgress == 100) {
                        ivControlWaterBg.setBackgroundResource(R.drawable.device_water_valou_full);
                    } else if (mProgress < 100) {
                        ivControlWaterBg.setBackgroundResource(R.drawable.smarthome_device_details_control_bg_selector);
                        ivControlLightBg.setSelected(true);
                    }

                    e.onNext((float) mProgress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        }))
                .debounce(750, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aFloat -> initWaterValve(aFloat), e -> Timber.d("subscriber -> onError ->" + e.getMessage()),
                        () -> Timber.d("subscriber -> onCompleted"));
    }

    /**
     * Sends the debounced dimmer brightness; the stream only carries whole numbers, so intValue
     * loses nothing.
     */
    private void initLightDimer(Float aFloat) {
        Timber.d("aFloat---" + aFloat);
        WsCommonMsg<TbDevice, TbDevice> msg = new WsCommonMsg<>();
        msg.setDeviceCode(deviceCode);
        TbDevice device = new TbDevice();
        device.setBrightness(aFloat.intValue());
        msg.setDesired(device);
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(msg, deviceCode, deviceId);
    }

    /**
     * Sends the debounced flow as the thresholdX field of the desired state.
     */
    private void initWaterValve(Float aFloat) {
        WsCommonMsg<TbDevice, TbDevice> msg = new WsCommonMsg<>();
        msg.setDeviceCode(deviceCode);
        TbDevice device = new TbDevice();
        device.setThresholdX(aFloat.intValue());
        msg.setDesired(device);
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(msg, deviceCode, deviceId);
    }

    /**
     * Redraws the switch and the panel from swith, dominateCode, classCode and deviceClassCode;
     * report callbacks and events call it again after changing those fields. runOnUiThread runs
     * the block at once when already on the main thread.
     */
    private void dominateCode() {
        runOnUiThread(() -> {

            // Switch and on/off label follow swith; an empty value hides the switch.
            if (!TextUtils.isEmpty(swith)) {
                Timber.d("文字的变化2 ---" + swith + "dominateCode--" + dominateCode + "---classCode---" + classCode);
                sbCheck.setVisibility(View.VISIBLE);
                if (swith.equals("OFF")) {
                    sbCheck.setChecked(false, false);
                    if (!isSwitch) {

                        tvIsopen.setText(R.string.device_off);
                    }
                } else {
                    sbCheck.setChecked(true, false);
                    if (!isSwitch) {

                        tvIsopen.setText(R.string.device_on);
                    }
                }
            } else {
                sbCheck.setVisibility(View.GONE);
            }

            // The panels below are drawn only when a dominate code or a class code exists.
            if (TextUtils.isEmpty(dominateCode) && TextUtils.isEmpty(classCode)) {
                if ("curtain".equals(deviceClassCode)) {

                }
            } else {
                // Lamps choose between the dimmer, toner and plain switch panels by dominate code.
                if ("lamp".equals(deviceClassCode)) {
                    if (!TextUtils.isEmpty(swith)) {
                        if (swith.equals("OFF")) {
                            tvIsopen.setText(R.string.device_off);
                        } else {
                            tvIsopen.setText(R.string.device_on);
                        }
                    }
                    if (!TextUtils.isEmpty(dominateCode)) {
                        if (dominateCode.equals("lightDimmer")) {//明暗调节
                            flChangeLight.setVisibility(View.VISIBLE);
                            // Brightness 70 is drawn as realProgress 30; without a switch value
                            // the dimmer panel is shown but not drawn.
                            int realProgress = 100 - mProgress;
                            if (!TextUtils.isEmpty(swith)) {
                                lightDimerSetProgress(realProgress, swith);
                            }
                        } else if (dominateCode.equals("lightToner")) {
                            // The toner panel is drawn only when the switch state is known: off
                            // disables and zeroes the controls, on restores tonerProgress and the
                            // stored colour.
                            if (!TextUtils.isEmpty(swith)) {//色温调节
                                if (swith.equals("OFF")) {
                                    seekBarColorPicker.setEnabled(false);
                                    lighttonerSeekbar.setEnabled(false);
                                    lighttonerSeekbar.setProgress(0);
                                    seekBarColorPicker.setBrightness(0);
                                } else if (swith.equals("ON")) {
                                    seekBarColorPicker.setEnabled(true);
                                    lighttonerSeekbar.setEnabled(true);
                                    lighttonerSeekbar.setProgress((int) tonerProgress);
                                    float v = tonerProgress * 1.0f / 100;
                                    seekBarColorPicker.setBrightness(v);
                                }
                                if (!TextUtils.isEmpty(setTbdevice.getLightTonerR())) {
                                    ConvertRGBToHex(setTbdevice);
                                }
                                llChangeRgb.setVisibility(View.VISIBLE);
                                rlChangeLight.setVisibility(View.GONE);
                            }
                        } else if (dominateCode.equals("lightController")) {//开关
                            rlChangeLight.setVisibility(View.VISIBLE);
                            llChangeRgb.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(swith)) {
                                if (swith.equals("OFF")) {
                                    Glide.with(DeviceDetailActivity.this).load(R.drawable.light_off).into(imgDeviceicon);
                                } else {
                                    Glide.with(DeviceDetailActivity.this).load(R.drawable.light_on).into(imgDeviceicon);
                                    imgDeviceicon.setColorFilter(null);
                                }
                            }
                        }
                    }
                } else if ("power".equals(deviceClassCode)) {
                    // Power devices take their icon from the on/off picture maps.
                    if (!TextUtils.isEmpty(swith)) {
                        if (!TextUtils.isEmpty(dominateCode)) {
                            if (swith.equals("OFF")) {
                                Glide.with(DeviceDetailActivity.this).load(DominateCode.deviceDetailOffPicMap.get(dominateCode)).into(imgDeviceicon);
                            } else {
                                Glide.with(DeviceDetailActivity.this).load(DominateCode.deviceDetailOnPicMap.get(dominateCode)).into(imgDeviceicon);
                            }
                        }
                    }

                    // A threshold in the setting turns a power device into a water-valve panel and
                    // hides the advice row; when on, mProgress 60 gives a blue mask with alpha 60
                    // and the slider at 60.
                    if (!TextUtils.isEmpty(threshold)) {
                        if (!TextUtils.isEmpty(dominateCode)) {//滑动
                            flChangeWater.setVisibility(View.VISIBLE);
                            llAdvice.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(swith)) {
                                if (swith.equals("OFF")) {
                                    waterProgress.setProgress(0);
                                    flChangeWater.setVisibility(View.VISIBLE);
                                } else {
                                    waterProgress.setEnabled(true);
                                    flChangeWater.setVisibility(View.VISIBLE);
                                    ivControlWaterMask.setVisibility(View.VISIBLE);
                                    ivControlWaterMask.setBackgroundColor(Color.argb(mProgress, 49, 147, 255));
                                    ivControlWaterBg.setSelected(true);
                                    if (mProgress == 100) {
                                        ivControlWaterBg.setBackgroundResource(R.drawable.device_water_valou_full);
                                    }
                                    waterProgress.setProgress(mProgress);
                                }
                            }
                        }
                    }
                } else if (!TextUtils.isEmpty(dominateCode)) {

                    // Wind controllers show the wind speed from the last parsed setting.
                    if (dominateCode.equals("windController")) {
                        rlChangeLight.setVisibility(View.VISIBLE);
                        llChangeRgb.setVisibility(View.GONE);
                        if (tvIsopen != null) {
                            tvIsopen.setText("风力:" + setTbdevice.getwindSpeedX() + "m/s");
                        }
                        Glide.with(this).load(R.drawable.device_wind_valou_icon).into(imgDeviceicon);
                    }
                }

            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only the "studysuccess" message has an effect: it posts a study event and a device-list
        // refresh.
        if ("studysuccess".equals(message)) {
            EventBus.getDefault().post(new StudyDeviceEvent("studysuccess", false, -1, -1, ""));
            EventBus.getDefault().post(new ManualEvent("addDevice"));
        }
    }

    /**
     * Loading state and post callbacks are not used by this screen.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Raw "threshold" string from the setting JSON; a non-empty value selects the water panel for
     * power devices.
     */
    private String threshold;
    /**
     * Raw setting JSON of the current bean.
     */
    private String setting;

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> list) {
        // Parses each bean's setting and resets this device's switch from it without sending; a
        // bean with no setting gives a default TbDevice.
        if (!Utils.isNullOrEmpty(list)) {
            TbDevice tbDevices = new TbDevice();
            Timber.d("getDeviceLsitByDomain----" + list);
            for (DeviceBySceneBean bean : list) {
                String setting = bean.getSetting();
                tbDevices = new TbDevice();
                if (!Utils.isNullOrEmpty(setting)) {
                    tbDevices = MyJson.gson.fromJson(setting, TbDevice.class);
                    Timber.d("tbDevices---" + tbDevices);
                }
                if (!TextUtils.isEmpty(deviceId) && (deviceId.equals(bean.getDeviceId()))) {
                    sbCheck.setChecked(tbDevices.isOpen(), false);
                }
            }

        }
    }

    @Override
    public void getDeviceById(DeviceBySceneBean deviceBySceneBean) {
        // Stores the fetched bean and runs the full setup again, which also rewires the sliders.
        this.deviceBySceneBean = deviceBySceneBean;
        initDataSwitch(deviceBySceneBean);
    }

    @OnClick({R.id.rl_leftsure_black, R.id.img_setting, R.id.img_setting_water, R.id.iv_light_switch, R.id.tv_device_lock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_leftsure_black:
                finish();
                break;
            case R.id.img_setting_water:
            case R.id.img_setting:
                // Both setting icons open the settings screen with the current bean and class
                // code.
                startActivity(new Intent(DeviceDetailActivity.this, DeviceSetActivity.class).
                        putExtra("data", deviceBySceneBean).putExtra("deviceClassCode", deviceClassCode));
                break;
            case R.id.iv_light_switch:
                // Rapid repeat taps are dropped before any change.
                if (CommonUtils.isFastDoubleClick()) return;
                // The selected state stands for "currently on": a tap turns it off if selected, on
                // if not, redraws the dimmer and sends open = !isSelected without a request id.
                boolean isSelected = view.isSelected();
                if (isSelected) {
                    view.setSelected(false);
                    lightDimerSetProgress(100 - mProgress, "OFF");
                } else {
                    view.setSelected(true);
                    lightDimerSetProgress(100 - mProgress, "ON");
                }
                WsCommonMsg<TbDevice, TbDevice> msg = new WsCommonMsg<>();
                msg.setDeviceCode(deviceCode);
                TbDevice device = new TbDevice();
                device.setOpen(!isSelected);
                msg.setDesired(device);
                WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(msg, deviceCode, deviceId);
                break;
            case R.id.tv_device_lock:
                // Tapping the lock badge only shows a toast, and only while the switch is locked.
                if (isLock) {
                    ToastUtil.shortToast(this, R.string.smarthome_device_manual_lock);
                }
                break;
        }
    }


    /**
     * Setting JSON parsed as a generic map; initDataSwitch reads "switch", "brightness" and
     * "threshold" from it.
     */
    private Map<String, Object> settingMap = new HashMap<>();

    /**
     * rgb值转hex
     *
     * @param setTbdevice 要转化的rgb
     * @return
     */
    public String ConvertRGBToHex(TbDevice setTbdevice) {
        // Also stores the three channel strings into lightTonerR/G/B, so later sends reuse this
        // colour. The channels must be decimal integer strings, or parseInt throws.
        lightTonerB = setTbdevice.getLightTonerB();
        lightTonerG = setTbdevice.getLightTonerG();
        lightTonerR = setTbdevice.getLightTonerR();
        int r = Integer.parseInt(lightTonerR);
        int g = Integer.parseInt(lightTonerG);
        int b = Integer.parseInt(lightTonerB);
        Timber.d("---lightTonerRGB--- " + r + g + b);
        String hex = "";
        // Each channel becomes two hex digits by quotient and remainder by 16: r=255, g=128, b=0
        // gives F,F / 8,0 / 0,0, so "#FF8000".
        if (r >= 0 && r < 256 && g >= 0 && g < 256 && b >= 0 && b < 256) {
            // 商
            int r0 = r / 16;
            // 余数
            int r1 = r % 16;
            // 商
            int g0 = g / 16;
            // 余数
            int g1 = g % 16;
            // 商
            int b0 = b / 16;
            // 余数
            int b1 = b % 16;
            // 组拼成16进制值
            hex = "#" + "0123456789ABCDEF".charAt(r0) + "0123456789ABCDEF".charAt(r1)
                    + "0123456789ABCDEF".charAt(g0) + "0123456789ABCDEF".charAt(g1)
                    + "0123456789ABCDEF".charAt(b0) + "0123456789ABCDEF".charAt(b1);
        }

        // The colour wheel and the slider tint are both set from the same hex value.
        seekBarColorPicker.setColorByhtmlRGB(hex);
        int colors = Color.parseColor(hex);
        lighttonerSeekbar.setProgressTintList(ColorStateList.valueOf(colors));
        Timber.d("hex---" + hex + "---colors--- " + colors);

        return hex;
    }

    /**
     * hex值转rgb
     *
     * @param htmlColor 十六进制颜色值
     * @return
     */
    public String ConvertHexToRGB(String htmlColor) {
        // Parses a hex colour into decimal channel strings in lightTonerR/G/B and returns them as
        // "R,G,B"; any other input leaves the fields as they were and returns "". A non-null input
        // must not be empty, because charAt(0) is read first.
        String value = "";
        if (htmlColor != null) {
            String str = htmlColor.toUpperCase();

            if (str.charAt(0) == '#') {
                str = str.substring(1);
            }
            // With matches() the whole string must be three or six hex digits, after upper-casing
            // and removing a leading '#'.
            Pattern p = Pattern.compile("^[0-9A-F]{3}|[0-9A-F]{6}$");
            Matcher m = p.matcher(str);
            if (m.matches()) {
                String[] strings = new String[3];
                for (int i = 0; i < 3; i++) {
                    String color = "";
                    if (str.length() == 6) {
                        color = str.substring(i * 2, i * 2 + 2);
                    } else {
                        // 三位写法每位重复一次
                        color += (str.charAt(i) + "" + str.charAt(i));
                    }
                    String a = color.substring(0, 1);
                    String b = color.substring(1, 2);
                    // Each pair is high digit times 16 plus low digit: "#1A2B3C" gives 26, 43, 60,
                    // and the short form "#F80" expands to FF, 88, 00 and gives 255, 136, 0.
                    int value1 = "0123456789ABCDEF".indexOf(a) * 16 + "0123456789ABCDEF".indexOf(b);
                    strings[i] = (value1 + "");
                }
                lightTonerR = (strings[0]);
                lightTonerG = (strings[1]);
                lightTonerB = (strings[2]);
                Timber.d("ConvertHexToRGB==" + str + "RGB" + lightTonerR + lightTonerG + lightTonerB);
                value = strings[0] + "," + strings[1] + "," + strings[2];
            }
        }

        return value;
    }

    /**
     * Same digit alphabet as the one written out in both conversion methods.
     */
    private static final String HEX_DIGITS = "0123456789ABCDEF";


    @Override
    protected void onDestroy() {
        // Unregistering first stops reports from reaching this screen while it is torn down.
        WsMessageManager.getSingleton(getApplicationContext()).removeMessage(DeviceDetailActivity.class.getCanonicalName());
        // Only screens where a control was actually used send the device as a "device" usage
        // record.
        if (mPresenter != null && isOperator) {
            Map<String, Object> params = new HashMap<String, Object>(5);
            params.put("houseId", houseId);
            params.put("userId", SpUtils.getString("userId", ""));
            params.put("type", "device");
            params.put("typeId", deviceId);
            params.put("typeNo", deviceCode);
            mPresenter.addUserCommon(params, this);
        }

        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceEvent event) {
        // The event's deviceName is the new device name for code 3, the new room name for code 4,
        // and a show/hide flag for the reading for code 6. Codes 3 and 4 write into
        // deviceBySceneBean, so they require the bean to be loaded.
        String deviceName = event.getDeviceName();
        num = event.getNum();
        // Rename updates all three name labels, the title and the bean, then asks the list screens
        // to refresh.
        if (3 == num) {
            tvDeviceName.setText(deviceName);
            tvDeviceNameLight.setText(deviceName);
            tvDeviceNameWater.setText(deviceName);
            toolbarTitleBlack.setText(deviceName);
            DeviceDetailActivity.this.deviceName = deviceName;
            deviceBySceneBean.setDeviceName(deviceName);
            EventBus.getDefault().post(new ManualEvent("addDevice"));
            EventBus.getDefault().post(new DeviceRushEvent(deviceName, 0));
        } else if (4 == num) {
            tvRoom.setText(deviceName);
            tvRoomLight.setText(deviceName);
            tvRoomWater.setText(deviceName);
            //RoomId
            deviceBySceneBean.setRoomName(deviceName);
            // Room id comes from the "roomId" preference, not from the event.
            deviceBySceneBean.setRoomId(SpUtils.getString("roomId", ""));
            EventBus.getDefault().post(new DeviceRushEvent(deviceName, 0));
        } else if (5 == num) {
            // A type change re-reads the switch and the codes from the event's bean and redraws
            // the panel; the sliders are not rewired.
            DeviceBySceneBean mDeviceBySceneBean = event.getDeviceBySceneBean();
            Timber.d("设备类型传递event  mDeviceBySceneBean--" + mDeviceBySceneBean);
            if (!Utils.isNullOrEmpty(mDeviceBySceneBean)) {
                String setting = mDeviceBySceneBean.getSetting();
                TbDevice tbDevices = MyJson.gson.fromJson(setting, TbDevice.class);
                swith = tbDevices.getSwitchX();
                dominateCode = mDeviceBySceneBean.getDominateCode();
                classCode = mDeviceBySceneBean.getClassCode();
                deviceClassCode = mDeviceBySceneBean.getDeviceClassCode();
                dominateCode();
            }

        } else if (6 == num) {
            // An empty value hides the air-switch reading; a non-empty one shows it after the
            // refetch triggered below redraws the screen.
            if (TextUtils.isEmpty(deviceName)) {
                isSwitchShow = false;
                if (isSwitch) {
                    tvIsopen.setText("");
                }
            } else {
                isSwitchShow = true;
            }

            if (!(TextUtils.isEmpty(deviceId)) && mPresenter != null) {
                mPresenter.getDeviceById(deviceId, this);
            }
        }

    }

    private void InitImmersionbar() {
        // Pads the toolbar below the status bar with a white navigation bar; on devices with a
        // navigation bar it is configured again with black.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }

    }

    /**
     * Id of the last request sent with a tag; each tagged send also adds it to desiredList.
     */
    private String requestId;


    private final List<String> reportList = new ArrayList<>();
    /**
     * Ids of tagged requests whose reports have not yet come back; adds and removals both run on
     * the main thread.
     */
    private final List<String> desiredList = new ArrayList<>();


    /**
     * Selection state drives the switch and background drawables; the mask is hidden while the
     * light is off.
     */
    private void adjustLightClose() {
        ivLightSwitch.setSelected(false);
        ivControlLightBg.setSelected(false);
        ivControlLightMask.setVisibility(View.INVISIBLE);
    }

    private void adjustLightOpen() {
        ivLightSwitch.setSelected(true);
        ivControlLightBg.setSelected(true);
        ivControlLightMask.setVisibility(View.VISIBLE);
    }

    /**
     * Water panel counterpart of adjustLightClose: unselects the background and hides the flow
     * mask.
     */
    final void adjustWaterClose() {
        ivControlWaterBg.setSelected(false);
        ivControlWaterMask.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the flow mask and selects the background while the valve is open.
     */
    final void adjustWaterOpen() {
        ivControlWaterBg.setSelected(true);
        ivControlWaterMask.setVisibility(View.VISIBLE);
    }

    /**
     * Other contract callbacks are left empty; this screen reacts only to showMessage,
     * getDeviceLsitByDomain and getDeviceById.
     */
    @Override
    public void setCollectDeviceSuccess(int result, String serviceId, boolean status) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> list) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> list) {

    }

    @Override
    public void deviceReset(String msg) {

    }

    @Override
    public void timingListByType(List<TimingBean> list) {

    }

    @Override
    public void queryProbe(QueryPeodeDataBean queryPeodeDataBean) {

    }

    @Override
    public void queryProbeVo(LineDataVO lineDataVO) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> entity) {

    }

    @Override
    public void usableIrcode(List<String> data) {

    }

    @Override
    public void calculationSize(CalculationBean calculationBean) {

    }

    @Override
    public void getCenterContent(FirmWareBean firmWareBean) {

    }
}
