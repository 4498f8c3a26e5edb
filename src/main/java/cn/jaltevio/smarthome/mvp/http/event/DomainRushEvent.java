/*
 * Event value carrying a String-keyed map of arbitrary values plus a type string. The map
 * reference is kept as given, so changes made to that same map elsewhere show through getMap.
 */
package cn.jaltevio.smarthome.mvp.http.event;

import java.util.Map;

public class DomainRushEvent {

    private Map<String,Object> mMap;
    private String type;

    public DomainRushEvent(Map<String,Object> map,String type) {
        mMap = map;
        this.type = type;
    }

    public Map<String, Object> getMap() {
        return mMap;
    }

    public void setMap(Map<String, Object> map) {
        mMap = map;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
