package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A scene was deleted.
 */
public class SceneDelEvent {
    private final String refresh;

    public SceneDelEvent(String refresh) {
        this.refresh = refresh;
    }

    public String getRefresh() {
        return refresh;
    }
}
