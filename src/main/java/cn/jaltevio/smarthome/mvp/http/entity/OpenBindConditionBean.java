/*
 * A binding shown as a row under its key's header in a multi-item list. It carries the target's
 * type, id and number, the command string and its description, a display name, and the desired
 * device state as a TbDevice. Most fields can be read and set; keyNum and deviceType can only be
 * set.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;

/**
 * Server data bean: what one key of a scene panel runs, a row under its key in the panel's list.
 */
public class OpenBindConditionBean implements MultiItemEntity, Serializable {
    private String typeNo;
    private String typeId;
    private String type;
    /**
     * The target state as a structured TbDevice, held apart from the command string in commond.
     * Both can be read and replaced.
     */
    private TbDevice desired;
    private String commandDesc;
    /**
     * Written through setKeyNum but never read back by this class.
     */
    private String keyNum;
    private String commond;
    private String typeName;
    private String deviceType;

    public String getTypeNo() {
        return typeNo;
    }

    public void setTypeNo(String typeNo) {
        this.typeNo = typeNo;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public TbDevice getDesired() {
        return desired;
    }

    public void setDesired(TbDevice desired) {
        this.desired = desired;
    }

    public String getCommandDesc() {
        return commandDesc;
    }

    public void setCommandDesc(String commandDesc) {
        this.commandDesc = commandDesc;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    public String getCommond() {
        return commond;
    }

    public void setCommond(String commond) {
        this.commond = commond;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /** The row type of a binding under its key (OpenBindAdapter.TYPE_LEVEL_1). */
    @Override
    public int getItemType() {
        return 1;
    }
}
