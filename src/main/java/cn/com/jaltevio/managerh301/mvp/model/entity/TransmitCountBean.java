/*
 * Plain mutable holder with a getter and setter per field and no checks. The flag can be changed
 * on the object already in a list.
 */
package cn.com.jaltevio.managerh301.mvp.model.entity;

/**
 * 添加电视遥控时可选的一种按键布局：布局名称（一键、二键…）与是否选中
 */
public class TransmitCountBean {
    private String time;
    private boolean store;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }
}
