/*
 * Holds one audio section's settings and turns single settings into byte payloads. The settings
 * are low- and high-pass filter points, an EQ pass flag, a list of EQ points, and two volume
 * values, each kept as a magnitude plus a separate plus/minus flag. Each send method reads the
 * current fields, so the matching setter must run first. Short values are encoded through
 * HexConversionUtils.getDataFromShort and copied out of a scratch ByteBuffer. Nothing here parses
 * received data.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * des: 低音和舞曲的数据类
 */
public class SubwooferSingOrDanceEntity implements Serializable {
    private HpfOrLpfPointEntity lpfPointEntity;
    private HpfOrLpfPointEntity hpfPointEntity;

    /**
     * Pass flag codes sent as a short: true is sent as 1 and false as 0.
     */
    static final int MUSIC_EQ_PASS = 1;
    static final int MUSIC_EQ_NOT_PASS = 0;
    private boolean pass = false;
    private List<EqPoints> eqUiList;
    /**
     * Sign codes shared by both volume payloads: a true flag is sent as 1 and false as 0, right
     * after the halved magnitude.
     */
    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;
    private boolean musicVolumeSymbol;
    private int musicVolume;
    private boolean reachesVolumeOfSoundSymbol;
    private int reachesVolumeOfSound;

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

    // region 发送数据

    public byte[] sendSetPass() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) (pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS)));
        // Copies out exactly the n bytes written: limit becomes 100 - n and rewind moves to
        // position 0, so the array length is 100 - (100 - n) = n. For example, n = 4 gives limit
        // 96 and a 4-byte result. The copy needs n to be at most 50.
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] output = new byte[100 - buffer.remaining()];
        buffer.get(output);
        buffer.clear();
        return output;
    }

    /**
     * The payload is whatever the selected EqPoints produces; the list must be set and index must
     * be within its size, or the lookup throws.
     */
    public byte[] sendSetEq(int index) {
        return eqUiList.get(index).toByteArray();
    }

    public byte[] sendMusicVolume() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // 发送时音量值减半
        buffer.put(HexConversionUtils.getDataFromShort((short) (musicVolume / 2)));
        // Integer division truncates toward zero: musicVolume 15 with the flag set sends the
        // shorts 7 then 1, and a musicVolume of -3 sends -1.
        buffer.put(HexConversionUtils.getDataFromShort((short) (musicVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] output = new byte[100 - buffer.remaining()];
        buffer.get(output);
        buffer.clear();
        return output;
    }

    public byte[] sendReachesVolumeOfSound() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Same halving and sign layout as sendMusicVolume: reachesVolumeOfSound 9 with the flag
        // cleared sends 4 then 0.
        buffer.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSound / 2)));
        buffer.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSoundSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] output = new byte[100 - buffer.remaining()];
        buffer.get(output);
        buffer.clear();
        return output;
    }

    // endregion

}
