/*
 * Carries one EventBus message: a required eventState tag plus whichever payload its constructor
 * fills. Each constructor sets a different subset of the fields, and the rest keep their defaults
 * (0 or null). Only touchDownNum and remoteControlPosition can be changed after construction.
 */
package cn.jaltevio.fourinone.app;

import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;

public class EventBusMessageEventInfo {

    private String eventState;

    private int volume;

    private int eqType;

    private float eqGain;

    private int position;

    private GlobalEntity globalEntity;
    private byte remoteControlPosition;
    private int touchDownNum;

    public void setTouchDownNum(int touchDownNum) {
        this.touchDownNum = touchDownNum;
    }

    public int getTouchDownNum() {
        return touchDownNum;
    }

    public void setRemoteControlPosition(byte remoteControlPosition) {
        this.remoteControlPosition = remoteControlPosition;
    }

    public byte getRemoteControlPosition() {
        return remoteControlPosition;
    }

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
     * Here position goes with the gain, so one message can say which band's gain changed.
     */
    public EventBusMessageEventInfo(String eventState, float eqGain, int position) {
        this.eventState = eventState;
        this.position = position;
        this.eqGain = eqGain;
    }

    /**
     * The boolean keeps this overload apart from (String, int), which sets volume. When isTrue is
     * false, eqType stays 0.
     */
    public EventBusMessageEventInfo(String eventState, int eqType,boolean isTrue) {
        this.eventState = eventState;
        if(isTrue){
            this.eqType = eqType;
        }
    }

    public EventBusMessageEventInfo(String eventState, GlobalEntity globalEntity) {
        this.eventState = eventState;
        this.globalEntity = globalEntity;
    }

    /**
     * Leaves out globalEntity, remoteControlPosition and touchDownNum, so log output shows only
     * the audio fields.
     */
    @Override
    public String toString() {
        return "EventBusMessageEventInfo{" +
                "eventState='" + eventState + '\'' +
                ", volume=" + volume +
                ", eqType=" + eqType +
                ", eqGain=" + eqGain +
                ", position=" + position +
                '}';
    }
}
