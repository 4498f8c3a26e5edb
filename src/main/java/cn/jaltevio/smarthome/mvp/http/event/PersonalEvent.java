/*
 * Event value pairing a refresh string with a count; the string is read and written only through
 * getDeviceName and setDeviceName.
 */
package cn.jaltevio.smarthome.mvp.http.event;

public class PersonalEvent {


    private int num;

    private String refresh;

    public PersonalEvent(String refresh, int num) {
        this.refresh = refresh;
        this.num = num;
    }

    public String getDeviceName() {
        return refresh;
    }

    public void setDeviceName(String refresh) {
        this.refresh = refresh;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
