/*
 * Holds the center-output settings for two modes, a sing entity and a dance entity, plus shared
 * start level, start and release time, pressureLimitProportion, delay and mute values, and
 * converts them to and from byte frames. parseFrom9C and parseFrom0D fill the fields from received
 * arrays and create the two sub-entities when they are absent. CombiningDataTo9C builds a fresh
 * 0x9C array, while CombiningDataTo0D writes into a caller-supplied 0x0D array at the same offsets
 * parseFrom0D reads. The send* methods each encode one shared value on its own, with the same
 * scaling CombiningDataTo0D uses. Several values travel as indexes into EqDefaultConstant tables:
 * reading maps an index to a table entry, and writing maps the value back through
 * HexConversionUtils.searchInsert.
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
import java.util.Objects;

import timber.log.Timber;

/**
 * ================================================
 * 中置输出实体类
 * ================================================
 */
public class CenterOutputEntity implements Serializable {
    /**
     * Wire values for mute: sendMute and CombiningDataTo0D write 1 when mute is true and 0 when
     * false, and parseFrom0D sets mute true only when the slot reads exactly 1.
     */
    private static final int NO_MUTE_TYPE = 1;
    private static final int MUTE_TYPE = 0;
    /**
     * Wire values for the volume sign flags: a true flag is written as 1 and false as 0, and
     * parsing treats only 1 as true, so any other non-zero value reads as false.
     */
    private static final int VOLUME_MUTE = 0;
    private static final int VOLUME_PLUS = 1;
    /**
     * K歌模式
     **/
    private CenterSingOrDanceEntity centerSingEntity;
    /**
     * 货舞模式
     **/
    private CenterSingOrDanceEntity centerDanceEntity;
    /**
     * 起始电平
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
     * 延时
     */
    private double delay;
    /**
     * 静音
     */
    private boolean mute;
    /**
     * 音乐HPF斜率
     */
    private static final int MUSIC_HPF_SLOPE_12 = 12;
    /**
     * Slopes held in HpfOrLpfPointEntity. When parsing, a wire 0 becomes 12 and every other value
     * becomes 24. When writing, only 24 sends 1, so any other slope goes out as 0.
     */
    private static final int MUSIC_HPF_SLOPE_24 = 24;

    public CenterSingOrDanceEntity getCenterSingEntity() {
        return centerSingEntity;
    }

    public void setCenterSingEntity(CenterSingOrDanceEntity centerSingEntity) {
        this.centerSingEntity = centerSingEntity;
    }

    public CenterSingOrDanceEntity getCenterDanceEntity() {
        return centerDanceEntity;
    }

    public void setCenterDanceEntity(CenterSingOrDanceEntity centerDanceEntity) {
        this.centerDanceEntity = centerDanceEntity;
    }

    public int getStartLevel() {
        return startLevel;
    }

