/*
 * A house from the server: code, id, name, location, picture URL, device count, remark, and the
 * current user's role as a RoleBean. Only houseCode and the choose selection flag can be changed
 * here. Every other field has a getter only.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class HouseBean implements Serializable {
    private String remark;
    private String houseCode;
    private String houseId;
    private String houseName;
    /**
     * The location is kept whole in one String; this class does not split it into parts.
     */
    private String longitudeAndLatitude;
    private String housePictureUrl;
    private boolean choose;
    /**
     * A nested RoleBean, null when no role was assigned.
     */
    private RoleBean role;
    /**
     * A device count held as a String, so arithmetic on it needs parsing first.
     */
    private String deviceNum;

    public String getRemark() {
        return remark;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getLongitudeAndLatitude() {
        return longitudeAndLatitude;
    }

    public String getHousePictureUrl() {
        return housePictureUrl;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public RoleBean getRole() {
        return role;
    }

    public String getDeviceNum() {
        return deviceNum;
    }
}
