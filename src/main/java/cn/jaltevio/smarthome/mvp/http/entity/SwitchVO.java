/*
 * Holds one switch command entry: the device it targets, the command with its description and
 * type, a key number and binding data. deviceId, deviceName, command, type, commandDesc and keyNum
 * can be read and written. bindId, seqNum, deviceCode and deviceType are read-only, and action has
 * only a setter.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class SwitchVO implements Serializable {
    private String deviceId;
    private String deviceName;
    /**
     * command and commandDesc are separate fields, so changing one leaves the other as it was.
     */
    private String command;
    private String type;
    private String commandDesc;
    /**
     * keyNum is a string, so a caller needing the key as a number must parse it and handle a null
     * or non-numeric value.
     */
    private String keyNum;
    private String bindId;
    private String seqNum;
    private String deviceCode;
    private String deviceType;
    private String action;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getCommand() {
        return command;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCommandDesc() {
        return commandDesc;
    }

    public void setCommandDesc(String commandDesc) {
        this.commandDesc = commandDesc;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    public String getBindId() {
        return bindId;
    }

    public String getSeqNum() {
        return seqNum;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
