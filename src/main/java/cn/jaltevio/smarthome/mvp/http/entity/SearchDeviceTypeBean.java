/*
 * Holds one device class as a code and a name, both plain strings with a getter and a setter each.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class SearchDeviceTypeBean implements Serializable {
    /**
     * Both fields start null, and nothing here checks that a code and a name are set together.
     */
    private String deviceClassCode;
    private String deviceClassName;

    public String getDeviceClassCode() {
        return deviceClassCode;
    }

    public void setDeviceClassCode(String deviceClassCode) {
        this.deviceClassCode = deviceClassCode;
    }

    public String getDeviceClassName() {
        return deviceClassName;
    }

    public void setDeviceClassName(String deviceClassName) {
        this.deviceClassName = deviceClassName;
    }
}
