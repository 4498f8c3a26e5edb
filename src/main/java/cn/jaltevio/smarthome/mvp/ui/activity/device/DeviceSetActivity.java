/*
 * Shows and edits the settings of one smart-home device. initData reads the DeviceBySceneBean
 * passed in the intent, caches its fields and uses deviceClassCode and dominateCode to choose
 * which setting rows are visible. Each onResume asks the presenter for counts and fresh device
 * detail, which return through calculationSize and getDeviceById. A websocket callback, registered
 * under this class's canonical name, merges reports for this deviceCode into the bean's setting
 * JSON and syncs the switch and brightness controls, while senWs sends user changes back. Row
 * clicks open sub-screens carrying the bean, and DeviceTimingEvent posts bring edited names, rooms
 * and times back, which are then rebroadcast to other screens.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.dialog.LifeDialogSure;
import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;
import cn.jaltevio.smarthome.di.component.DaggerDeviceTypeComponet;
import cn.jaltevio.smarthome.di.module.DeviceTypeModule;
import cn.jaltevio.smarthome.mvp.contract.DeviceTypeContract;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.AbstractEvent;
import cn.jaltevio.smarthome.mvp.http.event.CollectRefushEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceSecurityEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceTimingEvent;
import cn.jaltevio.smarthome.mvp.http.event.EnvironConditionerEvent;
import cn.jaltevio.smarthome.mvp.http.event.SavePositionEvent;
import cn.jaltevio.smarthome.mvp.http.event.StudyDeviceEvent;
import cn.jaltevio.smarthome.mvp.http.event.SwitchEvent;
import cn.jaltevio.smarthome.mvp.http.event.TelCustomEvent;
import cn.jaltevio.smarthome.mvp.http.event.TelecontrolEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneExceptionActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.scene.SceneTimingActivity;
import cn.jaltevio.smarthome.mvp.ui.activity.wifi.ChooseWifiDeviceActivity;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * The View side of DeviceTypePresenter; the presenter and mFirmWareBean are injected by the Dagger
 * component built in setupActivityComponent.
 */
