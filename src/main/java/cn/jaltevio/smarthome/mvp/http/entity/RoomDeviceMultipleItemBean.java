/*
 * Multi-type list row holding a type chosen at construction and an optional DeviceBySceneBean; the
 * adapter picks its layout from getItemType.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RoomDeviceMultipleItemBean implements MultiItemEntity {
    /**
     * Constants for callers to pass in; nothing ties the stored itemType to them.
     */
    public static final int SINGLE = 1;
    public static final int DOUBLE = 2;
    private int itemType;
    private DeviceBySceneBean itemData;

    public RoomDeviceMultipleItemBean(int itemType) {
        this.itemType = itemType;
    }

    public DeviceBySceneBean getItemData() {
        return itemData;
    }

    public void setItemData(DeviceBySceneBean itemData) {
        this.itemData = itemData;
    }

    @Override
    public int getItemType() {
        // Returns the constructor argument unchanged, since itemType has no setter.
        return itemType;
    }


}
