/*
 * Holds a set of volume levels and converts them to and from a Code=F0 data byte array, with each
 * level stored as a two-byte field at a fixed offset. parseFromF0 reads the fields out of a
 * received array, and CombiningDataToF0 writes the current fields back into a caller-supplied
 * array at the same offsets. A parsed array can therefore be edited through the setters and
 * recombined. The byte-to-short and short-to-byte conversions are done by HexConversionUtils.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.util.Arrays;

import timber.log.Timber;

public class VolumeAdjustEntity implements Serializable {
    private int masterVolume = 0;
    private int microphoneWired = 0;
    private int microphoneWireless = 0;
    private int musicVolume = 0;
    private int liveVolume = 0;
    private int wireMasterVolume = 0;
    /**
     * Set only through its own setter; neither parseFromF0 nor CombiningDataToF0 reads or writes
     * it, and apart from its accessors only toString uses it.
     */
    private int cinemaWireMasterVolume = 0;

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
     * 解析接收来的上行的返回的Code=F0的Data
     */
    public void parseFromF0( byte[] codeData){
        // These log lines decode the same slices as the setters below, so they show exactly the
        // values about to be stored; bytes 14 to 35 are read by neither.
        Timber.e("parseFromF0 总音量" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(codeData, 6, 8),0));
        Timber.e("parseFromF0 有线" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(codeData, 8, 10),0));
        Timber.e("parseFromF0 无限" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(codeData, 10, 12),0));
        Timber.e("parseFromF0 音乐" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(codeData, 12, 14),0));

        // Each Arrays.copyOfRange copies a two-byte slice, and getShortFromData decodes it from
        // index 0 of that slice. If codeData is shorter than a slice's end, copyOfRange pads the
        // slice with zero bytes; if it is shorter than a slice's start, copyOfRange throws.
        // Reading every field fully therefore needs at least 40 bytes.
        setMasterVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(codeData, 6, 8),0));
        setMicrophoneWired(HexConversionUtils.getShortFromData(Arrays.copyOfRange(codeData, 8, 10),0));
        setMicrophoneWireless(HexConversionUtils.getShortFromData(Arrays.copyOfRange(codeData, 10, 12),0));
        setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(codeData, 12, 14),0));

        // After the gap, the live level and the wired master level sit at offsets 36 and 38.
        setLiveVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(codeData, 36, 38),0));
        setWireMasterVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(codeData, 38, 40),0));

    }

    /**
     * 组合Code=F0Data的数据
     */
    public byte[] CombiningDataToF0(byte[] codeData){
        // Works in place: it writes into the array passed in and returns that same array, leaving
        // every byte outside offsets 6–13 and 36–39 unchanged. The array must hold at least 40
        // bytes, or a write throws ArrayIndexOutOfBoundsException. The (short) cast keeps only the
        // low 16 bits; for example, 70000 becomes 4464 (70000 − 65536).
        byte[] masterVolume = HexConversionUtils.getDataFromShort((short) this.masterVolume);
        codeData[6] = masterVolume[0];
        codeData[7] = masterVolume[1];

        byte[] microphoneWired = HexConversionUtils.getDataFromShort((short) this.microphoneWired);
        codeData[8] = microphoneWired[0];
        codeData[9] = microphoneWired[1];

        byte[] microphoneWireless = HexConversionUtils.getDataFromShort((short) this.microphoneWireless);
        codeData[10] = microphoneWireless[0];
        codeData[11] = microphoneWireless[1];

        byte[] musicVolume = HexConversionUtils.getDataFromShort((short) this.musicVolume);
        codeData[12] = musicVolume[0];
        codeData[13] = musicVolume[1];

        byte[] liveVolume = HexConversionUtils.getDataFromShort((short) this.liveVolume);
        codeData[36] = liveVolume[0];
        codeData[37] = liveVolume[1];

        byte[] wireMasterVolume = HexConversionUtils.getDataFromShort((short) this.wireMasterVolume);
        codeData[38] = wireMasterVolume[0];
        codeData[39] = wireMasterVolume[1];
        return codeData;
    }
}
