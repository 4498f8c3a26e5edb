package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: Refresh the rooms, or show them single or double.
 */
public class RoomFragmentRefushEvent {
    private final String refresh;

    public RoomFragmentRefushEvent(String refresh) {
        this.refresh = refresh;
    }

    public String getRefresh() {
        return refresh;
    }
}
