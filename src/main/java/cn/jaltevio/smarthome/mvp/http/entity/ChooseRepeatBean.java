/*
 * One named option with a select flag and an index. Name and flag can be read and written, but the
 * index is only written here, since it has no getter.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class ChooseRepeatBean implements Serializable {
    private String name;
    private boolean select;
    private int index;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
