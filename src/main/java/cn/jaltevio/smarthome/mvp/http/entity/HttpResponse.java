/*
 * A reply wrapper that exposes only its message text, with no setter.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class HttpResponse<T> implements Serializable {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
