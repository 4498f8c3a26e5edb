package cn.jaltevio.smarthome.mvp.http.event;

import java.util.Map;

/**
 * EventBus event: A linkage condition or action was picked.
 */
public class LinkageEvent {
    private final Map<String, Object> map;

    public LinkageEvent(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
