/*
 * Holds the settings of one sing or dance mode: a pass flag, an EQ point list, a filter point, and
 * four volumes that each have a sign flag. Setters store values with no checks, and each send
 * method encodes one setting into a small byte array for the device. Every volume method sends
 * half the stored value as a two-byte short, followed by a two-byte sign code, so all four produce
 * the same 4-byte layout. Nothing here parses device data; the fields change only through setters.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.List;

public class RearSingOrDanceEntity implements Serializable {


    //默认不pass
    private boolean pass = false;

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

    /**
     * sendSetEq reads this list by index, and it is null until setEqUiList is called.
     */
    private List<EqPoints> eqUiList;
    /**
     * 模式下高低通滤波器
     */
    private HpfOrLpfPointEntity hpfPointEntity;

    public HpfOrLpfPointEntity getHpfPointEntity() {
        return hpfPointEntity;
    }

    public void setHpfPointEntity(HpfOrLpfPointEntity hpfPointEntity) {
        this.hpfPointEntity = hpfPointEntity;
    }


    /**
     * 音乐音量
     */
    private int musicVolume;

    /**
     * 到达音量
     */
    private int reachesVolumeOfSound;

    /**
     * 回声音量
     */
    private int echoEffectVolume;

    /**
     * 混响音量
     */
    private int reverberationEffectVolume;


    /**
     * 音乐音量的正负
     */
    private boolean musicVolumeSymbol;

    /**
     * 到达音量的正负
     */
    private boolean reachesVolumeOfSoundSymbol;

    /**
     * 回声音量的正负
     */
    private boolean echoEffectVolumeSymbol;

    /**
     * 混响音量的正负
     */
    private boolean reverberationEffectVolumeSymbol;

    /**
     * The pass flag is sent as 1 when true and as 0 when false.
     */
    static final int MUSIC_EQ_PASS = 1;
    static final int MUSIC_EQ_NOT_PASS = 0;

    /**
     * The sign code sent after each volume: 1 when its flag is true, 0 when it is false.
     */
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;
    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;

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
        ByteBuffer s = ByteBuffer.allocate(100);
        byte[] temp = HexConversionUtils.getDataFromShort((short) ((pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS)
                & 0x0ffff));
        s.put(temp);
        // With the position at 2 the limit becomes 98, rewind resets the position, and the array
        // of 100 - 98 = 2 bytes receives exactly what was written. This holds only while at most
        // 50 bytes have been written.
        s.limit(s.remaining());
        s.rewind();
        byte[] bb = new byte[100 - s.remaining()];
        s.get(bb);
        s.clear();
        return bb;
    }

    /**
     * 发送Eq数据
     */
    public byte[] sendSetEq(int i) {
        // Uses EqPoints.toByteArray, not the encoding that MusicEntity uses. It throws if the list
        // is null or if i is out of range.
        return eqUiList.get(i).toByteArray();
    }

    public byte[] sendMusicVolume() {
        ByteBuffer s = ByteBuffer.allocate(100);
        // The volume is halved with integer division before the short cast. For example, 13
        // becomes 6 and -5 becomes -2, so odd values lose their last step.
        s.put(HexConversionUtils.getDataFromShort((short) (musicVolume / 2)));

        // The sign follows as a second two-byte value, so the result is 4 bytes long.
        s.put(HexConversionUtils.getDataFromShort((short) (musicVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));

        s.limit(s.remaining());
        s.rewind();
        byte[] bb = new byte[100 - s.remaining()];
        s.get(bb);
        s.clear();
        return bb;
    }


    public byte[] sendReachesVolumeOfSound() {
        ByteBuffer s = ByteBuffer.allocate(100);
        // Same layout as sendMusicVolume: the halved value, then the sign code.
        s.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSound / 2)));

        s.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSoundSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));

        s.limit(s.remaining());
        s.rewind();
        byte[] bb = new byte[100 - s.remaining()];
        s.get(bb);
        s.clear();
        return bb;
    }

    public byte[] sendEchoEffectVolume() {
        ByteBuffer s = ByteBuffer.allocate(100);
        // Same layout as sendMusicVolume: the halved value, then the sign code.
        s.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolume / 2)));

        s.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));

        s.limit(s.remaining());
        s.rewind();
        byte[] bb = new byte[100 - s.remaining()];
        s.get(bb);
        s.clear();
        return bb;
    }

    public byte[] sendReverberationEffectVolume() {
        ByteBuffer s = ByteBuffer.allocate(100);
        // Same layout as sendMusicVolume: the halved value, then the sign code.
        s.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolume / 2)));

        s.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));

        s.limit(s.remaining());
        s.rewind();
        byte[] bb = new byte[100 - s.remaining()];
        s.get(bb);
        s.clear();
        return bb;
    }


}
