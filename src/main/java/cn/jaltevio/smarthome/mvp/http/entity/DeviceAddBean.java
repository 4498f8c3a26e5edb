/*
 * A device row from the server: ids and codes, type, name, room details, online state, and a check
 * flag the picker toggles. It is the leaf item of two expandable lists, sitting under
 * DeviceAddHouseBean rooms and LinkLeval1Item groups. Most fields have a getter and setter.
 * className and online can only be read, and keyNum can only be written.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class DeviceAddBean implements MultiItemEntity, Serializable {
    private String deviceId;
    private String deviceClassCode;
    private String setting;
    private String deviceCode;
    private String dominateCode;
    private String deviceType;
    private String deviceName;
    private String className;
    private String roomName;
    /**
     * No setter exists for online, so it stays false unless a value is written into the field from
     * outside this class's methods.
     */
    private boolean online;
    /**
     * The picker's selection flag, read through getCheck. It is independent of online and of every
     * other field.
     */
    private boolean check;
    private String roomId;
    private String roomPictureUrl;
    private String keyNum;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceClassCode() {
        return deviceClassCode;
    }

    public void setDeviceClassCode(String deviceClassCode) {
        this.deviceClassCode = deviceClassCode;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDominateCode() {
        return dominateCode;
    }

    public void setDominateCode(String dominateCode) {
        this.dominateCode = dominateCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getClassName() {
        return className;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomPictureUrl() {
        return roomPictureUrl;
    }

    public void setRoomPictureUrl(String roomPictureUrl) {
        this.roomPictureUrl = roomPictureUrl;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    /**
     * Fixed view type 2 for the multi-item adapter. Room rows and group headers report 0 and
     * LinkLeval1Item rows report 1, so device rows must keep a value distinct from both, or the
     * adapter would bind them with the wrong layout.
     */
    @Override
    public int getItemType() {
        return 2;
    }
}
