/*
 * Holds one microphone's DSP settings and converts them to and from device byte frames. Three
 * per-mode EQ curves (KTV, video, meeting) are filled by parseFromF9, parseFromFA and parseFromFB,
 * and serialized back by CombiningDataToF9, CombiningDataToFA and CombiningDataToFB. A separate EQ
 * list with a pass flag is read by parseFrom3C and written by CombiningDataToEq3C. The dynamics
 * fields (fbeType, high-pass frequency, start level, start time, release time, pressure limit) are
 * read from 1D or 0C frames, which put them at different offsets, and are written back in place by
 * CombiningDataTo1D or CombiningDataTo0C. Index-coded values pass through EqDefaultConstant
 * tables: parsing clamps a raw index into a table, while the send and combine methods hand the
 * stored value to HexConversionUtils.searchInsert.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Instances are mutable. Each parse method replaces or overwrites fields, so every send and
 * combine method reflects whichever frame was parsed last for that group of fields.
 */
public class MicrophoneEntity implements Serializable {

    /**
     * 是否通过
     */
    private static final int MUSIC_EQ_PASS = 1;
    /**
     * These are the two pass codes. parseFrom3C treats only a field value of 1 as passed, and
     * CombiningDataToEq3C writes 1 or 0 from the pass flag.
     */
    private static final int MUSIC_EQ_NOT_PASS = 0;
    /**
     * 是否通过
     */
    private boolean pass;
    /**
     * EQ
     */
    private List<EqPoints> eqUiList;
    /**
     * 会议商务
     */
    private List<EqPoints> eqUiListMeeting;
    /**
     * 影院视频
     */
    private List<EqPoints> eqUiListVideo;
    /**
     * KTV
     */
    private List<EqPoints> eqUiListKtv;



    /**
     * 高低通滤波
     */
    private HpfOrLpfPointEntity hpfPointEntity;
    /**
     * 均衡器
     * equalizer
     */
    private int fbeType;
    /**
     * 初始等级
     */
    private int startLevel;
    /**
     * 启动时间  部分
     */
    private double startTime;
    /**
     * 释放的时间
     */
    private int releaseTime;
    /**
     * 压力限制比例
     */
    private double pressureLimitProportion;

    /**
     * Only 0 and 1 are tested, in byBottomTagToEqPointsList, where they select the KTV and video
     * lists. The values 2, 3 and any other value select the meeting list.
     */
    public static final int MIC_FBE_TYPE_0 = 0;
    public static final int MIC_FBE_TYPE_1 = 1;
    public static final int MIC_FBE_TYPE_2 = 2;
    public static final int MIC_FBE_TYPE_3 = 3;

    /**
     * F9 获取
     * @param bytes
     */
    public void parseFromF9(byte[] bytes) {
        // A fresh list is created on every call, so any previous KTV curve is discarded rather
        // than merged. The same list object is then stored through the setter.
        eqUiListKtv = new ArrayList<>();
        if (bytes == null) {
            // With no frame, the curve falls back to one flat default point per entry of
            // MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.
            setInitData(eqUiListKtv);
        } else {
            // The whole frame is logged as hex at error level before its points are cut out of it,
            // starting after the 4-byte header.
            Timber.e("wjhh parseFromF9 " + HexConversionUtils.bytesToHex(bytes));
            //工厂默认值   回复
            setEqNextInitData(bytes, eqUiListKtv);
        }
        setEqUiListKtv(eqUiListKtv);
    }

    /**
     * FA 获取
     * @param bytes
     */
    public void parseFromFA(byte[] bytes) {
        // Same flow as parseFromF9, for the video curve; a null frame yields the default points.
        eqUiListVideo = new ArrayList<>();
        if (bytes == null) {
            setInitData(eqUiListVideo);
        } else {
            Timber.e("wjhh parseFromFA " + HexConversionUtils.bytesToHex(bytes));
            //工厂默认值   回复
            setEqNextInitData(bytes, eqUiListVideo);
        }
        setEqUiListVideo(eqUiListVideo);
    }

