package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A sensor screen's room or name changed.
 */
public class AbstractEvent {
    private final String roomName;
    private final String deviceName;

    public AbstractEvent(String roomName, String deviceName) {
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
