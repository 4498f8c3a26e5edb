/*
 * Holds one wireless effect preset and converts it to and from device byte frames. Three EQ point
 * lists, one per mode, are decoded from 10-byte slices by parseFromAA, parseFromAB and
 * parseFromAC. The matching CombiningDataTo methods re-encode each list behind a fixed four-byte
 * header. parseFrom1F and CombiningDataTo1F map the echo and reverberation fields to and from
 * 2-byte slots at offsets 4 to 41. Some values are scaled, and filter settings appear as positions
 * in the EqDefaultConstant tables on the wire but as table values in the fields. Each send method
 * encodes one or two of those fields for a single setting change, with the same scaling as the 1F
 * block.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * Implements Serializable, so every non-transient field type held here, including EqPoints and
 * HpfOrLpfPointEntity, must itself be serializable for an instance to be written out.
 */
public class WirelessEffectEntity implements Serializable {

    private static final int VOLUME_MUTE = 0;          //静音
    private static final int VOLUME_PLUS = 1;          //加
    /**
     * Sign codes written beside each volume value; decoding treats only 1 as plus, so any other
     * raw value reads back as minus.
     */
    private static final int MUSIC_VOLUME_SYMBOL_MINUS = 0; //减
    private static final int MUSIC_VOLUME_SYMBOL_PLUS = 1;  //加

    /**
     * Codes that sendSetPass writes for the pass flag.
     */
    private static final int MUSIC_EQ_PASS = 1;        //旁路
    private static final int MUSIC_EQ_NOT_PASS = 0;    //不旁路

    /**
     * One list per device mode, each replaced by its parseFrom method and encoded by the matching
     * CombiningDataTo method.
     */
    private List<EqPoints> eqUiListKtv;
    private List<EqPoints> eqUiListVideo;
    private List<EqPoints> eqUiListMeeting;
    /**
     * Separate from the three mode lists: only setEqUiList fills it, and only sendSetEq(int) and
     * genSetEqNoPosition(int) read it.
     */
    private List<EqPoints> eqUiList;
    private boolean pass; //是否旁路
    /**
     * Built or reused by parseFrom1F; CombiningDataTo1F writes each filter slot only when its
     * entity is non-null.
     */
    private HpfOrLpfPointEntity hpfPointEntity;
    private HpfOrLpfPointEntity lpfPointEntity;
    private boolean echoReachesVolumeOfSoundSymbol;  //回声声音到达音量符号 true +  false -
    /**
     * Kept at twice the device slot value.
     */
    private int echoPreDelay;  //回音 前置延时
    private int echoReachesVolumeOfSound;  //回声-原声到达音量
    private int echoEffectVolume;   //回声 效果音量
    private int echoDelayTime;  //延迟时间
    private int echoRepetitionRate; //重复率
    private int echoRightChannelPreDelay;  //右通道预延迟 - 延迟
    /**
     * Kept 50 below the device slot value.
     */
    private int echoRightChannelDelay;  //右通道延迟
    /**
     * Holds a value from REVERBERATION_HIGH_PASS_VALUE, not its index; the index is looked up
     * again on each write.
     */
    private double reverberationHighPass;  //混响 - 高通
    private double reverberationLowPass;   // 低通
    private int reverberationPreDelay;     //前置延时
    /**
     * Kept as the raw slot value times 62.5.
     */
    private double reverberationTime;        //混响时间
    private int reverberationDirectVolumeOfSound;   //混响 - 原声到达音量
    private boolean reverberationDirectVolumeOfSoundSymbol;  //混响 - 原声到达音量符号
    private boolean echoEffectVolumeSymbol;   //回声 效果音量符号
    private boolean reverberationEffectVolumeSymbol;   //混响 效果音量符号
    private int reverberationEffectVolume;   //混响 效果音量

    public WirelessEffectEntity() {
        reverberationHighPass = 0;
    }

    /**
     * Replaces eqUiListKtv with a new list. Null data gives the default points from setInitData;
     * otherwise three points are decoded from the frame. A list returned earlier by getEqUiListKtv
     * is no longer the one held here.
     */
    public void parseFromAA(byte[] data) {
        List<EqPoints> en = eqUiListKtv = new ArrayList<>();
        if (data == null) {
            setInitData(en);
        } else {
            // Logs the whole frame as hex at error level on every non-null call.
            Timber.e("wjhh parseFromAA " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, en);
        }
        setEqUiListKtv(en);
    }

