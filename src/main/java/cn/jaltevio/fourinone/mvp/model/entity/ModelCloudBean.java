/*
 * Holds one cloud model record (id, name, author, counts, score, URL, creation time, owner id,
 * visibility) and carries it between Android components through Parcelable. writeToParcel writes
 * the ten fields in a fixed order, and the private Parcel constructor reads them back in the same
 * order with matching types. Visibility is stored as the text "1" or "0" but exposed as a boolean.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 云端模型实体类
 */

public class ModelCloudBean implements Parcelable {

    private long modelId;
    private String modelName;
    private String modelAuthor;
    private int downloadNum;
    private float modelScore;
    private int modelCommentsNum;
    private String modelUrl;
    private String createTime;
    private String userId;
    /**
     * Kept as text: the setter stores only "1" or "0", while a value set through the Parcel
     * constructor can be any string or null.
     */
    private String isPublic;

    // 默认构造函数
    public ModelCloudBean() {
    }


    // 从 Parcel 读取数据
    private ModelCloudBean(Parcel in) {
        // Parcel data is read by position, so this order and these types must match writeToParcel
        // exactly; adding a field to one side only shifts every later value.
        modelId = in.readLong();
        modelName = in.readString();
        modelAuthor = in.readString();
        downloadNum = in.readInt();
        modelScore = in.readFloat();
        modelCommentsNum = in.readInt();
        modelUrl = in.readString();
        createTime = in.readString();
        userId = in.readString();
        isPublic = in.readString();
    }

    // 实现 Parcelable 接口
    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }


    // 将数据写入 Parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(modelId);
        dest.writeString(modelName);
        dest.writeString(modelAuthor);
        dest.writeInt(downloadNum);
        dest.writeFloat(modelScore);
        dest.writeInt(modelCommentsNum);
        dest.writeString(modelUrl);
        dest.writeString(createTime);
        dest.writeString(userId);
        dest.writeString(isPublic);
    }

    // 创建对象的 Creator
    public static final Creator<ModelCloudBean> CREATOR = new Creator<ModelCloudBean>() {
        @Override
        public ModelCloudBean createFromParcel(Parcel in) {
            return new ModelCloudBean(in);
        }

        @Override
        public ModelCloudBean[] newArray(int size) {
            return new ModelCloudBean[size];
        }
    };

    // Getter 和 Setter 方法
    public long getModelId() {
        return modelId;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelAuthor() {
        return modelAuthor;
    }

    public void setModelAuthor(String modelAuthor) {
        this.modelAuthor = modelAuthor;
    }

    public int getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }

    public float getModelScore() {
        return modelScore;
    }

    public void setModelScore(float modelScore) {
        this.modelScore = modelScore;
    }

    public int getModelCommentsNum() {
        return modelCommentsNum;
    }

    public void setModelCommentsNum(int modelCommentsNum) {
        this.modelCommentsNum = modelCommentsNum;
    }

    public String getModelUrl() {
        return modelUrl;
    }

    public void setModelUrl(String modelUrl) {
        this.modelUrl = modelUrl;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * True only for exactly "1"; null, "0" or any other text reads as false.
     */
    public boolean getIsPublic() {
        if ("1".equals(isPublic)) {
            return true;
        }
        return false;
    }

    /**
     * Converts the flag to "1" or "0", the form that getIsPublic checks and that is written to the
     * parcel.
     */
    public void setIsPublic(boolean isPublic) {
        if (isPublic) {
            this.isPublic = "1";
        } else {
            this.isPublic = "0";
        }
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    // toString 方法
    @Override
    public String toString() {
        // Prints isPublic as the raw stored string rather than the boolean the getter returns.
        return "ModelCloudBean{" +
                "modelId=" + modelId +
                ", modelName='" + modelName + '\'' +
                ", modelAuthor='" + modelAuthor + '\'' +
                ", userId='" + userId + '\'' +
                ", isPublic='" + isPublic + '\'' +
                ", downloadNum=" + downloadNum +
                ", modelScore=" + modelScore +
                ", modelCommentsNum=" + modelCommentsNum +
                ", modelUrl='" + modelUrl + '\'' +
                ", createTime='" + createTime + '\'' +
                '}';
    }

}
