/*
 * A level-1 expandable row, view type 1, inside a LinkLevel0Item group, holding DeviceAddBean
 * devices as children. It is built with a room id, a scene id and a type string. Only roomId can
 * be changed afterwards.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A room of devices, or a scene, in a group of linkage conditions.
 */
public class LinkLeval1Item extends AbstractExpandableItem<DeviceAddBean> implements MultiItemEntity, Serializable {
    private String roomId;
    private String sceneId;
    private String type;

    public LinkLeval1Item(String roomId, String sceneId, String type) {
        this.roomId = roomId;
        this.sceneId = sceneId;
        this.type = type;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getType() {
        return type;
    }

    /**
     * Type 1 must stay distinct from the group header's 0 and the device row's 2, so the adapter
     * picks the right layout.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
