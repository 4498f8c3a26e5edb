/*
 * Shows a device's environment or electricity history as a bar chart with day, week, month and
 * year switches, and keeps the device header current from websocket reports and EventBus events.
 * initData reads the intent bean, picks environment or electricity mode from the "type" extra,
 * inserts the subclass view and registers the websocket callback. A period button updates the
 * selection icons and x-axis formatting and, through onChangeDateType, posts a SavePositionEvent
 * and asks the presenter for data. onDeviceChanged takes a LineDataVO, rebuilds the label list and
 * axis bounds, then redraws via initChart and setData. The websocket callback is keyed by the base
 * class name and removed in onDestroy.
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
import androidx.core.content.ContextCompat;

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
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.LineDataVO;
import cn.jaltevio.smarthome.mvp.http.event.AbstractEvent;
import cn.jaltevio.smarthome.mvp.http.event.SavePositionEvent;
import cn.jaltevio.smarthome.mvp.presenter.DeviceTypePresenter;
import cn.jaltevio.smarthome.mvp.ui.view.CustomMPLineChartMarkerView;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jess.arms.di.component.AppComponent;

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
 * Subclasses supply the inner content view and extra setup. They must also implement
 * DeviceTypeContract.View, because setupActivityComponent casts this to that type and the cast
 * throws ClassCastException otherwise.
 */
