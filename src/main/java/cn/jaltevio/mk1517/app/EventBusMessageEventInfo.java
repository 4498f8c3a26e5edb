/*
 * Carries one event's payload: a state string naming the event, plus whichever value that event
 * needs (volume, EQ type, EQ gain with a channel position, or a GlobalEntity). Each constructor
 * fills only its own fields, so readers must choose fields by eventState. Unset fields keep 0,
 * 0.0f or null. touchDownNum and remoteControlPosition are set only through their setters.
 */
package cn.jaltevio.mk1517.app;

import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;

public class EventBusMessageEventInfo {

    private int touchDownNum;
    private byte remoteControlPosition;
    private String eventState;
    private int volume;
    private int eqType;
    private float eqGain;
    //第几个通道
    private int position;

    private GlobalEntity globalEntity;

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
     * The arguments are gain first, then channel position, the reverse of the field order set
     * below.
     */
    public EventBusMessageEventInfo(String eventState, float eqGain,
                                    int position) {
        this.eventState = eventState;
        this.position = position;
        this.eqGain = eqGain;
    }

    /**
     * The extra boolean keeps this overload apart from the (String, int) volume constructor. When
     * isEqType is false, eqType stays 0; for example, (tag, 3, false) yields eqType 0.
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
        // Leaves out touchDownNum, remoteControlPosition and globalEntity.
        return "EventBusMessageEventInfo{" +
                "eventState='" + eventState + '\'' +
                ", volume=" + volume +
                ", eqType=" + eqType +
                ", eqGain=" + eqGain +
                ", position=" + position +
                '}';
    }
}
