/*
 * Holds one timer of a scene: ids, an on or off status, timing and external types, an interval, a
 * command and a cron expression, plus a timeout flag and a begin time. Scene id, status and timing
 * type have setters, and the rest are read-only.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class TimingBean implements Serializable {
    private String timingId;
    private String sceneId;
    private boolean status;
    private String timingType;
    private String externalType;
    private String intervala;
    private String command;
    private String cronExpression;
    /**
     * timeout is read through getTimeout, not an is-prefixed getter, and defaults to false.
     */
    private boolean timeout;
    /**
     * beginTime is a primitive long, so an absent value reads as 0.
     */
    private long beginTime;

    public String getTimingId() {
        return timingId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getTimingType() {
        return timingType;
    }

    public String getExternalType() {
        return externalType;
    }

    public String getIntervala() {
        return intervala;
    }

    public String getCommand() {
        return command;
    }

    public String getCronExpression() {
        return cronExpression;
    }

    public boolean getTimeout() {
        return timeout;
    }

    public long getBeginTime() {
        return beginTime;
    }


    public void setTimingType(String timingType) {
        this.timingType = timingType;
    }
}
