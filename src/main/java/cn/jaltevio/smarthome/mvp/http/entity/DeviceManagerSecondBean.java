/*
 * Holds one device-manager entry and lets it sit in a multi-type list. The entry has a dominate
 * id, code and name, a room, a status code, an online flag, a remark, a dominateCode and a list of
 * DeviceBySceneBean devices. Getters and setters read and write fields directly, with no checks,
 * so null strings and lists pass straight through. toString renders the whole entry, nested
 * devices included, as JSON through the shared MyJson.gson serializer. getItemType pins this class
 * to view type 4.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DeviceManagerSecondBean implements MultiItemEntity, Serializable {


    private String deviceDominateId;
    private String deviceDominateCode;
    private String deviceDominateName;
    private String roomId;
    private int status;
    private boolean isOnline;
    private String remark;
    private String dominateCode;
    /**
     * Held by reference: setDevices stores the caller's list as given and getDevices hands back
     * that same list, so changes on either side show up in both.
     */
    private List<DeviceBySceneBean> devices;

    public String getDeviceDominateId() {
        return deviceDominateId;
    }

    public void setDeviceDominateId(String deviceDominateId) {
        this.deviceDominateId = deviceDominateId;
    }

    public String getDeviceDominateCode() {
        return deviceDominateCode;
    }

    public void setDeviceDominateCode(String deviceDominateCode) {
        this.deviceDominateCode = deviceDominateCode;
    }

    public String getDeviceDominateName() {
        return deviceDominateName;
    }

    public void setDeviceDominateName(String deviceDominateName) {
        this.deviceDominateName = deviceDominateName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDominateCode() {
        return dominateCode;
    }

    public void setDominateCode(String dominateCode) {
        this.dominateCode = dominateCode;
    }

    public List<DeviceBySceneBean> getDevices() {
        return devices;
    }

    public void setDevices(List<DeviceBySceneBean> devices) {
        this.devices = devices;
    }

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }

    @Override
    public int getItemType() {
        // The view type is fixed at 4 for every instance. Any adapter that mixes this bean with
        // others must register a layout under 4. No other bean in the same list may reuse that
        // number, or the adapter would bind the wrong layout.
        return 4;
    }
}
