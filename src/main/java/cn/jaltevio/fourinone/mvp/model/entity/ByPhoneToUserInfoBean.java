package cn.jaltevio.fourinone.mvp.model.entity;

/**
 * The user a phone number belongs to (sh/user/getUserInfoByPhone/{mobile}).
 */
public class ByPhoneToUserInfoBean {

    private String userId;

    public String getUserId() {
        return userId;
    }
}
