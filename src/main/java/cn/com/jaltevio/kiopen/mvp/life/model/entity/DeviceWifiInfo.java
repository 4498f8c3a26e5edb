/*
 * Carries one device's MAC, Wi-Fi state and bound user as strings. getDevicesStateByUserId returns
 * a list of these, and Serializable lets an instance go into a Bundle or Intent.
 */
package cn.com.jaltevio.kiopen.mvp.life.model.entity;

import java.io.Serializable;

/**
 * 设备工作状态信息
 */

public class DeviceWifiInfo implements Serializable {


    private String deviceMac;
    /**
     * Kept as the raw server string; unlike DeviceInfoEntity, this class does no integer parsing.
     */
    private String wifiState;
    private String bindUser;

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getWifiState() {
        return wifiState;
    }

    public void setWifiState(String wifiState) {
        this.wifiState = wifiState;
    }

    public String getBindUser() {
        return bindUser;
    }

    public void setBindUser(String bindUser) {
        this.bindUser = bindUser;
    }

    @Override
    public String toString() {
        return "DeviceWifiInfo{" +
                "deviceMac='" + deviceMac + '\'' +
                ", wifiState='" + wifiState + '\'' +
                ", bindUser='" + bindUser + '\'' +
                '}';
    }
}
