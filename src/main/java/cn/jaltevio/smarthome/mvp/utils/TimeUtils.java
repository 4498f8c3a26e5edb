/*
 * Keeps an alarm timestamp and an integer day flag in one private preferences file, and turns
 * millisecond timestamps into text. Each getter and setter reaches the same file through getSp, so
 * a setter's value is what the matching getter returns. The setters use commit, which blocks until
 * the value is stored.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    public static final String ALARM_CONFIG = "alarm_config";
    public static final String KEY_ALARM_TIME = "alarm_time";
    public static final String KEY_DAY_FLAG = "day_flag";

    private static SharedPreferences getSp(Context context){
        return context.getSharedPreferences(ALARM_CONFIG,Context.MODE_PRIVATE);
    }

    public static long getAlarmTime(Context context){
        // If nothing has been saved yet, the current clock time is returned, so reads before the
        // first setAlarmTime differ from call to call.
        return getSp(context).getLong(KEY_ALARM_TIME, System.currentTimeMillis());
    }

    public static void setAlarmTime(Context context,long time){
        getSp(context).edit().putLong(KEY_ALARM_TIME,time).commit();
    }

    public static int getDayFlag(Context context){
        // An unset flag reads as 0.
        return getSp(context).getInt(KEY_DAY_FLAG, 0);
    }

    public static void setDayFlag(Context context, int day){
        getSp(context).edit().putInt(KEY_DAY_FLAG, day).commit();
    }

    //yyyy-MM-dd HH:mm:ss
    public static String formatDate(long timestamp){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(timestamp));
    }

    public static String formatDate2(long timestamp){
        // Leaves out the year and adds milliseconds; both formatters use the device's default time
        // zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss SSS");
        return simpleDateFormat.format(new Date(timestamp));
    }
}
