/*
 * Carries the data for a line chart: x-axis labels and parallel lists of max, min, average and sum
 * values. It also holds the overall max and min as boxed Doubles, and power consumption and
 * electricity bill as text. Setters store the given lists by reference, and getters return them as
 * stored. toString is hand-built: it prints the series and extremes but leaves out powerConsum and
 * eleBill.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.util.List;

public class LineDataVO {
    //x轴数据
    private List<String> xAxisDataList;
    //最大值数据
    private List<Double> maxDataList;
    //最小值数据
    private List<Double> minDataList;
    //平均值数据
    private List<Double> avgDataList;
    //求和数据
    private List<Double> sumDataList;
    //最大值数据
    private Double maxValue;
    //最小值数据
    private Double minValue;
    private String powerConsum;
    private String eleBill;


    /**
     * The lowercase x after get and set is the JavaBeans form for a field whose second letter is
     * uppercase. Renaming the accessor to getXAxisDataList would change the property name that
     * bean-based tools derive.
     */
    public List<String> getxAxisDataList() {
        return xAxisDataList;
    }

    public void setxAxisDataList(List<String> xAxisDataList) {
        this.xAxisDataList = xAxisDataList;
    }

    public List<Double> getMaxDataList() {
        return maxDataList;
    }

    public void setMaxDataList(List<Double> maxDataList) {
        this.maxDataList = maxDataList;
    }

    public List<Double> getMinDataList() {
        return minDataList;
    }

    public void setMinDataList(List<Double> minDataList) {
        this.minDataList = minDataList;
    }

    public List<Double> getAvgDataList() {
        return avgDataList;
    }

    public void setAvgDataList(List<Double> avgDataList) {
        this.avgDataList = avgDataList;
    }

    public List<Double> getSumDataList() {
        return sumDataList;
    }

    public void setSumDataList(List<Double> sumDataList) {
        this.sumDataList = sumDataList;
    }

    /**
     * Boxed Double, null when unset, so unboxing it into a double throws NullPointerException.
     */
    public Double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    public Double getMinValue() {
        return minValue;
    }

    public void setMinValue(Double minValue) {
        this.minValue = minValue;
    }

    public String getPowerConsum() {
        return powerConsum;
    }

    public void setPowerConsum(String powerConsum) {
        this.powerConsum = powerConsum;
    }

    public String getEleBill() {
        return eleBill;
    }

    public void setEleBill(String eleBill) {
        this.eleBill = eleBill;
    }

    @Override
    public String toString() {
        // String concatenation calls each list's toString, so a null list prints as "null" instead
        // of throwing.
        return "LineDataVO{" +
                "xAxisDataList=" + xAxisDataList +
                ", maxDataList=" + maxDataList +
                ", minDataList=" + minDataList +
                ", avgDataList=" + avgDataList +
                ", sumDataList=" + sumDataList +
                ", maxValue=" + maxValue +
                ", minValue=" + minValue +
                '}';
    }
}
