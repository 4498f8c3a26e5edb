/*
 * Holds one filter point (frequency, high-pass slope, position, plus a gain type and Q for the
 * subwoofer) and builds the byte payloads sent for it. Each generator writes shorts through
 * getDataFromShort into a 100-byte buffer and trims the buffer to what was written. Frequency is
 * sent as an index that searchInsert finds in a table chosen per command: the HPF/LPF table for
 * the subwoofer and plain filter payloads, and separate reverberation tables for the echo
 * high-pass and low-pass payloads.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class HpfOrLpfPointEntity implements Serializable {

    /**
     * The only slopes setHpfSlope accepts; genSetHpfAndSlope sends 12 as 0 and 24 as 1.
     */
    public static final int MUSIC_HPF_SLOPE_12 = 12;
    public static final int MUSIC_HPF_SLOPE_24 = 24;
    public static final double MUSIC_HFP_HZ_MAX = 303; //截止频率(Hz)
    public static final double MUSIC_HFP_HZ_CLOSE = 19.7; //截止频率(Hz)
    public static final double MUSIC_HFP_HZ_MIN = 0;

    //频率
    private double frequency = 0;
    //滤波器斜率
    private int hpfSlope = MUSIC_HPF_SLOPE_12;
    // 位置
    private int position;

    /** -- 以下为 子低音 的参数 -- */
    // 增益类型
    private int gainType;
    // Q值
    private int qValue;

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

    public void setHpfSlope(int hpfSlope) {
        // Any other value throws an unchecked exception and leaves the stored slope unchanged.
        if (hpfSlope == MUSIC_HPF_SLOPE_12 || hpfSlope == MUSIC_HPF_SLOPE_24) {
            this.hpfSlope = hpfSlope;
        } else{
            throw new RuntimeException("参数错误，只能为 12 or 24");
        }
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

    public byte[] genSetSubwoofer() {
        // The payload is the gain type clamped to 0..4, then the frequency index, then Q as
        // stored, each written as one short.
        ByteBuffer bodyBuffer = ByteBuffer.allocate(100);
        //增益类型
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) gainTypeToProtocol(gainType)));
        //频率 查表
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) (
                HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, frequency) & 0xFFFF)));
        //Q值
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) (qValue & 0xFFFF)));
        //截取已写入的字节
        bodyBuffer.limit(bodyBuffer.remaining());
        // Same trim as the other generators: the limit was set to the unused byte count, so 100
        // minus remaining after rewind is the number of bytes written.
        bodyBuffer.rewind();
        byte[] byteArray = new byte[100 - bodyBuffer.remaining()];
        bodyBuffer.get(byteArray);
        //清空缓冲区
        bodyBuffer.clear();

        return byteArray;
    }

    private int gainTypeToProtocol(int gainType) {
        // Clamps out-of-range input, so -1 is sent as 0 and 7 is sent as 4.
        if (gainType < 0) gainType = 0;
        else if (gainType > 4) gainType = 4;

        return gainType;
    }

    /**
     * 含滤波器斜率
     */
    public byte[] genSetHpfAndSlope() {
        // Writes the frequency index followed by the slope flag, which is 0 when the slope is 12
        // and 1 otherwise.
        ByteBuffer bodyBuffer = ByteBuffer.allocate(100);
        //频率 查表
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) (
                HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, frequency))));
        //滤波器斜率
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) ((hpfSlope == MUSIC_HPF_SLOPE_12 ? 0 : 1) & 0xFFFF)));
        //截取已写入的字节
        bodyBuffer.limit(bodyBuffer.remaining());
        bodyBuffer.rewind();
        byte[] byteArray = new byte[100 - bodyBuffer.remaining()];
        bodyBuffer.get(byteArray);
        //清空缓冲区
        bodyBuffer.clear();

        return byteArray;
    }

    /**
     * 不含滤波器斜率
     */
    public byte[] genSetHpf() {

        // Writes only the frequency index, so the stored slope has no effect on this payload.
        ByteBuffer bodyBuffer = ByteBuffer.allocate(100);
        //频率 查表
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) (
                HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, frequency))));

        //截取已写入的字节
        bodyBuffer.limit(bodyBuffer.remaining());
        bodyBuffer.rewind();
        byte[] byteArray = new byte[100 - bodyBuffer.remaining()];
        bodyBuffer.get(byteArray);
        //清空缓冲区
        bodyBuffer.clear();

        return byteArray;
    }

    /**
     * 混响 高通
     */
    public byte[] genSetEchoHpf() {
        // Uses the reverberation high-pass table rather than the one genSetHpf uses, so the same
        // frequency may give a different index.
        ByteBuffer bodyBuffer = ByteBuffer.allocate(100);
        //频率 查表
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) (
                HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, frequency))));

        //截取已写入的字节
        bodyBuffer.limit(bodyBuffer.remaining());
        bodyBuffer.rewind();
        byte[] byteArray = new byte[100 - bodyBuffer.remaining()];
        bodyBuffer.get(byteArray);
        //清空缓冲区
        bodyBuffer.clear();

        return byteArray;
    }

    /**
     * 混响 低通
     */
    public byte[] genSetEchoLpf() {
        // Same as genSetEchoHpf, but looks the frequency up in the reverberation low-pass table.
        ByteBuffer bodyBuffer = ByteBuffer.allocate(100);
        //频率 查表
        bodyBuffer.put(HexConversionUtils.getDataFromShort((short) (
                HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, frequency))));

        //截取已写入的字节
        bodyBuffer.limit(bodyBuffer.remaining());
        bodyBuffer.rewind();
        byte[] byteArray = new byte[100 - bodyBuffer.remaining()];
        bodyBuffer.get(byteArray);
        //清空缓冲区
        bodyBuffer.clear();

        return byteArray;
    }

    @Override
    public String toString() {
        // gainType and qValue are not included in this text.
        return "HpfOrLpfPointEntity{" +
                "frequency=" + frequency +
                ", hpfSlope=" + hpfSlope +
                ", position=" + position +
                '}';
    }
}
