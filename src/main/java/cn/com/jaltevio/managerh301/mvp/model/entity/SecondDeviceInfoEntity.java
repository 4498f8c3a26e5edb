/*
 * Holds one device's network and version settings in two parallel sets of fields. One set holds
 * the values to apply, such as deviceFirmware, deviceIp and openAp; the other holds the values
 * read back, such as readDeviceFirmware, readDeviceIp and readOpenAp. Callers fill each set
 * through its setters, and no method copies one set to the other or compares them, so any check
 * that the device took the settings happens outside this class. A selection flag and toString for
 * logs complete it.
 */
package cn.com.jaltevio.managerh301.mvp.model.entity;

import java.io.Serializable;

/**
 * @Description: 二期具体设备的信息
 */
public class SecondDeviceInfoEntity implements Serializable {


    /**
     * Plain identifier with no default, so it is null until setDeviceSecondId runs.
     */
    private String deviceSecondId;


    /**
     * 默认的wifi名称
     */
    public static final String DEVICE_DEFAULT_SS_ID = "COK-H201";
    /**
     * 默认的密码
     */
    public static final String DEVICE_DEFAULT_SS_ID_PS = "12345678";


    /**
     * The two public constants above are compile-time String constants. Classes that use them get
     * the value inlined when compiled and must be recompiled if it changes.
     */
    private String deviceCode;
    /**
     * 设备的名字
     */
    private String deviceName;
    /**
     * 设备的bootloader
     */
    private int deviceBootloader = 0;
    /**
     * 设备的固件版本
     */
    private int deviceFirmware = 0;

    /**
     * 设备的local ip
     */
    private String deviceIp;
    /**
     * 设备的端口号
     */
    private int devicePort = 0;
    /**
     * 设备是否开启AP
     */
    private boolean openAp = false;
    /**
     * 设备的wifi名称
     */
    private String deviceSsId;
    /**
     * 设备的wifi密码
     */
    private String deviceSsIdPs;
    /**
     * 中央控制的编号
     */
    private String centralCode;
    /**
     * 中央控制的ID
     */
    private String centralId;

    /**
     * 是否被选中，作为前台的内容进行展示。
     */
    private boolean isSelected = false;

    /**
     * 读取到的版本信息
     */
    private int readDeviceBootloader = 0;
    /**
     * The configured and read numeric fields all start at 0 or false. A read field still at 0 can
     * therefore mean either a device reporting 0 or no read stored yet.
     */
    private int readDeviceFirmware = 0;
    /**
     * 读取到的状态信息
     */
    private boolean readOpenAp = false;

    /**
     * 读取到的ip
     */
    private String readDeviceIp;
    /**
     * 读取到的端口号
     */
    private int readDevicePort = 0;
    /**
     * 读取到的wifi名称
     */
    private String readDeviceSsId;
    /**
     * 读取到的wifi 密码
     */
    private String readDeviceSsIdPs;


    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceBootloader() {
        return deviceBootloader;
    }

    public int getDeviceFirmware() {
        return deviceFirmware;
    }

    public String getDeviceSsIdPs() {
        return deviceSsIdPs;
    }

    public void setDeviceSsIdPs(String deviceSsIdPs) {
        this.deviceSsIdPs = deviceSsIdPs;
    }

    public String getDeviceIp() {
        return deviceIp;
    }

    /**
     * Stores the address as any String, without checking its format.
     */
    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    public int getDevicePort() {
        return devicePort;
    }

    public void setDevicePort(int devicePort) {
        this.devicePort = devicePort;
    }

    public boolean isOpenAp() {
        return openAp;
    }

    public void setOpenAp(boolean openAp) {
        this.openAp = openAp;
    }

    public String getDeviceSsId() {
        return deviceSsId;
    }

    public void setDeviceSsId(String deviceSsId) {
        this.deviceSsId = deviceSsId;
    }

    /**
     * isSelected only records a UI choice. Nothing here clears it, so it keeps its value until
     * setSelected is called again.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getCentralCode() {
        return centralCode;
    }

    public void setCentralCode(String centralCode) {
        this.centralCode = centralCode;
    }

    public String getDeviceSecondId() {
        return deviceSecondId;
    }

    public void setDeviceSecondId(String deviceSecondId) {
        this.deviceSecondId = deviceSecondId;
    }

    /**
     * Setters store the int as given, with no range check, so a negative firmware number is
     * accepted.
     */
    public void setDeviceBootloader(int deviceBootloader) {
        this.deviceBootloader = deviceBootloader;
    }

    public void setDeviceFirmware(int deviceFirmware) {
        this.deviceFirmware = deviceFirmware;
    }

    public String getCentralId() {
        return centralId;
    }

    public void setCentralId(String centralId) {
        this.centralId = centralId;
    }

    public int getReadDeviceBootloader() {
        return readDeviceBootloader;
    }

    public void setReadDeviceBootloader(int readDeviceBootloader) {
        this.readDeviceBootloader = readDeviceBootloader;
    }

    public int getReadDeviceFirmware() {
        return readDeviceFirmware;
    }

    public void setReadDeviceFirmware(int readDeviceFirmware) {
        this.readDeviceFirmware = readDeviceFirmware;
    }

    public boolean isReadOpenAp() {
        return readOpenAp;
    }

    public void setReadOpenAp(boolean readOpenAp) {
        this.readOpenAp = readOpenAp;
    }

    public String getReadDeviceIp() {
        return readDeviceIp;
    }

    public void setReadDeviceIp(String readDeviceIp) {
        this.readDeviceIp = readDeviceIp;
    }

    public int getReadDevicePort() {
        return readDevicePort;
    }

    /**
     * The port is an int with no range check, so values outside 0 to 65535 are stored as given.
     */
    public void setReadDevicePort(int readDevicePort) {
        this.readDevicePort = readDevicePort;
    }

    public String getReadDeviceSsId() {
        return readDeviceSsId;
    }

    public void setReadDeviceSsId(String readDeviceSsId) {
        this.readDeviceSsId = readDeviceSsId;
    }

    public String getReadDeviceSsIdPs() {
        return readDeviceSsIdPs;
    }

    public void setReadDeviceSsIdPs(String readDeviceSsIdPs) {
        this.readDeviceSsIdPs = readDeviceSsIdPs;
    }

    /**
     * Prints the configured and read fields side by side, so a log shows where they differ. Null
     * Strings appear as 'null'.
     */
    @Override
    public String toString() {
        return "SecondDeviceInfoEntity{" +
                "deviceSecondId='" + deviceSecondId + '\'' +
                ", deviceCode='" + deviceCode + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceBootloader=" + deviceBootloader +
                ", deviceFirmware=" + deviceFirmware +
                ", deviceIp='" + deviceIp + '\'' +
                ", devicePort=" + devicePort +
                ", openAp=" + openAp +
                ", deviceSsId='" + deviceSsId + '\'' +
                ", deviceSsIdPs='" + deviceSsIdPs + '\'' +
                ", centralCode='" + centralCode + '\'' +
                ", centralId='" + centralId + '\'' +
                ", isSelected=" + isSelected +
                ", readDeviceBootloader=" + readDeviceBootloader +
                ", readDeviceFirmware=" + readDeviceFirmware +
                ", readOpenAp=" + readOpenAp +
                ", readDeviceIp='" + readDeviceIp + '\'' +
                ", readDevicePort=" + readDevicePort +
                ", readDeviceSsId='" + readDeviceSsId + '\'' +
                ", readDeviceSsIdPs='" + readDeviceSsIdPs + '\'' +
                '}';
    }
}
