/*
 * Holds the user id from a server reply, with a getter only.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class LoginthridBean implements Serializable {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
