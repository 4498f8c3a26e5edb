package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A room was renamed.
 */
public class RoonNameRefrshEvent {
    private final String roomName;

    public RoonNameRefrshEvent(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomName() {
        return roomName;
    }
}
