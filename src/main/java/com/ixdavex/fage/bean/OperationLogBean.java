/*
 * Holds one entry of an operation log and turns it into display text. The fields are filled
 * through the setters, or by Gson, which toString also uses, and the two text methods only read
 * them. Both methods take a localized label from the string resources reached through
 * FFSingleUserManage. When oprientation is 0 they choose the app manual-feed or manual-stop label
 * by whether feedCount is 0; any other oprientation chooses by eventType. getOperateContect puts
 * the time in front and cuts five characters off the start, while getNoTimeOperateContect returns
 * the label text alone.
 */
package com.ixdavex.fage.bean;

import com.ixdavex.fage.R;
import com.ixdavex.fage.base.FFSingleUserManage;
import com.google.gson.Gson;

public class OperationLogBean {
    private String time; //时间
    private String user; //操作手机号
    /**
     * Only 0 is tested for; every other value takes the eventType branch of the text methods.
     */
    private int oprientation; // 0: 手机发出的 1: 机器发出的
    private String devID; //设备ID
    /**
     * Printed as a whole number between the feed label and the weight-title resource; for app
     * entries a value of 0 selects the stop text instead.
     */
    private int feedCount; //喂食量
    /**
     * Read only when oprientation is not 0: codes 0x01 to 0x05 print feedCount, while 0x11, 0x12,
     * 0x51 and 0x52 print a label alone; any other value gives the same text as 0x01.
     */
    private int eventType;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public int getOprientation() {
        return oprientation;
    }

    public void setOprientation(int oprientation) {
        this.oprientation = oprientation;
    }

    public String getDevID() {
        return devID;
    }

    public void setDevID(String devID) {
        this.devID = devID;
    }

    public int getFeedCount() {
        return feedCount;
    }

