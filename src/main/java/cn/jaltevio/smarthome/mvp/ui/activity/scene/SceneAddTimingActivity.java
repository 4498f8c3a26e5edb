/*
 * Creates or edits a timed trigger for a scene, a single switch key or a device, and sends it to
 * the presenter as an add or update request. initData reads the intent extras into fields, chooses
 * one of three timing modes and prepares the date picker. The repeat screen, opened from the
 * repeat row, returns the chosen days and mode through onActivityResult, which rewrites the cron
 * day field and lays the picker out again. On confirm, combinnationCron turns the picker state
 * into a cron string or an interval, and onViewClicked builds the request map. When showMessage
 * receives addSuccess, the screen returns the target id with result code 3. The fields timingType,
 * cron_expression, repeat_type, intervala and beginTime are read and written by every one of these
 * steps.
 */
package cn.jaltevio.smarthome.mvp.ui.activity.scene;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import cn.com.jaltevio.commonres.widget.date.DatePickView;
import cn.com.jaltevio.commonres.widget.date.HourWheelView;
import cn.com.jaltevio.commonres.widget.date.MinuterWheelView;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.R2;
import cn.jaltevio.smarthome.app.base.BaseSupportActivity;
import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.di.component.DaggerSceneComponet;
import cn.jaltevio.smarthome.di.module.SceneModule;
import cn.jaltevio.smarthome.mvp.contract.SceneContract;
import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import cn.jaltevio.smarthome.mvp.http.entity.CalculationBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceAddBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBelongBean;
import cn.jaltevio.smarthome.mvp.http.entity.DeviceBySceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.HouseAllBean;
import cn.jaltevio.smarthome.mvp.http.entity.SceneBean;
import cn.jaltevio.smarthome.mvp.http.entity.ScenePresetVO;
import cn.jaltevio.smarthome.mvp.http.entity.SingleSwitchBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingBean;
import cn.jaltevio.smarthome.mvp.http.entity.TimingSecondEntity;
import cn.jaltevio.smarthome.mvp.model.SceneSetDetailsBean;
import cn.jaltevio.smarthome.mvp.presenter.ScenePresenter;
import cn.jaltevio.smarthome.mvp.ui.activity.timer.TimeRepeatActivity;
import cn.jaltevio.smarthome.mvp.utils.DialogProgressHelper;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;
import cn.jaltevio.smarthome.mvp.utils.Utils;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.zyyoona7.picker.ex.DayWheelView;
import com.zyyoona7.picker.ex.MonthWheelView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

/**
 * Serves as the scene contract's view and also as the click listener for the open and close
 * buttons in the bottom dialog.
 */
public class SceneAddTimingActivity extends BaseSupportActivity<ScenePresenter> implements SceneContract.View, View.OnClickListener {
    @BindView(R2.id.ll_repeat)
    LinearLayout llRepeat;
    @BindView(R2.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(R2.id.datePickview)
    DatePickView datePickview;
    @BindView(R2.id.datePickview_fix_interval)
    DatePickView datePickviewFixInterval;
    @BindView(R2.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R2.id.tvFixsTime)
    TextView tvFixsTime;
    @BindView(R2.id.rl_leftsure_black)
    RelativeLayout rlLeftsureBlack;
    @BindView(R2.id.toobal_sure_black)
    TextView toobalSureBlack;
    @BindView(R2.id.rl_rightsure_black)
    RelativeLayout rlRightsureBlack;
    @BindView(R2.id.iv_leftback_black)
    ImageView ivLeftbackBlack;
    @BindView(R2.id.toolbar_title_black)
    TextView toolbarTitleBlack;
    @BindView(R2.id.rl_title_black)
    RelativeLayout rlTitleBlack;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.ll_base)
    LinearLayout baseLayout;
    @BindView(R2.id.tvSwitch)
    TextView tvSwitch;
    @BindView(R2.id.tv_repeat)
    TextView tvRepeat;

