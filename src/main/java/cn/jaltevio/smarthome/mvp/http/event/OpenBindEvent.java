package cn.jaltevio.smarthome.mvp.http.event;

import java.util.Map;

/**
 * EventBus event: A switch key binding was picked.
 */
public class OpenBindEvent {
    private final Map<String, Object> map;

    public OpenBindEvent(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
