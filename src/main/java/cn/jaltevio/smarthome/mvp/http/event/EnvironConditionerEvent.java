/*
 * Event value holding two strings, switchX and deviceName, both set by the constructor and read or
 * written through plain accessors.
 */
package cn.jaltevio.smarthome.mvp.http.event;

public class EnvironConditionerEvent {
    private String switchX;
    private String deviceName;

    /**
     * switchX comes first, then deviceName; both are Strings, so swapping them still compiles.
     */
    public EnvironConditionerEvent(String switchX, String deviceName) {
        this.switchX = switchX;
        this.deviceName = deviceName;
    }

    public String getSwitchX() {
        return switchX;
    }

    public void setSwitchX(String switchX) {
        this.switchX = switchX;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
