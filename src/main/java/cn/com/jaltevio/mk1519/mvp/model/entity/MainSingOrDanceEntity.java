/*
 * Holds the sing-or-dance audio settings and turns each setting into a byte payload on request.
 * The settings are an EQ pass flag, a list of EQ point sets, and four volumes that each have a
 * separate sign flag. The setters only store values and encoding happens in the send methods. Each
 * send method builds a fresh buffer, so calls can come in any order and each sends whatever was
 * set last. Every short goes through HexConversionUtils.getDataFromShort, and each volume payload
 * is the value first, then its sign.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * @描述 唱歌或跳舞的数据
 */
public class MainSingOrDanceEntity implements Serializable {

    /**
     * Defaults to false, so sendSetPass encodes MUSIC_EQ_NOT_PASS until setPass(true) is called.
     */
    private boolean pass = false;

    /**
     * Stays null until setEqUiList is called, and sendSetEq indexes into it without a check.
     */
    private List<EqPoints> eqUiList;

    /**
     * Holds the magnitude only; its sign is kept in musicVolumeSymbol, and the send method halves
     * the value before encoding it. The three volumes below follow the same pattern.
     */
    private int musicVolume;

    private int reachesVolumeOfSound;

    private int echoEffectVolume;

    private int reverberationEffectVolume;

    /**
     * 音乐音量值,有加号和负号之分；比如值为10，musicVolumeSymbol = true,加号10分贝；
     * musicVolumeSymbol = false,负号10分贝
     */
    private boolean musicVolumeSymbol;

    /**
     * 到达音量，有加号和负号之分；比如值为10，reachesVolumeOfSoundSymbol = true,加号10分贝；
     * reachesVolumeOfSoundSymbol = false,负号10分贝
     */
    private boolean reachesVolumeOfSoundSymbol;

    /**
     * 回声效果音量，有加号和负号之分；比如值为10，echoEffectVolumeSymbol = true,加号10分贝；
     * echoEffectVolumeSymbol = false,负号10分贝
     */
    private boolean echoEffectVolumeSymbol;

    /**
     * 混响效果音量，有加号和负号之分；比如值为10，reverberationEffectVolumeSymbol = true,加号10分贝；
     * reverberationEffectVolumeSymbol = false,负号10分贝
     */
    private boolean reverberationEffectVolumeSymbol;

    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;

    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;

    /**
     * Wire values that sendSetPass writes for the pass state.
     */
    static final int MUSIC_EQ_NOT_PASS = 0;

    static final int MUSIC_EQ_PASS = 1;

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

    public byte[] sendSetPass() {
        ByteBuffer data = ByteBuffer.allocate(100);
        int state = 0;
        if (pass) {
            state = MUSIC_EQ_PASS;
        } else {
            state = MUSIC_EQ_NOT_PASS;
        }
        // Masking with 0xFFFF leaves 0 or 1 unchanged, so the short sent is exactly MUSIC_EQ_PASS
        // or MUSIC_EQ_NOT_PASS.
        data.put(HexConversionUtils.getDataFromShort((short) (state & 0xFFFF)));
        ((Buffer) data).limit(data.remaining());
        ((Buffer) data).rewind();
        // After the put, limit is set to the space left (100 minus the bytes written) and rewind
        // moves position to 0. Remaining then equals that limit, so 100 minus remaining gives back
        // the byte count. For example, with 2 bytes written the limit becomes 98 and the array
        // gets 2 bytes.
        byte[] byteArray = new byte[100 - data.remaining()];
        data.get(byteArray);
        ((Buffer) data).clear();
        return byteArray;
    }

    public byte[] sendSetEq(int occurrencePosition){
        // Returns the encoding of the EqPoints at that index; an index outside the list throws,
        // and so does a list that was never set.
        return eqUiList.get(occurrencePosition).toByteArray();
    }

    public byte[] sendMusicVolume() {
        ByteBuffer data = ByteBuffer.allocate(100);
        // Integer division truncates toward zero, so a stored 21 is sent as 10 and a stored 1 as
        // 0; the sign travels separately in the next short.
        data.put(HexConversionUtils.getDataFromShort((short) (musicVolume / 2)));
        // Sign flag written as 1 for plus and 0 for minus, always after the value.
        data.put(HexConversionUtils.getDataFromShort((short) (musicVolumeSymbol ? 1 : 0)));
        ((Buffer) data).limit(data.remaining());
        ((Buffer) data).rewind();
        // Same trim as in sendSetPass, so the array holds exactly the bytes the two shorts
        // produced.
        byte[] byteArray = new byte[100 - data.remaining()];
        data.get(byteArray);
        ((Buffer) data).clear();
        return byteArray;
    }

    public byte[] sendReachesVolumeOfSound() {
        ByteBuffer data = ByteBuffer.allocate(100);
        // Halved with the same truncation as the music volume, then followed by its sign short.
        data.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSound / 2)));
        data.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSoundSymbol ? 1 : 0)));
        ((Buffer) data).limit(data.remaining());
        ((Buffer) data).rewind();
        byte[] byteArray = new byte[100 - data.remaining()];
        data.get(byteArray);
        ((Buffer) data).clear();
        return byteArray;
    }

    public byte[] sendEchoEffectVolume() {
        ByteBuffer data = ByteBuffer.allocate(100);
        // Halved with the same truncation as the music volume, then followed by its sign short.
        data.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolume / 2)));
        data.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol ? 1 : 0)));
        ((Buffer) data).limit(data.remaining());
        ((Buffer) data).rewind();
        byte[] byteArray = new byte[100 - data.remaining()];
        data.get(byteArray);
        ((Buffer) data).clear();
        return byteArray;
    }

    public byte[] sendReverberationEffectVolume() {
        ByteBuffer data = ByteBuffer.allocate(100);
        // Halved with the same truncation as the music volume, then followed by its sign short.
        data.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolume / 2)));
        data.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolumeSymbol ? 1 : 0)));
        ((Buffer) data).limit(data.remaining());
        ((Buffer) data).rewind();
        byte[] byteArray = new byte[100 - data.remaining()];
        data.get(byteArray);
        ((Buffer) data).clear();
        return byteArray;
    }
}
