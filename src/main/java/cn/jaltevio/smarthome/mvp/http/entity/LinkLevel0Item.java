package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class LinkLevel0Item implements Serializable {
    private String title;
    private boolean expanded;

    public String getTitle() {
        return title;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
