/*
 * Shows a 24-hour TimePicker and a weekday list and, on save(), writes the picked time and a
 * target date under "condition"-prefixed SpUtils keys. initView runs initData first so the
 * WeekDayListAdapter exists before the RecyclerView is set up. It then seeds the picker from
 * "conditionalarmtime". The picker listener and the adapter callback keep mAlarmTime and mDayFlag
 * current until save() stores "conditiontime" and "conditionnewdate".
 */
package cn.jaltevio.smarthome.mvp.ui.view;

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
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.ui.adapter.WeekDayListAdapter;
import cn.jaltevio.smarthome.mvp.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 选择闹钟的View
 */

public class AlarmConditionClockView extends FrameLayout {
    private WeekDayListAdapter mAdapter;
    private static final String SEP1 = ",";
    private String repeatType;
    /**
     * Offset in milliseconds after Constants.getTimeOfDayStart() once the picker has fired; before
     * that it holds the raw "conditionalarmtime" value.
     */
    private long mAlarmTime;
    /**
     * Weekday bitmask; it starts at 0 here and changes only through the adapter's onChanged
     * callback.
     */
    private int mDayFlag;
    private Context mContext;
    private static final String TAG = "AlarmClockView";
    private String format;

    public AlarmConditionClockView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public AlarmConditionClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Writes "conditiontime" through formatAlarmTime and then "conditionnewdate". The weekday list
     * built by formatDayFlag is returned and dropped, and this class's ListToString saves nothing.
     */
    public void save() {
        formatAlarmTime(mAlarmTime);
        formatDayFlag(mDayFlag);
        Calendar calendar = Calendar.getInstance();
        Long aLong = Constants.getTimeOnlyHourAndMinute();
        Long startSecond = Constants.getTimeOfDayStart();
        Long dd = aLong - startSecond;
        // Both sides are counts after the same day start. Example: dd 52,200,000 against
        // mAlarmTime 32,400,000 stores tomorrow's MM-dd; equal values keep today.
        if (dd > mAlarmTime) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);// 使时间加一天
            SimpleDateFormat sdff = new SimpleDateFormat("MM-dd", Locale.CHINA);
            String dateAfter = sdff.format(calendar.getTime());//得到加一天的时间
            format = dateAfter;
        } else {
            SimpleDateFormat sdff = new SimpleDateFormat("MM-dd", Locale.CHINA);
            String dateAfter = sdff.format(calendar.getTime());
            format = dateAfter;
        }
        SpUtils.saveString("conditionnewdate", format);
    }

    /**
     * 将选中的view转化为后台需要的二进制对应int值
     *
     * @param dayList 选中的星期
     * @return 转化成二进制值的星期
     */
    public int formatDayList(List<Integer> dayList) {
        int flag = 0;
        for (int day : dayList) {
            // Day 7 sets bit value 1 directly; any other value indexes Constants.FLAGS and throws
            // ArrayIndexOutOfBoundsException when out of range. Duplicates have no effect because
            // of the OR.
            if (day == 7) {
                flag |= 1;
            } else {
                flag |=
                        Constants.FLAGS[day];
            }
        }
        return flag;
    }

    private void initView() {
        // Runs before inflation because the RecyclerView below takes the mAdapter created there.
        initData();
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_alarm_clock, this, false);
        addView(view);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        TimePicker timePicker = view.findViewById(R.id.timePicker);
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                calendar.clear(Calendar.SECOND);
                calendar.clear(Calendar.MILLISECOND);
                // Seconds and milliseconds are cleared so the same hour and minute always yield
                // the same offset.
                mAlarmTime = calendar.getTimeInMillis() - Constants.getTimeOfDayStart();
                // Clearing "conditionaddtime" makes formatAlarmTime add the day start back before
                // formatting.
                SpUtils.clearDataByKey(mContext, "conditionaddtime");
            }
        });
        timePicker.setIs24HourView(true);
        // Unlike the plain alarm view, this key is read but left in storage, so the same value
        // seeds every later construction.
        mAlarmTime = SpUtils.getLong("conditionalarmtime", 1L);
        Calendar giveTime = Calendar.getInstance();
        giveTime.setTime(new Date(mAlarmTime));
        timePicker.setCurrentHour(giveTime.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(giveTime.get(Calendar.MINUTE));
    }

    private void initData() {
        // repeatType is not assigned anywhere in this class, so it is null here, TextUtils.isEmpty
        // returns true and mDayFlag stays 0.
        if (!TextUtils.isEmpty(repeatType) && !"*".equals(repeatType) && !"?".equals(repeatType)) {
            String[] sourceStrArray = repeatType.split(SEP1);
            StringToInt(sourceStrArray);
            mDayFlag = formatDayList(Arrays.asList(StringToInt(sourceStrArray)));
        }
        mAdapter = new WeekDayListAdapter(mDayFlag, mContext);
        mAdapter.setOnEvenCallback(new WeekDayListAdapter.OnEventCallback() {
            @Override
            public void onChanged(int dayFlag) {
                mDayFlag = dayFlag;
            }
        });
    }

    /**
     * Integer.parseInt throws NumberFormatException on any piece that is not a plain integer.
     */
    public Integer[] StringToInt(String[] strarray) {
        Integer[] intarray = new Integer[strarray.length];
        for (int i = 0; i < strarray.length; i++) {
            intarray[i] = Integer.parseInt(strarray[i]);
        }
        return intarray;
    }

    /**
     * 将星期对应的值转换为view列表 0000 0000 第一位代表周日，以此类推
     *
     * @param dayFlag 星期对应的值
     * @return 选中的view列表
     */

    public List<String> formatDayFlag(int dayFlag) {
        List<String> mlist = new ArrayList();
        int index = 0;
        // Adds the index of each FLAGS entry whose bits are all set in dayFlag, in ascending
        // order.
        for (int day : Constants.FLAGS) {
            if ((dayFlag & Constants.FLAGS[index]) == Constants.FLAGS[index]) {
                mlist.add(index + "");
            }
            index++;
        }
        // This version of ListToString writes nothing, and its result is discarded.
        ListToString(mlist);
        return mlist;
    }

    /**
     * @param list --列表
     * @apiNote 描述：这是一个数组转成字符串的工具方法
     */
    public static String ListToString(List<?> list) {
        StringBuffer sb = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == null || list.get(i) == "") {
                    continue;
                }
                // 如果值是list类型则调用自己
                if (list.get(i) instanceof List) {
                    sb.append(ListToString((List<?>) list.get(i)));
                    sb.append(SEP1);
                } else if (list.get(i) instanceof Map) {
                    sb.append(SEP1);
                } else {
                    sb.append(list.get(i));
                    sb.append(SEP1);
                }
            }
        }
        // Each kept element gets a trailing comma, e.g. [0, 2] gives "L0,2,".
        return "L" + sb.toString();
    }


    public String formatAlarmTime(long alarmTime) {
        // An absent or empty "conditionaddtime" means alarmTime is an offset and gets the day
        // start added; otherwise it is formatted unchanged.
        if (TextUtils.isEmpty(SpUtils.getString("conditionaddtime", ""))) {
            alarmTime += Constants.getTimeOfDayStart();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
        String format = sdf.format(new Date(alarmTime));
        SpUtils.saveString("conditiontime", format);
        return format;
    }

}
