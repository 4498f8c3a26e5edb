/*
 * Shows and controls one air-conditioner style environment device. The device comes either from
 * the intent's "data" extra or, failing that, from a presenter lookup by "deviceId"; its JSON
 * "setting" is parsed into the shared tbDevice model and drawn by initTbDevice. User input from
 * the switch, the arc seek bar, the plus/minus buttons and the bottom-sheet pickers for mode, wind
 * speed and wind direction goes out as websocket commands through WsMessageManager, and the screen
 * is redrawn before any reply arrives. Websocket reports whose typeId matches deviceId are merged
 * back in. On destroy the websocket callback is removed, and if the user operated the device a
 * usage record is sent through the presenter.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import cn.jaltevio.smarthome.mvp.http.api.WsCommonEvent;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.FloorListBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.CollectDeviceEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceFragmentRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.EnvironConditionerEvent;
import cn.jaltevio.smarthome.mvp.http.event.StudyDeviceEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.RoomChangeFloorAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.gcssloop.widget.ArcSeekBar;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 空气环境
 */
public class DeviceEnvironConditionerDetailActivity extends BaseSupportActivity<DeviceTypePresenter> implements DeviceTypeContract.View {
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.rl_title_black)
    RelativeLayout rlTitleBlack;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.tv_environmentTypeName)
    TextView tvEnvironmentTypeName;

    @BindView(R2.id.sb_check)
    KiCustomGroupView sbCheck;
    @BindView(R2.id.tv_currentTemperature)
    TextView tvCurrentTemperature;
    @BindView(R2.id.iv_minus)
    ImageView ivMinus;
    @BindView(R2.id.iv_plus)
    ImageView ivPlus;
    @BindView(R2.id.tv_environmentNow)
    TextView tvEnvironmentNow;
    @BindView(R2.id.arcSeekBar)
    ArcSeekBar arcSeekBar;

    @BindView(R2.id.rl_temperaAdjust)
    RelativeLayout rlTemperaAdjust;

    @BindView(R2.id.img_countDown)
    ImageView imgCountDown;
    @BindView(R2.id.tv_minus)
    TextView tvMinus;
    @BindView(R2.id.tv_plus)
    TextView tvPlus;
    @BindView(R2.id.img_wind_speed)
    ImageView imgWindSpeed;

    @BindView(R2.id.tv_wind_speed)
    TextView tvWindSpeed;
    @BindView(R2.id.ll_windSpeed)
    LinearLayout llWindSpeed;
    @BindView(R2.id.img_mode)
    ImageView imgMode;
    @BindView(R2.id.tv_mode)
    TextView tvMode;

    @BindView(R2.id.ll_mode)
    LinearLayout llMode;
    @BindView(R2.id.img_wind_direction)
    ImageView imgWindDirection;
    @BindView(R2.id.tv_wind_direction)
    TextView tvWindDirection;
    @BindView(R2.id.ll_windDirection)
    LinearLayout llWindDirection;
    @BindView(R2.id.ll_advice)
    LinearLayout llAdvice;
    @BindView(R2.id.img_setting)
    ImageView imgSetting;
    @BindView(R2.id.ll_setting)
    LinearLayout llSetting;

    @BindView(R2.id.tv_deviceName)
    TextView tvDeviceName;
    /**
     * Read from shared preferences in initData and sent as "houseId" in the usage record built in
     * onDestroy.
     */
    private String houseId;
    private String roomName;
    private String deviceName;
    private String className;
    private String deviceCode;
    private String delay;
    private String setting;
    private DeviceBySceneBean deviceBySceneBean;
    private String deviceId;
    /**
     * Local mirror of the device state. initDataSwitch replaces it with the parsed setting JSON,
     * sendWs writes each changed field into it, and websocket reports merge into it; the
     * temperature comparison in the message handler and onDealTimeout read it back.
     */
    private TbDevice tbDevice = new TbDevice();
    /**
     * Last whole-degree set temperature parsed in initTbDevice; it is what the arc seek bar is
     * moved to.
     */
    private int temperProgress;
    private Disposable subscription;
    /**
     * 用于没网络时不让拖动
     */
    boolean isonLine;
    private String tempurature;
    /**
     * Fresh UUID for each user switch toggle. When a websocket switch report echoes this id, the
     * handler drops it so the screen does not redraw its own command.
     */
    private String requestId;
    /**
     * Type tag that sendWs recognises as a temperature command, used by the debounced drag and by
     * the plus/minus buttons.
     */
    private final String tempX = "tempX";
    /**
     * Mirrors the on/off state. While false, the arc seek bar swallows touches, plus/minus only
     * show a toast, and the mode, wind speed and wind direction rows are disabled with their
     * normal image sets.
     */
    private boolean isSbCheck;
    private String mode;
    private String switchX;
    /**
     * Picker created by initBottomDialog; a new one is built on each open and dismissed after an
     * item is chosen.
     */
    private Dialog bottomDialog;
    /**
     * 倒计时的个数
     */
    private long countTime;
    private CountDownTimer timerWs;
    boolean isByuser;
    /**
     * Cancelled in onDestroy when non-null.
     */
    private CountDownTimer timer;
    /**
     * Wind speed level counted from 1: a parsed speed of 0 is stored as 1, so picker row
     * windSpeeds - 1 is preselected. For example, "3" gives 3, and row 2 is checked.
     */
    private int windSpeeds;
    /**
     * Mode parsed as an int. Modes above 3 share one label and one picker row. initBottomDialog
     * rewrites 7 to 4 in place.
     */
    private int modeNum;
    /**
     * Wind direction as a picker row index. Device values above 4 are lowered by 1, so device 6
     * becomes row 5.
     */
    private int windDirectionNum;
    /**
     * 添加常用设备用
     */
    private int positions;
    /**
     * Set by any user action. When true, onDestroy sends the usage record.
     */
    private boolean isOperator;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view of DeviceTypeModule and
        // injects the presenter.
        DaggerDeviceTypeComponet
                .builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource the base activity inflates for this screen.
        return R.layout.smarthome_layout_device_environment_conditioner;
    }

    /**
     * Takes the device from the intent, fetches it when only an id was passed, wires the switch,
     * arc seek bar and debounce pipeline, then registers for websocket reports.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //----------显示传入的
        deviceBySceneBean =(DeviceBySceneBean) getIntent().getSerializableExtra("data");
        deviceId = getIntent().getStringExtra("deviceId");
        houseId = SpUtils.getString("houseId", "");

        toolbarTitleBlack.setText(R.string.smarthome_environment);
        positions = getIntent().getIntExtra("position", -1);
        // With no bean in the intent, the device is fetched by id. The result comes back through
        // getDeviceById, which runs initDataSwitch. Without an id as well, the screen keeps its
        // default values.
        if (Utils.isNullOrEmpty(deviceBySceneBean)) {
            if (!TextUtils.isEmpty(deviceId)) {
                if (mPresenter != null) {
                    mPresenter.getDeviceById(deviceId, this);
                }
            }
        } else {
            initDataSwitch(deviceBySceneBean);
        }

        //-------------透明状态栏
        InitImmersionbar();

        // The switch listener sends the new on/off state and redraws the screen without touching
        // the switch view again. onDealTimeout resyncs the model from the switch when no reply
        // arrives in time.
        sbCheck.setCustomCheckedChangedListener(new KiCustomGroupView.CustomCheckedChangedListener() {
            @Override
            public void onCustomCheckedChanged(CompoundButton buttonView, boolean isChecked, boolean fromUser) {
                // Every sending path repeats this gate: it goes ahead only when isonLine is true
                // and the stored "isOnline" preference is not "750", with "755" as the default
                // when nothing is stored.
                WsCommonEvent.isOnline(isonLine, DeviceEnvironConditionerDetailActivity.this);
                if (isonLine && !SpUtils.getString("isOnline", "755").equals("750")) {
                    isOperator = true;
                    // Changes the listener reports as not from the user send nothing, so state set
                    // from code is not sent back to the device.
                    if (fromUser) {
                        EventBus.getDefault().post(new StudyDeviceEvent("", isChecked,  positions,-1 , ""));
                        EventBus.getDefault().post(new CollectDeviceEvent("", isChecked,  positions,-1 , ""));
                        WsCommonMsg<TbDevice, TbDevice> msg = new WsCommonMsg<>();
                        msg.setDeviceCode(deviceCode);
                        msg.setmView(sbCheck);
                        TbDevice tbDevices = new TbDevice();
                        tbDevices.setOpen(isChecked);
                        msg.setDesired(tbDevices);
                        requestId = UUID.randomUUID().toString();
                        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDetailDevice(msg, deviceCode, deviceId,requestId);
                        // Passes "switch" so initTbDevice leaves the switch view alone while it
                        // updates isSbCheck and the enabled state of the rows.
                        tbDevice.setOpen(isChecked);
                        initTbDevice(tbDevice, "switch");
                        isSbCheck = isChecked;
                        Timber.d("isChecked-----" + isChecked);
                    }
                }
            }

            @Override
            public void onDealTimeout() {
                Timber.d("onDealTimeout" + isSbCheck);
                // Copies the switch's current checked state back into the model. The empty
                // fromType also resets the switch view and the arc progress from tbDevice.
                tbDevice.setOpen(sbCheck.isChecked());
                initTbDevice(tbDevice, "");
            }
        });

        //开关关闭时不能拖动
        arcSeekBar.setOnTouchListener((v, event) -> {

            if (!isSbCheck) {
                Timber.d("onTouch---------");
                return true;
            } else {
                return false;
            }


        });
        //防抖动操作
        ObservableOnSubscribe<Integer> oos = emitter -> arcSeekBar.setOnProgressChangeListener(new ArcSeekBar.OnProgressChangeListener() {
            @Override
            public void onProgressChanged(ArcSeekBar seekArc, int progress, boolean fromUser) {
                WsCommonEvent.isOnline(isonLine, DeviceEnvironConditionerDetailActivity.this);
                if (isonLine && !SpUtils.getString("isOnline", "755").equals("750")) {
                    if (fromUser) {
                        isByuser = fromUser;
                        emitter.onNext(progress);

                        tvCurrentTemperature.setText(progress + "℃");

                    }
                }
            }

            @Override
            public void onStartTrackingTouch(ArcSeekBar seekArc) {
            }

            @Override
            public void onStopTrackingTouch(ArcSeekBar seekArc) {
            }
        });
        // Only a value followed by 500 ms without another drag step is sent. For example, dragging
        // 20→24 within 300 ms and then stopping sends only 24. observeOn brings the send back to
        // the main thread, because debounce emits on another scheduler.
        Observable.create(oos)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(progress -> {
                    sendWs(progress, tempX);
                });


        // Registration runs last, after the switch and seek bar listeners exist, so a report can
        // be drawn as soon as it arrives.
        setMessageManager();
    }

    /**
     * Copies identity, name and room fields from the bean into fields and views, and draws the
     * state from its JSON setting. A null or empty bean changes nothing.
     */
    private void initDataSwitch(DeviceBySceneBean deviceBySceneBean) {

        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            Timber.d("deviceBySceneBean---%s", deviceBySceneBean);
            isonLine = deviceBySceneBean.isOnLine();
            deviceCode = deviceBySceneBean.getDeviceCode();
            deviceId = deviceBySceneBean.getDeviceId();
            deviceName = deviceBySceneBean.getDeviceName();

            roomName = deviceBySceneBean.getRoomName();
            // Without a room name, a fixed placeholder text is shown.
            tvEnvironmentTypeName.setText(TextUtils.isEmpty(roomName) ? "未设置房间" : roomName);


            className = deviceBySceneBean.getClassName();

            // An empty device name falls back to the class name for both the name label and the
            // toolbar title.
            tvDeviceName.setText(TextUtils.isEmpty(deviceName) ? className : deviceName);
            toolbarTitleBlack.setText(TextUtils.isEmpty(deviceName) ? className : deviceName);

            delay = deviceBySceneBean.getDelay();
            // A non-empty delay shows the countdown icon; websocket reports can toggle it later.
            if (!TextUtils.isEmpty(delay)) {
                imgCountDown.setVisibility(View.VISIBLE);
            } else {
                imgCountDown.setVisibility(View.GONE);
            }

            setting = deviceBySceneBean.getSetting();
            if (!TextUtils.isEmpty(setting)) {
                // Replaces the model wholesale. The empty fromType lets initTbDevice set both the
                // switch view and the arc position.
                tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                initTbDevice(tbDevice, "");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setMessageManager() {
        // Registered under the class's canonical name; onDestroy removes it under the same key.
        WsMessageManager.getSingleton(getApplicationContext()).addMessage(DeviceEnvironConditionerDetailActivity.class.getCanonicalName(), new WsMessageManager.StateMachineCallBack() {

            @Override
            public <T> void onMessage(T entity) {
                // Hops to the UI thread because the handler changes views and the fields shared
                // with click handlers.
                runOnUiThread(() -> {
                    if (entity instanceof WsCommonMsg) {
                        WsCommonMsg md = (WsCommonMsg) entity;
                        // Only reports whose typeId equals this deviceId are handled; anything
                        // else is logged.
                        if (!TextUtils.isEmpty(md.getTypeId()) && md.getTypeId().equals(deviceId)) {
                            if (md.getReported() == null) {
                                Timber.e("Reported null");
                            } else {
                                // Any report carrying a reported state marks the device online,
                                // which opens the send gates.
                                isonLine = true;
                                TbDevice tbDevices = (TbDevice) md.getReported();
                                Timber.d("onMessage 空调控制界面----%s", tbDevices);

                                TbDevice.DelayBean bDelay = tbDevices.getDelay();
                                if (!Utils.isNullOrEmpty(bDelay)) {
                                    String cron = bDelay.getCron();
                                    Timber.d("onMessage deviceDetail delayBean---" + bDelay + "---" + cron);
                                    if (!TextUtils.isEmpty(cron)) {
                                        // Only the exact strings "false" and "true" hide or show
                                        // the countdown icon; any other cron value leaves it as it
                                        // is.
                                        if (cron.equals("false")) {
                                            imgCountDown.setVisibility(View.GONE);
                                        } else if (cron.equals("true")) {
                                            imgCountDown.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }

                                // Posts "finish" events with position -1 and a device-list refresh
                                // for every matching report, before the branches below, some of
                                // which may return early.
                                EventBus.getDefault().post(new StudyDeviceEvent("", false,  -1,countTime, "finish"));
                                EventBus.getDefault().post(new CollectDeviceEvent("", false,  -1,countTime, "finish"));
                                EventBus.getDefault().post(new DeviceFragmentRefreshEvent("DeviceRoomActivity", ""));

                                // Reports with isTempera set go through "ws" mode, which updates
                                // the temperature text but not the arc position, so a drag in
                                // progress is not pulled back.
                                if (!TextUtils.isEmpty(tbDevices.getIsTempera())) {
                                    initTbDevice(tbDevices, "ws");
                                } else {
                                    String switchX = tbDevices.getSwitchX();
                                    if (!TextUtils.isEmpty(switchX)) {
                                        String msgRequestId = md.getRequestId();
                                        // A report carrying the requestId of this screen's own
                                        // toggle is dropped. The return ends the whole runnable,
                                        // so the indoor temperature below is not updated either.
                                        if (!TextUtils.isEmpty(msgRequestId) && !TextUtils.isEmpty(requestId) && msgRequestId.equals(requestId)) {
                                            return;
                                        }
                                        // Switch reports from elsewhere change only switchX in the
                                        // model before the redraw.
                                        tbDevice.setSwitchX(switchX);
                                        initTbDevice(tbDevice, "");
                                    } else {
                                        int temperatureX = (int) tbDevices.getTemperatureX();
                                        String modeX = tbDevices.getMode();
                                        String windSpd = tbDevices.getwindSpeedX();
                                        // When the reported whole-degree temperature equals the
                                        // stored one, the whole report is dropped, including any
                                        // mode, wind or indoor values it carries.
                                        if (temperatureX == (int) tbDevice.getTemperatureX()) {
                                            return;
                                        }

                                        // A reported temperature of 0 is not written into the
                                        // model; empty mode or wind values are skipped the same
                                        // way.
                                        if (temperatureX != 0) {
                                            tbDevice.setTemperatureX(temperatureX);
                                        }
                                        if (!TextUtils.isEmpty(modeX)) {
                                            tbDevice.setMode(modeX);
                                        }
                                        if (!TextUtils.isEmpty(windSpd)) {
                                            tbDevice.setwindSpeedX(windSpd);
                                        }
                                        // Draws from the report object itself; the merged tbDevice
                                        // only keeps the values for later comparisons.
                                        initTbDevice(tbDevices, "");
                                    }
                                }

                                String nowX = tbDevices.getNowX();
                                if (!TextUtils.isEmpty(nowX)) {
                                    tvEnvironmentNow.setText("当前室内温度：" + nowX + "℃");
                                }

                            }
                        } else {
                            Timber.e("Device id not match: " + md.getDeviceCode() + " " + deviceCode);
                        }
                    }
                });

            }
        });


    }

    /**
     * The first call sets a white navigation bar under the toolbar title bar. On devices that have
     * a navigation bar, the second call sets it to black instead.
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

    @Override
    public void getDeviceById(DeviceBySceneBean temp1) {
        if (!Utils.isNullOrEmpty(temp1)) {
            this.deviceBySceneBean = temp1;
            initDataSwitch(deviceBySceneBean);
        }
    }

    /**
     * 设置空调控制界面的信息
     */
    private void initTbDevice(TbDevice tbDevices, String fromType) {
        Timber.d("tbDevice---%s", tbDevices);
        switchX = tbDevices.getSwitchX();
        if (!TextUtils.isEmpty(switchX)) {
            Timber.d("onMessage 开关2---%s", switchX);
            // Any fromType other than "switch" pushes the state into the switch view.
            if (TextUtils.isEmpty(fromType) || !"switch".equals(fromType)) {
                sbCheck.setCheckedImmediately(tbDevices.isOpen());
            }
            // isSbCheck changes only when the model carries switchX, so the enabled and image
            // choices below may use the previous state.
            isSbCheck = tbDevices.isOpen();
        }

        if (!TextUtils.isEmpty(tbDevices.getMode())) {
            mode = tbDevices.getMode();
            // mode is expected as a decimal integer string; the number is used for the label and
            // the picker row, while the raw string is the image key.
            modeNum = Integer.parseInt(mode);
            llMode.setEnabled(isSbCheck);
            if (isSbCheck) {
                // Images come from separate on and off maps keyed by the raw mode string; an
                // unknown key falls back to the snow drawable.
                Integer img = DominateCode.airConditionImgModeMap.get(mode);
                if (img == null) {
                    imgMode.setImageResource(R.drawable.device_mode_snow);
                } else {
                    Glide.with(this).load(img).into(imgMode);
                }
            } else {
                Integer img = DominateCode.airConditionImgNormalModeMap.get(mode);
                if (img == null) {
                    imgMode.setImageResource(R.drawable.device_mode_snow_normal);
                } else {
                    Glide.with(this).load(img).into(imgMode);
                }
            }
            // Every mode above 3 shows the label for key "4". For example, mode "7", which sendWs
            // uses for picker row 4, shows that label.
            if (modeNum > 3) {
                tvMode.setText(DominateCode.airConditionTvModeMap.get("4"));
            } else {
                tvMode.setText(DominateCode.airConditionTvModeMap.get(mode));
            }

        }

        // The set temperature must be a whole number: a value such as "26.5" makes parseInt throw,
        // the exception is swallowed, and the text and arc keep their old values.
        tempurature = tbDevices.getTemperature();
        if (!TextUtils.isEmpty(tempurature)) {
            Timber.d("tempurature---" + tempurature);
            int tempur;
            try {
                tempur = Integer.parseInt(tempurature);
                tvCurrentTemperature.setText(tempur + "℃");
                temperProgress = tempur;


                Timber.d("ws----" + fromType + "-----isByuser" + isByuser);
                // Only a full redraw moves the arc; "ws" and "switch" redraws change the text
                // only.
                if (TextUtils.isEmpty(fromType)) {
                    arcSeekBar.setProgress(temperProgress);
                }
                Timber.d("tempurature (int) tempur---" + tempur);
            } catch (Exception e) {

            }

        }

        String nowX = tbDevices.getNowX();
        if (!TextUtils.isEmpty(nowX)) {
            tvEnvironmentNow.setText("当前室内温度：" + nowX + "℃");
        }


        String windSpd = tbDevices.getwindSpeedX();
        if (!TextUtils.isEmpty(windSpd)) {
            try {


                // The speed is parsed as a double and truncated, and 0 is raised to 1. So "0"
                // shows label "1" and "2.0" shows "2". The images below, though, are looked up by
                // the raw string.
                if ((int) Double.parseDouble(windSpd) == 0) {
                    windSpeeds = 1;
                } else {
                    windSpeeds = (int) Double.parseDouble(windSpd);
                }
                Timber.d("windSpeed----" + windSpd + "---" + windSpeeds);
                tvWindSpeed.setText(DominateCode.airConditionTvWindMap.get("" + windSpeeds));

            } catch (Exception e) {

            }
            // The wind speed row can be tapped only while the device is on.
            llWindSpeed.setEnabled(isSbCheck);
            if (isSbCheck) {
                Integer img = DominateCode.airConditionImgWindMap.get(windSpd);
                if (img == null) {
                    imgWindSpeed.setImageResource(R.drawable.device_wind_speed_sone);
                } else {
                    Glide.with(this).load(img).into(imgWindSpeed);
                }
            } else {
                Integer img = DominateCode.airConditionImgNormalWindMap.get(windSpd);
                if (img == null) {
                    imgWindSpeed.setImageResource(R.drawable.device_wind_speed_sone_normal);
                } else {
                    Glide.with(this).load(img).into(imgWindSpeed);
                }

            }


        }

        String windDirection = tbDevices.getWindDirection();
        if (!TextUtils.isEmpty(windDirection)) {
            try {
                // Device values above 4 are lowered by 1 to get a row index. This undoes the
                // picker, which sends row 5 as 6; row 4 is sent as 4. For example, device "7"
                // gives row 6.
                windDirectionNum = (int) Double.parseDouble(windDirection);
                if (windDirectionNum > 4) {
                    windDirectionNum = windDirectionNum - 1;
                }
                tvWindDirection.setText(DominateCode.airConditionTvWindDirectionMap.get("" + windDirectionNum));
            } catch (Exception e) {

            }
            llWindDirection.setEnabled(isSbCheck);

            if (isSbCheck) {
                // Direction images are keyed by the raw device string, not the adjusted row index;
                // an unknown key uses the default direction drawable.
                Integer img = DominateCode.airConditionImgWindDirectionMap.get(windDirection);
                if (img == null) {
                    imgWindDirection.setImageResource(R.drawable.device_wind_direction_pzero);
                } else {
                    Glide.with(this).load(img).into(imgWindDirection);
                }
            } else {
                Integer img = DominateCode.airConditionImgNormalWindDirectionMap.get(windDirection);
                if (img == null) {
                    imgWindDirection.setImageResource(R.drawable.device_wind_direction_pzero_normal);
                } else {
                    Glide.with(this).load(img).into(imgWindDirection);
                }

            }
        }


    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.ll_setting, R2.id.iv_minus, R2.id.iv_plus,
            R2.id.ll_windSpeed, R2.id.ll_mode, R2.id.ll_windDirection})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.ll_setting) {

            // The settings screen receives the current bean and the class code "environment".
            Intent intent = new Intent(this, DeviceSetActivity.class);
            intent.putExtra("data", deviceBySceneBean);
            intent.putExtra("deviceClassCode", "environment");
            startActivity(intent);
        } else if (i == R.id.iv_minus) {

            // isOperator is set before the online check, so a tap marks the device as operated
            // even when nothing is sent.
            isOperator = true;
            WsCommonEvent.isOnline(isonLine, DeviceEnvironConditionerDetailActivity.this);
            if (isonLine && !SpUtils.getString("isOnline", "755").equals("750")) {
                if (!isSbCheck) {
                    ToastUtil.shortToast(this, R.string.device_state_off);
                    return;
                }
                int temperatureNum = arcSeekBar.getProgress();
                // Lowers the temperature only from 17 or above, so the lowest value this button
                // reaches is 16. For example, 17 becomes 16 and is sent, and 16 stays as it is.
                if (temperatureNum >= 17) {
                    temperatureNum = temperatureNum - 1;
                    arcSeekBar.setProgress(temperatureNum);
                    tvCurrentTemperature.setText(temperatureNum + "℃");
                    sendWs(temperatureNum, tempX);
                }
            }
        } else if (i == R.id.iv_plus) {
            isOperator = true;
            WsCommonEvent.isOnline(isonLine, DeviceEnvironConditionerDetailActivity.this);
            if (isonLine && !SpUtils.getString("isOnline", "755").equals("750")) {
                if (!isSbCheck) {
                    ToastUtil.shortToast(this, R.string.device_state_off);
                    return;
                }
                int temperatureNum = arcSeekBar.getProgress();
                temperatureNum = temperatureNum + 1;
                // Raises the temperature only while the result is at most 32. For example, 31
                // becomes 32, and at 32 the computed 33 is dropped.
                if (temperatureNum <= 32) {
                    arcSeekBar.setProgress(temperatureNum);
                    tvCurrentTemperature.setText(temperatureNum + "℃");
                    sendWs(temperatureNum, tempX);
                }
            }
        } else if (i == R.id.ll_windSpeed) {
            WsCommonEvent.isOnline(isonLine, DeviceEnvironConditionerDetailActivity.this);
            if (isonLine && !SpUtils.getString("isOnline", "755").equals("750")) {
                initBottomDialog("windSpeed");
            }
        } else if (i == R.id.ll_mode) {
            WsCommonEvent.isOnline(isonLine, DeviceEnvironConditionerDetailActivity.this);
            if (isonLine && !SpUtils.getString("isOnline", "755").equals("750")) {
                initBottomDialog("mode");
            }
        } else if (i == R.id.ll_windDirection) {
            WsCommonEvent.isOnline(isonLine, DeviceEnvironConditionerDetailActivity.this);
            if (isonLine && !SpUtils.getString("isOnline", "755").equals("750")) {
                initBottomDialog("windDirection");
            }
        }
    }

    /**
     * 底部弹出dialog选择模式风速风向
     */
    private void initBottomDialog(String type) {
        // Mode and wind speed have 5 rows; wind direction has 8.
        int count = 5;
        int checkedIndex = 0;
        if ("mode".equals(type)) {
            // Mode 7 is shown on row 4. This writes 4 back into modeNum, the reverse of the
            // 4-and-above→7 mapping in sendWs.
            if (modeNum == 7) {
                modeNum = 4;
            }
            checkedIndex = modeNum;

        } else if ("windSpeed".equals(type)) {
            //整合websocket下传下来的速度 X值，S值，
            checkedIndex = windSpeeds - 1;
        } else if ("windDirection".equals(type)) {
            count = 8;
            checkedIndex = windDirectionNum;
        }

        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.smarthome_popupwindow_floor, null);
        bottomDialog.setContentView(contentView);

        RecyclerView recycle = contentView.findViewById(R.id.recycle);
        ArmsUtils.configRecyclerView(recycle, new LinearLayoutManager(this));
        List<FloorListBean> listTemp = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            FloorListBean bean = new FloorListBean();

            if ("windSpeed".equals(type)) {
                // Speed rows are labelled S1 to S5; mode and direction rows take their labels from
                // the lookup maps, using the row index as key.
                bean.setFloorName("S" + (i + 1));
            } else if ("mode".equals(type)) {
                bean.setFloorName(DominateCode.airConditionTvModeMap.get(""+i));
            } else if ("windDirection".equals(type)) {
                bean.setFloorName(DominateCode.airConditionTvWindDirectionMap.get(""+i));
            }
            listTemp.add(bean);
        }
        // An index outside the list leaves no row checked. For example, modeNum 5 or 6 with 5
        // rows, or speed 0 giving -1.
        if (checkedIndex >= 0 && checkedIndex < listTemp.size()) {
            listTemp.get(checkedIndex).setChecket(true);
        }
        RoomChangeFloorAdapter floorAdapter = new RoomChangeFloorAdapter(this, listTemp);
        recycle.setAdapter(floorAdapter);
        floorAdapter.setOnItemClickListener((adapter, view, position) -> {
            isOperator = true;
            Timber.d("type----%s", type);
            List<FloorListBean> listData = floorAdapter.getData();
            for (int i = 0; i < listData.size(); i++) {
                listData.get(i).setChecket(false);
            }
            listData.get(position).setChecket(true);
            // Turns the row back into a device value: speed row 2 sends 3, and direction rows
            // above 4 are raised by 1, so row 5 sends 6.
            if (type.equals("windSpeed")) {
                position = position + 1;
            }
            if (type.equals("windDirection")) {
                if (position > 4) {
                    position = position + 1;
                }
            }
            // The dialog type string is also the sendWs type tag; the sheet closes after sending.
            sendWs(position, type);
            bottomDialog.dismiss();
        });


        // The params are read after setContentView has attached the view; the width is then
        // stretched to the full screen width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


    /**
     * Builds a desired state that holds only the changed field, mirrors that field into tbDevice,
     * redraws, and sends it. Unlike the switch path, no requestId is attached.
     */
    private void sendWs(int value, String type) {
        WsCommonEvent.isOnline(isonLine, DeviceEnvironConditionerDetailActivity.this);
        if (isonLine && !SpUtils.getString("isOnline", "755").equals("750")) {
            Timber.d("sendWs value---" + value + "---type---" + type);


            WsCommonMsg<TbDevice, TbDevice> msg = new WsCommonMsg<>();
            msg.setDeviceCode(deviceCode);
            TbDevice tbDevices = new TbDevice();
            if (tempX.equals(type)) {
                tbDevices.setTemperatureX(value);
                // The isTempera flag marks this command as a temperature change.
                tbDevices.setIsTempera("true");

                tbDevice.setTemperatureX(value);
            } else if ("mode".equals(type)) {
                // Picker rows above 3 are sent as mode 7. For example, row 4 is sent as 7.
                if (value > 3) {
                    value = 7;
                }
                tbDevices.setModeX(value);

                tbDevice.setModeX(value);

            } else if ("windSpeed".equals(type)) {
                tbDevices.setwindSpeedX(value+"");

                tbDevice.setwindSpeedX(value+"");

            } else if ("windDirection".equals(type)) {
                tbDevices.setWindDirection(value+"");
                tbDevice.setWindDirection(value+"");
            }

            msg.setDesired(tbDevices);
            // The "switch" redraw leaves the switch view and arc untouched, because the user has
            // just set them.
            initTbDevice(tbDevices, "switch");
            WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(msg, deviceCode, deviceId);
        }


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EnvironConditionerEvent data) {
        String message = data.getSwitchX();
        String deviceName = data.getDeviceName();
        if (!TextUtils.isEmpty(message)) {
            if (message.equals("OFF")) {
                if (sbCheck != null) {
                    sbCheck.setCheckedImmediately(false);
                }

            } else if (message.equals("ON")) {
                if (sbCheck != null) {
                    sbCheck.setCheckedImmediately(true);
                }
            } else {
                // The room label on screen is not redrawn here; only the bean, which is passed on
                // to the settings screen, changes.
                deviceBySceneBean.setRoomName(message);
                deviceBySceneBean.setRoomId(SpUtils.getString("roomId", ""));

            }
        }
        if (!TextUtils.isEmpty(deviceName)) {
            tvDeviceName.setText(deviceName);
            deviceBySceneBean.setDeviceName(deviceName);
        }
    }

    @Override
    protected void onDestroy() {
        WsMessageManager.getSingleton(getApplicationContext()).removeMessage(DeviceEnvironConditionerDetailActivity.class.getCanonicalName());
        if (timer != null) {
            timer.cancel();
        }
        if (mPresenter != null) {
            if (isOperator){
                // Capacity 5 matches the five keys put below.
                Map<String, Object> requestParams = new HashMap<>(5);
                requestParams.put("houseId", houseId);
                requestParams.put("userId", SpUtils.getString("userId", ""));
                requestParams.put("type", "device");
                requestParams.put("typeId", deviceId);
                requestParams.put("typeNo", deviceCode);
                mPresenter.addUserCommon(requestParams, this);
            }
        }
        super.onDestroy();


    }

    /**
     * The remaining DeviceTypeContract.View callbacks, from here to the end, have empty bodies;
     * this screen uses only getDeviceById.
     */
    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> mList) {
    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> listBySceneList) {

    }

    @Override
    public void deviceReset(String msg) {

    }

    @Override
    public void usableIrcode(List<String> temp) {

    }

    @Override
    public void queryProbe(QueryPeodeDataBean temp) {

    }

    @Override
    public void getCenterContent(FirmWareBean temp) {
    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> temp) {
    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> temp) {
    }

    @Override
    public void calculationSize(CalculationBean temp) {
    }

    /**
     * Runnables passed here are neither run nor queued.
     */
    @Override
    public void post(Runnable runnable) {
    }

    @Override
    public void queryProbeVo(LineDataVO temp) {
    }

    @Override
    public void timingListByType(List<TimingBean> mList) {

    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void setCollectDeviceSuccess(int numbers, String message, boolean collectTypes) {

    }
}
