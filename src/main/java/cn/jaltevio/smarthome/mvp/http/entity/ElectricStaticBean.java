/*
 * Pairs a type label with an electricity statistic string for one row of a detail list. The
 * constructor takes the type first, the reverse of the field order. toString renders the row as
 * JSON via MyJson.gson.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

/**
 * 电量统计详情列表实体类
 */
public class ElectricStaticBean {
    private String electricStatic;
    private String type;

    public ElectricStaticBean(String type, String electricStatic) {
        this.type = type;
        this.electricStatic = electricStatic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getElectricStatic() {
        return electricStatic;
    }

    public void setElectricStatic(String electricStatic) {
        this.electricStatic = electricStatic;
    }

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }
}
