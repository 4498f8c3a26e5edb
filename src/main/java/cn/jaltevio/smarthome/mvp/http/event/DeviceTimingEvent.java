/*
 * Event value pairing a refresh string with an integer num; both are set in the constructor and
 * can be changed through plain setters.
 */
package cn.jaltevio.smarthome.mvp.http.event;

public class DeviceTimingEvent {

    private String refresh;
    private int num;

    public DeviceTimingEvent(String refresh, int num) {
        this.refresh = refresh;
        this.num = num;
    }

    public String getRefresh() {
        return refresh;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
