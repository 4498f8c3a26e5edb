/*
 * Holds one device's upgrade details, with String fields for IDs and codes and int fields for
 * version and upgrade counters. Every field is private and reached only through its setter and
 * getter. No method reads one field to compute another, so keeping the IDs and codes consistent is
 * the caller's job. toString joins most fields into one line for logs.
 */
package cn.com.jaltevio.managerh301.mvp.model.entity;

/**
 * @Description: 升级固件H301Bean
 */
public class FirmwareUpgradeH301Bean{

    private String deviceThreeId;
    private String deviceCode;
    private String deviceName;
    /**
     * A type is held both as this String and as the int deviceTypeTag below. No method here
     * derives one from the other, so setting one leaves the other unchanged.
     */
    private String deviceTypeCode;
    private String deviceDescriptionId;
    private String deviceSecondId;
    private String controlTypeCode;

    /**
     * Version and upgrade counters are ints that start at 0, so a 0 from a getter can't be told
     * apart from a field that was never set.
     */
    private int currentVersionNum;
    private String centralCode;
    private int silenceVersionNum;
    private int upgradeTagNum;
    private int silenceUpgradeTag;
    /**
     * 设备的类型
     * 设备类型：0 面板 1 中央单控 2 中央多控 3智屏 4 窗帘
     */
    private int deviceTypeTag;

    public void setCentralCode(String centralCode) {
        this.centralCode = centralCode;
    }

    public String getCentralCode() {
        return centralCode;
    }

    /**
     * Stores the value without checking it against the 0 to 4 list on the field, so a tag of 7 is
     * kept and returned unchanged.
     */
    public void setDeviceTypeTag(int deviceTypeTag) {
        this.deviceTypeTag = deviceTypeTag;
    }

    public int getDeviceTypeTag() {
        return deviceTypeTag;
    }

    public void setDeviceSecondId(String deviceSecondId) {
        this.deviceSecondId = deviceSecondId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setCurrentVersionNum(int currentVersionNum) {
        this.currentVersionNum = currentVersionNum;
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

    public void setControlTypeCode(String controlTypeCode) {
        this.controlTypeCode = controlTypeCode;
    }

    public void setDeviceDescriptionId(String deviceDescriptionId) {
        this.deviceDescriptionId = deviceDescriptionId;
    }

    public void setDeviceThreeId(String deviceThreeId) {
        this.deviceThreeId = deviceThreeId;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public String getDeviceSecondId() {
        return deviceSecondId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceCode() {
        return deviceCode;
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

    public String getControlTypeCode() {
        return controlTypeCode;
    }

    public String getDeviceDescriptionId() {
        return deviceDescriptionId;
    }

    public String getDeviceThreeId() {
        return deviceThreeId;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    /**
     * Concatenates the fields into one line. A null String prints as the word null inside its
     * quotes, e.g. deviceName='null'.
     */
    @Override
    public String toString() {
        return "FirmwareUpgradeH301Bean{" +
                "deviceThreeId='" + deviceThreeId + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceTypeCode='" + deviceTypeCode + '\'' +
                ", deviceDescriptionId='" + deviceDescriptionId + '\'' +
                ", deviceSecondId='" + deviceSecondId + '\'' +
                ", controlTypeCode='" + controlTypeCode + '\'' +
                ", currentVersionNum=" + currentVersionNum +
                ", silenceVersionNum=" + silenceVersionNum +
                ", upgradeTagNum=" + upgradeTagNum +
                ", silenceUpgradeTag=" + silenceUpgradeTag +
                '}';
    }
}
