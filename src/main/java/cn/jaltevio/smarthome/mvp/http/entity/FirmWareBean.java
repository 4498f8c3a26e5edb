/*
 * Wraps a firmware upgrade response: a responseTag and responseMsg pair plus a nested ResponseObj
 * describing one device's upgrade. ResponseObj carries several things: device id and code,
 * firmware type, upgrade tag, and upgrade rate as text. It also holds the version as both a string
 * and a number, and an error message. toString serializes the outer object, ResponseObj included,
 * through MyJson.gson. ResponseObj has no toString of its own, so printing it alone gives the
 * default class-name-and-hash form.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

/**
 * 具体设备固件协议升级实体类
 */
public class FirmWareBean {
    /**
     * s
     */
    private String responseTag;
    /**
     * 成功
     */
    private String responseMsg;

    /**
     * Null until it is set or when the parsed JSON lacks it; getResponseObj returns it without a
     * guard.
     */
    private ResponseObj responseObj;

    public String getResponseTag() {
        return responseTag;
    }

    public void setResponseTag(String responseTag) {
        this.responseTag = responseTag;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public ResponseObj getResponseObj() {
        return responseObj;
    }

    public void setResponseObj(ResponseObj responseObj) {
        this.responseObj = responseObj;
    }

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }

    /**
     * Static nested class, so it needs no enclosing FirmWareBean instance and can be built on its
     * own.
     */
    public static class ResponseObj {
        private String id;
        private String deviceId;
        private String deviceCode;
        private String firmwareType;
        private String upgradeTag;
        /**
         * Kept as a String, so any numeric use needs parsing first.
         */
        private String upgradeRate;
        private String versionInfoStr;
        private String errorMsg;
        /**
         * Boxed Integer next to the text form versionInfoStr. It is null when absent, so unboxing
         * it for a comparison can throw NullPointerException.
         */
        private Integer versionInfoNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public String getFirmwareType() {
            return firmwareType;
        }

        public void setFirmwareType(String firmwareType) {
            this.firmwareType = firmwareType;
        }

        public String getUpgradeTag() {
            return upgradeTag;
        }

        public void setUpgradeTag(String upgradeTag) {
            this.upgradeTag = upgradeTag;
        }

        public String getUpgradeRate() {
            return upgradeRate;
        }

        public void setUpgradeRate(String upgradeRate) {
            this.upgradeRate = upgradeRate;
        }

        public String getVersionInfoStr() {
            return versionInfoStr;
        }

        public void setVersionInfoStr(String versionInfoStr) {
            this.versionInfoStr = versionInfoStr;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public Integer getVersionInfoNum() {
            return versionInfoNum;
        }

        public void setVersionInfoNum(Integer versionInfoNum) {
            this.versionInfoNum = versionInfoNum;
        }
    }
}
