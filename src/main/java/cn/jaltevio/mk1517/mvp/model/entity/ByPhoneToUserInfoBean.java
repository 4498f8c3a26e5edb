package cn.jaltevio.mk1517.mvp.model.entity;

/**
 * The user found by phone number (sh/user/getUserInfoByPhone), to whom a local model is shared.
 */
public class ByPhoneToUserInfoBean {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
