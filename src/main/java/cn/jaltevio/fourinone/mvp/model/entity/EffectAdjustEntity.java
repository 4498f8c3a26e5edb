/*
 * Holds reverberation, echo and a selection tag stored in one byte frame. parseFromF0 reads bytes
 * 14–15, 16–17 and 40–41. CombiningDataToF0 writes the values back to the same positions and
 * leaves every other byte of the caller's array unchanged.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.util.Arrays;

import timber.log.Timber;

public class EffectAdjustEntity implements Serializable {

    private int reverberation=0;
    private int echo=0;
    private int selectTag=0;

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
     * With fewer than 42 bytes, a range that starts at or before the end of the array is read with
     * zero padding, and a range that starts beyond the end throws. With 16 to 39 bytes, the throw
     * comes after reverberation and echo are already set.
     */
    public void parseFromF0(byte[] data) {
        Timber.e("parseFromF0 "+"混响"+ HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 14,16),0));
        Timber.e("parseFromF0 "+"回声"+ HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 16,18),0));
        this. setReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 14,16),0));
        this. setEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 16,18),0));
        this. setSelectTag(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 40,42),0));
    }

    /**
     * Needs at least 42 bytes; each value is cast to short, so only its low 16 bits are written.
     */
    public byte[] CombiningDataToF0(byte[] data){
        byte[] dataReverberation= HexConversionUtils.getDataFromShort((short) reverberation);
        data[14]=dataReverberation[0];
        data[15]=dataReverberation[1];

        byte[] dataEcho= HexConversionUtils.getDataFromShort((short) echo);
        data[16]=dataEcho[0];
        data[17]=dataEcho[1];

        byte[] datasTag= HexConversionUtils.getDataFromShort((short) selectTag);
        data[40]=datasTag[0];
        data[41]=datasTag[1];
        return data;
    }
}
