/*
 * Models one equalizer band point (position, type, frequency, gain and two Q values) and converts
 * it to and from the device's byte form. Encoding writes each field as a short through
 * getDataFromShort into a 100-byte scratch buffer, then trims the buffer to the bytes written.
 * Frequency and both Q values go out as indexes that searchInsert finds in the EqDefaultConstant
 * tables, and gain goes out shifted up by 24. fromByteArray reads the same layout as
 * noPositionToByteArray, which has no position field; it indexes the tables back to values and
 * shifts gain down by 24. The static arrays hold default band frequencies for each channel.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.commonsdk.core.MyJson;
import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.mk1519.app.utils.Arith;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import timber.log.Timber;

/**
 * 均衡器
 */
public class EqPoints implements Serializable {
    /**
     * Type codes are written to and read from the wire unchanged, and setEqType does not check
     * that a value is one of these three.
     */
    public static final int POINT_EQ_TYPE_1 = 0;  //普通均衡
    public static final int POINT_EQ_TYPE_2 = 1;  //变幅均衡1
    public static final int POINT_EQ_TYPE_3 = 2;  //变幅均衡2

    public static final double POINT_GAIN_DEFAULT_VALUE = 0; //增益 hard code 值
    public static final double POINT_Q_DEFAULT_VALUE = 1; //品质因子 hard code 值
    /**
     * setqValue and setLhValue do not check these bounds.
     */
    public static final double POINT_Q_MIN_VALUE = 0.4;
    public static final double POINT_Q_MAX_VALUE = 128;

    // 音乐均衡
    public static final double[] MUSIC_POINT_FREQUENCY_DEFAULT_VALUE = {31.9, 80.3, 191, 490, 1260, 3780, 12000};

    // 麦克风均衡
    public static final double[] MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE = {20.5, 31.9, 50.6, 80.3, 125, 198, 315,
            490, 721, 1240, 1920, 3050, 4940, 7550, 12000};
    // 效果器均衡
    public static final double[] EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE = {80.3, 1000, 12000};

    // 主输出(立体声左右声道)均衡
    public static final double[] MAIN_POINT_FREQUENCY_DEFAULT_VALUE = {32.5, 143, 642, 2940, 12500};

    // 中置输出(中置声道)均衡
    public static final double[] CENTER_POINT_FREQUENCY_DEFAULT_VALUE = {80.3, 1000, 12000};

    // 低音炮输出(低音炮声道)均衡
    public static final double[] SUBWOOFER_POINT_FREQUENCY_DEFAULT_VALUE = {80.3, 1000, 12000};

    // 后置输出(左后声道，右后声道)均衡
    public static final double[] REAR_POINT_FREQUENCY_DEFAULT_VALUE = {80.3, 1000, 12000};


    // 音乐均衡
    public static final double[] MAJOR_MUSIC_EQ_DEFAULT_VALUE = {20.5, 198, 721, 3050, 4940, 7550, 12000};
    // 麦克风均衡(有线)
    public static final double[] MAJOR_WIRED_MICROPHONE_EQ_DEFAULT_VALUE = {20.5, 31.9, 50.6, 80.3, 125, 198, 315,
            490, 721, 1240, 1920, 3050, 4940, 7550, 12000};
    // 效果器均衡(有线)
    public static final double[] MAJOR_WIRED_EFFECT_EQ_DEFAULT_VALUE = {32.5, 143, 642, 2940, 12500};
    // 麦克风均衡(无线)
    public static final double[] MAJOR_WIRELESS_MICROPHONE_EQ_DEFAULT_VALUE = {20.5, 31.9, 50.6, 80.3, 125, 198,
            315, 490, 721, 1240, 1920, 3050, 4940, 7550, 12000};
    // 效果器均衡(无线)
    public static final double[] MAJOR_WIRELESS_EFFECT_EQ_DEFAULT_VALUE = {32.5, 143, 642, 2940, 12500};
    // 主输出均衡
    public static final double[] MAJOR_PRIMARY_OUT_PUT_EQ_DEFAULT_VALUE = {32.5, 143, 642, 2940, 12500};
    // 后置输出均衡
    public static final double[] MAJOR_REAR_OUT_PUT_EQ_DEFAULT_VALUE = {32.5, 143, 642, 2940, 12500};

    /**
     * Only toByteArray writes this field; fromByteArray never reads it, so decoded points keep 0.
     */
    private int position; //顺序ID
    private int eqType = POINT_EQ_TYPE_1; //均衡器类型, 默认普通均衡
    private double frequency; //频率
    private double gain;  //增益
    private double qValue = POINT_Q_DEFAULT_VALUE; //品质因子
    /**
     * Defaults to the same value as qValue, so a new point encodes identical high and low Q
     * indexes.
     */
    private double lhValue = POINT_Q_DEFAULT_VALUE; //品质因子

    public EqPoints() {
    }

