/*
 * Holds one set of EQ, high-pass filter, input port, input gain and EQ on/off values, and converts
 * them to and from byte frames. parseFrom0C, parseFrom0D and parseFrom2C read fields at fixed
 * offsets. CombiningDataTo0C and CombiningDataTo0D write the same fields back into a caller's
 * buffer in place, while CombiningDataToEq2C and the genSet methods build new arrays. Private
 * FromProtocal/ToProtocal pairs translate codes (slope 0/1 to 12/24, gain 0/1/2 to 0/3/6, port 0/1
 * to 1/2) and throw RuntimeException on any other value. The EQ list must be filled by parseFrom2C
 * or setEqUiList, and the port by parseFrom0D or setMusicInputPort, before the methods that encode
 * them run.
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

import static cn.jaltevio.fourinone.app.protocol.HexConversionUtils.bytesToHex;
import static cn.jaltevio.fourinone.app.protocol.HexConversionUtils.getDataFromShort;
import static cn.jaltevio.fourinone.app.protocol.HexConversionUtils.getShortFromData;
import static cn.jaltevio.fourinone.app.protocol.HexConversionUtils.searchInsert;
import static cn.jaltevio.fourinone.app.utils.EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE;

/**
 * 类名: {@link MusicEntity} <br>
 */
public class MusicEntity implements Serializable {
    public static final int MUSIC_EQ_NOT_PASS = 0;
    public static final int MUSIC_EQ_PASS = 1;
    public static final int MUSIC_HPF_SLOPE_12 = 12;
    public static final int MUSIC_HPF_SLOPE_24 = 24;
    public static final int MUSIC_INPUT_PORT_MIN = 0;
    public static final int MUSIC_INPUT_PORT_MAX = 1;

    public final static double MUSIC_HFP_HZ_MAX = 303.0;// 最大的频率
    public final static double MUSIC_HFP_HZ_MIN = 0.0; // 最小频率

    /**
     * Filled by parseFrom2C with five points whose position equals their index; genSetEq,
     * genSetEqNoPosition and CombiningDataToEq2C read it and rely on that match.
     */
    private List<EqPoints> eqUiList;
    //高通滤波的频率（0-303Hz）范围，低通滤波没有，根据频率和斜率生成针对的 滤波值
    private HpfOrLpfPointEntity hpfPointEntity;
    //音乐的输入端口是 两个1或者2
    private int musicInputPort;

    private boolean pass = false; //EQ 开关

    //音乐的输入音量大小是 0,3,6  默认值 0
    private int musicInputDb;
    /**
     * Second list parsed from the same five slices as eqUiList, through separate copies and
     * separate fromByteArrayByJiahui calls; nothing in this class encodes it.
     */
    private List<EqPoints> eqUiListBigData;

    /**
     * Set by parseFrom2C from bytes 4-5 of the frame; CombiningDataToEq2C writes back only its low
     * 8 bits, at offset 4.
     */
    private int bottomTag = 0;

    public List<EqPoints> getEqUiListBigData() {
        return eqUiListBigData;
    }

    public void setEqUiListBigData(List<EqPoints> eqUiListBigData) {
        this.eqUiListBigData = eqUiListBigData;
    }

    public void setBottomTag(int bottomTag) {
        this.bottomTag = bottomTag;
    }

    public int getBottomTag() {
        return bottomTag;
    }

    /**
     * Reads the cutoff code at bytes 60-61 and the slope code at bytes 64-65, the same offsets
     * CombiningDataTo0C writes. Buffers under 167 bytes are only logged, and hpfPointEntity keeps
     * its old value. Otherwise hpfPointEntity is replaced first, so a bad slope code throws after
     * the new entity already holds the frequency.
     */
    public void parseFrom0C(byte[] buf) {
        Timber.e("buf.length OC" + bytesToHex(buf));
        if (buf.length < 167) {
            Timber.e("buf.length" + bytesToHex(buf));
            Timber.e("buf.length != 76 real: %s", buf.length);
            return;
        }
        hpfPointEntity = new HpfOrLpfPointEntity();
        int mid = (24 + 36);  //起始位置
        int index = mid;
        short mid1 = getShortFromData(buf, index);
        double v = musicHpfFreqFromProtocal(mid1);
        hpfPointEntity.setFrequency(v);
        index += 4;

        short mid2 = getShortFromData(buf, index);
        int vv = musicHpfSlopeFromProtocal(mid2);
        hpfPointEntity.setHpfSlope(vv);
    }


