/*
 * Holds one key of a switch: its type fields, sequence number, key name, command, room and reset
 * state, all as strings. Key name, command and room can be changed through setters, while the type
 * and sequence fields are read-only.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class SingleSwitchBean implements Serializable {
    private String typeId;
    /**
     * seqNum and typeNo are strings, so any numeric order or range check is left to the caller.
     */
    private String seqNum;
    private String typeNo;
    private String keyName;
    private String id;
    private String dominateCode;
    private String commond;
    private String roomName;
    private String roomId;
    /**
     * resetState is read-only and stays null when the data leaves it out.
     */
    private String resetState;

    public String getTypeId() {
        return typeId;
    }

    public String getSeqNum() {
        return seqNum;
    }

    public String getTypeNo() {
        return typeNo;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getId() {
        return id;
    }

    public void setDominateCode(String dominateCode) {
        this.dominateCode = dominateCode;
    }

    public String getCommond() {
        return commond;
    }

    public void setCommond(String commond) {
        this.commond = commond;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getResetState() {
        return resetState;
    }
}
