package com.ixdavex.fage.mvp.main.bean;

/**
 * The smart-home record of a feeder, handed to this module as JSON: exitId is the feeder's id on
 * the feeder server.
 */
public class FishFeedBean {
    private String deviceId;
    private String deviceCode;
    private String roomId;
    private String roomName;
    private String deviceName;
    private String exitId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getExitId() {
        return exitId;
    }
}
