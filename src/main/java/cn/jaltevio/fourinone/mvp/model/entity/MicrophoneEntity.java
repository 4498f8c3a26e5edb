/*
 * Holds one microphone channel's EQ and dynamic-range-compression settings and converts them to
 * and from the device's byte buffers. parseFrom0C and parseFrom3C fill the fields from received
 * buffers. The send methods each encode a single setting as a short through getDataFromShort,
 * while CombiningDataTo0C and CombiningDataToEq3C rebuild whole buffers. Time, ratio and HPF
 * frequency settings travel as positions in EqDefaultConstant tables: parsing clamps the position
 * and looks the value up, and encoding maps the value back with searchInsert. The EQ encoders read
 * eqUiList, so parseFrom3C or setEqUiList must run before them.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

import static cn.jaltevio.fourinone.app.protocol.HexConversionUtils.bytesToHex;
import static cn.jaltevio.fourinone.app.protocol.HexConversionUtils.getDataFromShort;
import static cn.jaltevio.fourinone.app.protocol.HexConversionUtils.getShortFromData;
import static cn.jaltevio.fourinone.app.protocol.HexConversionUtils.searchInsert;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE;

/**
 * 咪头参数实体
 */
public class MicrophoneEntity implements Serializable {

    //是否启用
    private boolean pass;
    //eq 显示ui 点(小数据)
    private List<EqPoints> eqUiList;
    /**
     * parseFrom3C fills this list at the same time as eqUiList, with separately parsed points from
     * the same five byte slices, at positions 0 to 4.
     */
    private List<EqPoints> eqUiListBigData;
    private HpfOrLpfPointEntity hpfPointEntity;
    //动态范围压缩框图
    private int fbeType;
    //压力限制阈值
    private int startLevel;
    //启动时间 预设范围
    private double startTime;
    //释放时间 预设范围
    private int releaseTime;
    //压力限制比例
    private double pressureLimitProportion;

    /**
     * Read from bytes 6 and 7 of the EQ buffer in parseFrom3C and written back as a single byte at
     * offset 4 by CombiningDataToEq3C, so only its low 8 bits go out; for example 300 is sent as
     * 44.
     */
    private int bottomTag = 0;

    public void setBottomTag(int bottomTag) {
        this.bottomTag = bottomTag;
    }

    public int getBottomTag() {
        return this.bottomTag;
    }

    public List<EqPoints> getEqUiListBigData() {
        return eqUiListBigData;
    }

    public void setEqUiListBigData(List<EqPoints> eqUiListBigData) {
        this.eqUiListBigData = eqUiListBigData;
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


    public static final int MIC_FBE_TYPE_0 = 0;
    public static final int MIC_FBE_TYPE_1 = 1;
    public static final int MIC_FBE_TYPE_2 = 2;
    public static final int MIC_FBE_TYPE_3 = 3;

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

    //2: 设置eq 是否生效
    public byte[] sendSetPass() {
        // The device receives pass as the short 1 for true or 0 for false.
        short pass1 = 0;
        if (pass) {
            pass1 = 1;
        }
        pass1 = (short) (pass1 & 0xffff);
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(getDataFromShort(pass1));
        // After putting n bytes, remaining is 100 - n, and that becomes the limit. Rewinding then
        // sizes result to 100 - (100 - n) = n, so get copies exactly the bytes written; with two
        // bytes the limit is 98 and the result is 2 bytes. The other send methods repeat these
        // steps.
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] result = new byte[100 - buf.remaining()];
        buf.get(result);
        buf.clear();
        return result;
    }

    //2.1:设置单个eq点的值
    public byte[] sendSetEq(int position) {
        // position indexes eqUiList directly, so the list must already be set and position must
        // lie in 0..size-1. Otherwise this throws a NullPointerException or an
        // IndexOutOfBoundsException.
        return eqUiList.get(position).toByteArrayByjiahui();
    }

