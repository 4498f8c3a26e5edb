/*
 * Holds a user name and user id from a server reply. Both fields have getters only, so nothing in
 * this class assigns them.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class AccountBean implements Serializable {
    private String userName;
    private String userId;

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }
}
