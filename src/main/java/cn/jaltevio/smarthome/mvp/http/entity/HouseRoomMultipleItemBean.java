/*
 * Wraps a HouseAllBean, and optionally a UserCommonBean list, with a view type fixed at
 * construction. This lets one adapter lay the data out in the SINGLE, DOUBLE or THREE layout.
 * itemData and the list stay null until their setters run.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 多种布局item
 */
public class HouseRoomMultipleItemBean implements MultiItemEntity {
    /**
     * 单个显示(可用于普通房间item)
     */
    public static final int SINGLE = 1;
    /**
     * 两个显示(可用于设备)
     */
    public static final int DOUBLE = 2;
    /**
     * 展示三个（可以用于房间）
     */
    public static final int THREE = 3;
    private final int itemType;
    private HouseAllBean itemData;
    private List<UserCommonBean> mUserCommonBeanList;

    /**
     * No range check: any int is accepted. A value other than 1, 2 or 3 yields an item type that
     * the adapter may have no layout for.
     */
    public HouseRoomMultipleItemBean(int itemType) {
        this.itemType = itemType;
    }

    public HouseAllBean getItemData() {
        return itemData;
    }

    public void setItemData(HouseAllBean itemData) {
        this.itemData = itemData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<UserCommonBean> getUserCommonBeanList() {
        return mUserCommonBeanList;
    }

    public void setUserCommonBeanList(List<UserCommonBean> userCommonBeanList) {
        mUserCommonBeanList = userCommonBeanList;
    }

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }
}
