/*
 * Holds a single name string, readable but not settable here.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class SceneHardBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
