/*
 * Event value pairing a refresh string with an id, with plain accessors. toString renders both
 * fields as JSON through the shared MyJson.gson instance.
 */
package cn.jaltevio.smarthome.mvp.http.event;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

public class FloorRefreshEvent {

    private String refresh;
    private String Id;


    public FloorRefreshEvent( String refresh,String id) {

        this.refresh = refresh;
        this.Id = id;
    }

    public String getRefresh() {
        return refresh;
    }

    public void setRefresh(String refresh) {
        this.refresh = refresh;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }
}
