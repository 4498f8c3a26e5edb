package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A scene was renamed, or its timers counted.
 */
public class SceneNameEvent {
    private final String name;
    private final String sceneName;

    /** sceneName is what happened ("sceneName" renamed, "01" deleted, or a timer count), name its value. */
    public SceneNameEvent(String sceneName, String name) {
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
