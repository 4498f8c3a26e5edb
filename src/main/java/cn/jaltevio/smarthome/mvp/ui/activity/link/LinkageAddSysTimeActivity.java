/*
 * Lets the user edit one condition of a linkage rule: a weather state, a repeating interval, a
 * clock time, or an offset from sunrise or sunset. The kind is chosen by the condition id in the
 * LinkageAddSecondConditionBean passed in the "data" extra. initData reads that bean, shows only
 * the panel for its id and preloads the widgets from its fields. The picker dialogs and list
 * callbacks then update shared fields such as relation, week, delay, mode and system. On save,
 * weather and interval conditions are written back into the bean and returned with setResult,
 * while clock and sun conditions are posted as a LinkDialogFragmentEvent on EventBus.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.link;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.jaltevio.commonres.widget.date.DatePickView;
import cn.com.jaltevio.commonres.widget.date.HourWheelView;
import cn.com.jaltevio.commonres.widget.date.MinuterWheelView;
import cn.com.jaltevio.commonres.widget.date.SecondWheelView;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.di.component.DaggerLinkageComponet;
import cn.jaltevio.smarthome.di.module.LinkageModule;
import cn.jaltevio.smarthome.mvp.contract.LinkageContract;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageAddSecondConditionBean;
import cn.jaltevio.smarthome.mvp.http.entity.LinkageBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.Weather;
import cn.jaltevio.smarthome.mvp.http.entity.WeatherBeanLv0;
import cn.jaltevio.smarthome.mvp.http.entity.WeatherBeanLv1;
import cn.jaltevio.smarthome.mvp.http.entity.WeekBeans;
import cn.jaltevio.smarthome.mvp.http.event.LinkDialogFragmentEvent;
import cn.jaltevio.smarthome.mvp.presenter.LinkagePresenter;
import cn.jaltevio.smarthome.mvp.ui.adapter.LinkageWeeksAdapter;
import cn.jaltevio.smarthome.mvp.ui.adapter.WeatherConditionAdapter;
import cn.jaltevio.smarthome.mvp.ui.view.AlarmConditionClockView;
import cn.jaltevio.smarthome.mvp.ui.view.AlarmConditionsClockView;
import cn.jaltevio.smarthome.mvp.utils.DominateCode;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.itheima.wheelpicker.WheelPicker;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 定时条件
 */
