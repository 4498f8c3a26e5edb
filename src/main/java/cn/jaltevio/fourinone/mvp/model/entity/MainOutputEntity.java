/*
 * Holds the main output settings for two modes, sing and dance, each kept in a
 * MainSingOrDanceEntity. It also holds shared values: start level, start and release time, limit
 * ratio, and per-channel delay and mute. Received byte arrays come in through parseFrom7C, which
 * fills each mode's pass flag and five EQ points, and through parseFrom0C, which fills the volumes
 * and the shared values. Outgoing data is built by CombiningDataTo7C, which makes a fresh EQ
 * frame, by CombiningDataTo0C, which writes into fixed offsets of a caller's buffer, and by the
 * send methods, which each encode one value. The scaling in each direction undoes the other:
 * volumes are doubled on parse and halved on send, delays travel in tenths, start level carries an
 * offset of 20, and three values travel as positions in lookup tables from EqDefaultConstant.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * 总输出实体
 */
public class MainOutputEntity implements Serializable {


    /**
     * Sing-mode settings. Either parse method creates it on demand, and CombiningDataTo7C needs
     * its EQ list to be non-empty before it builds a full frame.
     */
    private MainSingOrDanceEntity mainSingEntity;
    private MainSingOrDanceEntity mainDanceEntity;

    /**
     * Stored as the wire value minus 20, so a raw 0 reads as -20; sendStartLevel and
     * CombiningDataTo0C add the 20 back.
     */
    private int startLevel; //起播电平
    /**
     * After parseFrom0C this holds an entry of STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, not
     * the index that travels on the wire.
     */
    private double startTime; //起播时间
    /**
     * Holds an entry of RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, truncated to int when it is
     * parsed.
     */
    private int releaseTime; //释音时间
    /**
     * Holds an entry of PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE and is sent back as its
     * table position.
     */
    private double pressureLimitProportion;  //压限比例

    /**
     * The wire carries tenths, so a raw 125 is stored as 12.5, and only one decimal place survives
     * a round trip.
     */
    private double rightChannelDelay; //右声道延时
    private double leftChannelDelay;  //左声道延时
    /**
     * Set to true only when the received short equals 1; any other raw value, not just 0, reads as
     * false.
     */
    private boolean leftChanelMute;  //左声道静音			0不静音             1静音
    private boolean rightChanelMute;//右声道静音					0不静音             1静音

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
     * Encodes startLevel + 20 as a short, which undoes the -20 applied in parseFrom0C; for
     * example, -20 is sent as 0.
     */
    public byte[] sendStartLevel() {
        ByteBuffer echoVolume = ByteBuffer.allocate(100);
        echoVolume.put(HexConversionUtils.getDataFromShort((short) (startLevel + 20)));
        // With n bytes written, limit becomes 100 - n and, after rewind, remaining is also 100 -
        // n. The array below is then 100 - (100 - n) = n long, so get copies exactly the bytes
        // written.
        echoVolume.limit(echoVolume.remaining());
        echoVolume.rewind();
        byte[] controlBuf = new byte[100 - echoVolume.remaining()];
        echoVolume.get(controlBuf);
        echoVolume.clear();
        return controlBuf;
    }


