/*
 * Event value pairing a location string with an autoHouse flag. Both come from the constructor and
 * have plain accessors, with isAutoHouse as the boolean getter.
 */
package cn.jaltevio.smarthome.mvp.http.event;

public class LocationRushEvent {

    private String location;
    private boolean autoHouse;

    public LocationRushEvent(String location, boolean autoHouse) {
        this.location = location;
        this.autoHouse = autoHouse;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isAutoHouse() {
        return autoHouse;
    }

    public void setAutoHouse(boolean autoHouse) {
        this.autoHouse = autoHouse;
    }
}
