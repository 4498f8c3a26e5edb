/*
 * Holds the music channel's EQ settings, parses them from three device byte buffers, and encodes
 * them back. parseFrom2C fills a list of seven EqPoints and the pass flag. parseFrom0C reads the
 * high-pass frequency and slope into an HpfOrLpfPointEntity. parseFrom0D reads the input port and
 * the input dB. Each value has a UI form and an encoded form: dB 0/3/6 becomes 0/1/2, port 1/2
 * becomes 0/1, and slope 12/24 becomes 0/1. Frequency is encoded as an index into
 * EQ_HPF_LPF_CORRESPONDING_VALUE. The gen methods return small byte arrays for single settings.
 * The CombiningData methods either build a whole 2C block or patch the same offsets the parsers
 * read into a caller's buffer.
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

public class MusicEntity implements Serializable {

    /**
     * Index in this list must equal each point's position, because genSetEq and
     * CombiningDataToEq2C look points up with get(position).
     */
    private List<EqPoints> eqUiList;

    public static final int MUSIC_INPUT_PORT_MIN = 0;
    public static final int MUSIC_INPUT_PORT_MAX = 1;

    //  0 or 3 or 6
    private static final int MUSIC_INPUT_DB_0 = 0;
    private static final int MUSIC_INPUT_DB_3 = 1;
    private static final int MUSIC_INPUT_DB_6 = 2;

    private HpfOrLpfPointEntity hpfPointEntity;

    public static final double MUSIC_HFP_HZ_MIN = 0D;

    public static final double MUSIC_HFP_HZ_MAX = 303D;

    /**
     * 12 and 24 are the only slopes the slope conversions accept; any other value makes them
     * throw.
     */
    public static final int MUSIC_HPF_SLOPE_12 = 12;
    public static final int MUSIC_HPF_SLOPE_24 = 24;

    /**
     * Encoded form of the pass flag, written as a two-byte short by genSetPass and
     * CombiningDataToEq2C.
     */
    public static final int MUSIC_EQ_NOT_PASS = 0;
    public static final int MUSIC_EQ_PASS = 1;

    /**
     * UI value 1 or 2; setMusicInputPort enforces that range and the encoder maps it to 0 or 1.
     */
    private int musicInputPort;

    /**
     * UI value 0, 3 or 6; the setter does not check it, but encoding any other value throws a
     * RuntimeException.
     */
    private int musicInputDb;

    private boolean pass = false;

    /**
     * Shorter buffers are only logged, so hpfPointEntity keeps its previous value.
     */
    public void parseFrom0C(byte[] buf) {
        Timber.e("buf.length OC" + HexConversionUtils.bytesToHex(buf));
        if (buf.length < 167) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 76" + " real: %s", buf.length);
            return;
        }
        // A fresh entity replaces the old one before the slope is decoded. A slope short other
        // than 0 or 1 therefore throws after this object already holds the new frequency.
        hpfPointEntity = new HpfOrLpfPointEntity();
        short point_eq23_set_hpf_freqency = HexConversionUtils.getShortFromData(buf, 60);
        short point_eq24_set_hpf_slope = HexConversionUtils.getShortFromData(buf, 64);

        double frequency = musicHpfFreqFromProtocal(point_eq23_set_hpf_freqency);
        hpfPointEntity.setFrequency(frequency);

        int slope = musicHpfSlopeFromProtocal(point_eq24_set_hpf_slope);
        hpfPointEntity.setHpfSlope(slope);

    }

    private int musicHpfSlopeFromProtocal(short point_eq24_set_hpf_slope) {
        int slope = 0;
        switch (point_eq24_set_hpf_slope) {
            case 0:
                slope = 12;
                break;
            case 1:
                slope = 24;
                break;
            default:
                throw new RuntimeException("参数错误，当前值: " + point_eq24_set_hpf_slope);
        }
        return slope;
    }

    /**
     * Clamps the raw index into the table's bounds before the lookup. With a table of n entries,
     * an index of n+5 reads entry n-1 and an index of -3 reads entry 0.
     */
    private double musicHpfFreqFromProtocal(short point_eq23_set_hpf_freqency) {
        if (point_eq23_set_hpf_freqency > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            point_eq23_set_hpf_freqency = (short) (EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1);
        }
        if (point_eq23_set_hpf_freqency < 0) {
            point_eq23_set_hpf_freqency =0;
        }
        return EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[point_eq23_set_hpf_freqency];
    }

    private int musicHpfSlopeToProtocal(short hpfSlope) {
        int port = 0;
        switch (hpfSlope) {
            case 12:
                port = 0;
                break;
            case 24:
                port = 1;
                break;
            default:
                throw new RuntimeException("参数错误，当前值: " + hpfSlope);
        }
        return port;
    }

    /**
     * Maps a frequency back to a table index with HexConversionUtils.searchInsert, the same lookup
     * CombiningDataTo0C uses.
     */
    private int musicHpfFreqToProtocal(short hpfInt8uFreq) {
        return HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfInt8uFreq);
    }

    public List<EqPoints> getEqUiList() {
        return eqUiList;
    }

    /**
     * Layout read here: bytes 4-5 hold the pass short, then seven 10-byte point records run from
     * offset 6 to 76.
     */
    public void parseFrom2C(byte[] buf) {
        Timber.e("buf.length " + HexConversionUtils.bytesToHex(buf));
        if (buf.length < 76) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 76" + " real: %s", buf.length);
            return;
        }
        // Created only after the length check, so a short buffer leaves the earlier list in place.
        this.eqUiList = new ArrayList<>();
        //数据
        short point_eq21_music_eq_onff = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 4, 6), 0);
        // Only an encoded value of exactly 1 sets pass; 0 and any other value clear it.
        this.setPass(point_eq21_music_eq_onff == 1);

        // Point k (0-6) comes from bytes 6+10k up to 16+10k; for example, position 2 uses bytes
        // 26-35.
        EqPoints eqUi1 = EqPoints.fromByteArray(Arrays.copyOfRange(buf, 6, 16)).setPosition(0);
        EqPoints eqUi2 = EqPoints.fromByteArray(Arrays.copyOfRange(buf, 16, 26)).setPosition(1);
        EqPoints eqUi3 = EqPoints.fromByteArray(Arrays.copyOfRange(buf, 26, 36)).setPosition(2);
        EqPoints eqUi4 = EqPoints.fromByteArray(Arrays.copyOfRange(buf, 36, 46)).setPosition(3);
        EqPoints eqUi5 = EqPoints.fromByteArray(Arrays.copyOfRange(buf, 46, 56)).setPosition(4);
        EqPoints eqUi6 = EqPoints.fromByteArray(Arrays.copyOfRange(buf, 56, 66)).setPosition(5);
        EqPoints eqUi7 = EqPoints.fromByteArray(Arrays.copyOfRange(buf, 66, 76)).setPosition(6);
        // Added in position order, so list index equals position, which the later get(position)
        // lookups rely on.
        this.eqUiList.add(eqUi1);
        this.eqUiList.add(eqUi2);
        this.eqUiList.add(eqUi3);
        this.eqUiList.add(eqUi4);
        this.eqUiList.add(eqUi5);
        this.eqUiList.add(eqUi6);
        this.eqUiList.add(eqUi7);

    }

    /**
     * Decodes 0, 1 and 2 to 0, 3 and 6 dB; any other short throws.
     */
    private int musicInputDbFromProtocal(short buf) {
        int db = 0;
        switch (buf) {
            case 0:
                db = 0;
                break;
            case 1:
                db = 3;
                break;
            case 2:
                db = 6;
                break;
            default:
                throw new RuntimeException("参数错误，只能为 0 or 1 or 2 but now " + buf);
        }
        return db;
    }

    /**
     * Inverse of musicInputDbFromProtocal: 0, 3 and 6 become 0, 1 and 2, and anything else throws.
     */
    private int musicInputDbToProtocal(int musicInputDb) {
        int port = 0;
        switch (musicInputDb) {
            case 0:
                port = 0;
                break;
            case 3:
                port = 1;
                break;
            case 6:
                port = 2;
                break;
            default:
                throw new RuntimeException("参数错误，只能为 0 or 1 or 2 but now " + musicInputDb);
        }
        return port;
    }

    /**
     * Decodes 0 to port 1 and 1 to port 2; any other short throws.
     */
    private int musicInputPortFromProtocal(short buf) {
        int port = 1;
        switch (buf) {
            case 0:
                port = 1;
                break;
            case 1:
                port = 2;
                break;
            default:
                throw new RuntimeException("参数错误");
        }
        return port;
    }

    /**
     * Inverse of musicInputPortFromProtocal: 1 becomes 0, 2 becomes 1, and anything else throws.
     */
    private int musicInputPortToProtocal(int musicInputPort) {
        int port = 1;
        switch (musicInputPort) {
            case 1:
                port = 0;
                break;
            case 2:
                port = 1;
                break;
            default:
                throw new RuntimeException("参数错误");
        }
        return port;
    }

    public void parseFrom0D(byte[] buf) {
        Timber.e("buf.length 0D" + HexConversionUtils.bytesToHex(buf));
        // 0xAF is 175. Shorter buffers are logged and leave both the port and the dB unchanged.
        if (buf.length < 0xAF) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 0xAF" + " real: %s", buf.length);
            return;
        }
        // The port is decoded first, so a bad port throws before the dB is touched, while a bad dB
        // throws after the port is already updated.
        short setMusicPort = HexConversionUtils.getShortFromData(buf, 174);
        this.musicInputPort = musicInputPortFromProtocal(setMusicPort);

        //数据
        short setMusicInputDb = HexConversionUtils.getShortFromData(buf, 146);
        this.musicInputDb = musicInputDbFromProtocal(setMusicInputDb);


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
     * Returns only the two encoded bytes of the dB setting. The buffer trick below trims the
     * 100-byte allocation to what was written.
     */
    public byte[] genSetMusicInputDb() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        //数据
        buffer.put(HexConversionUtils.getDataFromShort((short) (musicInputDbToProtocal(this.musicInputDb) & 0xFFFF)));
        //长度
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        // Trace: after 2 bytes are written, remaining is 98, so limit becomes 98. After rewind,
        // remaining is again 98, and 100 - 98 = 2 bytes are copied out.
        byte[] bs = new byte[100 - buffer.remaining()];
        buffer.get(bs);
        ((Buffer) buffer).clear();
        return bs;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    /**
     * Rejects anything outside 1-2 with a RuntimeException, so genSetMusicInputPort and
     * CombiningDataTo0D can always encode the stored value.
     */
    public void setMusicInputPort(int musicInputPort) {
        if (musicInputPort > 2 || musicInputPort < 1) {
            throw new RuntimeException("参数错误，只能为1-2");
        }
        this.musicInputPort = musicInputPort;
    }

    /**
     * Encodes port 1 or 2 as the short 0 or 1 and returns just those two bytes, trimmed the same
     * way as genSetMusicInputDb.
     */
    public byte[] genSetMusicInputPort() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        //数据
        short musicInputPortProtocalValue = (short) musicInputPortToProtocal(this.musicInputPort);
        buffer.put(HexConversionUtils.getDataFromShort(musicInputPortProtocalValue));
        //长度
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        byte[] bs = new byte[100 - buffer.remaining()];
        buffer.get(bs);
        ((Buffer) buffer).clear();
        return bs;
    }

    //true1是，false0否
    public byte[] genSetPass() {
        // Encodes pass as the short 1 or 0, two bytes long.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        //数据
        buffer.put(HexConversionUtils.getDataFromShort((short) ((this.pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS) & 0xFFFF)));
        //长度
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        byte[] bs = new byte[100 - buffer.remaining()];
        buffer.get(bs);
        ((Buffer) buffer).clear();
        return bs;
    }

    /**
     * eqUiList must already be filled, by parseFrom2C or setEqUiList. eqPoint is a list index,
     * which matches the position only while the list is kept in position order.
     */
    public byte[] genSetEq(int eqPoint) {
        return this.eqUiList.get(eqPoint).toByteArray();
    }

    /**
     * Same lookup as genSetEq, but the point is encoded without its position, as the 2C block
     * needs.
     */
    public byte[] genSetEqNoPosition(int eqPoint) {
        return this.eqUiList.get(eqPoint).noPositionToByteArray();
    }

    @Override
    public String toString() {
        return "MusicEntity{" +
                "pass=" + pass +
                ", eqUiList=" + eqUiList +
                ", hpfPointEntity=" + hpfPointEntity +
                ", musicInputPort=" + musicInputPort +
                ", musicInputDb=" + musicInputDb +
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

    public byte[] CombiningDataToEq2C() {
        // With no points, returns a zeroed 76-byte block (the length parseFrom2C accepts) with
        // only the three leading header bytes set.
        if (this.eqUiList == null || this.eqUiList.size() == 0) {
            byte[] bs = new byte[76];
            bs[0] = 0x4c;
            bs[1] = (byte) 0xd4;
            bs[2] = 0x06;
            return bs;
        }
        // Writes the four-byte header, the pass short, then each point's record without its
        // position, in list order.
        ByteBuffer buffer = ByteBuffer.allocate(200);
        buffer.put((byte) 0x4c);
        buffer.put((byte) 0xd4);

        buffer.put((byte) 0x06);
        buffer.put((byte) 0x0);

        //数据
        buffer.put(HexConversionUtils.getDataFromShort((short) ((this.pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS) & 0xFFFF)));
        for (EqPoints eqPoints : this.eqUiList) {
            // Looks the point up again by its position, so this only returns the current point
            // when list index equals position.
            byte[] bs = genSetEqNoPosition(eqPoints.getPosition());
            buffer.put(bs);
        }
        //长度
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        // Same trimming trick as the single-setting encoders: the result length equals the number
        // of bytes written.
        byte[] bs = new byte[200 - buffer.remaining()];
        buffer.get(bs);
        ((Buffer) buffer).clear();
        return bs;
    }

    /**
     * Patches the caller's array in place and returns the same array. It writes to the offsets
     * parseFrom0D reads: dB at 146-147 and port at 174-175.
     */
    public byte[] CombiningDataTo0D(byte[] bs) {
        // Both encodings are computed before any byte is written, so an out-of-range port or dB
        // throws and leaves bs unmodified.
        byte[] setMusicInputPort_eq22Value = HexConversionUtils.getDataFromShort((short) (musicInputPortToProtocal(this.musicInputPort)));

        byte[] setMusicInputDb_eq42Value = HexConversionUtils.getDataFromShort((short) (musicInputDbToProtocal(this.musicInputDb) & 0xFFFF));
        //数据
        bs[146] = setMusicInputDb_eq42Value[0];
        bs[147] = setMusicInputDb_eq42Value[1];

        //数据
        bs[174] = setMusicInputPort_eq22Value[0];
        bs[175] = setMusicInputPort_eq22Value[1];
        return bs;
    }

    public byte[] CombiningDataTo0C(byte[] bs) {
        // With no parsed or set HPF entity, the buffer is returned unchanged.
        if (hpfPointEntity != null) {
            // The frequency is turned back into a table index and written to bytes 60-61, the
            // offset parseFrom0C reads.
            byte[] set_eq23_hpf_freqencyValue = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfPointEntity.getFrequency()));
            // Slope 12 encodes as 0 and every other value as 1, unlike musicHpfSlopeToProtocal,
            // which throws on values other than 12 and 24.
            byte[] set_eq24_hpf_slopeValue = HexConversionUtils.getDataFromShort((short) ((hpfPointEntity.getHpfSlope() == 12 ? 0 : 1) & 0xFFFF));
            //数据
            bs[60] = set_eq23_hpf_freqencyValue[0];
            bs[61] = set_eq23_hpf_freqencyValue[1];

            //数据
            bs[64] = set_eq24_hpf_slopeValue[0];
            bs[65] = set_eq24_hpf_slopeValue[1];
        }
        return bs;
    }

}