    /**
     * Same steps as parseFromAA, but for eqUiListVideo; the new list shares no points with the
     * other mode lists.
     */
    public void parseFromAB(byte[] data) {
        List<EqPoints> en = eqUiListVideo = new ArrayList<>();
        if (data == null) {
            setInitData(en);
        } else {
            Timber.e("wjhh parseFromAB " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, en);
        }
        setEqUiListVideo(en);
    }

    /**
     * Same steps as parseFromAA, but for eqUiListMeeting.
     */
    public void parseFromAC(byte[] data) {
        List<EqPoints> en = eqUiListMeeting = new ArrayList<>();
        if (data == null) {
            setInitData(en);
        } else {
            Timber.e("wjhh parseFromAC " + HexConversionUtils.bytesToHex(data));
            setEqNextInitData(data, en);
        }
        setEqUiListMeeting(en);
    }

    /**
     * Appends one point per entry of EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE, using that entry as
     * the frequency and its index as the position. Every point gets the same q, lh, gain and type.
     * It adds to whatever en already holds, so a non-empty list ends up with repeated positions.
     */
    public void setInitData(List<EqPoints> en) {
        for (int i = 0; i < EqPoints.EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE.length; i++) {
            EqPoints eqRecyclerViewEntity = new EqPoints();
            eqRecyclerViewEntity.setqValue(1.0);
            eqRecyclerViewEntity.setLhValue(0.4);
            eqRecyclerViewEntity.setGain(0.0);
            eqRecyclerViewEntity.setEqType(0);
            eqRecyclerViewEntity.setFrequency(EqPoints.EFFECTOR_POINT_FREQUENCY_DEFAULT_VALUE[i]);
            eqRecyclerViewEntity.setPosition(i);
            en.add(eqRecyclerViewEntity);
        }
    }

    /**
     * Decodes exactly three points from consecutive 10-byte slices, 4 to 14, 14 to 24 and 24 to
     * 34, and numbers them 0, 1 and 2 in that order. Arrays.copyOfRange pads a slice with zeros
     * past the end of a shorter frame and throws when a slice starts past the end, so a frame
     * under 24 bytes fails.
     */
    private void setEqNextInitData(byte[] queryAllInfo, List<EqPoints> result) {
        result.add(EqPoints.fromByteArray(Arrays.copyOfRange(queryAllInfo, 4, 14)).setPosition(0));
        result.add(EqPoints.fromByteArray(Arrays.copyOfRange(queryAllInfo, 14, 24)).setPosition(1));
        result.add(EqPoints.fromByteArray(Arrays.copyOfRange(queryAllInfo, 24, 34)).setPosition(2));
    }

    /**
     * Builds the frame for eqUiListKtv: four header bytes, then each point encoded without its
     * position. A null or empty list instead yields a 34-byte frame with the same header and zeros
     * after it, the same span parseFromAA reads.
     */
    public byte[] CombiningDataToAA(){
        if (eqUiListKtv != null && eqUiListKtv.size() > 0) {
            ByteBuffer sBuffer = ByteBuffer.allocate(400);
            sBuffer.put((byte) 0x4C);    //头
            sBuffer.put((byte) 0xAA);//设置点
            sBuffer.put((byte) 0x06);
            sBuffer.put((byte) 0); //位置

            // Each step encodes the point at index getPosition() of the list, not the loop's own
            // point. Positions must therefore be valid indexes from 0 to size-1. With the
            // positions the parse methods assign (0, 1, 2 in order), both are the same point.
            for (EqPoints i: eqUiListKtv) {
                byte[] bytes = genSetEqNoPosition(i.getPosition(), eqUiListKtv);
                sBuffer.put(bytes);
            }

            // After the puts, position n is the count written and remaining is 400-n. Setting the
            // limit to 400-n and rewinding makes remaining 400-n again, so the copy is
            // 400-(400-n)=n bytes; for example, 34 bytes written gives limit 366 and a 34-byte
            // array. The get needs n to be at most 200, half the capacity, or it underflows.
            sBuffer.limit(sBuffer.remaining());
            sBuffer.rewind();
            byte[] data = new byte[400 - sBuffer.remaining()];
            sBuffer.get(data);
            sBuffer.clear();

            return data;
        } else {
            // Fallback frame: bytes 4 to 33 stay zero from array creation.
            byte[] data = new byte[34];
            data[0] = (byte) 0x4C;
            data[1] = (byte) 0xAA;
            data[2] = (byte) 06;
            data[3] = (byte) 0;
            return data;
        }
    }

