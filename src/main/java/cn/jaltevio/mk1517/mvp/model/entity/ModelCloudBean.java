/*
 * Carries one cloud-stored model record (id, name, author, download and comment counts, score,
 * URL, owner, visibility and creation time) so Android can pass it between components as a
 * Parcelable. writeToParcel and the private Parcel constructor must handle the ten fields in the
 * same order. That order differs from the declarations: createTime comes before userId and
 * isPublic. Visibility is stored as a "1"/"0" string but read and set through boolean accessors.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ModelCloudBean implements Parcelable {
    public ModelCloudBean() {
    }



    private long modelId;
    private String modelName;
    private String modelAuthor;
    private int downloadNum;
    private float modelScore;
    private int modelCommentsNum;
    private String modelUrl;
    private String userId;
    /**
     * Stored as a string: setIsPublic writes "1" or "0", and getIsPublic treats null or any other
     * text as false.
     */
    private String isPublic;
    private String createTime;

    /**
     * The read order here must match writeToParcel exactly. Reordering or adding a field on only
     * one side shifts every later read.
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

    /**
     * Android uses this to rebuild instances. newArray only allocates an array of the given size
     * whose slots are null.
     */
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

    @Override
    public int describeContents() {
        // Returns 0 because every field is a primitive or a String, so none carries a file
        // descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(modelId);
        dest.writeString(modelName);
        dest.writeString(modelAuthor);
        dest.writeInt(downloadNum);
        dest.writeFloat(modelScore);
        dest.writeInt(modelCommentsNum);
        dest.writeString(modelUrl);
        // createTime is written before userId and isPublic to match the constructor's read order.
        dest.writeString(createTime);
        dest.writeString(userId);
        dest.writeString(isPublic);
    }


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

    public boolean getIsPublic() {
        // Only the exact string "1" counts as public; "0", null or "true" all give false.
        return "1".equals(isPublic) ? true : false;
    }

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
        // Shows isPublic as its raw stored string rather than the boolean getIsPublic returns.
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
