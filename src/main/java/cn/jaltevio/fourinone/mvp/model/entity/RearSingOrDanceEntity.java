/*
 * Holds an EQ on/off flag, a list of EQ points, a high-pass point, and four volume levels each
 * paired with a sign flag, and encodes them into small byte arrays for sending. Each send method
 * builds one payload from the current field values. Nothing here parses incoming data, so fields
 * hold only what the setters stored, starting at false, 0 or null. The four volume methods share
 * one layout: the volume halved, then the sign flag as code 1 or 0, trimmed out of a 100-byte
 * buffer to just the bytes written.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import static cn.jaltevio.fourinone.app.protocol.HexConversionUtils.getDataFromShort;

/**
 * 类名: {@link RearSingOrDanceEntity} <br>
 */
public class RearSingOrDanceEntity implements Serializable {
    private boolean pass = false; //EQ 开关
    /**
     * Encoded one point at a time by sendSetEq, looked up by list index.
     */
    private List<EqPoints> eqUiList;
    //高通滤波的频率（0-303Hz）范围，低通滤波没有，根据频率和斜率生成针对的 滤波值
    private HpfOrLpfPointEntity hpfPointEntity;
    //音乐输入音量
    private int musicVolume;
    //话筒输入音量
    private int reachesVolumeOfSound;
    //K歌/舞台：回声音量
    private int echoEffectVolume;
    //K歌/舞台：混响音量
    private int reverberationEffectVolume;

    //音乐输入音量 符号
    private boolean musicVolumeSymbol;
    //话筒输入音量 符号
    private boolean reachesVolumeOfSoundSymbol;
    //K歌/舞台：回声音量 符号
    private boolean echoEffectVolumeSymbol;
    //K歌/舞台：混响音量 符号
    private boolean reverberationEffectVolumeSymbol;

    /**
     * Codes sendSetPass writes for EQ off (0) and on (1).
     */
    static final int MUSIC_EQ_NOT_PASS = 0;
    static final int MUSIC_EQ_PASS = 1;

    /**
     * The send methods write the literal 1 for a true sign flag and 0 for false, which are the
     * same values as PLUS and MINUS.
     */
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;
    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;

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
        ByteBuffer arrayObj = ByteBuffer.allocate(100);
        //pass 取值 0 和 1
        byte[] dataFromShort = getDataFromShort((short) (((pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS) & 0xffff)));
        arrayObj.put(dataFromShort);
        ((Buffer) arrayObj).limit(arrayObj.remaining());
        ((Buffer) arrayObj).rewind();
        // Keeps exactly the bytes put while they number at most 50; for example, 2 bytes put sets
        // the limit to 98, and after rewind 100 - 98 = 2 bytes are copied.
        byte[] tmp = new byte[100 - arrayObj.remaining()];
        arrayObj.get(tmp);
        ((Buffer) arrayObj).clear();

        return tmp;
    }
    /**
     * Encodes with toByteArray, not the ByJiahui form MusicEntity uses, and throws if eqUiList is
     * null or position is outside it.
     */
    public byte[] sendSetEq(int position) {
        //position = 0~4
        return eqUiList.get(position).toByteArray();
    }

    public byte[] sendMusicVolume() {
        // Integer division truncates toward zero: 7 sends 3, -7 sends -3 and 1 sends 0, so an odd
        // volume loses its last step.
        byte[] volume = getDataFromShort((short) (musicVolume / 2));
        // The sign code goes after the volume bytes: 1 for true, 0 for false.
        byte[] symbol = getDataFromShort((short) (musicVolumeSymbol ? 1 : 0));

        ByteBuffer arrayObj = ByteBuffer.allocate(100);
        arrayObj.put(volume);
        arrayObj.put(symbol);

        ((Buffer) arrayObj).limit(arrayObj.remaining());
        ((Buffer) arrayObj).rewind();
        byte[] tmp = new byte[100 - arrayObj.remaining()];
        arrayObj.get(tmp);
        ((Buffer) arrayObj).clear();

        return tmp;
    }
    public byte[] sendReachesVolumeOfSound() {
        // Same layout as sendMusicVolume: half of reachesVolumeOfSound, truncated, then
        // reachesVolumeOfSoundSymbol as 1 or 0.
        byte[] volume = getDataFromShort((short) (reachesVolumeOfSound / 2));
        byte[] symbol = getDataFromShort((short) (reachesVolumeOfSoundSymbol ? 1 : 0));

        ByteBuffer arrayObj = ByteBuffer.allocate(100);
        arrayObj.put(volume);
        arrayObj.put(symbol);

        ((Buffer) arrayObj).limit(arrayObj.remaining());
        ((Buffer) arrayObj).rewind();
        byte[] tmp = new byte[100 - arrayObj.remaining()];
        arrayObj.get(tmp);
        ((Buffer) arrayObj).clear();

        return tmp;
    }

    public byte[] sendEchoEffectVolume() {
        // Same layout for the echo level: half of echoEffectVolume, truncated, then
        // echoEffectVolumeSymbol as 1 or 0.
        byte[] volume = getDataFromShort((short) (echoEffectVolume / 2));
        byte[] symbol = getDataFromShort((short) (echoEffectVolumeSymbol ? 1 : 0));

        ByteBuffer arrayObj = ByteBuffer.allocate(100);
        arrayObj.put(volume);
        arrayObj.put(symbol);

        ((Buffer) arrayObj).limit(arrayObj.remaining());
        ((Buffer) arrayObj).rewind();
        byte[] tmp = new byte[100 - arrayObj.remaining()];
        arrayObj.get(tmp);
        ((Buffer) arrayObj).clear();

        return tmp;
    }
    public byte[] sendReverberationEffectVolume() {
        // Same layout for the reverberation level: half of reverberationEffectVolume, truncated,
        // then its sign code.
        byte[] volume = getDataFromShort((short) (reverberationEffectVolume / 2));
        byte[] symbol = getDataFromShort((short) (reverberationEffectVolumeSymbol ? 1 : 0));

        ByteBuffer arrayObj = ByteBuffer.allocate(100);
        arrayObj.put(volume);
        arrayObj.put(symbol);

        ((Buffer) arrayObj).limit(arrayObj.remaining());
        ((Buffer) arrayObj).rewind();
        // Trimmed the same way as sendSetPass, so the result is the volume bytes followed by the
        // sign bytes.
        byte[] tmp = new byte[100 - arrayObj.remaining()];
        arrayObj.get(tmp);
        ((Buffer) arrayObj).clear();

        return tmp;
    }

}