    /**
     * Sends the position that searchInsert finds for startTime in the start-time table, the index
     * form that parseFrom0C reads at offsets 100..101.
     */
    public byte[] sendStartTime() {
        ByteBuffer echoVolume = ByteBuffer.allocate(100);
        echoVolume.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime)));
        echoVolume.limit(echoVolume.remaining());
        echoVolume.rewind();
        byte[] controlBuf = new byte[100 - echoVolume.remaining()];
        echoVolume.get(controlBuf);
        echoVolume.clear();
        return controlBuf;
    }

    /**
     * Sends releaseTime as its position in the release-time table, found with searchInsert, the
     * index form that parseFrom0C reads at offsets 102..103.
     */
    public byte[] sendReleaseTime() {
        ByteBuffer echoVolume = ByteBuffer.allocate(100);
        echoVolume.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime)));
        echoVolume.limit(echoVolume.remaining());
        echoVolume.rewind();
        byte[] controlBuf = new byte[100 - echoVolume.remaining()];
        echoVolume.get(controlBuf);
        echoVolume.clear();
        return controlBuf;
    }

    /**
     * Sends the limit ratio as its position in the limit table, found with searchInsert, the index
     * form that parseFrom0C reads at offsets 106..107.
     */
    public byte[] sendPressureLimitProportion() {
        ByteBuffer echoVolume = ByteBuffer.allocate(100);
        echoVolume.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion)));
        echoVolume.limit(echoVolume.remaining());
        echoVolume.rewind();
        byte[] controlBuf = new byte[100 - echoVolume.remaining()];
        echoVolume.get(controlBuf);
        echoVolume.clear();
        return controlBuf;
    }

    //右声道延时
    public byte[] sendRightChannelDelay() {
        ByteBuffer veryDelay = ByteBuffer.allocate(100);
        // Multiplies by 10 and casts to short, which truncates: 12.34 becomes 123, so only tenths
        // survive.
        veryDelay.put(HexConversionUtils.getDataFromShort((short) (rightChannelDelay * 10)));
        veryDelay.limit(veryDelay.remaining());
        veryDelay.rewind();
        byte[] controlBuf = new byte[100 - veryDelay.remaining()];
        veryDelay.get(controlBuf);
        veryDelay.clear();
        return controlBuf;
    }
    //左声道延时
    public byte[] sendLeftChannelDelay() {
        ByteBuffer veryDelay = ByteBuffer.allocate(100);
        // Uses the same encoding as the right channel, so 3.0 is sent as 30; this is the inverse
        // of the division by 10.0 in parseFrom0C.
        veryDelay.put(HexConversionUtils.getDataFromShort((short) (leftChannelDelay * 10)));
        veryDelay.limit(veryDelay.remaining());
        veryDelay.rewind();
        byte[] controlBuf = new byte[100 - veryDelay.remaining()];
        veryDelay.get(controlBuf);
        veryDelay.clear();
        return controlBuf;
    }
    /**
     * 左声道静音
     */
    public byte[] sendLeftChanelMute() {
        ByteBuffer mixingVolumeSymbol = ByteBuffer.allocate(100);
        // Sends true as 1 and false as 0, the raw value that parseFrom0C tests for.
        mixingVolumeSymbol.put(HexConversionUtils.getDataFromShort((short) (leftChanelMute ? 1 : 0)));
        mixingVolumeSymbol.limit(mixingVolumeSymbol.remaining());
        mixingVolumeSymbol.rewind();
        byte[] controlBuf = new byte[100 - mixingVolumeSymbol.remaining()];
        mixingVolumeSymbol.get(controlBuf);
        mixingVolumeSymbol.clear();
        return controlBuf;
    }
    /**
     * 右声道静音
     */
    public byte[] sendRightChanelMute() {
        ByteBuffer mixingVolumeSymbol = ByteBuffer.allocate(100);
        // Sends true as 1 and false as 0, matching the test that parseFrom0C applies at offsets
        // 114..115.
        mixingVolumeSymbol.put(HexConversionUtils.getDataFromShort((short) (rightChanelMute ? 1 : 0)));
        mixingVolumeSymbol.limit(mixingVolumeSymbol.remaining());
        mixingVolumeSymbol.rewind();
        byte[] controlBuf = new byte[100 - mixingVolumeSymbol.remaining()];
        mixingVolumeSymbol.get(controlBuf);
        mixingVolumeSymbol.clear();
        return controlBuf;
    }

    /**
     * Reads an EQ frame of at least 112 bytes. Shorter input is logged and ignored, leaving all
     * state unchanged, and a null array throws NullPointerException at the length check.
     */
    public void parseFrom7C(byte[] buf) {
        Timber.e("parseFromDC " + HexConversionUtils.bytesToHex(buf));
        if (buf.length < 112) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }
        // Existing entities are reused, so the volume fields set by parseFrom0C survive; only the
        // pass flag and the EQ list are replaced.
        if (mainSingEntity == null) {
            mainSingEntity = new MainSingOrDanceEntity();
        }
        // The pass flag is true only when the short at offsets 6..7 equals 1.
        mainSingEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) == 1);
        List<EqPoints> eqUiList = new ArrayList<>();
        // Five consecutive 10-byte slices starting at offset 8 become EQ points tagged 0 to 4.
        // CombiningDataTo7C later uses these tags as list indexes.
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 18, 28)).setPosition(1));
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 28, 38)).setPosition(2));
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 38, 48)).setPosition(3));
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 48, 58)).setPosition(4));
        mainSingEntity.setEqUiList(eqUiList);

        if (mainDanceEntity == null) {
            mainDanceEntity = new MainSingOrDanceEntity();
        }
        // The dance block has its own pass short at 60..61, followed by five more 10-byte points
        // that end exactly at 112, the minimum length checked above.
        mainDanceEntity.setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 60, 62), 0) == 1);
        List<EqPoints> eqUiList2 = new ArrayList<>();
        eqUiList2.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 62, 72)).setPosition(0));
        eqUiList2.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 72, 82)).setPosition(1));
        eqUiList2.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 82, 92)).setPosition(2));
        eqUiList2.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 92, 102)).setPosition(3));
        eqUiList2.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 102, 112)).setPosition(4));
        mainDanceEntity.setEqUiList(eqUiList2);

    }

    /**
     * Requires at least 167 bytes, and every field read here lies between offsets 68 and 115.
     * Shorter input is logged and dropped without changing any state.
     */
    public void parseFrom0C(byte[] data) {
        Timber.e("parseFrom0C " + HexConversionUtils.bytesToHex(data));
        if (data.length < 167) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(data));
            Timber.e("buf.length error : " + data.length);
            return;
        }
        if (mainSingEntity == null) {
            mainSingEntity = new MainSingOrDanceEntity();
        }
        // Volumes arrive halved, so the raw short is doubled: a raw 15 becomes 30. Sing and dance
        // values interleave in 4-byte groups, with sing taking the first short of each group.
        mainSingEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 68, 70), 0) * 2);
        // Each symbol flag is true only for a raw 1, and any other value reads as false.
        mainSingEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 72, 74), 0) == 1);

        mainSingEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 76, 78), 0) * 2);
        mainSingEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 80, 82), 0) == 1);
        mainSingEntity.setEchoEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 84, 86), 0) * 2);
        mainSingEntity.setEchoEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 88, 90), 0) == 1);
        mainSingEntity.setReverberationEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 92, 94), 0) * 2);
        mainSingEntity.setReverberationEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 96, 98), 0) == 1);


        if (mainDanceEntity == null) {
            mainDanceEntity = new MainSingOrDanceEntity();
        }
        // Dance values come from the second short of each group (70..71, 74..75 and so on),
        // mirroring the sing reads.
        mainDanceEntity.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 70, 72), 0) * 2);
        mainDanceEntity.setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 74, 76), 0) == 1);

        mainDanceEntity.setReachesVolumeOfSound(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 78, 80), 0) * 2);
        mainDanceEntity.setReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 82, 84), 0) == 1);
        mainDanceEntity.setEchoEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 86, 88), 0) * 2);
        mainDanceEntity.setEchoEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 90, 92), 0) == 1);
        mainDanceEntity.setReverberationEffectVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 94, 96), 0) * 2);
        mainDanceEntity.setReverberationEffectVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 98, 100), 0) == 1);


        // 以下三项收到的是对照表下标，越界时取边界值
        int startTime = HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 100, 102), 0);
        // Clamping keeps the index inside the table so the lookup cannot throw. With a 10-entry
        // table, a raw 15 becomes 9 and a negative raw becomes 0.
        if (startTime >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (startTime < 0) {
            startTime = 0;
        }
        this.startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTime];

        int releaseTime = HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 102, 104), 0);
        if (releaseTime >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            releaseTime = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (releaseTime < 0) {
            releaseTime = 0;
        }
        // The table entry is cast to int to fit the int field, so any fractional part is dropped.
        this.releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTime];

        int startLevel = HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 104, 106), 0);
        // Start level is not clamped; the offset makes a raw 0 read as -20 and a raw 32 read as
        // 12.
        this.startLevel = startLevel - 20;

        int pressureLimitProportion = HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 106, 108), 0);
        if (pressureLimitProportion >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (pressureLimitProportion < 0) {
            pressureLimitProportion = 0;
        }
        this.pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureLimitProportion];

        // Delays travel in tenths, and floating division turns a raw 125 into 12.5.
        this.leftChannelDelay = HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 108, 110), 0) / 10.0;
        this.rightChannelDelay = HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 110, 112), 0) / 10.0;

        // Mute is true only when the short equals 1.
        this.leftChanelMute = HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 112, 114), 0) == 1;
        // The constant compared here equals 1, so this yields true under the same condition as the
        // left channel.
        this.rightChanelMute = HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 114, 116), 0) == RIGHT_CHANEL_NO_MUTE_TYPE;
    }

    /* 音量符号取值 0 */
    private static final int VOLUME_MUTE = 0x00;
    /* 音量符号取值 1 */
    private static final int VOLUME_PLUS = 0x01;
    private static final int LEFT_CHANEL_MUTE_TYPE = 0x00;
    private static final int RIGHT_CHANEL_MUTE_TYPE = 0x00;
    private static final int LEFT_CHANEL_NO_MUTE_TYPE = 0x01;
    private static final int RIGHT_CHANEL_NO_MUTE_TYPE = 0x01;

    /**
     * 取指定位置 EQ 点的无位置字节数据
     */
    private byte[] genSetEqNoPosition(MainSingOrDanceEntity entity, int position) {
        // Returns null for a missing entity. Otherwise position is used as a list index, so it
        // must lie in 0..size-1 or get throws IndexOutOfBoundsException.
        if (entity == null) {
            return null;
        }
        return entity.getEqUiList().get(position).noPositionToByteArray();
    }

    /**
     * Builds the outgoing EQ frame in this order: 0x88, 0x2a, two zero bytes, the sing pass short,
     * the sing EQ points, two zero bytes, the dance pass short, then the dance EQ points.
     */
    public byte[] CombiningDataTo7C() {
        // If either entity or either EQ list is missing or empty, this returns a fixed 110-byte
        // array holding only the two header bytes and zeros everywhere else.
        if (mainSingEntity == null || mainDanceEntity == null
                || mainSingEntity.getEqUiList() == null || mainDanceEntity.getEqUiList() == null
                || mainSingEntity.getEqUiList().size() == 0 || mainDanceEntity.getEqUiList().size() == 0) {
            // 数据不全时只带帧头
            byte[] emptyBuf = new byte[110];
            emptyBuf[0] = (byte) 0x88;
            emptyBuf[1] = (byte) 0x2a;
            return emptyBuf;
        }

        // The frame is capped at 300 bytes; if the serialized points exceed that, put throws
        // BufferOverflowException.
        ByteBuffer testBuffer = ByteBuffer.allocate(300);

        byte EQ_CONTROL_FRAME_HEADER_01 = (byte) 0x88;
        byte ORDER_7C = (byte) 0x2a;
        byte channel0 = (byte) 0;
        byte channel1 = (byte) 0x0;

        testBuffer.put(EQ_CONTROL_FRAME_HEADER_01);
        testBuffer.put(ORDER_7C);
        testBuffer.put(channel0);
        testBuffer.put(channel1);

        // The pass flag goes out as 1 or 0, and the mask keeps the low 16 bits before the cast to
        // short.
        int size = mainSingEntity.isPass() ? 1 : 0;
        byte[] audioVolume = HexConversionUtils.getDataFromShort((short) (size & 0x0000ffff));
        testBuffer.put(audioVolume);

        // Points are written in list order, but each slot's bytes come from the entry whose index
        // equals that point's position tag. After parseFrom7C the tags 0..4 match list order, so
        // the list goes out as stored.
        for (EqPoints eqUi : mainSingEntity.getEqUiList()) {
            byte[] genSetEqNoPosition = genSetEqNoPosition(mainSingEntity, eqUi.getPosition());
            testBuffer.put(genSetEqNoPosition);
        }
        // Two zero bytes separate the sing block from the dance block, like the two written after
        // the header.
        testBuffer.put(channel0);
        testBuffer.put(channel1);
        int mainSize = mainDanceEntity.isPass() ? 1 : 0;

        byte[] mainAudioVolume = HexConversionUtils.getDataFromShort((short) (mainSize & 0x0000ffff));
        testBuffer.put(mainAudioVolume);
        for (EqPoints eqUi : mainDanceEntity.getEqUiList()) {
            byte[] genSetEqNoPosition = genSetEqNoPosition(mainDanceEntity, eqUi.getPosition());
            testBuffer.put(genSetEqNoPosition);
        }


        // Uses the same extraction as the send methods, so the returned array holds exactly the
        // bytes that were put, not the full 300.
        testBuffer.limit(testBuffer.remaining());
        testBuffer.rewind();
        byte[] controlBufLast = new byte[300 - testBuffer.remaining()];
        testBuffer.get(controlBufLast);
        testBuffer.clear();
        return controlBufLast;
    }


    /**
     * Writes the settings into the caller's buffer in place and returns that same array. The
     * buffer must be at least 116 bytes long or the fixed-index writes throw, and the slots of a
     * null entity are left untouched.
     */
    public byte[] CombiningDataTo0C(byte[] buf) {
        // 唱歌: 音量 68,69 符号 72,73; 人声 76,77 符号 80,81; 回声 84,85 符号 88,89; 混响 92,93 符号 96,97
        // 跳舞: 音量 70,71 符号 74,75; 人声 78,79 符号 82,83; 回声 86,87 符号 90,91; 混响 94,95 符号 98,99
        // startTime 100,101; releaseTime 102,103; startLevel 104,105; pressureLimit 106,107
        // leftDelay 108,109; rightDelay 110,111; mute channel 112,113,114,115

        if (mainSingEntity != null) {
            // Volumes are halved with integer division before sending, the reverse of the doubling
            // in parseFrom0C. An odd 31 goes out as 15 and would read back as 30.
            byte[] singleChorusAudioVolume = HexConversionUtils.getDataFromShort((short) (mainSingEntity.getMusicVolume() / 2));
            // Symbols go out as VOLUME_PLUS (1) when true and VOLUME_MUTE (0) when false.
            byte[] singleChorusAudioVolumeSymbol = HexConversionUtils.getDataFromShort((short) (mainSingEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] singleChorusReachesAudioVolume = HexConversionUtils.getDataFromShort((short) (mainSingEntity.getReachesVolumeOfSound() / 2));
            byte[] singleChorusReachesAudioVolumeSymbol = HexConversionUtils.getDataFromShort((short) (mainSingEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] singleChorusEchoAudioVolume = HexConversionUtils.getDataFromShort((short) (mainSingEntity.getEchoEffectVolume() / 2));
            byte[] singleChorusEchoAudioVolumeSymbol = HexConversionUtils.getDataFromShort((short) (mainSingEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] singleChorusReverbAudioVolume = HexConversionUtils.getDataFromShort((short) (mainSingEntity.getReverberationEffectVolume() / 2));
            byte[] singleChorusReverbAudioVolumeSymbol = HexConversionUtils.getDataFromShort((short) (mainSingEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));


            // Only the first two bytes of each encoded short are copied, so each value fills
            // exactly its two-byte slot.
            buf[68] = singleChorusAudioVolume[0];
            buf[69] = singleChorusAudioVolume[1];
            buf[72] = singleChorusAudioVolumeSymbol[0];
            buf[73] = singleChorusAudioVolumeSymbol[1];

            buf[76] = singleChorusReachesAudioVolume[0];
            buf[77] = singleChorusReachesAudioVolume[1];
            buf[80] = singleChorusReachesAudioVolumeSymbol[0];
            buf[81] = singleChorusReachesAudioVolumeSymbol[1];

            buf[84] = singleChorusEchoAudioVolume[0];
            buf[85] = singleChorusEchoAudioVolume[1];
            buf[88] = singleChorusEchoAudioVolumeSymbol[0];
            buf[89] = singleChorusEchoAudioVolumeSymbol[1];

            buf[92] = singleChorusReverbAudioVolume[0];
            buf[93] = singleChorusReverbAudioVolume[1];
            buf[96] = singleChorusReverbAudioVolumeSymbol[0];
            buf[97] = singleChorusReverbAudioVolumeSymbol[1];
        }

        if (mainDanceEntity != null) {
            // Dance values fill the second short of each 4-byte group, the same slots that
            // parseFrom0C reads for dance.
            byte[] danceMusicVolume = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.getMusicVolume() / 2));
            byte[] danceMusicVolumeSymbol = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.isMusicVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] danceReachesAudioVolume = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.getReachesVolumeOfSound() / 2));
            byte[] danceReachesAudioVolumeSymbol = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.isReachesVolumeOfSoundSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] danceEffectEchoSize = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.getEchoEffectVolume() / 2));
            byte[] danceEffectEchoSymbol = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.isEchoEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));
            byte[] danceEffectReverbSize = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.getReverberationEffectVolume() / 2));
            byte[] danceEffectReverbSymbol = HexConversionUtils.getDataFromShort((short) (mainDanceEntity.isReverberationEffectVolumeSymbol() ? VOLUME_PLUS : VOLUME_MUTE));

            buf[70] = danceMusicVolume[0];
            buf[71] = danceMusicVolume[1];
            buf[74] = danceMusicVolumeSymbol[0];
            buf[75] = danceMusicVolumeSymbol[1];

            buf[78] = danceReachesAudioVolume[0];
            buf[79] = danceReachesAudioVolume[1];
            buf[82] = danceReachesAudioVolumeSymbol[0];
            buf[83] = danceReachesAudioVolumeSymbol[1];

            buf[86] = danceEffectEchoSize[0];
            buf[87] = danceEffectEchoSize[1];
            buf[90] = danceEffectEchoSymbol[0];
            buf[91] = danceEffectEchoSymbol[1];

            buf[94] = danceEffectReverbSize[0];
            buf[95] = danceEffectReverbSize[1];
            buf[98] = danceEffectReverbSymbol[0];
            buf[99] = danceEffectReverbSymbol[1];
        }

        // The three table values go out as positions that searchInsert finds in the same tables
        // parseFrom0C indexes into, and start level gets its 20 back.
        byte[] startTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, this.startTime));
        byte[] releaseTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, this.releaseTime));
        byte[] startLevel = HexConversionUtils.getDataFromShort((short) (this.startLevel + 20));
        byte[] pressureLimit = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, this.pressureLimitProportion));
        // Delays are multiplied by 10 and truncated, so 12.5 goes out as 125.
        byte[] leftDelay = HexConversionUtils.getDataFromShort((short) (leftChannelDelay * 10));
        byte[] rightDelay = HexConversionUtils.getDataFromShort((short) (rightChannelDelay * 10));
        // Mute flags go out as 1 for true and 0 for false, the raw value that parseFrom0C tests
        // for.
        byte[] leftMute = HexConversionUtils.getDataFromShort((short) (leftChanelMute ? 1 : 0));
        byte[] rightMute = HexConversionUtils.getDataFromShort((short) (rightChanelMute ? 1 : 0));


        // The shared values occupy offsets 100..115 in two-byte slots, the same offsets that
        // parseFrom0C reads.
        buf[100] = startTime[0];
        buf[101] = startTime[1];

        buf[102] = releaseTime[0];
        buf[103] = releaseTime[1];

        buf[104] = startLevel[0];
        buf[105] = startLevel[1];

        buf[106] = pressureLimit[0];
        buf[107] = pressureLimit[1];

        buf[108] = leftDelay[0];
        buf[109] = leftDelay[1];

        buf[110] = rightDelay[0];
        buf[111] = rightDelay[1];

        buf[112] = leftMute[0];
        buf[113] = leftMute[1];

        buf[114] = rightMute[0];
        buf[115] = rightMute[1];

        return buf;
    }

    @Override
    public String toString() {
        // String concatenation calls each nested entity's own toString, and a null entity prints
        // as null.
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
