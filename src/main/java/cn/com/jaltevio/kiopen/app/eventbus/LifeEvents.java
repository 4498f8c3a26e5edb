/*
 * Event object carrying an integer state code plus wifi and refresh flags; each constructor sets
 * only its own fields, leaving the rest at 0 or false, and setters can change any of them
 * afterwards.
 */
package cn.com.jaltevio.kiopen.app.eventbus;

public class LifeEvents {
    /**
     * All three tag constants hold the same string, so they are interchangeable wherever a tag is
     * compared.
     */
    public static final String EVENT_BUS_LIFE_TAGS = "LifeEvents";
    public static final String EVENT_BUS_TAGS = "LifeEvents";
    public static final String EVENT_BUS_LIFE_ADD_TAGS = "LifeEvents";

    public static final int LIFE_WIFI_PAIRING_SUCCESS = 6001;
    public static final int LIFE_REFRESH_RV = 6002;


    private int eventState = 0;
    private boolean isWifi;
    private boolean isRefresh;

    public LifeEvents(boolean isWifi, int eventState) {
        this.eventState = eventState;
        this.isWifi = isWifi;
    }

    public LifeEvents(int eventState) {
        this.eventState = eventState;
    }

    /**
     * Leaves eventState at 0, which matches neither state code above.
     */
    public LifeEvents(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public int getEventState() {
        return eventState;
    }

    public void setEventState(int eventState) {
        this.eventState = eventState;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
