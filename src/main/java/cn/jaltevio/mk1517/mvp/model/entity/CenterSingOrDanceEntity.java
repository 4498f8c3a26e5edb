/*
 * Holds an EQ point list, a pass flag and four volumes with sign flags, and turns each into a
 * separate command payload. The send methods build their bytes in a 100-byte scratch ByteBuffer
 * and copy out only what was written. sendSetEq instead delegates to the chosen EqPoints. Each
 * volume payload is the value halved by integer division, followed by its sign flag. Nothing here
 * parses incoming frames, and hpfPointEntity is stored but never encoded by these methods. The
 * fields are plain state with no checks.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public class CenterSingOrDanceEntity implements Serializable {

    /**
     * sendSetPass sends 1 when pass is true and 0 otherwise.
     */
    static final int MUSIC_EQ_PASS = 0x01;
    static final int MUSIC_EQ_NOT_PASS = 0x00;
    /**
     * Every volume send method encodes its sign flag as 1 for true and 0 for false, written after
     * the halved magnitude.
     */
    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 0x01;
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0x00;


    /**
     * Null until setEqUiList is called; sendSetEq then throws NullPointerException, and an index
     * outside the list throws IndexOutOfBoundsException.
     */
    private List<EqPoints> eqUiList;
    private HpfOrLpfPointEntity hpfPointEntity;
    private boolean pass = false;//是否通过EQ
    /**
     * The volume fields hold values before halving. The send methods transmit half, rounding odd
     * values toward zero, so 7 becomes 3 and -7 becomes -3.
     */
    private int musicVolume;//音乐音量
    private boolean musicVolumeSymbol;//音乐音量符号
    private int reachesVolumeOfSound;//到达率音量
    private boolean reachesVolumeOfSoundSymbol;//到达率音量符号
    private int echoEffectVolume;//回声效果量
    private boolean echoEffectVolumeSymbol;//回声效果量符号
    private int reverberationEffectVolume;//混响效果量
    private boolean reverberationEffectVolumeSymbol;//混响效果量符号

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
     * 发送是否pass指令
     */
    public byte[] sendSetPass() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // pass is 0 or 1, so the 0xffff mask leaves it unchanged before the short cast.
        int pass=this.pass? MUSIC_EQ_PASS :MUSIC_EQ_NOT_PASS;
        int passInt=pass& 0xffff ;
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) passInt));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        // After n bytes are put, remaining is 100 − n. That becomes the limit, and rewind resets
        // position to 0, so data gets exactly the n written bytes. This holds only while n is at
        // most 50, because get needs the 100 − n remaining bytes to be at least n.
        int passLimit = byteBuffer.remaining();
        byte[] data = new byte[100 - passLimit];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

    /**
     * 设置eq值
     *
     * @param index
     */
    public byte[] sendSetEq(int index) {
        // Delegates to the EqPoints at index; the byte layout comes from its toByteArray.
        return eqUiList.get(index).toByteArray();
    }

    /**
     * 设置音乐音量
     */
    public byte[] sendMusicVolume() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Integer division comes before the short cast, so a musicVolume of 21 is sent as 10, and
        // the sign flag follows as a second value.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (musicVolume/2)));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (musicVolumeSymbol?MUSIC_VOLUME_SYMBOL_PLUS:MUSIC_VOLUME_SYMBOL_MINUS)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        // Same copy-out as sendSetPass: data holds the two written values and none of the unused
        // buffer.
        int passLimit = byteBuffer.remaining();
        byte[] data = new byte[100 - passLimit];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }

    /**
     * 设置到达率音量
     */
    public byte[] sendReachesVolumeOfSound() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Same layout as sendMusicVolume: the halved reachesVolumeOfSound, then its sign flag.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSound/2)));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSoundSymbol?MUSIC_VOLUME_SYMBOL_PLUS:MUSIC_VOLUME_SYMBOL_MINUS)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        int passLimit = byteBuffer.remaining();
        byte[] data = new byte[100 - passLimit];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }
    /**
     * 设置回声效果量
     */
    public byte[] sendEchoEffectVolume() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Same layout again: the halved echoEffectVolume, then its sign flag.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolume/2)));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol?MUSIC_VOLUME_SYMBOL_PLUS:MUSIC_VOLUME_SYMBOL_MINUS)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        int passLimit = byteBuffer.remaining();
        byte[] data = new byte[100 - passLimit];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }
    /**
     * 设置混响效果量
     */
    public byte[] sendReverberationEffectVolume() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Same layout again: the halved reverberationEffectVolume, then its sign flag.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolume/2)));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolumeSymbol?MUSIC_VOLUME_SYMBOL_PLUS:MUSIC_VOLUME_SYMBOL_MINUS)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        int passLimit = byteBuffer.remaining();
        byte[] data = new byte[100 - passLimit];
        byteBuffer.get(data);
        ((Buffer) byteBuffer).clear();
        return data;
    }
}