    /**
     * FB 获取
     * @param bytes
     */
    public void parseFromFB(byte[] bytes) {
        // Same flow as parseFromF9, for the meeting curve; a null frame yields the default points.
        eqUiListMeeting = new ArrayList<>();
        if (bytes == null) {
            setInitData(eqUiListMeeting);
        } else {
            Timber.e("wjhh parseFromF6 " + HexConversionUtils.bytesToHex(bytes));
            //工厂默认值   回复
            setEqNextInitData(bytes, eqUiListMeeting);
        }
        setEqUiListMeeting(eqUiListMeeting);
    }

    /**
     * 设置默认数据
     * @param list
     */
    public void setInitData(List<EqPoints> list) {
        // Appends without clearing the list, so calling it on a filled list adds a second set.
        // Each point gets its loop index as position, and genSetEqNoPosition later relies on that
        // position as a list index.
        for (int j = 0; j < EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length; j++) {
            EqPoints eqPoints1 = new EqPoints();
            // Every default point is flat: gain 0.0, q 1.0, lhValue 0.4 and type 0. Only the
            // frequency differs from point to point.
            eqPoints1.setqValue(1.0);
            eqPoints1.setLhValue(0.4d);
            eqPoints1.setGain(0.0);
            eqPoints1.setEqType(0);
            eqPoints1.setFrequency(EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE[j]);
            eqPoints1.setPosition(j);
            list.add(eqPoints1);
        }
    }

