/*
 * Holds one set of sound-effect settings and converts them to and from device byte blocks: the EQ
 * switch and points, echo and reverb volumes with sign flags, delays, reverb filter frequencies
 * and reverb time. parseFrom0C reads the echo and reverb fields from fixed offsets 16 to 55 of a
 * received block, and parseFrom5C reads the EQ switch plus three points. CombiningDataTo0C writes
 * the same offsets back into a caller-supplied block, and CombiningDataTo5C builds a whole EQ
 * block. Each send method encodes a single setting as short fields through HexConversionUtils.
 * Fields hold user-facing units, and each encode and decode pair applies the same scaling: delays
 * are halved, the right-channel delay is offset by 50, reverb time counts 62.5 ms steps and reverb
 * filters are sent as table positions.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : 音效实体bean
 * </pre>
 */
public class EffectorEntity implements Serializable {
    /**
     * Values written into the EQ switch field: pass maps to 1, otherwise 0, and parseFrom5C reads
     * only 1 back as on.
     */
    private static final int MUSIC_EQ_NOT_PASS = 0;
    private static final int MUSIC_EQ_PASS = 1;

    /**
     * Sign flags for the volume fields: a true flag is sent as 1 and false as 0, and parseFrom0C
     * treats only a stored 1 as true.
     */
    private static final int MUSIC_VOLUME_SYMBOL_PLUS  = 1;
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;

    private static final int VOLUME_PLUS  = 1;
    private static final int VOLUME_MUTE = 0;


    //eq是否通过
    private boolean        pass;
    //eq点
    private List<EqPoints> eqUiList;

    //回声达到音量
    private int     echoReachesVolumeOfSound;
    //回声达到音量正负
    private boolean echoReachesVolumeOfSoundSymbol;

    //混响 直达 音量
    private int     reverberationDirectVolumeOfSound;
    //正负
    private boolean reverberationDirectVolumeOfSoundSymbol;

    //回声效果音量
    private int     echoEffectVolume;
    //正负
    private boolean echoEffectVolumeSymbol;

    //混响效果音量
    private int     reverberationEffectVolume;
    //正负
    private boolean reverberationEffectVolumeSymbol;

    //高通频率实体
    private HpfOrLpfPointEntity   hpfPointEntity;
    //低通频率实体
    private HpfOrLpfPointEntity   lpfPointEntity;


    //回声预延迟 ms，协议中以2ms为单位
    private int echoPreDelay;

    //回声延时
    private int echoDelayTime;

    //回声重复率
    private int echoRepetitionRate;

    //右声道前置延迟
    private int echoRightChannelPreDelay;

    //右声道延迟ms，协议中偏移50
    private int echoRightChannelDelay;


    //混响高通频率
    private double reverberationHighPass = 0;

    //混响低通频率
    private double reverberationLowPass;

    //混响预延迟 ms
    private int reverberationPreDelay;

    //混响时间 ms 精度62.5
    private double reverberationTime;


    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public List<EqPoints> getEqUiList() {
        return eqUiList;
    }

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

    public HpfOrLpfPointEntity getHpfPointEntity() {
        return hpfPointEntity;
    }

    public void setHpfPointEntity(HpfOrLpfPointEntity hpfPointEntity) {
        this.hpfPointEntity = hpfPointEntity;
    }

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

    public int getEchoRightChannelDelay() {
        return echoRightChannelDelay;
    }

    public void setEchoRightChannelDelay(int echoRightChannelDelay) {
        this.echoRightChannelDelay = echoRightChannelDelay;
    }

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

    public double getReverberationTime() {
        return reverberationTime;
    }

    public void setReverberationTime(double reverberationTime) {
        this.reverberationTime = reverberationTime;
    }

