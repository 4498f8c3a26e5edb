/*
 * Holds seven volume levels and maps six of them to and from fixed two-byte slots of a device
 * frame passed in as a byte array. parseFromF0 reads each slot through
 * HexConversionUtils.getShortFromData and stores it. CombiningDataToF0 writes the current fields
 * back into the same offsets of a caller-supplied frame, so a frame can be read, changed through
 * the setters and written back. The offsets are 6–13 for master, wired, wireless and music, and
 * 36–39 for live and wire master. cinemaWireMasterVolume is reachable only through its getter and
 * setter and is not read or written by either frame method.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.util.Arrays;

import timber.log.Timber;

public class VolumeAdjustEntity implements Serializable {

    /**
     * Every level starts at 0, which is what a new entity reports until parseFromF0 or a setter
     * runs.
     */
    private int masterVolume = 0;
    private int microphoneWired = 0;
    private int microphoneWireless = 0;
    private int musicVolume = 0;
    private int liveVolume = 0;
    private int wireMasterVolume = 0;
    private int cinemaWireMasterVolume = 0;


    public VolumeAdjustEntity() {

    }

    public int getCinemaWireMasterVolume() {
        return cinemaWireMasterVolume;
    }

    public void setCinemaWireMasterVolume(int cinemaWireMasterVolume) {
        this.cinemaWireMasterVolume = cinemaWireMasterVolume;
    }

    public void setLiveVolume(int liveVolume) {
        this.liveVolume = liveVolume;
    }

    public void setWireMasterVolume(int wireMasterVolume) {
        this.wireMasterVolume = wireMasterVolume;
    }

    public int getLiveVolume() {
        return liveVolume;
    }

    public int getWireMasterVolume() {
        return wireMasterVolume;
    }

    public void setMasterVolume(int masterVolume) {
        this.masterVolume = masterVolume;
    }

    public void setMicrophoneWired(int microphoneWired) {
        this.microphoneWired = microphoneWired;
    }

    public void setMicrophoneWireless(int microphoneWireless) {
        this.microphoneWireless = microphoneWireless;
    }

    public void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }

    public int getMasterVolume() {
        return masterVolume;
    }

    public int getMicrophoneWired() {
        return microphoneWired;
    }

    public int getMicrophoneWireless() {
        return microphoneWireless;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    @Override
    public String toString() {
        return "VolumeAdjustEntity{" +
                "masterVolume=" + masterVolume +
                ", microphoneWired=" + microphoneWired +
                ", microphoneWireless=" + microphoneWireless +
                ", musicVolume=" + musicVolume +
                ", liveVolume=" + liveVolume +
                ", wireMasterVolume=" + wireMasterVolume +
                ", cinemaWireMasterVolume=" + cinemaWireMasterVolume +
                '}';
    }

    /**
     * Each field comes from a two-byte window copied out with Arrays.copyOfRange, for example
     * master from data[6..7] and wire master from data[38..39]. copyOfRange zero-fills a window
     * that runs past the array's end and throws on one that starts past it, so a short frame fails
     * on the first such window and leaves the fields set before it already updated.
     */
    public void parseFromF0(byte[] data) {
        // These log lines repeat the conversions the setters do below and have no effect on the
        // stored values.
        Timber.e("parseFromF0 总音量" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 6, 8), 0));
        Timber.e("parseFromF0 有线" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 8, 10), 0));
        Timber.e("parseFromF0 无限" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 10, 12), 0));
        Timber.e("parseFromF0 音乐" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 12, 14), 0));

        setMasterVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 6, 8), 0));
        setMicrophoneWired(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 8, 10), 0));
        setMicrophoneWireless(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 10, 12), 0));
        setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 12, 14), 0));
        setLiveVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 36, 38), 0));
        setWireMasterVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 38, 40), 0));

    }

    /**
     * Writes in place: the caller's array is modified and the same reference is returned. The
     * array must be at least 40 bytes, or an ArrayIndexOutOfBoundsException is thrown partway
     * through, after the earlier slots have already been overwritten. Bytes outside the six slots
     * keep their old values.
     */
    public byte[] CombiningDataToF0(byte[] data) {
        // The (short) cast keeps only the low 16 bits, so values outside -32768..32767 wrap; a
        // level of 40000 is encoded as -25536 (40000 - 65536).
        byte[] mastreByte = HexConversionUtils.getDataFromShort((short) masterVolume);
        data[6] = mastreByte[0];
        data[7] = mastreByte[1];

        byte[] micLineByte = HexConversionUtils.getDataFromShort((short) microphoneWired);
        data[8] = micLineByte[0];
        data[9] = micLineByte[1];

        byte[] micWireByte = HexConversionUtils.getDataFromShort((short) microphoneWireless);
        data[10] = micWireByte[0];
        data[11] = micWireByte[1];

        byte[] musicByte = HexConversionUtils.getDataFromShort((short) musicVolume);
        data[12] = musicByte[0];
        data[13] = musicByte[1];

        byte[] liveByte = HexConversionUtils.getDataFromShort((short) liveVolume);
        data[36] = liveByte[0];
        data[37] = liveByte[1];

        byte[] wireMasterByte = HexConversionUtils.getDataFromShort((short) wireMasterVolume);
        data[38] = wireMasterByte[0];
        data[39] = wireMasterByte[1];

        return data;
    }
}
