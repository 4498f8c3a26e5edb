package com.ixdavex.fage.mvp.main.bean;

/**
 * One row of the repeat choice: its label and whether it is checked.
 */
public class ChooseRepeatBean {
    private String name;
    private boolean select;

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
}
