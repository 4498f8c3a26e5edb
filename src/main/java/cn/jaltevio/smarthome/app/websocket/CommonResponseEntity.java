/*
 * A mutable data holder for one server frame: one getter and setter per field, and a toString
 * listing all seven fields for logs.
 */
package cn.jaltevio.smarthome.app.websocket;

/**
 * A frame the WebSocket server sends: the answer to connect/authentication/heartbeat
 * ({@code operator}, {@code success}, {@code code}) or to a command ({@code requestId},
 * {@code deviceId}, {@code isFail}, {@code message}).
 */
public class CommonResponseEntity {

    private String operator;
    /**
     * A primitive, so a frame that never sets it reads as false, while the String fields read as
     * null instead.
     */
    private boolean success;
    private String code;
    private String message;
    private String deviceId;
    private String requestId;
    /**
     * Text, unlike the boolean success, so checks on it must compare strings.
     */
    private String isFail;

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * Named isSuccess, the JavaBeans getter form for a boolean property.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getIsFail() {
        return isFail;
    }

    public void setIsFail(String isFail) {
        this.isFail = isFail;
    }

    @Override
    public String toString() {
        // Concatenation prints any null field as the word null.
        return "CommonResponseEntity{operator=" + operator + ", success=" + success + ", code=" + code
                + ", message=" + message + ", deviceId=" + deviceId + ", requestId=" + requestId + ", isFail=" + isFail + "}";
    }
}
