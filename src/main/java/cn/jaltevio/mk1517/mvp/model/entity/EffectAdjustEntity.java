/*
 * Holds reverberation, echo and a selection tag that mirror three two-byte slots of an F0 frame,
 * plus six more reverberation and echo values that are only kept in memory. parseFromF0 reads
 * bytes 14–15, 16–17 and 40–41 into the first three. CombiningDataToF0 writes the same three back
 * into a frame the caller supplies, so a caller can parse a frame, change values, then combine
 * them into that frame.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.util.Arrays;

import timber.log.Timber;

public class EffectAdjustEntity implements Serializable {

    private int reverberation=0;
    private int echo=0;
    private int ktvReverberation;
    private int videoReverberation;
    private int metReverberation;
    private int ktvEcho;
    private int videoEcho;
    private int metEcho;



    /**
     * Starts at 0 and is written to bytes 40–41 by CombiningDataToF0 even if no frame was ever
     * parsed.
     */
    private int selectTag=0;

    public void setKtvEcho(int ktvEcho) {
        this.ktvEcho = ktvEcho;
    }

    public void setKtvReverberation(int ktvReverberation) {
        this.ktvReverberation = ktvReverberation;
    }

    public void setMetEcho(int metEcho) {
        this.metEcho = metEcho;
    }

    public void setMetReverberation(int metReverberation) {
        this.metReverberation = metReverberation;
    }

    public void setVideoEcho(int videoEcho) {
        this.videoEcho = videoEcho;
    }

    public void setVideoReverberation(int videoReverberation) {
        this.videoReverberation = videoReverberation;
    }

    public int getKtvEcho() {
        return ktvEcho;
    }

    public int getKtvReverberation() {
        return ktvReverberation;
    }

    public int getMetEcho() {
        return metEcho;
    }

    public int getMetReverberation() {
        return metReverberation;
    }

    public int getVideoEcho() {
        return videoEcho;
    }

    public int getVideoReverberation() {
        return videoReverberation;
    }

    public void setSelectTag(int selectTag) {
        this.selectTag = selectTag;
    }

    public int getSelectTag() {
        return selectTag;
    }

    public void setEcho(int echo) {
        this.echo = echo;
    }

    public void setReverberation(int reverberation) {
        this.reverberation = reverberation;
    }

    public int getEcho() {
        return echo;
    }

    public int getReverberation() {
        return reverberation;
    }

    @Override
    public String toString() {
        return "EffectAdjustEntity{" +
                "reverberation=" + reverberation +
                ", echo=" + echo +
                '}';
    }

    /**
     * Frames under 14 bytes throw before anything is set. A 20-byte frame logs and stores
     * reverberation and echo, then throws ArrayIndexOutOfBoundsException at the slice from 40,
     * leaving selectTag unchanged. A 40- or 41-byte frame reads the missing bytes as zero.
     */
    public void parseFromF0(byte[] data) {
        Timber.e("parseFromF0 " + "混响"+ HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 14, 16), 0));
        Timber.e("parseFromF0 " + "回声"+ HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 16, 18), 0));
        setReverberation( HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 14, 16), 0));
        setEcho( HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 16, 18), 0));
        setSelectTag(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 40, 42), 0));
    }

    /**
     * 把混响、回声和选中项写入 data 的第 14-17、40-41 字节
     */
    public byte[] CombiningDataToF0(byte[] data) {
        // Writes in place and returns the same array. An array under 42 bytes throws
        // ArrayIndexOutOfBoundsException at index 40 after bytes 14–17 were already overwritten.
        // Each value keeps only 16 bits through the short cast.
        byte[] bytes1 = HexConversionUtils.getDataFromShort((short) reverberation);
        data[14] = bytes1[0];
        data[15] = bytes1[1];
        byte[] bytes2 = HexConversionUtils.getDataFromShort((short) echo);
        data[16] = bytes2[0];
        data[17] = bytes2[1];
        byte[] bytes3 = HexConversionUtils.getDataFromShort((short) selectTag);
        data[40] = bytes3[0];
        data[41] = bytes3[1];
        return data;
    }
}
