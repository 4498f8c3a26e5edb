/*
 * Holds the main output settings (music and microphone volume with their flags, start level, start
 * and release time, limiter ratio, per-channel delay and per-channel flags) plus three EQ band
 * lists, and converts them to and from byte frames. The parseFrom methods read fixed offsets of a
 * received frame into the fields. The CombiningDataTo and send methods encode those fields back,
 * and the 1F and 0C layouts are written at the same offsets they are read from. Time and ratio
 * values travel as indexes into EqDefaultConstant tables that are clamped on read, start level
 * travels shifted by 20, and delays travel in tenths. CombiningDataTo1F and CombiningDataTo0C
 * patch a caller-supplied frame in place, so that frame must be long enough to hold those offsets.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.effector.app.utils.EqDefaultConstant;

import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

import static cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils.bytesToHex;
import static cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils.getDataFromShort;
import static cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils.getShortFromData;
import static cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils.searchInsert;

/**
 * function:主输出数据实体类
 */
public class MainOutputEntity implements Serializable {

    /**
     * Written when a volume flag is false; on read only a raw 1 gives true, so 0 and any other
     * value both come back as false.
     */
    private static final int VOLUME_MUTE = 0; //静音

    /**
     * Written when a volume flag is true, and the only raw value the parsers turn into true.
     */
    private static final int VOLUME_PLUS = 1;  //不静音

    /**
     * Written for leftChanelMute false; true goes out as LEFT_CHANEL_NO_MUTE_TYPE, and a raw 1
     * read back sets the field true again.
     */
    private static final int LEFT_CHANEL_MUTE_TYPE = 0;

    private static final int LEFT_CHANEL_NO_MUTE_TYPE = 1;

    /**
     * Same 0/1 encoding as the left channel, applied to rightChanelMute.
     */
    private static final int RIGHT_CHANEL_MUTE_TYPE = 0;

    private static final int RIGHT_CHANEL_NO_MUTE_TYPE = 1;

    //主音量
    private int musicVolume;

    //主音量是否静音
    private boolean musicVolumeSymbol;

    //话筒音量
    private int microphoneVolume;


    //话筒音量是否静音
    private boolean microphoneVolumeSymbol;


    //启动电平
    private int startLevel;


    //启动时间比例
    private double startTime;


    //释放时间比例
    private int releaseTime;


    //压限比例
    private double pressureLimitProportion;


    //右声道延时
    private double rightChannelDelay;


    //左声道延时
    private double leftChannelDelay;


    //左声道不静音
    private boolean leftChanelMute;


    //右声道不静音
    private boolean rightChanelMute;


    //AF指令里MEq数据
    private List<EqPoints> eqUiListMeeting;


    //AE指令里MEq数据
    private List<EqPoints> eqUiListVideo;


    //AD指令里MEq数据
    private List<EqPoints> eqUiListKtv;



    /**
     * Rebuilds eqUiListKtv from an AD frame. The new list is stored in the field before it is
     * filled, so the field is never left null by this call even if parsing stops partway.
     */
    public void parseFromAD (byte[] buf){
        eqUiListKtv = new ArrayList<>();
        // A null frame gives the default flat curve from setInitData instead of parsed bands.
        if(null == buf){
            setInitData(eqUiListKtv);
        } else {
            // Logs the whole frame in hex at error level before it is parsed.
            Timber.e("wjhh parseFromAD " + bytesToHex(buf));
            setEqNextInitData(buf,eqUiListKtv);
        }

        // Stores the same list object already assigned at the start of the method, so callers see
        // the filled list either way.
        setEqUiListKtv(eqUiListKtv);
    }



    /**
     * Same steps as parseFromAD, but for the AE frame and eqUiListVideo.
     */
    public void parseFromAE (byte[] buf){
        eqUiListVideo = new ArrayList<>();
        if(null == buf){
            setInitData(eqUiListVideo);
        } else {
            Timber.e("wjhh parseFromAE " + bytesToHex(buf));
            setEqNextInitData(buf,eqUiListVideo);
        }

        setEqUiListVideo(eqUiListVideo);
    }

