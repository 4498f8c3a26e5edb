package cn.jaltevio.smarthome.mvp.http.event;

/**
 * EventBus event: A house was added or renamed.
 */
public class HouseNameEvent {
    private final String houseName;

    public HouseNameEvent(String houseName) {
        this.houseName = houseName;
    }

    public String getHouseName() {
        return houseName;
    }
}
