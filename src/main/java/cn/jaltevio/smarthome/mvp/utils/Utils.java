/*
 * Static helpers for a smart-home Android app. They cover click debouncing, phone-number and
 * emptiness checks, dp/px conversion, MD5 request-signing headers, location and network
 * monitoring, cron-field and time formatting, and device-code rules that decide which features
 * apply. Four click checks share the static lastClickTime, so a click accepted by one restarts the
 * window for all of them. Request signing flows from getSignHeaders into ecoder, which hashes the
 * query string, a timestamp and the server URL. Methods that read DominateCode.versionBeanMap
 * return false while that map is null or empty, and the remaining static flags are read and
 * written through the getters and setters at the end.
 */
package cn.jaltevio.smarthome.mvp.utils;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.jaltevio.smarthome.app.websocket.WsMessageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Holds no instance state; every member is static, so the flags and lastClickTime are shared by
 * all callers in the process.
 */
public  class Utils {
    /**
     * Time in ms of the last accepted click, shared by isFastDoubleClick,
     * isTwoSecondsDelayDoubleClick, isFast500Click and isFastDoubleClickToast; it starts at 0, so
     * the first check through any of them passes.
     */
    public static long lastClickTime;
    public static final String TAG = "Utils";
    /**
     * Boxed, so it stays null until set and isRefreshRnRoomFragment can return null.
     */
    public static Boolean refreshRnRoomFragment;
    public static boolean refreshRoomFragment = false;
    public static boolean userCommonShow = false;
    /**
     * Null until setRefreshCentralDevice is called.
     */
    public static String refreshCentralDevice;
    public static boolean AddHCentralDevice = false;
    public static boolean NewCentralDeviceMainActivityOnResume = false;
    public static boolean RefreshHomeMainDetailActivity = false;
    public static boolean AddCentralDevice = false;
    /**
     * Millisecond units used by getMillsTimeSt to split a duration.
     */
    public static final long TIME_SECOND = 1000;//1秒
    public static final long TIME_MINUTE = 60000;//1分钟
    public static final long TIME_HOUR = 3600000;//1小时
    public static final long TIME_DAY = 86400000;//1天
    /**
     * Returns true when less than 2000 ms have passed since the last accepted click. Example: last
     * accepted at 10000 and a call at 11500 gives 1500, so it returns true and lastClickTime stays
     * 10000; a call at 12100 then passes, although it comes only 600 ms after the blocked one. A
     * zero or negative difference (same millisecond, or the clock moved back) is accepted.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Blocked clicks return before lastClickTime is updated, so the window is always measured
        // from the last accepted click.
        if (0< timeD && timeD < 2000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Same check with a 1500 ms window; because lastClickTime is shared, a click accepted here
     * also restarts the windows of the other three checks.
     */
    public static boolean isTwoSecondsDelayDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0< timeD && timeD < 1500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Same check with a 500 ms window.
     */
    public static boolean isFast500Click(){
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0< timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Same check with a 5000 ms window.
     */
    public static boolean isFastDoubleClickToast() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0< timeD && timeD < 5000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 判断手机号是否正确
     * @param mobile
     * @return
     */
    public static boolean isMobile(String mobile) {
        // Null or "" is rejected before matching.
        if (TextUtils.isEmpty(mobile)){
            return false;
        }
        // matches() requires the whole string to fit: exactly 11 digits, the first 1 and the
        // second 3–9. For example, "13912345678" passes, while "12912345678" and "+8613912345678"
        // fail.
        String regex = "[1][3456789]\\d{9}";
        return mobile.matches(regex);
    }

    /**
     * Hides the soft keyboard of the activity's focused view. It does nothing while the activity
     * is finishing or when no view has focus, since the window token comes from the focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {

        if (activity.isFinishing()) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }


    /**
     * Tests recursively for null or empty. Char sequences are checked by length, collections and
     * maps by isEmpty, and object arrays count as empty when their length is zero or every element
     * is itself null or empty. For example, {null, "", new ArrayList()} is empty but {null, "a"}
     * is not. Primitive arrays such as int[] and any other object return false.
     */
    public static boolean isNullOrEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection) obj).isEmpty();
        if (obj instanceof Map) return ((Map) obj).isEmpty();
        if (obj instanceof Object[]) {
            Object[] object = (Object[]) obj;
            if (object.length == 0) {
                return true;
            }
            boolean empty = true;
            // Stops at the first element that is not null or empty.
            for (int i = 0; i < object.length; i++) {
                if (!isNullOrEmpty(object[i])) {
                    empty = false;
                    break;
                }
            }
            return empty;
        }
        return false;
    }

    /**
     * Converts dp to px by screen density, adding 0.5 so the int cast rounds to nearest for
     * non-negative values: density 2.75 and 10 dp give 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px with the same rounding: 28 px at density 2.75 gives 10.18 + 0.5, which is
     * cast to 10.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    /**
     * Builds matching "sign" and "timestamp" headers. The signed text is the url's query part,
     * then the local time to the second, then Api.getServerHttpUrl(), hashed by ecoder. For
     * "/list?id=5" the text starts "id=5"; a url without '?' signs only the timestamp and the
     * server URL. The same timeStr goes into both headers.
     */
    public static Map<String,String> getSignHeaders(String url){
        String std =  "";
        // split takes a regex, so '?' is escaped; when there is more than one '?', only the text
        // between the first and second is used.
        String[] strings = url.split("\\?");
        if (strings != null && strings.length >=2) {
            std =  strings[1];
        }
        // A new formatter on each call, using the default time zone and locale.
        SimpleDateFormat dtf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timeStr = dtf.format(new Date());
        String sign = ecoder(std + timeStr + Api.getServerHttpUrl());
        Map<String,String> headers = new HashMap<>(2);
        headers.put("sign",sign);
        headers.put("timestamp",timeStr);
        return headers;
    }
    /**
     * Returns the MD5 digest of str, taking its bytes in the platform default charset, as 32
     * lowercase hex characters, or "" if MD5 is unavailable.
     */
    public static  String ecoder(String str) {
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("md5");
            byte[] bytes = md5.digest(str.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : bytes) {
                // Masks the signed byte to 0–255 so negative bytes format as two hex digits: -1
                // becomes 255, "ff".
                int bt = b & 0xff;
                // Pads values below 16 with a leading zero, so 10 gives "0a" rather than "a" and
                // every byte stays two characters.
                if (bt < 16) {
                    stringBuffer.append(0);
                }
                stringBuffer.append(Integer.toHexString(bt));
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * True when at least one of the GPS and network location providers is enabled.
     */
    public static boolean isOpen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // WLAN或移动网络定位
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     * Rounds to the nearest 0.5 by doubling, rounding and halving: 2.3 → 4.6 → 5 → 2.5, and 2.2 →
     * 4.4 → 4 → 2.0.
     */
    public static float format(float original) {
        return ((float) (Math.round(original * 2))) / 2;
    }

    /**
     * Registers a network callback, returning early when NetworkChangeListenHelper reports one
     * already registered. On each change, the boolean says whether a network is available, and the
     * WsMessageManager singleton, fetched with the application context, is told onLoseNet or
     * onHaveNet.
     */
    public static void  registerNetworkListener(Context context) {
        if (new NetworkChangeListenHelper().hasRegistNetworkCallback()) {
            return;
        }
        new NetworkChangeListenHelper().registerNetworkCallback(
                isHave -> {
                    if (!isHave) {
                        Timber.e("mNetworkChangeListenHelper    没网啦");
                        WsMessageManager.getSingleton(context.getApplicationContext()).onLoseNet();
                    } else {
                        Timber.e("mNetworkChangeListenHelper    有网啦");
                        WsMessageManager.getSingleton(context.getApplicationContext()).onHaveNet();
                    }
                }
        );
    }

    /**
     * cron表达式 0 22 20 ？ 11 3 18  cron 表达式
     */
    public static String[]  cronToTime(String cron){
        // Rewrites the first three fields of a whitespace-split cron string: [0] becomes
        // hour:minute, [1] month-day and [2] the week field, while later fields keep their values.
        // For "0 22 20 ? 11 3 18" the result starts "20:22", "11-?", "3". At least six fields are
        // needed, or indexing throws ArrayIndexOutOfBoundsException.
        String [] crons = cron.split("\\s+");
            if(crons[1].equals("0")){
                crons[1] = "0";
            }
        if(crons[2].equals("0")){
            crons[2] = "0";
        }
        // The order matters: this line reads [1] and [2], and the next two lines then overwrite
        // them.
        crons[0] = crons[2]+":"+crons[1];
        crons[1] = crons[4]+"-"+crons[3];
        crons[2] = crons[5];
        return crons;
    }
    /**
     * Builds "year-month-day hour:minute" from cron fields 6, 4, 3, 2 and 1 without padding, so
     * minute "5" stays "5". Returns null for an empty or "empty" input, or when there is no
     * seventh field.
     */
    public static String getTimeString(String cron){
        Timber.d("getTimeString  cron " + cron);
        String mm = null,hh = null,DD = null,MM = null,YYYY = null;
        String result = null;
        if (!TextUtils.isEmpty(cron) && !"empty".equals(cron)) {
            String[] cornStrings = cron.split("\\s+");
            mm = cornStrings[1];
            hh = cornStrings[2];
            DD = cornStrings[3];
            MM = cornStrings[4];
            // Only a seventh field supplies the year; with six fields YYYY stays null, and the
            // check below returns null instead of a string starting "null-".
            if (cornStrings.length > 6) {
                YYYY = cornStrings[6];
            }
            result =  YYYY + "-" + MM + "-" + DD + " " + hh + ":" + mm;
        }
        if (TextUtils.isEmpty(YYYY)) {
            return null;
        }
        return result;
    }
    /**
     * Turns the sixth token of a cron string into weekday names, always ordered Sunday to Saturday
     * with no separators. With isWeekFlag true, digits 1–7 stand for Sunday to Saturday; otherwise
     * 0–6 do. Digits are found with contains, so with isWeekFlag true both "2,4" and "42" give
     * Monday then Wednesday. Empty input, or fewer than six tokens, gives an empty buffer.
     */
    public static StringBuffer cronToWeek(String crons,boolean isWeekFlag){
        StringBuffer crontoWeek = new StringBuffer();
        Timber.d("cronToWeek  " + crons);
        if (!TextUtils.isEmpty(crons)) {
            // Splits on single spaces, unlike the \\s+ used in cronToTime and getTimeString, so
            // every space starts a new token.
            String[] cornStrings = crons.split(" ");
            if (cornStrings.length > 5) {
                String repeat = cornStrings[5];
                Timber.d("cronToWeek repeat " + repeat);
                if (!TextUtils.isEmpty(repeat)) {
                    if (isWeekFlag) {
                         if (repeat.contains("1")) {
                            crontoWeek.append("周日");
                        }
                        if (repeat.contains("2")) {
                            crontoWeek.append("周一");
                            Timber.d("cronToWeek repeat0 " + repeat);
                        }
                        if (repeat.contains("3")) {
                            crontoWeek.append("周二");
                        }
                        if (repeat.contains("4")) {
                            crontoWeek.append("周三");
                        }
                        if (repeat.contains("5")) {
                            crontoWeek.append("周四");
                        }
                        if (repeat.contains("6")) {
                            crontoWeek.append("周五");
                        }
                        if (repeat.contains("7")) {
                            crontoWeek.append("周六");
                        }
                    }else{
                        if (repeat.contains("0")) {
                            crontoWeek.append("周日");
                        }
                        if (repeat.contains("1")) {
                            crontoWeek.append("周一");
                            Timber.d("cronToWeek repeat0 " + repeat);
                        }
                        if (repeat.contains("2")) {
                            crontoWeek.append("周二");
                        }
                        if (repeat.contains("3")) {
                            crontoWeek.append("周三");
                        }
                        if (repeat.contains("4")) {
                            crontoWeek.append("周四");
                        }
                        if (repeat.contains("5")) {
                            crontoWeek.append("周五");
                        }
                        if (repeat.contains("6")) {
                            crontoWeek.append("周六");
                        }
                    }
                }
            }
        }
        Timber.d("cronToWeek--- " + crontoWeek + "----- " + crontoWeek.toString());
        return crontoWeek;
    }

    /**
     * Returns local time as "year-month-day hour:minute" with no zero padding, so 9:05 shows as
     * "9:5".
     */
    public static String currentTime(){
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added.
        int month = ca.get(Calendar.MONTH)+1;
        int day = ca.get(Calendar.DAY_OF_MONTH);
        int hour = ca.get(Calendar.HOUR_OF_DAY);
        int minute = ca.get(Calendar.MINUTE);
        String currentTime = String.valueOf(year)+"-"+String.valueOf(month)+"-"+String.valueOf(day)+" "+String.valueOf(hour)+":"+  String.valueOf(minute);
       return currentTime;
    }

    /**
     * Splits seconds into hours and remaining minutes, dropping leftover seconds: 3725 gives 1
     * hour and 125 / 60 = 2 minutes, "1小时2分钟".
     */
    public static String secondToTime(int second) {
        int h = second / 3600;
        int d = second % 3600 / 60;
        return h + "小时".concat(d + "分钟");
    }
    /**
     * Formats whole hours as "HH:00" and drops minutes: 7200 gives "02:00", 5400 gives "01:00" and
     * null gives "00:00".
     */
    public static String secondToTime2(Integer second){
        if(second==null){
            return "00:00";
        }
        int h=second/3600;
        String nowTime=h<10? "0".concat(String.valueOf(h)+":00"):String.valueOf(h)+":00";
        Timber.d("nowTime-----%s",nowTime);
        // Exactly 24 whole hours (86400 to 89999 seconds) show as "23:59"; larger values pass
        // through, so 90000 gives "25:00".
        if(nowTime.equals("24:00")){
            nowTime="23:59";
        }
        return nowTime;
    }

    /**
     * Splits a millisecond duration into two-digit hour, minute and second strings, with no wrap
     * at 24 hours. For 3723000 ms: 3723000 / 3600000 = 1 h, 123000 / 60000 = 2 min and 3000 / 1000
     * = 3 s, giving {"01", "02", "03"}.
     */
    public static String[] getMillsTimeSt(long mills ) {
        // 小时
        int hour = (int)(mills / (TIME_HOUR));
        // 分钟
        int minute = (int) ((mills % (TIME_HOUR)) / (TIME_MINUTE));
        // 秒
        int second = (int) ((mills % (TIME_MINUTE)) / TIME_SECOND);
        return new String[] {get2TimeSt(hour), get2TimeSt(minute), get2TimeSt(second) };
    }

    /**
     * Pads 0–9 with a leading zero; larger values are returned unchanged, so 100 stays "100".
     */
    public static String get2TimeSt(int timePoint) {
        if (timePoint > 9) {
            return Long.toString(timePoint);
        }
        StringBuilder sb = new StringBuilder(2);
        sb.append(0).append(timePoint);
        return sb.toString();
    }


    /**
     * Returns s.substring(start, end), or null when s is null, empty or shorter than end. For
     * example, ("abcdef", 4, 6) gives "ef" and ("abc", 4, 6) gives null. start must lie between 0
     * and end, or substring throws.
     */
    public static String subStrings(String s,int start ,int end){
        String value = null;
        if (!TextUtils.isEmpty(s)) {
            if (s.length() >= end) {
                value = s.substring(start, end);
            }
        }
        Timber.d("value subStrings " + value + "---- " + s);
        return value;

    }

    /**
     * True when the device is in any of five groups: type "environment" with a code other than the
     * two air-conditioner codes, a window/feeder/sensor code, a switch code or "P", type
     * "telecontrol", or a code in the last list including the isSmartKH switches. equals is called
     * on the literals, so null arguments simply match nothing.
     */
    public static boolean switchIsShow(String typeDevice, String codeDevice){
        Timber.d("switchIsShow---%s",codeDevice);
        boolean noDeviceSmartWindow = false;
        boolean noDeviceWindow = false;
        boolean noDeviceDaikin = false;
        boolean isTel = false;
        boolean doorLock = false;
        if("environment".equals(typeDevice) && !"airConditionerIn".equals(codeDevice) && !"daikinAirConditioner".equals(codeDevice)){
            noDeviceDaikin = true;
        }

        if("windowController".equals(codeDevice) ||
                "windowControllerHalf".equals(codeDevice) ||
                "fishfeedController".equals(codeDevice) ||
                "humanBodySensorController".equals(codeDevice) ||
                "soilSensor".equals(codeDevice)){
            noDeviceSmartWindow = true;
        }

        if(  "wirSwitchController".equals(codeDevice) ||
                "oneSwitchController".equals(codeDevice) ||
                "twoSwitchController".equals(codeDevice) ||
                "thrSwitchController".equals(codeDevice) ||
                "P".equals(codeDevice)) {
            noDeviceWindow = true;
        }

        if("telecontrol".equals(typeDevice)){
            isTel = true;
        }
        if("doorLock------".equals(codeDevice)
                || "timeSequencer".equals(codeDevice)
                ||isSmartKH(codeDevice)
                ||"cloudAirSwitch".equals(codeDevice)
                || "cloudWaterValve".equals(codeDevice)
                || "aliyunGateway".equals(codeDevice)
        ){
            doorLock = true;
        }
        return noDeviceWindow || noDeviceSmartWindow || noDeviceDaikin || isTel || doorLock ;
    }
    /**
     * Same pattern as switchIsShow, but without the "telecontrol" type, with a shorter last list,
     * and with the infrared transponder and wireless repeater codes added. equals is called on the
     * arguments, so both must be non-null or NullPointerException is thrown.
     */
    public static boolean conditionIsShow(String typeDevice, String codeDevice){
        Timber.d("switchIsShow---%s",codeDevice);
        boolean noDeviceSmartWindow = false;
        boolean noDeviceWindow = false;
        boolean noDeviceDaikin = false;
        boolean doorLock = false;

        boolean noDeviceZigbee = false;
        // For example, ("environment", "airConditionerIn") leaves this false, while "environment"
        // with any other code sets it.
        if(typeDevice.equals("environment") && !codeDevice.equals("airConditionerIn") && !codeDevice.equals("daikinAirConditioner")){
            noDeviceDaikin = true;
        }

        if(codeDevice.equals("windowController") ||
                codeDevice.equals("windowControllerHalf") ||
                codeDevice.equals("fishfeedController") ||
                codeDevice.equals("humanBodySensorController") ||
                codeDevice.equals("soilSensor")){
            noDeviceSmartWindow = true;
        }

        if( codeDevice.equals("wirSwitchController") ||
        codeDevice.equals("oneSwitchController") ||
        codeDevice.equals("twoSwitchController") ||
        codeDevice.equals("thrSwitchController") ||
        codeDevice.equals("P")) {
            noDeviceWindow = true;
        }

        if("doorLock------".equals(codeDevice)
                || "timeSequencer".equals(codeDevice)){
            doorLock = true;
        }

        if("infraredTransponder".equals(codeDevice)
                || "infraredTransponder2".equals(codeDevice)
                || "wirelessRepeater".equals(codeDevice)
                || "wirelessRepeater2".equals(codeDevice)
        ){
            noDeviceZigbee = true;
        }

        return noDeviceWindow || noDeviceSmartWindow || noDeviceZigbee || noDeviceDaikin || doorLock;
    }

    /**
     * True for narrower window and switch lists than switchIsShow, plus the air-conditioning
     * controller, the isSmartKH switches and the cloud codes gathered in cloudTitleProductFlag.
     * zeroFire returns false, so it adds nothing. typeDevice and codeDevice must be non-null,
     * since equals is called on them.
     */
    public static boolean addConditionIsShow(String typeDevice, String codeDevice){
        Timber.d("switchIsShow---%s",codeDevice);
        boolean noDeviceSmartWindow = false;
        boolean noDeviceWindow = false;
        boolean noDeviceDaikin = false;
        boolean doorLock = false;

        boolean cloudTitleProductFlag =  "airConditioningController".equals(codeDevice)
                || isSmartKH(codeDevice)
                || "cloudAirSwitch".equals(codeDevice)
                || "cloudWaterValve".equals(codeDevice)
                || "aliyunGateway".equals(codeDevice)
        ;

        if(typeDevice.equals("environment") && !codeDevice.equals("airConditionerIn") && !codeDevice.equals("daikinAirConditioner")){
            noDeviceDaikin = true;
        }

        if(codeDevice.equals("fishfeedController") ||
                codeDevice.equals("humanBodySensorController") ||
                codeDevice.equals("soilSensor")){
            noDeviceSmartWindow = true;
        }

        if(codeDevice.equals("wirSwitchController")
                || codeDevice.equals("P")) {
            noDeviceWindow = true;
        }

        if("doorLock------".equals(codeDevice)
                || "timeSequencer".equals(codeDevice)){
            doorLock = true;
        }

        return noDeviceWindow || noDeviceSmartWindow || noDeviceDaikin || doorLock || zeroFire(codeDevice) || cloudTitleProductFlag;
    }


    /**
     * Like switchIsShow, but only "wirSwitchController" and "P" form the switch group and the last
     * list has two codes; both arguments must be non-null.
     */
    public static boolean timingIsShow(String typeDevice, String codeDevice){
        Timber.d("switchIsShow---%s",codeDevice);
        boolean noDeviceSmartWindow = false;
        boolean noDeviceWindow = false;
        boolean noDeviceDaikin = false;
        boolean isTel = false;
        boolean doorLock = false;
        if(typeDevice.equals("environment") && !codeDevice.equals("airConditionerIn") && !codeDevice.equals("daikinAirConditioner")){
            noDeviceDaikin = true;
        }

        if(codeDevice.equals("windowController") ||
                codeDevice.equals("windowControllerHalf") ||
                codeDevice.equals("fishfeedController") ||
                codeDevice.equals("humanBodySensorController") ||
                codeDevice.equals("soilSensor")){
            noDeviceSmartWindow = true;
        }

        if( codeDevice.equals("wirSwitchController") ||
                codeDevice.equals("P")) {
            noDeviceWindow = true;
        }

        if(typeDevice.equals("telecontrol")){
            isTel = true;
        }
        if("doorLock------".equals(codeDevice)
                || "timeSequencer".equals(codeDevice)){
            doorLock = true;
        }
        return noDeviceWindow || noDeviceSmartWindow || noDeviceDaikin || isTel || doorLock;
    }

    /**
     * True only for the four cloud KH switch codes; null gives false.
     */
    public static boolean isSmartKH(String codeDevice) {
        Timber.d("isSmartKH---%s", codeDevice);
        return "cloudKHSwitch".equals(codeDevice) || "cloudTwoKHSwitch".equals(codeDevice)
                || "cloudThreeKHSwitch".equals(codeDevice) || "cloudFourKHSwitch".equals(codeDevice);
    }

    /**
     * True when characters 4–5 parse to 0 and characters 6–9 parse to at most 5000. For example,
     * "ABCD001234" gives "00" → 0 and "1234" ≤ 5000, so true, while "ABCD016000" fails at "01". A
     * code shorter than 10 characters makes subStrings return null and Integer.valueOf throw, and
     * the catch leaves false; non-numeric text ends the same way.
     */
    public static boolean limitedCode(String limitedCode){
        String s = subStrings(limitedCode,4,6);
         boolean flag = false;
        try {
            if(Integer.valueOf(s) == 0){
                String s4 = subStrings(limitedCode,6,10);
                int versionNumber = Integer.valueOf(s4);
                if (versionNumber <= 5000) {
                    flag = true;
                }
            }
        } catch (Throwable throwable) {
        }
        return flag;
    }

    /**
     * Snaps to a whole or half value using 0.25 and 0.75 cut-offs: 2.8 → 3, 2.5 → 2.5, 2.2 → 2,
     * and exactly 2.25 → 2, since the middle band excludes 0.25. The cast truncates toward zero,
     * so negative input has a negative fraction and returns the truncated value: -2.8 → -2.
     */
    public static float getFloatVal(float v) {
        float top = (int)v;
        double last = v - top;
        if (last >= 0.75) {
            return top + 1;
        } else if (last < 0.75 && last > 0.25) {
            return  (float) (top + 0.5);
        } else {
            return top;
        }
    }
    /**
     * Treats the density as 1 and rounds to nearest for non-negative input: 2.4 → 2 and 2.5 → 3.
     */
    public static int dip2px(float pxValue) {
        return (int) (pxValue * 1 + 0.5f);
    }

    /**
     * Parses a java.sql.Timestamp string "yyyy-[m]m-[d]d hh:mm:ss[.f...]" in the local zone and
     * returns epoch milliseconds, with the sub-second part dropped by dividing by 1000 and
     * multiplying back. A null or unparsable input leaves times at 0, so 0 is returned, not null.
     */
    public static Long stringToTimestamp(String time) {
        int times = 0;
        Timestamp tss1 = null;
        try {
            tss1 = Timestamp.valueOf(time);
            times = (int) (tss1.getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (times == 0) {
            System.out.println("String转10位时间戳失败");
        }
        Timber.d("StringToTimestamp0----- %s", times);
        return times * 1000L;
    }

    /**
     * Formats epoch milliseconds as local "yyyy-MM-dd HH:mm:ss"; the second log line only repeats
     * that text through subStrings.
     */
    public static String timestampToString(long stampStr){
        Timestamp tss2 ;
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String times = "";
        try {
            tss2 = new Timestamp(stampStr);
            times = sdf.format(tss2);
            Timber.d("timestampToString----- %s", times);
            Timber.d("timestampToString----- %s", subStrings(times, 0, times.length()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return  times;
    }
    /**
     * Same formatting keeping only "yyyy-MM-dd"; the subStrings result is discarded.
     */
    public static String timesYMDToString(long stampStr){
        Timestamp tss2 ;
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String times = "";
        try {
            tss2 = new Timestamp(stampStr);
            times = sdf.format(tss2);
            subStrings(times, 0, times.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  times;
    }
    /**
     * Same formatting keeping only "HH:mm:ss".
     */
    public static String timesHMSToString(long stampStr){
            Timestamp tss2 ;
            DateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            String times = "";
            try {
                tss2 = new Timestamp(stampStr);
                times = sdf.format(tss2);
                subStrings(times, 0, times.length());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return  times;
        }
    /**
     * Like timestampToString, but takes epoch seconds and multiplies by 1000 first.
     */
    public static String secondstampToString(long stampStr){
        Timestamp tss2 ;
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String times = "";
        try {
            tss2 = new Timestamp(stampStr * 1000);
            times = sdf.format(tss2);
            Timber.d("timestampToString----- %s", times);
            Timber.d("timestampToString----- %s", subStrings(times, 0, times.length()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return  times;
    }
    /**
     * True when code is one of ten device codes and its entry in DominateCode.versionBeanMap
     * equals 1 (at least 1 for "airSwitchController"). Each clause reads the map before comparing
     * the code, so clauses run in order and every key up to the matching one is unboxed. Those
     * keys must be present, or unboxing null throws NullPointerException.
     */
    public static boolean deviceElectric(String code) {
        boolean flag = false;
        Map<Integer, Integer> versionBeanMap = DominateCode.versionBeanMap;
        if (isNullOrEmpty(versionBeanMap)) {
            return false;
        }
        if ((versionBeanMap.get(22) == 1 && "lightDimmer".equals(code))
                || (versionBeanMap.get(23) == 1 && "lightToner".equals(code))
                || (versionBeanMap.get(24) == 1 && "lightState".equals(code))
                || (versionBeanMap.get(25) == 1 && "lightController".equals(code))
                || (versionBeanMap.get(26) >= 1 && "airSwitchController".equals(code))
                || (versionBeanMap.get(27) == 1 && "plugController".equals(code))
                || (versionBeanMap.get(28) == 1 && "plugsController".equals(code))
                || (versionBeanMap.get(44) == 1 && "waterValveController".equals(code))
                || (versionBeanMap.get(49) == 1 && "windowControllerHalf".equals(code))
                || (versionBeanMap.get(51) == 1 && "windowController".equals(code))) {
            flag = true;
        }
        return flag;
    }
    /**
     * True when entry 6 of versionBeanMap is at least 1; the entry must be present.
     */
    public static boolean replaceUpdate() {
        Map<Integer, Integer> versionBeanMap = DominateCode.versionBeanMap;
        if (isNullOrEmpty(versionBeanMap)) {
            return false;
        }
        int threeAirelligent = versionBeanMap.get(6);
        return threeAirelligent >= 1;
    }

    /**
     * True when entry 26 is above 2.
     */
    public static boolean airSwitchReplaceUpdate() {
        Map<Integer, Integer> versionBeanMap = DominateCode.versionBeanMap;
        if (isNullOrEmpty(versionBeanMap)) {
            return false;
        }
        int threeAirelligent = versionBeanMap.get(26);
        return threeAirelligent > 2;
    }

    /**
     * True when entry 59 is above 2.
     */
    public static boolean singleReplaceUpdate() {
        Map<Integer, Integer> versionBeanMap = DominateCode.versionBeanMap;
        if (isNullOrEmpty(versionBeanMap)) {
            return false;
        }
        int threeAirelligent = versionBeanMap.get(59);
        return threeAirelligent > 2;
    }
    /**
     * Same as deviceElectric, but the entries must equal 2 (at least 2 for "airSwitchController").
     */
    public static boolean deviceElectric2(String code) {
        boolean flag = false;
        Map<Integer, Integer> versionBeanMap = DominateCode.versionBeanMap;
        if (isNullOrEmpty(versionBeanMap)) {
            return false;
        }
        if ((versionBeanMap.get(22) == 2 && "lightDimmer".equals(code))
                || (versionBeanMap.get(23) == 2 && "lightToner".equals(code))
                || (versionBeanMap.get(24) == 2 && "lightState".equals(code))
                || (versionBeanMap.get(25) == 2 && "lightController".equals(code))
                || (versionBeanMap.get(26) >= 2 && "airSwitchController".equals(code))
                || (versionBeanMap.get(27) == 2 && "plugController".equals(code))
                || (versionBeanMap.get(28) == 2 && "plugsController".equals(code))
                || (versionBeanMap.get(44) == 2 && "waterValveController".equals(code))
                || (versionBeanMap.get(49) == 2 && "windowControllerHalf".equals(code))
                || (versionBeanMap.get(51) == 2 && "windowController".equals(code))) {
            flag = true;
        }
        return flag;
    }
    /**
     * True only for the six switch codes from "oneSwitchController" to "sixSwitchController"; null
     * gives false.
     */
    public static boolean singleSwitchElectric(String code) {
        return "oneSwitchController".equals(code)
                || "twoSwitchController".equals(code)
                || "thrSwitchController".equals(code)
                || "fourSwitchController".equals(code)
                || "fiveSwitchController".equals(code)
                || "sixSwitchController".equals(code);
    }

    /**
     * True only for "wirelessRepeater2" when entry 48 is at least 1; the entry is read before the
     * code is checked.
     */
    public static boolean telElectric(String code) {
        boolean flag = false;
        Map<Integer, Integer> versionBeanMap = DominateCode.versionBeanMap;
        if (isNullOrEmpty(versionBeanMap)) {
            return false;
        }
        int waterV1lveVersion = versionBeanMap.get(48);
        if (waterV1lveVersion >= 1 && "wirelessRepeater2".equals(code)) {
            flag = true;
        }
        return flag;
    }

    /**
     * True when entry 3 is above 0.
     */
    public static boolean linkVersionOne() {
        Map<Integer, Integer> versionBeanMap = DominateCode.versionBeanMap;
        if (isNullOrEmpty(versionBeanMap)) {
            return false;
        }
        int threeAirelligent = versionBeanMap.get(3);
        return threeAirelligent > 0;
    }

    /**
     * Returns false for every input, so it never changes the result of addConditionIsShow.
     */
    public static boolean zeroFire(String codeDevice) {
        return false;
    }

    /**
     * True when entry 2 is above 1.
     */
    public static boolean sceneVersionTwo() {
        Map<Integer, Integer> versionBeanMap = DominateCode.versionBeanMap;
        if (isNullOrEmpty(versionBeanMap)) {
            return false;
        }
        int threeAirelligent = versionBeanMap.get(2);
        return threeAirelligent > 1;
    }

    /**
     * Formats with one decimal in the default locale, so the separator can be a comma: 3.14159
     * gives "3.1", or "3,1" in such locales.
     */
    public static String keepOneDecimal(double parameter) {
        Timber.d("keepOneDecimal-----%s", parameter);
        return  String.format("%.1f", parameter);
    }
    /**
     * The flags behind these accessors are global: a setter changes the value for every reader,
     * and nothing in this class resets them.
     */
    public static boolean isRefreshRoomFragment() {
        return refreshRoomFragment;
    }

    public static void setRefreshRoomFragment(boolean refreshRoomFragment) {
        Utils.refreshRoomFragment = refreshRoomFragment;
    }

    /**
     * Can return null until set, since the field is a Boolean.
     */
    public static Boolean isRefreshRnRoomFragment() {
        return refreshRnRoomFragment;
    }

    public static void setRefreshRnRoomFragment(Boolean refreshRnRoomFragment) {
        Utils.refreshRnRoomFragment = refreshRnRoomFragment;
    }

    public static boolean isUserCommonShow() {
        return userCommonShow;
    }

    public static void setUserCommonShow(boolean userCommonShow) {
        Utils.userCommonShow = userCommonShow;
    }

    public static String getRefreshCentralDevice() {
        return refreshCentralDevice;
    }

    public static void setRefreshCentralDevice(String refreshCentralDevice) {
        Utils.refreshCentralDevice = refreshCentralDevice;
    }

    public static boolean isAddCentralDevice() {
        return AddCentralDevice;
    }

    public static void setAddCentralDevice(boolean addCentralDevice) {
        AddCentralDevice = addCentralDevice;
    }

    public static boolean isAddHCentralDevice() {
        return AddHCentralDevice;
    }

    public static void setAddHCentralDevice(boolean addHCentralDevice) {
        AddHCentralDevice = addHCentralDevice;
    }

    public static boolean isNewCentralDeviceMainActivityOnResume() {
        return NewCentralDeviceMainActivityOnResume;
    }

    public static void setNewCentralDeviceMainActivityOnResume(boolean newCentralDeviceMainActivityOnResume) {
        NewCentralDeviceMainActivityOnResume = newCentralDeviceMainActivityOnResume;
    }



    public static boolean isRefreshHomeMainDetailActivity() {
        return RefreshHomeMainDetailActivity;
    }

    public static void setRefreshHomeMainDetailActivity(boolean refreshHomeMainDetailActivity) {
        RefreshHomeMainDetailActivity = refreshHomeMainDetailActivity;
    }

}
