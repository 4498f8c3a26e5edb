package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: The sub-scenes changed.
 */
public class SceneChildEvent {
}
