/*
 * Plain data holder for one third-party device type: a code, name, URL and description as strings,
 * plus a ModBus min/max pair and a device-address min/max pair as ints. Each field has its own
 * getter and setter, and toString prints every field; no method depends on another, so fields can
 * be set in any order.
 */
package cn.com.jaltevio.managerh301.mvp.model.entity;

import java.io.Serializable;

/**
 * Implements Serializable, so instances can go through Java object serialization; none of the
 * fields is transient, so all eight are written.
 */
public class ThirdDeviceTypeEntity implements Serializable {
    /**
     * 设备代码
     */
    private String deviceTypeCode;
    /**
     * 设备名称
     */
    private String deviceTypeName;
    /**
     * 设备Url
     */
    private String deviceTypeUrl;
    /**
     * 设备描述
     */
    private String deviceTypeDescribe;
    /**
     * ModBus地址 - 分支 最小
     */
    private int modBusAddressMin;
    /**
     * ModBus地址 - 分支 最大
     */
    private int modBusAddressMax;
    /**
     * 设备地址最小值
     */
    private int deviceAddressMin;
    /**
     * 设备地址最大值
     */
    private int deviceAddressMax;


    /**
     * Returns null until setDeviceTypeCode is called, as do the other String getters; the int
     * getters return 0 in that case.
     */
    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getDeviceTypeUrl() {
        return deviceTypeUrl;
    }

    public void setDeviceTypeUrl(String deviceTypeUrl) {
        this.deviceTypeUrl = deviceTypeUrl;
    }

    public String getDeviceTypeDescribe() {
        return deviceTypeDescribe;
    }

    public void setDeviceTypeDescribe(String deviceTypeDescribe) {
        this.deviceTypeDescribe = deviceTypeDescribe;
    }

    public int getModBusAddressMin() {
        return modBusAddressMin;
    }

    /**
     * Stores the value as given; nothing compares it with the max, so a min above the max is kept
     * unchanged.
     */
    public void setModBusAddressMin(int modBusAddressMin) {
        this.modBusAddressMin = modBusAddressMin;
    }

    public int getModBusAddressMax() {
        return modBusAddressMax;
    }

    public void setModBusAddressMax(int modBusAddressMax) {
        this.modBusAddressMax = modBusAddressMax;
    }

    public int getDeviceAddressMin() {
        return deviceAddressMin;
    }

    /**
     * Like the ModBus pair, the device-address min and max are set independently, with no
     * cross-check or clamping.
     */
    public void setDeviceAddressMin(int deviceAddressMin) {
        this.deviceAddressMin = deviceAddressMin;
    }

    public int getDeviceAddressMax() {
        return deviceAddressMax;
    }

    public void setDeviceAddressMax(int deviceAddressMax) {
        this.deviceAddressMax = deviceAddressMax;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and ints are not; an unset name prints as
        // deviceTypeName='null'.
        return "ThirdDeviceTypeEntity{" +
                "deviceTypeCode='" + deviceTypeCode + '\'' +
                ", deviceTypeName='" + deviceTypeName + '\'' +
                ", deviceTypeUrl='" + deviceTypeUrl + '\'' +
                ", deviceTypeDescribe='" + deviceTypeDescribe + '\'' +
                ", modBusAddressMin=" + modBusAddressMin +
                ", modBusAddressMax=" + modBusAddressMax +
                ", deviceAddressMin=" + deviceAddressMin +
                ", deviceAddressMax=" + deviceAddressMax +
                '}';
    }
}
