/*
 * Holds the subwoofer output settings and converts them to and from device byte frames. The
 * settings are two per-mode sub-entities (sing and dance) plus start level, start time, release
 * time, pressure-limit proportion, delay and mute. parseFromBC and CombiningDataToBC handle a
 * frame that carries each mode's pass flag and three EQ points. parseFrom0C and CombiningDataTo0C
 * read and patch a fixed region at offsets 116 through 167 of a larger frame. Table-backed values
 * travel as indexes into EqDefaultConstant tables, start level is offset by 20 and delay is scaled
 * by 10. The parsers create the sub-entities and filter points on demand and then reuse them in
 * place, and the send methods each encode one global value the same way the 0C combine writes it.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Implements Serializable, so with default serialization any non-null sub-entity held in the two
 * mode fields must itself be serializable or writing the object fails at runtime.
 */
public class SubwooferOutputEntity implements Serializable {

    private final static int VOLUME_MUTE = 0;
    private final static int VOLUME_PLUS = 1;
    private final static int MUTE_TYPE = 0x0;
    private final static int NO_MUTE_TYPE = 0x1;

    /**
     * Sing-mode settings, null until set or until a parse creates it. parseFromBC and parseFrom0C
     * both fill this same instance, so its EQ data and its volume and filter data live on one
     * object.
     */
    private SubwooferSingOrDanceEntity subwooferSingEntity;
    /**
     * Dance-mode counterpart of the sing entity, created and filled the same way by both parsers.
     */
    private SubwooferSingOrDanceEntity subwooferDanceEntity;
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

