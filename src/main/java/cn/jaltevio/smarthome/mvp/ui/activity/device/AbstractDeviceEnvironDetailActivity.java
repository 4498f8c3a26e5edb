/*
 * Shows the detail screen for one environment sensor: the current reading with a comfort label,
 * the threshold band, and a line chart of either the max/min series or the average series over a
 * day, week, month or year. initData reads the DeviceBySceneBean extra, inserts the subclass view
 * and seeds state; initDeviceData and initDevice then turn the stored setting JSON into text,
 * thresholds and the y-axis range. Date buttons ask the presenter for history through queryProbe,
 * and onDeviceChanged turns a LineDataVO into chart series. Live websocket reports arrive through
 * setMessageManager, refresh the display and are merged back into the bean's setting. Soil sensors
 * hold two sub-devices, and isHumidityElseTemperature decides whose id, setting and thresholds
 * every request and display uses.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.widget.PublicTextViewWithUnderline;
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
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.event.AbstractEvent;
import cn.jaltevio.smarthome.mvp.http.event.CollectRefushEvent;
import cn.jaltevio.smarthome.mvp.http.event.DeviceFragmentRefreshEvent;
import cn.jaltevio.smarthome.mvp.http.event.SavePositionEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.view.charts.ChartsDescriptionMarkerView;
import cn.jaltevio.smarthome.mvp.utils.SwitchButton;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.di.component.AppComponent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * ================================================
 * Description:   设备详情
 * <p>
 * ================================================
 */
public abstract class AbstractDeviceEnvironDetailActivity extends BaseSupportActivity<DeviceTypePresenter> {


    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftSureBlack;
    @BindView(R2.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R2.id.img_setting)
    ImageView imgSetting;
    @BindView(R2.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R2.id.fl_content)
    FrameLayout flContent;
    @BindView(R2.id.btn_day)
    TextView btnDay;
    @BindView(R2.id.btn_week)
    TextView btnWeek;
    @BindView(R2.id.btn_month)
    TextView btnMonth;
    @BindView(R2.id.btn_year)
    TextView btnYear;
    @BindView(6040)
    TextView tvSection;
    @BindView(R2.id.tv_section_choose)
    TextView tvSectionChoose;
    @BindView(R2.id.tv_average_choose)
    TextView tvAverageChoose;
    @BindView(5802)
    TextView llChartText;
    /**
     * Shows the period's interval as "min～max" plus a unit. Every initDevice branch rewrites it,
     * and a tab switch clears it.
     */
    TextView tvSectionTemperate;
    @BindView(R2.id.chart1)
    LineChart chart;
    /**
     * Holds the current-reading line, for example "当前温度：23.46℃ 舒适". It is found in initData before
     * initDeviceData first writes to it.
     */
    private TextView deviceDescribed;
    @BindView(R2.id.sb_check)
    SwitchButton sbCheck;
    @BindView(R2.id.tv_humidity)
    PublicTextViewWithUnderline tvHumidity;
    @BindView(R2.id.tv_temperature)
    PublicTextViewWithUnderline tvTemperature;
    @BindView(R2.id.ll_soil_panel)
    ViewGroup llSoilPanel;
    @BindView(R2.id.ll_chart_max)
    LinearLayout llChartMax;
    @BindView(R2.id.iv_day)
    ImageView ivDay;
    @BindView(R2.id.iv_week)
    ImageView ivWeek;
    @BindView(R2.id.iv_month)
    ImageView ivMonth;
    @BindView(R2.id.iv_year)
    ImageView ivYear;
    @BindView(R2.id.ll_advice)
    LinearLayout llAdvice;
    private DeviceBySceneBean deviceBySceneBean;
    /**
     * Starts as the bean's device id. For soil sensors, initDeviceData and the switch listener
     * replace it with the selected sub-device's id, so queries and commands go to that sub-device.
     */
    private String deviceId;
    /**
     * Filters websocket messages: a report is used only when its device code equals this value. It
     * is also sent along with switch commands.
     */
    private String deviceCode;
    /**
     * Holds the JSON settings text for the device, or for the selected soil sub-device, and is
     * parsed into tbDevice in initDeviceData.
     */
    private String setting;
    /**
     * Holds the lowest and highest values of the charted period, taken from LineDataVO (0.0 when
     * the VO gives null). They are printed as the interval and pulled into the y-axis range.
     */
    private double intervalMinimum;
    private double intervalMaximum;
    /**
     * Holds the chart series. Element i of each list belongs to label i of createTimeList, and
     * onDeviceChanged replaces all four together.
     */
    private List<Double> minDetailValueList = new ArrayList<>();
    private List<Double> maxDetailValueList = new ArrayList<>();
    private List<Double> avgValueList = new ArrayList<>();
    private List<String> createTimeList = new ArrayList<>();
    /**
     * Holds the latest reading for whatever quantity this device measures. It keeps its value
     * between calls, so initDevice(null, null) re-renders the last known reading.
     */
    private double temperatureX;
    private TbDevice tbDevice = new TbDevice();
    /**
     * Holds the upper and lower comfort thresholds. They are drawn as limit lines, used for the
     * comfort label, and kept when a call supplies no new thresholds.
     */
    private double maxLineValue;
    private double minLineValue;
    /**
     * Holds the y-axis bounds that initDevice derives and setParameter applies.
     */
    private double maxSectionValue;
    private double minSectionValue;
    private YAxis yAxis;
    /**
     * Holds the comfort label appended to the description. It changes only when initDevice gets a
     * non-empty type, so refreshes with a null type reuse the last label.
     */
    private String temperaStates;
    /**
     * "区间" charts the max and min series; "平均" charts the average series. The value is restored
     * from the bean's region position and defaults to "区间".
     */
    private String chooseType = "区间";
    /**
     * Stays false until a date button or soil tab is pressed. While it is false, initChart forces
     * the day icon to show as selected.
     */
    private boolean isOnCreate;
    /**
     * Holds the period codes sent as "type" to queryProbe and posted in SavePositionEvent.
     */
    private String day = "DAY";
    private String week = "WEEK";
    private String month = "MONTH";
    private String year = "YEAR";
    private String dateType;
    /**
     * Selects the branch in initDevice and in the websocket merge. The codes checked are
     * soilSensor, temperatureProbe, humidityProbe, illuminanceProbe, airQualityprobe and
     * windController.
     */
    private String dominateCode; //判断是探头还是土壤多合一
    /**
     * True shows the humidity sub-device of a soil sensor and false shows the temperature one. It
     * is protected, so a subclass can read or set it before initDeviceData uses it.
     */
    protected boolean isHumidityElseTemperature = false;
    /**
     * These fields are picked from the bean's ex info list by property name "humidity" or "temp";
     * if several items share a name, the last one wins. Soil-sensor queries, commands and merges
     * stop early unless both fields are found.
     */
    private DeviceBySceneBean.DeviceExInfoVo humidityDeviceExInfo;
    private DeviceBySceneBean.DeviceExInfoVo tempDeviceExInfo;