    //生成eq开关数据
    public byte[] sendSetPass() {
        // Shared pattern of every send method: write into a 100-byte buffer, then copy out only
        // what was written. If one two-byte field is put, position is 2 and remaining 98, the
        // limit becomes 98, and rewind resets position to 0.
        ByteBuffer bf = ByteBuffer.allocate(100);
        bf.put(HexConversionUtils.getDataFromShort((short) ((pass?MUSIC_EQ_PASS:MUSIC_EQ_NOT_PASS) & 0xFFFF)));

        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        // After rewind, remaining equals the new limit of 100 minus the count written, so this
        // array is exactly as long as the bytes put, 2 in the example above.
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }

    /**
     * Encodes the point at that list index; eqUiList must already be set through setEqUiList or
     * parseFrom5C, or this throws NullPointerException, and the index must lie within the list.
     */
    public byte[] sendSetEq(int index) {
        return eqUiList.get(index).toByteArray();
    }

    //发送回声达到音量
    public byte[] sendEchoReachesVolumeOfSound() {
        // Value goes first and sign second. The int is cast to short, so values outside the short
        // range wrap.
        ByteBuffer bf = ByteBuffer.allocate(100);
        bf.put(HexConversionUtils.getDataFromShort((short) echoReachesVolumeOfSound));
        bf.put(HexConversionUtils.getDataFromShort(echoReachesVolumeOfSoundSymbol ? (short) MUSIC_VOLUME_SYMBOL_PLUS : (short) MUSIC_VOLUME_SYMBOL_MINUS));
        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }


    //发送混响达到音量
    public byte[] sendReverberationReachesVolumeOfSound() {
        // Same value-then-sign order as the echo version; the 0C block instead stores this pair
        // sign first, at offsets 44 and 46.
        ByteBuffer bf = ByteBuffer.allocate(100);
        bf.put(HexConversionUtils.getDataFromShort((short) reverberationDirectVolumeOfSound));
        bf.put(HexConversionUtils.getDataFromShort(reverberationDirectVolumeOfSoundSymbol ? (short) MUSIC_VOLUME_SYMBOL_PLUS : (short) MUSIC_VOLUME_SYMBOL_MINUS));
        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }


    //发送回声音量
    public byte[] sendEchoEffectVolume() {
        ByteBuffer bf = ByteBuffer.allocate(100);
        bf.put(HexConversionUtils.getDataFromShort((short) echoEffectVolume));
        bf.put(HexConversionUtils.getDataFromShort(echoEffectVolumeSymbol ? (short) MUSIC_VOLUME_SYMBOL_PLUS : (short) MUSIC_VOLUME_SYMBOL_MINUS));
        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }


    //发送混响音量
    public byte[] sendReverberationEffectVolume() {
        ByteBuffer bf = ByteBuffer.allocate(100);
        bf.put(HexConversionUtils.getDataFromShort((short) reverberationEffectVolume));
        bf.put(HexConversionUtils.getDataFromShort(reverberationEffectVolumeSymbol ? (short) MUSIC_VOLUME_SYMBOL_PLUS : (short) MUSIC_VOLUME_SYMBOL_MINUS));
        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }

    //回声预延迟 ms
    public byte[] sendEchoPreDelay() {

        ByteBuffer bf = ByteBuffer.allocate(100);
        // Integer division turns ms into 2 ms units: 101 ms is sent as 50, which parseFrom0C turns
        // back into 100 ms, so odd values lose 1 ms.
        bf.put(HexConversionUtils.getDataFromShort((short) (echoPreDelay / 2)));
        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }

    //回声延迟时间 ms
    public byte[] sendEchoDelayTime() {

        ByteBuffer bf = ByteBuffer.allocate(100);
        // Same halving as the pre-delay: 300 ms is sent as 150 and read back from offset 30 as
        // 300.
        bf.put(HexConversionUtils.getDataFromShort((short) (echoDelayTime / 2)));
        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }

    //回声重复率
    public byte[] sendEchoRepetitionRate() {
        ByteBuffer bf = ByteBuffer.allocate(100);
        // Sent unscaled; parseFrom0C reads offset 32 back with no scaling either.
        bf.put(HexConversionUtils.getDataFromShort((short) echoRepetitionRate));
        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }

    //右声道预延迟 ms
    public byte[] sendEchoRightChannelPreDelay() {
        ByteBuffer bf = ByteBuffer.allocate(100);
        // Sent unscaled, unlike the right-channel delay, which carries an offset.
        bf.put(HexConversionUtils.getDataFromShort((short) echoRightChannelPreDelay));
        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }

    //右声道延迟 ms，发送时偏移50
    public byte[] sendEchoRightChannelDelay() {
        ByteBuffer bf = ByteBuffer.allocate(100);
        // Adds 50 so that negative delays become non-negative: -20 ms is sent as 30 and 0 ms as
        // 50, and parseFrom0C subtracts 50 from offset 36 to undo it.
        bf.put(HexConversionUtils.getDataFromShort((short) (echoRightChannelDelay + 50)));
        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }

    //混响高通
    public byte[] sendReverberationHighPass() {
        ByteBuffer bf = ByteBuffer.allocate(100);
        // The position searchInsert finds in the high-pass table is sent in place of the
        // frequency; a negative result is raised to 0 before encoding.
        int index = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, reverberationHighPass);
        if (index < 0) {
            index = 0;
        }
        bf.put(HexConversionUtils.getDataFromShort((short) index));
        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }

    //混响低通
    public byte[] sendReverberationLowPass() {
        ByteBuffer bf = ByteBuffer.allocate(100);
        // Encodes the position searchInsert gives for reverberationLowPass in the low-pass table,
        // not the frequency itself; parseFrom0C maps a position read from offset 54 back through
        // the same table.
        bf.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, reverberationLowPass)));
        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }

    //混响预延迟
    public byte[] sendReverberationPreDelay() {
        ByteBuffer bf = ByteBuffer.allocate(100);
        // Halved like the echo delays: 51 ms is sent as 25 and read back from offset 50 as 50.
        bf.put(HexConversionUtils.getDataFromShort((short) (reverberationPreDelay / 2)));
        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }

    //混响时间 精度62.5
    public byte[] sendReverberationTime() {
        ByteBuffer bf = ByteBuffer.allocate(100);
        // Divides by 62.5 and the cast truncates toward zero: 1000 ms gives 16, and 1030 ms gives
        // 16.48, sent as 16, so parseFrom0C restores 1000.
        bf.put(HexConversionUtils.getDataFromShort((short) (reverberationTime / 62.5)));
        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }

    /**
     * 解析data
     */
    public void parseFrom0C(byte[] buf) {
        Timber.e("buf.length 0C" + HexConversionUtils.bytesToHex(buf));
        // Needs at least 167 bytes. A shorter buffer is only logged and every field keeps its old
        // value. All fields read lie at offsets 16 to 55, each as a short from getShortFromData.
        if (buf.length < 167) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 0xAF real: " + buf.length);
            return;
        }
        // Existing filter-point objects are reused, so anything holding them sees the new values;
        // a new one is created only when the field is null.
        if (hpfPointEntity == null) {
            hpfPointEntity = new HpfOrLpfPointEntity();
        }
        hpfPointEntity.setPosition(0);
        // The raw value is a table index clamped into 0..length-1. With a ten-entry table, 12
        // becomes 9 and -1 becomes 0, so the lookup below stays in bounds.
        int hpf = HexConversionUtils.getShortFromData(buf, 26);
        if (hpf >= EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length) {
            hpf = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
        }
        if (hpf < 0 ) {
            hpf = 0;
        }
        hpfPointEntity.setFrequency(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE [hpf]);
        setHpfPointEntity(hpfPointEntity);


        if (lpfPointEntity == null) {
            lpfPointEntity = new HpfOrLpfPointEntity();
        }
        // The low-pass point takes position 3 and its index from offset 28, clamped the same way
        // against the low-pass table.
        lpfPointEntity.setPosition(3);
        int lpf = HexConversionUtils.getShortFromData(buf, 28);
        if (lpf >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) {
            lpf = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
        }
        if (lpf < 0) {
            lpf = 0;
        }
        lpfPointEntity.setFrequency(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE [lpf]);
        setLpfPointEntity(lpfPointEntity);


        // Sign and value pairs: each sign short is true only when it equals 1, so any other stored
        // value reads as false, not just 0.
        echoEffectVolumeSymbol = HexConversionUtils.getShortFromData(buf, 16) == 1;
        echoEffectVolume = HexConversionUtils.getShortFromData(buf, 18);

        echoReachesVolumeOfSoundSymbol = HexConversionUtils.getShortFromData(buf, 20) == 1;
        echoReachesVolumeOfSound = HexConversionUtils.getShortFromData(buf, 22);

        reverberationEffectVolumeSymbol = HexConversionUtils.getShortFromData(buf, 40) == 1;
        reverberationEffectVolume = HexConversionUtils.getShortFromData(buf, 42);

        reverberationDirectVolumeOfSoundSymbol = HexConversionUtils.getShortFromData(buf, 44) == 1;
        reverberationDirectVolumeOfSound = HexConversionUtils.getShortFromData(buf, 46);

        // Delays scale back from 2 ms units, and the right-channel delay removes the 50 offset
        // that the send side adds, so a raw 30 becomes -20 ms.
        echoPreDelay = 2 * HexConversionUtils.getShortFromData(buf, 24);
        echoRightChannelDelay = HexConversionUtils.getShortFromData(buf, 36) - 50;
        echoRightChannelPreDelay = HexConversionUtils.getShortFromData(buf, 38);

        echoDelayTime = 2 * HexConversionUtils.getShortFromData(buf, 30);
        echoRepetitionRate = HexConversionUtils.getShortFromData(buf, 32);

        // Offsets 52 and 54 hold the reverb filter table indexes, separate from the filter points
        // at 26 and 28, and they are clamped the same way before lookup.
        int highPassIndex = HexConversionUtils.getShortFromData(buf, 52);
        if (highPassIndex >= EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length) {
            highPassIndex = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
        }
        if (highPassIndex < 0 ) {
            highPassIndex = 0;
        }
        reverberationHighPass = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[highPassIndex];

        int lowPassIndex = HexConversionUtils.getShortFromData(buf, 54);
        if (lowPassIndex >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) {
            lowPassIndex = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
        }
        if (lowPassIndex < 0) {
            lowPassIndex = 0;
        }
        reverberationLowPass = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[lowPassIndex];

        // Reverb pre-delay is in 2 ms units and reverb time in 62.5 ms steps, so a raw 16 at
        // offset 48 gives 1000.0.
        reverberationPreDelay = 2 * HexConversionUtils.getShortFromData(buf, 50);
        reverberationTime = 62.5 * HexConversionUtils.getShortFromData(buf, 48);

    }


    /**
     * 解析Eq data
     */
    public void parseFrom5C(byte[] buf) {
        Timber.e("buf.length " + HexConversionUtils.bytesToHex(buf));
        // Needs at least 0x26 (38) bytes, exactly the end of the third point. Shorter input is
        // logged and leaves eqUiList and pass unchanged.
        if (buf.length < 0x26) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 76 real: " + buf.length);
            return;
        }
        // Replaces the list instead of updating it, so a list given earlier through setEqUiList is
        // dropped.
        eqUiList = new ArrayList<>();
        // The switch is the short at bytes 6 and 7, and only 1 means on.
        byte[] passBytes = Arrays.copyOfRange(buf, 0x06, 0x08);
        setPass(HexConversionUtils.getShortFromData(passBytes, 0) == 1);

        // Each point is ten bytes, since copyOfRange excludes its end: 0x08 to 0x11, 0x12 to 0x1B
        // and 0x1C to 0x25. Positions 0, 1 and 2 match the list indexes, which CombiningDataTo5C
        // relies on.
        byte[] pointBytes1 = Arrays.copyOfRange(buf, 0x08, 0x12);
        EqPoints point1 = EqPoints.fromByteArray(pointBytes1).setPosition(0);
        eqUiList.add(point1);

        byte[] pointBytes2 = Arrays.copyOfRange(buf, 0x12, 0x1C);
        EqPoints point2 = EqPoints.fromByteArray(pointBytes2).setPosition(1);
        eqUiList.add(point2);

        // The length check above guarantees that all ten bytes of this point are present.
        byte[] pointBytes3 = Arrays.copyOfRange(buf, 0x1C, 0x26);
        EqPoints point3 = EqPoints.fromByteArray(pointBytes3).setPosition(2);
        eqUiList.add(point3);
    }

    /**
     * Like sendSetEq but uses the point's encoding without its position, with the same
     * precondition that eqUiList is set and the index is in range.
     */
    public byte[] genSetEqNoPosition(int index) {
        return eqUiList.get(index).noPositionToByteArray();
    }

    public byte[] CombiningDataTo5C() {
        // A null or empty list yields a fixed 36-byte block: the 0x20 0x7E header followed by
        // zeros, so the switch and all point bytes read as 0.
        if (eqUiList == null || eqUiList.size() == 0) {
            byte[] emptyData = new byte[36];

            emptyData[0] = 0x20;
            emptyData[1] = 0x7E;

            return emptyData;
        }
        ByteBuffer bf = ByteBuffer.allocate(100);
        // Header 0x20 0x7E and two zero bytes come first, then the switch short at offset 4 and
        // the points after it. parseFrom5C reads the switch at offset 6 of its input, so the two
        // layouts differ by two leading bytes.
        bf.put((byte) 0x20);
        bf.put((byte) 0x7E);

        bf.put((byte) 0x00);
        bf.put((byte) 0x00);

        bf.put(HexConversionUtils.getDataFromShort((short) ((pass?MUSIC_EQ_PASS:MUSIC_EQ_NOT_PASS) & 0xFFFF)));//eq开关

        // Each point is looked up by its own position used as a list index, so positions must
        // equal list indexes, as parseFrom5C sets them. Otherwise a different point is written or
        // the lookup throws.
        for (EqPoints eq: eqUiList) {
            byte[] buf = genSetEqNoPosition(eq.getPosition());
            bf.put(buf);
        }

        ((Buffer) bf).limit(bf.remaining());
        ((Buffer) bf).rewind();
        // The output length is exactly the bytes put, using the same limit-and-rewind sizing as
        // the send methods.
        byte[] buf = new byte[100 - bf.remaining()];
        bf.get(buf);
        ((Buffer) bf).clear();

        return buf;
    }


    /**
     * Writes this entity's fields into a caller-supplied block in place and returns that same
     * array, which must hold at least 56 bytes. Bytes before 16 and bytes 34 and 35 are not
     * touched and keep whatever the block held. Offsets match parseFrom0C one for one.
     */
    public byte[] CombiningDataTo0C(byte[] buf) {
        byte[] echoVolumePar1 = HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol ? 1 : 0));
        byte[] echoVolumePar2 = HexConversionUtils.getDataFromShort((short) echoEffectVolume);

        byte[] reachesSoundParam1 = HexConversionUtils.getDataFromShort((short) (echoReachesVolumeOfSoundSymbol ? 1 : 0));
        byte[] reachesSoundParam2 = HexConversionUtils.getDataFromShort((short) echoReachesVolumeOfSound);

        // Offsets 16 to 23 hold echo effect sign and value, then echo direct sign and value, each
        // sign written as 1 or 0.
        buf[16] = echoVolumePar1[0];
        buf[17] = echoVolumePar1[1];
        buf[18] = echoVolumePar2[0];
        buf[19] = echoVolumePar2[1];
        buf[20] = reachesSoundParam1[0];
        buf[21] = reachesSoundParam1[1];
        buf[22] = reachesSoundParam2[0];
        buf[23] = reachesSoundParam2[1];

        // The pre-delay goes back to 2 ms units at offsets 24 and 25.
        byte[] echoPreDelay_2 = HexConversionUtils.getDataFromShort((short) echoPreDelay / 2);
        buf[24] = echoPreDelay_2[0];
        buf[25] = echoPreDelay_2[1];
        // Filter points are written only when present; if either is null, its two bytes keep the
        // block's existing contents. Their frequencies are turned back into table positions
        // through searchInsert.
        if (hpfPointEntity != null) {
            byte[] highPassParam = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, hpfPointEntity.getFrequency()));
            buf[26] = highPassParam[0];
            buf[27] = highPassParam[1];
        }
        if (lpfPointEntity != null) {
            byte[] lowPassParam = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, lpfPointEntity.getFrequency()));
            buf[28] = lowPassParam[0];
            buf[29] = lowPassParam[1];
        }
        // Echo delay is halved and repetition rate left unscaled at 30 to 33, mirroring the reads
        // in parseFrom0C.
        byte[] echoDelayParam = HexConversionUtils.getDataFromShort((short) (echoDelayTime / 2));
        byte[] echoReverbfactor = HexConversionUtils.getDataFromShort((short) echoRepetitionRate);
        buf[30] = echoDelayParam[0];
        buf[31] = echoDelayParam[1];
        buf[32] = echoReverbfactor[0];
        buf[33] = echoReverbfactor[1];

        // The right-channel delay again gets +50 before encoding at 36 and 37; the pre-delay at 38
        // and 39 is unscaled.
        byte[] echoChannelDelay = HexConversionUtils.getDataFromShort((short) (echoRightChannelDelay + 50));
        byte[] echoChannelPreDelay = HexConversionUtils.getDataFromShort((short) echoRightChannelPreDelay);
        buf[36] = echoChannelDelay[0];
        buf[37] = echoChannelDelay[1];
        buf[38] = echoChannelPreDelay[0];
        buf[39] = echoChannelPreDelay[1];

        // Reverb effect and direct volumes go at 40 to 47, sign first and then value for each
        // pair.
        byte[] reverberationVolumeParam1 = HexConversionUtils.getDataFromShort((short) (reverberationEffectVolumeSymbol ? 1 : 0));
        byte[] reverberationVolumeParam2 = HexConversionUtils.getDataFromShort((short) reverberationEffectVolume);
        byte[] reverberationSoundParam1 = HexConversionUtils.getDataFromShort((short) (reverberationDirectVolumeOfSoundSymbol ? 1 : 0));
        byte[] reverberationSoundParam2 = HexConversionUtils.getDataFromShort((short) reverberationDirectVolumeOfSound);
        buf[40] = reverberationVolumeParam1[0];
        buf[41] = reverberationVolumeParam1[1];
        buf[42] = reverberationVolumeParam2[0];
        buf[43] = reverberationVolumeParam2[1];
        buf[44] = reverberationSoundParam1[0];
        buf[45] = reverberationSoundParam1[1];
        buf[46] = reverberationSoundParam2[0];
        buf[47] = reverberationSoundParam2[1];

        // The reverb filter frequencies become table positions from searchInsert, written at 52 to
        // 55 after reverb time (divided by 62.5) and pre-delay (halved) at 48 to 51.
        int p1 = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, reverberationHighPass);
        int p2 = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, reverberationLowPass);

        byte[] reverberationParam1 = HexConversionUtils.getDataFromShort((short) (reverberationTime / 62.5));
        byte[] reverberationParam2 = HexConversionUtils.getDataFromShort((short) ((reverberationPreDelay / 2)));
        byte[] reverberationParam3 = HexConversionUtils.getDataFromShort((short) (p1));
        byte[] reverberationParam4 = HexConversionUtils.getDataFromShort((short) (p2));
        buf[48] = reverberationParam1[0];
        buf[49] = reverberationParam1[1];
        buf[50] = reverberationParam2[0];
        buf[51] = reverberationParam2[1];
        buf[52] = reverberationParam3[0];
        buf[53] = reverberationParam3[1];
        buf[54] = reverberationParam4[0];
        buf[55] = reverberationParam4[1];

        return buf;
    }




}