    /**
     * 坡度：低通滤波器或高通滤波器 斜率的取值， 0（12 dB/oct） 和 1（24 dB/oct）
     */
    private int musicHpfSlopeFromProtocal(short mid2) {
        // Any code other than 0 or 1 throws, so the caller gets the RuntimeException rather than a
        // default slope.
        switch (mid2) {
            case 0: {
                return 12;
            }
            case 1: {
                return 24;
            }
            default: {

                throw new RuntimeException("参数错误，当前值: " + mid2);
            }
        }
    }

    /**
     * 截止频率： 只有 高通滤波的频率（0-303Hz）范围，低通滤波没有，根据频率和斜率生成针对的 滤波值
     */
    private double musicHpfFreqFromProtocal(short mid1) {
        // 超出表的范围时取边界值
        if (mid1 > EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            mid1 = (short) (EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1);
        }

        if (mid1 < 0) {
            mid1 = 0;
        }

        // Out-of-range codes read the nearest end of EQ_HPF_LPF_CORRESPONDING_VALUE: with a
        // 40-entry table, code 55 reads entry 39 and code -3 reads entry 0.
        return EQ_HPF_LPF_CORRESPONDING_VALUE[mid1];
    }


    /**
     * 坡度：低通滤波器或高通滤波器 斜率的取值，
     * 0（12
     * dB/oct）
     * 和
     * 1（24
     * dB/oct）
     */
    private int musicHpfSlopeToProtocal(short mid2) {
        // Inverse of musicHpfSlopeFromProtocal; CombiningDataTo0C does not call it and maps every
        // slope other than 12 to 1 instead.
        switch (mid2) {
            case 12: {
                return 0;
            }
            case 24: {
                return 1;
            }
            default: {
                throw new RuntimeException("参数错误，当前值: " + mid2);
            }
        }
    }

    /**
     * 截止频率： 只有 高通滤波的频率（0-303Hz）范围，低通滤波没有，根据频率和斜率生成针对的 滤波值
     */
    private int musicHpfFreqToProtocal(short mid1) {
        int index;
        index = searchInsert(EQ_HPF_LPF_CORRESPONDING_VALUE, mid1);
        return index;
    }

    public List<EqPoints> getEqUiList() {
        return eqUiList;
    }

