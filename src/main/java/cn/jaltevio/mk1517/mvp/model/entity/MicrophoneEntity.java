/*
 * Holds one microphone's tuning state and converts it to and from device byte frames. parseFrom0C
 * fills the dynamics fields (fbeType, high-pass point, start time, release time, start level,
 * pressure limit) from a 0C frame, and CombiningDataTo0C writes those fields back at the same
 * offsets. parseFrom3C fills the five EQ points and bottomTag, and CombiningDataToEq3C serialises
 * them with a fixed header. Table-backed fields travel as 16-bit values. Parsing uses the received
 * value as an index into an EqDefaultConstant array, while sending passes the field and that same
 * array to searchInsert. Each send method builds a single 16-bit payload from one field's current
 * value.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.mk1517.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class MicrophoneEntity implements Serializable {


    /**
     * sendSetPass encodes true as MUSIC_EQ_PASS (1) and false as MUSIC_EQ_NOT_PASS (0).
     */
    private boolean pass;
    /**
     * Holds five EQ points at positions 0-4 after parseFrom3C. It is null until parseFrom3C or
     * setEqUiList runs, and sendSetEq and CombiningDataToEq3C both read it.
     */
    private List<EqPoints> eqUiList;
    private HpfOrLpfPointEntity hpfPointEntity;
    /**
     * Holds the raw 16-bit value from offset 4 of a 0C frame and is sent back with no table
     * translation.
     */
    private int fbeType;
    private int startLevel;
    private double startTime;
    /**
     * Stored as an int, so parseFrom0C truncates the table's double entry toward zero.
     */
    private int releaseTime;
    private double pressureLimitProportion;
    /**
     * A second list of the same five points. Only parseFrom3C fills it, by parsing the same slices
     * again rather than reusing eqUiList's entries, and it has no setter.
     */
    private List<EqPoints> eqUiListBigData;

    public void setBottomTag(int bottomTag) {
        this.bottomTag = bottomTag;
    }

    public int getBottomTag() {
        return bottomTag;
    }

    /**
     * Read as a 16-bit value from bytes 6-7 of a 3C frame, but CombiningDataToEq3C writes back
     * only its low 8 bits, at header offset 4.
     */
    private int bottomTag = 0;//3c底噪标记


    public static final int MIC_FBE_TYPE_0 = 0;
    public static final int MIC_FBE_TYPE_1 = 1;
    public static final int MIC_FBE_TYPE_2 = 2;
    public static final int MIC_FBE_TYPE_3 = 3;

    public List<EqPoints> getEqUiListBigData() {
        return eqUiListBigData;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public List<EqPoints> getEqUiList() {
        return eqUiList;
    }

    public void setEqUiList(List<EqPoints> eqUiList) {
        this.eqUiList = eqUiList;
    }

    public HpfOrLpfPointEntity getHpfPointEntity() {
        return hpfPointEntity;
    }

    public void setHpfPointEntity(HpfOrLpfPointEntity hpfPointEntity) {
        this.hpfPointEntity = hpfPointEntity;
    }

    public int getFbeType() {
        return fbeType;
    }

    public void setFbeType(int fbeType) {
        this.fbeType = fbeType;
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


    private static final int MUSIC_EQ_PASS = 1;
    private static final int MUSIC_EQ_NOT_PASS = 0;

    /**
     * After n bytes are written, limit is set to the remaining count (100 - n) and rewind moves
     * back to 0. The array is then sized 100 - (100 - n) = n, which copies exactly the written
     * bytes. A 2-byte payload gives limit 98 and a 2-byte result. This only works while n is at
     * most half of the 100-byte capacity; beyond that, get passes the limit and throws
     * BufferUnderflowException. Every send method repeats this routine.
     */
    public byte[] sendSetPass() {
        ByteBuffer wrap = ByteBuffer.allocate(0x64);
        // Masking with 0xFFFF keeps the low 16 bits, so the short is 1 for pass and 0 otherwise.
        short shortPass = (short) (pass ? MUSIC_EQ_PASS & 0x00FFFF : MUSIC_EQ_NOT_PASS & 0x00FFFF);
        wrap.put(HexConversionUtils.getDataFromShort(shortPass));
        wrap.limit(wrap.remaining());
        wrap.rewind();
        byte[] cmd = new byte[0x64 - wrap.remaining()];
        wrap.get(cmd);
        wrap.clear();
        return cmd;
    }

    /**
     * Delegates to the point at that index. It throws when eqUiList is null or when position is
     * outside 0 to size-1.
     */
    public byte[] sendSetEq(int position) {

        return eqUiList.get(position).toByteArrayByjiahui();
    }

    public byte[] sendFbeType() {
        ByteBuffer wrap = ByteBuffer.allocate(0x64);
        short shortFbe = (short) (fbeType & 0x00FFFF);
        wrap.put(HexConversionUtils.getDataFromShort(shortFbe));
        wrap.limit(wrap.remaining());
        wrap.rewind();
        byte[] cmd = new byte[0x64 - wrap.remaining()];
        wrap.get(cmd);
        wrap.clear();
        return cmd;
    }

    public byte[] sendStartLevel() {
        ByteBuffer wrap = ByteBuffer.allocate(0x64);
        // The +34 offset is the inverse of the subtraction in parseFrom0C: a startLevel of -10 is
        // sent as 24, and 24 read back gives -10.
        short shortStartLevel = (short) ((startLevel + 34) & 0x00FFFF);
        wrap.put(HexConversionUtils.getDataFromShort(shortStartLevel));
        wrap.limit(wrap.remaining());
        wrap.rewind();
        byte[] cmd = new byte[0x64 - wrap.remaining()];
        wrap.get(cmd);
        wrap.clear();
        return cmd;
    }

    public byte[] sendStartTime() {
        ByteBuffer wrap = ByteBuffer.allocate(0x64);
        // The wire value is whatever searchInsert returns for startTime against the same table
        // that parseFrom0C indexes with the received value.
        short shortStartTime = (short) (HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime) & 0x00FFFF);
        wrap.put(HexConversionUtils.getDataFromShort(shortStartTime));
        wrap.limit(wrap.remaining());
        wrap.rewind();
        byte[] cmd = new byte[0x64 - wrap.remaining()];
        wrap.get(cmd);
        wrap.clear();
        return cmd;
    }

    public byte[] sendReleaseTime() {
        ByteBuffer wrap = ByteBuffer.allocate(0x64);
        short shortReleaseTime = (short) (HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime) & 0x00FFFF);
        wrap.put(HexConversionUtils.getDataFromShort(shortReleaseTime));
        wrap.limit(wrap.remaining());
        wrap.rewind();
        byte[] cmd = new byte[0x64 - wrap.remaining()];
        wrap.get(cmd);
        wrap.clear();
        return cmd;
    }

    public byte[] sendPressureLimitProportion() {
        ByteBuffer wrap = ByteBuffer.allocate(0x64);
        short proportion = (short) (HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion) & 0x00FFFF);
        wrap.put(HexConversionUtils.getDataFromShort(proportion));
        wrap.limit(wrap.remaining());
        wrap.rewind();
        byte[] cmd = new byte[0x64 - wrap.remaining()];
        wrap.get(cmd);
        wrap.clear();
        return cmd;
    }


    /**
     * Needs at least 0xA7 (167) bytes. A shorter frame is only logged, and every field keeps its
     * value. Otherwise the method reads 16-bit values at offsets 4, 6, 8, 10, 12 and 14, the same
     * offsets CombiningDataTo0C writes.
     */
    public void parseFrom0C(byte[] buf) {
        Timber.e("buf.length 0C" + HexConversionUtils.bytesToHex(buf));

        if (buf.length < 0xA7) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 0xAF real: %s", buf.length);
            return;
        }

        fbeType = HexConversionUtils.getShortFromData(buf, 4);
        // Reuses an existing high-pass entity, so only its position and frequency change; a new
        // one is created on the first parse only.
        if (hpfPointEntity == null) {
            hpfPointEntity = new HpfOrLpfPointEntity();
        }
        hpfPointEntity.setPosition(0);
        int hpfPointPosition = HexConversionUtils.getShortFromData(buf, 6);
        // Clamps the high-pass index into the table: anything above the last index becomes
        // length-1, and a negative value becomes 0. With a 20-entry table, 25 gives 19 and -3
        // gives 0.
        int maxLength = hpfPointPosition > (EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) ? (EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) : hpfPointPosition;
        hpfPointPosition = (hpfPointPosition >= 0 ? maxLength : 0);
        hpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[hpfPointPosition]);
        setHpfPointEntity(hpfPointEntity);
        // Each table-backed field is passed through clampIndex before the lookup, so an
        // out-of-range device value selects the nearest end of the table instead of throwing.
        startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[clampIndex(HexConversionUtils.getShortFromData(buf, 8), EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length)];
        releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[clampIndex(HexConversionUtils.getShortFromData(buf, 10), EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length)];
        // Reverses the +34 applied when sending.
        startLevel = HexConversionUtils.getShortFromData(buf, 12) - 34;
        pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[clampIndex(HexConversionUtils.getShortFromData(buf, 14), EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length)];
    }

    /**
     * Limits index to 0 through length-1. For example, (-3, 10) gives 0, (12, 10) gives 9 and (4,
     * 10) stays 4. length must be at least 1, or the upper branch returns -1.
     */
    private static int clampIndex(int index, int length) {
        if (index < 0) {
            return 0;
        }
        return index > length - 1 ? length - 1 : index;
    }

    /**
     * Rebuilds both EQ lists from scratch, so any earlier points are dropped. The points come from
     * five 10-byte blocks starting at offset 8 (8-18, 18-28, 28-38, 38-48, 48-58), tagged with
     * positions 0-4. Arrays.copyOfRange pads past the end with zeros, so a frame shorter than 58
     * bytes yields zero-filled tail points, and one shorter than 6 bytes throws.
     */
    public void parseFrom3C(byte[] buf) {
        Timber.e("" + HexConversionUtils.bytesToHex(buf));
        eqUiList = new ArrayList<>();
        eqUiListBigData = new ArrayList<>();
        if (buf != null) {
            setBottomTag(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0));

            eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
            eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 18, 18 + 10)).setPosition(1));
            eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 28, 28 + 10)).setPosition(2));
            eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 28 + 10, 38 + 10)).setPosition(3));
            eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 38 + 10, 48 + 10)).setPosition(4));

            // Parses the same five slices again rather than sharing eqUiList's objects.
            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 18, 18 + 10)).setPosition(1));
            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 28, 28 + 10)).setPosition(2));
            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 28 + 10, 38 + 10)).setPosition(3));
            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 38 + 10, 48 + 10)).setPosition(4));
        } else {
            // With no frame, each position gets whatever fromByteArrayByJiahui builds from an
            // empty array, and bottomTag keeps its previous value.
            eqUiList.add(EqPoints.fromByteArrayByJiahui(new byte[]{}).setPosition(0));
            eqUiList.add(EqPoints.fromByteArrayByJiahui(new byte[]{}).setPosition(1));
            eqUiList.add(EqPoints.fromByteArrayByJiahui(new byte[]{}).setPosition(2));
            eqUiList.add(EqPoints.fromByteArrayByJiahui(new byte[]{}).setPosition(3));
            eqUiList.add(EqPoints.fromByteArrayByJiahui(new byte[]{}).setPosition(4));

            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(new byte[]{}).setPosition(0));
            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(new byte[]{}).setPosition(1));
            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(new byte[]{}).setPosition(2));
            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(new byte[]{}).setPosition(3));
            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(new byte[]{}).setPosition(4));
        }
        setEqUiList(eqUiList);
    }

    public byte[] genSetEqNoPosition(EqPoints eqPoints) {
        return eqPoints.noPositionToByteArray();
    }

    /**
     * 将里面itemData转换成发送的数据包
     */
    public byte[] CombiningDataToEq3C() {
        // A null or empty list produces a fixed 0x9C-byte (156) frame in which only the header
        // bytes 0xE4 and 0x3F are set and every other byte is zero.
        if (eqUiList == null || eqUiList.size() == 0) {
            byte[] bytes = new byte[0x9C];
            for (int i = 0; i < bytes.length; i++) {
                bytes[0] = (byte) 0xE4;
                bytes[1] = (byte) 0x3F;
            }
            return bytes;
        }
        // Otherwise the frame is a six-byte header (0xE4, 0x3F, 0, 0, the low byte of bottomTag,
        // 0) followed by each point's noPositionToByteArray output in list order. The copy-out
        // uses the same limit/rewind arithmetic as sendSetPass, so the frame must fit in 200 of
        // the 400 bytes.
        ByteBuffer wrap = ByteBuffer.allocate(0x190);
        wrap.put((byte) 0xe4);
        wrap.put((byte) 0x3f);
        wrap.put((byte) 0x00);
        wrap.put((byte) 0x00);
        wrap.put((byte) getBottomTag());
        wrap.put((byte) 0x00);
        for (EqPoints eqPoints : eqUiList) {
            wrap.put(genSetEqNoPosition(eqPoints));
        }
        wrap.limit(wrap.remaining());
        wrap.rewind();
        byte[] cmd = new byte[0x190 - wrap.remaining()];
        wrap.get(cmd);
        wrap.clear();
        return cmd;
    }

    /**
     * 将里面itemData转换成发送的数据包
     */
    public byte[] CombiningDataTo0C(byte[] cmd) {
        // Patches bytes 4 to 15 of the caller's 0C frame in place and returns that same array. cmd
        // must hold at least 16 bytes, and its other bytes pass through unchanged. The offsets
        // match parseFrom0C: 4 fbeType, 6 high-pass, 8 start time, 10 release time, 12 start
        // level, 14 pressure limit.
        byte[] dataFromFbeType = HexConversionUtils.getDataFromShort((short) fbeType);
        // Without a high-pass entity, bytes 6-7 keep whatever the incoming frame held.
        if (hpfPointEntity != null) {
            byte[] dataFromHpfPoint = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfPointEntity.getFrequency()));
            cmd[6] = dataFromHpfPoint[0];
            cmd[7] = dataFromHpfPoint[1];
        }
        byte[] datafromStartTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        byte[] dataFromReleaseTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime));
        // Uses the same +34 offset as sendStartLevel, which parseFrom0C undoes.
        byte[] dataFromStartLevel = HexConversionUtils.getDataFromShort((short) (startLevel + 34));
        byte[] dataFromPressureLimitProportion = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion));
        cmd[4] = dataFromFbeType[0];
        cmd[5] = dataFromFbeType[1];
        cmd[8] = datafromStartTime[0];
        cmd[9] = datafromStartTime[1];
        cmd[10] = dataFromReleaseTime[0];
        cmd[11] = dataFromReleaseTime[1];
        cmd[12] = dataFromStartLevel[0];
        cmd[13] = dataFromStartLevel[1];
        cmd[14] = dataFromPressureLimitProportion[0];
        cmd[15] = dataFromPressureLimitProportion[1];
        return cmd;
    }


    @Override
    public String toString() {
        return "MicrophoneEntity{" + "pass=" + pass + "" +
                eqUiList +
                ", hpfPointEntity=" + hpfPointEntity + "" +
                fbeType +
                ", startLevel=" + startLevel +
                ", startTime=" + startTime +
                ", releaseTime=" + releaseTime +
                ", pressureLimitProportion=" + pressureLimitProportion +
                '}';
    }
}
