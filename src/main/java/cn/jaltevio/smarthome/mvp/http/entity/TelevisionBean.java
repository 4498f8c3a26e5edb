package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class TelevisionBean implements Serializable {

    /**
     * A key of a remote.
     */
    public static class KeysBean implements Serializable {
    }
}
