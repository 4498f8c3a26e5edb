/*
 * Holds a pass flag, a list of EQ points, two filter point entities, and two volume levels with
 * boolean sign flags. It turns them into byte payloads on request. Each send method reads the
 * fields at call time, so values must be set first. The pass payload is one encoded short. Each
 * volume payload is the halved level followed by the sign as 1 or 0.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.List;

public class SubwooferSingOrDanceEntity implements Serializable {

    static final int MUSIC_EQ_NOT_PASS = 0;
    static final int MUSIC_EQ_PASS = 1;

    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;

    /**
     * Defaults to false, so sendSetPass encodes MUSIC_EQ_NOT_PASS (0) until setPass(true) is
     * called.
     */
    private boolean pass = false;

    private List<EqPoints> eqUiList;

    private HpfOrLpfPointEntity hpfPointEntity;

    /**
     * Stored and returned only through its getter and setter; no send method here encodes it.
     */
    private HpfOrLpfPointEntity lpfPointEntity;

    private int musicVolume;

    private int reachesVolumeOfSound;

    private boolean musicVolumeSymbol;

    private boolean reachesVolumeOfSoundSymbol;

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

    public HpfOrLpfPointEntity getLpfPointEntity() {
        return lpfPointEntity;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public int getReachesVolumeOfSound() {
        return reachesVolumeOfSound;
    }

    public void setLpfPointEntity(HpfOrLpfPointEntity lpfPointEntity) {
        this.lpfPointEntity = lpfPointEntity;
    }

    public void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }

    public void setReachesVolumeOfSound(int reachesVolumeOfSound) {
        this.reachesVolumeOfSound = reachesVolumeOfSound;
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

    /**
     * 设置等效
     */
    public byte[] sendSetPass(){
        ByteBuffer body = ByteBuffer.allocate(100);
        // pass maps to 1 or 0, and the mask keeps that value unchanged.
        body.put(HexConversionUtils.getDataFromShort((short) ((pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS) & 0xFFFF)));

        // flip makes the limit equal to the bytes written, so the array below holds only the
        // payload, not the 100-byte capacity.
        body.flip();
        body.rewind();
        byte[] data = new byte[body.remaining()];
        body.get(data);
        body.clear();
        return data;
    }

    /**
     * 设置eq
     */
    public byte[] sendSetEq(int index){
        // Requires eqUiList to be set and index to be in range. Otherwise get throws
        // NullPointerException or IndexOutOfBoundsException.
        return eqUiList.get(index).toByteArray();
    }

    /**
     * 音乐音量
     */
    public byte[] sendMusicVolume(){
        ByteBuffer body = ByteBuffer.allocate(100);
        // Integer division truncates toward zero, so 31 becomes 15 and -1 becomes 0. The cast then
        // keeps only the low 16 bits.
        body.put(HexConversionUtils.getDataFromShort((short) (musicVolume / 2)));
        // The sign flag follows the level as 1 for true and 0 for false.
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
        // Same halving as sendMusicVolume. For example, 40 with the flag false gives the shorts 20
        // and 0.
        body.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSound / 2)));
        body.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSoundSymbol ? 1 : 0)));

        body.flip();
        body.rewind();
        byte[] data = new byte[body.remaining()];
        body.get(data);
        body.clear();
        // The returned array is a separate copy from the discarded local buffer.
        return data;
    }
}
