/*
 * Holds twelve sound settings decoded from one byte frame. Apart from the setters, values only
 * arrive through parseFromF1. It reads consecutive two-byte fields starting at byte 4, with field
 * k at bytes 4+2k and 5+2k, in the order the fields are declared, so a full frame is 28 bytes
 * long. Nothing here encodes the values back into a frame.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.util.Arrays;

import timber.log.Timber;

public class BootParametersEntity implements Serializable {

    private int masterVolume=0;//主音量
    private int microphoneWired=0;//有线麦音量
    private int microphoneWireless=0;//无线话筒音量
    private int musicVolume=0;//音乐音量
    private int reverberation=0;//混响音量
    private int echo=0;//回声音量
    private int musicPattern=0;//伴奏方式
    private int microphonePattern=0;//话筒方式
    private int liveVolume=0;//live音量
    private int wiredMainVolume=0;//有线左右声道音量
    private int effectAdjustPattern=0;//调音方式
    /**
     * Last field of the frame, read from bytes 26–27; toString leaves it out.
     */
    private int bottomPattern=0;

    public void setBottomPattern(int bottomPattern) {
        this.bottomPattern = bottomPattern;
    }

    public int getBottomPattern() {
        return bottomPattern;
    }


    public void setLiveVolume(int liveVolume) {
        this.liveVolume = liveVolume;
    }

    public void setEffectAdjustPattern(int effectAdjustPattern) {
        this.effectAdjustPattern = effectAdjustPattern;
    }

    public void setWiredMainVolume(int wiredMainVolume) {
        this.wiredMainVolume = wiredMainVolume;
    }

    public int getLiveVolume() {
        return liveVolume;
    }

    public int getEffectAdjustPattern() {
        return effectAdjustPattern;
    }

    public int getWiredMainVolume() {
        return wiredMainVolume;
    }

    public void setReverberation(int reverberation) {
        this.reverberation = reverberation;
    }

    public void setEcho(int echo) {
        this.echo = echo;
    }

    public void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }

    public void setMicrophoneWireless(int microphoneWireless) {
        this.microphoneWireless = microphoneWireless;
    }

    public void setMicrophoneWired(int microphoneWired) {
        this.microphoneWired = microphoneWired;
    }

    public void setMasterVolume(int masterVolume) {
        this.masterVolume = masterVolume;
    }

    public void setMicrophonePattern(int microphonePattern) {
        this.microphonePattern = microphonePattern;
    }

    public void setMusicPattern(int musicPattern) {
        this.musicPattern = musicPattern;
    }

    public int getReverberation() {
        return reverberation;
    }

    public int getEcho() {
        return echo;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public int getMicrophoneWireless() {
        return microphoneWireless;
    }

    public int getMicrophoneWired() {
        return microphoneWired;
    }

    public int getMasterVolume() {
        return masterVolume;
    }

    public int getMicrophonePattern() {
        return microphonePattern;
    }

    public int getMusicPattern() {
        return musicPattern;
    }

    @Override
    public String toString() {
        return "BootParametersEntity{" +
                "masterVolume=" + masterVolume +
                ", microphoneWired=" + microphoneWired +
                ", microphoneWireless=" + microphoneWireless +
                ", musicVolume=" + musicVolume +
                ", reverberation=" + reverberation +
                ", echo=" + echo +
                ", musicPattern=" + musicPattern +
                ", microphonePattern=" + microphonePattern +
                ", liveVolume=" + liveVolume +
                ", wiredMainVolume=" + wiredMainVolume +
                ", effectAdjustPattern=" + effectAdjustPattern +
                '}';
    }

    /**
     * Each field is cut out with copyOfRange and decoded at offset 0, so getShortFromData always
     * receives its own two-byte array. Worked example: echo is the sixth field, k=5, so it comes
     * from bytes 4+10=14 and 15. If the frame is shorter than 28 bytes, a field that starts at the
     * end of the array or runs past it is decoded from zero padding. A field that starts beyond
     * the end makes copyOfRange throw ArrayIndexOutOfBoundsException. Because the setters run in
     * order, every field before the failing one has already been overwritten, and the later fields
     * keep their old values.
     */
    public void parseFromF1(byte[] data){
        // The hex dump is logged before any field is parsed, so it still appears when a later
        // copyOfRange throws.
        Timber.e("parseFromF1 "+HexConversionUtils.bytesToHex(data));
        setMasterVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 4,6),0));
        setMicrophoneWired(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 6,8),0));
        setMicrophoneWireless(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 8,10),0));
        setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 10,12),0));
        setReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 12,14),0));
        setEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 14,16),0));

        // The second six fields continue the same two-byte stride, from byte 16 through byte 27.
        setMusicPattern(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 16,18),0));
        setMicrophonePattern(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 18,20),0));
        setLiveVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 20,22),0));
        setWiredMainVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 22,24),0));
        setEffectAdjustPattern(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 24,26),0));
        setBottomPattern(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 26,28),0));
    }
}
