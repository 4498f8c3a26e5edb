/*
 * Holds the settings of one high-pass or low-pass filter point (frequency, slope, gain type, Q
 * value, position) and turns them into byte payloads. Each gen method maps the frequency through
 * one EqDefaultConstant table with HexConversionUtils.searchInsert and converts the fields with
 * getDataFromShort. It collects them in a scratch ByteBuffer that is then trimmed to the bytes
 * written. The methods differ in the table used and the extra fields appended.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public
class HpfOrLpfPointEntity
        implements Serializable {
    
    /**
     * 高音频率范围 单位Hz
     */
    public static final double MUSIC_HFP_HZ_MAX = 303d;
    
    /**
     * 高音频率范围 单位Hz
     */
    public static final double MUSIC_HFP_HZ_MIN = 0d;
    
    /**
     * 高音或低音频率关闭
     */
    public static final double MUSIC_HFP_HZ_CLOSE = 19.7d;
    
    /**
     * 高通低通滤波器的斜率dB
     */
    public static final int MUSIC_HPF_SLOPE_12 = 12;
    
    /**
     * 高通低通滤波器的斜率dB
     */
    public static final int MUSIC_HPF_SLOPE_24 = 24;
    
    /**
     * 高通或低通的频率
     */
    private double frequency = 0d;
    /**
     * 高通低通滤波器的斜率dB
     */
    private int hpfSlope = MUSIC_HPF_SLOPE_12;
    
    /**
     * 位置编号
     */
    private int position;
    
    public
    double getFrequency() {
        return this.frequency;
    }
    
    public
    void setFrequency(double frequency) {
        this.frequency = frequency;
    }
    
    public
    int getHpfSlope() {
        return this.hpfSlope;
    }
    
    public
    void setHpfSlope(int hpfSlope) {
        // Only 12 and 24 pass. Any other value throws RuntimeException and leaves the old slope in
        // place.
        if (hpfSlope == 12 || hpfSlope == 24){
            this.hpfSlope = hpfSlope;
        }else {
            throw new RuntimeException("参数错误，只能为 12 or 24");
        }
    }
    
    private int gainType;
    
    /**
     * genSetSubwoofer sends this as a raw short, so values outside the short range wrap: 70000
     * becomes 4464.
     */
    private int qValue;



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

    public
    int getPosition() {
        return this.position;
    }
    
    public
    void setPosition(int position) {
        this.position = position;
    }
    public byte[] genSetSubwoofer(){
        // The 100-byte buffer is scratch space. After the puts, position equals the bytes written,
        // say 6. limit(remaining()) then sets the limit to 94, rewind moves to 0 and remaining is
        // 94, so the array gets 100 - 94 = 6 bytes, the first 6 in the buffer. This holds only
        // while at most 50 bytes are written, because get needs the array to fit under the new
        // limit. The casts to Buffer keep the calls on Buffer's own methods, which avoids the
        // ByteBuffer overrides added in Java 9 that older runtimes lack.
        ByteBuffer b = ByteBuffer.allocate(100);
        // Payload order is the clamped gain type, then the frequency mapped through the HPF/LPF
        // table, then the Q value.
        b.put(HexConversionUtils.getDataFromShort((short) gainTypeToProtocol(gainType)));
        b.put(HexConversionUtils
                  .getDataFromShort((short) (HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, this.frequency) & 0xFFFF)));
        b.put(HexConversionUtils.getDataFromShort((short) qValue));
        ((Buffer) b).limit(b.remaining());
        ((Buffer) b).rewind();
        byte[] bs = new byte[100 - b.remaining()];
        b.get(bs);
        ((Buffer) b).clear();
        return bs;
    }
    
    /**
     * Clamps to the range 0 to 4: -3 gives 0, 7 gives 4, and 2 stays 2.
     */
    private int gainTypeToProtocol(int type){
        if(type < 0){
            type = 0;
        }else if(type > 4){
            type = 4;
        }
        
        return type;
    }
    
    public
    byte[] genSetHpfAndSlope() {
        ByteBuffer b = ByteBuffer.allocate(100);
        b.put(HexConversionUtils
                  .getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, this.frequency)));
        // The slope goes out as a flag: 12 sends 0, and anything else, which the setter limits to
        // 24, sends 1.
        b.put(HexConversionUtils
                  .getDataFromShort((short) ((this.hpfSlope == MUSIC_HPF_SLOPE_12 ? 0 : 1) & 0xFFFF)));
        ((Buffer) b).limit(b.remaining());
        ((Buffer) b).rewind();
        byte[] bs = new byte[100 - b.remaining()];
        b.get(bs);
        ((Buffer) b).clear();
        return bs;
    }
    
    public
    byte[] genSetHpf() {
        // Sends the same frequency field that starts genSetHpfAndSlope, without the slope.
        ByteBuffer b = ByteBuffer.allocate(100);
        b.put(HexConversionUtils
                  .getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, this.frequency)));
        ((Buffer) b).limit(b.remaining());
        ((Buffer) b).rewind();
        byte[] bs = new byte[100 - b.remaining()];
        b.get(bs);
        ((Buffer) b).clear();
        return bs;
    }
    
    /**
     * 生成混响高通number
     */
    public
    byte[] genSetEchoHpf() {
        // Maps the frequency through the reverberation high-pass table instead of the HPF/LPF
        // table used by genSetHpf.
        ByteBuffer b = ByteBuffer.allocate(100);
        b.put(HexConversionUtils
                  .getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, this.frequency)));
        ((Buffer) b).limit(b.remaining());
        ((Buffer) b).rewind();
        byte[] bs = new byte[100 - b.remaining()];
        b.get(bs);
        ((Buffer) b).clear();
        return bs;
    }
    
    /**
     * 生成混响低通number
     */
    public
    byte[] genSetEchoLpf() {
        // Same as genSetEchoHpf, but with the reverberation low-pass table.
        ByteBuffer b = ByteBuffer.allocate(100);
        b.put(HexConversionUtils
                  .getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, this.frequency)));
        ((Buffer) b).limit(b.remaining());
        ((Buffer) b).rewind();
        byte[] bs = new byte[100 - b.remaining()];
        b.get(bs);
        ((Buffer) b).clear();
        return bs;
    }
    
    
    @Override
    public
    String toString() {
        // Leaves out gainType and qValue.
        return "HpfOrLpfPointEntity{" +
                "frequency=" + this.frequency +
                ", hpfSlope=" + this.hpfSlope +
                ", position=" + this.position +
                '}';
    }
}
