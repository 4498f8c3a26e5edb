/*
 * Serializable wrapper around a raw LinkedHashMap that keeps insertion order; serializing it
 * succeeds only if every key and value in the map is itself serializable.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class MapIntentBean implements Serializable {
    private LinkedHashMap mLinkedHashMap;
    public LinkedHashMap getLinkedHashMap() {
        return mLinkedHashMap;
    }

    public void setLinkedHashMap(LinkedHashMap mLinkedHashMap) {
        this.mLinkedHashMap = mLinkedHashMap;
    }
}
