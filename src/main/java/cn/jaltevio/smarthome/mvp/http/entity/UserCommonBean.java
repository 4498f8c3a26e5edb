/*
 * Holds one common item for a user: its position, type fields, codes, room, online and lock flags,
 * scene states, an air panel number and totals. Most fields have setters so the item can be edited
 * in place. dominateCode, roomName, deviceClassCode, airPanelNumber, totalNum and sceneTotalNum
 * are read-only.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class UserCommonBean implements Serializable {
    /**
     * position is a primitive int that defaults to 0 and can be reassigned through setPosition.
     */
    private int position;
    /**
     * sceneProhibitState and sceneOpenState are strings, so comparisons must match the exact
     * stored text.
     */
    private String sceneProhibitState;
    private String type;
    private String typeName;
    private String dominateCode;
    private String setting;
    /**
     * online and lock are primitive booleans, so missing data reads as false.
     */
    private boolean online;
    private String roomName;
    private String sceneOpenState;
    private String typeId;
    private String houseId;
    private String typeNo;
    private String deviceClassCode;
    private int airPanelNumber;
    private boolean lock;
    /**
     * totalNum and sceneTotalNum are strings, so a caller that wants counts must parse them and
     * handle null.
     */
    private String totalNum;
    private String sceneTotalNum;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSceneProhibitState() {
        return sceneProhibitState;
    }

    public void setSceneProhibitState(String sceneProhibitState) {
        this.sceneProhibitState = sceneProhibitState;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDominateCode() {
        return dominateCode;
    }

    public String getSetting() {
        return setting;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getSceneOpenState() {
        return sceneOpenState;
    }

    public void setSceneOpenState(String sceneOpenState) {
        this.sceneOpenState = sceneOpenState;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getTypeNo() {
        return typeNo;
    }

    public void setTypeNo(String typeNo) {
        this.typeNo = typeNo;
    }

    public String getDeviceClassCode() {
        return deviceClassCode;
    }

    public int getAirPanelNumber() {
        return airPanelNumber;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getSceneTotalNum() {
        return sceneTotalNum;
    }
}
