/*
 * Holds the EQ switch, the EQ point list, the filter points and four volume levels, each level
 * paired with a sign flag, and turns single settings into short byte payloads. Every send method
 * except sendSetEq builds its payload the same way. It puts values from getDataFromShort into a
 * 100-byte ByteBuffer, then copies exactly the bytes it put into a new array. Each volume is sent
 * halved and followed by its sign flag, so a volume payload holds two encoded values. The EQ
 * switch payload holds one.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public class CenterSingOrDanceEntity implements Serializable {
    static final int MUSIC_EQ_PASS=1;//eq是否通过
    static final int MUSIC_EQ_NOT_PASS=0;//eq是否通过
    /**
     * Sign flag sent after each halved volume: true is sent as PLUS (1) and false as MINUS (0).
     */
    private static final int MUSIC_VOLUME_SYMBOL_MINUS=0;//正数负数标记
    private static final int MUSIC_VOLUME_SYMBOL_PLUS=1;//正数负数标记
    private boolean pass=false;//音控EQ总开关，
    private List<EqPoints> eqUiList;//音控EQ
    private HpfOrLpfPointEntity hpfPointEntity;//高通低通滤波points

    private int musicVolume;//音乐音量
    private boolean musicVolumeSymbol;//音乐音量正负
    private int reachesVolumeOfSound;//话筒音量
    private boolean reachesVolumeOfSoundSymbol;//话筒音量正负
    private int echoEffectVolume;//回声音量
    private boolean echoEffectVolumeSymbol;//回声音量正负
    private int reverberationEffectVolume;//混响音量
    private boolean reverberationEffectVolumeSymbol;//混响音量正负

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
     * Sends 1 when pass is true and 0 when it is false; the 0xFFFF mask changes neither value.
     */
    public byte[] sendSetPass(){
        ByteBuffer buff = ByteBuffer.allocate(100);
        buff.put(HexConversionUtils.getDataFromShort((short) ((pass?MUSIC_EQ_PASS:MUSIC_EQ_NOT_PASS) & 0xFFFF)));
        ((Buffer) buff).limit(buff.remaining());
        ((Buffer) buff).rewind();
        // Length trace for a two-byte put: the position is 2 and remaining is 98, so the limit is
        // set to 98. Rewind moves the position to 0, remaining is still 98, and the array gets
        // 100−98 = 2 bytes, read from index 0. This gives the written length for any payload up to
        // 50 bytes; above 50, the reduced limit leaves too little to read, and get throws
        // BufferUnderflowException.
        byte[] before = new byte[100 - buff.remaining()];
        buff.get(before);
        ((Buffer) buff).clear();
        return before;
    }

    /**
     * Delegates to the EqPoints at index; throws NullPointerException if eqUiList was never set,
     * and IndexOutOfBoundsException if index is outside the list.
     */
    public  byte[] sendSetEq(int index){
        return eqUiList.get(index).toByteArray();
    }
    public byte[] sendMusicVolume(){
        ByteBuffer buff = ByteBuffer.allocate(100);
        // Integer division halves the level, truncating toward zero: 25 is sent as 12 and −5 as
        // −2. A result outside the short range wraps when cast.
        buff.put(HexConversionUtils.getDataFromShort((short) (musicVolume/2)));
        buff.put(HexConversionUtils.getDataFromShort((short) (musicVolumeSymbol?MUSIC_VOLUME_SYMBOL_PLUS:MUSIC_VOLUME_SYMBOL_MINUS)));
        ((Buffer) buff).limit(buff.remaining());
        ((Buffer) buff).rewind();
        byte[] before = new byte[100 - buff.remaining()];
        buff.get(before);
        ((Buffer) buff).clear();
        return before;
    }
    /**
     * Same layout as sendMusicVolume: the halved level, then its sign flag.
     */
    public byte[] sendReachesVolumeOfSound(){
        ByteBuffer buff = ByteBuffer.allocate(100);
        buff.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSound/2)));
        buff.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSoundSymbol?MUSIC_VOLUME_SYMBOL_PLUS:MUSIC_VOLUME_SYMBOL_MINUS)));
        ((Buffer) buff).limit(buff.remaining());
        ((Buffer) buff).rewind();
        byte[] before = new byte[100 - buff.remaining()];
        buff.get(before);
        ((Buffer) buff).clear();
        return before;
    }
    /**
     * Halved echo level, followed by its sign flag.
     */
    public byte[] sendEchoEffectVolume(){
        ByteBuffer buff = ByteBuffer.allocate(100);
        buff.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolume/2)));
        buff.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol?MUSIC_VOLUME_SYMBOL_PLUS:MUSIC_VOLUME_SYMBOL_MINUS)));
        ((Buffer) buff).limit(buff.remaining());
        ((Buffer) buff).rewind();
        byte[] before = new byte[100 - buff.remaining()];
        buff.get(before);
        ((Buffer) buff).clear();
        return before;
    }
    /**
     * Halved reverberation level, followed by its sign flag.
     */
    public byte[] sendReverberationEffectVolume(){
        ByteBuffer buff = ByteBuffer.allocate(100);
        buff.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolume/2)));
        buff.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolumeSymbol?MUSIC_VOLUME_SYMBOL_PLUS:MUSIC_VOLUME_SYMBOL_MINUS)));
        ((Buffer) buff).limit(buff.remaining());
        ((Buffer) buff).rewind();
        byte[] before = new byte[100 - buff.remaining()];
        buff.get(before);
        ((Buffer) buff).clear();
        return before;
    }
}
