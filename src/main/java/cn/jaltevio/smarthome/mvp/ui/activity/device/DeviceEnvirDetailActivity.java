/*
 * Shows a dashboard for one environment probe, air conditioner or fresh-air device passed in the
 * intent: its current reading with a comfort label, the comfort range, and a history line chart.
 * initData parses the intent bean and its JSON setting into a TbDevice, asks the presenter for
 * history through queryProbe, and registers a WebSocket callback; onResume attaches the switch
 * listener that sends the desired on/off state. Presenter results arrive in queryProbe or
 * queryProbeVo, which refill the chart lists and the maxValue/minValue range, then call initDevice
 * and setLineEChartDataByAndroid; WebSocket reports go through those same two methods. chooseType
 * is saved under "choosetype" and picks the chart mode. onDestroy removes the callback registered
 * in setMessageManager.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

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
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.FirmWareBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.entity.QueryPeodeDataBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.view.EchartView;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.bumptech.glide.Glide;
import com.github.abel533.echarts.Option;
import com.github.abel533.echarts.axis.CategoryAxis;
import com.github.abel533.echarts.axis.ValueAxis;
import com.github.abel533.echarts.code.Position;
import com.github.abel533.echarts.code.Trigger;
import com.github.abel533.echarts.series.Line;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * <p>
 * 描述：仪表盘页面（环境探测器、空调、新风设备详情）
 * <p>
 */


public class DeviceEnvirDetailActivity extends BaseSupportActivity<DeviceTypePresenter> implements DeviceTypeContract.View {

