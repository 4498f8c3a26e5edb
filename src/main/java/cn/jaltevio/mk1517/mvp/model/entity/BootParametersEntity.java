/*
 * Holds twelve integer device settings read from an F1 frame. parseFromF1 is the only path that
 * fills them from bytes. It checks the length, logs the frame, then takes each setting from its
 * own two-byte slot through HexConversionUtils.getShortFromData and stores it with the matching
 * setter. Nothing here turns the settings back into bytes, unlike the CombiningDataToF0 methods of
 * the F0 entities, so changes made through the setters stay in this object.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.util.Arrays;

import timber.log.Timber;

public class BootParametersEntity implements Serializable {

    /**
     * Each field starts at 0, so before any accepted F1 frame the getters report 0, which cannot
     * be told apart from a real zero setting.
     */
    private int masterVolume=0;
    private int microphoneWired=0;
    private int microphoneWireless=0;
    private int musicVolume=0;
    private int reverberation=0;
    private int echo=0;
    private int musicPattern=0;
    private int microphonePattern=0;
    private int liveVolume=0;
    private int wiredMainVolume=0;
    private int effectAdjustPattern=0;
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
     * Slot n sits at bytes 4+2n and 5+2n. Echo is slot 5, so it is at bytes 14–15, and
     * bottomPattern is slot 11 at bytes 26–27. Moving a line changes nothing, but changing an
     * offset shifts that field. Null data or a frame shorter than 26 bytes leaves every field as it
     * was; from 26 to 27 bytes the missing bytes read as zero.
     */
    public void parseFromF1(byte[] data) {
        // The guard also keeps copyOfRange from throwing partway through. With an 11-byte frame,
        // the first four slices would succeed, the fourth zero-padded. The slice starting at 12
        // would then throw ArrayIndexOutOfBoundsException, leaving four fields updated and the
        // rest stale.
        if (data == null || data.length < 26) return;

        // Logs the whole frame in hex at error level on every accepted call, before any field
        // changes.
        Timber.e("parseFromF1 "+HexConversionUtils.bytesToHex(data));

        // Each call gets a fresh two-byte copy read from offset 0, so a value depends only on its
        // own slot and never on neighbouring bytes.
        setMasterVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,4,6),0));
        setMicrophoneWired(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,6,8),0));
        setMicrophoneWireless(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,8,10),0));
        setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,10,12),0));
        setReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,12,14),0));
        setEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,14,16),0));
        setMusicPattern(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,16,18),0));
        setMicrophonePattern(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,18,20),0));
        setLiveVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,20,22),0));
        setWiredMainVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,22,24),0));
        setEffectAdjustPattern(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,24,26),0));
        setBottomPattern(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,26,28),0));
    }
}
