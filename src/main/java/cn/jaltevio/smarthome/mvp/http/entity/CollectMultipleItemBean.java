/*
 * Wraps one DeviceBySceneBean for a multi-type list adapter. The layout type is fixed once, in the
 * constructor, and the adapter reads it back through getItemType; toString prints the wrapper as
 * JSON.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Description 多btn展示类型布局桥接bean
 */

public class CollectMultipleItemBean implements MultiItemEntity {
    /**
     * Item types for a one-button and a two-button row; the constructor stores whatever int it is
     * given without checking it against these values.
     */
    public static final int SINGLE = 1;
    public static final int DOUBLE = 2;

    private DeviceBySceneBean itemData;

    public DeviceBySceneBean getItemData() {
        return itemData;
    }

    public void setItemData(DeviceBySceneBean itemData) {
        this.itemData = itemData;
    }

    private int itemType;

    public CollectMultipleItemBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }
}
