/*
 * Holds one central controller's details as decoded from the responses of getH101Detail and
 * getCentralDeviceInfoByCentralCode, including its second-level devices in a nested list. Each
 * field is private with a plain getter and setter. toString renders the whole object, nested list
 * included, as JSON through the shared MyJson.gson instance.
 */
package cn.com.jaltevio.managerh301.mvp.model.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets Java serialization write this object. Doing so also writes
 * secondDeviceList and each of its elements, so those must be Serializable as well, or writing
 * throws NotSerializableException.
 */
public class CentralDeviceInfoEntity implements Serializable {

    private String centralCode;
    private String centralId;
    private String centralVersion;
    private String modelVersion;
    private String houseName;
    private String centralIp;
    private String centralName;
    /**
     * Numeric fields use wrapper types, so each stays null when the JSON omits it. A caller that
     * unboxes one, such as comparing getCentralPort() to an int, then throws NullPointerException.
     */
    private Integer centralPort;
    private String upgradeTag;
    private Integer upgradeTagNum;
    private Integer currentVersionNum;
    private Integer silenceUpgradeTag;
    private Integer silenceVersionNum;
    private Integer deviceTypeTag;
    private Integer centralVersionNumber;
    private String upgradeInfo;
    /**
     * Gson reads and writes fields directly, so this value is tied to the field name isOnline even
     * though its accessors are getOnline and setOnline. Renaming the field changes which JSON key
     * fills it.
     */
    private Boolean isOnline;
    private List<SecondDeviceInfoEntity> secondDeviceList;


    public Integer getCentralVersionNumber() {
        return centralVersionNumber;
    }

    public void setCentralVersionNumber(Integer centralVersionNumber) {
        this.centralVersionNumber = centralVersionNumber;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    public Integer getCentralPort() {
        return centralPort;
    }

    public void setCentralPort(Integer centralPort) {
        this.centralPort = centralPort;
    }

    public String getUpgradeTag() {
        return upgradeTag;
    }

    public void setUpgradeTag(String upgradeTag) {
        this.upgradeTag = upgradeTag;
    }

    public Integer getCurrentVersionNum() {
        return currentVersionNum;
    }

    public void setCurrentVersionNum(Integer currentVersionNum) {
        this.currentVersionNum = currentVersionNum;
    }

    public Integer getSilenceVersionNum() {
        return silenceVersionNum;
    }

    public void setSilenceVersionNum(Integer silenceVersionNum) {
        this.silenceVersionNum = silenceVersionNum;
    }

    public Integer getDeviceTypeTag() {
        return deviceTypeTag;
    }

    public void setDeviceTypeTag(Integer deviceTypeTag) {
        this.deviceTypeTag = deviceTypeTag;
    }

    public Boolean getOnline() {
        return isOnline;
    }

    public void setOnline(Boolean online) {
        isOnline = online;
    }

    public Integer getUpgradeTagNum() {
        return upgradeTagNum;
    }

    public void setUpgradeTagNum(Integer upgradeTagNum) {
        this.upgradeTagNum = upgradeTagNum;
    }

    public Integer getSilenceUpgradeTag() {
        return silenceUpgradeTag;
    }

    public void setSilenceUpgradeTag(Integer silenceUpgradeTag) {
        this.silenceUpgradeTag = silenceUpgradeTag;
    }

    public String getUpgradeInfo() {
        return upgradeInfo;
    }

    public void setUpgradeInfo(String upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    public void setCentralName(String centralName) {
        this.centralName = centralName;
    }

    public String getCentralName() {
        return centralName;
    }

    public String getCentralId() {
        return centralId;
    }

    public void setCentralId(String centralId) {
        this.centralId = centralId;
    }

    public String getCentralCode() {
        return centralCode;
    }

    public void setCentralCode(String centralCode) {
        this.centralCode = centralCode;
    }

    public String getHouseName() {
        return houseName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }

    public String getCentralVersion() {
        return centralVersion;
    }

    public void setCentralVersion(String centralVersion) {
        this.centralVersion = centralVersion;
    }

    public String getCentralIp() {
        return centralIp;
    }

    public void setCentralIp(String centralIp) {
        this.centralIp = centralIp;
    }

    public List<SecondDeviceInfoEntity> getSecondDeviceList() {
        return secondDeviceList;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getSecondDeviceList and in toString.
     */
    public void setSecondDeviceList(List<SecondDeviceInfoEntity> secondDeviceList) {
        this.secondDeviceList = secondDeviceList;
    }


    /**
     * Returns a JSON representation of the object.
     *
     * @return a JSON representation of the object.
     */
    @Override
    public String toString() {
        // Gson walks every field, including each SecondDeviceInfoEntity in secondDeviceList, so
        // the text grows with the list and reflects its contents at the moment of the call.
        return MyJson.gson.toJson(this);
    }
}