    /**
     * Same steps as parseFromAD, but for the AF frame and eqUiListMeeting.
     */
    public void parseFromAF (byte[] buf){
        eqUiListMeeting = new ArrayList<>();
        if(null == buf){
            setInitData(eqUiListMeeting);
        } else {
            Timber.e("wjhh parseFromAF " + bytesToHex(buf));
            setEqNextInitData(buf,eqUiListMeeting);
        }

        setEqUiListMeeting(eqUiListMeeting);
    }

    /**
     * Appends one flat band per entry of MAIN_POINT_FREQUENCY_DEFAULT_VALUE: gain 0, type 0, Q
     * 1.00, lh 0.40, frequency from the table and position equal to the index. Positions therefore
     * match list indexes, which genSetEqNoPosition relies on. It adds to whatever the list already
     * holds, so the parse methods pass it a fresh list.
     */
    public void setInitData(List<EqPoints> list){
        double[] mainPoint = EqPoints.MAIN_POINT_FREQUENCY_DEFAULT_VALUE;
        for(int i = 0; i < mainPoint.length; i++){
            EqPoints eqPoints = new EqPoints();
            eqPoints.setqValue(1.00);
            eqPoints.setLhValue(0.40);
            eqPoints.setGain(0.0);
            eqPoints.setEqType(0);
            eqPoints.setFrequency(mainPoint[i]);
            eqPoints.setPosition(i);
            list.add(eqPoints);
        }
    }

