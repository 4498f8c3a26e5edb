package cn.com.jaltevio.mk1519.mvp.model.entity;

import java.io.Serializable;

/**
 * The user found for a phone number; a model is shared to this user id.
 */
public class ByPhoneToUserInfoBean implements Serializable {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
