/*
 * A scene or linkage item that serves as both server data and list state. It holds ids, names,
 * domain and room details, counts, open and prohibit states, and two timing numbers. It also
 * carries flags for edit mode, check, selection, status, active and a lastIcon marker. There are
 * two constructors: an empty one and one that sets only the name. The accessors are uneven:
 * orderNumber, absoluteTime, typeId, sceneCode, active and timings can only be written, while
 * linkageId, linkageName, totalNum, sceneTotalNum and dataType can only be read.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class SceneBean implements Serializable {
    public SceneBean() {
    }

    /**
     * Sets only sceneName. Every boolean starts false, every int 0, and every other String null.
     */
    public SceneBean(String sceneName) {
        this.sceneName = sceneName;
    }

    /**
     * Both times are plain ints; relativeTime can be read back, but absoluteTime can only be
     * written.
     */
    private int relativeTime;
    private int orderNumber;
    private boolean edit;
    private int absoluteTime;
    private String sceneName;
    /**
     * check and select are separate flags with separate accessors. Setting one leaves the other
     * unchanged.
     */
    private boolean check;
    private String sceneId;
    private boolean lastIcon;
    private String externalType;
    private String sceneProhibitState;
    private String domainId;
    private String domainType;
    private String linkageId;
    private boolean status;
    private String domainName;
    /**
     * Both counts are Strings, so they need parsing before any arithmetic and are null when
     * absent.
     */
    private String totalNum;
    private String sceneTotalNum;
    private String sceneOpenState;
    private String roomId;
    private String roomName;
    private String dataType;
    private boolean select;
    private String linkageName;

    public int getRelativeTime() {
        return relativeTime;
    }

    public void setRelativeTime(int relativeTime) {
        this.relativeTime = relativeTime;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public void setAbsoluteTime(int absoluteTime) {
        this.absoluteTime = absoluteTime;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public boolean getLastIcon() {
        return lastIcon;
    }

    public void setLastIcon(boolean lastIcon) {
        this.lastIcon = lastIcon;
    }

    public String getExternalType() {
        return externalType;
    }

    public void setExternalType(String externalType) {
        this.externalType = externalType;
    }

    public String getSceneProhibitState() {
        return sceneProhibitState;
    }

    public String getDomainId() {
        return domainId;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public String getDomainType() {
        return domainType;
    }

    public void setDomainType(String domainType) {
        this.domainType = domainType;
    }

    public String getLinkageId() {
        return linkageId;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getSceneTotalNum() {
        return sceneTotalNum;
    }

    public String getSceneOpenState() {
        return sceneOpenState;
    }

    public void setSceneOpenState(String sceneOpenState) {
        this.sceneOpenState = sceneOpenState;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getDataType() {
        return dataType;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getLinkageName() {
        return linkageName;
    }
    /**
     * Declared after the accessors but ordinary fields. typeId, sceneCode, active and timings have
     * setters only.
     */
    private String typeId;
    private String sceneCode;
    private boolean active;
    private String timings;

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setTimings(String timings) {
        this.timings = timings;
    }

    /**
     * The setters for roomName, roomId and sceneProhibitState sit down here, apart from their
     * getters above. They behave the same as the others.
     */
    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setSceneProhibitState(String sceneProhibitState) {
        this.sceneProhibitState = sceneProhibitState;
    }
}
