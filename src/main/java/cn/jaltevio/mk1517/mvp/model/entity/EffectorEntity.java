/*
 * Holds the state of one effects unit, covering echo, reverb, an EQ pass flag, three EQ bands and
 * high-pass and low-pass filter points, and converts it to and from byte frames. parseFrom0C fills
 * the echo, reverb and filter fields from a received 0C frame, and parseFrom5C fills the pass flag
 * and the EQ band list from a 5C frame. The send methods each encode one parameter.
 * CombiningDataTo0C writes every echo and reverb field back into a caller's template at the same
 * offsets parseFrom0C reads, and CombiningDataTo5C builds the EQ frame. Several values are scaled
 * on the way out and reversed on the way in: delays are halved, the right-channel delay is offset
 * by 50, reverb time is counted in steps of 62.5, and filter frequencies are sent as positions in
 * the EqDefaultConstant tables.
 */
package cn.jaltevio.mk1517.mvp.model.entity;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.mk1517.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

//效果器
public class EffectorEntity implements Serializable  {
    /**
     * Encoded as MUSIC_EQ_PASS (1) when true and MUSIC_EQ_NOT_PASS (0) when false, both by
     * sendSetPass and inside the 5C frame; parseFrom5C sets it true only when bytes 6–7 decode to
     * 1.
     */
    private boolean pass;
    /**
     * Sign flag for echoReachesVolumeOfSound, as the next three flags are for their volumes: true
     * goes out as MUSIC_VOLUME_SYMBOL_PLUS (1) and false as MUSIC_VOLUME_SYMBOL_MINUS (0), and
     * parsing turns any value other than 1 into false.
     */
    private boolean echoReachesVolumeOfSoundSymbol;
    private boolean reverberationDirectVolumeOfSoundSymbol;
    private boolean echoEffectVolumeSymbol;
    private boolean reverberationEffectVolumeSymbol;
    /**
     * parseFrom0C creates it when null, gives it position 0 and a frequency from
     * REVERBERATION_HIGH_PASS_VALUE; while it is null, CombiningDataTo0C leaves template bytes
     * 26–27 as they were.
     */
    private HpfOrLpfPointEntity hpfPointEntity;
    /**
     * Like hpfPointEntity, but with position 3, the REVERBERATION_LOW_PASS_VALUE table and
     * template bytes 28–29.
     */
    private HpfOrLpfPointEntity lpfPointEntity;
    private int echoEffectVolume;
    private int reverberationEffectVolume;
    private int echoReachesVolumeOfSound;
    private int reverberationDirectVolumeOfSound;
    /**
     * Kept at twice the device value: sends halve it with integer division, so 151 goes out as 75
     * and reads back as 150; echoDelayTime and reverberationPreDelay follow the same rule.
     */
    private int echoPreDelay;
    private int echoDelayTime;
    private int echoRepetitionRate;
    private int echoRightChannelPreDelay;
    /**
     * Device value minus 50: a device value of 30 is stored as -20 and sent back as -20 + 50 = 30.
     */
    private int echoRightChannelDelay;
    /**
     * Both reverb filter fields hold entries of their EqDefaultConstant table after parsing, and
     * are sent as the position searchInsert finds for them in that table, not as the value itself.
     */
    private double reverberationHighPass = 0;
    private double reverberationLowPass;
    private int reverberationPreDelay;
    /**
     * Device steps times 62.5: 16 becomes 1000.0, and 1030.0 sends 16 (16.48 truncated), so it
     * reads back as 1000.0.
     */
    private double reverberationTime;
    /**
     * parseFrom5C replaces it with three bands at positions 0, 1 and 2 in list order. sendSetEq,
     * genSetEqNoPosition and CombiningDataTo5C index it by position, so each entry's position must
     * equal its list index. It is null until parseFrom5C or setEqUiList runs, and sendSetEq and
     * genSetEqNoPosition throw on a null list.
     */
    private List<EqPoints> eqUiList;

