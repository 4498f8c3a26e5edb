/*
 * Holds subwoofer output settings for a K-song mode and a dance mode, plus shared startup,
 * release, limiter, delay and mute values, and converts them to and from the byte frames exchanged
 * with the host. parseFromBC fills each mode's pass flag and three EQ points from one frame.
 * parseFrom0C reads volumes, HPF/LPF points and the shared values from fixed two-byte slots of a
 * DSP block. CombiningDataToBC and CombiningDataTo0C write the same values back in matching
 * layouts, and each send method encodes a single shared value. Both parsers create the mode
 * entities on first use and reuse them on later calls.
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
 * Java serialization of an instance also serializes both mode entities when they are set, so their
 * types must be Serializable too, or writing the object throws NotSerializableException.
 */
public class SubwooferOutputEntity implements Serializable {

    /**
     * Created by either parser when null. Its EQ list comes from parseFromBC and its volumes and
     * HPF/LPF points from parseFrom0C, so it holds a full picture only after both frames have been
     * read.
     */
    private SubwooferSingOrDanceEntity subwooferSingEntity; // 低音炮 K 歌模式设置
    private SubwooferSingOrDanceEntity subwooferDanceEntity; // 低音炮  舞曲 模式设置

    /**
     * Held 20 below the wire value: parseFrom0C subtracts 20 and both sendStartLevel and
     * CombiningDataTo0C add it back, so wire 20 means level 0.
     */
    private int startLevel;// 开机电平
    /**
     * Holds an entry of STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE rather than an index; encoders
     * turn it back into a slot value through searchInsert on that table.
     */
    private double startTime; // 开机时间
    /**
     * Holds a RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE entry cast to int, so any fractional
     * part of the table entry is dropped on parse.
     */
    private int releaseTime; // 释放时间
    /**
     * Holds a PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE entry, not the wire index.
     */
    private double pressureLimitProportion; // 压限比例
    /**
     * Holds the wire value divided by 10: wire 35 parses to 3.5 and encodes back as 35.
     */
    private double delay; // 延时
    /**
     * Set true only when the wire slot equals 1; any other value reads as unmuted.
     */
    private boolean mute; // 静音

    private static final int MUTE_TYPE = 0; // 静音选择
    private static final int NO_MUTE_TYPE = 1; // 静音选择

    private static final int VOLUME_MUTE = 0; // 变更音量跟交响
    private static final int VOLUME_PLUS = 1; // 变更音量跟交响


    public SubwooferSingOrDanceEntity getSubwooferSingEntity() {
        return subwooferSingEntity;
    }

