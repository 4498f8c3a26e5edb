package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A device was added.
 */
public class ManualEvent {
    private final String refresh;

    public ManualEvent(String refresh) {
        this.refresh = refresh;
    }

    public String getRefresh() {
        return refresh;
    }
}
