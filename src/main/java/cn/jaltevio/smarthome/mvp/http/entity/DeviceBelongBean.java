package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class DeviceBelongBean implements Serializable {
    private boolean sceneId;
    private String sceneName;
    private String linkageName;
    private String linkageId;
    private boolean status;
    private String sceneCode;
    private boolean active;
    private String timingVOList;
    private String roomName;
    private String roomId;
    private String check;
    private String sceneProhibitState;
    private String id;
    private String conditions;
    private String events;

    public boolean getSceneId() {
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

    public String getCheck() {
        return check;
    }

    public String getSceneProhibitState() {
        return sceneProhibitState;
    }

    public String getId() {
        return id;
    }

    public String getConditions() {
        return conditions;
    }

    public String getEvents() {
        return events;
    }
}
