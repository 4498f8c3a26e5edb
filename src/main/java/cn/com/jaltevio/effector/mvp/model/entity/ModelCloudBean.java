/*
 * Holds the metadata of one cloud-listed model and carries it between Android components as a
 * Parcelable. writeToParcel writes the ten fields in a fixed order, and the private constructor,
 * reached only through CREATOR, reads them back in that same order. The public flag is stored as
 * the string "1" or "0" but is read and set as a boolean.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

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
     * 是否公开 0 未公开 1 公开
     */
    private String isPublic;

    public ModelCloudBean() {
    }

    /**
     * Reads each field in exactly the order writeToParcel wrote it, because a Parcel has no field
     * names. Adding, removing or reordering a read without the matching write shifts every later
     * value, and a string could then be read from int bytes.
     */
    private ModelCloudBean(Parcel in) {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the Parcel constructor, one write per read in the same order, for
        // example long, string, string, int, float, int, then four strings.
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

    @Override
    public int describeContents() {
        // No field is a file descriptor, so no content flags are reported.
        return 0;
    }

    /**
     * Android rebuilds parcelled objects through this public static field named CREATOR; renaming
     * it or making it non-static breaks unparcelling.
     */
    public static final Creator<ModelCloudBean> CREATOR = new Creator<ModelCloudBean>() {
        @Override
        public ModelCloudBean createFromParcel(Parcel in) {
            // Hands the Parcel to the private constructor, which is the only other way, besides
            // the no-arg constructor, to create an instance.
            return new ModelCloudBean(in);
        }

        @Override
        public ModelCloudBean[] newArray(int size) {
            // Returns an array of nulls that the Parcel machinery fills in itself.
            return new ModelCloudBean[size];
        }
    };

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
     * Returns true only for the exact string "1"; null, "0" or any other text, including values
     * read from a Parcel, gives false.
     */
    public boolean getIsPublic() {
        return "1".equals(isPublic);
    }

    /**
     * Stores only "1" or "0", so a value set here reads back the same through getIsPublic and
     * survives parcelling as that string.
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

    @Override
    public String toString() {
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
