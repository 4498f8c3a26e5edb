package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A remote was renamed or moved to another room.
 */
public class TelCustomEvent {
    private final String roomName;
    private final String deviceName;

    public TelCustomEvent(String roomName, String deviceName) {
        this.roomName = roomName;
        this.deviceName = deviceName;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
