/*
 * Holds the rear output settings: a sing profile and a dance profile (each a
 * RearSingOrDanceEntity) plus shared start level, start time, release time,
 * pressureLimitProportion, channel delays and channel mutes. It converts these to and from device
 * byte frames. parseFromDC and CombiningDataToDC handle a frame with each profile's pass flag and
 * three EqPoints entries. parseFrom0D and CombiningDataTo0D read and patch volumes, high-pass
 * points and the shared fields at fixed offsets 56 to 107 of a larger frame. The send methods
 * encode one shared field as a lone short. Parsing creates missing profiles and overwrites fields;
 * building reads the current fields with the same scaling in both directions.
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

//后级设置
public class RearOutputEntity implements Serializable {
    /**
     * Sing profile. parseFromDC fills its pass flag and EQ list, and parseFrom0D fills its
     * volumes, symbols and high-pass point. Both parsers create it if null; CombiningDataTo0D
     * skips its slots and CombiningDataToDC falls back to a bare frame while it is null.
     */
    private RearSingOrDanceEntity rearSingEntity;
    /**
     * Dance profile, filled from the same frames at the offsets next to the sing profile's.
     */
    private RearSingOrDanceEntity rearDanceEntity;
    /**
     * Stored as the wire value minus 20. For example, a wire value of 15 gives -5, and the
     * encoders add the 20 back.
     */
    private int startLevel;
    /**
     * After parsing, holds an entry of STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE; the wire
     * carries that entry's table index, not the value itself.
     */
    private double startTime;
    /**
     * Holds a RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE entry truncated to int; the wire carries
     * its table index.
     */
    private int releaseTime;
    /**
     * Holds a PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE entry; encoded on the wire as its
     * table index.
     */
    private double pressureLimitProportion;
    /**
     * The wire carries ten times this value: wire 125 reads as 12.5 and 12.5 writes back as 125.
     * The write truncates, so 1.25 becomes 12.
     */
    private double rightChannelDelay;
    private double leftChannelDelay;
    /**
     * True when the wire value equals LEFT_CHANEL_NO_MUTE_TYPE (1). Every encoder maps true back
     * to 1, so the wire meaning is kept both ways; the right flag follows the same rule.
     */
    private boolean leftChanelMute;
    private boolean rightChanelMute;

    /**
     * Wire codes for the mute flags: 0 pairs with false and 1 with true in both parse and build.
     */
    private static final int LEFT_CHANEL_MUTE_TYPE = 0;
    private static final int LEFT_CHANEL_NO_MUTE_TYPE = 1;

    private static final int RIGHT_CHANEL_MUTE_TYPE = 0;
    private static final int RIGHT_CHANEL_NO_MUTE_TYPE = 1;

    /**
     * Wire encoding for the pass flag and the four volume symbols of both profiles: 1 is true and
     * 0 is false. On read, any value other than 1 becomes false.
     */
    private static final int VOLUME_PLUS = 1;
    private static final int VOLUME_MUTE = 0;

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
     * Encodes startLevel plus 20 as a single short for a one-field write; for example, -5 goes out
     * as 15.
     */
    public byte[] sendStartLevel(){
        ByteBuffer dest = ByteBuffer.allocate(100);

        dest.put(HexConversionUtils.getDataFromShort((short)(startLevel+20)));

        // Copies out exactly the bytes written. After n bytes are put, remaining is 100 - n, so
        // the limit becomes 100 - n. After rewind, remaining is again 100 - n and the array gets
        // 100 - (100 - n) = n bytes, e.g. 2 for a short. This holds while n is at most 50.
        dest.limit(dest.remaining());
        dest.rewind();
        byte[] byteData = new byte[100 - dest.remaining()];
        dest.get(byteData);
        dest.clear();
        return byteData;
    }

    /**
     * Sends the table index of startTime, found with HexConversionUtils.searchInsert over the same
     * table parseFrom0D reads from.
     */
    public byte[] sendStartTime(){
        ByteBuffer dest = ByteBuffer.allocate(100);

        dest.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,
                startTime)));

        dest.limit(dest.remaining());
        dest.rewind();
        byte[] byteData = new byte[100 - dest.remaining()];
        dest.get(byteData);
        dest.clear();
        return byteData;
    }

    /**
     * Sends the index of releaseTime in RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, the table
     * parseFrom0D reads from.
     */
    public byte[] sendReleaseTime(){
        ByteBuffer dest = ByteBuffer.allocate(100);

        dest.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,
                releaseTime)));

        dest.limit(dest.remaining());
        dest.rewind();
        byte[] byteData = new byte[100 - dest.remaining()];
        dest.get(byteData);
        dest.clear();
        return byteData;
    }

    /**
     * Sends the index of pressureLimitProportion in PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.
     */
    public byte[] sendPressureLimitProportion(){
        ByteBuffer dest = ByteBuffer.allocate(100);

        dest.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,
                pressureLimitProportion)));

        dest.limit(dest.remaining());
        dest.rewind();
        byte[] byteData = new byte[100 - dest.remaining()];
        dest.get(byteData);
        dest.clear();
        return byteData;
    }

    /**
     * Sends the right delay times ten, truncated toward zero by the short cast; for example, 3.7
     * goes out as 37.
     */
    public byte[] sendRightChannelDelay(){
        ByteBuffer dest = ByteBuffer.allocate(100);

        dest.put(HexConversionUtils.getDataFromShort( (short)(rightChannelDelay * 10)));

        dest.limit(dest.remaining());
        dest.rewind();
        byte[] byteData = new byte[100 - dest.remaining()];
        dest.get(byteData);
        dest.clear();
        return byteData;
    }

    /**
     * Same scaling as the right channel: a left delay of 0.5 goes out as 5.
     */
    public byte[] sendLeftChannelDelay(){
        ByteBuffer dest = ByteBuffer.allocate(100);

        dest.put(HexConversionUtils.getDataFromShort( (short)(leftChannelDelay * 10)));

        dest.limit(dest.remaining());
        dest.rewind();
        byte[] byteData = new byte[100 - dest.remaining()];
        dest.get(byteData);
        dest.clear();
        return byteData;
    }

    /**
     * Sends 1 when leftChanelMute is true and 0 when false, mirroring how parseFrom0D reads the
     * flag.
     */
    public byte[] sendLeftChanelMute(){
        ByteBuffer dest = ByteBuffer.allocate(100);

        dest.put(HexConversionUtils.getDataFromShort( (short)(leftChanelMute ?LEFT_CHANEL_NO_MUTE_TYPE:LEFT_CHANEL_MUTE_TYPE)));

        dest.limit(dest.remaining());
        dest.rewind();
        byte[] byteData = new byte[100 - dest.remaining()];
        dest.get(byteData);
        dest.clear();
        return byteData;
    }

    /**
     * Sends 1 when rightChanelMute is true and 0 when false, the same mapping as the left channel.
     */
    public byte[] sendRightChanelMute(){
        ByteBuffer dest = ByteBuffer.allocate(100);

        dest.put(HexConversionUtils.getDataFromShort( (short)(rightChanelMute ?RIGHT_CHANEL_NO_MUTE_TYPE:RIGHT_CHANEL_MUTE_TYPE)));

        dest.limit(dest.remaining());
        dest.rewind();
        byte[] byteData = new byte[100 - dest.remaining()];
        dest.get(byteData);
        dest.clear();
        return byteData;
    }

    //获取DSP芯片EQ数据(D)
    public void parseFromDC(byte[] buf){
        // Reads the sing and dance pass flags and three EQ points each from a DC frame, replacing
        // both EQ lists. Buffers shorter than 71 bytes are logged and ignored, leaving all state
        // unchanged. Offsets here sit two bytes after those CombiningDataToDC writes, e.g. the
        // sing pass flag at 6 here versus 4 there.
        Timber.e("parseFromDC "+HexConversionUtils.bytesToHex(buf));

        if (buf.length < 71) {
            Timber.e("buf.length"+HexConversionUtils.bytesToHex(buf));
            Timber.e(String.format("buf.length error : %s", buf.length));
            return;
        }

        if(rearSingEntity == null){
            rearSingEntity = new RearSingOrDanceEntity();
        }
        // The pass flag is true only when the short equals VOLUME_PLUS (1).
        short tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,6,8),0);

        rearSingEntity.setPass(tempX == VOLUME_PLUS);

        List<EqPoints> eqList = new ArrayList<>();

        // Each EQ point is a 10-byte slice. Sing points occupy bytes 8 to 37 and get positions 0,
        // 1 and 2, which CombiningDataToDC later uses as list indices.
        EqPoints eqSing1 = EqPoints.fromByteArray(Arrays.copyOfRange(buf,8,18)).setPosition(0);
        eqList.add(eqSing1);
        EqPoints eqSing2 = EqPoints.fromByteArray(Arrays.copyOfRange(buf,18,28)).setPosition(1);
        eqList.add(eqSing2);
        EqPoints eqSing3 = EqPoints.fromByteArray(Arrays.copyOfRange(buf,28,38)).setPosition(2);
        eqList.add(eqSing3);
        // A new list is set rather than the old one being updated in place.
        rearSingEntity.setEqUiList(eqList);

        if(rearDanceEntity == null){
            rearDanceEntity = new RearSingOrDanceEntity();
        }
        // Bytes 38 and 39 are not read. The dance block starts with its pass flag at 40, followed
        // by points at 42 to 71.
        tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,40,42),0);

        rearDanceEntity.setPass(tempX == VOLUME_PLUS);

        List<EqPoints> eqDanceList = new ArrayList<>();
        EqPoints eqDance1 = EqPoints.fromByteArray(Arrays.copyOfRange(buf,42,52)).setPosition(0);
        eqDanceList.add(eqDance1);
        EqPoints eqDance2 = EqPoints.fromByteArray(Arrays.copyOfRange(buf,52,62)).setPosition(1);
        eqDanceList.add(eqDance2);
        EqPoints eqDance3 = EqPoints.fromByteArray(Arrays.copyOfRange(buf,62,72)).setPosition(2);
        eqDanceList.add(eqDance3);
        rearDanceEntity.setEqUiList(eqDanceList);
    }

    //解析0x0D数据
    public void parseFrom0D(byte[] buf) {
        // Reads per-profile volumes, volume symbols and high-pass points plus the shared timing,
        // level, ratio, delay and mute fields from a 0x0D frame. Buffers under 175 bytes are
        // logged and ignored. Sing and dance values interleave in 2-byte slots, sing first: sing
        // music volume at 56, dance at 58, sing music symbol at 60, dance at 62.
        Timber.e("parseFrom0D "+HexConversionUtils.bytesToHex(buf));
        if (buf.length < 175) {
            Timber.e("buf.length"+HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : %s", buf.length);
            return;
        }

        if(rearSingEntity == null){
            rearSingEntity = new RearSingOrDanceEntity();
        }
        short tempX;

        {
            //----EQSing

            //---音乐(Q)
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,56,58),0);
            // Volumes travel halved: a wire value of 15 becomes 30. CombiningDataTo0D divides by 2
            // again, so an odd value such as 31 is written as 15.
            rearSingEntity.setMusicVolume(tempX * 2);
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,60,62),0);
            rearSingEntity.setMusicVolumeSymbol(tempX == VOLUME_PLUS);
            //---混响(Q)
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,64,66),0);
            rearSingEntity.setReachesVolumeOfSound(tempX * 2);
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,68,70),0);
            rearSingEntity.setReachesVolumeOfSoundSymbol(tempX == VOLUME_PLUS);
            //---回声(Q)
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,72,74),0);
            rearSingEntity.setEchoEffectVolume(tempX * 2);
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,76,78),0);
            rearSingEntity.setEchoEffectVolumeSymbol(tempX == VOLUME_PLUS);
            //---环绕(Q)
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,80,82),0);
            rearSingEntity.setReverberationEffectVolume(tempX * 2);
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,84,86),0);
            rearSingEntity.setReverberationEffectVolumeSymbol(tempX == VOLUME_PLUS);
            //---高通
            HpfOrLpfPointEntity hpfEntitySing = new HpfOrLpfPointEntity();

            // The wire value is an index into EQ_HPF_LPF_CORRESPONDING_VALUE, clamped to the table
            // so a bad index cannot throw. A negative short becomes 0 and a too-large one becomes
            // the last entry.
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,88,90),0);
            int position = tempX;
            if (position > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                position = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
            }
            if (position < 0) {
                position = 0;
            }
            hpfEntitySing.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[position]);
            // Every high-pass point built here gets position 0.
            hpfEntitySing.setPosition(0);

            rearSingEntity.setHpfPointEntity(hpfEntitySing);

            //-----EQDance
            if(rearDanceEntity == null){
                rearDanceEntity = new RearSingOrDanceEntity();
            }
            //---音乐(Q)
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,58,60),0);
            rearDanceEntity.setMusicVolume(tempX * 2);
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,62,64),0);
            rearDanceEntity.setMusicVolumeSymbol(tempX == VOLUME_PLUS);
            //---混响(Q)
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,66,68),0);
            rearDanceEntity.setReachesVolumeOfSound(tempX * 2);
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,70,72),0);
            rearDanceEntity.setReachesVolumeOfSoundSymbol(tempX == VOLUME_PLUS);
            //---回声(Q)
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,74,76),0);
            rearDanceEntity.setEchoEffectVolume(tempX * 2);
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,78,80),0);
            rearDanceEntity.setEchoEffectVolumeSymbol(tempX == VOLUME_PLUS);
            //---环绕(Q)
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,82,84),0);
            rearDanceEntity.setReverberationEffectVolume(tempX * 2);
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,86,88),0);
            rearDanceEntity.setReverberationEffectVolumeSymbol(tempX == VOLUME_PLUS);
            //---高通
            HpfOrLpfPointEntity hpfEntityDance = new HpfOrLpfPointEntity();

            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,90,92),0);
            position = tempX ;
            if (position > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
                position = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
            }
            if (position < 0) {
                position = 0;
            }
            hpfEntityDance.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[position]);
            hpfEntityDance.setPosition(0);

            rearDanceEntity.setHpfPointEntity(hpfEntityDance);
            //起动时间
            tempX = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,92,94),0);
            // Uses the same clamp as the high-pass index, then stores the table entry itself, so
            // after a successful parse startTime holds a table value.
            int position1 = tempX;
            if (position1 >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
                position1 = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
            }
            if (position1 < 0) {
                position1 = 0;
            }
            startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[position1];
            //释放时间
            tempX =  HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,94,96),0);
            int position2 = tempX;
            if (position2 >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
                position2 = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
            }
            if (position2 < 0) {
                position2 = 0;
            }
            // The table entry is cast to int, dropping any fractional part.
            releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[position2];
            //启动电平
            tempX =  HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,96,98),0);
            // Inverse of the +20 the encoders add; no clamp is applied to this field.
            startLevel = tempX - 20;
            //压限比
            tempX =  HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,98,100),0);
            int position3 = tempX;
            if (position3 >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
                position3 = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
            }
            if (position3 < 0) {
                position3 = 0;
            }
            pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[position3];

            //左声道延时
            tempX =  HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,100,102),0);
            // Divides by 10.0 rather than 10, so tenths survive: 125 becomes 12.5.
            leftChannelDelay = tempX/10.0;
            //右声道延时
            tempX =  HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,102,104),0);
            rightChannelDelay = tempX/10.0;
            //左声静音
            tempX =  HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,104,106),0);
            // True when the wire value is 1, the constant named NO_MUTE_TYPE; 0 or any other value
            // gives false.
            leftChanelMute = tempX == LEFT_CHANEL_NO_MUTE_TYPE;
            //右声静音
            tempX =  HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf,106,108),0);
            rightChanelMute = tempX == RIGHT_CHANEL_NO_MUTE_TYPE;

        }
    }

    /**
     * Returns the no-position bytes of the EqPoints at list index pos, or null for a null entity.
     * In this class it is only reached after both entities are checked. pos must be a valid list
     * index or get throws.
     */
    private byte[] genSetEqNoPosition(RearSingOrDanceEntity rearSingOrDanceEntity, int pos) {
        if (rearSingOrDanceEntity == null) {
            return null;
        }
        EqPoints eqPoints = rearSingOrDanceEntity.getEqUiList().get(pos);
        return eqPoints.noPositionToByteArray();
    }

    /**
     * Builds the DC frame in this order: header 0x24 0x91, two zero bytes, the sing pass flag, the
     * sing EQ points, two zero bytes, the dance pass flag, then the dance EQ points. If either
     * entity or either list is missing or empty, it returns a 70-byte frame holding only the
     * header, with all other bytes zero.
     */
    public byte[] CombiningDataToDC() {
        if(rearSingEntity == null ||rearDanceEntity == null ||
                rearSingEntity.getEqUiList() == null ||rearDanceEntity.getEqUiList() == null ||
                rearSingEntity.getEqUiList().size() == 0 ||rearDanceEntity.getEqUiList().size() == 0
        ){
            byte[] bytesRed = new byte[70];
            bytesRed[0] = 0x24;
            bytesRed[1] = (byte)0x91;
            return  bytesRed;
        }

        ByteBuffer dest = ByteBuffer.allocate(200);
        dest.put((byte) 0x24);
        dest.put((byte) 0x91);
        dest.put((byte) 0x00);
        dest.put((byte) 0x00);
        dest.put(HexConversionUtils.getDataFromShort((short) (rearSingEntity.isPass() ? VOLUME_PLUS : VOLUME_MUTE)));

        // Iterates the list but looks each point up again by its own position, so positions must
        // be valid indices. With the 0, 1, 2 set by parseFromDC, each point is written in list
        // order.
        for(EqPoints eqPoints : rearSingEntity.getEqUiList()){
            dest.put(genSetEqNoPosition(rearSingEntity, eqPoints.getPosition()));
        }

        dest.put((byte) 0x00);
        dest.put((byte) 0x00);
        dest.put(HexConversionUtils.getDataFromShort((short) (rearDanceEntity.isPass() ? VOLUME_PLUS : VOLUME_MUTE)));

        for(EqPoints eqPoints : rearDanceEntity.getEqUiList()){
            dest.put(genSetEqNoPosition(rearDanceEntity, eqPoints.getPosition()));
        }

        // Same copy-out arithmetic as the send methods with 200 in place of 100: n written bytes
        // yield an n-byte array while n is at most 100. With 10 bytes per point, the total is 4 +
        // 2 + 30 + 2 + 2 + 30 = 70, the length of the fallback frame.
        dest.limit(dest.remaining());
        dest.rewind();
        byte[] byteData = new byte[200 - dest.remaining()];
        dest.get(byteData);
        dest.clear();
        return byteData;
    }

    /**
     * Patches this entity's values into the caller's 0x0D frame in place and returns that same
     * array; bytes outside the written slots keep their supplied values. The array needs at least
     * 108 bytes, since the last slot written is 106 to 107. A null profile or null high-pass point
     * leaves its slots untouched; the shared fields from 92 onward are written on every call.
     */
    public byte[] CombiningDataTo0D(byte[] bytesRed) {
        if(rearSingEntity != null ){
            // Integer division halves each volume, matching the doubling in parseFrom0D.
            byte[] bytes = HexConversionUtils.getDataFromShort((short)(rearSingEntity.getMusicVolume()/2));
            byte[] bytes1 = HexConversionUtils.getDataFromShort((short) (rearSingEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] bytes2 = HexConversionUtils.getDataFromShort((short)(rearSingEntity.getReachesVolumeOfSound()/2));
            byte[] bytes3 = HexConversionUtils.getDataFromShort((short) (rearSingEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] bytes4 = HexConversionUtils.getDataFromShort((short)(rearSingEntity.getEchoEffectVolume()/2));
            byte[] bytes5 = HexConversionUtils.getDataFromShort((short) (rearSingEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] bytes6 = HexConversionUtils.getDataFromShort((short)(rearSingEntity.getReverberationEffectVolume()/2));
            byte[] bytes7 = HexConversionUtils.getDataFromShort((short) (rearSingEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            // Sing slots mirror parseFrom0D: values at 56, 64, 72 and 80, each with its symbol
            // four bytes later.
            bytesRed[56] = bytes[0];
            bytesRed[57] = bytes[1];
            bytesRed[60] = bytes1[0];
            bytesRed[61] = bytes1[1];
            bytesRed[64] = bytes2[0];
            bytesRed[65] = bytes2[1];
            bytesRed[68] = bytes3[0];
            bytesRed[69] = bytes3[1];
            bytesRed[72] = bytes4[0];
            bytesRed[73] = bytes4[1];
            bytesRed[76] = bytes5[0];
            bytesRed[77] = bytes5[1];
            bytesRed[80] = bytes6[0];
            bytesRed[81] = bytes6[1];
            bytesRed[84] = bytes7[0];
            bytesRed[85] = bytes7[1];
            if(rearSingEntity.getHpfPointEntity() != null){
                // Maps the stored frequency back to a table index with searchInsert, reversing the
                // clamped lookup in parseFrom0D.
                byte[] bytes8 = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE,
                        rearSingEntity.getHpfPointEntity().getFrequency()));
                bytesRed[88] = bytes8[0];
                bytesRed[89] = bytes8[1];
            }

        }

        if(rearDanceEntity != null ){
            byte[] bytes = HexConversionUtils.getDataFromShort((short)(rearDanceEntity.getMusicVolume()/2));
            byte[] bytes1 = HexConversionUtils.getDataFromShort((short) (rearDanceEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] bytes2 = HexConversionUtils.getDataFromShort((short)(rearDanceEntity.getReachesVolumeOfSound()/2));
            byte[] bytes3 = HexConversionUtils.getDataFromShort((short) (rearDanceEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] bytes4 = HexConversionUtils.getDataFromShort((short)(rearDanceEntity.getEchoEffectVolume()/2));
            byte[] bytes5 = HexConversionUtils.getDataFromShort((short) (rearDanceEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] bytes6 = HexConversionUtils.getDataFromShort((short)(rearDanceEntity.getReverberationEffectVolume()/2));
            byte[] bytes7 = HexConversionUtils.getDataFromShort((short) (rearDanceEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            // Dance slots are the sing slots shifted two bytes later, including the high-pass
            // index at 90.
            bytesRed[58] = bytes[0];
            bytesRed[59] = bytes[1];
            bytesRed[62] = bytes1[0];
            bytesRed[63] = bytes1[1];
            bytesRed[66] = bytes2[0];
            bytesRed[67] = bytes2[1];
            bytesRed[70] = bytes3[0];
            bytesRed[71] = bytes3[1];
            bytesRed[74] = bytes4[0];
            bytesRed[75] = bytes4[1];
            bytesRed[78] = bytes5[0];
            bytesRed[79] = bytes5[1];
            bytesRed[82] = bytes6[0];
            bytesRed[83] = bytes6[1];
            bytesRed[86] = bytes7[0];
            bytesRed[87] = bytes7[1];
            if(rearDanceEntity.getHpfPointEntity() != null){
                byte[] bytes8 = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE,
                        rearDanceEntity.getHpfPointEntity().getFrequency()));
                bytesRed[90] = bytes8[0];
                bytesRed[91] = bytes8[1];
            }

        }

        // Shared fields are encoded exactly as the single-field send methods encode them, so each
        // 2-byte slot here matches the corresponding send output.
        byte[] bytes = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,
                startTime));
        byte[] bytes1 = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,
                releaseTime));
        byte[] bytes2 = HexConversionUtils.getDataFromShort((short)(startLevel + 20));
        byte[] bytes3 = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,
                pressureLimitProportion));
        byte[] bytes4 = HexConversionUtils.getDataFromShort((short)(leftChannelDelay * 10));
        byte[] bytes5 = HexConversionUtils.getDataFromShort((short)(rightChannelDelay * 10));
        byte[] bytes6 = HexConversionUtils.getDataFromShort((short) (leftChanelMute ?LEFT_CHANEL_NO_MUTE_TYPE:LEFT_CHANEL_MUTE_TYPE));
        byte[] bytes7 = HexConversionUtils.getDataFromShort((short) (rightChanelMute ?RIGHT_CHANEL_NO_MUTE_TYPE:RIGHT_CHANEL_MUTE_TYPE));

        // Shared slots run contiguously from 92 to 107, in the same order parseFrom0D reads them.
        bytesRed[92] = bytes[0];
        bytesRed[93] = bytes[1];
        bytesRed[94] = bytes1[0];
        bytesRed[95] = bytes1[1];
        bytesRed[96] = bytes2[0];
        bytesRed[97] = bytes2[1];
        bytesRed[98] = bytes3[0];
        bytesRed[99] = bytes3[1];
        bytesRed[100] = bytes4[0];
        bytesRed[101] = bytes4[1];
        bytesRed[102] = bytes5[0];
        bytesRed[103] = bytes5[1];
        bytesRed[104] = bytes6[0];
        bytesRed[105] = bytes6[1];
        bytesRed[106] = bytes7[0];
        bytesRed[107] = bytes7[1];

        return bytesRed;
    }

    @Override
    public String toString() {
        // Nested profiles print through their own toString; null profiles print as null.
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
