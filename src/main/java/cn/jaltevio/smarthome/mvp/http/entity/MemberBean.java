/*
 * A read-only member record: role code, mobile number, name, picture URL and user id, all plain
 * strings with no setters.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class MemberBean implements Serializable {
    private String roleCode;
    private String mobile;
    private String userName;
    private String userPictureUrl;
    private String userId;

    public String getRoleCode() {
        return roleCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPictureUrl() {
        return userPictureUrl;
    }

    public String getUserId() {
        return userId;
    }
}
