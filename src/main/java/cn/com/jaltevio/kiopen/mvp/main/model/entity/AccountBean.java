/*
 * Carries account data, with getters only for most fields, so those fields are filled by whatever
 * writes them directly, such as a reflective JSON reader. Only typeId and deviceToken have
 * setters, so code can fill them after loading.
 */
package cn.com.jaltevio.kiopen.mvp.main.model.entity;

import java.io.Serializable;

/**
 * The user's account, as sh/user/get/{id}, sh/user/getUserInfo and sh/user/getUserInfoByPhone/{mobile} answer it; DeviceShareUserInfoActivity adds the device to share before handing it on.
 */
public class AccountBean implements Serializable {
    private String userId;
    private String userName;
    private String userPictureUrl;
    private String mobile;
    private String shareCode;
    private boolean work;
    private boolean mainWithHome;
    /**
     * The getter is getIsAutoChange, and tools that derive property names from getters see it as
     * isAutoChange, matching this field's name.
     */
    private boolean isAutoChange;
    private String typeId;
    private String deviceToken;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPictureUrl() {
        return userPictureUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public String getShareCode() {
        return shareCode;
    }

    public boolean isWork() {
        return work;
    }

    public boolean isMainWithHome() {
        return mainWithHome;
    }

    public boolean getIsAutoChange() {
        return isAutoChange;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
