/*
 * Holds one channel's settings and turns them into byte commands: a pass flag, a list of EQ
 * points, a filter point, and four volumes that each have a sign flag. The setters only store
 * values, and each send method reads the current state when called, so values must be set before
 * sending. Every volume or pass command builds a fresh 100-byte ByteBuffer, writes short-encoded
 * fields through HexConversionUtils, and copies out only the bytes written. sendSetEq instead
 * delegates to the chosen EqPoints.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public class CenterSingOrDanceEntity implements Serializable {

    /**
     * Defaults to false, so sendSetPass sends MUSIC_EQ_NOT_PASS (0) until setPass(true) is called.
     */
    private boolean pass=false;
    /**
     * Read only by sendSetEq; it stays null until setEqUiList is called, and sendSetEq throws
     * NullPointerException before that.
     */
    private List<EqPoints> eqUiList;
    private HpfOrLpfPointEntity hpfPointEntity;

    /**
     * Raw volumes; each send method halves them with integer division before encoding, so 35 is
     * sent as 17 and 34 is also sent as 17.
     */
    private int musicVolume;
    private int reachesVolumeOfSound;
    private int echoEffectVolume;
    private int reverberationEffectVolume;


    /**
     * Sign flags paired with the four volumes: true is sent as MUSIC_VOLUME_SYMBOL_PLUS (1), false
     * as MUSIC_VOLUME_SYMBOL_MINUS (0).
     */
    private boolean musicVolumeSymbol;
    private boolean reachesVolumeOfSoundSymbol;
    private boolean echoEffectVolumeSymbol;
    private boolean reverberationEffectVolumeSymbol;


    private static final int MUSIC_VOLUME_SYMBOL_MINUS=0;
    private static final int MUSIC_VOLUME_SYMBOL_PLUS=1;


    /**
     * Codes written by sendSetPass for true and false; they are package-private, unlike the
     * private sign codes.
     */
    static final int MUSIC_EQ_PASS=1;
    static final int MUSIC_EQ_NOT_PASS=0;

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
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Masking with 0xffff before the short cast leaves 0 or 1 unchanged.
        buffer.put(HexConversionUtils.getDataFromShort((short)((pass?MUSIC_EQ_PASS:MUSIC_EQ_NOT_PASS)&0xffff)));
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        // After n bytes are written, limit(remaining()) sets the limit to 100-n and rewind moves
        // the position to 0. Remaining is again 100-n, so the array gets 100-(100-n) = n bytes.
        // This holds while n is at most 50, since get must read n bytes below the new limit.
        byte[] bts = new byte[100-buffer.remaining()];
        buffer.get(bts);
        ((Buffer) buffer).clear();
        return bts;
    }

    public byte[] sendSetEq(int index){
        // Returns the bytes of the EqPoints at index, including its position field; List.get
        // throws for an index outside 0..size-1.
        return eqUiList.get(index).toByteArray();
    }

    //音乐标准音量
    public byte[] sendMusicVolume(){
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Halved with integer division, which truncates toward zero: 35 becomes 17 and -3 becomes
        // -1.
        buffer.put(HexConversionUtils.getDataFromShort((short)(musicVolume/2)));
        // The volume is written first, then the sign flag; the array is trimmed to n bytes the
        // same way as in sendSetPass.
        buffer.put(HexConversionUtils.getDataFromShort((short)(musicVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        byte[] bts = new byte[100-buffer.remaining()];
        buffer.get(bts);
        ((Buffer) buffer).clear();
        return bts;
    }

    //Mic音量及音量符号
    public byte[] sendReachesVolumeOfSound(){
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Same halving and the same volume-then-flag order as sendMusicVolume.
        buffer.put(HexConversionUtils.getDataFromShort((short)(reachesVolumeOfSound/2)));
        buffer.put(HexConversionUtils.getDataFromShort((short)(reachesVolumeOfSoundSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        byte[] bts = new byte[100-buffer.remaining()];
        buffer.get(bts);
        ((Buffer) buffer).clear();
        return bts;
    }
    //Echo 效果器音量及音量符号
    public byte[] sendEchoEffectVolume(){
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Same halving and the same volume-then-flag order as sendMusicVolume.
        buffer.put(HexConversionUtils.getDataFromShort((short)(echoEffectVolume/2)));
        buffer.put(HexConversionUtils.getDataFromShort((short)(echoEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        byte[] bts = new byte[100-buffer.remaining()];
        buffer.get(bts);
        ((Buffer) buffer).clear();
        return bts;
    }
    //Reverberation 效果器音量及音量符号
    public byte[] sendReverberationEffectVolume(){
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Same halving and the same volume-then-flag order as sendMusicVolume.
        buffer.put(HexConversionUtils.getDataFromShort((short)(reverberationEffectVolume/2)));
        buffer.put(HexConversionUtils.getDataFromShort((short)(reverberationEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        ((Buffer) buffer).limit(buffer.remaining());
        ((Buffer) buffer).rewind();
        byte[] bts = new byte[100-buffer.remaining()];
        buffer.get(bts);
        ((Buffer) buffer).clear();
        return bts;
    }

}
