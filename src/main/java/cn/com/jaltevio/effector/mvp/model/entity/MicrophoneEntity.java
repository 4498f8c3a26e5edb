/*
 * Holds microphone processing settings and converts them to and from device byte frames. The
 * settings are a bypass flag, EQ points, a feedback-suppression type, start level, response and
 * release times, a high-pass cutoff and a bus limiter amount. parseFrom0C and CombiningDataTo0C
 * read and write the same 16-bit slots at offsets 4 to 15 of a 0C frame. parseFrom3C builds the EQ
 * list that CombiningDataToEq3C later serializes. Table-backed fields travel as indices: parsing
 * clamps an index and looks its value up in an EqDefaultConstant table, while sending runs
 * searchInsert against that same table.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class MicrophoneEntity implements Serializable {
    /**
     * Candidate values for fbeType; nothing in this class checks fbeType against them, and
     * sendFbeType sends it as-is.
     */
    public static final int MIC_FBE_TYPE_0 = 0;
    public static final int MIC_FBE_TYPE_1 = 1;
    public static final int MIC_FBE_TYPE_2 = 2;
    public static final int MIC_FBE_TYPE_3 = 3;

    private static final int MUSIC_EQ_PASS = 0x01;//旁通
    private static final int MUSIC_EQ_NOT_PASS = 0x00;
    //设置旁通
    private boolean pass;
    /**
     * parseFrom3C fills this with points at positions 0 to 14; it is null until then or until
     * setEqUiList runs.
     */
    private List<EqPoints> eqUiList;
    //FBE类型设置
    private int fbeType;
    //HPF截止频率
    private HpfOrLpfPointEntity hpfPointEntity;
    //反馈抑制的启动值
    private int startLevel;

    //反馈抑制的响应时间
    private double startTime;

    //Release_time
    private int releaseTime;

    //总线压限
    private double pressureLimitProportion;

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

    /***
     * 设置旁通
     */
    public byte[] sendSetPass() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // The inner (pass ? 1 : 0) > 0 test reduces to pass itself, so the payload is the encoded
        // 1 or 0.
        byte[] data = HexConversionUtils.getDataFromShort((short) ((pass ? 1 : 0) > 0 ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS));
        buf.put(data);
        // Trims to the n written bytes by setting limit 100 - n and copying 100 - limit bytes;
        // this works while n is at most 50.
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] byteSubject = new byte[100 - buf.remaining()];
        buf.get(byteSubject);
        buf.clear();
        return byteSubject;
    }

    public byte[] sendSetEq(int p1) {
        // Throws if eqUiList is null or p1 is out of range, for example before parseFrom3C has
        // run.
        return eqUiList.get(p1).toByteArray();
    }

    //FBE类型设置
    public byte[] sendFbeType() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // fbeType is cast to short with no range check.
        byte[] data = HexConversionUtils.getDataFromShort((short) fbeType);
        buf.put(data);
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] byteSubject = new byte[100 - buf.remaining()];
        buf.get(byteSubject);
        buf.clear();
        return byteSubject;
    }

    //反馈抑制的 启动值
    public byte[] sendStartLevel() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // parseFrom0C subtracts the same 34, so a start level survives a send-and-parse round trip
        // unchanged.
        byte[] data = HexConversionUtils.getDataFromShort((short) (startLevel + 34));
        buf.put(data);
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] byteSubject = new byte[100 - buf.remaining()];
        buf.get(byteSubject);
        buf.clear();
        return byteSubject;
    }

    //反馈抑制的响应时间
    public byte[] sendStartTime() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // searchInsert over the response-time table gives the index that is sent; parseFrom0C
        // turns such an index back into the table entry.
        byte[] data = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        buf.put(data);
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] byteSubject = new byte[100 - buf.remaining()];
        buf.get(byteSubject);
        buf.clear();
        return byteSubject;
    }

    //Release_time
    public byte[] sendReleaseTime() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // Same index mapping, against the release-time table.
        byte[] data = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime));
        buf.put(data);
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] byteSubject = new byte[100 - buf.remaining()];
        buf.get(byteSubject);
        buf.clear();
        return byteSubject;
    }

    //总线压限
    public byte[] sendPressureLimitProportion() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // Same index mapping, against the limiter table.
        byte[] data = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion));
        buf.put(data);
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] byteSubject = new byte[100 - buf.remaining()];
        buf.get(byteSubject);
        buf.clear();
        return byteSubject;
    }

    //解析返回数据
    public void parseFrom0C(byte[] buf) {
        Timber.e("buf.length 0C" + HexConversionUtils.bytesToHex(buf));
        // Frames shorter than 167 bytes are logged and ignored, leaving every field unchanged.
        if (buf.length < 167) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 0xAF real: %s", buf.length);
            return;
        }
        // 16-bit values sit at offsets 4 (FBE type), 6 (HPF index), 8 (response-time index), 10
        // (release index), 12 (start level plus 34) and 14 (limiter index). These are the same
        // offsets CombiningDataTo0C writes.
        fbeType = HexConversionUtils.getShortFromData(buf, 4);
        // An existing HPF point is reused, so only its position and frequency change here.
        if (hpfPointEntity == null) {
            hpfPointEntity = new HpfOrLpfPointEntity();
        }
        hpfPointEntity.setPosition(0);
        int hpfEnd = HexConversionUtils.getShortFromData(buf, 6);
        // Clamps the index into the table, as clampIndex does. For a 10-entry table, a raw 12
        // becomes 9 and -1 becomes 0.
        if (hpfEnd > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            hpfEnd = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (hpfEnd < 0) {
            hpfEnd = 0;
        }
        hpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[hpfEnd]);
        setHpfPointEntity(hpfPointEntity);

        startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[clampIndex(HexConversionUtils.getShortFromData(buf, 8), EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length)];
        // The looked-up entry is cast to int because releaseTime is an int field.
        releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[clampIndex(HexConversionUtils.getShortFromData(buf, 10), EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length)];
        // No table is used here: the raw value minus 34, so a raw 24 becomes -10.
        startLevel = HexConversionUtils.getShortFromData(buf, 12) - 34;
        pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[clampIndex(HexConversionUtils.getShortFromData(buf, 14), EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length)];
    }

    /**
     * Clamps an index into 0 to length - 1. For example, with length 8, index 11 gives 7 and -2
     * gives 0; a length of 0 yields 0.
     */
    private static int clampIndex(int index, int length) {
        if (index > length - 1) {
            index = length - 1;
        }
        if (index < 0) {
            index = 0;
        }
        return index;
    }

    public void parseFrom3C(byte[] buf) {
        Timber.e("buf.length " + HexConversionUtils.bytesToHex(buf));
        // Frames shorter than 157 bytes are logged and ignored, so eqUiList keeps its earlier
        // contents.
        if (buf.length < 157) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 76 real: " + buf.length);
            return;
        }
        // A fresh list replaces the old one, so previously held EqPoints are no longer referenced
        // by this entity.
        eqUiList = new ArrayList<>();
        if (buf == null) {
            setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 174, 175), 0) == 1);
            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(0));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(1));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(2));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(3));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(4));

            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(5));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(6));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(7));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(8));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(9));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(10));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(11));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(12));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(13));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{}).setPosition(14));
        } else {
            // Bypass is read from bytes 6 and 7. The 15 points follow as 10-byte slices from
            // offset 8, point k covering bytes 8 + 10k up to 18 + 10k; for example, point 3 takes
            // bytes 38 to 47.
            setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) == 1);
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 18, 28)).setPosition(1));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 28, 38)).setPosition(2));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 38, 48)).setPosition(3));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 48, 58)).setPosition(4));

            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 58, 68)).setPosition(5));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 68, 78)).setPosition(6));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 78, 88)).setPosition(7));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 88, 98)).setPosition(8));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 98, 108)).setPosition(9));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 108, 118)).setPosition(10));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 118, 128)).setPosition(11));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 128, 138)).setPosition(12));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 138, 148)).setPosition(13));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 148, 158)).setPosition(14));
        }
        setEqUiList(eqUiList);
    }

    /**
     * Encodes one point without its position; CombiningDataToEq3C uses this for each list entry.
     */
    public byte[] genSetEqNoPosition(EqPoints eqPoints) {
        return eqPoints.noPositionToByteArray();
    }

    //合并
    public byte[] CombiningDataToEq3C() {
        // With no EQ data, the result is a 156-byte frame holding only the two header bytes, with
        // the rest zero.
        if (eqUiList == null || eqUiList.size() == 0) {
            byte[] by = new byte[156];
            by[0] = (byte) 0xE4;
            by[1] = (byte) 0x3F;
            return by;
        }
        ByteBuffer buf = ByteBuffer.allocate(400);
        // The frame layout is header bytes E4 3F, two zero bytes, the bypass short, then every
        // point in list order without its position.
        buf.put((byte) 0xE4);
        buf.put((byte) 0x3F);
        buf.put((byte) (0x00));
        buf.put((byte) (0x00));
        buf.put(HexConversionUtils.getDataFromShort((short) ((pass ? 1 : 0) > 0 ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS)));
        for (EqPoints eqPoints : eqUiList) {
            buf.put(genSetEqNoPosition(eqPoints));
        }
        // Same trimming with capacity 400: n written bytes give an n-byte copy while n is at most
        // 200.
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] by = new byte[400 - buf.remaining()];
        buf.get(by);
        buf.clear();
        return by;
    }

    public byte[] CombiningDataTo0C(byte[] by) {
        // Patches the caller's array in place and returns that same array. The array must hold at
        // least 16 bytes, and bytes outside offsets 4 to 15 are left untouched.
        byte[] fbeTypeByte = HexConversionUtils.getDataFromShort((short) fbeType);
        byte[] hpfEndByte;
        byte[] startTimeByte;
        byte[] releaseTimeByte;
        byte[] startLevelByte;
        byte[] pressureByte;
        // Without an HPF point, bytes 6 and 7 keep whatever the caller's array already had.
        if (hpfPointEntity != null) {
            // The frequency goes back to its index in EQ_HPF_LPF_CORRESPONDING_VALUE, the table
            // parseFrom0C reads it from.
            hpfEndByte = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfPointEntity.getFrequency()));
            by[6] = hpfEndByte[0];
            by[7] = hpfEndByte[1];
        }
        startTimeByte = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        releaseTimeByte = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime));
        startLevelByte = HexConversionUtils.getDataFromShort((short) (startLevel + 34));
        pressureByte = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion));

        by[4] = fbeTypeByte[0];
        by[5] = fbeTypeByte[1];
        by[8] = startTimeByte[0];
        by[9] = startTimeByte[1];

        by[10] = releaseTimeByte[0];
        by[11] = releaseTimeByte[1];
        by[12] = startLevelByte[0];
        by[13] = startLevelByte[1];

        by[14] = pressureByte[0];
        by[15] = pressureByte[1];

        return by;
    }

    @Override
    public String toString() {
        return "MicrophoneEntity{" +
                "pass=" + pass +
                ""+eqUiList+
                ", hpfPointEntity=" + hpfPointEntity +
                ""+fbeType+
                ", startLevel=" + startLevel +
                ", startTime=" + startTime +
                ", releaseTime=" + releaseTime +
                ", pressureLimitProportion=" + pressureLimitProportion +
                '}';
    }



}