    private static final int VOLUME_MUTE = 0;
    private static final int VOLUME_PLUS = 1;
    private static final int MUSIC_EQ_NOT_PASS = 0;
    private static final int MUSIC_EQ_PASS = 1;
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

    public boolean isEchoReachesVolumeOfSoundSymbol() {
        return echoReachesVolumeOfSoundSymbol;
    }

    public void setEchoReachesVolumeOfSoundSymbol(boolean echoReachesVolumeOfSoundSymbol) {
        this.echoReachesVolumeOfSoundSymbol = echoReachesVolumeOfSoundSymbol;
    }

    public boolean isReverberationDirectVolumeOfSoundSymbol() {
        return reverberationDirectVolumeOfSoundSymbol;
    }

    public void setReverberationDirectVolumeOfSoundSymbol(boolean reverberationDirectVolumeOfSoundSymbol) {
        this.reverberationDirectVolumeOfSoundSymbol = reverberationDirectVolumeOfSoundSymbol;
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

    public HpfOrLpfPointEntity getHpfPointEntity() {
        return hpfPointEntity;
    }

    public void setHpfPointEntity(HpfOrLpfPointEntity hpfPointEntity) {
        this.hpfPointEntity = hpfPointEntity;
    }

    public HpfOrLpfPointEntity getLpfPointEntity() {
        return lpfPointEntity;
    }

    public void setLpfPointEntity(HpfOrLpfPointEntity lpfPointEntity) {
        this.lpfPointEntity = lpfPointEntity;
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

    public int getEchoReachesVolumeOfSound() {
        return echoReachesVolumeOfSound;
    }

    public void setEchoReachesVolumeOfSound(int echoReachesVolumeOfSound) {
        this.echoReachesVolumeOfSound = echoReachesVolumeOfSound;
    }

    public int getReverberationDirectVolumeOfSound() {
        return reverberationDirectVolumeOfSound;
    }

    public void setReverberationDirectVolumeOfSound(int reverberationDirectVolumeOfSound) {
        this.reverberationDirectVolumeOfSound = reverberationDirectVolumeOfSound;
    }

    public int getEchoPreDelay() {
        return echoPreDelay;
    }

    public void setEchoPreDelay(int echoPreDelay) {
        this.echoPreDelay = echoPreDelay;
    }

    public int getEchoDelayTime() {
        return echoDelayTime;
    }

    public void setEchoDelayTime(int echoDelayTime) {
        this.echoDelayTime = echoDelayTime;
    }

    public int getEchoRepetitionRate() {
        return echoRepetitionRate;
    }

    public void setEchoRepetitionRate(int echoRepetitionRate) {
        this.echoRepetitionRate = echoRepetitionRate;
    }

    public int getEchoRightChannelPreDelay() {
        return echoRightChannelPreDelay;
    }

    public void setEchoRightChannelPreDelay(int echoRightChannelPreDelay) {
        this.echoRightChannelPreDelay = echoRightChannelPreDelay;
    }

    public int getEchoRightChannelDelay() {
        return echoRightChannelDelay;
    }

    public void setEchoRightChannelDelay(int echoRightChannelDelay) {
        this.echoRightChannelDelay = echoRightChannelDelay;
    }

    public double getReverberationHighPass() {
        return reverberationHighPass;
    }

    public void setReverberationHighPass(double reverberationHighPass) {
        this.reverberationHighPass = reverberationHighPass;
    }

    public double getReverberationLowPass() {
        return reverberationLowPass;
    }

    public void setReverberationLowPass(double reverberationLowPass) {
        this.reverberationLowPass = reverberationLowPass;
    }

    public int getReverberationPreDelay() {
        return reverberationPreDelay;
    }

    public void setReverberationPreDelay(int reverberationPreDelay) {
        this.reverberationPreDelay = reverberationPreDelay;
    }

    public double getReverberationTime() {
        return reverberationTime;
    }

    public void setReverberationTime(double reverberationTime) {
        this.reverberationTime = reverberationTime;
    }

    /**
     * Encodes the pass flag alone, as 1 for pass and 0 for not pass.
     */
    public byte[] sendSetPass() {
        ByteBuffer dst = ByteBuffer.allocate(100);
        dst.put(HexConversionUtils.getDataFromShort((short) (pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS)));
        // After n bytes are written, the limit becomes 100 - n and rewind moves back to 0, so
        // remaining is 100 - n and len works out to n; with n = 2, limit 98 gives len 2. get then
        // copies the n written bytes, which needs n ≤ 100 - n, so at most 50 bytes may be written.
        // Every send method and CombiningDataTo5C use this pattern.
        dst.limit(dst.remaining());
        dst.rewind();
        int len = 100 - dst.remaining();
        byte[] bytes = new byte[len];
        dst.get(bytes);
        dst.clear();
        return bytes;
    }

    /**
     * Uses the band's own toByteArray, whereas the 5C frame uses noPositionToByteArray for the
     * same band.
     */
    public byte[] sendSetEq(int position) {
        return eqUiList.get(position).toByteArray();
    }

    /**
     * Writes the volume first and its sign flag second, the reverse of the 0C frame, where the
     * sign sits at offset 20 before the value at 22.
     */
    public byte[] sendEchoReachesVolumeOfSound() {
        ByteBuffer dst = ByteBuffer.allocate(100);
        dst.put(HexConversionUtils.getDataFromShort((short) echoReachesVolumeOfSound));
        dst.put(HexConversionUtils.getDataFromShort((short) (echoReachesVolumeOfSoundSymbol ?
                MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        dst.limit(dst.remaining());
        dst.rewind();
        int len = 100 - dst.remaining();
        byte[] bytes = new byte[len];
        dst.get(bytes);
        dst.clear();
        return bytes;
    }

    /**
     * Sends reverberationDirectVolumeOfSound and then its sign flag; in the 0C frame the sign
     * comes first, at 44, and the value at 46.
     */
    public byte[] sendReverberationReachesVolumeOfSound() {
        ByteBuffer dst = ByteBuffer.allocate(100);
        dst.put(HexConversionUtils.getDataFromShort((short) reverberationDirectVolumeOfSound));
        dst.put(HexConversionUtils.getDataFromShort((short) (reverberationDirectVolumeOfSoundSymbol ?
                MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        dst.limit(dst.remaining());
        dst.rewind();
        int len = 100 - dst.remaining();
        byte[] bytes = new byte[len];
        dst.get(bytes);
        dst.clear();
        return bytes;
    }

    /**
     * Value, then sign flag, for echoEffectVolume; in the 0C frame the sign is at 16 and the value
     * at 18.
     */
    public byte[] sendEchoEffectVolume() {
        ByteBuffer dst = ByteBuffer.allocate(100);
        dst.put(HexConversionUtils.getDataFromShort((short) echoEffectVolume));
        dst.put(HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol ?
                MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        dst.limit(dst.remaining());
        dst.rewind();
        int len = 100 - dst.remaining();
        byte[] bytes = new byte[len];
        dst.get(bytes);
        dst.clear();
        return bytes;
    }

    /**
     * Value, then sign flag, for reverberationEffectVolume; in the 0C frame the sign is at 40 and
     * the value at 42.
     */
    public byte[] sendReverberationEffectVolume() {
        ByteBuffer dst = ByteBuffer.allocate(100);
        dst.put(HexConversionUtils.getDataFromShort((short) reverberationEffectVolume));
        dst.put(HexConversionUtils.getDataFromShort((short) (reverberationEffectVolumeSymbol
                ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        dst.limit(dst.remaining());
        dst.rewind();
        int len = 100 - dst.remaining();
        byte[] bytes = new byte[len];
        dst.get(bytes);
        dst.clear();
        return bytes;
    }

    /**
     * Halved with integer division, so an odd stored value loses its last unit.
     */
    public byte[] sendEchoPreDelay() {
        ByteBuffer dst = ByteBuffer.allocate(100);
        dst.put(HexConversionUtils.getDataFromShort((short) (echoPreDelay / 2)));
        dst.limit(dst.remaining());
        dst.rewind();
        int len = 100 - dst.remaining();
        byte[] bytes = new byte[len];
        dst.get(bytes);
        dst.clear();
        return bytes;
    }

    /**
     * Halved like echoPreDelay: 400 goes out as 200.
     */
    public byte[] sendEchoDelayTime() {
        ByteBuffer dst = ByteBuffer.allocate(100);
        dst.put(HexConversionUtils.getDataFromShort((short) (echoDelayTime / 2)));
        dst.limit(dst.remaining());
        dst.rewind();
        int len = 100 - dst.remaining();
        byte[] bytes = new byte[len];
        dst.get(bytes);
        dst.clear();
        return bytes;
    }


    /**
     * Sent unscaled.
     */
    public byte[] sendEchoRepetitionRate() {
        ByteBuffer dst = ByteBuffer.allocate(100);
        dst.put(HexConversionUtils.getDataFromShort((short) echoRepetitionRate));
        dst.limit(dst.remaining());
        dst.rewind();
        int len = 100 - dst.remaining();
        byte[] bytes = new byte[len];
        dst.get(bytes);
        dst.clear();
        return bytes;
    }

    /**
     * Sent unscaled, unlike echoPreDelay, which is halved.
     */
    public byte[] sendEchoRightChannelPreDelay() {
        ByteBuffer dst = ByteBuffer.allocate(100);
        dst.put(HexConversionUtils.getDataFromShort((short) echoRightChannelPreDelay));
        dst.limit(dst.remaining());
        dst.rewind();
        int len = 100 - dst.remaining();
        byte[] bytes = new byte[len];
        dst.get(bytes);
        dst.clear();
        return bytes;
    }

    /**
     * Adds back the 50 that parseFrom0C subtracts, so a stored -50 goes out as 0.
     */
    public byte[] sendEchoRightChannelDelay() {
        ByteBuffer dst = ByteBuffer.allocate(100);
        dst.put(HexConversionUtils.getDataFromShort((short) (echoRightChannelDelay + 50)));
        dst.limit(dst.remaining());
        dst.rewind();
        int len = 100 - dst.remaining();
        byte[] bytes = new byte[len];
        dst.get(bytes);
        dst.clear();
        return bytes;
    }

    /**
     * Sends a table position, not a frequency.
     */
    public byte[] sendReverberationHighPass() {
        ByteBuffer dst = ByteBuffer.allocate(100);
        // The searchInsert result, floored at 0, so the value sent is never
        // negative.
        int position = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, reverberationHighPass);
        dst.put(HexConversionUtils.getDataFromShort(
                (short) (position<0?0:position)));
        dst.limit(dst.remaining());
        dst.rewind();
        int len = 100 - dst.remaining();
        byte[] bytes = new byte[len];
        dst.get(bytes);
        dst.clear();
        return bytes;
    }

    /**
     * Sends the position searchInsert finds for reverberationLowPass in
     * REVERBERATION_LOW_PASS_VALUE, cast straight to short.
     */
    public byte[] sendReverberationLowPass() {
        ByteBuffer dst = ByteBuffer.allocate(100);
        int position = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, reverberationLowPass);
        dst.put(HexConversionUtils.getDataFromShort(
                (short) position));
        dst.limit(dst.remaining());
        dst.rewind();
        int len = 100 - dst.remaining();
        byte[] bytes = new byte[len];
        dst.get(bytes);
        dst.clear();
        return bytes;
    }

    public byte[] sendReverberationPreDelay() {
        ByteBuffer dst = ByteBuffer.allocate(100);
        dst.put(HexConversionUtils.getDataFromShort((short) (reverberationPreDelay / 2)));
        dst.limit(dst.remaining());
        dst.rewind();
        int len = 100 - dst.remaining();
        byte[] bytes = new byte[len];
        dst.get(bytes);
        dst.clear();
        return bytes;
    }

    public byte[] sendReverberationTime() {
        ByteBuffer dst = ByteBuffer.allocate(100);
        // Division by 62.5 and the int cast truncate toward zero, so anything below 62.5 sends 0.
        int time = (int) (reverberationTime / 62.5);
        dst.put(HexConversionUtils.getDataFromShort((short) time));
        dst.limit(dst.remaining());
        dst.rewind();
        int len = 100 - dst.remaining();
        byte[] bytes = new byte[len];
        dst.get(bytes);
        dst.clear();
        return bytes;
    }

    //解析0C
    public void parseFrom0C(byte[] buf) {
        // Reads two-byte fields from a 0C frame at fixed offsets between 16 and 55. Each field is
        // rescaled or mapped through a table so that it inverts the encoding CombiningDataTo0C
        // uses at the same offset.
        Timber.e("buf.length 0C" + HexConversionUtils.bytesToHex(buf));
        // A frame shorter than 167 bytes is only logged, and every field keeps its earlier value.
        if (buf.length < 167) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 0xAF real: %s", buf.length);
            return;
        }

        // An existing point object is updated in place rather than replaced, so any holder of the
        // reference sees the new frequency.
        if(hpfPointEntity == null){
            hpfPointEntity = new HpfOrLpfPointEntity();
        }
        hpfPointEntity.setPosition(0);
        // The raw position is clamped into the table before indexing: with a 10-entry table, 12
        // becomes 9 and -1 becomes 0, so a bad value cannot throw.
        int hp_position = HexConversionUtils.getShortFromData(buf, 26);
        if(hp_position >= EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length){
            hp_position = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
        }
        if(hp_position < 0 ){
            hp_position = 0;
        }
        hpfPointEntity.setFrequency(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[hp_position]);
        setHpfPointEntity(hpfPointEntity);

        if(lpfPointEntity == null){
            lpfPointEntity = new HpfOrLpfPointEntity();
        }
        // Position 3 for the low-pass point, against 0 for the high-pass point and 0–2 for the EQ
        // bands from parseFrom5C.
        lpfPointEntity.setPosition(3);
        int lp_position = HexConversionUtils.getShortFromData(buf, 28);
        if(lp_position >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length){
            lp_position = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
        }
        if(lp_position < 0 ){
            lp_position = 0;
        }
        lpfPointEntity.setFrequency(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[lp_position]);
        setLpfPointEntity(lpfPointEntity);

        // Each volume is a sign-and-value pair at consecutive offsets (16/18, 20/22, 40/42,
        // 44/46), and only a sign of exactly 1 counts as plus.
        echoEffectVolumeSymbol = HexConversionUtils.getShortFromData(buf, 16) == MUSIC_VOLUME_SYMBOL_PLUS;
        echoEffectVolume = HexConversionUtils.getShortFromData(buf, 18);
        echoReachesVolumeOfSoundSymbol =  HexConversionUtils.getShortFromData(buf, 20) == MUSIC_VOLUME_SYMBOL_PLUS;
        echoReachesVolumeOfSound = HexConversionUtils.getShortFromData(buf, 22);
        reverberationEffectVolumeSymbol = HexConversionUtils.getShortFromData(buf, 40) == MUSIC_VOLUME_SYMBOL_PLUS;
        reverberationEffectVolume = HexConversionUtils.getShortFromData(buf, 42);
        reverberationDirectVolumeOfSoundSymbol = HexConversionUtils.getShortFromData(buf, 44) == MUSIC_VOLUME_SYMBOL_PLUS;
        reverberationDirectVolumeOfSound = HexConversionUtils.getShortFromData(buf, 46);
        // These lines reverse the send scaling: pre-delay and delay time are doubled and the
        // right-channel delay loses 50. Offset 34 is not read, and CombiningDataTo0C skips it as
        // well.
        echoPreDelay = HexConversionUtils.getShortFromData(buf, 24) * 2;
        echoRightChannelDelay = HexConversionUtils.getShortFromData(buf, 36) - 50;
        echoRightChannelPreDelay = HexConversionUtils.getShortFromData(buf, 38);
        echoDelayTime = HexConversionUtils.getShortFromData(buf, 30) * 2;
        echoRepetitionRate = HexConversionUtils.getShortFromData(buf, 32);

        // The reverb filters at 52 and 54 get the same clamping as the filter points, and the
        // table entry, not the index, is stored.
        int high_pass = HexConversionUtils.getShortFromData(buf, 52);
        if(high_pass >= EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length){
            high_pass = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
        }
        if(high_pass < 0 ){
            high_pass = 0;
        }
        reverberationHighPass = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[high_pass];
        int lowpass = HexConversionUtils.getShortFromData(buf, 54);
        if(lowpass >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length){
            lowpass = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
        }
        if(lowpass < 0 ){
            lowpass = 0;
        }
        reverberationLowPass = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[lowpass];

        // Doubled pre-delay and 62.5-step reverb time mirror the halving and division in the send
        // methods.
        reverberationPreDelay = HexConversionUtils.getShortFromData(buf, 50) * 2;
        reverberationTime = HexConversionUtils.getShortFromData(buf, 48) * 62.5;

    }

    //解析5C
    public void parseFrom5C(byte[] buf) {
        Timber.e("buf.length " + HexConversionUtils.bytesToHex(buf));
        // Frames shorter than 37 bytes are logged and ignored, so eqUiList and pass keep their
        // earlier values.
        if (buf.length < 37) {
            Timber.e("buf.length" + HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length != 76 real: " + buf.length);
            return;
        }
        // The list is rebuilt only after the length check. Three bands are decoded from the
        // 10-byte slices 8–17, 18–27 and 28–37 and given positions 0, 1 and 2. A 37-byte frame
        // passes the check even though the last slice ends at 38, because Arrays.copyOfRange pads
        // the missing byte with zero.
        eqUiList = new ArrayList<>();

        // The pass flag comes from bytes 6–7, copied into their own array and read at offset 0.
        setPass(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 0x06, 8), 0) == MUSIC_EQ_PASS);
        //low
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 0x08, 0x12)).setPosition(0));
        //mid
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 0x12, 0x1C)).setPosition(1));
        //high
        eqUiList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 0x1C, 0x26)).setPosition(2));
    }

    /**
     * Looks up the band at list index position, so it needs a filled list and a position within
     * its range.
     */
    public byte[] genSetEqNoPosition(int position) {
        return eqUiList.get(position).noPositionToByteArray();
    }


    /**
     * Builds the 5C frame from the pass flag and every band in eqUiList.
     */
    public byte[] CombiningDataTo5C() {
        // With no bands, a fixed 36-byte array comes back with only the two header bytes set and
        // all other bytes zero, so the pass flag is not written.
        if(this.eqUiList == null || this.eqUiList.size() == 0){
            byte[] temp = new byte[36];
            temp[0] = 0x20;
            temp[1] = 0x7E;
            return temp;
        }else{
            ByteBuffer dst = ByteBuffer.allocate(100);
            // The frame is the two header bytes, two zero bytes, the pass flag starting at offset
            // 4, and then each band.
            dst.put((byte) 0x20);
            dst.put((byte) 0x7E);
            dst.put((byte) 0);
            dst.put((byte) 0);
            dst.put(HexConversionUtils.getDataFromShort((short) (pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS)));

            // The loop walks the list in order but fetches each band by its position. With the
            // positions 0, 1 and 2 that parseFrom5C sets, each band is written once, in list
            // order.
            for (EqPoints points : eqUiList) {
                dst.put(genSetEqNoPosition(points.getPosition()));
            }
            // Same copy-out as the send methods, so the header, flag and all band bytes together
            // must not exceed 50.
            dst.limit(dst.remaining());
            dst.rewind();
            int len = 100 - dst.remaining();
            byte[] bytes = new byte[len];
            dst.get(bytes);
            dst.clear();
            return bytes;
        }

    }

    /**
     * Writes every echo and reverb field into templateDate in place and returns the same array.
     * Writing runs from offset 16 to 55, so the template needs at least 56 bytes. Bytes 0–15,
     * 34–35 and everything from 56 on keep the template's values.
     */
    public byte[] CombiningDataTo0C(byte[] templateDate){
        // Offsets must match parseFrom0C exactly: 16–23 hold the echo effect and echo reaches
        // sign/value pairs.
        int index = 16;
        byte[] echoEffectVolumeSymbolBytes =  HexConversionUtils.getDataFromShort((short) (echoEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS));
        byte[] echoEffectVolumeBytes =  HexConversionUtils.getDataFromShort((short) echoEffectVolume);
        byte[] echoReachesVolumeOfSoundSymbolBytes = HexConversionUtils.getDataFromShort((short) (echoReachesVolumeOfSoundSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS));
        byte[] echoReachesVolumeOfSoundBytes =  HexConversionUtils.getDataFromShort((short) echoReachesVolumeOfSound);
        templateDate[index++] = echoEffectVolumeSymbolBytes[0];
        templateDate[index++] = echoEffectVolumeSymbolBytes[1];
        templateDate[index++] = echoEffectVolumeBytes[0];
        templateDate[index++] = echoEffectVolumeBytes[1];
        templateDate[index++] = echoReachesVolumeOfSoundSymbolBytes[0];
        templateDate[index++] = echoReachesVolumeOfSoundSymbolBytes[1];
        templateDate[index++] = echoReachesVolumeOfSoundBytes[0];
        templateDate[index++] = echoReachesVolumeOfSoundBytes[1];


        // Offset 24–25, halved as in sendEchoPreDelay.
        byte[] echoPreDelayBytes =  HexConversionUtils.getDataFromShort((short) (echoPreDelay/2));
        templateDate[index++] = echoPreDelayBytes[0];
        templateDate[index++] = echoPreDelayBytes[1];

        // missing filter points leave their two bytes untouched
        if(hpfPointEntity != null ){
            // Offset 26–27: the point's frequency is turned back into a table position, the
            // inverse of the lookup in parseFrom0C.
            int hPass =HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE,hpfPointEntity.getFrequency());
            byte[] hpfPointEntityBytes =  HexConversionUtils.getDataFromShort((short) hPass);
            templateDate[index++] = hpfPointEntityBytes[0];
            templateDate[index++] = hpfPointEntityBytes[1];
        } else {
            // Skipping two bytes keeps every later field at its fixed offset when a point is
            // missing.
            index += 2;
        }
        if(lpfPointEntity != null ){
            // Offset 28–29, using the low-pass table.
            int lPass =HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE,lpfPointEntity.getFrequency());
            byte[] lpfPointEntityBytes =  HexConversionUtils.getDataFromShort((short) lPass);
            templateDate[index++] = lpfPointEntityBytes[0];
            templateDate[index++] = lpfPointEntityBytes[1];
        } else {
            index += 2;
        }


        // Offsets 30–33 hold the halved delay time and the unscaled repetition rate.
        byte[] echoDelayTimeBytes =  HexConversionUtils.getDataFromShort((short) (echoDelayTime/2));
        byte[] echoRepetitionRateBytes =  HexConversionUtils.getDataFromShort((short) echoRepetitionRate);
        templateDate[index++] = echoDelayTimeBytes[0];
        templateDate[index++] = echoDelayTimeBytes[1];
        templateDate[index++] = echoRepetitionRateBytes[0];
        templateDate[index++] = echoRepetitionRateBytes[1];


        byte[] echoRightChannelDelayBytes =  HexConversionUtils.getDataFromShort((short) (echoRightChannelDelay + 50));
        byte[] echoRightChannelPreDelayBytes =  HexConversionUtils.getDataFromShort((short) echoRightChannelPreDelay);
        // Skips offsets 34–35, which parseFrom0C does not read either.
        index++;
        index++;
        // Offsets 36–39 hold the right-channel delay plus 50 and the unscaled right-channel
        // pre-delay.
        templateDate[index++] = echoRightChannelDelayBytes[0];
        templateDate[index++] = echoRightChannelDelayBytes[1];
        templateDate[index++] = echoRightChannelPreDelayBytes[0];
        templateDate[index++] = echoRightChannelPreDelayBytes[1];

        byte[] reverberationEffectVolumeSymbolBytes =  HexConversionUtils.getDataFromShort((short) (reverberationEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS));
        byte[] reverberationEffectVolumeBytes =  HexConversionUtils.getDataFromShort((short) reverberationEffectVolume);
        byte[] reverberationDirectVolumeOfSoundSymbolBytes =  HexConversionUtils.getDataFromShort((short) (reverberationDirectVolumeOfSoundSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS));
        byte[] reverberationDirectVolumeOfSoundBytes =  HexConversionUtils.getDataFromShort((short) reverberationDirectVolumeOfSound);
        // Offsets 40–47 hold the reverb effect and direct-volume sign/value pairs.
        templateDate[index++] = reverberationEffectVolumeSymbolBytes[0];
        templateDate[index++] = reverberationEffectVolumeSymbolBytes[1];
        templateDate[index++] = reverberationEffectVolumeBytes[0];
        templateDate[index++] = reverberationEffectVolumeBytes[1];
        templateDate[index++] = reverberationDirectVolumeOfSoundSymbolBytes[0];
        templateDate[index++] = reverberationDirectVolumeOfSoundSymbolBytes[1];
        templateDate[index++] = reverberationDirectVolumeOfSoundBytes[0];
        templateDate[index++] = reverberationDirectVolumeOfSoundBytes[1];

        // The reverb filter fields become table positions here, just as in the single-value send
        // methods.
        int hPass =HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE,reverberationHighPass);
        int lPass =HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE,reverberationLowPass);

        byte[] reverberationTimeBytes =  HexConversionUtils.getDataFromShort((short)(reverberationTime/62.5));
        byte[] reverberationPreDelayBytes =  HexConversionUtils.getDataFromShort((short) (reverberationPreDelay/2));
        byte[] reverberationHighPassBytes = HexConversionUtils.getDataFromShort((short) hPass);
        byte[] reverberationLowPassBytes =  HexConversionUtils.getDataFromShort((short) lPass);
        // Offsets 48–55 hold reverb time in 62.5 steps, the halved pre-delay, and the high-pass
        // and low-pass positions; index ends at 56.
        templateDate[index++] = reverberationTimeBytes[0];
        templateDate[index++] = reverberationTimeBytes[1];
        templateDate[index++] = reverberationPreDelayBytes[0];
        templateDate[index++] = reverberationPreDelayBytes[1];
        templateDate[index++] = reverberationHighPassBytes[0];
        templateDate[index++] = reverberationHighPassBytes[1];
        templateDate[index++] = reverberationLowPassBytes[0];
        templateDate[index++] = reverberationLowPassBytes[1];

        // The caller's array itself is returned, so the caller's template has already been
        // changed.
        return templateDate;
    }

}
