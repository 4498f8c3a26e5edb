/*
 * List row for the BaseRecyclerViewAdapterHelper multi-type adapter, carrying a view type fixed at
 * construction and an optional DeviceBelongBean payload.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LinkageMultipleItemBean implements MultiItemEntity {
    /**
     * Intended values for itemType; the constructor accepts any int without checking it against
     * these.
     */
    public static final int SINGLE = 1;
    public static final int DOUBLE = 2;
    private int itemType;
    private DeviceBelongBean itemData;

    public LinkageMultipleItemBean(int itemType){
        this.itemType = itemType;
    }

    public DeviceBelongBean getItemData() {
        return itemData;
    }

    public void setItemData(DeviceBelongBean itemData) {
        this.itemData = itemData;
    }

    @Override
    public int getItemType() {
        // Returns the constructor's value, which the adapter uses to pick the layout for that
        // type; itemData stays null until setItemData is called.
        return itemType;
    }
}
