/*
 * Holds one sound card's effect settings and converts them to and from the device's byte layouts.
 * These settings are the EQ bypass flag and EQ points, the high- and low-pass filter points, and
 * the echo and reverb volumes, delays and filter frequencies. parseFrom5C fills the bypass flag
 * and three EQ points from a 5C buffer, and parseFrom0C fills the filter, echo and reverb fields
 * from fixed even offsets of a 0C buffer. Each send* method encodes one field on its own through
 * HexConversionUtils.getDataFromShort. CombiningDataTo5C builds a whole EQ payload, and
 * CombiningDataTo0C writes every field back into the same 0C offsets of a buffer the caller
 * supplies. Some fields are scaled when written (halved, shifted by 50, divided by 62.5, or turned
 * into an index into an EqDefaultConstant table), and parseFrom0C applies the reverse step when
 * reading.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 *
 * <pre>
 *     description :
 *                   声音卡片管理  0x5C   0x0C
 * </pre>
 */
public class EffectorEntity implements Serializable {

    /**
     * Wire values for the EQ bypass flag: true is written as 1 and false as 0 by sendSetPass and
     * CombiningDataTo5C.
     */
    private static final int MUSIC_EQ_PASS = 1;
    private static final int MUSIC_EQ_NOT_PASS = 0;

    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;

    private static final int VOLUME_PLUS = 1;
    private static final int VOLUME_MUTE = 0;

    // 音效模式EQ 旁路
    private boolean pass;
    // 音效模式EQ
    private List<EqPoints> eqUiList;

    // 高通参数
    private HpfOrLpfPointEntity hpfPointEntity;
    // 低通参数
    private HpfOrLpfPointEntity lpfPointEntity;

    //   音效回声最大失真音量符号
    private boolean echoReachesVolumeOfSoundSymbol;
    //   声音回声最大失真音量
    private int echoReachesVolumeOfSound;
    //    音效混响正常音量符号
    private boolean reverberationDirectVolumeOfSoundSymbol;
    //   音效混响正常音量
    private int reverberationDirectVolumeOfSound;
    //   回声效果音量符号
    private boolean echoEffectVolumeSymbol;
    //   回声效果音量
    private int echoEffectVolume;
    //   混响效果音量符号
    private boolean reverberationEffectVolumeSymbol;
    //   混响效果音量
    private int reverberationEffectVolume;

    //   延迟前置ms
    private int echoPreDelay;
    //    回声延迟
    private int echoDelayTime;
    //   回声回波次数
    private int echoRepetitionRate;

    //  右声道前置延迟
    private int echoRightChannelPreDelay;
    //   右声道延迟
    private int echoRightChannelDelay;

    //   混响 高通
    private double reverberationHighPass = 0;
    //   混响 低通
    private double reverberationLowPass;
    //  声音混响
    private int reverberationPreDelay;
    //   延迟时长
    private double reverberationTime;

    /**
     * Set by parseFrom5C, which makes it true only when bytes 6-7 read as exactly 1.
     */
    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    /**
     * Stays null until parseFrom5C succeeds or setEqUiList is called, and sendSetEq,
     * genSetEqNoPosition and CombiningDataTo5C index into it directly.
     */
    public List<EqPoints> getEqUiList() {
        return eqUiList;
    }

    /**
     * CombiningDataTo5C looks each point up by its own position used as a list index, so each
     * point's position should equal its index in this list.
     */
    public void setEqUiList(List<EqPoints> eqUiList) {
        this.eqUiList = eqUiList;
    }

    public boolean isEchoReachesVolumeOfSoundSymbol() {
        return echoReachesVolumeOfSoundSymbol;
    }

    public void setEchoReachesVolumeOfSoundSymbol(boolean echoReachesVolumeOfSoundSymbol) {
        this.echoReachesVolumeOfSoundSymbol = echoReachesVolumeOfSoundSymbol;
    }

    public boolean isReverberationDirectVolumeOfSoundSymbol() {
        return reverberationDirectVolumeOfSoundSymbol;
    }

