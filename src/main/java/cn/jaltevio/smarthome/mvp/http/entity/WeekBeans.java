/*
 * Holds one selectable item with a full name, a short name and a select flag. Only the flag can
 * change after construction.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class WeekBeans implements Serializable {
    /**
     * The short name comes first, then the full name, so swapped arguments would swap the two
     * labels.
     */
    public WeekBeans(String simpleName, String name, boolean select) {
        this.simpleName = simpleName;
        this.name = name;
        this.select = select;
    }

    private boolean select;
    private String name;
    private String simpleName;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public String getSimpleName() {
        return simpleName;
    }
}
