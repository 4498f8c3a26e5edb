/*
 * Holds the state of one device row: its ids, name, online flag, a time value, whether a press is
 * in progress and a fractional seek offset. Plain accessors share these fields; setTime clamps the
 * time, compareTo orders beans by time, and toString serializes the whole bean to JSON.
 */
package cn.jaltevio.smarthome.mvp.utils.seekbarListView;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

public class SeekBarBean implements Comparable<SeekBarBean> {

    // 设备id
    String deviceId;
    // 设备的单点组合id 单点的时候 与设备id相同 组合的时候是组合id
    String deviceZuHeId;
    // 设备点阵id
    String dominateCode;
    //时间
    int time;
    //是否在线
    boolean isOnline;
    //是否为按下事件
    boolean isACTION_DOWN;
    /**
     * Fractional part of a seek position; it starts at 0 and is only read or written through its
     * accessors here.
     */
    float seekTimeDecimal;
    // 设备名称
    String deviceName;

    /**
     * Stores time exactly as given, without the 0..17 clamp that setTime applies, and always
     * starts with no press in progress.
     */
    public SeekBarBean(boolean isOnline, int time, String dominateCode, String deviceId, String deviceZuHeId, String deviceName) {
        this.isOnline = isOnline;
        this.isACTION_DOWN = false;
        this.time = time;
        this.dominateCode = dominateCode;
        this.seekTimeDecimal = 0f;
        this.deviceId = deviceId;
        this.deviceZuHeId = deviceZuHeId;
        this.deviceName = deviceName;
    }


    public float getSeekTimeDecimal() {
        return seekTimeDecimal;
    }

    public void setSeekTimeDecimal(float seekTimeDecimal) {
        this.seekTimeDecimal = seekTimeDecimal;
    }

    public boolean isACTION_DOWN() {
        return isACTION_DOWN;
    }

    public void setACTION_DOWN(boolean isACTION_DOWN) {
        this.isACTION_DOWN = isACTION_DOWN;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDominateCode() {
        return dominateCode;
    }

    public void setDominateCode(String dominateCode) {
        this.dominateCode = dominateCode;
    }

    public int getTime() {
        return time;
    }

    /**
     * Clamps into 0..17: for example -3 becomes 0, 25 becomes 17 and 9 stays 9.
     */
    public void setTime(int time) {
        if (time <= 0) {
            this.time = 0;
        } else if (time >= 17) {
            this.time = 17;
        } else {
            this.time = time;
        }

    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public String getDeviceZuHeId() {
        return deviceZuHeId;
    }

    public void setDeviceZuHeId(String deviceZuHeId) {
        this.deviceZuHeId = deviceZuHeId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    @Override
    public int compareTo(SeekBarBean o) {
        // Ascending by time, so sorting a list of beans puts the smallest time first; equal times
        // compare as 0.
        return this.getTime() - o.getTime();
    }

    @Override
    public String toString() {
        // Serializes the bean's fields through MyJson.gson, so adding a field also changes this
        // output.
        return MyJson.gson.toJson(this);
    }
}
