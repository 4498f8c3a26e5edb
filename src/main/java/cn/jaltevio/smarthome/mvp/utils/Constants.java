/*
 * Weekday bit flags indexed from Sunday, a test of one day inside a combined flag mask, and
 * Calendar helpers that return the current local time cut down to the minute or to the start of
 * the day, in epoch milliseconds.
 */
package cn.jaltevio.smarthome.mvp.utils;

import java.util.Calendar;

/**
 * Memo: 公用常量、字符串
 */
public class Constants {
    public static final int FLAG_SUNDAY = 1;
    public static final int FLAG_MONDAY = 2;
    public static final int FLAG_TUESDAY = 4;
    public static final int FLAG_WEDNESDAY = 8;
    public static final int FLAG_THURSDAY = 16;
    public static final int FLAG_FRIDAY = 32;
    public static final int FLAG_SATURDAY = 64;

    public static final int[] FLAGS = new int[]{
            FLAG_SUNDAY, FLAG_MONDAY, FLAG_TUESDAY, FLAG_WEDNESDAY,
            FLAG_THURSDAY, FLAG_FRIDAY, FLAG_SATURDAY
    };

    public static boolean isDayChecked(int flags, int index) {
        // The index runs 0 for Sunday through 6 for Saturday, and any other value throws
        // ArrayIndexOutOfBoundsException. Example: flags 34 (Monday 2 plus Friday 32) with index 5
        // gives 34 & 32 = 32, so the result is true.
        return (flags & FLAGS[index]) == FLAGS[index];
    }



    /**
     * 获取时间的（时，分）部分，其它部分清零，即秒，毫秒等
     */
    public static long getTimeOnlyHourAndMinute() {
        Calendar time = Calendar.getInstance();
        time.clear(Calendar.SECOND);
        time.clear(Calendar.MILLISECOND);
        return time.getTimeInMillis();
    }

    public static long getTimeOfDayStart() {
        // Takes today's date in the default time zone, then sets hour, minute, second and
        // millisecond to zero, giving local midnight.
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 0);
        time.clear(Calendar.MINUTE);
        time.clear(Calendar.SECOND);
        time.clear(Calendar.MILLISECOND);
        return time.getTimeInMillis();
    }
}
