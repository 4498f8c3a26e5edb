/*
 * Holds a list of EQ point objects, two filter point objects, two volume values each with a sign
 * flag, and a pass flag, and encodes selected settings into byte payloads. Each send method reads
 * the current field values, writes them into a 100-byte ByteBuffer and copies out only the bytes
 * written, except sendSetEq, which delegates to the chosen EqPoints entry. The setters must run
 * before the matching send method, since nothing here parses values back from bytes.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

public class SubwooferSingOrDanceEntity implements Serializable {
    private List<EqPoints> eqUiList;
    private HpfOrLpfPointEntity hpfPointEntity;
    private HpfOrLpfPointEntity lpfPointEntity;
    private int musicVolume;
    private int reachesVolumeOfSound;
    /**
     * Defaults to false, so sendSetPass encodes MUSIC_EQ_NOT_PASS until setPass(true) is called.
     */
    private boolean pass = false;

    static final int MUSIC_EQ_PASS = 1;

    static final int MUSIC_EQ_NOT_PASS = 0;
    /**
     * 负
     */
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;
    /**
     * 正
     */
    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;

    /**
     * Sign of musicVolume, sent as 1 (plus) when true and 0 (minus) when false;
     * reachesVolumeOfSoundSymbol works the same way for reachesVolumeOfSound.
     */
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


    public byte[] sendSetPass(){
        // After n bytes are written, position is n, limit(remaining()) sets the limit to 100 minus
        // n, rewind moves position to 0, and 100 minus remaining() gives n again. For n = 4 the
        // limit becomes 96 and the copy is 4 bytes. get needs n to be at most 100 minus n, so this
        // holds only for payloads up to 50 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // The ternary already yields 0 or 1, so the mask and short cast leave it unchanged.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) ((pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS) & 0xFFFF)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();
        byte[] limitDst = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(limitDst);
        ((Buffer) byteBuffer).clear();
        return limitDst;
    }


    public byte[] sendSetEq(int type){
        // type is used as a list index, so it must lie between 0 and size minus 1, and eqUiList
        // must have been set; the payload is whatever that entry produces.
        return eqUiList.get(type).toByteArray();
    }

    public byte[] sendMusicVolume() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Integer division halves the stored value toward zero before encoding: 7 becomes 3 and -7
        // becomes -3, so an odd value loses its half step. The sign travels as a separate field
        // after it.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (musicVolume / 2)));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (musicVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS:MUSIC_VOLUME_SYMBOL_MINUS)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] limitDst = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(limitDst);
        ((Buffer) byteBuffer).clear();

        return limitDst;
    }

    public byte[] sendReachesVolumeOfSound() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Same two-field layout as sendMusicVolume: the halved value first, then 1 or 0 from
        // reachesVolumeOfSoundSymbol.
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSound / 2)));
        byteBuffer.put(HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSoundSymbol ? MUSIC_VOLUME_SYMBOL_PLUS:MUSIC_VOLUME_SYMBOL_MINUS)));
        ((Buffer) byteBuffer).limit(byteBuffer.remaining());
        ((Buffer) byteBuffer).rewind();

        byte[] limitDst = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(limitDst);
        ((Buffer) byteBuffer).clear();

        return limitDst;
    }


}
