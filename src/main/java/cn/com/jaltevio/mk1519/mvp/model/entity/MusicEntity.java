/*
 * Holds one device's music-channel settings and converts them to and from fixed-offset byte
 * frames: input gain, input port, a high-pass filter point, a pass flag, and four EQ lists (a
 * general list plus KTV, video and meeting lists). The parseFrom methods read a received frame
 * into fields. The CombiningDataTo and genSet methods write those fields back, either by patching
 * offsets in a buffer the caller supplies or by building a new array. Gain, port, slope and HPF
 * frequency are stored as UI values and translated through small code tables in each direction, so
 * a field must hold a value the encoder accepts before it is written. Parsing an EQ frame replaces
 * that list rather than merging into it.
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

public class MusicEntity implements Serializable {
    /**
     * Wire code for the pass flag in the 2C frame and in genSetPass: 1 when pass is true, 0
     * otherwise.
     */
    public static final int MUSIC_EQ_NOT_PASS = 0;
    public static final int MUSIC_EQ_PASS = 1;


    public final static double MUSIC_HFP_HZ_MIN = 0.0;
    public final static double MUSIC_HFP_HZ_MAX = 303.0;

    public final static int MUSIC_HPF_SLOPE_24 = 24;
    public final static int MUSIC_HPF_SLOPE_12 = 12;


    public static final int MUSIC_INPUT_PORT_MIN = 0;
    public static final int MUSIC_INPUT_PORT_MAX = 1;


    /**
     * Wire codes 0, 1 and 2 stand for input gains of 0, 3 and 6; musicInputDbFromProtocal and
     * musicInputDbToProtocal translate between the two.
     */
    private static final int MUSIC_INPUT_DB_0 = 0;
    private static final int MUSIC_INPUT_DB_3 = 1;
    private static final int MUSIC_INPUT_DB_6 = 2;

    /**
     * Read from bytes 4-5 of a 2C frame, where only the code 1 sets it true.
     */
    private boolean pass = false;

    /**
     * General EQ list that parseFrom2C fills with seven points at positions 0-6; while it is null
     * or empty, CombiningDataToEq2C sends a header-only frame.
     */
    private List<EqPoints> eqUiList;


    /**
     * Null until parseFrom1D, parseFrom0C or the setter runs; while it is null, the writers leave
     * the HPF bytes untouched.
     */
    private HpfOrLpfPointEntity hpfPointEntity;
    /**
     * UI port, 1 or 2 once set; the default 0 has no wire code, so CombiningDataTo0D and
     * genSetMusicInputPort throw until parseFrom0D or setMusicInputPort assigns it.
     */
    private int musicInputPort;
    /**
     * UI gain; the encoder accepts only 0, 3 or 6 and throws on anything else, including an
     * unknown code that parsing kept as-is.
     */
    private int musicInputDb;

    /**
     * Reads three 2-byte values from fixed offsets: the gain code at 4, the HPF frequency table
     * index at 6 and the slope code at 8, and builds a new HPF point each time. A null or empty
     * buffer leaves every field unchanged.
     */
    public void parseFrom1D(byte[] buf) {
        if (buf != null && buf.length > 0) {
            short dbV = HexConversionUtils.getShortFromData(buf, 4);
            setMusicInputDb(musicInputDbFromProtocal(dbV));

            hpfPointEntity = new HpfOrLpfPointEntity();
            short freqPosition = HexConversionUtils.getShortFromData(buf, 6);
            // The index is clamped into the table, so an out-of-range code still yields a
            // frequency.
            double freq = musicHpfFreqFromProtocal(freqPosition);
            hpfPointEntity.setFrequency(freq);
            short slopPosition = HexConversionUtils.getShortFromData(buf, 8);

            int slop = musicHpfSlopeFromProtocal(slopPosition);
            hpfPointEntity.setHpfSlope(slop);
        }
    }

    /**
     * Patches the gain code into bytes 4-5 and, when an HPF point exists, its table index into
     * bytes 6-7 and its slope code into 8-9, the same offsets parseFrom1D reads. Returns the same
     * array it was given, which must be at least 10 bytes long.
     */
    public byte[] CombiningDataTo1D(byte[] buff) {
        // Encodes musicInputDb; this throws unless the value is 0, 3 or 6.
        byte[] musicInputPort = HexConversionUtils.getDataFromShort((short) (musicInputDbToProtocal(musicInputDb) & 0xFFFF));
        buff[4] = musicInputPort[0];
        buff[5] = musicInputPort[1];

        if (hpfPointEntity != null) {
            int position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfPointEntity.getFrequency());
            byte[] positionB = HexConversionUtils.getDataFromShort((short) position);
            // Only a slope of exactly 12 encodes as 0; every other value, not just 24, encodes as
            // 1.
            int slope = hpfPointEntity.getHpfSlope() == 12 ? 0 : 1;
            byte[] slopeB = HexConversionUtils.getDataFromShort((short) (slope & 0xFFFF));

            buff[6] = positionB[0];
            buff[7] = positionB[1];

            buff[8] = slopeB[0];
            buff[9] = slopeB[1];

        }
        return buff;

    }

    /**
     * Writes the gain code into bytes 146-147 and the port code into 174-175, the offsets
     * parseFrom0D reads. Both codes are computed before any byte is written, so a bad value throws
     * without leaving the buffer half-patched.
     */
    public byte[] CombiningDataTo0D(byte[] buff) {
        byte[] musicInputPort = HexConversionUtils.getDataFromShort((short) musicInputPortToProtocal(this.musicInputPort));
        byte[] musicInputDb = HexConversionUtils.getDataFromShort((short) (musicInputDbToProtocal(this.musicInputDb) & 0xFFFF));

        buff[146] = musicInputDb[0];
        buff[147] = musicInputDb[1];

        buff[174] = musicInputPort[0];
        buff[175] = musicInputPort[1];


        return buff;
    }

    /**
     * Writes the HPF table index into bytes 60-61 and the slope code into 64-65, matching
     * parseFrom0C, and leaves bytes 62-63 alone. With no HPF point, the buffer comes back
     * untouched.
     */
    public byte[] CombiningDataTo0C(byte[] buff) {
        if (this.hpfPointEntity != null) {


            //高通
            //高通频率
            int position = HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hpfPointEntity.getFrequency());
            byte[] positionB = HexConversionUtils.getDataFromShort((short) position);

            //hpf slop
            int slope = hpfPointEntity.getHpfSlope() == 12 ? 0 : 1;
            byte[] slopB = HexConversionUtils.getDataFromShort((short) (slope & 0xFFFF));


            buff[60] = positionB[0];
            buff[61] = positionB[1];


            buff[64] = slopB[0];
            buff[65] = slopB[1];


        }
        return buff;
    }


    /**
     * Builds a 2C frame: three header bytes, a zero byte, the two-byte pass code, then each
     * point's position-less bytes. A null or empty list instead yields a 76-byte array in which
     * only the first three header bytes are set and the rest are zero.
     */
    public byte[] CombiningDataToEq2C() {
        if (eqUiList == null || eqUiList.size() == 0) {
            byte[] data = new byte[76];
            data[0] = 0x4C;
            data[1] = (byte) 0xD4;
            data[2] = 6;
            return data;
        }

        ByteBuffer byteBuffer = ByteBuffer.allocate(200);
        byteBuffer.put((byte) 0x4C);
        byteBuffer.put((byte) 0xD4);
        byteBuffer.put((byte) 6);
        byteBuffer.put((byte) 0);

        // Yields 1 when pass is true and 0 otherwise.
        byte[] pass = HexConversionUtils.getDataFromShort((short) (this.pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS & 0xFFFF));

        byteBuffer.put(pass);

        for (EqPoints e : this.eqUiList) {
            // Each point is looked up by its own position field, so every position must be a valid
            // index into the list; when positions run 0-6 in list order, as parseFrom2C leaves
            // them, the output follows list order.
            byteBuffer.put(genSetEqNoPosition(e.getPosition(), this.eqUiList));
        }

        // 取出已写入的字节
        byteBuffer.limit(byteBuffer.remaining());
        // With n bytes written, the preceding limit(remaining()) sets the limit to 200 - n and
        // pulls the position back to it. rewind returns to 0, and the array length 200 - (200 - n)
        // equals n. The n bytes read are the ones written as long as n is at most 100.
        byteBuffer.rewind();
        byte[] data = new byte[200 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    /**
     * Tag 0 selects the KTV list, 1 the video list and any other value the meeting list; the
     * result is null if that list was never parsed or set.
     */
    public List<EqPoints> byBottomTagToEqPointsList(int tag) {
        return tag == 0 ? getEqUiListKtv() : (tag == 1 ? getEqUiListVideo() : getEqUiListMeeting());
    }

    /********************************* 以下为f6 KTV f7娱乐 f8会议的处理   ********************************/
    ///////////////////////KTV/////////////////////////

    private List<EqPoints> eqUiListKtv;

    public void setEqUiListKtv(List<EqPoints> eqUiListKtv) {
        this.eqUiListKtv = eqUiListKtv;
    }

    public List<EqPoints> getEqUiListKtv() {
        return eqUiListKtv;
    }

    /**
     * Replaces the KTV list: a null buffer gives the default flat points, otherwise seven points
     * are read from the frame. The setter only re-assigns the same new list.
     */
    public void parseFromF6(byte[] buf) {
        eqUiListKtv = new ArrayList<>();
        if (buf == null) {
            setInitData(eqUiListKtv);
        } else {
            Timber.e("wjhh parseFromF6 " + HexConversionUtils.bytesToHex(buf));
            setEqNextInitData(buf, eqUiListKtv);
        }
        setEqUiListKtv(eqUiListKtv);
    }

    /**
     * Four header bytes followed by each point's position-less bytes. An empty or missing list
     * yields a 74-byte header-only array, the size of four header bytes plus seven 10-byte blocks.
     */
    public byte[] CombiningDataToF6() {
        if (this.eqUiListKtv == null || this.eqUiListKtv.size() <= 0) {
            byte[] data = new byte[74];
            data[0] = 0x4C;
            data[1] = (byte) 0xF6;
            data[2] = 6;
            data[3] = 0;
            return data;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(400);
        byteBuffer.put((byte) 0x4C);
        byteBuffer.put((byte) 0xF6);
        byteBuffer.put((byte) 6);
        byteBuffer.put((byte) 0);

        for (EqPoints e : this.eqUiListKtv) {
            byteBuffer.put(genSetEqNoPosition(e.getPosition(), this.eqUiListKtv));
        }

        // Same trim as in CombiningDataToEq2C: the result length equals the number of bytes
        // written, which must not exceed 200, half of the 400-byte capacity.
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[400 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    ///////////////////////娱乐/////////////////////////

    private List<EqPoints> eqUiListVideo;


    public void setEqUiListVideo(List<EqPoints> eqUiListVideo) {
        this.eqUiListVideo = eqUiListVideo;
    }

    /**
     * Works like parseFromF6, but for the video list.
     */
    public void parseFromF7(byte[] buf) {
        eqUiListVideo = new ArrayList<>();
        if (buf == null) {
            setInitData(eqUiListVideo);
        } else {
            Timber.e("parseFromF7 " + HexConversionUtils.bytesToHex(buf));
            setEqNextInitData(buf, this.eqUiListVideo);
        }
        setEqUiListVideo(eqUiListVideo);
    }

    /**
     * Like CombiningDataToF6, but with 0xF7 as the second header byte and the video list as the
     * source.
     */
    public byte[] CombiningDataToF7() {
        if (this.eqUiListVideo == null || this.eqUiListVideo.size() <= 0) {
            byte[] data = new byte[74];
            data[0] = 0x4C;
            data[1] = (byte) 0xF7;
            data[2] = 6;
            data[3] = 0;
            return data;

        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(400);
        byteBuffer.put((byte) 0x4C);
        byteBuffer.put((byte) 0xF7);
        byteBuffer.put((byte) 6);
        byteBuffer.put((byte) 0);

        for (EqPoints e : this.eqUiListVideo) {
            byteBuffer.put(genSetEqNoPosition(e.getPosition(), this.eqUiListVideo));
        }

        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[400 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }


    ///////////////////////会议/////////////////////////

    private List<EqPoints> eqUiListMeeting;


    public void setEqUiListMeeting(List<EqPoints> eqUiListMeeting) {
        this.eqUiListMeeting = eqUiListMeeting;
    }

    /**
     * Works like parseFromF6 for the meeting list; its log tag also reads F6.
     */
    public void parseFromF8(byte[] buf) {
        eqUiListMeeting = new ArrayList<>();
        if (buf == null) {
            setInitData(eqUiListMeeting);
        } else {
            Timber.e("parseFromF6 " + HexConversionUtils.bytesToHex(buf));
            setEqNextInitData(buf, eqUiListMeeting);
        }
        setEqUiListMeeting(eqUiListMeeting);
    }

    /**
     * Like CombiningDataToF6, but with 0xF8 as the second header byte and the meeting list as the
     * source.
     */
    public byte[] CombiningDataToF8() {
        if (this.eqUiListMeeting == null || this.eqUiListMeeting.size() <= 0) {
            byte[] data = new byte[74];
            data[0] = 0x4C;
            data[1] = (byte) 0xF8;
            data[2] = 6;
            data[3] = 0;
            return data;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(400);
        byteBuffer.put((byte) 0x4C);
        byteBuffer.put((byte) 0xF8);
        byteBuffer.put((byte) 6);
        byteBuffer.put((byte) 0);

        for (EqPoints e : this.eqUiListMeeting) {
            byteBuffer.put(genSetEqNoPosition(e.getPosition(), this.eqUiListMeeting));
        }

        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[400 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    public List<EqPoints> getEqUiListVideo() {
        return eqUiListVideo;
    }

    public List<EqPoints> getEqUiListMeeting() {
        return eqUiListMeeting;
    }

    /********************************* 以上为f6 KTV f7娱乐 f8会议的处理   ********************************/


    public void parseFrom0C(byte[] buf) {
        // A frame shorter than 167 bytes is logged and ignored, which keeps the previous HPF
        // point. Otherwise the table index at 60 and the slope code at 64 rebuild the point, the
        // inverse of CombiningDataTo0C.
        Timber.e("buf.length OC" + HexConversionUtils.bytesToHex(buf));
        if (buf.length < 76 + 91) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 76 real: %s", buf.length);
            return;
        }

        hpfPointEntity = new HpfOrLpfPointEntity();
        short freqPosition = HexConversionUtils.getShortFromData(buf, 60);
        double freq = musicHpfFreqFromProtocal(freqPosition);
        hpfPointEntity.setFrequency(freq);
        short slopPosition = HexConversionUtils.getShortFromData(buf, 64);

        int slop = musicHpfSlopeFromProtocal(slopPosition);
        hpfPointEntity.setHpfSlope(slop);
    }

    public List<EqPoints> getEqUiList() {
        return eqUiList;
    }

    /**
     * Needs at least 76 bytes; a shorter frame is logged and ignored. Bytes 4-5 hold the pass
     * code, and bytes 6-75 hold seven 10-byte points numbered 0-6 in frame order.
     */
    public void parseFrom2C(byte[] buf) {
        Timber.e("buf.length " + HexConversionUtils.bytesToHex(buf));
        if (buf.length < 76) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 76 real: %s", buf.length);
            return;
        }

        this.eqUiList = new ArrayList<>();
        // Copying bytes 4-6 and reading at offset 0 reads the same two bytes as offset 4 of the
        // frame.
        short passB = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 4, 6), 0);
        setPass(passB == 0x01);
        this.eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 6, 16)).setPosition(0));
        this.eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 16, 26)).setPosition(1));
        this.eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 26, 36)).setPosition(2));
        this.eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 36, 46)).setPosition(3));
        this.eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 46, 56)).setPosition(4));
        this.eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 56, 66)).setPosition(5));
        this.eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 66, 76)).setPosition(6));


    }

    /**
     * Needs at least 175 (0xAF) bytes; it reads the port code at 174 and the gain code at 146. The
     * port is decoded first, so an unknown port code throws before the gain changes.
     */
    public void parseFrom0D(byte[] buf) {
        Timber.e("buf.length 0D" + HexConversionUtils.bytesToHex(buf));
        if (buf.length < 0xAF) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 0xAF real: %s", buf.length);
            return;
        }

        short portB = HexConversionUtils.getShortFromData(buf, 174);
        this.musicInputPort = musicInputPortFromProtocal(portB);

        short dbV = HexConversionUtils.getShortFromData(buf, 146);
        this.musicInputDb = musicInputDbFromProtocal(dbV);


    }

    public void setEqUiList(List<EqPoints> eqUiList) {
        this.eqUiList = eqUiList;
    }

    /**
     * Reads seven 10-byte blocks from offsets 4-73 into points at positions 0-6 and appends them
     * to the given list. Arrays.copyOfRange zero-fills a block that runs past the end of the
     * buffer and throws if a block starts beyond it.
     */
    private void setEqNextInitData(byte[] buff, List<EqPoints> ktvKitchenList) {
        ktvKitchenList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buff, 4, 14)).setPosition(0));
        ktvKitchenList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buff, 14, 24)).setPosition(1));
        ktvKitchenList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buff, 24, 34)).setPosition(2));
        ktvKitchenList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buff, 34, 44)).setPosition(3));
        ktvKitchenList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buff, 44, 54)).setPosition(4));
        ktvKitchenList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buff, 54, 64)).setPosition(5));
        ktvKitchenList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buff, 64, 74)).setPosition(6));
    }

    /**
     * Appends one flat point per default frequency: gain 0, Q 1, lh 0.4, type 0, with positions
     * counting from 0. The list is not cleared first.
     */
    public void setInitData(List<EqPoints> ktvKitchenList) {
        for (int i = 0, length = EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length; i < length; i++) {
            EqPoints p = new EqPoints();
            p.setqValue(1D);
            p.setLhValue(0.4D);
            p.setGain(0D);
            p.setEqType(0);
            p.setFrequency(EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE[i]);
            p.setPosition(i);
            ktvKitchenList.add(p);
        }
    }

    /**
     * Maps codes 0, 1 and 2 to 0, 3 and 6; any other code is logged and returned unchanged, so the
     * stored value may be one the encoder later rejects.
     */
    private int musicInputDbFromProtocal(short protocal) {
        switch (protocal) {
            case MUSIC_INPUT_DB_0:
                return 0;
            case MUSIC_INPUT_DB_3:
                return 3;
            case MUSIC_INPUT_DB_6:
                return 6;
            default:
                Timber.e("wjhh 参数错误，只能为 00 01 02 当前是:%d", protocal);
                break;

        }
        return protocal;
    }

    private int musicInputDbToProtocal(int ui) {
        switch (ui) {
            case 0:
                return MUSIC_INPUT_DB_0;
            case 3:
                return MUSIC_INPUT_DB_3;
            case 6:
                return MUSIC_INPUT_DB_6;
            default:
                throw new RuntimeException("参数错误，只能为 0 or 1 or 2 but now " + ui);

        }
    }

    /**
     * Port code 0 becomes port 1 and code 1 becomes port 2; any other code throws.
     */
    private int musicInputPortFromProtocal(short protocal) {
        switch (protocal) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                throw new RuntimeException("参数错误");

        }
    }

    /**
     * Inverse of the port decoder; it throws for anything but 1 or 2, including the unset 0.
     */
    private int musicInputPortToProtocal(int ui) {
        switch (ui) {
            case 1:
                return 0;
            case 2:
                return 1;
            default:
                throw new RuntimeException("参数错误");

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
     * Returns only the two-byte gain code. With 2 bytes written into the 100-byte buffer, the
     * limit becomes 98, rewind resets the position to 0, and the array length is 100 - 98 = 2.
     */
    public byte[] genSetMusicInputDb() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(1024 - 924);

        byte[] data0F = HexConversionUtils.getDataFromShort((short) ((musicInputDbToProtocal(musicInputDb) & 0xFFFF)));
        byteBuffer.put(data0F);


        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[1024 - 924 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    /**
     * Rejects anything outside 1-2 before storing, so a failed call keeps the old port.
     */
    public void setMusicInputPort(int musicInputPort) {
        if (musicInputPort > 2 || musicInputPort < 1) {
            throw new RuntimeException("参数错误，只能为1-2");
        }
        this.musicInputPort = musicInputPort;
    }

    /**
     * Two-byte port code, trimmed the same way as in genSetMusicInputDb.
     */
    public byte[] genSetMusicInputPort() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(1024 - 924);

        byte[] data0F = HexConversionUtils.getDataFromShort((short) musicInputPortToProtocal(this.musicInputPort));
        byteBuffer.put(data0F);


        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[1024 - 924 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    /**
     * Two-byte pass code: 1 when pass is true, 0 otherwise.
     */
    public byte[] genSetPass() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(1024 - 924);

        byte[] data0F = HexConversionUtils.getDataFromShort((short) ((pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS & 0xFFFF)));
        byteBuffer.put(data0F);


        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] data = new byte[1024 - 924 - byteBuffer.remaining()];
        byteBuffer.get(data);
        byteBuffer.clear();
        return data;
    }

    /**
     * Uses the point's toByteArray encoding, unlike the frame builders, which use
     * noPositionToByteArray.
     */
    public byte[] genSetEq(EqPoints points) {
        return points.toByteArray();
    }

    /**
     * Indexes the list by position, so a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public byte[] genSetEqNoPosition(int position, List<EqPoints> eqQueue) {
        return eqQueue.get(position).noPositionToByteArray();
    }


    /**
     * Clamps the code into the table before indexing: a code past the end maps to the last
     * frequency, and a negative code maps to the first.
     */
    private double musicHpfFreqFromProtocal(short pos) {

        if (pos > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1) {
            pos = (short) (EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1);
        }

        if (pos < 0) {
            pos = 0;
        }
        return EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[pos];
    }


    private int musicHpfFreqToProtocal(short hz) {

        return HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE, hz);
    }

    /**
     * Code 0 gives a slope of 12 and code 1 a slope of 24; any other code is logged and returned
     * unchanged as the slope.
     */
    private int musicHpfSlopeFromProtocal(short protocal) {
        switch (protocal) {
            case 0:
                return 12;
            case 1:
                return 24;
            default:
                Timber.d("wjhh musicHpfSlopeFromProtocal 异常:%d", protocal);
                break;
        }

        return protocal;
    }


    private int musicHpfSlopeToProtocal(short slop) {
        switch (slop) {
            case 12:
                return 0;
            case 24:
                return 1;
            default:
                throw new RuntimeException("参数错误，当前值: " + slop);
        }

    }

    public HpfOrLpfPointEntity getHpfPointEntity() {
        return hpfPointEntity;
    }


    public void setHpfPointEntity(HpfOrLpfPointEntity hpfPointEntity) {
        this.hpfPointEntity = hpfPointEntity;
    }


    /**
     * Covers the general EQ list, HPF point, port, gain and pass flag; the KTV, video and meeting
     * lists are left out.
     */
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

}
