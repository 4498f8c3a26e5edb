/*
 * Holds one filter point (frequency, slope, gain type, Q value and position) and turns it into
 * byte payloads for the device protocol. Each gen method writes one or more shorts into a 100-byte
 * ByteBuffer through getDataFromShort and copies out only the bytes written. Frequencies are first
 * passed through searchInsert with one of three constant tables, chosen by which filter the
 * payload is for.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import java.io.Serializable;
import java.nio.ByteBuffer;

import static cn.jaltevio.mk1517.app.protocol.HexConversionUtils.getDataFromShort;
import static cn.jaltevio.mk1517.app.protocol.HexConversionUtils.searchInsert;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE;

/**
 * @Description 音乐通道 高通滤波器   每个点实体信息
 */
public class HpfOrLpfPointEntity implements Serializable {

    //MUSIC 最小频率HZ
    public final static double MUSIC_HFP_HZ_MIN = 0;
    //MUSIC 最大频率HZ
    public final static double MUSIC_HFP_HZ_MAX = 303;

    //MUSIC 频率最接近Off HZ
    public final static double MUSIC_HFP_HZ_CLOSE = 19.7;

    //MUSIC   12dB slope
    public final static int MUSIC_HPF_SLOPE_12 = 12;

    //MUSIC   24dB slope
    public final static int MUSIC_HPF_SLOPE_24 = 24;

    //频率 HZ 大小
    private double frequency = 0;

    //斜率
    private int hpfSlope = MUSIC_HPF_SLOPE_12;

    /**
     * Clamped to 0..4 only when genSetSubwoofer encodes it; the stored value is left as set.
     */
    private int gainType;
    private int qValue;
    /**
     * Stored and printed by toString but not written into any payload.
     */
    private int position;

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
        // Any slope other than 12 or 24 throws, so genSetHpfAndSlope only ever sees these two
        // values.
        if (hpfSlope != 12 && hpfSlope != 24) {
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
     * Clamps without changing the field: -3 gives 0, 7 gives 4, 2 stays 2.
     */
    private int gainTypeToProtocol(int gainType) {
        if (gainType < 0) {
            gainType = 0;
        } else if (gainType > 4) {
            gainType = 4;
        }
        return gainType;
    }

    /**
     * 生成低音单元数据：增益类型、频率、Q 值
     */
    public byte[] genSetSubwoofer() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);

        byteBuffer.put(getDataFromShort((short) gainTypeToProtocol(gainType)));

        // The frequency is sent as the searchInsert result for the EQ filter table, not as the Hz
        // value itself.
        byteBuffer.put(getDataFromShort((short) (searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, frequency) & 0xFFFF)));

        // qValue is narrowed to short, so values outside the short range wrap.
        byteBuffer.put(getDataFromShort((short) qValue));

        // Trims to what was written. After n bytes, remaining is 100 - n, which becomes the limit;
        // rewind moves to 0, so the array gets 100 - (100 - n) = n bytes. For example, 6 bytes
        // written give a limit of 94 and a 6-byte array read from the start. This holds while n is
        // at most 50; beyond that get would throw BufferUnderflowException. Every gen method ends
        // with these steps.
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    /**
     * 音乐 高通滤波器 频率与斜率设置
     *
     * @return 协议数据
     */
    public byte[] genSetHpfAndSlope() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        int value = searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, frequency);
        byteBuffer.put(getDataFromShort((short) value));

        // The slope code is 0 for 12 dB and 1 otherwise, which the setter limits to 24 dB.
        value = hpfSlope == MUSIC_HPF_SLOPE_12 ? 0 : 1;
        byteBuffer.put(getDataFromShort((short) (value & 0xFFFF)));

        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    /**
     * 只设置 频率
     *
     * @return 协议数据
     */
    public byte[] genSetHpf() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Uses the same EQ table as genSetHpfAndSlope but writes no slope short.
        byteBuffer.put(getDataFromShort((short) searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, frequency)));

        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    /**
     * Same one-short layout as genSetHpf, but the frequency is looked up in the reverberation
     * high-pass table.
     */
    public byte[] genSetEchoHpf() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(getDataFromShort((short) searchInsert(REVERBERATION_HIGH_PASS_VALUE, frequency)));

        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    /**
     * Low-pass counterpart of genSetEchoHpf, using the reverberation low-pass table.
     */
    public byte[] genSetEchoLpf() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(getDataFromShort((short) searchInsert(REVERBERATION_LOW_PASS_VALUE, frequency)));

        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    @Override
    public String toString() {
        return "HpfOrLpfPointEntity{" +
                "frequency=" + frequency +
                ", hpfSlope=" + hpfSlope +
                ", position=" + position +
                '}';
    }


}
