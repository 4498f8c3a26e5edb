/*
 * Holds a mode's audio settings: a pass-through flag, an EQ point list, a filter point, and four
 * levels (music, reachesVolumeOfSound, echo, reverberation), each with a sign flag. The setters
 * fill the state, and each send method encodes one part of it into a byte array through
 * HexConversionUtils.getDataFromShort. Level methods send the level halved as one short and the
 * sign flag as a second short (1 when true, 0 when false). sendSetPass sends the pass flag as one
 * short, and sendSetEq defers to an EqPoints entry.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public class CenterSingOrDanceEntity implements Serializable {

    /**
     * Defaults to false, so sendSetPass encodes MUSIC_EQ_NOT_PASS until setPass(true) is called.
     */
    private boolean pass = false;
    /**
     * No default; sendSetEq throws NullPointerException until setEqUiList has been called.
     */
    private List<EqPoints> eqUiList;
    private HpfOrLpfPointEntity hpfPointEntity;
    private int musicVolume;
    private int reachesVolumeOfSound;
    private int echoEffectVolume;
    private int reverberationEffectVolume;

    /**
     * Sign flags for the four levels; true is sent as MUSIC_VOLUME_SYMBOL_PLUS and false as
     * MUSIC_VOLUME_SYMBOL_MINUS.
     */
    private boolean musicVolumeSymbol;
    private boolean reachesVolumeOfSoundSymbol;
    private boolean echoEffectVolumeSymbol;
    private boolean reverberationEffectVolumeSymbol;

    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;
    private static final int MUSIC_VOLUME_SYMBOL_PLUS  = 1;

    static final int MUSIC_EQ_NOT_PASS = 0;
    static final int MUSIC_EQ_PASS     = 1;

    public CenterSingOrDanceEntity(){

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

    public byte[] sendSetPass(){
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)(pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS))); //直通
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        // Recovers the payload size: after n bytes were put, remaining is 100 - n, the limit is
        // set to that and rewind keeps it, so 100 minus remaining gives n again. get then reads
        // bytes 0 to n - 1, which fits only while n is at most 50.
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        // Returns only the written bytes; the scratch buffer is dropped with the method.
        return data;
    }

    public byte[] sendSetEq(int index){
        // Returns the bytes of the EqPoints at index; an index outside the list throws
        // IndexOutOfBoundsException.
        return eqUiList.get(index).toByteArray();
    }

    public byte[] sendMusicVolume(){
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Integer division halves the level and truncates toward zero: 25 sends 12, 24 sends 12,
        // -3 sends -1; the short cast then keeps only the low 16 bits.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)(musicVolume/2))); //音量
        // The sign travels as a separate short after the level: true sends 1 and false sends 0,
        // whatever the sign of musicVolume itself.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)(musicVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS))); //音量符号
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

    public byte[] sendReachesVolumeOfSound(){
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Same halving and sign-short encoding as sendMusicVolume, applied to reachesVolumeOfSound
        // and its own flag.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)(reachesVolumeOfSound/2))); //音量
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)(reachesVolumeOfSoundSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS))); //音量符号
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

    public byte[] sendEchoEffectVolume(){
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Same encoding as sendMusicVolume, applied to echoEffectVolume and
        // echoEffectVolumeSymbol.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)(echoEffectVolume/2))); //音量
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)(echoEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS))); //音量符号
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

    public byte[] sendReverberationEffectVolume(){
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Same encoding as sendMusicVolume, applied to reverberationEffectVolume and
        // reverberationEffectVolumeSymbol.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)(reverberationEffectVolume/2))); //音量
        byteBuffer.put(HexConversionUtils.getDataFromShort((short)(reverberationEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS))); //音量符号
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        byte[] data = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

}
