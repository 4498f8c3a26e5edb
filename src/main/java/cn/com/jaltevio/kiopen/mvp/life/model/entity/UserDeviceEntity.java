/*
 * Holds one bound device for a user, adding sharing and ownership ids, firmware version and update
 * status, a Bluetooth state flag, a Wi-Fi flag and a live BluetoothDevice to the fields inherited
 * from DeviceInfoEntity. The update time is stored as a formatted string; getUpdateTime parses it
 * back to epoch milliseconds, and isNotUpdateExceed uses that value for a six-second window.
 * Parcel reading and writing must list the same fields in the same order. Several fields, such as
 * shareId, code, the version fields, userId and houseId, are not carried through a parcel at all.
 * toString renders the whole object as JSON through a shared Gson instance.
 */
package cn.com.jaltevio.kiopen.mvp.life.model.entity;

import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import cn.com.jaltevio.kiopen.mvp.main.model.constant.MyJson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UserDeviceEntity extends DeviceInfoEntity implements Parcelable {

    private String userDeviceId;
    private String shareId;
    private String code;
    /**
     * Defaults to "1". isBleState treats only the exact string "1" as on, so "0", null or any
     * other value reads as off.
     */
    private String bleState = "1";
    private boolean isWifiDevice = false;
    private String bindImg;
    private String bindName;
    private String updateTime;
    /**
     * 设备更新状态
     */
    private String updStatus;
    private String currentVersion;
    private String latestVersion;
    private String moduleAction;

    private String sequencerId;

    private BluetoothDevice bluetoothDevice;
    private boolean isAddDevice = false;
    private boolean isDeviceMaster = false;

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getUpdStatus() {
        return updStatus;
    }

    public void setUpdStatus(String updStatus) {
        this.updStatus = updStatus;
    }

    public String getShareId() {
        return shareId;
    }

    private String deviceDominateId;
    private String dominateCode;
    /**
     * Shared by getUpdateTime and setUpdateTimeStr, so a value written by one parses back in the
     * other with millisecond precision.
     */
    public static final String TIME_FORMAT_STR = "yyyy-MM-dd HH:mm:ss.SSS";

    public String getDeviceDominateId() {
        return deviceDominateId;
    }

    public void setDeviceDominateId(String deviceDominateId) {
        this.deviceDominateId = deviceDominateId;
    }

    public String getDominateCode() {
        return dominateCode;
    }

    public void setDominateCode(String dominateCode) {
        this.dominateCode = dominateCode;
    }

    public String getSequencerId() {
        return sequencerId;
    }

    public void setSequencerId(String sequencerId) {
        this.sequencerId = sequencerId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 物模型id
     */
    public String getId() {
        // Returns userDeviceId, the same value as getUserDeviceId.
        return userDeviceId;
    }

    public boolean isWifiDevice() {
        return isWifiDevice;
    }

    public void setWifiDevice(boolean wifiDevice) {
        isWifiDevice = wifiDevice;
    }

    public String getModuleAction() {
        return moduleAction;
    }

    public boolean isNotUpdateExceed() {
        // If updateTime is missing or unparseable, getUpdateTime returns 0, so the interval is the
        // whole current epoch time and the result is false. A timestamp in the future gives a
        // negative interval and also false. Example: updated 2500 ms ago gives 2500, which lies in
        // (0, 6000), so the result is true.
        long interval = System.currentTimeMillis() - getUpdateTime();
        return interval < 6000 && interval > 0;
    }

    public long getUpdateTime() {
        if (updateTime != null && !updateTime.isEmpty()) {
            // A new formatter is made on each call because SimpleDateFormat keeps mutable parse
            // state. It parses in the device's default time zone, and a ParseException falls
            // through to return 0.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(TIME_FORMAT_STR);
            try {
                Date date = simpleDateFormat.parse(updateTime);
                if (date != null)
                    return date.getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStr(long time) {
        // DateFormat.format(Object) accepts the boxed long as a Number of epoch milliseconds and
        // uses the same pattern that getUpdateTime parses.
        this.updateTime = new SimpleDateFormat(TIME_FORMAT_STR).format(time);
    }

    public void setModuleAction(String moduleAction) {
        this.moduleAction = moduleAction;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public boolean isBleState() {
        return ("1").equals(bleState);
    }

    public void setBleState(String bleState) {
        this.bleState = bleState;
    }

    public void setBleState(boolean isBleOn) {
        // Maps true to "1" and false to "0", the values isBleState checks.
        this.bleState = isBleOn ? "1" : "0";
    }

    public boolean isAddDevice() {
        return isAddDevice;
    }

    public void setAddDevice(boolean addDevice) {
        isAddDevice = addDevice;
    }

    public UserDeviceEntity() {
    }

    public String getUserDeviceId() {
        return userDeviceId;
    }

    public void setUserDeviceId(String userDeviceId) {
        this.userDeviceId = userDeviceId;
    }

    public String getBleState() {
        return bleState;
    }

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBindImg() {
        return bindImg;
    }

    public void setBindImg(String bindImg) {
        this.bindImg = bindImg;
    }

    public String getBindName() {
        return bindName;
    }

    public void setBindName(String bindName) {
        this.bindName = bindName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    private String houseId;

    public boolean isDeviceMaster() {
        return isDeviceMaster;
    }

    public void setDeviceMaster(boolean deviceMaster) {
        isDeviceMaster = deviceMaster;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; any change to one side must be
     * mirrored on the other, or every later field is misread.
     */
    protected UserDeviceEntity(Parcel in) {
        userDeviceId = in.readString();
        setDeviceMac(in.readString());
        updateTime = in.readString();
        bleState = in.readString();
        // On API 29 and later booleans use readBoolean, and on older versions an int where 1 means
        // true. writeToParcel makes the same SDK check, so a parcel written and read on the same
        // device stays aligned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isWifiDevice = in.readBoolean();
        } else {
            isWifiDevice = in.readInt() == 1;
        }
        setDeviceId(in.readLong());
        setDeviceName(in.readString());
        setWifiState(in.readString());
        setBindUserId(in.readString());
        setTypeName(in.readString());
        setTypeImg(in.readString());
        setBleName(in.readString());
        setBtName(in.readString());
        setTypeCode(in.readString());
        setTypeId(in.readString());
        setIsOnline(in.readString());
        setMac(in.readString());
        moduleAction = in.readString();
        // BluetoothDevice is itself Parcelable and is rebuilt with its own class loader; a null
        // written by writeParcelable reads back as null.
        bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isDeviceMaster = in.readBoolean();
        } else {
            isDeviceMaster = in.readInt() == 1;
        }
    }

    /**
     * Android requires this static CREATOR to rebuild instances, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<UserDeviceEntity> CREATOR = new Creator<UserDeviceEntity>() {
        @Override
        public UserDeviceEntity createFromParcel(Parcel in) {
            return new UserDeviceEntity(in);
        }

        @Override
        public UserDeviceEntity[] newArray(int size) {
            return new UserDeviceEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here matches one read in the Parcel constructor, in the same position.
        dest.writeString(userDeviceId);
        dest.writeString(getDeviceMac());
        dest.writeString(updateTime);
        dest.writeString(bleState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(isWifiDevice);
        } else {
            dest.writeInt(isWifiDevice ? 1 : 0);
        }
        dest.writeLong(getDeviceId());
        dest.writeString(getDeviceName());
        dest.writeString(getWifiState());
        dest.writeString(getBindUserId());
        dest.writeString(getTypeName());
        dest.writeString(getTypeImg());
        dest.writeString(getBleName());
        dest.writeString(getBtName());
        dest.writeString(getTypeCode());
        dest.writeString(getTypeId());
        dest.writeString(getIsOnline());
        dest.writeString(getMac());
        dest.writeString(moduleAction);
        dest.writeParcelable(bluetoothDevice, flags);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(isDeviceMaster);
        } else {
            dest.writeInt(isDeviceMaster ? 1 : 0);
        }
    }

    @Override
    public String toString() {
        // Gson serializes the fields of this class and of its superclasses, so the output includes
        // the BluetoothDevice field as well.
        return MyJson.gson.toJson(this);
    }
}
