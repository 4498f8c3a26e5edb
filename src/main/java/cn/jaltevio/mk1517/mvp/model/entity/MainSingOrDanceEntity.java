/*
 * Keeps one mode's audio settings (a pass-through flag, a list of EQ points and four volume
 * levels, each paired with a sign flag) and encodes them into byte payloads. Getters and setters
 * only store and return the raw values. Each send method reads the fields when it is called, so
 * the matching setters must run before it. All four volume senders share one layout: the halved
 * level as a short, then the sign code as a short, both converted by
 * HexConversionUtils.getDataFromShort.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.List;

public class MainSingOrDanceEntity implements Serializable {
    /**
     * Pass-through codes written by sendSetPass: 1 when pass is true, 0 otherwise.
     */
    static final int MUSIC_EQ_NOT_PASS = 0;
    static final int MUSIC_EQ_PASS = 1;
    /**
     * Sign codes written after each halved volume: 1 for a true sign flag, 0 for false.
     */
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;
    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;
    //直通开关
    private boolean pass;//true 通过
    //音效Eq 点值

    private List<EqPoints> eqUiList;
    //伴奏音量调节
    private int musicVolume;
    //伴奏音正负
    private boolean musicVolumeSymbol;//0 负数，1正数

    //人声音量正负
    private boolean reachesVolumeOfSoundSymbol;//0 负数，1正数
    //人声音
    private int reachesVolumeOfSound;

    //回响音量正负
    private boolean echoEffectVolumeSymbol;//0 负数，1正数
    //回响
    private int echoEffectVolume;

    //混响音量调节
    private boolean reverberationEffectVolumeSymbol;//0 负数，1正数
    private int reverberationEffectVolume;

    /**
     * Only pass is set here. eqUiList stays null until setEqUiList is called, and every volume
     * starts at 0 with a false sign flag.
     */
    public MainSingOrDanceEntity() {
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
     * Returns only the bytes getDataFromShort produced for the pass code, copied out of a 100-byte
     * scratch buffer.
     */
    public byte[] sendSetPass() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte data[] = HexConversionUtils.getDataFromShort((short) (pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS & 0xffff));
        buffer.put(data);
        // After n bytes are written, remaining is 100 - n, so the limit becomes 100 - n. Rewind
        // then leaves 100 - n bytes readable, and the array gets 100 - (100 - n) = n bytes. With n
        // = 2 the limit is 98 and the array holds 2 bytes. This holds only while n is at most 50;
        // beyond that the get below underflows.
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dealBuffer = new byte[100 - buffer.remaining()];
        buffer.get(dealBuffer);
        buffer.clear();
        return dealBuffer;
    }

    /**
     * Delegates to the EqPoints item at position. eqUiList must be set first, because a null list
     * throws NullPointerException, and position must be within 0..size-1, or List.get throws
     * IndexOutOfBoundsException.
     */
    public byte[] sendSetEq(int position) {
        return eqUiList.get(position).toByteArray();
    }

    public byte[] sendMusicVolume() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        // The level is halved with integer division, which truncates toward zero, so 7 becomes 3
        // and -7 becomes -3. The result is then narrowed to short.
        byte data[] = HexConversionUtils.getDataFromShort((short) (musicVolume / 2));
        buffer.put(data);
        // The sign follows the magnitude, so the payload is the halved level's bytes followed by
        // the sign code's bytes. The copy-out steps used in sendSetPass trim the result to exactly
        // that length.
        buffer.put(HexConversionUtils.getDataFromShort((short) (musicVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dealBuffer = new byte[100 - buffer.remaining()];
        buffer.get(dealBuffer);
        buffer.clear();
        return dealBuffer;
    }

    /**
     * Same encoding as sendMusicVolume, applied to the voice level and its sign flag.
     */
    public byte[] sendReachesVolumeOfSound() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte data[] = HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSound / 2));
        buffer.put(data);
        buffer.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSoundSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dealBuffer = new byte[100 - buffer.remaining()];
        buffer.get(dealBuffer);
        buffer.clear();
        return dealBuffer;
    }

    /**
     * Same encoding, applied to the echo level and its sign flag.
     */
    public byte[] sendEchoEffectVolume() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte data[] = HexConversionUtils.getDataFromShort((short) (echoEffectVolume / 2));
        buffer.put(data);
        buffer.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dealBuffer = new byte[100 - buffer.remaining()];
        buffer.get(dealBuffer);
        buffer.clear();
        return dealBuffer;
    }

    /**
     * Same encoding, applied to reverberation. A level of 1 halves to 0, so odd levels lose their
     * lowest step.
     */
    public byte[] sendReverberationEffectVolume() {
        ByteBuffer buffer = ByteBuffer.allocate(100);
        byte data[] = HexConversionUtils.getDataFromShort((short) (reverberationEffectVolume / 2));
        buffer.put(data);
        buffer.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] dealBuffer = new byte[100 - buffer.remaining()];
        buffer.get(dealBuffer);
        buffer.clear();
        return dealBuffer;
    }
}