    //2.3设置fbe 框图的类型
    public byte[] sendFbeType() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        buf.put(getDataFromShort((short) fbeType));
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] result = new byte[100 - buf.remaining()];
        buf.get(result);
        buf.clear();
        return result;
    }

    //压力限制阈值
    public byte[] sendStartLevel() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // The device value is startLevel + 34, the inverse of the - 34 in parseFrom0C; for example
        // -20 is sent as 14.
        buf.put(getDataFromShort((short) (startLevel + 34)));
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] result = new byte[100 - buf.remaining()];
        buf.get(result);
        buf.clear();
        return result;
    }


    // 启动时间
    public byte[] sendStartTime() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        //发送启动时间下角标
        buf.put(getDataFromShort((short) searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime)));
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] result = new byte[100 - buf.remaining()];
        buf.get(result);
        buf.clear();
        return result;
    }


    // 释放时间
    public byte[] sendReleaseTime() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        // Like the startup time, the release time is sent as the table position that searchInsert
        // returns, matching the position parseFrom0C reads at 0x0A.
        buf.put(getDataFromShort((short) searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime)));
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] result = new byte[100 - buf.remaining()];
        buf.get(result);
        buf.clear();
        return result;
    }


    /**
     * Encodes the ratio the same way as the timing values, so it round-trips with the position
     * parseFrom0C reads at offset 0x0E.
     */
    public byte[] sendPressureLimitProportion() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        //发送压力限制比例下角标
        buf.put(getDataFromShort((short) searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion)));
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] result = new byte[100 - buf.remaining()];
        buf.get(result);
        buf.clear();
        return result;
    }

    //4:解析 动态范围压缩  数据
    public void parseFrom0C(byte[] buf) {
        Timber.e("buf.length 0C" + bytesToHex(buf));
        // A buffer shorter than 167 bytes only logs and returns, which leaves every field as it
        // was.
        if (buf.length < 167) {
            Timber.e("buf.length" + bytesToHex(buf));
            Timber.e("buf.length != 0xAF real: %s", buf.length);
            return;
        }


        // Reads one short at each of 0x04, 0x06, 0x08, 0x0A, 0x0C and 0x0E: the FBE type, the HPF,
        // startup-time, release-time and ratio table positions, and the level stored as startLevel
        // + 34. CombiningDataTo0C writes to the same offsets.
        fbeType = getShortFromData(buf, 0x04);
        //parse hpf
        if (hpfPointEntity == null) {
            hpfPointEntity = new HpfOrLpfPointEntity();
        }
        hpfPointEntity.setPosition(0);
        int frequencyCorrespondingValuelength = EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        int frequencyPosition = getShortFromData(buf, 0x06);
        // The position is clamped into the table so a bad byte can't throw; with a 10-entry table,
        // a raw 12 becomes 9 and a raw -1 becomes 0.
        if (frequencyPosition > frequencyCorrespondingValuelength) {
            frequencyPosition = frequencyCorrespondingValuelength;
        }
        if (frequencyPosition < 0) {
            frequencyPosition = 0;
        }
        hpfPointEntity.setFrequency(EQ_HPF_LPF_CORRESPONDING_VALUE[frequencyPosition]);
        setHpfPointEntity(hpfPointEntity);


        //parse startTime
        startTime = STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[Math.max(0, Math.min(getShortFromData(buf, 0x08), STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1))];
        //parse releaseTime
        releaseTime = (int) RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[Math.max(0, Math.min(getShortFromData(buf, 0x0A), RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1))];
        //parse startLevel
        startLevel = getShortFromData(buf, 0x0C) - 34;
        //parse pressureLimitProportion
        int limitProportionIndex = getShortFromData(buf, 0x0E);
        // Uses the same clamp as the HPF position, so any raw value picks the first or last ratio
        // entry instead of failing.
        limitProportionIndex = Math.max(0, Math.min(limitProportionIndex, PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length - 1));
        pressureLimitProportion = PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[limitProportionIndex];
    }


    //3.0:eq 参数解析
    public void parseFrom3C(byte[] buf) {
        Timber.e("" + bytesToHex(buf));
        // Each call replaces both lists with new ones, so lists fetched earlier through the
        // getters are left as they were.
        eqUiList = new ArrayList<>();
        eqUiListBigData = new ArrayList<>();
        if (buf == null) {
            // With no buffer, five points are built from empty arrays at positions 0 to 4, and
            // EqPoints decides their defaults; bottomTag keeps its previous value.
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
        } else {
            // Bytes 6 and 7 hold bottomTag, followed by five 10-byte points at 8, 18, 28, 38 and
            // 48, ending at 58. Arrays.copyOfRange throws if a start is past the end, so a buffer
            // under 48 bytes fails; a buffer of 48 to 57 bytes gets zero padding in the last
            // slice.
            setBottomTag(getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0));
            eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
            eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 18, 28)).setPosition(1));
            eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 28, 38)).setPosition(2));
            eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 38, 48)).setPosition(3));
            eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 48, 58)).setPosition(4));

            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 8, 18)).setPosition(0));
            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 18, 28)).setPosition(1));
            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 28, 38)).setPosition(2));
            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 38, 48)).setPosition(3));
            eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 48, 58)).setPosition(4));
        }
        setEqUiList(eqUiList);
    }

    //3.1:单个eq点 生成不带位置的 array
    public byte[] genSetEqNoPosition(EqPoints point) {
        return point.noPositionToByteArray();
    }

    //3.2:将3.1步骤生成的各个array合并为3C数据
    public byte[] CombiningDataToEq3C() {
        // With no points, the result is a fixed 156-byte buffer: header bytes 228 and 63 followed
        // only by zeros.
        if (eqUiList == null || eqUiList.size() == 0) {
            //空的数组
            byte[] emptyResult = new byte[156];
            emptyResult[0] = (byte) 228;
            emptyResult[1] = (byte) 63;
            return emptyResult;
        }

        // Writes header 228, 63, 0, 0, then the bottomTag byte, a 0, and each point's
        // position-less bytes in list order. The copy trick below returns all n bytes only while n
        // is at most 200, because the limit 400 - n must not fall below n.
        ByteBuffer buf = ByteBuffer.allocate(400);
        buf.put((byte) 228);
        buf.put((byte) 63);
        buf.put((byte) 0);
        buf.put((byte) 0);

        buf.put((byte) getBottomTag());
        buf.put((byte) 0);

        for (EqPoints point : eqUiList) {
            byte[] result = genSetEqNoPosition(point);
            buf.put(result);
        }

        buf.limit(buf.remaining());
        buf.rewind();
        byte[] result = new byte[400 - buf.remaining()];
        buf.get(result);
        buf.clear();
        return result;
    }


    /**
     * Patches sourceResult in place and returns that same array, which must be at least 16 bytes
     * long. Only offsets 0x04 to 0x0F change, and bytes 6 and 7 change only when hpfPointEntity is
     * set; all other bytes stay as given.
     */
    public byte[] CombiningDataTo0C(byte[] sourceResult) {
        byte[] fbeTypeByte = getDataFromShort((short) fbeType);
        if (hpfPointEntity != null) {
            byte[] hpfIndex = getDataFromShort((short) searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, hpfPointEntity.getFrequency()));
            sourceResult[0x06] = hpfIndex[0x00];
            sourceResult[0x07] = hpfIndex[0x01];
        }

        byte[] startTimeByte = getDataFromShort((short) searchInsert(STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        byte[] releaseTimeByte = getDataFromShort((short) searchInsert(RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime));
        // Adds back the 34 that parseFrom0C subtracts, so a parsed level encodes to the same raw
        // value.
        byte[] startLevelByte = getDataFromShort((short) (startLevel + 34));
        byte[] pressureLimitProportionByte = getDataFromShort((short) searchInsert(PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion));

        sourceResult[0x04] = fbeTypeByte[0x00];
        sourceResult[0x05] = fbeTypeByte[0x01];


        sourceResult[0x08] = startTimeByte[0x00];
        sourceResult[0x09] = startTimeByte[0x01];


        sourceResult[0x0A] = releaseTimeByte[0x00];
        sourceResult[0x0B] = releaseTimeByte[0x01];

        sourceResult[0x0C] = startLevelByte[0x00];
        sourceResult[0x0D] = startLevelByte[0x01];

        sourceResult[0x0E] = pressureLimitProportionByte[0x00];
        sourceResult[0x0F] = pressureLimitProportionByte[0x01];


        return sourceResult;
    }

    @Override
    public String toString() {
        // eqUiList and fbeType are appended without labels, so they appear directly after the
        // preceding values.
        return "MicrophoneEntity{" +
                "pass=" + pass +
                "" + eqUiList +
                ", hpfPointEntity=" + hpfPointEntity +
                "" + fbeType +
                ", startLevel=" + startLevel +
                ", startTime=" + startTime +
                ", releaseTime=" + releaseTime +
                ", pressureLimitProportion=" + pressureLimitProportion +
                '}';
    }

    private static final int MUSIC_EQ_NOT_PASS = 0;
    private static final int MUSIC_EQ_PASS = 1;
}
