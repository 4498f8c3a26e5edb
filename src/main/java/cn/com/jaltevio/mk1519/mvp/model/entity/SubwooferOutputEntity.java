/*
 * Holds the settings of one subwoofer output channel and converts them to and from device byte
 * frames. The settings are two SubwooferSingOrDanceEntity sub-settings (sing and dance) plus
 * shared fields: start level, start time, release time, pressure-limit proportion, delay and mute.
 * parseFromBC fills each sub-setting's pass flag and three EQ points. parseFrom0C fills their
 * volumes and high/low-pass points and the shared fields. CombiningDataToBC builds a fresh frame
 * from the EQ data, while CombiningDataTo0C writes the fields parseFrom0C reads back into a
 * caller-supplied frame at the same offsets. The send* methods each encode one shared field alone,
 * with the same encoding the 0C frame uses.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * 输出通道 低音炮
 */
public class SubwooferOutputEntity implements Serializable {


    /**
     * Wire values for the mute field: mute == true is written as NO_MUTE_TYPE (1), and parseFrom0C
     * sets mute to true only when it reads 1, so the pair round-trips as written.
     */
    private static final int MUTE_TYPE = 0;
    private static final int NO_MUTE_TYPE = 1;

    /**
     * Wire values for the two volume sign flags: true is written as VOLUME_PLUS (1) and false as
     * VOLUME_MUTE (0), and parseFrom0C treats only 1 as true.
     */
    private static final int VOLUME_MUTE = 0;
    private static final int VOLUME_PLUS = 1;

    /**
     * Both sub-settings are filled from the same frames, with sing and dance values in
     * neighbouring slots, and both parse methods create them when null.
     */
    private SubwooferSingOrDanceEntity subwooferSingEntity; //唱歌
    private SubwooferSingOrDanceEntity subwooferDanceEntity; //跳舞

    /**
     * Sent as startLevel + 20 and read back minus 20, so a level of -10 goes out as 10.
     */
    private int startLevel; //启动电平
    /**
     * Holds an entry of STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE; on the wire it travels as an
     * index into that table.
     */
    private double startTime; //启动时间
    /**
     * Sent as delay * 10 cast to short and read back divided by 10, so 2.5 goes out as 25 and only
     * one decimal place survives.
     */
    private double delay; //延时
    private boolean mute; //静音

    /**
     * Read by casting a RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE entry to int, so any fraction
     * in that entry is dropped.
     */
    private int releaseTime; //释放时间
    /**
     * Like startTime, holds a table entry (from PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE) and
     * travels as its index.
     */
    private double pressureLimitProportion; //压限比例

