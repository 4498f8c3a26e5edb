/*
 * Holds one input-source selection kept in a byte frame: parseFromF0 reads it from bytes 4–5, and
 * CombiningDataToF0 writes it back into those same bytes.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;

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
     * Throws when the array is under 4 bytes long; with 4 or 5 bytes, copyOfRange fills the
     * missing bytes with zeros.
     */
    public void parseFromF0(byte[] data) {
        Timber.e("parseFromF0 "+ HexConversionUtils.bytesToHex(data));
        Timber.e("parseFromF0 "+"音源输入"+ HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 4,6),0));
        this. setFunSelect(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 4,6),0));
    }

    /**
     * Writes in place and returns the caller's array, which needs at least 6 bytes; the short cast
     * keeps only the low 16 bits of funSelect.
     */
    public byte[] CombiningDataToF0(byte[] data){
        byte[] dataFunSelect= HexConversionUtils.getDataFromShort((short)funSelect);
        data[4]=dataFunSelect[0];
        data[5]=dataFunSelect[1];
        return data;
    }
}