    /**
     * Rebuilds both EQ lists on every call. Bytes 4-5 hold the bottom tag, and five 10-byte point
     * records follow at offsets 6, 16, 26, 36 and 46, ending at byte 56. There is no length check:
     * Arrays.copyOfRange zero-fills a slice that runs past the end, and throws if a slice starts
     * beyond it. For example, a 40-byte buffer fails at the slice starting at 46, after eqUiList
     * already holds four points.
     */
    public void parseFrom2C(byte[] buf) {
        Timber.e("parseFrom2C " + bytesToHex(buf));

        eqUiList = new ArrayList<>();
        eqUiListBigData = new ArrayList<>();
        byte[] bottombuf = Arrays.copyOfRange(buf, 4, 4 + 2);
        setBottomTag(getShortFromData(bottombuf, 0));
        byte[] buf0 = Arrays.copyOfRange(buf, 6, 6 + 10);
        EqPoints eqPoints0 = EqPoints.fromByteArrayByJiahui(buf0).setPosition(0);
        eqUiList.add(eqPoints0);
        byte[] buf1 = Arrays.copyOfRange(buf, 6 + 10, 6 + 10 * 2);
        EqPoints eqPoints1 = EqPoints.fromByteArrayByJiahui(buf1).setPosition(1);
        eqUiList.add(eqPoints1);
        byte[] buf2 = Arrays.copyOfRange(buf, 6 + 10 * 2, 6 + 10 * 3);
        EqPoints eqPoints2 = EqPoints.fromByteArrayByJiahui(buf2).setPosition(2);
        eqUiList.add(eqPoints2);
        byte[] buf3 = Arrays.copyOfRange(buf, 6 + 10 * 3, 6 + 10 * 4);
        EqPoints eqPoints3 = EqPoints.fromByteArrayByJiahui(buf3).setPosition(3);
        eqUiList.add(eqPoints3);
        byte[] buf4 = Arrays.copyOfRange(buf, 6 + 10 * 4, 6 + 10 * 5);
        EqPoints eqPoints4 = EqPoints.fromByteArrayByJiahui(buf4).setPosition(4);
        eqUiList.add(eqPoints4);

        byte[] bufz0 = Arrays.copyOfRange(buf, 6, 6 + 10);
        EqPoints eqPointsz0 = EqPoints.fromByteArrayByJiahui(bufz0).setPosition(0);
        eqUiListBigData.add(eqPointsz0);
        byte[] bufz1 = Arrays.copyOfRange(buf, 6 + 10, 6 + 10 * 2);
        EqPoints eqPointsz1 = EqPoints.fromByteArrayByJiahui(bufz1).setPosition(1);
        eqUiListBigData.add(eqPointsz1);
        byte[] bufz2 = Arrays.copyOfRange(buf, 6 + 10 * 2, 6 + 10 * 3);
        EqPoints eqPointsz2 = EqPoints.fromByteArrayByJiahui(bufz2).setPosition(2);
        eqUiListBigData.add(eqPointsz2);
        byte[] bufz3 = Arrays.copyOfRange(buf, 6 + 10 * 3, 6 + 10 * 4);
        EqPoints eqPointsz3 = EqPoints.fromByteArrayByJiahui(bufz3).setPosition(3);
        eqUiListBigData.add(eqPointsz3);
        byte[] bufz4 = Arrays.copyOfRange(buf, 6 + 10 * 4, 6 + 10 * 5);
        EqPoints eqPointsz4 = EqPoints.fromByteArrayByJiahui(bufz4).setPosition(4);
        eqUiListBigData.add(eqPointsz4);
    }

    private static final int MUSIC_INPUT_DB_0 = 0;
    private static final int MUSIC_INPUT_DB_3 = 1;
    private static final int MUSIC_INPUT_DB_6 = 2;

    /**
     * 音乐输入音量 ,单位db
     */
    private int musicInputDbFromProtocal(short mid2) {
        // Gain codes 0, 1 and 2 give 0, 3 and 6 dB; for example, code 2 read at byte 146 stores
        // musicInputDb 6.
        switch (mid2) {
            case MUSIC_INPUT_DB_0: {
                return 0;
            }
            case MUSIC_INPUT_DB_3: {
                return 3;
            }
            case MUSIC_INPUT_DB_6: {
                return 6;
            }
            default: {
                throw new RuntimeException("参数错误，只能为 0 or 1 or 2 but now " + mid2);
            }
        }
    }

    /**
     * 音乐输入音量 ,单位db
     */
    private int musicInputDbToProtocal(int mid2) {
        // Used by genSetMusicInputDb and CombiningDataTo0D. setMusicInputDb does not check its
        // value, so a gain such as 4 is only rejected here, when it is encoded.
        switch (mid2) {
            case 0: {
                return MUSIC_INPUT_DB_0;
            }
            case 3: {
                return MUSIC_INPUT_DB_3;
            }
            case 6: {
                return MUSIC_INPUT_DB_6;
            }
            default: {
                throw new RuntimeException("参数错误，只能为 0 or 1 or 2 but now " + mid2);
            }
        }
    }


    private static final int MUSIC_INPUT_PORT_1 = 0;
    private static final int MUSIC_INPUT_PORT_2 = 1;

    /**
     * 协议值 0/1 转为输入端口 1/2
     */
    private int musicInputPortFromProtocal(short mid2) {

        // Any other code throws out of parseFrom0D before the gain is read.
        switch (mid2) {
            case MUSIC_INPUT_PORT_1: {
                return 1;
            }
            case MUSIC_INPUT_PORT_2: {
                return 2;
            }
            default: {

                throw new RuntimeException("参数错误");
            }
        }
    }

