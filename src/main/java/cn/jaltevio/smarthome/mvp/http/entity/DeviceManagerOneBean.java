/*
 * Represents a level-0 group row of item type 3 in an expandable multi-type list. It has the same
 * dominate-record fields and devices list as DeviceManagerBean, but its inherited expandable
 * children are typed to DeviceManagerSecondBean instead of DeviceBySceneBean. An adapter tells it
 * apart from DeviceManagerBean by item type, 3 against 0, while both report level 0. toString
 * prints it as JSON through MyJson.gson.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DeviceManagerOneBean extends AbstractExpandableItem<DeviceManagerSecondBean> implements MultiItemEntity, Serializable {

    private String deviceDominateId;
    private String deviceDominateCode;
    private String deviceDominateName;
    private String roomId;
    /**
     * Primitive int, so an absent status reads as 0 rather than null.
     */
    private int status;
    private boolean isOnline;
    private String remark;
    private String dominateCode;
    /**
     * Holds DeviceBySceneBean records apart from the inherited DeviceManagerSecondBean children;
     * the two collections differ in element type, and neither is filled from the other here.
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
        // Differs from DeviceManagerBean's 0 and DeviceBySceneBean's 1, which lets one multi-type
        // adapter give each of these beans its own layout.
        return 3;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
