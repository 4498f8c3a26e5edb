/*
 * Carries one device's details through a firmware upgrade as plain private fields, each written by
 * a setter and read back by a getter, with no logic linking one field to another. Nothing
 * validates or converts a value: String fields stay null and numeric fields stay 0 or false until
 * a setter runs, so callers must fill the bean before reading it. toString joins most fields into
 * one line for logs.
 */
package cn.com.jaltevio.managerh301.mvp.model.entity;

/**
 * @Description: 升级固件H201Bean
 */
public class FirmwareUpgradeH201Bean{

    private String deviceSecondId;
    private String deviceName;
    private String deviceCode;
    /**
     * Bootloader and firmware versions are ints, so they compare numerically: 10 ranks above 9,
     * where a string compare would put "10" first.
     */
    private int deviceBootloader;
    private int deviceFirmware;
    private String deviceIp;
    private int devicePort;
    /**
     * Starts false, and only setOpenAp changes it.
     */
    private boolean openAp;
    private String deviceSsId;
    private String deviceSsIdPs;
    private String centralId;
    private String centralCode;

    /**
     * This and the other int counters below default to 0, so a getter returning 0 can mean either
     * a stored 0 or a field that was never set.
     */
    private int upgradeTagNum;
    //当前的版本号
    private int currentVersionNum;
    private int silenceVersionNum;
    /**
     * Its setter is setOnline, so by JavaBeans naming the property is called online, not isOnline,
     * for any tool that maps properties by setter name.
     */
    private boolean isOnline;
    private int silenceUpgradeTag;
    /**
     * Holds whatever int the caller passes; this class defines no allowed range for it.
     */
    private int deviceTypeTag;


    public void setDeviceTypeTag(int deviceTypeTag) {
        this.deviceTypeTag = deviceTypeTag;
    }

    public int getDeviceTypeTag() {
        return deviceTypeTag;
    }

    /**
     * Stores the value as given, with no check against the version or silence fields.
     */
    public void setUpgradeTagNum(int upgradeTagNum) {
        this.upgradeTagNum = upgradeTagNum;
    }

    public void setSilenceVersionNum(int silenceVersionNum) {
        this.silenceVersionNum = silenceVersionNum;
    }

    public void setSilenceUpgradeTag(int silenceUpgradeTag) {
        this.silenceUpgradeTag = silenceUpgradeTag;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setCurrentVersionNum(int currentVersionNum) {
        this.currentVersionNum = currentVersionNum;
    }

    public void setCentralCode(String centralCode) {
        this.centralCode = centralCode;
    }

    public void setCentralId(String centralId) {
        this.centralId = centralId;
    }


    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceBootloader(int deviceBootloader) {
        this.deviceBootloader = deviceBootloader;
    }

    public void setDeviceFirmware(int deviceFirmware) {
        this.deviceFirmware = deviceFirmware;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public void setDevicePort(int devicePort) {
        this.devicePort = devicePort;
    }

    public void setDeviceSecondId(String deviceSecondId) {
        this.deviceSecondId = deviceSecondId;
    }

    public void setDeviceSsId(String deviceSsId) {
        this.deviceSsId = deviceSsId;
    }

    public void setDeviceSsIdPs(String deviceSsIdPs) {
        this.deviceSsIdPs = deviceSsIdPs;
    }

    public void setOpenAp(boolean openAp) {
        this.openAp = openAp;
    }

    public String getDeviceSecondId() {
        return deviceSecondId;
    }

    public int getUpgradeTagNum() {
        return upgradeTagNum;
    }

    public int getSilenceVersionNum() {
        return silenceVersionNum;
    }

    public int getSilenceUpgradeTag() {
        return silenceUpgradeTag;
    }



    public int getCurrentVersionNum() {
        return currentVersionNum;
    }

    public String getCentralCode() {
        return centralCode;
    }

    public String getCentralId() {
        return centralId;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceBootloader() {
        return deviceBootloader;
    }

    public int getDeviceFirmware() {
        return deviceFirmware;
    }

    public int getDevicePort() {
        return devicePort;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    public String getDeviceSsId() {
        return deviceSsId;
    }

    public String getDeviceSsIdPs() {
        return deviceSsIdPs;
    }

    /**
     * Builds the text by string concatenation, so a null String field prints as the word null
     * inside its quotes, e.g. deviceIp='null', and an unset port prints as devicePort=0.
     */
    @Override
    public String toString() {
        return "FirmwareUpgradeH201Bean{" +
                "deviceSecondId='" + deviceSecondId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", deviceBootloader=" + deviceBootloader +
                ", deviceFirmware=" + deviceFirmware +
                ", deviceIp='" + deviceIp + '\'' +
                ", devicePort=" + devicePort +
                ", openAp=" + openAp +
                ", deviceSsId='" + deviceSsId + '\'' +
                ", deviceSsIdPs='" + deviceSsIdPs + '\'' +
                ", centralId='" + centralId + '\'' +
                ", centralCode='" + centralCode + '\'' +
                ", upgradeTagNum=" + upgradeTagNum +
                ", currentVersionNum=" + currentVersionNum +
                ", silenceVersionNum=" + silenceVersionNum +
                ", isOnline=" + isOnline +
                ", silenceUpgradeTag=" + silenceUpgradeTag +
                '}';
    }
}
