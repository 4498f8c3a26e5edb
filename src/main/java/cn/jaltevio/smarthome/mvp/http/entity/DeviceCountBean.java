/*
 * A time string with a store flag, both readable and writable. The time is null and the flag is
 * false until set.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class DeviceCountBean implements Serializable {
    private String time;
    private boolean store;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }
}
