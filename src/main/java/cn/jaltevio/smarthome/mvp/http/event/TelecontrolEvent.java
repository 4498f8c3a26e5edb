package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A universal remote was renamed or moved.
 */
public class TelecontrolEvent {
    private final String roomName;

    public TelecontrolEvent(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomName() {
        return roomName;
    }
}
