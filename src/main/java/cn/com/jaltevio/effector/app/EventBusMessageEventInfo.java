/*
 * Message object that holds an eventState string plus whichever values its constructor filled in.
 * It has getters and no setters, so its contents cannot change after construction. Each
 * constructor sets eventState and one group of fields, leaving the rest at 0 or null.
 */
package cn.com.jaltevio.effector.app;

import cn.com.jaltevio.effector.mvp.model.entity.GlobalEntity;

public class EventBusMessageEventInfo {
    private String eventState;
    private int volume;
    private float eqGain;
    private int position;
    private int eqType;
    private GlobalEntity globalEntity;

    public String getEventState() {
        return eventState;
    }

    public int getVolume() {
        return volume;
    }

    public float getEqGain() {
        return eqGain;
    }

    public int getPosition() {
        return position;
    }

    public int getEqType() {
        return eqType;
    }

    public GlobalEntity getGlobalEntity() {
        return globalEntity;
    }

    public EventBusMessageEventInfo(String eventState) {
        this.eventState = eventState;
    }

    public EventBusMessageEventInfo(String eventState, int volume) {
        this.eventState = eventState;
        this.volume = volume;
    }

    /**
     * Sets eqGain together with the position it applies to; volume and eqType stay 0.
     */
    public EventBusMessageEventInfo(String eventState, float eqGain, int position) {
        this.eventState = eventState;
        this.position = position;
        this.eqGain = eqGain;
    }

    /**
     * The boolean only separates this overload from the (String, int) volume one. When isEqType is
     * false, eqType stays 0, so a message built with (tag, 5, false) carries eqType 0.
     */
    public EventBusMessageEventInfo(String eventState, int eqType, boolean isEqType) {
        this.eventState = eventState;
        if (isEqType) {
            this.eqType = eqType;
        }
    }

    public EventBusMessageEventInfo(String eventState, GlobalEntity globalEntity) {
        this.eventState = eventState;
        this.globalEntity = globalEntity;
    }

    @Override
    public String toString() {
        // globalEntity is not included in this text.
        return "EventBusMessageEventInfo{" +
                "eventState='" + eventState + '\'' +
                ", volume=" + volume +
                ", eqType=" + eqType +
                ", eqGain=" + eqGain +
                ", position=" + position +
                '}';
    }
}
