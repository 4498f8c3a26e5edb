/*
 * Holds a wireless microphone's DSP settings and converts them to and from device byte frames.
 * parseFrom1E, parseFrom1A and parseFrom1B fill three scene EQ lists (KTV, video and meeting) from
 * frames made of a 4-byte header and fifteen 10-byte points. CombiningDataTo1E, CombiningDataTo1A
 * and CombiningDataTo1B rebuild those frames from the lists. A fourth EQ list and the pass flag
 * come in through parseFrom3C and go back out through CombiningDataToEq3C. Feedback type,
 * high-pass frequency, start level, start and release time and pressure limit are read by
 * parseFrom0C or parseFrom1D and written into a caller's array by CombiningDataTo0C or
 * CombiningDataTo1D, with table-backed values stored on the wire as indices into EqDefaultConstant
 * tables.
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
 * Instances keep state between calls: each combine or send method encodes whatever the last parse
 * call or setter left in the fields.
 */
public class WirelessMicrophoneEntity implements Serializable {

    /**
     * 0为默认情况，1为自定义情况
     */
    private boolean pass;
    /**
     * 高低通滤波截频
     */
    private HpfOrLpfPointEntity hpfPointEntity;
    /**
     * 后馈抑制类型
     */
    private int fbeType;
    /**
     * 启动电平
     */
    private int startLevel;
    /**
     * 启动时间提升
     */
    private double startTime;
    /**
     * 释放时间提升
     */
    private int releaseTime;
    /**
     * 压力限制提升
     */
    private double pressureLimitProportion;
    /**
     * 音乐均衡默认情况
     */
    private static final int MUSIC_EQ_NOT_PASS = 0;
    /**
     * 音乐均衡自定义情况
     */
    private static final int MUSIC_EQ_PASS = 1;
    /**
     * 默认为无后馈抑制
     */
    public static final int MIC_FBE_TYPE_0 = 0;
    /**
     * 限制器
     */
    public static final int MIC_FBE_TYPE_1 = 1;
    /**
     * 门限器
     */
    public static final int MIC_FBE_TYPE_2 = 2;
    /**
     * 后馈抑制器
     */
    public static final int MIC_FBE_TYPE_3 = 3;
    /**
     * General EQ list. parseFrom3C fills it and CombiningDataToEq3C writes it out in list order.
     * It stays null until parseFrom3C or setEqUiList runs.
     */
    private List<EqPoints> eqUiList;
    /**
     * KTV scene points, returned by byBottomTagToEqPointsList(0) and written by CombiningDataTo1E.
     * Each point's position must equal its index, because the combiner looks points up by
     * position.
     */
    private List<EqPoints> eqUiListKtv;
    /**
     * Video scene points, returned for tag 1 and written out by CombiningDataTo1A.
     */
    private List<EqPoints> eqUiListVideo;
    /**
     * Meeting scene points, returned for any tag other than 0 or 1 and written out by
     * CombiningDataTo1B.
     */
    private List<EqPoints> eqUiListMeeting;

    public void parseFrom1E(byte[] buf) {
        // A fresh list is made on every call, so earlier KTV points are dropped rather than merged
        // with the new ones.
        eqUiListKtv = new ArrayList<>();
        // A null frame yields the default flat curve from setInitData instead of parsed points.
        if (buf == null) {
            setInitData(eqUiListKtv);
        } else {
            Timber.e("qxz parseFromF9 " + HexConversionUtils.bytesToHex(buf));
            // The frame is expected to carry fifteen points in bytes 4 to 154, as sliced by
            // setEqNextInitData.
            setEqNextInitData(buf, eqUiListKtv);
        }
        setEqUiListKtv(eqUiListKtv);
    }

    public void parseFrom1A(byte[] buf) {
        // Same flow as parseFrom1E, but it fills the video list.
        eqUiListVideo = new ArrayList<>();
        if (buf == null) {
            setInitData(eqUiListVideo);
        } else {
            Timber.e("qxz parseFromFA " + HexConversionUtils.bytesToHex(buf));
            setEqNextInitData(buf, eqUiListVideo);
        }
        setEqUiListVideo(eqUiListVideo);
    }

