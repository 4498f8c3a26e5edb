package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class UserRecordEntity implements Serializable {
    private String createTime;
    private String operatorPictureUrl;
    private int dayTime;
    private String message;

    public String getCreateTime() {
        return createTime;
    }

    public String getOperatorPictureUrl() {
        return operatorPictureUrl;
    }

    public int getDayTime() {
        return dayTime;
    }

    public String getMessage() {
        return message;
    }
}
