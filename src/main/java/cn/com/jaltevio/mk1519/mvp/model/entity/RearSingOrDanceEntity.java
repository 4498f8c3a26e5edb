/*
 * Holds one set of audio settings (a pass flag, an EQ point list, a filter point, and four volume
 * levels each paired with a separate sign flag) and turns each setting into a byte array. Setters
 * fill the state. Each send method then reads its matching fields, encodes them through
 * HexConversionUtils into a fresh 100-byte ByteBuffer, and trims the result to just the bytes
 * written. The send methods leave the fields unchanged, so they can be called in any order and
 * repeated.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public class RearSingOrDanceEntity  implements Serializable {

    /**
     * These are the wire values sendSetPass writes: 1 when pass is true, 0 otherwise.
     */
    static final int MUSIC_EQ_PASS = 1;
    static final int MUSIC_EQ_NOT_PASS = 0;
    /**
     * These match the 0 (false) and 1 (true) that the volume send methods write for each sign
     * flag.
     */
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;
    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;

    private boolean pass;


    /**
     * This has no default and stays null until setEqUiList is called, and sendSetEq reads it.
     */
    private List<EqPoints> eqUiList;

    private HpfOrLpfPointEntity hpfPointEntity;

    private int musicVolume;

    private int reachesVolumeOfSound;

    private int echoEffectVolume;

    private int reverberationEffectVolume;

    /**
     * This is sent as its own field after the halved musicVolume; the other three Symbol fields
     * pair with their volumes the same way.
     */
    private boolean musicVolumeSymbol;

    private boolean reachesVolumeOfSoundSymbol;

    private boolean echoEffectVolumeSymbol;

    private boolean reverberationEffectVolumeSymbol;


    /**
     * Because pass starts false, sendSetPass encodes 0 until setPass(true) is called.
     */
    public RearSingOrDanceEntity() {
        pass = false;
    }


    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public List<EqPoints> getEqUiList() {
        return eqUiList;
    }

    public void setEqUiList(List<EqPoints> eqUiList) {
        this.eqUiList = eqUiList;
    }

    public HpfOrLpfPointEntity getHpfPointEntity() {
        return hpfPointEntity;
    }

    public void setHpfPointEntity(HpfOrLpfPointEntity hpfPointEntity) {
        this.hpfPointEntity = hpfPointEntity;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }

    public int getReachesVolumeOfSound() {
        return reachesVolumeOfSound;
    }

    public void setReachesVolumeOfSound(int reachesVolumeOfSound) {
        this.reachesVolumeOfSound = reachesVolumeOfSound;
    }

    public int getEchoEffectVolume() {
        return echoEffectVolume;
    }

    public void setEchoEffectVolume(int echoEffectVolume) {
        this.echoEffectVolume = echoEffectVolume;
    }

    public int getReverberationEffectVolume() {
        return reverberationEffectVolume;
    }

    public void setReverberationEffectVolume(int reverberationEffectVolume) {
        this.reverberationEffectVolume = reverberationEffectVolume;
    }

    public boolean isMusicVolumeSymbol() {
        return musicVolumeSymbol;
    }

    public void setMusicVolumeSymbol(boolean musicVolumeSymbol) {
        this.musicVolumeSymbol = musicVolumeSymbol;
    }

    public boolean isReachesVolumeOfSoundSymbol() {
        return reachesVolumeOfSoundSymbol;
    }

    public void setReachesVolumeOfSoundSymbol(boolean reachesVolumeOfSoundSymbol) {
        this.reachesVolumeOfSoundSymbol = reachesVolumeOfSoundSymbol;
    }

    public boolean isEchoEffectVolumeSymbol() {
        return echoEffectVolumeSymbol;
    }

    public void setEchoEffectVolumeSymbol(boolean echoEffectVolumeSymbol) {
        this.echoEffectVolumeSymbol = echoEffectVolumeSymbol;
    }

    public boolean isReverberationEffectVolumeSymbol() {
        return reverberationEffectVolumeSymbol;
    }

    public void setReverberationEffectVolumeSymbol(boolean reverberationEffectVolumeSymbol) {
        this.reverberationEffectVolumeSymbol = reverberationEffectVolumeSymbol;
    }

    public byte[] sendSetPass() {


        ByteBuffer buffer = ByteBuffer.allocate(100);
        // The value is picked from the two constants, and the mask leaves 0 or 1 unchanged.
        buffer.put(HexConversionUtils.getDataFromShort((short) ((true == pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS) & 0xffff)));
        //position置0，取出已写入的字节
        buffer.limit(buffer.remaining());
        buffer.rewind();
        // The limit was set to remaining (100 minus bytes written) and rewind reset position to 0,
        // so 100 - remaining again equals the bytes written: if 2 bytes went in, remaining is 98,
        // the limit becomes 98 and ret gets 100 - 98 = 2 bytes.
        byte[] ret = new byte[100 - buffer.remaining()];
        buffer.get(ret);
        // This resets position and limit; the buffer is local, so nothing carries over between
        // calls.
        buffer.clear();
        return ret;
    }

    public byte[] sendSetEq(int index) {
        // Encoding is delegated to the element itself, and index must lie within the list because
        // List.get throws otherwise.
        return eqUiList.get(index).toByteArray();
    }


    public byte[] sendMusicVolume() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Integer division halves the stored level and drops odd remainders, so 25 sends 12 and so
        // does 24. The sign flag follows as 1 for true and 0 for false.
        buffer.put(HexConversionUtils.getDataFromShort((short) (musicVolume / 2)));
        buffer.put(HexConversionUtils.getDataFromShort((short) (musicVolumeSymbol ? 1 : 0)));
        //position置0，取出已写入的字节
        buffer.limit(buffer.remaining());
        buffer.rewind();
        // The same length rule now covers both puts: with 4 bytes written, remaining is 96 and ret
        // holds 100 - 96 = 4 bytes.
        byte[] ret = new byte[100 - buffer.remaining()];
        buffer.get(ret);
        buffer.clear();
        return ret;
    }


    public byte[] sendReachesVolumeOfSound() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // This uses the same halving and the same value-then-flag order as sendMusicVolume.
        buffer.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSound / 2)));
        buffer.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSoundSymbol ? 1 : 0)));
        //position置0，取出已写入的字节
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] ret = new byte[100 - buffer.remaining()];
        buffer.get(ret);
        buffer.clear();
        return ret;

    }

    public byte[] sendEchoEffectVolume() {

        ByteBuffer buffer = ByteBuffer.allocate(100);
        // The echo level is halved by integer division and followed by its 1/0 sign flag.
        buffer.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolume / 2)));
        buffer.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol ? 1 : 0)));
        //position置0，取出已写入的字节
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] ret = new byte[100 - buffer.remaining()];
        buffer.get(ret);
        buffer.clear();
        return ret;
    }


    public byte[] sendReverberationEffectVolume() {

        ByteBuffer buffer = ByteBuffer.allocate(100);
        // The reverberation level is halved by integer division and followed by its 1/0 sign flag.
        buffer.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolume / 2)));
        buffer.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolumeSymbol ? 1 : 0)));
        //position置0，取出已写入的字节
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] ret = new byte[100 - buffer.remaining()];
        buffer.get(ret);
        buffer.clear();
        return ret;
    }
}
