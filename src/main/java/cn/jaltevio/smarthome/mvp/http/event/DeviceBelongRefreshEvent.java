package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: Refresh the scenes or linkages a device belongs to.
 */
public class DeviceBelongRefreshEvent {
    private final String refresh;

    public DeviceBelongRefreshEvent(String refresh) {
        this.refresh = refresh;
    }

    public String getRefresh() {
        return refresh;
    }
}
