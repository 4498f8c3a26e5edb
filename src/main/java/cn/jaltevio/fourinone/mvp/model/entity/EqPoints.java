/*
 * Models one equalizer band (position, curve type, frequency, gain, Q and lhValue) and converts it
 * to and from 16-bit fields in byte arrays. The three encoders write each field as one short:
 * frequency as a plain integer, gain offset and scaled, and Q and lhValue times ten. Two of the
 * encoders first clamp frequency to 20..20000 in place, and one leaves out position. The two
 * decoders read a five-short layout with no position: fromByteArrayByJiahui reverses the plain
 * scaling, while fromByteArray treats frequency and Q as indexes into EqDefaultConstant tables.
 * Exceptions inside either decoder's try block are logged, and the object is still returned.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.Arith;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.ByteBuffer;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : 单点音效表
 * </pre>
 */
public class EqPoints  implements Serializable {
    //默认Q值
    public static final double POINT_Q_DEFAULT_VALUE = 1;
    //默认增益值
    public static final double POINT_GAIN_DEFAULT_VALUE = 0;
    //默认Q值得范围，最小值
    public static final double POINT_Q_MIN_VALUE = 0.4;
    //默认Q值得范围，最大值
    public static final double POINT_Q_MAX_VALUE = 128;
    private int position;//所在位置
    /**
     * Defaults to POINT_EQ_TYPE_1 (0); the type is sent and read as a raw short with no range
     * check.
     */
    private int eqType = POINT_EQ_TYPE_1;//抛物线类型
    private double frequency;//频率
    private double gain;//增益
    /**
     * Starts at 1, the same as POINT_Q_DEFAULT_VALUE; the encoders send it times ten, so 1 goes
     * out as 10.
     */
    private double qValue = 1;//Q值
    /**
     * Encoded and decoded exactly like qValue: scaled by ten, and in fromByteArray looked up in
     * the same Q table.
     */
    private double lhValue = 1;

    //菲尔
    public static final int POINT_EQ_TYPE_1 = 0;
    //半菲尔
    public static final int POINT_EQ_TYPE_2 = 1;
    //高低
    public static final int POINT_EQ_TYPE_3 = 2;

    /**
     * Per-channel default band frequencies: five bands for music, microphone and main, and three
     * for effector, center, subwoofer and rear.
     */
    public static final double[] MUSIC_POINT_FREQUENCY_DEFAULT_VALUE =
            new double[]{31.9, 80.3, 191, 490, 1260};
    public static final double[] MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE =
            new double[]{20.5, 80.3, 315, 1240, 4940};
    public static final double[] EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE =
            new double[]{80.3, 1000, 12000};
    public static final double[] MAIN_POINT_FREQUENCY_DEFAULT_VALUE =
            new double[]{32.5, 143, 642, 2940, 12500};
    public static final double[] CENTER_POINT_FREQUENCY_DEFAULT_VALUE =
            new double[]{80.3, 1000, 12000};
    public static final double[] SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE =
            new double[]{80.3, 1000, 12000};
    public static final double[] REAR_POINT_FREQUENCY_DEFAULT_VALUE =
            new double[]{80.3, 1000, 12000};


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
     * Returns this so position can be set while building a point, e.g. new
     * EqPoints().setPosition(2).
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

