package cn.com.jaltevio.kiopen.mvp.main.model.entity;

import java.io.Serializable;

/**
 * One house of the user, in the login answer's houseList.
 */
public class HouseBean implements Serializable {
    private String houseId;
    private String houseCode;
    private String houseName;

    public String getHouseId() {
        return houseId;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public String getHouseName() {
        return houseName;
    }
}
