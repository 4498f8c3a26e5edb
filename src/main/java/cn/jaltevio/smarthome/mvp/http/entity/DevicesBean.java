/*
 * A write-only holder for one command binding: type, type id, command, key number, type number and
 * device type. It has setters but no getters, so nothing in this class reads the values back.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class DevicesBean implements Serializable {
    private String type;
    private String typeId;
    private String commond;
    private String keyNum;
    private String typeNo;

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setCommond(String commond) {
        this.commond = commond;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    public void setTypeNo(String typeNo) {
        this.typeNo = typeNo;
    }
    /**
     * Declared after the setters above, but an ordinary field like the rest, set only through
     * setDeviceType.
     */
    private String deviceType;

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
