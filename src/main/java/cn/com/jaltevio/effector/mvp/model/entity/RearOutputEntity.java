/*
 * Holds the rear-output settings of the effector: a sing and a dance RearSingOrDanceEntity, plus
 * start level, start time, release time, limit ratio, per-channel delay and per-channel mute.
 * parseFromDC and CombiningDataToDC handle the DC frame, which carries each mode's pass flag and
 * three EQ points. parseFrom0D and CombiningDataTo0D handle the 0D frame, which carries the
 * volumes, the high-pass frequency and the shared dynamics, delay and mute values at fixed offsets
 * 56 to 107. Device values are converted on the way in (table index to table value, volume
 * doubled, level minus 20, delay divided by 10) and reversed on the way out. Each send* method
 * encodes one shared field with the same conversion that CombiningDataTo0D uses.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * 后级输出
 */
public class RearOutputEntity implements Serializable {

    /**
     * 唱歌
     */
    private RearSingOrDanceEntity rearSingEntity;
    /**
     * 跳舞
     */
    private RearSingOrDanceEntity rearDanceEntity;
    /**
     * 启动电平
     */
    private int startLevel;
    /**
     * 启动时间
     */
    private double startTime;
    /**
     * 释放时间
     */
    private int releaseTime;
    /**
     * 压限比例
     */
    private double pressureLimitProportion;
    /**
     * 右声道延时
     */
    private double rightChannelDelay;
    /**
     * 左声道延时
     */
    private double leftChannelDelay;
    /**
     * 左声道静音
     */
    private boolean leftChanelMute;
    /**
     * 右声道静音
     */
    private boolean rightChanelMute;


    /**
     * 扬声器静音
     */
    private static final int VOLUME_MUTE = 0;
    /**
     * 扬声器增大
     */
    private static final int VOLUME_PLUS = 1;
    /**
     * 有静音
     */
    private static final int RIGHT_CHANEL_MUTE_TYPE = 0;
    /**
     * 没有静音
     */
    private static final int RIGHT_CHANEL_NO_MUTE_TYPE = 1;
    /**
     * 有静音
     */
    private static final int LEFT_CHANEL_MUTE_TYPE = 0;
    /**
     * 没有静音
     */
    private static final int LEFT_CHANEL_NO_MUTE_TYPE = 1;

    /**
     * Null until it is set, or until either parse method creates it on first use.
     */
    public RearSingOrDanceEntity getRearSingEntity() {
        return rearSingEntity;
    }

    public void setRearSingEntity(RearSingOrDanceEntity rearSingEntity) {
        this.rearSingEntity = rearSingEntity;
    }

    /**
     * Same lifecycle as the sing entity; while it is null, CombiningDataToDC falls back to a
     * header-only frame.
     */
    public RearSingOrDanceEntity getRearDanceEntity() {
        return rearDanceEntity;
    }

    public void setRearDanceEntity(RearSingOrDanceEntity rearDanceEntity) {
        this.rearDanceEntity = rearDanceEntity;
    }