    /**
     * Reads the gain code at byte 146 and the port code at byte 174. CombiningDataTo0D writes to
     * the same offsets. Buffers under 176 bytes are only logged, and both fields stay unchanged.
     * The port is decoded before the gain, so a bad gain code throws after musicInputPort has
     * already changed.
     */
    public void parseFrom0D(byte[] buf) {
        Timber.e("buf.length 0D" + bytesToHex(buf));
        if (buf.length < 176) {
            Timber.e("buf.length" + bytesToHex(buf));
            Timber.e("buf.length != 0xAF real: %s", buf.length);
            return;
        }


        {
            int mid1 = 174;
            int index = mid1;
            short mid2 = getShortFromData(buf, index);
            musicInputPort = musicInputPortFromProtocal(mid2);
        }
        {
            int mid1 = 146;
            int index = mid1;
            short mid2 = getShortFromData(buf, index);
            musicInputDb = musicInputDbFromProtocal(mid2);
        }

    }

    public int getMusicInputDb() {
        return musicInputDb;
    }

    public void setMusicInputDb(int musicInputDb) {
        this.musicInputDb = musicInputDb;
    }

    public int getMusicInputPort() {
        return musicInputPort;
    }

    /**
     * Encodes only the gain code (0, 1 or 2) for musicInputDb, and throws if the gain is not 0, 3
     * or 6.
     */
    public byte[] genSetMusicInputDb() {
        ByteBuffer arrayObj = ByteBuffer.allocate(100);
        byte[] dataFromShort = getDataFromShort((short) (((musicInputDbToProtocal(musicInputDb)) & 0xffff)));
        arrayObj.put(dataFromShort);
        ((Buffer) arrayObj).limit(arrayObj.remaining());
        ((Buffer) arrayObj).rewind();
        // Trims the 100-byte buffer to what was written. After n bytes are put, the limit becomes
        // 100 - n, and after rewind 100 - (100 - n) = n bytes are copied; for example, 2 bytes put
        // gives limit 98 and a 2-byte result. The result is exact only while n is at most 50.
        byte[] tmp = new byte[100 - arrayObj.remaining()];
        arrayObj.get(tmp);
        ((Buffer) arrayObj).clear();
        return tmp;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }


    public void setMusicInputPort(int musicInputPort) {
        // Only 1 and 2 are accepted, the same values musicInputPortToProtocal can encode; the
        // field keeps its old value when this throws.
        if (musicInputPort > 2 || musicInputPort < 1) {
            throw new RuntimeException("参数错误，只能为1-2");
        } else {
            this.musicInputPort = musicInputPort;
        }
    }

    /**
     * Encodes port code 0 or 1. On a new entity musicInputPort is still 0, so this throws until
     * parseFrom0D or setMusicInputPort has run.
     */
    public byte[] genSetMusicInputPort() {
        ByteBuffer arrayObj = ByteBuffer.allocate(100);
        byte[] dataFromShort = getDataFromShort((short) (musicInputPortToProtocal(musicInputPort)));
        arrayObj.put(dataFromShort);
        ((Buffer) arrayObj).limit(arrayObj.remaining());
        ((Buffer) arrayObj).rewind();
        byte[] tmp = new byte[100 - arrayObj.remaining()];
        arrayObj.get(tmp);
        ((Buffer) arrayObj).clear();
        return tmp;
    }

    private int musicInputPortToProtocal(int musicInputPort) {
        switch (musicInputPort) {
            case 1: {
                return MUSIC_INPUT_PORT_1;
            }
            case 2: {
                return MUSIC_INPUT_PORT_2;
            }
            default: {

                throw new RuntimeException("参数错误");
            }
        }
    }

    public byte[] genSetPass() {
        ByteBuffer arrayObj = ByteBuffer.allocate(100);
        // EQ on is code 1 and off is code 0; the result is trimmed to the written bytes as in
        // genSetMusicInputDb.
        byte[] dataFromShort = getDataFromShort((short) (((pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS) & 0xffff)));
        arrayObj.put(dataFromShort);
        ((Buffer) arrayObj).limit(arrayObj.remaining());
        ((Buffer) arrayObj).rewind();
        byte[] tmp = new byte[100 - arrayObj.remaining()];
        arrayObj.get(tmp);
        ((Buffer) arrayObj).clear();

        return tmp;
    }

