/*
 * Carries a room name, a device name, a room id and a sequence number, all final strings set once
 * in the constructor.
 */
package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A switch was renamed or moved to another room.
 */
public class SwitchEvent {
    private final String roomName;
    private final String deviceName;
    private final String roomId;
    private final String seqNum;

    /**
     * All four parameters are strings, so the compiler cannot catch a mix-up. Keep the order room
     * name, device name, room id, seqNum.
     */
    public SwitchEvent(String roomName, String deviceName, String roomId, String seqNum) {
        this.roomName = roomName;
        this.deviceName = deviceName;
        this.roomId = roomId;
        this.seqNum = seqNum;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSeqNum() {
        return seqNum;
    }
}
