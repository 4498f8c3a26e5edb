/*
 * A fish feeder's ids, room and names, packed as a Parcelable so it can pass between Android
 * components in an Intent or Bundle. writeToParcel writes the eight strings in constructor order.
 * The Parcel constructor reads them back in that same order and hands them to the public
 * constructor. Only the device id and name can be read afterwards.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A fish feeder handed to the fish-feed module's screens.
 */
public class FishFeedBean implements Parcelable {
    private String deviceId;
    private String deviceCode;
    private String houseId;
    private String roomId;
    private String roomName;
    private String deviceName;
    private String dominateCode;
    private String exitId;

    public FishFeedBean(String deviceId, String deviceCode, String houseId, String roomId, String roomName,
                        String deviceName, String dominateCode, String exitId) {
        this.deviceId = deviceId;
        this.deviceCode = deviceCode;
        this.houseId = houseId;
        this.roomId = roomId;
        this.roomName = roomName;
        this.deviceName = deviceName;
        this.dominateCode = dominateCode;
        this.exitId = exitId;
    }

    /**
     * Reads eight strings in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field means changing both places together, or values shift into the wrong
     * fields.
     */
    protected FishFeedBean(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                in.readString(), in.readString(), in.readString());
    }

    /**
     * The factory Parcelable requires to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<FishFeedBean> CREATOR = new Creator<FishFeedBean>() {
        @Override
        public FishFeedBean createFromParcel(Parcel in) {
            return new FishFeedBean(in);
        }

        @Override
        public FishFeedBean[] newArray(int size) {
            return new FishFeedBean[size];
        }
    };

    /**
     * Write order must match the read order in the Parcel constructor. Null strings are written as
     * null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(deviceCode);
        dest.writeString(houseId);
        dest.writeString(roomId);
        dest.writeString(roomName);
        dest.writeString(deviceName);
        dest.writeString(dominateCode);
        dest.writeString(exitId);
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
