package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A device was added to a scene.
 */
public class DeviceZuheEvent {
    private final String refresh;

    public DeviceZuheEvent(String refresh) {
        this.refresh = refresh;
    }

    public String getRefresh() {
        return refresh;
    }
}
