/*
 * Carries one event-bus message: eventState names it, and the other fields hold whatever payload
 * that message needs, such as a volume, EQ type, gain with a position, a command with raw bytes,
 * or a GlobalEntity. Each constructor fills only its own fields and leaves the rest at 0, false or
 * null, so a receiver should read only the fields the sender set for that eventState. eventState,
 * volume, isPlusNoMinus, eqType, eqGain and globalEntity are fixed at construction; the remaining
 * fields also have setters.
 */
package cn.com.jaltevio.mk1519.app;

import cn.com.jaltevio.mk1519.mvp.model.entity.GlobalEntity;

public class EventBusMessageEventInfo {

    private String eventState;
    private int volume;
    private boolean isPlusNoMinus;
    private int eqType;
    private float eqGain;
    private int position;
    private String volumeType;
    private int sendCmd;
    //当主输出选择控制/噪音过滤控制，麦克风，效果器点击时 0不过滤  1过滤掉噪音 2过滤掉效果器输出
    private byte remoteControlPosition;
    private int touchDownNum;
    /**
     * Stored and returned by reference, so the sender and every receiver share one array.
     */
    private byte[] sendData;
    private String simpleEqTag;
    private GlobalEntity globalEntity;

    public boolean isPlusNoMinus() {
        return isPlusNoMinus;
    }

    public void setSimpleEqTag(String simpleEqTag) {
        this.simpleEqTag = simpleEqTag;
    }

    public String getSimpleEqTag() {
        return simpleEqTag;
    }

    public void setTouchDownNum(int touchDownNum) {
        this.touchDownNum = touchDownNum;
    }

    public void setRemoteControlPosition(byte remoteControlPosition) {
        this.remoteControlPosition = remoteControlPosition;
    }

    public int getTouchDownNum() {
        return touchDownNum;
    }

    public byte getRemoteControlPosition() {
        return remoteControlPosition;
    }

    public void setSendData(byte[] sendData) {
        this.sendData = sendData;
    }

    public byte[] getSendData() {
        return sendData;
    }

    public void setSendCmd(int sendCmd) {
        this.sendCmd = sendCmd;
    }

    public int getSendCmd() {
        return sendCmd;
    }

    public String getEventState() {
        return eventState;
    }

    public String getVolumeType() {
        return volumeType;
    }

    public void setVolumeType(String volumeType) {
        this.volumeType = volumeType;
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

    public void setPosition(int position) {
        this.position = position;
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
     * Leaves volume and eqType at 0.
     */
    public EventBusMessageEventInfo(String eventState,float eqGain,int position,String volumeType) {
        this.eventState = eventState;
        this.position=position;
        this.eqGain = eqGain;
        this.volumeType = volumeType;
    }

    /**
     * When isEq is false, eqType is dropped and stays 0, so (tag, 5, false) carries only its
     * eventState.
     */
    public EventBusMessageEventInfo(String eventState, int eqType, boolean isEq) {
        this.eventState = eventState;
        if (isEq) {
            this.eqType = eqType;
        }
    }
    public EventBusMessageEventInfo(String eventState, GlobalEntity globalEntity) {
        this.eventState = eventState;
        this.globalEntity = globalEntity;
    }



    public EventBusMessageEventInfo(String eventState, GlobalEntity globalEntity, int position) {
        this.eventState = eventState;
        this.globalEntity = globalEntity;
        this.position = position;
    }

    /**
     * Only 1 means true: (tag, 3, 1) gives volume 3 and isPlusNoMinus true, while 0 or any other
     * int gives false. Passing a boolean literal selects the EQ constructor instead.
     */
    public EventBusMessageEventInfo(String eventState, int volume, int isPlusNoMinus) {
        this.eventState = eventState;
        this.volume = volume;
        this.isPlusNoMinus= isPlusNoMinus==1;
    }

    /**
     * Prints only eventState, volume, eqType, eqGain and position; commands, bytes, tags and the
     * GlobalEntity never appear in this output.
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