    /**
     * Stored without offset. The wire carries startLevel + 20, so a level of -10 is sent as 10,
     * and parseFrom0D subtracts 20 again from bytes 48-49.
     */
    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }

    public double getStartTime() {
        return startTime;
    }

    /**
     * Only the table index that searchInsert gives for this value is sent, and parseFrom0D
     * restores a table entry from it, so a value lying between entries comes back as whichever
     * entry that index names.
     */
    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public int getReleaseTime() {
        return releaseTime;
    }

    /**
     * parseFrom0D fills this by casting the looked-up table entry to int, so any fractional part
     * of the entry is dropped.
     */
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

    /**
     * Delay is sent as delay times ten truncated to a short, so only one decimal survives: 2.37
     * becomes 23 and reads back as 2.3.
     */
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
     * 生成起始电平
     *
     * @return 字节数组
     */
    public byte[] sendStartLevel(){
        // Adds the 20 offset before the short conversion, for example -5 becomes 15. The buffer
        // steps that follow only copy out the bytes just written.
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (startLevel + 20)));
        // Sets the limit to the free space left, not to the written length. After 2 bytes are
        // written into 100, the limit becomes 98, rewind moves to 0, remaining reads 98, and the
        // array gets 100 - 98 = 2 bytes. This copy is right only while at most half the capacity
        // was written.
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    /**
     * 生成启动时间
     *
     * @return 字节数组
     */
    public byte[] sendStartTime(){
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Sends the table index rather than the time itself. parseFrom0D maps that index back
        // through the same table, clamping it to the table's bounds.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime)));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    /**
     * 生成释放时间
     *
     * @return 字节数组
     */
    public byte[] sendReleaseTime(){
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Same index encoding as startTime. CombiningDataTo0D writes it at bytes 46-47 when it
        // assembles the full frame.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime)));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    /**
     * 生成压限比例
     *
     * @return 字节数组
     */
    public byte[] sendPressureLimitProportion(){
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Index encoding again, matching bytes 50-51 of the 0x0D frame.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion)));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    /**
     * 生成延时
     *
     * @return 字节数组
     */
    public byte[] sendDelay(){
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Scales by ten and truncates toward zero: 3.46 becomes 34.6 and then 34, which
        // parseFrom0D turns back into 3.4.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (delay * 10)));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    /**
     * 生成静音
     *
     * @return 字节数组
     */
    public byte[] sendMute(){
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // True goes out as NO_MUTE_TYPE, that is 1, the only value parseFrom0D reads back as mute
        // true.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (mute ? NO_MUTE_TYPE : MUTE_TYPE)));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    /**
     * 解析出中置参数 0x9C（K歌与货舞模式的 EQ）
     *
     * @param buf 字节数组
     */
    public void parseFrom9C(byte[] buf) {
        // Logs the whole incoming buffer before any check, so rejected frames also appear in the
        // log.
        Timber.e("parseFromDC " + HexConversionUtils.bytesToHex(buf));
        // Rejects short frames without touching any field. The last band reads up to index 72, and
        // Arrays.copyOfRange zero-fills past the end, so a 71-byte frame still parses, with its
        // final band byte taken as 0.
        if (buf.length < 71) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }

        // Reuses an existing sing entity, so values set by parseFrom0D survive and only the pass
        // flag and EQ list are replaced. Pass is true only when bytes 6-7 read exactly 1.
        if (Objects.isNull(centerSingEntity)) {
            centerSingEntity = new CenterSingOrDanceEntity();
        }

        // 2 个字节
        centerSingEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) == 1);
        // 每段 10 个字节
        List<EqPoints> eqPointsList = new ArrayList<>();
        // Three 10-byte bands start at 8, 18 and 28. Each band gets its list index as its
        // position, which CombiningDataTo9C later uses to look the band up again.
        eqPointsList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
        eqPointsList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 18, 28)).setPosition(1));
        eqPointsList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 28, 38)).setPosition(2));
        centerSingEntity.setEqUiList(eqPointsList);

        // The dance half mirrors the sing half 34 bytes later: pass at 40-41 and bands at 42, 52
        // and 62, again with positions 0 to 2.
        if (Objects.isNull(centerDanceEntity)) {
            centerDanceEntity = new CenterSingOrDanceEntity();
        }
        // 2 个字节
        centerDanceEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 40, 42), 0) == 1);
        // 每段 10 个字节
        List<EqPoints> eqDanceList = new ArrayList<>();
        eqDanceList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 42, 52)).setPosition(0));
        eqDanceList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 52, 62)).setPosition(1));
        eqDanceList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 62, 72)).setPosition(2));
        centerDanceEntity.setEqUiList(eqDanceList);
    }

    /**
     * 解析出中置参数 0x0D
     *
     * @param buf 字节数组
     */
    public void parseFrom0D(byte[] buf) {
        // Logs the raw frame before the length check, as parseFrom9C does.
        Timber.e("parseFrom0D " + HexConversionUtils.bytesToHex(buf));
        // Only bytes 4 to 55 are read below, but the check demands 175 bytes. A shorter frame
        // changes nothing.
        if (buf.length < 175) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : %s", buf.length);
            return;
        }

        // Sing and dance values alternate in 2-byte slots: sing at 4, 8, 12 and so on up to 32,
        // dance two bytes later at 6, 10 and so on up to 34. Volumes are stored doubled, so a raw
        // 15 becomes 30, and a sign slot is true only when it reads VOLUME_PLUS.
        if (Objects.isNull(centerSingEntity)) {
            centerSingEntity = new CenterSingOrDanceEntity();
        }

        // 2 bytes K歌模式
        centerSingEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 4, 6), 0) * 2);

        // 2 bytes
        centerSingEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 8, 10), 0) == VOLUME_PLUS);

        // 2 bytes
        centerSingEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 12, 14), 0) * 2);

        // 2 bytes
        centerSingEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 16, 18), 0) == VOLUME_PLUS);

        // 2 bytes
        centerSingEntity.setEchoEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 20, 22), 0) * 2);

        // 2 bytes
        centerSingEntity.setEchoEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 24, 26), 0) == VOLUME_PLUS);

        // 2 bytes
        centerSingEntity.setReverberationEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 28, 30), 0) * 2);

        // 2 bytes
        centerSingEntity.setReverberationEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 32, 34), 0) == VOLUME_PLUS);

        // A new HPF point replaces any earlier one. Its frequency comes from the table index at
        // bytes 36-37 and its slope from bytes 40-41.
        HpfOrLpfPointEntity singHpfPoint = new HpfOrLpfPointEntity();
        // 2 bytes
        int hpfFrequency = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 36, 38), 0);
        // Clamps the raw index into the table. With a 31-entry table, for example, a raw 40
        // becomes 30, and the next check turns a negative raw value into 0, so the lookup cannot
        // leave the array.
        if (hpfFrequency > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            hpfFrequency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (hpfFrequency < 0) {
            hpfFrequency = 0;
        }
        singHpfPoint.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[hpfFrequency]);
        // 2 bytes - 转成对应的斜率
        int hpfSlope = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 40, 42), 0);
        // A slope slot of 0 means 12, and any other value means 24.
        singHpfPoint.setHpfSlope(hpfSlope == 0 ? MUSIC_HPF_SLOPE_12 : MUSIC_HPF_SLOPE_24);
        singHpfPoint.setPosition(0);
        centerSingEntity.setHpfPointEntity(singHpfPoint);

        // Created here if absent, so after a successful parse both sub-entities exist even if
        // parseFrom9C never ran.
        if (Objects.isNull(centerDanceEntity)) {
            centerDanceEntity = new CenterSingOrDanceEntity();
        }

        // 2 bytes 货舞模式
        centerDanceEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) * 2);

        // 2 bytes
        centerDanceEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 10, 12), 0) == VOLUME_PLUS);

        // 2 bytes
        centerDanceEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 14, 16), 0) * 2);

        // 2 bytes
        centerDanceEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 18, 20), 0) == VOLUME_PLUS);

        // 2 bytes
        centerDanceEntity.setEchoEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 22, 24), 0) * 2);

        // 2 bytes
        centerDanceEntity.setEchoEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 26, 28), 0) == VOLUME_PLUS);

        // 2 bytes
        centerDanceEntity.setReverberationEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 30, 32), 0) * 2);

        // 2 bytes
        centerDanceEntity.setReverberationEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 34, 36), 0) == VOLUME_PLUS);

        // Dance HPF follows the same clamping and slope rules, with frequency at 38-39 and slope
        // at 42-43.
        HpfOrLpfPointEntity musicHpfPoint = new HpfOrLpfPointEntity();
        // 2 bytes
        int danceHpfFrequency = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 38, 40), 0);
        if (danceHpfFrequency > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            danceHpfFrequency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (danceHpfFrequency < 0) {
            danceHpfFrequency = 0;
        }
        musicHpfPoint.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[danceHpfFrequency]);
        // 2 bytes - 转成对应的斜率
        int danceHpfSlope = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 42, 44), 0);
        musicHpfPoint.setHpfSlope(danceHpfSlope == 0 ? MUSIC_HPF_SLOPE_12 : MUSIC_HPF_SLOPE_24);
        musicHpfPoint.setPosition(0);
        centerDanceEntity.setHpfPointEntity(musicHpfPoint);

        // 2 bytes - EQSearch 根据下位机值找对应的值
        // 2 bytes
        int startTimeIndex = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 44, 46), 0);
        // The index at 44-45 is clamped to the table bounds before the lookup. A raw value past
        // the end yields the last entry, and a negative one yields the first.
        startTimeIndex = startTimeIndex >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length ? EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : startTimeIndex;
        startTimeIndex = startTimeIndex < 0 ? 0 : startTimeIndex;
        startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTimeIndex];
        // 2 bytes
        int releaseIndex = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 46, 48), 0);
        // Release index at 46-47, clamped the same way. The table entry is then truncated to int.
        releaseIndex = releaseIndex >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length ? EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : releaseIndex;
        releaseIndex = releaseIndex < 0 ? 0 : releaseIndex;
        releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseIndex];
        // 2 bytes - 偏移 20
        startLevel = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 48, 50), 0) - 20;
        // 2 bytes
        int pressureLimitIndex = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 50, 52), 0);
        // pressureLimitProportion index at 50-51, clamped like the two before it.
        pressureLimitIndex = pressureLimitIndex >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length ? EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 : pressureLimitIndex;
        pressureLimitIndex = pressureLimitIndex < 0 ? 0 : pressureLimitIndex;
        pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureLimitIndex];
        // 2 bytes
        int delay = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 52, 54), 0);
        // The local delay shadows the field, hence this.delay. Raw tenths become the stored value,
        // so 25 reads as 2.5.
        this.delay = delay / 10.0;
        // 2 bytes
        mute = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 54, 56), 0) == NO_MUTE_TYPE;
    }

    /**
     * Looks the band up by list index, not by matching positions, so position must be a valid
     * index into that entity's EQ list or get throws. Returns null only for a null entity, which
     * CombiningDataTo9C rules out before calling. The result is the band's encoding without its
     * position.
     */
    private byte[] genSetEqNoPosition(CenterSingOrDanceEntity centerReverberation, int position) {
        if (centerReverberation == null) {
            return null;
        }
        EqPoints eqPoints = centerReverberation.getEqUiList().get(position);
        return eqPoints.noPositionToByteArray();
    }

    /**
     * 合并成 0x9C 数据
     *
     * @return 字节数组
     */
    public byte[] CombiningDataTo9C() {
        // A missing entity or an empty EQ list in either mode yields a 70-byte array holding only
        // the two header bytes followed by zeros, never a partial frame.
        if (Objects.isNull(centerSingEntity) || Objects.isNull(centerDanceEntity) || Objects.isNull(centerSingEntity.getEqUiList())
                || Objects.isNull(centerDanceEntity.getEqUiList()) || centerSingEntity.getEqUiList().size() == 0
                || centerDanceEntity.getEqUiList().size() == 0) {
            // 无数据时只带固定头
            byte[] emptyData = new byte[70];
            emptyData[0] = (byte) 0xe4;
            emptyData[1] = (byte) 0x90;
            return emptyData;
        }
        // 70个字节长度
        ByteBuffer byteBuffer = ByteBuffer.allocate(200);
        // 固定字节 0xE4
        byteBuffer.put((byte) 0xe4);
        // 固定字节 0x90
        byteBuffer.put((byte) 0x90);
        // 预留两个字节
        byteBuffer.put((byte) 0);
        // Layout: header at 0-1, zeros at 2-3, sing pass at 4-5, sing bands from 6, two zero
        // bytes, dance pass, then dance bands. With three 10-byte bands per mode this totals 70
        // bytes.
        byteBuffer.put((byte) 0);
        // 2 个字节
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) ((centerSingEntity.isPass() ? 1 : 0) & 0xffff)));
        // 30 个字节 - (0, 1, 2)
        for (EqPoints point : centerSingEntity.getEqUiList()) {
            // Each band is fetched through its own position, so the output order follows the
            // positions of the listed points. After parseFrom9C, positions equal list indexes,
            // which gives bands 0, 1 and 2 in order.
            byteBuffer.put(genSetEqNoPosition(centerSingEntity, point.getPosition()));
        }

        // 预留两个字节
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        // 2 个字节 - 货舞
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) ((centerDanceEntity.isPass() ? 1 : 0) & 0xffff)));
        // 30 个字节 - (0, 1, 2)
        for (EqPoints point : centerDanceEntity.getEqUiList()) {
            // Dance bands are fetched the same way. A band whose position is not a valid index in
            // the dance list makes get throw.
            byteBuffer.put(genSetEqNoPosition(centerDanceEntity, point.getPosition()));
        }

        // Same copy-out as sendStartLevel. With 70 bytes written, the limit becomes 130, remaining
        // reads 130 after rewind, and the array gets 200 - 130 = 70 bytes. This holds while no
        // more than 100 bytes are written.
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[200 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    /**
     * 合并成 0x0D 数据
     *
     * @return 字节数组
     */
    public byte[] CombiningDataTo0D(byte[] dataValue) {
        // Writes into dataValue in place and returns the same array, so it needs at least 56
        // elements. Any slot not written here, such as bytes 0-3, keeps what the caller passed in,
        // and a null sing entity leaves all sing slots untouched.
        if (Objects.nonNull(centerSingEntity)) {
            // Volumes are halved with integer division, undoing the doubling in parseFrom0D. An
            // odd volume such as 31 goes out as 15 and comes back as 30. The sing slots match the
            // offsets parseFrom0D reads.
            byte[] musicVolume = HexConversionUtils.getDataFromShort((short) (centerSingEntity.getMusicVolume() / 2));
            byte[] musicVolumeSymbol = HexConversionUtils.getDataFromShort((short) (centerSingEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] reachesVolumeOfSound = HexConversionUtils.getDataFromShort((short) (centerSingEntity.getReachesVolumeOfSound() / 2));
            byte[] reachesVolumeOfSoundSymbol = HexConversionUtils.getDataFromShort((short) (centerSingEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] echoEffectVolume = HexConversionUtils.getDataFromShort((short) (centerSingEntity.getEchoEffectVolume() / 2));
            byte[] echoEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (centerSingEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] reverberationEffectVolume = HexConversionUtils.getDataFromShort((short) (centerSingEntity.getReverberationEffectVolume() / 2));
            byte[] reverberationEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (centerSingEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));

            // 2 bytes 音乐音量
            dataValue[4] = musicVolume[0];
            dataValue[5] = musicVolume[1];
            // 2 bytes 音乐音量加减
            dataValue[8] = musicVolumeSymbol[0];
            dataValue[9] = musicVolumeSymbol[1];
            // 2 bytes
            dataValue[12] = reachesVolumeOfSound[0];
            dataValue[13] = reachesVolumeOfSound[1];
            // 2 bytes 加减
            dataValue[16] = reachesVolumeOfSoundSymbol[0];
            dataValue[17] = reachesVolumeOfSoundSymbol[1];
            // 2 bytes 回声音量
            dataValue[20] = echoEffectVolume[0];
            dataValue[21] = echoEffectVolume[1];
            // 2 bytes 回声音量加减
            dataValue[24] = echoEffectVolumeSymbol[0];
            dataValue[25] = echoEffectVolumeSymbol[1];
            // 2 bytes 混响效果音量
            dataValue[28] = reverberationEffectVolume[0];
            dataValue[29] = reverberationEffectVolume[1];
            // 2 bytes 混响效果音量加减
            dataValue[32] = reverberationEffectVolumeSymbol[0];
            dataValue[33] = reverberationEffectVolumeSymbol[1];

            // Without an HPF point, bytes 36-37 and 40-41 keep the caller's values.
            if (!Objects.isNull(centerSingEntity.getHpfPointEntity())) {
                // 2 bytes HPF频率
                byte[] hpfFrequency = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, centerSingEntity.getHpfPointEntity().getFrequency()));
                // Only a slope of exactly 24 sends 1. A slope of 12 or any other value sends 0,
                // which parseFrom0D reads back as 12.
                byte[] hpfSlope = HexConversionUtils.getDataFromShort((short) (centerSingEntity.getHpfPointEntity().getHpfSlope() == MUSIC_HPF_SLOPE_24 ? 1 : 0));

                dataValue[36] = hpfFrequency[0];
                dataValue[37] = hpfFrequency[1];
                dataValue[40] = hpfSlope[0];
                dataValue[41] = hpfSlope[1];
            }
        }

        // Each dance value goes two bytes after its matching sing slot, the same interleaving
        // parseFrom0D reads. A null dance entity leaves these slots as passed in.
        if (Objects.nonNull(centerDanceEntity)) {
            byte[] musicVolume = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.getMusicVolume() / 2));
            byte[] musicVolumeSymbol = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] reachesVolumeOfSound = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.getReachesVolumeOfSound() / 2));
            byte[] reachesVolumeOfSoundSymbol = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] echoEffectVolume = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.getEchoEffectVolume() / 2));
            byte[] echoEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] reverberationEffectVolume = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.getReverberationEffectVolume() / 2));
            byte[] reverberationEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));

            // 2 bytes 音乐音量
            dataValue[6] = musicVolume[0];
            dataValue[7] = musicVolume[1];
            // 2 bytes 音乐音量加减
            dataValue[10] = musicVolumeSymbol[0];
            dataValue[11] = musicVolumeSymbol[1];
            // 2 bytes
            dataValue[14] = reachesVolumeOfSound[0];
            dataValue[15] = reachesVolumeOfSound[1];
            // 2 bytes 加减
            dataValue[18] = reachesVolumeOfSoundSymbol[0];
            dataValue[19] = reachesVolumeOfSoundSymbol[1];
            // 2 bytes 回声音量
            dataValue[22] = echoEffectVolume[0];
            dataValue[23] = echoEffectVolume[1];
            // 2 bytes 回声音量加减
            dataValue[26] = echoEffectVolumeSymbol[0];
            dataValue[27] = echoEffectVolumeSymbol[1];
            // 2 bytes 混响效果音量
            dataValue[30] = reverberationEffectVolume[0];
            dataValue[31] = reverberationEffectVolume[1];
            // 2 bytes 混响效果音量加减
            dataValue[34] = reverberationEffectVolumeSymbol[0];
            dataValue[35] = reverberationEffectVolumeSymbol[1];

            // Dance HPF slots are 38-39 for frequency and 42-43 for slope. They stay untouched
            // when the dance entity has no HPF point.
            if (!Objects.isNull(centerDanceEntity.getHpfPointEntity())) {
                // 2 bytes HPF频率
                byte[] hpfFrequency = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, centerDanceEntity.getHpfPointEntity().getFrequency()));
                byte[] hpfSlope = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.getHpfPointEntity().getHpfSlope() == MUSIC_HPF_SLOPE_24 ? 1 : 0));

                dataValue[38] = hpfFrequency[0];
                dataValue[39] = hpfFrequency[1];
                dataValue[42] = hpfSlope[0];
                dataValue[43] = hpfSlope[1];
            }
        }

        // 2 bytes - EQSearch 根据对应的值找下位机值
        byte[] startTime2Byte = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        // The shared values are written every time, whether or not the sub-entities exist. They
        // use the same encodings as the matching send* methods.
        byte[] releaseTime2Byte = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime));
        // 2 bytes - 偏移 20
        byte[] startLevel2Byte = HexConversionUtils.getDataFromShort((short) (startLevel + 20));
        byte[] pressureLimitProportion2Byte = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion));
        // 2 bytes
        byte[] delay2Byte = HexConversionUtils.getDataFromShort((short) (delay * 10));
        byte[] mute2Byte = HexConversionUtils.getDataFromShort((short) (mute ? NO_MUTE_TYPE : MUTE_TYPE));

        // Bytes 44-55 go in the order parseFrom0D reads them: start time, release time, start
        // level, pressureLimitProportion, delay, mute.
        dataValue[44] = startTime2Byte[0];
        dataValue[45] = startTime2Byte[1];
        dataValue[46] = releaseTime2Byte[0];
        dataValue[47] = releaseTime2Byte[1];
        dataValue[48] = startLevel2Byte[0];
        dataValue[49] = startLevel2Byte[1];
        dataValue[50] = pressureLimitProportion2Byte[0];
        dataValue[51] = pressureLimitProportion2Byte[1];
        dataValue[52] = delay2Byte[0];
        dataValue[53] = delay2Byte[1];
        dataValue[54] = mute2Byte[0];
        dataValue[55] = mute2Byte[1];
        return dataValue;
    }

    /**
     * Lists only the scalar fields. Neither sub-entity is included.
     */
    @Override
    public String toString() {
        return "CenterOutputEntity{" +
                "startLevel=" + startLevel +
                ", startTime=" + startTime +
                ", releaseTime=" + releaseTime +
                ", pressureLimitProportion=" + pressureLimitProportion +
                ", delay=" + delay +
                ", mute=" + mute +
                '}';
    }
}
