/*
 * Holds seven settings that live in bytes 18 to 31 of an f0 data array, one 16-bit value each, and
 * moves them between that array and its fields. parseFromF0 reads seven two-byte slices into the
 * fields, and CombiningDataToF0 writes the same fields back at the same offsets. A
 * read-modify-write cycle therefore leaves the array's other bytes as they were. hallDodgeRating
 * lives only in this object and takes part in neither conversion.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.util.Arrays;

import timber.log.Timber;

public class FunctionSelectEntity implements Serializable {

    //左右声道
    private int leftAndRightTrack = 0;
    //消音
    private int erasure = 0;
    //左声道
    private int leftTrack = 0;
    //右声道
    private int rightTrack = 0;
    //躲避等级
    private int dodgeRating = 0;
    //录音输入
    private int tapeInputSelect = 0;
    //3D环绕
    private int surround3D = 0;
    //躲避大厅
    private int hallDodgeRating = 2;

    //躲避大厅
    public void setHallDodgeRating(int hallDodgeRating) {
        // Starts at 2, unlike the other settings, which start at 0; changing it alters nothing in
        // the f0 array.
        this.hallDodgeRating = hallDodgeRating;
    }

    //躲避大厅
    public int getHallDodgeRating() {
        return hallDodgeRating;
    }

    //躲避等级
    public void setDodgeRating(int dodgeRating) {
        this.dodgeRating = dodgeRating;
    }

    //是否静音
    public void setErasure(int erasure) {
        this.erasure = erasure;
    }

    //左右声道
    public void setLeftAndRightTrack(int leftAndRightTrack) {
        // Setters store the int as given; only the (short) cast in CombiningDataToF0 narrows it,
        // so 65536 would be written as 0.
        this.leftAndRightTrack = leftAndRightTrack;
    }

    //左声道
    public void setLeftTrack(int leftTrack) {
        this.leftTrack = leftTrack;
    }

    //右声道
    public void setRightTrack(int rightTrack) {
        this.rightTrack = rightTrack;
    }

    //3D环绕
    public void setSurround3D(int surround3D) {
        this.surround3D = surround3D;
    }

    //录音输入
    public void setTapeInputSelect(int tapeInputSelect) {
        this.tapeInputSelect = tapeInputSelect;
    }

    //躲避等级
    public int getDodgeRating() {
        return dodgeRating;
    }

    //是否静音
    public int getErasure() {
        return erasure;
    }

    //左右声道
    public int getLeftAndRightTrack() {
        return leftAndRightTrack;
    }

    //左声道
    public int getLeftTrack() {
        return leftTrack;
    }

    //右声道
    public int getRightTrack() {
        return rightTrack;
    }

    //3D环绕
    public int getSurround3D() {
        return surround3D;
    }

    //录音输入
    public int getTapeInputSelect() {
        return tapeInputSelect;
    }


    //从f0中获取值
    public void parseFromF0(byte[] values) {
        // values must hold at least 32 bytes. Arrays.copyOfRange pads a slice that runs past the
        // end with zeros, but throws once a slice starts beyond the end. A 20-byte array, for
        // example, reads 18..20 normally, gets zeros for 20..22 and throws at 22. Each field is
        // logged before it is stored, so every slice is decoded twice.
        Timber.e("parseFromF0 左右耳声道" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(values, 18, 20), 0));
        Timber.e("parseFromF0 消音" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(values, 20, 22), 0));
        Timber.e("parseFromF0 左声道" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(values, 22, 24), 0));
        Timber.e("parseFromF0 右声道" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(values, 24, 26), 0));
        Timber.e("parseFromF0 闪避等级" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(values, 26, 28), 0));
        Timber.e("parseFromF0 录音输入" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(values, 28, 30), 0));
        Timber.e("parseFromF0 3D环绕" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(values, 30, 32), 0));
        // Each two-byte copy is read as one short at index 0 and stored, in the same offset order
        // as the log lines above.
        setLeftAndRightTrack(HexConversionUtils.getShortFromData(Arrays.copyOfRange(values, 18, 20), 0));
        setErasure(HexConversionUtils.getShortFromData(Arrays.copyOfRange(values, 20, 22), 0));
        setLeftTrack(HexConversionUtils.getShortFromData(Arrays.copyOfRange(values, 22, 24), 0));
        setRightTrack(HexConversionUtils.getShortFromData(Arrays.copyOfRange(values, 24, 26), 0));
        setDodgeRating(HexConversionUtils.getShortFromData(Arrays.copyOfRange(values, 26, 28), 0));
        setTapeInputSelect(HexConversionUtils.getShortFromData(Arrays.copyOfRange(values, 28, 30), 0));
        setSurround3D(HexConversionUtils.getShortFromData(Arrays.copyOfRange(values, 30, 32), 0));
    }

    //将数据组合到f0数组数据中
    public byte[] CombiningDataToF0(byte[] values) {
        // Writes in place and returns the same array. An array shorter than 32 bytes throws
        // ArrayIndexOutOfBoundsException part-way, after the earlier bytes are already written.
        // Each field's two bytes go in the order getDataFromShort returns them.
        values[18] = HexConversionUtils.getDataFromShort((short) leftAndRightTrack)[0];
        values[19] = HexConversionUtils.getDataFromShort((short) leftAndRightTrack)[1];
        values[20] = HexConversionUtils.getDataFromShort((short) erasure)[0];
        values[21] = HexConversionUtils.getDataFromShort((short) erasure)[1];
        values[22] = HexConversionUtils.getDataFromShort((short) leftTrack)[0];
        values[23] = HexConversionUtils.getDataFromShort((short) leftTrack)[1];
        values[24] = HexConversionUtils.getDataFromShort((short) rightTrack)[0];
        values[25] = HexConversionUtils.getDataFromShort((short) rightTrack)[1];
        values[26] = HexConversionUtils.getDataFromShort((short) dodgeRating)[0];
        values[27] = HexConversionUtils.getDataFromShort((short) dodgeRating)[1];
        values[28] = HexConversionUtils.getDataFromShort((short) tapeInputSelect)[0];
        values[29] = HexConversionUtils.getDataFromShort((short) tapeInputSelect)[1];
        values[30] = HexConversionUtils.getDataFromShort((short) surround3D)[0];
        values[31] = HexConversionUtils.getDataFromShort((short) surround3D)[1];

        return values;
    }

}
