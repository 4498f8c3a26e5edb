/*
 * Plain Serializable data holder for one EQ point: its position, filter type, frequency, gain and
 * Q. It also supplies the default Q, gain and per-position default frequencies.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

import java.io.Serializable;

public class PointEntity implements Serializable {

    // EQ TYPE 1 2 3
    public static final int POINT_EQ_TYPE_1 = 0;
    /**
     * Filter types are stored zero-based, so type 2 is 1 and type 3 is 2, matching the constant
     * names.
     */
    public static final int POINT_EQ_TYPE_2 = 1;
    public static final int POINT_EQ_TYPE_3 = 2;

    public static final double POINT_Q_DEFAULT_VALUE = 1;

    public static final double POINT_GAIN_DEFAULT_VALUE = 0;

    /**
     * Seven defaults, one for each position 0-6; for example, position 3 defaults to 490 and
     * position 6 to 12000.
     */
    public static final double[] POINT_FREQUENCY_DEFAULT_VALUE={31.9,80.3,191,490,1260,3780,12000};

    /**
     * Zero-based point index that selects the entry in POINT_FREQUENCY_DEFAULT_VALUE.
     */
    private int position;

    /**
     * Expected to hold one of the POINT_EQ_TYPE constants (0, 1 or 2); the setter does not check
     * it.
     */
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