    public byte[] toByteArray() {
        // Layout is six shorts in the order position, eqType, frequency, gain, Q, lhValue.
        // Frequency is cast straight to short, so 191.0 is sent as 191 and 31.9 as 31.
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) position));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) eqType));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) frequency));
        // Gain is offset by 24 and scaled by 5, so -24 sends 0, 0 sends 120 and 12 sends 180. The
        // value is rounded to the nearest 0.2 step.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) Math.round((gain + 24) * 5)));
        // The cast truncates, so a Q of 1.5 is sent as 15 and 1.25 as 12.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (qValue * 10)));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (lhValue * 10)));
        // Trims the 100-byte scratch buffer to what was written. Each field takes two bytes, as
        // the decoders' offsets show, so twelve bytes are put and remaining is 88. The limit
        // becomes 88, and after rewind the array below gets 100 - 88 = 12 bytes, read from the
        // start.
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] values = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(values);
        byteBuffer.clear();
        return values;
    }

    /**
     * 最底线不能低于20，然后封顶不能高于20000
     */
    public byte[] toByteArrayByjiahui() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) position));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) eqType));
        // The clamp writes back to the field, so after this call the object itself holds the
        // clamped value: 15 Hz becomes 20 and 25000 becomes 20000.
        if (frequency < 20) {
            frequency = 20;
        } else if (frequency > 20000) {
            frequency = 20000;
        }
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) frequency));
        // Same gain, Q and lhValue encoding as toByteArray.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) Math.round((gain + 24) * 5)));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (qValue * 10)));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (lhValue * 10)));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] values = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(values);
        byteBuffer.clear();
        return values;
    }

    /**
     * 不含position，频率限制在20到20000之间
     */
    public byte[] noPositionToByteArray() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Five shorts starting at eqType; this is the layout both decoders read, with eqType at
        // offset 0 and lhValue at offset 8.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) eqType));
        // Same in-place clamp as toByteArrayByjiahui, so the object's frequency changes too.
        if (frequency < 20) {
            frequency = 20;
        } else if (frequency > 20000) {
            frequency = 20000;
        }
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) frequency));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) Math.round((gain + 24) * 5)));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (qValue * 10)));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (lhValue * 10)));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] values = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(values);
        byteBuffer.clear();
        return values;
    }

    public static EqPoints fromByteArrayByJiahui(byte[] values) {
        EqPoints points = new EqPoints();
        try {
            // Offsets match noPositionToByteArray; position is not in the data and stays 0.
            points.eqType = HexConversionUtils.getShortFromData(values, 0);
            short val0 = HexConversionUtils.getShortFromData(values, 2);
            // A negative raw frequency becomes 0; no upper limit is applied here.
            if (val0 < 0) val0 = 0;
            points.frequency = val0;
            short val1 = HexConversionUtils.getShortFromData(values, 4);
            // Reverses the gain encoding: the raw value is divided through Arith.div by 5 and then
            // 24 is subtracted, so a raw 120 gives 0 and a raw 180 gives 12.
            points.gain = Arith.div(val1, 5) - 24;

            short val2 = HexConversionUtils.getShortFromData(values, 6);
            if (val2 < 0) val2 = 0;

            // Turns raw tenths back into Q, rounded half-up to two decimals: a raw 15 gives 1.5,
            // and a negative raw value gives 0.
            double qd = new BigDecimal((double) val2 / 10)
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            points.qValue = qd;
            short val3 = HexConversionUtils.getShortFromData(values, 8);
            if (val3 < 0) val3 = 0;
            double ld = new BigDecimal((double) val3 / 10)
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .doubleValue();
            points.lhValue = ld;
        } catch (Exception e) {
            // On an exception the raw frequency and Q shorts are logged. The returned point keeps
            // the fields decoded so far, with the rest at their defaults.
            Timber.tag("").e(String.valueOf(HexConversionUtils.getShortFromData(values, 2)).concat(",").
                    concat(String.valueOf(HexConversionUtils.getShortFromData(values, 6))));
            e.printStackTrace();
        }
        return points;
    }

    public static EqPoints fromByteArray(byte[] values) {
        // Here frequency and both Q fields are indexes, not values: each raw short picks an entry
        // from these EqDefaultConstant tables.
        double[] eqFrequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE;
        double[] eqQ = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE;
        EqPoints points = new EqPoints();
        try {
            points.eqType = HexConversionUtils.getShortFromData(values, 0);
            int val0 = HexConversionUtils.getShortFromData(values, 2);
            // The index is clamped to the table: a value past the end takes the last entry and a
            // negative one the first, so a raw 0 yields eqFrequency[0].
            if (val0 >= eqFrequency.length) {
                val0 = eqFrequency.length - 1;
            }
            if (val0 < 0) val0 = 0;
            points.frequency = eqFrequency[val0];
            short val1 = HexConversionUtils.getShortFromData(values, 4);
            // Same gain decoding as fromByteArrayByJiahui: a raw 120 gives 0.
            points.gain = Arith.div(val1, 5) - 24;

            int val2 = HexConversionUtils.getShortFromData(values, 6);
            if (val2 >= eqQ.length) {
                val2 = eqQ.length - 1;
            }
            if (val2 < 0) val2 = 0;
            points.qValue = eqQ[val2];
            // lhValue is also looked up in the Q table, with the same clamping as qValue.
            int val3 = HexConversionUtils.getShortFromData(values, 8);
            if (val3 >= eqQ.length) {
                val3 = eqQ.length - 1;
            }
            if (val3 < 0) val3 = 0;
            points.lhValue = eqQ[val3];
        } catch (Exception e) {
            Timber.tag("").e(String.valueOf(HexConversionUtils.getShortFromData(values, 2)).concat(",").
                    concat(String.valueOf(HexConversionUtils.getShortFromData(values, 6))));
            e.printStackTrace();
        }
        return points;
    }
}
