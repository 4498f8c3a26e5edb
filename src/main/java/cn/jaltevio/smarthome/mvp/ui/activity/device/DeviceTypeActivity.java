/*
 * Shows the devices of one device class in a two-column grid, lets the user switch each device,
 * star it, open a detail or settings screen, or start a delayed switch-off, and keeps the rows in
 * step with websocket reports. initData reads the class from the intent, builds the classCode and
 * houseId query map, asks the presenter for the list and registers a websocket callback. The
 * presenter answers through getDeviceByClassCode, setCollectDeviceSuccess and showMessage. Fields
 * such as positions, swith, deviceCode, countdownTime and time carry state from one click to later
 * callbacks. The websocket callback is keyed by this class's canonical name and removed in
 * onDestroy.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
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
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.SearchDeviceTypeBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.event.CollectRefushEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceRushEvent;
import cn.jaltevio.smarthome.mvp.http.event.StudyDeviceEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.DeviceTypeAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.dialog.DialogChoose;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 设备分类
 */
public class DeviceTypeActivity extends BaseSupportActivity<DeviceTypePresenter> implements DeviceTypeContract.View {
    /**
     * ButterKnife fills these views from R2 ids; R2 is used because annotation values must be
     * compile-time constants.
     */
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.ivLeftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.tv_url)
    TextView tvUrl;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.recycle)
    RecyclerView recycle;

    /**
     * Dagger injects an adapter, but initData replaces it with a new adapter over
     * deviceTypeBeanList, and all listeners are set on that replacement.
     */
    @Inject
    DeviceTypeAdapter deviceTypeAdapter;
    /**
     * getDeviceByClassCode reassigns this to each non-empty fetched list. The websocket handler
     * and the countdown dialog index into it with the same positions as the adapter rows.
     */
    @Inject
    List<DeviceBySceneBean> deviceTypeBeanList;

    /**
     * deviceClassCode starts as the class from the intent and picks the detail screen; a long
     * press overwrites it with the pressed row's class. cron is written only by setCalendar.
     */
    private String deviceClassCode, cron;
    private SearchDeviceTypeBean deviceTypeBean;
    /**
     * Query parameters classCode and houseId, reused for every reload of the list.
     */
    private final Map<String, Object> map = new HashMap<>();
    private String dominateCode;
    /**
     * Holds "ON" or "OFF" from the last toggle, or the last non-empty switch value reported over
     * the websocket. It is copied into a row's setting before that row's detail screen opens.
     */
    private String swith;
    private boolean isWsData;
    /**
     * Index of the last toggled, starred or long-pressed row, or -1 until one of these happens.
     * getDeviceByClassCode uses it to refresh only that row.
     */
    private int positions = -1;
    private CountDownTimer timer, timerWs;
    /**
     * Countdown length in seconds taken from the long-pressed row. It is both the key for
     * timeSwitch and the number of seconds that setCalendar adds to now.
     */
    private int countdownTime;
    /**
     * Label for countdownTime from DominateCode.timeSelectMap. It is null when the map has no
     * entry, and the dialog treats that as no countdown set.
     */
    private String time;
    private String deviceCode;
    private DeviceBySceneBean deviceBySceneBean;
    private String brandId;
    private Boolean isStore;
    private boolean isonLine;
    private Disposable SbCheckSubscription;
    private String houseId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module bound to this view, then
        // fills the @Inject fields of this activity.
        DaggerDeviceTypeComponet
                .builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen, handed back to the base activity.
        return R.layout.smarthome_activity_device_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The class to show arrives as the Serializable extra "data". When it is missing,
        // deviceClassCode stays null and the presenter is still called with an empty map.
        deviceTypeBean = (SearchDeviceTypeBean) getIntent().getSerializableExtra("data");

        // House id from shared preferences, empty when never saved.
        houseId = SpUtils.getString("houseId", "");
        if (!Utils.isNullOrEmpty(deviceTypeBean)) {
            Timber.tag(TAG).d("deviceTypeBean===" + deviceTypeBean.toString());
            deviceClassCode = deviceTypeBean.getDeviceClassCode();
            toolbarTitleBlack.setText(deviceTypeBean.getDeviceClassName());
            map.put("classCode", deviceClassCode);
            map.put("houseId", houseId);
        }
        if (mPresenter != null) {
            mPresenter.getDeviceByClassCode(map);
        }
        initRecycle();
        // The listeners set in onItemClick belong to this new adapter, so onItemClick must run
        // after this line.
        deviceTypeAdapter = new DeviceTypeAdapter(deviceTypeBeanList, this);
        recycle.setAdapter(deviceTypeAdapter);
        onItemClick();
        InitImmersionbar();
        // Starts listening for device reports so rows update without a reload.
        setMessageManager();
    }

    /**
     * 点击进入设备详情
     *
     */
    private void onItemClick() {
        deviceTypeAdapter.setDeviceSwitchBottonListener(new DeviceTypeAdapter.DeviceSwitchBottonListener() {
            @Override
            public void onCheckedChanged(boolean byUser, int position) {
                Timber.d("deviceTypeAdapter byUser---" + byUser);
                // Remembering the row lets getDeviceByClassCode refresh only it, and lets a later
                // tap on the same card carry swith into its setting.
                positions = position;
                DeviceBySceneBean deviceBySceneBean1 = deviceTypeAdapter.getData().get(position);
                Timber.d("deviceBySceneBean1---" + deviceBySceneBean1);
                deviceCode = deviceBySceneBean1.getDeviceCode();
                String deviceId = deviceBySceneBean1.getDeviceId();
                isonLine = deviceBySceneBean1.isOnLine();
                Timber.d("setDeviceSwitchBottonListener-setting--" + deviceBySceneBean1.getSetting());
                if (byUser){
                    swith = "ON";
                }else {
                    swith = "OFF";
                }
                Timber.d("onMessage---" + swith);
                // Sends only the desired open flag for this device code. The device id is passed
                // alongside for sendTypeDevice.
                WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
                wsCommonMsg.setDeviceCode(deviceCode);
                TbDevice tbDeviceWs = new TbDevice();
                tbDeviceWs.setOpen(byUser);
                wsCommonMsg.setDesired(tbDeviceWs);
                WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(wsCommonMsg, deviceCode, deviceId);
                String isOnline1 = SpUtils.getString("isOnline", "755");
                WsCommonEvent.isOnline(deviceBySceneBean1.isOnLine(), DeviceTypeActivity.this);
                if (deviceBySceneBean1.isOnLine() && isOnline1.equals("750")) {
                }
            }
        });
        deviceTypeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the star and the card paths store the tapped row and its device code in
                // fields.
                deviceBySceneBean = (DeviceBySceneBean) adapter.getData().get(position);
                deviceCode = deviceBySceneBean.getDeviceCode();
                int viewId = view.getId();
                // The new star flag is the inverse of the row's current one. The position and
                // device id go to the presenter so setCollectDeviceSuccess can check that the row
                // still holds the same device.
                if (viewId == R.id.ll_collect) {//收藏
                    positions = position;
                    isStore = !deviceBySceneBean.isIsStore();
                    if (mPresenter != null) {
                        mPresenter.setDeviceStore(position, deviceBySceneBean.getDeviceId(), isStore);//收藏
                    }
                } else if (viewId == R.id.ll_double) {
                    // Saves "housescene" under "scenetype" before any detail screen can open.
                    SpUtils.saveString("scenetype", "housescene");
                    deviceBySceneBean = (DeviceBySceneBean) adapter.getData().get(position);
                    Timber.d("设备类型--deviceBySceneBean==%s", deviceBySceneBean);
                    String isOnline1 = SpUtils.getString("isOnline", "755");
                    WsCommonEvent.isOnline(deviceBySceneBean.isOnLine(), DeviceTypeActivity.this);
                    // A screen opens only for an online row whose "isOnline" preference is not
                    // "750". For example, an online row with the default "755" opens, while an
                    // offline row does nothing past the isOnline call.
                    if (deviceBySceneBean.isOnLine() && !isOnline1.equals("750")) {
                        dominateCode = deviceBySceneBean.getDominateCode();
                        // An unnamed row gets its name from DominateCode.deviceControlNameMap by
                        // dominate code. This changes the row object itself, which is then passed
                        // on.
                        if (TextUtils.isEmpty(deviceBySceneBean.getDeviceName())) {
                            String deviceName = DominateCode.deviceControlNameMap.get(dominateCode);
                            deviceBySceneBean.setDeviceName(deviceName);
                        }
                        // Within the environment class, the codes "airConditionerIn" and
                        // "airConditioner" open the conditioner detail and every other code opens
                        // the humidity detail. Both screens receive the row and its position.
                        if (!TextUtils.isEmpty(deviceClassCode) && "environment".equals(deviceClassCode)) {//环境检测器
                            if ("airConditionerIn".equals(dominateCode) || "airConditioner".equals(dominateCode)) {
                                startActivity(new Intent(DeviceTypeActivity.this, DeviceEnvironConditionerDetailActivity.class)
                                        .putExtra("data", deviceBySceneBean).putExtra("position", position));
                            } else {
                                startActivity(new Intent(DeviceTypeActivity.this, DeviceEnvironHumidityDetailActivity.class)
                                        .putExtra("data", deviceBySceneBean).putExtra("position", position));
                            }
                        } else if (!TextUtils.isEmpty(deviceClassCode) && "telecontrol".equals(deviceClassCode)) {//智能遥控器
                            String setting = deviceBySceneBean.getSetting();
                            // brandId is reset so a brand from a previously tapped row is never
                            // reused. A row with no setting, or no brand in it, opens nothing.
                            brandId = null;
                            if (!Utils.isNullOrEmpty(setting)) {
                                TbDevice tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                                brandId = tbDevice.getBrandId();
                                Timber.tag(TAG).d("tbDevice===" + tbDevice);
                            }
                            if (!TextUtils.isEmpty(brandId)) {
                                // Brand "A00025" opens DeviceTelecontrolActivity and any other
                                // non-empty brand opens the custom remote screen.
                                if (brandId.equals("A00025")) {
                                    startActivity(new Intent(DeviceTypeActivity.this, DeviceTelecontrolActivity.class).putExtra("data", deviceBySceneBean));
                                } else {//自定义遥控器
                                    startActivity(new Intent(DeviceTypeActivity.this, DeviceTelCustomActivity.class).putExtra("data", deviceBySceneBean));
                                }
                            }
                        } else {
                            Timber.d("deviceTypeAdapter 目前switch状态--" + swith);
                            // Only the last toggled row gets swith written into its setting JSON.
                            // Example: toggling row 3 off sets swith "OFF" and positions 3, so
                            // tapping row 3 passes switchX "OFF", while tapping row 2 passes its
                            // setting unchanged.
                            if (!TextUtils.isEmpty(swith) && positions == position) {
                                String setting = deviceBySceneBean.getSetting();
                                if (!TextUtils.isEmpty(setting)) {
                                    TbDevice tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                                    tbDevice.setSwitchX(swith);
                                    String json = MyJson.gson.toJson(tbDevice);
                                    deviceBySceneBean.setSetting(json);
                                }
                            }
                            // The detail screen gets the row, the class code, the position and the
                            // original class bean under the key "map".
                            startActivity(new Intent(DeviceTypeActivity.this, DeviceDetailActivity.class)
                                    .putExtra("data", deviceBySceneBean).putExtra("deviceClassCode", deviceClassCode)
                                    .putExtra("position", position).putExtra("map", deviceTypeBean));
                        }
                    }
                }
            }
        });

        deviceTypeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            //长按点击
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a long press on the card is handled. Returning true consumes it, and false
                // lets other views' long presses go on.
                if (view.getId() == R.id.ll_double) {
                    positions = position;
                    DeviceBySceneBean deviceBySceneBean = deviceTypeAdapter.getItem(position);
                    String isOnline = SpUtils.getString("isOnline", "755");
                    if (deviceBySceneBean != null) {
                        WsCommonEvent.isOnline(deviceBySceneBean.isOnLine(), DeviceTypeActivity.this);
                    }
                    // Offline rows, and rows whose preference is "750", consume the press without
                    // showing the dialog.
                    if (!deviceBySceneBean.isOnLine() || isOnline.equals("750")) {
                        return true;
                    } else {
                        Timber.d("deviceBySceneBean---%s", deviceBySceneBean);
                        // Overwrites the activity-wide class code with this row's class.
                        // onEvent(StudyDeviceEvent) later copies this value into the query map.
                        deviceClassCode = deviceBySceneBean.getDeviceClassCode();
                        countdownTime = deviceBySceneBean.getCountdownTime();
                        deviceCode = deviceBySceneBean.getDeviceCode();
                        String deviceId = deviceBySceneBean.getDeviceId();
                        // Fills time, which selects the dialog text: the "not set" text when time
                        // is null or empty, otherwise the label inside the countdown sentence.
                        timeSwitch(countdownTime);//解析倒计时时间
                        DialogChoose dialogChoose = new DialogChoose(mContext);
                        dialogChoose.getTvCountDown().setText(TextUtils.isEmpty(time) ? "未设置倒计时" : "倒计时" + time + "关闭设备");

                        // In the environment and telecontrol classes, only air conditioners keep
                        // the countdown entry. Others hide it together with its divider line. Rows
                        // of other classes keep the dialog's default layout.
                        if (!TextUtils.isEmpty(deviceClassCode) && ("environment".equals(deviceClassCode) || "telecontrol".equals(deviceClassCode))) {
                            dominateCode = deviceBySceneBean.getDominateCode();
                            if ("airConditionerIn".equals(dominateCode) || "airConditioner".equals(dominateCode)) {
                                dialogChoose.getTvCountDown().setVisibility(View.VISIBLE);
                            } else {
                                dialogChoose.getTvCountDown().setVisibility(View.GONE);
                                dialogChoose.getDialogViewLine().setVisibility(View.GONE);
                            }
                        }
                            /*前往设置*/
                        dialogChoose.getTvSet().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialogChoose.cancel();
                                startActivity(new Intent(mContext, DeviceSetActivity.class)
                                        .putExtra("data", deviceBySceneBean)
                                        .putExtra("deviceClassCode", deviceClassCode));
                            }
                        });
                            /*设置倒计时*/
                        dialogChoose.getTvCountDown().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(time)) {//未设置倒计时时
                                    dialogChoose.cancel();
                                } else {//已设置倒计时
                                    initDEviceTypeWebsocket(deviceId);
                                    // Edits deviceTypeBeanList at the same position and then
                                    // pushes that item into the adapter with setData, so both
                                    // agree on this row.
                                    String setting = deviceTypeBeanList.get(position).getSetting();
                                    if (!TextUtils.isEmpty(setting)) {
                                        // The setting JSON is parsed to a map, and "switch"
                                        // becomes "ON" only when the map is non-empty. An empty
                                        // setting leaves the row untouched and not redrawn.
                                        Map<String, Object> map = MyJson.parseObject(setting);
                                        Timber.d("DeviceTypeAdapter" + "%s", map.toString());
                                        if (!Utils.isNullOrEmpty(map)) {
                                            map.put("switch", "ON");
                                            deviceTypeBeanList.get(position).setSetting(MyJson.map2Json(map));
                                        }
                                        deviceTypeAdapter.setData(position, deviceTypeBeanList.get(position));
                                        deviceTypeAdapter.notifyItemChanged(position);
                                    }
                                    Timber.tag(TAG).d("deviceTypeBeanList---" + deviceTypeBeanList);
                                    dialogChoose.cancel();
                                }
                            }
                        });
                        dialogChoose.show();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 倒计时
     */
    private void initDEviceTypeWebsocket(String deviceId) {
        // Builds one command that switches the device on now and carries a delay whose action
        // switches it off at the cron time. It uses the deviceCode and countdownTime fields set by
        // the long press.
        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = new WsCommonMsg<>();
        wsCommonMsg.setDeviceCode(deviceCode);
        TbDevice tbDeviceWs = new TbDevice();
        TbDevice.DelayBean delayBean = new TbDevice.DelayBean();
        TbDevice tbDeviceAction = new TbDevice();
        tbDeviceAction.setOpen(false);
        delayBean.setAction(tbDeviceAction);
        // setCalendar writes the cron field, so it must run before the delay reads cron.
        setCalendar();
        delayBean.setCron(cron);
        tbDeviceWs.setDelay(delayBean);
        tbDeviceWs.setOpen(true);
        wsCommonMsg.setDesired(tbDeviceWs);
        WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(wsCommonMsg, deviceCode, deviceId);
    }

    /*设置cron*/
    private void setCalendar() {
        Calendar calendar1 = Calendar.getInstance();
        // Calendar.add carries overflow into minutes, hours and days. Example: 90 seconds added to
        // 10:59:00 gives 11:00:30.
        calendar1.add(Calendar.SECOND, countdownTime);//倒计时结束的时间
        Date date1 = calendar1.getTime();
        // Locale.CHINA keeps the digits ASCII. Every field is numeric and joined by '-', so the
        // split always yields six parts: year, month, day, hour, minute, second.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
        String date1String = sdf1.format(date1);
        String[] split = date1String.split("-");
        // The parts are reordered as seconds, minutes, hours, day, month, "?", year. Example: an
        // end time of 11:00:30 on day dd of month MM in year yyyy gives "30 00 11 dd MM ? yyyy".
        cron = split[5] + " " + split[4] + " " + split[3] + " " + split[2] + " " + split[1] + " ? " + split[0];
    }

    /**
     * 初始化recycle
     */
    private void initRecycle() {
        // Two columns; ArmsUtils.configRecyclerView attaches the layout manager to the list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        ArmsUtils.configRecyclerView(recycle, gridLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setMessageManager() {
        // The callback is keyed by this class's canonical name, and onDestroy removes the same
        // key. The work is posted to the UI thread because it changes adapter rows.
        WsMessageManager.getSingleton(getApplicationContext()).addMessage(DeviceTypeActivity.class.getCanonicalName(), new WsMessageManager.StateMachineCallBack() {
            @Override
            public <T> void onMessage(final T message) {
                runOnUiThread(() -> {
                    if (message instanceof WsCommonMsg) {
                        WsCommonMsg<TbDevice, TbDevice> msg = (WsCommonMsg<TbDevice, TbDevice>) message;
                        Timber.d("DeviceTypeActivity ws---%s", msg);
                        // Messages without a reported part are dropped before any row is touched.
                        if (msg.getReported() == null) {
                            Timber.e("Reported null");
                            return;
                        }
                        TbDevice tbDevice = msg.getReported();
                        TbDevice.DelayBean delay = tbDevice.getDelay();
                        // cron stays empty when no delay is reported. On a matching row, "false"
                        // clears the shown delay, any other non-empty value replaces it, and an
                        // empty value leaves it as it was.
                        String cron = "";
                        if (!Utils.isNullOrEmpty(delay)) {
                            cron = delay.getCron();
                        }
                        // Updates the activity-wide swith only when a switch value is reported.
                        // The local swith declared below shadows it inside the loop.
                        if (!TextUtils.isEmpty(tbDevice.getSwitchX())) {
                            swith = tbDevice.getSwitchX();
                        }
                        String deviceCode = msg.getDeviceCode();
                        String thresholdX = tbDevice.getThresholdX();
                        String brightNess = tbDevice.getBrightnessX();

                        String lightTonerR = tbDevice.getLightTonerR();
                        String lightTonerG = tbDevice.getLightTonerG();
                        String lightTonerB = tbDevice.getLightTonerB();

                        String swith = tbDevice.getSwitchX();
                        String temperature = tbDevice.getTemperature();
                        String mode = tbDevice.getMode();
                        String windSpeed = tbDevice.getwindSpeedX();
                        String nowX = tbDevice.getNowX();
                        // Every row with the reported device code is updated; the loop does not
                        // stop at the first match.
                        for (int i = 0; i < deviceTypeBeanList.size(); i++) {
                            if (deviceCode.equals(deviceTypeBeanList.get(i).getDeviceCode())) {
                                /**倒计时显示**/
                                if (!TextUtils.isEmpty(cron)) {
                                    if ("false".equals(cron)) {
                                        deviceTypeBeanList.get(i).setDelay("");
                                    } else {
                                        deviceTypeBeanList.get(i).setDelay(cron);
                                    }
                                }
                                /**设备状态**/
                                String setting = deviceTypeBeanList.get(i).getSetting();
                                // Starts from the row's stored setting, or a blank TbDevice when
                                // it has none, and overwrites only the fields reported with a
                                // non-empty value.
                                TbDevice tbDeviceT = new TbDevice();
                                if (!TextUtils.isEmpty(setting)) {
                                    tbDeviceT = MyJson.gson.fromJson(setting, TbDevice.class);
                                }
                                // A NumberFormatException stops the remaining fields, but the ones
                                // already applied are still saved. Example: with temperature
                                // "abc", the switch is applied while mode, wind speed and nowX are
                                // skipped.
                                try {
                                    if (!TextUtils.isEmpty(thresholdX)) {
                                        tbDeviceT.setThresholdX(Integer.parseInt(thresholdX));
                                    }
                                    if (!TextUtils.isEmpty(brightNess)) {
                                        tbDeviceT.setBrightness(Integer.parseInt(brightNess));
                                    }
                                    if (!TextUtils.isEmpty(brightNess)) {
                                        tbDeviceT.setBrightness(Integer.parseInt(brightNess));
                                    }
                                    if (!TextUtils.isEmpty(lightTonerR)) {
                                        tbDeviceT.setLightTonerR(lightTonerR);
                                    }
                                    if (!TextUtils.isEmpty(lightTonerG)) {
                                        tbDeviceT.setLightTonerG(lightTonerG);
                                    }
                                    if (!TextUtils.isEmpty(lightTonerB)) {
                                        tbDeviceT.setLightTonerB(lightTonerB);
                                    }
                                    if (!TextUtils.isEmpty(swith)) {
                                        tbDeviceT.setSwitchX(swith);
                                    }
                                    if (!TextUtils.isEmpty(temperature)) {
                                        tbDeviceT.setTemperatureX(Integer.parseInt(temperature));
                                    }
                                    if (!TextUtils.isEmpty(mode)) {
                                        tbDeviceT.setModeX(Integer.parseInt(mode));
                                    }
                                    if (!TextUtils.isEmpty(windSpeed)) {
                                        tbDeviceT.setwindSpeedX(windSpeed);
                                    }
                                    if (!TextUtils.isEmpty(nowX)) {
                                        tbDeviceT.setnowX(Double.parseDouble(nowX));
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                String json = MyJson.gson.toJson(tbDeviceT);
                                Timber.d("onMessage-json--%s", json);
                                deviceTypeBeanList.get(i).setSetting(json);
                                // The online flag changes only when the report carries a non-empty
                                // isOnline value.
                                if (!TextUtils.isEmpty(msg.getReported().getIsOnline())) {
                                    deviceTypeBeanList.get(i).setOnLine(msg.getReported().isOnLine());
                                }

                                // The row object is replaced in the adapter and redrawn on its
                                // own.
                                deviceTypeAdapter.setData(i, deviceTypeBeanList.get(i));
                                deviceTypeAdapter.notifyItemChanged(i);

                                Timber.d("onMessage deviceTypeBeanList---" + deviceTypeBeanList);
                            }
                        }
                        Timber.d("deviceTypeBeanList---" + deviceTypeBeanList);
                    }
                });
            }

        });
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Only "SUCCESS" reloads the list and posts CollectRefushEvent("collectshow"), and only
        // while a presenter exists. Any other message is ignored.
        if ("SUCCESS".equals(message)) {
            if (mPresenter != null) {
                mPresenter.getDeviceByClassCode(map);
                EventBus.getDefault().post(new CollectRefushEvent("collectshow"));
            }

        }

    }

    @OnClick(R2.id.rl_leftsure_black)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_leftsure_black) {
            // The back area closes this screen.
            finish();
        }
    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> data) {
        // A null or empty reply keeps the current list and adapter rows and only sets the empty
        // view.
        if (!Utils.isNullOrEmpty(data)) {
            Timber.d("获取设备类别列表 data--" + data);
            deviceTypeBeanList = data;

            // After a toggle, collect or long press, only that remembered row is replaced from the
            // new data. With no row remembered, or when the row count changed, the whole list is
            // replaced.
            if (positions != -1 && data.size() == deviceTypeAdapter.getData().size()) {
                // Example: with positions 2 and five rows both before and after, only row 2 is
                // swapped in. A reply with six rows goes through setNewData instead.
                deviceTypeAdapter.setData(positions, data.get(positions));
                deviceTypeAdapter.notifyItemChanged(positions);
            } else {
                deviceTypeAdapter.setNewData(data);
            }
            Timber.d("deviceTypeAdapter + 22222222222");
            // The empty view is set in both branches, and BaseQuickAdapter shows it only while its
            // data is empty.
            deviceTypeAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.device_view_empty, null));
        } else {
            deviceTypeAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.device_view_empty, null));
        }
    }

    @Override
    public void getCenterContent(FirmWareBean data) {

    }

    @Override
    public void deviceReset(String data) {

    }

    @Override
    public void calculationSize(CalculationBean data) {

    }

    @Override
    public void setCollectDeviceSuccess(int positions, String deviceId, boolean isStore) {//收藏
        // Returns early when there is no adapter, the index is past the end, or the row is null.
        // The star flag changes only if the row still holds deviceId, but the row is redrawn
        // either way.
        if (deviceTypeAdapter == null) return;
        List<DeviceBySceneBean> data = deviceTypeAdapter.getData();
        if (data.size() <= positions) return;
        DeviceBySceneBean deviceBySceneBean = data.get(positions);
        if (deviceBySceneBean == null) return;
        if (deviceId.equals(deviceBySceneBean.getDeviceId())) {
            deviceBySceneBean.setIsStore(isStore);
        }
        deviceTypeAdapter.notifyItemChanged(positions);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceRushEvent deviceRushEvent) {
        if (!TextUtils.isEmpty(deviceRushEvent.getDeviceName())) {
            if (mPresenter != null) {
                mPresenter.getDeviceByClassCode(map);
            }
        }
    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StudyDeviceEvent studyDeviceEvent) {
        String refresh = studyDeviceEvent.getRefresh();
        if (!TextUtils.isEmpty(refresh) && "studysuccess".equals(refresh)) {
            if (mPresenter != null) {
                map.put("classCode", deviceClassCode);
                map.put("houseId", houseId);
                mPresenter.getDeviceByClassCode(map);
            }
            return;
        }
        studyDeviceEvent.getPositions();
        studyDeviceEvent.getType();
        long countTime = studyDeviceEvent.getCountTime();
        studyDeviceEvent.getTypes();
        Timber.d("position===" + positions + "-------countTime---" + countTime);
        if (mPresenter != null) {
            mPresenter.getDeviceByClassCode(map);
        }
    }

    /**
     * time
     *
     * @param countdownTime
     */
    private void timeSwitch(int countdownTime) {
        // Looks up the display label for a countdown length in seconds; a length the map lacks
        // leaves time null.
        time = DominateCode.timeSelectMap.get(countdownTime);

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> data) {

    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> data) {

    }
    /**
     * Removing the callback stops websocket reports from reaching this destroyed screen's adapter.
     * Any timers that were set are cancelled as well.
     */
    @Override
    protected void onDestroy() {
        //移除回调
        WsMessageManager.getSingleton(getApplicationContext()).removeMessage(DeviceTypeActivity.class.getCanonicalName());
        if (timer != null) {
            timer.cancel();
        }
        if (timerWs != null) {
            timerWs.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void usableIrcode(List<String> data) {

    }

    @Override
    public void queryProbe(QueryPeodeDataBean data) {

    }

    @Override
    public void queryProbeVo(LineDataVO data) {

    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void timingListByType(List<TimingBean> data) {

    }


    @Override
    public void getDeviceById(DeviceBySceneBean data) {

    }

    /**
     * Pads the toolbar for the status bar and makes the navigation bar white. When the device
     * shows a navigation bar, a second init switches it to the black color resource.
     */
    private void InitImmersionbar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE).init();
        if (ImmersionBar.hasNavigationBar(this)) {//有虚拟键
            ImmersionBar.with(this).navigationBarColor(R.color.black).init();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