    /**
     * After parseFrom0D this holds the level with 20 already subtracted from the device value, so
     * it can be negative.
     */
    public int getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }

    /**
     * After parseFrom0D this is an entry of STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE; the
     * senders encode whatever is stored here as the index that searchInsert returns.
     */
    public double getStartTime() {
        return startTime;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    /**
     * Integer copy of a RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE entry, truncated by the cast
     * in parseFrom0D.
     */
    public int getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(int releaseTime) {
        this.releaseTime = releaseTime;
    }

    /**
     * After parseFrom0D this is an entry of PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, and it
     * is sent back as a table index.
     */
    public double getPressureLimitProportion() {
        return pressureLimitProportion;
    }

    public void setPressureLimitProportion(double pressureLimitProportion) {
        this.pressureLimitProportion = pressureLimitProportion;
    }

    /**
     * Milliseconds with one decimal place of device resolution, because the device value is in
     * tenths; read from offset 102.
     */
    public double getRightChannelDelay() {
        return rightChannelDelay;
    }

    public void setRightChannelDelay(double rightChannelDelay) {
        this.rightChannelDelay = rightChannelDelay;
    }

    /**
     * Same units as the right delay, read from offset 100.
     */
    public double getLeftChannelDelay() {
        return leftChannelDelay;
    }

    public void setLeftChannelDelay(double leftChannelDelay) {
        this.leftChannelDelay = leftChannelDelay;
    }

    /**
     * true is sent as LEFT_CHANEL_NO_MUTE_TYPE (1) and is parsed back only from 1, so the flag
     * round-trips through the constants as written.
     */
    public boolean isLeftChanelMute() {
        return leftChanelMute;
    }

    public void setLeftChanelMute(boolean leftChanelMute) {
        this.leftChanelMute = leftChanelMute;
    }

    /**
     * Follows the same 1-means-true rule as the left channel, using offset 106.
     */
    public boolean isRightChanelMute() {
        return rightChanelMute;
    }

    public void setRightChanelMute(boolean rightChanelMute) {
        this.rightChanelMute = rightChanelMute;
    }

    /**
     * Encodes only the start level, shifted by +20 before sending; for example, a level of -15 is
     * sent as 5.
     */
    public byte[] sendStartLevel() {
        // The (Buffer) casts below make limit, rewind and clear bind to java.nio.Buffer's methods,
        // which also exist on Java 8 runtimes, rather than to the covariant ByteBuffer overrides
        // added in Java 9.
        ByteBuffer data = ByteBuffer.allocate(100);

        // 电平+20之后再传给蓝牙
        data.put(HexConversionUtils.getDataFromShort((short) (startLevel + 20)));
        ((Buffer) data).limit(data.remaining());
        ((Buffer) data).rewind();
        // After the put, position equals the n bytes written and remaining is 100 - n. The limit
        // and rewind calls leave remaining at 100 - n again, so this length is n. With two bytes
        // written: limit 98, array length 100 - 98 = 2.
        byte[] arr = new byte[100 - data.remaining()];
        data.get(arr);
        ((Buffer) data).clear();
        // clear only resets the local buffer; data.get has already copied the bytes into arr.
        return arr;

    }


    public byte[] sendStartTime() {
        ByteBuffer data = ByteBuffer.allocate(100);
        // Sends the table index of startTime, not the time itself; parseFrom0D turns that index
        // back into the table value.
        data.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime)));
        ((Buffer) data).limit(data.remaining());
        ((Buffer) data).rewind();
        // Same trim as in sendStartLevel: the array length equals the number of bytes the put
        // wrote.
        byte[] arr = new byte[100 - data.remaining()];
        data.get(arr);
        ((Buffer) data).clear();
        return arr;
    }

    public byte[] sendReleaseTime() {
        ByteBuffer data = ByteBuffer.allocate(100);
        // releaseTime is looked up in the release-time table in the same way as startTime, and the
        // index is what gets sent.
        data.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime)));
        ((Buffer) data).limit(data.remaining());
        ((Buffer) data).rewind();
        byte[] arr = new byte[100 - data.remaining()];
        data.get(arr);
        ((Buffer) data).clear();
        return arr;
    }

    public byte[] sendPressureLimitProportion() {
        ByteBuffer data = ByteBuffer.allocate(100);
        // Encodes the limit ratio as its index in PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,
        // the table that parseFrom0D reads at offset 98.
        data.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion)));
        ((Buffer) data).limit(data.remaining());
        ((Buffer) data).rewind();
        // The trim returns only the bytes the put wrote.
        byte[] arr = new byte[100 - data.remaining()];
        data.get(arr);
        ((Buffer) data).clear();
        return arr;
    }

    public byte[] sendRightChannelDelay() {
        ByteBuffer data = ByteBuffer.allocate(100);
        // Delay goes out in tenths of a millisecond and the (short) cast truncates. For example,
        // 3.27 ms becomes about 32.7, is sent as 32 and parses back as 3.2. Values above 3276.7 ms
        // exceed the short range and wrap.
        data.put(HexConversionUtils.getDataFromShort((short) (rightChannelDelay * 10)));
        ((Buffer) data).limit(data.remaining());
        ((Buffer) data).rewind();
        byte[] arr = new byte[100 - data.remaining()];
        data.get(arr);
        ((Buffer) data).clear();
        return arr;
    }

    public byte[] sendLeftChannelDelay() {
        ByteBuffer data = ByteBuffer.allocate(100);
        // Same encoding as the right channel: tenths of a millisecond, truncated to a short.
        data.put(HexConversionUtils.getDataFromShort((short) (leftChannelDelay * 10)));
        ((Buffer) data).limit(data.remaining());
        ((Buffer) data).rewind();
        byte[] arr = new byte[100 - data.remaining()];
        data.get(arr);
        ((Buffer) data).clear();
        return arr;
    }

    public byte[] sendLeftChanelMute() {
        ByteBuffer data = ByteBuffer.allocate(100);
        // true is sent as 1 (LEFT_CHANEL_NO_MUTE_TYPE) and false as 0; parseFrom0D maps only 1
        // back to true.
        data.put(HexConversionUtils.getDataFromShort((short) (leftChanelMute ? LEFT_CHANEL_NO_MUTE_TYPE : LEFT_CHANEL_MUTE_TYPE)));
        ((Buffer) data).limit(data.remaining());
        ((Buffer) data).rewind();
        byte[] arr = new byte[100 - data.remaining()];
        data.get(arr);
        ((Buffer) data).clear();
        return arr;
    }

    public byte[] sendRightChanelMute() {
        ByteBuffer data = ByteBuffer.allocate(100);
        // Mirrors sendLeftChanelMute with the right-channel constants, which have the same values,
        // 1 and 0.
        data.put(HexConversionUtils.getDataFromShort((short) (rightChanelMute ? RIGHT_CHANEL_NO_MUTE_TYPE : RIGHT_CHANEL_MUTE_TYPE)));
        ((Buffer) data).limit(data.remaining());
        ((Buffer) data).rewind();
        byte[] arr = new byte[100 - data.remaining()];
        data.get(arr);
        ((Buffer) data).clear();
        return arr;
    }

    /**
     * Reads each mode's pass flag and three EQ points from a DC frame. Each point is a 10-byte
     * slice passed to EqPoints.fromByteArray; bytes 0 to 5 and 38 to 39 are not read. Sub-entities
     * are created only when null, so existing ones keep the fields this frame does not carry, such
     * as the volumes set by parseFrom0D.
     */
    public void parseFromDC(byte[] buf) {
        Timber.e("parseFromDC " + HexConversionUtils.bytesToHex(buf));

        // A frame that is too short is logged and ignored, and every field stays as it was. The
        // last slice ends at 72, so a 71-byte frame still passes this check, and
        // Arrays.copyOfRange zero-fills the absent final byte.
        if (buf.length < 71) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }

        if (rearSingEntity == null) {
            rearSingEntity = new RearSingOrDanceEntity();
        }
        // Pass is true only when the 16-bit value is exactly 1; 0 or any other value reads as
        // false.
        rearSingEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) == 1);

        List<EqPoints> temp = new ArrayList<>();
        // Positions 0, 1 and 2 match the list indices, which genSetEqNoPosition relies on when
        // CombiningDataToDC looks each point up by its position.
        temp.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
        temp.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 18, 28)).setPosition(1));
        temp.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 28, 38)).setPosition(2));

        // The list is replaced, not merged, so points from an earlier frame are dropped.
        rearSingEntity.setEqUiList(temp);

        if (rearDanceEntity == null) {
            rearDanceEntity = new RearSingOrDanceEntity();
        }
        // Dance fields sit 34 bytes after the sing ones: the pass flag is at 40 instead of 6, and
        // the points start at 42 instead of 8.
        rearDanceEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 40, 42), 0) == 1);

        temp = new ArrayList<>();
        temp.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 42, 52)).setPosition(0));
        temp.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 52, 62)).setPosition(1));
        temp.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 62, 72)).setPosition(2));

        rearDanceEntity.setEqUiList(temp);
    }

    /**
     * Reads the volumes and high-pass frequency for both modes, plus the shared start time,
     * release time, start level, limit ratio, delays and mutes. Only offsets 56 to 107 are read.
     * Sing and dance values interleave: each 4-byte group holds the sing short followed by the
     * dance short; for example, music volume is at 56 for sing and at 58 for dance.
     */
    public void parseFrom0D(byte[] buf) {

        Timber.e("parseFrom0D " + HexConversionUtils.bytesToHex(buf));
        // Shorter frames are logged and ignored, and no field changes.
        if (buf.length < 175) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : %s", buf.length);
            return;
        }
        if (rearSingEntity == null) {
            rearSingEntity = new RearSingOrDanceEntity();
        }
        // UI界面上的值是响应蓝牙值的两倍
        // 音乐音量
        rearSingEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 56, 58), 0) * 2);
        // 音乐音量符号
        rearSingEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 60, 62), 0) == VOLUME_PLUS);
        // 唱歌音量
        rearSingEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 64, 66), 0) * 2);
        // 唱歌音量符号
        rearSingEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 68, 70), 0) == VOLUME_PLUS);
        // 回音效果音量
        rearSingEntity.setEchoEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 72, 74), 0) * 2);
        // 回音效果音量符号
        rearSingEntity.setEchoEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 76, 78), 0) == VOLUME_PLUS);
        // 混响效果音量
        rearSingEntity.setReverberationEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 80, 82), 0) * 2);
        // 混响效果音量符号
        rearSingEntity.setReverberationEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 84, 86), 0) == VOLUME_PLUS);


        // 高通滤波器频率下标，限制在表的范围内

        HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();

        // The device sends an index into EQ_HPF_LPF_CORRESPONDING_VALUE, not a frequency. Clamping
        // keeps the array access in bounds: with a 30-entry table, for example, 40 becomes 29 and
        // a negative value becomes 0.
        int hpfFrequency= HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 88, 90), 0);

        if (hpfFrequency > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            hpfFrequency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (hpfFrequency < 0) {
            hpfFrequency = 0;

        }
        // A new HpfOrLpfPointEntity replaces any previous one, with its position fixed at 0.
        hpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[hpfFrequency]);

        hpfPointEntity.setPosition(0);
        rearSingEntity.setHpfPointEntity(hpfPointEntity);


        // ------------------------------------------------------------------------------------------------------------
        if (rearDanceEntity == null) {
            // Created on first use as for the sing entity, so a 0D frame can arrive before any DC
            // frame.
            rearDanceEntity = new RearSingOrDanceEntity();
        }
        // UI界面上的值是响应蓝牙值的两倍
        // 音乐音量
        rearDanceEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 58, 60), 0) * 2);
        // 音乐音量符号
        rearDanceEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 62, 64), 0) == VOLUME_PLUS);
        // 唱歌音量
        rearDanceEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 66, 68), 0) * 2);
        // 唱歌音量符号
        rearDanceEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 70, 72), 0) == VOLUME_PLUS);
        // 回音效果音量
        rearDanceEntity.setEchoEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 74, 76), 0) * 2);
        // 回音效果音量符号
        rearDanceEntity.setEchoEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 78, 80), 0) == VOLUME_PLUS);
        // 混响效果音量
        rearDanceEntity.setReverberationEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 82, 84), 0) * 2);
        // 混响效果音量符号
        rearDanceEntity.setReverberationEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 86, 88), 0) == VOLUME_PLUS);


        // 高通滤波器频率下标，限制在表的范围内

        HpfOrLpfPointEntity hpfPointEntity2 = new HpfOrLpfPointEntity();

        // The dance high-pass index comes from 90, right after the sing index at 88, and is
        // clamped the same way.
        int hpfFrequency2 = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 90, 92), 0);
        if (hpfFrequency2 > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            hpfFrequency2 = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (hpfFrequency2 < 0) {
            hpfFrequency2 = 0;

        }
        hpfPointEntity2.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[hpfFrequency2]);

        hpfPointEntity2.setPosition(0);
        rearDanceEntity.setHpfPointEntity(hpfPointEntity2);


        // 启动时间：蓝牙值是表中的下标
        int index = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 92, 94), 0);
        // A value at or past the table length selects the last entry, and a negative value selects
        // the first.
        if (index >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            index = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (index < 0) {
            index = 0;

        }
        // startTime holds the table value; the send path turns it back into an index with
        // searchInsert.
        startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[index];

        // 同上 启动时间
        index = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 94, 96), 0);
        // Offset 94 holds the release-time index, clamped in the same way as the start-time index.
        if (index >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            index = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (index < 0) {
            index = 0;
        }
        // The (int) cast drops any fraction of the table entry before it is stored in releaseTime.
        releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[index];

        // 蓝牙值是电平+20的值
        startLevel = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 96, 98), 0);
        // Reverses the +20 applied when sending; for example, a device value of 5 becomes a level
        // of -15.
        startLevel = startLevel - 20;
        // Offset 98 holds the limit-ratio index into
        // PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, clamped like the other indices.
        index = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 98, 100), 0);
        if (index >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            index = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (index < 0) {
            index = 0;
        }
        pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[index];



        // 蓝牙值是毫秒的值*10

        leftChannelDelay = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 100, 102), 0) / 10.0;
        // Dividing by 10.0 keeps the tenth, so 25 becomes 2.5; integer division would give 2.
        rightChannelDelay = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 102, 104), 0) / 10.0;
        // Only the value 1 maps to true; 0 or any other value maps to false, matching
        // sendLeftChanelMute, which sends 1 for true.
        leftChanelMute = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 104, 106), 0) == LEFT_CHANEL_NO_MUTE_TYPE;
        // Right mute at 106 follows the same rule.
        rightChanelMute = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 106, 108), 0) == RIGHT_CHANEL_NO_MUTE_TYPE;
    }

    /**
     * no eq position to byte
     *
     * @param outputEntity rearSingEntity rearDanceEntity
     * @param index        index out eq points
     */
    private byte[] genSetEqNoPosition(RearSingOrDanceEntity outputEntity, int index) {
        // A null entity yields null. CombiningDataToDC never calls this with null, because it
        // checks both entities first.
        if (outputEntity == null) {
            return null;
        }

        // index is used as a list index, so each point's position must equal its place in the list
        // (0, 1, 2 after parseFromDC). Any other position selects a different point or throws
        // IndexOutOfBoundsException.
        EqPoints points = outputEntity.getEqUiList().get(index);
        // The point is encoded without its position field.
        return points.noPositionToByteArray();
    }

    /**
     * Combining data to DC
     */
    public byte[] CombiningDataToDC() {

        // A missing entity, or a null or empty EQ list, produces a fixed 70-byte frame that holds
        // only the 0x24 0x91 header followed by zeros, rather than a partial frame.
        if (this.rearSingEntity == null
                || rearDanceEntity == null
                || this.rearSingEntity.getEqUiList() == null
                || rearDanceEntity.getEqUiList() == null
                || this.rearSingEntity.getEqUiList().size() == 0
                || rearDanceEntity.getEqUiList().size() == 0
        ) {
            byte[] arr = new byte[70];
            arr[0] = 0x24;
            arr[1] = (byte) 0x91;
            return arr;
        }


        // 200 bytes is the working capacity; the trim at the end returns only what was written.
        ByteBuffer data = ByteBuffer.allocate(200);
        // These are the same two header bytes as in the fallback frame; two zero bytes follow
        // before the sing pass flag.
        data.put((byte) 0x24);
        data.put((byte) 0x91);

        data.put((byte) 0);
        data.put((byte) 0);

        // Pass is sent as a 16-bit 1 or 0, the value that parseFromDC compares with 1.
        data.put(HexConversionUtils.getDataFromShort((short) ((rearSingEntity.isPass() ? 1 : 0) & 0xFFFF)));
        // Each point is fetched again through genSetEqNoPosition by its own position, rather than
        // encoded directly from the loop variable.
        for (EqPoints points : rearSingEntity.getEqUiList()) {
            data.put(genSetEqNoPosition(rearSingEntity, points.getPosition()));
        }

        // Two zero bytes separate the sing block from the dance pass flag.
        data.put((byte) 0);
        data.put((byte) 0);

        data.put(HexConversionUtils.getDataFromShort((short) ((rearDanceEntity.isPass() ? 1 : 0) & 0xFFFF)));
        for (EqPoints points : rearDanceEntity.getEqUiList()) {
            data.put(genSetEqNoPosition(rearDanceEntity, points.getPosition()));
        }


        ((Buffer) data).limit(data.remaining());
        ((Buffer) data).rewind();
        // Trims the result to the bytes actually written, as in sendStartLevel.
        byte[] arr = new byte[200 - data.remaining()];
        data.get(arr);
        ((Buffer) data).clear();
        return arr;
    }

    /**
     * Writes the current values into bs in place, at the offsets that parseFrom0D reads, and
     * returns the same array. bs must hold at least 108 bytes, and any byte not written here keeps
     * the caller's value. A null sing or dance entity, or a null high-pass entity, leaves its
     * bytes untouched; the shared fields at 92 to 107 are written on every call.
     */
    public byte[] CombiningDataTo0D(byte[] bs) {


        // 音乐音量
        if (rearSingEntity != null) {
            // Halving reverses the doubling in parseFrom0D. Integer division drops odd values: a
            // UI volume of 7, for example, is sent as 3 and reads back as 6.
            byte[] musicVolume = HexConversionUtils.getDataFromShort((short) (rearSingEntity.getMusicVolume() / 2));
            // Symbols are sent as VOLUME_PLUS (1) or VOLUME_MUTE (0), and parseFrom0D treats only
            // 1 as true.
            byte[] musicVolumeSymbol = HexConversionUtils.getDataFromShort((short) (rearSingEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] reachesVolumeOfSound = HexConversionUtils.getDataFromShort((short) (rearSingEntity.getReachesVolumeOfSound() / 2));
            byte[] reachesVolumeOfSoundSymbol = HexConversionUtils.getDataFromShort((short) (rearSingEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] echoEffectVolume = HexConversionUtils.getDataFromShort((short) (rearSingEntity.getEchoEffectVolume() / 2));
            byte[] echoEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (rearSingEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] reverberationEffectVolume = HexConversionUtils.getDataFromShort((short) (rearSingEntity.getReverberationEffectVolume() / 2));
            byte[] reverberationEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (rearSingEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));

            // Sing values take the first short of each 4-byte group (56, 60, and so on); the dance
            // block below takes the second (58, 62, and so on).
            bs[56] = musicVolume[0];
            bs[57] = musicVolume[1];
            bs[60] = musicVolumeSymbol[0];
            bs[61] = musicVolumeSymbol[1];
            bs[64] = reachesVolumeOfSound[0];
            bs[65] = reachesVolumeOfSound[1];
            bs[68] = reachesVolumeOfSoundSymbol[0];
            bs[69] = reachesVolumeOfSoundSymbol[1];
            bs[72] = echoEffectVolume[0];
            bs[73] = echoEffectVolume[1];
            bs[76] = echoEffectVolumeSymbol[0];
            bs[77] = echoEffectVolumeSymbol[1];
            bs[80] = reverberationEffectVolume[0];
            bs[81] = reverberationEffectVolume[1];
            bs[84] = reverberationEffectVolumeSymbol[0];
            bs[85] = reverberationEffectVolumeSymbol[1];

            // Skipped when there is no high-pass point, so bytes 88 and 89 keep whatever bs
            // already held.
            if (rearSingEntity.getHpfPointEntity() != null) {
                // The frequency is mapped back through EQ_HPF_LPF_CORRESPONDING_VALUE, the table
                // parseFrom0D reads the index from.
                byte[] hpfPointEntity = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, rearSingEntity.getHpfPointEntity().getFrequency()));
                bs[88] = hpfPointEntity[0];
                bs[89] = hpfPointEntity[1];
            }
        }
        // ------------------------------------------------------------------------------------
        if (rearDanceEntity != null) {
            // 音乐音量
            byte[] musicVolume = HexConversionUtils.getDataFromShort((short) (rearDanceEntity.getMusicVolume() / 2));
            // Same conversions as in the sing block, each written two bytes further on.
            byte[] musicVolumeSymbol = HexConversionUtils.getDataFromShort((short) (rearDanceEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] reachesVolumeOfSound = HexConversionUtils.getDataFromShort((short) (rearDanceEntity.getReachesVolumeOfSound() / 2));
            byte[] reachesVolumeOfSoundSymbol = HexConversionUtils.getDataFromShort((short) (rearDanceEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] echoEffectVolume = HexConversionUtils.getDataFromShort((short) (rearDanceEntity.getEchoEffectVolume() / 2));
            byte[] echoEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (rearDanceEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] reverberationEffectVolume = HexConversionUtils.getDataFromShort((short) (rearDanceEntity.getReverberationEffectVolume() / 2));
            byte[] reverberationEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (rearDanceEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));

            bs[58] = musicVolume[0];
            bs[59] = musicVolume[1];
            bs[62] = musicVolumeSymbol[0];
            bs[63] = musicVolumeSymbol[1];
            bs[66] = reachesVolumeOfSound[0];
            bs[67] = reachesVolumeOfSound[1];
            bs[70] = reachesVolumeOfSoundSymbol[0];
            bs[71] = reachesVolumeOfSoundSymbol[1];
            bs[74] = echoEffectVolume[0];
            bs[75] = echoEffectVolume[1];
            bs[78] = echoEffectVolumeSymbol[0];
            bs[79] = echoEffectVolumeSymbol[1];
            bs[82] = reverberationEffectVolume[0];
            bs[83] = reverberationEffectVolume[1];
            bs[86] = reverberationEffectVolumeSymbol[0];
            bs[87] = reverberationEffectVolumeSymbol[1];

            // The dance high-pass index goes to bytes 90 and 91 and, like the sing one, is skipped
            // when absent.
            if (rearDanceEntity.getHpfPointEntity() != null) {
                byte[] hpfPointEntity = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, rearDanceEntity.getHpfPointEntity().getFrequency()));
                bs[90] = hpfPointEntity[0];
                bs[91] = hpfPointEntity[1];
            }
        }
        // The shared fields below are written regardless of the sub-entities, using the same
        // encodings as the send methods.
        byte[] startTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, this.startTime));

        // Same table lookup as sendReleaseTime.
        byte[] releaseTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, this.releaseTime));

        // 电平+20之后再传给蓝牙
        byte[] startLevel = HexConversionUtils.getDataFromShort((short) (this.startLevel + 20));

        byte[] pressureLimitProportion = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, this.pressureLimitProportion));

        // Delays are stored as tenths with truncation; for example, 2.5 ms becomes 25.
        byte[] rightChannelDelay = HexConversionUtils.getDataFromShort((short) (this.rightChannelDelay * 10));
        byte[] leftChannelDelay = HexConversionUtils.getDataFromShort((short) (this.leftChannelDelay * 10));
        byte[] leftChanelMute = HexConversionUtils.getDataFromShort((short) (this.leftChanelMute ? LEFT_CHANEL_NO_MUTE_TYPE : LEFT_CHANEL_MUTE_TYPE));
        byte[] rightChanelMute = HexConversionUtils.getDataFromShort((short) (this.rightChanelMute ? RIGHT_CHANEL_NO_MUTE_TYPE : RIGHT_CHANEL_MUTE_TYPE));

        // Offsets match parseFrom0D: start time 92, release 94, level 96, ratio 98, left delay
        // 100, right delay 102, left mute 104, right mute 106.
        bs[92] = startTime[0];
        bs[93] = startTime[1];

        bs[94] = releaseTime[0];
        bs[95] = releaseTime[1];

        bs[96] = startLevel[0];
        bs[97] = startLevel[1];

        bs[98] = pressureLimitProportion[0];
        bs[99] = pressureLimitProportion[1];

        // Left delay comes before right in the frame, even though the right-channel local is built
        // first above.
        bs[100] = leftChannelDelay[0];
        bs[101] = leftChannelDelay[1];

        bs[102] = rightChannelDelay[0];
        bs[103] = rightChannelDelay[1];

        bs[104] = leftChanelMute[0];
        bs[105] = leftChanelMute[1];

        bs[106] = rightChanelMute[0];
        bs[107] = rightChanelMute[1];

        // The caller's array is returned, not a copy.
        return bs;
    }

    @Override
    public String toString() {
        // Sub-entities are printed through their own toString, and null ones print as "null".
        return "RearOutputEntity{" +
                "rearSingEntity=" + rearSingEntity +
                ", rearDanceEntity=" + rearDanceEntity +
                ", startLevel=" + startLevel +
                ", startTime=" + startTime +
                ", releaseTime=" + releaseTime +
                ", pressureLimitProportion=" + pressureLimitProportion +
                ", rightChannelDelay=" + rightChannelDelay +
                ", leftChannelDelay=" + leftChannelDelay +
                ", leftChanelMute=" + leftChanelMute +
                ", rightChanelMute=" + rightChanelMute +
                '}';
    }
}
