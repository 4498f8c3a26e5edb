/*
 * Holds one device's main settings and six EQ point lists, and converts them to and from byte
 * blocks. parseFromF0 reads fourteen 2-byte values from fixed offsets of an F0 block.
 * CombiningDataToF0 writes only the first three of those values back into an array the caller
 * supplies. Each of parseFromF6 to parseFromFB replaces one EQ list: it fills the list with
 * default points when given null, or with five decoded points otherwise. The matching
 * CombiningDataToF6 to CombiningDataToFB put the same fixed 4-byte header in front of that list's
 * points, or return a zero-filled 76-byte block while the list is still null or empty.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Serializable, so the EQ lists travel with the object when it is serialized; under Java
 * serialization that succeeds only if every EqPoints element is itself serializable.
 */
public class MajorEntity implements Serializable {
    /**
     * Fields from here down to metEffectReverberation are the values carried in the F0 block; each
     * stays 0 or false until a parse call sets it.
     */
    private int bottomTagSelect = 0;
    private int masterMicrophoneVolumeA = 0;
    private int meetingDodgeRatingA = 0;
    private boolean isChildLock;  // false未锁定 true已锁定
    private boolean isShutdown;
    private int ktvSelectDefault = 0;
    private int videoSelectDefault = 0;
    private int metSelectDefault = 0;
    private int ktvEffectReverberation;
    private int ktvEffectEcho;

    private int videoEffectReverberation;
    private int videoEffectEcho;
    private int metEffectEcho;
    private int metEffectReverberation;

    /**
     * Starts true and is never touched by any parse or combine method; only setSlideEq changes it.
     */
    private boolean  isSlideEq = true;
    /**
     * music
     */
    private List<EqPoints> musicEqKtvUiList;
    /**
     * Each EQ list stays null until its parse method runs. That method assigns a new list rather
     * than editing the old one, so a list reference a caller kept from before a reparse no longer
     * reflects this entity.
     */
    private List<EqPoints> musicEqCinemaUiList;
    private List<EqPoints> musicEqMeetingUiList;

    /**
     * mir
     */
    private List<EqPoints> mirEqKtvUiList;
    private List<EqPoints> mirEqCinemaUiList;
    private List<EqPoints> mirEqMeetingUiList;

    public void setKtvEffectEcho(int ktvEffectEcho) {
        this.ktvEffectEcho = ktvEffectEcho;
    }

    public void setKtvEffectReverberation(int ktvEffectReverberation) {
        this.ktvEffectReverberation = ktvEffectReverberation;
    }

    public void setVideoEffectReverberation(int videoEffectReverberation) {
        this.videoEffectReverberation = videoEffectReverberation;
    }

    public void setVideoEffectEcho(int videoEffectEcho) {
        this.videoEffectEcho = videoEffectEcho;
    }

    public void setMetEffectEcho(int metEffectEcho) {
        this.metEffectEcho = metEffectEcho;
    }

    public void setMetEffectReverberation(int metEffectReverberation) {
        this.metEffectReverberation = metEffectReverberation;
    }

    public int getKtvEffectEcho() {
        return ktvEffectEcho;
    }

    public int getKtvEffectReverberation() {
        return ktvEffectReverberation;
    }

    public int getMetEffectEcho() {
        return metEffectEcho;
    }

    public int getMetEffectReverberation() {
        return metEffectReverberation;
    }

    public int getVideoEffectEcho() {
        return videoEffectEcho;
    }

    public int getVideoEffectReverberation() {
        return videoEffectReverberation;
    }

    public void setKtvSelectDefault(int ktvSelectDefault) {
        this.ktvSelectDefault = ktvSelectDefault;
    }

    public void setMetSelectDefault(int metSelectDefault) {
        this.metSelectDefault = metSelectDefault;
    }

    public void setVideoSelectDefault(int videoSelectDefault) {
        this.videoSelectDefault = videoSelectDefault;
    }

    public int getKtvSelectDefault() {
        return ktvSelectDefault;
    }

    public int getMetSelectDefault() {
        return metSelectDefault;
    }

    public int getVideoSelectDefault() {
        return videoSelectDefault;
    }

    public void setChildLock(boolean childLock) {
        isChildLock = childLock;
    }

    public boolean isChildLock() {
        return isChildLock;
    }

    public void setShutdown(boolean shutdown) {
        isShutdown = shutdown;
    }

    public boolean isShutdown() {
        return isShutdown;
    }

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

