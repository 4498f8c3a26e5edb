package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class WeatherBeanLv0 implements Serializable {
    private String title;
    private boolean status;

    public String getTitle() {
        return title;
    }

    public boolean isStatus() {
        return status;
    }
}
