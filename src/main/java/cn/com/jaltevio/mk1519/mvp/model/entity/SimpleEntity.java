/*
 * Holds one device's audio settings as plain int and boolean fields and converts them to and from
 * a byte frame with fixed offsets. parseFromF0 skips the first four bytes of an incoming frame and
 * then reads 2-byte pairs from offset 4 up to offset 72. It decodes each pair with
 * HexConversionUtils.getShortFromData and passes the result to the matching setter, so a full
 * frame fills 34 values. CombiningDataToF0 does the reverse for the first 17 of those values only,
 * writing a 4-byte header and then the same offsets 4 to 37 that the parser reads. sendVolumeData
 * builds a separate 4-byte frame from its argument alone.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.util.Arrays;

import timber.log.Timber;

/**
 * Instances are Serializable, so every non-static field is part of the serialized form, including
 * the final constants below because they are instance fields.
 */
public class SimpleEntity implements Serializable {

    /**
     * Command codes for single controls, each one byte between 0xE0 and 0xFF. They are declared as
     * instance fields rather than static ones, so reading one needs a SimpleEntity object.
     */
    public final int MASTER_VOLUME_CMD = 0xEB;//主音量
    public final int MUSIC_VOLUME_CMD = 0xEE;//音乐音量

    public final int FRONT_LEFT_VOLUME_CMD = 0xE0;//前放左音量
    public final int FRONT_RIGHT_VOLUME_CMD = 0xE1;//前放右音量
    public final int REAR_LEFT_VOLUME = 0xE2;//后放左音量
    public final int REAR_RIGHT_VOLUME = 0xE3;//后放右音量
    public final int LIVE_VOLUME = 0xEF;
    public final int SPEAKER_OUT_PUT = 0xE4;//扬声器输送

    public final int MICROPHONE_MASTER_VOLUME = 0xF3;//麦克风主音量
    public final int MICROPHONE_WIRED_VOLUME = 0xEC;//有线话筒音量
    public final int MICROPHONE_WIRELESS_VOLUME = 0xED;//无线话筒音量
    public final int MICROPHONE_WIRED_REVERBERATION = 0xE5;//有线话筒混响
    public final int MICROPHONE_WIRED_ECHO = 0xE6;//有线话筒回声
    public final int MICROPHONE_WIRELESS_REVERBERATION = 0xE7;//无线话筒混响
    public final int MICROPHONE_WIRELESS_ECHO = 0xE8;//无线话筒回声

    public final int AUDIO_INPUT_SELECT = 0xE9;//音源选择
    public final int AUDIO_INPUT_PLAY = 0xEA;//音频播放优化
    public final int POWER_ON_SETTING_FACTION = 0xF4;
    public final int POWER_ON_SETTING_SAVE = 0xF2;

    public final int POWER_OFF_CMD = 0xFE;
    public final int CHILD_LOCK_CMD = 0xFF;

    /**
     * Small fixed values 0 to 8, declared per instance in the same way as the command codes.
     */
    public final int VALUE_00 = 0x00;
    public final int VALUE_01 = 0x01;
    public final int VALUE_02 = 0x02;
    public final int VALUE_03 = 0x03;
    public final int VALUE_04 = 0x04;
    public final int VALUE_05 = 0x05;
    public final int VALUE_06 = 0x06;
    public final int VALUE_07 = 0x07;
    public final int VALUE_08 = 0x08;

    public final int MULTIPLE_VALUE = 2;

