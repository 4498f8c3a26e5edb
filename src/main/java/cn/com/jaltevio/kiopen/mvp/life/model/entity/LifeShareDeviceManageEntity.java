/*
 * Plain holder for one row of a device-share list: the friend's avatar URL, nickname, share time
 * as a string, and whether the share was accepted. It has no parcel or serialization support of
 * its own, and toString prints all four fields.
 */
package cn.com.jaltevio.kiopen.mvp.life.model.entity;

/**
 * <p>描述：生活设备分享列表实体</p>
 */
public class LifeShareDeviceManageEntity {

    /**
     * 头像
     */
    private String imgUrl;
    /**
     * 用户昵称
     */
    private String friendName;
    /**
     * 分享时间
     */
    private String dateTime;
    /**
     * 是否已接受
     */
    private boolean isAccept;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * The boolean field isAccept is exposed as the property accept, with the getter isAccept and
     * the setter setAccept.
     */
    public boolean isAccept() {
        return isAccept;
    }

    public void setAccept(boolean accept) {
        isAccept = accept;
    }

    @Override
    public String toString() {
        return "LifeShareDeviceManageEntity{" +
                "imgUrl='" + imgUrl + '\'' +
                ", friendName='" + friendName + '\'' +
                ", dateTime='" + dateTime + '\'' +
                ", isAccept=" + isAccept +
                '}';
    }
}
