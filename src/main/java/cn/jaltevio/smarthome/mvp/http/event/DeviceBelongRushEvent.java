package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A linkage of a device changed.
 */
public class DeviceBelongRushEvent {
    private final String deviceCode;

    public DeviceBelongRushEvent(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceCode() {
        return deviceCode;
    }
}
