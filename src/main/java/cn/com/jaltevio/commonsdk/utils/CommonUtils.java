package cn.com.jaltevio.commonsdk.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers the modules share: those of smarthome's Utils (double-click guard, empty values,
 * phone numbers, the keyboard), a second double-click guard, the dates of the time lines and the
 * thumbnail of a share.
 */
public class CommonUtils extends cn.jaltevio.smarthome.mvp.utils.Utils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static long lastClickTimeSecond;

    public static boolean isFastDoubleClickSecond() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTimeSecond;
        if (0 < timeD && timeD < 2000) {
            return true;
        }
        lastClickTimeSecond = time;
        return false;
    }

    private static Date parse(String dateTime) {
        try {
            return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(dateTime);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    private static Calendar day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return calendar;
    }

    /** "HH:mm" of a "yyyy-MM-dd HH:mm:ss" time; the text itself when it is no such time. */
    public static String getTimeByDate(String dateTime) {
        Date date = parse(dateTime);
        return date == null ? dateTime : new SimpleDateFormat("HH:mm", Locale.CHINA).format(date);
    }

    /** "HH:mm:ss" of a "yyyy-MM-dd HH:mm:ss" time; the text itself when it is no such time. */
    public static String getTimeByDateTime(String dateTime) {
        Date date = parse(dateTime);
        return date == null ? dateTime : new SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(date);
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time has passed. */
    public static boolean compareTimeByDate(String dateTime) {
        Date date = parse(dateTime);
        return date != null && date.before(new Date());
    }

    public static String getNowDate() {
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(day(0).getTime());
    }

    public static String getTomorrowDate() {
        return new SimpleDateFormat("MM月dd日", Locale.CHINA).format(day(1).getTime());
    }

    public static String getNowWeek() {
        return WEEK[day(0).get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getTomorrowWeek() {
        return WEEK[day(1).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** The picture made small enough for a share's thumbnail (at most 300 by 240), on white. */
    public static Bitmap narrowBitmapAndWhiteBg(Bitmap bitmap) {
        float scale = Math.min(1f, Math.min(300f / bitmap.getWidth(), 240f / bitmap.getHeight()));
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int height = Math.max(1, Math.round(bitmap.getHeight() * scale));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, width, height), null);
        return result;
    }
}
