/*
 * Holds the settings of one centre output (a sing and a dance sub-entity plus shared start level,
 * start time, release time, pressure limit, delay and mute) and converts them to and from the
 * device's byte frames. parseFrom0D and parseFrom9C read a received frame into the fields,
 * creating each sub-entity on first use, while CombiningDataTo0D patches the same offsets back
 * into a caller-supplied frame and CombiningDataTo9C builds the EQ frame from scratch. Each send
 * method encodes one shared field on its own as a short. Table-backed values (start time, release
 * time, pressure limit, high-pass frequency) travel as indexes into EqDefaultConstant tables and
 * become table values again on read, while start level, delay and volumes use fixed offsets or
 * scales that reading and writing undo. CombiningDataTo9C needs both sub-entities with non-empty
 * EQ lists, so parseFrom9C or the setters must fill them first to get a full frame.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

import static cn.jaltevio.fourinone.app.protocol.HexConversionUtils.bytesToHex;
import static cn.jaltevio.fourinone.app.protocol.HexConversionUtils.getDataFromShort;
import static cn.jaltevio.fourinone.app.protocol.HexConversionUtils.getShortFromData;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE;

public class CenterOutputEntity implements Serializable {

    /**
     * Wire values for the volume sign flags in the 0D frame: a flag reads true only when its short
     * equals VOLUME_PLUS, and false is written back as VOLUME_MUTE.
     */
    private final static int VOLUME_MUTE = 0;
    private final static int VOLUME_PLUS = 1;
    /**
     * Sing-mode settings, null until a parse method or setter fills it; the parse methods create
     * it only if missing and never replace it, so fields one parse does not touch survive the
     * other.
     */
    private CenterSingOrDanceEntity centerSingEntity;
    /**
     * Dance-mode counterpart, handled the same way but read from and written to its own offsets.
     */
    private CenterSingOrDanceEntity centerDanceEntity;

    /**
     * Sent as startLevel + 20 and read back by subtracting 20, so a level of -20 travels as 0 and
     * 10 travels as 30.
     */
    private int startLevel;//起始电平 */
    /**
     * After parsing this holds an entry of STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE; on the
     * wire it is an index into that table.
     */
    private double startTime;//启动时间 */
    /**
     * Read from RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE and cast to int, so any fractional
     * part of the table entry is dropped.
     */
    private int releaseTime;//释放时间 */
    /**
     * Holds an entry of PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE; sent as its index in that
     * table.
     */
    private double pressureLimitProportion;//限压系数 */
    /**
     * Travels in tenths: 2.5 is sent as 25, and the cast truncates, so 0.37 goes out as 3 and
     * reads back as 0.3.
     */
    private double delay;//输出时延 */
    /**
     * Sent as the short 1 when true and 0 when false; only a received 1 sets it.
     */
    private boolean mute;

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
     * Encodes the level with its +20 offset as a single short.
     */
    public byte[] sendStartLevel() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(getDataFromShort((short) (startLevel + 20)));
        // These steps trim the 100-byte scratch buffer to exactly what was written: after n bytes
        // the remaining count is 100 - n, which becomes the limit, and the copy length 100 - (100
        // - n) equals n, e.g. 2 for a two-byte short. The trim only holds while n is at most half
        // the buffer.
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] buf = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(buf);
        byteBuffer.clear();
        return buf;
    }

    /**
     * Sends the index HexConversionUtils.searchInsert yields for startTime in the startup-time
     * table, not the time itself, trimmed the same way as sendStartLevel.
     */
    public byte[] sendStartTime() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(getDataFromShort((short) HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime)));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] buf = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(buf);
        byteBuffer.clear();
        return buf;
    }

    /**
     * Same index encoding for releaseTime against the release-time table.
     */
    public byte[] sendReleaseTime() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(getDataFromShort((short) (HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime))));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] buf = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(buf);
        byteBuffer.clear();
        return buf;
    }

    /**
     * Same index encoding for pressureLimitProportion against the pressure-limit table.
     */
    public byte[] sendPressureLimitProportion() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(getDataFromShort((short) (HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion))));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] buf = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(buf);
        byteBuffer.clear();
        return buf;
    }

    /**
     * Scales delay to tenths before the short cast, matching the division by 10.0 in parseFrom0D.
     */
    public byte[] sendDelay() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(getDataFromShort((short) (delay * 10)));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] buf = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(buf);
        byteBuffer.clear();
        return buf;
    }

    /**
     * Encodes mute as 1 or 0, the same values parseFrom0D checks for.
     */
    public byte[] sendMute() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(getDataFromShort((short) (mute ? 1 : 0)));
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] buf = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(buf);
        byteBuffer.clear();
        return buf;
    }

    /**
     * Reads the EQ frame: per sub-entity a pass-flag short and three 10-byte EQ blocks given
     * positions 0 to 2, which replace that entity's EQ list outright. Sing data sits at offsets 6
     * to 38 and dance data at 40 to 72; bytes 38 to 40 are not read. A frame shorter than 0x47
     * (71) bytes is logged and ignored, leaving every field unchanged.
     */
    public void parseFrom9C(byte[] buf) {
        Timber.e("parseFromDC " + bytesToHex(buf));
        if (buf.length < 0x47) {
            Timber.e("buf.length" + bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }

        if (centerSingEntity == null)
            centerSingEntity = new CenterSingOrDanceEntity();
        // Pass is true only when the short equals 1; any other value clears it.
        centerSingEntity.setPass(getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) == 1);
        List<EqPoints> eqSingOrDancePoints = new ArrayList<>();
        // The positions set here equal the list indexes, which genSetEqNoPosition relies on when
        // it fetches blocks by position.
        eqSingOrDancePoints.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
        eqSingOrDancePoints.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 18, 28)).setPosition(1));
        eqSingOrDancePoints.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 28, 38)).setPosition(2));
        centerSingEntity.setEqUiList(eqSingOrDancePoints);

        if (centerDanceEntity == null)
            centerDanceEntity = new CenterSingOrDanceEntity();
        centerDanceEntity.setPass(getShortFromData(Arrays.copyOfRange(buf, 40, 42), 0) == 1);
        List<EqPoints> eqSingOrDancePoints2 = new ArrayList<>();
        eqSingOrDancePoints2.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 42, 52)).setPosition(0));
        eqSingOrDancePoints2.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 52, 62)).setPosition(1));
        eqSingOrDancePoints2.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 62, 72)).setPosition(2));
        centerDanceEntity.setEqUiList(eqSingOrDancePoints2);
    }

    /**
     * Reads the main output frame. Sing and dance values interleave in two-byte slots, sing at 4,
     * 8, 12 and so on and dance at 6, 10, 14 and so on, through the high-pass settings ending at
     * 44; the shared fields follow from 44 to 56. Frames under 0xAF (175) bytes are logged and
     * dropped without changing state.
     */
    public void parseFrom0D(byte[] buf) {
        Timber.e("parseFrom0D " + bytesToHex(buf));
        if (buf.length < 0xAF) {
            Timber.e("buf.length" + bytesToHex(buf));
            Timber.e("buf.length error : %s", buf.length);
            return;
        }

        if (centerSingEntity == null)
            centerSingEntity = new CenterSingOrDanceEntity();

        // Volumes are stored doubled: a raw 15 becomes 30, and CombiningDataTo0D halves it again
        // on the way out.
        centerSingEntity.setMusicVolume(getShortFromData(Arrays.copyOfRange(buf, 4, 6), 0) * 2);
        centerSingEntity.setMusicVolumeSymbol(getShortFromData(Arrays.copyOfRange(buf, 8, 10), 0) == VOLUME_PLUS);
        centerSingEntity.setReachesVolumeOfSound(getShortFromData(Arrays.copyOfRange(buf, 12, 14), 0) * 2);
        centerSingEntity.setReachesVolumeOfSoundSymbol(getShortFromData(Arrays.copyOfRange(buf, 16, 18), 0) == VOLUME_PLUS);
        centerSingEntity.setEchoEffectVolume(getShortFromData(Arrays.copyOfRange(buf, 20, 22), 0) * 2);
        centerSingEntity.setEchoEffectVolumeSymbol(getShortFromData(Arrays.copyOfRange(buf, 24, 26), 0) == VOLUME_PLUS);
        centerSingEntity.setReverberationEffectVolume(getShortFromData(Arrays.copyOfRange(buf, 28, 30), 0) * 2);
        centerSingEntity.setReverberationEffectVolumeSymbol(getShortFromData(Arrays.copyOfRange(buf, 32, 34), 0) == VOLUME_PLUS);

        // A fresh high-pass point replaces the previous one on each parse.
        HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
        int frequency = getShortFromData(Arrays.copyOfRange(buf, 36, 38), 0);
        // Clamps the received index into the table range before the lookup, so an out-of-range
        // value maps to the first or last entry instead of throwing; an index past the end yields
        // the last frequency.
        frequency = frequency <= EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 ? frequency : EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        frequency = frequency >= 0 ? frequency : 0;
        hpfOrLpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[frequency]);
        // Wire 0 means a slope of 12; any other value is taken as 24.
        hpfOrLpfPointEntity.setHpfSlope(getShortFromData(Arrays.copyOfRange(buf, 40, 42), 0) == 0 ? MUSIC_HPF_SLOPE_12 : MUSIC_HPF_SLOPE_24);
        hpfOrLpfPointEntity.setPosition(0);

        centerSingEntity.setHpfPointEntity(hpfOrLpfPointEntity);

        if (centerDanceEntity == null) {
            centerDanceEntity = new CenterSingOrDanceEntity();
        }
        centerDanceEntity.setMusicVolume(getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) * 2);
        centerDanceEntity.setMusicVolumeSymbol(getShortFromData(Arrays.copyOfRange(buf, 10, 12), 0) == VOLUME_PLUS);
        centerDanceEntity.setReachesVolumeOfSound(getShortFromData(Arrays.copyOfRange(buf, 14, 16), 0) * 2);
        centerDanceEntity.setReachesVolumeOfSoundSymbol(getShortFromData(Arrays.copyOfRange(buf, 18, 20), 0) == VOLUME_PLUS);
        centerDanceEntity.setEchoEffectVolume(getShortFromData(Arrays.copyOfRange(buf, 22, 24), 0) * 2);
        centerDanceEntity.setEchoEffectVolumeSymbol(getShortFromData(Arrays.copyOfRange(buf, 26, 28), 0) == VOLUME_PLUS);
        centerDanceEntity.setReverberationEffectVolume(getShortFromData(Arrays.copyOfRange(buf, 30, 32), 0) * 2);
        centerDanceEntity.setReverberationEffectVolumeSymbol(getShortFromData(Arrays.copyOfRange(buf, 34, 36), 0) == VOLUME_PLUS);

        HpfOrLpfPointEntity hpfOrLpfPointEntity2 = new HpfOrLpfPointEntity();
        int frequency2 = getShortFromData(Arrays.copyOfRange(buf, 38, 40), 0);
        frequency2 = frequency2 <= EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 ? frequency2 : EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        frequency2 = frequency2 >= 0 ? frequency2 : 0;
        hpfOrLpfPointEntity2.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[frequency2]);
        hpfOrLpfPointEntity2.setHpfSlope(getShortFromData(Arrays.copyOfRange(buf, 42, 44), 0) == 0 ? MUSIC_HPF_SLOPE_12 : MUSIC_HPF_SLOPE_24);
        hpfOrLpfPointEntity2.setPosition(0);

        centerDanceEntity.setHpfPointEntity(hpfOrLpfPointEntity2);

        // Each shared table field goes through the same clamp-then-lookup, so the stored value is
        // always an entry of its table.
        int startTimeValue = getShortFromData(Arrays.copyOfRange(buf, 44, 46), 0);
        startTimeValue = startTimeValue <= STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 ? startTimeValue : STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        startTimeValue = startTimeValue >= 0 ? startTimeValue : 0;
        startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTimeValue];

        int releaseTimeValue = getShortFromData(Arrays.copyOfRange(buf, 46, 48), 0);
        releaseTimeValue = releaseTimeValue <= RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 ? releaseTimeValue : RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        releaseTimeValue = releaseTimeValue >= 0 ? releaseTimeValue : 0;
        releaseTime = (int) RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTimeValue];

        // Reverses the +20 offset used when sending.
        startLevel = (getShortFromData(Arrays.copyOfRange(buf, 48, 50), 0) - 20);

        int pressureLimitValue = getShortFromData(Arrays.copyOfRange(buf, 50, 52), 0);
        pressureLimitValue = pressureLimitValue <= PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 ? pressureLimitValue : PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        pressureLimitValue = pressureLimitValue >= 0 ? pressureLimitValue : 0;
        pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureLimitValue];

        // Divides by 10.0 rather than 10 so tenths are kept: a raw 25 gives 2.5.
        delay = getShortFromData(Arrays.copyOfRange(buf, 52, 54), 0) / 10.0;
        mute = (getShortFromData(Arrays.copyOfRange(buf, 54, 56), 0) == 1);
    }

    /**
     * Looks the block up by list index, so it assumes each EqPoints position equals its index in
     * the list; a position outside the list makes the get fail. Returns null only when the entity
     * itself is null.
     */
    private byte[] genSetEqNoPosition(CenterSingOrDanceEntity centerSingOrDanceEntity, int position) {
        if (centerSingOrDanceEntity == null) return null;
        return centerSingOrDanceEntity.getEqUiList().get(position).noPositionToByteArray();
    }

    /**
     * Builds the EQ frame from scratch: two header bytes, two zero bytes, the sing pass flag, the
     * sing EQ blocks without position data, two zero bytes, then the dance pass flag and blocks.
     * If either entity or either EQ list is null or empty it instead returns a 0x46 (70) byte
     * frame holding only the header, with every later byte zero.
     */
    public byte[] CombiningDataTo9C() {

        if (centerSingEntity == null || centerDanceEntity == null
                || centerSingEntity.getEqUiList() == null || centerDanceEntity.getEqUiList() == null
                || centerSingEntity.getEqUiList().size() == 0 || centerDanceEntity.getEqUiList().size() == 0) {
            byte[] buf = new byte[0x46];
            buf[0] = (byte) -28;
            buf[0 + 1] = (byte) -112;
            return buf;
        }

        // If each short takes two bytes and each block ten, three blocks per entity give 2 + 2 + 2
        // + 30 + 2 + 2 + 30 = 70 bytes, the same size as the fallback frame.
        ByteBuffer byteBuffer = ByteBuffer.allocate(200);
        byteBuffer.put((byte) -28);
        byteBuffer.put((byte) -112);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);
        byteBuffer.put(getDataFromShort((short) (centerSingEntity.isPass() ? 1 : 0 & 0xFFFF)));
        // Iterates in list order but fetches each block by its stored position, so every write
        // uses the block at the index that position names.
        for (EqPoints eqPoints : centerSingEntity.getEqUiList()) {
            byteBuffer.put(genSetEqNoPosition(centerSingEntity, eqPoints.getPosition()));
        }
        byteBuffer.put((byte) 0x00);
        byteBuffer.put((byte) 0x00);

        byteBuffer.put(getDataFromShort((short) (centerDanceEntity.isPass() ? 1 : 0 & 0xFFFF)));
        for (EqPoints eqPoints : centerDanceEntity.getEqUiList()) {
            byteBuffer.put(genSetEqNoPosition(centerDanceEntity, eqPoints.getPosition()));
        }

        // Same trimming as the send methods; it stays correct only while at most 100 of the 200
        // bytes are written.
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] buf = new byte[200 - byteBuffer.remaining()];
        byteBuffer.get(buf);
        byteBuffer.clear();
        return buf;
    }

    /**
     * Patches the caller's 0D frame in place and returns the same array, using the offsets
     * parseFrom0D reads; buf must hold at least 56 bytes. A null sub-entity or a null high-pass
     * point leaves its slots as the caller supplied them, while the shared fields at 44 to 56 are
     * always overwritten.
     */
    public byte[] CombiningDataTo0D(byte[] buf) {
        if (centerSingEntity != null) {
            // Halving uses integer division, so an odd volume such as 31 is sent as 15 and reads
            // back as 30.
            byte[] musicVolume = getDataFromShort((short) (centerSingEntity.getMusicVolume() / 2));
            byte[] musicVolumeSymbol = getDataFromShort((short) (centerSingEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] reachesVolumeOfSound = getDataFromShort((short) (centerSingEntity.getReachesVolumeOfSound() / 2));
            byte[] reachesVolumeOfSoundSymbol = getDataFromShort((short) (centerSingEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] echoEffectVolume = getDataFromShort((short) (centerSingEntity.getEchoEffectVolume() / 2));
            byte[] echoEffectVolumeSymbol = getDataFromShort((short) (centerSingEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] reverberationEffectVolume = getDataFromShort((short) (centerSingEntity.getReverberationEffectVolume() / 2));
            byte[] reverberationEffectVolumeSymbol = getDataFromShort((short) (centerSingEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            buf[0 + 4] = musicVolume[0];
            buf[0 + 4 + 1] = musicVolume[1];

            buf[0 + 8] = musicVolumeSymbol[0];
            buf[0 + 8 + 1] = musicVolumeSymbol[1];

            buf[0 + 12] = reachesVolumeOfSound[0];
            buf[0 + 12 + 1] = reachesVolumeOfSound[1];

            buf[0 + 16] = reachesVolumeOfSoundSymbol[0];
            buf[0 + 16 + 1] = reachesVolumeOfSoundSymbol[1];

            buf[0 + 20] = echoEffectVolume[0];
            buf[0 + 20 + 1] = echoEffectVolume[1];

            buf[0 + 24] = echoEffectVolumeSymbol[0];
            buf[0 + 24 + 1] = echoEffectVolumeSymbol[1];

            buf[0 + 28] = reverberationEffectVolume[0];
            buf[0 + 28 + 1] = reverberationEffectVolume[1];

            buf[0 + 32] = reverberationEffectVolumeSymbol[0];
            buf[0 + 32 + 1] = reverberationEffectVolumeSymbol[1];
            if (centerSingEntity.getHpfPointEntity() != null) {
                // The frequency goes back to a table index through searchInsert, so it round-trips
                // when searchInsert returns the index of a frequency that is in the table.
                byte[] frequency = getDataFromShort((short) HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, centerSingEntity.getHpfPointEntity().getFrequency()));
                // Only a slope of 24 is sent as 1; any other slope goes out as 0, which
                // parseFrom0D reads as 12.
                byte[] hpfSlope = getDataFromShort((short) (centerSingEntity.getHpfPointEntity().getHpfSlope() == MUSIC_HPF_SLOPE_24 ? 1 : 0));
                buf[0 + 36] = frequency[0];
                buf[0 + 36 + 1] = frequency[1];

                buf[0 + 40] = hpfSlope[0];
                buf[0 + 40 + 1] = hpfSlope[1];
            }
        }
        if (centerDanceEntity != null) {
            byte[] musicVolume = getDataFromShort((short) (centerDanceEntity.getMusicVolume() / 2));
            byte[] musicVolumeSymbol = getDataFromShort((short) (centerDanceEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] reachesVolumeOfSound = getDataFromShort((short) (centerDanceEntity.getReachesVolumeOfSound() / 2));
            byte[] reachesVolumeOfSoundSymbol = getDataFromShort((short) (centerDanceEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] echoEffectVolume = getDataFromShort((short) (centerDanceEntity.getEchoEffectVolume() / 2));
            byte[] echoEffectVolumeSymbol = getDataFromShort((short) (centerDanceEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] reverberationEffectVolume = getDataFromShort((short) (centerDanceEntity.getReverberationEffectVolume() / 2));
            byte[] reverberationEffectVolumeSymbol = getDataFromShort((short) (centerDanceEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            buf[0 + 6] = musicVolume[0];
            buf[0 + 6 + 1] = musicVolume[1];

            buf[0 + 10] = musicVolumeSymbol[0];
            buf[0 + 10 + 1] = musicVolumeSymbol[1];

            buf[0 + 14] = reachesVolumeOfSound[0];
            buf[0 + 14 + 1] = reachesVolumeOfSound[1];

            buf[0 + 18] = reachesVolumeOfSoundSymbol[0];
            buf[0 + 18 + 1] = reachesVolumeOfSoundSymbol[1];

            buf[0 + 22] = echoEffectVolume[0];
            buf[0 + 22 + 1] = echoEffectVolume[1];

            buf[0 + 26] = echoEffectVolumeSymbol[0];
            buf[0 + 26 + 1] = echoEffectVolumeSymbol[1];

            buf[0 + 30] = reverberationEffectVolume[0];
            buf[0 + 30 + 1] = reverberationEffectVolume[1];

            buf[0 + 34] = reverberationEffectVolumeSymbol[0];
            buf[0 + 34 + 1] = reverberationEffectVolumeSymbol[1];
            if (centerDanceEntity.getHpfPointEntity() != null) {
                byte[] frequency = getDataFromShort((short) HexConversionUtils.searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, centerDanceEntity.getHpfPointEntity().getFrequency()));
                byte[] hpfSlope = getDataFromShort((short) (centerDanceEntity.getHpfPointEntity().getHpfSlope() == MUSIC_HPF_SLOPE_24 ? 1 : 0));
                buf[0 + 38] = frequency[0];
                buf[0 + 38 + 1] = frequency[1];

                buf[0 + 42] = hpfSlope[0];
                buf[0 + 42 + 1] = hpfSlope[1];
            }
        }
        // Shared fields use the same encodings as the send methods, so these bytes match what
        // sendStartTime and its siblings produce for the same values.
        byte[] startTimeValue = getDataFromShort((short) HexConversionUtils.searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        byte[] releaseTimeValue = getDataFromShort((short) HexConversionUtils.searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime));
        byte[] startLevelValue = getDataFromShort((short) (startLevel + 20));
        byte[] pressureLimitValue = getDataFromShort((short) HexConversionUtils.searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion));
        byte[] delayValue = getDataFromShort((short) (delay * 10));
        byte[] muteValue = getDataFromShort((short) (mute ? 1 : 0));

        buf[0 + 44] = startTimeValue[0];
        buf[0 + 44 + 1] = startTimeValue[1];

        buf[0 + 46] = releaseTimeValue[0];
        buf[0 + 46 + 1] = releaseTimeValue[1];

        buf[0 + 48] = startLevelValue[0];
        buf[0 + 48 + 1] = startLevelValue[1];

        buf[0 + 50] = pressureLimitValue[0];
        buf[0 + 50 + 1] = pressureLimitValue[1];

        buf[0 + 52] = delayValue[0];
        buf[0 + 52 + 1] = delayValue[1];

        buf[0 + 54] = muteValue[0];
        buf[0 + 54 + 1] = muteValue[1];

        return buf;
    }

    /**
     * Slope values kept on HpfOrLpfPointEntity; on the wire 24 is 1 and 12 is 0.
     */
    private static final int MUSIC_HPF_SLOPE_12 = 12;
    private static final int MUSIC_HPF_SLOPE_24 = 24;
    private static final int MUTE_TYPE = 0;
    private static final int NO_MUTE_TYPE = 1;

    @Override
    public String toString() {
        // Lists only the scalar output settings; the sing and dance sub-entities are left out.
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
