/*
 * Describes a device type by id, name, image, Bluetooth names and code, parcels itself for Android
 * components and is the parent of DeviceInfoEntity. toString renders the object as JSON through
 * the shared Gson instance in MyJson.
 */
package cn.com.jaltevio.kiopen.mvp.life.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.jaltevio.kiopen.mvp.main.model.constant.MyJson;

/**
 * 设备类型entity
 */

public class DeviceTypeEntity implements Parcelable {


    private String typeId;
    private String typeName;
    private String typeImg;
    private String bleName;
    private String btName;
    private String typeCode;

    /**
     * Reads fields in the order writeToParcel writes them, with typeId last even though it is
     * declared first. The two methods must change together, or every field after the change
     * shifts.
     */
    protected DeviceTypeEntity(Parcel in) {
        typeName = in.readString();
        typeImg = in.readString();
        bleName = in.readString();
        btName = in.readString();
        typeCode = in.readString();
        typeId = in.readString();
    }

    public String getTypeId() {
        return typeId;
    }

    /**
     * DeviceInfoEntity's constructors reach this no-argument constructor through their implicit
     * super() calls.
     */
    public DeviceTypeEntity() {
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeImg() {
        return typeImg;
    }

    public void setTypeImg(String typeImg) {
        this.typeImg = typeImg;
    }

    public String getBleName() {
        return bleName;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public static final Creator<DeviceTypeEntity> CREATOR = new Creator<DeviceTypeEntity>() {
        @Override
        public DeviceTypeEntity createFromParcel(Parcel in) {
            return new DeviceTypeEntity(in);
        }

        @Override
        public DeviceTypeEntity[] newArray(int size) {
            return new DeviceTypeEntity[size];
        }
    };

    @Override
    public String toString() {
        // Gson serializes the runtime class, so on a DeviceInfoEntity this includes its device
        // fields as well as the type fields. Null fields are left out unless the shared Gson
        // instance enables null serialization.
        return MyJson.gson.toJson(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(typeName);
        dest.writeString(typeImg);
        dest.writeString(bleName);
        dest.writeString(btName);
        dest.writeString(typeCode);
        dest.writeString(typeId);
    }
}
