/*
 * Carries one immutable refresh string, fixed at construction and read back unchanged by
 * subscribers.
 */
package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: Refresh the members.
 */
public class MemberRushEvent {
    private final String refresh;

    public MemberRushEvent(String refresh) {
        this.refresh = refresh;
    }

    public String getRefresh() {
        return refresh;
    }
}
