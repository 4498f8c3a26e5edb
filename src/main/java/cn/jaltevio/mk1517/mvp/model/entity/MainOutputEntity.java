/*
 * Holds main-output audio settings and converts them to and from device byte frames. There are two
 * effect presets (a sing and a dance MainSingOrDanceEntity), plus compressor-style values, channel
 * delays and channel mutes. parseFrom7C fills each preset's bypass flag and five EQ points from a
 * frame, and CombiningDataTo7C builds a frame from them again. parseFrom0C reads both presets'
 * volumes and the shared settings from fixed offsets, and CombiningDataTo0C writes the same
 * offsets back into a frame the caller supplies. The send* methods each encode one setting alone
 * with the same scaling and table lookups as CombiningDataTo0C, so the two paths must change
 * together.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

import static cn.jaltevio.mk1517.app.protocol.HexConversionUtils.bytesToHex;
import static cn.jaltevio.mk1517.app.protocol.HexConversionUtils.getDataFromShort;
import static cn.jaltevio.mk1517.app.protocol.HexConversionUtils.getShortFromData;
import static cn.jaltevio.mk1517.app.protocol.HexConversionUtils.searchInsert;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE;
import static cn.jaltevio.mk1517.app.utils.EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE;

/**
 * Implements Serializable, so serializing an instance also serializes both nested preset entities,
 * which must then be Serializable as well.
 */
public class MainOutputEntity implements Serializable {

    private static final int VOLUME_MUTE = 0;
    private static final int VOLUME_PLUS = 1;

    private static final int LEFT_CHANEL_MUTE_TYPE = 0;
    private static final int LEFT_CHANEL_NO_MUTE_TYPE = 1;
    private static final int RIGHT_CHANEL_MUTE_TYPE = 0;
    private static final int RIGHT_CHANEL_NO_MUTE_TYPE = 1;

