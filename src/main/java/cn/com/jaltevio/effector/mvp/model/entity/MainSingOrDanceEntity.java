/*
 * Holds the song and accompaniment mixer settings and turns each one into a small byte payload for
 * sending. The settings are a bypass flag, a list of EQ points, and four volume levels, each
 * paired with a plus/minus direction flag. The setters fill the fields, and each send method reads
 * the current values, so the setters must run before the matching send call. Each volume payload
 * has the same shape: half the stored level, then a direction code, both encoded with
 * HexConversionUtils.getDataFromShort.
 */
package cn.com.jaltevio.effector.mvp.model.entity;

import cn.com.jaltevio.effector.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.List;

//歌曲-伴奏音量 场景调音
public class MainSingOrDanceEntity implements Serializable {
    public MainSingOrDanceEntity() {
    }

    /**
     * Value encoded by sendSetPass when pass is true; MUSIC_EQ_NOT_PASS is encoded otherwise.
     */
    static final int MUSIC_EQ_PASS = 0x01;//旁通
    static final int MUSIC_EQ_NOT_PASS = 0x00;
    //音量加减方向标志
    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;
    //设置旁通
    private boolean pass = false;
    /**
     * EQ points addressed by list index in sendSetEq; it stays null until setEqUiList is called.
     */
    private List<EqPoints> eqUiList;
    //歌曲音量
    private int musicVolume;
    /**
     * Direction flag for musicVolume; each later volume field has a *Symbol flag used the same
     * way.
     */
    private boolean musicVolumeSymbol;

    //人声音量
    private int reachesVolumeOfSound;
    //标志位
    private boolean reachesVolumeOfSoundSymbol;

    //混响效果音量
    private int echoEffectVolume;
    private boolean echoEffectVolumeSymbol;

    //延时效果音量
    private int reverberationEffectVolume;
    private boolean reverberationEffectVolumeSymbol;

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

    /***
     * 设置旁通
     */
    public byte[] sendSetPass() {
        // The capacity of 100 is only scratch space; just the bytes actually written are copied
        // out below.
        ByteBuffer buf = ByteBuffer.allocate(100);
        // The mask leaves 0 or 1 unchanged, so the payload is simply the encoded 0x01 or 0x00.
        short math1 = (short) ((pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS)&0xFFFF);
        byte[] dataShort2 = HexConversionUtils.getDataFromShort(math1);
        buf.put(dataShort2);
        // After put, the position equals the written count n and remaining is 100 - n. Setting the
        // limit to that and rewinding gives a copy of length 100 - (100 - n) = n. For example, 2
        // bytes written gives limit 98 and a 2-byte copy. This holds only while n is at most 50,
        // because get needs n readable bytes under a limit of 100 - n.
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] byteSubject = new byte[100 - buf.remaining()];
        buf.get(byteSubject);
        buf.clear();
        return byteSubject;
    }

    /***
     * 设置eq
     * @param p1 eq的点列表顺序
     * @return 该点的数据
     */
    public byte[] sendSetEq(int p1) {
        // Throws if eqUiList is still null or p1 is outside the list; the point's own toByteArray
        // decides the payload bytes.
        return eqUiList.get(p1).toByteArray();
    }

    //歌曲音量大小及加减标志
    public byte[] sendMusicVolume() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        int intMath = musicVolume;   //0.5倍
        // Integer division halves and truncates toward zero: a level of 15 sends 7, 16 sends 8 and
        // -3 sends -1. The short cast then keeps only the low 16 bits.
        short math1 = (short) (intMath / 2);
        byte[] dataShort2 = HexConversionUtils.getDataFromShort(math1);
        // The direction code follows the level, so level 20 with the plus flag is encoded as short
        // 10 and then short 1.
        short math2 = (short) (musicVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS);
        byte[] dataShort3 = HexConversionUtils.getDataFromShort(math2);

        buf.put(dataShort2);
        buf.put(dataShort3);
        // Same trimming as sendSetPass, with the two encoded shorts as the written bytes.
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] byteSubject = new byte[100 - buf.remaining()];
        buf.get(byteSubject);
        buf.clear();
        return byteSubject;
    }

    //人声音量大小及加减标志
    public byte[] sendReachesVolumeOfSound() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        int intMath = reachesVolumeOfSound;   //0.5倍
        // Same halving and level-then-direction layout as sendMusicVolume, using the vocal level
        // and its flag.
        short math1 = (short) (intMath / 2);
        byte[] dataShort2 = HexConversionUtils.getDataFromShort(math1);
        short math2 = (short) (reachesVolumeOfSoundSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS);
        byte[] dataShort3 = HexConversionUtils.getDataFromShort(math2);
        buf.put(dataShort2);
        buf.put(dataShort3);
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] byteSubject = new byte[100 - buf.remaining()];
        buf.get(byteSubject);
        buf.clear();
        return byteSubject;
    }

    //混响效果音量大小及加减标志
    public byte[] sendEchoEffectVolume() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        int intMath = echoEffectVolume;   //0.5倍
        // Same halving and layout, using the reverb level and its flag.
        short math1 = (short) (intMath / 2);
        byte[] dataShort2 = HexConversionUtils.getDataFromShort(math1);
        short math2 = (short) (echoEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS);
        byte[] dataShort3 = HexConversionUtils.getDataFromShort(math2);
        buf.put(dataShort2);
        buf.put(dataShort3);
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] byteSubject = new byte[100 - buf.remaining()];
        buf.get(byteSubject);
        buf.clear();
        return byteSubject;
    }

    //延时效果音量大小及加减标志
    public byte[] sendReverberationEffectVolume() {
        ByteBuffer buf = ByteBuffer.allocate(100);
        int intMath = reverberationEffectVolume;   //0.5倍
        // Same halving and layout, using the delay level and its flag.
        short math1 = (short) (intMath / 2);
        byte[] dataShort2 = HexConversionUtils.getDataFromShort(math1);
        short math2 = (short) (reverberationEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS);
        byte[] dataShort3 = HexConversionUtils.getDataFromShort(math2);
        buf.put(dataShort2);
        buf.put(dataShort3);
        buf.limit(buf.remaining());
        buf.rewind();
        byte[] byteSubject = new byte[100 - buf.remaining()];
        buf.get(byteSubject);
        buf.clear();
        return byteSubject;
    }
}
