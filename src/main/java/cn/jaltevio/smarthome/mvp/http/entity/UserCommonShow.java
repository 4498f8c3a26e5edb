/*
 * Holds one read-only flag, showShortcut, which reads as false when never filled.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class UserCommonShow implements Serializable {
    private boolean showShortcut;

    public boolean getShowShortcut() {
        return showShortcut;
    }
}