    /**
     * Cuts 15 consecutive 10-byte slices after a 4-byte header, so slice k covers bytes 4+10k to
     * 13+10k; for example, slice 2 copies bytes 24 to 33, and the last slice ends at byte 153.
     * Arrays.copyOfRange zero-fills a slice that runs past the end of a shorter array. It throws
     * ArrayIndexOutOfBoundsException once a slice starts past the end, so a full frame needs at
     * least 154 bytes.
     */
    private void setEqNextInitData(byte[] bytes, List<EqPoints> list) {

        EqPoints eqPoints1 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 4, 10 + 4)).setPosition(0);
        EqPoints eqPoints2 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 10 + 4, 20 + 4)).setPosition(1);
        EqPoints eqPoints3 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 20 + 4, 30 + 4)).setPosition(2);
        EqPoints eqPoints4 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 30 + 4, 40 + 4)).setPosition(3);
        EqPoints eqPoints5 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 40 + 4, 50 + 4)).setPosition(4);
        EqPoints eqPoints6 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 50 + 4, 60 + 4)).setPosition(5);
        EqPoints eqPoints7 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 60 + 4, 70 + 4)).setPosition(6);
        EqPoints eqPoints8 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 70 + 4, 80 + 4)).setPosition(7);
        EqPoints eqPoints9 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 80 + 4, 90 + 4)).setPosition(8);
        EqPoints eqPoints10 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 90 + 4, 100 + 4)).setPosition(9);
        EqPoints eqPoints11 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 100 + 4, 110 + 4)).setPosition(10);
        EqPoints eqPoints12 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 110 + 4, 120 + 4)).setPosition(11);
        EqPoints eqPoints13 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 120 + 4, 130 + 4)).setPosition(12);
        EqPoints eqPoints14 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 130 + 4, 140 + 4)).setPosition(13);
        EqPoints eqPoints15 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 140 + 4, 150 + 4)).setPosition(14);

        // Points are appended in slice order, so each list index equals its position, 0 to 14.
        list.add(eqPoints1);
        list.add(eqPoints2);
        list.add(eqPoints3);
        list.add(eqPoints4);
        list.add(eqPoints5);
        list.add(eqPoints6);
        list.add(eqPoints7);
        list.add(eqPoints8);
        list.add(eqPoints9);
        list.add(eqPoints10);
        list.add(eqPoints11);
        list.add(eqPoints12);
        list.add(eqPoints13);
        list.add(eqPoints14);
        list.add(eqPoints15);
    }

    /**
     * 将所有的EQ数据组装成一组数据发给AP
     * F9 KTV
     *
     * @return
     */
    public byte[] CombiningDataToF9() {
        // A non-empty KTV list is serialized as the header 4C F9 06 00 followed by each point's
        // noPositionToByteArray bytes. The 400-byte buffer bounds the total.
        if(eqUiListKtv != null && eqUiListKtv.size() > 0){
            byte[] bytes;
            ByteBuffer allocate = ByteBuffer.allocate(400);
            allocate.put((byte) 0x4C);
            allocate.put((byte) 0xF9);
            allocate.put((byte) 0x06);
            allocate.put((byte) 0x00);
            // Each iteration looks the point up again by its position, so every position must be a
            // valid index into this list. With positions 0 to n-1 in order, the output follows
            // list order.
            for (EqPoints point : eqUiListKtv) {
                byte[] bytes1 = genSetEqNoPosition(point.getPosition(), eqUiListKtv);
                allocate.put(bytes1);
            }
            // Trims the buffer to the bytes written. After n puts, the limit becomes 400 - n and
            // rewind sets the position to 0, so the array is 400 - (400 - n) = n long. For n = 154
            // the limit is 246 and 154 bytes are copied; the copy stays inside the limit only
            // while n is at most 200.
            allocate.limit(allocate.remaining());
            allocate.rewind();
            bytes = new byte[allocate.capacity() - allocate.remaining()];
            allocate.get(bytes);
            allocate.clear();
            return bytes;
        }
        // With no KTV points, a 154-byte frame is returned with only the header set and every
        // point byte zero.
        byte[] bytes = new byte[4 + 15 * 10];
        bytes[0] = (byte) 0x4C;
        bytes[1] = (byte) 0xF9;
        bytes[2] = (byte) (0x06);
        bytes[3] = (byte) (0x00);

        return bytes;
    }


    /**
     * FA EQ
     *
     * @return
     */
    public byte[] CombiningDataToFA() {
        // Same layout and trimming as the F9 frame, with FA as the second byte and points taken
        // from the video list.
        if(eqUiListVideo != null && eqUiListVideo.size() > 0){
            byte[] bytes;
            ByteBuffer allocate = ByteBuffer.allocate(400);
            allocate.put((byte) 0x4C);
            allocate.put((byte) 0xFA);
            allocate.put((byte) 0x06);
            allocate.put((byte) 0x00);
            for (EqPoints point : eqUiListVideo) {
                byte[] bytes1 = genSetEqNoPosition(point.getPosition(), eqUiListVideo);
                allocate.put(bytes1);
            }
            allocate.limit(allocate.remaining());
            allocate.rewind();
            bytes = new byte[allocate.capacity() - allocate.remaining()];
            allocate.get(bytes);
            allocate.clear();
            return bytes;
        }
        // The empty-list fallback is the same 154-byte header-only frame, with FA as the second
        // byte.
        byte[] bytes = new byte[4 + 15 * 10];
        bytes[0] = (byte) 0x4C;
        bytes[1] = (byte) 0xFA;
        bytes[2] = (byte) (0x06);
        bytes[3] = (byte) (0x00);

        return bytes;
    }

    /**
     * FB EQ
     *
     * @return
     */
    public byte[] CombiningDataToFB() {
        // Same layout and trimming as the F9 frame, with FB as the second byte and points taken
        // from the meeting list.
        if(eqUiListMeeting != null && eqUiListMeeting.size() > 0){
            byte[] bytes;
            ByteBuffer allocate = ByteBuffer.allocate(400);
            allocate.put((byte) 0x4C);
            allocate.put((byte) 0xFB);
            allocate.put((byte) 0x06);
            allocate.put((byte) 0x00);
            for (EqPoints point : eqUiListMeeting) {
                byte[] bytes1 = genSetEqNoPosition(point.getPosition(), eqUiListMeeting);
                allocate.put(bytes1);
            }
            allocate.limit(allocate.remaining());
            allocate.rewind();
            bytes = new byte[allocate.capacity() - allocate.remaining()];
            allocate.get(bytes);
            allocate.clear();
            return bytes;
        }
        // The empty-list fallback is the same 154-byte header-only frame, with FB as the second
        // byte.
        byte[] bytes = new byte[4 + 15 * 10];
        bytes[0] = (byte) 0x4C;
        bytes[1] = (byte) 0xFB;
        bytes[2] = (byte) (0x06);
        bytes[3] = (byte) (0x00);

        return bytes;
    }


    /**
     * Reads the dynamics settings as shorts from fixed offsets of a 1D frame: fbeType at 10,
     * high-pass index at 12, start level at 14, start time index at 16, release time index at 18
     * and pressure limit index at 20. CombiningDataTo1D writes to the same offsets. A null or
     * empty array leaves every field unchanged.
     */
    public void parseFrom1D(byte[] startLocation) {
        if (startLocation == null || startLocation.length <= 0) {
            return;
        }

        //均衡器
        setFbeType(HexConversionUtils.getShortFromData(startLocation, 10 ));

        //高低通

        if (hpfPointEntity == null) {
            // An existing HpfOrLpfPointEntity is reused when present, so only its position and
            // frequency are overwritten.
            hpfPointEntity = new HpfOrLpfPointEntity();
        }
        hpfPointEntity.setPosition(0);
        int shortValue = HexConversionUtils.getShortFromData(startLocation, 12);
        // The raw index is clamped into the table before the lookup. For example, with a 10-entry
        // table a raw 12 becomes 9 and a raw -1 becomes 0.
        if (shortValue > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            shortValue = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (shortValue < 0) {
            shortValue = 0;
        }
        hpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[shortValue]);
        setHpfPointEntity(hpfPointEntity);

        //初始等级
        shortValue = HexConversionUtils.getShortFromData(startLocation, 14);
        // The raw short is stored with 34 subtracted, so raw 34 reads as level 0 and raw 0 reads
        // as -34. sendStartLevel and both combine methods add the 34 back.
        setStartLevel(shortValue - 34);
        //启动时间
        shortValue = clampIndex(HexConversionUtils.getShortFromData(startLocation, 16),
                EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length);
        // Start time, release time and pressure limit are stored as table values, not as the raw
        // indices.
        setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[shortValue]);
        //释放时间
        shortValue = clampIndex(HexConversionUtils.getShortFromData(startLocation, 18),
                EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length);
        // The release table value is cast to int, which drops any fraction, to fit the int field.
        setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[shortValue]);
        //压力限制比例
        shortValue = clampIndex(HexConversionUtils.getShortFromData(startLocation, 20),
                EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length);
        setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[shortValue]);
    }

    /**
     * Forces value into the range 0 to length-1; for example, (7, 5) gives 4 and (-2, 5) gives 0.
     * For length 0 it returns 0, which is still out of range for an empty table.
     */
    private static int clampIndex(int value, int length) {
        if (value > length - 1) {
            value = length - 1;
        }
        if (value < 0) {
            value = 0;
        }
        return value;
    }


    public void setEqUiListMeeting(List<EqPoints> eqUiListMeeting) {
        this.eqUiListMeeting = eqUiListMeeting;
    }

    public void setEqUiListVideo(List<EqPoints> eqUiListVideo) {
        this.eqUiListVideo = eqUiListVideo;
    }

    public List<EqPoints> getEqUiListMeeting() {
        return eqUiListMeeting;
    }

    public void setEqUiListKtv(List<EqPoints> eqUiListKtv) {
        this.eqUiListKtv = eqUiListKtv;
    }

    public List<EqPoints> getEqUiListVideo() {
        return eqUiListVideo;
    }

    public List<EqPoints> getEqUiListKtv() {
        return eqUiListKtv;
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

    /**
     * Encodes pass as the short 1 or 0 with getDataFromShort. The same buffer trim as in the frame
     * builders returns exactly the bytes that call produced.
     */
    public byte[] sendSetPass() {
        ByteBuffer allocate = ByteBuffer.allocate(2 * 50);
        int i = 0;
        if (this.pass) {
            i = 1;
        } else {
            i = 0;
        }
        allocate.put(HexConversionUtils.getDataFromShort((short) i));
        allocate.limit(allocate.remaining());
        allocate.rewind();
        byte[] target = new byte[allocate.capacity() - allocate.remaining()];
        allocate.get(target);
        allocate.clear();
        return target;
    }

    public byte[] sendSetEq(EqPoints pointEntity) {
        return pointEntity.toByteArray();
    }

    /**
     * fbeType is narrowed to a short and sent as it is, with no table lookup.
     */
    public byte[] sendFbeType() {
        ByteBuffer allocate = ByteBuffer.allocate(2 * 50);

        allocate.put(HexConversionUtils.getDataFromShort((short) getFbeType()));
        allocate.limit(allocate.remaining());
        allocate.rewind();
        byte[] target = new byte[allocate.capacity() - allocate.remaining()];
        allocate.get(target);
        allocate.clear();
        return target;
    }

    /**
     * Adds back the 34 subtracted during parsing, so level -10 goes out as raw 24.
     */
    public byte[] sendStartLevel() {
        ByteBuffer allocate = ByteBuffer.allocate(2 * 50);

        allocate.put(HexConversionUtils.getDataFromShort((short) (getStartLevel() + 34)));
        allocate.limit(allocate.remaining());
        allocate.rewind();
        byte[] target = new byte[allocate.capacity() - allocate.remaining()];
        allocate.get(target);
        allocate.clear();
        return target;
    }

    /**
     * Sends the searchInsert result for startTime over the start time table. That is the slot that
     * parsing reads as a table index.
     */
    public byte[] sendStartTime() {
        ByteBuffer allocate = ByteBuffer.allocate(2 * 50);

        allocate.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, getStartTime())));
        allocate.limit(allocate.remaining());
        allocate.rewind();
        byte[] target = new byte[allocate.capacity() - allocate.remaining()];
        allocate.get(target);
        allocate.clear();
        return target;
    }

    /**
     * Same as sendStartTime, using the release time table and the int releaseTime.
     */
    public byte[] sendReleaseTime() {
        ByteBuffer allocate = ByteBuffer.allocate(2 * 50);

        allocate.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, getReleaseTime())));
        allocate.limit(allocate.remaining());
        allocate.rewind();
        byte[] target = new byte[allocate.capacity() - allocate.remaining()];
        allocate.get(target);
        allocate.clear();
        return target;
    }

    /**
     * Same as sendStartTime, using the pressure limit table.
     */
    public byte[] sendPressureLimitProportion() {
        ByteBuffer allocate = ByteBuffer.allocate(2 * 50);

        allocate.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, getPressureLimitProportion())));
        allocate.limit(allocate.remaining());
        allocate.rewind();
        byte[] target = new byte[allocate.capacity() - allocate.remaining()];
        allocate.get(target);
        allocate.clear();
        return target;
    }

    /**
     * The 0C layout differs from 1D: fbeType at 4, high-pass index at 6, start time index at 8,
     * release time index at 10, start level at 12 and pressure limit index at 14.
     * CombiningDataTo0C writes to the same offsets. Frames shorter than 0xA5 + 2 = 167 bytes are
     * logged and ignored, leaving all fields unchanged. A null buf ends in a NullPointerException
     * no later than the length check.
     */
    public void parseFrom0C(byte[] buf) {
        Timber.e("buf.length 0C" + HexConversionUtils.bytesToHex(buf));
        if (buf.length < 0xA5 + 2) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 0xAF real: %s", buf.length);

            return;
        }

        // Fields are assigned directly here rather than through setters, with the same clamping
        // before each table lookup as in parseFrom1D.
        fbeType = HexConversionUtils.getShortFromData(buf, 4);

        if (hpfPointEntity == null) {
            hpfPointEntity = new HpfOrLpfPointEntity();
        }
        hpfPointEntity.setPosition(0);
        int shortValue = HexConversionUtils.getShortFromData(buf, 6);
        if (shortValue > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            shortValue = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (shortValue < 0) {
            shortValue = 0;
        }
        hpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[shortValue]);
        setHpfPointEntity(hpfPointEntity);

        startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[clampIndex(HexConversionUtils.getShortFromData(buf, 8),
                EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length)];
        releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[clampIndex(HexConversionUtils.getShortFromData(buf, 10),
                EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length)];
        // Uses the same 34 offset as parseFrom1D, so raw 40 becomes level 6.
        startLevel = HexConversionUtils.getShortFromData(buf, 12) - 34;
        pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[clampIndex(HexConversionUtils.getShortFromData(buf, 14),
                EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length)];
    }

    /**
     * Frames shorter than 0x9A + 3 = 157 bytes are logged and ignored, keeping the previous
     * eqUiList and pass flag. bytes must be non-null, because its length is read first.
     */
    public void parseFrom3C(byte[] bytes) {
        Timber.e("buf.length " + HexConversionUtils.bytesToHex(bytes));
        if (bytes.length < 0x9A + 3) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(bytes));
            Timber.e("buf.length != 76 real: " + bytes.length);

            return;
        }

        // A new list replaces eqUiList only after the length check passes.
        eqUiList = new ArrayList<>();
        if (bytes == null) {
            //设置是否通过
            byte[] passBytes = Arrays.copyOfRange(bytes, 174, 174 + 1);
            boolean b;
            if (HexConversionUtils.getShortFromData(passBytes, 0) == MUSIC_EQ_PASS) {
                b = true;
            } else {
                b = false;
            }
            setPass(b);

            EqPoints eqPoints1 = EqPoints.fromByteArray(new byte[]{}).setPosition(0);
            EqPoints eqPoints2 = EqPoints.fromByteArray(new byte[]{}).setPosition(1);
            EqPoints eqPoints3 = EqPoints.fromByteArray(new byte[]{}).setPosition(2);
            EqPoints eqPoints4 = EqPoints.fromByteArray(new byte[]{}).setPosition(3);
            EqPoints eqPoints5 = EqPoints.fromByteArray(new byte[]{}).setPosition(4);
            EqPoints eqPoints6 = EqPoints.fromByteArray(new byte[]{}).setPosition(5);
            EqPoints eqPoints7 = EqPoints.fromByteArray(new byte[]{}).setPosition(6);
            EqPoints eqPoints8 = EqPoints.fromByteArray(new byte[]{}).setPosition(7);
            EqPoints eqPoints9 = EqPoints.fromByteArray(new byte[]{}).setPosition(8);
            EqPoints eqPoints10 = EqPoints.fromByteArray(new byte[]{}).setPosition(9);
            EqPoints eqPoints11 = EqPoints.fromByteArray(new byte[]{}).setPosition(10);
            EqPoints eqPoints12 = EqPoints.fromByteArray(new byte[]{}).setPosition(11);
            EqPoints eqPoints13 = EqPoints.fromByteArray(new byte[]{}).setPosition(12);
            EqPoints eqPoints14 = EqPoints.fromByteArray(new byte[]{}).setPosition(13);
            EqPoints eqPoints15 = EqPoints.fromByteArray(new byte[]{}).setPosition(14);

            eqUiList.add(eqPoints1);
            eqUiList.add(eqPoints2);
            eqUiList.add(eqPoints3);
            eqUiList.add(eqPoints4);
            eqUiList.add(eqPoints5);
            eqUiList.add(eqPoints6);
            eqUiList.add(eqPoints7);
            eqUiList.add(eqPoints8);
            eqUiList.add(eqPoints9);
            eqUiList.add(eqPoints10);
            eqUiList.add(eqPoints11);
            eqUiList.add(eqPoints12);
            eqUiList.add(eqPoints13);
            eqUiList.add(eqPoints14);
            eqUiList.add(eqPoints15);

        } else {
            //设置是否通过
            byte[] passBytes = Arrays.copyOfRange(bytes, 6, 6 + 2);
            // The pass field is the two bytes at offsets 6 and 7, copied out and read as a short;
            // only the value 1 counts as passed.
            boolean b;
            if (HexConversionUtils.getShortFromData(passBytes, 0) == MUSIC_EQ_PASS) {
                b = true;
            } else {
                b = false;
            }
            setPass(b);
            // Points are 10-byte slices starting at byte 8, the k-th covering bytes 8+10k to
            // 17+10k, so the last one ends at byte 157. With the minimum 157-byte frame,
            // Arrays.copyOfRange zero-fills that final byte.
            EqPoints eqPoints1 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 8, 10 + 8)).setPosition(0);
            EqPoints eqPoints2 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 18, 20 + 8)).setPosition(1);
            EqPoints eqPoints3 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 28, 30 + 8)).setPosition(2);
            EqPoints eqPoints4 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 38, 40 + 8)).setPosition(3);
            EqPoints eqPoints5 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 48, 50 + 8)).setPosition(4);
            EqPoints eqPoints6 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 58, 60 + 8)).setPosition(5);
            EqPoints eqPoints7 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 68, 70 + 8)).setPosition(6);
            EqPoints eqPoints8 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 78, 80 + 8)).setPosition(7);
            EqPoints eqPoints9 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 88, 90 + 8)).setPosition(8);
            EqPoints eqPoints10 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 98, 100 + 8)).setPosition(9);
            EqPoints eqPoints11 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 108, 110 + 8)).setPosition(10);
            EqPoints eqPoints12 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 118, 120 + 8)).setPosition(11);
            EqPoints eqPoints13 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 128, 130 + 8)).setPosition(12);
            EqPoints eqPoints14 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 138, 140 + 8)).setPosition(13);
            EqPoints eqPoints15 = EqPoints.fromByteArray(Arrays.copyOfRange(bytes, 148, 150 + 8)).setPosition(14);

            eqUiList.add(eqPoints1);
            eqUiList.add(eqPoints2);
            eqUiList.add(eqPoints3);
            eqUiList.add(eqPoints4);
            eqUiList.add(eqPoints5);
            eqUiList.add(eqPoints6);
            eqUiList.add(eqPoints7);
            eqUiList.add(eqPoints8);
            eqUiList.add(eqPoints9);
            eqUiList.add(eqPoints10);
            eqUiList.add(eqPoints11);
            eqUiList.add(eqPoints12);
            eqUiList.add(eqPoints13);
            eqUiList.add(eqPoints14);
            eqUiList.add(eqPoints15);
        }
        // The list is already the eqUiList field; the setter stores the same reference again.
        setEqUiList(eqUiList);
    }

    /**
     * Serializes a point without its position; CombiningDataToEq3C uses this overload.
     */
    public byte[] genSetEqNoPosition(EqPoints pointEntity) {
        return pointEntity.noPositionToByteArray();
    }


    /**
     * Called with the KTV, video and meeting lists alike, whatever the parameter name says. An
     * index outside the list throws IndexOutOfBoundsException.
     */
    public byte[] genSetEqNoPosition(int position, List<EqPoints> eqUiListKtv) {
        EqPoints pointEntity = eqUiListKtv.get(position);
        return pointEntity.noPositionToByteArray();
    }

    /**
     * The 3C frame starts E4 3F 00 00, then the pass flag as a short, then each point without its
     * position, in list order. Unlike the mode builders, points are used directly here instead of
     * being fetched again by position.
     */
    public byte[] CombiningDataToEq3C() {
        if(eqUiList != null && eqUiList.size() != 0){
            byte[] bytes;
            ByteBuffer allocate = ByteBuffer.allocate(400);
            allocate.put((byte) 0xE4);
            allocate.put((byte) 0x3F);
            allocate.put((byte) 0x00);
            allocate.put((byte) 0x00);
            allocate.put(HexConversionUtils.getDataFromShort((short) (this.pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS)));

            for (EqPoints point : eqUiList) {
                byte[] bytes1 = genSetEqNoPosition(point);
                allocate.put(bytes1);
            }

            allocate.limit(allocate.remaining());
            allocate.rewind();
            bytes = new byte[allocate.capacity() - allocate.remaining()];
            allocate.get(bytes);
            allocate.clear();
            return bytes;
        }
        // With no points, a 160-byte array is returned whose first two bytes are E4 3F and all
        // other bytes zero, including the pass field.
        byte[] bytes = new byte[4 + 2 + 15 * 10];
        bytes[0] = (byte) 0xE4;
        bytes[1] = (byte) 0x3F;
        return bytes;
    }

    /**
     * 将所有的EQ数据组装 1D
     *
     * @return
     */
    public byte[] CombiningDataTo1D(byte[] bytes) {
        // Patches the caller's 1D frame in place and returns the same array, so the array must
        // hold at least 22 bytes. Bytes outside offsets 10 to 21 are left as given. Each value is
        // encoded with getDataFromShort, and its first two bytes are copied to the field's
        // offsets.
        byte[] data;
        data = HexConversionUtils.getDataFromShort((short) fbeType);
        bytes[10] = data[0];
        bytes[11] = data[1];

        HpfOrLpfPointEntity hpfPointEntity1 = hpfPointEntity;
        // With no high-pass entity, bytes 12 and 13 keep whatever the caller's frame held.
        if (hpfPointEntity1 != null) {
            data = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfPointEntity1.getFrequency()));
            bytes[12] = data[0];
            bytes[13] = data[1];
        }
        // Start level goes back out with 34 added, mirroring parseFrom1D.
        data = HexConversionUtils.getDataFromShort((short) (startLevel + 34));
        bytes[14] = data[0];
        bytes[15] = data[1];

        data = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        bytes[16] = data[0];
        bytes[17] = data[1];
        data = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime));
        bytes[18] = data[0];
        bytes[19] = data[1];
        data = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion));
        bytes[20] = data[0];
        bytes[21] = data[1];

        return bytes;
    }

    /**
     * Patches the 0C layout in place at offsets 4 to 15 and returns the same array, which needs at
     * least 16 bytes. All four values are encoded first and copied afterwards; this order does not
     * change the result.
     */
    public byte[] CombiningDataTo0C(byte[] bytes) {
        byte[] data;

        data = HexConversionUtils.getDataFromShort((short) fbeType);

        HpfOrLpfPointEntity hpfPointEntity1 = hpfPointEntity;
        // Bytes 6 and 7 are left unchanged when there is no high-pass entity.
        if (hpfPointEntity1 != null) {
            byte[] hpfData = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfPointEntity1.getFrequency()));
            bytes[6] = hpfData[0];
            bytes[7] = hpfData[1];
        }

        byte[] dataStartTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        byte[] releaseTime1 = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime));
        byte[] dataStartLevel = HexConversionUtils.getDataFromShort((short) (startLevel + 34));
        byte[] pressureLimit = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion));

        bytes[4] = data[0];
        bytes[5] = data[1];

        bytes[8] = dataStartTime[0];
        bytes[9] = dataStartTime[1];
        bytes[10] = releaseTime1[0];
        bytes[11] = releaseTime1[1];
        bytes[12] = dataStartLevel[0];
        bytes[13] = dataStartLevel[1];
        bytes[14] = pressureLimit[0];
        bytes[15] = pressureLimit[1];
        return bytes;
    }


    @Override
    public String toString() {
        // The KTV, video and meeting curves are not included in the string.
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

    /**
     * Returns the stored list itself, or null if that list was never set. 0 gives KTV, 1 gives
     * video, and any other value gives meeting.
     */
    public List<EqPoints> byBottomTagToEqPointsList(int position) {
        List<EqPoints> equalizerPointsList;
        if (position == MicrophoneEntity.MIC_FBE_TYPE_0) {
            equalizerPointsList = getEqUiListKtv();
        } else if (position == MicrophoneEntity.MIC_FBE_TYPE_1) {
            equalizerPointsList = getEqUiListVideo();
        } else {
            equalizerPointsList = getEqUiListMeeting();
        }
        return equalizerPointsList;
    }
}