    protected AbstractDeviceEnvironDetailActivity() {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_abstract_device_envirion_detail;
    }

    /**
     * Builds the Dagger component with a DeviceTypeModule around this activity, then injects
     * mPresenter. The cast succeeds only if the concrete subclass implements
     * DeviceTypeContract.View.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceTypeComponet
                .builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule((DeviceTypeContract.View) this))
                .build()
                .inject(this);
    }

    /**
     * The order matters. The two views are looked up first because initDeviceData writes to them.
     * The subclass view is inserted before initDatas runs, and the websocket callback is
     * registered last, once deviceCode and the sub-devices are known.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        deviceDescribed = findViewById(R.id.device_described);
        tvSectionTemperate = findViewById(R.id.tv_section_temperta);
        // The bean arrives under the "data" extra. Its time and region positions bring back the
        // period and series mode that SavePositionEvent stored earlier.
        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            Timber.d("deviceBySceneBean---1" + deviceBySceneBean);
            deviceId = deviceBySceneBean.getDeviceId();
            this.chooseType = deviceBySceneBean.getRegionPosition();
            this.dateType = deviceBySceneBean.getTimePosition();
        }
        // When no series mode was saved, it defaults to "区间" and posts an event carrying only the
        // region part, so the stored position matches what is shown.
        if (this.chooseType == null || "".equals(this.chooseType)) {
            this.chooseType = "区间";
            EventBus.getDefault().post(new SavePositionEvent(null, chooseType, null));
        }
        toolbarTitleBlack.setText(R.string.smarthome_device_environment);
        // The subclass may return null, and then the frame stays empty.
        View contentView = getContentView();
        if (contentView != null) {
            FrameLayout content = findViewById(R.id.fl_content);
            content.addView(contentView);
        }
        // Any value other than "平均", including an unknown one, selects the "区间" tab.
        if ("平均".equals(chooseType)) {
            tvSectionChoose.setSelected(false);
            tvAverageChoose.setSelected(true);
        } else {
            tvSectionChoose.setSelected(true);
            tvAverageChoose.setSelected(false);
        }
        initDeviceData();
        initWs();
        initDatas(savedInstanceState);
        setMessageManager();
    }

    /**
     * Rebuilds all device state from the bean and runs at start and again on each soil tab switch.
     * It marks the date icon from dateType: empty or "DAY" selects day, and an unknown non-empty
     * code selects no icon. It does not clear earlier icons; chartInvalidate does that after a tab
     * switch.
     */
    private final void initDeviceData() {
        if (!TextUtils.isEmpty(dateType) && !day.equals(dateType)) {
            if (week.equals(dateType)) {
                ivWeek.setSelected(true);
            } else if (month.equals(dateType)) {
                ivMonth.setSelected(true);
            } else if (year.equals(dateType)) {
                ivYear.setSelected(true);
            }
        } else {
            ivDay.setSelected(true);
        }
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            deviceId = deviceBySceneBean.getDeviceId();
            // An empty name falls back to a string resource, but for soil sensors the name is
            // overwritten just below with the fixed sub-sensor label.
            final String deviceName = deviceBySceneBean.getDeviceName();
            if (!TextUtils.isEmpty(deviceName)) {
                tvDeviceName.setText(deviceName);

            } else
                tvDeviceName.setText(R.string.smarthome_device_name_null);
            dominateCode = deviceBySceneBean.getDominateCode();
            //土壤多合一的情况
            if ("soilSensor".equals(dominateCode)) {//土壤，温度 湿度
                llSoilPanel.setVisibility(View.VISIBLE);
                if (isHumidityElseTemperature) {
                    tvDeviceName.setText("土壤湿度传感器");
                    tvHumidity.setSelected(true);
                    tvTemperature.setSelected(false);
                } else {
                    tvDeviceName.setText("土壤温度传感器");
                    tvHumidity.setSelected(false);
                    tvTemperature.setSelected(true);
                }
                if (deviceBySceneBean != null) {
                    List<DeviceBySceneBean.DeviceExInfoVo> deviceExInfoVoList = deviceBySceneBean.getDeviceExInfoVoList();
                    if (deviceExInfoVoList != null && !deviceExInfoVoList.isEmpty()) {
                        // Scans every ex info entry. Entries with other property names are
                        // ignored, so a missing entry leaves the matching field null or holding an
                        // earlier match.
                        for (DeviceBySceneBean.DeviceExInfoVo item : deviceExInfoVoList) {
                            if ("humidity".equals(item.getDeviceExPropertyName())) {
                                humidityDeviceExInfo = item;
                            } else if ("temp".equals(item.getDeviceExPropertyName())) {
                                tempDeviceExInfo = item;
                            }
                        }
                    }
                }
            } else {
                llSoilPanel.setVisibility(View.GONE);
            }
            // The bean's own setting is the default. A soil sensor swaps in the selected
            // sub-device's property value and id, but only when that sub-device was found.
            deviceCode = deviceBySceneBean.getDeviceCode();
            setting = deviceBySceneBean.getSetting();
            if ("soilSensor".equals(deviceBySceneBean.getDominateCode())) {
                if (isHumidityElseTemperature) {
                    if (humidityDeviceExInfo != null) {
                        setting = humidityDeviceExInfo.getPropertyValue();
                        deviceId = humidityDeviceExInfo.getId();
                    }
                } else {
                    if (tempDeviceExInfo != null) {
                        setting = tempDeviceExInfo.getPropertyValue();
                        deviceId = tempDeviceExInfo.getId();
                    }
                }
            }
            // With an empty setting, tbDevice keeps its previous value (a fresh TbDevice at
            // first). The "intent" type makes initDevice recompute thresholds and the label.
            if (!Utils.isNullOrEmpty(setting)) {
                tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
            }
            initDevice(tbDevice, "intent");
        }
    }

    /**
     * A public no-op hook called on each soil tab switch before initDeviceData. Subclasses can
     * override it to reset their own content.
     */
    public void initDevice() {
    }

    /**
     * Posts the chosen period in a SavePositionEvent, then, if a presenter was injected, queries
     * history for now with deviceId, type and the current time in milliseconds. For soil sensors
     * it returns without querying unless both sub-devices exist, and then it queries the selected
     * sub-device's id.
     */
    private void onChangeDateType(String type) {
        EventBus.getDefault().post(new SavePositionEvent(type, null, null));
        if (mPresenter != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("deviceId", deviceId);
            params.put("type", type);
            params.put("date", System.currentTimeMillis());
            if ("soilSensor".equals(dominateCode)) {
                if (humidityDeviceExInfo == null) {
                    return;
                }
                if (tempDeviceExInfo == null) {
                    return;
                }
                params.put("deviceId", isHumidityElseTemperature ? humidityDeviceExInfo.getId() :
                        tempDeviceExInfo.getId());
            }
            mPresenter.queryProbe(params);
        }
    }

    /**
     * Each switch toggle sends a desired state of just open=true/false over the websocket,
     * addressed by deviceCode and deviceId. A soil sensor without both sub-devices sends nothing.
     * Otherwise the deviceId field itself is repointed to the selected sub-device.
     */
    private void initWs() {
        sbCheck.setOnCheckedChangeListener((button, b) -> {
            WsCommonMsg<TbDevice, TbDevice> objectObjectWsCommonMsg = new WsCommonMsg<>();
            TbDevice tbDeviceDesired = new TbDevice();
            tbDeviceDesired.setOpen(b);
            objectObjectWsCommonMsg.setDesired(tbDeviceDesired);
            if ("soilSensor".equals(dominateCode)) {
                if (humidityDeviceExInfo == null) {
                    return;
                }
                if (tempDeviceExInfo == null) {
                    return;
                }
                deviceId = isHumidityElseTemperature ? humidityDeviceExInfo.getId() : tempDeviceExInfo.getId();
            }
            WsMessageManager.getSingleton(getApplicationContext()).sendTypeDevice(objectObjectWsCommonMsg, deviceCode, deviceId);
        });
    }

    /**
     * Turns one TbDevice into the reading, comfort label, interval text and y range. A non-empty
     * type ("intent" or "ws") means thresholds and the label may be recomputed. A null type, as
     * used by onDeviceChanged, only re-renders with the current interval and keeps the old
     * thresholds.
     */
    private void initDevice(TbDevice tbDevice, String type) {
        if (!Utils.isNullOrEmpty(tbDevice)) {
            Timber.d("tbDevice---" + tbDevice + "-----type-- " + type);
            // The reading source is chosen in order: temperature, then now, then wind speed. A
            // wind speed that fails to parse leaves the previous reading in place.
            if (!TextUtils.isEmpty(tbDevice.getTemperature())) {
                temperatureX = tbDevice.getTemperatureX();
            } else if (!TextUtils.isEmpty(tbDevice.getNowX())) {
                temperatureX = tbDevice.getNow();
            } else if (!TextUtils.isEmpty(tbDevice.getwindSpeedX())) {
                //风速值为字符串，解析失败时忽略
                try {
                    temperatureX = Double.parseDouble(tbDevice.getwindSpeedX());
                } catch (Throwable ignored) {

                }
            }
        }
        // Rounds half up to two places through BigDecimal's exact binary value, for example 23.456
        // to 23.46.
        double temperatureValue = new BigDecimal(temperatureX).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();


        Timber.d("temperatureValue " + temperatureValue + "------ " + temperatureX);

        if ("soilSensor".equals(dominateCode)) {//判断是土壤多合一
            Timber.d("tbDevice---------- " + tbDevice);
            if (!isHumidityElseTemperature) {//温度
                // Reads the nested temp object first, then lets top-level high/low override it, so
                // a report that carries both uses the top-level pair.
                if (!TextUtils.isEmpty(type) && !Utils.isNullOrEmpty(tbDevice)) {
                    TbDevice tempDevice = tbDevice.getTemp();
                    if (!Utils.isNullOrEmpty(tempDevice)) {
                        if (!TextUtils.isEmpty(tempDevice.getNowX())) {
                            temperatureX = tempDevice.getNow();
                            temperatureValue = new BigDecimal(temperatureX).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        }
                        if (!TextUtils.isEmpty(tempDevice.gethightX())) {
                            maxLineValue = tempDevice.getHight();
                            minLineValue = tempDevice.getLow();
                        }
                    }
                    if (!TextUtils.isEmpty(tbDevice.gethightX())) {
                        maxLineValue = tbDevice.getHight();
                        minLineValue = tbDevice.getLow();
                    }
                    // Reversed thresholds are swapped, for example high 10 and low 30 give max 30
                    // and min 10. The new minimum is re-read from the high field of the nested
                    // object when present, otherwise from the top level.
                    if (maxLineValue < minLineValue) {
                        maxLineValue = minLineValue;
                        if (!Utils.isNullOrEmpty(tempDevice)) {
                            minLineValue = tempDevice.getHight();
                        } else if (!TextUtils.isEmpty(tbDevice.gethightX())) {
                            minLineValue = tbDevice.getHight();
                        }
                    }

                    // Readings equal to a threshold count as "舒适". Only values strictly above the
                    // max or strictly below the min get the other two labels.
                    if (temperatureX > maxLineValue) {
                        temperaStates = "炎热";
                    } else if (temperatureX < minLineValue) {
                        temperaStates = "寒冷";
                    } else {
                        temperaStates = "舒适";
                    }
                }
                Timber.d("temperatureValue---- " + temperatureValue);
                deviceDescribed.setText("当前温度：" + temperatureValue + "℃ " + temperaStates);
                // The interval values are rounded the same way as the reading before being shown
                // as "min～max℃".
                double min = new BigDecimal(intervalMinimum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                double max = new BigDecimal(intervalMaximum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                tvSectionTemperate.setText(String.valueOf(min).concat("～").concat(String.valueOf(max)).concat("℃"));
            } else {//湿度
                if (!TextUtils.isEmpty(type) && !Utils.isNullOrEmpty(tbDevice)) {
                    // The humidity branch reverses the priority. Top-level high/low wins, and only
                    // without it are the nested humidity thresholds and nested now reading used.
                    if (!TextUtils.isEmpty(tbDevice.gethightX())) {
                        maxLineValue = tbDevice.getHight();
                        minLineValue = tbDevice.getLow();
                    } else if (!Utils.isNullOrEmpty(tbDevice.getHumidity())) {
                        if (!TextUtils.isEmpty(tbDevice.getHumidity().gethightX())) {
                            maxLineValue = tbDevice.getHumidity().getHight();
                            minLineValue = tbDevice.getHumidity().getLow();
                        }
                        if (!TextUtils.isEmpty(tbDevice.getHumidity().getNowX())) {
                            temperatureX = tbDevice.getHumidity().getNow();
                            temperatureValue = new BigDecimal(temperatureX).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            Timber.d("temperatureValue-0--- " + temperatureValue);
                        }
                    }
                    // Swaps reversed thresholds the same way, taking the new minimum from the
                    // nested humidity high when that object exists.
                    if (maxLineValue < minLineValue) {
                        maxLineValue = minLineValue;
                        if (!Utils.isNullOrEmpty(tbDevice.getHumidity())) {
                            if (!TextUtils.isEmpty(tbDevice.getHumidity().gethightX())) {
                                minLineValue = tbDevice.getHumidity().getHight();
                            }
                        } else if (!TextUtils.isEmpty(tbDevice.gethightX())) {
                            minLineValue = tbDevice.getHight();
                        }
                    }
                    if (temperatureX > maxLineValue) {
                        // 过高
                        temperaStates = "潮湿";
                    } else if (temperatureX < minLineValue) {//过低
                        temperaStates = "干燥";
                    } else {
                        temperaStates = "舒适";
                    }
                }
                Timber.d("temperatureValue-1--- " + temperatureValue);
                deviceDescribed.setText("当前湿度：".concat(String.valueOf(temperatureValue)).concat("% ").concat(temperaStates));
                double min = new BigDecimal(intervalMinimum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                double max = new BigDecimal(intervalMaximum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                tvSectionTemperate.setText(String.valueOf(min).concat("～").concat(String.valueOf(max)).concat("%"));
            }
        } else if ("temperatureProbe".equals(dominateCode)) {//判断温度探头
            if (!TextUtils.isEmpty(type)) {
                // The probe branches below dereference tbDevice whenever type is non-empty, so
                // callers passing a type must pass a device.
                if (!TextUtils.isEmpty(tbDevice.gethightX())) {
                    maxLineValue = tbDevice.getHight();
                    minLineValue = tbDevice.getLow();
                }
                if (maxLineValue < minLineValue) {
                    maxLineValue = minLineValue;
                    minLineValue = tbDevice.getHight();
                }
                if (temperatureX > maxLineValue) {
                    temperaStates = "炎热";
                } else if (temperatureX < minLineValue) {
                    temperaStates = "寒冷";
                } else {
                    temperaStates = "舒适";
                }
            }
            deviceDescribed.setText("当前温度：".concat(String.valueOf(temperatureValue)).concat("℃ ").concat(temperaStates));
            double min = new BigDecimal(intervalMinimum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double max = new BigDecimal(intervalMaximum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            tvSectionTemperate.setText(String.valueOf(min).concat("～").concat(String.valueOf(max)).concat("℃"));
        } else if ("humidityProbe".equals(dominateCode)) {//判断湿度探头
            if (!TextUtils.isEmpty(type)) {
                // For humidity probes, dry is the upper threshold and damp the lower: above dry
                // gives "潮湿" and below damp gives "干燥".
                if (!TextUtils.isEmpty(tbDevice.getDryX())) {
                    maxLineValue = tbDevice.getDry();
                    minLineValue = tbDevice.getDamp();
                }
                if (maxLineValue < minLineValue) {
                    maxLineValue = minLineValue;
                    minLineValue = tbDevice.getDry();
                }
                if (temperatureX > maxLineValue) {
                    // 过高
                    temperaStates = "潮湿";
                } else if (temperatureX < minLineValue) {//过低
                    temperaStates = "干燥";
                } else {
                    temperaStates = "舒适";
                }
            }
            deviceDescribed.setText("当前湿度：".concat(String.valueOf(temperatureValue)).concat("% ").concat(temperaStates));
            double min = new BigDecimal(intervalMinimum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double max = new BigDecimal(intervalMaximum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            tvSectionTemperate.setText(String.valueOf(min).concat("～").concat(String.valueOf(max)).concat("%"));
        } else if ("illuminanceProbe".equals(dominateCode)) {//判断光照探头
            if (!TextUtils.isEmpty(type)) {
                // For light probes, bright is the upper threshold and dim the lower one; the value
                // is printed in lux.
                if (!TextUtils.isEmpty(tbDevice.getBrightX())) {
                    maxLineValue = tbDevice.getBright();
                    minLineValue = tbDevice.getDim();
                }
                if (maxLineValue < minLineValue) {
                    maxLineValue = minLineValue;
                    if (tbDevice != null) {
                        minLineValue = tbDevice.getBright();
                    }
                }
                if (temperatureX > maxLineValue) {
                    // 过高
                    temperaStates = "过亮";
                } else if (temperatureX < minLineValue) {//过低
                    temperaStates = "过暗";
                } else {
                    temperaStates = "舒适";
                }
            }
            deviceDescribed.setText("当前光照度：".concat(String.valueOf(temperatureValue)).concat("lux ").concat(temperaStates));
            double min = new BigDecimal(intervalMinimum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double max = new BigDecimal(intervalMaximum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            tvSectionTemperate.setText(String.valueOf(min).concat("～").concat(String.valueOf(max)).concat("lux"));
        } else if ("airQualityprobe".equals(dominateCode)) {//判断空气质量探头
            if (!TextUtils.isEmpty(type)) {
                // For air-quality probes, serious is the upper threshold and excellent the lower,
                // so a high value gives "差" and a low value gives "优".
                if (!TextUtils.isEmpty(tbDevice.getSeriousX())) {
                    maxLineValue = tbDevice.getSerious();
                    minLineValue = tbDevice.getExcellent();
                }
                if (maxLineValue < minLineValue) {
                    maxLineValue = minLineValue;
                    minLineValue = tbDevice.getSerious();
                }
                if (temperatureX > maxLineValue) {
                    // 过高
                    temperaStates = "差";
                } else if (temperatureX < minLineValue) {//过低
                    temperaStates = "优";
                } else {
                    temperaStates = "舒适";
                }
            }
            deviceDescribed.setText("当前空气质量度：".concat(String.valueOf(temperatureValue)).concat("% ").concat(temperaStates));
            double min = new BigDecimal(intervalMinimum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double max = new BigDecimal(intervalMaximum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            tvSectionTemperate.setText(String.valueOf(min).concat("～").concat(String.valueOf(max)).concat("%"));
        } else if ("windController".equals(dominateCode)) {//风速仪
            // The wind branch updates thresholds whenever a device is given, whatever the type,
            // and shows no comfort label.
            if (!Utils.isNullOrEmpty(tbDevice)) {
                if (!TextUtils.isEmpty(tbDevice.gethightX())) {
                    maxLineValue = tbDevice.getHight();
                    minLineValue = tbDevice.getLow();
                    if (maxLineValue < minLineValue) {
                        maxLineValue = minLineValue;
                        minLineValue = tbDevice.getHight();
                    }
                }
            }
            double min = new BigDecimal(intervalMinimum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double max = new BigDecimal(intervalMaximum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            Timber.d("min---" + min + "----max---" + max);
            tvSectionTemperate.setText(String.valueOf(min).concat("～").concat(String.valueOf(max)).concat("m/s"));
            deviceDescribed.setText("当前风速：".concat(String.valueOf(temperatureValue)).concat("m/s"));
        }
        //纵轴范围包含区间值与上下限，并上下各留出四分之一的余量
        maxSectionValue = Math.max(intervalMaximum, maxLineValue);
        minSectionValue = Math.min(intervalMinimum, minLineValue);

        // Example: interval 18–26 and thresholds 20–30 give the range 18–30; a quarter of the span
        // is 3, so the axis runs from 15 to 33. When max equals min, no padding is added, and a
        // padded minimum below zero is raised to 0.
        if (maxSectionValue > minSectionValue) {
            double sgement = (maxSectionValue - minSectionValue) / 4;
            maxSectionValue = maxSectionValue + sgement;
            minSectionValue = minSectionValue - sgement;
            if (minSectionValue < 0) {
                minSectionValue = 0;
            }
        }
        setParameter();
    }

    /**
     * Configures the chart for the current series. onDeviceChanged calls it on every result, so
     * its axis settings replace those installed by the week, month and year buttons.
     */
    private void initChart() {
        chart = findViewById(R.id.chart1);
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // On a tap, only the tapped entry gets an icon: yellow in data set 0 and blue in
                // data set 1, while every other entry's icon is cleared. In "平均" mode the average
                // set is index 0, so it gets yellow.
                LineData lineData = chart.getLineData();
                List<ILineDataSet> dataSets = lineData.getDataSets();
                for (ILineDataSet setData : dataSets) {
                    LineDataSet set = (LineDataSet) setData;
                    List<Entry> entries = set.getValues();
                    for (Entry item : entries) {
                        if (e == item && lineData.getIndexOfDataSet(set) == 0) {
                            e.setIcon(getResources().getDrawable(R.drawable.charts_shape_oval_select_point_yellow_bg));
                        } else if (e == item && lineData.getIndexOfDataSet(set) == 1) {
                            e.setIcon(getResources().getDrawable(R.drawable.charts_shape_oval_select_point_blue_bg));
                        } else {
                            item.setIcon(null);
                        }
                    }
                }
                chart.invalidate();
            }

            @Override
            public void onNothingSelected() {

            }
        });

        // The marker view is attached both ways, to the chart and the chart to it, so it can draw
        // next to the highlighted entry.
        ChartsDescriptionMarkerView mv = new ChartsDescriptionMarkerView(this, R.layout.smarthome_view_charts_description_marker);
        // Set the marker to the chart
        mv.setChartView(chart);
        chart.setMarker(mv);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDrawBorders(false);
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawGridBackground(false);
        chart.setPinchZoom(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.parseColor("#98A0A9"));
        xAxis.setAxisMinimum(0f);
        // Indexes run from 0 to size − 1. The formatter labels only every third index, so 24
        // points are labelled at 0, 3, …, 21.
        xAxis.setAxisMaximum(createTimeList.size() - 1);
        xAxis.setTextSize(8f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < createTimeList.size() && (value % 3f) == 0) {
                    return createTimeList.get((int) value % createTimeList.size());
                } else {
                    return "";
                }
            }
        });
        xAxis.setLabelCount(createTimeList.size());
        xAxis.setTextColor(Color.parseColor("#C5CED7"));
        xAxis.setGranularity(1f);
        xAxis.setGridColor(Color.parseColor("#8DCBA0"));
        xAxis.setDrawLabels(true);
        // Reapplies the y range and limit lines before data is set.
        setParameter();
        // Until a button is used, the date icons reset to day. The section tabs are set here but
        // then re-set by setData from chooseType.
        if (!isOnCreate) {
            ivDay.setSelected(true);
            ivWeek.setSelected(false);
            ivMonth.setSelected(false);
            ivYear.setSelected(false);
            tvSectionChoose.setSelected(true);
            tvAverageChoose.setSelected(false);
        }

        setData(createTimeList.size(), maxDetailValueList, minDetailValueList, avgValueList);
        // Animates the x direction over 1500 ms on each rebuild.
        chart.animateX(1500);

        // get the legend (only possible after setting data)
        Legend l = chart.getLegend();
        // The legend uses line forms at text size 8, sitting below the plot and aligned left.
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(8f);
        l.setTextColor(Color.parseColor("#C5CED7"));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
    }

    /**
     * Applies the section bounds to the left axis and hides the right axis. Limit lines are
     * removed before the two threshold lines are added, so repeated calls never pile them up. The
     * upper line uses the max series colour #FCC53A.
     */
    private void setParameter() {
        Timber.d("maxSectionValue---" + maxSectionValue + "----minSectionValue---" + minSectionValue);
        yAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        yAxis.setAxisLineColor(Color.parseColor("#8DCBA0"));
        yAxis.setGridColor(Color.parseColor("#00000000"));
        yAxis.setTextColor(Color.parseColor("#C5CED7"));
        yAxis.setAxisMaximum((float) maxSectionValue);
        yAxis.setAxisMinimum((float) minSectionValue);
        yAxis.removeAllLimitLines();
        Timber.d("---maxLineValue----" + maxLineValue + "-----minLineValue---" + minLineValue);
        LimitLine llXAxis = new LimitLine((float) maxLineValue);
        llXAxis.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        llXAxis.setLineColor(Color.parseColor("#FCC53A"));
        LimitLine llXAxis1 = new LimitLine((float) minLineValue);
        llXAxis1.setLineWidth(0.5f);
        llXAxis1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        llXAxis1.setLineColor(Color.parseColor("#5043A6"));
        yAxis.addLimitLine(llXAxis);
        yAxis.addLimitLine(llXAxis1);
        chart.notifyDataSetChanged();
    }

    /**
     * Copies now, low, high and check from tbDevice1 into tbDevice0 wherever tbDevice1 has them,
     * and returns tbDevice0 as JSON. An absent tbDevice1 returns "", so the caller keeps the old
     * value. tbDevice0 must be non-null whenever tbDevice1 is present.
     */
    private String setDeviceStatus(TbDevice tbDevice0, TbDevice tbDevice1) {
        Timber.d("tbDevice-0---" + tbDevice0);
        Timber.d("tbDevice-1---" + tbDevice1);
        String json = "";
        if (!Utils.isNullOrEmpty(tbDevice1)) {
            if (!TextUtils.isEmpty(tbDevice1.getNowX())) {
                tbDevice0.setnowX(tbDevice1.getNow());
            }
            if (!TextUtils.isEmpty(tbDevice1.getlowX())) {
                tbDevice0.setLow(tbDevice1.getLow());
            }
            if (!TextUtils.isEmpty(tbDevice1.gethightX())) {
                tbDevice0.setHight(tbDevice1.getHight());
            }
            if (!TextUtils.isEmpty(tbDevice1.getCheckX())) {
                tbDevice0.setCheckX(tbDevice1.getCheck());
            }
            json = MyJson.gson.toJson(tbDevice0);
            Timber.d("tbDevice-2--- " + json);
        }
        return json;
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.ll_setting, R2.id.btn_day, R2.id.btn_week, R2.id.btn_month, R2.id.btn_year, R2.id.tv_section_choose, R2.id.tv_average_choose
            , R2.id.tv_humidity, R2.id.tv_temperature})
    public void onViewClicked(View view) {
        // Dispatches all bound clicks by view id. The back area simply finishes the activity.
        int id = view.getId();
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.ll_setting) {
            // Opens the device settings screen with the "environment" class code and the bean.
            // Soil sensors also pass which sub-device is showing.
            Intent intent = new Intent(mContext, DeviceSetActivity.class);
            intent.putExtra("deviceClassCode", "environment")
                    .putExtra("data", deviceBySceneBean);
            if ("soilSensor".equals(deviceBySceneBean.getDominateCode())) {
                intent.putExtra("isHumidity", isHumidityElseTemperature);
            }
            startActivity(intent);
        } else if (id == R.id.btn_day) {
            // Day selection shares chartInvalidate with the soil tab switches.
            chartInvalidate();
        } else if (id == R.id.btn_week) {
            // Marks week, queries week data and labels every index, with the axis ending one step
            // past the last index.
            isOnCreate = true;
            ivDay.setSelected(false);
            ivWeek.setSelected(true);
            ivMonth.setSelected(false);
            ivYear.setSelected(false);
            dateType = week;
            onChangeDateType(dateType);
            XAxis xAxiswWeek = chart.getXAxis();
            xAxiswWeek.setAxisMinimum(0f);
            xAxiswWeek.setAxisMaximum(createTimeList.size());
            xAxiswWeek.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value < createTimeList.size() && createTimeList.size() != 0) {
                        return createTimeList.get((int) value % createTimeList.size());
                    } else {
                        return "";
                    }
                }
            });
            xAxiswWeek.setLabelCount(createTimeList.size());
            xAxiswWeek.setGranularity(1f);
            chart.invalidate();
        } else if (id == R.id.btn_month) {
            isOnCreate = true;
            ivDay.setSelected(false);
            ivWeek.setSelected(false);
            ivMonth.setSelected(true);
            ivYear.setSelected(false);
            dateType = month;
            onChangeDateType(dateType);
            // Month labels go on every fifth point plus the last one: 30 points give labels at
            // indexes 4, 9, 14, 19, 24 and 29.
            Calendar calendar = Calendar.getInstance();
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            XAxis xAxiswMonth = chart.getXAxis();
            xAxiswMonth.setAxisMinimum(0f);
            xAxiswMonth.setAxisMaximum(createTimeList.size() - 1);
            xAxiswMonth.setLabelCount(createTimeList.size());
            xAxiswMonth.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if ((value + 1) < createTimeList.size() && (value + 1) % 5 == 0) {
                        return createTimeList.get((int) value % createTimeList.size());
                    } else if ((value + 1) == createTimeList.size()) {
                        return createTimeList.get(createTimeList.size() - 1);
                    }
                    return "";
                }
            });
            xAxiswMonth.setGranularity(1f);
            chart.invalidate();
        } else if (id == R.id.btn_year) {
            // Year mode is set up like week: a new query, every index labelled, and the axis
            // ending at size.
            isOnCreate = true;
            ivDay.setSelected(false);
            ivWeek.setSelected(false);
            ivMonth.setSelected(false);
            ivYear.setSelected(true);
            dateType = this.year;
            onChangeDateType(dateType);
            XAxis xAxiswYears = chart.getXAxis();
            xAxiswYears.setAxisMinimum(0f);
            xAxiswYears.setAxisMaximum(createTimeList.size());
            xAxiswYears.setLabelCount(createTimeList.size());
            xAxiswYears.setGranularity(1f);
            xAxiswYears.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value < createTimeList.size() && createTimeList.size() != 0) {
                        return createTimeList.get((int) value % createTimeList.size());
                    } else {
                        return "";
                    }
                }
            });
            chart.invalidate();
        } else if (id == R.id.tv_section_choose) {
            // Switching series mode only redraws the data already loaded; no new query is sent,
            // and the choice is posted for later restore.
            chooseType = "区间";
            EventBus.getDefault().post(new SavePositionEvent(null, chooseType, null));
            setData(createTimeList.size(), maxDetailValueList, minDetailValueList, avgValueList);
            tvSectionChoose.setSelected(true);
            tvAverageChoose.setSelected(false);
            chart.invalidate();
        } else if (id == R.id.tv_average_choose) {
            chooseType = "平均";
            EventBus.getDefault().post(new SavePositionEvent(null, chooseType, null));
            setData(createTimeList.size(), maxDetailValueList, minDetailValueList, avgValueList);
            tvSectionChoose.setSelected(false);
            tvAverageChoose.setSelected(true);
            chart.invalidate();
        } else if (id == R.id.tv_humidity) {//湿度的选项卡，显示土壤湿度的数据
            // Switching to a soil sub-device clears both texts, runs the hook, re-reads the
            // sub-device's id and setting, then selects day and queries its history.
            isHumidityElseTemperature = true;
            //清空一下显示，并重新请求一下接口
            tvSectionTemperate.setText("");
            deviceDescribed.setText("");
            initDevice();
            initDeviceData();
            chartInvalidate();
        } else if (id == R.id.tv_temperature) {//温度的选项卡，显示土壤温度的数据
            isHumidityElseTemperature = false;
            //清空一下显示，并重新请求一下接口
            tvSectionTemperate.setText("");
            deviceDescribed.setText("");
            initDevice();
            initDeviceData();
            chartInvalidate();
        }

    }

    /**
     * With a non-empty VO it clears the old series, takes the interval (null becomes 0.0) and
     * re-renders through initDevice(null, null) before the new lists are stored. It then rebuilds
     * the chart; an empty VO charts nothing. setData indexes each non-empty series up to the label
     * count, so each must be at least that long.
     */
    public void onDeviceChanged(LineDataVO lineDataVO) {
        if (!Utils.isNullOrEmpty(lineDataVO)) {
            maxDetailValueList.clear();
            minDetailValueList.clear();
            avgValueList.clear();
            createTimeList.clear();
            Timber.d("onDeviceChanged--" + lineDataVO);
            intervalMaximum = lineDataVO.getMaxValue() == null ? 0.0 : lineDataVO.getMaxValue().doubleValue();
            intervalMinimum = lineDataVO.getMinValue() == null ? 0.0 : lineDataVO.getMinValue().doubleValue();
            initDevice(null, null);
            maxDetailValueList = lineDataVO.getMaxDataList();
            minDetailValueList = lineDataVO.getMinDataList();
            avgValueList = lineDataVO.getAvgDataList();
            createTimeList = lineDataVO.getxAxisDataList();
            initChart();
        } else {
            maxDetailValueList = new ArrayList<>();
            minDetailValueList = new ArrayList<>();
            avgValueList = new ArrayList<>();
            createTimeList = new ArrayList<>();
            initChart();
        }
        //对图的数据赋值
        setData(createTimeList.size(), maxDetailValueList, minDetailValueList, avgValueList);
        if (chart != null) {
            chart.invalidate();
        }
    }


    /**
     * Returns the subclass's own view for fl_content, or null for none.
     */
    public abstract View getContentView();

    /**
     * Runs after the base state is set up and before the websocket callback is registered.
     */
    public abstract void initDatas(@Nullable Bundle savedInstanceState);

    /**
     * Removes the websocket callback by the same key setMessageManager used. That key is this
     * abstract class's name, so it is shared by every subclass. Soil sensors also post refresh
     * events on exit.
     */
    @Override
    protected void onDestroy() {
        WsMessageManager.getSingleton(getApplicationContext()).removeMessage(AbstractDeviceEnvironDetailActivity.class.getCanonicalName());
        if (!TextUtils.isEmpty(dominateCode) && "soilSensor".equals(dominateCode)) {
            EventBus.getDefault().post(new DeviceFragmentRefreshEvent("", null));
            EventBus.getDefault().post(new CollectRefushEvent("collectshow"));
        }
        super.onDestroy();
    }

    /**
     * Handles delivered events on the main thread. A room name updates the bean's room name and
     * takes the room id from SpUtils "roomId". A device name is shown and stored; soil sensors put
     * it in the toolbar and keep the fixed sub-sensor label on the name line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AbstractEvent event) {
        if (!TextUtils.isEmpty(event.getRoomName())) {
            deviceBySceneBean.setRoomName(event.getRoomName());
            deviceBySceneBean.setRoomId(SpUtils.getString("roomId", ""));
        }
        if (!TextUtils.isEmpty(event.getDeviceName())) {
            tvDeviceName.setText(event.getDeviceName());
            if ("soilSensor".equals(dominateCode)) {
                toolbarTitleBlack.setText(event.getDeviceName());
                if (isHumidityElseTemperature) {
                    tvDeviceName.setText("土壤湿度传感器");
                } else {
                    tvDeviceName.setText("土壤温度传感器");
                }
            }
            deviceBySceneBean.setDeviceName(event.getDeviceName());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Registers a websocket callback and moves each message onto the UI thread. Messages that are
     * not WsCommonMsg, that carry another device code (compared with String.valueOf, so a null
     * deviceCode is compared as "null"), or that have no reported part are dropped.
     */
    private void setMessageManager() {
        WsMessageManager manager = WsMessageManager.getSingleton(getApplicationContext());
        manager.addMessage(AbstractDeviceEnvironDetailActivity.class.getCanonicalName(), new WsMessageManager.StateMachineCallBack() {
            @Override
            public <T> void onMessage(T t) {
                runOnUiThread(() -> {
                    if (t instanceof WsCommonMsg) {
                        WsCommonMsg<TbDevice, TbDevice> wsCommonMsg = (WsCommonMsg<TbDevice, TbDevice>) t;
                        if (!wsCommonMsg.getDeviceCode().equals(String.valueOf(deviceCode))) {
                            return;
                        } else if (wsCommonMsg.getReported() == null) {
                            Timber.e("Reported null");
                            return;
                        }
                        TbDevice tbDeviceReport = wsCommonMsg.getReported();
                        Timber.d("TbDevice---" + tbDeviceReport);
                        if (!TextUtils.isEmpty(tbDeviceReport.getNowX())) {
                            temperatureX = tbDeviceReport.getNow();
                        }
                        // The "ws" type lets the report recompute thresholds and the label. The
                        // switch moves only when the report carries a switch value.
                        initDevice(tbDeviceReport, "ws");//数据刷新时到这里
                        if (sbCheck != null) {
                            if (tbDeviceReport.getSwitchX() != null) {
                                sbCheck.setCheckedNoEvent(tbDeviceReport.isOpen());
                            }
                        }
                        String checkX = tbDeviceReport.getCheckX();

                        String deviceStatus = "";
                        // These locals shadow the tbDevice and setting fields; only the bean's
                        // stored setting is changed below.
                        TbDevice tbDevice = new TbDevice();
                        String setting = deviceBySceneBean.getSetting();

                        if ("soilSensor".equals(deviceBySceneBean.getDominateCode())) {
                            // Merges the nested report into the selected sub-device's stored JSON,
                            // then writes humidity to list position 0 and temp to position 1,
                            // whatever order they came in. The list must therefore hold at least
                            // two entries.
                            if (humidityDeviceExInfo != null && tempDeviceExInfo != null) {
                                if (isHumidityElseTemperature) {
                                    String valueOld = humidityDeviceExInfo.getPropertyValue();
                                    TbDevice tbDeviceHumidity = tbDeviceReport.getHumidity();
                                    TbDevice tbDeviceValueOld = MyJson.gson.fromJson(valueOld, TbDevice.class);
                                    valueOld = setDeviceStatus(tbDeviceValueOld, tbDeviceHumidity);
                                    if (!TextUtils.isEmpty(valueOld)) {
                                        humidityDeviceExInfo.setPropertyValue(valueOld);
                                    }
                                } else {
                                    String valueOld = tempDeviceExInfo.getPropertyValue();
                                    TbDevice tbDeviceTemp = tbDeviceReport.getTemp();
                                    TbDevice tbDeviceValueOld = MyJson.gson.fromJson(valueOld, TbDevice.class);
                                    valueOld = setDeviceStatus(tbDeviceValueOld, tbDeviceTemp);
                                    if (!TextUtils.isEmpty(valueOld)) {
                                        tempDeviceExInfo.setPropertyValue(valueOld);
                                    }
                                }
                                deviceBySceneBean.getDeviceExInfoVoList().set(0, humidityDeviceExInfo);
                                deviceBySceneBean.getDeviceExInfoVoList().set(1, tempDeviceExInfo);
                            }
                        } else {
                            if (!TextUtils.isEmpty(setting)) {
                                tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                            }
                            // Without a check value, the report's thresholds are copied for the
                            // device's type; with one, only check is copied. The now reading is
                            // copied in both cases, and the result becomes the bean's setting,
                            // which the settings screen receives next time.
                            if (TextUtils.isEmpty(checkX)) {
                                if ("temperatureProbe".equals(dominateCode) ||
                                        "windController".equals(dominateCode)) {
                                    if (!TextUtils.isEmpty(tbDeviceReport.getlowX())) {
                                        tbDevice.setHight(tbDeviceReport.getHight());
                                        tbDevice.setLow(tbDeviceReport.getLow());
                                    }
                                } else if ("humidityProbe".equals(dominateCode)) {
                                    if (!TextUtils.isEmpty(tbDeviceReport.getDampX())) {
                                        tbDevice.setDampX(tbDeviceReport.getDamp());
                                        tbDevice.setDryX(tbDeviceReport.getDry());
                                    }
                                } else if ("illuminanceProbe".equals(dominateCode)) {
                                    if (!TextUtils.isEmpty(tbDeviceReport.getBrightX())) {
                                        tbDevice.setBrightX(tbDeviceReport.getBright());
                                        tbDevice.setDimX(tbDeviceReport.getDim());
                                    }
                                } else if ("airQualityprobe".equals(dominateCode)) {
                                    if (!TextUtils.isEmpty(tbDeviceReport.getExcellentX())) {
                                        tbDevice.setExcellentX(tbDeviceReport.getExcellent());
                                        tbDevice.setSeriousX(tbDeviceReport.getSerious());
                                    }
                                }
                            } else {
                                tbDevice.setCheckX(tbDeviceReport.getCheck());
                            }
                            String nowX = tbDeviceReport.getNowX();
                            double now = tbDeviceReport.getNow();
                            if (!TextUtils.isEmpty(nowX)) {
                                tbDevice.setnowX(now);
                            }
                            deviceStatus = MyJson.gson.toJson(tbDevice);
                            deviceBySceneBean.setSetting(deviceStatus);
                        }
                    }
                });
            }
        });
    }

    /**
     * Switches to day mode: resets the icons, queries day data and labels every third index, with
     * the axis ending at size, for example labels at 0, 3, 6 for 8 points.
     */
    private void chartInvalidate() {
        isOnCreate = true;
        ivDay.setSelected(true);
        ivWeek.setSelected(false);
        ivMonth.setSelected(false);
        ivYear.setSelected(false);
        dateType = day;
        onChangeDateType(dateType);
        XAxis xAxiswDays = chart.getXAxis();
        xAxiswDays.setAxisMinimum(0f);
        xAxiswDays.setAxisMaximum(createTimeList.size());
        xAxiswDays.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < createTimeList.size() && (value % 3) == 0) {
                    return createTimeList.get((int) value % createTimeList.size());
                } else {
                    return "";
                }

            }
        });
        xAxiswDays.setLabelCount(createTimeList.size());
        xAxiswDays.setGranularity(1f);
        chart.invalidate();
    }

    /**
     * Builds one entry list per series, keeping x as the list index and skipping null elements, so
     * gaps stay in place. For example, max [1.0, null, 3.0] gives entries (0,1) and (2,3). A null
     * or empty series yields no entries.
     */
    private void setData(int count, List<Double> maxList, List<Double> minList, List<Double> avgList) {

        ArrayList<Entry> values1 = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            if (Utils.isNullOrEmpty(maxList) || maxList.get(i) == null) {
                continue;
            }
            float val = (float) (double) maxList.get(i);
            values1.add(new Entry(i, val));
        }

        ArrayList<Entry> values2 = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            if (Utils.isNullOrEmpty(minList) || minList.get(i) == null) {
                continue;
            }
            float val = (float) (double) minList.get(i);
            values2.add(new Entry(i, val));
        }

        ArrayList<Entry> values3 = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            if (Utils.isNullOrEmpty(avgList) || avgList.get(i) == null) {
                continue;
            }
            float val = (float) (double) avgList.get(i);
            values3.add(new Entry(i, val));
        }

        // The max set is yellow and the min and average sets share blue. Icons are enabled so the
        // selection listener's markers show, while circles, values and legend forms are hidden.
        LineDataSet set1 = new LineDataSet(values1, "");
        set1.setColor(Color.parseColor("#FCC53A"));
        set1.setLineWidth(1.5f);
        set1.setDrawIcons(true);
        set1.setDrawCircles(false);
        set1.setDrawValues(false);
        set1.setDrawCircleHole(false);
        set1.setFormSize(0f);

        set1.setFormLineWidth(0f);

        LineDataSet set2 = new LineDataSet(values2, "");
        set2.setColor(Color.parseColor("#3D7CFF"));
        set2.setLineWidth(1.5f);
        set2.setDrawIcons(true);
        set2.setDrawCircleHole(false);
        set2.setDrawCircles(false);
        set2.setDrawValues(false);
        set2.setFormSize(0f);
        set2.setFormLineWidth(0f);

        LineDataSet set3 = new LineDataSet(values3, "");
        set3.setColor(Color.parseColor("#3D7CFF"));
        set3.setLineWidth(1.5f);
        set3.setDrawIcons(true);
        set3.setDrawCircleHole(false);
        set3.setDrawCircles(false);
        set3.setDrawValues(false);
        set3.setFormSize(0f);
        set3.setFormLineWidth(0f);

        // create a data object with the data sets
        LineData data;

        // "平均" charts only the average and hides the max legend row. Any other mode charts max at
        // index 0 and min at index 1, the order the selection listener relies on.
        if ("平均".equals(chooseType)) {
            data = new LineData(set3);
            tvSectionChoose.setSelected(false);
            tvAverageChoose.setSelected(true);
            llChartMax.setVisibility(View.GONE);
            llChartText.setText(R.string.smarthome_device_environment_chart_average_tip);
        } else {
            data = new LineData(set1, set2);
            tvSectionChoose.setSelected(true);
            tvAverageChoose.setSelected(false);
            llChartMax.setVisibility(View.VISIBLE);
            llChartText.setText(R.string.smarthome_device_environment_chart_min_tip);
        }


        // set data
        chart.setData(data);
        chart.invalidate();
    }
}
