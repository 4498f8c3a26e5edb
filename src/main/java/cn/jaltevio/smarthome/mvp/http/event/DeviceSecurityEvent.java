package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A curtain motor was renamed (type 1) or moved to another room (type 2).
 */
public class DeviceSecurityEvent {
    private final int type;
    private final String deviceName;

    public DeviceSecurityEvent(int type, String deviceName) {
        this.type = type;
        this.deviceName = deviceName;
    }

    public int getType() {
        return type;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
