package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Server data bean.
 */
public class DeviceAddHouseBean implements Serializable {
    private String roomId;
    private List subItems;
    private boolean expanded;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public List getSubItems() {
        return subItems;
    }

    public boolean isExpanded() {
        return expanded;
    }
}
