/*
 * Carries one share record of a device: the host and guest user names, a guest picture url, ids,
 * codes, a creation time, a status and a guest count. Every field has only a getter, so values
 * arrive only when something outside the class fills the object by reflection.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class ShareDeviceBean implements Serializable {
    private String guestUserPicUrl;
    private String guestUserName;
    /**
     * createTime is kept as a raw string, and no parsing or format check happens here.
     */
    private String createTime;
    /**
     * status and guestUserNum are primitive ints, so a value absent from the data reads as 0, not
     * as missing.
     */
    private int status;
    private String userId;
    private String shareId;
    private String dominateCode;
    private String deviceName;
    private String hostUserName;
    private int guestUserNum;
    private String deviceCode;

    public String getGuestUserPicUrl() {
        return guestUserPicUrl;
    }

    public String getGuestUserName() {
        return guestUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getShareId() {
        return shareId;
    }

    public String getDominateCode() {
        return dominateCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getHostUserName() {
        return hostUserName;
    }

    public int getGuestUserNum() {
        return guestUserNum;
    }

    public String getDeviceCode() {
        return deviceCode;
    }
}
