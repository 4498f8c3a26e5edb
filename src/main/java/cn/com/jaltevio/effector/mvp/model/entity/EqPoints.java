/*
 * Models one EQ band point and converts it to and from a compact byte form: position, type,
 * frequency, gain, Q and an lh value. Frequency, Q and lh are sent as indices into
 * EqDefaultConstant tables found by HexConversionUtils.searchInsert, while gain is sent as a
 * scaled step count. noPositionToByteArray writes the same fields as toByteArray but leaves out
 * position. fromByteArray reads that shorter layout back at offsets 0, 2, 4, 6 and 8, clamping
 * each table index into range. The default frequency arrays hold starting frequencies for each
 * kind of channel.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.Arith;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import timber.log.Timber;

public class EqPoints implements Serializable {

    public static final double POINT_Q_DEFAULT_VALUE = 1.0;
    public static final double POINT_Q_MIN_VALUE = 0.4;
    public static final double POINT_Q_MAX_VALUE = 128.0;

    //0db
    public static final double POINT_GAIN_DEFAULT_VALUE = 0.0;

    //音乐 7个点
    public static final double[] MUSIC_POINT_FREQUENCY_DEFAULT_VALUE = {31.9, 80.3, 191.0, 490.0, 1260.0, 3780.0, 12000.0};

    //麦克风 15个点
    public static final double[] MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE = {20.5, 31.9, 50.6, 80.3, 125.0, 198.0, 315.0, 490.0, 721.f, 1240.0, 1920.0, 3050.0, 4940.0, 7550.0, 12000.0};


    //效果器 3个点
    public static final double[] EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE = {80.3, 1000.0, 12000.0
    };

    //主音 5个点
    public static final double[] MAIN_POINT_FREQUENCY_DEFAULT_VALUE = {32.5, 143.0, 642.0, 2940.0, 12500.0};


    //中置音箱 3个点
    public static final double[] CENTER_POINT_FREQUENCY_DEFAULT_VALUE = {80.3, 1000.0, 12000.0};

    //低音 3个点
    public static final double[] SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE = {80.3, 1000.0, 12000.0};

    //环绕音箱 3个点
    public static final double[] REAR_POINT_FREQUENCY_DEFAULT_VALUE = {80.3, 1000.0, 12000.0};

    public static final int POINT_EQ_TYPE_1 = 0;
    public static final int POINT_EQ_TYPE_2 = 1;
    public static final int POINT_EQ_TYPE_3 = 2;

    /**
     * fromByteArray does not set this, so a decoded point keeps 0 until setPosition is called.
     */
    private int position;
    /**
     * A new point starts as POINT_EQ_TYPE_1 (0); the type is written as given, without a table
     * lookup.
     */
    private int eqType = POINT_EQ_TYPE_1;
    private double frequency;
    private double gain;
    private double qValue = POINT_Q_DEFAULT_VALUE;
    /**
     * Encoded and decoded through EQ_Q_CORRESPONDING_VALUE exactly like qValue, and starts at the
     * same 1.0 default.
     */
    private double lhValue = POINT_Q_DEFAULT_VALUE;

    @Override
    public String toString() {
        // lhValue is left out of this text.
        return "EqPoints{" +
                "position=" + position +
                ", eqType=" + eqType +
                ", frequency=" + frequency +
                ", gain=" + gain +
                ", qValue=" + qValue +
                '}';
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns this so calls can be chained, unlike the other setters.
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
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // The layout is position, eqType, frequency index, gain step, Q index and lh index, each
        // written as a short through getDataFromShort.
        buffer.put(HexConversionUtils.getDataFromShort((short) (position)));
        buffer.put(HexConversionUtils.getDataFromShort((short) (eqType)));
        // Frequency is sent as the index that searchInsert returns for it in
        // EQ_FREQUENCY_CORRESPONDING_VALUE, not as Hz. fromByteArray maps that index back through
        // the same table, so a decoded frequency is always one of the table entries.
        buffer.put(HexConversionUtils.getDataFromShort(
                (short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, frequency)));
        // Offsets gain by 24 dB and scales by 5, in steps of 0.2 dB: -24 dB gives 0, 0 dB gives
        // 120, +12 dB gives 180. The value is rounded to the nearest step, so 1.1 dB gives 126.
        buffer.put(HexConversionUtils.getDataFromShort((short) Math.round((gain + 24.0) * 5.0)));
        // Q uses the same index scheme with EQ_Q_CORRESPONDING_VALUE.
        buffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE, qValue)));
        buffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE, lhValue)));
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        // The same trimming as in CenterSingOrDanceEntity: n written bytes give an array of
        // exactly n.
        byte[] bts = new byte[100 - buffer.remaining()];
        buffer.get(bts);
        ((Buffer) buffer).clear();
        return bts;
    }

    /**
     * Same as toByteArray without the leading position, which is the layout fromByteArray reads.
     */
    public byte[] noPositionToByteArray() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) (eqType)));
        buffer.put(HexConversionUtils.getDataFromShort(
                (short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE, frequency)));
        // Same gain encoding as toByteArray.
        buffer.put(HexConversionUtils.getDataFromShort((short) Math.round((gain + 24.0) * 5.0)));
        buffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE, qValue)));
        buffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE, lhValue)));
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        byte[] bts = new byte[100 - buffer.remaining()];
        buffer.get(bts);
        ((Buffer) buffer).clear();
        return bts;
    }

    public static EqPoints fromByteArray(byte[] bts) {
        EqPoints points = new EqPoints();
        try {
            // Offset 0 holds eqType, the first field of noPositionToByteArray. Bytes from
            // toByteArray would start with position and shift every field by one.
            points.eqType = HexConversionUtils.getShortFromData(bts, 0);

            int frequencyPos = HexConversionUtils.getShortFromData(bts, 2);
            // Out-of-range indices are clamped: a value of length+3 selects the last entry and -1
            // selects the first.
            if (frequencyPos >= EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length) {
                frequencyPos = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1;
            }
            if (frequencyPos < 0) {
                frequencyPos = 0;
            }

            points.frequency = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[frequencyPos];
            // Reverses the gain step: the stored value is divided by 5 through Arith.div and 24 is
            // subtracted, so 126 gives 1.2 dB. The 1.1 dB rounded to 126 above therefore comes
            // back as 1.2.
            points.gain = Arith.div(HexConversionUtils.getShortFromData(bts, 4), 5.0) - 24.0;

            // Q and lh indices are clamped the same way as the frequency index.
            int qPos = HexConversionUtils.getShortFromData(bts, 6);
            if (qPos >= EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length) {
                qPos = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1;
            }
            if (qPos < 0) {
                qPos = 0;
            }
            points.qValue = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[qPos];

            int lhPos = HexConversionUtils.getShortFromData(bts, 8);
            if (lhPos >= EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length) {
                lhPos = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1;
            }
            if (lhPos < 0) {
                lhPos = 0;
            }

            points.lhValue = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[lhPos];
        } catch (Exception e) {
            // On any exception, fields read so far stay set and later ones keep their initial
            // values (frequency and gain 0.0, Q and lh 1.0); a point is still returned, never
            // null.
            Timber.tag("").e(e);
            e.printStackTrace();
        }

        return points;
    }
}