    /**
     * Created lazily by either parse method if still null. The 7C parse replaces its EQ list while
     * the 0C parse only sets its volume fields, so both parses update the same instance.
     */
    private MainSingOrDanceEntity mainSingEntity;
    private MainSingOrDanceEntity mainDanceEntity;
    /**
     * Stored as the wire value minus 20, and sent as the value plus 20, so a raw 0 is held here as
     * -20.
     */
    private int startLevel; //启动阈值
    /**
     * Holds an entry of STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, not an index; the frames
     * carry the index into that table.
     */
    private double startTime;  //起动时间
    /**
     * Parsed as a RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE entry truncated to int, and that int
     * is what searchInsert looks up when sending.
     */
    private int releaseTime;  //释放时间
    private double pressureLimitProportion;   //压限比例
    /**
     * Both delays are held as one tenth of the wire value: raw 25 parses to 2.5 and is sent back
     * as 25.
     */
    private double rightChannelDelay;
    private double leftChannelDelay;
    /**
     * Each mute is true only when its raw short is 1, and is sent as 1 or 0.
     */
    private boolean leftChanelMute;
    private boolean rightChanelMute;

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
     * Encodes startLevel plus 20 as a short, so a stored -20 goes out as 0. The limit and rewind
     * steps copy exactly the bytes written. After a 2-byte put, remaining is 98, the limit becomes
     * 98, rewind leaves 98 remaining, and the array is 100 - 98 = 2 bytes long.
     */
    public byte[] sendStartLevel() {
        ByteBuffer buffer = ByteBuffer.allocate(100);

        buffer.put(getDataFromShort((short) (getStartLevel() + 20)));

        // The limit is set to the space left rather than to the position, so this count equals the
        // bytes written only while at most half of the 100-byte buffer is used.
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    public byte[] sendStartTime() {
        ByteBuffer buffer = ByteBuffer.allocate(100);


        // Sends the table index that searchInsert returns for the stored start time, the reverse
        // of the index lookup in parseFrom0C.
        int index = searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, getStartTime());
        buffer.put(getDataFromShort((short) index));

        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    public byte[] sendReleaseTime() {
        ByteBuffer buffer = ByteBuffer.allocate(100);

        // Sends the release-table index for the stored int release time, the same value
        // CombiningDataTo0C writes at offset 102.
        int index = searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, getReleaseTime());
        buffer.put(getDataFromShort((short) index));

        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    public byte[] sendPressureLimitProportion() {
        ByteBuffer buffer = ByteBuffer.allocate(100);

        // Same lookup in the pressure-limit table; the index, not the ratio itself, is what goes
        // on the wire.
        int index = searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, getPressureLimitProportion());
        buffer.put(getDataFromShort((short) index));

        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    public byte[] sendRightChannelDelay() {
        ByteBuffer buffer = ByteBuffer.allocate(100);

        // Multiplies by 10 and casts, which truncates: 2.57 becomes 25. A value above 3276.7 gives
        // more than 32767 and wraps when narrowed to short.
        buffer.put(getDataFromShort((short) (getRightChannelDelay() * 10)));

        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    public byte[] sendLeftChannelDelay() {
        ByteBuffer buffer = ByteBuffer.allocate(100);

        buffer.put(getDataFromShort((short) (getLeftChannelDelay() * 10)));

        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }


    public byte[] sendLeftChanelMute() {
        ByteBuffer buffer = ByteBuffer.allocate(100);

        // A muted channel is sent as 1 and an unmuted one as 0, matching the == 1 test in
        // parseFrom0C.
        buffer.put(getDataFromShort((short) (isLeftChanelMute() ? 1 : 0)));


        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    public byte[] sendRightChanelMute() {
        ByteBuffer buffer = ByteBuffer.allocate(100);

        buffer.put(getDataFromShort((short) (isRightChanelMute() ? 1 : 0)));


        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    /**
     * Needs at least 112 bytes; a shorter frame is logged and ignored, leaving earlier state as it
     * was. Offsets 6-7 hold the sing bypass flag (true only for 1) and 8-57 hold five 10-byte EQ
     * points. Offsets 60-61 hold the dance bypass flag and 62-111 five more points. Bytes before 6
     * and at 58-59 are not read.
     */
    public void parseFrom7C(byte[] buf) {
        Timber.e("parseFromDC " + bytesToHex(buf));
        //解析的数据长度
        if (buf.length < 112) {
            Timber.e("buf.length" + bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }
        if (mainSingEntity == null) {
            mainSingEntity = new MainSingOrDanceEntity();
        }

        mainSingEntity.setPass(getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) == 1);
        List<EqPoints> mainSingList = new ArrayList<>();

        // Each point gets its list index as its position, which genSetEqNoPosition later uses to
        // find it again.
        mainSingList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
        mainSingList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 18, 28)).setPosition(1));
        mainSingList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 28, 38)).setPosition(2));
        mainSingList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 38, 48)).setPosition(3));
        mainSingList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 48, 58)).setPosition(4));

        // Replaces the whole EQ list with a new one rather than editing the old points in place.
        mainSingEntity.setEqUiList(mainSingList);

        if (mainDanceEntity == null) {
            mainDanceEntity = new MainSingOrDanceEntity();
        }

        mainDanceEntity.setPass(getShortFromData(Arrays.copyOfRange(buf, 60, 62), 0) == 1);
        List<EqPoints> mainDanceList = new ArrayList<>();

        mainDanceList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 62, 72)).setPosition(0));
        mainDanceList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 72, 82)).setPosition(1));
        mainDanceList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 82, 92)).setPosition(2));
        mainDanceList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 92, 102)).setPosition(3));
        mainDanceList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 102, 112)).setPosition(4));

        mainDanceEntity.setEqUiList(mainDanceList);

    }

    /**
     * Needs at least 167 bytes, although only offsets 68 to 115 are read; a shorter frame is
     * logged and ignored. Sing and dance values alternate in 2-byte slots through offset 99: sing
     * music volume at 68, dance at 70, sing sign at 72, dance sign at 74, and so on.
     */
    public void parseFrom0C(byte[] buf) {
        Timber.e("parseFrom0C " + bytesToHex(buf));
        //解析的数据长度
        if (buf.length < 167) {
            Timber.e("buf.length" + bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }
        if (mainSingEntity == null) {
            mainSingEntity = new MainSingOrDanceEntity();
        }

        // Volumes are stored as twice the raw value, so raw 15 becomes 30; CombiningDataTo0C
        // halves them again before writing.
        mainSingEntity.setMusicVolume(getShortFromData(Arrays.copyOfRange(buf, 68, 70),  0) * 2);
        // Each sign flag is true only for a raw 1; any other value reads as false.
        mainSingEntity.setMusicVolumeSymbol(getShortFromData(Arrays.copyOfRange(buf, 72, 74), 0) == 1);

        mainSingEntity.setReachesVolumeOfSound(getShortFromData(Arrays.copyOfRange(buf, 76, 78), 0) * 2);
        mainSingEntity.setReachesVolumeOfSoundSymbol(getShortFromData(Arrays.copyOfRange(buf, 80, 82), 0) == 1);

        mainSingEntity.setEchoEffectVolume(getShortFromData(Arrays.copyOfRange(buf, 84, 86), 0) * 2);
        mainSingEntity.setEchoEffectVolumeSymbol(getShortFromData(Arrays.copyOfRange(buf, 88, 90), 0) == 1);

        mainSingEntity.setReverberationEffectVolume(getShortFromData(Arrays.copyOfRange(buf, 92, 94), 0) * 2);
        mainSingEntity.setReverberationEffectVolumeSymbol(getShortFromData(Arrays.copyOfRange(buf, 96, 98), 0) == 1);

        if (mainDanceEntity == null) {
            mainDanceEntity = new MainSingOrDanceEntity();
        }

        // Each dance value sits 2 bytes after the matching sing value: music volume at 70 against
        // 68, its sign at 74 against 72.
        mainDanceEntity.setMusicVolume(getShortFromData(Arrays.copyOfRange(buf, 70, 72), 0) * 2);
        mainDanceEntity.setMusicVolumeSymbol(getShortFromData(Arrays.copyOfRange(buf, 74, 76),  0) == 1);

        mainDanceEntity.setReachesVolumeOfSound(getShortFromData(Arrays.copyOfRange(buf, 78, 80), 0) * 2);
        mainDanceEntity.setReachesVolumeOfSoundSymbol(getShortFromData(Arrays.copyOfRange(buf, 82, 84), 0) == 1);

        mainDanceEntity.setEchoEffectVolume(getShortFromData(Arrays.copyOfRange(buf, 86, 88),  0) * 2);
        mainDanceEntity.setEchoEffectVolumeSymbol(getShortFromData(Arrays.copyOfRange(buf, 90, 92),  0) == 1);

        mainDanceEntity.setReverberationEffectVolume(getShortFromData(Arrays.copyOfRange(buf, 94, 96), 0) * 2);
        mainDanceEntity.setReverberationEffectVolumeSymbol(getShortFromData(Arrays.copyOfRange(buf, 98, 100), 0) == 1);

        // The raw index is clamped into the table before the lookup, so an out-of-range short
        // never throws. With a 10-entry table, for example, raw 12 becomes 9 and a negative raw
        // becomes 0.
        int startTimeIndex = getShortFromData(Arrays.copyOfRange(buf, 100, 102), 0);
        if (startTimeIndex >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            startTimeIndex = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (startTimeIndex < 0) {
            startTimeIndex = 0;
        }
        startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTimeIndex];

        int releaseTimeIndex = getShortFromData(Arrays.copyOfRange(buf, 102, 104),0);
        if (releaseTimeIndex >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length) {
            releaseTimeIndex = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (releaseTimeIndex < 0) {
            releaseTimeIndex = 0;
        }
        // Truncates the table value for the int field, so an entry of 2.5 would be stored as 2.
        releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseTimeIndex];

        // Subtracts the 20 that sendStartLevel and CombiningDataTo0C add back, so raw 35 becomes
        // 15.
        startLevel = getShortFromData(Arrays.copyOfRange(buf, 104, 106), 0) - 20;

        int pressureLimitIndex = getShortFromData(Arrays.copyOfRange(buf, 106, 108),  0);
        if (pressureLimitIndex >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length) {
            pressureLimitIndex = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if (pressureLimitIndex < 0) {
            pressureLimitIndex = 0;
        }
        pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[
                pressureLimitIndex];

        // Divides by 10.0 so that raw 25 gives 2.5; integer division by 10 would drop the tenths.
        leftChannelDelay = getShortFromData(Arrays.copyOfRange(buf, 108, 110), 0) / 10.0;

        rightChannelDelay = getShortFromData(Arrays.copyOfRange(buf, 110, 112), 0) / 10.0;
        // Offsets 112 to 115 are read here, and they lie within the length checked above.
        leftChanelMute = getShortFromData(Arrays.copyOfRange(buf, 112, 114), 0) == 1;
        rightChanelMute = getShortFromData(Arrays.copyOfRange(buf, 114, 116), 0) == 1;

    }

    /**
     * Returns the encoded EQ point found at index position in cur's list. Positions must equal
     * list indices, as parseFrom7C sets them, or a point is repeated, skipped or out of range.
     * Returns null for a null cur, but the callers check both entities first.
     */
    private byte[] genSetEqNoPosition(MainSingOrDanceEntity cur, int position) {
        if (cur == null) {
            return null;
        }
        return cur.getEqUiList().get(position).noPositionToByteArray();
    }

    /**
     * *7C总结构
     */
    public byte[] CombiningDataTo7C() {
        // Unless both presets exist with non-empty EQ lists, returns a 110-byte frame holding only
        // the two header bytes, with zeros elsewhere.
        if (mainSingEntity == null || mainDanceEntity == null || mainSingEntity.getEqUiList() == null || mainDanceEntity.getEqUiList() == null|| mainSingEntity.getEqUiList().size() == 0 || mainDanceEntity.getEqUiList().size() == 0) {
            byte[] data = new byte[110];
            data[0] = (byte) 0x88;
            data[1] = 0x2A;
            return data;
        }
        // Layout: 4 header bytes, the sing bypass flag, each sing EQ point without its position,
        // two zero bytes, the dance bypass flag, then each dance point.
        ByteBuffer buffer = ByteBuffer.allocate(300);
        //固定数据
        buffer.put((byte) 0x88);
        buffer.put((byte) 0x2A);
        buffer.put((byte) 0);
        buffer.put((byte) 0);

        //主唱效果器及输出预设
        //旁通开关
        buffer.put(getDataFromShort((short)(mainSingEntity.isPass() ? 1 : 0)));
        // Writes one point per list entry, but the point written is the one at index
        // getPosition(), not necessarily the loop's own point.
        for (EqPoints point : mainSingEntity.getEqUiList()) {
            buffer.put(genSetEqNoPosition(mainSingEntity, point.getPosition()));
        }

        //高级和低级数据为空
        buffer.put((byte) 0);
        buffer.put((byte) 0);
        //舞曲效果器及输出预设
        buffer.put(getDataFromShort((short)(mainDanceEntity.isPass() ? 1 : 0)));
        for (EqPoints point : mainDanceEntity.getEqUiList()) {
            buffer.put(genSetEqNoPosition(mainDanceEntity, point.getPosition()));
        }

        // As in the send methods, the copied length equals the bytes written only while no more
        // than 150 of the 300 bytes are used.
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[300 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    /**
     * 设置混响数据
     */
    public byte[] CombiningDataTo0C(byte[] data) {
        // Writes into the caller's array and returns that same array, so data must already hold at
        // least 116 bytes. Any offset not set here keeps its input value, and a null preset leaves
        // its slots unchanged.
        if (mainSingEntity != null) {
            // Halves the stored volume with int division, undoing the doubling in parseFrom0C: 30
            // goes back to 15, and an odd 31 also gives 15.
            byte[] musicVolume = getDataFromShort((short) (mainSingEntity.getMusicVolume() / 2));
            byte[] musicVolumeSymbol = getDataFromShort((short) (mainSingEntity.isMusicVolumeSymbol() ? 1 : 0));

            byte[] reachesVolumeOfSound = getDataFromShort((short) (mainSingEntity.getReachesVolumeOfSound() / 2));
            byte[] reachesVolumeOfSoundSymbol = getDataFromShort((short) (mainSingEntity.isReachesVolumeOfSoundSymbol() ? 1 : 0));

            byte[] echoEffectVolume = getDataFromShort((short) (mainSingEntity.getEchoEffectVolume() / 2));
            byte[] echoEffectVolumeSymbol = getDataFromShort((short) (mainSingEntity.isEchoEffectVolumeSymbol() ? 1 : 0));

            byte[] reverberationEffectVolume = getDataFromShort((short) (mainSingEntity.getReverberationEffectVolume() / 2));
            byte[] reverberationEffectVolumeSymbol = getDataFromShort((short) (mainSingEntity.isReverberationEffectVolumeSymbol() ? 1 : 0));

            // Sing values take the first 2-byte slot of each 4-byte pair (68, 72, up to 96); the
            // dance block below fills the second slot (70, 74, up to 98).
            data[68] = musicVolume[0];
            data[69] = musicVolume[1];

            data[72] = musicVolumeSymbol[0];
            data[73] = musicVolumeSymbol[1];

            data[76] = reachesVolumeOfSound[0];
            data[77] = reachesVolumeOfSound[1];

            data[80] = reachesVolumeOfSoundSymbol[0];
            data[81] = reachesVolumeOfSoundSymbol[1];

            data[84] = echoEffectVolume[0];
            data[85] = echoEffectVolume[1];

            data[88] = echoEffectVolumeSymbol[0];
            data[89] = echoEffectVolumeSymbol[1];

            data[92] = reverberationEffectVolume[0];
            data[93] = reverberationEffectVolume[1];

            data[96] = reverberationEffectVolumeSymbol[0];
            data[97] = reverberationEffectVolumeSymbol[1];
        }

        if (mainDanceEntity != null) {
            byte[] musicVolume = getDataFromShort((short) (mainDanceEntity.getMusicVolume() / 2));
            byte[] musicVolumeSymbol = getDataFromShort((short) (mainDanceEntity.isMusicVolumeSymbol() ? 1 : 0));

            byte[] reachesVolumeOfSound = getDataFromShort((short) (mainDanceEntity.getReachesVolumeOfSound() / 2));
            byte[] reachesVolumeOfSoundSymbol = getDataFromShort((short) (mainDanceEntity.isReachesVolumeOfSoundSymbol() ? 1 : 0));

            byte[] echoEffectVolume = getDataFromShort((short) (mainDanceEntity.getEchoEffectVolume() / 2));
            byte[] echoEffectVolumeSymbol = getDataFromShort((short) (mainDanceEntity.isEchoEffectVolumeSymbol() ? 1 : 0));

            byte[] reverberationEffectVolume = getDataFromShort((short) (mainDanceEntity.getReverberationEffectVolume() / 2));
            byte[] reverberationEffectVolumeSymbol = getDataFromShort((short) (mainDanceEntity.isReverberationEffectVolumeSymbol() ? 1 : 0));

            data[70] = musicVolume[0];
            data[71] = musicVolume[1];

            data[74] = musicVolumeSymbol[0];
            data[75] = musicVolumeSymbol[1];

            data[78] = reachesVolumeOfSound[0];
            data[79] = reachesVolumeOfSound[1];

            data[82] = reachesVolumeOfSoundSymbol[0];
            data[83] = reachesVolumeOfSoundSymbol[1];

            data[86] = echoEffectVolume[0];
            data[87] = echoEffectVolume[1];

            data[90] = echoEffectVolumeSymbol[0];
            data[91] = echoEffectVolumeSymbol[1];

            data[94] = reverberationEffectVolume[0];
            data[95] = reverberationEffectVolume[1];

            data[98] = reverberationEffectVolumeSymbol[0];
            data[99] = reverberationEffectVolumeSymbol[1];
        }

        // The shared settings use the same encodings as the send* methods. Start time, release
        // time and pressure limit go out as table indices, the level as value plus 20, delays
        // times 10, and mutes as 1 or 0.
        int index = searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, getStartTime());
        byte[] startTime = getDataFromShort((short) index);

        index = searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, getReleaseTime());
        byte[] releaseTime = getDataFromShort((short) index);

        byte[] startLevel = getDataFromShort((short) (getStartLevel() + 20));

        index = searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, getPressureLimitProportion());
        byte[] pressureLimitProportion = getDataFromShort((short) index);

        byte[] leftChannelDelay = getDataFromShort((short) (getLeftChannelDelay() * 10));

        byte[] rightChannelDelay = getDataFromShort((short) (getRightChannelDelay() * 10));

        byte[] leftChanelMute = getDataFromShort((short) (isLeftChanelMute() ? 1 : 0));

        byte[] rightChanelMute = getDataFromShort((short) (isRightChanelMute() ? 1 : 0));


        // These are the offsets parseFrom0C reads the shared settings from, in the same order:
        // start time, release time, level, pressure limit, left and right delay, left and right
        // mute.
        data[100] = startTime[0];
        data[101] = startTime[1];
        data[102] = releaseTime[0];
        data[103] = releaseTime[1];
        data[104] = startLevel[0];
        data[105] = startLevel[1];
        data[106] = pressureLimitProportion[0];
        data[107] = pressureLimitProportion[1];

        data[108] = leftChannelDelay[0];
        data[109] = leftChannelDelay[1];

        data[110] = rightChannelDelay[0];
        data[111] = rightChannelDelay[1];

        data[112] = leftChanelMute[0];
        data[113] = leftChanelMute[1];

        data[114] = rightChanelMute[0];
        data[115] = rightChanelMute[1];

        return data;
    }

    /**
     * Includes both nested preset entities through their own toString; a missing preset prints as
     * null.
     */
    @Override
    public String toString() {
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
