/*
 * Device record that extends DeviceTypeEntity with per-device identity, naming, connection and
 * binding fields, and travels between Android components as a Parcelable. The parcel constructor
 * and writeToParcel must list the same nine fields in the same order. Only fields declared in this
 * class are written to the parcel. The inherited type fields start null after unparceling, because
 * the implicit super() runs the empty parent constructor.
 */
package cn.com.jaltevio.kiopen.mvp.life.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 设备信息entity
 */

public class DeviceInfoEntity extends DeviceTypeEntity implements Parcelable {

    private String deviceMac;
    /**
     * Starts at -1 until a real id is set or read from a parcel, so -1 marks a record that has no
     * id yet.
     */
    private long deviceId = -1;
    private String deviceName;
    private String wifiState;
    private String bindUserId;
    private String deviceCode;
    private String isOnline;
    private String mac;
    private String deviceToken;

    public DeviceInfoEntity() {
    }

    protected DeviceInfoEntity(Parcel in) {
        deviceMac = in.readString();
        deviceId = in.readLong();
        deviceName = in.readString();
        wifiState = in.readString();
        bindUserId = in.readString();
        deviceCode = in.readString();
        isOnline = in.readString();
        deviceToken = in.readString();
        mac = in.readString();
    }

    /**
     * getMac and setMac read and write deviceMac, the same field as getDeviceMac and setDeviceMac.
     * The separate mac field is reached only through the parcel.
     */
    public String getMac() {
        return deviceMac;
    }

    public void setMac(String mac) {
        this.deviceMac = mac;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getWifiState() {
        return wifiState;
    }

    /**
     * Parses the string state and returns 0 when it is null or not a whole number. For example,
     * "2" gives 2, while null, "" or "on" each throw NumberFormatException inside and yield 0.
     */
    public int getWifiStateInt() {
        try {
            return Integer.parseInt(wifiState);
        } catch (ClassCastException | NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Stores the int as its decimal string, so setWifiState(3) keeps "3" and getWifiStateInt then
     * returns 3.
     */
    public void setWifiState(int wifiState) {
        this.wifiState = String.valueOf(wifiState);
    }

    public void setWifiState(String wifiState) {
        this.wifiState = wifiState;
    }

    public String getBindUserId() {
        return bindUserId;
    }

    public void setBindUserId(String bindUserId) {
        this.bindUserId = bindUserId;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public static final Creator<DeviceInfoEntity> CREATOR = new Creator<DeviceInfoEntity>() {
        @Override
        public DeviceInfoEntity createFromParcel(Parcel in) {
            return new DeviceInfoEntity(in);
        }

        @Override
        public DeviceInfoEntity[] newArray(int size) {
            return new DeviceInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceMac);
        dest.writeLong(deviceId);
        dest.writeString(deviceName);
        dest.writeString(wifiState);
        dest.writeString(bindUserId);
        dest.writeString(deviceCode);
        dest.writeString(isOnline);
        dest.writeString(deviceToken);
        dest.writeString(mac);
    }
}
