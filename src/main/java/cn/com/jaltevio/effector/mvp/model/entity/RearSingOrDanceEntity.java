/*
 * Holds one output's settings: a pass flag, a list of EQ points, a filter point entity, and four
 * volume levels, each with a boolean sign flag. Each send method reads the current fields at call
 * time and returns a fresh byte array, so the setters must be called before the send. The pass
 * payload is one encoded short. Each volume payload is two encoded shorts: the level halved, then
 * the sign flag as 1 or 0.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.List;

public class RearSingOrDanceEntity implements Serializable {

    /**
     * Values written by sendSetPass: MUSIC_EQ_PASS when pass is true, MUSIC_EQ_NOT_PASS otherwise.
     */
    static final int MUSIC_EQ_NOT_PASS = 0;
    static final int MUSIC_EQ_PASS = 1;

    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;

    /**
     * Defaults to false, so sendSetPass encodes 0 until setPass(true) is called.
     */
    private boolean pass = false;

    // 音效设置
    private List<EqPoints> eqUiList;

    // hpf、lpf
    private HpfOrLpfPointEntity hpfPointEntity;

    // 音乐音量
    private int musicVolume;

    /**
     * Level halved by sendReachesVolumeOfSound and paired with reachesVolumeOfSoundSymbol.
     */
    private int reachesVolumeOfSound;

    // 回声效果音量
    private int echoEffectVolume;

    // 混响效果音量
    private int reverberationEffectVolume;

    /**
     * Sign flags: each volume send method writes true as 1 and false as 0, after the halved level.
     */
    private boolean musicVolumeSymbol;

    private boolean reachesVolumeOfSoundSymbol;

    private boolean echoEffectVolumeSymbol;

    private boolean reverberationEffectVolumeSymbol;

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

    /**
     * 设置等效
     */
    public byte[] sendSetPass(){
        // The buffer is local with capacity 100; put throws BufferOverflowException if the encoded
        // bytes exceed that.
        ByteBuffer body = ByteBuffer.allocate(100);
        // The mask leaves the value unchanged because it is only 0 or 1, so the payload is the
        // encoding of that single short.
        body.put(HexConversionUtils.getDataFromShort((short) ((pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS) & 0xFFFF)));

        // flip sets the limit to the number of bytes written, so remaining() below sizes the array
        // to exactly the payload.
        body.flip();
        body.rewind();
        byte[] data = new byte[body.remaining()];
        body.get(data);
        // The buffer is discarded after this, so clear does not affect the returned array.
        body.clear();
        return data;
    }

    /**
     * 设置eq
     */
    public byte[] sendSetEq(int index){
        // Delegates to the chosen EqPoints. eqUiList must be set and index must be within its
        // size, or this throws NullPointerException or IndexOutOfBoundsException.
        return eqUiList.get(index).toByteArray();
    }

    /**
     * 音乐音量
     */
    public byte[] sendMusicVolume(){
        ByteBuffer body = ByteBuffer.allocate(100);
        // Integer division halves the level and truncates toward zero: 15 becomes 7 and -3 becomes
        // -1. The cast keeps only the low 16 bits.
        body.put(HexConversionUtils.getDataFromShort((short) (musicVolume / 2)));
        // The second short is the sign flag, so the payload is the level followed by the sign.
        body.put(HexConversionUtils.getDataFromShort((short) (musicVolumeSymbol ? 1 : 0)));

        body.flip();
        body.rewind();
        byte[] data = new byte[body.remaining()];
        body.get(data);
        body.clear();
        return data;
    }

    /**
     * 话筒音量
     */
    public byte[] sendReachesVolumeOfSound(){
        ByteBuffer body = ByteBuffer.allocate(100);
        // Same level-then-sign layout as sendMusicVolume, built from reachesVolumeOfSound and its
        // flag. For example, 20 with the flag true gives the shorts 10 and 1.
        body.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSound / 2)));
        body.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSoundSymbol ? 1 : 0)));

        body.flip();
        body.rewind();
        byte[] data = new byte[body.remaining()];
        body.get(data);
        body.clear();
        return data;
    }

    /**
     * 回声效果音量
     */
    public byte[] sendEchoEffectVolume(){
        ByteBuffer body = ByteBuffer.allocate(100);
        // The echo level is halved the same way, so 9 gives 4. It is followed by
        // echoEffectVolumeSymbol as 1 or 0.
        body.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolume / 2)));
        body.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol ? 1 : 0)));

        body.flip();
        body.rewind();
        byte[] data = new byte[body.remaining()];
        body.get(data);
        body.clear();
        return data;
    }

    /**
     * 混响效果音量
     */
    public byte[] sendReverberationEffectVolume(){
        ByteBuffer body = ByteBuffer.allocate(100);
        // The reverberation level is halved, so 100 gives 50. It is followed by
        // reverberationEffectVolumeSymbol as 1 or 0.
        body.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolume / 2)));
        body.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolumeSymbol ? 1 : 0)));

        body.flip();
        body.rewind();
        byte[] data = new byte[body.remaining()];
        body.get(data);
        body.clear();
        return data;
    }
}
