/*
 * Pairs an integer count with a list of UserRecordEntity records. The count is stored as given,
 * not taken from the list size, and toString renders both as JSON through MyJson.gson.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import java.util.List;

public class UserSetRecordBean {

    private int count;
    private List<UserRecordEntity> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<UserRecordEntity> getData() {
        return data;
    }

    public void setData(List<UserRecordEntity> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }
}
