package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;

/**
 * Server data bean.
 */
public class QueryPeodeDataBean implements Serializable {
    private String maxValue;
    private String minValue;
    private String dictionary;

    public String getMaxValue() {
        return maxValue;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getDictionary() {
        return dictionary;
    }
}
