package cn.jaltevio.smarthome.mvp.http.event;

import java.util.Map;

/**
 * EventBus event: A linkage action was picked.
 */
public class LinkageSceneDeviceEvent {
    private final Map<String, Object> map;

    public LinkageSceneDeviceEvent(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
