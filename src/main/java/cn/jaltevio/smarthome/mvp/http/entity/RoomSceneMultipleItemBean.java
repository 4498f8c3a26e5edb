/*
 * Multi-type list row that holds a type fixed at construction and an optional SceneBean, which
 * stays null until setSceneItemData is called.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RoomSceneMultipleItemBean implements MultiItemEntity {
    /**
     * Intended values for itemType; the constructor takes any int, so nothing limits the row to
     * these two.
     */
    public static final int SINGLESCENE = 1;
    public static final int DOUBLESCENE = 2;
    private int itemType;
    private SceneBean sceneItemData;

    public RoomSceneMultipleItemBean(int itemType){
        this.itemType = itemType;
    }

    public SceneBean getSceneItemData() {
        return sceneItemData;
    }

    public void setSceneItemData(SceneBean sceneItemData) {
        this.sceneItemData = sceneItemData;
    }

    @Override
    public int getItemType() {
        // Returns the constructor's value; the multi-type adapter picks the row layout from it.
        return itemType;
    }
}
