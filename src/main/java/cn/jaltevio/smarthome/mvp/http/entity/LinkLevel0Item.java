/*
 * The top row of the linkage condition tree: a title fixed at construction, with LinkLeval1Item
 * children. It reports view type 0 and level 0, so an expandable adapter places it first.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A group of linkage conditions (scenes or rooms).
 */
public class LinkLevel0Item extends AbstractExpandableItem<LinkLeval1Item> implements MultiItemEntity, Serializable {
    private String title;

    public LinkLevel0Item(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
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
