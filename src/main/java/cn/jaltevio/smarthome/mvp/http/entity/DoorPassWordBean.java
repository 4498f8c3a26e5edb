/*
 * Models one door-lock password authorization as parsed from a server response: an id, a display
 * name, a device id, a validity string, a creation time and several coded flags. Every numeric
 * value is boxed (Long or Integer), so a field absent from the JSON stays null instead of 0.
 * toString dumps the object as JSON through MyJson.gson.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

/**
 * 门锁密码列表网络请求实体类
 */
public class DoorPassWordBean {

    /**
     * 授权信息id
     */
    private String authInfoId;
    /**
     * 用于显示
     */
    private String authorizationName;
    private String deviceId;
    /**
     * 有效期数据
     * eg:2-17:00-10:00|3-11:00-9:00--
     */
    private String validData;
    /**
     * 创建时间
     */
    private Long createTime;
    /**
     * 是否永久有效 1：一直有效 2：区间有效
     */
    private Integer isLimit;
    /**
     * 是否锁定 1：锁定 2：未锁定
     */
    private Integer isLocked;
    /**
     * 是否开启 2：开启 1：未开启
     */
    private Integer isOpen;
    /**
     * 状态 1：已添加 2：待添加 0：已删除
     */
    private Integer status;
    /**
     * 可用次数
     */
    private Integer validUser;
    /**
     * 有效期类型 1：永久 2：周期性 3：计划
     */
    private Integer validType;

    public String getAuthInfoId() {
        return authInfoId;
    }

    public void setAuthInfoId(String authInfoId) {
        this.authInfoId = authInfoId;
    }

    public String getAuthorizationName() {
        return authorizationName;
    }

    public void setAuthorizationName(String authorizationName) {
        this.authorizationName = authorizationName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Returns the raw encoded validity string unchanged; nothing in this class splits or checks
     * it.
     */
    public String getValidData() {
        return validData;
    }

    public void setValidData(String validData) {
        this.validData = validData;
    }

    /**
     * Returns the boxed Long as is. Assigning it to a primitive long throws NullPointerException
     * when the value was never set.
     */
    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getIsLimit() {
        return isLimit;
    }

    public void setIsLimit(Integer isLimit) {
        this.isLimit = isLimit;
    }

    public Integer getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(Integer isLocked) {
        this.isLocked = isLocked;
    }

    /**
     * The coding here is reversed: 2 means open and 1 means not open. isLimit and isLocked use 1
     * for their affirmative case. Compare against the literal codes rather than treating 1 as
     * true.
     */
    public Integer getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * Three codes exist, including 0 for deleted, so null and 0 differ. Null means the field was
     * absent, while 0 marks a deleted entry.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Boxed Integer; check for null before doing arithmetic on the count, since unboxing null
     * throws NullPointerException.
     */
    public Integer getValidUser() {
        return validUser;
    }

    public void setValidUser(Integer validUser) {
        this.validUser = validUser;
    }

    public Integer getValidType() {
        return validType;
    }

    public void setValidType(Integer validType) {
        this.validType = validType;
    }

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }
}
