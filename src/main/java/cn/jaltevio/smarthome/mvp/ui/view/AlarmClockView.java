/*
 * Lets the user pick an alarm time on a 24-hour TimePicker and a set of weekdays in a
 * RecyclerView, then writes the choice to SpUtils storage. Construction runs initData first, which
 * turns the stored "week" string into the mDayFlag bitmask for WeekDayListAdapter. It then runs
 * the rest of initView, which seeds the picker from "alarmtime". The picker listener and the
 * adapter callback keep mAlarmTime and mDayFlag current until save() is called. save() writes
 * "time", "week" and "newdate", choosing today's or tomorrow's MM-dd by comparing mAlarmTime with
 * the current offset from Constants.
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

import timber.log.Timber;

/**
 * 选择闹钟的View
 */

public class AlarmClockView extends FrameLayout {
    private WeekDayListAdapter mAdapter;
    private static final String SEP1 = ",";
    private String repeatType;
    /**
     * Milliseconds after Constants.getTimeOfDayStart() once the picker listener has run; until
     * then it holds the raw "alarmtime" value that initView passes straight to Date.
     */
    private long mAlarmTime;
    /**
     * Weekday bitmask built by formatDayList from the stored "week" string, or replaced whole by
     * the adapter's onChanged callback; 0 means no day is selected.
     */
    private int mDayFlag;
    private Context mContext;
    private static final String TAG = "AlarmClockView";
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
     * Persists the selection in three steps: formatAlarmTime writes "time", formatDayFlag writes
     * "week" through ListToString, and the rest picks the MM-dd stored under "newdate", with the
     * stored "add" int choosing between two rollover rules.
     */
    public void save() {
        String pickedTime = formatAlarmTime(mAlarmTime);
        formatDayFlag(mDayFlag);
        Calendar calendar = Calendar.getInstance();
        String nowMinute = calendar.get(Calendar.MINUTE) + "";
        // Pads a one-digit minute so it can equal the two-digit "mm" output below, e.g. 5 becomes
        // "05".
        if (!TextUtils.isEmpty(nowMinute) && (nowMinute.length() == 1)) {
            nowMinute = "0" + nowMinute;
        }
        Timber.d("现在是--" + nowMinute);
        SimpleDateFormat sdf1 = new SimpleDateFormat("mm", Locale.CHINA);
        // Formats mAlarmTime as a Date directly, with no day-start shift, unlike formatAlarmTime.
        String minute = sdf1.format(new Date(mAlarmTime));
        Timber.d("选择的时间是---" + minute);
        Long aLong = Constants.getTimeOnlyHourAndMinute();
        Long startSecond = Constants.getTimeOfDayStart();
        // dd and mAlarmTime are both millisecond counts after Constants.getTimeOfDayStart(), so
        // they can be compared directly below.
        Long dd = aLong - startSecond;
        int startTime = SpUtils.getInt("add", 0);
        boolean isAdd = false;
        // When "add" is -1, a picked minute equal to the current minute also rolls the date to
        // tomorrow. Both the hour and the minute are compared.
        if (startTime == -1) {
            if (nowMinute.equals(minute)
                    && pickedTime.equals(new SimpleDateFormat("HH:mm", Locale.CHINA).format(calendar.getTime()))) {
                isAdd = true;
            }
        }
        Timber.d("isAdd-- " + isAdd);
        if (startTime != -1) {
            // Example: with dd at 52,200,000 and mAlarmTime at 32,400,000 this branch stores
            // tomorrow's MM-dd; with mAlarmTime at 54,000,000 today's is stored, and equal values
            // also keep today.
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
            SpUtils.saveString("newdate", format);
        } else {
            // isAdd forces tomorrow even when dd does not exceed mAlarmTime.
            if (dd > mAlarmTime || isAdd) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);// 使时间加一天
                SimpleDateFormat sdff = new SimpleDateFormat("MM-dd", Locale.CHINA);
                String dateAfter = sdff.format(calendar.getTime());//得到加一天的时间
                format = dateAfter;
                SpUtils.saveString("newdate", format);
            } else {
                SimpleDateFormat sdff = new SimpleDateFormat("MM-dd", Locale.CHINA);
                String dateAfter = sdff.format(calendar.getTime());
                format = dateAfter;
                SpUtils.saveString("newdate", format);
            }
        }

    }

    /**
     * 将选中的view转化为后台需要的二进制对应int值
     *
     * @param dayList 选中的星期
     * @return 转化成二进制值的星期
     */
    public int formatDayList(List<Integer> dayList) {
        // ORs each listed day's flag into one mask: duplicates change nothing and an empty list
        // yields 0. A value that is neither 7 nor a valid index into Constants.FLAGS throws
        // ArrayIndexOutOfBoundsException.
        int flag = 0;
        for (int day : dayList) {
            // Day 7 is mapped straight to bit value 1 instead of going through FLAGS.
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
        // Must run before the RecyclerView below is set up, because that view is given the
        // mAdapter created here.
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
                // Stores the pick relative to the day start, with seconds and milliseconds cleared
                // so the same hour and minute always give the same offset.
                mAlarmTime = calendar.getTimeInMillis() - Constants.getTimeOfDayStart();
                // Removing "AddTime" makes formatAlarmTime add the day start back onto this offset
                // when save runs.
                SpUtils.clearDataByKey(mContext, "AddTime");
            }
        });
        timePicker.setIs24HourView(true);
        mAlarmTime = SpUtils.getLong("alarmtime", 1L);
        // The stored value is consumed here, so a later construction falls back to 1L unless
        // "alarmtime" is written again.
        SpUtils.clearDataByKey(mContext, "alarmtime");
        Calendar giveTime = Calendar.getInstance();
        giveTime.setTime(new Date(mAlarmTime));
        timePicker.setCurrentHour(giveTime.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(giveTime.get(Calendar.MINUTE));
    }

    private void initData() {
        repeatType = SpUtils.getString("week", "");
        // An empty value, "*" or "?" leaves mDayFlag at 0. Otherwise the value must be
        // comma-separated integers: "0,2," splits into "0" and "2", since String.split drops the
        // trailing empty piece.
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
     * Any piece that is not a plain integer, such as " 2", throws NumberFormatException, which
     * escapes through initData and the constructor.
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
        // Walks Constants.FLAGS by position and adds the index as a string when every bit of that
        // flag is set in dayFlag, so indices come out in ascending order.
        for (int day : Constants.FLAGS) {
            if ((dayFlag & Constants.FLAGS[index]) == Constants.FLAGS[index]) {
                mlist.add(index + "");
            }
            index++;
        }
        // Called for its side effect of saving the indices under "week"; the string it returns is
        // discarded.
        ListToString(mlist);
        return mlist;
    }

    /**
     * @param list --列表
     * @apiNote 描述：这是一个数组转成字符串的工具方法
     */
    public static String ListToString(List<?> list) {
        StringBuffer sb = new StringBuffer();
        // A null or empty list skips the loop but still reaches the save below, writing an empty
        // "week".
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == null || list.get(i) == "") {
                    continue;
                }
                // 如果值是list类型则调用自己
                if (list.get(i) instanceof List) {
                    // A nested list recurses, and that inner call also saves "week" before this
                    // outer call overwrites it.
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
        // Every kept element is followed by a comma, e.g. [0, 2] saves "0,2,", while the returned
        // string has an extra leading "L".
        SpUtils.saveString("week", sb.toString());
        return "L" + sb.toString();
    }


    public String formatAlarmTime(long alarmTime) {
        // When "AddTime" is absent or empty, alarmTime is treated as an offset and shifted by the
        // day start before formatting; otherwise it is formatted as given.
        if (TextUtils.isEmpty(SpUtils.getString("AddTime", ""))) {
            alarmTime += Constants.getTimeOfDayStart();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);
        String format = sdf.format(new Date(alarmTime));
        SpUtils.saveString("time", format);
        return format;
    }

}