    /**
     * 视频模式
     * @return
     */
    public byte[] CombiningDataToAB(){
        // Same layout as CombiningDataToAA, with 0xAB as the second header byte and eqUiListVideo
        // as the source, including the 34-byte zero-filled fallback.
        if (eqUiListVideo != null && eqUiListVideo.size() > 0) {
            ByteBuffer sBuffer = ByteBuffer.allocate(400);
            sBuffer.put((byte) 0x4C);    //头
            sBuffer.put((byte) 0xAB);//设置点
            sBuffer.put((byte) 0x06);
            sBuffer.put((byte) 0); //位置

            for (EqPoints i: eqUiListVideo) {
                byte[] bytes = genSetEqNoPosition(i.getPosition(), eqUiListVideo);
                sBuffer.put(bytes);
            }

            sBuffer.limit(sBuffer.remaining());
            sBuffer.rewind();
            byte[] data = new byte[400 - sBuffer.remaining()];
            sBuffer.get(data);
            sBuffer.clear();

            return data;
        } else {
            byte[] data = new byte[34];
            data[0] = (byte) 0x4C;
            data[1] = (byte) 0xAB;
            data[2] = (byte) 06;
            data[3] = (byte) 0;
            return data;
        }
    }

    /**
     * 会议模式
     * @return
     */
    public byte[] CombiningDataToAC(){

        // Same layout as CombiningDataToAA, with 0xAC as the second header byte and
        // eqUiListMeeting as the source.
        if (eqUiListMeeting != null && eqUiListMeeting.size() > 0) {
            ByteBuffer sBuffer = ByteBuffer.allocate(400);
            sBuffer.put((byte) 0x4C);    //头
            sBuffer.put((byte) 0xAC);//设置点
            sBuffer.put((byte) 0x06);
            sBuffer.put((byte) 0); //位置

            for (EqPoints i: eqUiListMeeting) {
                byte[] bytes = genSetEqNoPosition(i.getPosition(), eqUiListMeeting);
                sBuffer.put(bytes);
            }

            sBuffer.limit(sBuffer.remaining());
            sBuffer.rewind();
            byte[] data = new byte[400 - sBuffer.remaining()];
            sBuffer.get(data);
            sBuffer.clear();

            return data;
        } else {
            byte[] data = new byte[34];
            data[0] = (byte) 0x4C;
            data[1] = (byte) 0xAC;
            data[2] = (byte) 06;
            data[3] = (byte) 0;
            return data;
        }
    }

