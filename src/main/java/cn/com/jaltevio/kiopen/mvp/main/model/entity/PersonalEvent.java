/*
 * Carries a string and a count set by the constructor; getDeviceName and setDeviceName read and
 * write the field named refresh.
 */
package cn.com.jaltevio.kiopen.mvp.main.model.entity;

public class PersonalEvent {

    private String refresh;
    private int num;

    public PersonalEvent(String refresh,int num){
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
