package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean: a device registered at the cloud (sh/cloud/device/register/...), handed on to
 * the device over BluFi with the user and MAC it belongs to.
 */
public class CloudDeviceRegisterBean implements Serializable {
    private String deviceExampleId;
    private String userId;
    private String mac;
    private String versionNumber;

    public String getDeviceExampleId() {
        return deviceExampleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }
}