    public void setFeedCount(int feedCount) {
        this.feedCount = feedCount;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    /**
     * Builds the time followed by the label and amount, then returns the text from index 5 on
     * whenever it is longer than five characters. The first five characters of the time are
     * therefore dropped; for example, a ten-character time keeps only its last five characters in
     * front of the label. Text of five characters or fewer is returned whole.
     */
    public String getOperateContect() {
        if (oprientation == 0){
            if (feedCount == 0){
                String str = String.format("%s%s",time,FFSingleUserManage.getInstance()
                    .getString(R.string.fishfeed_app_manual_stop_feed));
                // App entries put the label directly after the time with no space, unlike the
                // device entries below.
                return str.length() > 5 ? str.substring(5) : str;
            }else {
                // Reads as time, manual-feeding label, the amount and then the weight-title text;
                // a feedCount of 3 puts "3" between the two labels.
                String str = String.format("%s%s%d%s",time, FFSingleUserManage.getInstance().getString(R.string.fishfeed_app_manual_feeding),
                    feedCount,FFSingleUserManage.getInstance().getString(R.string.fishfeed_weight_title));
                return str.length() > 5 ? str.substring(5) : str;
            }
        }else {
            // Device entries separate the time from the label with a single space.
            if (eventType == 0x01){
                String str = String.format("%s %s%d%s",time, FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_free_feed_tag),
                    feedCount,FFSingleUserManage.getInstance().getString(R.string.fishfeed_weight_title));
                return str.length() > 5 ? str.substring(5) : str;
            }else if (eventType == 0x02){
                String str = String.format("%s %s%d%s",time, FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_regular_feeding_tag),
                    feedCount,FFSingleUserManage.getInstance().getString(R.string.fishfeed_weight_title));
                return str.length() > 5 ? str.substring(5) : str;
            }else if (eventType == 0x03){
                String str = String.format("%s %s%d%s",time, FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_cyclic_feeding),
                    feedCount,FFSingleUserManage.getInstance().getString(R.string.fishfeed_weight_title));
                return str.length() > 5 ? str.substring(5) : str;
            }else if (eventType == 0x04){
                String str = String.format("%s %s%d%s",time,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_key_feeding),
                    feedCount,FFSingleUserManage.getInstance().getString(R.string.fishfeed_weight_title));
                return str.length() > 5 ? str.substring(5) : str;
            }else if (eventType == 0x05){
                String str = String.format("%s %s%d%s",time,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_executing_app_feeding),
                    feedCount,FFSingleUserManage.getInstance().getString(R.string.fishfeed_weight_title));
                return str.length() > 5 ? str.substring(5) : str;
            }else if (eventType == 0x11){
                // The codes from 0x11 on carry no amount, so only the time and label are
                // formatted.
                String str = String.format("%s %s",time,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_executing_app_stop_feeding));
                return str.length() > 5 ? str.substring(5) : str;
            }else if (eventType == 0x12){
                String str = String.format("%s %s",time,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_key_stop_feeding));
                return str.length() > 5 ? str.substring(5) : str;
            }else if (eventType == 0x51){
                String str = String.format("%s %s",time,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_change_bucket));
                return str.length() > 5 ? str.substring(5) : str;
            }else if (eventType == 0x52){
                String str = String.format("%s %s",time,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_Device_close_bucket));
                return str.length() > 5 ? str.substring(5) : str;
            }else {
                // Unlisted event codes fall back to the free-feed label with the amount, the same
                // output as 0x01.
                String str = String.format("%s %s%d%s",time,
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_free_feed_tag),
                    feedCount,FFSingleUserManage.getInstance().getString(R.string.fishfeed_weight_title));
                return str.length() > 5 ? str.substring(5) : str;
            }
        }
    }


    /**
     * Same choice of label as getOperateContect but without the time, so nothing is cut off the
     * front.
     */
    public String getNoTimeOperateContect() {
        if (oprientation == 0){
            if (feedCount == 0){
                // The resource text itself is passed as the format string with no arguments.
                return String.format(FFSingleUserManage.getInstance()
                    .getString(R.string.fishfeed_app_manual_stop_feed));
            }else {
                return String.format("%s%d%s", FFSingleUserManage.getInstance().getString(R.string.fishfeed_app_manual_feeding),
                    feedCount,FFSingleUserManage.getInstance().getString(R.string.fishfeed_weight_title));
            }
        }else {
            if (eventType == 0x01){
                return String.format("%s%d%s", FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_free_feed_tag),
                    feedCount,FFSingleUserManage.getInstance().getString(R.string.fishfeed_weight_title));
            }else if (eventType == 0x02){
                return String.format("%s%d%s",
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_regular_feeding_tag),
                    feedCount,FFSingleUserManage.getInstance().getString(R.string.fishfeed_weight_title));
            }else if (eventType == 0x03){
                return String.format("%s%d%s", FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_cyclic_feeding),
                    feedCount,FFSingleUserManage.getInstance().getString(R.string.fishfeed_weight_title));
            }else if (eventType == 0x04){
                return String.format("%s%d%s",
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_key_feeding),
                    feedCount,FFSingleUserManage.getInstance().getString(R.string.fishfeed_weight_title));
            }else if (eventType == 0x05){
                return String.format("%s%d%s",
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_executing_app_feeding),
                    feedCount,FFSingleUserManage.getInstance().getString(R.string.fishfeed_weight_title));
            }else if (eventType == 0x11){
                return String.format(FFSingleUserManage.getInstance()
                    .getString(R.string.fishfeed_device_executing_app_stop_feeding));
            }else if (eventType == 0x12){
                return String.format(FFSingleUserManage.getInstance()
                    .getString(R.string.fishfeed_device_key_stop_feeding));
            }else if (eventType == 0x51){
                return String.format(FFSingleUserManage.getInstance()
                    .getString(R.string.fishfeed_device_change_bucket));
            }else if (eventType == 0x52){
                return String.format(FFSingleUserManage.getInstance()
                    .getString(R.string.fishfeed_Device_close_bucket));
            }else {
                // Unlisted event codes give the same text as 0x01.
                return String.format("%s%d%s",
                    FFSingleUserManage.getInstance().getString(R.string.fishfeed_device_free_feed_tag),
                    feedCount,FFSingleUserManage.getInstance().getString(R.string.fishfeed_weight_title));
            }
        }
    }


    @Override
    public String toString() {
        // Serializes the fields to JSON with a new Gson instance on each call.
        return new Gson().toJson(this);
    }
}