    public void setReverberationDirectVolumeOfSoundSymbol(boolean reverberationDirectVolumeOfSoundSymbol) {
        this.reverberationDirectVolumeOfSoundSymbol = reverberationDirectVolumeOfSoundSymbol;
    }

    public boolean isEchoEffectVolumeSymbol() {
        return echoEffectVolumeSymbol;
    }

    public void setEchoEffectVolumeSymbol(boolean echoEffectVolumeSymbol) {
        this.echoEffectVolumeSymbol = echoEffectVolumeSymbol;
    }

    public boolean isReverberationEffectVolumeSymbol() {
        return reverberationEffectVolumeSymbol;
    }

    public void setReverberationEffectVolumeSymbol(boolean reverberationEffectVolumeSymbol) {
        this.reverberationEffectVolumeSymbol = reverberationEffectVolumeSymbol;
    }

    /**
     * Created by parseFrom0C if absent and given position 0; while it is null, CombiningDataTo0C
     * leaves bytes 26-27 untouched.
     */
    public HpfOrLpfPointEntity getHpfPointEntity() {
        return hpfPointEntity;
    }

    public void setHpfPointEntity(HpfOrLpfPointEntity hpfPointEntity) {
        this.hpfPointEntity = hpfPointEntity;
    }

    /**
     * Created by parseFrom0C if absent and given position 3; while it is null, CombiningDataTo0C
     * leaves bytes 28-29 untouched.
     */
    public HpfOrLpfPointEntity getLpfPointEntity() {
        return lpfPointEntity;
    }

    public void setLpfPointEntity(HpfOrLpfPointEntity lpfPointEntity) {
        this.lpfPointEntity = lpfPointEntity;
    }

    public int getEchoEffectVolume() {
        return echoEffectVolume;
    }

    public void setEchoEffectVolume(int echoEffectVolume) {
        this.echoEffectVolume = echoEffectVolume;
    }

    public int getReverberationEffectVolume() {
        return reverberationEffectVolume;
    }

    public void setReverberationEffectVolume(int reverberationEffectVolume) {
        this.reverberationEffectVolume = reverberationEffectVolume;
    }

    public int getEchoReachesVolumeOfSound() {
        return echoReachesVolumeOfSound;
    }

    public void setEchoReachesVolumeOfSound(int echoReachesVolumeOfSound) {
        this.echoReachesVolumeOfSound = echoReachesVolumeOfSound;
    }

    public int getReverberationDirectVolumeOfSound() {
        return reverberationDirectVolumeOfSound;
    }

    public void setReverberationDirectVolumeOfSound(int reverberationDirectVolumeOfSound) {
        this.reverberationDirectVolumeOfSound = reverberationDirectVolumeOfSound;
    }

    /**
     * Held at twice the wire value: parseFrom0C doubles the raw short and the senders halve it.
     */
    public int getEchoPreDelay() {
        return echoPreDelay;
    }

    public void setEchoPreDelay(int echoPreDelay) {
        this.echoPreDelay = echoPreDelay;
    }

    public int getEchoDelayTime() {
        return echoDelayTime;
    }

    public void setEchoDelayTime(int echoDelayTime) {
        this.echoDelayTime = echoDelayTime;
    }

    public int getEchoRepetitionRate() {
        return echoRepetitionRate;
    }

    public void setEchoRepetitionRate(int echoRepetitionRate) {
        this.echoRepetitionRate = echoRepetitionRate;
    }

    public int getEchoRightChannelPreDelay() {
        return echoRightChannelPreDelay;
    }

    public void setEchoRightChannelPreDelay(int echoRightChannelPreDelay) {
        this.echoRightChannelPreDelay = echoRightChannelPreDelay;
    }

    /**
     * Held 50 below the wire value, so a raw 30 from the device is held as -20.
     */
    public int getEchoRightChannelDelay() {
        return echoRightChannelDelay;
    }

    public void setEchoRightChannelDelay(int echoRightChannelDelay) {
        this.echoRightChannelDelay = echoRightChannelDelay;
    }

