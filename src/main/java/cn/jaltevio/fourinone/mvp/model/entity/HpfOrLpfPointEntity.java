/*
 * Holds one filter point and builds the byte payloads for several set commands from it. Each gen
 * method writes 16-bit values through HexConversionUtils.getDataFromShort into a 100-byte scratch
 * buffer and returns a new array holding only the bytes written. The frequency is never sent
 * directly: each method sends the value that HexConversionUtils.searchInsert returns for it
 * against a table from EqDefaultConstant, and the echo methods use different tables from the
 * others. Only genSetSubwoofer sends the gain type and Q value, and position appears in no
 * payload.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 高通点实体
 */
public class HpfOrLpfPointEntity implements Serializable {

    public static final double MUSIC_HFP_HZ_MIN = 0;
    public static final double MUSIC_HFP_HZ_MAX = 303;
    public static final double MUSIC_HFP_HZ_CLOSE = 19.7;
    public static final int MUSIC_HPF_SLOPE_12 = 12;
    public static final int MUSIC_HPF_SLOPE_24 = 24;


    /**
     * Starts at 0 and has no range check; the protocol value is derived from it later through a
     * table lookup.
     */
    private double frequency = 0;
    /**
     * 只能为 12 或 24
     */
    private int hpfSlope = MUSIC_HPF_SLOPE_12;

    /**
     * 增益类型，发送时限制在 0-4
     */
    private int gainType;

    /**
     * Q 值
     */
    private int qValue;

    /**
     * Kept only for callers and toString; no payload includes it.
     */
    private int position;

    public HpfOrLpfPointEntity() {
    }

    public double getFrequency() {
        return frequency;
    }

    public void setFrequency(double frequency) {
        this.frequency = frequency;
    }

    public int getHpfSlope() {
        return hpfSlope;
    }

    /**
     * Any value other than 12 or 24 throws at once, so the slope mapping in genSetHpfAndSlope only
     * ever sees these two values when the setter is used.
     */
    public void setHpfSlope(int hpfSlope) {
        if (hpfSlope != MUSIC_HPF_SLOPE_12 && hpfSlope != MUSIC_HPF_SLOPE_24) {
            throw new RuntimeException("参数错误，只能为 12 or 24");
        }
        this.hpfSlope = hpfSlope;
    }

    public int getGainType() {
        return gainType;
    }

    public void setGainType(int gainType) {
        this.gainType = gainType;
    }

    public int getqValue() {
        return qValue;
    }

    public void setqValue(int qValue) {
        this.qValue = qValue;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Sends, in order, the clamped gain type, the table value for the frequency, and the Q value.
     */
    public byte[] genSetSubwoofer() {
        ByteBuffer dynamicBuffer = ByteBuffer.allocate(100);

        dynamicBuffer.put(HexConversionUtils.getDataFromShort((short) gainTypeToProtocol(gainType)));
        int i = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, frequency);
        dynamicBuffer.put(HexConversionUtils.getDataFromShort((short) (i & 0xffff)));
        // The short cast keeps only the low 16 bits, so a Q of 70000 would be sent as 4464.
        dynamicBuffer.put(HexConversionUtils.getDataFromShort((short) qValue));

        ((Buffer) dynamicBuffer).limit(dynamicBuffer.remaining());
        ((Buffer) dynamicBuffer).rewind();
        byte[] buf = new byte[100 - dynamicBuffer.remaining()];
        dynamicBuffer.get(buf);
        ((Buffer) dynamicBuffer).clear();


        return buf;
    }

    public byte[] genSetHpfAndSlope() {
        ByteBuffer dynamicBuffer = ByteBuffer.allocate(100);

        dynamicBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, frequency)));
        // Encodes the slope as 0 for 12 and as 1 for any other value, which the setter restricts
        // to 24.
        dynamicBuffer.put(HexConversionUtils.getDataFromShort((short) ((hpfSlope == MUSIC_HPF_SLOPE_12 ? 0 : 1) & 0xffff)));

        ((Buffer) dynamicBuffer).limit(dynamicBuffer.remaining());
        ((Buffer) dynamicBuffer).rewind();
        byte[] buf = new byte[100 - dynamicBuffer.remaining()];
        dynamicBuffer.get(buf);
        ((Buffer) dynamicBuffer).clear();

        return buf;
    }

    public byte[] genSetHpf() {
        ByteBuffer dynamicBuffer = ByteBuffer.allocate(100);

        // Sends only the table value for the frequency, with no slope.
        dynamicBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, frequency)));

        ((Buffer) dynamicBuffer).limit(dynamicBuffer.remaining());
        ((Buffer) dynamicBuffer).rewind();
        byte[] buf = new byte[100 - dynamicBuffer.remaining()];
        dynamicBuffer.get(buf);
        ((Buffer) dynamicBuffer).clear();

        return buf;
    }

    public byte[] genSetEchoHpf()
    {
        ByteBuffer dynamicBuffer = ByteBuffer.allocate(100);

        // Matches the frequency against the reverberation high-pass table instead of the HPF and
        // LPF table.
        dynamicBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, frequency)));

        ((Buffer) dynamicBuffer).limit(dynamicBuffer.remaining());
        ((Buffer) dynamicBuffer).rewind();
        byte[] buf = new byte[100 - dynamicBuffer.remaining()];
        dynamicBuffer.get(buf);
        ((Buffer) dynamicBuffer).clear();

        return buf;
    }

    public byte[] genSetEchoLpf()
    {
        ByteBuffer dynamicBuffer = ByteBuffer.allocate(100);

        // Matches the frequency against the reverberation low-pass table.
        dynamicBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, frequency)));

        ((Buffer) dynamicBuffer).limit(dynamicBuffer.remaining());
        ((Buffer) dynamicBuffer).rewind();
        byte[] buf = new byte[100 - dynamicBuffer.remaining()];
        dynamicBuffer.get(buf);
        ((Buffer) dynamicBuffer).clear();

        return buf;
    }

    @Override
    public String toString() {
        return "HpfOrLpfPointEntity{" +
                "frequency=" + frequency +
                ", hpfSlope=" + hpfSlope +
                ", position=" + position +
                '}';
    }

    /**
     * Clamps the gain type into 0 to 4 without changing the stored field: -3 becomes 0, 7 becomes
     * 4 and 2 stays 2.
     */
    private int gainTypeToProtocol(int gainType) {
        if (gainType < 0)
            gainType = 0;
        else if (gainType > 4)
            gainType = 4;

        return gainType;
    }

}