public class DeviceSetActivity extends BaseSupportActivity<DeviceTypePresenter> implements DeviceTypeContract.View {

    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.tv_devicename)
    TextView tvDevicename;
    /**
     * Not bound by ButterKnife; initData looks it up first, so it is set before timeSwitch or
     * onEvent write to it.
     */
    private TextView tvCountdown;
    @BindView(R2.id.img_device)
    ImageView imgDevice;
    @BindView(R2.id.tv_imgDeviceBindSwitch)
    TextView tvImgDeviceBindSwitch;
    @BindView(R2.id.tv_imgDeviceCloseTime)
    TextView tvImgDeviceCloseTime;
    @BindView(R2.id.tv_imgDeviceRunTime)
    TextView tvImgDeviceRunTime;
    @BindView(R2.id.tv_imgDeviceCloseOvertime)
    TextView tvImgDeviceCloseOvertime;
    @BindView(R2.id.tv_imgDeviceOpenOvertime)
    TextView tvImgDeviceOpenOvertime;
    @BindView(R2.id.tv_timing)
    TextView tvTiming;
    @BindView(R2.id.tv_longestOpen)
    TextView tvLongestOpen;
    @BindView(R2.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R2.id.sb_check)
    SwitchButton sbCheck;
    @BindView(R2.id.view_deviceCloseTime)
    View viewDeviceCloseTime;
    @BindView(R2.id.view_deviceOpenOvertime)
    View viewDeviceOpenOvertime;
    @BindView(R2.id.view_deviceRunTime)
    View viewDeviceRunTime;
    @BindView(R2.id.lighttoner_seekbar)
    SeekBar lighttonerSeekbar;
    @BindView(R2.id.sb_check_key)
    KiCustomGroupView sbCheckKey;
    @BindView(R2.id.tv_lightNum)
    TextView tvLightNum;
    @BindView(R2.id.viewDefault)
    View viewDefault;

    @BindView(R2.id.tv_imgDeviceReloadElectric)
    TextView tvImgDeviceReloadElectric;
    @BindView(R2.id.rl_device_reload_electric)
    RelativeLayout rlDeviceReloadElectric;
    @BindView(R2.id.rl_longest_open)
    RelativeLayout rlLongestOpen;

    @BindView(R2.id.tv_control_id)
    TextView tvControlId;
    /**
     * Looked up at the end of sbCheckClick, which initData runs before onResume can start the
     * request whose reply, getDeviceById, uses this switch.
     */
    private SwitchButton sbHomeFastCheck;
    @BindView(R2.id.rl_countdown)
    RelativeLayout rlCountdown;

    @BindView(R2.id.tv_control)
    TextView tvControl;
    @BindView(R2.id.rl_control)
    RelativeLayout rlControl;
    @BindView(R2.id.rl_device)
    RelativeLayout rlDevice;
    @BindView(R2.id.rl_room)
    RelativeLayout rlRoom;
    @BindView(R2.id.rl_timing)
    RelativeLayout rlTiming;

    @BindView(R2.id.rl_parameter)
    RelativeLayout rlParameter;
    @BindView(R2.id.rl_window_parameter)
    RelativeLayout rlWindowParameter;
    @BindView(R2.id.ll_device_wir_set)
    LinearLayout deviceWirSet;
    @BindView(R2.id.rl_calibration)
    RelativeLayout rlCalibration;
    @BindView(R2.id.rl_share)
    RelativeLayout rlShare;

    @BindView(R2.id.rl_device_bind_switch)
    RelativeLayout rlDeviceBindSwitch;
    @BindView(R2.id.rl_button_show)
    RelativeLayout rlButtonShow;
    @BindView(R2.id.rl_belong_scene)
    RelativeLayout rlBelongScene;
    @BindView(R2.id.rl_belong_link)
    RelativeLayout rlBelongLink;
    /**
     * Also looked up in sbCheckClick; getDeviceById shows it only when the device reports
     * isSwitchgear.
     */
    private RelativeLayout rlHomeFast;

    @BindView(R2.id.tv_belong_link)
    TextView tvBelongLink;
    @BindView(R2.id.tv_belong_scene)
    TextView tvBelongScene;
    @BindView(R2.id.rl_sensitivity)
    RelativeLayout rlSensitivity;
    @BindView(R2.id.ll_enviroment)
    LinearLayout llEnviroment;
    @BindView(R2.id.ll_device_other)
    LinearLayout llDeviceOther;
    @BindView(R2.id.tv_otherSet)
    TextView tvOtherSet;
    @BindView(R2.id.ll_senside_lay)
    LinearLayout llSensidelay;
    @BindView(R2.id.rl_delay)
    RelativeLayout rlDelay;

    @BindView(R2.id.card_view_other_set)
    CardView cardviewOtherSet;

    @BindView(R2.id.card_view_over_time)
    CardView cardViewOverTime;

    /**
     * The device kind code; it decides row visibility, the websocket merge branch and every
     * DominateCode map lookup here.
     */
    private String dominateCode;
    private List<DeviceBelongBean> belongSceneData;
    private List<DeviceBelongBean> belongLinkData;
    /**
     * True for wirSwitchController, "P" and single-switch electric kinds; switch and brightness
     * reports are applied only when it is set.
     */
    private boolean isSwitch = false;
    private TbDevice tbDevice;
    private List<TimingBean> deviceTimingBeanList;
    private String time;
    private String maxTime;
    private String className;
    private String deviceName;
    private String devicePictureUrl;
    private String houseId;
    private String roomName;
    private String deviceId;
    private String dataSwitchType;
    private String setting;
    /**
     * Keys into DominateCode.timeSelectMap; it comes from getDeviceById or getDeviceByClassCode
     * and timeSwitch turns it into the countdown label.
     */
    private int countdownTime;
    /**
     * Keys into DominateCode.timeSelectMaxOpenMap, used the same way for the longest-open label.
     */
    private int maxOpenTime;
    private boolean isOnline;
    private boolean cloud;
    private boolean isOpen;
    /**
     * The bean passed in the intent; it is handed to most sub-screens and changed in place by
     * websocket merges and by rename and room events.
     */
    private DeviceBySceneBean deviceBySceneBean;
    /**
     * The latest server copy from getDeviceById; it starts as an empty bean so firmware and
     * electric clicks have an object before the reply arrives.
     */
    private DeviceBySceneBean mDeviceBySceneBean = new DeviceBySceneBean();
    /**
     * The debounced brightness pipeline from sbCheckClick; onDestroy disposes it.
     */
    private Disposable subscription;
    private String remark;
    private String deviceType;

    @BindView(R2.id.ll_device_set_electric_roll_back)
    LinearLayout llElectricRollBack;
    @BindView(R2.id.rl_over_current)
    RelativeLayout rlOverCurrent;
    @BindView(R2.id.rl_over_under_voltage)
    RelativeLayout rlOverUnderVoltage;
    @Inject
    FirmWareBean mFirmWareBean;
    private String fireWareType;
    @BindView(R2.id.tv_over_current)
    TextView tvOverCurrent;
    @BindView(R2.id.tv_over_under_voltage)
    TextView tvOverUnderVoltage;
    @BindView(R2.id.rl_electric_price_set)
    RelativeLayout rlElectricPriceSet;
    @BindView(R2.id.tv_electric_price_set)
    TextView tvElectricPriceSet;
    @BindView(R2.id.rl_electric_statistic)
    RelativeLayout rlElectricStatistic;
    @BindView(R2.id.tv_electric_statistic)
    TextView tvElectricStatistic;
    @BindView(R2.id.card_view_electric)
    CardView cardViewElectric;

    @BindView(R2.id.rl_wifi_set)
    RelativeLayout rlWifiSet;
    @BindView(R2.id.tv_button_show)
    TextView tvButtonShow;
    @BindView(R2.id.rl_wifi_open_set)
    RelativeLayout rlWifiOpenSet;
    @BindView(R2.id.rl_key_set)
    RelativeLayout rlKeySet;
    private CardView cardViewReplace;

    @BindView(R2.id.rl_device_open_overtime)
    RelativeLayout rlDeviceOpenOvertime;
    @BindView(R2.id.rl_device_close_overtime)
    RelativeLayout rlDeviceCloseOvertime;
    @BindView(R2.id.rl_device_close_time)
    RelativeLayout rlDeviceCloseTime;
    @BindView(R2.id.rl_device_run_time)
    RelativeLayout rlDeviceRunTime;
    @BindView(R2.id.rl_device_update_301)
    RelativeLayout rlDeviceUpdate301;
    @BindView(R2.id.rl_device_update_201)
    RelativeLayout rlDeviceUpdate201;
    /**
     * The reset state sent to SceneExceptionActivity; it comes from the intent bean, then from
     * getDeviceById, or from the reset screen's result.
     */
    private String resetStatus;
    /**
     * Set only in onActivityResult and never cleared here; once it is non-empty, onResume skips
     * every reload.
     */
    private String resultResetStatus;
    private int openOvertimeTime;
    private int closeOvertimeTime;
    /**
     * Request code for the reset screen; onActivityResult accepts a result only with this code and
     * resultCode 10.
     */
    private static final int DEVICE_RESULT_RESET_STATUS = 666;
    private String deviceCode;
    private final Map<String, Object> map = new HashMap<>();
    /**
     * Intent flag for soilSensor devices: true edits the humidity property, false the temperature
     * property.
     */
    private boolean isHumidityElseTemperature = false;
    /**
     * The soilSensor property entries found by name in the bean's DeviceExInfoVo list; the
     * websocket merge needs both of them.
     */
    private DeviceBySceneBean.DeviceExInfoVo tempDeviceExInfo;
    private DeviceBySceneBean.DeviceExInfoVo humidityDeviceExInfo;
    /**
     * 上次点击时间
     */
    private long lastClickTime = 0;


    /**
     * Builds the Dagger component with this activity as the module's view and injects the
     * presenter and the firmware bean.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDeviceTypeComponet //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_set; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This view has no @BindView, so it must be looked up by id before anything writes to it.
        tvCountdown = findViewById(R.id.tv_countdown);
        dataSwitchType = getIntent().getStringExtra("data_switch");
        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        // Taken from the intent first; when a bean is present it is replaced by the bean's own
        // class code further down.
        deviceClassCode = getIntent().getStringExtra("deviceClassCode");
        toolbarTitleBlack.setText(R.string.smarthome_setting);
        // The saved house id; the home-shortcut request in getDeviceById sends it.
        houseId = SpUtils.getString("houseId", "");
        isHumidityElseTemperature = getIntent().getBooleanExtra("isHumidity", false);


        // Every row choice below depends on the bean; without one, only the listeners and
        // websocket registration after this block run and the rows keep their layout defaults.
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            Timber.d("deviceBySceneBean==%s", deviceBySceneBean.toString() + "---- " + deviceClassCode);
            // Sets the lock switch from the bean without raising its change event, so the initial
            // value does not send a deviceSetLock request.
            sbCheck.setCheckedImmediatelyNoEvent(deviceBySceneBean.isLock());
            deviceCode = deviceBySceneBean.getDeviceCode();
            deviceName = deviceBySceneBean.getDeviceName();
            className = deviceBySceneBean.getClassName();
            devicePictureUrl = deviceBySceneBean.getDevicePictureUrl();
            roomName = deviceBySceneBean.getRoomName();
            deviceId = deviceBySceneBean.getDeviceId();
            dominateCode = deviceBySceneBean.getDominateCode();
            remark = (String) deviceBySceneBean.getRemark();
            deviceType = deviceBySceneBean.getDeviceType();
            // Single-switch electric kinds hide both firmware update rows and mark the device as
            // cloud.
            if (Utils.singleSwitchElectric(dominateCode)) {
                rlDeviceUpdate201.setVisibility(View.GONE);
                rlDeviceUpdate301.setVisibility(View.GONE);
                cloud = true;
            }
            resetStatus = deviceBySceneBean.getResetState();

            String calibrationName = null;
            // A soilSensor unit is chosen by the humidity flag, "%" or "℃"; other kinds look their
            // unit up in calibrationNameMap.
            if ("soilSensor".equals(dominateCode)) {
                Timber.d("isHumidityElseTemperature---- %s", isHumidityElseTemperature);
                if (isHumidityElseTemperature) {
                    calibrationName = "%";
                } else {
                    calibrationName = "℃";
                }
            } else {
                calibrationName = DominateCode.calibrationNameMap.get(dominateCode);
            }
            // The unit is saved for the calibration screen only when it is non-empty, so a miss
            // leaves any earlier saved unit in place.
            if (!TextUtils.isEmpty(calibrationName)) {
                Timber.d("calibrationName--- %s", calibrationName);
                SpUtils.saveString("calibrationName", calibrationName);
            }
            deviceClassCode = deviceBySceneBean.getDeviceClassCode();
            // Environment devices except the air-conditioner kinds, and security devices except
            // window controllers, count as plain sensors for the row hiding below.
            boolean isEnviron = deviceClassCode.equals("environment");
            //是否是空调 空调是特例
            boolean isAirCondition = dominateCode.equals("airConditionerIn") || dominateCode.equals("daikinAirConditioner");
            boolean isEnviron2 = isEnviron && !isAirCondition;
            boolean isS = deviceClassCode.equals("security");
            //是否为特例
            boolean securityFlag = !(dominateCode.equals("windowController") || dominateCode.equals("windowControllerHalf"));
            isS = isS && securityFlag;
            isSwitch = dominateCode.equals("wirSwitchController") ||
                    Utils.singleSwitchElectric(dominateCode) || dominateCode.equals("P");
            Timber.d("dominateCode---- %s%s", dominateCode, "------" + cloud);
            // Electric kinds show the reset-after-power-restore row and its divider.
            if (Utils.deviceElectric(dominateCode) || Utils.deviceElectric2(dominateCode)) {
                rlDeviceReloadElectric.setVisibility(View.VISIBLE);
                viewDefault.setVisibility(View.VISIBLE);
            }
            // Plain environment, security and switch devices lose the scene, linkage and
            // window-parameter rows; the network setup row is hidden only when the bean carries a
            // deviceType.
            if (isEnviron2 || isS || isSwitch) {
                rlBelongScene.setVisibility(View.GONE);
                rlBelongLink.setVisibility(View.GONE);
                rlWindowParameter.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(deviceType)) {
                    rlWifiSet.setVisibility(View.GONE);
                }
            }

            // An empty device name falls back to the control-kind name for this dominateCode.
            if (!TextUtils.isEmpty(deviceName)) {
                tvDevicename.setText(deviceName);
            } else {
                tvDevicename.setText(DominateCode.deviceControlNameMap.get(dominateCode));
            }

            if (!TextUtils.isEmpty(roomName)) {
                tvRoomname.setText(roomName);
            } else {
                tvRoomname.setText(R.string.smarthome_room_name_null);
            }

            tvControlId.setText("ID:" + deviceCode);
            // The raw settings JSON; for soilSensor it is replaced by the selected property's
            // value.
            setting = deviceBySceneBean.getSetting();

            if ("soilSensor".equals(deviceBySceneBean.getDominateCode())) {
                if (null != deviceBySceneBean) {
                    // Entries are matched by property name; if a name occurs twice, the last entry
                    // wins.
                    List<DeviceBySceneBean.DeviceExInfoVo> deviceExInfoVoList = deviceBySceneBean.getDeviceExInfoVoList();
                    if (null != deviceExInfoVoList && !deviceExInfoVoList.isEmpty()) {
                        for (DeviceBySceneBean.DeviceExInfoVo v : deviceExInfoVoList) {
                            if ("humidity".equals(v.getDeviceExPropertyName())) {
                                humidityDeviceExInfo = v;
                            } else if ("temp".equals(v.getDeviceExPropertyName())) {
                                tempDeviceExInfo = v;
                            }
                        }
                    }
                }
                // Only the selected property replaces the setting; if that entry is missing, the
                // bean's own setting stays.
                if (isHumidityElseTemperature) {
                    if (null != humidityDeviceExInfo) {
                        setting = humidityDeviceExInfo.getPropertyValue();
                    }
                } else {
                    if (null != tempDeviceExInfo) {
                        setting = tempDeviceExInfo.getPropertyValue();
                    }
                }
            }

            MyJson.parseObject(setting);
            // Branches are tried in order and only the first match applies: class code
            // environment, then telecontrol, then single dominateCode kinds, then switches.
            if (!TextUtils.isEmpty(dominateCode) && !TextUtils.isEmpty(deviceClassCode)) {
                // The control-kind label is shown only when the map has a name for this
                // dominateCode.
                if (null == DominateCode.deviceControlNameMap.get(dominateCode)) {
                    tvControl.setVisibility(View.GONE);
                } else {
                    tvControl.setVisibility(View.VISIBLE);
                    tvControl.setText(String.valueOf(DominateCode.deviceControlNameMap.get(dominateCode)));
                }
                tvControl.setText(DominateCode.deviceControlNameMap.get(dominateCode) + "");
                if ("environment".equals(deviceClassCode)) {
                    llEnviroment.setVisibility(View.VISIBLE);
                    llDeviceOther.setVisibility(View.GONE);
                    rlWindowParameter.setVisibility(View.GONE);
                    // Air-conditioner kinds are environment devices that show the other-settings
                    // group instead of the environment group; rainController shows the sensitivity
                    // and delay group instead.
                    if ("airConditionerIn".equals(dominateCode) ||
                            "airConditioner".equals(dominateCode)) {
                        llEnviroment.setVisibility(View.GONE);
                        llDeviceOther.setVisibility(View.VISIBLE);
                    } else if ("rainController".equals(dominateCode)) {
                        llEnviroment.setVisibility(View.GONE);
                        llSensidelay.setVisibility(View.VISIBLE);
                    } else if ("daikinAirConditioner".equals(dominateCode)) {
                        llDeviceOther.setVisibility(View.VISIBLE);
                        llEnviroment.setVisibility(View.GONE);
                    }
                } else if ("telecontrol".equals(deviceClassCode)) {
                    llDeviceOther.setVisibility(View.GONE);
                    rlWindowParameter.setVisibility(View.GONE);
                } else if ("humanBodySensorController".equals(dominateCode)) {
                    llEnviroment.setVisibility(View.GONE);
                    llDeviceOther.setVisibility(View.GONE);
                    llSensidelay.setVisibility(View.GONE);
                    rlWindowParameter.setVisibility(View.GONE);
                } else if ("windowController".equals(dominateCode)
                        || "windowControllerHalf".equals(dominateCode)) {
                    rlWindowParameter.setVisibility(View.VISIBLE);
                    llDeviceOther.setVisibility(View.GONE);
                } else if (isSwitch) {
                    llDeviceOther.setVisibility(View.GONE);
                    rlBelongLink.setVisibility(View.GONE);
                    rlBelongScene.setVisibility(View.GONE);
                    rlShare.setVisibility(View.GONE);
                    if (dominateCode.equals("wirSwitchController") ||
                            dominateCode.equals("P")) {
                        deviceWirSet.setVisibility(View.GONE);
                    } else {
                        deviceWirSet.setVisibility(View.VISIBLE);
                        String setting = deviceBySceneBean.getSetting();
                        if (!TextUtils.isEmpty(setting)) {
                            TbDevice tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                            String brightnessX = tbDevice.getBrightnessX();
                            if (!TextUtils.isEmpty(brightnessX)) {
                                tvLightNum.setText(brightnessX + "%");
                                // A non-numeric brightness throws here and the error is ignored,
                                // so the percentage label is set but the seek bar keeps its
                                // position.
                                try {
                                    lighttonerSeekbar.setProgress(Integer.valueOf(brightnessX));
                                } catch (Throwable throwable) {

                                }
                            }
                            isOpen = tbDevice.isOpen();

                            isOnline = deviceBySceneBean.isOnLine();
                            Timber.d("isOnline--------------0-  " + isOnline);
                            // The seek bar can be dragged only while the light is on; the key
                            // switch is set without the user flag, so its listener sends nothing.
                            lighttonerSeekbar.setEnabled(isOpen);
                            sbCheckKey.setCheckedImmediately(isOpen);
                        }
                    }
                } else if (("doorLock------").equals(dominateCode)) {
                    cardviewOtherSet.setVisibility(View.GONE);
                    tvOtherSet.setVisibility(View.GONE);
                }
            }
            // When Utils.conditionIsShow returns true, the bind-switch row is hidden; otherwise it
            // is shown.
            if (Utils.conditionIsShow(deviceClassCode, dominateCode)) {
                rlDeviceBindSwitch.setVisibility(View.GONE);
            } else {
                rlDeviceBindSwitch.setVisibility(View.VISIBLE);
            }

            // These kinds hide both the other-settings card and the over-time card; onResume skips
            // the detail request for the same list.
            if (Utils.singleSwitchElectric(dominateCode) ||
                    "airConditioningController".equals(dominateCode) ||
                    "cloudAirSwitch".equals(dominateCode) ||
                    Utils.isSmartKH(dominateCode) ||
                    "cloudWaterValve".equals(dominateCode) ||
                    "aliyunGateway".equals(dominateCode) || "doorLock".equals(dominateCode)) {
                tvOtherSet.setVisibility(View.GONE);
                cardviewOtherSet.setVisibility(View.GONE);
                cardViewOverTime.setVisibility(View.GONE);
            }
        }

        // Listeners and the websocket callback are installed after the rows are set, whether or
        // not a bean was passed.
        InitImmersionbar();
        sbCheckClick();
        setMessageManager();
        if (!TextUtils.isEmpty(dominateCode)) {
            // Only the air-switch controller gets the replace card; a tap shows a confirm dialog
            // that opens AirSwitchReplaceActivity and closes itself.
            if ("airSwitchController".equals(dominateCode)) {
                cardViewReplace = findViewById(R.id.card_view_replace);
                cardViewReplace.setOnClickListener(view -> {
                    LifeDialogSure dialogSure = new LifeDialogSure(DeviceSetActivity.this);
                    dialogSure.getmTvSure().setBackground(ContextCompat.getDrawable(DeviceSetActivity.this, R.drawable.public_bg_3193ff_round_10dp));
                    dialogSure.getTvDeviceConnectUnusual().setText(R.string.smarthome_device_replace_tips);
                    dialogSure.getTvDeviceConnectUnusual().setVisibility(View.VISIBLE);
                    dialogSure.getmTvSure().setOnClickListener(view1 -> {
                        startActivity(new Intent(DeviceSetActivity.this, AirSwitchReplaceActivity.class));
                        dialogSure.dismiss();
                    });
                    dialogSure.show();
                });
                // The Utils flags decide the visibility of the replace card and the electric card;
                // getDeviceById fills the electric rows only while that card is visible.
                if (Utils.replaceUpdate()) {
                    cardViewReplace.setVisibility(View.VISIBLE);
                }
                if (Utils.airSwitchReplaceUpdate()) {
                    cardViewElectric.setVisibility(View.VISIBLE);
                } else {
                    cardViewElectric.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sends the desired state read from the UI at call time: open from the key switch, brightness
     * from the seek bar, action "0", plus the deviceType when known; each send gets a fresh random
     * message id.
     */
    private void senWs() {
        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
        wsCommonMsg.setDeviceCode(deviceCode);
        // The key switch view is attached to the outgoing message.
        wsCommonMsg.setmView(sbCheckKey);
        TbDevice wsTbDevice = new TbDevice();
        wsTbDevice.setOpen(sbCheckKey.isChecked());
        wsTbDevice.setBrightness(lighttonerSeekbar.getProgress());
        wsTbDevice.setAction("0");
        wsCommonMsg.setDesired(wsTbDevice);
        if (!TextUtils.isEmpty(deviceType)) {
            wsCommonMsg.setDeviceType(deviceType);
        }
        String msgId = UUID.randomUUID().toString();
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDetailDevice(wsCommonMsg, deviceCode, deviceId, msgId);
    }

    /**
     * The seek bar is enabled exactly when the key switch is checked, whatever the online state.
     */
    private void setSeekBarStatus() {
        boolean isChecked = sbCheckKey.isChecked();
        lighttonerSeekbar.setEnabled(isChecked);
    }

    //按钮监听
    private void sbCheckClick() {

        // Each change of the lock switch posts the deviceId and the new lock value; nothing is
        // sent while the presenter is null.
        sbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mPresenter != null) {
                Map<String, Object> params = new HashMap<>(2);
                params.put("deviceId", deviceId);
                params.put("lock", isChecked);
                mPresenter.deviceSetLock(params, this);
            }
        });
        sbCheckKey.setCustomCheckedChangedListener(new KiCustomGroupView.CustomCheckedChangedListener() {
            @Override
            public void onCustomCheckedChanged(CompoundButton buttonView, boolean isChecked, boolean byUser) {
                Timber.d("byUser  " + byUser);
                // Only user changes enable the seek bar and send; changes made in code by
                // websocket reports are not echoed back to the device.
                if (byUser) {
                    setSeekBarStatus();
                    senWs();
                }
            }

            @Override
            public void onDealTimeout() {
                Timber.d("onDealTimeout");
            }
        });
        //亮度拖动防抖后再发送
        subscription = Observable.create((ObservableEmitter<Integer> emitter) -> {

            lighttonerSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only drags by the user update the label and emit; setProgress calls from
                    // reports pass fromUser false and are ignored.
                    if (fromUser) {
                        tvLightNum.setText(progress + "%");
                        SpUtils.getString("isOnline", "755");

                        // With the 750 ms debounce, a drag 10, 40, 65 within half a second gives
                        // one senWs about 750 ms after the last move, and it reads 65 from the
                        // seek bar.
                        emitter.onNext(progress);
                    }

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

        }).debounce(750, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aFloat -> {
                    Timber.d("aFloat---%n%s", aFloat);
                    senWs();
                });
        // The home-shortcut views are looked up here; getDeviceById relies on them being set.
        sbHomeFastCheck = findViewById(R.id.sb_check_fast);
        rlHomeFast = findViewById(R.id.rl_home_fast);
    }

    /**
     * Read from the intent and then replaced by the bean's class code in initData.
     */
    private String deviceClassCode;

    //设置点击时间差
    public boolean isFastDoubleClick() {
        long curTime = System.currentTimeMillis();
        long timeD = curTime - lastClickTime;
        lastClickTime = curTime;
        if (timeD <= 300) {
            return true;
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean isIntercept = false;
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                isIntercept = isFastDoubleClick();
                break;
            default:
                break;
        }
        if (isIntercept) {
            return true;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    @Override
    protected void onDestroy() {
        WsMessageManager.getSingleton(getApplicationContext())
                .removeMessage(DeviceSetActivity.class.getCanonicalName());
        if (subscription != null) {
            subscription.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the reset screen returns a state, all reloads are skipped so the label keeps the
        // returned value.
        if (!TextUtils.isEmpty(resultResetStatus)) {
            return;
        }
        if (mPresenter != null) {
            Map<String, Object> sizeMap = new HashMap<>(2);
            // Counts of timings, scenes and linkages for this device, answered through
            // calculationSize.
            sizeMap.put("typeId", deviceId);
            sizeMap.put("type", "DEVICE");
            mPresenter.calculationSize(sizeMap, this);
            // The kinds excluded here are the ones whose other-settings and over-time cards
            // initData hides, so no detail request is made for them.
            if (!Utils.singleSwitchElectric(dominateCode) &&
                    !"airConditioningController".equals(dominateCode) &&
                    !"cloudAirSwitch".equals(dominateCode) &&
                    !Utils.isSmartKH(dominateCode) && !"cloudWaterValve".equals(dominateCode) &&
                    !"aliyunGateway".equals(dominateCode) && !"doorLock".equals(dominateCode)) {
                mPresenter.getDeviceById(deviceId, this);
            }
        }
    }

    /**
     * Registers one callback under the canonical name of this class; onDestroy removes it with the
     * same key.
     */
    private void setMessageManager() {
        WsMessageManager.getSingleton(getApplicationContext())
                .addMessage(DeviceSetActivity.class.getCanonicalName(), new WsMessageManager.StateMachineCallBack() {
                    @Override
                    public <T> void onMessage(final T data) {
                        // The callback may arrive off the main thread, so all handling runs on the
                        // UI thread and any message closes the progress dialog.
                        runOnUiThread(() -> {
                            DialogProgressHelper.getInstance(DeviceSetActivity.this).dismissProgressDialog();
                            Timber.d("DeviceParameterActivity data" + data.toString());
                            if (data instanceof WsCommonMsg) {
                                WsCommonMsg wsCommonMsg = (WsCommonMsg) data;
                                Timber.d("DeviceParameterActivity ws---" + wsCommonMsg);
                                // Reports for any other deviceCode are logged and dropped.
                                if (!wsCommonMsg.getDeviceCode().equals(deviceCode)) {
                                    Timber.e("Device id not match: " + wsCommonMsg.getDeviceCode() + " " + deviceCode);
                                    return;
                                }
                                if (wsCommonMsg.getReported() == null) {
                                    Timber.e("Reported null");
                                } else {
                                    TbDevice td = (TbDevice) wsCommonMsg.getReported();
                                    if (!Utils.isNullOrEmpty(td)) {
                                        String action = td.getAction();
                                        if (!TextUtils.isEmpty(action)) {
                                            // Action "0" carries the full switch state and action
                                            // "6" carries only brightness; both apply to switch
                                            // kinds other than wirSwitchController.
                                            if ("0".equals(action) &&
                                                    DeviceSetActivity.this.isSwitch &&
                                                    !"wirSwitchController".equals(dominateCode)) {
                                                    setSwitchLight(td, DeviceSetActivity.this);
                                            }

                                            if ("6".equals(action) &&
                                                    DeviceSetActivity.this.isSwitch &&
                                                    !"wirSwitchController".equals(dominateCode)) {
                                                Timber.d("---AppConstant.SIX-0-- " + td);
                                                Timber.d("---AppConstant.SIX-1-- " + td.getDataBrightnessX());
                                                // setSwitchLight takes a TbDevice, so the nested
                                                // brightness data object goes through the same sync
                                                // as a full report.
                                                setSwitchLight(td.getDataBrightnessX(), DeviceSetActivity.this);
                                            }
                                        }
                                        // A report with an online flag enables or disables the key
                                        // switch; the seek bar still follows the checked state.
                                        if (!TextUtils.isEmpty(td.getIsOnline())) {
                                            DeviceSetActivity.this.isOnline = td.isOnLine();
                                            Timber.d("isOnline--------------1-  " + DeviceSetActivity.this.isOnline);
                                            DeviceSetActivity.this.sbCheckKey.setEnabled(DeviceSetActivity.this.isOnline);
                                            setSeekBarStatus();
                                        }
                                    }
                                    Timber.d("DeviceParameterActivity td---" + td);
                                    String checkX = td.getCheckX();
                                    TbDevice device = new TbDevice();
                                    String setting = deviceBySceneBean.getSetting();
                                    // For soilSensor both property entries must exist, or the
                                    // report is ignored; the report's humidity or temp part is
                                    // merged into the selected entry.
                                    if ("soilSensor".equals(deviceBySceneBean.getDominateCode())) {
                                        if (null == humidityDeviceExInfo || null == tempDeviceExInfo) {
                                            return;
                                        }
                                        if (isHumidityElseTemperature) {
                                            String humidityPropertyValue = humidityDeviceExInfo.getPropertyValue();
                                            TbDevice humidity = td.getHumidity();
                                            String settingH = setDeviceStatus(MyJson.gson.fromJson(humidityPropertyValue, TbDevice.class), humidity);
                                            if (!TextUtils.isEmpty(settingH)) {
                                                humidityDeviceExInfo.setPropertyValue(settingH);
                                            }
                                        } else {
                                            String trmpPropertyValue = tempDeviceExInfo.getPropertyValue();
                                            TbDevice temp = td.getTemp();
                                            String settingT = setDeviceStatus(MyJson.gson.fromJson(trmpPropertyValue, TbDevice.class), temp);
                                            if (!TextUtils.isEmpty(settingT)) {
                                                tempDeviceExInfo.setPropertyValue(settingT);
                                            }
                                        }
                                        // The entries are written back at index 0 for humidity and
                                        // index 1 for temperature, so the list must hold at least
                                        // two entries in that order.
                                        deviceBySceneBean.getDeviceExInfoVoList().set(0, humidityDeviceExInfo);
                                        deviceBySceneBean.getDeviceExInfoVoList().set(1, tempDeviceExInfo);
                                    } else if (!TextUtils.isEmpty(setting)) {
                                        device = MyJson.gson.fromJson(setting, TbDevice.class);
                                        // Without a check value, each kind copies only its own
                                        // thresholds, and each pair only when its X string is
                                        // present; for example a humidityProbe report with dampX
                                        // set copies damp and dry.
                                        if (TextUtils.isEmpty(checkX)) {
                                            if ("temperatureProbe".equals(dominateCode) ||
                                                    "windController".equals(dominateCode)) {
                                                if (!TextUtils.isEmpty(td.getlowX())) {
                                                    device.setHight(td.getHight());
                                                    device.setLow(td.getLow());
                                                }

                                            } else if ("humidityProbe".equals(dominateCode)) {
                                                if (!TextUtils.isEmpty(td.getDampX())) {
                                                    device.setDampX(td.getDamp());
                                                    device.setDryX(td.getDry());
                                                }

                                            } else if ("illuminanceProbe".equals(dominateCode)) {
                                                if (!TextUtils.isEmpty(td.getBrightX())) {
                                                    device.setBrightX(td.getBright());
                                                    device.setDimX(td.getDim());
                                                }

                                            } else if ("airQualityprobe".equals(dominateCode)) {
                                                if (!TextUtils.isEmpty(td.getExcellentX())) {
                                                    device.setExcellentX(td.getExcellent());
                                                    device.setSeriousX(td.getSerious());
                                                }
                                            } else if ("rainController".equals(dominateCode)) {
                                                if (!TextUtils.isEmpty(td.getSensitivityX())) {
                                                    device.setSensitivity(td.getSensitivity());
                                                }
                                                if (!TextUtils.isEmpty(td.getDelaySecondX())) {
                                                    device.setDelaySecond(td.getDelaySecond());
                                                }

                                            } else if ("windowController".equals(dominateCode) ||
                                                    "windowControllerHalf".equals(dominateCode)) {
                                                if (!TextUtils.isEmpty(td.getOverTime())) {
                                                    device.setOverTime(td.getOverTime());
                                                }
                                                if (!TextUtils.isEmpty(td.getElectric())) {
                                                    device.setElectric(td.getElectric());
                                                }
                                                if (!TextUtils.isEmpty(td.getRotationTime())) {
                                                    device.setRotationTime(td.getRotationTime());
                                                }
                                            }
                                        } else {
                                            // With a check value, an "ON" report leaves the stored
                                            // check untouched; any other value is copied, and
                                            // window controllers also copy their over-time,
                                            // current and rotation values.
                                            if ("windowController".equals(dominateCode)
                                                    || "windowControllerHalf".equals(dominateCode)) {
                                                if (!td.getCheckX().equals("ON")) {
                                                    device.setCheck(td.getCheckX());
                                                    if (!TextUtils.isEmpty(td.getOverTime())) {
                                                        device.setOverTime(td.getOverTime());
                                                    }
                                                    if (!TextUtils.isEmpty(td.getElectric())) {
                                                        device.setElectric(td.getElectric());
                                                    }
                                                    if (!TextUtils.isEmpty(td.getRotationTime())) {
                                                        device.setRotationTime(td.getRotationTime());
                                                        Timber.d("deviceBySceneBean---" + td.getRotationTime());
                                                    }
                                                }
                                            } else {
                                                if (!td.getCheckX().equals("ON")) {
                                                    device.setCheckX(td.getCheck());
                                                }
                                            }
                                        }
                                        // The current reading is copied for every kind whenever
                                        // its X string is present.
                                        if (!TextUtils.isEmpty(td.getNowX())) {
                                            device.setnowX(td.getNow());
                                        }
                                        // The merged object is serialized back into the bean, so
                                        // sub-screens opened later get the reported values.
                                        String newSetting = MyJson.gson.toJson(device);
                                        deviceBySceneBean.setSetting(newSetting);
                                    }
                                    Timber.d("deviceBySceneBean---" + String.valueOf(deviceBySceneBean));
                                }
                            }
                        });
                    }

                    // Copies the now, low, high and check values from the report into the stored
                    // object, each only when its X string is present. If nothing is stored, a new
                    // TbDevice is used. When the report is null or empty the result is the empty
                    // string, and the caller then keeps the stored property value.
                    private String setDeviceStatus(TbDevice tbDevice, TbDevice tbDevice1) {
                        Timber.d("tbDevice-0---" + tbDevice);
                        Timber.d("tbDevice-1---" + tbDevice1);
                        String objectStr = "";
                        if (Utils.isNullOrEmpty(tbDevice)) {
                            tbDevice = new TbDevice();
                        }
                        if (!Utils.isNullOrEmpty(tbDevice1)) {
                            if (!TextUtils.isEmpty(tbDevice1.getNowX())) {
                                tbDevice.setnowX(tbDevice1.getNow());
                            }
                            if (!TextUtils.isEmpty(tbDevice1.getlowX())) {
                                tbDevice.setLow(tbDevice1.getLow());
                            }
                            if (!TextUtils.isEmpty(tbDevice1.gethightX())) {
                                tbDevice.setHight(tbDevice1.getHight());
                            }
                            if (!TextUtils.isEmpty(tbDevice1.getCheckX())) {
                                tbDevice.setCheckX(tbDevice1.getCheck());
                            }
                            objectStr = MyJson.gson.toJson(tbDevice);
                            Timber.d("tbDevice-2--- " + objectStr);
                        }
                        return objectStr;
                    }

                    /**
                     * 将上报的开关与亮度状态同步到界面
                     * @param td
                     * @param mContext
                     */
                    private void setSwitchLight(TbDevice td, DeviceSetActivity mContext) {
                        // Copies open state and brightness into the activity; the key switch is
                        // set without the user flag and setProgress is not from the user, so
                        // neither sends a command.
                        Timber.d("setSwitchLight---- " + td);
                        if (!Utils.isNullOrEmpty(td)) {
                            mContext.isOpen = td.isOpen();
                            int bright = td.getBrightness();
                            mContext.lighttonerSeekbar.setEnabled(mContext.isOpen);
                            mContext.sbCheckKey.setCheckedImmediately(mContext.isOpen);
                            mContext.lighttonerSeekbar.setProgress(bright);
                        }
                    }
                });
    }

    /**
     * Turns the stored integer codes into labels through the DominateCode maps; a code with no
     * entry gives null, which a TextView shows as empty text.
     */
    private void timeSwitch() {
        time = DominateCode.timeSelectMap.get(countdownTime);
        maxTime = DominateCode.timeSelectMaxOpenMap.get(maxOpenTime);
        tvCountdown.setText(time);
        tvLongestOpen.setText(maxTime);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceTimingEvent event) {

        String refresh = event.getRefresh();
        int num = event.getNum();
        if (1 == num) {
            tvCountdown.setText(refresh);
            time = refresh;
        } else if (2 == num) {
            maxTime = refresh;
            tvLongestOpen.setText(refresh);
        } else if (3 == num) {
            tvDevicename.setText(refresh);
            toolbarTitleBlack.setText(refresh);
            deviceName = refresh;
            // The rename is also written into the passed bean, so screens opened later receive the
            // new name.
            deviceBySceneBean.setDeviceName(refresh);
            //刷新数据采集
            EventBus.getDefault().post(new CollectRefushEvent("collectshow"));
            EventBus.getDefault().post(new DeviceEvent(refresh, null, 3));
            // When the intent carried data_switch, only the switch screen's event is posted;
            // otherwise the telecontrol, abstract, environment and security screens are told.
            if (!Utils.isNullOrEmpty(dataSwitchType)) {
                EventBus.getDefault().post(new SwitchEvent("", refresh, null, null));
            } else {
                EventBus.getDefault().post(new TelCustomEvent("", refresh));
                EventBus.getDefault().post(new TelecontrolEvent(refresh));
                EventBus.getDefault().post(new AbstractEvent("", refresh));
                EventBus.getDefault().post(new EnvironConditionerEvent("", refresh));
                EventBus.getDefault().post(new DeviceSecurityEvent(1, refresh));
            }
            SpUtils.saveString("doorLock------", refresh);
        } else if (4 == num) {
            // One room label text is replaced by another before it is shown and broadcast.
            if ("不设房间".equals(refresh)) {
                refresh = "未设置房间";
            }
            tvRoomname.setText(refresh);
            // The room id is read from saved preferences, not from the event, so the room screen
            // must save it before posting.
            String roomId = SpUtils.getString("roomId", "");

            deviceBySceneBean.setRoomId(roomId);
            EventBus.getDefault().post(new DeviceEvent(refresh, null, 4));
            EventBus.getDefault().post(new EnvironConditionerEvent(refresh, ""));
            EventBus.getDefault().post(new AbstractEvent(refresh, ""));
            EventBus.getDefault().post(new SavePositionEvent(null, null, refresh));
            EventBus.getDefault().post(new TelCustomEvent(refresh, ""));
            EventBus.getDefault().post(new TelecontrolEvent(refresh));
            EventBus.getDefault().post(new CollectRefushEvent("collectshow"));
            EventBus.getDefault().post(new DeviceSecurityEvent(2, refresh));
            EventBus.getDefault().post(new SwitchEvent(refresh, null, roomId, null));
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            StudyDeviceEvent success = new StudyDeviceEvent("studysuccess", false, -1, -1, "");
            EventBus.getDefault().post(success);
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * This and the other empty contract callbacks below ignore their results on this screen.
     */
    @Override
    public void timingListByType(List<TimingBean> deviceTimingBean) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> list) {
        if (!Utils.isNullOrEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getDeviceId().equals(deviceId)) {
                    countdownTime = list.get(i).getCountdownTime();
                    maxOpenTime = list.get(i).getMaxOpenTime();
                }
                timeSwitch();
            }

        }
    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getDeviceById(DeviceBySceneBean deviceBySceneBean) {
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            if (cardViewElectric.getVisibility() == View.VISIBLE) {
                setSwitchElectric(deviceBySceneBean);
            }
            mDeviceBySceneBean = deviceBySceneBean;
            countdownTime = deviceBySceneBean.getCountdownTime();
            maxOpenTime = deviceBySceneBean.getMaxOpenTime();
            timeSwitch();
            resetStatus = mDeviceBySceneBean.getResetState();
            tvImgDeviceReloadElectric.setText(DominateCode.deviceReloadElectricMap.get(resetStatus));
            String switchState = deviceBySceneBean.getDeviceSwitchState();
            String functionTime = deviceBySceneBean.getFunctionTime();
            closeOvertimeTime = deviceBySceneBean.getCloseOvertimeTime();
            openOvertimeTime = deviceBySceneBean.getOpenOvertimeTime();
            // An over-time of 0 hours shows the off text; 3 shows "3小时".
            String closeOverTime = closeOvertimeTime == 0 ? "关闭" : closeOvertimeTime + "小时";
            String openOverTime = openOvertimeTime == 0 ? "关闭" : openOvertimeTime + "小时";
            // State "0" enables the run-time and open-over-time rows and locks the close rows; "1"
            // does the reverse; "2" hides the whole over-time card.
            if (!TextUtils.isEmpty(switchState)) {
                if ("0".equals(switchState)) {
                    rlDeviceCloseTime.setSelected(true);
                    rlDeviceCloseOvertime.setSelected(true);
                    viewDeviceCloseTime.setVisibility(View.GONE);
                    rlDeviceCloseTime.setEnabled(false);
                    rlDeviceCloseOvertime.setEnabled(false);
                    rlDeviceRunTime.setEnabled(true);
                    rlDeviceRunTime.setSelected(false);
                    rlDeviceOpenOvertime.setEnabled(true);
                    if (!TextUtils.isEmpty(functionTime)) {
                        tvImgDeviceRunTime.setText(functionTime);
                    }
                    tvImgDeviceCloseTime.setText("");
                    tvImgDeviceOpenOvertime.setText(openOverTime);
                } else if ("1".equals(switchState)) {
                    rlDeviceRunTime.setSelected(true);
                    rlDeviceOpenOvertime.setSelected(true);
                    viewDeviceRunTime.setVisibility(View.GONE);
                    viewDeviceOpenOvertime.setVisibility(View.GONE);
                    rlDeviceRunTime.setEnabled(false);
                    rlDeviceOpenOvertime.setEnabled(false);
                    rlDeviceCloseTime.setEnabled(true);
                    rlDeviceCloseTime.setSelected(false);
                    rlDeviceCloseOvertime.setEnabled(true);
                    if (!TextUtils.isEmpty(functionTime)) {
                        tvImgDeviceCloseTime.setText(functionTime);
                    }
                    tvImgDeviceRunTime.setText("");
                    tvImgDeviceCloseOvertime.setText(closeOverTime);
                } else if ("2".equals(switchState)) {
                    cardViewOverTime.setVisibility(View.GONE);
                }
            }
            //是否快捷启动
            if (deviceBySceneBean.isSwitchgear()) {
                rlHomeFast.setVisibility(View.VISIBLE);
            } else {
                rlHomeFast.setVisibility(View.GONE);
            }
            // The checked state is set before this call attaches its listener.
            sbHomeFastCheck.setChecked(deviceBySceneBean.isShortcut());
            sbHomeFastCheck.setOnCheckedChangeListener((o, b) -> {

                if (mPresenter != null) {
                    // Turning the shortcut on adds it for the house floor with the device's id and
                    // code; turning it off deletes it by deviceId.
                    if (b) {
                        Map<String, Object> param = new HashMap<>();

                        param.put("userId", SpUtils.getString("userId", ""));
                        param.put("houseId", houseId);
                        param.put("domainType", "FLOOR");
                        if (null != DeviceSetActivity.this.deviceBySceneBean) {
                            param.put("domainId", mDeviceBySceneBean.getFloorId());
                        }
                        param.put("type", "device");
                        param.put("typeId", mDeviceBySceneBean.getDeviceId());
                        param.put("typeNo", mDeviceBySceneBean.getDeviceCode());
                        mPresenter.addHomeFastControl(param);
                    } else {
                        mPresenter.delHomeFastControl(deviceId);

                    }
                }


            });

        }
    }

    /**
     * Fills the electric rows from the bean; an exception anywhere is swallowed and leaves the
     * remaining rows as they were.
     */
    private void setSwitchElectric(DeviceBySceneBean deviceBySceneBean) {
        try {

            if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
                String overcurrent = deviceBySceneBean.getOvercurrent();//过流
                String overpressure = deviceBySceneBean.getOverpressure();//过压
                String undervoltage = deviceBySceneBean.getUndervoltage();//欠压
                String valMethod = deviceBySceneBean.getValMethod();//计价方式
                String buttonDisplay = deviceBySceneBean.getButtonDisplay();//按钮展示
                if (!TextUtils.isEmpty(overcurrent)) {
                    tvOverCurrent.setText(overcurrent.concat("A"));
                }
                // The voltage range is shown only when both limits exist; undervoltage "180" and
                // overpressure "260" give "180-260V".
                if (!TextUtils.isEmpty(undervoltage) && !TextUtils.isEmpty(overpressure)) {
                    tvOverUnderVoltage.setText(undervoltage.concat("-")
                            .concat(overpressure).concat("V"));
                }
                if (!TextUtils.isEmpty(buttonDisplay)) {
                    tvButtonShow.setText(DominateCode.electricButtonTypeMap.get(buttonDisplay));
                }
                String elePrice = deviceBySceneBean.getElePrice();
                // fixedPrice with price "0.6" shows "固定电价(0.6元/度)"; peakValleyPrice uses its
                // mapped label; a missing method shows the not-set string; fixedPrice without a
                // price leaves the label as it was.
                if (!TextUtils.isEmpty(valMethod)) {
                    if (TextUtils.equals("fixedPrice", valMethod) && !TextUtils.isEmpty(elePrice)) {
                        String electricPriceText = "固定电价(" + elePrice + "元/度)";
                        tvElectricPriceSet.setText(electricPriceText);
                    } else if (TextUtils.equals("peakValleyPrice", valMethod)) {
                        tvElectricPriceSet.setText(DominateCode.electricPriceSetMap.get(valMethod));
                    }
                } else {
                    tvElectricPriceSet.setText(R.string.smarthome_electric_not_set);
                }
            }
        } catch (Throwable t) {
        }
    }

    @Override
    public void setCollectDeviceSuccess(int id, String str, boolean collect) {

    }

    @Override
    public void usableIrcode(List<String> usableIRCodes) {

    }

    @Override
    public void deviceReset(String responseMsg) {

    }

    @Override
    public void calculationSize(CalculationBean calc) {
        Object timingCount = calc.getTimingCount();
        Object sceneCount = calc.getSceneCount();
        Object linkageCount = calc.getLinkageCount();
        timingCount = timingCount == null ? 0 : timingCount;
        sceneCount = sceneCount == null ? 0 : sceneCount;
        linkageCount = linkageCount == null ? 0 : linkageCount;
        tvTiming.setText(String.valueOf(timingCount));
        tvBelongScene.setText(String.valueOf(sceneCount).concat("个"));
        tvBelongLink.setText(String.valueOf(linkageCount).concat("个"));
    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> list) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> list) {

    }

    @Override
    public void showMessage(String message) {
        // Empty messages are ignored.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if ("200".equals(message)) {
        }
    }

    @Override
    public void showLoading() {
        DialogProgressHelper.getInstance(DeviceSetActivity.this).showProgressDialog(DeviceSetActivity.this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(DeviceSetActivity.this).dismissProgressDialog();
    }

    @Override
    public void queryProbe(QueryPeodeDataBean locationData) {

    }

    @Override
    public void queryProbeVo(LineDataVO lineDataVO) {

    }

    @Override
    public void getCenterContent(FirmWareBean firmWareBean) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @OnClick({R2.id.rl_over_current, R2.id.rl_over_under_voltage, R2.id.rl_button_show, R2.id.rl_electric_price_set, R2.id.rl_electric_statistic
            , R2.id.rl_leftsure_black, R2.id.rl_device, R2.id.rl_room, R2.id.rl_timing, R2.id.rl_countdown, R2.id.rl_longest_open
            , R2.id.rl_parameter, R2.id.rl_window_parameter, R2.id.rl_calibration, R2.id.rl_share, R2.id.rl_device_bind_switch
            , R2.id.rl_belong_scene, R2.id.rl_belong_link, R2.id.rl_sensitivity, R2.id.rl_delay
            , R2.id.rl_key_set, R2.id.rl_wifi_open_set, R2.id.rl_wifi_set
            , R2.id.rl_device_update_201, R2.id.rl_device_update_301, R2.id.rl_device_reload_electric
            , R2.id.rl_device_open_overtime, R2.id.rl_device_close_overtime})
    public void onViewClicked(View view) {
        // One handler serves every listed row, dispatching by view id.
        int id = view.getId();
        // The toolbar back posts a StudyDeviceEvent before finishing, the same event the back key
        // posts.
        if (id == R.id.rl_leftsure_black) {
            StudyDeviceEvent success = new StudyDeviceEvent("studysuccess", false, -1, -1, "");
            EventBus.getDefault().post(success);
            finish();
        } else if (id == R.id.rl_device) {   //设备名称

            // A negative request code makes this behave like startActivity, so no result comes
            // back; the new name returns through DeviceTimingEvent.
            startActivityForResult(new Intent(this, DeviceUpdateActivity.class)
                    .putExtra("data", deviceBySceneBean), -1);
        } else if (id == R.id.rl_room) {  //房间
            startActivity(new Intent(this, DeviceRoomActivity.class)
                    .putExtra("data", deviceBySceneBean));
        } else if (id == R.id.rl_timing) {  //定时
            startActivity(new Intent(this, SceneTimingActivity.class)
                    .putExtra("data", deviceBySceneBean)
            );
        } else if (id == R.id.rl_countdown) {  //倒计时

            // The countdown screen gets the current label under "map"; the longest-open screen
            // below gets it under "code" with a type label.
            startActivity(new Intent(this, DeviceCountDownActivity.class)
                    .putExtra("data", deviceBySceneBean)
                    .putExtra("map", time)
            );
        } else if (id == R.id.rl_longest_open) {  //最长开启

            startActivity(new Intent(this, DeviceCountDownActivity.class)
                    .putExtra("data", deviceBySceneBean)
                    .putExtra("code", maxTime)
                    .putExtra("type", "最长开启")
            );
        } else if (id == R.id.rl_parameter) {  //参数
            Intent parameterIntent = new Intent(this, DeviceParameterActivity.class)
                    .putExtra("type", "parameter")
                    .putExtra("data", deviceBySceneBean);
            // Parameter and calibration screens for soilSensor also get the humidity flag, so they
            // edit the same property as this screen.
            if ("soilSensor".equals(deviceBySceneBean.getDominateCode())) {
                parameterIntent.putExtra("isHumidity", isHumidityElseTemperature);
            }
            startActivity(parameterIntent);
        } else if (id == R.id.rl_calibration) {  //校准
            Intent calibrationIntent = new Intent(this, DeviceParameterActivity.class)
                    .putExtra("type", "calibration")
                    .putExtra("data", deviceBySceneBean);
            if ("soilSensor".equals(deviceBySceneBean.getDominateCode())) {
                calibrationIntent.putExtra("isHumidity", isHumidityElseTemperature);
            }
            startActivity(calibrationIntent);
        } else if (id == R.id.rl_sensitivity) {  // 灵敏度设置
            startActivity(new Intent(this, DeviceParameterActivity.class)
                    .putExtra("type", "sensitivity")
                    .putExtra("data", deviceBySceneBean)
            );

        } else if (id == R.id.rl_delay) {  //延时
            startActivity(new Intent(this, DeviceParameterActivity.class)
                    .putExtra("type", "delay")
                    .putExtra("data", deviceBySceneBean)
            );
        } else if (id == R.id.rl_share) {  //分享
            // The share picture comes from devicePicMap; an id of 0 stops the share before
            // anything is built.
            int i = (int) DominateCode.devicePicMap.get(dominateCode);
            if (i == 0) {
                return;
            }
            Bitmap weiboBitmap = BitmapFactory.decodeResource(getResources(), i);
            UMImage image = new UMImage(this, CommonUtils.narrowBitmapAndWhiteBg(weiboBitmap));
            image.compressFormat = Bitmap.CompressFormat.JPEG;
            UMMin umMin = new UMMin("https://www.baidu.com");
            // The mini-program path query carries the house code, device code, user, device name,
            // id, class name, user id and server URL.
            String url = "/pages/index/index?houseCode=" + SpUtils.getString("houseCode", "") + "&TypeNo=" + deviceCode
                    + "&userName=" + SpUtils.getString("userName", "") + "&deviceName=" + deviceName + "&deviceId=" + deviceId + "&className=" + className + "&userId=" + SpUtils.getString("userId", "")
                    + "&isEffect=" + 0 + "&deviceMac=" + "" + "&domain=" + Api.getServerHttpUrl();
            Timber.e(url);
            umMin.setPath(url);//小程序分享路径
            //微信原始 id
            umMin.setUserName("YOUR_MINI_PROGRAM_ID");
            //小程序消息封面图片
            umMin.setThumb(image);
            //小程序页面标题
            umMin.setTitle("一起来用智能家居");
            //小程序描述
            umMin.setDescription("一起来用智能家居");
            // The preview build of the mini-program is used only when the saved miniprogram
            // setting is "preview".
            if (SpUtils.getString("miniprogram", "minirelease").equals("preview")) {
                Config.setMiniPreView();
            }
            // Shares to the WEIXIN platform; start, success, failure and cancel are reported
            // through shareListener.
            new ShareAction(this).withMedia(umMin)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        } else if (id == R.id.rl_device_bind_switch) {  //绑定按钮
            startActivity(new Intent(this, DeviceBindSwitchActivity.class)
                    .putExtra("data", deviceBySceneBean).putExtra("type", "device"));
        } else if (id == R.id.rl_belong_link) {  //所属联动
            // Both belonging rows open the same screen; the type label picks linkages or scenes.
            startActivity(new Intent(this, DeviceBelongSceneActivity.class)
                    .putExtra("type", "所属联动")
                    .putExtra("data", (Serializable) belongLinkData)
                    .putExtra("deviceId", deviceId));
        } else if (id == R.id.rl_belong_scene) {  //所属场景
            startActivity(new Intent(this, DeviceBelongSceneActivity.class)
                    .putExtra("type", "所属场景")
                    .putExtra("data", (Serializable) belongLinkData)
                    .putExtra("deviceId", deviceId)
            );
        } else if (id == R.id.rl_window_parameter) {  //窗户控制器参数
            startActivity(new Intent(this, DeviceParameterActivity.class)
                    .putExtra("type", "windowController")
                    .putExtra("data", deviceBySceneBean)
            );
        } else if (id == R.id.rl_key_set) {  //按键设置
            // The key set and network open-set rows open the same screen, told apart by type "0"
            // or "1"; only the key set also sends the dominateCode.
            startActivity(new Intent(DeviceSetActivity.this, DeviceKeySetActivity.class)
                    .putExtra("type", "0")
                    .putExtra("deviceId", deviceId)
                    .putExtra("deviceType", deviceType)
                    .putExtra("dominateCode", dominateCode)
            );
        } else if (id == R.id.rl_wifi_open_set) {
            startActivity(new Intent(DeviceSetActivity.this, DeviceKeySetActivity.class)
                    .putExtra("type", "1")
                    .putExtra("deviceId", deviceId)
                    .putExtra("deviceType", deviceType));
        } else if (id == R.id.rl_wifi_set) { //配网
            // The device remark is passed as the MAC for network setup.
            startActivity(new Intent(DeviceSetActivity.this, ChooseWifiDeviceActivity.class)
                    .putExtra("mac", remark));
        } else if (id == R.id.rl_device_update_201) {  //固件升级
            // Firmware update is refused with a toast while the server copy reports the device
            // offline; the H201 or H301 type and its current version go to the control screen.
            fireWareType = "H201";
            if (!mDeviceBySceneBean.isOnLine()) {
                ToastUtil.shortToast(mContext, R.string.device_off_line);
                return;
            }
            startCenterControl(fireWareType, mDeviceBySceneBean.getH201Version());
        } else if (id == R.id.rl_device_update_301) {  //固件升级
            fireWareType = "H301";
            if (!mDeviceBySceneBean.isOnLine()) {
                ToastUtil.shortToast(mContext, R.string.device_off_line);
                return;
            }
            startCenterControl(fireWareType, mDeviceBySceneBean.getH301Version());
        } else if (id == R.id.rl_device_reload_electric) {
            // The reset screen gets the reset parameters plus deviceType "device" and answers in
            // onActivityResult under DEVICE_RESULT_RESET_STATUS.
            Intent intent = new Intent(this, SceneExceptionActivity.class);
            Map<String, Object> params = setDeviceReset();
            params.put("deviceType", "device");
            intent.putExtra("map", (Serializable) params);
            intent.putExtra("dominateCode", dominateCode);
            startActivityForResult(intent, DEVICE_RESULT_RESET_STATUS);
        } else if (id == R.id.rl_device_close_overtime) {
            // The over-time rows pass a type label and the current hours; the int overload of
            // startCenterControl is chosen.
            startCenterControl("关闭", closeOvertimeTime);
            Timber.d("closeOvertimeTime=======%s", closeOvertimeTime);
        } else if (id == R.id.rl_device_open_overtime) {
            startCenterControl("打开", openOvertimeTime);
            Timber.d("openOvertimeTime=======%s", openOvertimeTime);
        } else if (id == R.id.rl_over_current) {
            //过流
            startActivity(new Intent(DeviceSetActivity.this, OverCurrentActivity.class)
                    .putExtra("map", mDeviceBySceneBean)
            );
        } else if (id == R.id.rl_over_under_voltage) {
            //过压欠压
            startActivity(new Intent(DeviceSetActivity.this, OverUnderVoltageActivity.class)
                    .putExtra("map", mDeviceBySceneBean)
            );
        } else if (id == R.id.rl_button_show) {
            //按钮展示
            startActivity(new Intent(DeviceSetActivity.this, ButtonShowActivity.class)
                    .putExtra("map", mDeviceBySceneBean)
            );
        } else if (id == R.id.rl_electric_price_set) {
            //电价设置
            startActivity(new Intent(DeviceSetActivity.this, ElectricPriceSetActivity.class)
                    .putExtra("map", mDeviceBySceneBean)
            );
        } else if (id == R.id.rl_electric_statistic) {
            //用电量统计
            startActivity(new Intent(DeviceSetActivity.this, ElectricStatisticActivity.class)
                    .putExtra("map", mDeviceBySceneBean)
            );
        }
    }

    /**
     * Firmware overload: the parameter map goes under "map" and the version string is passed
     * separately as responseMsg.
     */
    private void startCenterControl(String deviceType, String version) {
        Map<String, Object> params = firmWareUpdate(deviceType, version);
        startActivity(new Intent(this, CenterControlActivity.class)
                .putExtra("map", (Serializable) params)
                .putExtra("responseMsg", version));
    }

    /**
     * Over-time overload: passes the deviceId, type label and hour count as plain extras.
     */
    private void startCenterControl(String type, int time) {
        Timber.d("----%s%s", type, time);
        startActivity(new Intent(this, CenterControlActivity.class)
                .putExtra("deviceId", deviceId)
                .putExtra("type", type)
                .putExtra("time", time));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DEVICE_RESULT_RESET_STATUS && resultCode == 10) {
            resetStatus = data.getStringExtra("resetState");
            resultResetStatus = resetStatus;
            Timber.d("onActivityResult---- %s", resetStatus);
            tvImgDeviceReloadElectric.setText(DominateCode.deviceReloadElectricMap.get(resetStatus));
        }

    }

    /**
     * The version is not in this map; the firmware overload passes it as its own extra.
     */
    private Map<String, Object> firmWareUpdate(String deviceType, String version) {
        Map<String, Object> data = new HashMap<>(5);
        data.put("deviceId", deviceId);
        data.put("deviceCode", deviceCode);
        data.put("userId", SpUtils.getString("userId", ""));
        data.put("deviceType", deviceType);
        return data;
    }

    /**
     * Sends the current reset state, which is the intent value, the latest server value or the
     * last returned result.
     */
    private Map<String, Object> setDeviceReset() {
        Map<String, Object> data = new HashMap<>(4);
        data.put("deviceId", deviceId);
        data.put("deviceCode", deviceCode);
        data.put("userId", SpUtils.getString("userId", ""));
        data.put("resetState", resetStatus);
        return data;
    }

    /**
     * Pads the toolbar as a title bar with a white navigation bar; on devices with a navigation
     * bar a second init turns it black.
     */
    private void InitImmersionbar() {
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }

    }

    /**
     * Reports share outcomes with long toasts; the failure toast adds the error message and the
     * start callback does nothing.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(DeviceSetActivity.this, "成功了", Toast.LENGTH_LONG).show();


        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {


            Toast.makeText(DeviceSetActivity.this, "失败了" + t.getMessage(), Toast.LENGTH_LONG).show();


        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

            Toast.makeText(DeviceSetActivity.this, "取消了", Toast.LENGTH_LONG).show();


        }
    };


}
