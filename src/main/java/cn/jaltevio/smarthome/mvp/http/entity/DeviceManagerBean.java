/*
 * Represents a top-level group row in an expandable multi-type list. It carries a dominate
 * record's id, code and name, a room id, status, online flag, remark and its own devices list.
 * From the adapter library's AbstractExpandableItem it inherits a child list typed to
 * DeviceBySceneBean. getItemType and getLevel both return 0, so an adapter treats every instance
 * as a level-0 row of type 0, and toString prints it as JSON through MyJson.gson.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DeviceManagerBean extends AbstractExpandableItem<DeviceBySceneBean> implements MultiItemEntity, Serializable {

    private String deviceDominateId;
    private String deviceDominateCode;
    private String deviceDominateName;
    private String roomId;
    /**
     * Primitive int, so a status missing from the payload reads as 0.
     */
    private int status;
    private boolean isOnline;
    private String remark;
    private String dominateCode;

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

    /**
     * Separate from the inherited sub-item list. Filling devices adds no expandable children, and
     * adding sub-items leaves devices unchanged; the adapter's expand logic reads the inherited
     * list, so rows meant to appear on expansion have to be placed there.
     */
    private List<DeviceBySceneBean> devices;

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
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
