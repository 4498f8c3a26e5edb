package com.ixdavex.fage.mvp.main.bean;

/**
 * Posted when the settings screen closes: the feeder's name and room as they now stand.
 */
public class DeviceEvent {
    private String deviceName;
    private String roomName;
    private String roomId;

    public DeviceEvent(String deviceName, String roomName, String roomId) {
        this.deviceName = deviceName;
        this.roomName = roomName;
        this.roomId = roomId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomId() {
        return roomId;
    }
}
