/*
 * Is the top level of a two-level expandable list: a titled item with a status flag. Its children
 * are WeatherBeanLv1 items held through AbstractExpandableItem.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A weather kind whose states a linkage condition picks from.
 */
public class WeatherBeanLv0 extends AbstractExpandableItem<WeatherBeanLv1> implements MultiItemEntity, Serializable {
    private String title;
    private boolean status;

    public WeatherBeanLv0(String title, boolean status) {
        this.title = title;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public boolean isStatus() {
        return status;
    }

    @Override
    public int getItemType() {
        // Item type 0 marks this as a parent row, distinct from the children's type 1, and an
        // adapter picks a layout by this value.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 places this item at the top of the expansion depth.
        return 0;
    }
}
