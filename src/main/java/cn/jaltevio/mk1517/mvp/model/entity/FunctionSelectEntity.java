/*
 * Holds seven audio function settings (the two channel modes, mute, left and right channel, dodge
 * level, recording input and 3D surround) and moves them in and out of an F0 frame as two-byte
 * values at fixed offsets 18 through 31. parseFromF0 fills the fields from a received frame.
 * CombiningDataToF0 writes them back into a caller-supplied frame in place and leaves every other
 * byte untouched, so passing the frame that was parsed keeps its remaining contents.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.util.Arrays;

import timber.log.Timber;

/**
 * 功能选择 实体
 */
public class FunctionSelectEntity implements Serializable {

    private  int leftAndRightTrack=0;//左右耳声道
    private  int erasure=0;//消音
    private  int leftTrack=0;//左声道
    private  int rightTrack=0;//右声道
    private  int dodgeRating=0;//闪避等级
    private  int tapeInputSelect=0;//录音输入
    private int surround3D=0;//3D环绕
    /**
     * Starts at 2 and, unlike the other seven fields, is neither read by parseFromF0 nor written
     * by CombiningDataToF0, so its value exists only in this object.
     */
    private  int hallDodgeRating=2;

    public void setHallDodgeRating(int hallDodgeRating) {
        this.hallDodgeRating = hallDodgeRating;
    }

    public int getHallDodgeRating() {
        return hallDodgeRating;
    }

    public void setDodgeRating(int dodgeRating) {
        this.dodgeRating = dodgeRating;
    }

    public void setErasure(int erasure) {
        this.erasure = erasure;
    }

    public void setLeftAndRightTrack(int leftAndRightTrack) {
        this.leftAndRightTrack = leftAndRightTrack;
    }

    public void setLeftTrack(int leftTrack) {
        this.leftTrack = leftTrack;
    }

    public void setRightTrack(int rightTrack) {
        this.rightTrack = rightTrack;
    }

    public void setSurround3D(int surround3D) {
        this.surround3D = surround3D;
    }

    public void setTapeInputSelect(int tapeInputSelect) {
        this.tapeInputSelect = tapeInputSelect;
    }

    public int getDodgeRating() {
        return dodgeRating;
    }

    public int getErasure() {
        return erasure;
    }

    public int getLeftAndRightTrack() {
        return leftAndRightTrack;
    }

    public int getLeftTrack() {
        return leftTrack;
    }

    public int getRightTrack() {
        return rightTrack;
    }

    public int getSurround3D() {
        return surround3D;
    }

    public int getTapeInputSelect() {
        return tapeInputSelect;
    }

    /**
     * Fields sit at 18-19 left/right channel, 20-21 mute, 22-23 left, 24-25 right, 26-27 dodge
     * level, 28-29 recording input and 30-31 3D surround. The seven logging lines run before any
     * setter, so a null array, or one shorter than 30 bytes, throws before a field changes. With
     * 30 or 31 bytes, copyOfRange pads with zeros and 3D surround is read partly or wholly from
     * that padding.
     */
    public void parseFromF0(byte[] data) {
        Timber.e("parseFromF0 左右耳声道"+ HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,18,20),0));
        Timber.e("parseFromF0 消音"+ HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,20,22),0));
        Timber.e("parseFromF0 左声道"+ HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,22,24),0));
        Timber.e("parseFromF0 右声道"+ HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,24,26),0));
        Timber.e("parseFromF0 闪避等级"+ HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,26,28),0));
        Timber.e("parseFromF0 录音输入"+ HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,28,30),0));
        Timber.e("parseFromF0 3D环绕"+ HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,30,32),0));
        setLeftAndRightTrack(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,18,20),0));
        setErasure(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,20,22),0));
        setLeftTrack(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,22,24),0));
        setRightTrack(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,24,26),0));
        setDodgeRating(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,26,28),0));
        setTapeInputSelect(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,28,30),0));
        setSurround3D(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data,30,32),0));
    }

    /**
     * Writes the seven fields into result at the same offsets parseFromF0 reads, then mutates and
     * returns that same array. result needs at least 32 bytes; a shorter one throws after the
     * earlier fields are already written. Each int is cast to short first, so only its low 16 bits
     * are kept.
     */
    public byte[] CombiningDataToF0(byte[] result) {
        byte[] temp = HexConversionUtils.getDataFromShort((short)leftAndRightTrack);
        result[18] = temp[0];
        result[19] = temp[1];
        temp = HexConversionUtils.getDataFromShort((short)erasure);
        result[20] = temp[0];
        result[21] = temp[1];
        temp = HexConversionUtils.getDataFromShort((short)leftTrack);
        result[22] = temp[0];
        result[23] = temp[1];
        temp = HexConversionUtils.getDataFromShort((short)rightTrack);
        result[24] = temp[0];
        result[25] = temp[1];
        temp = HexConversionUtils.getDataFromShort((short)dodgeRating);
        result[26] = temp[0];
        result[27] = temp[1];
        temp = HexConversionUtils.getDataFromShort((short)tapeInputSelect);
        result[28] = temp[0];
        result[29] = temp[1];
        temp = HexConversionUtils.getDataFromShort((short)surround3D);
        result[30] = temp[0];
        result[31] = temp[1];
        return result;
    }
}
