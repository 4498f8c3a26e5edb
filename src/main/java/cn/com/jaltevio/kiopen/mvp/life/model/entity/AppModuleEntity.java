/*
 * Holds one app module entry as a numeric module type plus an action string, and can be passed
 * between Android components as a Parcelable. The LIFE_MODULE_* constants are the values the type
 * field is compared against. The Parcel constructor and writeToParcel must keep the same field
 * order.
 */
package cn.com.jaltevio.kiopen.mvp.life.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AppModuleEntity implements Parcelable {
    /**
     * 常规设备code
     * */
    public static final int LIFE_MODULE_COMMON_CODE = 3;
   /**
    * The module codes are not contiguous: 5 is not defined here and COMMON is 3, so any new code
    * must avoid the values already taken.
    */
   public static final int LIFE_MODULE_EFFECT_CODE = 1;
    public static final int LIFE_MODULE_MIC_CODE = 2;
    public static final int LIFE_MODULE_4in1_EFFECT_CODE = 4;

    public static final int LIFE_MODULE_MK1519_EFFECT_CODE = 6;
    public static final int LIFE_MODULE_MK1517_EFFECT_CODE = 7;


    private int type;
    private String moduleAction;


    public AppModuleEntity(int type, String moduleAction) {
        this.type = type;
        this.moduleAction = moduleAction;
    }

    /**
     * Reads type and then moduleAction, the same order writeToParcel writes them; reordering only
     * one side would misread both fields.
     */
    protected AppModuleEntity(Parcel in) {
        type = in.readInt();
        moduleAction = in.readString();
    }

    public static final Creator<AppModuleEntity> CREATOR = new Creator<AppModuleEntity>() {
        @Override
        public AppModuleEntity createFromParcel(Parcel in) {
            return new AppModuleEntity(in);
        }

        @Override
        public AppModuleEntity[] newArray(int size) {
            return new AppModuleEntity[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getModuleAction() {
        return moduleAction;
    }

    public void setModuleAction(String moduleAction) {
        this.moduleAction = moduleAction;
    }

    @Override
    public String toString() {
        return "AppModuleEntity{" +
                "type='" + type + '\'' +
                ", moduleAction='" + moduleAction + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(moduleAction);
    }
}
