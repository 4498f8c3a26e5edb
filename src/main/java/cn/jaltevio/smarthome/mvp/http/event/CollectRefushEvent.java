/*
 * Carries one immutable refresh string, fixed at construction and read back unchanged by
 * subscribers.
 */
package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: Refresh the favourites.
 */
public class CollectRefushEvent {
    private final String refresh;

    public CollectRefushEvent(String refresh) {
        this.refresh = refresh;
    }

    public String getRefresh() {
        return refresh;
    }
}
