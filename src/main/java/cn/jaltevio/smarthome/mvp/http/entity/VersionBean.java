package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * The version of one function of a house's central controller (sh/version/model/{centralCode}).
 */
public class VersionBean implements Serializable {
    private int position;
    private int version;

    public int getPosition() {
        return position;
    }

    public int getVersion() {
        return version;
    }
}
