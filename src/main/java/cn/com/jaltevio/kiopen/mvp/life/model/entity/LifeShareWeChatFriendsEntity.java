package cn.com.jaltevio.kiopen.mvp.life.model.entity;

import java.io.Serializable;

/**
 * A WeChat friend a device is shared with.
 */
public class LifeShareWeChatFriendsEntity implements Serializable {
    private String friendName;

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }
}
