package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: The scenes or linkages of one device are asked for.
 */
public class DeviceBelongSceneEvent {
    private final String deviceId;
    private final String type;

    public DeviceBelongSceneEvent(String deviceId, String type) {
        this.deviceId = deviceId;
        this.type = type;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getType() {
        return type;
    }
}
