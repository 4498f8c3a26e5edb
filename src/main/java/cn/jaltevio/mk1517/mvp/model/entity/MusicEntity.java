/*
 * Holds one music mode's device settings (EQ points, a high-pass filter point, input port, input
 * gain, a pass flag and a tag) and converts them between app values and protocol bytes.
 * parseFrom2C, parseFrom0C and parseFrom0D read received frames into the fields. The gen methods
 * encode one field as a small byte array, CombiningDataToEq2C builds a whole EQ frame, and
 * CombiningDataTo0C and CombiningDataTo0D patch the current values into a frame the caller read
 * earlier. Private helper pairs map protocol codes to app values and back, and they throw
 * RuntimeException for any value outside their table.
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

public class MusicEntity implements Serializable {

    //默认不pass
    private boolean pass = false;


    /**
     * parseFrom2C fills this list with five points at positions 0 to 4. genSetEq,
     * genSetEqNoPosition and CombiningDataToEq2C read it by index, so genSetEq and
     * genSetEqNoPosition need it to be non-null.
     */
    private List<EqPoints> eqUiList;
    /**
     * 模式下高低通滤波器
     */
    private HpfOrLpfPointEntity hpfPointEntity;

    /**
     * App-side port number, 1 or 2. Protocol codes 0 and 1 map to it through
     * musicInputPortFromProtocal and musicInputPortToProtocal.
     */
    private int musicInputPort;

    public List<EqPoints> getEqUiListBigData() {
        return eqUiListBigData;
    }

    public void setEqUiListBigData(List<EqPoints> eqUiListBigData) {
        this.eqUiListBigData = eqUiListBigData;
    }

    /**
     * A second list that parseFrom2C builds from the same five slices as eqUiList. None of the
     * encoders here read it.
     */
    private List<EqPoints> eqUiListBigData;


    /**
     * Set from bytes 4-5 of a 2C frame. CombiningDataToEq2C writes back only its low byte, into
     * byte 4.
     */
    private int bottomTag = 0;

    public void setBottomTag(int bottomTag) {
        this.bottomTag = bottomTag;

    }

    public int getBottomTag() {
        return bottomTag;
    }

    /**
     * Slope code 0 maps to 12 and code 1 maps to 24. Any other code throws, which aborts
     * parseFrom0C.
     */
    private int musicHpfSlopeFromProtocal(short t) {
        switch (t) {
            case 0:
                return 12;
            case 1:
                return 24;
            default:
                throw new RuntimeException("参数错误，当前值: " + t);
        }
    }

    /**
     * Clamps the code into the table's index range before the lookup. With a table of length L, a
     * code of L+5 reads entry L-1 and a code of -3 reads entry 0, so an out-of-range code lands on
     * an end entry instead of failing.
     */
    private double musicHpfFreqFromProtocal(short t) {
        if (t > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            t = (short) (EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1);
        }
        if (t < 0) {
            t = 0;
        }
        return EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[t];
    }

    private int musicHpfSlopeToProtocal(short slope) {
        switch (slope) {
            case 12:
                return 0;
            case 24:
                return 1;
            default:
                throw new RuntimeException("参数错误，当前值: " + slope);
        }
    }

    private int musicHpfFreqToProtocal(short freq) {
        return HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, freq);
    }

    public List<EqPoints> getEqUiList() {
        return eqUiList;
    }


    /**
     * 参数从字节流读
     *
     * @param buf 字节流
     */
    public void parseFrom2C(byte[] buf) {
        Timber.e("parseFrom2C " + HexConversionUtils.bytesToHex(buf));
        // Both lists are replaced before parsing starts, so a parse that throws part-way leaves
        // them partly filled.
        eqUiList = new ArrayList<>();
        eqUiListBigData = new ArrayList<>();
        // Arrays.copyOfRange throws if buf is shorter than its start offset, so a frame under 4
        // bytes fails on this line.
        setBottomTag(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 4, 6), 0));
        // Each point takes a 10-byte slice starting at offset 6, so the five points cover bytes 6
        // to 55. copyOfRange pads with zeros for a slice that runs past the end of buf, but it
        // throws for a slice that starts beyond the end, so a buffer shorter than 46 bytes fails.
        eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 6, 16)).setPosition(0));
        eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 16, 26)).setPosition(1));
        eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 26, 36)).setPosition(2));
        eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 36, 46)).setPosition(3));
        eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 46, 56)).setPosition(4));

        // The second list is parsed again from the same slices, with separate calls rather than
        // reusing the entries added above.
        eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 6, 16)).setPosition(0));
        eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 16, 26)).setPosition(1));
        eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 26, 36)).setPosition(2));
        eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 36, 46)).setPosition(3));
        eqUiListBigData.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(buf, 46, 56)).setPosition(4));
    }

    /**
     * Wire codes 0, 1 and 2 map to 0, 3 and 6 dB. Any other code throws.
     */
    private int musicInputDbFromProtocal(short t) {
        switch (t) {
            case MUSIC_INPUT_DB_0:
                return 0;
            case MUSIC_INPUT_DB_3:
                return 3;
            case MUSIC_INPUT_DB_6:
                return 6;
            default:
                throw new RuntimeException("参数错误，只能为 0 or 1 or 2 but now " + t);
        }
    }

    /**
     * Accepts only 0, 3 or 6. setMusicInputDb stores any value, so genSetMusicInputDb and
     * CombiningDataTo0D throw here if the stored gain is anything else.
     */
    private int musicInputDbToProtocal(int db) {
        switch (db) {
            case 0:
                return MUSIC_INPUT_DB_0;
            case 3:
                return MUSIC_INPUT_DB_3;
            case 6:
                return MUSIC_INPUT_DB_6;
            default:
                throw new RuntimeException("参数错误，只能为 0 or 1 or 2 but now " + db);
        }
    }


    private int musicInputDb;

    /**
     * Port code 0 maps to port 1 and code 1 maps to port 2. Other codes throw.
     */
    private int musicInputPortFromProtocal(short t) {
        switch (t) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                throw new RuntimeException("参数错误");
        }
    }

    private int musicInputPortToProtocal(int t) {
        switch (t) {
            case 1:
                return 0;
            case 2:
                return 1;
            default:
                throw new RuntimeException("参数错误");
        }
    }

    /**
     * 音乐输入增益
     */
    public void parseFrom0D(byte[] buf) {
        Timber.e("buf.length 0D" + HexConversionUtils.bytesToHex(buf));
        // Needs at least 0xB0 (176) bytes. A shorter frame returns and leaves port and gain
        // unchanged.
        if (buf.length < 0xB0) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 0xAF real: %s", buf.length);
            return;
        }
        // The port is a two-byte value at 0xAE and the gain is one at 0x92. The port is assigned
        // first, so a bad gain code throws after the port has already changed.
        musicInputPort = musicInputPortFromProtocal(HexConversionUtils.getShortFromData(buf, 0xAE));
        musicInputDb = musicInputDbFromProtocal(HexConversionUtils.getShortFromData(buf, 0x92));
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
     * Encodes the gain's wire code as the two bytes getDataFromShort returns. For example, a gain
     * of 6 dB is sent as code 2.
     */
    public byte[] genSetMusicInputDb() {
        ByteBuffer s = ByteBuffer.allocate(100);
        byte[] temp = HexConversionUtils.getDataFromShort((short) (musicInputDbToProtocal(musicInputDb)
                & 0x0ffff));
        s.put(temp);
        // After 2 bytes are written the position is 2, so the limit becomes 98, rewind resets the
        // position, and the copy takes 100 - 98 = 2 bytes, exactly what was written. This copy-out
        // only works while at most half the buffer is filled; past that, the get underflows.
        s.limit(s.remaining());
        s.rewind();
        byte[] bb = new byte[100 - s.remaining()];
        s.get(bb);
        s.clear();
        return bb;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public static final double MUSIC_HFP_HZ_MIN = 0.0;
    public static final double MUSIC_HFP_HZ_MAX = 303.0;


    public void setMusicInputPort(int musicInputPort) {
        // Only ports 1 and 2 are accepted. Anything else throws and leaves the stored port
        // unchanged.
        if (musicInputPort > 2 || musicInputPort < 1) {
            throw new RuntimeException("参数错误，只能为1-2");
        }
        this.musicInputPort = musicInputPort;
    }

    /**
     * Wire codes for 0, 3 and 6 dB of input gain.
     */
    private static final int MUSIC_INPUT_DB_0 = 0;
    private static final int MUSIC_INPUT_DB_3 = 1;
    private static final int MUSIC_INPUT_DB_6 = 2;

    public static final int MUSIC_INPUT_PORT_MIN = 0;
    public static final int MUSIC_INPUT_PORT_MAX = 1;

    public static final int MUSIC_HPF_SLOPE_12 = 12;
    public static final int MUSIC_HPF_SLOPE_24 = 24;

    /**
     * Wire codes for the pass flag: true is sent as 1 and false as 0.
     */
    public static final int MUSIC_EQ_PASS = 1;
    public static final int MUSIC_EQ_NOT_PASS = 0;

    public byte[] genSetMusicInputPort() {
        ByteBuffer s = ByteBuffer.allocate(100);
        // Port 1 goes out as code 0 and port 2 as code 1, using the same 2-byte copy-out as
        // genSetMusicInputDb.
        s.put(HexConversionUtils.getDataFromShort((short) (musicInputPortToProtocal(musicInputPort))));
        s.limit(s.remaining());
        s.rewind();
        byte[] bb = new byte[100 - s.remaining()];
        s.get(bb);
        s.clear();
        return bb;
    }

    public byte[] genSetPass() {
        ByteBuffer s = ByteBuffer.allocate(100);
        // Encodes pass as code 1 or code 0 in the same two-byte form.
        byte[] temp = HexConversionUtils.getDataFromShort((short) ((pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS)
                & 0x0ffff));
        s.put(temp);
        s.limit(s.remaining());
        s.rewind();
        byte[] bb = new byte[100 - s.remaining()];
        s.get(bb);
        s.clear();
        return bb;
    }

    /**
     * Encodes the point at index i in its full byte form. It throws if eqUiList is null or if i is
     * out of range.
     */
    public byte[] genSetEq(int i) {
        return eqUiList.get(i).toByteArrayByjiahui();
    }

    /**
     * Same lookup as genSetEq, but uses the encoding that leaves out the position.
     */
    public byte[] genSetEqNoPosition(int i) {
        return eqUiList.get(i).noPositionToByteArray();
    }

    @Override
    public String toString() {
        return "MusicEntity{" +
                "pass=" + pass +
                ", eqUiList=" + eqUiList +
                ", hpfPointEntity=" + hpfPointEntity +
                ", musicInputPort=" + musicInputPort +
                ", musicInputDb=" + musicInputDb +
                ", eqUiListBigData=" + eqUiListBigData +
                ", bottomTag=" + bottomTag +
                '}';
    }

    public HpfOrLpfPointEntity getHpfPointEntity() {
        return hpfPointEntity;
    }

    public void setHpfPointEntity(HpfOrLpfPointEntity hpfPointEntity) {
        this.hpfPointEntity = hpfPointEntity;
    }

    public void setEqUiList(List<EqPoints> eqUiList) {
        this.eqUiList = eqUiList;
    }


    /**
     * 解析0xC HPF
     */
    public void parseFrom0C(byte[] b) {
        Timber.e("buf.length OC" + HexConversionUtils.bytesToHex(b));
        // Needs at least 0xA7 (167) bytes. A shorter frame returns early and keeps the previous
        // filter point.
        if (b.length < 0xA7) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(b));
            Timber.e("buf.length != 76 real: %s", b.length);
            return;
        }

        // A new point replaces the old one before any field is read, so a bad slope code at 0x40
        // throws after the frequency from 0x3C has already been set on it.
        hpfPointEntity = new HpfOrLpfPointEntity();
        hpfPointEntity.setFrequency(musicHpfFreqFromProtocal(HexConversionUtils.getShortFromData(b, 0x3C)));
        hpfPointEntity.setHpfSlope(musicHpfSlopeFromProtocal(HexConversionUtils.getShortFromData(b, 0x40)));
    }


    public byte[] CombiningDataToEq2C() {
        if (eqUiList == null || eqUiList.size() == 0) {
            // 没有EQ数据时返回只带头部的76字节空包
            byte[] empty = new byte[76];
            empty[0] = 0x4c;
            empty[1] = (byte) 0xd4;
            empty[2] = 0x06;
            return empty;
        }
        ByteBuffer s = ByteBuffer.allocate(200);
        // The header is three fixed bytes, a zero, the low byte of bottomTag, and another zero. A
        // tag above 255 therefore loses its high bits.
        s.put((byte) 0x4c);
        s.put((byte) 0xd4);
        s.put((byte) 0x6);
        s.put((byte) 0x00);
        s.put((byte) getBottomTag());
        s.put((byte) 0x00);
        for (EqPoints e : eqUiList) {
            // Each entry is encoded by looking up eqUiList at that entry's own position, so every
            // position must be a valid index into the list. Entries from parseFrom2C have
            // positions 0 to 4, which match their indexes.
            s.put(genSetEqNoPosition(e.getPosition()));
        }
        // Same copy-out as genSetMusicInputDb, but on a 200-byte buffer. The result length equals
        // the number of bytes written, and that number must not exceed 100.
        s.limit(s.remaining());
        s.rewind();
        byte[] bb = new byte[200 - s.remaining()];
        s.get(bb);
        s.clear();
        return bb;
    }

    /**
     * Patches the gain at 0x92 and the port at 0xAE in the caller's array and returns that same
     * array, so read must hold at least 0xB0 bytes. Both values are encoded before any write, so
     * an invalid port or gain throws and leaves read untouched.
     */
    public byte[] CombiningDataTo0D(byte[] read) {
        byte[] temp = HexConversionUtils.getDataFromShort((short) (musicInputPortToProtocal(musicInputPort)));
        byte[] temp2 = HexConversionUtils.getDataFromShort((short) ((musicInputDbToProtocal(musicInputDb)
                & 0x0ffff)));
        read[0x92] = temp2[0];
        read[0x92 + 1] = temp2[1];
        read[0xAE] = temp[0];
        read[0xAE + 1] = temp[1];
        return read;
    }

    public byte[] CombiningDataTo0C(byte[] read) {
        // With no filter point, the frame is returned unchanged.
        if (hpfPointEntity != null) {
            // The frequency is turned back into a table index by searchInsert, using the same
            // table that parseFrom0C reads from.
            byte[] temp = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE,
                    hpfPointEntity.getFrequency()));
            // Slope 12 is written as code 0 and every other slope as code 1, without the check
            // that musicHpfSlopeToProtocal makes.
            byte[] temp2 = HexConversionUtils.getDataFromShort((short) ((hpfPointEntity.getHpfSlope() == 12 ? 0 : 1) & 0x0ffff));
            read[0x3c] = temp[0];
            read[0x3c + 1] = temp[1];
            read[0x40] = temp2[0];
            read[0x40 + 1] = temp2[1];
        }
        return read;
    }

}
