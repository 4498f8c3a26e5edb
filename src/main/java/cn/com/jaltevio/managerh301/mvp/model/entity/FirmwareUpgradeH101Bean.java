/*
 * Holds one record of firmware data for a central unit as a mutable bean. It stores the unit's id,
 * name and code, its IP and port, and its version as both text and ints. It also stores create and
 * update times, upgrade and silent-upgrade tags, an online flag and a type tag. Every method
 * either sets or returns one field, apart from toString, which prints all of them; nothing is
 * validated, compared or derived.
 */
package cn.com.jaltevio.managerh301.mvp.model.entity;

public class FirmwareUpgradeH101Bean {

    /**
     * All string fields start as null and every int or long as 0, so an unset value cannot be told
     * apart from a real 0.
     */
    private String centralId;
    private String centralName;
    private String centralCode;
    /**
     * centralVersion and centralVersionNumber hold the version twice, as text and as an int; their
     * setters are independent, so nothing keeps them in step.
     */
    private String centralVersion;
    private int centralVersionNumber;
    private String modelVersion;
    private String centralIp;
    private int centralPort;
    /**
     * Both times are longs stored unchanged.
     */
    private long createTime;
    private long updateTime;
    /**
     * upgradeTag is a String while upgradeTagNum and silenceUpgradeTag are ints; each is set on
     * its own.
     */
    private String upgradeTag;
    /**
     * currentVersionNum and silenceVersionNum are plain ints; this class does not compare them
     * with each other or with centralVersionNumber.
     */
    private int currentVersionNum;
    private int silenceVersionNum;
    private boolean isOnline;
    private int upgradeTagNum;
    private int silenceUpgradeTag;
    //网关类型标识
    private int deviceTypeTag;

    /**
     * Stores any int as the type tag; no value is checked.
     */
    public void setDeviceTypeTag(int deviceTypeTag) {
        this.deviceTypeTag = deviceTypeTag;
    }

    public int getDeviceTypeTag() {
        return deviceTypeTag;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpgradeTag(String upgradeTag) {
        this.upgradeTag = upgradeTag;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setModelVersion(String modelVersion) {
        this.modelVersion = modelVersion;
    }

    public void setCentralVersionNumber(int centralVersionNumber) {
        this.centralVersionNumber = centralVersionNumber;
    }

    public void setCentralVersion(String centralVersion) {
        this.centralVersion = centralVersion;
    }

    public void setCentralPort(int centralPort) {
        this.centralPort = centralPort;
    }

    public void setCentralIp(String centralIp) {
        this.centralIp = centralIp;
    }

    public void setCentralId(String centralId) {
        this.centralId = centralId;
    }

    public void setCentralCode(String centralCode) {
        this.centralCode = centralCode;
    }

    public void setCentralName(String centralName) {
        this.centralName = centralName;
    }

    public void setCurrentVersionNum(int currentVersionNum) {
        this.currentVersionNum = currentVersionNum;
    }

    /**
     * The setter name drops the is prefix; it writes isOnline.
     */
    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setSilenceUpgradeTag(int silenceUpgradeTag) {
        this.silenceUpgradeTag = silenceUpgradeTag;
    }

    public void setSilenceVersionNum(int silenceVersionNum) {
        this.silenceVersionNum = silenceVersionNum;
    }

    public void setUpgradeTagNum(int upgradeTagNum) {
        this.upgradeTagNum = upgradeTagNum;
    }

    public String getUpgradeTag() {
        return upgradeTag;
    }

    public String getModelVersion() {
        return modelVersion;
    }

    public String getCentralVersion() {
        return centralVersion;
    }

    public String getCentralIp() {
        return centralIp;
    }

    public String getCentralId() {
        return centralId;
    }

    public String getCentralCode() {
        return centralCode;
    }

    public int getCentralVersionNumber() {
        return centralVersionNumber;
    }

    public int getCentralPort() {
        return centralPort;
    }

    public String getCentralName() {
        return centralName;
    }

    public int getCurrentVersionNum() {
        return currentVersionNum;
    }

    public int getSilenceUpgradeTag() {
        return silenceUpgradeTag;
    }

    public int getSilenceVersionNum() {
        return silenceVersionNum;
    }

    public int getUpgradeTagNum() {
        return upgradeTagNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Prints all seventeen fields in declaration order, strings in single quotes and unset strings
     * as 'null'.
     */
    @Override
    public String toString() {
        return "FirmwareUpgradeH101Bean{" +
                "centralId='" + centralId + '\'' +
                ", centralName='" + centralName + '\'' +
                ", centralCode='" + centralCode + '\'' +
                ", centralVersion='" + centralVersion + '\'' +
                ", centralVersionNumber=" + centralVersionNumber +
                ", modelVersion='" + modelVersion + '\'' +
                ", centralIp='" + centralIp + '\'' +
                ", centralPort=" + centralPort +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", upgradeTag='" + upgradeTag + '\'' +
                ", currentVersionNum=" + currentVersionNum +
                ", silenceVersionNum=" + silenceVersionNum +
                ", isOnline=" + isOnline +
                ", upgradeTagNum=" + upgradeTagNum +
                ", silenceUpgradeTag=" + silenceUpgradeTag +
                ", deviceTypeTag=" + deviceTypeTag +
                '}';
    }
}
