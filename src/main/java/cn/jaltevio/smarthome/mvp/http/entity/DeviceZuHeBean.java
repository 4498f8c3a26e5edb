/*
 * Exposes public mutable fields for one selectable device row. toString builds a fresh Gson on
 * every call to render the row as JSON.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import com.google.gson.GsonBuilder;

/**
 * 组合收藏设备 选择设备实体类
 */
public class DeviceZuHeBean {

    public String devicename;
    public String No;
    public String picUrl;
    public boolean isCheck;

    @Override
    public String toString() {
        return new GsonBuilder().create().toJson(this);
    }
}
