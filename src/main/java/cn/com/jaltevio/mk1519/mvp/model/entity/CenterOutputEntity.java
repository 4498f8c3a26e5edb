/*
 * Converts the settings of a centre output channel to and from the byte frames of a device
 * protocol. The channel has a sing part and a dance part, each a CenterSingOrDanceEntity, plus
 * shared compressor, delay and mute values held directly here. parseFrom9C and CombiningDataTo9C
 * handle the EQ-point frame whose action code is 0xE490. parseFrom0D and CombiningDataTo0D handle
 * a larger frame of two-byte fields in which sing and dance values alternate. The send methods
 * each encode one shared value on its own, with the same scaling and table lookups the 0D builder
 * uses.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

import static cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils.bytesToHex;
import static cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils.getDataFromShort;
import static cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils.getShortFromData;
import static cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils.searchInsert;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE;
import static cn.com.jaltevio.effector.app.utils.EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE;

public class CenterOutputEntity implements Serializable {
    /**
     * Slope values as the entity holds them; on the wire a slope is a 0/1 flag, so only these two
     * values survive a round trip.
     */
    private static final int MUSIC_HPF_SLOPE_12 = 12;
    private static final int MUSIC_HPF_SLOPE_24 = 24;
    /**
     * Also reused to encode the HPF slope flag, where 1 means a 24 slope and 0 means a 12 slope.
     */
    private static final int MUTE_TYPE = 0;
    private static final int NO_MUTE_TYPE = 1;
    /**
     * Wire values for the volume sign flags and the shared mute field: 1 when the boolean is true,
     * 0 when false.
     */
    private static final int VOLUME_MUTE = 0;
    private static final int VOLUME_PLUS = 1;

    /**
     * Both parsers create these when null, so after any successful parse they are non-null;
     * builders skip or short-circuit on null.
     */
    private CenterSingOrDanceEntity centerSingEntity;
    private CenterSingOrDanceEntity centerDanceEntity;

    /**
     * Kept 20 lower than the wire value; every encode adds 20 back and parseFrom0D subtracts it.
     */
    private int startLevel;
    /**
     * Holds a value taken from the startup-time table, not the table index; the index is recovered
     * with searchInsert when encoding.
     */
    private double startTime;
    /**
     * Also a table value rather than an index, truncated to int when parsed.
     */
    private int releaseTime;
    private double pressureLimitProportion;
    /**
     * Kept in the unit whose tenths are sent; the wire carries the value times ten as an integer.
     */
    private double delay;
    /**
     * True maps to wire value 1 in both sendMute and CombiningDataTo0D, and parseFrom0D sets it
     * only when the wire value is 1.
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
     * Encodes the level shifted up by 20, so a level of -20 sends 0 and a level of -5 sends 15.
     */
    public byte[] sendStartLevel() {
        ByteBuffer bbTmp = ByteBuffer.allocate(100);
        bbTmp.put(getDataFromShort((short) (startLevel + 20)));

        ((Buffer) bbTmp).limit(bbTmp.remaining());
        ((Buffer) bbTmp).rewind();

        // After the put, remaining is 100 minus the n bytes written; that becomes the limit, so
        // this array is n bytes long and get copies exactly what was written, e.g. n = 2 gives
        // limit 98 and a 2-byte array. This only works while n is at most half the buffer.
        byte[] strTmp = new byte[100 - bbTmp.remaining()];
        bbTmp.get(strTmp);
        ((Buffer) bbTmp).clear();
        return strTmp;

    }

    /**
     * Sends the table index for startTime rather than the time itself, using searchInsert over the
     * startup-time table.
     */
    public byte[] sendStartTime() {
        // Result is cast to short before encoding, so any fraction is dropped.
        double sendData = searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime);
        ByteBuffer bbTmp = ByteBuffer.allocate(100);
        bbTmp.put(getDataFromShort((short) sendData));

        ((Buffer) bbTmp).limit(bbTmp.remaining());
        ((Buffer) bbTmp).rewind();

        byte[] strTmp = new byte[100 - bbTmp.remaining()];
        bbTmp.get(strTmp);
        ((Buffer) bbTmp).clear();
        return strTmp;
    }

    /**
     * Same encoding as the startup time, but over the release-time table.
     */
    public byte[] sendReleaseTime() {
        double sendData = searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime);

        ByteBuffer bbTmp = ByteBuffer.allocate(100);
        bbTmp.put(getDataFromShort((short) (sendData)));

        ((Buffer) bbTmp).limit(bbTmp.remaining());
        ((Buffer) bbTmp).rewind();

        byte[] strTmp = new byte[100 - bbTmp.remaining()];
        bbTmp.get(strTmp);
        ((Buffer) bbTmp).clear();
        return strTmp;
    }

    /**
     * Same index encoding, over the pressure-limit table.
     */
    public byte[] sendPressureLimitProportion() {
        double sendData = searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion);
        ByteBuffer bbTmp = ByteBuffer.allocate(100);
        bbTmp.put(getDataFromShort((short) sendData));

        ((Buffer) bbTmp).limit(bbTmp.remaining());
        ((Buffer) bbTmp).rewind();

        byte[] strTmp = new byte[100 - bbTmp.remaining()];
        bbTmp.get(strTmp);
        ((Buffer) bbTmp).clear();
        return strTmp;
    }

    /**
     * Multiplies by ten and truncates toward zero, so a delay of 3.75 sends 37 and parseFrom0D
     * would read it back as 3.7.
     */
    public byte[] sendDelay() {
        double sendData = delay * 10;
        ByteBuffer bbTmp = ByteBuffer.allocate(100);
        bbTmp.put(getDataFromShort((short) ((int) sendData)));

        ((Buffer) bbTmp).limit(bbTmp.remaining());
        ((Buffer) bbTmp).rewind();

        byte[] strTmp = new byte[100 - bbTmp.remaining()];
        bbTmp.get(strTmp);
        ((Buffer) bbTmp).clear();
        return strTmp;
    }

    /**
     * Sends 1 when mute is true and 0 otherwise, matching the 0D frame encoding.
     */
    public byte[] sendMute() {
        int sendData = mute ? NO_MUTE_TYPE : MUTE_TYPE;
        ByteBuffer bbTmp = ByteBuffer.allocate(100);
        bbTmp.put(getDataFromShort((short) sendData));

        ((Buffer) bbTmp).limit(bbTmp.remaining());
        ((Buffer) bbTmp).rewind();

        byte[] strTmp = new byte[100 - bbTmp.remaining()];
        bbTmp.get(strTmp);
        ((Buffer) bbTmp).clear();
        return strTmp;
    }

    /**
     * Fills the sing and dance pass flags and three EQ points for each part from a 0xE490 frame,
     * replacing any existing EQ lists.
     */
    public void parseFrom9C(byte[] buf) {
        Timber.e("parseFromDC " + bytesToHex(buf));
        // Shorter frames are logged and ignored, leaving both entities untouched.
        if (buf.length < 71) {
            Timber.e("buf.length" + bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }

        // A fresh entity is only made when none exists, so fields not set here keep their earlier
        // values.
        if (centerSingEntity == null) {
            centerSingEntity = new CenterSingOrDanceEntity();
        }

        // A pass value of exactly 1 enables pass; any other value disables it.
        byte[] passBytes = Arrays.copyOfRange(buf, 6, 8);
        int pass = getShortFromData(passBytes, 0);
        centerSingEntity.setPass(pass == 1);

        // Each EQ point takes 10 bytes: sing points sit at offsets 8, 18 and 28, and get positions
        // 0, 1 and 2 in that order.
        List<EqPoints> singEqList = new ArrayList<>();
        byte[] EqPointSingBytesFirst = Arrays.copyOfRange(buf, 8, 18);
        EqPoints EqPointsSingEntityFirst = EqPoints.fromByteArray(EqPointSingBytesFirst);
        EqPointsSingEntityFirst.setPosition(0);
        singEqList.add(EqPointsSingEntityFirst);
        byte[] EqPointSingBytesSeconds = Arrays.copyOfRange(buf, 18, 28);
        EqPoints EqPointsSingEntitySeconds = EqPoints.fromByteArray(EqPointSingBytesSeconds);
        EqPointsSingEntitySeconds.setPosition(1);
        singEqList.add(EqPointsSingEntitySeconds);
        byte[] EqPointSingBytesThird = Arrays.copyOfRange(buf, 28, 38);
        EqPoints EqPointsSingEntityThird = EqPoints.fromByteArray(EqPointSingBytesThird);
        EqPointsSingEntityThird.setPosition(2);
        singEqList.add(EqPointsSingEntityThird);
        centerSingEntity.setEqUiList(singEqList);

        // Bytes 38 and 39 are skipped; the dance part starts with its pass flag at 40.
        if (centerDanceEntity == null) {
            centerDanceEntity = new CenterSingOrDanceEntity();
        }

        // Dance EQ points follow at offsets 42, 52 and 62, again given positions 0 to 2.
        byte[] danceModeBytes = Arrays.copyOfRange(buf, 40, 42);
        int danceMode = getShortFromData(danceModeBytes, 0);
        centerDanceEntity.setPass(danceMode == 1);

        List<EqPoints> danceEqList = new ArrayList<>();
        byte[] EqPointDanceBytesFirst = Arrays.copyOfRange(buf, 42, 52);
        EqPoints EqPointsDanceEntityFirst = EqPoints.fromByteArray(EqPointDanceBytesFirst);
        EqPointsDanceEntityFirst.setPosition(0);
        danceEqList.add(EqPointsDanceEntityFirst);
        byte[] EqPointDanceBytesSeconds = Arrays.copyOfRange(buf, 52, 62);
        EqPoints EqPointsDanceEntitySeconds = EqPoints.fromByteArray(EqPointDanceBytesSeconds);
        EqPointsDanceEntitySeconds.setPosition(1);
        danceEqList.add(EqPointsDanceEntitySeconds);
        byte[] EqPointDanceBytesThird = Arrays.copyOfRange(buf, 62, 72);
        EqPoints EqPointsDanceEntityThird = EqPoints.fromByteArray(EqPointDanceBytesThird);
        EqPointsDanceEntityThird.setPosition(2);
        danceEqList.add(EqPointsDanceEntityThird);
        centerDanceEntity.setEqUiList(danceEqList);

    }

    /**
     * Reads the 0D frame: per-part volumes, sign flags and HPF, then the shared startup, release,
     * level, pressure-limit, delay and mute fields from offsets 44 to 55.
     */
    public void parseFrom0D(byte[] buf) {
        Timber.e("parseFrom0D " + bytesToHex(buf));
        // The frame must be at least 175 bytes; a shorter one is logged and the method returns
        // with no field changed.
        if (buf.length < 175) {
            Timber.e("buf.length" + bytesToHex(buf));
            Timber.e("buf.length error : %s", buf.length);
            return;
        }
        if (centerSingEntity == null) {
            centerSingEntity = new CenterSingOrDanceEntity();
        }

        // Sing fields sit at offsets 4, 8, 12 and so on, with the dance field of the same kind two
        // bytes later. Volumes are halved on the wire, so a raw 15 becomes 30 here.
        byte[] uiValBytes = Arrays.copyOfRange(buf, 4, 6);
        int uiVal = getShortFromData(uiValBytes, 0);
        centerSingEntity.setMusicVolume(uiVal * 2);

        byte[] musicVolSymbolBytes = Arrays.copyOfRange(buf, 8, 10);
        int musicVolSymbol = getShortFromData(musicVolSymbolBytes, 0);
        // A sign flag is true only for a raw value of 1.
        centerSingEntity.setMusicVolumeSymbol(musicVolSymbol == 1);

        byte[] offsetBytes = Arrays.copyOfRange(buf, 12, 14);
        int offset = getShortFromData(offsetBytes, 0);
        centerSingEntity.setReachesVolumeOfSound(offset * 2);

        byte[] offSymBytes = Arrays.copyOfRange(buf, 16, 18);
        int offSym = getShortFromData(offSymBytes, 0);
        centerSingEntity.setReachesVolumeOfSoundSymbol(offSym == 1);

        byte[] uiRevdBytes = Arrays.copyOfRange(buf, 20, 22);
        int uiRevd = getShortFromData(uiRevdBytes, 0);
        centerSingEntity.setEchoEffectVolume(uiRevd * 2);

        byte[] uiRevdSymBytes = Arrays.copyOfRange(buf, 24, 26);
        int uiRevdSym = getShortFromData(uiRevdSymBytes, 0);
        centerSingEntity.setEchoEffectVolumeSymbol(uiRevdSym == 1);

        byte[] echoVolBytes = Arrays.copyOfRange(buf, 28, 30);
        int echoVol = getShortFromData(echoVolBytes, 0);
        centerSingEntity.setReverberationEffectVolume(echoVol * 2);

        byte[] echoVolSymBytes = Arrays.copyOfRange(buf, 32, 34);
        int echoVolSym = getShortFromData(echoVolSymBytes, 0);
        centerSingEntity.setReverberationEffectVolumeSymbol(echoVolSym == 1);

        // The raw value is an index into the HPF/LPF frequency table and is clamped into its
        // range, so a raw 999 on a 30-entry table picks entry 29.
        byte[] hpfBytes = Arrays.copyOfRange(buf, 36, 38);
        int value = getShortFromData(hpfBytes, 0);
        // 处理超出索引范围的情况
        if (value > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            value = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        // 处理负数索引的情况
        if (value < 0) {
            value = 0;
        }

        // A new point object replaces the previous one on each parse, so the caller cannot keep a
        // reference to it and expect updates.
        HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
        hpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[value]);
        byte[] filterBytes = Arrays.copyOfRange(buf, 40, 42);
        int filter = getShortFromData(filterBytes, 0);
        // Zero means a 12 slope; every other raw value, including 2 or -1, means 24.
        hpfPointEntity.setHpfSlope(filter == 0 ? MUSIC_HPF_SLOPE_12 : MUSIC_HPF_SLOPE_24);
        hpfPointEntity.setPosition(0);

        //把这些值 给到EQ需要显示的对象
        centerSingEntity.setHpfPointEntity(hpfPointEntity);


        if (centerDanceEntity == null) {
            centerDanceEntity = new CenterSingOrDanceEntity();
        }

        // Dance volumes mirror the sing ones at offsets 6, 10, 14 and so on, doubled the same way.
        byte[] uiValBytesDance = Arrays.copyOfRange(buf, 6, 8);
        int uiValDance = getShortFromData(uiValBytesDance, 0);
        centerDanceEntity.setMusicVolume(uiValDance * 2); 

        byte[] musicVolumeSymbolBytesDance = Arrays.copyOfRange(buf, 10, 12);
        int musicVolumeSymbolDance = getShortFromData(musicVolumeSymbolBytesDance, 0);
        centerDanceEntity.setMusicVolumeSymbol(musicVolumeSymbolDance == 1);

        byte[] reachesVolumeOfSoundBytesDance = Arrays.copyOfRange(buf, 14, 16);
        int reachesVolumeOfSoundDance = getShortFromData(reachesVolumeOfSoundBytesDance, 0);
        centerDanceEntity.setReachesVolumeOfSound(reachesVolumeOfSoundDance * 2);

        byte[] reachesVolumeOfSoundSymbolBytesDance = Arrays.copyOfRange(buf, 18, 20);
        int reachesVolumeOfSoundSymbolDance = getShortFromData(reachesVolumeOfSoundSymbolBytesDance, 0);
        centerDanceEntity.setReachesVolumeOfSoundSymbol(reachesVolumeOfSoundSymbolDance == 1);

        byte[] echoEffectVolumeBytesDance = Arrays.copyOfRange(buf, 22, 24);
        int echoEffectVolumeDance = getShortFromData(echoEffectVolumeBytesDance, 0);
        centerDanceEntity.setEchoEffectVolume(echoEffectVolumeDance * 2);


        byte[] echoEffectVolumeSymbolBytesDance = Arrays.copyOfRange(buf, 26, 28);
        int echoEffectVolumeSymbolDance = getShortFromData(echoEffectVolumeSymbolBytesDance, 0);
        centerDanceEntity.setEchoEffectVolumeSymbol(echoEffectVolumeSymbolDance == 1);

        byte[] reverberationEffectVolumeBytesDance = Arrays.copyOfRange(buf, 30, 32);
        int reverberationEffectVolumeDance = getShortFromData(reverberationEffectVolumeBytesDance, 0);
        centerDanceEntity.setReverberationEffectVolume(reverberationEffectVolumeDance * 2);


        byte[] reverberationEffectVolumeSymbolBytesDance = Arrays.copyOfRange(buf, 34, 36);
        int reverberationEffectVolumeSymbolDance = getShortFromData(reverberationEffectVolumeSymbolBytesDance, 0);
        centerDanceEntity.setReverberationEffectVolumeSymbol(reverberationEffectVolumeSymbolDance == 1);

        // The dance HPF index is clamped exactly as the sing index above, and its slope flag sits
        // at 42 and 43.
        byte[] hpfFrequencyBytesDance = Arrays.copyOfRange(buf, 38, 40);
        int hpfFrequency = getShortFromData(hpfFrequencyBytesDance, 0);
        // 处理超出索引范围的情况
        if (hpfFrequency > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            hpfFrequency = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        // 处理负数索引的情况
        if (hpfFrequency < 0) {
            hpfFrequency = 0;
        }
        HpfOrLpfPointEntity hpfPointEntityDance = new HpfOrLpfPointEntity();
        hpfPointEntityDance.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[hpfFrequency]);

        byte[] filterBytesDance = Arrays.copyOfRange(buf, 42, 44);
        int filterDance = getShortFromData(filterBytesDance, 0);
        hpfPointEntityDance.setHpfSlope(filterDance == 0 ? MUSIC_HPF_SLOPE_12 : MUSIC_HPF_SLOPE_24);
        hpfPointEntityDance.setPosition(0);
        centerDanceEntity.setHpfPointEntity(hpfPointEntityDance);

        // The local shadows the field; the clamped index selects a table value, which is then
        // stored in the field.
        byte[] startTimeBytes = Arrays.copyOfRange(buf, 44, 46);
        int startTime = getShortFromData(startTimeBytes, 0);
        // 处理超出索引范围的情况
        if (startTime >= STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        // 处理负数索引的情况
        if (startTime < 0) {
            startTime = 0;
        }
        this.startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTime];


        byte[] releaseTimeBytes = Arrays.copyOfRange(buf, 46, 48);
        int releaseTime = getShortFromData(releaseTimeBytes, 0);
        // 处理超出索引范围的情况
        if (releaseTime >= RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            releaseTime = RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        // 处理负数索引的情况
        if (releaseTime < 0) {
            releaseTime = 0;
        }
        // The table value is truncated to int because the field is an int; searchInsert then works
        // on that truncated value when encoding.
        this.releaseTime = (int) RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTime];

        byte[] startLevelBytes = Arrays.copyOfRange(buf, 48, 50);
        int startLevel = getShortFromData(startLevelBytes, 0);
        // Raw 20 becomes level 0 and raw 0 becomes -20.
        this.startLevel = startLevel - 20;

        byte[] pressureLimitProportionBytes = Arrays.copyOfRange(buf, 50, 52);
        int pressureLimitProportion = getShortFromData(pressureLimitProportionBytes, 0);
        // 处理超出索引范围的情况
        if (pressureLimitProportion >= PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        // 处理负数索引的情况
        if (pressureLimitProportion < 0) {
            pressureLimitProportion = 0;
        }
        this.pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureLimitProportion];

        byte[] delayBytes = Arrays.copyOfRange(buf, 52, 54);
        int delay = getShortFromData(delayBytes, 0);
        // Divides by 10.0 so one decimal is kept, e.g. raw 25 gives 2.5.
        this.delay = delay / 10.0;

        byte[] muteBytes = Arrays.copyOfRange(buf, 54, 56);
        int mute = getShortFromData(muteBytes, 0);
        // Only a raw 1 sets mute; any other value clears it.
        this.mute = (mute == VOLUME_PLUS);
    }

    /**
     * Returns the position-less byte form of the EQ point at list index position, or null when no
     * entity is given.
     */
    private byte[] genSetEqNoPosition(CenterSingOrDanceEntity centerSingEntity, int position) {
        if (centerSingEntity == null) {
            return null;
        }
        // Throws if position is not a valid index in the list, so positions must stay within 0 to
        // size minus one.
        EqPoints eqPoints = centerSingEntity.getEqUiList()
                .get(position);
        return eqPoints.noPositionToByteArray();
    }

    /**
     * Builds a 0xE490 frame from both parts' pass flags and EQ points; the output length depends
     * on the point count and the size of each encoded point.
     */
    public byte[] CombiningDataTo9C() {

        // Fallback when either part or its EQ list is missing or empty: 70 bytes, with only the
        // action code set and the rest zero.
        byte[] ret = new byte[70];
        ret[0] = (byte) 0xE4;
        ret[1] = (byte) 0x90;// 动作码是0xE490

        // Both parts need a non-empty EQ list; one empty list is enough to return the fallback
        // frame.
        if (centerSingEntity == null || centerDanceEntity == null || centerSingEntity.getEqUiList() == null || centerDanceEntity.getEqUiList() == null || centerSingEntity.getEqUiList().size() == 0|| centerDanceEntity.getEqUiList().size()==0) {
            return ret;
        }

        // Scratch buffer; the bytes written must stay within half of it for the trim below to
        // return them all.
        ByteBuffer bb = ByteBuffer.allocate(200);
        bb.put((byte) 0xE4);
        bb.put((byte) 0x90);// 动作码是0xE490

        // Two zero bytes precede the sing pass flag.
        bb.put((byte) 0x0);
        bb.put((byte) 0x0);

        int enablePass = centerSingEntity.isPass() ? 1 : 0;
        bb.put(getDataFromShort((short) (enablePass & 0xffff)));

        // Points are looked up again by their stored position, so each point's position must be a
        // valid index into the same list.
        for (EqPoints points : centerSingEntity.getEqUiList()) {
            bb.put(genSetEqNoPosition(centerSingEntity, points.getPosition()));
        }

        // Two zero bytes separate the sing block from the dance pass flag.
        bb.put((byte) 0x0);
        bb.put((byte) 0x0);

        int dancePass = centerDanceEntity.isPass() ? 1 : 0;
        bb.put(getDataFromShort((short) (dancePass & 0xffff)));

        for (EqPoints points : centerDanceEntity.getEqUiList()) {
            bb.put(genSetEqNoPosition(centerDanceEntity, points.getPosition()));
        }

        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();

        // Trims to exactly the bytes written, using the same limit and rewind step as the send
        // methods.
        byte[] tmp = new byte[200 - bb.remaining()];
        bb.get(tmp);
        ((Buffer) bb).clear();
        return tmp;
    }

    /**
     * Writes this object's values into the given frame in place and returns the same array; bytes
     * it does not touch keep their incoming values, and buf must be at least 56 bytes.
     */
    public byte[] CombiningDataTo0D(byte[] buf) {
        if (centerSingEntity != null) {
            // Integer halving reverses the doubling in parseFrom0D; an odd value loses one, so 31
            // is sent as 15 and reads back as 30.
            int singMusicVolume = centerSingEntity.getMusicVolume() / 2;
            byte[] musicVolume = getDataFromShort((short) singMusicVolume);

            int isMusicVolumeSymbol = centerSingEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE;
            byte[] musicVolumeSymbol = getDataFromShort((short) isMusicVolumeSymbol);

            int singReachesVolumeOfSound = centerSingEntity.getReachesVolumeOfSound() / 2;
            byte[] reachesVolumeOfSound = getDataFromShort((short) singReachesVolumeOfSound);

            int singReachesVolumeOfSoundSymbol = centerSingEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE;
            byte[] reachesVolumeOfSoundSymbol = getDataFromShort((short) singReachesVolumeOfSoundSymbol);


            int singEchoEffectVolume = centerSingEntity.getEchoEffectVolume() / 2;
            byte[] echoEffectVolume = getDataFromShort((short) singEchoEffectVolume);

            int singEchoEffectVolumeSymbol = centerSingEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE;
            byte[] echoEffectVolumeSymbol = getDataFromShort((short) singEchoEffectVolumeSymbol);

            int singReverberationEffectVolume = centerSingEntity.getReverberationEffectVolume() / 2;
            byte[] reverberationEffectVolume = getDataFromShort((short) singReverberationEffectVolume);

            int singReverberationEffectVolumeSymbol = centerSingEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE;
            byte[] reverberationEffectVolumeSymbol = getDataFromShort((short) singReverberationEffectVolumeSymbol);


            // Sing fields go to the even-step offsets 4, 8, 12 up to 32, the same slots
            // parseFrom0D reads.
            buf[4] = musicVolume[0];
            buf[5] = musicVolume[1];

            buf[8] = musicVolumeSymbol[0];
            buf[9] = musicVolumeSymbol[1];

            buf[12] = reachesVolumeOfSound[0];
            buf[13] = reachesVolumeOfSound[1];

            buf[16] = reachesVolumeOfSoundSymbol[0];
            buf[17] = reachesVolumeOfSoundSymbol[1];

            buf[20] = echoEffectVolume[0];
            buf[21] = echoEffectVolume[1];

            buf[24] = echoEffectVolumeSymbol[0];
            buf[25] = echoEffectVolumeSymbol[1];

            buf[28] = reverberationEffectVolume[0];
            buf[29] = reverberationEffectVolume[1];

            buf[32] = reverberationEffectVolumeSymbol[0];
            buf[33] = reverberationEffectVolumeSymbol[1];

            // With no HPF point, bytes 36 to 37 and 40 to 41 keep what the incoming frame held.
            if (centerSingEntity.getHpfPointEntity() != null) {
                int startUpTime = searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, centerSingEntity.getHpfPointEntity().getFrequency());
                byte[] startUpTimeData = getDataFromShort((short) (startUpTime));

                // Only a slope of exactly 24 writes 1; any other stored slope writes 0 and so
                // reads back as 12.
                int hpfSlope = centerSingEntity.getHpfPointEntity().getHpfSlope() == MUSIC_HPF_SLOPE_24 ? NO_MUTE_TYPE : MUTE_TYPE;
                byte[] hpfSlopeData = getDataFromShort((short) hpfSlope);

                buf[36] = startUpTimeData[0];
                buf[37] = startUpTimeData[1];

                buf[40] = hpfSlopeData[0];
                buf[41] = hpfSlopeData[1];
            }
        }


        // A null dance entity leaves all of its slots from offset 6 to 43 as they were in buf.
        if (centerDanceEntity != null) {
            int danceMusicVolume = centerDanceEntity.getMusicVolume() / 2;
            byte[] musicVolume = getDataFromShort((short) danceMusicVolume);

            int isMusicVolumeSymbol = centerDanceEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE;
            byte[] musicVolumeSymbol = getDataFromShort((short) isMusicVolumeSymbol);

            int danceReachesVolumeOfSound = centerDanceEntity.getReachesVolumeOfSound() / 2;
            byte[] reachesVolumeOfSound = getDataFromShort((short) danceReachesVolumeOfSound);

            int danceReachesVolumeOfSoundSymbol = centerDanceEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE;
            byte[] reachesVolumeOfSoundSymbol = getDataFromShort((short) danceReachesVolumeOfSoundSymbol);


            int danceEchoEffectVolume = centerDanceEntity.getEchoEffectVolume() / 2;
            byte[] echoEffectVolume = getDataFromShort((short) danceEchoEffectVolume);

            int danceEchoEffectVolumeSymbol = centerDanceEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE;
            byte[] echoEffectVolumeSymbol = getDataFromShort((short) danceEchoEffectVolumeSymbol);

            int danceReverberationEffectVolume = centerDanceEntity.getReverberationEffectVolume() / 2;
            byte[] reverberationEffectVolume = getDataFromShort((short) danceReverberationEffectVolume);

            int danceReverberationEffectVolumeSymbol = centerDanceEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE;
            byte[] reverberationEffectVolumeSymbol = getDataFromShort((short) danceReverberationEffectVolumeSymbol);


            // Dance fields go two bytes after each matching sing field, from 6 to 34, with HPF at
            // 38 and slope at 42.
            buf[6] = musicVolume[0];
            buf[7] = musicVolume[1];

            buf[10] = musicVolumeSymbol[0];
            buf[11] = musicVolumeSymbol[1];

            buf[14] = reachesVolumeOfSound[0];
            buf[15] = reachesVolumeOfSound[1];

            buf[18] = reachesVolumeOfSoundSymbol[0];
            buf[19] = reachesVolumeOfSoundSymbol[1];

            buf[22] = echoEffectVolume[0];
            buf[23] = echoEffectVolume[1];

            buf[26] = echoEffectVolumeSymbol[0];
            buf[27] = echoEffectVolumeSymbol[1];

            buf[30] = reverberationEffectVolume[0];
            buf[31] = reverberationEffectVolume[1];

            buf[34] = reverberationEffectVolumeSymbol[0];
            buf[35] = reverberationEffectVolumeSymbol[1];

            if (centerDanceEntity.getHpfPointEntity() != null) {
                int danceStartUpTime = searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, centerDanceEntity.getHpfPointEntity().getFrequency());
                byte[] danceStartUpTimeData = getDataFromShort((short) (danceStartUpTime));

                int danceHpfSlope = centerDanceEntity.getHpfPointEntity().getHpfSlope() == MUSIC_HPF_SLOPE_24 ? NO_MUTE_TYPE : MUTE_TYPE;
                byte[] danceHpfSlopeData = getDataFromShort((short) danceHpfSlope);

                buf[38] = danceStartUpTimeData[0];
                buf[39] = danceStartUpTimeData[1];

                buf[42] = danceHpfSlopeData[0];
                buf[43] = danceHpfSlopeData[1];
            }
        }
        // The shared fields are written on every call, even when both part entities are null.
        int startUpTime = searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime);
        byte[] startUpTimeData = getDataFromShort((short) (startUpTime));

        int releaseTime = searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, this.releaseTime);
        byte[] releaseTimeData = getDataFromShort((short) (releaseTime));

        // Adds back the 20 that parseFrom0D removed, e.g. a level of 0 writes 20.
        int startLevel = this.startLevel + 20;
        byte[] startLevelData = getDataFromShort((short) (startLevel));

        int pressureLimitProportion = searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, this.pressureLimitProportion);
        byte[] pressureLimitProportionData = getDataFromShort((short) (pressureLimitProportion));

        // Tenths, truncated, as in sendDelay.
        int delay = (int) (this.delay * 10);
        byte[] delayData = getDataFromShort((short) (delay));

        // Writes 1 when muted, the value parseFrom0D treats as mute.
        int mute = this.mute ? VOLUME_PLUS : VOLUME_MUTE;
        byte[] muteData = getDataFromShort((short) (mute));


        // Shared fields fill offsets 44 to 55 in the order startup time, release time, level,
        // pressure limit, delay and mute.
        buf[44] = startUpTimeData[0];
        buf[45] = startUpTimeData[1];

        buf[46] = releaseTimeData[0];
        buf[47] = releaseTimeData[1];

        buf[48] = startLevelData[0];
        buf[49] = startLevelData[1];

        buf[50] = pressureLimitProportionData[0];
        buf[51] = pressureLimitProportionData[1];

        buf[52] = delayData[0];
        buf[53] = delayData[1];

        buf[54] = muteData[0];
        buf[55] = muteData[1];

        // The returned array is buf itself, so the caller's array is changed as well.
        return buf;
    }

    @Override
    public String toString() {
        // Only the shared fields are printed; the sing and dance entities are left out.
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