    /**
     * Reads five ten-byte band records starting at offsets 4, 14, 24, 34 and 44, so the bands span
     * bytes 4 to 53. This skips the four bytes that CombiningDataToAD, AE and AF put before the
     * bands. Each band's position is reset to 0..4 so it equals its list index.
     */
    private void setEqNextInitData(byte[] buf,List<EqPoints> list){
        list.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf , 4 , 14)).setPosition(0));
        list.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf , 14 , 24)).setPosition(1));
        list.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf , 24 , 34)).setPosition(2));
        list.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf , 34 , 44)).setPosition(3));
        list.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf, 44, 54)).setPosition(4));

    }


    /**
     * function:整合AD的EQ数据
     */
    public byte[] CombiningDataToAD() {
        // A null or empty list yields a 54-byte frame: the four header bytes followed by zeros,
        // the same size that setEqNextInitData reads.
        if (null == eqUiListKtv || eqUiListKtv.size() <= 0){
            byte[] buffer = new byte[54];
            buffer[0]=0x4C;
            buffer[1]=(byte)0xAD;
            buffer[2]=0x06;
            buffer[3]=0x00;
            return buffer;
        }
        ByteBuffer buffer = ByteBuffer.allocate(400);
        buffer.put((byte) 0x4C);
        buffer.put((byte) 0xAD);
        buffer.put((byte) 0x06);
        buffer.put((byte) 0x00);
        // Each band is fetched again by its stored position used as a list index, so positions
        // must run 0..size-1 as setInitData and setEqNextInitData set them. A position outside
        // that range throws.
        for (EqPoints node : eqUiListKtv) {
            buffer.put(genSetEqNoPosition(node.getPosition(),eqUiListKtv));
        }
        // After the puts, position is the written count n and remaining is 400 - n. Setting the
        // limit to 400 - n and rewinding keeps remaining at 400 - n, so the array gets 400 - (400
        // - n) = n bytes. E.g. if 54 bytes were written, the limit is 346 and data has 54 bytes.
        // The get fits only while n is at most 200.
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[400 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }


    /**
     * Same layout as CombiningDataToAD, with command byte 0xAE and eqUiListVideo.
     */
    public byte[] CombiningDataToAE() {
        if (null == eqUiListVideo || eqUiListVideo.size() <= 0){
            byte[] buffer = new byte[54];
            buffer[0]=0x4C;
            buffer[1]=(byte)0xAE;
            buffer[2]=0x06;
            buffer[3]=0x00;
            return buffer;
        }
        ByteBuffer buffer = ByteBuffer.allocate(400);
        buffer.put((byte) 0x4C);
        buffer.put((byte) 0xAE);
        buffer.put((byte) 0x06);
        buffer.put((byte) 0x00);
        for (EqPoints node : eqUiListVideo) {
            buffer.put(genSetEqNoPosition(node.getPosition(),eqUiListVideo));
        }
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[400 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }


    /**
     * Same layout as CombiningDataToAD, with command byte 0xAF and eqUiListMeeting.
     */
    public byte[] CombiningDataToAF() {
        if (null == eqUiListMeeting || eqUiListMeeting.size() <= 0){
            byte[] buffer = new byte[54];
            buffer[0]=0x4C;
            buffer[1]=(byte)0xAF;
            buffer[2]=0x06;
            buffer[3]=0x00;
            return buffer;
        }
        ByteBuffer buffer = ByteBuffer.allocate(400);
        buffer.put((byte) 0x4C);
        buffer.put((byte) 0xAF);
        buffer.put((byte) 0x06);
        buffer.put((byte) 0x00);
        for (EqPoints node : eqUiListMeeting) {
            buffer.put(genSetEqNoPosition(node.getPosition(),eqUiListMeeting));
        }
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[400 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    /**
     * function:解析1F数据
     */
    public void parseFrom1F(byte[] buf) {
        // A null or empty frame leaves every field unchanged; otherwise the values span offsets 42
        // to 65. Volumes are stored doubled (raw 40 becomes 80) and start level is shifted down by
        // 20 (raw 30 becomes 10). Delays are raw tenths (raw 25 becomes 2.5), and each flag is
        // true only for a raw 1.
        if (null != buf && buf.length > 0) {
            //主音量
            setMusicVolume(getShortFromData(buf,42)*2);
            //主音量是否静音
            setMusicVolumeSymbol(getShortFromData(Arrays.copyOfRange(buf,44,46),0) == 1);
            //话筒音量
            setMicrophoneVolume(getShortFromData(buf,46)*2);
            //话筒音量是否静音
            setMicrophoneVolumeSymbol(getShortFromData(Arrays.copyOfRange(buf,48,50),0) == 1);
            //启动电平
            setStartLevel(getShortFromData(Arrays.copyOfRange(buf,50,52),0)-20);

            // Start time arrives as an index into STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE. The
            // two checks clamp it into 0..length-1, so an out-of-range raw value picks the nearest
            // end of the table instead of throwing; with a 10-entry table, a raw 15 becomes 9.
            int startIndex = getShortFromData(Arrays.copyOfRange(buf,52,54),0);
            if(startIndex >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length){
                startIndex = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
            }
            if(startIndex < 0){
                startIndex = 0;
            }
            //启动时间比例
            setStartTime(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startIndex]);
            // Release time uses the same clamped index, but the table value is cast to int, which
            // drops any fraction (2.7 becomes 2).
            int releaseIndex = getShortFromData(Arrays.copyOfRange(buf,54,56),0);
            if(releaseIndex >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length){
                releaseIndex = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length-1;
            }
            if(releaseIndex < 0){
                releaseIndex = 0;
            }
            //释放时间比例
            setReleaseTime((int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[releaseIndex]);
            //压限比例
            int pressureIndex = getShortFromData(Arrays.copyOfRange(buf,56,58),0);

            // Limiter ratio uses the same clamped index and keeps the table value as a double.
            if(pressureIndex >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length){
                pressureIndex = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length-1;
            }
            if(pressureIndex < 0){
                pressureIndex = 0;
            }
            setPressureLimitProportion(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureIndex]);
            //左声道延时
            setLeftChannelDelay((double) getShortFromData(Arrays.copyOfRange(buf,58,60),0)/10);
            //右声道延时
            setRightChannelDelay((double) getShortFromData(Arrays.copyOfRange(buf,60,62),0)/10);
            //左声道不静音
            setLeftChanelMute(getShortFromData(Arrays.copyOfRange(buf,62,64),0) == 1);
            //右声道不静音
            setRightChanelMute(getShortFromData(Arrays.copyOfRange(buf,64,66),0) == 1);
        }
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

    /**
     * Holds the doubled value parseFrom1F produces. CombiningDataTo1F halves it, while
     * sendMusicVolume sends it unchanged.
     */
    public void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }

    public void setMicrophoneVolume(int microphoneVolume) {
        this.microphoneVolume = microphoneVolume;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public int getMicrophoneVolume() {
        return microphoneVolume;
    }

    public void setEqUiListMeeting(List<EqPoints> eqUiListMeeting) {
        this.eqUiListMeeting = eqUiListMeeting;
    }

    public void setEqUiListVideo(List<EqPoints> eqUiListVideo) {
        this.eqUiListVideo = eqUiListVideo;
    }

    public void setEqUiListKtv(List<EqPoints> eqUiListKtv) {
        this.eqUiListKtv = eqUiListKtv;
    }

    public List<EqPoints> getEqUiListMeeting() {
        return eqUiListMeeting;
    }

    public List<EqPoints> getEqUiListVideo() {
        return eqUiListVideo;
    }

    public List<EqPoints> getEqUiListKtv() {
        return eqUiListKtv;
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

    /**
     * Takes an int although the release table holds doubles; the senders map it back to a table
     * index with searchInsert.
     */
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


    /**
     * function:启动电平
     */
    public byte[] sendStartLevel() {
        // Reverses the parsers' -20 shift, so startLevel 10 is sent as 30. Only the encoded short
        // is returned, with no header.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(getDataFromShort((short) (startLevel + 20)));
        // Same trim as CombiningDataToAD: with n bytes written, the result has exactly n bytes.
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }


    /**
     * function:启动时间
     */
    public byte[] sendStartTime() {
        // Sends the index searchInsert gives for startTime in the start-time table, the reverse of
        // the clamped table lookup in parseFrom1F and parseFrom0C.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(getDataFromShort((short) searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }


    /**
     * function:释放时间
     */
    public byte[] sendReleaseTime() {
        // Same index encoding as sendStartTime, using releaseTime and the release table.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(getDataFromShort((short) searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    /**
     * function:压限比例
     */
    public byte[] sendPressureLimitProportion() {
        // Same index encoding, using pressureLimitProportion and the limiter table.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(getDataFromShort((short) searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }


    /**
     * function:右声道延时
     */
    public byte[] sendRightChannelDelay() {
        // Scales back to tenths, and the cast truncates toward zero: 2.5 becomes 25 and 2.56 also
        // becomes 25.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(getDataFromShort((short) (rightChannelDelay * 10)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }


    /**
     * function:左声道延时
     */
    public byte[] sendLeftChannelDelay() {
        // Same tenths encoding as sendRightChannelDelay, for the left channel.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(getDataFromShort((short) (leftChannelDelay * 10)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    /**
     * function:左声道不静音
     */
    public byte[] sendLeftChanelMute() {
        // true is sent as 1 and false as 0, matching the == 1 test in parseFrom1F and parseFrom0C.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(getDataFromShort((short) (leftChanelMute ? LEFT_CHANEL_NO_MUTE_TYPE : LEFT_CHANEL_MUTE_TYPE)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    /**
     * function:右声道不静音
     */
    public byte[] sendRightChanelMute() {
        // Same 0/1 encoding as sendLeftChanelMute, for the right channel.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(getDataFromShort((short) (rightChanelMute ? RIGHT_CHANEL_NO_MUTE_TYPE : RIGHT_CHANEL_MUTE_TYPE)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }


    /**
     * function:解析7C数据
     */
    public void parseFrom7C(byte[] buf) {
        // Logs the frame, then rejects any frame shorter than 111 bytes without touching either
        // list.
        Timber.e("parseFromDC " + bytesToHex(buf));
        if (buf.length < 111) {
            Timber.e("buf.length" + bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }
        // Meeting bands are five ten-byte records from byte 8 to 57, and video bands five more
        // from 62 to 111; bytes 58 to 61 between them are skipped. Positions are reset to 0..4 so
        // each equals its list index.
        List<EqPoints> meetingEqList = new ArrayList<>();
        meetingEqList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf , 8 , 18)).setPosition(0));
        meetingEqList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf , 18 , 28)).setPosition(1));
        meetingEqList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf , 28 , 38)).setPosition(2));
        meetingEqList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf , 38 , 48)).setPosition(3));
        meetingEqList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf , 48 , 58)).setPosition(4));

        List<EqPoints> videoEqList = new ArrayList<>();
        videoEqList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf , 62 , 72)).setPosition(0));
        videoEqList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf , 72 , 82)).setPosition(1));
        videoEqList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf , 82 , 92)).setPosition(2));
        videoEqList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf , 92 , 102)).setPosition(3));
        videoEqList.add(EqPoints.fromByteArray(Arrays.copyOfRange(buf , 102 , 112)).setPosition(4));
        // Both lists are replaced with new objects; eqUiListKtv keeps whatever it held before.
        setEqUiListMeeting(meetingEqList);
        setEqUiListVideo(videoEqList);

    }


    /**
     * function:解析0C数据
     */
    public void parseFrom0C(byte[] buf) {
        // Frames shorter than 167 bytes are rejected, and no field changes.
        Timber.e("parseFrom0C " + bytesToHex(buf));
        if (buf.length < 167) {
            Timber.e("buf.length" + bytesToHex(buf));
            Timber.e("buf.length error : " + buf.length);
            return;
        }

        // Reads the same fields as parseFrom1F, but at offsets 100 to 115 and in another order:
        // start time, release time, start level, limiter ratio, left and right delay, then the
        // left and right flags. Fields are assigned directly, and the volumes are not read here.
        int startIndex = getShortFromData(Arrays.copyOfRange(buf,100,102),0);
        if(startIndex >= EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length){
            startIndex = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE.length - 1;
        }
        if(startIndex < 0){
            startIndex = 0;
        }
        //启动时间比例
        startTime = EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE[startIndex];
        // startIndex is reused here for the release-time index and is clamped against the release
        // table, not the start-time table.
        startIndex = getShortFromData(Arrays.copyOfRange(buf,102,104),0);
        if(startIndex >= EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length){
            startIndex = EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE.length-1;
        }
        if(startIndex < 0){
            startIndex = 0;
        }
        //释放时间比例
        releaseTime = (int) EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE[startIndex];
        //启动电平
        startLevel = getShortFromData(Arrays.copyOfRange(buf,104,106),0)-20;

        // Limiter ratio index, clamped into the table's range as in parseFrom1F.
        int pressureIndex = getShortFromData(Arrays.copyOfRange(buf,106,108),0);

        if(pressureIndex >= EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length){
            pressureIndex = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE.length-1;
        }
        if(pressureIndex < 0){
            pressureIndex = 0;
        }
        //压限比例
        pressureLimitProportion = EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE[pressureIndex];
        //左声道延时
        leftChannelDelay = (double)getShortFromData(Arrays.copyOfRange(buf,108,110),0)/10;
        //右声道延时
        rightChannelDelay = (double)getShortFromData(Arrays.copyOfRange(buf,110,112),0)/10;
        //左声道不静音
        leftChanelMute = getShortFromData(Arrays.copyOfRange(buf,112,114),0) == 1;
        //右声道不静音
        rightChanelMute = getShortFromData(Arrays.copyOfRange(buf,114,116),0) == 1;
    }

    /**
     * function:根据传入标志获取对应的EQ输入数据用来拼接指令
     */
    private byte[] genSetEqNoPosition(MainSingOrDanceEntity eqEntity, int position) {
        // A null entity gives null. Otherwise position indexes that entity's EQ list directly, and
        // an out-of-range position throws.
        if (null == eqEntity) {
            return null;
        }
        return eqEntity.getEqUiList().get(position).noPositionToByteArray();
    }

    /**
     * function:获取均衡器输入数据  没有位置信息
     */
    public byte[] genSetEqNoPosition(EqPoints eqPoints) {
        // Encodes one band with noPositionToByteArray, the same per-band form the AD, AE and AF
        // frames are built from.
        return eqPoints.noPositionToByteArray();
    }

    /**
     * function:获取均衡器输入数据  没有位置信息
     */
    public byte[] genSetEqNoPosition(int position,List<EqPoints> list) {
        // position is used as a list index, not matched against each band's stored position; the
        // two agree only while positions equal indexes.
        return list.get(position).noPositionToByteArray();
    }


    /**
     * function:获取均衡器输入数据
     */
    public byte[] sendSetEq(EqPoints eqPoints) {
        // Uses toByteArray rather than the noPositionToByteArray form that the frame builders use.
        return eqPoints.toByteArray();
    }


    /**
     * function:整合7C指令头数据
     */
    public byte[] CombiningDataTo7C() {
        // Builds only a six-byte header, 0x88 0x2A followed by four zero bytes; the same limit and
        // rewind step trims the 300-byte buffer to those 6 bytes.
        ByteBuffer buffer = ByteBuffer.allocate(300);
        buffer.put((byte) 0x88);
        buffer.put((byte) 0x2A);
        buffer.put((byte) 0x00);
        buffer.put((byte) 0x00);
        buffer.put((byte) 0x00);
        buffer.put((byte) 0x00);

        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[300 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }


    /**
     * function:整合1F通道数据
     */
    public byte[] CombiningDataTo1F(byte[] source) {
        // Writes into the caller's array and returns it, so source must reach at least offset 65.
        // Volumes are halved with integer division, reversing parseFrom1F's doubling: 80 becomes
        // 40, and an odd 81 also becomes 40.
        byte[] dataFromShort = getDataFromShort((short) (musicVolume/2));
        source[42] = dataFromShort[0];
        source[43] = dataFromShort[1];

        byte[] dataFromShort2 = getDataFromShort((short) (musicVolumeSymbol ? VOLUME_PLUS : VOLUME_MUTE));
        source[44] = dataFromShort2[0];
        source[45] = dataFromShort2[1];

        byte[] dataFromShort3 = getDataFromShort((short) (microphoneVolume/2));
        source[46] = dataFromShort3[0];
        source[47] = dataFromShort3[1];

        byte[] dataFromShort4 = getDataFromShort((short) (microphoneVolumeSymbol ? VOLUME_PLUS : VOLUME_MUTE));
        source[48] = dataFromShort4[0];
        source[49] = dataFromShort4[1];


        // The +20 reverses the -20 applied in parseFrom1F.
        byte[] dataFromShort5 = getDataFromShort((short) (startLevel + 20));
        source[50] = dataFromShort5[0];
        source[51] = dataFromShort5[1];


        // Time and ratio fields go back as the table indexes that searchInsert finds.
        byte[] dataFromShort6 = getDataFromShort((short) searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        source[52] = dataFromShort6[0];
        source[53] = dataFromShort6[1];


        byte[] dataFromShort7 = getDataFromShort((short) searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime));
        source[54] = dataFromShort7[0];
        source[55] = dataFromShort7[1];

        byte[] dataFromShort8 = getDataFromShort((short) searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion));
        source[56] = dataFromShort8[0];
        source[57] = dataFromShort8[1];

        // Delays go back in tenths, truncated by the cast: 2.5 becomes 25.
        byte[] dataFromShort9 = getDataFromShort((short) (leftChannelDelay * 10));
        source[58] = dataFromShort9[0];
        source[59] = dataFromShort9[1];

        byte[] dataFromShort10 = getDataFromShort((short) (rightChannelDelay * 10));
        source[60] = dataFromShort10[0];
        source[61] = dataFromShort10[1];

        // Channel flags go back as 1 for true and 0 for false, at the offsets parseFrom1F reads.
        byte[] dataFromShort11 = getDataFromShort((short) (leftChanelMute ? LEFT_CHANEL_NO_MUTE_TYPE : LEFT_CHANEL_MUTE_TYPE));
        source[62] = dataFromShort11[0];
        source[63] = dataFromShort11[1];

        byte[] dataFromShort12 = getDataFromShort((short) (rightChanelMute ? RIGHT_CHANEL_NO_MUTE_TYPE : RIGHT_CHANEL_MUTE_TYPE));
        source[64] = dataFromShort12[0];
        source[65] = dataFromShort12[1];

        // Returns the same array object it was given, now modified.
        return source;
    }

    /**
     * function:整合0C数据
     */
    public byte[] CombiningDataTo0C(byte[] source) {
        // Encodes all eight values first, then writes them at offsets 100 to 115 in the order
        // parseFrom0C reads them. source must be at least 116 bytes long and is changed in place.
        byte[] dataFromShort1 = getDataFromShort((short) searchInsert(EqDefaultConstant.STARTUP_TIME_PROPORTION_CORRESPONDING_VALUE, startTime));
        byte[] dataFromShort2 = getDataFromShort((short) searchInsert(EqDefaultConstant.RELEASE_TIME_PROPORTION_CORRESPONDING_VALUE, releaseTime));
        byte[] dataFromShort3 = getDataFromShort((short) (startLevel + 20));
        byte[] dataFromShort4 = getDataFromShort((short) searchInsert(EqDefaultConstant.PRESSURE_LIMIT_PROPORTION_CORRESPONDING_VALUE, pressureLimitProportion));
        byte[] dataFromShort5 = getDataFromShort((short) (leftChannelDelay * 10));
        byte[] dataFromShort6 = getDataFromShort((short) (rightChannelDelay * 10));
        byte[] dataFromShort7 = getDataFromShort((short) (leftChanelMute ? LEFT_CHANEL_NO_MUTE_TYPE : LEFT_CHANEL_MUTE_TYPE));
        byte[] dataFromShort8 = getDataFromShort((short) (rightChanelMute ? RIGHT_CHANEL_NO_MUTE_TYPE : RIGHT_CHANEL_MUTE_TYPE));
        source[100] = dataFromShort1[0];
        source[101] = dataFromShort1[1];
        source[102] = dataFromShort2[0];
        source[103] = dataFromShort2[1];
        source[104] = dataFromShort3[0];
        source[105] = dataFromShort3[1];
        source[106] = dataFromShort4[0];
        source[107] = dataFromShort4[1];
        source[108] = dataFromShort5[0];
        source[109] = dataFromShort5[1];
        source[110] = dataFromShort6[0];
        source[111] = dataFromShort6[1];
        source[112] = dataFromShort7[0];
        source[113] = dataFromShort7[1];
        source[114] = dataFromShort8[0];
        source[115] = dataFromShort8[1];
        return source;
    }


    /**
     * function:主音量和主音量是否静音
     */
    public byte[] sendMusicVolume() {
        // Sends musicVolume as stored, without the halving CombiningDataTo1F applies, followed by
        // its flag as 1 or 0.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(getDataFromShort((short) musicVolume));
        buffer.put(getDataFromShort((short) (musicVolumeSymbol ? VOLUME_PLUS : VOLUME_MUTE)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    /**
     * function:话筒音量和话筒音量是否静音
     */
    public byte[] sendMicrophoneVolume() {
        // Same two-value layout as sendMusicVolume, for the microphone volume and its flag.
        ByteBuffer buffer = ByteBuffer.allocate(100);
        buffer.put(getDataFromShort((short) microphoneVolume));
        buffer.put(getDataFromShort((short) (microphoneVolumeSymbol ? VOLUME_PLUS : VOLUME_MUTE)));
        buffer.limit(buffer.remaining());
        buffer.rewind();
        byte[] data = new byte[100 - buffer.remaining()];
        buffer.get(data);
        buffer.clear();
        return data;
    }

    @Override
    public String toString() {
        // Lists only the output-processing fields; the volumes, their flags and the EQ lists are
        // left out.
        return "MainOutputEntity{" +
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
