/*
 * Lombok's @Getter and @Setter generate accessors for every field at compile time, and toString
 * renders the fields as JSON through MyJson.gson. dominateId is typed Object and takes any value
 * set on it.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
public class WirSwitchBean implements Serializable {

    private Object dominateId;
    private String seqNum;
    private String keyName;

    private List<SwitchVO> bind;
    /**
     * Lombok names this getter isStudy because the field is a primitive boolean.
     */
    private boolean study;
    private String dominateCode;
    private String action;

    private String commandDesc;

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }

}