    // Each field is a 2-byte short starting at offset 42
    public void parseFromF0(byte[] data) {
        // A block shorter than 70 bytes still parses while each start offset is within its length,
        // and the missing bytes are read as zero. A start offset past the end throws
        // ArrayIndexOutOfBoundsException.
        setBottomTagSelect(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 42, 44), 0));
        setMasterMicrophoneVolumeA(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 44, 46), 0));
        setMeetingDodgeRatingA(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 46, 48), 0));
        // Only a stored value of exactly 1 counts as locked; 0, 2 or any other value reads as
        // unlocked.
        setChildLock(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 48, 50), 0) == 1);
        setKtvSelectDefault(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 50, 52), 0));
        setVideoSelectDefault(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 52, 54), 0));
        setMetSelectDefault(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 54, 56), 0));
        // Same rule as the child lock: only 1 maps to true.
        setShutdown(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 56, 58), 0) == 1);
        setKtvEffectReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 58, 60), 0));
        setKtvEffectEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 60, 62), 0));
        setVideoEffectReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 62, 64), 0));
        setVideoEffectEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 64, 66), 0));
        setMetEffectReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 66, 68), 0));
        setMetEffectEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 68, 70), 0));
    }

    /**
     * Reads only the first three values from the block and takes the three select defaults from
     * the caller instead of from offsets 50 to 55. Child lock, shutdown and the six effect values
     * keep whatever they held before.
     */
    public void parseFromF0(byte[] data, int ktvSelect, int videoSelect, int metSelect) {
        setBottomTagSelect(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 42, 44), 0));
        setMasterMicrophoneVolumeA(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 44, 46), 0));
        setMeetingDodgeRatingA(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 46, 48), 0));
        setKtvSelectDefault(ktvSelect);
        setVideoSelectDefault(videoSelect);
        setMetSelectDefault(metSelect);
    }

    /**
     * Writes the three values into the caller's array in place and returns that same array,
     * leaving every other byte, including offsets 48 onward, as it was. The array must be at least
     * 48 bytes long. Each int is cast to short first, so a value such as 70000 is stored as its
     * low 16 bits, 4464.
     */
    public byte[] CombiningDataToF0(byte[] data) {
        byte[] bottomTagSelectBytes = HexConversionUtils.getDataFromShort((short) bottomTagSelect);
        data[42] = bottomTagSelectBytes[0];
        data[43] = bottomTagSelectBytes[1];
        byte[] masterMicrophoneVolumeABytes = HexConversionUtils.getDataFromShort((short) masterMicrophoneVolumeA);
        data[44] = masterMicrophoneVolumeABytes[0];
        data[45] = masterMicrophoneVolumeABytes[1];
        byte[] meetingDodgeRatingABytes = HexConversionUtils.getDataFromShort((short) meetingDodgeRatingA);
        data[46] = meetingDodgeRatingABytes[0];
        data[47] = meetingDodgeRatingABytes[1];
        return data;
    }

    public void parseFromF6(byte[] data) {
        // A fresh list replaces the field before it is filled, so a second call discards the
        // earlier points instead of appending to them.
        musicEqKtvUiList = new ArrayList<>();
        if (data == null) {
            setInitData(musicEqKtvUiList);
        } else {
            // Logs the raw block as hex at error level on every non-null parse; the other five
            // parse methods do the same.
            Timber.e("parseFromF6 " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, musicEqKtvUiList);
        }
        setMusicEqKtvUiList(musicEqKtvUiList);

    }

    /**
     * Same flow as parseFromF6, but it fills and stores the music cinema list.
     */
    public void parseFromF7(byte[] data) {
        musicEqCinemaUiList = new ArrayList<>();
        if (data == null) {
            setInitData(musicEqCinemaUiList);
        } else {
            Timber.e("parseFromF7 " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, musicEqCinemaUiList);
        }
        setMusicEqCinemaUiList(musicEqCinemaUiList);
    }

    public void parseFromF8(byte[] data) {
        musicEqMeetingUiList = new ArrayList<>();
        if (data == null) {
            setInitData(musicEqMeetingUiList);
        } else {
            Timber.e("parseFromF8 " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, musicEqMeetingUiList);
        }
        setMusicEqMeetingUiList(musicEqMeetingUiList);
    }

    /**
     * Same flow as parseFromF6, applied to the first mir list; the mir lists get the same defaults
     * as the music lists.
     */
    public void parseFromF9(byte[] data) {
        mirEqKtvUiList = new ArrayList<>();
        if (data == null) {
            setInitData(mirEqKtvUiList);
        } else {
            Timber.e("parseFromF9 " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, mirEqKtvUiList);
        }
        setMirEqKtvUiList(mirEqKtvUiList);
    }

    public void parseFromFA(byte[] data) {
        mirEqCinemaUiList = new ArrayList<>();
        if (data == null) {
            setInitData(mirEqCinemaUiList);
        } else {
            Timber.e("parseFromFA " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, mirEqCinemaUiList);
        }
        setMirEqCinemaUiList(mirEqCinemaUiList);
    }

    public void parseFromFB(byte[] data) {
        mirEqMeetingUiList = new ArrayList<>();
        if (data == null) {
            setInitData(mirEqMeetingUiList);
        } else {
            Timber.e("parseFromFB " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, mirEqMeetingUiList);
        }
        setMirEqMeetingUiList(mirEqMeetingUiList);
    }




    /**
     * Appends one point per entry of EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE, each with q 1,
     * lh 0.4, gain 0 and type 0, and with its index as position. The list is not cleared first, so
     * a non-empty list gets the defaults after its existing points.
     */
    public  void setInitData(List<EqPoints> list){

        for (int i=0;i < EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE.length; i++) {
            EqPoints eqPoints = new EqPoints();
            eqPoints.setqValue(1);
            eqPoints.setLhValue(0.4);
            eqPoints.setGain(0.0);
            eqPoints.setEqType(0);
            eqPoints.setFrequency(EqPoints.MUSIC_POINT_FREQUENCY_DEFAULT_VALUE[i]);
            eqPoints.setPosition(i);
            list.add(eqPoints);
        }

    }

    // Five 10-byte EQ points following a 4-byte header
    private void setEqNextInitData(byte[] data, List<EqPoints> list) {
        // Positions 0 to 4 are assigned in block order, so each point's position equals its list
        // index, which genSetEqNoPosition relies on. Ranges running past the block end are
        // zero-padded, but a block shorter than 44 bytes throws because the last start offset lies
        // beyond it.
        list.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(data, 4, 14)).setPosition(0));
        list.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(data, 14, 24)).setPosition(1));
        list.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(data, 24, 34)).setPosition(2));
        list.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(data, 34, 44)).setPosition(3));
        list.add(EqPoints.fromByteArrayByJiahui(Arrays.copyOfRange(data, 44, 54)).setPosition(4));
    }

    /**
     * Uses position as a list index rather than searching for a point with that position, so it
     * encodes whatever point sits at that index. A position outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public byte[] genSetEqNoPosition(int position,List<EqPoints> musicEqList) {

        return musicEqList.get(position).noPositionToByteArray();
    }

    /**
     * With no list, or an empty one, returns 76 bytes: the first three are the header bytes and
     * all the rest are zero, including the fourth header byte written in the normal path.
     */
    public byte[] CombiningDataToF6() {
        if (musicEqKtvUiList == null || musicEqKtvUiList.size() == 0) {
            byte[] empty = new byte[76];
            empty[0] = (byte) 0x4c;
            empty[1] = (byte) 0xd4;
            empty[2] = (byte) 0x06;
            return empty;
        }
        // 400 bytes is the ceiling for the header plus all point encodings; writing more throws
        // BufferOverflowException.
        ByteBuffer buffer = ByteBuffer.allocate(400);
        buffer.put((byte) 0x4c);
        buffer.put((byte) 0xd4);
        buffer.put((byte) 0x06);
        buffer.put((byte) 0x00);
        // Each element contributes the encoding found at its own position index, so output order
        // and content follow the stored positions. After parseFromF6 or setInitData those
        // positions match list order.
        for (EqPoints eqPoints : musicEqKtvUiList) {
            buffer.put(genSetEqNoPosition(eqPoints.getPosition(), musicEqKtvUiList));
        }
        // After the puts, position holds the written length n and remaining is 400 - n, which
        // becomes the limit. rewind moves back to 0, and temp gets 400 - (400 - n) = n bytes. For
        // example, with 54 bytes written the limit becomes 346 and temp is 54 long. The read
        // succeeds only while n is at most 200, because get may not pass the new limit.
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[400 - buffer.remaining()];
        buffer.get(temp);
        // Resets only the local buffer's markers; the bytes already copied into temp are
        // unaffected.
        buffer.clear();

        return temp;
    }

    /**
     * Same layout, header and fallback as CombiningDataToF6, built from the music cinema list.
     */
    public byte[] CombiningDataToF7() {
        if (musicEqCinemaUiList == null || musicEqCinemaUiList.size() == 0) {
            byte[] empty = new byte[76];
            empty[0] = (byte) 0x4c;
            empty[1] = (byte) 0xd4;
            empty[2] = (byte) 0x06;
            return empty;
        }
        ByteBuffer buffer = ByteBuffer.allocate(400);
        buffer.put((byte) 0x4c);
        buffer.put((byte) 0xd4);
        buffer.put((byte) 0x06);
        buffer.put((byte) 0x00);
        for (EqPoints eqPoints : musicEqCinemaUiList) {
            buffer.put(genSetEqNoPosition(eqPoints.getPosition(), musicEqCinemaUiList));
        }
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[400 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();

        return temp;
    }

    /**
     * Same as CombiningDataToF6 but built from the music meeting list; all six builders write
     * identical header bytes, so nothing in the header tells the blocks apart.
     */
    public byte[] CombiningDataToF8() {
        if (musicEqMeetingUiList == null || musicEqMeetingUiList.size() == 0) {
            byte[] empty = new byte[76];
            empty[0] = (byte) 0x4c;
            empty[1] = (byte) 0xd4;
            empty[2] = (byte) 0x06;
            return empty;
        }
        ByteBuffer buffer = ByteBuffer.allocate(400);
        buffer.put((byte) 0x4c);
        buffer.put((byte) 0xd4);
        buffer.put((byte) 0x06);
        buffer.put((byte) 0x00);
        for (EqPoints eqPoints : musicEqMeetingUiList) {
            buffer.put(genSetEqNoPosition(eqPoints.getPosition(), musicEqMeetingUiList));
        }
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[400 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();

        return temp;
    }

    /**
     * Same as CombiningDataToF6 but built from the first mir list.
     */
    public byte[] CombiningDataToF9() {
        if (mirEqKtvUiList == null || mirEqKtvUiList.size() == 0) {
            byte[] empty = new byte[76];
            empty[0] = (byte) 0x4c;
            empty[1] = (byte) 0xd4;
            empty[2] = (byte) 0x06;
            return empty;
        }
        ByteBuffer buffer = ByteBuffer.allocate(400);
        buffer.put((byte) 0x4c);
        buffer.put((byte) 0xd4);
        buffer.put((byte) 0x06);
        buffer.put((byte) 0x00);
        for (EqPoints eqPoints : mirEqKtvUiList) {
            buffer.put(genSetEqNoPosition(eqPoints.getPosition(), mirEqKtvUiList));
        }
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[400 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();

        return temp;
    }

    /**
     * Same as CombiningDataToF6 but built from the mir cinema list.
     */
    public byte[] CombiningDataToFA() {
        if (mirEqCinemaUiList == null || mirEqCinemaUiList.size() == 0) {
            byte[] empty = new byte[76];
            empty[0] = (byte) 0x4c;
            empty[1] = (byte) 0xd4;
            empty[2] = (byte) 0x06;
            return empty;
        }
        ByteBuffer buffer = ByteBuffer.allocate(400);
        buffer.put((byte) 0x4c);
        buffer.put((byte) 0xd4);
        buffer.put((byte) 0x06);
        buffer.put((byte) 0x00);
        for (EqPoints eqPoints : mirEqCinemaUiList) {
            buffer.put(genSetEqNoPosition(eqPoints.getPosition(), mirEqCinemaUiList));
        }
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[400 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();

        return temp;
    }

    /**
     * Same as CombiningDataToF6 but built from the mir meeting list.
     */
    public byte[] CombiningDataToFB() {
        if (mirEqMeetingUiList == null || mirEqMeetingUiList.size() == 0) {
            byte[] empty = new byte[76];
            empty[0] = (byte) 0x4c;
            empty[1] = (byte) 0xd4;
            empty[2] = (byte) 0x06;
            return empty;
        }
        ByteBuffer buffer = ByteBuffer.allocate(400);
        buffer.put((byte) 0x4c);
        buffer.put((byte) 0xd4);
        buffer.put((byte) 0x06);
        buffer.put((byte) 0x00);
        for (EqPoints eqPoints : mirEqMeetingUiList) {
            buffer.put(genSetEqNoPosition(eqPoints.getPosition(), mirEqMeetingUiList));
        }
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] temp = new byte[400 - buffer.remaining()];
        buffer.get(temp);
        buffer.clear();

        return temp;
    }

    @Override
    public String toString() {
        // Includes only three scalar settings, the six EQ lists and isSlideEq; child lock,
        // shutdown, the select defaults and the effect values are left out.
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
