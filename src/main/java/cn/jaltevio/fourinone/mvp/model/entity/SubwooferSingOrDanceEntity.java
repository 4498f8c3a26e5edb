/*
 * Holds one channel's settings (a bypass flag, per-channel EQ curves, high- and low-pass points
 * and two signed gains) and turns parts of them into byte payloads. Setters fill the state, and
 * each send method reads the fields at call time, so the setters must run before the matching send
 * call. The scalar payloads share one pattern: values are written into a 100-byte ByteBuffer and
 * only the bytes actually written are copied out.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.List;

public class SubwooferSingOrDanceEntity implements Serializable {
    /**
     * Sent by sendSetPass when pass is true; MUSIC_EQ_NOT_PASS is sent when it is false.
     */
    static final int MUSIC_EQ_PASS = 1;
    static final int MUSIC_EQ_NOT_PASS = 0;
    //是否旁路
    private boolean pass = false;
    //EQ曲线
    private List<EqPoints> eqUiList;
    //高频
    private HpfOrLpfPointEntity hpfPointEntity;
    //低音
    private HpfOrLpfPointEntity lpfPointEntity;
    //跟随麦克风增益
    private int musicVolume;//(Word)2dB步进
    /**
     * Halved when sent, matching the 2 dB step noted above, and its sign travels separately in
     * reachesVolumeOfSoundSymbol.
     */
    private int reachesVolumeOfSound;//(Word)2dB步进
    //跟随麦克风增益正负符号
    private boolean musicVolumeSymbol;//(boolen)1为正,0为负
    private boolean reachesVolumeOfSoundSymbol;//(boolen)1为正,0为负
    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;


    //下面是get set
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
     * 设置通路旁路
     */
    public byte[] sendSetPass() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) ((pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS) & 0xffff)));
        // The limit becomes the unused space, so after rewind remaining() equals it and 100 minus
        // it is the count written. For example, 2 bytes written leaves 98, giving limit 98 and a
        // dst of 2. This only works while at most 50 bytes are written, since get must fit under
        // the limit.
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dst = new byte[100 - buffer.remaining()];
        buffer.get(dst);
        buffer.clear();
        return dst;
    }

    /**
     * 设置EQ
     */
    public byte[] sendSetEq(int channel) {
        // channel is a list index, so eqUiList must be set and hold more than channel entries, or
        // List.get throws.
        return eqUiList.get(channel).toByteArray();
    }

    /**
     * 音量跟随麦克风增益
     */
    public byte[] sendMusicVolume() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // Integer division truncates toward zero, so 7 gives 3 steps and -5 gives -2; the sign
        // word follows as 1 for positive and 0 for negative.
        buffer.put(HexConversionUtils.getDataFromShort((short) (musicVolume / 2)));
        buffer.put(HexConversionUtils.getDataFromShort((short) (musicVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dst = new byte[100 - buffer.remaining()];
        buffer.get(dst);
        buffer.clear();
        return dst;
    }
    /**
     * 音量跟随麦克风增益
     */
    public byte[] sendReachesVolumeOfSound() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSound / 2)));
        // Same layout as sendMusicVolume: the step count, then 1 for positive or 0 for negative.
        buffer.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSoundSymbol ? 1 : 0)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dst = new byte[100 - buffer.remaining()];
        buffer.get(dst);
        buffer.clear();
        return dst;
    }

}
