/*
 * Holds one audio-source selection value and moves it between the app and bytes 4–5 of an F0
 * frame. parseFromF0 reads and logs the value, and CombiningDataToF0 writes it into a frame the
 * caller already holds. These bytes do not overlap the slots EffectAdjustEntity uses in its F0
 * methods.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.util.Arrays;

import timber.log.Timber;

public class AudioInputEntity implements Serializable {


    private int funSelect = 0;

    public void setFunSelect(int funSelect) {
        this.funSelect = funSelect;
    }

    public int getFunSelect() {
        return funSelect;
    }

    /**
     * Null data throws NullPointerException, and a frame shorter than 4 bytes makes copyOfRange
     * throw ArrayIndexOutOfBoundsException. With 4 or 5 bytes, the missing bytes read as zero.
     */
    public void parseFromF0(byte[] data) {
        Timber.e("parseFromF0 " + HexConversionUtils.bytesToHex(data));
        Timber.e("parseFromF0 " + "音源输入" + HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 4, 6), 0));
        setFunSelect( HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 4, 6), 0));
    }


    /**
     * 把音源选择写入 data 的第 4、5 字节
     */
    public byte[] CombiningDataToF0(byte[] data) {
        // Changes the caller's array in place and returns that same array, so data needs at least
        // 6 bytes. The short cast keeps only 16 bits, so a funSelect of 65537 is written as 1.
        byte[] bytes1 = HexConversionUtils.getDataFromShort((short) funSelect);
        data[4] = bytes1[0];
        data[5] = bytes1[1];
        return data;
    }

}