    /**
     * Throws if eqUiList is null or position is outside it, and encodes with toByteArrayByjiahui,
     * unlike the no-position form the 2C frame uses.
     */
    public byte[] genSetEq(int position) {
        //position = 0~4
        return eqUiList.get(position).toByteArrayByjiahui();
    }

    public byte[] genSetEqNoPosition(int position) {
        //position = 0~4
        return eqUiList.get(position).noPositionToByteArray();
    }

    @Override
    public String toString() {
        return "MusicEntity{" + "pass=" + pass + ", eqUiList=" + eqUiList + ", hpfPointEntity=" + hpfPointEntity + ", musicInputPort=" + musicInputPort + ", musicInputDb=" + musicInputDb + ", eqUiListBigData=" + eqUiListBigData + ", bottomTag=" + bottomTag + '}';
    }

    public HpfOrLpfPointEntity getHpfPointEntity() {
        return hpfPointEntity;
    }

    public void setHpfPointEntity(HpfOrLpfPointEntity hpfPointEntity) {
        this.hpfPointEntity = hpfPointEntity;
    }

    public void setEqUiList(List<EqPoints> eList) {
        eqUiList = eList;
    }

    public byte[] CombiningDataToEq2C() {
        // With no points, returns a fixed 76-byte array in which only the three header bytes are
        // set, so the bottom tag and all point bytes are 0.
        if (eqUiList == null || eqUiList.size() == 0) {
            byte[] emptyData = new byte[76];
            emptyData[0] = 0x0000004C;
            emptyData[1] = (byte) 0xFFFFFFD4;
            emptyData[2] = 0x00000006;
            return emptyData;
        }
        ByteBuffer arrayObj = ByteBuffer.allocate(200);
        arrayObj.put((byte) 0x4C);
        arrayObj.put((byte) 0xD4);
        arrayObj.put((byte) 6);
        arrayObj.put((byte) 0);
        // Only the low 8 bits of bottomTag go out, at offset 4, with 0 at offset 5; for example,
        // 300 is sent as 44.
        arrayObj.put((byte) getBottomTag());
        arrayObj.put((byte) 0);

        // Each element is looked up again by its own position, so positions must match list
        // indexes: a mismatched point emits another point's bytes, and a position at or beyond the
        // list size throws.
        for (EqPoints eqPoints : this.eqUiList) {
            arrayObj.put(genSetEqNoPosition(eqPoints.getPosition()));
        }

        ((Buffer) arrayObj).limit(arrayObj.remaining());
        ((Buffer) arrayObj).rewind();
        // The result is the 6 header bytes plus all point bytes, trimmed as in genSetMusicInputDb,
        // and is exact while that total is at most 100.
        byte[] tmp = new byte[200 - arrayObj.remaining()];
        arrayObj.get(tmp);
        ((Buffer) arrayObj).clear();

        return tmp;
    }

    public byte[] CombiningDataTo0D(byte[] buf) {

        // Both codes are computed before any byte is written, so an unmapped port or gain throws
        // and leaves buf untouched.
        byte[] protocal = getDataFromShort((short) musicInputPortToProtocal(musicInputPort));
        byte[] db = getDataFromShort((short) ((musicInputDbToProtocal(musicInputDb) & 0xffff)));


        // Patches buf in place and returns the same array; buf needs at least 176 bytes, as in
        // parseFrom0D, or these writes throw ArrayIndexOutOfBoundsException.
        buf[146] = db[0];
        buf[147] = db[1];

        buf[174] = protocal[0];
        buf[175] = protocal[1];
        return buf;
    }

    public byte[] CombiningDataTo0C(byte[] buf) {
        if (hpfPointEntity != null) {
            // The frequency's searchInsert position in EQ_HPF_LPF_CORRESPONDING_VALUE becomes the
            // cutoff code at bytes 60-61, which parseFrom0C reads back through the same table.
            byte[] veule = getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfPointEntity.getFrequency()));
            // Slope 12 becomes code 0 and every other slope becomes code 1; when hpfPointEntity is
            // null, buf is returned unchanged.
            byte[] slope = getDataFromShort((short) ((hpfPointEntity.getHpfSlope() == 12 ? 0 : 1) & 0xffff));
            buf[60] = veule[0];
            buf[61] = veule[1];

            buf[64] = slope[0];
            buf[65] = slope[1];

        }
        return buf;
    }
}
