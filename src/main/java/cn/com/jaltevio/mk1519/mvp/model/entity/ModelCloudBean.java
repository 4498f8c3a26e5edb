/*
 * Carries the metadata of one cloud-stored model and lets it pass between Android components as a
 * Parcelable. The fields are id, name, author, owner id, visibility, download count, score,
 * comment count, URL and creation time. writeToParcel and the private Parcel constructor must
 * handle the fields in the same order and types, and that order differs from the declaration
 * order. CREATOR connects the two when the framework rebuilds an instance. Visibility is stored as
 * a string but exposed through a boolean getter and setter.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelCloudBean implements Parcelable {
    private long modelId;
    private String modelName;
    private String modelAuthor;
    private String userId;
    // 是否公开，"0"不公开，"1"公开
    private String isPublic;
    private int downloadNum;
    private float modelScore;
    private int modelCommentsNum;
    private String modelUrl;
    private String createTime;

    /**
     * Leaves every field at its default: zero numbers and null strings, which getIsPublic reports
     * as not public.
     */
    public ModelCloudBean() {
    }

    /**
     * 模型编号
     */
    public long getModelId() {
        return modelId;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }

    /**
     * 模型名字
     */
    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * 作者
     */
    public String getModelAuthor() {
        return modelAuthor;
    }

    public void setModelAuthor(String modelAuthor) {
        this.modelAuthor = modelAuthor;
    }

    /**
     * 下载次数
     */
    public int getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }

    /**
     * 评分
     */
    public float getModelScore() {
        return modelScore;
    }

    public void setModelScore(float modelScore) {
        this.modelScore = modelScore;
    }

    /**
     * 评论数
     */
    public int getModelCommentsNum() {
        return modelCommentsNum;
    }

    public void setModelCommentsNum(int modelCommentsNum) {
        this.modelCommentsNum = modelCommentsNum;
    }

    /**
     * 模型地址
     */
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

    public boolean getIsPublic() {
        // Only the exact string "1" counts as public, so null, "0" or any other value gives false.
        // Calling equals on the literal avoids a NullPointerException when the field is unset.
        return "1".equals(isPublic);
    }

    public void setIsPublic(boolean aPublic) {
        // Always stores "1" or "0" and never null, so after this call toString and the parcel
        // carry one of those two strings.
        if (aPublic) {
            isPublic = "1";
        } else {
            isPublic = "0";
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
        // Prints isPublic as the raw string rather than the boolean, so a bean whose visibility
        // was never set shows isPublic='null'.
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

    /******************************** 实现Parcelable *****************************************/

    private ModelCloudBean(Parcel in) {
        // Reads in the exact sequence writeToParcel writes: a long, two strings, an int, a float,
        // an int, then four strings, with userId and isPublic last even though they are declared
        // earlier. Changing the order on one side only would shift every later field.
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
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format that the Parcel constructor depends on.
        dest.writeLong(this.modelId);
        dest.writeString(this.modelName);
        dest.writeString(this.modelAuthor);
        dest.writeInt(this.downloadNum);
        dest.writeFloat(this.modelScore);
        dest.writeInt(this.modelCommentsNum);
        dest.writeString(this.modelUrl);
        dest.writeString(this.createTime);
        dest.writeString(this.userId);
        dest.writeString(this.isPublic);
    }

    /**
     * Android looks up this static field by name to rebuild beans from a Parcel and to create
     * typed arrays of them.
     */
    public static final Creator<ModelCloudBean> CREATOR = new Creator<ModelCloudBean>() {
        @Override
        public ModelCloudBean createFromParcel(Parcel source) {
            return new ModelCloudBean(source);
        }

        @Override
        public ModelCloudBean[] newArray(int size) {
            return new ModelCloudBean[size];
        }
    };
}
