/*
 * Holds the settings of a sing-or-dance audio view and turns each one into a short byte array.
 * Each send method reads the fields at the moment it is called, so set a value and its sign flag
 * before calling it. Volume sends carry half the stored value, followed by a separate sign value.
 * The pass flag is sent on its own, and EQ points are encoded by EqPoints. No send method changes
 * the entity's fields.
 */
package cn.jaltevio.fourinone.mvp.model.entity;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.List;

public class MainSingOrDanceEntity implements Serializable {
    /**
     * 是否在线
     */
    private boolean pass = false;
    /**
     * EQ参数
     */
    private List<EqPoints> eqUiList;
    /**
     * 音乐音量大小
     */
    private int musicVolume;
    /**
     * 麦克风音量大小
     */
    private int reachesVolumeOfSound;
    /**
     * 回声效果音量步进
     */
    private int echoEffectVolume;
    /**
     * 混响效果音量步进
     */
    private int reverberationEffectVolume;

    /**
     * 音乐音量大小正负
     */
    private boolean musicVolumeSymbol;
    /**
     * 麦克风音量大小正负
     */
    private boolean reachesVolumeOfSoundSymbol;
    /**
     * 回声效果音量步进正负
     */
    private boolean echoEffectVolumeSymbol;
    /**
     * 混响效果音量步进正负
     */
    private boolean reverberationEffectVolumeSymbol;
    //=================================================================
    /**
     * 是否在线的取值
     */
    static final int MUSIC_EQ_PASS=1;
    /**
     * Values that sendSetPass writes for the pass flag: 1 when true and 0 when false. The & 0xFFFF
     * mask there leaves either value unchanged.
     */
    static final int MUSIC_EQ_NOT_PASS=0;

    /**
     * 音量大小正负
     */
    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;
    /**
     * Sign values written after each half volume: 1 when the matching symbol flag is true and 0
     * when it is false.
     */
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0;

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
     * 是否在线：1 在线，0 不在线
     */
    public byte[] sendSetPass() {
        // The 100-byte buffer is only scratch space. Just the bytes put into it are returned, so
        // the result is as long as the encoded short.
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        byte[] u16ppData = HexConversionUtils.getDataFromShort((short) ((pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS) & 0xFFFF));
        byteBuffer.put(u16ppData);
        // Setting the limit to remaining (100 minus the bytes written) and then rewinding makes
        // 100 - remaining() equal the bytes written. For example, with 2 bytes put, the limit
        // becomes 98, remaining after rewind is 98, and msgBody gets 2 bytes. This holds only
        // while at most 50 bytes are written, because the read must fit under the new limit.
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] msgBody = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(msgBody);
        byteBuffer.clear();
        return msgBody;
    }

    public byte[] sendSetEq(int pos){
        // Encodes the point at index pos with EqPoints.toByteArray. eqUiList must be set and pos
        // must be in range, or the list access throws.
        return eqUiList.get(pos).toByteArray();
    }


    /**
     * 音乐通道音量大小：发送音量值的一半及正负标志
     */
    public byte[] sendMusicVolume() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Integer division truncates toward zero, so a stored 7 sends 3 and a stored -5 sends -2.
        // Odd values lose their last step.
        int musicVolu=(musicVolume/2 );
        byte[] u16ppData = HexConversionUtils.getDataFromShort((short) (musicVolu));
        byteBuffer.put(u16ppData);
        // The sign is sent as its own short after the half value. It comes from musicVolumeSymbol,
        // not from the sign of musicVolume.
        byte[] symbol=HexConversionUtils.getDataFromShort((short) (musicVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS));
        byteBuffer.put(symbol);
        // Same limit-and-rewind step as in sendSetPass. If each short encodes to two bytes, 4
        // bytes are written, the limit becomes 96, and msgBody gets those 4 bytes.
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] msgBody = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(msgBody);
        byteBuffer.clear();
        return msgBody;
    }

    /**
     * 麦克风音量大小：发送音量值的一半及正负标志
     */
    public byte[] sendReachesVolumeOfSound() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Same layout as sendMusicVolume: half of reachesVolumeOfSound, truncated toward zero,
        // then its sign value.
        int reacheVolu=(reachesVolumeOfSound/2 );
        byte[] u16ppData = HexConversionUtils.getDataFromShort((short) (reacheVolu));
        byteBuffer.put(u16ppData);
        byte[] symbol=HexConversionUtils.getDataFromShort((short) (reachesVolumeOfSoundSymbol ?MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS));
        byteBuffer.put(symbol);
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] msgBody = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(msgBody);
        byteBuffer.clear();
        return msgBody;
    }

    /**
     * 回声效果音量步进：发送步进值的一半及正负标志
     */
    public byte[] sendEchoEffectVolume() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Half of echoEffectVolume, truncated toward zero, followed by the sign value from
        // echoEffectVolumeSymbol.
        int echoVolu=(echoEffectVolume/2 );
        byte[] u16ppData = HexConversionUtils.getDataFromShort((short) (echoVolu));
        byteBuffer.put(u16ppData);
        byte[] symbol=HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol ?MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS));
        byteBuffer.put(symbol);
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] msgBody = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(msgBody);
        byteBuffer.clear();
        return msgBody;
    }

    /**
     * 混响效果音量步进：发送步进值的一半及正负标志
     */
    public byte[] sendReverberationEffectVolume() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(100);
        // Half of reverberationEffectVolume, truncated toward zero, then the sign from
        // reverberationEffectVolumeSymbol. Halves outside the short range wrap when cast.
        int reverbeVolu=(reverberationEffectVolume/2 );
        byte[] u16ppData = HexConversionUtils.getDataFromShort((short) (reverbeVolu));
        byteBuffer.put(u16ppData);
        byte[] symbol=HexConversionUtils.getDataFromShort((short) (reverberationEffectVolumeSymbol ?MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS));
        byteBuffer.put(symbol);
        byteBuffer.limit(byteBuffer.remaining());
        byteBuffer.rewind();
        byte[] msgBody = new byte[100 - byteBuffer.remaining()];
        byteBuffer.get(msgBody);
        byteBuffer.clear();
        return msgBody;
    }
}
