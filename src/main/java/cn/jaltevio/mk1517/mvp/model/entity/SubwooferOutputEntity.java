/*
 * Holds the subwoofer output settings for two modes, a sing entity and a dance entity, plus shared
 * start level, start time, release time, pressure-limit ratio, delay and mute, and converts them
 * to and from device byte frames. parseFromBC fills each mode's pass flag and three EQ points from
 * a BC frame, and CombiningDataToBC builds a BC frame from the same entities. parseFrom0C reads
 * volumes, HPF/LPF points and the shared settings from offsets 116 to 167 of a 0C frame, and
 * CombiningDataTo0C patches those offsets into a frame the caller supplies. The send methods each
 * encode one shared setting on its own. Parsing creates missing mode entities, while building
 * skips a null entity or falls back to a default frame.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.mk1517.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Serializable, so the two referenced mode entities are written along with it under Java
 * serialization, and their types must be serializable for that to succeed.
 */
public class SubwooferOutputEntity implements Serializable {
    /**
     * In parseFrom0C a decoded sign field equal to 1 sets the matching volume symbol flag to true;
     * any other raw value, such as 0, 2 or -1, gives false.
     */
    private static final int VOLUME_PLUS = 1;
    private static final int VOLUME_MUTE = 0;
    private static final int MUTE_TYPE = 0;
    private static final int NO_MUTE_TYPE = 1;

    /**
     * Sing-mode settings. This stays null until it is set or until parseFromBC or parseFrom0C
     * creates it, and both build methods check it for null before use.
     */
    private SubwooferSingOrDanceEntity subwooferSingEntity;//和歌
    private SubwooferSingOrDanceEntity subwooferDanceEntity;//跳舞

    /**
     * Kept 20 below the wire value. sendStartLevel and CombiningDataTo0C add 20 and parseFrom0C
     * subtracts it, so a level of -8 travels as 12.
     */
    private int startLevel;//启动音量
    /**
     * After parseFrom0C this holds an entry of STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE; the
     * frame itself carries that entry's index, not the value.
     */
    private double startTime;//启动时间
    /**
     * parseFrom0C casts the looked-up RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE entry to int,
     * which drops any fraction.
     */
    private int releaseTime;//释放时间
    private double pressureLimitProportion;//压限比例
    /**
     * Held at one tenth of the wire value: 3.5 travels as 35 and a raw 35 decodes back to 3.5.
     */
    private double delay;//延时
    /**
     * Encoded as 1 when true and 0 when false; when decoding, only a raw 1 counts as muted.
     */
    private boolean mute;//静音

    /**
     * Leaves both mode entities null, the numeric settings at zero and mute false until a setter
     * or a parse fills them.
     */
    public SubwooferOutputEntity() {
    }

    public SubwooferSingOrDanceEntity getSubwooferSingEntity() {
        return subwooferSingEntity;
    }

    /**
     * Stores the reference as given. Later parses change this same object in place instead of
     * replacing it.
     */
    public void setSubwooferSingEntity(SubwooferSingOrDanceEntity subwooferSingEntity) {
        this.subwooferSingEntity = subwooferSingEntity;
    }

    public SubwooferSingOrDanceEntity getSubwooferDanceEntity() {
        return subwooferDanceEntity;
    }

    public void setSubwooferDanceEntity(SubwooferSingOrDanceEntity subwooferDanceEntity) {
        this.subwooferDanceEntity = subwooferDanceEntity;
    }