    /**
     * Scene passed in through the map extra in add mode; it supplies sceneId and externalType.
     */
    private SceneBean sceneBean;
    private TimingBean timingBean;
    /**
     * A non-empty type extra marks a scene timing. It selects the scene branch in initData, the
     * scene ids in onViewClicked and the SCENE result in showMessage.
     */
    private String sceneType;
    private String sceneId;
    /**
     * Day-of-week field (cron index 5) of a weekly timing. It is set from the loaded cron or from
     * the repeat screen. combinnationCron uses it as the day part of a type 0 expression and uses
     * * when it is empty.
     */
    private String repeat_type;
    /**
     * Current cron string. Type 1 uses seven fields, from seconds through year. Type 0 uses six
     * fields, with ? as the day of month.
     */
    private String cron_expression;
    /**
     * Timing mode. 0 repeats on chosen weekdays at a fixed hour and minute, 1 fires once at a
     * picked date and time, and 2 repeats at a fixed interval from beginTime. initData treats an
     * empty value as 1; combinnationCron defaults it to 0.
     */
    private String timingType;
    /**
     * A non-empty value marks a single-switch key timing. It is only checked when sceneType is
     * empty.
     */
    private String data_single_type;
    /**
     * Interval for type 2. Local timings keep it as hour:minute text, such as 1:30. For iot-cloud
     * timings, combinnationCron reads the loaded value as milliseconds.
     */
    private String intervala;
    /**
     * Start of a type 2 timing. Zero makes setCurrenTime fall back to the current time.
     */
    private long beginTime;
    private String timingId;
    private final String month = "*";
    private String day;
    private String miniute;
    private String hour;
    /**
     * keyNum is only filled in the single-switch add path. When present it goes into both the
     * request map and the result map.
     */
    private String deviceId, keyNum;
    private final List<TbDevice.TimingBean<TbDevice>> deviceTimingBeanList = new ArrayList<>();
    private String deviceType;
    private DeviceBySceneBean deviceBySceneBean;
    private String deviceCode;
    private TbDevice tbDevice;
    /**
     * A non-empty add extra selects the create path in every branch of initData, where the entity
     * comes from the map extra. Otherwise an existing timing is read from data or
     * TimingSecondEntity.
     */
    private String isAdd;
    private String houseId;
    private String deviceClassCode;
    private List<TimingBean> timings;
    /**
     * Tags passed to initRepeatType to tell first setup apart from a return from the repeat
     * screen.
     */
    private static final String FROMONCREATE = "onCreate";
    private static final String FROMONRESULT = "onResult";
    private TextView tvClose, tvOpen;
    private Dialog bottomDialog;
    private SingleSwitchBean mSingleSwitchBean;
    private TimingSecondEntity mTimingSecondEntity;
    /**
     * Switch command for the target. It starts open in add mode and is replaced by the parsed
     * command when a device or switch timing is edited. The bottom dialog toggles it.
     */
    private TbDevice action = new TbDevice();
    /**
     * -1, the default when the extra is missing, together with a null TimingSecondEntity makes
     * confirm send an add request. Any other combination sends an update.
     */
    private int position;
    /**
     * True when the loaded scene or timing has externalType iot-cloud. It switches interval units
     * to milliseconds, routes adds to addOutSideSceneTiming and replaces the command with type
     * fields in the request.
     */
    private boolean outSideScene;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a SceneModule that receives this activity as the view.
        // Injection fills mPresenter, and the confirm handler null-checks it before every call.
        DaggerSceneComponet
                .builder()
                .appComponent(appComponent)
                .sceneModule(new SceneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource used for this screen.
        return R.layout.smarthome_activity_scene_add_timing;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the presence of the add extra matters here, not its value.
        isAdd = getIntent().getStringExtra("add");
        deviceType = getIntent().getStringExtra("deviceType");

        // New timings default to an open command, so the switch row and the sent command start as
        // open.
        if (!TextUtils.isEmpty(isAdd)) {
            action.setOpen(true);
        }

        sceneId = getIntent().getStringExtra("sceneId");
        deviceId = getIntent().getStringExtra("deviceId");
        deviceCode = getIntent().getStringExtra("deviceCode");
        // House id from shared preferences, empty when unset. It is sent with every request.
        houseId = SpUtils.getString("houseId", "");

        toobalSureBlack.setVisibility(View.VISIBLE);
        toolbarTitleBlack.setText(R.string.smarthome_scene_timming);
        sceneType = getIntent().getStringExtra("type");
        data_single_type = getIntent().getStringExtra("data_single");
        position = getIntent().getIntExtra("position", -1);
        // Stores the position under the key add in shared preferences. Confirm later uses the
        // in-memory value to choose between add and update.
        SpUtils.saveInt("add", position);
        Timber.d("position--- " + position);

        // Scene timings hide the open and close row, so their action is never changed through the
        // dialog.
        if (!Utils.isNullOrEmpty(sceneType)) {
            llSwitch.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(isAdd)) {
                sceneBean = (SceneBean) getIntent().getSerializableExtra("map");
                String externalType = sceneBean.getExternalType();
                // Only the exact value iot-cloud switches the screen to outside-scene handling.
                if (!TextUtils.isEmpty(externalType) && "iot-cloud".equals(externalType))
                    outSideScene = true;
                if (!Utils.isNullOrEmpty(sceneBean))
                    sceneId = sceneBean.getSceneId();
            } else {
                timingBean = (TimingBean) getIntent().getSerializableExtra("data");
                mTimingSecondEntity = (TimingSecondEntity) getIntent().getSerializableExtra("TimingSecondEntity");
                // An existing timing from the data extra wins over TimingSecondEntity. Both supply
                // the same fields, but the scene id comes from getSceneId in one and getTypeId in
                // the other.
                if (!Utils.isNullOrEmpty(timingBean)) {
                    Timber.d("timingBean0--- " + timingBean);
                    sceneId = timingBean.getSceneId();
                    timingId = timingBean.getTimingId();
                    timingType = timingBean.getTimingType();
                    cron_expression = timingBean.getCronExpression();
                    intervala = timingBean.getIntervala();
                    beginTime = timingBean.getBeginTime();
                    String externalType = timingBean.getExternalType();
                    if (!TextUtils.isEmpty(externalType) && "iot-cloud".equals(externalType)) {
                        outSideScene = true;
                    }
                } else if (!Utils.isNullOrEmpty(mTimingSecondEntity)) {
                    Timber.d("timingBean1--- %s", mTimingSecondEntity);
                    sceneId = mTimingSecondEntity.getTypeId();
                    timingId = mTimingSecondEntity.getTimingId();
                    timingType = mTimingSecondEntity.getTimingType();
                    cron_expression = mTimingSecondEntity.getCronExpression();
                    intervala = mTimingSecondEntity.getIntervala();
                    beginTime = mTimingSecondEntity.getBeginTime();
                    String externalType = mTimingSecondEntity.getExternalType();
                    if (!TextUtils.isEmpty(externalType) && "iot-cloud".equals(externalType))
                        outSideScene = true;
                }
            }
        } else if (!TextUtils.isEmpty(data_single_type)) {
            if (!TextUtils.isEmpty(isAdd)) {
                mSingleSwitchBean = (SingleSwitchBean) getIntent().getSerializableExtra("map");
                Timber.d("mSingleSwitchBean---- " + mSingleSwitchBean);
                if (!Utils.isNullOrEmpty(mSingleSwitchBean)) {
                    deviceId = mSingleSwitchBean.getTypeId();
                    deviceCode = mSingleSwitchBean.getTypeNo();
                    keyNum = mSingleSwitchBean.getSeqNum();
                }
            } else {
                timingBean = (TimingBean) getIntent().getSerializableExtra("data");
                if (!Utils.isNullOrEmpty(timingBean)) {
                    timingType = timingBean.getTimingType();
                    // For device and switch timings the scene id getter holds the device id.
                    deviceId = timingBean.getSceneId();//设备Id
                    timingId = timingBean.getTimingId();
                    cron_expression = timingBean.getCronExpression();
                    intervala = timingBean.getIntervala();
                    beginTime = timingBean.getBeginTime();

                    String command = timingBean.getCommand();
                    // The stored command is JSON for TbDevice. Its open flag decides the text on
                    // the switch row.
                    action = MyJson.gson.fromJson(command, TbDevice.class);
                    if (action.isOpen()) {
                        tvSwitch.setText("打开");
                    } else {
                        tvSwitch.setText("关闭");
                    }
                }
            }
        } else {
            // Plain device branch, used when neither the type extra nor the data_single extra is
            // set.
            if (!TextUtils.isEmpty(isAdd)) {
                deviceBySceneBean = (DeviceBySceneBean) getIntent().getSerializableExtra("map");
                if (!Utils.isNullOrEmpty(deviceBySceneBean)) {
                    deviceCode = deviceBySceneBean.getDeviceCode();
                    deviceId = deviceBySceneBean.getDeviceId();
                }
            } else {
                timingBean = (TimingBean) getIntent().getSerializableExtra("data");
                mTimingSecondEntity = (TimingSecondEntity) getIntent().getSerializableExtra("TimingSecondEntity");
                String command = null;
                if (!Utils.isNullOrEmpty(timingBean)) {
                    timingType = timingBean.getTimingType();
                    deviceId = timingBean.getSceneId();//设备Id
                    timingId = timingBean.getTimingId();
                    cron_expression = timingBean.getCronExpression();
                    intervala = timingBean.getIntervala();
                    beginTime = timingBean.getBeginTime();
                    command = timingBean.getCommand();
                } else if (!Utils.isNullOrEmpty(mTimingSecondEntity)) {
                    Timber.d("timingBean1--- " + mTimingSecondEntity);
                    deviceId = mTimingSecondEntity.getTypeId();
                    timingId = mTimingSecondEntity.getTimingId();
                    timingType = mTimingSecondEntity.getTimingType();
                    cron_expression = mTimingSecondEntity.getCronExpression();
                    intervala = mTimingSecondEntity.getIntervala();
                    beginTime = mTimingSecondEntity.getBeginTime();
                    deviceCode = mTimingSecondEntity.getTypeNo();
                    command = mTimingSecondEntity.getCommand();
                }
                // The command is parsed only when present; otherwise action keeps its default,
                // which is open only in add mode.
                if (!TextUtils.isEmpty(command)) {
                    action = MyJson.gson.fromJson(command, TbDevice.class);
                    if (action.isOpen()) {
                        tvSwitch.setText("打开");
                    } else {
                        tvSwitch.setText("关闭");
                    }
                }

            }
        }

