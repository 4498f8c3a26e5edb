/*
 * Holds a sing part and a dance part (both CenterSingOrDanceEntity) plus shared start level, start
 * time, release time, limit ratio, delay and mute values, and converts them to and from byte
 * frames. parseFrom9C fills each part's pass flag and three EQ points, and CombiningDataTo9C
 * builds a frame from those same lists. parseFrom0D reads volumes, high-pass settings and the
 * shared values from 2-byte words, and CombiningDataTo0D writes them back at the same word offsets
 * into a frame the caller supplies. Each send* method encodes one shared value on its own.
 * Table-backed values are stored as table entries but travel as table indices, volumes travel
 * halved, start level travels 20 higher and delay travels in tenths.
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
 * 输出-中置
 */
public class CenterOutputEntity implements Serializable {

    /**
     * Sing part; either parser creates it when null and otherwise updates the existing object in
     * place.
     */
    private CenterSingOrDanceEntity centerSingEntity;
    /**
     * Dance part, handled the same way as the sing part.
     */
    private CenterSingOrDanceEntity centerDanceEntity;

    /**
     * Kept 20 below its wire value: parseFrom0D subtracts 20, and sendStartLevel and
     * CombiningDataTo0D add it back.
     */
    private int startLevel;//启动电平
    /**
     * Holds a startup-time table entry as read by parseFrom0D; the wire carries a table index
     * instead.
     */
    private double startTime;//启动时间
    /**
     * Holds a release-time table entry truncated to int.
     */
    private int releaseTime;//释放时间
    /**
     * Holds a limit-ratio table entry; the wire carries its index.
     */
    private double pressureLimitProportion;//压限比
    /**
     * The wire word is this value times ten, truncated to a short.
     */
    private double delay;//延迟时间
    private boolean mute; //mute 关闭=false 开启=true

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

    public byte[] sendStartLevel() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // The wire value is 20 above the field, so a start level of -10 is sent as 10.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (this.startLevel + 20)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        // After put, the position is the written count n. The limit was set to 100 - n and rewind
        // reset the position to 0, so 100 - remaining gives n back. For example, n = 2 gives limit
        // 98 and a length of 2. This holds only while n is at most 50, because get needs n bytes
        // below the new limit.
        int limit = 100 - byteBuffer.remaining();
        byte[] data = new byte[limit];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

    public byte[] sendStartTime() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Sends the searchInsert result against the startup-time table, the index-side counterpart
        // of the table entry that parseFrom0D stores in startTime.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, this.startTime)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        int limit = 100 - byteBuffer.remaining();
        byte[] data = new byte[limit];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

    public byte[] sendReleaseTime() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // The int release time is looked up against the release-time table, the same table that
        // parseFrom0D indexes.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, this.releaseTime)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        int limit = 100 - byteBuffer.remaining();
        byte[] data = new byte[limit];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

