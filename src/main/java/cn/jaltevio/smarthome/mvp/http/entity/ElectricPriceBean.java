/*
 * Holds one electricity price entry: id, house id, valuation method, start and end, and a unit
 * price. It also carries total, monthly, last-month and yearly consumption figures and an itemOpen
 * flag. The only constructor takes valMethod, so there is no no-argument constructor to rely on.
 * toString renders every field as JSON through MyJson.gson.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import cn.jaltevio.smarthome.mvp.http.constant.MyJson;

import java.io.Serializable;

/**
 * 特殊阶梯电价和分时电价实体类
 */
public class ElectricPriceBean implements Serializable {


    /**
     * id : 19440601816c4974adaa35b58c4ea864
     * houseId :
     * valMethod : 1
     * startTime : 12
     * endTime : 12
     * elePrice : 3
     */
    private double totalEle;
    private double monthEle;
    private double lastMonthEle;
    private double yearEle;

    private String id;
    private String houseId;
    /**
     * Stored as a String even though the sample above shows a bare number. Compare it with "1",
     * not with the int 1.
     */
    private String valMethod;
    /**
     * Start and end are boxed Integers, so an unset value stays null. The doubles for price and
     * consumption default to 0.0 instead.
     */
    private Integer startTime;
    private Integer endTime;
    private double elePrice;
    private boolean itemOpen;

    public double getTotalEle() {
        return totalEle;
    }

    public void setTotalEle(double totalEle) {
        this.totalEle = totalEle;
    }

    public double getLastMonthEle() {
        return lastMonthEle;
    }

    public void setLastMonthEle(double lastMonthEle) {
        this.lastMonthEle = lastMonthEle;
    }

    public double getMonthEle() {
        return monthEle;
    }

    public void setMonthEle(double monthEle) {
        this.monthEle = monthEle;
    }

    public double getYearEle() {
        return yearEle;
    }

    public void setYearEle(double yearEle) {
        this.yearEle = yearEle;
    }

    /**
     * Sets only valMethod. Every other field keeps its default until a setter runs: null for the
     * Strings and Integers, 0.0 for the doubles, false for itemOpen.
     */
    public ElectricPriceBean(String valMethod) {
        this.valMethod = valMethod;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getValMethod() {
        return valMethod;
    }

    public void setValMethod(String valMethod) {
        this.valMethod = valMethod;
    }

    public double getElePrice() {
        return elePrice;
    }

    public void setElePrice(double elePrice) {
        this.elePrice = elePrice;
    }


    public Integer getStartTime() {
        return startTime;
    }

    public void setStartTime(Integer startTime) {
        this.startTime = startTime;
    }

    public Integer getEndTime() {
        return endTime;
    }

    public void setEndTime(Integer endTime) {
        this.endTime = endTime;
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
