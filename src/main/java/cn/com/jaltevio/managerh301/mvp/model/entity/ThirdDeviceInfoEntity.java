/*
 * Describes one device through its identity and type codes, versions, model number, address ranges
 * and a list of DeviceEntity entries, each behind a setter and getter. The class makes no checks
 * of its own, so min and max pairs are stored independently and a caller can set a minimum above
 * the maximum. The list is held by reference, and toString prints most fields, including the list
 * through each element's toString.
 */
package cn.com.jaltevio.managerh301.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ThirdDeviceInfoEntity implements Serializable {
    private String deviceCode;
    private String deviceName;
    //0 面板 1 中央单控 2 中央多控 3智屏 4 窗帘
    private String deviceTypeCode;
    /**
     * Stored as any String; nothing checks its format.
     */
    private String deviceMac;
    private String deviceTypeName;
    private String controlTypeCode;
    private String secondDeviceCode;
    /**
     * Version and model numbers are ints starting at 0, so an unset field and a reported 0 read
     * the same.
     */
    private int deviceBootloader;
    private int deviceFirmware;
    private int deviceModel;
    /**
     * Modbus bounds are int while the device address bounds below are long. A device address range
     * can therefore go past Integer.MAX_VALUE, but a Modbus bound cannot.
     */
    private int modBusAddressMin;
    private int modBusAddressMax;
    /**
     * Nothing ties min to max, so a range test such as min <= x <= max is left to the caller. With
     * min 10 and max 5, that test matches nothing.
     */
    private long deviceAddressMin;
    private long deviceAddressMax;
    //0 2管开 4管开
    private int kongPanelNum;
    //零火线版本或者水泵
    private int deviceNum;
    /**
     * Null until setDeviceEntities runs, since no default list is created.
     */
    private List<DeviceEntity> deviceEntities;
    private String deviceSecondId;
    private String deviceThreeId;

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

    public void setDeviceBootloader(int deviceBootloader) {
        this.deviceBootloader = deviceBootloader;
    }

    public int getDeviceFirmware() {
        return deviceFirmware;
    }

    public void setDeviceFirmware(int deviceFirmware) {
        this.deviceFirmware = deviceFirmware;
    }

    public int getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(int deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDeviceTypeCode() {
        return deviceTypeCode;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public int getModBusAddressMin() {
        return modBusAddressMin;
    }

    public void setModBusAddressMin(int modBusAddressMin) {
        this.modBusAddressMin = modBusAddressMin;
    }

    public int getModBusAddressMax() {
        return modBusAddressMax;
    }

    public void setModBusAddressMax(int modBusAddressMax) {
        this.modBusAddressMax = modBusAddressMax;
    }

    public long getDeviceAddressMin() {
        return deviceAddressMin;
    }

    public void setDeviceAddressMin(long deviceAddressMin) {
        this.deviceAddressMin = deviceAddressMin;
    }

    public long getDeviceAddressMax() {
        return deviceAddressMax;
    }

    public void setDeviceAddressMax(long deviceAddressMax) {
        this.deviceAddressMax = deviceAddressMax;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it also change this object's
     * contents.
     */
    public List<DeviceEntity> getDeviceEntities() {
        return deviceEntities;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later changes to that list show up here.
     */
    public void setDeviceEntities(List<DeviceEntity> deviceEntities) {
        this.deviceEntities = deviceEntities;
    }

    public String getControlTypeCode() {
        return controlTypeCode;
    }

    public void setControlTypeCode(String controlTypeCode) {
        this.controlTypeCode = controlTypeCode;
    }

    public String getSecondDeviceCode() {
        return secondDeviceCode;
    }

    public void setSecondDeviceCode(String secondDeviceCode) {
        this.secondDeviceCode = secondDeviceCode;
    }

    public int getKongPanelNum() {
        return kongPanelNum;
    }

    public void setKongPanelNum(int kongPanelNum) {
        this.kongPanelNum = kongPanelNum;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(int deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getDeviceSecondId() {
        return deviceSecondId;
    }

    public void setDeviceSecondId(String deviceSecondId) {
        this.deviceSecondId = deviceSecondId;
    }

    public String getDeviceThreeId() {
        return deviceThreeId;
    }

    public void setDeviceThreeId(String deviceThreeId) {
        this.deviceThreeId = deviceThreeId;
    }

    /**
     * Int fields such as deviceBootloader print inside quotes, e.g. deviceBootloader='3', while
     * address fields print without them. The list prints through its own toString, which for
     * standard List types calls each element's toString.
     */
    @Override
    public String toString() {
        return "ThirdDeviceInfoEntity{" +
                "deviceCode='" + deviceCode + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", deviceTypeCode='" + deviceTypeCode + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", deviceTypeName='" + deviceTypeName + '\'' +
                ", controlDeviceType='" + controlTypeCode + '\'' +
                ", secondDeviceCode='" + secondDeviceCode + '\'' +
                ", deviceBootloader='" + deviceBootloader + '\'' +
                ", deviceFirmware='" + deviceFirmware + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", modBusAddressMin=" + modBusAddressMin +
                ", modBusAddressMax=" + modBusAddressMax +
                ", deviceAddressMin=" + deviceAddressMin +
                ", deviceAddressMax=" + deviceAddressMax +
                ", kongPanelNum=" + kongPanelNum +
                ", kongKaiNum=" + deviceNum +
                ", deviceEntities=" + deviceEntities +
                '}';
    }
}
