/*
 * Keeps audio state in two groups: three 16-bit settings carried in an F0 frame, and six EQ point
 * lists carried in F6 through FB frames. Each parseFrom method decodes a byte frame into fields,
 * and the matching CombiningDataTo method encodes those fields back into bytes. F0 is
 * read-modify-write: the caller passes a whole frame, and only bytes 42 to 47 are overwritten. The
 * EQ parsers replace their list with five decoded points, or with default points when the frame is
 * null. The EQ encoders write a four-byte header followed by each point without its position.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class MajorEntity implements Serializable {
    /**
     * f0
     * 底部标签选择、主麦音量值、会议闪避等级
     */
    private int bottomTagSelect = 0;
    //Total volume of main microphone (F0)
    private int masterMicrophoneVolumeA = 0;
    // Meeting dodge class (F0)
    private int meetingDodgeRatingA = 0;
    /**
     * One list per frame: musicEqKtvUiList for F6, musicEqCinemaUiList for F7,
     * musicEqMeetingUiList for F8, mirEqKtvUiList for F9, mirEqCinemaUiList for FA and
     * mirEqMeetingUiList for FB. Each stays null until its parseFrom method or setter runs, and
     * until then its encoder returns the 76-byte fallback.
     */
    private List<EqPoints> musicEqKtvUiList;
    private List<EqPoints> musicEqCinemaUiList;
    private List<EqPoints> musicEqMeetingUiList;
    private List<EqPoints> mirEqKtvUiList;
    private List<EqPoints> mirEqCinemaUiList;
    private List<EqPoints> mirEqMeetingUiList;
    /**
     * 是否是滑动的EQ
     */
    private boolean isSlideEq = true;

    public void setMasterMicrophoneVolumeA(int masterMicrophoneVolumeA) {
        this.masterMicrophoneVolumeA = masterMicrophoneVolumeA;
    }

    public void setMeetingDodgeRatingA(int meetingDodgeRatingA) {
        this.meetingDodgeRatingA = meetingDodgeRatingA;
    }

    public int getMasterMicrophoneVolumeA() {
        return masterMicrophoneVolumeA;
    }

    public int getMeetingDodgeRatingA() {
        return meetingDodgeRatingA;
    }

    public void setSlideEq(boolean slideEq) {
        isSlideEq = slideEq;
    }
    public boolean isSlideEq() {
        return isSlideEq;
    }

    public void setBottomTagSelect(int bottomTagSelect) {
        this.bottomTagSelect = bottomTagSelect;
    }

    public int getBottomTagSelect() {
        return bottomTagSelect;
    }

    public void setMirEqCinemaUiList(List<EqPoints> mirEqCinemaUiList) {
        this.mirEqCinemaUiList = mirEqCinemaUiList;
    }

    public void setMirEqKtvUiList(List<EqPoints> mirEqKtvUiList) {
        this.mirEqKtvUiList = mirEqKtvUiList;
    }

    public void setMirEqMeetingUiList(List<EqPoints> mirEqMeetingUiList) {
        this.mirEqMeetingUiList = mirEqMeetingUiList;
    }

    public void setMusicEqCinemaUiList(List<EqPoints> musicEqCinemaUiList) {
        this.musicEqCinemaUiList = musicEqCinemaUiList;
    }

    public void setMusicEqKtvUiList(List<EqPoints> musicEqKtvUiList) {
        this.musicEqKtvUiList = musicEqKtvUiList;
    }

    public void setMusicEqMeetingUiList(List<EqPoints> musicEqMeetingUiList) {
        this.musicEqMeetingUiList = musicEqMeetingUiList;
    }

    public List<EqPoints> getMirEqCinemaUiList() {
        return mirEqCinemaUiList;
    }

    public List<EqPoints> getMirEqKtvUiList() {
        return mirEqKtvUiList;
    }

    public List<EqPoints> getMirEqMeetingUiList() {
        return mirEqMeetingUiList;
    }

    public List<EqPoints> getMusicEqCinemaUiList() {
        return musicEqCinemaUiList;
    }

    public List<EqPoints> getMusicEqKtvUiList() {
        return musicEqKtvUiList;
    }

    public List<EqPoints> getMusicEqMeetingUiList() {
        return musicEqMeetingUiList;
    }

    /**
     * Reads three 16-bit values from bytes 42-43, 44-45 and 46-47, passing offset 0 of each
     * two-byte copy to getShortFromData. copyOfRange pads with zeros past the end of the array, so
     * a 46- or 47-byte frame reads zero padding into the last value. A shorter frame throws,
     * possibly after earlier values were already stored.
     */
    public void parseFromF0(byte[] data) {
        setBottomTagSelect(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 42, 44), 0));
        setMasterMicrophoneVolumeA(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 44, 46), 0));
        setMeetingDodgeRatingA(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 46, 48), 0));
    }

    /**
     * Writes the three values back at the same offsets in the caller's array and returns that same
     * array, so pass the full frame to keep its other bytes. The array needs at least 48 bytes.
     * The casts truncate values outside the short range.
     */
    public byte[] CombiningDataToF0(byte[] data) {
        byte bottomTagSelectArr[] = HexConversionUtils.getDataFromShort((short) bottomTagSelect);
        data[42] = bottomTagSelectArr[0];
        data[43] = bottomTagSelectArr[1];
        byte masterMicrophoneVolumeAArr[] = HexConversionUtils.getDataFromShort((short) masterMicrophoneVolumeA);
        data[44] = masterMicrophoneVolumeAArr[0];
        data[45] = masterMicrophoneVolumeAArr[1];
        byte meetingDodgeRatingArr[] = HexConversionUtils.getDataFromShort((short) meetingDodgeRatingA);
        data[46] = meetingDodgeRatingArr[0];
        data[47] = meetingDodgeRatingArr[1];
        return data;
    }

    /**
     * Always replaces musicEqKtvUiList with a new list, so anyone holding the old list keeps the
     * old points. Null data gives the default points. Otherwise the frame is logged as hex at
     * error level and decoded into five points.
     */
    public void parseFromF6(byte[] data) {
        musicEqKtvUiList = new ArrayList<>();
        if (null == data) {
            setInitData(musicEqKtvUiList);
        } else {
            Timber.e("parseFromF6 " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, musicEqKtvUiList);
        }
        setMusicEqKtvUiList(musicEqKtvUiList);
    }

    /**
     * Same as parseFromF6, but fills musicEqCinemaUiList.
     */
    public void parseFromF7(byte[] data) {
        musicEqCinemaUiList = new ArrayList<>();
        if (null == data) {
            setInitData(musicEqCinemaUiList);
        } else {
            Timber.e("parseFromF7 " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, musicEqCinemaUiList);
        }
        setMusicEqCinemaUiList(musicEqCinemaUiList);
    }

    /**
     * Same as parseFromF6, but fills musicEqMeetingUiList.
     */
    public void parseFromF8(byte[] data) {
        musicEqMeetingUiList = new ArrayList<>();
        if (null == data) {
            setInitData(musicEqMeetingUiList);
        } else {
            Timber.e("parseFromF8 " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, musicEqMeetingUiList);
        }
        setMusicEqMeetingUiList(musicEqMeetingUiList);
    }

    /**
     * Same as parseFromF6, but fills mirEqKtvUiList.
     */
    public void parseFromF9(byte[] data) {
        mirEqKtvUiList = new ArrayList<>();
        if (null == data) {
            setInitData(mirEqKtvUiList);
        } else {
            Timber.e("parseFromF9 " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, mirEqKtvUiList);
        }
        setMirEqKtvUiList(mirEqKtvUiList);
    }

    /**
     * Same as parseFromF6, but fills mirEqCinemaUiList.
     */
    public void parseFromFA(byte[] data) {
        mirEqCinemaUiList = new ArrayList<>();
        if (null == data) {
            setInitData(mirEqCinemaUiList);
        } else {
            Timber.e("parseFromFA " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, mirEqCinemaUiList);
        }
        setMirEqCinemaUiList(mirEqCinemaUiList);
    }

    /**
     * Same as parseFromF6, but fills mirEqMeetingUiList.
     */
    public void parseFromFB(byte[] data) {
        mirEqMeetingUiList = new ArrayList<>();
        if (null == data) {
            setInitData(mirEqMeetingUiList);
        } else {
            Timber.e("parseFromFB " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, mirEqMeetingUiList);
        }
        setMirEqMeetingUiList(mirEqMeetingUiList);
    }

    /**
     * Appends one default point per entry of EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE: q 1.0,
     * lh 0.4, gain 0.0, type 0 and the table's frequency. Each point's position equals its index,
     * which the encoders rely on. The method appends without clearing, so calling it on a filled
     * list adds duplicates.
     */
    public void setInitData(List<EqPoints> eqUiList) {
        for (int i = 0; i < EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length; i++) {
            EqPoints eqPoints = new EqPoints();
            eqPoints.setqValue(1.0);
            eqPoints.setLhValue(0.4);
            eqPoints.setGain(0.0);
            eqPoints.setEqType(0);
            eqPoints.setFrequency(EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE[i]);
            eqPoints.setPosition(i);
            eqUiList.add(eqPoints);
        }
    }

    /**
     * Skips the first four bytes and decodes five 10-byte slices in a row (4-14, 14-24, 24-34,
     * 34-44 and 44-54), numbering them 0 to 4. setPosition returns the point itself, so it can be
     * added directly. A frame of 44 to 53 bytes gives zero-padded last slices. A shorter frame
     * throws part-way, possibly after some points were added.
     */
    private void setEqNextInitData(byte[] nextData, List<EqPoints> eqUiList) {
        eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(nextData, 4, 14)).setPosition(0));
        eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(nextData, 14, 24)).setPosition(1));
        eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(nextData, 24, 34)).setPosition(2));
        eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(nextData, 34, 44)).setPosition(3));
        eqUiList.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(nextData, 44, 54)).setPosition(4));
    }

    /**
     * Encodes the element at list index pos in the form without its position. pos is treated as an
     * index and is not matched against each point's position field.
     */
    public byte[] genSetEqNoPosition(int pos, List<EqPoints> eqUiList) {
        return eqUiList.get(pos).noPositionToByteArray();
    }

    /**
     * With no points, the result is a fixed 76-byte array whose first three bytes are 0x4c, 0xD4
     * and 0x06, with the rest zero. Otherwise it writes the four-byte header and then, in list
     * order, the encoding of the element at index getPosition(). With positions 0..n-1, as the
     * parsers set them, each point encodes itself.
     */
    public byte[] CombiningDataToF6() {
        if (null == musicEqKtvUiList || musicEqKtvUiList.size() == 0) {
            byte data[] = new byte[76];
            data[0] = 0x4c;
            data[1] = (byte) 0xD4;
            data[2] = 0x06;
            return data;
        }
        // Scratch buffer. The header plus all point bytes must stay within 200 for the limit trick
        // below to return them all.
        ByteBuffer byteBuffer = ByteBuffer.allocate(400);
        byte PP[] = {0x4c, (byte) 0xd4, 0x06, 0x00};
        byteBuffer.put(PP);
        for (EqPoints eqPoints : musicEqKtvUiList) {
            byteBuffer.put(genSetEqNoPosition(eqPoints.getPosition(), musicEqKtvUiList));
        }
        // The limit becomes 400 minus the bytes written, and rewind resets the position, so 400 -
        // remaining() equals the bytes written. For example, if 44 bytes were written, the limit
        // is 356 and the result is 44 bytes.
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] msgBody = new byte[400 - byteBuffer.remaining()];
        byteBuffer.get(msgBody);
        byteBuffer.clear();
        return msgBody;
    }

    /**
     * Same encoding and same fallback as CombiningDataToF6, for musicEqCinemaUiList.
     */
    public byte[] CombiningDataToF7() {
        if (null == musicEqCinemaUiList || musicEqCinemaUiList.size() == 0) {
            byte data[] = new byte[76];
            data[0] = 0x4c;
            data[1] = (byte) 0xD4;
            data[2] = 0x06;
            return data;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(400);
        byte PP[] = {0x4c, (byte) 0xd4, 0x06, 0x00};
        byteBuffer.put(PP);
        for (EqPoints eqPoints : musicEqCinemaUiList) {
            byteBuffer.put(genSetEqNoPosition(eqPoints.getPosition(), musicEqCinemaUiList));
        }
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] msgBody = new byte[400 - byteBuffer.remaining()];
        byteBuffer.get(msgBody);
        byteBuffer.clear();
        return msgBody;
    }

    /**
     * Same encoding and same fallback as CombiningDataToF6, for musicEqMeetingUiList.
     */
    public byte[] CombiningDataToF8() {
        if (null == musicEqMeetingUiList || musicEqMeetingUiList.size() == 0) {
            byte data[] = new byte[76];
            data[0] = 0x4c;
            data[1] = (byte) 0xD4;
            data[2] = 0x06;
            return data;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(400);
        byte PP[] = {0x4c, (byte) 0xd4, 0x06, 0x00};
        byteBuffer.put(PP);
        for (EqPoints eqPoints : musicEqMeetingUiList) {
            byteBuffer.put(genSetEqNoPosition(eqPoints.getPosition(), musicEqMeetingUiList));
        }
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] msgBody = new byte[400 - byteBuffer.remaining()];
        byteBuffer.get(msgBody);
        byteBuffer.clear();
        return msgBody;
    }

    /**
     * Same encoding and same fallback as CombiningDataToF6, for mirEqKtvUiList.
     */
    public byte[] CombiningDataToF9() {
        if (null == mirEqKtvUiList || mirEqKtvUiList.size() == 0) {
            byte data[] = new byte[76];
            data[0] = 0x4c;
            data[1] = (byte) 0xD4;
            data[2] = 0x06;
            return data;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(400);
        byte PP[] = {0x4c, (byte) 0xd4, 0x06, 0x00};
        byteBuffer.put(PP);
        for (EqPoints eqPoints : mirEqKtvUiList) {
            byteBuffer.put(genSetEqNoPosition(eqPoints.getPosition(), mirEqKtvUiList));
        }
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] msgBody = new byte[400 - byteBuffer.remaining()];
        byteBuffer.get(msgBody);
        byteBuffer.clear();
        return msgBody;
    }

    /**
     * Same encoding and same fallback as CombiningDataToF6, for mirEqCinemaUiList.
     */
    public byte[] CombiningDataToFA() {
        if (null == mirEqCinemaUiList || mirEqCinemaUiList.size() == 0) {
            byte data[] = new byte[76];
            data[0] = 0x4c;
            data[1] = (byte) 0xD4;
            data[2] = 0x06;
            return data;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(400);
        byte PP[] = {0x4c, (byte) 0xd4, 0x06, 0x00};
        byteBuffer.put(PP);
        for (EqPoints eqPoints : mirEqCinemaUiList) {
            byteBuffer.put(genSetEqNoPosition(eqPoints.getPosition(), mirEqCinemaUiList));
        }
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] msgBody = new byte[400 - byteBuffer.remaining()];
        byteBuffer.get(msgBody);
        byteBuffer.clear();
        return msgBody;
    }

    /**
     * Same encoding and same fallback as CombiningDataToF6, for mirEqMeetingUiList.
     */
    public byte[] CombiningDataToFB() {
        if (null == mirEqMeetingUiList || mirEqMeetingUiList.size() == 0) {
            byte data[] = new byte[76];
            data[0] = 0x4c;
            data[1] = (byte) 0xD4;
            data[2] = 0x06;
            return data;
        }
        ByteBuffer byteBuffer = ByteBuffer.allocate(400);
        byte PP[] = {0x4c, (byte) 0xd4, 0x06, 0x00};
        byteBuffer.put(PP);
        for (EqPoints eqPoints : mirEqMeetingUiList) {
            byteBuffer.put(genSetEqNoPosition(eqPoints.getPosition(), mirEqMeetingUiList));
        }
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] msgBody = new byte[400 - byteBuffer.remaining()];
        byteBuffer.get(msgBody);
        byteBuffer.clear();
        return msgBody;
    }

    /**
     * Each list is printed through its own toString, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "MajorEntity{" +
                "bottomTagSelect=" + bottomTagSelect +
                ", masterMicrophoneVolumeA=" + masterMicrophoneVolumeA +
                ", meetingDodgeRatingA=" + meetingDodgeRatingA +
                ", musicEqKtvUiList=" + musicEqKtvUiList +
                ", musicEqCinemaUiList=" + musicEqCinemaUiList +
                ", musicEqMeetingUiList=" + musicEqMeetingUiList +
                ", mirEqKtvUiList=" + mirEqKtvUiList +
                ", mirEqCinemaUiList=" + mirEqCinemaUiList +
                ", mirEqMeetingUiList=" + mirEqMeetingUiList +
                ", isSlideEq=" + isSlideEq +
                '}';
    }
}
