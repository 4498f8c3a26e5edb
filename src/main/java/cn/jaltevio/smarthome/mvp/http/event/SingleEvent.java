package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A key of a single switch was renamed.
 */
public class SingleEvent {
    private final String roomName;
    private final String deviceName;

    public SingleEvent(String roomName, String deviceName) {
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
