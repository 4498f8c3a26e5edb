/*
 * Holds one EQ filter point (type, frequency, gain, Q, LH value and a position) and converts it to
 * and from byte frames of consecutive shorts built with HexConversionUtils. Each encoder casts the
 * fields to short, writes them in a fixed order into a 100-byte buffer and copies out only the
 * written prefix. noPositionToByteArray writes the five fields in the order fromByteArrayByJiahui
 * reads them. fromByteArray reads that order too, but looks the frequency, Q and LH codes up in
 * EqDefaultConstant tables.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import android.util.Log;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.Arith;
import cn.jaltevio.mk1517.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import timber.log.Timber;

/**
 * 点实体类
 * EQ 参数
 */
public class EqPoints implements Serializable {
    /**
     * 点位位置
     */
    private int position;
    /**
     * 低通， 带通， 高通
     */
    private int eqType = POINT_EQ_TYPE_1;
    /**
     * 频率
     */
    private double frequency;
    /**
     * 增益
     */
    private double gain;
    /**
     * Q 值
     */
    private double qValue = 1;
    /**
     * LH 值
     */
    private double lhValue = 1;



    /**
     * 低通， 带通， 高通
     */
    public static final int POINT_EQ_TYPE_1 = 0x00;
    public static final int POINT_EQ_TYPE_2 = 0x01;
    public static final int POINT_EQ_TYPE_3 = 0x02;

    /**
     * 点位Q值的默认值与范围
     */
    public static final double POINT_Q_DEFAULT_VALUE = 1.0d;
    /**
     * Nothing in this class checks Q against these bounds; qValue and lhValue start at the default
     * 1.
     */
    public static final double POINT_Q_MIN_VALUE = 0.4d;
    public static final double POINT_Q_MAX_VALUE = 128d;



    /**
     * 点位增益的默认值
     */
    public static final double POINT_GAIN_DEFAULT_VALUE = 0d;

    /**
     * 点位频率默认值
     */
    public static final double[] MUSIC_POINT_FREQUENCY_DEFAULT_VALUE  = {31.9d, 80.3d, 191d, 490d,  1260d };
    public static final double[] MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE = { 20.5d,   80.3d,  315d,  1240d,  4940d};

    public static final double[] EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE = {80.3d, 1000d, 12000d};


    public static final double[] MAIN_POINT_FREQUENCY_DEFAULT_VALUE = { 32.5d,  143d, 642d,  2940d,    12500d };


   public static final double[] CENTER_POINT_FREQUENCY_DEFAULT_VALUE = { 80.3d, 1000d, 12000d };


    public static final double[] SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE = { 80.3d, 1000d, 12000d };


    public static final double[] REAR_POINT_FREQUENCY_DEFAULT_VALUE = { 80.3d,    1000d,  12000d };




    /**
     * Fields start at type 0x00, Q and LH 1, and 0 for position, frequency and gain.
     */
    public EqPoints(){
        super();
    }