    /**
     * Replacing the entity here means the next parseFrom0C reuses the new entity's HPF and LPF
     * points instead of creating fresh ones.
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
     * Encodes startLevel plus 20 as a two-byte value, the same form CombiningDataTo0C writes at
     * offset 160; startLevel -5 sends 15. Values outside the short range wrap in the cast.
     */
    public byte[] sendStartLevel() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) (this.startLevel + 20)));
        // Slices out only what was written. After putting n bytes, the limit becomes 100 - n,
        // rewind sets position 0, and the array below is sized 100 - (100 - n) = n. For n = 2 that
        // gives limit 98 and a 2-byte result. The trick holds only while n stays at or under 50.
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    /**
     * Sends the searchInsert result for startTime over the startup-time table, which is the index
     * form parseFrom0C reads at offset 156.
     */
    public byte[] sendStartTime() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, this.startTime)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    /**
     * Sends the searchInsert result for releaseTime over the release-time table, the index form
     * parseFrom0C reads at offset 158.
     */
    public byte[] sendReleaseTime() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, this.releaseTime)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    /**
     * Sends the searchInsert result for pressureLimitProportion over its table, the index form
     * parseFrom0C reads at offset 162.
     */
    public byte[] sendPressureLimitProportion() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, this.pressureLimitProportion)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    /**
     * Scales delay by 10, and the cast truncates toward zero: 1.5 sends 15, while 0.25 sends 2.
     */
    public byte[] sendDelay() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) ((this.delay * 10.0))));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    /**
     * Sends 1 when muted and 0 otherwise, which is the inverse of the equals-1 check in
     * parseFrom0C.
     */
    public byte[] sendMute() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) (this.mute ? 1 : 0)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    /**
     * 从主机获取低音炮 EQ 数据
     */
    public void parseFromBC(byte[] buf) {
        Timber.e("parseFromDC ".concat(HexConversionUtils.bytesToHex(buf)));
        // Frames shorter than 71 bytes return before any field changes, so earlier values stay in
        // place.
        if (buf.length < 71) {
            Timber.e("buf.length".concat(HexConversionUtils.bytesToHex(buf)));
            Timber.e("buf.length error : " + buf.length);
            return;
        }
        /*
         * 低音炮k歌模式
         */
        if (null == subwooferSingEntity) {
            subwooferSingEntity = new SubwooferSingOrDanceEntity();
        }
        // Bytes 6-7 hold the K-song pass flag; only the value 1 sets it true.
        subwooferSingEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) == 1 ? true : false);

        // A new list replaces the old one on every parse, so EqPoints objects taken from an
        // earlier list are not updated.
        List<EqPoints> singeqList = new ArrayList<>();
        // Three 10-byte EQ points follow at 8-17, 18-27 and 28-37. Positions 0, 1 and 2 are
        // assigned here because genSetEqNoPosition later uses each point's position as its list
        // index.
        EqPoints singEqPoint1 = EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8, 18)).setPosition(0);
        singeqList.add(singEqPoint1);

        EqPoints singEqPoint2 = EqPoints.fromByteArray(Arrays.copyOfRange(buf, 18, 28)).setPosition(1);
        singeqList.add(singEqPoint2);

        EqPoints singEqPoint3 = EqPoints.fromByteArray(Arrays.copyOfRange(buf, 28, 38)).setPosition(2);
        singeqList.add(singEqPoint3);

        subwooferSingEntity.setEqUiList(singeqList);

        /*
         * 低音炮舞曲模式
         */
        if (null == subwooferDanceEntity) {
            subwooferDanceEntity = new SubwooferSingOrDanceEntity();
        }
        // Bytes 38-39 are skipped. The dance pass flag sits at 40-41 and its points at 42-71, so
        // the dance block mirrors the K-song block 34 bytes later.
        subwooferDanceEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 40, 42), 0) == 1 ? true : false);

        List<EqPoints> danceEqList = new ArrayList<>();
        EqPoints danceEqPoint1 = EqPoints.fromByteArray(Arrays.copyOfRange(buf, 42, 52)).setPosition(0);
        danceEqList.add(danceEqPoint1);

        EqPoints danceEqPoint2 = EqPoints.fromByteArray(Arrays.copyOfRange(buf, 52, 62)).setPosition(1);
        danceEqList.add(danceEqPoint2);

        EqPoints danceEqPoint3 = EqPoints.fromByteArray(Arrays.copyOfRange(buf, 62, 72)).setPosition(2);
        danceEqList.add(danceEqPoint3);
        subwooferDanceEntity.setEqUiList(danceEqList);
    }

    /**
     * 从主机获取数据, 0X0C(DSP数据)
     */
    public void parseFrom0C(byte[] buf) {
        Timber.e("parseFrom0D ".concat(HexConversionUtils.bytesToHex(buf)));
        // Buffers under 167 bytes return before any field changes.
        if (buf.length < 167) {
            Timber.e("buf.length".concat(HexConversionUtils.bytesToHex(buf)));
            Timber.e("buf.length error : %s", buf.length);
            return;
        }
        /*
         * 低音炮K歌模式
         */
        if (null == subwooferSingEntity) {
            // Created once and overwritten field by field on later frames. K-song slots come first
            // and each dance slot sits 2 bytes after its K-song twin: music volume at 116/118, its
            // sign at 120/122, mic volume at 124/126, its sign at 128/130. Volumes arrive halved,
            // so wire 15 is stored as 30.
            subwooferSingEntity = new SubwooferSingOrDanceEntity();
        }
        //音乐音量
        subwooferSingEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 116, 118), 0) * 2);
        //音乐音量方向
        subwooferSingEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 120, 122), 0) == 1 ? true : false);

        //话筒音量 VOL2
        subwooferSingEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 124, 126), 0) * 2);
        //话筒音量方向 VOL2
        subwooferSingEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 128, 130), 0) == 1 ? true : false);
        //HPF
        HpfOrLpfPointEntity hpfEntity = subwooferSingEntity.getHpfPointEntity();
        // An existing HPF point is reused; otherwise a new one is created and attached to the
        // entity below.
        if (null == hpfEntity) {
            hpfEntity = new HpfOrLpfPointEntity();
        }
        // Gain type from bytes 132-133 is clamped to 0..4, so wire 7 stores 4 and wire -1 stores
        // 0.
        int gainType = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 132, 134), 0) < 0 ? 0 : HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 132, 134), 0);
        gainType = gainType > 4 ? 4 : gainType;
        hpfEntity.setGainType(gainType);
        // The frequency slot carries an index. It is clamped into the table bounds and replaced by
        // the table entry, so the entity stores a frequency. An index past the end takes the last
        // entry, and a negative one takes the first.
        int index = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 136, 138), 0) >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 : HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 136, 138), 0);
        index = index < 0 ? 0 : index;
        hpfEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[index]);
        // Unlike frequency, Q is kept as the clamped index itself, bounded by
        // EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH. CombiningDataTo0C writes it back unchanged.
        index = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 140, 142), 0) >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH ?
                EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1 : HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 140, 142), 0);
        index = index <= 0 ? 0 : index;
        hpfEntity.setqValue(index);
        // Position 0 marks the HPF point and position 1 the LPF point.
        hpfEntity.setPosition(0);

        subwooferSingEntity.setHpfPointEntity(hpfEntity);

        //LPF
        HpfOrLpfPointEntity lpfEntity = subwooferSingEntity.getLpfPointEntity();
        if (null == lpfEntity) {
            lpfEntity = new HpfOrLpfPointEntity();
        }

        // The LPF point is decoded the same way as the HPF point, from slots 144, 148 and 152.
        gainType = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 144, 146), 0) < 0 ? 0 : HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 144, 146), 0);
        gainType = gainType > 4 ? 4 : gainType;
        lpfEntity.setGainType(gainType);
        index = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 148, 150), 0) >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 : HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 148, 150), 0);
        index = index < 0 ? 0 : index;
        lpfEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[index]);
        index = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 152, 154), 0) >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH ?
                EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1 : HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 152, 154), 0);
        index = index < 0 ? 0 : index;
        lpfEntity.setqValue(index);
        lpfEntity.setPosition(1);

        subwooferSingEntity.setLpfPointEntity(lpfEntity);

        /*
         * 低音炮舞曲模式
         */
        if (null == subwooferDanceEntity) {
            // Dance fields use the slots between the K-song ones: volumes within 118-131, HPF at
            // 134/138/142 and LPF at 146/150/154.
            subwooferDanceEntity = new SubwooferSingOrDanceEntity();
        }

        //音乐音量
        subwooferDanceEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 118, 120), 0) * 2);
        //音乐音量方向
        subwooferDanceEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 122, 124), 0) == 1 ? true : false);

        //话筒音量 VOL2
        subwooferDanceEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 126, 128), 0) * 2);
        //话筒音量方向 VOL2
        subwooferDanceEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 130, 132), 0) == 1 ? true : false);
        //HPF
        HpfOrLpfPointEntity hpfEntityDance = subwooferDanceEntity.getHpfPointEntity();
        if (null == hpfEntityDance) {
            hpfEntityDance = new HpfOrLpfPointEntity();
        }
        // Gain type, frequency and Q are clamped exactly as for the K-song HPF.
        gainType = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 134, 136), 0) < 0 ? 0 : HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 134, 136), 0);
        gainType = gainType > 4 ? 4 : gainType;
        hpfEntityDance.setGainType(gainType);
        index = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 138, 140), 0) >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 : HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 138, 140), 0);
        index = index < 0 ? 0 : index;
        hpfEntityDance.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[index]);
        index = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 142, 144), 0) >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH ?
                EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1 : HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 142, 144), 0);
        index = index < 0 ? 0 : index;
        hpfEntityDance.setqValue(index);
        hpfEntityDance.setPosition(0);

        subwooferDanceEntity.setHpfPointEntity(hpfEntityDance);

        //LPF
        HpfOrLpfPointEntity lpfEntityDance = subwooferDanceEntity.getLpfPointEntity();
        if (null == lpfEntityDance) {
            lpfEntityDance = new HpfOrLpfPointEntity();
        }

        gainType = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 146, 148), 0) < 0 ? 0 : HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 146, 148), 0);
        gainType = gainType > 4 ? 4 : gainType;
        lpfEntityDance.setGainType(gainType);
        index = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 150, 152), 0) >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 : HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 150, 152), 0);
        index = index < 0 ? 0 : index;
        lpfEntityDance.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[index]);
        index = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 154, 156), 0) >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH ?
                EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1 : HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 154, 156), 0);
        index = index < 0 ? 0 : index;
        lpfEntityDance.setqValue(index);
        lpfEntityDance.setPosition(1);

        subwooferDanceEntity.setLpfPointEntity(lpfEntityDance);

        // The shared values start at offset 156. The startup-time index is clamped into the table
        // and stored as the table entry.
        int startTime = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 156, 158), 0) >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 156, 158), 0);
        startTime = startTime < 0 ? 0 : startTime;
        this.startTime = (EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTime]);

        int releaseTime = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 158, 160), 0);
        releaseTime = releaseTime >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length ? EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : releaseTime;
        releaseTime = releaseTime < 0 ? 0 : releaseTime;
        // The cast to int drops any fraction of the release-time table entry.
        this.releaseTime = (int) (EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTime]);

        // No clamping is applied here: wire 20 maps to level 0 and wire 0 to -20.
        this.startLevel = (HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 160, 162), 0) - 20);

        // Handled the same way as startup time: the slot is a clamped index into
        // PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.
        int pressureLimitProportion = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 162, 164), 0);
        pressureLimitProportion = pressureLimitProportion >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 : pressureLimitProportion;
        pressureLimitProportion = pressureLimitProportion < 0 ? 0 : pressureLimitProportion;
        this.pressureLimitProportion = (EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureLimitProportion]);
        // Fixed point with one decimal, so wire 35 gives 3.5.
        this.delay = (double) HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 164, 166), 0) / 10.0;
        this.mute = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 166, 168), 0) == 1 ? true : false;
    }

    /**
     * Serializes the list element at index position, not the element whose position field matches,
     * so it depends on lists where each point's position equals its index. Returns null for a null
     * entity; an out-of-range position throws IndexOutOfBoundsException.
     */
    private byte[] genSetEqNoPosition(SubwooferSingOrDanceEntity subwooferSingOrDanceEntity, int position) {
        if (null == subwooferSingOrDanceEntity) {
            return null;
        }
        EqPoints eqPoints = subwooferSingOrDanceEntity.getEqUiList().get(position);
        return eqPoints.noPositionToByteArray();
    }

    /**
     * 整合数据进行发送 主机
     */
    public byte[] CombiningDataToBC() {
        byte[] bufs;

        // When either mode entity, its EQ list, or that list's content is missing, a 70-byte frame
        // is returned instead of a partial one. Only its two leading bytes are set and the rest
        // are zero, as Java zero-fills new arrays.
        if (null == subwooferSingEntity || null == subwooferDanceEntity) {
            bufs = new byte[70];
            bufs[0] = -88;
            bufs[1] = 4;
            return bufs;
        }

        if (null == subwooferSingEntity.getEqUiList() || null == subwooferDanceEntity.getEqUiList()) {
            bufs = new byte[70];
            bufs[0] = -88;
            bufs[1] = 4;
            return bufs;
        }

        if (subwooferSingEntity.getEqUiList().size() == 0 || subwooferDanceEntity.getEqUiList().size() == 0) {
            bufs = new byte[70];
            bufs[0] = -88;
            bufs[1] = 4;
            return bufs;
        }

        // The layout matches parseFromBC shifted back by 2: two leading bytes and two zero bytes,
        // the K-song pass flag, its points, two zero bytes, the dance pass flag and its points. If
        // each point serializes to 10 bytes, as parseFromBC reads them, three points per mode give
        // 4+2+30+2+2+30 = 70 bytes, the size of the fallback frame.
        ByteBuffer buffer = ByteBuffer.allocate(200);
        buffer.put((byte) -88);
        buffer.put((byte) 4);
        buffer.put((byte) 0);
        buffer.put((byte) 0);

        //低音炮 K歌模式
        buffer.put(HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.isPass() ? 1 : 0)));
        // The loop runs once per list element but writes list.get(position). The output follows
        // list order only when every point's position matches its index, as parseFromBC sets it; a
        // duplicated position writes the same point twice.
        for (EqPoints eqPoints : subwooferSingEntity.getEqUiList()) {
            buffer.put(genSetEqNoPosition(subwooferSingEntity, eqPoints.getPosition()));
        }

        // 低音炮 舞曲模式
        buffer.put((byte) 0);
        buffer.put((byte) 0);
        buffer.put(HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.isPass() ? 1 : 0)));
        // The dance list is written the same way, so its positions must also be valid indexes into
        // its own list.
        for (EqPoints eqPoints : subwooferDanceEntity.getEqUiList()) {
            buffer.put(genSetEqNoPosition(subwooferDanceEntity, eqPoints.getPosition()));
        }

        // Uses the same slicing as the send methods over a 200-byte buffer: 70 bytes written give
        // limit 130 and a 70-byte result. This holds for up to 100 written bytes.
        buffer.limit(buffer.remaining());
        buffer.rewind();

        byte[] data = new byte[200 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();

        return data;
    }

    /**
     * 整合数据进行发送 DSP
     */
    public byte[] CombiningDataTo0C(byte[] buf) {

        /*
         * 低音炮 K歌模式
         */
        if (null != subwooferSingEntity) {
            //音乐音量
            byte[] soundVolume = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.getMusicVolume() / 2));
            //音乐音量方向
            byte[] sundOritation = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.isMusicVolumeSymbol() ? 1 : 0));
            //话筒音量
            byte[] soundVolume2 = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.getReachesVolumeOfSound() / 2));
            //话筒方向
            byte[] sundOritation2 = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.isReachesVolumeOfSoundSymbol() ? 1 : 0));

            //将音量值写回
            buf[116] = soundVolume[0];
            // Volumes are halved with integer division before encoding, so an odd volume such as
            // 31 writes 15 and parses back as 30.
            buf[117] = soundVolume[1];

            buf[120] = sundOritation[0];
            buf[121] = sundOritation[1];

            buf[124] = soundVolume2[0];
            buf[125] = soundVolume2[1];

            buf[128] = sundOritation2[0];
            buf[129] = sundOritation2[1];

            // A null HPF point leaves its gain, frequency and Q slots as they arrived in buf.
            if (null != subwooferSingEntity.getHpfPointEntity()) {
                byte[] gain = HexConversionUtils.getDataFromShort((short) subwooferSingEntity.getHpfPointEntity().getGainType());
                // The stored frequency is passed through searchInsert on the same table
                // parseFrom0C indexed. Gain type and Q are written exactly as stored.
                byte[] frequncy = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, subwooferSingEntity.getHpfPointEntity().getFrequency()));
                byte[] tem_qValue = HexConversionUtils.getDataFromShort((short) subwooferSingEntity.getHpfPointEntity().getqValue());

                buf[132] = gain[0];
                buf[133] = gain[1];

                buf[136] = frequncy[0];
                buf[137] = frequncy[1];

                buf[140] = tem_qValue[0];
                buf[141] = tem_qValue[1];
            }

            // The LPF point writes to slots 144, 148 and 152; a null point leaves them untouched.
            if (null != subwooferSingEntity.getLpfPointEntity()) {
                byte[] gain = HexConversionUtils.getDataFromShort((short) subwooferSingEntity.getLpfPointEntity().getGainType());
                byte[] frequncy = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, subwooferSingEntity.getLpfPointEntity().getFrequency()));
                byte[] tem_qValue = HexConversionUtils.getDataFromShort((short) subwooferSingEntity.getLpfPointEntity().getqValue());

                buf[144] = gain[0];
                buf[145] = gain[1];

                buf[148] = frequncy[0];
                buf[149] = frequncy[1];

                buf[152] = tem_qValue[0];
                buf[153] = tem_qValue[1];
            }
        }
        /*
         * 低音炮 舞曲模式
         */
        if (null != subwooferDanceEntity) {
            //音乐音量
            byte[] soundVolume = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.getMusicVolume() / 2));
            //音乐音量方向
            byte[] sundOritation = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.isMusicVolumeSymbol() ? 1 : 0));
            //话筒音量
            byte[] soundVolume2 = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.getReachesVolumeOfSound() / 2));
            //话筒方向
            byte[] sundOritation2 = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.isReachesVolumeOfSoundSymbol() ? 1 : 0));

            //将音量值写回
            buf[118] = soundVolume[0];
            // Dance volume and sign values go to the slots two bytes after their K-song twins,
            // matching parseFrom0C.
            buf[119] = soundVolume[1];

            buf[122] = sundOritation[0];
            buf[123] = sundOritation[1];

            buf[126] = soundVolume2[0];
            buf[127] = soundVolume2[1];

            buf[130] = sundOritation2[0];
            buf[131] = sundOritation2[1];

            // The dance HPF uses slots 134, 138 and 142, and the dance LPF below uses 146, 150 and
            // 154.
            if (null != subwooferDanceEntity.getHpfPointEntity()) {
                byte[] gain = HexConversionUtils.getDataFromShort((short) subwooferDanceEntity.getHpfPointEntity().getGainType());
                byte[] frequncy = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, subwooferDanceEntity.getHpfPointEntity().getFrequency()));
                byte[] tem_qValue = HexConversionUtils.getDataFromShort((short) subwooferDanceEntity.getHpfPointEntity().getqValue());

                buf[134] = gain[0];
                buf[135] = gain[1];

                buf[138] = frequncy[0];
                buf[139] = frequncy[1];

                buf[142] = tem_qValue[0];
                buf[143] = tem_qValue[1];
            }

            if (null != subwooferDanceEntity.getLpfPointEntity()) {
                byte[] gain = HexConversionUtils.getDataFromShort((short) subwooferDanceEntity.getLpfPointEntity().getGainType());
                byte[] frequncy = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, subwooferDanceEntity.getLpfPointEntity().getFrequency()));
                byte[] tem_qValue = HexConversionUtils.getDataFromShort((short) subwooferDanceEntity.getLpfPointEntity().getqValue());

                buf[146] = gain[0];
                buf[147] = gain[1];

                buf[150] = frequncy[0];
                buf[151] = frequncy[1];

                buf[154] = tem_qValue[0];
                buf[155] = tem_qValue[1];
            }
        }

        // The shared values below are written whether or not the mode entities exist, so buf must
        // reach index 167 even when both entities are null, or an ArrayIndexOutOfBoundsException
        // is thrown.
        byte[] startTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, this.startTime));
        byte[] releaseTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, this.releaseTime));
        // Reapplies the +20 offset, so startLevel 0 writes 20.
        byte[] startLevel = HexConversionUtils.getDataFromShort((short) (this.startLevel + 20));
        byte[] pressureLimitProportion = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, this.pressureLimitProportion));
        // The cast truncates: delay 0.25 writes 2, which parses back as 0.2.
        byte[] delay = HexConversionUtils.getDataFromShort((short) (this.delay * 10.0));
        byte[] mute = HexConversionUtils.getDataFromShort((short) (this.mute ? 1 : 0));

        //将开机参数等, 返回
        buf[156] = startTime[0];
        buf[157] = startTime[1];

        buf[158] = releaseTime[0];
        buf[159] = releaseTime[1];

        buf[160] = startLevel[0];
        buf[161] = startLevel[1];

        buf[162] = pressureLimitProportion[0];
        buf[163] = pressureLimitProportion[1];

        buf[164] = delay[0];
        buf[165] = delay[1];

        buf[166] = mute[0];
        buf[167] = mute[1];
        // Returns the same array it was given, now modified in place; bytes outside the patched
        // slots keep the caller's values.
        return buf;
    }

    /**
     * Nested entities print through their own toString, and null ones print as "null".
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