public abstract class AbstractDeviceEnvironDetailBarChartActivity extends BaseSupportActivity<DeviceTypePresenter> {

    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.iv_day)
    ImageView ivDay;
    @BindView(R2.id.iv_week)
    ImageView ivWeek;
    @BindView(R2.id.iv_month)
    ImageView ivMonth;
    @BindView(R2.id.iv_year)
    ImageView ivYear;
    @BindView(R2.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;

    /**
     * Not bound by ButterKnife; initData looks it up by id before initDeviceData writes the sensor
     * description into it.
     */
    private TextView deviceDescribed;
    @BindView(R2.id.ll_advice)
    LinearLayout llAdvice;
    @BindView(R2.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R2.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R2.id.chart)
    BarChart chart;
    @BindView(R2.id.btn_day)
    TextView btnDay;
    @BindView(R2.id.btn_week)
    TextView btnWeek;
    @BindView(R2.id.btn_month)
    TextView btnMonth;
    @BindView(R2.id.btn_year)
    TextView btnYear;
    @BindView(R2.id.fl_content)
    FrameLayout flContent;
    @BindView(R2.id.ll_electric_total)
    LinearLayout llElectricTotal;
    @BindView(R2.id.tv_electric_total_power)
    TextView tvElectricTotalPower;
    @BindView(R2.id.tv_electric_total_price)
    TextView tvElectricTotalPrice;
    @BindView(R2.id.img_setting)
    ImageView imgSetting;
    @BindView(R2.id.tv_electric_total_power_content)
    TextView tvElectricTotalPowerContent;
    /**
     * The min, max and average lists are only reset or passed to setData; the bars themselves come
     * from the last list argument of setData.
     */
    private List<Double> minDetailValueList = new ArrayList<>();
    private List<Double> maxDetailValueList = new ArrayList<>();
    private List<Double> sumDataList = new ArrayList<>();
    private List<Double> avgValueList = new ArrayList<>();
    /**
     * X-axis labels, one per bar index. Every axis formatter reads this field when it draws, so
     * replacing the list changes the labels on the next redraw.
     */
    private List<String> createTimeList = new ArrayList<>();
    /**
     * Left-axis bounds. onDeviceChanged resets them to 0 and 100 on each call, or takes them from
     * the VO in electricity mode.
     */
    private double maxSectionValue;
    private double minSectionValue;
    /**
     * Y positions of the two limit lines that initChart adds; both stay 0 unless they are assigned
     * elsewhere.
     */
    private double maxLineValue;
    private double minLineValue;
    /**
     * Parsed from the bean's setting JSON by initDeviceData and replaced on each parse.
     */
    private TbDevice tbDevice = new TbDevice();
    /**
     * Period codes. They are compared with dateType and sent as the "type" query parameter.
     */
    private String day = "DAY";
    private String week = "WEEK";
    private String month = "MONTH";
    private String Year = "YEAR";
    /**
     * Selected period. Null until the bean or a button sets it; both initDeviceData and
     * onDeviceChanged treat empty as day.
     */
    private String dateType;
    /**
     * Intent "position" extra, -1 when absent.
     */
    private int position;
    private DeviceBySceneBean deviceBySceneBean;
    private String houseId;
    private String setting;
    private String deviceId;
    private String deviceName;
    private double temperatureX;
    private String deviceCode;
    private String dominateCode;
    private String electricType;
    /**
     * Becomes true after the first period button tap. Until then, each initChart call forces the
     * day icon on.
     */
    private boolean isOncreate;
    /**
     * Device id for electricity queries. It is set only from a non-empty param in onDeviceChanged
     * and is null before that.
     */
    private String electricId;
    private String temperaStates;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.smarthome_activity_abstract_device_envirion_detail_bar_chart;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the contract view, which fills mPresenter.
        DaggerDeviceTypeComponet //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .deviceTypeModule(new DeviceTypeModule((DeviceTypeContract.View) this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        deviceDescribed = findViewById(R.id.device_described);
        houseId = SpUtils.getString("houseId", "");
        // Bean passed under "data"; a missing extra leaves it null and skips initDeviceData.
        deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("data");
        Timber.tag(TAG).d("---deviceBySceneBean---"+deviceBySceneBean);
        electricType = getIntent().getStringExtra("type");
        // A non-empty "type" extra switches to electricity mode: the content and settings rows are
        // hidden and the totals row is shown. onChangeDateType and onDeviceChanged branch on the
        // same field.
        if (!TextUtils.isEmpty(electricType)){
            rlContent.setVisibility(View.GONE);
            llSetting.setVisibility(View.GONE);
            llElectricTotal.setVisibility(View.VISIBLE);
        }
        toolbarTitleBlack.setText(R.string.smarthome_device_environment);
        // Subclass view goes into fl_content; a null return adds nothing.
        View contentView = getContentView();
        if(contentView != null){
            ((ViewGroup) findViewById(R.id.fl_content)).addView(contentView);
        }

        position = getIntent().getIntExtra("position", -1);
        if (!Utils.isNullOrEmpty(deviceBySceneBean)){
            deviceId = deviceBySceneBean.getDeviceId();
            initDeviceData(deviceBySceneBean,"data");
        }

        // Subclass setup runs after the base fields and header are filled, and before the
        // websocket callback is registered.
        initDatas(savedInstanceState);
        setMessageManager();
    }

    public abstract void initDatas(Bundle savedInstanceState);

    /**
     * type "data" (the intent load) also sets the period icon and the device name. The websocket
     * path passes "ws", so it only refreshes the codes and the description. Any non-empty type
     * re-parses the setting JSON.
     */
    private void initDeviceData(DeviceBySceneBean deviceBySceneBean, String type) {
        Timber.d("initDeviceData deviceBySceneBean---" + deviceBySceneBean);
        if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
            dateType = deviceBySceneBean.getTimePosition();
            if (!TextUtils.isEmpty(type) && type.equals("data")) {
                // Empty or DAY selects the day icon. WEEK, MONTH or YEAR select their own icon,
                // and any other string selects none.
                if (!TextUtils.isEmpty(dateType) && !day.equals(dateType)) {
                    if (week.equals(dateType)) {
                        ivWeek.setSelected(true);
                    } else if (month.equals(dateType)) {
                        ivMonth.setSelected(true);
                    } else if (Year.equals(dateType)) {
                        ivYear.setSelected(true);
                    }
                } else {
                    ivDay.setSelected(true);  //默认当前界面是day选中
                }

                deviceId = deviceBySceneBean.getDeviceId();
                Timber.d("deviceBySceneBean---" + deviceBySceneBean);
                deviceName = deviceBySceneBean.getDeviceName();
                if (!TextUtils.isEmpty(deviceName)) {
                    tvDeviceName.setText(deviceName);
                } else {
                    tvDeviceName.setText(R.string.smarthome_device_name_null);
                }
            }
            dominateCode = deviceBySceneBean.getDominateCode();
            deviceCode = deviceBySceneBean.getDeviceCode();
            setting = deviceBySceneBean.getSetting();
            if (!Utils.isNullOrEmpty(setting) && !TextUtils.isEmpty(type)) {
                tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                String have = tbDevice.getHave();
                // The description comes from the "have" value looked up in a per-controller map;
                // dominateCodes other than the two shown leave the text unchanged.
                if (!TextUtils.isEmpty(have) && !TextUtils.isEmpty(dominateCode)) {
                    if ("rainController".equals(dominateCode)) {
                        deviceDescribed.setText(DominateCode.deviceRainMap.get(have));
                    } else if ("humanBodySensorController".equals(dominateCode)) {
                        deviceDescribed.setText(DominateCode.deviceHumanMap.get(have));
                    }
                }
            }
        }
    }

    //切换时间类型：发送所选类型事件，并重新查询本页数据
    private void onChangeDateType(String dateType) {
        // Environment mode posts the chosen period and queries the probe with the current time.
        // Electricity mode queries by electricId with no date and passes this activity along.
        if (TextUtils.isEmpty(electricType)) {
            EventBus.getDefault().post(new SavePositionEvent(dateType, null, null));
            if (mPresenter != null) {
                // 2 is only the initial capacity; the map grows to hold all three keys.
                Map<String, Object> params = new HashMap<>(2);
                params.put("deviceId", deviceId);
                params.put("type", dateType);
                params.put("date", System.currentTimeMillis());
                mPresenter.queryProbe(params);
            }
        } else {
            if (mPresenter != null) {
                Map<String, Object> params = new HashMap<>(2);
                params.put("deviceId", electricId);
                params.put("type", dateType);
                mPresenter.queryElectricProbe(params, this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * The key is the base class's canonical name for every subclass, and onDestroy removes the
     * same key.
     */
    private void setMessageManager() {

        WsMessageManager.getSingleton(getApplicationContext()).addMessage(
            AbstractDeviceEnvironDetailBarChartActivity.class.getCanonicalName(),
            new WsMessageManager.StateMachineCallBack() {
                @Override
                public <T> void onMessage(final T o) {
                    // The handler touches views, so it runs on the UI thread.
                    runOnUiThread(() -> {
                        if (o instanceof WsCommonMsg) {
                            WsCommonMsg msg = (WsCommonMsg)o;
                            // String.valueOf turns a null deviceCode into "null". A report from
                            // any other device is logged and dropped.
                            if (!msg.getDeviceCode().equals(String.valueOf(deviceCode))) {
                                Timber.e("Device id not match: " + msg.getDeviceCode() + " " + deviceCode);
                                return;
                            }

                            if (msg.getReported() == null) {
                                Timber.e("Reported null");
                                return;
                            }

                            TbDevice reported = (TbDevice)msg.getReported();

                    /*温度*/
                            if (!TextUtils.isEmpty(reported.getNowX())) {
                                temperatureX = reported.getNow();
                            }
                            String checkX = reported.getCheckX();
                            // This local copy is rebuilt from the bean's current setting on each
                            // message, so fields that a report lacks keep their earlier values.
                            TbDevice tbDevice = new TbDevice();
                            String setting = deviceBySceneBean.getSetting();
                            if (!TextUtils.isEmpty(setting)) {
                                tbDevice = MyJson.gson.fromJson(setting, TbDevice.class);
                            }
                            // Without checkX, thresholds are copied per dominateCode, each only
                            // when its X marker is non-empty. With checkX, only the check value is
                            // copied.
                            if (TextUtils.isEmpty(checkX)) {
                                if ("temperatureProbe".equals(dominateCode)) {
                                    if (!TextUtils.isEmpty(reported.getlowX())) {
                                        //最大值
                                        tbDevice.setHight(reported.getHight());
                                        //最小值
                                        tbDevice.setLow(reported.getLow());
                                    }

                                } else if ("humidityProbe".equals(dominateCode)) {
                                    //湿度缩放区间--动态
                                    if (!TextUtils.isEmpty(reported.getDampX())) {
                                        //（最大值）
                                        tbDevice.setDampX(reported.getDamp());
                                        //（最小值）
                                        tbDevice.setDryX(reported.getDry());
                                    }
                                } else if ("illuminanceProbe".equals(dominateCode)) {
                                    //亮度缩放区间--动态
                                    if (!TextUtils.isEmpty(reported.getBrightX())) {
                                        //最大值
                                        tbDevice.setBrightX(reported.getBright());
                                        //最小值
                                        tbDevice.setDimX(reported.getDim());
                                    }
                                } else if ("airQualityprobe".equals(dominateCode)) {
                                    //缩放区间--动态
                                    if (!TextUtils.isEmpty(reported.getExcellentX())) {
                                        //（最大值）
                                        tbDevice.setExcellentX(reported.getExcellent());
                                        //（最小值）
                                        tbDevice.setSeriousX(reported.getSerious());
                                    }
                                } else if ("rainController".equals(dominateCode) || "humanBodySensorController".equals(dominateCode)) {

                                    // Sensitivity, delay and presence are each copied on their
                                    // own, so a report can update any subset of them.
                                    if (!TextUtils.isEmpty(reported.getSensitivityX())) {
                                        tbDevice.setSensitivity(reported.getSensitivity());
                                    }
                                    if (!TextUtils.isEmpty(reported.getDelaySecondX())) {
                                        tbDevice.setDelaySecond(reported.getDelaySecond());
                                    }
                                    if (!TextUtils.isEmpty(reported.getHave())) {
                                        tbDevice.setHave(reported.getHave());
                                    }
                                }
                            } else {
                                tbDevice.setCheckX(reported.getCheck());

                            }
                            // The merged settings go back into the bean as JSON. initDeviceData
                            // with "ws" then re-parses them to refresh the description, leaving
                            // the icons and name alone.
                            final String gsonString = MyJson.gson.toJson(tbDevice);
                            deviceBySceneBean.setSetting(gsonString);
                            initDeviceData(deviceBySceneBean, "ws");
                        }
                    });
                }
            });

    }

    /**
     * Reassigns chart to the chart1 view and configures it. It then draws bars from avgValueList;
     * onDeviceChanged redraws them from sumDataList straight after.
     */
    private void initChart() {

        chart = findViewById(R.id.chart1);
        chart.setBackgroundColor(Color.WHITE);

        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(true);

        // On tap, every entry of every set is scanned. The selected entry gets a yellow icon in
        // set 0 or a blue icon in set 1, and every other entry has its icon cleared. The chart is
        // then redrawn.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                BarData barData = chart.getBarData();
                List<IBarDataSet> barDataSetList = barData.getDataSets();
                for (IBarDataSet iBarDataSet : barDataSetList) {
                    BarDataSet set = (BarDataSet) iBarDataSet;
                    for (Entry entry : set.getValues()) {
                        // Matches by reference, so only the exact tapped Entry object qualifies.
                        if (e == entry && barData.getIndexOfDataSet(set) == 0)
                            e.setIcon(getResources().getDrawable(R.drawable.charts_shape_oval_select_point_yellow_bg));
                        else if (e == entry && barData.getIndexOfDataSet(set) == 1)
                            e.setIcon(getResources().getDrawable(R.drawable.charts_shape_oval_select_point_blue_bg));
                        else entry.setIcon(null);
                    }
                }
                chart.invalidate();
            }

            @Override
            public void onNothingSelected() {

            }
        });

        /**
         * 自定义 marker 点击时，显示x，y值
         */
        MarkerView mv = new CustomMPLineChartMarkerView(this);
        // Lets the marker keep itself inside the chart bounds.
        mv.setChartView(chart); // For bounds control
        chart.setMarker(mv); // Set the marker to the chart

        // Dragging and scaling are off, so the whole range stays in view.
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);

        chart.setDrawBorders(false);

        //背景颜色
        chart.setBackgroundColor(Color.WHITE);
        //网格背景
        chart.setDrawGridBackground(false);
        //双指缩放
        chart.setPinchZoom(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.color_98A0A9));
        xAxis.setAxisMinimum(0);
        // Places bars at indices 0 to size-1; an empty list gives a maximum of -1.
        xAxis.setAxisMaximum(createTimeList.size() - 1);
        xAxis.setTextSize(8f);
        //每3个刻度显示一个标签
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Labels every third index. With 24 labels, indices 0, 3 and so on up to 21 show
                // text and the rest are blank.
                if (value < createTimeList.size() && value % 3 == 0) {
                    return createTimeList.get((int) value % createTimeList.size());
                }
                return "";
            }
        });
        xAxis.setLabelCount(createTimeList.size());
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.c5ced7));      // 字体颜色
        // Granularity 1 keeps the axis from asking for labels at fractional x values.
        xAxis.setGranularity(1f);
        xAxis.setGridColor(ContextCompat.getColor(this, R.color.smarthome_8dcba0));
        xAxis.setDrawLabels(true);      // 刻度标签

        YAxis leftAxis = chart.getAxisLeft();
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        leftAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.smarthome_8dcba0)); // 轴线颜色
        leftAxis.setGridColor(ContextCompat.getColor(this, R.color.transparent));     // 网格颜色
        leftAxis.setTextColor(ContextCompat.getColor(this, R.color.c5ced7));  //字体颜色
        // With the defaults the axis spans 0 to 100. An electricity maximum of 50 gives 60, from
        // the 1.2 headroom in onDeviceChanged.
        leftAxis.setAxisMaximum((float) this.maxSectionValue);
        leftAxis.setAxisMinimum((float) this.minSectionValue);

        /**
         * 最大值辅助线
         */
        LimitLine maxLimitLine = new LimitLine((float) this.maxLineValue);
        maxLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        maxLimitLine.setLineColor(ContextCompat.getColor(this, R.color.color_FCC53A));

        /**
         * 最小值辅助线
         */
        LimitLine minLimitLine = new LimitLine((float) this.minLineValue);
        minLimitLine.setLineWidth(0.5f);
        minLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        minLimitLine.setLineColor(ContextCompat.getColor(this, R.color.smarthome_5043a6));

        leftAxis.addLimitLine(maxLimitLine);
        leftAxis.addLimitLine(minLimitLine);

        // Before any button tap, each redraw resets the icons to day, overriding the period chosen
        // in initDeviceData.
        if (!isOncreate) {
            ivDay.setSelected(true);
            ivWeek.setSelected(false);
            ivMonth.setSelected(false);
            ivYear.setSelected(false);
        }

        // The bar count follows createTimeList, and setData reads the sum list by the same index.
        setData(createTimeList.size(), maxDetailValueList, minDetailValueList, avgValueList);
        // Bars animate along x over 1500 ms.
        chart.animateX(1500);

        Legend l = chart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(8f);
        l.setTextColor(ContextCompat.getColor(this, R.color.c5ced7));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
    }

    /**
     * param, when non-empty, becomes the electricity device id. A non-null VO replaces the labels
     * and sums, resets the axis bounds and redraws. A null VO resets the lists to new empty ones
     * and leaves the chart data as it was.
     */
    public void onDeviceChanged(LineDataVO lineDataVO, String param) {
        if (!TextUtils.isEmpty(param)) {
            electricId = param;
        }
        if (!Utils.isNullOrEmpty(lineDataVO)) {
            Timber.d("======----------------%s", lineDataVO);
            Timber.d("======----------------0 %s", electricType);
            sumDataList = new ArrayList<>();
            sumDataList = lineDataVO.getSumDataList();
            // Clears the old list object before the field is pointed at the VO's list.
            createTimeList.clear();
            createTimeList = lineDataVO.getxAxisDataList();
            minSectionValue = 0;
            maxSectionValue = 100;
            if (!TextUtils.isEmpty(electricType)) {
                if (lineDataVO.getMaxValue() != null) {
                    // 1.2 leaves headroom above the tallest bar; for example, a maximum of 80
                    // gives an axis top of 96.
                    this.maxSectionValue = lineDataVO.getMaxValue() * 1.2;
                }
                if (lineDataVO.getMinValue() != null) {
                    this.minSectionValue = lineDataVO.getMinValue();
                }
                // Totals show "0" when the VO leaves them empty.
                String powerConsum = "0";
                String eleBill = "0";
                if (!TextUtils.isEmpty(lineDataVO.getPowerConsum())) {
                    powerConsum = lineDataVO.getPowerConsum();
                }
                if (!TextUtils.isEmpty(lineDataVO.getEleBill())) {
                    eleBill = lineDataVO.getEleBill();
                }
                tvElectricTotalPower.setText(powerConsum);
                tvElectricTotalPrice.setText(eleBill);
                // With no period chosen yet, the caption lookup uses DAY.
                if (TextUtils.isEmpty(dateType)) {
                    dateType = day;
                }
                tvElectricTotalPowerContent.setText(DominateCode.electricPriceDateType.get(dateType));
            }
            Timber.d("sumDataList---" + sumDataList);
            // initChart is called first so the chart and axes are set up; setData then replaces
            // initChart's bars with the sum values.
            initChart();
            setData(createTimeList.size(), null, null, sumDataList);
        } else {
            maxDetailValueList = new ArrayList<>();
            minDetailValueList = new ArrayList<>();
            avgValueList = new ArrayList<>();
            createTimeList = new ArrayList<>();
        }
        // Guards the path where the VO was null and initChart was never run.
        if (chart != null) {
            chart.invalidate();
        }
    }

    /**
     * Subclass view placed in fl_content; returning null adds nothing.
     */
    public abstract View getContentView();

    /**
     * Runs on the main thread. A non-empty room name updates the bean's room name and its room id
     * from preferences, and a non-empty device name updates both the header and the bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AbstractEvent event) {
        if (!TextUtils.isEmpty(event.getRoomName())) {
            deviceBySceneBean.setRoomName(event.getRoomName());
            deviceBySceneBean.setRoomId(SpUtils.getString("roomId", ""));
        }
        //device name:
        if (!TextUtils.isEmpty(event.getDeviceName())) {
            tvDeviceName.setText(event.getDeviceName());
            deviceBySceneBean.setDeviceName(event.getDeviceName());
        }

    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.ll_setting, R2.id.btn_day, R2.id.btn_week, R2.id.btn_month, R2.id.btn_year})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.ll_setting) {
            // Opens the device settings screen with the current bean and the "environment" class
            // code.
            startActivity(new Intent(this, DeviceSetActivity.class)
                    .putExtra("data", deviceBySceneBean)
                    .putExtra("deviceClassCode", "environment"));

        } else if (i == R.id.btn_day) {
            //日类型选择
            isOncreate = true;
            ivDay.setSelected(true);
            ivWeek.setSelected(false);
            ivMonth.setSelected(false);
            ivYear.setSelected(false);
            dateType = day;
            onChangeDateType(dateType);
            /**
             * day x 轴显示
             */
            XAxis xAxis = chart.getXAxis();
            xAxis.setAxisMinimum(0);
            // Day and week allow x up to size, one past the last bar, unlike initChart's size-1.
            xAxis.setAxisMaximum(createTimeList.size());
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value < createTimeList.size() && value % 3 == 0) {
                        return createTimeList.get((int) value % createTimeList.size());
                    }
                    return "";
                }
            });
            xAxis.setLabelCount(createTimeList.size());
            xAxis.setGranularity(1f);
            chart.invalidate();
        } else if (i == R.id.btn_week) {
            //周类型选择
            isOncreate = true;
            ivDay.setSelected(false);
            ivWeek.setSelected(true);
            ivMonth.setSelected(false);
            ivYear.setSelected(false);
            dateType = week;
            onChangeDateType(dateType);

            XAxis xAxis = chart.getXAxis();
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(createTimeList.size());
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Week shows a label at every index.
                    if (value < createTimeList.size()) {
                        return createTimeList.get((int) value % createTimeList.size());

                    }
                    return "";
                }
            });
            xAxis.setLabelCount(createTimeList.size());
            xAxis.setGranularity(1f);
            chart.invalidate();
        } else if (i == R.id.btn_month) {
            //月类型选择
            isOncreate = true;
            ivDay.setSelected(false);
            ivWeek.setSelected(false);
            ivMonth.setSelected(true);
            ivYear.setSelected(false);
            dateType = month;
            onChangeDateType(dateType);

            // Builds a calendar at the first day of the current month and reads how many days that
            // month has; a 30-day month gives 30.
            Calendar calendar = Calendar.getInstance();
            int month = calendar.get(Calendar.MONTH) + 1;
            int year = calendar.get(Calendar.YEAR);
            calendar.set(Calendar.DATE, 1);
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month - 1);
            //获取某月最大天数
            int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            XAxis xAxis = chart.getXAxis();
            xAxis.setAxisMinimum(0);
            // Month uses size-1 as the maximum, so the last bar sits at the right edge, where the
            // formatter's v == size case labels it.
            xAxis.setAxisMaximum(createTimeList.size() - 1);
            xAxis.setLabelCount(createTimeList.size());
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Month labels are shown every fifth entry, counting from one. With 30
                    // entries, value 4 gives v = 5 and shows createTimeList.get(4). Value 29 gives
                    // v = 30, equal to size, so it shows the last entry.
                    float v = value + 1;
                    if (v < createTimeList.size() && v % 5 == 0) {
                        return createTimeList.get((int) value % createTimeList.size());
                    } else if (v == createTimeList.size()) {
                        return createTimeList.get(createTimeList.size() - 1);
                    } else return "";
                }
            });
            xAxis.setGranularity(1f);
            chart.invalidate();
        } else if (i == R.id.btn_year) {
            //年类型选择
            isOncreate = true;
            ivDay.setSelected(false);
            ivWeek.setSelected(false);
            ivMonth.setSelected(false);
            ivYear.setSelected(true);
            dateType = Year;
            onChangeDateType(dateType);

            XAxis xAxis = chart.getXAxis();
            xAxis.setAxisMinimum(0);
            xAxis.setAxisMaximum(createTimeList.size());
            xAxis.setLabelCount(createTimeList.size());
            xAxis.setGranularity(1f);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Year shows a label at every index. The size check keeps the modulo from
                    // dividing by zero.
                    if (value < createTimeList.size() && createTimeList.size() != 0) {
                        return createTimeList.get((int) value % createTimeList.size());
                    }
                    return "";
                }
            });
            chart.invalidate();

        }
    }

    /**
     * Only the last list is drawn: each non-null value at index i becomes a bar at x = i. For
     * example, [1.5, null, 2.0] gives bars at 0 and 2. A null or empty list gives an empty
     * dataset.
     */
    private void setData(int count, List<Double> maxDetailValue, List<Double> minDetailValue, List<Double> sumDataList) {
        Timber.d("count--" + count + "---sumDataList---" + sumDataList);
        ArrayList<BarEntry> values1 = new ArrayList<>();
        float val;

        for (int i = 0; i < count; i++) {
            if (!Utils.isNullOrEmpty(sumDataList) && sumDataList.get(i) != null) {
                val = sumDataList.get(i).floatValue();
                values1.add(new BarEntry(i, val));
            }
        }

        BarDataSet set1;

        // create a dataset and give it a type
        set1 = new BarDataSet(values1, "");
        //设置柱的颜色
        set1.setColor(ContextCompat.getColor(this, R.color.smarthome_3193FF));
        set1.setDrawIcons(false);
        set1.setDrawValues(false);
        //图例形状大小
        set1.setFormSize(0f);
        //图例线宽
        set1.setFormLineWidth(0f);

        // create a data object with the datasets
        BarData data = new BarData(set1);

        // set data
        chart.setData(data);
        chart.invalidate();
    }

    @Override
    protected void onDestroy() {
        // The callback is removed before super.onDestroy, using the same key it was registered
        // under.
        WsMessageManager.getSingleton(getApplicationContext()).removeMessage(
            AbstractDeviceEnvironDetailBarChartActivity.class.getCanonicalName());
        super.onDestroy();
    }

}
