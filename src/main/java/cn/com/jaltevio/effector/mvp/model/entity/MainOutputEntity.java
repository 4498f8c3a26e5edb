/*
 * Holds the main-output settings for two MainSingOrDanceEntity groups, sing and dance, plus one
 * shared set of start level, start time, release time, pressure-limit proportion, per-channel
 * delay and per-channel mute, and converts them to and from device byte frames. parseFrom7C fills
 * both groups' pass flags and five-band EQ lists, and parseFrom0C fills their volumes and symbol
 * flags plus the shared values. CombiningDataTo7C and CombiningDataTo0C write the same fields back
 * at the same scaling and offsets. Each send* method encodes a single shared value the same way
 * CombiningDataTo0C does. The parsers create the two groups when they are null, so
 * CombiningDataTo7C only builds a real frame after both groups hold non-empty EQ lists.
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
 * 主输出界面实体类
 */
public class MainOutputEntity implements Serializable {

    /**
     * Null until a parser or setter supplies them; parseFrom7C and parseFrom0C create them on
     * demand, and CombiningDataTo0C leaves the slots of a null group untouched in the frame.
     */
    private MainSingOrDanceEntity mainSingEntity;
    private MainSingOrDanceEntity mainDanceEntity;
    /**
     * Kept 20 lower than the wire value: parseFrom0C subtracts 20 and every encoder adds 20 back.
     */
    private int startLevel;
    /**
     * Holds an entry of STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE rather than its index; the
     * wire carries the index.
     */
    private double startTime;
    /**
     * Filled from RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE and cast to int, so any fractional
     * part of the table entry is dropped.
     */
    private int releaseTime;
    private double pressureLimitProportion;

    /**
     * The wire carries ten times this value, cut to a short, so a stored 2.35 goes out as 23 and
     * comes back as 2.3.
     */
    private double rightChannelDelay; //正表示延时0.1ms倍数, 负表示提前0.1ms的倍数
    private double leftChannelDelay; //正表示延时0.1ms倍数, 负表示提前0.1ms的倍数

    /**
     * True exactly when the wire field read 1, and encoded back as 1, for both channels.
     */
    private boolean leftChanelMute;     //左声道静音
    private boolean rightChanelMute;    //右声道静音

    /**
     * Used for the four symbol flags of each group: a true flag is written as 1 and a false flag
     * as 0, which matches the parser reading only 1 as true.
     */
    private static final int VOLUME_MUTE = 0; //0.静音
    private static final int VOLUME_PLUS = 1; //1.不静音

    /**
     * With these values a true leftChanelMute is written as 1, the same value parseFrom0C reads
     * back as true, so a parse followed by an encode keeps the flag.
     */
    private static final int LEFT_CHANEL_NO_MUTE_TYPE = 1;
    private static final int LEFT_CHANEL_MUTE_TYPE = 0;

    private static final int RIGHT_CHANEL_NO_MUTE_TYPE = 1;
    private static final int RIGHT_CHANEL_MUTE_TYPE = 0;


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

    public MainSingOrDanceEntity getMainSingEntity() {
        return mainSingEntity;
    }

    public void setMainSingEntity(MainSingOrDanceEntity mainSingEntity) {
        this.mainSingEntity = mainSingEntity;
    }

    public MainSingOrDanceEntity getMainDanceEntity() {
        return mainDanceEntity;
    }