    @Override
    public String toString() {
        // Gson skips static fields by default, so the JSON holds only the six instance fields.
        return MyJson.gson.toJson(this);
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns this so calls can be chained; the other setters return nothing.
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
        ByteBuffer bodyBuffer = ByteBuffer.allocate(100);
        // Field order is position, type, frequency index, gain plus 24, high Q index, then low Q
        // index. fromByteArray expects the same order without the leading position, so reorder
        // both together.
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) position)); //顺序id
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) eqType)); //均衡器类型
        //频率 查表
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE,
                getFrequency())));

        // The cast truncates toward zero after the offset is added, so a gain of -3.5 becomes
        // 20.5, is sent as 20, and decodes back to -4.0.
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) gainSub())); //增益
        // Q travels as a table index. Decoding returns the EQ_Q_CORRESPONDING_VALUE entry at that
        // index, so a value that is not in the table comes back as the entry searchInsert chose.
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE,
                getqValue()))); //h 品质因子
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE,
                getLhValue()))); //l 品质因子
        //截取已写入的字节
        bodyBuffer.limit(bodyBuffer.remaining());
        // The limit was just set to the unused byte count, so after rewind, remaining equals that
        // count and 100 minus it is the number of bytes written. For example, with 12 bytes
        // written, remaining is 88, the limit becomes 88, and a 12-byte array is copied from index
        // 0. This holds only while no more than 50 bytes are written.
        bodyBuffer.rewind();
        byte[] bodyByte = new byte[100 - bodyBuffer.remaining()];
        bodyBuffer.get(bodyByte);
        //清空缓冲区
        bodyBuffer.clear();

        return bodyByte;
    }

    //增益加上 24 的偏移
    private double gainSub() {
        // Building both operands through Double.toString and BigDecimal means the sum is computed
        // in decimal before it is converted back to double.
        BigDecimal b1 = new BigDecimal(Double.toString(getGain()));
        BigDecimal b2 = new BigDecimal(Double.toString(24.0));
        return b1.add(b2).doubleValue();
    }

    //增益减去 24 的偏移
    private static double gainSun(double gain) {
        // Inverse of gainSub, used for decoding: a raw value of 30 gives a gain of 6.0, and 0
        // gives -24.0.
        BigDecimal b1 = new BigDecimal(Double.toString(gain));
        BigDecimal b2 = new BigDecimal(Double.toString(24.0));
        return b1.subtract(b2).doubleValue();
    }

    //没有 position 字段数据
    public byte[] noPositionToByteArray() {
        // Same encoding as toByteArray without the leading position short. This is the layout
        // fromByteArray reads, with type at offset 0 and low Q last.
        ByteBuffer bodyBuffer = ByteBuffer.allocate(100);

        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) eqType)); //均衡器类型
        //频率 查表
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE,
                getFrequency())));

        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) gainSub())); //增益
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE,
                getqValue()))); //h 品质因子
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE,
                getLhValue()))); //l 品质因子
        //截取已写入的字节
        bodyBuffer.limit(bodyBuffer.remaining());
        bodyBuffer.rewind();
        byte[] bodyByte = new byte[100 - bodyBuffer.remaining()];
        bodyBuffer.get(bodyByte);
        //清空缓冲区
        bodyBuffer.clear();

        return bodyByte;
    }

    /**
     * Reads five shorts at byte offsets 0, 2, 4, 6 and 8: type, frequency index, raw gain, high Q
     * index and low Q index, matching noPositionToByteArray.
     */
    public static EqPoints fromByteArray(byte[] bytes) {
        EqPoints points = new EqPoints();
        try {
            points.setEqType(HexConversionUtils.getShortFromData(bytes, 0)); //均衡器类型
            int pos = HexConversionUtils.getShortFromData(bytes, 2); //频率 查表

            // An index outside the table is clamped to the nearest end instead of throwing, so a
            // raw value past the end decodes as the last table entry and a negative value decodes
            // as the first.
            if (pos >= EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length) pos = EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE.length - 1;
            if (pos < 0) pos = 0;
            points.setFrequency(EqDefaultConstant.EQ_FREQUENCY_CORRESPONDING_VALUE[pos]);
            double gain = HexConversionUtils.getShortFromData(bytes, 4); //增益
            gain = Arith.div(gain, 1);
            points.setGain(gainSun(gain));
            // Logs every decoded gain at error level.
            Timber.e("wjhh parseFromF6 fromByteArray  eq.gain: " + points.getGain());

            // Both Q indexes are clamped the same way as the frequency index, but against the Q
            // table's length.
            pos = HexConversionUtils.getShortFromData(bytes, 6); //h 品质因子
            if (pos >= EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length) pos = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1;
            if (pos < 0) pos = 0;
            points.setqValue(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[pos]);
            pos = HexConversionUtils.getShortFromData(bytes, 8); //l 品质因子
            if (pos >= EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length) pos = EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE.length - 1;
            if (pos < 0) pos = 0;
            points.setLhValue(EqDefaultConstant.EQ_Q_CORRESPONDING_VALUE[pos]);
        } catch (Exception e) {
            // Any exception thrown while reading is logged and swallowed. The point is still
            // returned, with the fields set so far and defaults for the rest (type 0, frequency 0,
            // gain 0, both Q values 1).
            Timber.tag("").e(e, "fromByteArray");
            e.printStackTrace();
        }

        return points;
    }
}