    /**
     * The wire value is this level plus 20, cast to short, so a sum outside the short range wraps
     * on the cast.
     */
    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }

    public double getStartTime() {
        return startTime;
    }

    /**
     * Sent as the index that searchInsert gives for it in the startup-time table, not as the value
     * itself.
     */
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

    /**
     * Only one decimal place survives encoding: 10 × delay is truncated to an integer, so 1.57
     * goes out as 15 and parses back as 1.5.
     */
    public void setDelay(double delay) {
        this.delay = delay;
    }

    public boolean isMute() {
        return mute;
    }

    /**
     * Encoded as short 1 or 0; parseFrom0C treats only the value 1 as muted.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * Encodes startLevel + 20 as a short; a level of -10 goes out as 10, and parseFrom0C subtracts
     * 20 to recover it.
     */
    public byte[] sendStartLevel() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        int level = startLevel + 20;
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) level));
        // After the put, remaining() is 100 minus the bytes written. For two bytes the limit
        // becomes 98, rewind returns to 0, and the copy below is sized 100 − 98 = 2, so only the
        // written bytes are taken.
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] buf = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(buf);
        byteBuffer.clear();
        return buf;
    }


    /**
     * Sends the index of startTime in the startup-time table, the same encoding CombiningDataTo0C
     * writes at offsets 156..157.
     */
    public byte[] sendStartTime() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // The local shadows the field: this.startTime is the stored value, and the local holds its
        // table index.
        int startTime = HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, this.startTime);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) startTime));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] buf = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(buf);
        byteBuffer.clear();
        return buf;
    }


    /**
     * Sends the release-time table index, matching offsets 158..159 in the 0C layout.
     */
    public byte[] sendReleaseTime() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        int releaseTime = HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, this.releaseTime);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) releaseTime));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] buf = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(buf);
        byteBuffer.clear();
        return buf;
    }


    /**
     * The double local only carries the index returned by searchInsert, and the short cast keeps
     * its integer value; CombiningDataTo0C writes the same index at 162..163.
     */
    public byte[] sendPressureLimitProportion() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        double pressureLimitProportion = HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, this.pressureLimitProportion);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) pressureLimitProportion));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] buf = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(buf);
        byteBuffer.clear();
        return buf;
    }


    /**
     * Scales delay by 10 and truncates, so 1.5 goes out as 15, as at offsets 164..165 of the 0C
     * layout.
     */
    public byte[] sendDelay() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        int delay = (int) (10 * this.delay);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) delay));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] buf = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(buf);
        byteBuffer.clear();
        return buf;
    }


    /**
     * Sends 1 when muted, else 0, matching offsets 166..167 in the 0C layout.
     */
    public byte[] sendMute() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        int mute = this.mute ? 1 : 0;
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) mute));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] buf = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(buf);
        byteBuffer.clear();
        return buf;
    }


    /**
     * Fills both modes' pass flags and three EQ points each from a frame of at least 71 bytes; a
     * shorter frame is logged and ignored, leaving state unchanged. From offset 4 each mode has a
     * skipped 2-byte slot, a 2-byte pass short, then three 10-byte EQ blocks. Sing reads its pass
     * at 6..7 and points at 8..37, and dance reads its pass at 40..41 and points at 42..71.
     */
    public void parseFromBC(byte[] buf) {

        Timber.e("parseFromDC " + HexConversionUtils.bytesToHex(buf));
        if (buf.length < 71) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }
        // Offset where reading begins; the bytes before it are not read.
        final int dataPart = 4;
        int pt = dataPart;
        //独唱
        if (subwooferSingEntity == null) {
            subwooferSingEntity = new SubwooferSingOrDanceEntity();
        }
        // Steps past the skipped slot and the pass short, which is then read from pt-2..pt (6..7
        // for sing).
        pt += 2 + 2;
        // Only the exact value 1 means pass; 0, 2 or a negative value all give false.
        boolean singPass = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt - 2, pt), 0) == 1 ? true : false;
        subwooferSingEntity.setPass(singPass);
        // A fresh list replaces any previous EQ points rather than updating them in place.
        List<EqPoints> singList = new ArrayList<>();


        // Each 10-byte block is decoded by EqPoints.fromByteArray and tagged with its slot 0..2,
        // which CombiningDataToBC later uses as the list index.
        EqPoints eqPoints1 = EqPoints.fromByteArray(
                Arrays.copyOfRange(buf, pt, pt + 10)
        ).setPosition(0);
        pt += 10;
        singList.add(eqPoints1);

        EqPoints eqPoints2 = EqPoints.fromByteArray(
                Arrays.copyOfRange(buf, pt, pt + 10)
        ).setPosition(1);
        pt += 10;
        singList.add(eqPoints2);

        EqPoints eqPoints3 = EqPoints.fromByteArray(
                Arrays.copyOfRange(buf, pt, pt + 10)
        ).setPosition(2);
        pt += 10;
        singList.add(eqPoints3);

        subwooferSingEntity.setEqUiList(singList);
        //舞曲
        if (subwooferDanceEntity == null) {
            subwooferDanceEntity = new SubwooferSingOrDanceEntity();
        }
        // pt is 38 here, so this step and read put the dance pass at 40..41 and its points from
        // 42.
        pt += 2 + 2;
        boolean danceEnable = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt - 2, pt), 0) == 1 ? true : false;
        subwooferDanceEntity.setPass(danceEnable);
        List<EqPoints> danceList = new ArrayList<>();
        EqPoints danceEqPoints1 = EqPoints.fromByteArray(
                Arrays.copyOfRange(buf, pt, pt + 10)
        ).setPosition(0);
        pt += 10;
        danceList.add(danceEqPoints1);
        EqPoints danceEqPoints2 = EqPoints.fromByteArray(
                Arrays.copyOfRange(buf, pt, pt + 10)
        ).setPosition(1);
        pt += 10;
        danceList.add(danceEqPoints2);
        // This last block spans 62..72; for a 71-byte frame Arrays.copyOfRange zero-fills the byte
        // past the end.
        EqPoints danceEqPoints3 = EqPoints.fromByteArray(
                Arrays.copyOfRange(buf, pt, pt + 10)
        ).setPosition(2);
        danceList.add(danceEqPoints3);
        subwooferDanceEntity.setEqUiList(danceList);
    }

    /**
     * Reads per-mode volume, filter points and the global dynamics values from fixed offsets. Sing
     * slots sit at 116+4k and dance slots at 118+4k, followed by six contiguous global shorts at
     * 156..167. Indexes are clamped to their tables before lookup, so no table lookup goes out of
     * bounds.
     */
    public void parseFrom0C(byte[] buf) {
        Timber.e("parseFrom0D " + HexConversionUtils.bytesToHex(buf));
        // The last field read is mute at 166..167, so a frame under 168 bytes is logged and ignored.
        if (buf.length < 168) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : %s", buf.length);
            return;
        }
        // 独唱和舞曲的参数交替存放，每项占2字节
        int pt = 116;
        //独唱
        if (subwooferSingEntity == null) {
            subwooferSingEntity = new SubwooferSingOrDanceEntity();
        }
        short volumeSing = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        // Volume is stored doubled: raw 12 becomes 24, and CombiningDataTo0C halves it back.
        subwooferSingEntity.setMusicVolume(volumeSing * 2);
        // Steps 4 bytes, skipping the dance slot interleaved after each sing slot.
        pt += 2 + 2;
        int musicVolumeSymbol = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        // Only 1 sets the flag; any other value clears it.
        boolean singMuteVolume = musicVolumeSymbol == 1 ? true : false;
        subwooferSingEntity.setMusicVolumeSymbol(singMuteVolume);
        pt += 2 + 2;
        short musicVolumeReachesS = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        subwooferSingEntity.setReachesVolumeOfSound(musicVolumeReachesS * 2);
        pt += 2 + 2;
        boolean singBalanceSymbol = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0) == 1 ? true : false;
        subwooferSingEntity.setReachesVolumeOfSoundSymbol(singBalanceSymbol);
        pt += 2 + 2;
        //高通点
        HpfOrLpfPointEntity singHpfPointEntity = subwooferSingEntity.getHpfPointEntity();
        if (singHpfPointEntity == null) {
            singHpfPointEntity = new HpfOrLpfPointEntity();
        }
        short hGain = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        // Gain type is clamped to 0..4, so raw 7 becomes 4 and -1 becomes 0.
        hGain = hGain < 0 ? 0 : hGain;
        hGain = hGain > 4 ? 4 : hGain;
        singHpfPointEntity.setGainType(hGain);
        pt += 2 + 2;
        int hFPro = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        // Frequency arrives as a table index; clamping to [0, length-1] before lookup means a
        // too-large raw value picks the table's last entry.
        hFPro = hFPro >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 : hFPro;
        hFPro = hFPro < 0 ? 0 : hFPro;
        singHpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[hFPro]);
        pt += 2 + 2;
        int hHPro = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        // The Q value stays as the clamped index itself, not a table value, and CombiningDataTo0C
        // writes it back unchanged.
        hHPro = hHPro >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH ?
                EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1 : hHPro;
        hHPro = hHPro <= 0 ? 0 : hHPro;
        singHpfPointEntity.setqValue(hHPro);
        // Position 0 marks the high-pass point and 1 the low-pass point.
        singHpfPointEntity.setPosition(0);
        pt += 2 + 2;
        subwooferSingEntity.setHpfPointEntity(singHpfPointEntity);
        //低通点
        HpfOrLpfPointEntity singLpfPointEntity = subwooferSingEntity.getLpfPointEntity();
        if (singLpfPointEntity == null) {
            singLpfPointEntity = new HpfOrLpfPointEntity();
        }
        short lGain = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        lGain = lGain < 0 ? 0 : lGain;
        lGain = lGain > 4 ? 4 : lGain;
        singLpfPointEntity.setGainType(lGain);
        pt += 2 + 2;
        int lFPro = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        lFPro = lFPro >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 : lFPro;
        lFPro = lFPro < 0 ? 0 : lFPro;
        singLpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[lFPro]);
        pt += 2 + 2;
        int lHPro = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        lHPro = lHPro >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH ?
                EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1 : lHPro;
        lHPro = lHPro >= 0 ? lHPro : 0;
        singLpfPointEntity.setqValue(lHPro);
        singLpfPointEntity.setPosition(1);
        subwooferSingEntity.setLpfPointEntity(singLpfPointEntity);

        //舞曲
        if (subwooferDanceEntity == null) {
            subwooferDanceEntity = new SubwooferSingOrDanceEntity();
        }
        // Dance slots sit two bytes after each sing slot, so reading restarts at 118 and walks the
        // same 4-byte stride up to 154.
        pt = 118;
        int danceVolume = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        subwooferDanceEntity.setMusicVolume(danceVolume * 2);
        pt += 2 + 2;
        boolean danceMuteVolume = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0) == 1 ? true : false;
        subwooferDanceEntity.setMusicVolumeSymbol(danceMuteVolume);
        pt += 2 + 2;
        int danceVolumeReaches = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        subwooferDanceEntity.setReachesVolumeOfSound(danceVolumeReaches * 2);
        pt += 2 + 2;
        boolean danceBalanceSymbol = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0) == 1 ? true : false;
        subwooferDanceEntity.setReachesVolumeOfSoundSymbol(danceBalanceSymbol);
        pt += 2 + 2;
        //高通点
        HpfOrLpfPointEntity danceHpfPointEntity = subwooferDanceEntity.getHpfPointEntity();
        if (danceHpfPointEntity == null) {
            danceHpfPointEntity = new HpfOrLpfPointEntity();
        }
        // Same 0..4 clamp as the sing gain.
        short dhGain = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        dhGain = dhGain < 0 ? 0 : dhGain;
        dhGain = dhGain > 4 ? 4 : dhGain;
        danceHpfPointEntity.setGainType(dhGain);
        pt += 2 + 2;
        int dhFPro = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        dhFPro = dhFPro >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 : dhFPro;
        dhFPro = dhFPro < 0 ? 0 : dhFPro;
        danceHpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[dhFPro]);
        pt += 2 + 2;
        int dhHPro = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        dhHPro = dhHPro >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH ?
                EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1 : dhHPro;
        dhHPro = dhHPro < 0 ? 0 : dhHPro;
        danceHpfPointEntity.setqValue(dhHPro);
        danceHpfPointEntity.setPosition(0);
        pt += 2 + 2;
        subwooferDanceEntity.setHpfPointEntity(danceHpfPointEntity);
        //低通点
        HpfOrLpfPointEntity danceLpfPointEntity = subwooferDanceEntity.getLpfPointEntity();
        if (danceLpfPointEntity == null) {
            danceLpfPointEntity = new HpfOrLpfPointEntity();
        }
        short dlGain = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        dlGain = dlGain < 0 ? 0 : dlGain;
        dlGain = dlGain > 4 ? 4 : dlGain;
        danceLpfPointEntity.setGainType(dlGain);
        pt += 2 + 2;
        int dlFPro = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        dlFPro = dlFPro >= EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 : dlFPro;
        dlFPro = dlFPro < 0 ? 0 : dlFPro;
        danceLpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[dlFPro]);
        pt += 2 + 2;
        int dlHPro = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        dlHPro = dlHPro >= EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH ?
                EqDefaultConstant.EQ_SUBWOOFER_Q_CORRESPONDING_VALUE_LENGTH - 1 : dlHPro;
        dlHPro = dlHPro < 0 ? 0 : dlHPro;
        danceLpfPointEntity.setqValue(dlHPro);
        danceLpfPointEntity.setPosition(1);
        // Only 2 is added here: after the last dance slot at 154 the global values are packed
        // contiguously from 156.
        pt += 2;

        subwooferDanceEntity.setLpfPointEntity(danceLpfPointEntity);

        int startTimeIndex = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        startTimeIndex = startTimeIndex >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : startTimeIndex;
        startTimeIndex = startTimeIndex < 0 ? 0 : startTimeIndex;
        // Stores the table value at the clamped index, so after a parse startTime always holds a
        // table entry.
        startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTimeIndex];
        pt += 2;

        int releaseTimeIndex = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        releaseTimeIndex = releaseTimeIndex >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : releaseTimeIndex;
        releaseTimeIndex = releaseTimeIndex < 0 ? 0 : releaseTimeIndex;
        // The table value is cast to int for the int field, dropping any fraction.
        releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTimeIndex];
        pt += 2;

        int startLevelValue = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        // Inverse of the +20 in sendStartLevel: raw 0 gives -20.
        startLevel = startLevelValue - 20;
        pt += 2;

        int limitProportionIndex = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        limitProportionIndex = limitProportionIndex >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length ?
                EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 : limitProportionIndex;
        limitProportionIndex = limitProportionIndex < 0 ? 0 : limitProportionIndex;
        pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[limitProportionIndex];
        pt += 2;

        double delayValue = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        // Wire value is in tenths: raw 15 gives 1.5.
        delay = delayValue / 10.0;
        pt += 2;

        int muteValue = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, pt, pt + 2), 0);
        // Only 1 means muted.
        mute = muteValue == 1 ? true : false;

    }


    /**
     * 生成eq的数据,不带要改变的参数
     * eq从 0到2
     */
    private byte[] genSetEqNoPosition(SubwooferSingOrDanceEntity dtObj, int eqPosition) {
        // Returns null for a null entity. Otherwise eqPosition is used as a list index, so it must
        // lie within the entity's EQ list or get() throws.
        if (dtObj == null) return null;
        return dtObj.getEqUiList().get(eqPosition).noPositionToByteArray();
    }

    /**
     * 合并数据到BC
     */
    public byte[] CombiningDataToBC() {

        // If either mode or its EQ list is missing or empty, a 70-byte array is returned with only
        // the two header bytes set and the rest zero.
        if (subwooferSingEntity == null || subwooferDanceEntity == null
                || subwooferSingEntity.getEqUiList() == null
                || subwooferDanceEntity.getEqUiList() == null
                || subwooferSingEntity.getEqUiList().size() == 0
                || subwooferDanceEntity.getEqUiList().size() == 0
        ) {
            byte[] buf = new byte[70];
            buf[0] = (byte) -88;
            buf[1] = (byte) 4;
            return buf;
        }
        // 200 bytes is only a scratch size; the returned array is trimmed to what was written.
        ByteBuffer byteBuffer = ByteBuffer.allocate(200);
        // Same two header bytes as the fallback array above.
        byteBuffer.put((byte) -88);
        byteBuffer.put((byte) 4);
        //独唱
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        // Pass becomes short 1 or 0; the & 0xffff leaves these values unchanged.
        int singPass = subwooferSingEntity.isPass() ? 1 : 0;
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (singPass & 0xffff)));
        // Each point is emitted by looking up the entry at its own position. With positions 0..2
        // from parseFromBC each point writes itself, but a repeated position emits the same point
        // twice.
        for (EqPoints mEqUi : subwooferSingEntity.getEqUiList()) {
            byteBuffer.put(genSetEqNoPosition(subwooferSingEntity, mEqUi.getPosition()));
        }
        //舞曲
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        int danceEffectSwitch = subwooferDanceEntity.isPass() ? 1 : 0;
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (danceEffectSwitch & 0xffff)));
        for (EqPoints mEqUi : subwooferDanceEntity.getEqUiList()) {
            byteBuffer.put(genSetEqNoPosition(subwooferDanceEntity, mEqUi.getPosition()));
        }
        // Same trimming as the send methods: the copy is sized to the bytes actually put.
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] buf = new byte[200 - byteBuffer.remaining()];
        byteBuffer.get(buf);
        byteBuffer.clear();
        return buf;
    }


    /**
     * Patches the caller's frame in place and returns the same array. buf must hold at least 168
     * bytes, since offsets up to 167 are written, and only the first two bytes of each encoded
     * short are copied.
     */
    public byte[] CombiningDataTo0C(byte[] buf) {
        //向下转数据
        if (subwooferSingEntity != null) {
            // Halving undoes the doubling in parseFrom0C, so 24 goes out as 12.
            byte[] singVolumeWholeBand = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.getMusicVolume() / 2));
            byte[] singBalanceWholeBand = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.isMusicVolumeSymbol() ? 1 : 0));
            byte[] singBalanceAllSoundBanda = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.getReachesVolumeOfSound() / 2));
            byte[] singBalanceAllSoundBandSymbol = HexConversionUtils.getDataFromShort((short) (subwooferSingEntity.isReachesVolumeOfSoundSymbol() ? 1 : 0));
            buf[116] = singVolumeWholeBand[0];
            buf[117] = singVolumeWholeBand[1];
            buf[120] = singBalanceWholeBand[0];
            buf[121] = singBalanceWholeBand[1];
            buf[124] = singBalanceAllSoundBanda[0];
            buf[125] = singBalanceAllSoundBanda[1];
            buf[128] = singBalanceAllSoundBandSymbol[0];
            buf[129] = singBalanceAllSoundBandSymbol[1];
            //独唱高通
            if (subwooferSingEntity.getHpfPointEntity() != null) {
                byte[] sHpfGain = HexConversionUtils.getDataFromShort((short) subwooferSingEntity.getHpfPointEntity().getGainType());
                // Frequency goes out as its searchInsert index in the same table parseFrom0C reads
                // from.
                byte[] sHpfFrequency = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, subwooferSingEntity.getHpfPointEntity().getFrequency()));
                byte[] sHpfqValue = HexConversionUtils.getDataFromShort((short) subwooferSingEntity.getHpfPointEntity().getqValue());
                buf[132] = sHpfGain[0];
                buf[133] = sHpfGain[1];
                buf[136] = sHpfFrequency[0];
                buf[137] = sHpfFrequency[1];
                buf[140] = sHpfqValue[0];
                buf[141] = sHpfqValue[1];
            }
            //独唱低通
            if (subwooferSingEntity.getLpfPointEntity() != null) {
                byte[] sHpfGain = HexConversionUtils.getDataFromShort((short) subwooferSingEntity.getLpfPointEntity().getGainType());
                byte[] sHpfFrequency = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, subwooferSingEntity.getLpfPointEntity().getFrequency()));
                byte[] sHpfqValue = HexConversionUtils.getDataFromShort((short) subwooferSingEntity.getLpfPointEntity().getqValue());
                buf[144] = sHpfGain[0];
                buf[145] = sHpfGain[1];
                buf[148] = sHpfFrequency[0];
                buf[149] = sHpfFrequency[1];
                buf[152] = sHpfqValue[0];
                buf[153] = sHpfqValue[1];
            }
        }
        // Dance offsets are the sing offsets plus 2, matching the interleaving parseFrom0C reads.
        if (subwooferDanceEntity != null) {
            byte[] singVolumeWholeBand = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.getMusicVolume() / 2));
            byte[] singBalanceWholeBand = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.isMusicVolumeSymbol() ? 1 : 0));
            byte[] singBalanceAllSoundBanda = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.getReachesVolumeOfSound() / 2));
            byte[] singBalanceAllSoundBandSymbol = HexConversionUtils.getDataFromShort((short) (subwooferDanceEntity.isReachesVolumeOfSoundSymbol() ? 1 : 0));
            buf[118] = singVolumeWholeBand[0];
            buf[119] = singVolumeWholeBand[1];
            buf[122] = singBalanceWholeBand[0];
            buf[123] = singBalanceWholeBand[1];
            buf[126] = singBalanceAllSoundBanda[0];
            buf[127] = singBalanceAllSoundBanda[1];
            buf[130] = singBalanceAllSoundBandSymbol[0];
            buf[131] = singBalanceAllSoundBandSymbol[1];
            //舞曲高通
            if (subwooferDanceEntity.getHpfPointEntity() != null) {
                byte[] sHpfGain = HexConversionUtils.getDataFromShort((short) subwooferDanceEntity.getHpfPointEntity().getGainType());
                byte[] sHpfFrequency = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, subwooferDanceEntity.getHpfPointEntity().getFrequency()));
                byte[] sHpfqValue = HexConversionUtils.getDataFromShort((short) subwooferDanceEntity.getHpfPointEntity().getqValue());
                buf[134] = sHpfGain[0];
                buf[135] = sHpfGain[1];
                buf[138] = sHpfFrequency[0];
                buf[139] = sHpfFrequency[1];
                buf[142] = sHpfqValue[0];
                buf[143] = sHpfqValue[1];
            }
            //舞曲低通
            if (subwooferDanceEntity.getLpfPointEntity() != null) {
                byte[] sHpfGain = HexConversionUtils.getDataFromShort((short) subwooferDanceEntity.getLpfPointEntity().getGainType());
                byte[] sHpfFrequency = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, subwooferDanceEntity.getLpfPointEntity().getFrequency()));
                byte[] sHpfqValue = HexConversionUtils.getDataFromShort((short) subwooferDanceEntity.getLpfPointEntity().getqValue());
                buf[146] = sHpfGain[0];
                buf[147] = sHpfGain[1];
                buf[150] = sHpfFrequency[0];
                buf[151] = sHpfFrequency[1];
                buf[154] = sHpfqValue[0];
                buf[155] = sHpfqValue[1];
            }
        }
        // The global values are written every time, even when both modes are null.
        byte[] bStartTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        byte[] bReleaseTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime));
        // Reverses the -20 that parseFrom0C applies.
        byte[] bStartLevel = HexConversionUtils.getDataFromShort((short) (startLevel + 20));
        byte[] bPressureLimitProportion = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion));
        // The cast truncates, so a delay of 1.57 becomes 15.
        byte[] bDelay = HexConversionUtils.getDataFromShort((short) (10 * delay));
        byte[] bmute = HexConversionUtils.getDataFromShort((short) (mute ? 1 : 0));
        buf[156] = bStartTime[0];
        buf[157] = bStartTime[1];
        buf[158] = bReleaseTime[0];
        buf[159] = bReleaseTime[1];
        buf[160] = bStartLevel[0];
        buf[161] = bStartLevel[1];
        buf[162] = bPressureLimitProportion[0];
        buf[163] = bPressureLimitProportion[1];
        buf[164] = bDelay[0];
        buf[165] = bDelay[1];
        buf[166] = bmute[0];
        buf[167] = bmute[1];
        return buf;
    }

    @Override
    public String toString() {
        // Nested entities print through their own toString, and a null mode prints as null.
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