public class LinkageAddSysTimeActivity extends BaseSupportActivity<LinkagePresenter> implements LinkageContract.View, View.OnClickListener {
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toolbar_sure)
    TextView toolbarSure;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.tv_or)
    TextView tvOr;
    @BindView(R2.id.tv_with)
    TextView tvWith;
    @BindView(R2.id.cr_system_time)
    CardView crSystemTime;
    @BindView(R2.id.alarm_clock_tv1)
    AlarmConditionClockView alarmClockView;
    @BindView(R2.id.alarm_clock_tv2)
    AlarmConditionsClockView alarmClockView1;
    @BindView(R2.id.tv_excetion_time)
    TextView tvExcetionTime;
    @BindView(R2.id.tv_linkage_action)
    TextView tvLinkageAction;
    @BindView(5934)
    TextView tvLinkageActions;
    @BindView(5937)
    TextView tvLinkageName;
    @BindView(5938)
    TextView tvLinkageWeeks;
    @BindView(6146)
    TextView tvZhi;
    @BindView(R2.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R2.id.tv_end_time)
    TextView tvEndTime;
    /**
     * True when the time condition is a single moment and false when it is a start-to-end range;
     * it decides whether the second clock view and tvZhi are shown and which times the save event
     * carries.
     */
    private boolean system;
    @BindView(R2.id.rv_weather)
    RecyclerView rvWeather;
    /**
     * Initial list handed to the weather adapter; setWeatherData later replaces the adapter data
     * with a freshly built list rather than editing this one.
     */
    private final List<MultiItemEntity> weatherList = new ArrayList<>();
    private WeatherConditionAdapter mWeatherConditionAdapter;
    /**
     * Picker inside the sun bottom sheet; its combination hour, minute and second wheels hold the
     * offset from sunrise or sunset.
     */
    private DatePickView datePickView;

    @BindView(R2.id.ll_time)
    LinearLayout llTime;
    @BindView(R2.id.ll_weather)
    LinearLayout llWeather;
    //底部弹窗
    private TextView tvClose, tvOpen;

    /**
     * Condition being edited, cast from the "data" extra; weather and interval saves modify this
     * same object and return it.
     */
    private LinkageAddSecondConditionBean conditionBean;
    /**
     * Seven-character day flag string sent on save, one '0' or '1' per day starting with Sunday,
     * so "1111111" means every day.
     */
    private String week = "";
    //周的拼接
    private String weekStr;
    private String smartTime;
    /**
     * Raw weather selection, either a stored code such as "401" or a title taken from the list; it
     * is mapped through DominateCode.linkageWeatherMap only when saving.
     */
    private String weatherConditionKey;
    /**
     * "01" selects the tvOr option and "02" selects tvWith; the value is copied into the bean or
     * the event on save.
     */
    private String relation = "01";
    private Dialog bottomDialog;
    private final ArrayList<String> sunRiseTimeList = new ArrayList<>();
    private final ArrayList<String> sunSetTimeList = new ArrayList<>();

    @BindView(R2.id.ll_sunrise_time)
    LinearLayout llSunriseTime;
    @BindView(R2.id.ll_sunset_time)
    LinearLayout llSunsetTime;
    @BindView(R2.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R2.id.tv_finish_time)
    TextView tvFinishTime;
    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;
    /**
     * Chooses the panel and the save path: 6 weather, 21 interval, 0 clock time, 1 sunrise offset,
     * 2 sunset offset.
     */
    private int linkageSecondConditionId;

    private WheelPicker mWheelPicker;
    private BottomSheetDialog mBottomSheetDialog;
    private final ArrayList<String> sunTimeSecond = new ArrayList<>();
    /**
     * Labels for the sun wheel picker, loaded from the sunrise or sunset array in initData;
     * getSunDesc and setCurrentTime index into it by wheel position.
     */
    private ArrayList<String> sunList = new ArrayList<>();
    private String TimeType;
    /**
     * Weather labels from R.array.weather_feel_value; setWeatherData splits them by position into
     * the no-rain, rain and other groups.
     */
    private ArrayList<String> conditionMiddle = new ArrayList<>();
    /**
     * Start from the "sunRise" and "sunSet" preferences and are replaced by showWeather when
     * weather arrives; they are appended to the sun sheet title.
     */
    private String sunRiseTime, sunSetTime;
    private TextView tvTitle;

    @BindView(R2.id.ll_interval)
    LinearLayout llInterval;

    /**
     * Picker for the first run time of an interval condition, showing year down to minute.
     */
    @BindView(R2.id.date_pickview_intervalStart)
    DatePickView datePickViewInterValStart;

    /**
     * Picker for the interval length, read through its repeat hour and minute wheels.
     */
    @BindView(R2.id.date_pickview_interval)
    DatePickView datePickViewInterVal;

    /**
     * Stored week flag string from the bean; it seeds the day list and is sent unchanged on save
     * when the user never taps a day.
     */
    private String repeatType;
    private String enDay;
    /**
     * "0" means a single time point; any other non-empty value means a time range.
     */
    private String isStartUp;
    /**
     * Offset in seconds, kept as a string; getSunDesc overwrites it when the sun sheet is
     * confirmed.
     */
    private String delay;
    /**
     * Sun mode code; "00" means exactly at sunrise or sunset, and other codes map to a wheel label
     * through DominateCode.sunModeMap.
     */
    private String mode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the linkage component around this view and injects mPresenter, which
        // initData later uses to request weather.
        DaggerLinkageComponet
                .builder()
                .appComponent(appComponent)
                .linkageModule(new LinkageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen.
        return R.layout.smarthome_activity_linkage_system_timer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar's right-hand text becomes the save action, handled by the rl_rightsure_black
        // branch of onClickViews.
        toolbarSure.setVisibility(View.VISIBLE);
        toolbarSure.setText(R.string.cunchu);
        // The caller must put a LinkageAddSecondConditionBean under the "data" key.
        conditionBean = (LinkageAddSecondConditionBean) getIntent().getSerializableExtra("data");
        // For sun conditions this start-time text is shown as the current offset description and
        // is what gets sent if the user saves without changing it.
        smartTime = conditionBean.getStartTime();
        delay = conditionBean.getDelay();
        mode = conditionBean.getMode();
        timber.log.Timber.d("conditionBean----%s", conditionBean);
        Resources resources = getResources();
        if (!Utils.isNullOrEmpty(conditionBean)) {
            String conditionName = conditionBean.getConditionName();
            toolbarTitle.setText(conditionName);
            // A relation of "01" highlights tvOr and anything else highlights tvWith; an empty
            // relation leaves both unhighlighted.
            relation = conditionBean.getRelation();
            if (!TextUtils.isEmpty(relation)) {
                if (relation.equals("01")) {
                    tvOr.setSelected(true);
                    tvWith.setSelected(false);
                } else {
                    tvOr.setSelected(false);
                    tvWith.setSelected(true);
                }
            }
            linkageSecondConditionId = conditionBean.getLinkageSecondConditionId();
            // Weather condition: only the weather list is shown, and the action label swaps to the
            // variant that has no click handler.
            if (linkageSecondConditionId == 6) {
                toolbarTitle.setText(R.string.smarthome_weather_condition);
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
                //adapter初始化
                ArmsUtils.configRecyclerView(rvWeather, mLinearLayoutManager);
                mWeatherConditionAdapter = new WeatherConditionAdapter(weatherList, this);
                rvWeather.setAdapter(mWeatherConditionAdapter);
                // The stored condition key is converted through DominateCode.linkageWeatherNumMap
                // first, so the matching row starts selected.
                setWeatherData(DominateCode.linkageWeatherNumMap.get(conditionBean.getConditionKey()));
                // Must follow the adapter creation above, because the listener is attached to
                // mWeatherConditionAdapter.
                adapterOnClick();
                tvLinkageAction.setVisibility(View.GONE);
                tvLinkageActions.setVisibility(View.VISIBLE);
                llTime.setVisibility(View.GONE);
                llWeather.setVisibility(View.VISIBLE);
            } else if (linkageSecondConditionId == 21) {
                toolbarTitle.setText(R.string.smarthome_interval_set);
                // Both interval pickers get the shared styling before their specific wheel sets
                // are switched on.
                initDatePickView(datePickViewInterVal);
                initDatePickView(datePickViewInterValStart);
                datePickViewInterValStart.showOnlyItem();
                datePickViewInterValStart.hideRepeatItem();
                datePickViewInterVal.showFixRepeatItem();
                // The interval is turned into a string so setCurrentTime can split its seconds
                // into the repeat wheels; for example 5400 shows 01 hours and 30 minutes.
                setCurrentTime(conditionBean.getIntervala() + "", datePickViewInterVal);
                // The bean's begin time, in seconds, preloads the start picker; 0 falls back to
                // the current time.
                setBeginTime(conditionBean.getBeginTime(), datePickViewInterValStart);
                tvLinkageAction.setVisibility(View.GONE);
                tvLinkageActions.setVisibility(View.VISIBLE);
                llInterval.setVisibility(View.VISIBLE);
                llTime.setVisibility(View.GONE);
            } else {
                // Clock-time condition: only the system time card is shown, and tvLinkageAction
                // stays visible so the single/range dialog can be opened.
                if (linkageSecondConditionId == 0) {
                    tvLinkageAction.setVisibility(View.VISIBLE);
                    tvLinkageActions.setVisibility(View.GONE);
                    crSystemTime.setVisibility(View.VISIBLE);
                    llSunriseTime.setVisibility(View.GONE);
                    llSunsetTime.setVisibility(View.GONE);
                } else if (linkageSecondConditionId == 1) {
                    tvLinkageAction.setVisibility(View.GONE);
                    tvLinkageActions.setVisibility(View.VISIBLE);
                    crSystemTime.setVisibility(View.GONE);
                    llSunriseTime.setVisibility(View.VISIBLE);
                    llSunsetTime.setVisibility(View.GONE);
                    tvBeginTime.setText(smartTime);
                    sunRiseTime = SpUtils.getString("sunRise", "");
                    sunList = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_sun_srise)));

                } else if (linkageSecondConditionId == 2) {
                    tvLinkageAction.setVisibility(View.GONE);
                    tvLinkageActions.setVisibility(View.VISIBLE);
                    crSystemTime.setVisibility(View.GONE);
                    llSunriseTime.setVisibility(View.GONE);
                    llSunsetTime.setVisibility(View.VISIBLE);
                    tvFinishTime.setText(smartTime);
                    sunSetTime = SpUtils.getString("sunSet", "");
                    sunList = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.smarthome_sun_sas)));
                }
                // The weather result comes back through showWeather and refreshes the sunrise and
                // sunset times.
                if (mPresenter != null) {
                    mPresenter.getWeatherData(SpUtils.getString("houseId", ""), this);
                }
                isStartUp = conditionBean.getIsStartup();
                if (!TextUtils.isEmpty(isStartUp)) {
                    // "0" selects single-time mode, hiding the end clock and separator; any other
                    // non-empty value selects range mode. The labels match those set by
                    // changeAction.
                    if (isStartUp.equals("0")) {
                        system = true;
                        alarmClockView1.setVisibility(View.GONE);
                        tvZhi.setVisibility(View.GONE);
                        tvLinkageAction.setText(R.string.change);
                        tvExcetionTime.setText(R.string.smarthome_excetion_time);
                    } else {
                        system = false;
                        alarmClockView1.setVisibility(View.VISIBLE);
                        tvZhi.setVisibility(View.VISIBLE);
                        tvLinkageAction.setText(R.string.istime);
                        tvExcetionTime.setText(R.string.smarthome_excetion_time_quantum);
                    }
                }

                repeatType = conditionBean.getConditionWeek();
                // Builds the sun sheet for every branch here; setCurrentTime and the sun row taps
                // depend on the views it assigns.
                initSunBottomDialog();
                // Day list in Sunday-first order with every day selected, matching the position
                // order of the flag string.
                List<WeekBeans> data = new ArrayList<>();
                data.add(new WeekBeans("日", "周日", true));
                data.add(new WeekBeans("一", "周一", true));
                data.add(new WeekBeans("二", "周二", true));
                data.add(new WeekBeans("三", "周三", true));
                data.add(new WeekBeans("四", "周四", true));
                data.add(new WeekBeans("五", "周五", true));
                data.add(new WeekBeans("六", "周六", true));

                // Only strings longer than six characters are applied; each '0' at position i
                // clears day i, so "0111110" unchecks Sunday and Saturday.
                if (!TextUtils.isEmpty(repeatType) && repeatType.length() > 6) {
                    for (int i = 0; i < 7; i++) {
                        if (!TextUtils.isEmpty(repeatType) && repeatType.substring(i, i + 1).equals("0")) {
                            data.get(i).setSelect(false);
                        }
                    }
                }

                LinkageWeeksAdapter mAdapter = new LinkageWeeksAdapter(data);
                Timber.d("data---" + data);
                mRecyclerView.setAdapter(mAdapter);
                // After a day tap, the text is rebuilt from the current select flags of data,
                // joined with "、"; if no day is selected, the previous text and weekStr are kept.
                mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    String s = "";
                    for (int i = 0; i < data.size(); i++) {
                        WeekBeans weekBeans = data.get(i);
                        boolean isSelect = weekBeans.isSelect();
                        if (isSelect) {
                            s = s.concat(weekBeans.getName()).concat("、");
                        }
                    }
                    if (!TextUtils.isEmpty(s)) {
                        String substring = s.substring(0, s.length() - 1);
                        int length = substring.length();
                        // Seven two-character names plus six separators make 20 characters, so a
                        // length of 20 means all days are selected and is shown as "每天".
                        if (length == 20) {
                            substring = "每天";
                        }
                        Timber.d("选择周几的长度==" + substring.length());
                        // weekStr is what the save path converts into day flags.
                        weekStr = substring;
                        tvLinkageWeeks.setText(substring);
                    }
                });
            }
        }
        InitImmersionbar();
    }


    /**
     * Loads a begin time into the start picker. It formats the time as text and parses it back
     * with the "yyyy-MM-dd HH:mm" pattern so the fields can be read from a Calendar.
     */
    private void setBeginTime(long beginTime, DatePickView datePickViewInterval) {
        String time = "yyyy-MM-dd HH:mm";
        SimpleDateFormat dateFormat = new SimpleDateFormat(time, Locale.CHINA);
        Date now = new Date();
        String resultTime;
        if (beginTime != 0) {
            // The stored value is multiplied by 1000 here, and the save path divides by 1000, so
            // the bean holds seconds.
            resultTime = Utils.timestampToString(beginTime * 1000);
        } else {
            resultTime = dateFormat.format(now);
        }
        try {
            SimpleDateFormat dateFormat1 = new SimpleDateFormat(time);
            Date date = dateFormat1.parse(resultTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            // Calendar months are zero-based, so January comes back as 0 and is shifted to 1 for
            // the picker.
            month += 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute1 = calendar.get(Calendar.MINUTE);

            datePickViewInterval.setSelectedYear(year);
            datePickViewInterval.setSelectedMonth(month);
            datePickViewInterval.setSelectedDay(day);
            datePickViewInterval.setSelectedHour(hour);
            datePickViewInterval.setSelectedMinute(minute1);
            MonthWheelView monthWv = datePickViewInterval.getMonthWv();
            DayWheelView dayWv = datePickViewInterval.getDayWv();
            HourWheelView hourWheelView = datePickViewInterval.getHourWv();
            MinuterWheelView minuterWv = datePickViewInterval.getminuterWv();
            // "%02d" pads single digits, so 7 shows as "07".
            monthWv.setIntegerNeedFormat("%02d");
            dayWv.setIntegerNeedFormat("%02d");
            hourWheelView.setIntegerNeedFormat("%02d");
            minuterWv.setIntegerNeedFormat("%02d");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Taps on a header or a child both rebuild the whole list through setWeatherData, so only the
     * tapped header or item ends up as the selection.
     */
    private void adapterOnClick() {
        mWeatherConditionAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.img_weather_select_lv0) {
                WeatherBeanLv0 weatherBeanLv0 = (WeatherBeanLv0) adapter.getData().get(position);
                timber.log.Timber.d("weatherBeanLv0---%s", weatherBeanLv0);
                String weather = weatherBeanLv0.getTitle();
                // The "其他" group cannot be chosen as a whole; only its children can.
                if ("其他".equals(weather)) {
                    return;
                }
                // The titles "无雨" and "有雨" match the named checks in setWeatherData and select
                // that whole group.
                setWeatherData(weather);
            } else if (viewId == R.id.img_weather_select_lv1) {
                WeatherBeanLv1 weatherBeanLv1 = (WeatherBeanLv1) adapter.getData().get(position);
                timber.log.Timber.d("weatherBeanLv1---%s", weatherBeanLv1);
                String weatherLv1 = weatherBeanLv1.getTitle();
                setWeatherData(weatherLv1);
            }
        });
    }

    /**
     * Rebuilds the three-group weather list from one selection key and stores the key for saving.
     * "401" or "有雨" selects the rain group and "402" or "无雨" selects the no-rain group. Any other
     * key is looked up by position in the label array: a match selects only that item, and no
     * match leaves everything unselected. Positions 0 to 13 are read directly, so the array must
     * hold at least 14 labels.
     */
    private void setWeatherData(String weatherConditionKey) {
        this.weatherConditionKey = weatherConditionKey;
        timber.log.Timber.d("setWeatherData----%s", weatherConditionKey);

        Resources resources = getResources();
        List<MultiItemEntity> res = new ArrayList<>();
        conditionMiddle = new ArrayList<>(Arrays.asList(resources.getStringArray(R.array.weather_feel_value)));
        int index = -1;
        boolean yuSelect = false;
        boolean wuSelect = false;
        if (!TextUtils.isEmpty(weatherConditionKey)) {
            if ("401".equals(weatherConditionKey) || "有雨".equals(weatherConditionKey)) {
                yuSelect = true;
            } else if ("402".equals(weatherConditionKey) || "无雨".equals(weatherConditionKey)) {
                wuSelect = true;
            } else {
                // If a label appears twice, the last position wins.
                for (int i = 0; i < conditionMiddle.size(); i++) {
                    String s = conditionMiddle.get(i);
                    if (weatherConditionKey.equals(s)) {
                        index = i;
                    }
                }
            }
        }
        WeatherBeanLv0 wuTitle = new WeatherBeanLv0("无雨", wuSelect);
        // With a matched item only that child is marked; otherwise every child copies the group
        // flag, so choosing "无雨" marks all three of its children.
        if (index != -1) {
            for (int i = 0; i < 3; i++) {
                wuSelect = index == i;
                wuTitle.addSubItem(new WeatherBeanLv1(conditionMiddle.get(i), wuSelect));
            }
        } else {
            for (int i = 0; i < 3; i++) {
                wuTitle.addSubItem(new WeatherBeanLv1(conditionMiddle.get(i), wuSelect));
            }
        }

        res.add(wuTitle);

        WeatherBeanLv0 yuTitle = new WeatherBeanLv0("有雨", yuSelect);
        // Same rule for the rain group, positions 3 to 13; for example an index of 4 marks the
        // second rain child and leaves the header unselected.
        if (index != -1) {
            for (int i = 3; i < 14; i++) {
                yuSelect = index == i;
                yuTitle.addSubItem(new WeatherBeanLv1(conditionMiddle.get(i), yuSelect));
            }
        } else {
            for (int i = 3; i < 14; i++) {
                yuTitle.addSubItem(new WeatherBeanLv1(conditionMiddle.get(i), yuSelect));
            }
        }
        res.add(yuTitle);

        // The "其他" header is never selected; its children, from position 14 to the end, are
        // selected only by an exact index match.
        WeatherBeanLv0 qtTitle = new WeatherBeanLv0("其他", false);
        for (int i = 14; i < conditionMiddle.size(); i++) {
            boolean qtSelect = false;
            if (index != -1) {
                qtSelect = index == i;
            }
            qtTitle.addSubItem(new WeatherBeanLv1(conditionMiddle.get(i), qtSelect));
        }
        res.add(qtTitle);
        // expandAll keeps every child row visible after the data swap.
        mWeatherConditionAdapter.setNewData(res);
        mWeatherConditionAdapter.expandAll();
    }

    /**
     * Builds the sun offset sheet, whose cancel and confirm buttons are handled in onClick.
     * sunList must already be loaded, because the wheel picker takes it here. setCurrentTime and
     * getSunDesc use the mWheelPicker, datePickView and tvTitle fields assigned here.
     */
    private void initSunBottomDialog() {
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.smarthome_bottomSheetDialog);
        //頁面
        View bottomView = getLayoutInflater().inflate(R.layout.smarthome_bottom_link_sun_time, null);
        mBottomSheetDialog.setContentView(bottomView);

        TextView cancel = bottomView.findViewById(R.id.tv_bottom_cancel);
        TextView sure = bottomView.findViewById(R.id.tv_bottom_confirm);
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
        datePickView = bottomView.findViewById(R.id.date_pickview);
        mWheelPicker = bottomView.findViewById(R.id.wheel_pick);
        mWheelPicker.setData(sunList);
        // The offset uses only the combination hour, minute and second wheels; the repeat wheels
        // are hidden.
        datePickView.showDeviceZuheItem();
        datePickView.hideRepeatItem();
        initDatePickView(datePickView);
        tvTitle = bottomView.findViewById(R.id.tv_title);
    }

    /**
     * Shared styling for every DatePickView on this screen: curved, cyclic wheels with three
     * visible rows and no dividers.
     */
    private void initDatePickView(DatePickView datePickView1) {
        datePickView1.setTextSize(18, true);
        datePickView1.setShowDivider(false);
        datePickView1.setDividerType(0);
        datePickView1.setDividerColor(ContextCompat.getColor(this, R.color.public_color_F4F4F4));
        datePickView1.setCyclic(true);
        datePickView1.setVisibleItems(3);
        datePickView1.setLineSpacing(30, true);
        datePickView1.setSelectedItemTextColor(ContextCompat.getColor(this, R.color.public_color_575757));
        datePickView1.setCurvedArcDirection(1);
        datePickView1.setNormalItemTextColor(ContextCompat.getColor(this, R.color.public_color_98a0a9));
        datePickView1.setCurved(true);
        // Limits the combination hour wheel to 0 through 11, which caps the hour part of a sun
        // offset.
        datePickView1.setHourZuHeRange(0, 11);

    }

    /**
     * The first call pads the toolbar under the status bar and sets a white navigation bar; on
     * devices that have a navigation bar, the second call turns it black.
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
    public Activity getActivity() {
        // Gives the presenter this activity as its context.
        return this;
    }

    /**
     * The contract callbacks from here through getDeviceCmdsType have empty bodies, so results
     * delivered to them change nothing on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void post(@NonNull Runnable runnable) {

    }

    @Override
    public void getLinkListByDomain(List<LinkageBean> linkageBeans) {

    }

    @Override
    public void getSceneLsitByDomain(List<SceneBean> sceneBeans) {

    }

    @Override
    public void getLinkDetail(LinkageBean linkageBean) {

    }

    @Override
    public void getLinkageDetail(LinkageBean linkageBean) {

    }

    @Override
    public void getDeviceListByDomain(List<DeviceBySceneBean> deviceListByDomains) {
    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> deviceBySceneBeans) {
    }

    @Override
    public void getLinkByDeviceId(List<DeviceBelongBean> deviceBelongBeans) {

    }

    @Override
    public void getSceneByHouseId(List<SceneBean> sceneBeans) {

    }

    @Override
    public void getLinkByHouseId(List<LinkageBean> linkageBeans) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> deviceAddBeans) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> devices) {

    }

    @Override
    public void showWeather(Weather weather) {
        // The preference values stay in place when the weather is empty; new values show up the
        // next time the sun sheet title is set.
        if (!Utils.isNullOrEmpty(weather)) {
            sunRiseTime = weather.getSunRise();
            sunSetTime = weather.getSunSet();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Handles the toolbar buttons, the relation toggles and the openers for the single/range
     * dialog and the sun sheet.
     */
    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black, R2.id.tv_with, R2.id.tv_or, R2.id.tv_start_time, R2.id.tv_end_time, R2.id.tv_linkage_action, R2.id.ll_sunset_time, R2.id.ll_sunrise_time})
    public void onClickViews(View v) {
        int i = v.getId();
        if (i == R.id.rl_leftsure_black) {
            finish();
        } else if (i == R.id.rl_rightsure_black) {
            // Weather save: the raw key is mapped to its stored condition key, and the bean is
            // returned with result code 10.
            if (linkageSecondConditionId == 6) {
                timber.log.Timber.d("conditionKey---1%s", weatherConditionKey);
                String conditionKey = DominateCode.linkageWeatherMap.get(weatherConditionKey);
                conditionBean.setConditionKey(conditionKey);
                conditionBean.setRelation(relation);
                Timber.d("conditionKey---%s", conditionBean);
                Intent intent = new Intent();
                intent.putExtra("data", conditionBean);
                setResult(10, intent);
            } else if (linkageSecondConditionId == 21) {

                // Interval length in seconds, for example 1 hour 0 minutes gives 3600. Anything
                // under 1800, such as 0 hours 20 minutes giving 1200, shows a toast and returns,
                // leaving the screen open.
                int selectedMinuteRepeat = datePickViewInterVal.getSelectedMinuteRepeat();
                int selectedHourRepeat = datePickViewInterVal.getSelectedHourRepeat();
                int result = selectedHourRepeat * 60 * 60 + selectedMinuteRepeat * 60;
                if (result < 1800) {
                    ToastUtil.shortToast(this, R.string.smarthome_timing_hour_half);
                    return;
                }
                int selectedYear = datePickViewInterValStart.getSelectedYear();
                int selectedMonth = datePickViewInterValStart.getSelectedMonth();
                int selectedDay = datePickViewInterValStart.getSelectedDay();
                int selectedHour = datePickViewInterValStart.getSelectedHour();
                int selectedMinuter = datePickViewInterValStart.getSelectedMinuter();
                // The parts are concatenated without zero padding, so an hour of 8 and a minute of
                // 5 give "8:5:00".
                String beginTime = selectedYear + "-" + selectedMonth + "-" + selectedDay + " " + selectedHour + ":" + selectedMinuter + ":" + "00";
                long longTime = Utils.stringToTimestamp(beginTime);
                // Divided by 1000 so the bean stores seconds, the unit setBeginTime expects.
                conditionBean.setBeginTime(longTime / 1000);
                conditionBean.setIntervala(result);
                conditionBean.setRelation(relation);
                timber.log.Timber.d("conditionKey-------%s", conditionBean);
                Intent intent = new Intent();
                intent.putExtra("data", conditionBean);
                // Interval save returns with result code 15.
                setResult(15, intent);
            } else {
                // Both clock views are saved before the "conditiontime" and "conditionstime"
                // values are read below; keep this order.
                if (alarmClockView != null) {
                    alarmClockView.save();
                }
                if (alarmClockView1 != null) {
                    alarmClockView1.save();
                }
                String time0 = SpUtils.getString("conditiontime", "");
                String time1 = SpUtils.getString("conditionstime", "");
                // If the user never tapped a day, the stored repeatType is reused as is; if there
                // is none either, every day is assumed.
                if (TextUtils.isEmpty(weekStr)) {
                    //获取编辑条件的时间段
                    if (!TextUtils.isEmpty(repeatType)) {
                        week = repeatType;
                    } else {
                        weekStr = "每天";
                    }
                }
                if (!TextUtils.isEmpty(weekStr)) {
                    //如果选中每天
                    if (weekStr.equals("每天")) {
                        // "每天" maps straight to all seven flags set.
                        week = "1111111";
                    } else {
                        changeWeek(weekStr);
                    }
                }
                timber.log.Timber.d("时间time0---" + time0 + "====" + time1 + "===weekStr===" + week);
                // Single mode sends one time with an empty end time: sun conditions send the
                // displayed description with delay and mode, and the clock condition sends the
                // saved time with null delay and mode.
                if (system) {
                    if (linkageSecondConditionId == 1) {
                        time0 = tvBeginTime.getText().toString().trim();
                        EventBus.getDefault().post(new LinkDialogFragmentEvent(time0, "", week, system, relation, delay, mode));
                    } else if (linkageSecondConditionId == 2) {
                        time0 = tvFinishTime.getText().toString().trim();
                        EventBus.getDefault().post(new LinkDialogFragmentEvent(time0, "", week, system, relation, delay, mode));
                    } else {
                        EventBus.getDefault().post(new LinkDialogFragmentEvent(time0, "", week, system, relation, null, null));
                    }
                } else {
                    // Range mode also sends the saved end time; the clock condition passes null
                    // delay and mode, while sun conditions pass the displayed description, delay
                    // and mode.
                    if (linkageSecondConditionId == 0) {
                        EventBus.getDefault().post(new LinkDialogFragmentEvent(time0, time1, week, system, relation, null, null));
                    } else if (linkageSecondConditionId == 1) {
                        time0 = tvBeginTime.getText().toString().trim();
                        EventBus.getDefault().post(new LinkDialogFragmentEvent(time0, time1, week, system, relation, delay, mode));

                    } else if (linkageSecondConditionId == 2) {
                        time0 = tvFinishTime.getText().toString().trim();
                        EventBus.getDefault().post(new LinkDialogFragmentEvent(time0, time1, week, system, relation, delay, mode));
                    }
                }
            }
            // Every save path closes the screen here; only the interval check above returns early.
            finish();
        } else if (i == R.id.tv_with) {
            tvOr.setSelected(false);
            tvWith.setSelected(true);
            // Each toggle updates the highlight, stores the relation code and shows the same hint
            // toast.
            relation = "02";
            ToastUtil.longToast(this, R.string.smarthome_openbind_or_and_tips);
        } else if (i == R.id.tv_or) {
            tvOr.setSelected(true);
            tvWith.setSelected(false);
            relation = "01";
            ToastUtil.longToast(this, R.string.smarthome_openbind_or_and_tips);
        } else if (i == R.id.tv_start_time) {
        } else if (i == R.id.tv_end_time) {
        } else if (i == R.id.tv_linkage_action) {
            // A new single/range dialog is built on every tap.
            initBottomDialog();
        } else if (i == R.id.ll_sunrise_time) {
            // Preloads the sheet from the current delay and mode before showing it, so it reflects
            // the last confirmed offset.
            setCurrentTime(delay, datePickView);
            mBottomSheetDialog.show();
        } else if (i == R.id.ll_sunset_time) {
            setCurrentTime(delay, datePickView);
            mBottomSheetDialog.show();
        }
    }

    /**
     * Splits a seconds string into hours, minutes and seconds; 3725 gives 1, 2 and 5. An empty or
     * non-numeric string leaves all three at 0. The interval condition fills only the repeat hour
     * and minute wheels, so seconds are dropped. Other conditions fill the combination wheels,
     * then set the sun title and pick the wheel picker row from mode.
     */
    private void setCurrentTime(String cronTimes, DatePickView datePickView1) {
        timber.log.Timber.d("setCurrenTime cron_expression " + cronTimes);
        int hour = 0, minute = 0, second = 0;
        try {
            int durationSeconds;
            if (!TextUtils.isEmpty(cronTimes)) {
                durationSeconds = Integer.parseInt(cronTimes);
                hour = durationSeconds / 3600;
                minute = (durationSeconds % 3600) / 60;
                second = durationSeconds % 60;
            }
        } catch (Throwable e) {
            Timber.d("Throwable--- " + e);
        }
        if (linkageSecondConditionId == 21) {
            datePickView1.setSelectedHourRepeat(hour);
            datePickView1.setSelectedMinuteRepeat(minute);
            HourWheelView hourWv1 = datePickView1.getHourRepeatWv();
            MinuterWheelView minuterWv1 = datePickView1.getMinuterRepeatWv();
            hourWv1.setIntegerNeedFormat("%02d");
            minuterWv1.setIntegerNeedFormat("%02d");
        } else {
            datePickView1.setSelectedHourZuhe(hour);
            datePickView1.setSelectedMinuteZuhe(minute);
            datePickView1.setSelectedSecondZuhe(second);
            HourWheelView hourZuhe = datePickView1.getHourZuhe();
            MinuterWheelView minuterZuhe = datePickView1.getMinuterZuhe();
            SecondWheelView secondZuhe = datePickView1.getSecondZuhe();
            hourZuhe.setIntegerNeedFormat("%02d");
            minuterZuhe.setIntegerNeedFormat("%02d");
            secondZuhe.setIntegerNeedFormat("%02d");
        }

        if (linkageSecondConditionId == 1) {
            // tvTitle is only assigned in initSunBottomDialog, which runs for the sun conditions.
            tvTitle.setText(getString(R.string.smarthome_sun_rise) + sunRiseTime);
        } else if (linkageSecondConditionId == 2) {
            tvTitle.setText(getString(R.string.smarthome_sun_set) + sunSetTime);
        }
        if (linkageSecondConditionId != 21) {
            // The mode code is turned into its label through DominateCode.sunModeMap and then into
            // a position in sunList. If the label is not found, the wheel is left as it was. An
            // empty mode or "00" resets the wheel to the first row.
            if (!TextUtils.isEmpty(mode) && !"00".equals(mode)) {
                String sunMode = DominateCode.sunModeMap.get(mode);
                for (int i = 0; i < sunList.size(); i++) {
                    if (sunMode.equals(sunList.get(i))) {
                        mWheelPicker.setSelectedItemPosition(i);
                        return;
                    }
                }
                return;
            }
            mWheelPicker.setSelectedItemPosition(0);
        }
    }

    /**
     * Sets the sun title, records timeType and selects the row whose label equals title before
     * showing the sheet; with duplicate labels the last match wins.
     */
    private void setBottomData(String timeType, String title, ArrayList<String> dataList) {
        if (linkageSecondConditionId == 1) {
            tvTitle.setText(getString(R.string.smarthome_sun_rise) + sunRiseTime);
        } else if (linkageSecondConditionId == 2) {
            tvTitle.setText(getString(R.string.smarthome_sun_set) + sunSetTime);
        }
        TimeType = timeType;
        for (int i = 0; i < dataList.size(); i++) {
            if (title.equals(dataList.get(i))) {
                mWheelPicker.setSelectedItemPosition(i);
            }
        }
        mBottomSheetDialog.show();
    }

    /**
     * 拼接周type
     */
    private void changeWeek(String weekStr) {
        // Turns joined day names into flags by substring search in Sunday-first order and appends
        // each flag to week; for example "周一、周三" gives "0101000".
        String[] weekType = new String[7];
        //周日,周一,周二,周三,周四 周五 周六
        if (!TextUtils.isEmpty(weekStr)) {
            weekType[0] = weekStr.contains("周日") ? "1" : "0";
            weekType[1] = weekStr.contains("周一") ? "1" : "0";
            weekType[2] = weekStr.contains("周二") ? "1" : "0";
            weekType[3] = weekStr.contains("周三") ? "1" : "0";
            weekType[4] = weekStr.contains("周四") ? "1" : "0";
            weekType[5] = weekStr.contains("周五") ? "1" : "0";
            weekType[6] = weekStr.contains("周六") ? "1" : "0";
        }
        for (String wType : weekType) {
            week = week + wType;
        }
        Timber.d("weekType==" + weekType.toString() + "---week  " + week);
    }

    /**
     * Builds the single/range choice sheet: tvOpen selects single-time mode and tvClose selects
     * range mode, and both route to onClick. The sheet is stretched to the full screen width and
     * anchored at the bottom.
     */
    private void initBottomDialog() {
        //1.初始化
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        //2.填充底部布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_device, null);

        //3.设置内容
        bottomDialog.setContentView(contentView);
        tvClose = contentView.findViewById(R.id.tv_close);
        tvOpen = contentView.findViewById(R.id.tv_open);
        tvOpen.setText(R.string.change);

        tvClose.setText(R.string.istime);

        tvOpen.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        // Must come after tvClose and tvOpen are assigned, because changeAction recolors them to
        // show the current mode.
        changeAction(system);
        //4.设置params
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);

        //5.设置显示动画
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        //6.显示
        bottomDialog.show();
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_close) {
            // tv_close switches to range mode by showing the end clock and separator; tv_open
            // hides them for a single time. Both then close the sheet.
            alarmClockView1.setVisibility(View.VISIBLE);
            tvZhi.setVisibility(View.VISIBLE);
            changeAction(false);
            bottomDialog.dismiss();
        } else if (vId == R.id.tv_open) {
            alarmClockView1.setVisibility(View.GONE);
            tvZhi.setVisibility(View.GONE);
            changeAction(true);
            bottomDialog.dismiss();
        } else if (vId == R.id.tv_bottom_cancel) {
            mBottomSheetDialog.cancel();
        } else if (vId == R.id.tv_bottom_confirm) {
            // On confirm, getSunDesc turns the wheels into a description and updates delay and
            // mode. The text goes into the sunrise or sunset row, and the save path sends that
            // displayed text.
            int currentItemPosition = mWheelPicker.getCurrentItemPosition();
            String desc;
            if (linkageSecondConditionId == 1) {
                desc = getSunDesc(currentItemPosition);
                tvBeginTime.setText(desc);
            } else if (linkageSecondConditionId == 2) {
                desc = getSunDesc(currentItemPosition);
                tvFinishTime.setText(desc);
            }
            mBottomSheetDialog.cancel();
        }
    }

    /**
     * Sums the combination wheels into offset seconds and stores them in delay. For example, 1
     * hour 30 minutes 0 seconds gives "5400", a description of the chosen label followed by
     * "1小时30分钟0秒", and mode from DominateCode.sunModeNumMap for that label. A zero offset ignores
     * the wheel label and returns the exact-time string with mode "00".
     */
    private String getSunDesc(int currentPosition) {
        String currentItem1;
        String desc;
        int selectedSecodnZuhe = datePickView.getSelectedSecondZuhe();
        int selectedMinuteZuhe = datePickView.getSelectedMinuteZuhe();
        int selectedHourZuhe = datePickView.getSelectedHourZuhe();
        int resultZuhe = selectedHourZuhe * 60 * 60 + selectedMinuteZuhe * 60 + selectedSecodnZuhe;
        delay = resultZuhe + "";
        if ("0".equals(delay)) {
            if (linkageSecondConditionId == 1) {
                desc = getString(R.string.smarthome_sun_rise_precise);
            } else if (linkageSecondConditionId == 2) {
                desc = getString(R.string.smarthome_sun_set_precise);
            } else {
                desc = null;
            }
            mode = "00";
        } else {
            String time = selectedHourZuhe + "小时" + selectedMinuteZuhe + "分钟" + selectedSecodnZuhe + "秒";
            currentItem1 = sunList.get(currentPosition);
            desc = sunList.get(currentPosition).concat(time);
            mode = DominateCode.sunModeNumMap.get(currentItem1);
        }
        return desc;
    }

    /**
     * Stores the mode in system and updates both labels. true highlights tvOpen for a single time,
     * and false highlights tvClose for a range; the dialog views must exist before this is called.
     */
    private void changeAction(boolean select) {
        system = select;
        if (select) {
            tvLinkageAction.setText(R.string.change);
            tvExcetionTime.setText(R.string.smarthome_excetion_time);
            //设置未选中文字的颜色
            tvClose.setTextColor(mContext.getResources().getColor(R.color.c98a0a9));
            tvOpen.setTextColor(mContext.getResources().getColor(R.color.fcc53a));
        } else {
            tvLinkageAction.setText(R.string.istime);
            tvExcetionTime.setText(R.string.smarthome_excetion_time_quantum);
            //设置选中文字的颜色
            tvClose.setTextColor(mContext.getResources().getColor(R.color.fcc53a));
            tvOpen.setTextColor(mContext.getResources().getColor(R.color.c98a0a9));
        }
    }

}