    public int getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }

    public double getStartTime() {
        return this.startTime;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public int getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(int releaseTime) {
        this.releaseTime = releaseTime;
    }

    public double getPressureLimitProportion() {
        return pressureLimitProportion;
    }

    public void setPressureLimitProportion(double pressureLimitProportion) {
        this.pressureLimitProportion = pressureLimitProportion;
    }

    public double getDelay() {
        return delay;
    }

    public void setDelay(double delay) {
        this.delay = delay;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * Encodes startLevel plus 20 as a short, so -20 becomes 0 and 5 becomes 25.
     */
    public byte[] sendStartLevel() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) (startLevel + 20)));
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        // After the put, the position equals the n bytes written. Limit is then set to 100 - n and
        // rewind zeroes the position, so remaining is 100 - n and this array gets 100 - (100 - n)
        // = n bytes. For example, 2 bytes written give a limit of 98 and a 2-byte result holding
        // exactly those bytes. This works while n is at most 50, because get needs n bytes before
        // the limit.
        byte[] result = new byte[100 - buffer.remaining()];
        buffer.get(result);
        ((Buffer) buffer).clear();
        return result;
    }

    /**
     * Sends whatever searchInsert returns for startTime within
     * STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, cast to short. parseFrom0C reads the matching
     * frame field as an index into that same table.
     */
    public byte[] sendStartTime() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime)));
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        // Same trimming as in sendStartLevel: the result holds only the bytes that were written.
        byte[] result = new byte[100 - buffer.remaining()];
        buffer.get(result);
        ((Buffer) buffer).clear();
        return result;
    }

    /**
     * Encodes releaseTime through searchInsert on RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, the
     * table parseFrom0C indexes for this field.
     */
    public byte[] sendReleaseTime() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime)));
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        byte[] result = new byte[100 - buffer.remaining()];
        buffer.get(result);
        ((Buffer) buffer).clear();
        return result;
    }

    /**
     * Encodes pressureLimitProportion through searchInsert on
     * PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, the table parseFrom0C indexes for this field.
     */
    public byte[] sendPressureLimitProportion() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion)));
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        byte[] result = new byte[100 - buffer.remaining()];
        buffer.get(result);
        ((Buffer) buffer).clear();
        return result;
    }

    /**
     * Scales delay to tenths and casts to short, which truncates, so 2.57 gives 25. Results past
     * the short range wrap through the int-to-short narrowing: 4000.0 becomes 40000 and then
     * -25536.
     */
    public byte[] sendDelay() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) (delay * 10)));
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        byte[] result = new byte[100 - buffer.remaining()];
        buffer.get(result);
        ((Buffer) buffer).clear();
        return result;
    }

    /**
     * Sends 1 for muted and 0 otherwise, the same encoding CombiningDataTo0C writes at offset 166.
     */
    public byte[] sendMute() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) (mute ? 1 : 0)));
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        byte[] result = new byte[100 - buffer.remaining()];
        buffer.get(result);
        ((Buffer) buffer).clear();
        return result;
    }

    /**
     * 解析BC的数据
     */
    public void parseFromBC(byte[] buf) {
        // Reads a BC frame. Bytes 6-7 hold the sing pass flag (1 means true), bytes 8-37 hold
        // three 10-byte sing EQ points, bytes 40-41 hold the dance pass flag and bytes 42-71 hold
        // three dance EQ points. Bytes 0-5 and 38-39 are not read.
        Timber.e("parseFromDC " + HexConversionUtils.bytesToHex(buf));
        // Frames shorter than 71 bytes are logged and ignored, and every field stays unchanged. A
        // 71-byte frame passes this check, and copyOfRange(buf, 62, 72) then pads the missing last
        // byte with zero.
        if (buf.length < 71) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }
        // An existing sing entity is reused, so values that parseFrom0C stored in it survive; only
        // its pass flag and EQ list are replaced.
        if (subwooferSingEntity == null) {
            subwooferSingEntity = new SubwooferSingOrDanceEntity();
        }
        subwooferSingEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) == 1);
        List<EqPoints> eqPointsList = new ArrayList<>();
        // Each EQ point gets a position equal to its list index. genSetEqNoPosition relies on this
        // when CombiningDataToBC looks points up by position.
        eqPointsList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
        eqPointsList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 18, 28)).setPosition(1));
        eqPointsList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 28, 38)).setPosition(2));
        subwooferSingEntity.setEqUiList(eqPointsList);//3个eq
        if (subwooferDanceEntity == null) {
            subwooferDanceEntity = new SubwooferSingOrDanceEntity();
        }
        // The dance block mirrors the sing block shifted by 34 bytes: the flag moves from 6 to 40
        // and the EQ points from 8 to 42.
        subwooferDanceEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 40, 42), 0) == 1);
        List<EqPoints> eqPointsList1 = new ArrayList<>();
        eqPointsList1.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 42, 52)).setPosition(0));
        eqPointsList1.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 52, 62)).setPosition(1));
        eqPointsList1.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 62, 72)).setPosition(2));
        subwooferDanceEntity.setEqUiList(eqPointsList1);

    }

    /**
     * Reads a 0C frame in which every field is a 2-byte short. Sing and dance values alternate:
     * the sing value sits at the lower offset and the dance value two bytes after it, for example
     * music volume at 116 and 118. Only bytes 116-167 are read.
     */
    public void parseFrom0C(byte[] buf) {
        Timber.e("parseFrom0D " + HexConversionUtils.bytesToHex(buf));
        // Frames shorter than 168 bytes are logged and ignored, and every field is left as it was.
        if (buf.length < 168) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : %s", buf.length);
            return;
        }
        if (subwooferSingEntity == null) {
            subwooferSingEntity = new SubwooferSingOrDanceEntity();
        }
        // Volumes are stored doubled: a raw 12 becomes 24, and CombiningDataTo0C halves it again
        // when building.
        subwooferSingEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 116, 118), 0) * 2);
        subwooferSingEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 120, 122), 0) == VOLUME_PLUS);
        subwooferSingEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 124, 126), 0) * 2);
        subwooferSingEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 128, 130), 0) == VOLUME_PLUS);
        // hpfPointDanCe holds the sing entity's HPF point here. An existing point is updated in
        // place; otherwise a new one is created and attached below.
        HpfOrLpfPointEntity hpfPointDanCe = subwooferSingEntity.getHpfPointEntity();
        if (hpfPointDanCe == null) {
            hpfPointDanCe = new HpfOrLpfPointEntity();
        }
        // Gain type is clamped to 0..4, so a raw -1 becomes 0 and a raw 7 becomes 4.
        short value = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 132, 134), 0);
        if (value < 0) {
            value = 0;
        }
        short max = 4;
        hpfPointDanCe.setGainType(value <= max ? value : max);
        // The raw frequency field is an index. It is clamped into the bounds of
        // EQ_HPF_LPF_CORRESPONDING_VALUE, so -3 becomes 0 and any value at or past the length
        // becomes the last index, and the table entry at that index is stored as the frequency.
        int value0 = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 136, 138), 0);
        if (value0 >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length) {
            value0 = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (value0 < 0) {
            value0 = 0;
        }
        hpfPointDanCe.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[value0]);
        // The Q field is clamped the same way against EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH,
        // but the index itself is stored instead of a table entry; CombiningDataTo0C writes it
        // back unchanged.
        int value1 = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 140, 142), 0);
        if (value1 >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH) {
            value1 = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
        }
        if (value1 <= 0) {
            value1 = 0;
        }
        hpfPointDanCe.setqValue(value1);
        // Position 0 marks the HPF point and position 1 the LPF point.
        hpfPointDanCe.setPosition(0);
        subwooferSingEntity.setHpfPointEntity(hpfPointDanCe);//hpf
        HpfOrLpfPointEntity lpfPointDanCe = subwooferSingEntity.getLpfPointEntity();
        if (lpfPointDanCe == null) {
            lpfPointDanCe = new HpfOrLpfPointEntity();
        }
        // The sing LPF fields follow the same rules at offsets 144 (gain), 148 (frequency) and 152
        // (Q).
        value = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 144, 146), 0);
        if (value < 0) {
            value = 0;
        }
        lpfPointDanCe.setGainType(value <= max ? value : max);
        value0 = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 148, 150), 0);
        if (value0 >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length) {
            value0 = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (value0 < 0) {
            value0 = 0;
        }
        lpfPointDanCe.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[value0]);

        value1 = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 152, 154), 0);
        if (value1 >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH) {
            value1 = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
        }
        if (value1 < 0) {
            value1 = 0;
        }
        lpfPointDanCe.setqValue(value1);
        lpfPointDanCe.setPosition(1);
        subwooferSingEntity.setLpfPointEntity(lpfPointDanCe);//lpf

        // The dance block reads the slots two bytes after each sing field: 118-131 for volumes and
        // signs, and 134-155 for its HPF and LPF points.
        if (subwooferDanceEntity == null) {
            subwooferDanceEntity = new SubwooferSingOrDanceEntity();
        }
        subwooferDanceEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 118, 120), 0) * 2);
        subwooferDanceEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 122, 124), 0) == VOLUME_PLUS);
        subwooferDanceEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 126, 128), 0) * 2);
        subwooferDanceEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 130, 132), 0) == VOLUME_PLUS);
        // hpfPointSong holds the dance entity's HPF point here, and lpfPointSong below holds its
        // LPF point.
        HpfOrLpfPointEntity hpfPointSong = subwooferDanceEntity.getHpfPointEntity();
        if (hpfPointSong == null) {
            hpfPointSong = new HpfOrLpfPointEntity();
        }
        value = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 134, 136), 0);
        if (value < 0) {
            value = 0;
        }
        hpfPointSong.setGainType(value <= max ? value : max);
        value0 = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 138, 140), 0);
        if (value0 >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length) {
            value0 = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (value0 < 0) {
            value0 = 0;
        }
        hpfPointSong.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[value0]);

        value1 = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 142, 144), 0);
        if (value1 >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH) {
            value1 = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
        }
        if (value1 < 0) {
            value1 = 0;
        }
        hpfPointSong.setqValue(value1);
        hpfPointSong.setPosition(0);
        subwooferDanceEntity.setHpfPointEntity(hpfPointSong);

        HpfOrLpfPointEntity lpfPointSong = subwooferDanceEntity.getLpfPointEntity();
        if (lpfPointSong == null) {
            lpfPointSong = new HpfOrLpfPointEntity();
        }
        value = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 146, 148), 0);
        if (value < 0) {
            value = 0;
        }
        lpfPointSong.setGainType(value <= max ? value : max);
        value0 = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 150, 152), 0);
        if (value0 >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length) {
            value0 = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (value0 < 0) {
            value0 = 0;
        }
        lpfPointSong.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[value0]);

        value1 = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 154, 156), 0);
        if (value1 >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH) {
            value1 = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
        }
        if (value1 < 0) {
            value1 = 0;
        }
        lpfPointSong.setqValue(value1);
        lpfPointSong.setPosition(1);
        subwooferDanceEntity.setLpfPointEntity(lpfPointSong);

        // The shared settings occupy 156-167: start time, release time, start level, pressure
        // limit, delay and mute, two bytes each. The three table-backed ones are clamped to their
        // table bounds before the lookup.
        value0 = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 156, 158), 0);
        if (value0 >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            value0 = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (value0 < 0) {
            value0 = 0;
        }
        startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[value0];
        value0 = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 158, 160), 0);
        if (value0 >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            value0 = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (value0 < 0) {
            value0 = 0;
        }
        releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[value0];
        // startLevel is not clamped, so a raw 0 gives -20.
        startLevel = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 160, 162), 0) - 20;
        value0 = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 162, 164), 0);
        if (value0 >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            value0 = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (value0 < 0) {
            value0 = 0;
        }
        pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[value0];
        // Divides in double arithmetic, so a raw 35 gives 3.5 rather than 3.
        delay = (double) HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 164, 166), 0) / 10;
        mute = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 166, 168), 0) == 1;

    }

    /**
     * Returns the bytes that noPositionToByteArray gives for the point at list index position, or
     * null for a null entity. A position outside the list makes List.get throw
     * IndexOutOfBoundsException.
     */
    private byte[] genSetEqNoPosition(SubwooferSingOrDanceEntity eqListData, int position) {
        if (eqListData == null) {
            return null;
        }
        return eqListData.getEqUiList().get(position).noPositionToByteArray();
    }


    /**
     * BC
     */
    public byte[] CombiningDataToBC() {
        // When either mode, or either mode's EQ list, is null or empty, a 70-byte frame is
        // returned with only the A8 04 header bytes set and every other byte zero.
        if (subwooferSingEntity == null || subwooferDanceEntity == null ||
                subwooferSingEntity.getEqUiList() == null || subwooferDanceEntity.getEqUiList() == null
                || subwooferSingEntity.getEqUiList().size() == 0 || subwooferDanceEntity.getEqUiList().size() == 0) {
            byte[] se = new byte[70];
            se[0] = (byte) 0xA8;
            se[1] = (byte) 0x04;
            return se;
        }
        // 200 bytes of room. The result is trimmed to what was written, as in the send methods,
        // and this holds while at most 100 bytes are written.
        ByteBuffer byteBuffer = ByteBuffer.allocate(200);
        byteBuffer.put((byte) 0xA8).put((byte) 0x04).put((byte) 0X00).put((byte) 0x00);//头部
        short state = 0;
        //和歌eq部分
        state = (short) (subwooferSingEntity.isPass() ? 1 : 0);//是否旁通
        byteBuffer.put(HexConversionUtils.getDataFromShort(state));
        List<EqPoints> eqPointsList = subwooferSingEntity.getEqUiList();
        // Iterates the list but writes the entry at each point's position. The output follows list
        // order only when positions equal indices, as parseFromBC sets them.
        for (EqPoints eqPoints : eqPointsList) {
            byteBuffer.put(genSetEqNoPosition(subwooferSingEntity, eqPoints.getPosition()));
        }
        //跳舞eq部分
        byteBuffer.put((byte) 0).put((byte) 0);
        // Two zero bytes separate the sing EQ points from the dance pass flag.
        state = (short) (subwooferDanceEntity.isPass() ? 1 : 0);
        byteBuffer.put(HexConversionUtils.getDataFromShort(state));
        List<EqPoints> eqPointsList1 = subwooferDanceEntity.getEqUiList();
        for (EqPoints eqPoints : eqPointsList1) {
            byteBuffer.put(genSetEqNoPosition(subwooferDanceEntity, eqPoints.getPosition()));
        }
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        // If, say, 40 bytes were written, the limit is 160, remaining after rewind is 160, and the
        // result is 200 - 160 = 40 bytes.
        byte[] result = new byte[200 - byteBuffer.remaining()];
        byteBuffer.get(result);
        ((Buffer) byteBuffer).clear();
        return result;
    }

    /**
     * 0C
     */
    public byte[] CombiningDataTo0C(byte[] arrayStaticBytes) {
        // Patches the settings into the caller's frame in place and returns the same array. The
        // frame must be at least 168 bytes, since offsets up to 167 are written. Bytes outside
        // 116-167, and the fields of a null mode or a null HPF/LPF point, keep their previous
        // values, so passing the last received 0C frame leaves its other content as it was.
        if (subwooferSingEntity != null) {
            // Volumes are halved before the short cast, which undoes the doubling in parseFrom0C:
            // a stored 24 is sent as 12.
            byte[] music = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.getMusicVolume() / 2));
            byte[] musicSymbol = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.isMusicVolumeSymbol() ? 1 : 0));
            byte[] sound = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.getReachesVolumeOfSound() / 2));
            byte[] soundSymbol = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.isReachesVolumeOfSoundSymbol() ? 1 : 0));
            // Only the first two bytes of each encoded short are copied, into the same offsets
            // that parseFrom0C reads.
            arrayStaticBytes[116] = music[0];
            arrayStaticBytes[117] = music[1];
            arrayStaticBytes[120] = musicSymbol[0];
            arrayStaticBytes[121] = musicSymbol[1];
            arrayStaticBytes[124] = sound[0];
            arrayStaticBytes[125] = sound[1];
            arrayStaticBytes[128] = soundSymbol[0];
            arrayStaticBytes[129] = soundSymbol[1];
            HpfOrLpfPointEntity hpf = subwooferSingEntity.getHpfPointEntity();
            if (hpf != null) {
                // Gain type and Q index are written as stored, with no clamping here. The
                // frequency is turned back into a short through searchInsert on
                // EQ_HPF_LPF_CORRESPONDING_VALUE.
                byte[] gain = HexConversionUtils.getDataFromShort((short) hpf.getGainType());
                byte[] frequency = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpf.getFrequency()));
                byte[] q = HexConversionUtils.getDataFromShort((short) hpf.getqValue());
                arrayStaticBytes[132] = gain[0];
                arrayStaticBytes[133] = gain[1];
                arrayStaticBytes[136] = frequency[0];
                arrayStaticBytes[137] = frequency[1];
                arrayStaticBytes[140] = q[0];
                arrayStaticBytes[141] = q[1];
            }
            HpfOrLpfPointEntity lpf = subwooferSingEntity.getLpfPointEntity();
            if (lpf != null) {
                byte[] gain = HexConversionUtils.getDataFromShort((short) lpf.getGainType());
                byte[] frequency = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, lpf.getFrequency()));
                byte[] q = HexConversionUtils.getDataFromShort((short) lpf.getqValue());
                arrayStaticBytes[144] = gain[0];
                arrayStaticBytes[145] = gain[1];
                arrayStaticBytes[148] = frequency[0];
                arrayStaticBytes[149] = frequency[1];
                arrayStaticBytes[152] = q[0];
                arrayStaticBytes[153] = q[1];
            }
        }
        // Dance values go into the slots two bytes after the matching sing ones.
        if (subwooferDanceEntity != null) {
            byte[] music = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.getMusicVolume() / 2));
            byte[] musicSymbol = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.isMusicVolumeSymbol() ? 1 : 0));
            byte[] sound = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.getReachesVolumeOfSound() / 2));
            byte[] soundSymbol = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.isReachesVolumeOfSoundSymbol() ? 1 : 0));
            arrayStaticBytes[118] = music[0];
            arrayStaticBytes[119] = music[1];
            arrayStaticBytes[122] = musicSymbol[0];
            arrayStaticBytes[123] = musicSymbol[1];
            arrayStaticBytes[126] = sound[0];
            arrayStaticBytes[127] = sound[1];
            arrayStaticBytes[130] = soundSymbol[0];
            arrayStaticBytes[131] = soundSymbol[1];
            HpfOrLpfPointEntity hpf = subwooferDanceEntity.getHpfPointEntity();
            if (hpf != null) {
                byte[] gain = HexConversionUtils.getDataFromShort((short) hpf.getGainType());
                byte[] frequency = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpf.getFrequency()));
                byte[] q = HexConversionUtils.getDataFromShort((short) hpf.getqValue());
                arrayStaticBytes[134] = gain[0];
                arrayStaticBytes[135] = gain[1];
                arrayStaticBytes[138] = frequency[0];
                arrayStaticBytes[139] = frequency[1];
                arrayStaticBytes[142] = q[0];
                arrayStaticBytes[143] = q[1];
            }
            HpfOrLpfPointEntity lpf = subwooferDanceEntity.getLpfPointEntity();
            if (lpf != null) {
                byte[] gain = HexConversionUtils.getDataFromShort((short) lpf.getGainType());
                byte[] frequency = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, lpf.getFrequency()));
                byte[] q = HexConversionUtils.getDataFromShort((short) lpf.getqValue());
                arrayStaticBytes[146] = gain[0];
                arrayStaticBytes[147] = gain[1];
                arrayStaticBytes[150] = frequency[0];
                arrayStaticBytes[151] = frequency[1];
                arrayStaticBytes[154] = q[0];
                arrayStaticBytes[155] = q[1];
            }
        }
        // The shared settings are written whether or not the mode entities exist, using the same
        // encodings as the send methods.
        byte[] start = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        byte[] release = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime));
        byte[] level = HexConversionUtils.getDataFromShort((short) (startLevel + 20));
        byte[] limit = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion));
        byte[] delayTime = HexConversionUtils.getDataFromShort((short) (delay * 10));
        byte[] muteArray = HexConversionUtils.getDataFromShort((short) (mute ? 1 : 0));
        arrayStaticBytes[156] = start[0];
        arrayStaticBytes[157] = start[1];
        arrayStaticBytes[158] = release[0];
        arrayStaticBytes[159] = release[1];
        arrayStaticBytes[160] = level[0];
        arrayStaticBytes[161] = level[1];
        arrayStaticBytes[162] = limit[0];
        arrayStaticBytes[163] = limit[1];
        arrayStaticBytes[164] = delayTime[0];
        arrayStaticBytes[165] = delayTime[1];
        arrayStaticBytes[166] = muteArray[0];
        arrayStaticBytes[167] = muteArray[1];
        return arrayStaticBytes;
    }

    /**
     * Includes each mode entity through its own toString, or null when it is unset.
     */
    @Override
    public String toString() {
        return "SubwooferOutputEntity{" +
                "subwooferSingEntity=" + subwooferSingEntity +
                ", subwooferDanceEntity=" + subwooferDanceEntity +
                ", startLevel=" + startLevel +
                ", startTime=" + startTime +
                ", releaseTime=" + releaseTime +
                ", pressureLimitProportion=" + pressureLimitProportion +
                ", delay=" + delay +
                ", mute=" + mute +
                '}';
    }
}
