package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event.
 */
public class RoomFragmentRefushEvent {
}