    @BindView(R2.id.iv_left_back_black)
    ImageView ivLeftbackBlack;


    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.sb_check)
    SwitchButton sbCheck;
    @BindView(R2.id.line_chart)
    EchartView lineChart;

    @BindView(R2.id.btn_day)
    TextView btnDay;
    @BindView(R2.id.btn_week)
    TextView btnWeek;
    @BindView(R2.id.btn_nonth)
    TextView btnMonth;
    @BindView(R2.id.btn_year)
    TextView btnYear;

    @BindView(R2.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R2.id.device_now)
    TextView deviceNow;
    @BindView(R2.id.tv_room_name)
    TextView tvRoomName;
    @BindView(R2.id.tv_tempertaqujian)
    TextView tvTempertaqujian;
    @BindView(R2.id.tv_section)
    TextView tvSection;
    @BindView(R2.id.tv_section_choose)
    TextView tvSectionChoose;
    @BindView(R2.id.tv_average_choose)
    TextView tvAverageChoose;

    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.img_setting)
    ImageView imgSetting;

    /**
     * Bean from the "data" intent extra; when it is absent, the fields below keep their defaults
     * and deviceId is sent as null in the first request. It is forwarded unchanged to
     * DeviceSetActivity.
     */
    private DeviceBySceneBean deviceBySceneBean;
    /**
     * houseId becomes the WebSocket terminal id. temperaStates holds the comfort label chosen in
     * initDevice. dateType records the period of the last button request.
     */
    private String dateType, temperaStates, houseId;
    /**
     * swith is the switch value from the initial setting JSON and is not updated by reports. When
     * it is empty, initDevice hides the switch; for air conditioners the switch is checked unless
     * the value is exactly "OFF".
     */
    private String deviceId, setting, swith;
    /**
     * dominateCode selects the display branch in initDevice: temperature, humidity, illuminance,
     * air quality, air conditioner or fresh air.
     */
    private String temperature, dominateCode;
    /**
     * maxValue and minValue are the comfort range. Query results set them, and so do WebSocket
     * reports for probes. They drive both the comfort label and the two flat range series.
     * temperatureX is the reading from the setting JSON, carried into the TbDevice rebuilt after
     * each query.
     */
    private double maxValue, minValue, temperatureX;
    //折线图原数据
    private List<Double> maxDetailValueList = new ArrayList<>();
    /**
     * These four lists are parallel by index: point i has max, min and average values and the x
     * label createTimeList[i]. queryProbeVo replaces the references with the VO's own lists, so
     * later clear() calls empty those lists.
     */
    private List<Double> minDetailValueList = new ArrayList<>();
    private List<Double> avgValueList = new ArrayList<>();
    private List<String> createTimeList = new ArrayList<>();
    /**
     * Each of these lists holds one bound twice, for example maxValue 30 gives [30.0, 30.0]. They
     * are cleared and refilled on every chart draw.
     */
    private final List<Double> timeMax = new ArrayList<>();
    private final List<Double> timeMin = new ArrayList<>();
    /**
     * Starts empty. It is then replaced by the parsed setting, by a TbDevice rebuilt from query
     * results, or by a reported WebSocket state.
     */
    private TbDevice tbDevice = new TbDevice();
    /**
     * Incoming WebSocket messages must match this code, and outgoing switch commands are addressed
     * with it.
     */
    private String deviceCode;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this view, then injects this
        // activity. The mPresenter null checks below guard the case where nothing was injected.
        DaggerDeviceTypeComponet
                .builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_device_envir_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // chooseType falls back to "平均" (average) when no mode is stored. Because every chart draw
        // saves the mode, the last mode chosen carries over to the next opening.
        houseId = SpUtils.getString("houseId", "");
        chooseType = SpUtils.getString("choosetype", "平均");
        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        // Every field filled from the bean stays unset when the extra is missing.
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            Timber.tag(TAG).d("deviceBySceneBean---" + deviceBySceneBean);
            String deviceName = deviceBySceneBean.getDeviceName();
            if (!TextUtils.isEmpty(deviceName)) {
                tvDeviceName.setText(deviceName);
                toolbarTitleBlack.setText(deviceName);
            } else {
                tvDeviceName.setText(R.string.smarthome_device_name_null);
                toolbarTitleBlack.setText(R.string.smarthome_device_name_null);
            }
            deviceId = deviceBySceneBean.getDeviceId();
            dominateCode = deviceBySceneBean.getDominateCode();
            setting = deviceBySceneBean.getSetting();
            if (!Utils.isNullOrEmpty(setting)) {
                // The setting JSON supplies the current reading, the switch state and, for air
                // conditioners, the first rendering.
                tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                // The reading comes from temperature first, then from now. When neither field is
                // present, temperatureX stays 0.0.
                if (!TextUtils.isEmpty(tbDevice.getTemperature())) {
                    temperatureX = tbDevice.getTemperatureX();
                } else if (!TextUtils.isEmpty(tbDevice.getNowX())) {
                    temperatureX = tbDevice.getNow();
                }
                swith = tbDevice.getSwitchX();
                // Air conditioners render at once from the setting, with an empty source tag, and
                // their icon is hidden. Probes wait for the query result to supply a range.
                if ("airConditionerIn".equals(dominateCode) || "airConditioner".equals(dominateCode)) {
                    initDevice(tbDevice, "");
                    //根据物模型属性进行数据初始化
                    ivIcon.setVisibility(View.GONE);
                }
            }
            deviceCode = deviceBySceneBean.getDeviceCode();
            if (!TextUtils.isEmpty(deviceBySceneBean.getRoomName())) {
                tvRoomName.setText(deviceBySceneBean.getRoomName());
            } else {
                tvRoomName.setText("未设置房间");
            }
        }

        if (mPresenter != null) {
            //接口请求  - 需要DeviceId，  data
            Map<String, Object> map = new HashMap<>();
            map.put("deviceId", deviceId);
            // The period for the first request comes from the stored "choosetime" preference,
            // default "DAY", not from dateType.
            map.put("type", SpUtils.getString("choosetime", "DAY"));
            map.put("date", System.currentTimeMillis());
            Timber.tag(TAG).d("探头map" + map.toString());
            mPresenter.queryProbe(map);
        }
        InitImmersionbar();
        // Registered once per creation. The switch listener is attached separately in onResume.
        setMessageManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. Setting the listener again replaces the previous one, so one
        // toggle sends one message.
        inWs();
    }

    /**
     * ws接收信息
     */
    private void setMessageManager() {
        // The callback is keyed by the canonical class name; onDestroy removes it with the same
        // key.
        WsMessageManager.getSingleton(getApplicationContext()).addMessage(DeviceEnvirDetailActivity.class.getCanonicalName(), new WsMessageManager.StateMachineCallBack() {
            @Override
            public <T> void onMessage(T e) {
                // Switched to the UI thread because the handler updates views and the chart.
                runOnUiThread(() -> {
                    if (e instanceof WsCommonMsg) {
                        WsCommonMsg dd = (WsCommonMsg) e;
                        Timber.tag(TAG).d("ws---" + dd);
                        // Reports for any other device code are logged and ignored. A null
                        // deviceCode compares as the text "null".
                        if (!dd.getDeviceCode().equals(String.valueOf(deviceCode))) {
                            Timber.e("Device id not match: " + dd.getDeviceCode() + " " + deviceCode);
                        } else if (dd.getReported() == null) {
                            Timber.e("Reported null");
                        } else {
                            // The reported payload is cast to TbDevice. Passing the "ws" tag lets
                            // initDevice take the range from the report.
                            TbDevice td = (TbDevice) dd.getReported();
                            initDevice(td, "ws");
                            Timber.tag(TAG).d("td---" + td);
                            if (sbCheck != null && td.getSwitchX() != null) {
                                // Shows the reported on/off state on the switch.
                                sbCheck.setCheckedNoEvent(td.isOpen());
                            }
                            // Redraws with the current mode, because a report may have moved
                            // maxValue or minValue, which feed the range series.
                            setLineEChartDataByAndroid(chooseType);
                        }
                    }
                });
            }
        });
    }

    /**
     * 开关   ws发送信息
     */
    private void inWs() {
        // Every toggle sends a message addressed by houseId and deviceCode. Its desired state is a
        // fresh TbDevice with only the open flag set.
        sbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                WsCommonMsg msg = new WsCommonMsg();
                msg.setTerminalId(houseId + "");
                msg.setDeviceCode(deviceCode);
                TbDevice td = new TbDevice();
                td.setOpen(checked);
                msg.setDesired(td);
                // Every backslash is removed from the serialized JSON before it is sent.
                String obj = MyJson.gson.toJson(msg).replace("\\", "");
                Timber.e("FUCK sendWs: " + obj);
                if (obj.isEmpty()) return;
                WsMessageManager.getSingleton(getApplicationContext()).sendJsonMessage(obj);
            }
        });
    }

    /**
     * 页面初始化（传入的设备参数）
     *
     * @param tbDevice
     */
    private void initDevice(TbDevice tbDevice, String power) {
        // The source tag only selects a log line here. Further down, "ws" is the only tag that
        // lets the device override maxValue and minValue.
        if (!TextUtils.isEmpty(power)) {
            if ("ws".equals(power)) {
                Timber.tag(TAG).d("tbDevices ws----" + this.tbDevice.toString());
            } else if ("http".equals(power)) {
                Timber.tag(TAG).d("tbDevices http----" + this.tbDevice.toString());
            }
        }
        // A null or empty device leaves the screen unchanged. Otherwise it becomes the stored
        // tbDevice.
        if (!Utils.isNullOrEmpty(tbDevice)) {
            this.tbDevice = tbDevice;
            // The switch is hidden when the initial setting had no switch value. The
            // air-conditioner branch can make it visible again.
            if (TextUtils.isEmpty(swith)) {
                sbCheck.setVisibility(View.INVISIBLE);
            }
            Timber.tag(TAG).d("----dominateCode---" + dominateCode + "\n");
            Timber.tag(TAG).d("tbDevice---" + this.tbDevice.toString());
            double now;
            // The reading prefers now, then temperature, else 0.0. After the assignment above, the
            // parameter and this.tbDevice are the same object.
            if (!TextUtils.isEmpty(this.tbDevice.getNowX())) {
                now = this.tbDevice.getNow();
            } else if (!TextUtils.isEmpty(tbDevice.getTemperature())) {
                now = this.tbDevice.getTemperatureX();
            } else {
                now = 0.0;
            }
            Timber.tag(TAG).d("maxValue +--------- minValue----" + maxValue + "--" + minValue + "---temperatureXs" + now);
            //保留两位小数   当前温度
            double bd1 = new BigDecimal(now).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            if ("temperatureProbe".equals(dominateCode)) {
                // For "http" the range was already set from the query before this call, so only
                // reports with both hight and low replace it.
                if (!TextUtils.isEmpty(this.tbDevice.gethightX()) && !TextUtils.isEmpty(this.tbDevice.getlowX()) && "ws".equals(power)) {
                    maxValue = this.tbDevice.getHight();
                    minValue = this.tbDevice.getLow();
                }
                // Example with range 18–28: a reading of 30 is above max and labelled hot, 15 is
                // cold, and 18 or 28 count as comfortable because the comparisons are strict.
                if (now > maxValue) {
                    temperaStates = "炎热";
                } else if (now < minValue) {
                    temperaStates = "寒冷";
                } else {
                    temperaStates = "舒适";
                }
                deviceNow.setText("当前温度：" + bd1 + "℃ " + temperaStates);
                // The bounds are rounded the same way and shown as "min～max" with the unit. The
                // same shape is used for humidity, illuminance and air quality.
                double ee1 = new BigDecimal(minValue).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                double ee2 = new BigDecimal(maxValue).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                tvTempertaqujian.setText(String.valueOf(ee1).concat("～")
                        .concat(String.valueOf(ee2)).concat("℃"));
                Glide.with(this)
                        .load(R.drawable.device_detail_temperature)
                        .into(ivIcon);
            } else if ("humidityProbe".equals(dominateCode)) {
                // Humidity maps dry to max and damp to min. Above max is labelled dry and below
                // min damp.
                if (!TextUtils.isEmpty(this.tbDevice.getDryX()) && !TextUtils.isEmpty(this.tbDevice.getDampX())) {
                    if ("ws".equals(power)) {
                        maxValue = this.tbDevice.getDry();
                        minValue = this.tbDevice.getDamp();
                    }
                    Timber.tag(TAG).d("HUMIDITYPROBE maxValue + minValue----" + maxValue + "--" + minValue);
                }
                if (now > maxValue) {
                    temperaStates = "干燥";
                } else if (now < minValue) {
                    temperaStates = "潮湿";
                } else {
                    temperaStates = "舒适";
                }
                deviceNow.setText("当前空气湿度：" + bd1 + "%  " + temperaStates);
                double ee1 = new BigDecimal(minValue).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                double ee2 = new BigDecimal(maxValue).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                tvTempertaqujian.setText(String.valueOf(ee1).concat("～")
                        .concat(String.valueOf(ee2)).concat("%"));
                Glide.with(this)
                        .load(R.drawable.device_detail_water)
                        .into(ivIcon);
            } else if ("illuminanceProbe".equals(dominateCode)) {
                // Illuminance maps bright to max and dim to min. Above max is labelled too bright
                // and below min too dark.
                if (!TextUtils.isEmpty(this.tbDevice.getBrightX()) && !TextUtils.isEmpty(this.tbDevice.getDimX())) {
                    if ("ws".equals(power)) {
                        maxValue = this.tbDevice.getBright();
                        minValue = this.tbDevice.getDim();
                    }
                    Timber.tag(TAG).d("ILLUMINANCEPROBE maxValue + minValue----" + maxValue + "--" + minValue);
                }
                if (now > maxValue) {
                    temperaStates = "过亮";
                } else if (now < minValue) {
                    temperaStates = "过暗";
                } else {
                    temperaStates = "舒适";
                }
                deviceNow.setText("当前光照度：" + bd1 + "%  " + temperaStates);
                double ee1 = new BigDecimal(minValue).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                double ee2 = new BigDecimal(maxValue).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                tvTempertaqujian.setText(String.valueOf(ee1).concat("～")
                        .concat(String.valueOf(ee2)).concat("%"));
                Glide.with(this)
                        .load(R.drawable.device_detail_sun)
                        .into(ivIcon);
            } else if ("airConditionerIn".equals(dominateCode) || "airConditioner".equals(dominateCode)) {
                //根据物模型属性进行数据初始化
                tvSection.setVisibility(View.GONE);
                // Air conditioners have no comfort range: the section row is hidden and only the
                // rounded temperature is shown.
                deviceNow.setText("当前空调温度：" + bd1 + "℃");
                if (!TextUtils.isEmpty(swith)) {
                    sbCheck.setVisibility(View.VISIBLE);
                    // Checked for any switch value except exactly "OFF".
                    sbCheck.setCheckedNoEvent(!swith.equals("OFF"));
                }
            } else if ("airQualityprobe".equals(dominateCode)) {
                // Air quality maps serious to max and excellent to min. A reading above max is
                // labelled poor and one below min excellent.
                if (!TextUtils.isEmpty(this.tbDevice.getSeriousX()) && !TextUtils.isEmpty(this.tbDevice.getExcellentX())) {
                    if ("ws".equals(power)) {
                        maxValue = this.tbDevice.getSerious();
                        minValue = this.tbDevice.getExcellent();
                    }
                }
                if (now > maxValue) {
                    temperaStates = "差";
                } else if (now < minValue) {
                    temperaStates = "优";
                } else {
                    temperaStates = "舒适";
                }
                deviceNow.setText("当前空气质量:" + bd1 + "%  " + temperaStates);
                double ee1 = new BigDecimal(minValue).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                double ee2 = new BigDecimal(maxValue).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                tvTempertaqujian.setText(String.valueOf(ee1).concat("～")
                        .concat(String.valueOf(ee2)).concat("%"));
                Glide.with(this)
                        .load(R.drawable.device_detail_air)
                        .into(ivIcon);
            } else if ("newWindController".equals(dominateCode)) {   //新风系统
                // The fresh-air controller only shows its reading as a percentage, with no range
                // or label.
                deviceNow.setText("当前风量:" + bd1 + "%");
                Glide.with(this)
                        .load(R.drawable.device_detail_air)
                        .into(ivIcon);
            }
        }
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
     * A toast appears only for the code "SUCCESS"; other codes are ignored.
     */
    @Override
    public void showMessage(String code) {
        if ("SUCCESS".equals(code)) {
            ToastUtil.shortToast(this, R.string.smarthome_operate_success);
        }
    }


    /**
     * The four period buttons build the same request and differ only in the type value. A fast
     * double click drops the click before any request is made.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.img_setting, R2.id.btn_day, R2.id.btn_week, R2.id.btn_nonth,
            R2.id.btn_year, R2.id.tv_section_choose, R2.id.tv_average_choose})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.img_setting) {
            //设置页面
            startActivity(new Intent(this, DeviceSetActivity.class).putExtra("data", deviceBySceneBean).putExtra("deviceClassCode", "environment"));
        } else if (id == R.id.btn_day) {
            if (mPresenter != null) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                //接口请求  - 需要DeviceId，  data
                Map<String, Object> map = new HashMap<>();
                map.put("deviceId", deviceId);
                // Recorded in dateType only; the "choosetime" preference read by initData is not
                // changed here.
                dateType = "DAY";
                map.put("type", dateType);
                map.put("date", System.currentTimeMillis());
                Timber.tag(TAG).d("探头map" + map.toString());
                mPresenter.queryProbe(map);
            }
        } else if (id == R.id.btn_week) {
            if (mPresenter != null) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                //接口请求  - 需要DeviceId，  data
                Map<String, Object> map = new HashMap<>();
                map.put("deviceId", deviceId);
                dateType = "WEEK";
                map.put("type", dateType);
                map.put("date", System.currentTimeMillis());
                Timber.tag(TAG).d("探头map" + map.toString());
                mPresenter.queryProbe(map);
            }
        } else if (id == R.id.btn_nonth) {
            if (mPresenter != null) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                //接口请求  - 需要DeviceId，  data
                Map<String, Object> map = new HashMap<>();
                map.put("deviceId", deviceId);
                dateType = "MONTH";
                map.put("type", dateType);
                map.put("date", System.currentTimeMillis());
                Timber.tag(TAG).d("探头map" + map.toString());
                mPresenter.queryProbe(map);
            }
        } else if (id == R.id.btn_year) {
            if (mPresenter != null) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                //接口请求  - 需要DeviceId，  data
                Map<String, Object> map = new HashMap<>();
                map.put("deviceId", deviceId);
                dateType = "YEAR";
                map.put("type", dateType);
                map.put("date", System.currentTimeMillis());
                Timber.tag(TAG).d("探头map" + map.toString());
                mPresenter.queryProbe(map);
            }
        } else if (id == R.id.tv_section_choose) {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            // Changing the mode redraws from the cached lists without a new request, and the draw
            // saves the mode.
            chooseType = "区间";
            setLineEChartDataByAndroid(chooseType);
            ToastUtil.shortToast(this, chooseType);
        } else if (id == R.id.tv_average_choose) {
            if (Utils.isFastDoubleClick()) {
                return;
            }
            chooseType = "平均";
            setLineEChartDataByAndroid(chooseType);
            ToastUtil.shortToast(this, chooseType);
        }
    }

    /**
     * "平均" draws the average line; any other value, such as "区间", draws the max and min lines.
     * Both modes add the two range lines.
     */
    private String chooseType;

    /**
     * immersionBar.init()方法，这句代码的作用就是初始化ImmersionBar，必须调用。
     */
    private void InitImmersionbar() {
        // The first init makes the navigation bar white. On devices with a navigation bar, the
        // second init turns it black.
        ImmersionBar.with(this)
                .titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();
        //有虚拟导航栏时改为黑色
        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    @Override
    public void queryProbe(QueryPeodeDataBean data) {
        // Null or empty data clears the lists and draws an empty chart.
        if (!Utils.isNullOrEmpty(data)) {
            maxDetailValueList.clear();
            minDetailValueList.clear();
            avgValueList.clear();
            createTimeList.clear();
            Timber.tag(TAG).d("data--" + data.toString());
            maxValue = data.getMaxValue();
            minValue = data.getMinValue();
            // A fresh TbDevice carries only the query range and temperatureX, so the "http" pass
            // of initDevice shows the new range. Fields from the setting JSON are dropped from
            // tbDevice here.
            tbDevice = new TbDevice();
            tbDevice.setHight(maxValue);
            tbDevice.setLow(minValue);
            tbDevice.setnowX(temperatureX);
            initDevice(tbDevice, "http");
            List<QueryPeodeDataBean.DictionaryBean> dictionaries = new ArrayList<QueryPeodeDataBean.DictionaryBean>();
            dictionaries = data.getDictionary();
            // Each entry adds one point to each list and one x label. The chart is redrawn after
            // every entry, so the last draw holds all points. An empty dictionary leaves the chart
            // as it was.
            for (int i = 0; i < dictionaries.size(); i++) {
                List<Double> max = new ArrayList<>();
                List<String> create = new ArrayList<>();
                max.add(dictionaries.get(i).getMaxValue());
                max.add(dictionaries.get(i).getMinValue());
                max.add(dictionaries.get(i).getAvgValue());
                create.add(dictionaries.get(i).getxValue());
                Timber.tag(TAG).d("max---" + max);
                maxDetailValueList.add(max.get(0));
                minDetailValueList.add(max.get(1));
                avgValueList.add(max.get(2));
                createTimeList.addAll(create);
                setLineEChartDataByAndroid(chooseType);
            }
            Timber.tag(TAG).d("maxDetailValueList---" + maxDetailValueList + "\n" +
                    "minDetailValueList---" + minDetailValueList + "\n" +
                    "avgValueList---" + avgValueList + "\n" +
                    "createTimeList---" + createTimeList);
        } else {
            maxDetailValueList.clear();
            minDetailValueList.clear();
            avgValueList.clear();
            createTimeList.clear();
            setLineEChartDataByAndroid(chooseType);
        }
    }

    /**
     * 获取探头数据 vo
     *
     * @param data
     */
    @Override
    public void queryProbeVo(LineDataVO data) {
        if (!Utils.isNullOrEmpty(data)) {
            maxDetailValueList.clear();
            minDetailValueList.clear();
            avgValueList.clear();
            createTimeList.clear();
            Timber.tag(TAG).d("data--" + data.toString());
            // A null bound becomes 0.0, so a range can show as 0.0～0.0.
            maxValue = data.getMaxValue() == null ? 0.0 : data.getMaxValue().doubleValue();
            minValue = data.getMinValue() == null ? 0.0 : data.getMinValue().doubleValue();
            tbDevice = new TbDevice();
            tbDevice.setHight(maxValue);
            tbDevice.setLow(minValue);
            tbDevice.setnowX(temperatureX);
            initDevice(tbDevice, "http");
            // The VO lists are used directly rather than copied into the existing ones.
            maxDetailValueList = data.getMaxDataList();
            minDetailValueList = data.getMinDataList();
            avgValueList = data.getAvgDataList();
            createTimeList = data.getxAxisDataList();
            setLineEChartDataByAndroid(chooseType);
            Timber.tag(TAG).d("maxDetailValueList---" + maxDetailValueList + "\n" + "minDetailValueList---" + minDetailValueList
                    + "\n" + "avgValueList---" + avgValueList + "\n" + "createTimeList---" + createTimeList);
        } else {
            maxDetailValueList.clear();
            minDetailValueList.clear();
            avgValueList.clear();
            createTimeList.clear();
            setLineEChartDataByAndroid(chooseType);
        }
    }


    /**
     * - 设备中心内容
     *
     * @param firmWareBean
     */
    @Override
    public void getCenterContent(FirmWareBean firmWareBean) {

    }

    /**
     * 通过设备类型获取属于该类型下的所有设备
     *
     * @param data
     */
    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> data) {

    }

    @Override
    public void getDeviceById(DeviceBySceneBean data) {

    }

    /**
     * 获取设备列表
     *
     * @param data
     */
    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> data) {

    }

    /**
     * 绑定场景按钮
     *
     * @param data
     */
    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> data) {

    }

    /**
     * 绑定联动
     *
     * @param data
     */
    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> data) {

    }

    /**
     * 定时列表
     *
     * @param data
     */
    @Override
    public void timingListByType(List<TimingBean> data) {

    }

    /**
     * 设备重置
     *
     * @param code
     */
    @Override
    public void deviceReset(String code) {

    }

    /**
     * 设置收藏
     *
     * @param success
     */
    @Override
    public void setCollectDeviceSuccess(int statu, String message, boolean success) {

    }

    /**
     * 根据设备信息查询当前设备可用红外
     *
     * @param strings
     */
    @Override
    public void usableIrcode(List<String> strings) {

    }

    @Override
    public void calculationSize(CalculationBean calculationBean) {

    }


    // 折线图

    private void setLineEChartDataByAndroid(String chooseType) {
        // Saving the mode here is what lets initData restore it on the next opening.
        SpUtils.saveString("choosetype", chooseType);
        /**
         * 一个数据视图，一般包含图例、值域、数据内容(数值、文本)三部分
         */
        Option option = new Option();
        option.title().text("");
        option.tooltip().trigger(Trigger.axis);
        option.legend().data("话费", "流量");
        option.grid().containLabel(true);
        option.grid().show(false).left(6).right(6).bottom(30);
        /**
         * Line  曲线
         */
        Line maxLine = new Line("最大温度");
        maxLine.setData(maxDetailValueList);
        maxLine.setSmooth(true);
        maxLine.label().normal().show(true).setPosition(Position.top);
        Line minLine = new Line("最小温度");
        minLine.setData(minDetailValueList);
        minLine.setSmooth(true);
        minLine.label().normal().show(true).setPosition(Position.bottom);

        Line avgLine = new Line("平均温度");
        avgLine.setData(avgValueList);
        avgLine.setSmooth(true);
        avgLine.label().normal().show(true);

        timeMax.clear();
        // The bound is repeated so that the range series has two points at the same height.
        timeMax.add(maxValue);
        timeMax.add(maxValue);
        Line timeMaxLine = new Line("最高区间温度");
        timeMaxLine.setData(timeMax);
        timeMaxLine.setSmooth(true);
        timeMaxLine.label().normal().show(true).setPosition(Position.top);
        timeMin.clear();
        timeMin.add(minValue);
        timeMin.add(minValue);
        Line timeMinLine = new Line("最低区间温度");
        timeMinLine.setData(timeMin);
        timeMinLine.setSmooth(true);
        timeMinLine.label().normal().show(true).setPosition(Position.bottom);
        /**
         * axisLabel 显示全部刻度
         */
        CategoryAxis categoryAxis = new CategoryAxis();
        // boundaryGap puts points between ticks, and interval 0 shows every x label.
        categoryAxis.boundaryGap(true);
        categoryAxis.setData(createTimeList);
        categoryAxis.axisTick().show(false);
        categoryAxis.axisLabel().interval(0);
        option.xAxis(categoryAxis);
        option.yAxis(new ValueAxis());
        // An exact match on "平均" selects the average view; any other mode falls through to the
        // max/min view.
        if (chooseType.equals("平均")) {
            option.series(avgLine, timeMaxLine, timeMinLine);
        } else
            option.series(maxLine, minLine, timeMaxLine, timeMinLine);
        lineChart.setOption(option);


    }

    @Override
    public void post(Runnable runnable) {

    }

    @Override
    protected void onDestroy() {
        // The callback is removed before the activity is torn down, so later reports no longer
        // reach this screen.
        WsMessageManager.getSingleton(getApplicationContext()).removeMessage(DeviceEnvirDetailActivity.class.getCanonicalName());
        super.onDestroy();
    }
}