    @Override
    public String toString() {
        return "EqPoints{" +
                "position=" + position +
                ", eqType=" + eqType +
                ", frequency=" + frequency +
                ", gain=" + gain +
                ", qValue=" + qValue +
                ", lhValue=" + lhValue +
                '}';
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns this so a point can be built in one expression, e.g. new EqPoints().setPosition(2);
     * the other setters return void.
     */
    public EqPoints setPosition(int position) {
        this.position = position;
        return this;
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

    public double getLhValue() {
        return lhValue;
    }

    public void setLhValue(double lhValue) {
        this.lhValue = lhValue;
    }

    /**
     * Writes position, type, frequency, gain, Q and LH in that order. Frequency is truncated to a
     * whole number. Gain is offset by 24 and multiplied by 5, so -24 dB encodes as 0, 0 dB as 120
     * and +6 dB as 150. Q and LH are multiplied by 10 and truncated, so Q 1.0 becomes 10 and 0.45
     * becomes 4.
     */
    public byte[] toByteArray() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4 + 16 + 40 + 40);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) position));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) eqType));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) frequency));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) ((gain + 24) * 5)));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (qValue * 10)));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (lhValue * 10)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        // After the puts, position equals the n bytes written. Setting limit to the remaining 100
        // - n and rewinding makes remaining() 100 - n again, so this array has length n. The get
        // below fits only while n is at most 50.
        byte[] data = new byte[(4 + 16 + 40 + 40) - byteBuffer.remaining()];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }


    /**
     * Like toByteArray, but frequency is first clamped into 20..20000 and stored back in the
     * field, so encoding changes the object. Q and LH are scaled by 1000 instead of 10, e.g. Q
     * 0.707 becomes 707.
     */
    public byte[] toByteArrayByjiahui( ) {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4+16+40+40);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) position));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) eqType));
        if(frequency<20){
            frequency = 20;
        }else if(frequency>20000){
            frequency = 20000;
        }
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) frequency));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) ((gain + 24) * 5)));
        Log.e("wjhh","toByteArrayByjiahui  qValue:     "+qValue);
        // The short cast keeps 16 bits, so a Q above 32.767 does not come out as its own scaled
        // value.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (qValue(qValue))));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (qValue(lhValue))));

        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        byte[] data = new byte[(4+16+40+40) - byteBuffer.remaining()];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

    /**
     * Multiplies BigDecimals built from the decimal strings, so the product is exact before
     * callers truncate it. Plain double math gives 1.005 * 1000 = 1004.9999999999999, which a
     * short cast turns into 1004, while this returns 1005.0.
     */
    private double qValue(double qValue) {
        BigDecimal b1 = new BigDecimal(Double.toString(qValue));
        BigDecimal b2 = new BigDecimal(Double.toString(1000));
        return b1.multiply(b2).doubleValue();
    }


    /**
     * Same encoding as toByteArrayByjiahui minus the position, so eqType comes first; it also
     * clamps frequency in the field.
     */
    public byte[] noPositionToByteArray() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(4 + 16 + 40 + 40);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) eqType));
        if(frequency<20){
            frequency = 20;
        }else if(frequency>20000){
            frequency = 20000;
        }
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) frequency));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) ((gain + 24) * 5)));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (qValue(qValue))));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (qValue(lhValue))));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        byte[] data = new byte[(4 + 16 + 40 + 40) - byteBuffer.remaining()];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

    /**
     * Reads type, frequency, gain, Q and LH as shorts at offsets 0, 2, 4, 6 and 8. Negative
     * frequency, Q and LH become 0. Q and LH are read with getShortFromData2, then divided by 1000
     * and rounded half-up to three decimals, e.g. raw 707 gives 0.707.
     */
    public static EqPoints fromByteArrayByJiahui(byte[] bytes) {
        EqPoints eqPoints = new EqPoints();
        try {
            int index = 0;
            eqPoints.eqType = HexConversionUtils.getShortFromData(bytes, index);
            int frequency = HexConversionUtils.getShortFromData(bytes, (index += 2));
            if (frequency < 0) {
                frequency = 0;
            }
            eqPoints.frequency = frequency;

            // Reverses the encoder's offset: raw 150 gives 150 / 5 - 24 = 6 dB, and raw 0 gives
            // -24 dB.
            eqPoints.gain = Arith.div(HexConversionUtils.getShortFromData(bytes, (index += 2)), 5) - 24;

            int qValue = HexConversionUtils.getShortFromData2(bytes, (index += 2));
            if (qValue < 0) {
                qValue = 0;
            }
            // new BigDecimal(double) keeps the quotient's binary expansion, so setScale(3) is what
            // brings it back to three decimals.
            eqPoints.qValue =new BigDecimal( ( qValue/ 1000.0)).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();

            int lhValue = HexConversionUtils.getShortFromData2(bytes, (index += 2));
            if (lhValue < 0) {
                lhValue = 0;
            }
            eqPoints.lhValue =new BigDecimal(( lhValue/ 1000.0)).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
             Timber.tag("").e(e, "fromByteArray");
            e.printStackTrace();
        }
        return eqPoints;
    }


    /**
     * Uses the same field order as fromByteArrayByJiahui and decodes gain the same way, but
     * frequency, Q and LH are indexes into EqDefaultConstant tables; LH uses the Q table.
     */
    public static EqPoints fromByteArray(byte[] bytes) {
        EqPoints eqPoints = new EqPoints();
        try {
            int index = 0;
            eqPoints.eqType = HexConversionUtils.getShortFromData(bytes, index);

            int frequency = HexConversionUtils.getShortFromData(bytes, (index += 2));

            // A code at or past the table length takes the last entry and a negative code takes
            // the first, so for a nonempty table the lookup index stays in range.
            if (frequency >= EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length) {
                frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1;
            }

            if (frequency < 0) {
                frequency = 0;
            }

            eqPoints.frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[frequency];

            eqPoints.gain = Arith.div(HexConversionUtils.getShortFromData(bytes, (index += 2)), 5) - 24;

            int qValue = HexConversionUtils.getShortFromData(bytes, (index += 2));
            if (qValue >= EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length) {
                qValue = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1;
            }

            if (qValue < 0) {
                qValue = 0;
            }

            eqPoints.qValue = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[qValue];

            int lhValue = HexConversionUtils.getShortFromData(bytes, (index += 2));
            if (lhValue >= EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length) {
                lhValue = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1;
            }

            if (lhValue < 0) {
                lhValue = 0;
            }

            eqPoints.lhValue = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[lhValue];
        } catch (Exception e) {
             Timber.tag("").e(e, "fromByteArray");
            e.printStackTrace();
        }
        return eqPoints;
    }
}
