/*
 * Feeding-schedule panel that pairs a TimePicker with a weekday list and keeps its state in
 * SpUtils preferences. initView first runs initData, which restores the weekday bitmask from a
 * comma-separated string and builds the adapter. It then inflates the layout, wires the list and
 * picker, and loads the stored time, deleting that key so it is read only once. The picker and
 * adapter callbacks keep mAlarmTime and mDayFlag current. Nothing is written back until save()
 * stores the time, the weekdays and the next feeding date.
 */
package com.ixdavex.fage.mvp.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.jaltevio.commonsdk.utils.SpUtils;

import com.ixdavex.fage.R;
import com.ixdavex.fage.mvp.main.ui.adapter.WeekDayListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * @describe 定时喂食设置view
 *
 */
public class AlarmClockView extends FrameLayout {
    private static final String TAG = "AlarmClockView";

    private WeekDayListAdapter mAdapter;//每天适配器

    private long mAlarmTime;// 当天起始时间之后的毫秒数:  0 <= mAlarmTime < 24 * 60 * 60 * 1000L

    private int mDayFlag;// 勾选的星期标记
    private Context mContext;
    private static final String SEP1 = ",";
    private String format;
    public AlarmClockView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public AlarmClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Writes the time as HH:mm, writes the weekday list, then stores today's or tomorrow's MM-dd.
     * Example: at 14:30, elapsed-today is 52,200,000 ms; with mAlarmTime at 08:00 (28,800,000)
     * that is larger, so tomorrow's date is saved. The comparison is strict, so at exactly 08:00
     * today's date is kept.
     */
    public void save() {
        formatAlarmTime(mAlarmTime);
        formatDayFlag(mDayFlag);

        Calendar calendar = Calendar.getInstance();
        // 今天的设定时间已过，日期取明天
        if (Constants.getTimeOnlyHourAndMinute() - Constants.getTimeOfDayStart() > mAlarmTime) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);// 明天
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
            format = sdf.format(calendar.getTime());
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.CHINA);
            format = sdf.format(calendar.getTime());
        }
        SpUtils.saveString("fish_newdate",format);
    }

    /**
     * ORs together the Constants.FLAGS bit for each day number, with 7 sharing Sunday's bit 1
     * alongside 0. Example: [1, 3, 7] gives 2 | 8 | 1 = 11. A number below 0 or above 7 indexes
     * outside FLAGS and throws ArrayIndexOutOfBoundsException.
     */
    public int  formatDayList(List<Integer> dayList){
        int ret = 0;
        int size = dayList.size();
        for (int i = 0; i < size; i++) {
            Integer day = dayList.get(i);
            // 7 也表示周日
            if (day != null && day==7) {
                ret |= 1;
            } else {
                ret |= Constants.FLAGS[day];
            }
        }
        return ret;
    }

    /**
     * initData must run first because the adapter it creates is attached to the RecyclerView
     * below.
     */
    private void initView() {
         initData();
        // Inflated with attachToRoot false and then added explicitly, so rootView is the inflated
        // layout itself and findViewById can be called on it.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.fishfeed_view_alarm_clock, this, false);
        addView(rootView);

        // 每天的提醒
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(mAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(decoration);


        //闹钟时间设置
        TimePicker timePicker = rootView.findViewById(R.id.timePicker);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hour, int minute) {
                // 只关心 HH:mm 即可。秒、毫秒均为0
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.clear(Calendar.SECOND);
                calendar.clear(Calendar.MILLISECOND);
                // Offset from today's midnight. Example: picking 08:30 gives 8.5 × 3,600,000 =
                // 30,600,000 ms.
                mAlarmTime = calendar.getTimeInMillis() - Constants.getTimeOfDayStart();
                //重新设置时间后  清理时间缓存 默认使用设置的时间
                SpUtils.clearDataByKey(mContext,"fish_addTime");
            }
        });
        timePicker.setIs24HourView(true);
        // Read once and then deleted, so a later construction falls back to the default of 1 ms
        // unless something stores the key again.
        mAlarmTime = SpUtils.getLong("fishfeed_alarmtime",1l);
        SpUtils.clearDataByKey(mContext,"fishfeed_alarmtime");

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(mAlarmTime));
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
    }

    /**
     * Restores mDayFlag from the saved string. Example: "1,3," splits into ["1","3"], because
     * String.split drops the trailing empty piece, giving mask 2 | 8 = 10. An empty string, "*" or
     * "?" leaves mDayFlag at 0.
     */
    private void initData(){
        repeatType = SpUtils.getString("fishfeed_week", "");
        if (!TextUtils.isEmpty(repeatType)&&!"*".equals(repeatType)&&!"?".equals(repeatType)){
            String[] weeks = repeatType.split(",");
            Integer[] days = StringToInt(weeks);
            List<Integer> strings = Arrays.asList(days);
            mDayFlag=formatDayList(strings);
        }

        mAdapter = new WeekDayListAdapter(mDayFlag,mContext);
        // The adapter reports a complete new mask each time, and it replaces mDayFlag rather than
        // being merged into it.
        mAdapter.setOnEvenCallback(new WeekDayListAdapter.OnEventCallback() {
            @Override
            public void onChanged(int dayFlag) {
                mDayFlag=dayFlag;
            }
        });
    }
    /**
     * Uses Integer.parseInt on each piece, so a non-numeric or empty piece, such as the middle of
     * "1,,3", throws NumberFormatException.
     */
    public   Integer[] StringToInt(String[] weeks){
        Integer[] strs=new Integer[weeks.length];
        for (int i=0;i<weeks.length;i++) {
            strs[i]=Integer.parseInt(weeks[i]);
        }
        return strs;
    }




    /**
     * Collects the index of every set bit, in ascending order, as a string. Example: mask 11 (1 |
     * 2 | 8) gives ["0","1","3"]. Passing the list to ListToString also saves it under the weekday
     * key.
     */
    public List<String> formatDayFlag(int dayFlag) {
        List<String> weekDay = new ArrayList<>();
        final int count = Constants.FLAGS.length;
        for (int i = 0; i < count; i++) {
            // 0: 周日;
            // 1：周一;
            int flag = Constants.FLAGS[i];
            if ((dayFlag & flag) == flag) {
                weekDay.add(""+i);
            }
        }
        ListToString(weekDay);
        return weekDay;
    }

    private String repeatType;
    /**
     * Appends each item followed by a comma, so ["0","3"] becomes "0,3,". It skips null items and
     * the literal "" by identity, recurses into nested lists and writes only a comma for maps.
     * Each call, recursive ones included, saves its joined text under the weekday key, so the
     * outermost call's text is what remains. An empty or null list saves "", which initData reads
     * back as no days. The returned value adds an "L" prefix.
     */
    public static String ListToString(List<?> list){
        StringBuffer sb = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (int i = 0; i<list.size(); i++) {
                if (list.get(i) == null || list.get(i) == "") {
                    // 空项跳过
                } else
                if (list.get(i) instanceof List){
                    sb.append(ListToString((List<?>)list.get(i)));
                    sb.append(SEP1);
                }else
                if (list.get(i) instanceof Map){
                    sb.append(SEP1);
                } else {
                    sb.append(list.get(i));
                    sb.append(SEP1);

                }
            }
        }
        SpUtils.saveString("fishfeed_week", sb.toString());
        String List ="L";
        return List + sb.toString();
    }

    /**
     * When no fish_addTime entry exists, the argument is treated as an offset and today's midnight
     * is added; otherwise it is formatted as given. After any picker change that key has been
     * cleared, so the offset branch runs. Example: offset 30,600,000 with no entry saves "08:30".
     * The return value is always null, so the result exists only in preferences.
     */
    public String formatAlarmTime(long alarmTime){
        long time = alarmTime;
        String fishfeed_time = SpUtils.getString("fish_addTime", "");
        if (TextUtils.isEmpty(fishfeed_time)){
            time = alarmTime + Constants.getTimeOfDayStart();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
        SpUtils.saveString("fishfeed_time", sdf.format(new Date(time)));
        return null;
    }
}
