/*
 * Holds one device's addresses, timing values, type data and flags as fields with getters and
 * setters. Values read back sit in separate read fields next to the configured ones, and no method
 * copies or compares between them. Being Serializable, an instance can be passed whole between
 * components. toString renders it as JSON through the shared Gson instance.
 */
package cn.com.jaltevio.managerh301.mvp.model.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import java.io.Serializable;

public class H301AddSwitchEntity implements Serializable {
    private String deviceThreeId;
    private int modBusAddress;
    private int deviceAddress;
    private int serialNum;
    private String deviceIp;
    private int typeKind;
    //设备二期ID
    private String deviceBufferId;
    private String deviceCode;
    private int absoluteTime;
    private int relativeTime;
    /**
     * A long, unlike the int deviceAddress, so a read value above Integer.MAX_VALUE fits here.
     * Copying it into deviceAddress needs a cast that wraps, e.g. 3000000000 becomes -1294967296.
     */
    private long readDeviceAddress = 0;
    /**
     * Starts at 0, the same value it has before any setter call, so 0 alone can't show whether a
     * read was stored.
     */
    private int readModBusAddress = 0;
    private String typeCode;
    private int keySort;
    private boolean isCodeExit;
    private int orderNumber;


    /**
     * A Boolean wrapper, so it stays null until setLock runs, giving three states: true, false and
     * unset.
     */
    private Boolean isLock;


    public boolean isCodeExit() {
        return isCodeExit;
    }

    public void setCodeExit(boolean codeExit) {
        isCodeExit = codeExit;
    }

    public long getReadDeviceAddress() {
        return readDeviceAddress;
    }

    public void setReadDeviceAddress(long readDeviceAddress) {
        this.readDeviceAddress = readDeviceAddress;
    }

    public int getReadModBusAddress() {
        return readModBusAddress;
    }

    public void setReadModBusAddress(int readModBusAddress) {
        this.readModBusAddress = readModBusAddress;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    /**
     * Returns null if setLock was never called. Assigning that result to a boolean unboxes it and
     * throws NullPointerException.
     */
    public Boolean getLock() {
        return isLock;
    }

    public void setLock(Boolean lock) {
        isLock = lock;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getRelativeTime() {
        return relativeTime;
    }

    public void setRelativeTime(int relativeTime) {
        this.relativeTime = relativeTime;
    }

    public int getAbsoluteTime() {
        return absoluteTime;
    }

    public void setAbsoluteTime(int absoluteTime) {
        this.absoluteTime = absoluteTime;
    }

    public int getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public int getModBusAddress() {
        return modBusAddress;
    }

    public void setModBusAddress(int modBusAddress) {
        this.modBusAddress = modBusAddress;
    }

    public int getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(int deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public int getTypeKind() {
        return typeKind;
    }

    public void setTypeKind(int typeKind) {
        this.typeKind = typeKind;
    }

    public String getDeviceBufferId() {
        return deviceBufferId;
    }

    public void setDeviceBufferId(String deviceBufferId) {
        this.deviceBufferId = deviceBufferId;
    }

    public String getDeviceThreeId() {
        return deviceThreeId;
    }

    public void setDeviceThreeId(String deviceThreeId) {
        this.deviceThreeId = deviceThreeId;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public int getKeySort() {
        return keySort;
    }

    public void setKeySort(int keySort) {
        this.keySort = keySort;
    }

    /**
     * Serializes this object with the shared Gson instance from MyJson, so the output follows that
     * instance's settings rather than a fixed field list.
     */
    @Override
    public String toString() {
        return MyJson.gson.toJson(this) ;
    }
}
