package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A device changed: its name or a message, and a count.
 */
public class DeviceRushEvent {
    private final String deviceName;
    private final int num;

    public DeviceRushEvent(String deviceName, int num) {
        this.deviceName = deviceName;
        this.num = num;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getNum() {
        return num;
    }
}
