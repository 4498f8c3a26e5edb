package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Server data bean.
 */
public class LinkLeval1Item implements Serializable {
    private String roomId;
    private String type;
    private String sceneId;
    private List subItems;
    private boolean expanded;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getType() {
        return type;
    }

    public String getSceneId() {
        return sceneId;
    }

    public List getSubItems() {
        return subItems;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
