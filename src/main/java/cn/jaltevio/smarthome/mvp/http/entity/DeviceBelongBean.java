/*
 * A read-only record of a scene or linkage a device belongs to. It carries scene fields and
 * linkage fields side by side, along with the room, status, active and prohibit states, and lists
 * of conditions and events. Every field has only a getter, so values arrive without passing
 * through this class's methods.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Server data bean.
 */
public class DeviceBelongBean implements Serializable {
    private String sceneId;
    private String sceneName;
    private String linkageName;
    private String linkageId;
    private boolean status;
    private String sceneCode;
    private boolean active;
    /**
     * Kept as one String, so any list of timings inside it is not parsed here.
     */
    private String timingVOList;
    private String roomName;
    private String roomId;
    /**
     * The selection flag is read through getCheck, in the same style as the other beans' check
     * flags.
     */
    private boolean check;
    private String sceneProhibitState;
    private int id;
    /**
     * conditions and events share the element type LinkageAddSecondConditionBean. Each is null
     * until assigned, so callers must check before iterating.
     */
    private List<LinkageAddSecondConditionBean> conditions;
    private List<LinkageAddSecondConditionBean> events;

    public String getSceneId() {
        return sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getLinkageName() {
        return linkageName;
    }

    public String getLinkageId() {
        return linkageId;
    }

    public boolean isStatus() {
        return status;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public boolean isActive() {
        return active;
    }

    public String getTimingVOList() {
        return timingVOList;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    public boolean getCheck() {
        return check;
    }

    public String getSceneProhibitState() {
        return sceneProhibitState;
    }

    public int getId() {
        return id;
    }

    public List<LinkageAddSecondConditionBean> getConditions() {
        return conditions;
    }

    public List<LinkageAddSecondConditionBean> getEvents() {
        return events;
    }
}
