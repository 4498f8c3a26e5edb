/*
 * Carries a checked flag and an int position for one entry of a selection list. The class is
 * Serializable, so instances can go through Java serialization.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * 添加情景设备分类实体类
 */
public class DeviceTypeBean implements Serializable {

    private boolean ischeced;

    private int position;

    public boolean isIscheced() {
        return ischeced;
    }

    public void setIscheced(boolean ischeced) {
        this.ischeced = ischeced;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