    public void parseFrom1B(byte[] buf) {
        // Same flow as parseFrom1E, but it fills the meeting list.
        eqUiListMeeting = new ArrayList<>();
        if (buf == null) {
            setInitData(eqUiListMeeting);
        } else {
            Timber.e("qxz parseFromF6 " + HexConversionUtils.bytesToHex(buf));
            setEqNextInitData(buf, eqUiListMeeting);
        }
        setEqUiListMeeting(eqUiListMeeting);
    }

    public void setInitData(List<EqPoints> eqUiList) {
        // Appends one flat point per entry of the default frequency table, with Q 1.0, gain 0 and
        // type 0. The list is appended to, not cleared, so callers pass a new empty list.
        for (int j = 0, jLength = EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE.length; j < jLength; j++) {
            EqPoints eqPoints = new EqPoints();
            eqPoints.setqValue(1.0);
            eqPoints.setLhValue(0.4);
            eqPoints.setGain(0.0);
            eqPoints.setEqType(0);
            eqPoints.setFrequency(EqPoints.MICROPHONE_POINT_FREQUENCY_DEFAULT_VALUE[j]);
            // The position must match the list index, because genSetEqNoPosition(position, list)
            // uses it as an index when a frame is built.
            eqPoints.setPosition(j);
            eqUiList.add(eqPoints);
        }
    }