    /**
     * Each int below holds one decoded 2-byte value. Java starts them at zero, so a new object
     * reports 0 for every setting until parseFromF0 or a setter runs.
     */
    private int masterVolume;//主音量
    private int musicVolume;//音乐音量
    private int liveVolume;
    private int audioSourceSelect;//音源选择
    private int frontLeftVolume;//前放左音量
    private int frontRightVolume;//前放右音量
    private int microphoneMasterVolume;//麦克风主音量
    private int rearLeftVolume;//后放左音量
    private int rearRightVolume;//后放右音量
    private int speakerOutput;//扬声器输出
    private int wiredMicrophoneEcho;//有线话筒回声
    private int wiredMicrophoneReverberation;//有线话筒混响
    private int wiredMicrophoneVolume;//有线话筒音量
    private int wirelessMicrophoneEcho;//无线话筒回声
    private int wirelessMicrophoneReverberation;//无线话筒混响
    private int wirelessMicrophoneVolume;//无线话筒音量
    /**
     * Read from offsets 36 to 37 and written back to the same two bytes; it is the last value
     * CombiningDataToF0 encodes.
     */
    private int bottomTagSelect;//底部标签选择

    /**
     * Per-mode copies of the microphone effect values, filled by parseFromF0 from offsets 42 to
     * 49. CombiningDataToF0 never writes them, so they only arrive through parsing.
     */
    private int ktvWiredMicrophoneEcho;//有线话筒回声
    private int ktvWiredMicrophoneReverberation;//有线话筒混响
    private int ktvWirelessMicrophoneEcho;//无线话筒回声
    private int ktvWirelessMicrophoneReverberation;//无线话筒混响


    /**
     * Filled from offsets 58 to 65, after the video group, even though these fields are declared
     * before it.
     */
    private int metWiredMicrophoneEcho;//有线话筒回声
    private int metWiredMicrophoneReverberation;//有线话筒混响
    private int metWirelessMicrophoneEcho;//无线话筒回声
    private int metWirelessMicrophoneReverberation;//无线话筒混响


    /**
     * Filled from offsets 50 to 57, so in the frame this group sits between the KTV and met
     * groups.
     */
    private int videoWiredMicrophoneEcho;//有线话筒回声
    private int videoWiredMicrophoneReverberation;//有线话筒混响
    private int videoWirelessMicrophoneEcho;//无线话筒回声
    private int videoWirelessMicrophoneReverberation;//无线话筒混响

    /**
     * Per-mode source selections read from offsets 66 to 71 in the order KTV, video, met. Like the
     * other per-mode fields, they are not encoded.
     */
    private int videoAudioSourceSelect;//音源选择
    private int ktvAudioSourceSelect;//音源选择
    private int metAudioSourceSelect;//音源选择

    /**
     * Set from offsets 40 to 41 and 38 to 39, and true only when the decoded value is exactly 1.
     * Neither flag is written back by CombiningDataToF0.
     */
    private boolean isShutdown;
    private boolean isChildLock;


