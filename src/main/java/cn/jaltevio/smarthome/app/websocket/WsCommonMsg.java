/*
 * Holds one WebSocket message: a type tag, terminal, operator and device identifiers, a request
 * id, and two generic payloads, desired of type T and reported of type V. Callers fill it through
 * setters and turn it into JSON text with toString, while the attached view stays in memory only.
 */
package cn.jaltevio.smarthome.app.websocket;

import android.text.TextUtils;

import cn.jaltevio.smarthome.mvp.ui.view.KiCustomGroupView;

import com.google.gson.Gson;

import java.io.Serializable;

public class WsCommonMsg<T, V> implements Serializable {
    /**
     * These are the expected values for the type field, but the setter accepts any string, so
     * nothing ties type to these five.
     */
    public static final String TYPE_LINK = "link";
    public static final String TYPE_AUTH = "auth";
    public static final String TYPE_COMMON = "common";
    public static final String TYPE_DEVICE = "device";
    public static final String TYPE_SCENE = "scene";
    private String type;
    private String terminalId;
    // 终端id
    private String operatorId;
    // 操作人id
    private String operatorSecret;
    private String deviceType;
    /**
     * This one field backs both the device-code and the device-id accessor pairs. Writing through
     * either pair replaces the value the other returns, and the JSON key is typeNo.
     */
    private String typeNo;
    // 设备标识
    private String messageType;//区分普通消息和布防、撤防
    // 唯一标识 设备端用于判断是否是本次操作
    private String requestId;

    // 布防、撤防后用于添加警情到设备
    private String typeId;

    private String keyNum;

    public KiCustomGroupView getmView() {
        return mView;
    }

    public void setmView(KiCustomGroupView mView) {
        this.mView = mView;
    }

    /**
     * Because it is transient, Java serialization and Gson both skip it. toString never includes
     * the view, and a copy rebuilt from bytes or JSON has it as null.
     */
    private transient KiCustomGroupView mView;

    private V reported;
    // 当前设备属性
    private T desired;
    // 期望设备属性
    private String desc;
    // 描述
    private Integer profileVersion;

    public String getMessageType() {
        // Null and empty both read back as "", so a caller can use equals on the result without a
        // null check, even though the field itself may be null.
        return TextUtils.isEmpty(messageType)?"":messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOperatorSecret() {
        return operatorSecret;
    }

    public void setOperatorSecret(String operatorSecret) {
        this.operatorSecret = operatorSecret;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getDeviceCode() {
        return typeNo;
    }

    public void setDeviceCode(String typeNo) {
        this.typeNo = typeNo;
    }


    public String getDeviceId() {
        return typeNo;
    }

    public void setDeviceId(String typeNo) {
        this.typeNo = typeNo;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public V getReported() {
        return reported;
    }

    public void setReported(V reported) {
        this.reported = reported;
    }


    public T getDesired() {
        return desired;
    }

    public void setDesired(T desired) {
        this.desired = desired;
    }

    public Integer getProfileVersion() {
        return profileVersion;
    }

    public void setProfileVersion(Integer profileVersion) {
        this.profileVersion = profileVersion;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getKeyNum() {
        return keyNum;
    }

    public void setKeyNum(String keyNum) {
        this.keyNum = keyNum;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    @Override
    public String toString() {
        // A new Gson is built on each call. Its default settings leave out null fields and static
        // fields, so the TYPE_ constants and any unset payload do not appear in the text.
        return new Gson().toJson(this);
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