    public SubwooferSingOrDanceEntity getSubwooferSingEntity() {
        return subwooferSingEntity;
    }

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
        return startTime;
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
     * Encodes only the start level, with the same +20 offset used at offsets 160-161 of the 0C
     * frame.
     */
    public byte[] sendStartLevel() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort(
                (short) (startLevel + 20)));
        // After the put, position is n (bytes written) and remaining is 100 - n. Setting the limit
        // to that and rewinding makes remaining 100 - n again, so the array gets 100 - (100 - n) =
        // n bytes. For example, 2 written bytes give limit 98 and a 2-byte array read from index
        // 0. The get needs n <= 100 - n, so this holds only while at most 50 bytes are written.
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        buf.clear();
        return bytes;
    }

    /**
     * Sends the index that searchInsert returns for startTime in
     * STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE; parseFrom0C turns such an index back into the
     * table entry.
     */
    public byte[] sendStartTime() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort((short) (HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime))));
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        buf.clear();
        return bytes;
    }

    /**
     * Sends the index searchInsert returns for releaseTime in
     * RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, the counterpart of the lookup in parseFrom0C.
     */
    public byte[] sendReleaseTime() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime)));
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        buf.clear();
        return bytes;
    }

    /**
     * Sends the index searchInsert returns for pressureLimitProportion in
     * PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.
     */
    public byte[] sendPressureLimitProportion() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort((short) (HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion))));
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        buf.clear();
        return bytes;
    }

    public byte[] sendDelay() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // The cast truncates toward zero, so 2.55 becomes 25 and reads back as 2.5. A tenfold
        // value beyond the short range wraps when narrowed.
        buf.put(HexConversionUtils.getDataFromShort((short) (delay * 10)));
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        buf.clear();
        return bytes;
    }

    /**
     * true is sent as 1 (NO_MUTE_TYPE), which is the value parseFrom0C reads as muted.
     */
    public byte[] sendMute() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(HexConversionUtils.getDataFromShort(
                (short) (mute ? NO_MUTE_TYPE : MUTE_TYPE)));
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] bytes = new byte[100 - buf.remaining()];
        buf.get(bytes);
        buf.clear();
        return bytes;
    }

    /**
     * A frame shorter than 71 bytes is logged and ignored, leaving every field unchanged. The sing
     * pass flag is at 6-7 and its three 10-byte EQ points at 8-37. Bytes 38-39 are skipped, then
     * come the dance pass flag at 40-41 and its EQ points at 42-71.
     */
    public void parseFromBC(byte[] buf) {
        Timber.e("parseFromDC " + HexConversionUtils.bytesToHex(buf));
        if (buf.length < 71) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : %s", buf.length);
            return;
        }

        // A missing sub-setting is created so a fresh instance can be filled; an existing one is
        // updated in place and keeps its volumes and filter points.
        if (subwooferSingEntity == null) {
            subwooferSingEntity = new SubwooferSingOrDanceEntity();
        }
        // Pass is true only when the short at 6-7 equals 1; any other value, including 2, reads as
        // false.
        subwooferSingEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) == 1);

        // A new list replaces the old one on every call. Positions 0-2 are set equal to the list
        // indices, which genSetEqNoPosition relies on when the frame is rebuilt.
        List<EqPoints> singList = new ArrayList<>();
        singList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
        singList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 18, 28)).setPosition(1));
        singList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 28, 38)).setPosition(2));
        subwooferSingEntity.setEqUiList(singList);

        if (subwooferDanceEntity == null) {
            subwooferDanceEntity = new SubwooferSingOrDanceEntity();
        }
        // Same handling as the sing pass flag, read from 40-41.
        subwooferDanceEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 40, 42), 0) == 1);

        List<EqPoints> danceList = new ArrayList<>();
        danceList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 42, 52)).setPosition(0));
        danceList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 52, 62)).setPosition(1));
        danceList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 62, 72)).setPosition(2));
        subwooferDanceEntity.setEqUiList(danceList);
    }

    /**
     * A frame shorter than 167 bytes is logged and ignored. Sing and dance values alternate in
     * 2-byte slots: sing music volume at 116, dance at 118, sing sign at 120, dance at 122, and so
     * on up to the filter Q slots ending at 155. The shared fields then follow at 156-167.
     */
    public void parseFrom0C(byte[] buf) {
        Timber.e("parseFrom0D " + HexConversionUtils.bytesToHex(buf));
        if (buf.length < 167) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : %s", buf.length);
            return;
        }
        if (subwooferSingEntity == null) {
            subwooferSingEntity = new SubwooferSingOrDanceEntity();
        }
        // Raw volumes are doubled on read, so a raw 15 becomes 30; CombiningDataTo0C halves the
        // value again on write.
        subwooferSingEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 116, 118), 0) * 2);
        // Sign flags are true only for the raw value 1 (VOLUME_PLUS).
        subwooferSingEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 120, 122), 0) == 1);
        subwooferSingEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 124, 126), 0) * 2);
        subwooferSingEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 128, 130), 0) == 1);

        // The existing HPF point is reused so fields this frame does not carry are kept; a new one
        // is made only when none exists.
        HpfOrLpfPointEntity singHpf = subwooferSingEntity.getHpfPointEntity();
        if (singHpf == null) {
            singHpf = new HpfOrLpfPointEntity();
        }

        // Gain type is clamped into 0..4, so a raw 7 is stored as 4 and a negative value as 0.
        int gainType = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 132, 134), 0);

        if (gainType < 0) {
            gainType = 0;
        }
        if (gainType > 4) {
            gainType = 4;
        }
        singHpf.setGainType(gainType);

        // On the wire the frequency is an index. It is clamped to the table bounds and the table
        // entry is stored, so an index past the end yields the last entry.
        int frequency = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 136, 138), 0);
        if (frequency >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length) {
            frequency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (frequency < 0) {
            frequency = 0;
        }
        singHpf.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[frequency]);

        // Q stays an index, clamped into 0..EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1, and is
        // not replaced by a table value.
        int q = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 140, 142), 0);
        if (q >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH) {
            q = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
        }
        if (q <= 0) {
            q = 0;
        }
        singHpf.setqValue(q);
        // Position 0 marks the high-pass point and 1 the low-pass point of each sub-setting.
        singHpf.setPosition(0);
        subwooferSingEntity.setHpfPointEntity(singHpf);

        // Sing LPF slots are 144, 148 and 152, each 12 bytes after the matching sing HPF slot, and
        // are clamped the same way.
        HpfOrLpfPointEntity singLpf = subwooferSingEntity.getLpfPointEntity();
        if (singLpf == null) {
            singLpf = new HpfOrLpfPointEntity();
        }

        gainType = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 144, 146), 0);

        if (gainType < 0) {
            gainType = 0;
        }
        if (gainType > 4) {
            gainType = 4;
        }
        singLpf.setGainType(gainType);

        frequency = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 148, 150), 0);
        if (frequency >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length) {
            frequency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (frequency < 0) {
            frequency = 0;
        }
        singLpf.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[frequency]);

        q = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 152, 154), 0);
        if (q >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH) {
            q = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
        }
        if (q < 0) {
            q = 0;
        }
        singLpf.setqValue(q);
        singLpf.setPosition(1);
        subwooferSingEntity.setLpfPointEntity(singLpf);

        if (subwooferDanceEntity == null) {
            subwooferDanceEntity = new SubwooferSingOrDanceEntity();
        }

        // Dance volumes come from 118, 122, 126 and 130, each 2 bytes after the matching sing
        // slot, with the same doubling and 1-means-true flags.
        subwooferDanceEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 118, 120), 0) * 2);
        subwooferDanceEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 122, 124), 0) == 1);
        subwooferDanceEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 126, 128), 0) * 2);
        subwooferDanceEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 130, 132), 0) == 1);

        // Dance HPF slots are 134, 138 and 142, interleaved with the sing HPF slots.
        HpfOrLpfPointEntity danceHpf = subwooferDanceEntity.getHpfPointEntity();
        if (danceHpf == null) {
            danceHpf = new HpfOrLpfPointEntity();
        }

        gainType = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 134, 136), 0);

        if (gainType < 0) {
            gainType = 0;
        }
        if (gainType > 4) {
            gainType = 4;
        }

        danceHpf.setGainType(gainType);

        frequency = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 138, 140), 0);
        if (frequency >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length) {
            frequency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (frequency < 0) {
            frequency = 0;
        }
        danceHpf.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[frequency]);

        q = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 142, 144), 0);
        if (q >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH) {
            q = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
        }

        if (q < 0) {
            q = 0;
        }

        danceHpf.setqValue(q);
        danceHpf.setPosition(0);
        subwooferDanceEntity.setHpfPointEntity(danceHpf);

        // Dance LPF slots are 146, 150 and 154.
        HpfOrLpfPointEntity danceLpf = subwooferDanceEntity.getLpfPointEntity();
        if (danceLpf == null) {
            danceLpf = new HpfOrLpfPointEntity();
        }

        gainType = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 146, 148), 0);

        if (gainType < 0) {
            gainType = 0;
        }
        if (gainType > 4) {
            gainType = 4;
        }

        danceLpf.setGainType(gainType);

        frequency = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 150, 152), 0);
        if (frequency >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length) {
            frequency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (frequency < 0) {
            frequency = 0;
        }
        danceLpf.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[frequency]);

        q = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 154, 156), 0);
        if (q >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH) {
            q = EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1;
        }
        if (q < 0) {
            q = 0;
        }
        danceLpf.setqValue(q);
        danceLpf.setPosition(1);
        subwooferDanceEntity.setLpfPointEntity(danceLpf);

        // Start time index at 156-157, clamped to the table bounds and replaced by its table
        // entry.
        int startTimeIndex = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 156, 158), 0);
        if (startTimeIndex >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            startTimeIndex = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (startTimeIndex < 0) {
            startTimeIndex = 0;
        }
        startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTimeIndex];

        // Release time index at 158-159, clamped to the table bounds before lookup.
        int releaseTimeIndex = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 158, 160), 0);
        if (releaseTimeIndex >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            releaseTimeIndex = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (releaseTimeIndex < 0) {
            releaseTimeIndex = 0;
        }
        releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTimeIndex];

        // Reverses the +20 offset with no clamping, so a raw 10 gives -10.
        startLevel = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 160, 162), 0) - 20;

        // Pressure-limit index at 162-163, clamped to the table bounds before lookup.
        int pressureLimitProportionIndex = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 162, 164), 0);
        if (pressureLimitProportionIndex >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            pressureLimitProportionIndex = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }

        if(pressureLimitProportionIndex<0){
            pressureLimitProportionIndex = 0;
        }

        pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureLimitProportionIndex];

        // Dividing by 10d keeps the fraction, so a raw 25 gives 2.5.
        delay = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 164, 166), 0) / 10d;
        // Mute at 166-167 is true only for the raw value 1.
        mute = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 166, 168), 0) == NO_MUTE_TYPE;
    }

    /**
     * Returns the position-free bytes of the EQ point at list index position, or null for a null
     * entity. Because position is used as a list index, point positions must match their places in
     * the list.
     */
    private byte[] genSetEqNoPosition(SubwooferSingOrDanceEntity entity, int position) {
        if (entity == null) {
            return null;
        }
        return entity.getEqUiList().get(position).noPositionToByteArray();
    }

    /**
     * Builds a BC frame from 0xA8, 0x04 and two zero bytes, then the sing pass short, the sing EQ
     * bytes, two zero bytes, the dance pass short and the dance EQ bytes, trimmed to the length
     * written.
     */
    public byte[] CombiningDataToBC() {
        if (subwooferSingEntity == null
                || subwooferDanceEntity == null
                || subwooferSingEntity.getEqUiList() == null
                || subwooferDanceEntity.getEqUiList() == null
                || subwooferSingEntity.getEqUiList().size() == 0
                || subwooferDanceEntity.getEqUiList().size() == 0) {
            // When either sub-setting or its EQ list is missing or empty, a 70-byte frame is
            // returned with only the two header bytes set and every other byte zero.
            byte[] bytes = new byte[70];
            bytes[0] = (byte) 0xA8;
            bytes[1] = 0x04;
            return bytes;
        }
        ByteBuffer buf = ByteBuffer.allocate(200);
        buf.put((byte) 0xA8);
        buf.put((byte) 0x04);
        buf.put((byte) 0b00000000);
        buf.put((byte) 0b00000000);

        buf.put(HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.isPass() ? 1 : 0)));

        // The loop only drives the iteration count. The bytes written come from the point at index
        // getPosition, not from eqPoints itself.
        for (EqPoints eqPoints : subwooferSingEntity.getEqUiList()) {
            buf.put(genSetEqNoPosition(subwooferSingEntity, eqPoints.getPosition()));
        }

        buf.put((byte) 0b00000000);
        buf.put((byte) 0b00000000);

        buf.put(HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.isPass() ? 1 : 0)));

        for (EqPoints eqPoints : subwooferDanceEntity.getEqUiList()) {
            buf.put(genSetEqNoPosition(subwooferDanceEntity, eqPoints.getPosition()));
        }

        // Same trimming as the send methods, on a 200-byte buffer, so it holds while at most 100
        // bytes have been written.
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] bytes = new byte[200 - buf.remaining()];
        buf.get(bytes);
        buf.clear();
        return bytes;
    }

    /**
     * Writes into the given frame in place and returns that same array, leaving bytes outside the
     * named slots as received. buf therefore has to be a full frame of at least 168 bytes, since
     * index 167 is written. A null sub-setting or filter point leaves its slots untouched, but the
     * shared fields at 156-167 are written on every call.
     */
    public byte[] CombiningDataTo0C(byte[] buf) {
        if (subwooferSingEntity != null) {
            // Halving reverses the doubling in parseFrom0C, so 30 goes out as 15; sign flags
            // become VOLUME_PLUS or VOLUME_MUTE.
            byte[] musicVolume = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.getMusicVolume() / 2));
            byte[] musicVolumeSymbol = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] reachesVolumeOfSound = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.getReachesVolumeOfSound() / 2));
            byte[] reachesVolumeOfSoundSymbol = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            buf[116] = musicVolume[0];
            buf[117] = musicVolume[1];
            buf[120] = musicVolumeSymbol[0];
            buf[121] = musicVolumeSymbol[1];
            buf[124] = reachesVolumeOfSound[0];
            buf[125] = reachesVolumeOfSound[1];
            buf[128] = reachesVolumeOfSoundSymbol[0];
            buf[129] = reachesVolumeOfSoundSymbol[1];
            if (subwooferSingEntity.getHpfPointEntity() != null) {
                byte[] hpfGainType = HexConversionUtils.getDataFromShort((short) subwooferSingEntity.getHpfPointEntity().getGainType());
                // Frequency goes back to a table index through searchInsert on
                // EQ_HPF_LPF_CORRESPONDING_VALUE; gain type and Q are written as stored.
                byte[] hpfFrequency = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, subwooferSingEntity.getHpfPointEntity().getFrequency()));
                byte[] hpfqValue = HexConversionUtils.getDataFromShort((short) subwooferSingEntity.getHpfPointEntity().getqValue());
                buf[132] = hpfGainType[0];
                buf[133] = hpfGainType[1];
                buf[136] = hpfFrequency[0];
                buf[137] = hpfFrequency[1];
                buf[140] = hpfqValue[0];
                buf[141] = hpfqValue[1];
            }
            if (subwooferSingEntity.getLpfPointEntity() != null) {
                // The locals are named hpf but hold the sing LPF point's values, written to slots
                // 144-153.
                byte[] hpfGainType = HexConversionUtils.getDataFromShort((short) subwooferSingEntity.getLpfPointEntity().getGainType());
                byte[] hpfFrequency = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, subwooferSingEntity.getLpfPointEntity().getFrequency()));
                byte[] hpfqValue = HexConversionUtils.getDataFromShort((short) subwooferSingEntity.getLpfPointEntity().getqValue());
                buf[144] = hpfGainType[0];
                buf[145] = hpfGainType[1];
                buf[148] = hpfFrequency[0];
                buf[149] = hpfFrequency[1];
                buf[152] = hpfqValue[0];
                buf[153] = hpfqValue[1];
            }
        }

        if (subwooferDanceEntity != null) {
            // Dance values go to the slots 2 bytes after their sing counterparts, encoded the same
            // way.
            byte[] musicVolume = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.getMusicVolume() / 2));
            byte[] musicVolumeSymbol = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] reachesVolumeOfSound = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.getReachesVolumeOfSound() / 2));
            byte[] reachesVolumeOfSoundSymbol = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            buf[118] = musicVolume[0];
            buf[119] = musicVolume[1];
            buf[122] = musicVolumeSymbol[0];
            buf[123] = musicVolumeSymbol[1];
            buf[126] = reachesVolumeOfSound[0];
            buf[127] = reachesVolumeOfSound[1];
            buf[130] = reachesVolumeOfSoundSymbol[0];
            buf[131] = reachesVolumeOfSoundSymbol[1];
            if (subwooferDanceEntity.getHpfPointEntity() != null) {
                byte[] hpfGainType = HexConversionUtils.getDataFromShort((short) subwooferDanceEntity.getHpfPointEntity().getGainType());
                byte[] hpfFrequency = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, subwooferDanceEntity.getHpfPointEntity().getFrequency()));
                byte[] hpfqValue = HexConversionUtils.getDataFromShort((short) subwooferDanceEntity.getHpfPointEntity().getqValue());
                buf[134] = hpfGainType[0];
                buf[135] = hpfGainType[1];
                buf[138] = hpfFrequency[0];
                buf[139] = hpfFrequency[1];
                buf[142] = hpfqValue[0];
                buf[143] = hpfqValue[1];
            }
            if (subwooferDanceEntity.getLpfPointEntity() != null) {
                // As with the sing block, these hpf-named locals hold the dance LPF values for
                // slots 146-155.
                byte[] hpfGainType = HexConversionUtils.getDataFromShort((short) subwooferDanceEntity.getLpfPointEntity().getGainType());
                byte[] hpfFrequency = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, subwooferDanceEntity.getLpfPointEntity().getFrequency()));
                byte[] hpfqValue = HexConversionUtils.getDataFromShort((short) subwooferDanceEntity.getLpfPointEntity().getqValue());
                buf[146] = hpfGainType[0];
                buf[147] = hpfGainType[1];
                buf[150] = hpfFrequency[0];
                buf[151] = hpfFrequency[1];
                buf[154] = hpfqValue[0];
                buf[155] = hpfqValue[1];
            }
        }
        // The shared fields are encoded as in the send methods. The local releaseTime shadows the
        // field, hence this.releaseTime.
        byte[] startTimes = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        byte[] releaseTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, this.releaseTime));
        byte[] startLevels = HexConversionUtils.getDataFromShort((short) (this.startLevel + 20));
        byte[] pressureLimitProportions = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion));
        byte[] delays = HexConversionUtils.getDataFromShort((short) (delay * 10));
        byte[] mutes = HexConversionUtils.getDataFromShort((short) (mute ? NO_MUTE_TYPE : MUTE_TYPE));

        // Each short is copied element 0 first, in the order getDataFromShort returns its bytes.
        buf[156] = startTimes[0];
        buf[157] = startTimes[1];
        buf[158] = releaseTime[0];
        buf[159] = releaseTime[1];
        buf[160] = startLevels[0];
        buf[161] = startLevels[1];
        buf[162] = pressureLimitProportions[0];
        buf[163] = pressureLimitProportions[1];
        buf[164] = delays[0];
        buf[165] = delays[1];
        buf[166] = mutes[0];
        buf[167] = mutes[1];
        return buf;
    }

    @Override
    public String toString() {
        // The nested sub-settings print through their own toString.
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