    /**
     * Decodes a status frame by copying each 2-byte pair from offset 4 onward and storing it
     * through its setter in frame order. Arrays.copyOfRange zero-fills past the end of the array
     * but throws once its start index is beyond the length, so a short frame updates some leading
     * fields and then fails. With 38 bytes, offsets 4 to 37 are stored, childLock reads a
     * zero-filled pair and becomes false, and copyOfRange(40, 42) throws
     * ArrayIndexOutOfBoundsException.
     */
    public void parseFromF0(byte[] bytes) {
        // A null or empty array leaves every field unchanged; any non-empty array goes on to
        // decoding, however short it is.
        if (bytes == null || bytes.length <= 0) {
            return;
        }

        // Logs the whole frame as hex at error level on every call, before any field changes.
        Timber.e("parseFromF0 ->>>>" + HexConversionUtils.bytesToHex(bytes));

        // Each pair is copied into its own 2-byte array and decoded from index 0, so byte order
        // depends on getShortFromData. These offsets must stay identical to those in
        // CombiningDataToF0 for the first 17 values to survive a round trip.
        setMasterVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 4, 6), 0));//主音量
        setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 6, 8), 0));//音乐音量
        setFrontLeftVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 8, 10), 0));//前放左音量
        setFrontRightVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 10, 12), 0));//前放右音量
        // Speaker output sits at offsets 12 to 13, ahead of the rear volumes, which differs from
        // the field declaration order. The encoder uses this same position.
        setSpeakerOutput(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 12, 14), 0));//扬声器输送

        setRearLeftVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 14, 16), 0));//后放左音量
        setRearRightVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 16, 18), 0));//后放右音量
        setLiveVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 18, 20), 0));//live volume
        setMicrophoneMasterVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 20, 22), 0));//麦克风主音量

        setWiredMicrophoneVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 22, 24), 0));//有线话筒音量
        setWirelessMicrophoneVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 24, 26), 0));//无线话筒音量
        setWiredMicrophoneReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 26, 28), 0));//有线话筒混响
        setWiredMicrophoneEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 28, 30), 0));//有线话筒回声

        setWirelessMicrophoneReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 30, 32), 0));//无线话筒混响
        setWirelessMicrophoneEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 32, 34), 0));//无线话筒回声
        // Offsets 34 to 37 close the range that CombiningDataToF0 also writes; every later offset
        // is read here only.
        setAudioSourceSelect(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 34, 36), 0));//音源选择
        setBottomTagSelect(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 36, 38), 0));// 底部标签切换

        // Any decoded value other than 1 makes the flag false, including 2 or a zero-filled pair
        // from a short frame.
        setChildLock(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 38, 40), 0) == 1);
        setShutdown(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 40, 42), 0) == 1);

        // From here on, values go only into per-mode fields. Within each group the frame gives
        // reverberation before echo, the reverse of the order in which those fields are declared.
        setKtvWiredMicrophoneReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 42, 44), 0));//KTV有线话筒混响
        setKtvWiredMicrophoneEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 44, 46), 0));//KTV有线话筒回声
        setKtvWirelessMicrophoneReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 46, 48), 0));//KTV无线话筒混响
        setKtvWirelessMicrophoneEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 48, 50), 0));//KTV无线话筒回声

        setVideoWiredMicrophoneReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 50, 52), 0));//video有线话筒混响
        setVideoWiredMicrophoneEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 52, 54), 0));//video有线话筒回声
        setVideoWirelessMicrophoneReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 54, 56), 0));//video无线话筒混响
        setVideoWirelessMicrophoneEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 56, 58), 0));//video无线话筒回声

        setMetWiredMicrophoneReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 58, 60), 0));//met有线话筒混响
        setMetWiredMicrophoneEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 60, 62), 0));//met有线话筒回声
        setMetWirelessMicrophoneReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 62, 64), 0));//met无线话筒混响
        setMetWirelessMicrophoneEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 64, 66), 0));//met无线话筒回声


        // The last three pairs end at offset 72, so a frame needs at least 72 bytes for every
        // value to come from real bytes. A 70- or 71-byte frame gets zero-filled final values, and
        // anything shorter than 70 throws.
        setKtvAudioSourceSelect(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 66, 68), 0));//音源选择
        setVideoAudioSourceSelect(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 68, 70), 0));//音源选择
        setMetAudioSourceSelect(HexConversionUtils.getShortFromData(Arrays.copyOfRange(bytes, 70, 72), 0));//音源选择
    }

    /**
     * Builds the outgoing 38-byte frame: a fixed 4-byte header followed by 17 settings. Each
     * setting is turned into bytes by getDataFromShort and copied into the slot parseFromF0 reads
     * it from. For example, masterVolume goes to bytes 4 and 5 and bottomTagSelect to bytes 36 and
     * 37. Passing this frame back to parseFromF0 restores those 17 fields and then fails at offset
     * 40, as traced above.
     */
    public byte[] CombiningDataToF0() {
        // The length is 4 header bytes plus 17 values of 2 bytes each, 4 + 34 = 38. Adding a field
        // means raising this count and extending the offsets to match.
        int allCount = 38;
        byte[] allData = new byte[allCount];
        // Fixed header that parseFromF0 skips without checking, so changing it does not affect
        // decoding. 0xF0 needs the byte cast because it is above 127.
        allData[0] = (byte) 0x3C;
        allData[1] = (byte) 0xF0;
        allData[2] = (byte) 0x06;
        allData[3] = (byte) 0x00;
        // Only indices 0 and 1 of each converted array fill a slot, so the helper must return at
        // least two bytes.
        byte[] masterVolumeData = HexConversionUtils.getDataFromShort(masterVolume);
        allData[4] = masterVolumeData[0];
        allData[5] = masterVolumeData[1];
        byte[] musicVolumeData = HexConversionUtils.getDataFromShort(musicVolume);
        allData[6] = musicVolumeData[0];
        allData[7] = musicVolumeData[1];
        byte[] frontLeftVolumeData = HexConversionUtils.getDataFromShort(frontLeftVolume);
        allData[8] = frontLeftVolumeData[0];
        allData[9] = frontLeftVolumeData[1];
        byte[] frontRightVolumeData = HexConversionUtils.getDataFromShort(frontRightVolume);
        allData[10] = frontRightVolumeData[0];
        allData[11] = frontRightVolumeData[1];
        byte[] speakerOutputData = HexConversionUtils.getDataFromShort(speakerOutput);
        allData[12] = speakerOutputData[0];
        allData[13] = speakerOutputData[1];
        byte[] rearLeftVolumeData = HexConversionUtils.getDataFromShort(rearLeftVolume);
        allData[14] = rearLeftVolumeData[0];
        allData[15] = rearLeftVolumeData[1];
        byte[] rearRightVolumeData = HexConversionUtils.getDataFromShort(rearRightVolume);
        allData[16] = rearRightVolumeData[0];
        allData[17] = rearRightVolumeData[1];
        byte[] liveVolumeData = HexConversionUtils.getDataFromShort(liveVolume);
        allData[18] = liveVolumeData[0];
        allData[19] = liveVolumeData[1];
        byte[] microphoneMasterVolumeData = HexConversionUtils.getDataFromShort(microphoneMasterVolume);
        allData[20] = microphoneMasterVolumeData[0];
        allData[21] = microphoneMasterVolumeData[1];
        byte[] wiredMicrophoneVolumeData = HexConversionUtils.getDataFromShort(wiredMicrophoneVolume);
        allData[22] = wiredMicrophoneVolumeData[0];
        allData[23] = wiredMicrophoneVolumeData[1];
        byte[] wirelessMicrophoneVolumeData = HexConversionUtils.getDataFromShort(wirelessMicrophoneVolume);
        allData[24] = wirelessMicrophoneVolumeData[0];
        allData[25] = wirelessMicrophoneVolumeData[1];
        byte[] wiredMicrophoneReverberationData = HexConversionUtils.getDataFromShort(wiredMicrophoneReverberation);
        allData[26] = wiredMicrophoneReverberationData[0];
        allData[27] = wiredMicrophoneReverberationData[1];
        byte[] wiredMicrophoneEchoData = HexConversionUtils.getDataFromShort(wiredMicrophoneEcho);
        allData[28] = wiredMicrophoneEchoData[0];
        allData[29] = wiredMicrophoneEchoData[1];
        byte[] wirelessMicrophoneReverberationData = HexConversionUtils.getDataFromShort(wirelessMicrophoneReverberation);
        allData[30] = wirelessMicrophoneReverberationData[0];
        allData[31] = wirelessMicrophoneReverberationData[1];
        byte[] wirelessMicrophoneEchoData = HexConversionUtils.getDataFromShort(wirelessMicrophoneEcho);
        allData[32] = wirelessMicrophoneEchoData[0];
        allData[33] = wirelessMicrophoneEchoData[1];
        byte[] audioSourceSelectData = HexConversionUtils.getDataFromShort(audioSourceSelect);
        allData[34] = audioSourceSelectData[0];
        allData[35] = audioSourceSelectData[1];

        // bottomTagSelect fills the final slot; no flag or per-mode field follows it in this
        // frame.
        byte[] bottomTagSelectData = HexConversionUtils.getDataFromShort(bottomTagSelect);
        allData[36] = bottomTagSelectData[0];
        allData[37] = bottomTagSelectData[1];

        // A new array is built on every call, so a caller can modify it without affecting this
        // object.
        return allData;
    }

    public SimpleEntity() {
    }

    /**
     * videoMasterVolume is only stored and returned. Neither frame method nor toString reads or
     * writes it, so its value comes only from callers.
     */
    public void setVideoMasterVolume(int videoMasterVolume) {
        this.videoMasterVolume = videoMasterVolume;
    }

    private int videoMasterVolume;

    public int getVideoMasterVolume() {
        return videoMasterVolume;
    }


    /**
     * These setters and the getters below store and return values unchecked; nothing limits them
     * to the getMinValue to getMaxValue range.
     */
    public void setKtvAudioSourceSelect(int ktvAudioSourceSelect) {
        this.ktvAudioSourceSelect = ktvAudioSourceSelect;
    }

    public void setMetAudioSourceSelect(int metAudioSourceSelect) {
        this.metAudioSourceSelect = metAudioSourceSelect;
    }

    public void setVideoAudioSourceSelect(int videoAudioSourceSelect) {
        this.videoAudioSourceSelect = videoAudioSourceSelect;
    }

    public int getKtvAudioSourceSelect() {
        return ktvAudioSourceSelect;
    }

    public int getVideoAudioSourceSelect() {
        return videoAudioSourceSelect;
    }

    public int getMetAudioSourceSelect() {
        return metAudioSourceSelect;
    }

    public void setKtvWiredMicrophoneEcho(int ktvWiredMicrophoneEcho) {
        this.ktvWiredMicrophoneEcho = ktvWiredMicrophoneEcho;
    }

    public void setKtvWiredMicrophoneReverberation(int ktvWiredMicrophoneReverberation) {
        this.ktvWiredMicrophoneReverberation = ktvWiredMicrophoneReverberation;
    }

    public void setKtvWirelessMicrophoneEcho(int ktvWirelessMicrophoneEcho) {
        this.ktvWirelessMicrophoneEcho = ktvWirelessMicrophoneEcho;
    }

    public void setKtvWirelessMicrophoneReverberation(int ktvWirelessMicrophoneReverberation) {
        this.ktvWirelessMicrophoneReverberation = ktvWirelessMicrophoneReverberation;
    }

    public void setVideoWiredMicrophoneReverberation(int videoWiredMicrophoneReverberation) {
        this.videoWiredMicrophoneReverberation = videoWiredMicrophoneReverberation;
    }

    public void setMetWiredMicrophoneEcho(int metWiredMicrophoneEcho) {
        this.metWiredMicrophoneEcho = metWiredMicrophoneEcho;
    }

    public void setMetWiredMicrophoneReverberation(int metWiredMicrophoneReverberation) {
        this.metWiredMicrophoneReverberation = metWiredMicrophoneReverberation;
    }

    public void setMetWirelessMicrophoneEcho(int metWirelessMicrophoneEcho) {
        this.metWirelessMicrophoneEcho = metWirelessMicrophoneEcho;
    }

    public void setVideoWiredMicrophoneEcho(int videoWiredMicrophoneEcho) {
        this.videoWiredMicrophoneEcho = videoWiredMicrophoneEcho;
    }

    public void setMetWirelessMicrophoneReverberation(int metWirelessMicrophoneReverberation) {
        this.metWirelessMicrophoneReverberation = metWirelessMicrophoneReverberation;
    }

    public void setVideoWirelessMicrophoneEcho(int videoWirelessMicrophoneEcho) {
        this.videoWirelessMicrophoneEcho = videoWirelessMicrophoneEcho;
    }

    public void setVideoWirelessMicrophoneReverberation(int videoWirelessMicrophoneReverberation) {
        this.videoWirelessMicrophoneReverberation = videoWirelessMicrophoneReverberation;
    }

    public int getKtvWiredMicrophoneEcho() {
        return ktvWiredMicrophoneEcho;
    }

    public int getKtvWiredMicrophoneReverberation() {
        return ktvWiredMicrophoneReverberation;
    }

    public int getKtvWirelessMicrophoneEcho() {
        return ktvWirelessMicrophoneEcho;
    }

    public int getMetWiredMicrophoneEcho() {
        return metWiredMicrophoneEcho;
    }

    public int getKtvWirelessMicrophoneReverberation() {
        return ktvWirelessMicrophoneReverberation;
    }

    public int getMetWiredMicrophoneReverberation() {
        return metWiredMicrophoneReverberation;
    }

    public int getMetWirelessMicrophoneReverberation() {
        return metWirelessMicrophoneReverberation;
    }

    public int getMetWirelessMicrophoneEcho() {
        return metWirelessMicrophoneEcho;
    }

    public int getVideoWiredMicrophoneEcho() {
        return videoWiredMicrophoneEcho;
    }

    public int getVideoWirelessMicrophoneReverberation() {
        return videoWirelessMicrophoneReverberation;
    }

    public int getVideoWirelessMicrophoneEcho() {
        return videoWirelessMicrophoneEcho;
    }

    public int getVideoWiredMicrophoneReverberation() {
        return videoWiredMicrophoneReverberation;
    }

    /**
     * The parser fills these flags, but no frame built here carries them, so setting them only
     * changes this object.
     */
    public void setShutdown(boolean shutdown) {
        isShutdown = shutdown;
    }

    public void setChildLock(boolean childLock) {
        isChildLock = childLock;
    }

    public boolean isShutdown() {
        return isShutdown;
    }

    public boolean isChildLock() {
        return isChildLock;
    }

    public void setBottomTagSelect(int bottomTagSelect) {
        this.bottomTagSelect = bottomTagSelect;
    }

    public int getBottomTagSelect() {
        return bottomTagSelect;
    }

    public void setLiveVolume(int liveVolume) {
        this.liveVolume = liveVolume;
    }

    public void setMasterVolume(int masterVolume) {
        this.masterVolume = masterVolume;
    }

    public void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }

    public void setAudioSourceSelect(int audioSourceSelect) {
        this.audioSourceSelect = audioSourceSelect;
    }

    public void setFrontLeftVolume(int frontLeftVolume) {
        this.frontLeftVolume = frontLeftVolume;
    }

    public void setFrontRightVolume(int frontRightVolume) {
        this.frontRightVolume = frontRightVolume;
    }

    public void setMicrophoneMasterVolume(int microphoneMasterVolume) {
        this.microphoneMasterVolume = microphoneMasterVolume;
    }

    public void setRearLeftVolume(int rearLeftVolume) {
        this.rearLeftVolume = rearLeftVolume;
    }

    public void setRearRightVolume(int rearRightVolume) {
        this.rearRightVolume = rearRightVolume;
    }

    public void setSpeakerOutput(int speakerOutput) {
        this.speakerOutput = speakerOutput;
    }

    public void setWiredMicrophoneEcho(int wiredMicrophoneEcho) {
        this.wiredMicrophoneEcho = wiredMicrophoneEcho;
    }

    public void setWiredMicrophoneReverberation(int wiredMicrophoneReverberation) {
        this.wiredMicrophoneReverberation = wiredMicrophoneReverberation;
    }

    public void setWiredMicrophoneVolume(int wiredMicrophoneVolume) {
        this.wiredMicrophoneVolume = wiredMicrophoneVolume;
    }

    public void setWirelessMicrophoneEcho(int wirelessMicrophoneEcho) {
        this.wirelessMicrophoneEcho = wirelessMicrophoneEcho;
    }

    public void setWirelessMicrophoneReverberation(int wirelessMicrophoneReverberation) {
        this.wirelessMicrophoneReverberation = wirelessMicrophoneReverberation;
    }

    public void setWirelessMicrophoneVolume(int wirelessMicrophoneVolume) {
        this.wirelessMicrophoneVolume = wirelessMicrophoneVolume;
    }

    public int getLiveVolume() {
        return liveVolume;
    }

    public int getMasterVolume() {
        return masterVolume;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public int getAudioSourceSelect() {
        return audioSourceSelect;
    }

    public int getFrontLeftVolume() {
        return frontLeftVolume;
    }

    public int getFrontRightVolume() {
        return frontRightVolume;
    }

    public int getMicrophoneMasterVolume() {
        return microphoneMasterVolume;
    }

    public int getRearLeftVolume() {
        return rearLeftVolume;
    }

    public int getRearRightVolume() {
        return rearRightVolume;
    }

    public int getSpeakerOutput() {
        return speakerOutput;
    }

    public int getWiredMicrophoneEcho() {
        return wiredMicrophoneEcho;
    }

    public int getWiredMicrophoneReverberation() {
        return wiredMicrophoneReverberation;
    }

    public int getWiredMicrophoneVolume() {
        return wiredMicrophoneVolume;
    }

    public int getWirelessMicrophoneEcho() {
        return wirelessMicrophoneEcho;
    }

    public int getWirelessMicrophoneReverberation() {
        return wirelessMicrophoneReverberation;
    }

    public int getWirelessMicrophoneVolume() {
        return wirelessMicrophoneVolume;
    }


    @Override
    public String toString() {
        // Lists 16 values in the same order they appear in the frame. It leaves out
        // bottomTagSelect, both flags, videoMasterVolume and every per-mode field.
        return "SimpleEntity{" +
                "masterVolume=" + masterVolume +
                ", musicVolume=" + musicVolume +
                ", frontLeftVolume=" + frontLeftVolume +
                ", frontRightVolume=" + frontRightVolume +
                ", speakerOutput=" + speakerOutput +
                ", rearLeftVolume=" + rearLeftVolume +
                ", rearRightVolume=" + rearRightVolume +
                ", liveVolume=" + liveVolume +
                ", microphoneMasterVolume=" + microphoneMasterVolume +
                ", wiredMicrophoneVolume=" + wiredMicrophoneVolume +
                ", wirelessMicrophoneVolume=" + wirelessMicrophoneVolume +
                ", wiredMicrophoneReverberation=" + wiredMicrophoneReverberation +
                ", wiredMicrophoneEcho=" + wiredMicrophoneEcho +
                ", wirelessMicrophoneReverberation=" + wirelessMicrophoneReverberation +
                ", wirelessMicrophoneEcho=" + wirelessMicrophoneEcho +
                ", audioSourceSelect=" + audioSourceSelect +
                '}';
    }


    /**
     * Fixed upper bound of 100 that no field or setter depends on.
     */
    public int getMaxValue() {
        return 100;
    }


    /**
     * Fixed lower bound of 0, which with getMaxValue gives the range 0 to 100.
     */
    public int getMinValue() {
        return 0;
    }

    /**
     * Builds a 4-byte frame from the argument alone, without reading or changing any field. The
     * cast keeps only the low eight bits: 100 becomes 0x64, 255 becomes 0xFF and 300 wraps to
     * 0x2C, so value must stay within 0 to 255 to arrive unchanged.
     */
    public byte[] sendVolumeData(int value) {

        // 0x88 needs the byte cast because it is above 127, while 0x2A and 0x00 fit a byte
        // directly. The last byte is always zero.
        return new byte[]{0x2A, (byte) 0x88, (byte) value, 0x00};
    }


}
