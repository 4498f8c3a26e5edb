/*
 * Carries a room name and a device name, both final and set once. The constructor takes the room
 * first, so swapped arguments would swap the two values.
 */
package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A virtual key was learnt or renamed.
 */
public class SingleVirtualEvent {
    private final String roomName;
    private final String deviceName;

    public SingleVirtualEvent(String roomName, String deviceName) {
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
