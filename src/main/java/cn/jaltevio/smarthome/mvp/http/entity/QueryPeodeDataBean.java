/*
 * Read-only chart data for a period: an overall maximum and minimum, plus a list of DictionaryBean
 * points. Each point has a label and its highest, lowest and mean value.
 */
package cn.jaltevio.smarthome.mvp.http.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Server data bean.
 */
public class QueryPeodeDataBean implements Serializable {
    /**
     * A boxed Double, so it is null when no value was assigned. Unboxing a null into a double
     * throws NullPointerException.
     */
    private Double maxValue;
    private Double minValue;
    private List<DictionaryBean> dictionary;

    public Double getMaxValue() {
        return maxValue;
    }

    public Double getMinValue() {
        return minValue;
    }

    public List<DictionaryBean> getDictionary() {
        return dictionary;
    }

    /**
     * One point of a period: its label and the highest, lowest and mean value.
     */
    public static class DictionaryBean implements Serializable {
        /**
         * Each point's values are also boxed Doubles and may be null in the same way.
         */
        private String xValue;
        private Double maxValue;
        private Double minValue;
        private Double avgValue;

        public String getxValue() {
            return xValue;
        }

        public Double getMaxValue() {
            return maxValue;
        }

        public Double getMinValue() {
            return minValue;
        }

        public Double getAvgValue() {
            return avgValue;
        }
    }
}
