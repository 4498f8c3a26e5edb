package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A switch binding changed.
 */
public class DeviceBindSwitchEvent {
    private final String type;

    public DeviceBindSwitchEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
