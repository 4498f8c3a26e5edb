/*
 * Holds a device's rear output settings and converts them to and from byte frames. The settings
 * are split into a sing and a dance RearSingOrDanceEntity, plus shared level, time, limit, delay
 * and mute values. parseFromDC fills both pass flags and EQ lists from one frame layout, and
 * CombiningDataToDC rebuilds that layout. parseFrom0D and CombiningDataTo0D do the same for
 * volumes, HPF frequency and the shared values, at fixed offsets of a second layout. Table-backed
 * values travel as indexes into EqDefaultConstant tables: the parse methods clamp and look them
 * up, and the writers turn them back into indexes with HexConversionUtils.searchInsert. Each send
 * method encodes one value the same way CombiningDataTo0D does.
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

public class RearOutputEntity implements Serializable {

    /**
     * Wire values for the mute flags. A true flag is written as 1, the NO_MUTE constant, and only
     * a received 1 reads back as true, so any other value gives false.
     */
    private static final int LEFT_CHANEL_MUTE_TYPE = 0;
    private static final int LEFT_CHANEL_NO_MUTE_TYPE = 1;
    private static final int RIGHT_CHANEL_MUTE_TYPE = 0;
    private static final int RIGHT_CHANEL_NO_MUTE_TYPE = 1;
    private static final int VOLUME_MUTE = 0;
    private static final int VOLUME_PLUS = 1;

    /**
     * Both entities stay null until a setter or a parse method creates them. CombiningDataToDC
     * needs both, each with a non-empty EQ list, while CombiningDataTo0D writes only the ones that
     * exist.
     */
    private RearSingOrDanceEntity rearSingEntity;
    private RearSingOrDanceEntity rearDanceEntity;

    /**
     * Sent as startLevel + 20 and read back by subtracting 20, so a level of -10 travels as 10.
     */
    private int startLevel;
    /**
     * startTime, releaseTime and pressureLimitProportion hold table values, not indexes; on the
     * wire each becomes its index in the matching EqDefaultConstant table.
     */
    private double startTime;
    private int releaseTime;
    private double pressureLimitProportion;
    /**
     * Both delays have a resolution of one tenth. They travel multiplied by 10 and truncated to a
     * short, so 1.5 goes out as 15 and 15 reads back as 1.5, while 1.57 also goes out as 15.
     */
    private double rightChannelDelay;
    private double leftChannelDelay;
    private boolean leftChanelMute;
    private boolean rightChanelMute;

    public RearSingOrDanceEntity getRearSingEntity() {
        return rearSingEntity;
    }

    public void setRearSingEntity(RearSingOrDanceEntity rearSingEntity) {
        this.rearSingEntity = rearSingEntity;
    }

    public RearSingOrDanceEntity getRearDanceEntity() {
        return rearDanceEntity;
    }

    public void setRearDanceEntity(RearSingOrDanceEntity rearDanceEntity) {
        this.rearDanceEntity = rearDanceEntity;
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

    public double getRightChannelDelay() {
        return rightChannelDelay;
    }

    public void setRightChannelDelay(double rightChannelDelay) {
        this.rightChannelDelay = rightChannelDelay;
    }

    public double getLeftChannelDelay() {
        return leftChannelDelay;
    }

    public void setLeftChannelDelay(double leftChannelDelay) {
        this.leftChannelDelay = leftChannelDelay;
    }

    public boolean isLeftChanelMute() {
        return leftChanelMute;
    }

    public void setLeftChanelMute(boolean leftChanelMute) {
        this.leftChanelMute = leftChanelMute;
    }

    public boolean isRightChanelMute() {
        return rightChanelMute;
    }

    public void setRightChanelMute(boolean rightChanelMute) {
        this.rightChanelMute = rightChanelMute;
    }

    /**
     * The result is only the bytes getDataFromShort returns for the offset level, with no header.
     */
    public byte[] sendStartLevel() {
        ByteBuffer b = ByteBuffer.allocate(100);
        // the device stores the start level with an offset of 20
        b.put(HexConversionUtils.getDataFromShort((short) (startLevel + 20)));
        // This limit, rewind and copy sequence recovers the written length. After the put,
        // remaining is 100 minus the bytes written, so the limit becomes that number and the copy
        // length (100 minus the limit) equals the bytes written. With a 2-byte short the limit is
        // 98 and the copy takes 2 bytes. The get only succeeds while at most half the buffer has
        // been written, because it reads from position 0 up to that smaller limit.
        b.limit(b.remaining());
        b.rewind();
        byte[] content = new byte[100 - b.remaining()];
        b.get(content);
        b.clear();
        return content;
    }

    public byte[] sendStartTime() {
        ByteBuffer b = ByteBuffer.allocate(100);
        // The table index returned by searchInsert is sent, not the time itself; parseFrom0D turns
        // that index back into a table value.
        b.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant
                .STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime)));
        b.limit(b.remaining());
        b.rewind();
        byte[] content = new byte[100 - b.remaining()];
        b.get(content);
        b.clear();
        return content;
    }

    public byte[] sendReleaseTime() {
        ByteBuffer b = ByteBuffer.allocate(100);
        // Same index encoding as the start time, using the release-time table; the same index sits
        // at offsets 94-95 of the 0D layout.
        b.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant
                .RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,  releaseTime)));
        b.limit(b.remaining());
        b.rewind();
        byte[] content = new byte[100 - b.remaining()];
        b.get(content);
        b.clear();
        return content;
    }

    public byte[] sendPressureLimitProportion() {
        ByteBuffer b = ByteBuffer.allocate(100);
        // ratio is an index into the pressure-limit table, the same index parseFrom0D clamps and
        // looks up at offsets 98-99. The copy below uses the same length recovery as
        // sendStartLevel.
        int ratio = HexConversionUtils.searchInsert(EqDefaultConstant
                .PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion);
        b.put(HexConversionUtils.getDataFromShort((short)ratio));
        b.limit(b.remaining());
        b.rewind();
        byte[] content = new byte[100 - b.remaining()];
        b.get(content);
        b.clear();
        return content;
    }

    /**
     * 右声道延时
     */
    public byte[] sendRightChannelDelay() {
        ByteBuffer b = ByteBuffer.allocate(100);
        // Multiplying by 10 keeps one decimal, and the double-to-short cast truncates toward zero,
        // so 0.25 is sent as 2.
        b.put(HexConversionUtils.getDataFromShort((short) (rightChannelDelay *10)));
        b.limit(b.remaining());
        b.rewind();
        byte[] content = new byte[100 - b.remaining()];
        b.get(content);
        b.clear();
        return content;
    }

    /**
     * 左声道延时
     */
    public byte[] sendLeftChannelDelay() {
        ByteBuffer b = ByteBuffer.allocate(100);
        // Same scaling as the right channel; parseFrom0D reads this value from offsets 100-101 and
        // divides it by 10.
        b.put(HexConversionUtils.getDataFromShort((short) (leftChannelDelay *10)));
        b.limit(b.remaining());
        b.rewind();
        byte[] content = new byte[100 - b.remaining()];
        b.get(content);
        b.clear();
        return content;
    }

    /**
     * 后左声道静音
     */
    public byte[] sendLeftChanelMute() {
        ByteBuffer b = ByteBuffer.allocate(100);
        // true sends LEFT_CHANEL_NO_MUTE_TYPE (1) and false sends LEFT_CHANEL_MUTE_TYPE (0).
        // parseFrom0D maps 1 back to true, so the flag round-trips unchanged.
        b.put(HexConversionUtils.getDataFromShort((short) (leftChanelMute ?
                LEFT_CHANEL_NO_MUTE_TYPE
                : LEFT_CHANEL_MUTE_TYPE)));
        b.limit(b.remaining());
        b.rewind();
        byte[] content = new byte[100 - b.remaining()];
        b.get(content);
        b.clear();
        return content;
    }

    /**
     * 后右声道静音
     */
    public byte[] sendRightChanelMute() {
        ByteBuffer b = ByteBuffer.allocate(100);
        // Same 1-for-true mapping as the left channel; the value is read back from offsets
        // 106-107.
        b.put(HexConversionUtils.getDataFromShort((short) (rightChanelMute ?
                RIGHT_CHANEL_NO_MUTE_TYPE
                : RIGHT_CHANEL_MUTE_TYPE)));
        b.limit(b.remaining());
        b.rewind();
        byte[] content = new byte[100 - b.remaining()];
        b.get(content);
        b.clear();
        return content;
    }


    /**
     * Reads the pass flag and three EQ points for sing, then for dance, from fixed offsets. A
     * buffer shorter than 71 bytes is logged and ignored, leaving all state unchanged.
     */
    public void parseFromDC(byte[] buf) {
        // Every buffer is hex-dumped at error level before the length check, so both accepted and
        // rejected frames appear in the log.
        Timber.e("parseFromDC "+HexConversionUtils.bytesToHex(buf));
        if (buf.length < 71) {
            Timber.e("buf.length"+HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }

        // An existing entity is reused, so fields this frame does not carry, such as the volumes,
        // keep their previous values.
        if (rearSingEntity == null) {
            rearSingEntity = new RearSingOrDanceEntity();
        }
        // Offsets 6-7 hold the sing pass flag. Only a decoded value of exactly 1 sets it; any
        // other value clears it.
        rearSingEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) == 1 ? true : false);
        List<EqPoints> rearSingEqs = new ArrayList<>();
        // Three consecutive 10-byte slices starting at offset 8 become the sing EQ points.
        // setPosition stamps them 0, 1 and 2, so each position matches its list index, which
        // genSetEqNoPosition relies on later.
        rearSingEqs.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
        rearSingEqs.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 18, 28)).setPosition(1));
        rearSingEqs.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 28, 38)).setPosition(2));
        // The new list replaces any previous one rather than merging with it.
        rearSingEntity.setEqUiList(rearSingEqs);


        if (rearDanceEntity == null) {
            rearDanceEntity = new RearSingOrDanceEntity();
        }
        // The dance block mirrors the sing block shifted by 34 bytes: pass flag at 40-41 and EQ
        // slices at 42, 52 and 62.
        rearDanceEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 40, 42), 0) == 1 ? true : false);
        List<EqPoints> danceEqUiList = new ArrayList<>();
        danceEqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 42, 52)).setPosition(0));
        danceEqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 52, 62)).setPosition(1));
        danceEqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 62, 72)).setPosition(2));
        rearDanceEntity.setEqUiList(danceEqUiList);

    }

    /**
     * Reads per-entity volumes, symbols and HPF frequency, plus the shared values, from offsets
     * 56-107. A buffer shorter than 175 bytes is logged and ignored with no state change.
     */
    public void parseFrom0D(byte[] buf) {
        Timber.e("parseFrom0D "+HexConversionUtils.bytesToHex(buf));
        if (buf.length < 175) {
            Timber.e("buf.length"+HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : %s", buf.length);
            return;
        }

        if (rearSingEntity == null) {
            rearSingEntity = new RearSingOrDanceEntity();
        }
        // Sing and dance values are interleaved in 4-byte groups, with the sing value in the first
        // two bytes and the dance value in the next two; for example, music volume is at 56 for
        // sing and 58 for dance. Volumes travel halved, so a wire value of 12 becomes 24 here.
        rearSingEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 56, 58), 0) * 2);
        // Each symbol flag sits in the group right after its volume, and only a decoded 1 counts
        // as true.
        rearSingEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 60, 62), 0) == 1 ? true : false);
        rearSingEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 64, 66), 0) * 2);
        rearSingEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 68, 70), 0) == 1 ? true : false);
        rearSingEntity.setEchoEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 72, 74), 0) * 2);
        rearSingEntity.setEchoEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 76, 78), 0) == 1 ? true : false);
        rearSingEntity.setReverberationEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 80, 82), 0) * 2);
        rearSingEntity.setReverberationEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 84, 86), 0) == 1 ? true : false);

        HpfOrLpfPointEntity rearSinghpfEntity = new HpfOrLpfPointEntity();
        // The HPF value on the wire is an index into EQ_HPF_LPF_CORRESPONDING_VALUE. It is clamped
        // to the table bounds, so an out-of-range value selects the first or last frequency
        // instead of throwing.
        int rearSingHpfFrenquency = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 88, 90), 0);
        if (rearSingHpfFrenquency > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            rearSingHpfFrenquency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (rearSingHpfFrenquency < 0) {
            rearSingHpfFrenquency = 0;
        }
        rearSinghpfEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[rearSingHpfFrenquency]);
        // A new HpfOrLpfPointEntity is built on every parse with position 0, replacing the
        // previous one.
        rearSinghpfEntity.setPosition(0);


        rearSingEntity.setHpfPointEntity(rearSinghpfEntity);

        if (rearDanceEntity == null) {
            rearDanceEntity = new RearSingOrDanceEntity();
        }
        // Dance reads the second half of each 4-byte group, offsets 58 to 87, with the same
        // halving and 1-means-true rules as sing.
        rearDanceEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 58, 60), 0) * 2);
        rearDanceEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 62, 64), 0) == 1 ? true : false);
        rearDanceEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 66, 68), 0) * 2);
        rearDanceEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 70, 72), 0) == 1 ? true : false);
        rearDanceEntity.setEchoEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 74, 76), 0) * 2);
        rearDanceEntity.setEchoEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 78, 80), 0) == 1 ? true : false);
        rearDanceEntity.setReverberationEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 82, 84), 0) * 2);
        rearDanceEntity.setReverberationEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 86, 88), 0) == 1 ? true : false);

        HpfOrLpfPointEntity rearDancehpfEntity = new HpfOrLpfPointEntity();
        // The dance HPF index is at offsets 90-91 and is clamped the same way as the sing one.
        int rearDanceHpfFrenquency = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 90, 92), 0);
        if (rearDanceHpfFrenquency > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            rearDanceHpfFrenquency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (rearDanceHpfFrenquency < 0) {
            rearDanceHpfFrenquency = 0;
        }
        rearDancehpfEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[rearDanceHpfFrenquency]);
        rearDancehpfEntity.setPosition(0);
        rearDanceEntity.setHpfPointEntity(rearDancehpfEntity);

        // The shared values start at offset 92. Each table-backed one is clamped into its table
        // before lookup, so a negative value maps to the first entry and anything past the end
        // maps to the last.
        int sTimeInt = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 92, 94), 0);
        if (sTimeInt >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            sTimeInt = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (sTimeInt < 0) {
            sTimeInt = 0;
        }
        startTime =EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[sTimeInt];

        int rTimeInt = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 94, 96), 0);
        if (rTimeInt >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            rTimeInt = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (rTimeInt < 0) {
            rTimeInt = 0;
        }
        // The table entry is truncated to int because releaseTime is an int field.
        releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[rTimeInt];

        // Reverses the +20 offset used when sending, so a wire value of 10 gives a start level of
        // -10.
        startLevel = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 96, 98), 0) - 20;

        int limitProportionIndex = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 98, 100), 0);
        if (limitProportionIndex >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            limitProportionIndex = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (limitProportionIndex < 0) {
            limitProportionIndex = 0;
        }
        pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[limitProportionIndex];


        // Integer tenths become a double, so 15 becomes 1.5; casting to double before dividing
        // keeps the fraction.
        leftChannelDelay = ((double)HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 100, 102), 0))/10;
        rightChannelDelay = ((double)HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 102, 104), 0)) /10;
        // A mute flag is true only when its wire value equals 1.
        leftChanelMute = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 104, 106), 0) == LEFT_CHANEL_NO_MUTE_TYPE;
        rightChanelMute = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 106, 108), 0) == RIGHT_CHANEL_NO_MUTE_TYPE;
    }

    /**
     * Returns the EQ point at the list index given by position, encoded without its position. A
     * null entity yields null, and a position outside the list throws.
     */
    private byte[] genSetEqNoPosition(RearSingOrDanceEntity entity, int position) {
        EqPoints eqPoints;
        if (entity == null) {
            return null;
        }
        // The position is used directly as a list index, so the list must be ordered with each
        // point's position equal to its index, as parseFromDC builds it.
        eqPoints = entity.getEqUiList().get(position);

        byte[] buf;

        buf = eqPoints.noPositionToByteArray();
        return buf;
    }

    /**
     * Builds the frame in this order: header, sing pass, sing EQ, two zero bytes, dance pass,
     * dance EQ. The fallback path below is taken unless both entities have non-empty EQ lists.
     */
    public byte[] CombiningDataToDC(){
        ByteBuffer b  = null;
        if (rearSingEntity!=null
                && rearDanceEntity!=null
                && rearSingEntity.getEqUiList()!=null
                && rearDanceEntity.getEqUiList()!=null
                && rearSingEntity.getEqUiList().size()!=0
                && rearDanceEntity.getEqUiList().size()!=0){
            b = ByteBuffer.allocate(200);
            // Two fixed header bytes come first, then two zero bytes, so the sing pass flag starts
            // at offset 4.
            b.put((byte) 36);
            b.put((byte) -111);
            b.put((byte) 0x00);
            b.put((byte)0x00);
            // pass becomes 1 or 0, and the 0x0FFFF mask leaves those values unchanged.
            b.put(HexConversionUtils.getDataFromShort((short)((rearSingEntity.isPass()?1:0)&0x0FFFF)));
            // Points are visited in list order, but the bytes come from the point found at each
            // one's own position. With positions 0, 1 and 2 matching the indexes, the output order
            // equals the list order.
            for (EqPoints eqPoints:rearSingEntity.getEqUiList()) {
                b.put(genSetEqNoPosition(rearSingEntity,eqPoints.getPosition()));
            }
            // Two zero bytes separate the sing and dance sections.
            b.put((byte)0x00);
            b.put((byte)0x00);
            b.put(HexConversionUtils.getDataFromShort((short)((rearDanceEntity.isPass()?1:0)&0x0FFFF)));
            for (EqPoints eqPoints:rearDanceEntity.getEqUiList()) {
                b.put(genSetEqNoPosition(rearDanceEntity,eqPoints.getPosition()));
            }
            // Same length recovery as the send methods: the returned array holds exactly the bytes
            // written, which works while at most 100 of the 200 bytes are used.
            b.limit(b.remaining());
            b.rewind();
            byte[] content = new byte[200 - b.remaining()];
            b.get(content);
            b.clear();
            return content;
        }
        // no EQ data yet: send an empty frame with only the header bytes
        b = ByteBuffer.allocate(70);
        b.put((byte) 36);
        b.put((byte) -111);
        // b.array() returns the whole backing array, so the result is 70 bytes: the two header
        // bytes followed by 68 zeros.
        return b.array();
    }




    /**
     * Patches the shared values and each non-null entity's fields into updata in place, and
     * returns the same array. The offsets match parseFrom0D, every other byte keeps its value, and
     * updata must be at least 108 bytes long.
     */
    public  byte[] CombiningDataTo0D(byte[] updata){
        if(rearSingEntity!=null){
            // Volumes are halved back to the wire scale, so 24 is written as 12; the symbol flags
            // become 1 or 0.
            byte[] musicVolume = HexConversionUtils.getDataFromShort((short)(rearSingEntity.getMusicVolume()/2));
            byte[] musicVolumeSymbol = HexConversionUtils.getDataFromShort((short)(rearSingEntity.isMusicVolumeSymbol() ? 1 : 0));
            byte[] reachesVolumeOfSound = HexConversionUtils.getDataFromShort((short)(rearSingEntity.getReachesVolumeOfSound()/2));
            byte[] reachesVolumeOfSoundSymbol = HexConversionUtils.getDataFromShort((short)(rearSingEntity.isReachesVolumeOfSoundSymbol() ? 1 : 0));
            byte[] echoEffectVolume = HexConversionUtils.getDataFromShort((short)(rearSingEntity.getEchoEffectVolume()/2));
            byte[] echoEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short)(rearSingEntity.isEchoEffectVolumeSymbol() ? 1 : 0));
            byte[] reverberationEffectVolume = HexConversionUtils.getDataFromShort((short)(rearSingEntity.getReverberationEffectVolume()/2));
            byte[] reverberationEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short)(rearSingEntity.isReverberationEffectVolumeSymbol() ? 1 : 0));
            // Sing values go into the first half of each 4-byte group, matching the offsets
            // parseFrom0D reads.
            updata[56] =musicVolume[0] ;
            updata[57] =musicVolume[1] ;
            updata[60] =musicVolumeSymbol[0] ;
            updata[61] =musicVolumeSymbol[1] ;
            updata[64] =reachesVolumeOfSound[0] ;
            updata[65] =reachesVolumeOfSound[1] ;
            updata[68] =reachesVolumeOfSoundSymbol[0] ;
            updata[69] =reachesVolumeOfSoundSymbol[1] ;
            updata[72] =echoEffectVolume[0] ;
            updata[73] =echoEffectVolume[1] ;
            updata[76] =echoEffectVolumeSymbol[0] ;
            updata[77] =echoEffectVolumeSymbol[1] ;
            updata[80] =reverberationEffectVolume[0] ;
            updata[81] =reverberationEffectVolume[1] ;
            updata[84] =reverberationEffectVolumeSymbol[0] ;
            updata[85] =reverberationEffectVolumeSymbol[1] ;
            // Without an HPF point, bytes 88-89 keep whatever updata already held.
            if(rearSingEntity.getHpfPointEntity()!=null){
                // The frequency is turned back into its table index, the inverse of the lookup in
                // parseFrom0D.
                byte[] hpfFrequency = HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, rearSingEntity.getHpfPointEntity().getFrequency()));
                updata[88]=hpfFrequency[0];
                updata[89]=hpfFrequency[1];
            }
        }
        // A null dance entity leaves the dance bytes in 58-87 and 90-91 unchanged. Otherwise the
        // same encoding goes into the second half of each group.
        if(rearDanceEntity!=null){
            byte[] musicVolume = HexConversionUtils.getDataFromShort((short)(rearDanceEntity.getMusicVolume()/2));
            byte[] musicVolumeSymbol = HexConversionUtils.getDataFromShort((short)(rearDanceEntity.isMusicVolumeSymbol() ? 1 : 0));
            byte[] reachesVolumeOfSound = HexConversionUtils.getDataFromShort((short)(rearDanceEntity.getReachesVolumeOfSound()/2));
            byte[] reachesVolumeOfSoundSymbol = HexConversionUtils.getDataFromShort((short)(rearDanceEntity.isReachesVolumeOfSoundSymbol() ? 1 : 0));
            byte[] echoEffectVolume = HexConversionUtils.getDataFromShort((short)(rearDanceEntity.getEchoEffectVolume()/2));
            byte[] echoEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short)(rearDanceEntity.isEchoEffectVolumeSymbol() ? 1 : 0));
            byte[] reverberationEffectVolume = HexConversionUtils.getDataFromShort((short)(rearDanceEntity.getReverberationEffectVolume()/2));
            byte[] reverberationEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short)(rearDanceEntity.isReverberationEffectVolumeSymbol() ? 1 : 0));
            updata[58] =musicVolume[0] ;
            updata[59] =musicVolume[1] ;
            updata[62] =musicVolumeSymbol[0] ;
            updata[63] =musicVolumeSymbol[1] ;
            updata[66] =reachesVolumeOfSound[0] ;
            updata[67] =reachesVolumeOfSound[1] ;
            updata[70] =reachesVolumeOfSoundSymbol[0] ;
            updata[71] =reachesVolumeOfSoundSymbol[1] ;
            updata[74] =echoEffectVolume[0] ;
            updata[75] =echoEffectVolume[1] ;
            updata[78] =echoEffectVolumeSymbol[0] ;
            updata[79] =echoEffectVolumeSymbol[1] ;
            updata[82] =reverberationEffectVolume[0] ;
            updata[83] =reverberationEffectVolume[1] ;
            updata[86] =reverberationEffectVolumeSymbol[0] ;
            updata[87] =reverberationEffectVolumeSymbol[1] ;

            if(rearDanceEntity.getHpfPointEntity()!=null){
                byte[] hpfFrequency = HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, rearDanceEntity.getHpfPointEntity().getFrequency()));
                updata[90]=hpfFrequency[0];
                updata[91]=hpfFrequency[1];
            }
        }

        // The shared values below are always written, whether or not either entity exists, using
        // the same encodings as the send methods.
        byte[] stime = HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant
                .STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        byte[] rtime = HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant
                .RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,  releaseTime));
        byte[] slevel = HexConversionUtils.getDataFromShort((short) (startLevel + 20));
        byte[] limit = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(
                EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,
                pressureLimitProportion));
        byte[] leftdelay = HexConversionUtils.getDataFromShort((short)(leftChannelDelay*10));
        byte[] rightdelay = HexConversionUtils.getDataFromShort((short)(rightChannelDelay*10));
        byte[] leftmute = HexConversionUtils.getDataFromShort((short)(leftChanelMute
                ? LEFT_CHANEL_NO_MUTE_TYPE
                : LEFT_CHANEL_MUTE_TYPE));
        byte[] rightmute = HexConversionUtils.getDataFromShort((short)(rightChanelMute
                ? RIGHT_CHANEL_NO_MUTE_TYPE
                : RIGHT_CHANEL_MUTE_TYPE));
        // Bytes 92-107 hold, in 2-byte pairs: start time index, release time index, offset start
        // level, limit index, left delay, right delay, left mute and right mute.
        updata[92] = stime[0];
        updata[93] = stime[1];
        updata[94] = rtime[0];
        updata[95] = rtime[1];
        updata[96] = slevel[0];
        updata[97] = slevel[1];
        updata[98] = limit[0];
        updata[99] = limit[1];
        updata[100] = leftdelay[0];
        updata[101] = leftdelay[1];

        updata[102] = rightdelay[0];
        updata[103] = rightdelay[1];
        updata[104] = leftmute[0];
        updata[105] = leftmute[1];
        updata[106] = rightmute[0];
        updata[107] = rightmute[1];

        // The caller's array itself is returned, so the caller sees the changes even if it ignores
        // the return value.
        return updata;
    }


    /**
     * Lists every field, with the nested entities shown through their own toString.
     */
    @Override
    public String toString() {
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
