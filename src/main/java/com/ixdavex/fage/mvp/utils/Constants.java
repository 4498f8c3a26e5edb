/*
 * Weekday bit flags and current-day time helpers used by the schedule view. FLAGS is indexed by
 * day number from Sunday, and each entry holds one distinct bit, so any set of days fits in a
 * single int mask. The view builds and decodes that mask by index into this array, and
 * isDayChecked tests it. The two time helpers each read the clock afresh, and the view subtracts
 * midnight from the current time to get the milliseconds elapsed today.
 */
package com.ixdavex.fage.mvp.utils;

import java.util.Calendar;

/**
 * @describe 常量
 *
 */
public class Constants {

    /**
     * 周日。java.util.Calendar - Calendar.SUNDAY，其值为 1
     */
    public static final int FLAG_SUNDAY = 0B000001;

    /**
     * 周一。java.util.Calendar - Calendar.MONDAY，其值为 2
     */
    public static final int FLAG_MONDAY = 0B000010;

    /**
     * 周二。java.util.Calendar - Calendar.TUESDAY，其值为 3
     */
    public static final int FLAG_TUESDAY = 0B000100;

    /**
     * 周三。java.util.Calendar - Calendar.WEDNESDAY，其值为 4
     */
    public static final int FLAG_WEDNESDAY = 0B001000;

    /**
     * 周四。java.util.Calendar - Calendar.THURSDAY，其值为 5
     */
    public static final int FLAG_THURSDAY = 0B010000;

    /**
     * 周五。java.util.Calendar - Calendar.FRIDAY，其值为 6
     */
    public static final int FLAG_FRIDAY = 0B100000;

    /**
     * 周六。java.util.Calendar - Calendar.SATURDAY，其值为 7
     */
    public static final int FLAG_SATURDAY = 0B1000000;

    /**
     * This order must match the day numbers used by formatDayList and formatDayFlag, since both
     * index this array directly.
     */
    public static final int[] FLAGS = {
            FLAG_SUNDAY,
            FLAG_MONDAY,
            FLAG_TUESDAY,
            FLAG_WEDNESDAY,
            FLAG_THURSDAY,
            FLAG_FRIDAY,
            FLAG_SATURDAY
    };


    /**
     * flags 中，position 指定的位置是否勾选了
     *
     * @param flags    标记
     * @param position 位置。0 为周日，1 为周一，依次到 6 为周六
     * @return 是否勾选了当前位置
     */
    public static boolean isDayChecked(int flags, int position) {
        // Each flag is a single bit, so this holds exactly when that bit is set. A position
        // outside 0 to 6 throws ArrayIndexOutOfBoundsException.
        return (flags & FLAGS[position]) == FLAGS[position];
    }

    /**
     * 获取当前时间的天的起始时间。即 HH:mm:ss = 00:00:00，13位毫秒数
     */
    public static long getTimeOfDayStart() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);
        return cal.getTimeInMillis();
    }

    /**
     * 获取当前时间，秒和毫秒清零
     */
    public static long getTimeOnlyHourAndMinute() {
        Calendar cal = Calendar.getInstance();
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);
        return cal.getTimeInMillis();
    }
}