    public byte[] sendPressureLimitProportion() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Looked up against the limit-ratio table, the same table that parseFrom0D indexes.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, this.pressureLimitProportion)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        int limit = 100 - byteBuffer.remaining();
        byte[] data = new byte[limit];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

    public byte[] sendDelay() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Delay travels in tenths and the cast truncates: 1.25 becomes 12.5, then 12, which
        // parseFrom0D reads back as 1.2.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (this.delay * 10)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        int limit = 100 - byteBuffer.remaining();
        byte[] data = new byte[limit];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

    public byte[] sendMute() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // A true field is sent as NO_MUTE_TYPE (1) and false as MUTE_TYPE (0); parseFrom0D maps 1
        // back to true, so the field round-trips.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (this.mute ? NO_MUTE_TYPE : MUTE_TYPE)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        int limit = 100 - byteBuffer.remaining();
        byte[] data = new byte[limit];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

    /**
     * Wire values of the mute word; sendMute and CombiningDataTo0D show which field value maps to
     * each.
     */
    private static final int MUTE_TYPE = 0;//静音
    private static final int NO_MUTE_TYPE = 1;//取消静音

    /**
     * Slope values stored in HpfOrLpfPointEntity. On the wire, 0 selects 12 and any other value
     * selects 24, and only a slope of 24 is written back as 1.
     */
    private static final int MUSIC_HPF_SLOPE_12 = 12;
    private static final int MUSIC_HPF_SLOPE_24 = 24;

    /**
     * Values of the volume sign words; a sing sign reads true only when its word equals
     * VOLUME_PLUS.
     */
    private static final int VOLUME_MUTE = 0; //音量符号位 0
    private static final int VOLUME_PLUS = 1; //音量符号位 1

    /**
     * 解析中置 K歌与舞曲的 EQ 数据
     */
    public void parseFrom9C(byte[] buf) {
        // Reads, for each part, a pass word and three 10-byte EQ points. Sing has its pass at
        // bytes 6–7 and points at 8, 18 and 28; dance has its pass at 40–41 and points at 42, 52
        // and 62. The whole frame is logged in hex at error level first.
        Timber.e("parseFromDC " + HexConversionUtils.bytesToHex(buf));
        // Shorter frames are logged and skipped, and neither part is touched.
        if (buf.length < 71) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }
        //K歌
        if (null == this.centerSingEntity) {
            // An existing part is kept and only its pass flag and EQ list are replaced, so its
            // volumes and high-pass point survive.
            this.centerSingEntity = new CenterSingOrDanceEntity();
        }
        // Pass is true only when the word equals 1; any other value reads as false.
        this.centerSingEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) == 1);

        List<EqPoints> hpfOrLpfPoints = new ArrayList<>();
        // Positions 0 to 2 match the list indices, which genSetEqNoPosition relies on when
        // CombiningDataTo9C looks each point up by its position.
        hpfOrLpfPoints.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
        hpfOrLpfPoints.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 18, 28)).setPosition(1));
        hpfOrLpfPoints.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 28, 38)).setPosition(2));
        // The new list replaces any previous one rather than merging with it.
        this.centerSingEntity.setEqUiList(hpfOrLpfPoints);


        //舞曲
        if (null == this.centerDanceEntity) {
            this.centerDanceEntity = new CenterSingOrDanceEntity();
        }

        // Bytes 38–39, between the two halves, are not read.
        this.centerDanceEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 40, 42), 0) == 1);

        List<EqPoints> lpfOrHpfPoints = new ArrayList<>();
        lpfOrHpfPoints.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 42, 52)).setPosition(0));
        lpfOrHpfPoints.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 52, 62)).setPosition(1));
        lpfOrHpfPoints.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 62, 72)).setPosition(2));
        // Dance points get positions 0 to 2 as well, so each part's list is indexed on its own.
        this.centerDanceEntity.setEqUiList(lpfOrHpfPoints);
    }


    /**
     * 解析中置整体数据
     */
    public void parseFrom0D(byte[] buf) {
        // Reads word k from bytes 2k and 2k+1. Words 2–17 alternate sing then dance for music,
        // reaches, echo and reverb volume, each followed by its sign. Words 18/19 hold the
        // high-pass indices and 20/21 the slopes, then come startup time (22), release time (23),
        // start level (24), ratio (25), delay in tenths (26, so 125 gives 12.5) and mute (27, true
        // only when equal to 1).
        Timber.e("parseFrom0D " + HexConversionUtils.bytesToHex(buf));
        // Requires at least 175 bytes, although only the first 56 are read; shorter frames are
        // logged and ignored with no state change.
        if (buf.length < 175) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : %s", buf.length);
            return;
        }
        //K歌
        if (null == this.centerSingEntity) {
            this.centerSingEntity = new CenterSingOrDanceEntity();
        }
        // Volumes travel halved: a wire value of 15 is stored as 30, and CombiningDataTo0D halves
        // it again.
        this.centerSingEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 4, 6), 0) * 2);
        this.centerSingEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 8, 10), 0) == VOLUME_PLUS);
        this.centerSingEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 12, 14), 0) * 2);
        this.centerSingEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 16, 18), 0) == VOLUME_PLUS);
        this.centerSingEntity.setEchoEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 20, 22), 0) * 2);
        this.centerSingEntity.setEchoEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 24, 26), 0) == VOLUME_PLUS);
        this.centerSingEntity.setReverberationEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 28, 30), 0) * 2);
        this.centerSingEntity.setReverberationEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 32, 34), 0) == VOLUME_PLUS);

        // Each part gets a new point entity, so any earlier high-pass point is replaced rather
        // than edited.
        HpfOrLpfPointEntity hpfOrLpfPointEntity = new HpfOrLpfPointEntity();
        //8组.HighPass
        int highPass = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 36, 38), 0);
        // The index is clamped into the table's bounds, so an oversized word selects the last
        // entry and a negative one the first instead of throwing.
        if (highPass > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            highPass = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (highPass < 0) {
            highPass = 0;
        }
        hpfOrLpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[highPass]);

        //9组.HptSlope
        int hptSlope = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 40, 42), 0);
        // 0 selects a 12 slope; every other value selects 24.
        hptSlope = hptSlope == 0 ? MUSIC_HPF_SLOPE_12 : MUSIC_HPF_SLOPE_24;
        hpfOrLpfPointEntity.setHpfSlope(hptSlope);
        hpfOrLpfPointEntity.setPosition(0);
        centerSingEntity.setHpfPointEntity(hpfOrLpfPointEntity);

        //舞曲
        if (null == this.centerDanceEntity) {
            this.centerDanceEntity = new CenterSingOrDanceEntity();
        }

        this.centerDanceEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) * 2);
        // Dance signs compare against a literal 1, the same value as VOLUME_PLUS.
        this.centerDanceEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 10, 12), 0) == 1);
        this.centerDanceEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 14, 16), 0) * 2);
        this.centerDanceEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 18, 20), 0) == 1);
        this.centerDanceEntity.setEchoEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 22, 24), 0) * 2);
        this.centerDanceEntity.setEchoEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 26, 28), 0) == 1);
        this.centerDanceEntity.setReverberationEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 30, 32), 0) * 2);
        this.centerDanceEntity.setReverberationEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 34, 36), 0) == 1);
        //8组.HighPass
        hpfOrLpfPointEntity = new HpfOrLpfPointEntity();

        // The dance high-pass index sits in the word after the sing one and is clamped the same
        // way.
        highPass = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 38, 40), 0);
        if (highPass > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            highPass = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (highPass < 0) {
            highPass = 0;
        }
        hpfOrLpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[highPass]);
        //9组.HptSlope
        hptSlope = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 42, 44), 0);
        hptSlope = hptSlope == 0 ? MUSIC_HPF_SLOPE_12 : MUSIC_HPF_SLOPE_24;
        hpfOrLpfPointEntity.setHpfSlope(hptSlope);
        hpfOrLpfPointEntity.setPosition(0);
        this.centerDanceEntity.setHpfPointEntity(hpfOrLpfPointEntity);

        //10组.STARTUP_TIME_PROPORTION
        int startTime = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 44, 46), 0);
        // Clamped like the high-pass index; the field then stores the table entry, not the index.
        if (startTime >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (startTime < 0) {
            startTime = 0;
        }
        this.startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTime];

        //11组.RELEASE_TIME_PROPORTION
        int releaseTime = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 46, 48), 0);
        if (releaseTime >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            releaseTime = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (releaseTime < 0) {
            releaseTime = 0;
        }
        // The int cast drops any fraction of the table entry to fit the int field.
        this.releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTime];

        //12组 START_LEVEL 字节的原值 - 20
        int startLevel = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 48, 50), 0) - 20;
        // A wire value of 0 gives -20 and 30 gives 10; the writers add the 20 back.
        this.startLevel = startLevel;
        //13组 PRESSURE_LIMIT_PROPORTION
        int pressureLimitProportion = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 50, 52), 0);
        // Clamped into the ratio table's bounds before lookup, like the other indices.
        if (pressureLimitProportion >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (pressureLimitProportion < 0) {
            pressureLimitProportion = 0;
        }
        this.pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureLimitProportion];
        //14组 DELAY
        this.delay = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 52, 54), 0) / 10d;

        //15组
        this.mute = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 54, 56), 0) == NO_MUTE_TYPE;

    }

    /**
     * CEQ设置
     */
    private byte[] genSetEqNoPosition(CenterSingOrDanceEntity position, int i) {
        // A null part yields null; CombiningDataTo9C checks both parts before calling, so it never
        // receives this result.
        if (position == null) {
            return null;
        }

        // i is used as a list index, so a point's position must lie in 0..size-1 or get throws. If
        // a position differs from the point's own index, another point's bytes are written in its
        // place.
        return position.getEqUiList().get(i).noPositionToByteArray();
    }

    /**
     * 单独赋值CEQ
     * 赋值CEQ区分中 K歌和舞曲 便于区分不同的EQ赋值
     */
    public byte[] CombiningDataTo9C() {
        // If either part or its EQ list is null or empty, a 70-byte frame is returned with only
        // the two header bytes set and the rest zero.
        if (centerSingEntity == null || centerDanceEntity == null
                || centerSingEntity.getEqUiList() == null || centerDanceEntity.getEqUiList() == null
                || centerSingEntity.getEqUiList().size() == 0 || centerDanceEntity.getEqUiList().size() == 0) {
            byte[] buf = new byte[70];
            buf[0] = (byte) -28;
            buf[1] = (byte) -112;
            return buf;
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(200);

        // The same two header bytes as the fallback, followed by two zero bytes.
        byteBuffer.put((byte) -28);
        byteBuffer.put((byte) -112);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);

        // The pass flag is written as 1 or 0.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) ((this.centerSingEntity.isPass() ? ((short) 1) : ((short) 0)) & 0xFFFF)));//只传低16位

        // Points are written in list order, and each one is fetched again by its own position.
        for (EqPoints eqPoints : this.centerSingEntity.getEqUiList()) {
            int position = eqPoints.getPosition();
            byte[] bytes = genSetEqNoPosition(this.centerSingEntity, position);
            byteBuffer.put(bytes);
        }

        // Two zero bytes separate the sing half from the dance half.
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) ((this.centerDanceEntity.isPass() ? ((short) 1) : ((short) 0)) & 0xFFFF)));

        for (EqPoints eqPoints : this.centerDanceEntity.getEqUiList()) {
            int position = eqPoints.getPosition();
            byte[] bytes = genSetEqNoPosition(this.centerDanceEntity, position);
            byteBuffer.put(bytes);
        }

        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        // Uses the same trimming as the send* methods; the written count must stay at or below 100
        // of the 200 bytes for get to succeed.
        int limit = 200 - byteBuffer.remaining();
        byte[] data = new byte[limit];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

    /**
     * 15组赋值
     * 把当前的值写入传入的数据中
     */
    public byte[] CombiningDataTo0D(byte[] data) {
        // Writes into the caller's array in place and returns that same array. data must be
        // non-null and at least 56 bytes long, since word 27 ends at byte 55. Words for a null
        // part or a null high-pass point keep their incoming bytes, while words 22–27 are always
        // written.
        if (centerSingEntity != null) {
            // Each volume is halved before the cast to short, undoing the doubling in parseFrom0D;
            // a stored 30 is written as 15.
            byte[] musicVolume = HexConversionUtils.getDataFromShort((short) (centerSingEntity.getMusicVolume() / 2));
            byte[] musicVolumeSymbol = HexConversionUtils.getDataFromShort((short) (centerSingEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));

            byte[] reachesVolumeOfSound = HexConversionUtils.getDataFromShort((short) (centerSingEntity.getReachesVolumeOfSound() / 2));
            byte[] reachesVolumeOfSoundSymbol = HexConversionUtils.getDataFromShort((short) (centerSingEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));

            byte[] echoEffectVolume = HexConversionUtils.getDataFromShort((short) (centerSingEntity.getEchoEffectVolume() / 2));
            byte[] echoEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (centerSingEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));

            byte[] reverberationEffectVolume = HexConversionUtils.getDataFromShort((short) (centerSingEntity.getReverberationEffectVolume() / 2));
            byte[] reverberationEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (centerSingEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));

            // Sing values take the even words 2, 4 … 16; the dance branch fills the odd words 3 …
            // 17 that lie between them.
            data[2 * 2 + 0] = musicVolume[0];
            data[2 * 2 + 1] = musicVolume[1];

            data[2 * 4 + 0] = musicVolumeSymbol[0];
            data[2 * 4 + 1] = musicVolumeSymbol[1];

            data[2 * 6 + 0] = reachesVolumeOfSound[0];
            data[2 * 6 + 1] = reachesVolumeOfSound[1];

            data[2 * 8 + 0] = reachesVolumeOfSoundSymbol[0];
            data[2 * 8 + 1] = reachesVolumeOfSoundSymbol[1];

            data[2 * 10 + 0] = echoEffectVolume[0];
            data[2 * 10 + 1] = echoEffectVolume[1];

            data[2 * 12 + 0] = echoEffectVolumeSymbol[0];
            data[2 * 12 + 1] = echoEffectVolumeSymbol[1];

            data[2 * 14 + 0] = reverberationEffectVolume[0];
            data[2 * 14 + 1] = reverberationEffectVolume[1];

            data[2 * 16 + 0] = reverberationEffectVolumeSymbol[0];
            data[2 * 16 + 1] = reverberationEffectVolumeSymbol[1];

            // Without a high-pass point, words 18 and 20 keep the bytes passed in.
            if (centerSingEntity.getHpfPointEntity() != null) {
                //8组.HighPass
                byte[] highPass = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, centerSingEntity.getHpfPointEntity().getFrequency()));
                //9组.HptSlope
                byte[] hptSlope = HexConversionUtils.getDataFromShort((short) (centerSingEntity.getHpfPointEntity().getHpfSlope() == MUSIC_HPF_SLOPE_24 ? 1 : 0));

                // The high-pass index goes in word 18 and the slope in word 20; the slope is
                // written as 1 only for 24, and any other stored slope becomes 0.
                data[2 * 18 + 0] = highPass[0];
                data[2 * 18 + 1] = highPass[1];

                data[2 * 20 + 0] = hptSlope[0];
                data[2 * 20 + 1] = hptSlope[1];
            }
        }
        if (centerDanceEntity != null) {
            // Dance volumes are halved the same way as the sing ones.
            byte[] musicVolume = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.getMusicVolume() / 2));
            byte[] musicVolumeSymbol = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));

            byte[] reachesVolumeOfSound = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.getReachesVolumeOfSound() / 2));
            byte[] reachesVolumeOfSoundSymbol = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));

            byte[] echoEffectVolume = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.getEchoEffectVolume() / 2));
            byte[] echoEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));

            byte[] reverberationEffectVolume = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.getReverberationEffectVolume() / 2));
            byte[] reverberationEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));

            data[2 * 3 + 0] = musicVolume[0];
            data[2 * 3 + 1] = musicVolume[1];

            data[2 * 5 + 0] = musicVolumeSymbol[0];
            data[2 * 5 + 1] = musicVolumeSymbol[1];

            data[2 * 7 + 0] = reachesVolumeOfSound[0];
            data[2 * 7 + 1] = reachesVolumeOfSound[1];

            data[2 * 9 + 0] = reachesVolumeOfSoundSymbol[0];
            data[2 * 9 + 1] = reachesVolumeOfSoundSymbol[1];

            data[2 * 11 + 0] = echoEffectVolume[0];
            data[2 * 11 + 1] = echoEffectVolume[1];

            data[2 * 13 + 0] = echoEffectVolumeSymbol[0];
            data[2 * 13 + 1] = echoEffectVolumeSymbol[1];

            data[2 * 15 + 0] = reverberationEffectVolume[0];
            data[2 * 15 + 1] = reverberationEffectVolume[1];

            data[2 * 17 + 0] = reverberationEffectVolumeSymbol[0];
            data[2 * 17 + 1] = reverberationEffectVolumeSymbol[1];

            if (centerDanceEntity.getHpfPointEntity() != null) {
                //8组.HighPass
                byte[] highPass = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, centerDanceEntity.getHpfPointEntity().getFrequency()));
                //9组.HptSlope
                byte[] hptSlope = HexConversionUtils.getDataFromShort((short) (centerDanceEntity.getHpfPointEntity().getHpfSlope() == MUSIC_HPF_SLOPE_24 ? 1 : 0));

                // Dance high-pass index and slope take words 19 and 21, beside the sing ones.
                data[2 * 19 + 0] = highPass[0];
                data[2 * 19 + 1] = highPass[1];

                data[2 * 21 + 0] = hptSlope[0];
                data[2 * 21 + 1] = hptSlope[1];
            }
        }

        //10组.STARTUP_TIME_PROPORTION
        byte[] startUpTimeProportion = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, this.startTime));
        //11组.RELEASE_TIME_PROPORTION
        byte[] releaseTimeProportion = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, this.releaseTime));
        //12组 START_LEVEL
        byte[] startLevel = HexConversionUtils.getDataFromShort((short) (this.startLevel + 20));
        //13组 PRESSURE_LIMIT_PROPORTION
        byte[] pressureLimitProportion = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, this.pressureLimitProportion));
        //14组DELAY
        byte[] delay = HexConversionUtils.getDataFromShort((short) (this.delay * 10));

        // Mute uses the same mapping as sendMute: true writes 1 and false writes 0.
        byte[] mute = HexConversionUtils.getDataFromShort((short) (this.mute ? NO_MUTE_TYPE : MUTE_TYPE));

        // Words 22–27 are written whether or not the parts exist.
        data[2 * 22 + 0] = startUpTimeProportion[0];
        data[2 * 22 + 1] = startUpTimeProportion[1];

        data[2 * 23 + 0] = releaseTimeProportion[0];
        data[2 * 23 + 1] = releaseTimeProportion[1];

        // The start level is written 20 above the field, matching the subtraction in parseFrom0D.
        data[2 * 24 + 0] = startLevel[0];
        data[2 * 24 + 1] = startLevel[1];

        data[2 * 25 + 0] = pressureLimitProportion[0];
        data[2 * 25 + 1] = pressureLimitProportion[1];

        // Delay is written in truncated tenths, as in sendDelay.
        data[2 * 26 + 0] = delay[0];
        data[2 * 26 + 1] = delay[1];

        data[2 * 27 + 0] = mute[0];
        data[2 * 27 + 1] = mute[1];
        return data;
    }


    /**
     * Lists only the shared values; the sing and dance parts are left out.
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