        Timber.d("timingType --- %s",timingType);

        // Outside and local scenes run the same setup. An empty type or type 1 shows the one-off
        // picker, which sets timingType to 1; any other type goes to the repeat or interval
        // layout.
        if (!outSideScene) {
            if (TextUtils.isEmpty(timingType) || "1".equals(timingType)) {
                initOnlyOnce(timingBean);
            } else {
                initRepeatType(null, timingType, null, FROMONCREATE);
            }
            // Runs after initRepeatType so that for type 2 the interval loaded into intervala
            // overwrites the repeat wheels, which initRepeatType may have zeroed because an
            // interval timing has no cron. For types 0 and 1 with a loaded cron, the returned
            // string is discarded.
            combinnationCron(cron_expression, intervala);
        } else {
            if (TextUtils.isEmpty(timingType) || "1".equals(timingType)) {
                initOnlyOnce(timingBean);
            } else {
                initRepeatType(null, timingType, null, FROMONCREATE);
            }
            combinnationCron(cron_expression, intervala);
        }
        // Styles both pickers only after their values have been set.
        initDatePickView(datePickview);
        initDatePickView(datePickviewFixInterval);
        InitImmersionbar();
    }

    /**
     * Lays out the picker for a mode and sets the repeat label. From onCreate it reads minute and
     * hour from cron fields 1 and 2 and, when no repeat value is given, the day field 5. For
     * example, 0 30 8 ? * 2,4 gives minute 30, hour 8 and repeat_type 2,4. Any failure, including
     * a null cron, leaves hour and minute at 0.
     */
    private void initRepeatType(String week, String type, String repeat, String from) {
        int hour = 0;
        int minute = 0;
        if (FROMONCREATE.equals(from)) {
            try {
                String[] s = cron_expression.split(" ");
                String cron_minuter = s[1];
                String cron_hour = s[2];
                if (TextUtils.isEmpty(repeat) && s.length > 5) {
                    repeat_type = s[5];
                }

                Timber.d("cron_minuter--- " + cron_minuter + "  cron_hour " + cron_hour);
                if (!TextUtils.isEmpty(cron_minuter)) {
                    minute = Integer.valueOf(cron_minuter);
                }
                if (!TextUtils.isEmpty(cron_hour)) {
                    hour = Integer.valueOf(cron_hour);
                }
                Timber.d("cron_expression--- " + cron_expression + "   " + minute + "---- " + hour);

            } catch (Throwable throwable) {

            }
        } else if (FROMONRESULT.equals(from)) {
            // A type 2 mode newly picked on the repeat screen defaults to a 30 minute interval,
            // the smallest value confirm accepts when the hour is 0. Resetting beginTime makes the
            // start picker show the current time.
            if ("2".equals(type)) {
                minute = 30;
                beginTime = 0;
            }
        }
        // The repeat wheels are set for every type; for type 2 they hold the interval hours and
        // minutes.
        datePickview.setSelectedHourRepeat(hour);
        datePickview.setSelectedMinuteRepeat(minute);

        HourWheelView hourRepeatWv = datePickview.getHourRepeatWv();
        MinuterWheelView minuterRepeatWv = datePickview.getMinuterRepeatWv();
        hourRepeatWv.setIntegerNeedFormat("%02d");
        minuterRepeatWv.setIntegerNeedFormat("%02d");

        // The interval start picker and its labels are hidden by default and shown again only for
        // type 2.
        tvStartTime.setVisibility(View.GONE);
        datePickviewFixInterval.setVisibility(View.GONE);
        tvFixsTime.setVisibility(View.GONE);
        // With an empty type, the item visibility and the repeat label stay as they were.
        if (!TextUtils.isEmpty(type)) {
            datePickview.hideOnlyItem();
            datePickview.showRepeatItem();
            if ("0".equals(type)) {
                datePickview.hideFixRepeatItem();
                if (TextUtils.isEmpty(week)) {
                    // The label text is derived from the cron day field by Utils.cronToWeek, which
                    // also receives the outside-scene flag.
                    if (!TextUtils.isEmpty(cron_expression)) {
                        StringBuffer stringBuffer = Utils.cronToWeek(cron_expression, outSideScene);
                        week = stringBuffer.toString();
                    } else {
                        week = getString(R.string.smarthome_timing_once);
                    }

                }
                // A weekly mode just chosen on the repeat screen starts from the current time.
                if (FROMONRESULT.equals(from)) {
                    setCurrenTime(null, datePickview);
                }
            } else if ("2".equals(type)) {
                datePickview.showFixRepeatItem();
                tvStartTime.setVisibility(View.VISIBLE);
                datePickviewFixInterval.setVisibility(View.VISIBLE);
                tvFixsTime.setVisibility(View.VISIBLE);
                datePickviewFixInterval.showOnlyItem();
                datePickviewFixInterval.hideRepeatItem();
                week = getString(R.string.smarthome_timing_interval);
                // The string 2 is not a cron. It tells setCurrenTime to take the start time from
                // beginTime.
                setCurrenTime("2", datePickviewFixInterval);
            } else {
                week = getString(R.string.smarthome_timing_once);
                datePickview.showOnlyItem();
                datePickview.hideRepeatItem();
                // On first setup with no cron, this returns before the label is set, so the picker
                // keeps whatever initOnlyOnce already showed.
                if (TextUtils.isEmpty(cron_expression) && !FROMONRESULT.equals(from))
                    return;
                setCurrenTime(cron_expression, datePickview);
            }
            Timber.d("initRepeatType  " + week);
            tvRepeat.setText(week);
        }

    }

    /**
     * 初始化datapickview
     *
     * @param mDpv
     */
    private void initDatePickView(DatePickView mDpv) {
        mDpv.setTextSize(18, true);
        mDpv.setShowDivider(true);
        mDpv.setDividerType(0);
        mDpv.setDividerColor(ContextCompat.getColor(this, R.color.public_color_F4F4F4));
        mDpv.setCyclic(true);
        mDpv.setVisibleItems(3);

        mDpv.setLineSpacing(30, true);
        mDpv.setSelectedItemTextColor(ContextCompat.getColor(this, R.color.public_color_575757));
        mDpv.setCurvedArcDirection(1);
        mDpv.setNormalItemTextColor(ContextCompat.getColor(this, R.color.public_color_98a0a9));
        mDpv.setCurved(true);
    }

    /**
     * 仅一次
     */
    private void initOnlyOnce(TimingBean timingBean) {
        Timber.d("timingBean-- %s",timingBean);
        timingType = "1";
        datePickview.showOnlyItem();
        datePickview.hideRepeatItem();

        if (!Utils.isNullOrEmpty(timingBean)) {
            cron_expression = timingBean.getCronExpression();
        }
        setCurrenTime(cron_expression, datePickview);

    }

    /**
     * Chooses the time to show. A real cron is converted by Utils.getTimeString. The marker 2 uses
     * beginTime when it is non-zero. Anything else, and any empty conversion result, uses the
     * current time.
     */
    private void setCurrenTime(String cron, DatePickView mDpv) {
        Timber.d("setCurrenTime cron_expression " + cron);
        String time = null;
        if (!Utils.isNullOrEmpty(cron) && !"2".equals(cron))
            time = Utils.getTimeString(cron);
        else {
            if (beginTime != 0 && "2".equals(cron))
                time = Utils.timestampToString(beginTime);
            else {
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                time = s.format(new Date());
            }
        }

        Timber.d("time---" + time);
        if (TextUtils.isEmpty(time)) {
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            time = s.format(new Date());
        }
        try {
            //设置时间
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = format.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            mDpv.setSelectedYear(calendar.get(Calendar.YEAR));
            // Calendar months count from 0 and the picker's from 1, so March is read as 2 and
            // shown as 3.
            mDpv.setSelectedMonth(calendar.get(Calendar.MONTH) + 1);
            mDpv.setSelectedDay(calendar.get(Calendar.DAY_OF_MONTH));
            mDpv.setSelectedHour(calendar.get(Calendar.HOUR_OF_DAY));
            mDpv.setSelectedMinute(calendar.get(Calendar.MINUTE));
            // Weekly timings also copy the hour and minute into the repeat wheels, which
            // combinnationCron reads for type 0.
            if (!TextUtils.isEmpty(timingType) && "0".equals(timingType)) {
                mDpv.setSelectedHourRepeat(calendar.get(Calendar.HOUR_OF_DAY));
                mDpv.setSelectedMinuteRepeat(calendar.get(Calendar.MINUTE));
            }
            MonthWheelView mMw = mDpv.getMonthWv();
            DayWheelView mDw = mDpv.getDayWv();
            HourWheelView mHw = mDpv.getHourWv();
            MinuterWheelView mMiw = mDpv.getminuterWv();
            // Two-digit formatting, so a minute of 5 shows as 05.
            mMw.setIntegerNeedFormat("%02d");
            mDw.setIntegerNeedFormat("%02d");
            mHw.setIntegerNeedFormat("%02d");
            mMiw.setIntegerNeedFormat("%02d");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only the addSuccess message is handled. The caller gets result code 3 and a map with
        // typeId and type SCENE or DEVICE, plus keyNum for a switch key.
        if (!TextUtils.isEmpty(message) && "addSuccess".equals(message)) {
            Intent intent = new Intent();
            Map<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(sceneType)) {
                map.put("typeId", sceneId);
                map.put("type", "SCENE");
            } else {
                map.put("typeId", deviceId);
                if (!TextUtils.isEmpty(keyNum))
                    map.put("keyNum", keyNum);
                map.put("type", "DEVICE");
            }

            intent.putExtra("result", (Serializable) map);
            setResult(3, intent);
            finish();
        }
    }


    @Override
    public void showLoading() {
        // Shows the shared progress dialog for this activity while the presenter works.
        DialogProgressHelper.getInstance(this).showProgressDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogProgressHelper.getInstance(this).dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These contract callbacks, like the ones further down, have empty bodies, so anything the
     * presenter delivers through them is dropped on this screen.
     */
    @Override
    public void post(Runnable runnable) {

    }

    @Override
    public void onSuccessQuerySceneDetailsBySceneId(SceneSetDetailsBean data) {

    }

    @Override
    public void calculationSize(CalculationBean calculationBean) {

    }

    @Override
    public void searchTimBySceneId(List<TimingBean> timingBean) {
    }

    @Override
    public void timingListByType(List<TimingBean> timingBean) {
    }

    @Override
    public void refreshSceneAndList(List<SceneBean> datas) {
    }

    @Override
    public void refreshRoomScence(List<SceneBean> datas) {
    }

    @Override
    public void searchChildScene(List<SceneBean> datas) {
    }

    @OnClick({R2.id.rl_leftsure_black, R2.id.rl_rightsure_black, R2.id.ll_switch, R2.id.ll_repeat})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Back closes the screen without sending anything.
        if (id == R.id.rl_leftsure_black) {
            finish();
        } else if (id == R.id.ll_switch) {
            initBottomDialog();
        } else if (id == R.id.rl_rightsure_black) {
            String type = null;
            String typeId = null;
            String typeNo = null;
            Map<String, Object> map = new HashMap<>();
            // Scene timings send the scene id as both typeNo and typeId. Devices send their code
            // and id.
            if (!Utils.isNullOrEmpty(sceneType)) {
                typeNo = sceneId;
                typeId = sceneId;
                type = "scene";
            } else {
                typeNo = deviceCode;
                typeId = deviceId;
                type = "device";
            }
            //组合cron表达式
            String cronExpression = combinnationCron(null, null);
            // For type 2, combinnationCron returns null but refreshes intervala from the repeat
            // wheels, so the field cron is the fallback here.
            if (TextUtils.isEmpty(cronExpression))
                cronExpression = cron_expression;
            Timber.d("rl_rightsure_black cronExpression " + cronExpression + "  timingType " + intervala);
            if (!TextUtils.isEmpty(timingType)) {

                // Type 2 converts the hour:minute interval. For outside scenes, 1:30 becomes (1 *
                // 60 + 30) * 60 * 1000 = 5400000 ms. A parse failure gives 0.
                if ("2".equals(timingType)) {
                    int timeValue = 0;
                    if (!TextUtils.isEmpty(intervala)) {
                        String[] split = intervala.split(":");
                        try {
                            if (outSideScene) {
                                String hour = split[0];
                                String minute = split[1];
                                timeValue = (Integer.valueOf(hour) * 60 + Integer.valueOf(minute)) * 60 * 1000;
                            } else {
                                timeValue = 0;
                            }
                        } catch (Throwable throwable) {
                            timeValue = 0;
                        }
                        // An interval with hour 0 must be at least 30 minutes. 0:15 shows a toast
                        // and sends nothing, while 1:10 passes. A minute that fails to parse also
                        // passes.
                        if (split[0].equals("0")) {
                            try {
                                int miniute = Integer.parseInt(split[1]);
                                if (miniute < 30) {
                                    //hour半个小时
                                    ToastUtil.longToast(this, R.string.smarthome_timing_hour_half);
                                    return;
                                }
                            } catch (Throwable throwable) {
                            }
                        }
                    }

                    // The start time is built from the fix-interval picker without zero padding,
                    // so 9:05 appears as 9:5:00 in the text handed to Utils.stringToTimestamp.
                    StringBuffer buffer = new StringBuffer();
                    buffer.append(datePickviewFixInterval.getSelectedYear());
                    buffer.append("-");
                    buffer.append(datePickviewFixInterval.getSelectedMonth());
                    buffer.append("-");
                    buffer.append(datePickviewFixInterval.getSelectedDay());
                    buffer.append(" ");
                    buffer.append(datePickviewFixInterval.getSelectedHour());
                    buffer.append(":");
                    buffer.append(datePickviewFixInterval.getSelectedMinuter());
                    buffer.append(":");
                    buffer.append("00");
                    long timeStamp = Utils.stringToTimestamp(buffer.toString());

                    map.put("beginTime", timeStamp);
                    if (outSideScene) {
                        // Outside-scene interval timings carry a fixed end time and the interval
                        // in milliseconds. Local ones keep the hour:minute text.
                        map.put("endTime", "2145866295000");
                        map.put("intervala", timeValue);
                    } else {
                        map.put("intervala", intervala);
                    }
                } else if ("1".equals(timingType)) {
                    // A one-off time must be later than now; otherwise a toast is shown and
                    // nothing is sent.
                    if (isSetTime())
                        map.put("cronExpression", cronExpression);
                    else {
                        ToastUtil.shortToast(this, R.string.smarthome_beyond_current_time);
                        return;
                    }
                } else if ("0".equals(timingType)) {
                    // Weekly timings are sent without any time check.
                    map.put("cronExpression", cronExpression);
                }
            }
            // Outside scenes identify their target by type fields and carry no command or house
            // code.
            if (outSideScene) {
                map.put("externalType", "iot-cloud");
                map.put("type", type);
                map.put("typeNo", typeNo);
                map.put("typeId", typeId);
            } else {
                TbDevice tbDevice = new TbDevice();
                // The command is open=true when action has no switch value; otherwise only the
                // switch value is copied into it.
                if (TextUtils.isEmpty(action.getSwitchX())) {
                    tbDevice.setOpen(true);
                } else {
                    tbDevice.setSwitchX(action.getSwitchX());
                }
                String s = MyJson.gson.toJson(tbDevice);

                Timber.d("command---- " + s);
                map.put("command", s);
                // Passing a deviceType extra sends the house code cloud instead of the stored
                // house code.
                if (!TextUtils.isEmpty(deviceType)) {
                    map.put("houseCode", "cloud");
                } else {
                    map.put("houseCode", SpUtils.getString("houseCode", ""));
                }

                if (!TextUtils.isEmpty(keyNum))
                    map.put("keyNum", keyNum);
            }
            map.put("status", true);
            map.put("timingType", timingType);
            map.put("houseId", houseId);
            // A new timing reaches this screen with position -1 and no TimingSecondEntity. For it,
            // the target fields are added and the add call matching the scene kind is made.
            if (position == -1 && Utils.isNullOrEmpty(mTimingSecondEntity)) {
                Timber.d("timingMap-1-- " + map);
                map.put("type", type);
                map.put("typeNo", typeNo);
                map.put("typeId", typeId);
                if (outSideScene) {
                    if (mPresenter != null) {
                        mPresenter.addOutSideSceneTiming(map, this);
                    }
                } else {
                    if (mPresenter != null) {
                        mPresenter.addSceneTiming(map, this);
                    }
                }
            } else {
                // Updates are keyed by timingId. Local updates do not carry type, typeNo or
                // typeId.
                map.put("timingId", timingId);
                Timber.d("timingMap-0-- " + map);
                if (mPresenter != null) {
                    mPresenter.updateSceneTiming(map, this);
                }
            }
        } else if (id == R.id.ll_repeat) {
            // Opens the repeat screen with request code 666, passing the current cron, the mode
            // and the outside-scene flag.
            startActivityForResult(new Intent(this, TimeRepeatActivity.class)
                    .putExtra("cronExpression", cron_expression)
                    .putExtra("type", timingType)
                    .putExtra("externalType", outSideScene), 666);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a repeat-screen result with code 3 is handled.
        if (requestCode == 666 && resultCode == 3) {
            Map<String, String> result = (Map<String, String>) data.getSerializableExtra("result");
            Timber.d("onActivityResult0--- " + result);
            String week = result.get("week");

            tvRepeat.setText(week);
            timingType = result.get("type");
            // The day list comes back under this repeat key, while the week key holds the label
            // text.
            repeat_type = result.get("重复,每");

            // A weekly mode with no cron, or with the text empty, starts from midnight with the
            // chosen days, for example 0 0 0 ? * plus the chosen days.
            if (timingType.equals("0")) {
                if (TextUtils.isEmpty(cron_expression) || "empty".equals(cron_expression)) {
                    cron_expression = "0 0 0 ? * " + repeat_type;
                }
            }

            // Field 5 is replaced with the chosen days. The cron is then rebuilt with six
            // fields, plus the seventh when the original had one.
            if (!TextUtils.isEmpty(repeat_type) && !TextUtils.isEmpty(cron_expression) && !cron_expression.equals("empty")) {
                Timber.d("cron_expression0 " + cron_expression);
                String[] arrays = cron_expression.split(" ");
                if (arrays.length > 5) {
                    arrays[5] = repeat_type;
                }
                String array6 = "";
                if (arrays.length > 6) {
                    array6 = " " + arrays[6];
                }
                cron_expression = arrays[0] + " " + arrays[1] + " " + arrays[2] + " " + arrays[3] + " " + arrays[4] + " " + arrays[5] + array6;
                Timber.d("cron_expression1 " + cron_expression);
            }

            Timber.d("onActivityResult1--- " + week + "  timingType " + timingType + "  -repeat_type-   " + repeat_type);

            // Lays out the picker again for the returned mode and shows the returned week text.
            initRepeatType(week, timingType, repeat_type, FROMONRESULT);
        }
    }

    /**
     * 组合cron表达式
     *
     * @param cron_expression
     * @param interval
     * @return
     */
    private String combinnationCron(String cron_expression, String interval) {
        // The first parameter shadows the field. A non-empty value is returned unchanged for types
        // "0" and "1". An empty type is defaulted to "0" on the field itself. Type "2" returns null.
        if (TextUtils.isEmpty(this.timingType)) {
            // Writes the default into the field, so later confirm logic also sees type 0.
            this.timingType = "0";
        }
        if ("0".equals(this.timingType)) {
            if (TextUtils.isEmpty(cron_expression)) {//每循环
                // A weekly cron is built from the repeat wheels. Hour 7, minute 5 and repeat_type
                // 2,4 give 0 5 7 ? * 2,4; an empty repeat_type puts * in the day field.
                int selectedHourRepeat = datePickview.getSelectedHourRepeat();
                int selectedMinuteRepeat = datePickview.getSelectedMinuteRepeat();
                cron_expression = 0 + " " + selectedMinuteRepeat + " " + selectedHourRepeat + " ? * " + (!TextUtils.isEmpty(repeat_type) ? repeat_type : "*");
            }
        } else if ("1".equals(this.timingType)) {
            if (TextUtils.isEmpty(cron_expression)) {
                //公式0 48 14 11 3 ? 2020
                int selectedYear = datePickview.getSelectedYear();
                // The picker month is already 1-based, so it goes into the cron month field
                // unchanged.
                int selectedMonth = datePickview.getSelectedMonth();
                int selectedDay = datePickview.getSelectedDay();
                int selectedHour = datePickview.getSelectedHour();
                int selectedMinuter = datePickview.getSelectedMinuter();
                cron_expression = 0 + " " + selectedMinuter + " " + selectedHour + " " + selectedDay + " " + selectedMonth + " " + "?" + " " + selectedYear;

            }
        } else if ("2".equals(this.timingType)) {
            // With no interval given, intervala is rebuilt from the repeat wheels without padding,
            // so hour 1 and minute 5 give 1:5.
            if (TextUtils.isEmpty(interval)) {
                intervala = datePickview.getSelectedHourRepeat() + ":" + datePickview.getSelectedMinuteRepeat();
            } else {
                try {
                    int miniuteInt = 0;
                    int hourInt = 0;
                    if (outSideScene) {
                        // Outside-scene intervals are milliseconds. 5400000 becomes 5400 seconds,
                        // which is 1 hour and (5400 % 3600) / 60 = 30 minutes.
                        interval = Integer.parseInt(interval) / 1000 + "";
                        hourInt = Integer.parseInt(interval) / 3600;
                        miniuteInt = (Integer.parseInt(interval) % 3600) / 60;
                    } else {
                        // Local intervals are hour:minute text, so 1:30 sets the wheels to 1 and
                        // 30. Parse failures leave the wheels unchanged.
                        String[] hour0 = interval.split(":");
                        hourInt = Integer.parseInt(hour0[0]);
                        miniuteInt = Integer.parseInt(hour0[1]);
                        Timber.d("timeVale hour--- " + hourInt + "------ " + miniute);
                    }
                    datePickview.setSelectedHourRepeat(hourInt);
                    datePickview.setSelectedMinuteRepeat(miniuteInt);

                } catch (Throwable throwable) {
                }
            }
        }
        Timber.d("cron_expression---- " + this.cron_expression);
        return cron_expression;
    }

    /**
     * Returns true when the picked one-off time is not earlier than the current minute. One minute
     * is added before comparing.
     */
    private boolean isSetTime() {
        int selectedYear = datePickview.getSelectedYear();
        int selectedMonth = datePickview.getSelectedMonth();
        int selectedDay = datePickview.getSelectedDay();
        int selectedHour = datePickview.getSelectedHour();
        int selectedMinuter = datePickview.getSelectedMinuter();
        boolean b = false;
        // Adding one minute lets the current minute pass. At 10:20, a pick of 10:20 compares as
        // 10:21 and passes, while 10:19 compares as 10:20 and fails. Minute 59 becomes 60, which
        // the lenient default SimpleDateFormat rolls into the next hour.
        String setTime = selectedYear + "-" + selectedMonth + "-" + selectedDay + " " + selectedHour + ":" + (selectedMinuter + 1);
        String timeCurrent = Utils.currentTime();
        Timber.d("setTime 0--" + setTime + "---- " + timeCurrent);
        try {
            // If either string fails to parse, the result stays false and the one-off timing is
            // refused.
            Date setTimeSecond = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(setTime);
            Date currentTimeSecond = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(timeCurrent);
            if (setTimeSecond.getTime() > currentTimeSecond.getTime())
                b = true;
        } catch (Throwable throwable) {
        }

        return b;
    }

    /**
     * Shows a full-width dialog anchored to the bottom. It assigns tvClose and tvOpen before
     * changeAction uses them to mark the current choice.
     */
    private void initBottomDialog() {
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_device, null);
        bottomDialog.setContentView(contentView);
        tvClose = contentView.findViewById(R.id.tv_close);
        tvOpen = contentView.findViewById(R.id.tv_open);
        tvOpen.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        changeAction(action.isOpen());
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Each dialog button updates the command, refreshes the row and button colours, and closes
        // the dialog.
        int id = v.getId();
        if (id == R.id.tv_close) {
            action.setOpen(false);
            changeAction(false);
            bottomDialog.dismiss();
        } else if (id == R.id.tv_open) {
            action.setOpen(true);
            changeAction(true);
            bottomDialog.dismiss();
        }
    }

    /**
     * Depends on tvClose and tvOpen, so it can only run after initBottomDialog has inflated them.
     * The chosen button is drawn black and the other grey.
     */
    private void changeAction(boolean open) {
        if (open) {
            tvSwitch.setText(R.string.public_open);
            tvClose.setTextColor(mContext.getResources().getColor(R.color.c98a0a9));
            tvOpen.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            tvSwitch.setText(R.string.public_close);
            tvClose.setTextColor(mContext.getResources().getColor(R.color.black));
            tvOpen.setTextColor(mContext.getResources().getColor(R.color.c98a0a9));
        }
    }

    /**
     * Formats a date as HH:mm, using the current time when the date is null.
     */
    private String getTime(Date date) {
        if (null == date) {
            date = new Date(System.currentTimeMillis());
        }
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    private void InitImmersionbar() {
        // Pads the toolbar below the status bar and makes the navigation bar white. On devices
        // that report a navigation bar, it is then set to black.
        ImmersionBar.with(this).titleBar(toolbar)
                .navigationBarColorInt(Color.WHITE)
                .init();

        if (ImmersionBar.hasNavigationBar(this)) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .init();
        }
    }

    @Override
    public void getSceneById(SceneBean searchSceneById) {

    }

    @Override
    public void getSceneByDeviceId(List<DeviceBelongBean> searchSceneById) {

    }

    @Override
    public void getDeviceCmdsType(List<ScenePresetVO> searchSceneById) {

    }

    @Override
    public void getDeviceBySceneId(List<DeviceBySceneBean> searchSceneById) {

    }

    @Override
    public void getSceneListByDomain(List<SceneBean> searchSceneById) {

    }

    @Override
    public void getDeviceByHouseId(List<DeviceAddBean> searchSceneById) {

    }

    @Override
    public void getDeviceByRoomId(List<DeviceAddBean> searchSceneById) {

    }

    @Override
    public void getDeviceByClassCode(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getDeviceLsitByDomain(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getRoomDevice(List<DeviceBySceneBean> list) {

    }

    @Override
    public void getListByFloorId(List<HouseAllBean> searchSceneById) {

    }

}
