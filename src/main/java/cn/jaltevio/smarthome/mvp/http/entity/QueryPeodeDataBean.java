package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class QueryPeodeDataBean implements Serializable {
    private Double maxValue;
    private Double minValue;
    private String dictionary;

    public Double getMaxValue() {
        return maxValue;
    }

    public Double getMinValue() {
        return minValue;
    }

    public String getDictionary() {
        return dictionary;
    }
}