    /**
     * Fills the echo and reverberation fields from a block with values at even offsets 4 to 40, so
     * the block must reach past offset 40. A null or empty array leaves every field unchanged. A
     * symbol slot becomes true only when it holds 1.
     */
    public void parseFrom1F(byte[] deviceInfoData) {

        if(deviceInfoData!=null && deviceInfoData.length>0){
            int index = 0;
            setEchoEffectVolumeSymbol(HexConversionUtils.getShortFromData(deviceInfoData, 4) == MUSIC_VOLUME_SYMBOL_PLUS ? true : false);
            setEchoEffectVolume(HexConversionUtils.getShortFromData(deviceInfoData, 6));
            setEchoReachesVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(deviceInfoData, 8) == MUSIC_VOLUME_SYMBOL_PLUS ? true : false);
            setEchoReachesVolumeOfSound(HexConversionUtils.getShortFromData(deviceInfoData, 10));
            // Doubles the raw slot: raw 15 stores 30. CombiningDataTo1F and sendEchoPreDelay halve
            // it back.
            setEchoPreDelay(HexConversionUtils.getShortFromData(deviceInfoData, 12) * 2);
            // Existing filter objects are updated in place, so a caller holding the result of
            // getHpfPointEntity sees the new frequency; only a missing object is created.
            if(hpfPointEntity == null)  hpfPointEntity = new HpfOrLpfPointEntity();
            hpfPointEntity.setPosition(0);
            // The slot is an index into REVERBERATION_HIGH_PASS_VALUE, clamped to the table
            // bounds: a raw value past the end gives the last entry, and a negative one gives the
            // first.
            index = HexConversionUtils.getShortFromData(deviceInfoData, 14);
            if(index >= EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length) {
                index = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length-1;
            }
            if(index < 0) {
                index = 0;
            }
            hpfPointEntity.setFrequency(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[index]);
            setHpfPointEntity(hpfPointEntity);
            if(lpfPointEntity == null) lpfPointEntity = new HpfOrLpfPointEntity();
            // Position 3 is fixed for the low-pass point, as 0 is for the high-pass point.
            lpfPointEntity.setPosition(3);
            index = HexConversionUtils.getShortFromData(deviceInfoData, 16);
            if(index >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) {
                index = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length-1;
            }
            if(index < 0) {
                index = 0;
            }
            lpfPointEntity.setFrequency(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[index]);
            setLpfPointEntity(lpfPointEntity);
            setEchoDelayTime(HexConversionUtils.getShortFromData(deviceInfoData, 18));
            setEchoRepetitionRate(HexConversionUtils.getShortFromData(deviceInfoData, 20));
            setEchoRightChannelPreDelay(HexConversionUtils.getShortFromData(deviceInfoData, 22));
            // Subtracts 50 from the raw slot: raw 80 stores 30, and the writers add 50 back.
            setEchoRightChannelDelay(HexConversionUtils.getShortFromData(deviceInfoData, 24) - 50);
            setReverberationEffectVolumeSymbol(HexConversionUtils.getShortFromData(deviceInfoData, 26) == MUSIC_VOLUME_SYMBOL_PLUS ? true : false);
            setReverberationEffectVolume(HexConversionUtils.getShortFromData(deviceInfoData, 28));
            setReverberationDirectVolumeOfSoundSymbol(HexConversionUtils.getShortFromData(deviceInfoData, 30) == MUSIC_VOLUME_SYMBOL_PLUS ? true : false);
            setReverberationDirectVolumeOfSound(HexConversionUtils.getShortFromData(deviceInfoData, 32));
            // Same clamp and same high-pass table as slot 14, but the table value goes straight
            // into reverberationHighPass rather than into a point object.
            index = HexConversionUtils.getShortFromData(deviceInfoData, 34);
            if(index >= EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length) {
                index = EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE.length - 1;
            }
            if(index < 0) {
                index = 0;
            }
            setReverberationHighPass(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE[index]);
            index = HexConversionUtils.getShortFromData(deviceInfoData, 36);
            if(index >= EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length) {
                index = EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE.length - 1;
            }
            if(index < 0) {
                index = 0;
            }
            setReverberationLowPass(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE[index]);
            setReverberationPreDelay(HexConversionUtils.getShortFromData(deviceInfoData, 38) * 2);
            // Multiplies raw steps by 62.5: raw 8 stores 500.0.
            setReverberationTime(HexConversionUtils.getShortFromData(deviceInfoData, 40) * 62.5);
        }
    }

    /**
     * Writes the fields back into the caller's array in place, at the offsets parseFrom1F reads
     * and with the inverse scaling, and returns that same array. Bytes 0 to 3 and any past 41 are
     * left as given, so the caller supplies the header. The array needs at least 42 bytes.
     */
    public byte[] CombiningDataTo1F(byte[] deviceInfoData) {
        byte[] result = HexConversionUtils.getDataFromShort((short)(echoEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS));
        deviceInfoData[4] = result[0];
        deviceInfoData[5] = result[1];
        result = HexConversionUtils.getDataFromShort((short)echoEffectVolume);
        deviceInfoData[6] = result[0];
        deviceInfoData[7] = result[1];
        result = HexConversionUtils.getDataFromShort((short)(echoReachesVolumeOfSoundSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS));
        deviceInfoData[8] = result[0];
        deviceInfoData[9] = result[1];
        result = HexConversionUtils.getDataFromShort((short)echoReachesVolumeOfSound);
        deviceInfoData[10] = result[0];
        deviceInfoData[11] = result[1];
        // Integer halving drops odd remainders: an echoPreDelay of 31 writes 15, which parseFrom1F
        // reads back as 30.
        result = HexConversionUtils.getDataFromShort((short)(echoPreDelay / 2));
        deviceInfoData[12] = result[0];
        deviceInfoData[13] = result[1];
        int index = 0;
        // When a filter entity is null, the caller's bytes at 14 to 15 or 16 to 17 pass through
        // unchanged.
        if(hpfPointEntity!=null) {
            // The frequency is looked up with searchInsert in the same table parseFrom1F indexes,
            // and that result is written as the slot value.
            index = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, hpfPointEntity.getFrequency());
            result = HexConversionUtils.getDataFromShort((short)index);
            deviceInfoData[14] = result[0];
            deviceInfoData[15] = result[1];
        }
        if(lpfPointEntity!=null) {
            index = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, lpfPointEntity.getFrequency());
            result = HexConversionUtils.getDataFromShort((short)index);
            deviceInfoData[16] = result[0];
            deviceInfoData[17] = result[1];
        }
        result = HexConversionUtils.getDataFromShort((short)echoDelayTime);
        deviceInfoData[18] = result[0];
        deviceInfoData[19] = result[1];
        result = HexConversionUtils.getDataFromShort((short)echoRepetitionRate);
        deviceInfoData[20] = result[0];
        deviceInfoData[21] = result[1];
        result = HexConversionUtils.getDataFromShort((short)echoRightChannelPreDelay);
        deviceInfoData[22] = result[0];
        deviceInfoData[23] = result[1];
        // Adds back the 50 subtracted on parse: 30 is written as 80.
        result = HexConversionUtils.getDataFromShort((short)(echoRightChannelDelay+50));
        deviceInfoData[24] = result[0];
        deviceInfoData[25] = result[1];
        result = HexConversionUtils.getDataFromShort((short)(reverberationEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS: MUSIC_VOLUME_SYMBOL_MINUS));
        deviceInfoData[26] = result[0];
        deviceInfoData[27] = result[1];
        result = HexConversionUtils.getDataFromShort((short)reverberationEffectVolume);
        deviceInfoData[28] = result[0];
        deviceInfoData[29] = result[1];
        result = HexConversionUtils.getDataFromShort((short)(reverberationDirectVolumeOfSoundSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS));
        deviceInfoData[30] = result[0];
        deviceInfoData[31] = result[1];
        result = HexConversionUtils.getDataFromShort((short)reverberationDirectVolumeOfSound);
        deviceInfoData[32] = result[0];
        deviceInfoData[33] = result[1];
        index = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, reverberationHighPass);
        result = HexConversionUtils.getDataFromShort((short)index);
        deviceInfoData[34] = result[0];
        deviceInfoData[35] = result[1];
        index = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, reverberationLowPass);
        result = HexConversionUtils.getDataFromShort((short)index);
        deviceInfoData[36] = result[0];
        deviceInfoData[37] = result[1];
        result = HexConversionUtils.getDataFromShort((short)(reverberationPreDelay / 2));
        deviceInfoData[38] = result[0];
        deviceInfoData[39] = result[1];
        // The cast to short drops the fraction: 530.0 / 62.5 = 8.48 writes 8, which parseFrom1F
        // reads back as 500.0.
        result = HexConversionUtils.getDataFromShort((short)(reverberationTime / 62.5));
        deviceInfoData[40] = result[0];
        deviceInfoData[41] = result[1];
        return deviceInfoData;
    }

    public void setEqUiListKtv(List<EqPoints> eqUiList) {
        this.eqUiListKtv = eqUiList;
    }

    public void setEqUiListVideo(List<EqPoints> listVideo) {
        this.eqUiListVideo = listVideo;
    }

    public void setEqUiListMeeting(List<EqPoints> listMeeting) {
        this.eqUiListMeeting = listMeeting;
    }

    public List<EqPoints> getEqUiListKtv() {
        return eqUiListKtv;
    }

    public List<EqPoints> getEqUiListVideo() {
        return eqUiListVideo;
    }

    public List<EqPoints> getEqUiListMeeting() {
        return eqUiListMeeting;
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
     * Encodes the pass flag as one short, 1 when set and 0 otherwise. The same limit-and-rewind
     * trim as the frame builders reduces the 100-byte buffer to just the bytes written.
     */
    public byte[] sendSetPass() {
        ByteBuffer sBuffer = ByteBuffer.allocate(100);
        sBuffer.put(HexConversionUtils.getDataFromShort((short)(0xFFFF & (pass ? MUSIC_EQ_PASS : MUSIC_EQ_NOT_PASS))));
        sBuffer.limit(sBuffer.remaining());
        sBuffer.rewind();
        byte[] data = new byte[100 - sBuffer.remaining()];
        sBuffer.get(data);
        sBuffer.clear();
        return data;
    }

    /**
     * Reads eqUiList, which the parse methods never fill, so setEqUiList must be called first and
     * index must be within that list.
     */
    public byte[] sendSetEq(int index) {
        EqPoints eqPoints = eqUiList.get(index);
        return eqPoints.toByteArray();
    }

    /**
     * Encodes the given point with toByteArray rather than noPositionToByteArray, and needs no
     * list.
     */
    public byte[] sendSetEq(EqPoints eqPoints) {
        return eqPoints.toByteArray();
    }

    /**
     * Writes the magnitude first and the sign code second, the reverse of the 1F block, where each
     * sign slot comes before its value.
     */
    public byte[] sendEchoReachesVolumeOfSound() {
        ByteBuffer sBuffer = ByteBuffer.allocate(100);
        sBuffer.put(HexConversionUtils.getDataFromShort((short)echoReachesVolumeOfSound));
        sBuffer.put(HexConversionUtils.getDataFromShort((short)(echoReachesVolumeOfSoundSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        sBuffer.limit(sBuffer.remaining());
        sBuffer.rewind();
        byte[] data = new byte[100 - sBuffer.remaining()];
        sBuffer.get(data);
        sBuffer.clear();
        return data;
    }

    /**
     * Same magnitude-then-sign order as sendEchoReachesVolumeOfSound, for the reverberation direct
     * volume.
     */
    public byte[] sendReverberationReachesVolumeOfSound() {
        ByteBuffer sBuffer = ByteBuffer.allocate(100);
        sBuffer.put(HexConversionUtils.getDataFromShort((short)reverberationDirectVolumeOfSound));
        sBuffer.put(HexConversionUtils.getDataFromShort((short)(reverberationDirectVolumeOfSoundSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        sBuffer.limit(sBuffer.remaining());
        sBuffer.rewind();
        byte[] data = new byte[100 - sBuffer.remaining()];
        sBuffer.get(data);
        sBuffer.clear();
        return data;
    }

    /**
     * Same magnitude-then-sign order, for the echo effect volume.
     */
    public byte[] sendEchoEffectVolume() {
        ByteBuffer sBuffer = ByteBuffer.allocate(100);
        sBuffer.put(HexConversionUtils.getDataFromShort((short)echoEffectVolume));
        sBuffer.put(HexConversionUtils.getDataFromShort((short)(echoEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        sBuffer.limit(sBuffer.remaining());
        sBuffer.rewind();
        byte[] data = new byte[100 - sBuffer.remaining()];
        sBuffer.get(data);
        sBuffer.clear();
        return data;
    }

    /**
     * Same magnitude-then-sign order, for the reverberation effect volume.
     */
    public byte[] sendReverberationEffectVolume() {
        ByteBuffer sBuffer = ByteBuffer.allocate(100);
        sBuffer.put(HexConversionUtils.getDataFromShort((short)reverberationEffectVolume));
        sBuffer.put(HexConversionUtils.getDataFromShort((short)(reverberationEffectVolumeSymbol ? MUSIC_VOLUME_SYMBOL_PLUS : MUSIC_VOLUME_SYMBOL_MINUS)));
        sBuffer.limit(sBuffer.remaining());
        sBuffer.rewind();
        byte[] data = new byte[100 - sBuffer.remaining()];
        sBuffer.get(data);
        sBuffer.clear();
        return data;
    }

    /**
     * Sends half the stored pre-delay, matching slot 12 of CombiningDataTo1F.
     */
    public byte[] sendEchoPreDelay() {
        ByteBuffer sBuffer = ByteBuffer.allocate(100);
        sBuffer.put(HexConversionUtils.getDataFromShort((short)(echoPreDelay / 2)));
        sBuffer.limit(sBuffer.remaining());
        sBuffer.rewind();
        byte[] data = new byte[100 - sBuffer.remaining()];
        sBuffer.get(data);
        sBuffer.clear();
        return data;
    }

    /**
     * Sent unscaled, as in slot 18 of the 1F block.
     */
    public byte[] sendEchoDelayTime() {
        ByteBuffer sBuffer = ByteBuffer.allocate(100);
        sBuffer.put(HexConversionUtils.getDataFromShort((short)echoDelayTime));
        sBuffer.limit(sBuffer.remaining());
        sBuffer.rewind();
        byte[] data = new byte[100 - sBuffer.remaining()];
        sBuffer.get(data);
        sBuffer.clear();
        return data;
    }

    public byte[] sendEchoRepetitionRate() {
        ByteBuffer sBuffer = ByteBuffer.allocate(100);
        sBuffer.put(HexConversionUtils.getDataFromShort((short)echoRepetitionRate));
        sBuffer.limit(sBuffer.remaining());
        sBuffer.rewind();
        byte[] data = new byte[100 - sBuffer.remaining()];
        sBuffer.get(data);
        sBuffer.clear();
        return data;
    }

    public byte[] sendEchoRightChannelPreDelay() {
        ByteBuffer sBuffer = ByteBuffer.allocate(100);
        sBuffer.put(HexConversionUtils.getDataFromShort((short)echoRightChannelPreDelay));
        sBuffer.limit(sBuffer.remaining());
        sBuffer.rewind();
        byte[] data = new byte[100 - sBuffer.remaining()];
        sBuffer.get(data);
        sBuffer.clear();
        return data;
    }

    /**
     * Adds the same 50 as slot 24 of CombiningDataTo1F.
     */
    public byte[] sendEchoRightChannelDelay() {
        ByteBuffer sBuffer = ByteBuffer.allocate(100);
        sBuffer.put(HexConversionUtils.getDataFromShort((short)(echoRightChannelDelay+50)));
        sBuffer.limit(sBuffer.remaining());
        sBuffer.rewind();
        byte[] data = new byte[100 - sBuffer.remaining()];
        sBuffer.get(data);
        sBuffer.clear();
        return data;
    }

    /**
     * Sends the high-pass table position of reverberationHighPass, replacing a negative
     * searchInsert result with 0. CombiningDataTo1F and sendReverberationLowPass send the result
     * as returned.
     */
    public byte[] sendReverberationHighPass() {
        ByteBuffer sBuffer = ByteBuffer.allocate(100);
        int index = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_HIGH_PASS_VALUE, reverberationHighPass);
        sBuffer.put(HexConversionUtils.getDataFromShort((short)(index < 0 ? 0 : index)));
        sBuffer.limit(sBuffer.remaining());
        sBuffer.rewind();
        byte[] data = new byte[100 - sBuffer.remaining()];
        sBuffer.get(data);
        sBuffer.clear();
        return data;
    }

    public byte[] sendReverberationLowPass() {
        ByteBuffer sBuffer = ByteBuffer.allocate(100);
        int index = HexConversionUtils.searchInsert(EqDefaultConstant.REVERBERATION_LOW_PASS_VALUE, reverberationLowPass);
        sBuffer.put(HexConversionUtils.getDataFromShort((short)index));
        sBuffer.limit(sBuffer.remaining());
        sBuffer.rewind();
        byte[] data = new byte[100 - sBuffer.remaining()];
        sBuffer.get(data);
        sBuffer.clear();
        return data;
    }

    /**
     * Sends half the stored pre-delay, so an odd value loses one on the device side.
     */
    public byte[] sendReverberationPreDelay() {
        ByteBuffer sBuffer = ByteBuffer.allocate(100);
        sBuffer.put(HexConversionUtils.getDataFromShort((short)(reverberationPreDelay / 2)));
        sBuffer.limit(sBuffer.remaining());
        sBuffer.rewind();
        byte[] data = new byte[100 - sBuffer.remaining()];
        sBuffer.get(data);
        sBuffer.clear();
        return data;
    }

    /**
     * Divides by 62.5 and truncates, as slot 40 of CombiningDataTo1F does.
     */
    public byte[] sendReverberationTime() {
        ByteBuffer sBuffer = ByteBuffer.allocate(100);
        sBuffer.put(HexConversionUtils.getDataFromShort((short)(reverberationTime / 62.5)));
        sBuffer.limit(sBuffer.remaining());
        sBuffer.rewind();
        byte[] data = new byte[100 - sBuffer.remaining()];
        sBuffer.get(data);
        sBuffer.clear();
        return data;
    }

    /**
     * Encodes the eqUiList point at index without its position; like sendSetEq(int), it needs
     * eqUiList to be set.
     */
    public byte[] genSetEqNoPosition(int index) {
        EqPoints eqPoints = eqUiList.get(index);
        return eqPoints.noPositionToByteArray();
    }

    /**
     * The list parameter shadows the eqUiList field, which lets the CombiningDataTo methods encode
     * any mode list through this overload.
     */
    public byte[] genSetEqNoPosition(int index, List<EqPoints> eqUiList) {
        EqPoints eqPoints = eqUiList.get(index);
        return eqPoints.noPositionToByteArray();
    }
}
