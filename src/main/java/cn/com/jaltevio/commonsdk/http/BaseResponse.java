package cn.com.jaltevio.commonsdk.http;

import java.io.Serializable;

/**
 * The server's answer envelope: {"code": "...", "message": "...", "data": ...}. Codes are strings
 * (see {@link Api}); "200" is a success.
 */
public class BaseResponse<T> implements Serializable {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return Api.CONNECTSUCCESS.equals(code);
    }

    public boolean getMsgState() {
        return isSuccess();
    }
}
