/*
 * A floor's id and name with two flags, checket and store, each readable and writable. The checket
 * flag is read through isChecket, while store is read through getStore. Both flags default to
 * false and the strings to null until set.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class FloorListBean implements Serializable {
    private String floorId;
    private String floorName;
    private boolean checket;
    private boolean store;

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public boolean isChecket() {
        return checket;
    }

    public void setChecket(boolean checket) {
        this.checket = checket;
    }

    public boolean getStore() {
        return store;
    }

    public void setStore(boolean store) {
        this.store = store;
    }
}