    /**
     * 15组
     */
    private void setEqNextInitData(byte[] buf, List<EqPoints> dataList) {
        // Point n occupies bytes 4+10n up to 14+10n; for example, point 3 is bytes 34 to 43. The
        // buffer should hold at least 154 bytes: Arrays.copyOfRange throws when a start index
        // passes the end and zero-fills a slice that runs past it.
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 4, 14)).setPosition(0));
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 14, 24)).setPosition(1));
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 24, 34)).setPosition(2));
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 34, 44)).setPosition(3));
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 44, 54)).setPosition(4));
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 54, 64)).setPosition(5));
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 64, 74)).setPosition(6));
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 74, 84)).setPosition(7));
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 84, 94)).setPosition(8));
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 94, 104)).setPosition(9));
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 104, 114)).setPosition(10));
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 114, 124)).setPosition(11));
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 124, 134)).setPosition(12));
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 134, 144)).setPosition(13));
        dataList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 144, 154)).setPosition(14));
    }

    public byte[] CombiningDataTo1E() {
        ByteBuffer result;
        int limitResultArray;
        byte[] resultArray;
        // With no points, the result is a 154-byte frame (the length parseFrom1E reads) with only
        // the header set and every point byte zero.
        if (eqUiListKtv == null || eqUiListKtv.size() <= 0) {
            resultArray = new byte[154];
            // The header is 0x4C, then the command byte 0x1E, then 0x06 0x00.
            resultArray[0] = 0x4C;
            resultArray[1] = 0X1E;
            resultArray[2] = 0X06;
            resultArray[3] = 0X00;

        } else {
            // The scratch buffer is capped at 400 bytes; writing more than that throws
            // BufferOverflowException.
            result = ByteBuffer.allocate(400);
            result.put((byte) 0x4C);
            result.put((byte) 0X1E);
            result.put((byte) 0X06);
            result.put((byte) 0X00);

            // For each point this writes list.get(point.getPosition()). When every position equals
            // its index, as after parsing or setInitData, that is plain list order.
            for (EqPoints eqPoints : eqUiListKtv) {
                result.put(genSetEqNoPosition(eqPoints.getPosition(), eqUiListKtv));
            }
            // Bytes written equal 400 minus the room left. For example, 4 header bytes plus 15
            // points of 10 bytes leave 246 free, giving 154.
            limitResultArray = 400 - result.remaining();
            result.limit(result.remaining());
            result.rewind();
            resultArray = new byte[limitResultArray];
            // Copies exactly the written bytes from the start of the buffer into the returned
            // array.
            result.get(resultArray);
            result.clear();
        }
        return resultArray;
    }

    public byte[] CombiningDataTo1A() {
        ByteBuffer result;
        int limitResultArray;
        byte[] resultArray;
        // Same layout as CombiningDataTo1E, using command byte 0x1A and the video list.
        if (eqUiListVideo == null || eqUiListVideo.size() <= 0) {
            resultArray = new byte[154];
            resultArray[0] = 0x4C;
            resultArray[1] = 0X1A;
            resultArray[2] = 0X06;
            resultArray[3] = 0X00;

        } else {
            result = ByteBuffer.allocate(400);
            result.put((byte) 0x4C);
            result.put((byte) 0X1A);
            result.put((byte) 0X06);
            result.put((byte) 0X00);

            for (EqPoints eqPoints : eqUiListVideo) {
                result.put(genSetEqNoPosition(eqPoints.getPosition(), eqUiListVideo));
            }
            limitResultArray = 400 - result.remaining();
            result.limit(result.remaining());
            result.rewind();
            resultArray = new byte[limitResultArray];
            result.get(resultArray);
            result.clear();

        }
        return resultArray;
    }


    public byte[] CombiningDataTo1B() {
        ByteBuffer result;
        int limitResultArray;
        byte[] resultArray;
        // Same layout as CombiningDataTo1E, using command byte 0x1B and the meeting list.
        if (eqUiListMeeting == null || eqUiListMeeting.size() <= 0) {
            resultArray = new byte[154];
            resultArray[0] = 0x4C;
            resultArray[1] = 0X1B;
            resultArray[2] = 0X06;
            resultArray[3] = 0X00;

        } else {
            result = ByteBuffer.allocate(400);
            result.put((byte) 0x4C);
            result.put((byte) 0X1B);
            result.put((byte) 0X06);
            result.put((byte) 0X00);

            for (EqPoints eqPoints : eqUiListMeeting) {
                result.put(genSetEqNoPosition(eqPoints.getPosition(), eqUiListMeeting));
            }
            limitResultArray = 400 - result.remaining();
            result.limit(result.remaining());
            result.rewind();
            resultArray = new byte[limitResultArray];
            result.get(resultArray);
            result.clear();

        }
        return resultArray;
    }


    public void setEqUiListKtv(List<EqPoints> eqUiListKtv) {
        this.eqUiListKtv = eqUiListKtv;
    }

    public void setEqUiListVideo(List<EqPoints> eqUiListVideo) {
        this.eqUiListVideo = eqUiListVideo;
    }

    public void setEqUiListMeeting(List<EqPoints> eqUiListMeeting) {
        this.eqUiListMeeting = eqUiListMeeting;
    }

    public List<EqPoints> getEqUiListKtv() {
        return eqUiListKtv;
    }

    public List<EqPoints> getEqUiListVideo() {
        return eqUiListVideo;
    }

    public List<EqPoints> getEqUiListMeeting() {
        return eqUiListMeeting;
    }

    public List<EqPoints> byBottomTagToEqPointsList(int checked) {

        // Tag 0 picks KTV and 1 picks video. Any other value, such as 2 or -1, falls through to
        // meeting. The result is null if the matching parse method or setter has not run.
        if (checked == 0) {
            return getEqUiListKtv();
        } else if (checked == 1) {
            return getEqUiListVideo();
        }
        return getEqUiListMeeting();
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
     * 设置EQ是否通过
     */
    public byte[] sendSetPass() {
        ByteBuffer result = ByteBuffer.allocate(100);
        // pass true becomes 1 and false becomes 0, encoded as a short by getDataFromShort.
        result.put(HexConversionUtils.getDataFromShort((short) ((pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS) & 0xFFFF)));
        int limit = result.remaining();
        result.limit(limit);
        result.rewind();
        // The array is sized to the bytes written, so the result holds exactly the encoded flag.
        byte[] resultArray = new byte[100 - result.remaining()];
        result.get(resultArray);
        result.clear();
        return resultArray;
    }


    /**
     * 设置单个EQ段
     */
    public byte[] sendSetEq(EqPoints eqPoints) {
        // Encodes the whole point with toByteArray, unlike the frame builders, which use
        // noPositionToByteArray.
        return eqPoints.toByteArray();
    }


    /**
     * 后馈抑制类型
     */
    public byte[] sendFbeType() {
        ByteBuffer result = ByteBuffer.allocate(100);
        // The raw type value is sent; MIC_FBE_TYPE_0 to MIC_FBE_TYPE_3 are the named cases.
        result.put(HexConversionUtils.getDataFromShort((short) fbeType));
        int limitResultArray = result.remaining();
        result.limit(limitResultArray);
        result.rewind();
        byte[] resultArray = new byte[100 - result.remaining()];
        result.get(resultArray);
        result.clear();
        return resultArray;
    }


    /**
     * 启动电平
     */
    public byte[] sendStartLevel() {
        ByteBuffer result = ByteBuffer.allocate(100);
        // The device value is startLevel plus 34, the inverse of the minus 34 applied on parse. A
        // startLevel of -4 goes out as 30.
        result.put(HexConversionUtils.getDataFromShort((short) (startLevel + 34)));
        int limitResultArray = result.remaining();
        result.limit(limitResultArray);
        result.rewind();
        byte[] resultArray = new byte[100 - result.remaining()];
        result.get(resultArray);
        result.clear();
        return resultArray;
    }


    /**
     * 启动时间
     */
    public byte[] sendStartTime() {
        ByteBuffer result = ByteBuffer.allocate(100);
        // The start time is sent as its index in the startup-time table, found with searchInsert.
        // This is the same table that parseFrom0C indexes into.
        result.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime)));
        int limitResultArray = result.remaining();
        result.limit(limitResultArray);
        result.rewind();
        byte[] resultArray = new byte[100 - result.remaining()];
        result.get(resultArray);
        result.clear();
        return resultArray;
    }


    /**
     * 释放时间
     */
    public byte[] sendReleaseTime() {
        ByteBuffer result = ByteBuffer.allocate(100);
        // The release time is sent as its index in the release-time table.
        result.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime)));
        int limitResultArray = result.remaining();
        result.limit(limitResultArray);
        result.rewind();
        byte[] resultArray = new byte[100 - result.remaining()];
        result.get(resultArray);
        result.clear();
        return resultArray;
    }

    /**
     * 压力限制
     */
    public byte[] sendPressureLimitProportion() {
        ByteBuffer result = ByteBuffer.allocate(100);
        // The pressure limit is sent as its index in the pressure-limit table.
        result.put(HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion)));
        int limitResultArray = result.remaining();
        result.limit(limitResultArray);
        result.rewind();
        byte[] resultArray = new byte[100 - result.remaining()];
        result.get(resultArray);
        result.clear();
        return resultArray;
    }


    public void parseFrom0C(byte[] buf) {
        Timber.e("buf.length 0C" + HexConversionUtils.bytesToHex(buf));
        // Frames shorter than 0xA7 (167) bytes are logged and ignored, leaving every field
        // unchanged.
        if (buf.length < 0xA7) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 0xAF real: %s", buf.length);
            return;
        }

        // The fields are shorts two bytes apart, starting at offset 4, in this order: feedback
        // type, high-pass index, start-time index, release-time index, start level, pressure-limit
        // index.
        fbeType = HexConversionUtils.getShortFromData(buf, 4);

        // If the high-pass entity already exists it is updated in place, so a reference taken
        // earlier sees the new frequency.
        if (hpfPointEntity == null) {
            hpfPointEntity = new HpfOrLpfPointEntity();
        }
        hpfPointEntity.setPosition(0);
        int hpfFrequency = HexConversionUtils.getShortFromData(buf, 6);
        // The index is clamped into the table. With a 10-entry table, 12 becomes 9 and -3 becomes
        // 0.
        if (hpfFrequency > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            hpfFrequency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (hpfFrequency < 0) {
            hpfFrequency = 0;
        }
        hpfPointEntity.setFrequency((EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[hpfFrequency]));

        setHpfPointEntity(hpfPointEntity);
        // Unlike the high-pass index, these table indices are used as received. They must lie
        // within their tables, or the lookup throws ArrayIndexOutOfBoundsException.
        startTime = (EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[HexConversionUtils.getShortFromData(buf, 8)]);
        // The table value is truncated to int because releaseTime is an int field.
        releaseTime = (int) (EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[HexConversionUtils.getShortFromData(buf, 10)]);
        // The device value minus 34 gives the start level; a received 40 yields 6.
        startLevel = HexConversionUtils.getShortFromData(buf, 12) - 34;
        pressureLimitProportion = (EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[HexConversionUtils.getShortFromData(buf, 14)]);
    }

    public void parseFrom1D(byte[] buf) {
        // Null or empty frames are ignored. There is no other length check, so the frame must
        // reach byte 71.
        if (buf == null || buf.length <= 0) {
            return;
        }

        // Same fields as parseFrom0C, shifted to start at 60, except that start level comes before
        // the two times. The layout is 60 type, 62 high-pass, 64 start level, 66 start time, 68
        // release, 70 pressure limit.
        fbeType = HexConversionUtils.getShortFromData(buf, 4 + 56);

        if (hpfPointEntity == null) {
            hpfPointEntity = new HpfOrLpfPointEntity();
        }
        hpfPointEntity.setPosition(0);
        int hpfFrequency = HexConversionUtils.getShortFromData(buf, 6 + 56);
        if (hpfFrequency > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            hpfFrequency = EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1;
        }
        if (hpfFrequency < 0) {
            hpfFrequency = 0;
        }
        hpfPointEntity.setFrequency((EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[hpfFrequency]));

        setHpfPointEntity(hpfPointEntity);
        startLevel = HexConversionUtils.getShortFromData(buf, 8 + 56) - 34;
        startTime = (EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[HexConversionUtils.getShortFromData(buf, 10 + 56)]);
        releaseTime = (int) (EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[HexConversionUtils.getShortFromData(buf, 12 + 56)]);
        pressureLimitProportion = (EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[HexConversionUtils.getShortFromData(buf, 14 + 56)]);
    }

    public void parseFrom3C(byte[] buf) {
        Timber.e("buf.length " + HexConversionUtils.bytesToHex(buf));
        // Frames shorter than 0x9D (157) bytes are logged and ignored, keeping the previous list
        // and flag.
        if (buf.length < 0x9d) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 76 real: " + buf.length);
            return;
        }
        // The list is replaced on each accepted frame rather than updated.
        eqUiList = new ArrayList<>();

        if (buf == null) {
            setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6 + 168, 6 + 168 + 1), 0) == MUSIC_EQ_PASS);
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(0));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(1));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(2));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(3));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(4));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(5));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(6));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(7));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(8));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(9));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(10));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(11));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(12));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(13));
            eqUiList.add(EqPoints.fromByteArray(new byte[]{})
                    .setPosition(14));
        } else {
            // Bytes 6 and 7 hold the pass flag. Only the value 1 counts as pass; any other value
            // means default.
            setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 6, 8), 0) == MUSIC_EQ_PASS);
            // Points follow from byte 8 in 10-byte slices, so point n spans 8+10n to 18+10n and
            // point 14 ends at 158. Arrays.copyOfRange zero-fills any part of a slice past the
            // buffer end.
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8, 8 + 10))
                    .setPosition(0));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8 + 10, 8 + 10 + 10))
                    .setPosition(1));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8 + 10 + 10, 8 + 10 + 10 + 10))
                    .setPosition(2));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8 + 10 + 10 + 10, 8 + 10 + 10 + 10 + 10))
                    .setPosition(3));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8 + 10 + 10 + 10 + 10, 8 + 10 + 10 + 10 + 10 + 10))
                    .setPosition(4));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8 + 10 + 10 + 10 + 10 + 10, 8 + 10 + 10 + 10 + 10 + 10 + 10))
                    .setPosition(5));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8 + 10 + 10 + 10 + 10 + 10 + 10, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10))
                    .setPosition(6));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10))
                    .setPosition(7));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10))
                    .setPosition(8));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10))
                    .setPosition(9));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10))
                    .setPosition(10));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10))
                    .setPosition(11));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10))
                    .setPosition(12));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10))
                    .setPosition(13));
            eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10, 8 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10 + 10))
                    .setPosition(14));
        }

        setEqUiList(eqUiList);
    }


    public byte[] genSetEqNoPosition(EqPoints eqPoints) {
        // Encodes a point with noPositionToByteArray; CombiningDataToEq3C uses this form for every
        // point.
        return eqPoints.noPositionToByteArray();
    }

    public byte[] genSetEqNoPosition(int position, List<EqPoints> eqUiList) {
        // Treats position as a list index, so a position at or beyond the list size throws
        // IndexOutOfBoundsException.
        return eqUiList.get(position).noPositionToByteArray();
    }


    public byte[] CombiningDataToEq3C() {
        ByteBuffer result;
        int limitResultArray;
        byte[] resultArray;
        // With no points, the result is a 156-byte frame with only 0xE4 0x3F set. Everything else
        // is zero, including the pass bytes.
        if (eqUiList == null || eqUiList.size() == 0) {
            resultArray = new byte[156];
            resultArray[0] = (byte) 0xE4;
            resultArray[1] = (byte) 0X3F;

        } else {
            result = ByteBuffer.allocate(400);
            // Header 0xE4 0x3F 0x00 0x00, then the pass flag as a short, then the points in list
            // order. Stored positions are not consulted here, unlike in CombiningDataTo1E.
            result.put((byte) 0xE4);
            result.put((byte) 0X3F);
            result.put((byte) 0X00);
            result.put((byte) 0X00);
            result.put(HexConversionUtils.getDataFromShort((short) ((pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS) & 0xFFFF)));

            for (int i = 0, length = eqUiList.size(); i < length; i++) {
                EqPoints eqPoints = eqUiList.get(i);
                result.put(genSetEqNoPosition(eqPoints));
            }
            // The returned length is the number of bytes written: header, flag and every encoded
            // point.
            limitResultArray = 400 - result.remaining();
            result.limit(result.remaining());
            result.rewind();
            resultArray = new byte[limitResultArray];
            result.get(resultArray);
            result.clear();

        }
        return resultArray;
    }


    public byte[] CombiningDataTo0C(byte[] resultArray) {

        // The caller's array is changed in place and returned. Bytes 0 to 3 and anything past 15
        // are left as given, so the array must hold at least 16 bytes laid out as parseFrom0C
        // reads them.
        byte[] fbeType = HexConversionUtils.getDataFromShort((short) this.fbeType);

        // With no high-pass entity, bytes 6 and 7 keep whatever the caller's array held.
        if (hpfPointEntity != null) {
            // Converts the frequency back to its index in the same table parseFrom0C clamps into.
            int index = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfPointEntity.getFrequency());
            byte[] hpfFrequency = HexConversionUtils.getDataFromShort((short) index);
            resultArray[6] = hpfFrequency[0];
            resultArray[7] = hpfFrequency[1];
        }
        byte[] startingTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));

        byte[] releaseTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, this.releaseTime));

        // The start level goes back up by 34, undoing the parse offset. A level of 6 is written as
        // 40.
        byte[] startLevel = HexConversionUtils.getDataFromShort((short) (this.startLevel + 34));

        byte[] pressureLimitProportion = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, this.pressureLimitProportion));

        resultArray[4] = fbeType[0];
        resultArray[5] = fbeType[1];

        resultArray[8] = startingTime[0];
        resultArray[9] = startingTime[1];
        resultArray[10] = releaseTime[0];
        resultArray[11] = releaseTime[1];
        resultArray[12] = startLevel[0];
        resultArray[13] = startLevel[1];
        resultArray[14] = pressureLimitProportion[0];
        resultArray[15] = pressureLimitProportion[1];

        return resultArray;
    }

    public byte[] CombiningDataTo1D(byte[] resultArray) {
        // Writes the same offsets parseFrom1D reads, 60 to 71, with start level at 64 before the
        // times. The rest of the caller's array is untouched, and the array must be at least 72
        // bytes long.
        byte[] fbeType = HexConversionUtils.getDataFromShort((short) this.fbeType);
        resultArray[60] = fbeType[0];
        resultArray[61] = fbeType[1];


        if (hpfPointEntity != null) {
            int index = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfPointEntity.getFrequency());
            byte[] hpfFrequency = HexConversionUtils.getDataFromShort((short) index);
            resultArray[62] = hpfFrequency[0];
            resultArray[63] = hpfFrequency[1];
        }

        byte[] startLevel = HexConversionUtils.getDataFromShort((short) (this.startLevel + 34));

        resultArray[64] = startLevel[0];
        resultArray[65] = startLevel[1];


        byte[] startingTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        resultArray[66] = startingTime[0];
        resultArray[67] = startingTime[1];


        byte[] releaseTime = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, this.releaseTime));
        resultArray[68] = releaseTime[0];
        resultArray[69] = releaseTime[1];


        byte[] pressureLimitProportion = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, this.pressureLimitProportion));
        resultArray[70] = pressureLimitProportion[0];
        resultArray[71] = pressureLimitProportion[1];


        return resultArray;
    }


    @Override
    public String toString() {
        // The label reads MicrophoneEntity, and eqUiList and fbeType are appended without field
        // names.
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
}
