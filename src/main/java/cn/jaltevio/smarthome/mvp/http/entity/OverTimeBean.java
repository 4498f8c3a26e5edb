/*
 * An over-time string with a status flag, both set together by the only constructor. After
 * construction only status can change; overTime stays fixed.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class OverTimeBean implements Serializable {
    public OverTimeBean(String overTime, boolean status) {
        this.overTime = overTime;
        this.status = status;
    }

    private boolean status;
    private String overTime;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getOverTime() {
        return overTime;
    }
}
