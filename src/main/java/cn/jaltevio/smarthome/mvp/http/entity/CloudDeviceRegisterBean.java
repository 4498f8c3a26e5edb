package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class CloudDeviceRegisterBean implements Serializable {
    private String deviceExampleId;

    public String getDeviceExampleId() {
        return deviceExampleId;
    }
}
