/*
 * An expandable room row whose children are DeviceAddBean device rows. It reports view type 0 and
 * level 0, so an adapter shows it at the top with its devices (type 2) nested beneath. Only the
 * room id is kept here.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A room row of the scene's device picker, holding the room's devices.
 */
public class DeviceAddHouseBean extends AbstractExpandableItem<DeviceAddBean> implements MultiItemEntity, Serializable {
    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
