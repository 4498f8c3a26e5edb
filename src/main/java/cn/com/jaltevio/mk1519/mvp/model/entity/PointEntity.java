/*
 * Plain data holder for one EQ point: its slot position, filter type code, frequency, gain and Q
 * value. Constants give three type codes, default gain and Q, and seven default frequencies, and
 * the class performs no conversion.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import java.io.Serializable;

public class PointEntity implements Serializable {

    public static final int POINT_EQ_TYPE_1 = 0;
    public static final int POINT_EQ_TYPE_2 = 1;
    public static final int POINT_EQ_TYPE_3 = 2;


    public static final double POINT_GAIN_DEFAULT_VALUE = 0.00;
    public static final double POINT_Q_DEFAULT_VALUE = 1.0;

    /**
     * Seven frequencies in ascending order, from 31.9 to 12000; final fixes only the array
     * reference, so callers can still change its elements.
     */
    public static final double[] POINT_FREQUENCY_DEFAULT_VALUE = {
            31.9, 80.3, 191.0, 490.0, 1260.0, 3780.0, 12000.0
    };

    /**
     * Fields start at 0 and no constructor applies the defaults, so qValue is 0, not
     * POINT_Q_DEFAULT_VALUE, until it is set.
     */
    private int position;
    private int eqType;
    private double frequency;
    private double gain;
    private double qValue;


    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getEqType() {
        return eqType;
    }

    public void setEqType(int eqType) {
        this.eqType = eqType;
    }

    public double getFrequency() {
        return frequency;
    }

    public void setFrequency(double frequency) {
        this.frequency = frequency;
    }

    public double getGain() {
        return gain;
    }

    public void setGain(double gain) {
        this.gain = gain;
    }

    public double getqValue() {
        return qValue;
    }

    public void setqValue(double qValue) {
        this.qValue = qValue;
    }

    @Override
    public String toString() {
        return "PointEntity{" +
                "position=" + position +
                ", eqType=" + eqType +
                ", frequency=" + frequency +
                ", gain=" + gain +
                ", qValue=" + qValue +
                '}';
    }
}
