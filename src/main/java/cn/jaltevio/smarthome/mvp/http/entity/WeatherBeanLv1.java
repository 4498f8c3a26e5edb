/*
 * Is the child level of the two-level weather list: a title and a status flag, both fixed at
 * construction.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A weather state of a linkage condition.
 */
public class WeatherBeanLv1 implements MultiItemEntity, Serializable {
    private String title;
    private boolean status;

    public WeatherBeanLv1(String title, boolean status) {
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
        // Type 1 tells this item apart from the parent rows of type 0 when an adapter chooses a
        // layout.
        return 1;
    }
}
