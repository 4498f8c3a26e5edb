/*
 * Holds one virtual key: a name, id, status, device id and action, all strings. Name, status and
 * action have setters, while id and deviceId are read-only.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class SingleVirtualBean implements Serializable {
    private String name;
    private String id;
    /**
     * status is a string, not a boolean, so comparisons must use the exact text the data carries.
     */
    private String status;
    private String deviceId;
    private String action;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
