/*
 * Holds one user activity record: a creation time, an operator picture url, a day time and a
 * message, all read-only.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class UserRecordEntity implements Serializable {
    private long createTime;
    private String operatorPictureUrl;
    /**
     * dayTime is a boxed Long and can be null, unlike createTime, which defaults to 0. Unboxing a
     * null dayTime throws a NullPointerException.
     */
    private Long dayTime;
    private String message;

    public long getCreateTime() {
        return createTime;
    }

    public String getOperatorPictureUrl() {
        return operatorPictureUrl;
    }

    public Long getDayTime() {
        return dayTime;
    }

    public String getMessage() {
        return message;
    }
}
