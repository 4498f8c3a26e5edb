package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A scene was renamed, or its timers counted.
 */
public class SceneNameEvent {
    private final String name;
    private final String sceneName;

    public SceneNameEvent(String name, String sceneName) {
        this.name = name;
        this.sceneName = sceneName;
    }

    public String getName() {
        return name;
    }

    public String getSceneName() {
        return sceneName;
    }
}
