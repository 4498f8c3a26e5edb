/*
 * Holds one device's rear-output settings and converts them to and from byte frames. The settings
 * are music and microphone volume with their flags, three EqPoints lists tied to frames 0x16, 0x17
 * and 0x18, an hpf point, start level, start and release time, pressure-limit proportion, and
 * per-channel delay and mute. The parseFrom methods decode incoming frames and overwrite fields.
 * The CombiningDataTo and send methods build outgoing bytes from whatever the fields hold at that
 * moment, writing each value back to the slot it was read from. Several settings travel as
 * positions in EqDefaultConstant lookup tables, clamped to the table bounds when decoded.
 * CombiningDataTo1F and CombiningDataTo0D patch a caller-supplied frame in place instead of
 * allocating one.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;
import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class RearOutputEntity implements Serializable {

    /**
     * Wire value for a set volume flag. parseFrom1F treats only exactly 1 as true, so any other
     * value, not just VOLUME_MUTE, reads as false.
     */
    private static final int VOLUME_PLUS = 1;
    private static final int VOLUME_MUTE = 0;
    /**
     * Both volumes are kept at twice their 0x1F wire value. parseFrom1F multiplies by 2 and
     * CombiningDataTo1F divides by 2 with integer truncation, so an odd volume such as 7 goes out
     * as 3 and reads back as 6.
     */
    private int microphoneVolume;
    private int musicVolume;
    private boolean microphoneVolumeSymbol;
    private boolean musicVolumeSymbol;
    /**
     * Each EQ list is replaced wholesale by its parseFrom method. Every entry's position must
     * equal its index, because the compose methods fetch entries with get(getPosition()).
     */
    private List<EqPoints> eqUiListKtv; //KTV
    private List<EqPoints> eqUiListVideo;//影视
    private List<EqPoints> eqUiListMeeting;//会议
    /**
     * Null until parseFrom1F or parseFrom0D runs. While it is null, CombiningDataTo1F leaves the
     * frame's hpf slot unwritten.
     */
    private HpfOrLpfPointEntity hpfPointEntity; // 高低通
    /**
     * Kept 20 below the wire value: wire 0 decodes to -20, and every encoder adds 20 back before
     * narrowing to short.
     */
    private int startLevel; //启动电平
    /**
     * startTime, releaseTime and pressureLimitProportion hold table entries, not wire indices.
     * releaseTime truncates its table entry to int on decode.
     */
    private double startTime; //启动时间
    private int releaseTime; //释放时间
    private double pressureLimitProportion;//压限比例：

    /**
     * Delays are one tenth of the wire value, so wire 25 gives 2.5. Encoders multiply by 10 and
     * truncate to int, so 1.25 goes out as 12.
     */
    private double rightChannelDelay;
    private double leftChannelDelay;
    /**
     * Each mute field is true when its wire value equals 0x01 (the *_NO_MUTE_TYPE constants) and
     * false for any other value. Encoders write 0x01 for true and 0x00 for false.
     */
    private boolean leftChanelMute;
    private boolean rightChanelMute;

    /**
     * 00:Mute 01:开启
     */
    private static final int LEFT_CHANEL_NO_MUTE_TYPE = 0X01;
    private static final int LEFT_CHANEL_MUTE_TYPE = 0X00;


    /**
     * 00:Mute 01:开启
     */
    private static final int RIGHT_CHANEL_NO_MUTE_TYPE = 0X01;
    private static final int RIGHT_CHANEL_MUTE_TYPE = 0X00;

    /**
     * KTV=16  Video=17, Meeting =18
     */
    public void parseFrom16(byte[] buf) {
        // A fresh list replaces the old one, so points from an earlier frame never survive. A null
        // frame yields one default point per entry of REAR_POINT_FREQUENCY_DEFAULT_VALUE; any
        // other frame yields exactly three decoded points.
        this.eqUiListKtv = new ArrayList<>();
        if (buf == null) {
            setInitData(eqUiListKtv);
        } else {
            Timber.e("wjhh parseFrom16 " + HexConversionUtils.bytesToHex(buf));
            setEqNextInitData(buf,eqUiListKtv);
        }
        setEqUiListKtv(eqUiListKtv);
    }

    public void parseFrom17(byte[] buf) {
        // Same steps as parseFrom16, applied to the video list.
        this.eqUiListVideo = new ArrayList<>();
        if (buf == null) {
            setInitData(eqUiListVideo);
        } else {
            Timber.e("wjhh parseFrom17 " + HexConversionUtils.bytesToHex(buf));
            setEqNextInitData(buf,eqUiListVideo);
        }
        setEqUiListVideo(eqUiListVideo);
    }

    public void parseFrom18(byte[] buf) {
        // Same steps as parseFrom16, applied to the meeting list.
        this.eqUiListMeeting = new ArrayList<>();
        if (buf == null) {
            setInitData(eqUiListMeeting);
        } else {
            Timber.e("wjhh parseFrom18 " + HexConversionUtils.bytesToHex(buf));

            setEqNextInitData(buf,eqUiListMeeting);
        }
        setEqUiListMeeting(eqUiListMeeting);
    }

    // 设置初始化EQ数据（空数据）
    public void setInitData(List<EqPoints> eqUiList) {
        // Appends one point per default frequency, with position equal to its index, gain 0, q 1,
        // type 0 and LhValue 0.4. It adds to the given list without clearing it, so each caller
        // passes a newly created list.
        double[] dataList = EqPoints.REAR_POINT_FREQUENCY_DEFAULT_VALUE;
        for (int i = 0, len = dataList.length; i < len; i++) {
            EqPoints eqPoints = new EqPoints();
            eqPoints.setqValue(1);
            eqPoints.setLhValue(0.4);
            eqPoints.setGain(0);
            // Parsing "00" in base 16 gives 0, so every default point gets EQ type 0.
            eqPoints.setEqType(Integer.parseInt("00", 16));
            eqPoints.setFrequency(dataList[i]);
            eqPoints.setPosition(i);
            eqUiList.add(eqPoints);
        }
    }

    private void setEqNextInitData(byte[] buf,List<EqPoints> eqUiList)
    {
        // Decodes three 10-byte slices at offsets 4, 14 and 24, so a complete frame is at least 34
        // bytes, the same size CombiningDataTo16 returns when empty. Arrays.copyOfRange pads a
        // short frame with zeros and throws when a start offset lies past the end.
        byte[] eq23 = Arrays.copyOfRange(buf, 4, 14);
        EqPoints points1 = EqPoints.fromByteArray(eq23);
        // Positions 0, 1 and 2 follow slice order, which keeps each position equal to its list
        // index for the compose methods.
        eqUiList.add(points1.setPosition(0));

        byte[] eq4 = Arrays.copyOfRange(buf, 14, 24);
        EqPoints points2 = EqPoints.fromByteArray(eq4);
        eqUiList.add(points2.setPosition(1));

        byte[] eq5 = Arrays.copyOfRange(buf, 24, 34);
        EqPoints points3 = EqPoints.fromByteArray(eq5);
        eqUiList.add(points3.setPosition(2));
    }

    /**
     * 第三步：组装数据(KTV)=16
     */
    public byte[] CombiningDataTo16() {
        // With no list, or an empty one, the method returns a 34-byte frame: the four header bytes
        // followed by 30 zero bytes where the point data would go.
        if (eqUiListKtv == null || eqUiListKtv.size()<=0)
        {
            byte[] byte16 = new byte[34];
            byte16[0]=(byte)0X4C;
            byte16[1]=(byte)0X16;
            byte16[2]=(byte)0X06;
            byte16[3]=0X00;
            return byte16;
        }

        // The header is 4C 16 06 00; its second byte matches the frame number in the method name.
        // The 400-byte capacity bounds what the loop may write.
        ByteBuffer bb = ByteBuffer.allocate(400);
        bb.put((byte)0X4C).put((byte) 0X16).put((byte)0X06).put((byte)0X00);

        for (EqPoints eqPoints : eqUiListKtv) {
            // Points are fetched by their stored position, not iteration order. A position outside
            // 0..size-1 throws IndexOutOfBoundsException, and duplicate positions encode one point
            // twice.
            bb.put(genSetEqNoPosition(eqPoints.getPosition(), eqUiListKtv));
        }
        // copy the written bytes out of the buffer
        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();
        // After n bytes are written, remaining() is 400 - n. Making that the limit and rewinding
        // leaves 400 - n readable bytes, so the array size is 400 - (400 - n) = n. For a 34-byte
        // frame: limit 366, array 34. get succeeds only while n is at most 200, half the capacity.
        byte[] bytes = new byte[400 - bb.remaining()];
        bb.get(bytes);
        ((Buffer) bb).clear();
        return bytes;
    }

    /**
     * 第三步：组装数据(影视)=17
     */
    public byte[] CombiningDataTo17() {
        // Same layout and buffer arithmetic as CombiningDataTo16, with 0x17 as the second header
        // byte.
        if (eqUiListVideo == null || eqUiListVideo.size()<=0)
        {
            byte[] byte17 = new byte[34];
            byte17[0]=(byte)0X4C;
            byte17[1]=(byte)0X17;
            byte17[2]=(byte)0X06;
            byte17[3]=0X00;
            return byte17;
        }

        ByteBuffer bb = ByteBuffer.allocate(400);
        bb.put((byte)0X4C).put((byte) 0X17).put((byte)0X06).put((byte)0X00);

        for (EqPoints eqPoints : eqUiListVideo)
        {
            bb.put(genSetEqNoPosition(eqPoints.getPosition(), eqUiListVideo));
        }
        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();
        byte[] bytes = new byte[400 - bb.remaining()];
        bb.get(bytes);
        ((Buffer) bb).clear();
        return bytes;
    }

    /**
     * 第三步：组装数据(会议)=18
     */
    public byte[] CombiningDataTo18() {
        // Same layout and buffer arithmetic as CombiningDataTo16, with 0x18 as the second header
        // byte.
        if (eqUiListMeeting == null || eqUiListMeeting.size()<=0)
        {
            byte[] byte18 = new byte[34];
            byte18[0]=(byte)0X4C;
            byte18[1]=(byte)0X18;
            byte18[2]=(byte)0X06;
            byte18[3]=0X00;
            return byte18;
        }

        ByteBuffer bb = ByteBuffer.allocate(400);
        bb.put((byte)0X4C).put((byte) 0X18).put((byte)0X06).put((byte)0X00);

        for (EqPoints eqPoints : eqUiListMeeting)
        {
            bb.put(genSetEqNoPosition(eqPoints.getPosition(), eqUiListMeeting));
        }
        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();
        byte[] bytes = new byte[400 - bb.remaining()];
        bb.get(bytes);
        ((Buffer) bb).clear();
        return bytes;
    }

    /**
     * 第二步：解析数据
     * 音量控制，EQ控制，压限控制，延时控制，通道Mute,启动电平,释放时间，启动时间，压限比例
     */
    public void parseFrom1F(byte[] buf) {
        // A null or empty frame leaves every field unchanged. The fields read span offsets 66 to
        // 91, so a full frame holds at least 92 bytes.
        if (null != buf && buf.length > 0) {
            // Thirteen two-byte fields follow offset 66 back to back, in the same order
            // CombiningDataTo1F writes them.
            int startIndex = 66;
            // The wire volume is doubled: wire 10 becomes 20.
            setMusicVolume(HexConversionUtils.getShortFromData(buf, startIndex) * 2);
            // The flag is true only when the slot holds exactly VOLUME_PLUS (1).
            setMusicVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, startIndex + 2, startIndex + 4), 0) == VOLUME_PLUS);
            setMicrophoneVolume(HexConversionUtils.getShortFromData(buf, startIndex + 4) * 2);
            setMicrophoneVolumeSymbol(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, startIndex + 6, startIndex + 8), 0) == VOLUME_PLUS);
            // Subtracting 20 undoes the +20 that every encoder of startLevel applies.
            setStartLevel(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, startIndex + 8, startIndex + 10), 0) - 20);
            int startTimeSum = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, startIndex + 10, startIndex + 12), 0);
            // An index past the end of the table maps to its last entry and a negative one to the
            // first, so a malformed value still yields a table value instead of throwing.
            startTimeSum = startTimeSum >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length? EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length-1:startTimeSum;
            startTimeSum = startTimeSum < 0 ? 0:startTimeSum;
            setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTimeSum]);

            int ReleaseTimeSum = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, startIndex + 12, startIndex + 14), 0);
            ReleaseTimeSum = ReleaseTimeSum >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length? EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length-1:ReleaseTimeSum;
            ReleaseTimeSum = ReleaseTimeSum < 0 ? 0:ReleaseTimeSum;
            // The release-time entry is cast to int, dropping any fractional part of the table
            // value.
            setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[ReleaseTimeSum]);

            int PressureLimitProportionSum = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, startIndex + 14, startIndex + 16), 0);
            PressureLimitProportionSum = PressureLimitProportionSum >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length? EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length-1:PressureLimitProportionSum;
            PressureLimitProportionSum = PressureLimitProportionSum < 0 ? 0:PressureLimitProportionSum;
            setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[PressureLimitProportionSum]);

            // Dividing by 10.0 rather than 10 keeps the tenths, so wire 7 becomes 0.7, not 0.
            setLeftChannelDelay(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, startIndex + 16, startIndex + 18), 0) / 10.0);
            setRightChannelDelay(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, startIndex + 18, startIndex + 20), 0) / 10.0);
            // A mute flag becomes true only when its slot holds 0x01.
            setLeftChanelMute(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, startIndex + 20, startIndex + 22), 0) == LEFT_CHANEL_NO_MUTE_TYPE);
            setRightChanelMute(HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, startIndex + 22, startIndex + 24), 0) == RIGHT_CHANEL_NO_MUTE_TYPE);

            // A new point replaces any earlier one. Its frequency comes from the clamped
            // EQ_HPF_LPF table and its position is fixed at 0.
            HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
            int freSum = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, startIndex + 24, startIndex + 26), 0);
            freSum = freSum > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 ? EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 : freSum;
            freSum = freSum < 0 ? 0:freSum;
            hpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[freSum]);
            hpfPointEntity.setPosition(0);
            setHpfPointEntity(hpfPointEntity);

        }
    }


    /**
     * 第三步：组装数据
     * 音量控制，EQ控制，压限控制，延时控制，通道Mute,启动电平,释放时间，启动时间，压限比例
     */
    public byte[] CombiningDataTo1F(byte[] byte1F) {

        // Writes into the caller's frame in place and returns the same array. Slots 66 to 91
        // mirror parseFrom1F, so the array needs at least 92 bytes or an
        // ArrayIndexOutOfBoundsException is thrown. Halving drops an odd remainder.
        byte[] mVolume = HexConversionUtils.getDataFromShort((short) (musicVolume/2));
        byte1F[64+2] = mVolume[0];
        byte1F[64+3] = mVolume[1];

        // Each flag becomes 1 (VOLUME_PLUS) or 0 (VOLUME_MUTE), the only value parseFrom1F reads
        // as true being 1.
        byte[] mVolumeSymbol = HexConversionUtils.getDataFromShort((short) (musicVolumeSymbol ? VOLUME_PLUS : VOLUME_MUTE));
        byte1F[64+4] = mVolumeSymbol[0];
        byte1F[64+5] = mVolumeSymbol[1];

        byte[] micVolume = HexConversionUtils.getDataFromShort((short) (microphoneVolume/2));
        byte1F[64+6] = micVolume[0];
        byte1F[64+7] = micVolume[1];

        byte[] micVolumeSymbol = HexConversionUtils.getDataFromShort((short) (microphoneVolumeSymbol ? VOLUME_PLUS : VOLUME_MUTE));
        byte1F[64+8] = micVolumeSymbol[0];
        byte1F[64+9] = micVolumeSymbol[1];

        // A startLevel of -20 goes out as 0.
        byte[] start_level=HexConversionUtils.getDataFromShort((short) (startLevel+20));
        byte1F[64+10] = start_level[0];
        byte1F[64+11] = start_level[1];

        // searchInsert turns the stored value back into a position in the same table that
        // parseFrom1F reads. The result is narrowed to short.
        byte[] start_time = HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,startTime));
        byte1F[64+12] = start_time[0];
        byte1F[64+13] = start_time[1];

        byte[] release_time = HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,releaseTime));
        byte1F[64+14] = release_time[0];
        byte1F[64+15] = release_time[1];

        byte[] cha_bi = HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,pressureLimitProportion));
        byte1F[64+16] = cha_bi[0];
        byte1F[64+17] = cha_bi[1];

        // (int) truncates toward zero before the short cast, so a delay of 2.55 goes out as 25.
        byte[] dataPlayLeft  = HexConversionUtils.getDataFromShort((short)(int)(leftChannelDelay * 10));
        byte1F[64+18] = dataPlayLeft[0];
        byte1F[64+19] = dataPlayLeft[1];

        byte[] dataPlayRight = HexConversionUtils.getDataFromShort((short)(int) (rightChannelDelay * 10 ));
        byte1F[64+20] = dataPlayRight[0];
        byte1F[64+21] = dataPlayRight[1];


        byte[] leftChanelMuteDbyte = HexConversionUtils.getDataFromShort((short) (leftChanelMute ? LEFT_CHANEL_NO_MUTE_TYPE: LEFT_CHANEL_MUTE_TYPE));
        byte1F[64+22] = leftChanelMuteDbyte[0];
        byte1F[64+23] = leftChanelMuteDbyte[1];

        byte[] rightChanelMuteDbyte = HexConversionUtils.getDataFromShort((short) (rightChanelMute ? RIGHT_CHANEL_NO_MUTE_TYPE: RIGHT_CHANEL_MUTE_TYPE));
        byte1F[64+24] = rightChanelMuteDbyte[0];
        byte1F[64+25] = rightChanelMuteDbyte[1];

        // With no hpf point, bytes 90 and 91 keep whatever the caller's frame already holds.
        if (hpfPointEntity!=null)
        {
            byte[] hpfPoint = HexConversionUtils.getDataFromShort((short) HexConversionUtils.searchInsert(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE,hpfPointEntity.getFrequency()));
            byte1F[64+26] = hpfPoint[0];
            byte1F[64+27] = hpfPoint[1];
        }


        return byte1F;
    }




    public void setMicrophoneVolumeSymbol(boolean microphoneVolumeSymbol) {
        this.microphoneVolumeSymbol = microphoneVolumeSymbol;
    }

    public boolean isMicrophoneVolumeSymbol() {
        return microphoneVolumeSymbol;
    }

    public void setMusicVolumeSymbol(boolean musicVolumeSymbol) {
        this.musicVolumeSymbol = musicVolumeSymbol;
    }

    public boolean isMusicVolumeSymbol() {
        return musicVolumeSymbol;
    }

    public void setMicrophoneVolume(int microphoneVolume) {
        this.microphoneVolume = microphoneVolume;
    }

    /**
     * No scaling here; a value set directly is halved only when CombiningDataTo1F encodes it.
     */
    public void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }

    public int getMicrophoneVolume() {
        return microphoneVolume;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public void setEqUiListKtv(List<EqPoints> eqUiList) {
        this.eqUiListKtv = eqUiList;
    }

    public void setEqUiListVideo(List<EqPoints> eqUiList) {
        this.eqUiListVideo = eqUiList;
    }

    public void setEqUiListMeeting(List<EqPoints> eqUiList) {
        this.eqUiListMeeting = eqUiList;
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

    public HpfOrLpfPointEntity getHpfPointEntity() {
        return hpfPointEntity;
    }

    public void setHpfPointEntity(HpfOrLpfPointEntity hpfPointEntity) {
        this.hpfPointEntity = hpfPointEntity;
    }

    public int getStartLevel() {
        return startLevel;
    }

    public void setStartLevel(int startLevel) {
        this.startLevel = startLevel;
    }

    public double getStartTime() {
        return startTime;
    }

    public void setStartTime(double startTime) {
        this.startTime = startTime;
    }

    public int getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(int releaseTime) {
        this.releaseTime = releaseTime;
    }

    public double getPressureLimitProportion() {
        return pressureLimitProportion;
    }

    public void setPressureLimitProportion(double pressureLimitProportion) {
        this.pressureLimitProportion = pressureLimitProportion;
    }

    public double getRightChannelDelay() {
        return rightChannelDelay;
    }

    public void setRightChannelDelay(double rightChannelDelay) {
        this.rightChannelDelay = rightChannelDelay;
    }

    public double getLeftChannelDelay() {
        return leftChannelDelay;
    }

    public void setLeftChannelDelay(double leftChannelDelay) {
        this.leftChannelDelay = leftChannelDelay;
    }

    public boolean isLeftChanelMute() {
        return leftChanelMute;
    }

    public void setLeftChanelMute(boolean leftChanelMute) {
        this.leftChanelMute = leftChanelMute;
    }

    public boolean isRightChanelMute() {
        return rightChanelMute;
    }

    public void setRightChanelMute(boolean rightChanelMute) {
        this.rightChanelMute = rightChanelMute;
    }

    public byte[] sendStartLevel() {
        ByteBuffer bb = ByteBuffer.allocate(100);
        // Returns only the bytes getDataFromShort produces for startLevel + 20. The 100-byte
        // buffer and the remaining() arithmetic return exactly the bytes written.
        bb.put(HexConversionUtils.getDataFromShort((short) (startLevel+20)));
        // copy the written bytes out of the buffer
        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();
        byte[] bytes = new byte[100 - bb.remaining()];
        bb.get(bytes);
        ((Buffer) bb).clear();
        return bytes;
    }

    public byte[] sendStartTime() {
        ByteBuffer bb = ByteBuffer.allocate(100);
        // Sends the table position of startTime, not the value itself.
        bb.put(HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,startTime)));
        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();
        byte[] bytes = new byte[100 - bb.remaining()];
        bb.get(bytes);
        ((Buffer) bb).clear();
        return bytes;
    }

    public byte[] sendReleaseTime() {
        ByteBuffer bb = ByteBuffer.allocate(100);
        // releaseTime is an int, so searchInsert receives the truncated table value stored by the
        // parsers.
        bb.put(HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,releaseTime)));
        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();
        byte[] bytes = new byte[100 - bb.remaining()];
        bb.get(bytes);
        ((Buffer) bb).clear();
        return bytes;
    }

    public byte[] sendPressureLimitProportion() {
        ByteBuffer bb = ByteBuffer.allocate(100);
        bb.put(HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,pressureLimitProportion)));
        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();
        byte[] bytes = new byte[100 - bb.remaining()];
        bb.get(bytes);
        ((Buffer) bb).clear();
        return bytes;
    }

    public byte[] sendRightChannelDelay() {
        ByteBuffer bb = ByteBuffer.allocate(100);
        // The delay goes out as tenths truncated to int: 3.4 becomes 34.
        bb.put(HexConversionUtils.getDataFromShort((short)(int) (rightChannelDelay * 10)));
        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();
        byte[] bytes = new byte[100 - bb.remaining()];
        bb.get(bytes);
        ((Buffer) bb).clear();
        return bytes;
    }

    public byte[] sendLeftChannelDelay() {
        ByteBuffer bb = ByteBuffer.allocate(100);
        bb.put(HexConversionUtils.getDataFromShort((short)(int)(leftChannelDelay * 10)));
        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();
        byte[] bytes = new byte[100 - bb.remaining()];
        bb.get(bytes);
        ((Buffer) bb).clear();
        return bytes;
    }

    public byte[] sendLeftChanelMute() {
        ByteBuffer bb = ByteBuffer.allocate(100);
        // The literals 1 and 0 match the *_NO_MUTE_TYPE and *_MUTE_TYPE constants used by the
        // frame encoders.
        bb.put(HexConversionUtils.getDataFromShort((short) (leftChanelMute?1:0)));
        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();
        byte[] bytes = new byte[100 - bb.remaining()];
        bb.get(bytes);
        ((Buffer) bb).clear();
        return bytes;
    }

    public byte[] sendRightChanelMute() {
        ByteBuffer bb = ByteBuffer.allocate(100);
        bb.put(HexConversionUtils.getDataFromShort((short) (rightChanelMute?1:0)));
        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();
        byte[] bytes = new byte[100 - bb.remaining()];
        bb.get(bytes);
        ((Buffer) bb).clear();
        return bytes;
    }

    public void parseFromDC(byte[] buf) {
        Timber.e("parseFromDC "+HexConversionUtils.bytesToHex(buf));
        // Only logs the frame, and logs again when it is shorter than 71 bytes. No field is
        // changed, whatever the length.
        if (buf.length<71) {
            Timber.e("buf.length"+HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : "+ buf.length);
        }


    }

    public void parseFrom0D(byte[] buf) {
        Timber.e("parseFrom0D "+HexConversionUtils.bytesToHex(buf));
        // A frame under 175 bytes is logged and ignored, leaving every field as it was.
        if (buf.length<175) {
            Timber.e("buf.length"+HexConversionUtils.bytesToHex(buf));
            Timber.e("buf.length error : %s", buf.length);
            return;
        }

        HpfOrLpfPointEntity lpfPointEntity = new HpfOrLpfPointEntity();
        int freSum = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 88, 90), 0);
        freSum = freSum > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 ? EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 : freSum;
        freSum = freSum < 0 ? 0:freSum;
        lpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[freSum]);
        lpfPointEntity.setPosition(0);

        // The point decoded from offsets 90-91 becomes hpfPointEntity, clamped to the EQ_HPF_LPF
        // table like the 0x1F path.
        HpfOrLpfPointEntity hpfPointEntity = new HpfOrLpfPointEntity();
        int freSum0 = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 90, 92), 0);
        freSum0 = freSum0 > EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 ? EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE.length - 1 : freSum0;
        freSum0 = freSum0 < 0 ? 0:freSum0;
        hpfPointEntity.setFrequency(EqDefaultConstant.EQ_HPF_LPF_CORRESPONDING_VALUE[freSum0]);
        hpfPointEntity.setPosition(0);
        setHpfPointEntity(hpfPointEntity);


        // Offsets 92 to 107 hold start time, release time, start level, pressure limit, the two
        // delays and the two mute flags, two bytes each. They are clamped as in parseFrom1F but
        // assigned to the fields directly, without setters.
        int startTimeSum = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 92, 94), 0);
        startTimeSum = startTimeSum >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length? EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length-1:startTimeSum;
        startTimeSum = startTimeSum < 0 ? 0:startTimeSum;
        startTime = (EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startTimeSum]);

        int ReleaseTimeSum = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 94, 96), 0);
        ReleaseTimeSum = ReleaseTimeSum >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length? EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length-1:ReleaseTimeSum;
        ReleaseTimeSum = ReleaseTimeSum < 0 ? 0:ReleaseTimeSum;
        releaseTime = ((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[ReleaseTimeSum]);

        // In this frame start level sits after release time, whereas the 0x1F frame puts it before
        // start time.
        startLevel = (HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 96, 98), 0) - 20);

        int PressureLimitProportionSum = HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 98, 100), 0);
        PressureLimitProportionSum = PressureLimitProportionSum >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length? EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length-1:PressureLimitProportionSum;
        PressureLimitProportionSum = PressureLimitProportionSum < 0 ? 0:PressureLimitProportionSum;
        pressureLimitProportion = (EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[PressureLimitProportionSum]);

        leftChannelDelay = (HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 100, 102), 0) / 10.0);
        rightChannelDelay = (HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 102, 104), 0) / 10.0);

        // 00:Mute 01:开启
        leftChanelMute = (HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 104, 106), 0) == 1);
        rightChanelMute = (HexConversionUtils.getShortFromData(Arrays.copyOfRange(buf, 106, 108), 0) == 1);
    }

    public byte[] sendSetEq(EqPoints eqPoints) {
        // Encodes the point with toByteArray; the genSetEqNoPosition variants use
        // noPositionToByteArray instead.
        return eqPoints.toByteArray();
    }

    public byte[] genSetEqNoPosition(EqPoints eqPoints) {
        return eqPoints.noPositionToByteArray();
    }

    public byte[] genSetEqNoPosition(int position, List<EqPoints> eqUiList) {
        // position is used as a list index, so it must lie in 0..size-1 or get throws
        // IndexOutOfBoundsException.
        return eqUiList.get(position).noPositionToByteArray();
    }

    private byte[] genSetEqNoPosition(RearSingOrDanceEntity singOrDanceEntity, int position) {
        if (singOrDanceEntity == null) {
            return null;
        }
        return singOrDanceEntity.getEqUiList().get(position).noPositionToByteArray();
    }

    public byte[] CombiningDataToDC() {
        // Builds the fixed six-byte frame 24 91 00 00 00 00, which depends on no field. The
        // remaining() arithmetic gives 200 - 194 = 6 bytes.
        ByteBuffer bb = ByteBuffer.allocate(200);
        bb.put((byte)0X24)
                .put((byte)0X91)
                .put((byte)0X00).put((byte)0X00).put((byte)0X00)
                .put((byte)0X00);
        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();
        byte[] bytes = new byte[200 - bb.remaining()];
        bb.get(bytes);
        ((Buffer) bb).clear();
        return bytes;
    }

    public byte[] CombiningDataTo0D(byte[] byte0D) {
        // Patches the caller's frame in place at offsets 92 to 107, the slots parseFrom0D reads,
        // so the array needs at least 108 bytes. The hpf slot at 90-91 is not written and keeps
        // its existing bytes.
        byte[] start_time = HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE,startTime));
        byte[] release_time = HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE,releaseTime));
        byte[] start_level=HexConversionUtils.getDataFromShort((short) (startLevel+20));
        byte[] cha_bi = HexConversionUtils.getDataFromShort((short)HexConversionUtils.searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE,pressureLimitProportion));
        byte[] dataPlayLeft  = HexConversionUtils.getDataFromShort((short)(int)(leftChannelDelay * 10));
        byte[] dataPlayRight = HexConversionUtils.getDataFromShort((short)(int) (rightChannelDelay * 10 ));
        byte[] leftChanelMuteDbyte = HexConversionUtils.getDataFromShort((short) (leftChanelMute ? LEFT_CHANEL_NO_MUTE_TYPE: LEFT_CHANEL_MUTE_TYPE));
        byte[] rightChanelMuteDbyte = HexConversionUtils.getDataFromShort((short) (rightChanelMute ? RIGHT_CHANEL_NO_MUTE_TYPE: RIGHT_CHANEL_MUTE_TYPE));

        // Offsets are written relative to 96: 96-4 is 92 for start time, 94 for release time, and
        // 96 for start level.
        byte0D[96-4] = start_time[0];
        byte0D[96-3] = start_time[1];

        byte0D[96-2] = release_time[0];
        byte0D[96-1] = release_time[1];

        byte0D[96] = start_level[0];
        byte0D[96+1] = start_level[1];

        byte0D[96+2] = cha_bi[0];
        byte0D[96+3] = cha_bi[1];

        // Left delay at 100, right delay at 102, then the left and right mute words at 104 and
        // 106, matching parseFrom0D.
        byte0D[96+4] = dataPlayLeft[0];
        byte0D[96+5] = dataPlayLeft[1];

        byte0D[96+6] = dataPlayRight[0];
        byte0D[96+7] = dataPlayRight[1];

        byte0D[96+8] = leftChanelMuteDbyte[0];
        byte0D[96+9] = leftChanelMuteDbyte[1];

        byte0D[96+10] = rightChanelMuteDbyte[0];
        byte0D[96+11] = rightChanelMuteDbyte[1];
        return byte0D;
    }

    public byte[] sendMusicVolume() {
        ByteBuffer bb = ByteBuffer.allocate(100);
        // Sends musicVolume as stored, without the halving CombiningDataTo1F applies, followed by
        // the flag as 1 or 0.
        bb.put(HexConversionUtils.getDataFromShort((short) musicVolume))
                .put(HexConversionUtils.getDataFromShort((short) (musicVolumeSymbol?1:0)));
        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();
        byte[] bytes = new byte[100 - bb.remaining()];
        bb.get(bytes);
        ((Buffer) bb).clear();
        return bytes;
    }

    public byte[] sendMicrophoneVolume() {
        ByteBuffer bb = ByteBuffer.allocate(100);
        // Same as sendMusicVolume for the microphone: raw volume, then the flag as 1 or 0.
        bb.put(HexConversionUtils.getDataFromShort((short) microphoneVolume))
                .put(HexConversionUtils.getDataFromShort((short) (microphoneVolumeSymbol?1:0)));
        ((Buffer) bb).limit(bb.remaining());
        ((Buffer) bb).rewind();
        byte[] bytes = new byte[100 - bb.remaining()];
        bb.get(bytes);
        ((Buffer) bb).clear();
        return bytes;
    }


    @Override
    public String toString() {
        // Lists only the dynamics, delay and mute fields. Volumes, volume flags, the EQ lists and
        // the hpf point are left out.
        return "RearOutputEntity{" +

                ", startLevel=" + startLevel +
                ", startTime=" + startTime +
                ", releaseTime=" + releaseTime +
                ", pressureLimitProportion=" + pressureLimitProportion +
                ", rightChannelDelay=" + rightChannelDelay +
                ", leftChannelDelay=" + leftChannelDelay +
                ", leftChanelMute=" + leftChanelMute +
                ", rightChanelMute=" + rightChanelMute +
                '}';
    }
}
