/*
 * Holds one EQ point: its position, a type code, a frequency, a gain and a Q value, with plain
 * getters and setters and no range checks. It also carries default values (seven frequencies, Q
 * 1.0 and gain 0.0), which nothing in this class applies, so a new point starts with every field
 * at 0.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import java.io.Serializable;

/**
 * 类名: {@link PointEntity} <br>
 */
public class PointEntity implements Serializable {
    //每一个点都有 焦点类型、频率、增益、q值
    private int position;
    /**
     * Type codes 0 to 2 for eqType; setEqType accepts any int.
     */
    public static final int POINT_EQ_TYPE_1 = 0;
    public static final int POINT_EQ_TYPE_2 = 1;
    public static final int POINT_EQ_TYPE_3 = 2;

    //焦点类型
    private int eqType;
    //频率
    private double frequency;
    //增益
    private double gain;
    //q值
    private double qValue;

    //默认值
    public static final double[] POINT_FREQUENCY_DEFAULT_VALUE = {31.9, 80.3, 191.0, 490.0, 1260.0, 3780.0, 12000.0};
    public static final double POINT_Q_DEFAULT_VALUE = 1.0;
    public static final double POINT_GAIN_DEFAULT_VALUE = 0.0;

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