    /**
     * After parseFrom0C this is one of the frequencies in REVERBERATION_HIGH_PASS_VALUE, and it is
     * sent as that table's index.
     */
    public double getReverberationHighPass() {
        return reverberationHighPass;
    }

    public void setReverberationHighPass(double reverberationHighPass) {
        this.reverberationHighPass = reverberationHighPass;
    }

    public double getReverberationLowPass() {
        return reverberationLowPass;
    }

    public void setReverberationLowPass(double reverberationLowPass) {
        this.reverberationLowPass = reverberationLowPass;
    }

    public int getReverberationPreDelay() {
        return reverberationPreDelay;
    }

    public void setReverberationPreDelay(int reverberationPreDelay) {
        this.reverberationPreDelay = reverberationPreDelay;
    }

    /**
     * After parseFrom0C this is always a multiple of 62.5, because the raw short is multiplied by
     * 62.5.
     */
    public double getReverberationTime() {
        return reverberationTime;
    }

    public void setReverberationTime(double reverberationTime) {
        this.reverberationTime = reverberationTime;
    }

    /**
     * Encodes only the bypass flag as one short: 1 when bypassed, 0 otherwise.
     */
    public byte[] sendSetPass() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) (pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS)));
        // After the put, remaining is 100 minus the N bytes written; setting the limit to that
        // count and rewinding makes remaining 100 - N again, so temp below gets exactly N bytes
        // read from the start. This holds only while N is at most 50, because get must fit under
        // the new limit.
        buffer.limit(buffer.remaining());
        buffer.rewind();
        // Example: if getDataFromShort returns 2 bytes, the limit becomes 98, so temp has 100 - 98
        // = 2 bytes.
        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();
        return temp;
    }

    /**
     * index is a list index, not a point's position; eqUiList must be non-null and index in range,
     * or the lookup throws.
     */
    public byte[] sendSetEq(int index) {
        return eqUiList.get(index).toByteArray();
    }

    //    音效回声最大失真音量
    public byte[] sendEchoReachesVolumeOfSound() {
        // Writes the volume first and then its sign flag (1 when the symbol is true), the reverse
        // of the 0C layout, where the sign at 20 comes before the volume at 22.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // The short cast keeps only the low 16 bits, so an int outside the short range wraps.
        buffer.put(HexConversionUtils.getDataFromShort((short) echoReachesVolumeOfSound));
        buffer.put(HexConversionUtils.getDataFromShort((short) (echoReachesVolumeOfSoundSymbol ? 1 : 0)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();
        return temp;
    }

    //    音效混响正常音量
    public byte[] sendReverberationReachesVolumeOfSound() {
        // Same volume-then-sign order as sendEchoReachesVolumeOfSound, for the reverb direct
        // volume that the 0C layout holds at 44 (sign) and 46 (volume).
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) reverberationDirectVolumeOfSound));
        buffer.put(HexConversionUtils.getDataFromShort((short) (reverberationDirectVolumeOfSoundSymbol ? 1 : 0)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();
        return temp;
    }

    //    回声效果音量
    public byte[] sendEchoEffectVolume() {
        // Volume then sign flag; in the 0C layout these sit at 18 and 16.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) echoEffectVolume));
        buffer.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol ? 1 : 0)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();
        return temp;
    }

    //    混响效果音量
    public byte[] sendReverberationEffectVolume() {
        // Volume then sign flag; in the 0C layout these sit at 42 and 40.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) reverberationEffectVolume));
        buffer.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolumeSymbol ? 1 : 0)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();
        return temp;
    }

    //    延迟前置ms
    public byte[] sendEchoPreDelay() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Integer division halves the value and drops odd remainders: 25 is sent as 12, which
        // parseFrom0C reads back as 24.
        buffer.put(HexConversionUtils.getDataFromShort((short) (echoPreDelay / 2)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();
        return temp;
    }

    //    回声延迟
    public byte[] sendEchoDelayTime() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Halved like the pre-delay: 100 is sent as 50.
        buffer.put(HexConversionUtils.getDataFromShort((short) (echoDelayTime / 2)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();
        return temp;
    }

    //    回声回波次数
    public byte[] sendEchoRepetitionRate() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Sent unscaled, matching parseFrom0C, which reads offset 32 as is.
        buffer.put(HexConversionUtils.getDataFromShort((short) echoRepetitionRate));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();
        return temp;
    }

    //    右声道前置延迟
    public byte[] sendEchoRightChannelPreDelay() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Sent unscaled, matching parseFrom0C, which reads offset 38 as is.
        buffer.put(HexConversionUtils.getDataFromShort((short) echoRightChannelPreDelay));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();
        return temp;
    }

    //    右声道延迟
    public byte[] sendEchoRightChannelDelay() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Shifted up by 50 so that negative settings go out as non-negative values: -20 is sent as
        // 30, and parseFrom0C subtracts the 50 again.
        buffer.put(HexConversionUtils.getDataFromShort((short) (echoRightChannelDelay + 50)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();
        return temp;
    }

    //   混响 高通
    public byte[] sendReverberationHighPass() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // The device gets the position that searchInsert reports for the stored frequency in
        // REVERBERATION_HIGH_PASS_VALUE, not the frequency itself; parseFrom0C maps such an index
        // back through the same table.
        int index = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, reverberationHighPass);
        // A negative result from searchInsert is sent as 0.
        buffer.put(HexConversionUtils.getDataFromShort((short) (index < 0 ? 0 : index)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();
        return temp;
    }

    //   混响 低通
    public byte[] sendReverberationLowPass() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Uses the REVERBERATION_LOW_PASS_VALUE table and sends the searchInsert result as it is.
        int index = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, reverberationLowPass);
        buffer.put(HexConversionUtils.getDataFromShort((short) index));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();
        return temp;
    }

    //  声音混响
    public byte[] sendReverberationPreDelay() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Halved with integer division like the echo delays; parseFrom0C doubles offset 50 back.
        buffer.put(HexConversionUtils.getDataFromShort((short) (reverberationPreDelay / 2)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();
        return temp;
    }

    //   延迟时长
    public byte[] sendReverberationTime() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Divided by 62.5 and truncated: 1000 is sent as 16, and 1030 (16.48) is also sent as 16,
        // which parses back as 1000.
        buffer.put(HexConversionUtils.getDataFromShort((short) (int) (reverberationTime / 62.5)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();
        return temp;
    }

    /**
     * Reads little more than half of the buffer: every value is a short at an even offset between
     * 16 and 54, and offsets 34-35 are not read.
     */
    public void parseFrom0C(byte[] buf) {
        Timber.e("buf.length 0C" + HexConversionUtils.bytesToHex(buf));
        // Buffers shorter than 167 bytes are logged and ignored, and every field keeps its
        // previous value.
        if (buf.length < 167) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 0xAF real: %s", buf.length);
            return;
        }
        // An existing point object is reused, and only its position and frequency are overwritten.
        if (hpfPointEntity == null) {
            hpfPointEntity = new HpfOrLpfPointEntity();
        }
        hpfPointEntity.setPosition(0);
        // The short at 0x1A (26) is an index into the high-pass table, clamped into 0 to length -
        // 1 before lookup; with a 10-entry table, a raw 15 becomes 9 and a raw -1 becomes 0.
        int len = HexConversionUtils.getShortFromData(buf, 0x1A);
        if (len >= EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length) {
            len = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
        }
        if (len < 0) {
            len = 0;
        }
        hpfPointEntity.setFrequency(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[len]);
        setHpfPointEntity(hpfPointEntity);


        if (lpfPointEntity == null) {
            lpfPointEntity = new HpfOrLpfPointEntity();
        }
        // The low-pass point gets position 3 and reads its table index from 0x1C (28), with the
        // same clamping.
        lpfPointEntity.setPosition(3);
        len = HexConversionUtils.getShortFromData(buf, 0x1C);
        if (len >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) {
            len = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
        }
        if (len < 0) {
            len = 0;
        }
        lpfPointEntity.setFrequency(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[len]);
        setLpfPointEntity(lpfPointEntity);

        // Each sign flag is true only for exactly 1, so 0, 2 or any other value gives false. Sign
        // and volume pairs are echo effect at 16/18, echo max distortion at 20/22, reverb effect
        // at 40/42 and reverb direct at 44/46.
        echoEffectVolumeSymbol = HexConversionUtils.getShortFromData(buf, 16) == 1;
        echoEffectVolume = HexConversionUtils.getShortFromData(buf, 18);
        echoReachesVolumeOfSoundSymbol = HexConversionUtils.getShortFromData(buf, 20) == 1;
        echoReachesVolumeOfSound = HexConversionUtils.getShortFromData(buf, 22);
        reverberationEffectVolumeSymbol = HexConversionUtils.getShortFromData(buf, 40) == 1;
        reverberationEffectVolume = HexConversionUtils.getShortFromData(buf, 42);
        reverberationDirectVolumeOfSoundSymbol = HexConversionUtils.getShortFromData(buf, 44) == 1;
        reverberationDirectVolumeOfSound = HexConversionUtils.getShortFromData(buf, 46);


        // Undoes the senders' scaling: the pre-delay (24) and delay (30) are doubled and the
        // right-channel delay (36) loses 50, so a raw 30 there becomes -20.
        echoPreDelay = HexConversionUtils.getShortFromData(buf, 24) * 2;
        echoRightChannelDelay = HexConversionUtils.getShortFromData(buf, 36) - 50;
        echoRightChannelPreDelay = HexConversionUtils.getShortFromData(buf, 38);
        echoDelayTime = HexConversionUtils.getShortFromData(buf, 30) * 2;
        echoRepetitionRate = HexConversionUtils.getShortFromData(buf, 32);

        // The reverb high-pass (52) and low-pass (54) indices are clamped the same way, and the
        // table value itself is stored, not the index.
        len = HexConversionUtils.getShortFromData(buf, 52);
        if (len >= EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length) {
            len = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
        }
        if (len < 0) {
            len = 0;
        }
        reverberationHighPass = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[len];

        len = HexConversionUtils.getShortFromData(buf, 54);
        if (len >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) {
            len = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
        }
        if (len < 0) {
            len = 0;
        }
        reverberationLowPass = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[len];
        // Pre-delay at 50 is doubled and time at 48 is scaled by 62.5, so a raw 16 gives 1000.0.
        reverberationPreDelay = HexConversionUtils.getShortFromData(buf, 50) * 2;
        reverberationTime = HexConversionUtils.getShortFromData(buf, 48) * 62.5;
    }

    public void parseFrom5C(byte[] buf) {
        Timber.e("buf.length " + HexConversionUtils.bytesToHex(buf));
        // (26 + 5 * 2) + 1 = 37 bytes minimum; shorter buffers are logged and ignored, leaving
        // pass and eqUiList unchanged.
        if (buf.length < ((26 + 5 * 2) + 1)) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 76 real: " + buf.length);
            return;
        }
        // A fresh list replaces the old one, so a list obtained earlier from getEqUiList no longer
        // reflects this object.
        eqUiList = new ArrayList<>();
        // Bytes 6-7 are copied out and read as one short from offset 0; bypass is on only when it
        // equals 1.
        setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) == 1);
        // Three 10-byte slices follow the flag, at 8-17, 18-27 and 28-37, with positions 0, 1 and
        // 2 that match their list indices. For a buffer of exactly 37 bytes, copyOfRange
        // zero-fills the slot for byte 37.
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 6 + 2, (6 + (5 * 2)) + 2)).setPosition(0));
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, (2 * 5) + 6 + 2, ((6 + (5 * 2)) + 2) + (5 * 2))).setPosition(1));
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, ((2 * 5) + 6 + 2) + (5 * 2), ((2 * 5) + 6 + 2) + (5 * 2) + (5 * 2))).setPosition(2));
    }

    /**
     * index is a list index; the point's noPositionToByteArray form is what CombiningDataTo5C
     * concatenates.
     */
    public byte[] genSetEqNoPosition(int index) {
        return eqUiList.get(index).noPositionToByteArray();
    }

    //组装音效控制数据
    public byte[] CombiningDataTo5C() {
        // With no EQ points, returns a fixed 36-byte array: 0x20, 0x7E and then 34 zero bytes.
        if (eqUiList == null || eqUiList.size() == 0) {
            byte[] empty = new byte[36];
            empty[0] = 0x20;
            empty[1] = 0x7E;
            return empty;
        }
        ByteBuffer buffer = ByteBuffer.allocate(100);
        //cmd
        buffer.put((byte) 0x20);
        buffer.put((byte) 0x7E);
        // offset
        buffer.put((byte) 0x0);
        buffer.put((byte) 0x0);
        // 关闭eq.
        buffer.put(HexConversionUtils.getDataFromShort((short) (pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS)));
        // Goes through the list in order but fetches each point's bytes by using its position as a
        // list index, so a position that does not match its index selects another point or throws.
        for (EqPoints points : eqUiList) {
            buffer.put(genSetEqNoPosition(points.getPosition()));
        }
        // Same trimming as the single-field senders; the 4 header bytes, the bypass short and all
        // point bytes must total no more than 50.
        buffer.limit(buffer.remaining());
        buffer.rewind();

        byte[] temp = new byte[100 - buffer.remaining()];
        buffer.get(temp);

        buffer.clear();
        return temp;
    }

    //组装音效数据
    public byte[] CombiningDataTo0C(byte[] buf) {
        //    回声效果音量符号
        byte[] bufEchoEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (isEchoEffectVolumeSymbol() ? 1 : 0));
        //   回声效果音量
        byte[] bufEchoEffectVolume = HexConversionUtils.getDataFromShort((short) getEchoEffectVolume());
        //   音效回声最大失真音量符号
        byte[] bufEchoReachesVolumeOfSoundSymbol = HexConversionUtils.getDataFromShort((short) (isEchoReachesVolumeOfSoundSymbol() ? 1 : 0));
        //   音效回声最大失真音量
        byte[] bufEchoReachesVolumeOfSound = HexConversionUtils.getDataFromShort((short) getEchoReachesVolumeOfSound());

        // Overwrites buf in place at the offsets parseFrom0C reads, writing each sign before its
        // volume as in the 0C layout. buf must have at least 56 bytes, and every byte outside
        // 16-55, plus 34-35, keeps what the caller passed in.
        buf[16] = bufEchoEffectVolumeSymbol[0];
        buf[17] = bufEchoEffectVolumeSymbol[1];
        buf[18] = bufEchoEffectVolume[0];
        buf[19] = bufEchoEffectVolume[1];
        buf[20] = bufEchoReachesVolumeOfSoundSymbol[0];
        buf[21] = bufEchoReachesVolumeOfSoundSymbol[1];
        buf[22] = bufEchoReachesVolumeOfSound[0];
        buf[23] = bufEchoReachesVolumeOfSound[1];


        // 延迟前置
        byte[] bufEchoPreDelay = HexConversionUtils.getDataFromShort((short) (getEchoPreDelay() / 2));
        // Halved as in sendEchoPreDelay, so a value parsed from offset 24 is written back
        // unchanged.
        buf[24] = bufEchoPreDelay[0];
        buf[25] = bufEchoPreDelay[1];

        //   高通
        if (hpfPointEntity != null) {
            // Each filter point's frequency is written as its searchInsert position in its table,
            // at the offsets parseFrom0C reads the point indices from (26 and 28).
            int index = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, hpfPointEntity.getFrequency());
            byte[] bufHighPass = HexConversionUtils.getDataFromShort((short) index);
            buf[26] = bufHighPass[0];
            buf[27] = bufHighPass[1];
        }
        //   低通
        if (lpfPointEntity != null) {

            int index = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, lpfPointEntity.getFrequency());
            byte[] bufLowPass = HexConversionUtils.getDataFromShort((short) index);
            buf[28] = bufLowPass[0];
            buf[29] = bufLowPass[1];
        }
        // 回声延迟
        byte[] bufEchoDelayTime = HexConversionUtils.getDataFromShort((short) (getEchoDelayTime() / 2));
        byte[] bufEchoRepetitionRate = HexConversionUtils.getDataFromShort((short) getEchoRepetitionRate());
        // Echo delay is halved and repetition rate is written raw, at 30 and 32.
        buf[30] = bufEchoDelayTime[0];
        buf[31] = bufEchoDelayTime[1];
        buf[32] = bufEchoRepetitionRate[0];
        buf[33] = bufEchoRepetitionRate[1];

        // 右声道延迟
        byte[] bufEchoRightChannelDelayTime = HexConversionUtils.getDataFromShort((short) (getEchoRightChannelDelay() + 50));
        byte[] bufEchoRightChannelDelayPre = HexConversionUtils.getDataFromShort((short) getEchoRightChannelPreDelay());
        // Right-channel delay gets its +50 shift at 36 and its pre-delay goes raw at 38.
        buf[36] = bufEchoRightChannelDelayTime[0];
        buf[37] = bufEchoRightChannelDelayTime[1];
        buf[38] = bufEchoRightChannelDelayPre[0];
        buf[39] = bufEchoRightChannelDelayPre[1];

        //    混响效果音量符号
        byte[] bufReverberationEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (isReverberationEffectVolumeSymbol() ? 1 : 0));
        //   混响效果音量
        byte[] bufReverberationEffectVolume = HexConversionUtils.getDataFromShort((short) getReverberationEffectVolume());
        //   音效混响正常音量符号
        byte[] bufReverberationDirectVolumeOfSoundSymbol = HexConversionUtils.getDataFromShort((short) (isReverberationDirectVolumeOfSoundSymbol() ? 1 : 0));
        //   音效混响正常音量
        byte[] bufReverberationDirectVolumeOfSound = HexConversionUtils.getDataFromShort((short) getReverberationDirectVolumeOfSound());
        // Reverb effect sign and volume go to 40-43 and direct sign and volume to 44-47.
        buf[40] = bufReverberationEffectVolumeSymbol[0];
        buf[41] = bufReverberationEffectVolumeSymbol[1];
        buf[42] = bufReverberationEffectVolume[0];
        buf[43] = bufReverberationEffectVolume[1];
        buf[44] = bufReverberationDirectVolumeOfSoundSymbol[0];
        buf[45] = bufReverberationDirectVolumeOfSoundSymbol[1];
        buf[46] = bufReverberationDirectVolumeOfSound[0];
        buf[47] = bufReverberationDirectVolumeOfSound[1];

        // The reverb filter frequencies become their searchInsert positions in their tables, the
        // same form parseFrom0C reads from 52 and 54.
        int indexHp = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, getReverberationHighPass());
        int indexlow = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, getReverberationLowPass());

        // Time is divided by 62.5 and truncated, and pre-delay is halved, the reverse of
        // parseFrom0C for offsets 48 and 50.
        byte[] bufReverberationTime = HexConversionUtils.getDataFromShort((short) (int) (getReverberationTime() / 62.5));
        byte[] bufReverberationPreDelay = HexConversionUtils.getDataFromShort((short) (getReverberationPreDelay() / 2));
        byte[] bufReverberationHp = HexConversionUtils.getDataFromShort((short) indexHp);
        byte[] bufReverberationLp = HexConversionUtils.getDataFromShort((short) indexlow);
        buf[48] = bufReverberationTime[0];
        buf[49] = bufReverberationTime[1];
        buf[50] = bufReverberationPreDelay[0];
        buf[51] = bufReverberationPreDelay[1];
        buf[52] = bufReverberationHp[0];
        buf[53] = bufReverberationHp[1];
        buf[54] = bufReverberationLp[0];
        buf[55] = bufReverberationLp[1];
        // Returns the same array that was passed in, now updated, not a copy.
        return buf;
    }
}
