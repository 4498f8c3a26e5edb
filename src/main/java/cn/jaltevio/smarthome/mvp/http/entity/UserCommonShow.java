package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class UserCommonShow implements Serializable {
    private String showShortcut;

    public String getShowShortcut() {
        return showShortcut;
    }
}
