/*
 * Multi-type list row that holds a type fixed at construction and an optional LinkageBean, which
 * stays null until setLinkageBean is called.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RoomLinkMultipleItemBean implements MultiItemEntity {
    /**
     * SINGLELINK and DOUBLELINK use the same values, 1 and 2, as the other row classes in this
     * package, and the constructor does not check them.
     */
    public static final int SINGLELINK = 1;
    public static final int DOUBLELINK = 2;
    private int itemType;
    private LinkageBean mLinkageBean;

    public RoomLinkMultipleItemBean(int itemType){
        this.itemType = itemType;
    }

    public LinkageBean getLinkageBean() {
        return mLinkageBean;
    }

    public void setLinkageBean(LinkageBean linkageBean) {
        this.mLinkageBean = linkageBean;
    }

    @Override
    public int getItemType() {
        // Returns the value given to the constructor; there is no setter, so it cannot change
        // afterwards.
        return itemType;
    }
}