    public void setMainDanceEntity(MainSingOrDanceEntity mainDanceEntity) {
        this.mainDanceEntity = mainDanceEntity;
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
     * Encodes startLevel plus 20 as a short, so a start level of -10 goes out as 10, matching the
     * subtraction in parseFrom0C.
     */
    public byte[] sendStartLevel(){
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (startLevel + 20)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        // After the put, remaining is 100 minus the n bytes written; that becomes the limit, and
        // 100 minus the new remaining gives back n, so the array is exactly the written bytes as
        // long as n is at most 50. The Buffer casts bind the calls to Buffer's own signatures,
        // which keeps them valid on runtimes whose ByteBuffer lacks the covariant overrides.
        byte[] bytes = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(bytes);

        ((Buffer) byteBuffer).clear();
        return bytes;
    }

    /**
     * Sends the position HexConversionUtils.searchInsert finds for startTime in the startup-time
     * table, the same table parseFrom0C indexes on the way back.
     */
    public byte[] sendStartTime() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] bytes = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(bytes);
        ((Buffer) byteBuffer).clear();
        return bytes;
    }

    /**
     * Same as sendStartTime but with the release-time table; the int releaseTime is compared
     * against that table's entries.
     */
    public byte[] sendReleaseTime() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] bytes = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(bytes);
        ((Buffer) byteBuffer).clear();
        return bytes;
    }

    /**
     * Sends the position of pressureLimitProportion within the pressure-limit table, in the same
     * way as sendStartTime.
     */
    public byte[] sendPressureLimitProportion() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] bytes = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(bytes);
        ((Buffer) byteBuffer).clear();
        return bytes;
    }

    /**
     * Multiplies by ten and casts to short, which truncates toward zero: 1.5 becomes 15 and 2.35
     * becomes 23.
     */
    public byte[] sendRightChannelDelay() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (rightChannelDelay * 10)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] bytes = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(bytes);
        ((Buffer) byteBuffer).clear();
        return bytes;
    }

    /**
     * Same scaling as sendRightChannelDelay, for the left channel.
     */
    public byte[] sendLeftChannelDelay() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (leftChannelDelay * 10)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] bytes = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(bytes);
        ((Buffer) byteBuffer).clear();
        return bytes;
    }

    /**
     * Sends 1 when the flag is true and 0 otherwise, the same values CombiningDataTo0C writes at
     * offsets 112 and 113.
     */
    public byte[] sendLeftChanelMute() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (leftChanelMute ? LEFT_CHANEL_NO_MUTE_TYPE : LEFT_CHANEL_MUTE_TYPE)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] bytes = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(bytes);
        ((Buffer) byteBuffer).clear();
        return bytes;
    }

    /**
     * Mirror of sendLeftChanelMute for the right channel; CombiningDataTo0C writes it at offsets
     * 114 and 115.
     */
    public byte[] sendRightChanelMute() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (rightChanelMute ? RIGHT_CHANEL_NO_MUTE_TYPE : RIGHT_CHANEL_MUTE_TYPE)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] bytes = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(bytes);
        ((Buffer) byteBuffer).clear();
        return bytes;
    }

    /**
     * Reads two 56-byte blocks: sing pass flag at 6–7 with five 10-byte EQ slices from 8 to 57,
     * and dance pass flag at 60–61 with five slices from 62 to 111. Bytes 0–5 and 58–59 are not
     * read.
     */
    public void parseFrom7C(byte[] buf) {
        Timber.e("parseFromDC " + HexConversionUtils.bytesToHex(buf));
        // A short frame is logged and dropped, leaving every field as it was.
        if (buf.length < 111) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }
        // An existing group is reused, so its volume fields from parseFrom0C survive this call.
        if (mainSingEntity == null) {
            mainSingEntity = new MainSingOrDanceEntity();
        }
        // The pass flag is true only when the 16-bit field equals exactly 1; any other value,
        // including 2, reads as false.
        mainSingEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) == 1);
        // A fresh list replaces the old one, and each slice gets the position equal to its index
        // 0–4, which genSetEqNoPosition relies on when it looks bands up by position.
        List<EqPoints> singUiList = new ArrayList<>();
        singUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
        singUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 18, 28)).setPosition(1));
        singUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 28, 38)).setPosition(2));
        singUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 38, 48)).setPosition(3));
        singUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 48, 58)).setPosition(4));
        mainSingEntity.setEqUiList(singUiList);

        if (mainDanceEntity == null) {
            mainDanceEntity = new MainSingOrDanceEntity();
        }
        // The dance block starts two bytes after the sing block ends, at offset 60 rather than 58.
        mainDanceEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 60, 62), 0) == 1);
        List<EqPoints> danceUiList = new ArrayList<>();
        danceUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 62, 72)).setPosition(0));
        danceUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 72, 82)).setPosition(1));
        danceUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 82, 92)).setPosition(2));
        danceUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 92, 102)).setPosition(3));
        danceUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 102, 112)).setPosition(4));
        mainDanceEntity.setEqUiList(danceUiList);
    }

    /**
     * Fills both groups' volumes and symbol flags from offsets 68–99, with sing and dance fields
     * interleaved two bytes apart, then the shared values from 100–115.
     */
    public void parseFrom0C(byte[] buf) {
        Timber.e("parseFrom0C " + HexConversionUtils.bytesToHex(buf));
        // Frames under 167 bytes are logged and ignored, although the fields read stop at offset
        // 115.
        if (buf.length < 167) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }
        if (mainSingEntity == null) {
            mainSingEntity = new MainSingOrDanceEntity();
        }
        // The wire value is doubled on read and halved on write, so a wire 15 becomes a music
        // volume of 30.
        mainSingEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 68, 70), 0) * 2);
        // Symbol flags sit four bytes after their volume field and are true only for the value 1.
        mainSingEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 72, 74), 0) == 1);

        mainSingEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 76, 78), 0) * 2);
        mainSingEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 80, 82), 0) == 1);

        mainSingEntity.setEchoEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 84, 86), 0) * 2);
        mainSingEntity.setEchoEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 88, 90), 0) == 1);

        mainSingEntity.setReverberationEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 92, 94), 0) * 2);
        mainSingEntity.setReverberationEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 96, 98), 0) == 1);

        if (mainDanceEntity == null) {
            mainDanceEntity = new MainSingOrDanceEntity();
        }
        // The dance fields are read two bytes after the matching sing fields, e.g. music volume at
        // 70 versus 68.
        mainDanceEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 70, 72), 0) * 2);
        mainDanceEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 74, 76), 0) == 1);

        mainDanceEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 78, 80), 0) * 2);
        mainDanceEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 82, 84), 0) == 1);

        mainDanceEntity.setEchoEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 86, 88), 0) * 2);
        mainDanceEntity.setEchoEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 90, 92), 0) == 1);

        mainDanceEntity.setReverberationEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 94, 96), 0) * 2);
        mainDanceEntity.setReverberationEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 98, 100), 0) == 1);

        // The index is clamped into the table before lookup: with a table of 10 entries a wire 12
        // becomes 9, and a negative short becomes 0.
        int startTimeVaIndex = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 100, 102), 0);
        startTimeVaIndex = startTimeVaIndex >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length ? EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : startTimeVaIndex;
        startTimeVaIndex = startTimeVaIndex < 0 ? 0 : startTimeVaIndex;
        startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTimeVaIndex];

        int releaseTimeIndex = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 102, 104), 0);
        releaseTimeIndex = releaseTimeIndex >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length ? EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1 : releaseTimeIndex;
        releaseTimeIndex = releaseTimeIndex < 0 ? 0 : releaseTimeIndex;
        // Release time uses the same clamping, then the table entry is cast to int.
        releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTimeIndex];

        // The wire holds startLevel plus 20, so a wire 30 yields a start level of 10.
        startLevel = (int) HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 104, 106), 0) - 20;

        // Clamped like the start-time index before indexing the pressure-limit table.
        int pressureIndex = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 106, 108), 0);
        pressureIndex = pressureIndex >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length ? EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1 : pressureIndex;
        pressureIndex = pressureIndex < 0 ? 0 : pressureIndex;
        pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureIndex];

        // Wire delays are tenths; a wire 23 becomes 2.3 and a wire -5 becomes -0.5.
        leftChannelDelay = (double) HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 108, 110), 0) / 10;
        rightChannelDelay = (double) HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 110, 112), 0) / 10;

        // Only the value 1 reads as muted; this pairs with the encoders writing 1 for true.
        leftChanelMute = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 112, 114), 0) == 1;
        rightChanelMute = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 114, 116), 0) == 1;
    }

    //生成均衡数据
    private byte[] genSetEqNoPosition(MainSingOrDanceEntity entity, int noPosition) {
        // Callers only pass groups already checked non-null, so the null return is not reached
        // from CombiningDataTo7C.
        if (entity == null) {
            return null;
        }
        List<EqPoints> eqUiList = entity.getEqUiList();
        // Looks the band up by list index, so a position outside the list throws
        // IndexOutOfBoundsException; lists built by parseFrom7C always have position equal to
        // index.
        EqPoints eqPoints = eqUiList.get(noPosition);
        return eqPoints.noPositionToByteArray();
    }

    /**
     * Builds the EQ frame: two header bytes, two zero bytes, the sing pass flag and sing bands,
     * then two zero bytes, the dance pass flag and dance bands. The sing flag lands at offset 4
     * here, while parseFrom7C reads it at offset 6 of the frame it receives.
     */
    public byte[] CombiningDataTo7C(){
        // A missing group or an empty or null band list on either side yields a placeholder
        // instead of a partial frame.
        if (mainSingEntity == null || mainDanceEntity == null || mainSingEntity.getEqUiList() == null || mainDanceEntity.getEqUiList() == null || mainSingEntity.getEqUiList().size() == 0 || mainDanceEntity.getEqUiList().size() == 0) {
            // The placeholder is 110 bytes, all zero except the same two header bytes the full
            // frame starts with.
            byte[] bytes = new byte[110];
            bytes[0] = (byte) 0x88;
            bytes[1] = 0x2A;
            return bytes;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(300);
        // 42 written on the next line is the same byte as 0x2A in the placeholder.
        byteBuffer.put((byte) 0x88);
        byteBuffer.put((byte) 42);
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        // Writes 1 for pass and 0 otherwise as a 16-bit field.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) ((mainSingEntity.isPass() ? 1 : 0) & 0xFFFF)));
        {
            // Bands are written in list order, each encoded through genSetEqNoPosition without its
            // position field.
            for (EqPoints e : mainSingEntity.getEqUiList()) {
                byteBuffer.put(genSetEqNoPosition(mainSingEntity, e.getPosition()));
            }
        }

        // Two zero bytes separate the sing block from the dance pass flag.
        byteBuffer.put((byte) 0);
        byteBuffer.put((byte) 0);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) ((mainDanceEntity.isPass() ? 1 : 0) & 0xFFFF)));

        {
            for (EqPoints e : mainDanceEntity.getEqUiList()) {
                byteBuffer.put(genSetEqNoPosition(mainDanceEntity, e.getPosition()));
            }
        }

        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        // Same limit trick as the send methods, here with capacity 300, so the copy holds all
        // written bytes only while at most 150 were written.
        byte[] bytes = new byte[300 - byteBuffer.remaining()];
        byteBuffer.get(bytes);
        ((Buffer) byteBuffer).clear();
        return bytes;
    }

    /**
     * Patches the given frame in place at the same offsets parseFrom0C reads and returns that same
     * array, so buf must be at least 116 bytes long and all bytes outside the patched fields keep
     * the caller's values.
     */
    public byte[] CombiningDataTo0C(byte[] buf){
        if (mainSingEntity != null) {
            // Volumes are halved to undo the doubling applied by parseFrom0C, e.g. 30 goes out as
            // 15.
            byte[] singMusicVolume = HexConversionUtils.getDataFromShort((short) (mainSingEntity.getMusicVolume() / 2));
            byte[] singMusicVolumeSymbol = HexConversionUtils.getDataFromShort((short) (mainSingEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] singReachesVolumeOfSound = HexConversionUtils.getDataFromShort((short) (mainSingEntity.getReachesVolumeOfSound() / 2));
            byte[] singReachesVolumeOfSoundSymbol = HexConversionUtils.getDataFromShort((short) (mainSingEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] singEchoEffectVolume = HexConversionUtils.getDataFromShort((short) (mainSingEntity.getEchoEffectVolume() / 2));
            byte[] singEchoEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (mainSingEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] singReverberationEffectVolume = HexConversionUtils.getDataFromShort((short) (mainSingEntity.getReverberationEffectVolume() / 2));
            byte[] singReverberationEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (mainSingEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));


            // Sing fields go to the even slots 68, 72, 76, … and the dance fields two bytes later,
            // exactly mirroring the parser.
            buf[68] = singMusicVolume[0];
            buf[69] = singMusicVolume[1];

            buf[72] = singMusicVolumeSymbol[0];
            buf[73] = singMusicVolumeSymbol[1];

            buf[76] = singReachesVolumeOfSound[0];
            buf[77] = singReachesVolumeOfSound[1];

            buf[80] = singReachesVolumeOfSoundSymbol[0];
            buf[81] = singReachesVolumeOfSoundSymbol[1];

            buf[84] = singEchoEffectVolume[0];
            buf[85] = singEchoEffectVolume[1];

            buf[88] = singEchoEffectVolumeSymbol[0];
            buf[89] = singEchoEffectVolumeSymbol[1];

            buf[92] = singReverberationEffectVolume[0];
            buf[93] = singReverberationEffectVolume[1];

            buf[96] = singReverberationEffectVolumeSymbol[0];
            buf[97] = singReverberationEffectVolumeSymbol[1];
        }

        // Skipped entirely when the dance group is null, leaving offsets 70–99 of its slots as
        // they came in.
        if (mainDanceEntity != null) {
            byte[] danceMusicVolume = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.getMusicVolume() / 2));
            byte[] danceMusicVolumeSymbol = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] danceReachesVolumeOfSound = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.getReachesVolumeOfSound() / 2));
            byte[] danceReachesVolumeOfSoundSymbol = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] danceEchoEffectVolume = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.getEchoEffectVolume() / 2));
            byte[] danceEchoEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] danceReverberationEffectVolume = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.getReverberationEffectVolume() / 2));
            byte[] danceReverberationEffectVolumeSymbol = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));

            buf[70] = danceMusicVolume[0];
            buf[71] = danceMusicVolume[1];

            buf[74] = danceMusicVolumeSymbol[0];
            buf[75] = danceMusicVolumeSymbol[1];

            buf[78] = danceReachesVolumeOfSound[0];
            buf[79] = danceReachesVolumeOfSound[1];

            buf[82] = danceReachesVolumeOfSoundSymbol[0];
            buf[83] = danceReachesVolumeOfSoundSymbol[1];

            buf[86] = danceEchoEffectVolume[0];
            buf[87] = danceEchoEffectVolume[1];

            buf[90] = danceEchoEffectVolumeSymbol[0];
            buf[91] = danceEchoEffectVolumeSymbol[1];

            buf[94] = danceReverberationEffectVolume[0];
            buf[95] = danceReverberationEffectVolume[1];

            buf[98] = danceReverberationEffectVolumeSymbol[0];
            buf[99] = danceReverberationEffectVolumeSymbol[1];
        }

        // The shared values use the same conversions as the individual send methods: table
        // position for times and pressure limit, plus 20 for level, times ten for delays, 1 or 0
        // for mute.
        byte[] startTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, this.startTime));
        byte[] releaseTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, this.releaseTime));
        byte[] startLevel = HexConversionUtils.getDataFromShort((short) (this.startLevel + 20));
        byte[] pressureLimitProportion = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, this.pressureLimitProportion));
        byte[] leftChannelDelay = HexConversionUtils.getDataFromShort((short) (this.leftChannelDelay * 10));
        byte[] rightChannelDelay = HexConversionUtils.getDataFromShort((short) (this.rightChannelDelay * 10));
        byte[] leftChanelMute = HexConversionUtils.getDataFromShort((short) (this.leftChanelMute ? LEFT_CHANEL_NO_MUTE_TYPE : LEFT_CHANEL_MUTE_TYPE));
        byte[] rightChanelMute = HexConversionUtils.getDataFromShort((short) (this.rightChanelMute ? RIGHT_CHANEL_NO_MUTE_TYPE : RIGHT_CHANEL_MUTE_TYPE));


        // The shared values occupy offsets 100 through 115, two bytes each, in the order
        // parseFrom0C reads them.
        buf[100] = startTime[0];
        buf[101] = startTime[1];

        buf[102] = releaseTime[0];
        buf[103] = releaseTime[1];

        buf[104] = startLevel[0];
        buf[105] = startLevel[1];

        buf[106] = pressureLimitProportion[0];
        buf[107] = pressureLimitProportion[1];

        buf[108] = leftChannelDelay[0];
        buf[109] = leftChannelDelay[1];

        buf[110] = rightChannelDelay[0];
        buf[111] = rightChannelDelay[1];

        buf[112] = leftChanelMute[0];
        buf[113] = leftChanelMute[1];

        buf[114] = rightChanelMute[0];
        buf[115] = rightChanelMute[1];

        // The caller's array itself is returned, so the original frame content is changed, not
        // copied.
        return buf;
    }

    @Override
    public String toString() {
        // Nested groups print through their own toString, and a null group prints as null.
        return "MainOutputEntity{" +
                "mainSingEntity=" + mainSingEntity +
                ", mainDanceEntity=" + mainDanceEntity +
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
