/*
 * Holds one EQ point (list position, filter type code, frequency, gain and Q) plus default
 * constants for the type codes, Q, gain and band frequencies.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import java.io.Serializable;

/**
 * EQ
 */

public class PointEntity implements Serializable {
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * No range check is made; callers choose the index.
     */
    private int position;
    /**
     * Filter type codes stored in eqType.
     */
    public static final int POINT_EQ_TYPE_1 = 0;
    public static final int POINT_EQ_TYPE_2 = 1;
    public static final int POINT_EQ_TYPE_3 = 2;
    /**
     * Defaults for Q, for gain, and for seven band frequencies from 31.9 Hz to 12 kHz. The fields
     * themselves start at zero, because nothing in this class applies these defaults.
     */
    public static final double POINT_Q_DEFAULT_VALUE = 1.0;
    public static final double POINT_GAIN_DEFAULT_VALUE = 0;
    public static final double[] POINT_FREQUENCY_DEFAULT_VALUE = {31.9, 80.3, 191, 490, 1.26e3,
            3.78e3, 12e3};

    private int eqType;
    // 频率
    private double frequency;
    // 增益
    private double gain;
    // Q值
    private double qValue;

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
