/*
 * Holds one attribute record of a device as strings: a dominate code, an attribute key, value and
 * type, an external type and a description. It is Serializable and prints itself as JSON through
 * the shared MyJson Gson instance. It has no logic beyond plain accessors.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import java.io.Serializable;

public class DeviceBySceneOutSideBean implements Serializable {

    private String dominateCode;
    private String deviceAttrKey;
    private String deviceAttrValue;
    private String deviceAttrType;
    private String externalType;

    public String getDominateCode() {
        return dominateCode;
    }

    public void setDominateCode(String dominateCode) {
        this.dominateCode = dominateCode;
    }

    public String getDeviceAttrKey() {
        return deviceAttrKey;
    }

    public void setDeviceAttrKey(String deviceAttrKey) {
        this.deviceAttrKey = deviceAttrKey;
    }

    public String getDeviceAttrValue() {
        return deviceAttrValue;
    }

    public void setDeviceAttrValue(String deviceAttrValue) {
        this.deviceAttrValue = deviceAttrValue;
    }

    public String getDeviceAttrType() {
        return deviceAttrType;
    }

    public void setDeviceAttrType(String deviceAttrType) {
        this.deviceAttrType = deviceAttrType;
    }

    public String getExternalType() {
        return externalType;
    }

    public void setExternalType(String externalType) {
        this.externalType = externalType;
    }

    /**
     * Declared below the other accessors; that placement has no effect on how it is read or set.
     */
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }
}
