/*
 * Serializable record that pairs a device id and a scene id with an integer position, printed as
 * JSON through MyJson.gson.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import java.io.Serializable;

public class ReorderBean implements Serializable {
    private String deviceId;
    /**
     * Primitive int, so an unset position is 0 rather than null and reads the same as an explicit
     * position of 0.
     */
    private int serialNum;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    private String sceneId;

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }
}
