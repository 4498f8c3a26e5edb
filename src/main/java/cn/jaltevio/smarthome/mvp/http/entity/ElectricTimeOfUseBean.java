/*
 * Holds one time-of-use price row, with start, end and price all kept as text. A separate
 * electricPriceTime string and an itemOpen flag sit alongside them. The constructor fills only
 * start, end and price, so the other two keep their defaults. Any numeric comparison or sorting of
 * these values needs the caller to parse them first.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

/**
 * 特殊阶梯电价和分时电价实体类
 */
public class ElectricTimeOfUseBean {

    private String electricPriceTime;
    private String startTime;
    private String endTime;
    private String electricPrice;
    private boolean itemOpen;

    public ElectricTimeOfUseBean(String startTime, String endTime, String electricPrice) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.electricPrice = electricPrice;
    }

    /**
     * Stays null for an instance built through the constructor until setElectricPriceTime is
     * called.
     */
    public String getElectricPriceTime() {
        return electricPriceTime;
    }

    public void setElectricPriceTime(String electricPriceTime) {
        this.electricPriceTime = electricPriceTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getElectricPrice() {
        return electricPrice;
    }

    public void setElectricPrice(String electricPrice) {
        this.electricPrice = electricPrice;
    }

    public boolean isItemOpen() {
        return itemOpen;
    }

    public void setItemOpen(boolean itemOpen) {
        this.itemOpen = itemOpen;
    }

    @Override
    public String toString() {
        return MyJson.gson.toJson(this);
    }
}
