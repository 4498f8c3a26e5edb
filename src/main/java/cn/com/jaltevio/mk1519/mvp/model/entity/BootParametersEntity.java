/*
 * Holds nineteen int device settings: output volumes, microphone volume, reverb and echo levels,
 * four channel switches and a bottom tag mode. parseFromF1 fills them from an incoming frame of
 * two-byte values, and the setters let the app change them one at a time. sendBootParametersData
 * turns the same fields, in the same order, into a 40-byte outgoing frame that starts with 0x2A,
 * 0x88. All fields start at 0, so state comes only from a parsed frame or from setter calls.
 */
package cn.com.jaltevio.mk1519.mvp.model.entity;

import cn.com.jaltevio.mk1519.app.protocol.HexConversionUtils;

import java.io.Serializable;
import java.util.Arrays;

import timber.log.Timber;

/**
 * Every field is an int, so each one, the VALUE_ constants included, is part of the serialized
 * form.
 */
public class BootParametersEntity implements Serializable{

    /**
     * Output levels; parseFromF1 fills these from frame offsets 4 to 17, and
     * sendBootParametersData writes them right after the two header bytes.
     */
    private int masterVolume;
    private int musicVolume;
    private int frontLeftVolume;
    private int frontRightVolume;
    private int rearLeftVolume;
    private int rearRightVolume;
    private int liveVolume;

    /**
     * Microphone settings, read from offsets 18 to 31; reverberation and echo are held separately
     * for the wireless and the wired input.
     */
    private int microphoneMasterVolume;
    private int wirelessMicrophoneVolume;
    private int wirelessMicrophoneReverberation;
    private int wirelessMicrophoneEcho;
    private int wiredMicrophoneVolume;
    private int wiredMicrophoneReverberation;
    private int wiredMicrophoneEcho;

    /**
     * Switch states, read from offsets 32 to 39 and sent as plain ints, with no check that they
     * stay 0 or 1.
     */
    private int leftChannelSwitch;
    private int rightChannelSwitch;
    private int leftPostPositionSwitch;
    private int rightPostPositionSwitch;

    /**
     * Last field of both layouts: offsets 40 and 41 when parsing, bytes 38 and 39 when sending.
     */
    private int bottomTagModel;

    public final int VALUE_00 = 0;
    public final int VALUE_01 = 1;
    public final int VALUE_02 = 2;

    /**
     * Leaves all nineteen settings at 0; calling sendBootParametersData right away yields the two
     * header bytes followed by 38 zero bytes.
     */
    public BootParametersEntity(){
    }

    /**
     * Fills every field from a frame, and null data or data under 40 bytes leaves all fields as they were. Bytes
     * 0 to 3 are not read. Field i is the two bytes at offset 4 + 2i, so a full frame needs 42
     * bytes. Arrays.copyOfRange pads with zero bytes past the end of the array and throws
     * ArrayIndexOutOfBoundsException when the start is beyond it. A 40- or 41-byte frame gets a
     * zero-padded slice at offset 40 for the last field.
     */
    public void parseFromF1(byte[] data) {
        if (data != null && data.length >= 40) {
            // Logs the whole frame as hex at error level on every accepted call, before any field
            // changes.
            Timber.e("parseFromF1 ->>>>" + HexConversionUtils.bytesToHex(data));
            // Field 0: each slice is a fresh two-byte array, so the index 0 passed to
            // getShortFromData means the slice start, not offset 0 of the frame.
            this.setMasterVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 4, 6), 0));//主音量
            this.setMusicVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 6, 8), 0));//音乐音量
            this.setFrontLeftVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 8, 10), 0));//前左音量
            this.setFrontRightVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 10, 12), 0));//前右音量
            this.setRearLeftVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 12, 14), 0));//后左音量
            this.setRearRightVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 14, 16), 0));//后右音量
            // liveVolume is field 6, so 4 + 2*6 = 16 and it reads bytes 16 and 17, the last of the
            // output levels.
            this.setLiveVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 16, 18), 0));//外音量

            // microphoneMasterVolume is field 7, so 4 + 2*7 = 18 and it reads bytes 18 and 19.
            this.setMicrophoneMasterVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 18, 20), 0));//麦克风主音量
            this.setWirelessMicrophoneVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 20, 22), 0));//无线话筒音量
            this.setWirelessMicrophoneReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 22, 24), 0));//无线话筒混响
            this.setWirelessMicrophoneEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 24, 26), 0));//无线话筒回音
            this.setWiredMicrophoneVolume(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 26, 28), 0));//有线话筒音量
            this.setWiredMicrophoneReverberation(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 28, 30), 0));//有线话筒混响
            this.setWiredMicrophoneEcho(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 30, 32), 0));//有线话筒回音

            // Field 14 starts the switch block at 4 + 2*14 = 32.
            this.setLeftChannelSwitch(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 32, 34), 0));//左通道开关
            this.setRightChannelSwitch(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 34, 36), 0));//右通道开关
            this.setLeftPostPositionSwitch(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 36, 38), 0));//左后置开关
            this.setRightPostPositionSwitch(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 38, 40), 0));//右后置开关

            // Field 18 ends at byte 42; with a 40-byte frame this slice is all padding, so
            // bottomTagModel is overwritten rather than kept from before.
            this.setBottomTagModel(HexConversionUtils.getShortFromData(Arrays.copyOfRange(data, 40, 42), 0));//底部tag模式
        }
    }

    /**
     * Builds a new array on each call. Each field is narrowed to its low 8 bits and followed by
     * 0x00, so 30 becomes 0x1E 0x00, 300 becomes 0x2C 0x00 and -1 becomes 0xFF 0x00. Field order
     * matches parseFromF1, so field i sits at byte 2 + 2i here against 4 + 2i there.
     */
    public byte[] sendBootParametersData(){
        // The trailing comma after the last pair is legal Java and adds no element, so the length
        // is 2 + 19 * 2 = 40.
        return new byte[]{
                0x2A, (byte) 0x88,
                (byte) this.getMasterVolume(), (byte) 0x00,//主音量
                (byte) this.getMusicVolume(), (byte) 0x00,//音乐音量
                (byte) this.getFrontLeftVolume(), (byte) 0x00,//前左音量
                (byte) this.getFrontRightVolume(), (byte) 0x00,//前右音量
                (byte) this.getRearLeftVolume(), (byte) 0x00,//后左音量
                (byte) this.getRearRightVolume(), (byte) 0x00,//后右音量
                (byte) this.getLiveVolume(), (byte) 0x00,//外音量
                (byte) this.getMicrophoneMasterVolume(), (byte) 0x00,//麦克风主音量
                (byte) this.getWirelessMicrophoneVolume(), (byte) 0x00,//无线话筒音量
                (byte) this.getWirelessMicrophoneReverberation(), (byte) 0x00,//无线话筒混响
                (byte) this.getWirelessMicrophoneEcho(), (byte) 0x00,//无线话筒回音
                (byte) this.getWiredMicrophoneVolume(), (byte) 0x00,//有线话筒音量
                (byte) this.getWiredMicrophoneReverberation(), (byte) 0x00,//有线话筒混响
                (byte) this.getWiredMicrophoneEcho(), (byte) 0x00,//有线话筒回音
                (byte) this.getLeftChannelSwitch(), (byte) 0x00,//左通道开关
                (byte) this.getRightChannelSwitch(), (byte) 0x00,//右通道开关
                (byte) this.getLeftPostPositionSwitch(), (byte) 0x00,//左后置开关
                (byte) this.getRightPostPositionSwitch(), (byte) 0x00,//右后置开关
                (byte) this.getBottomTagModel(), (byte) 0x00,//底部tag模式
        };
    }

    /**
     * Setters store the value unchanged, with no range check; values outside 0 to 255 are only cut
     * down when sendBootParametersData narrows them.
     */
    public void setWirelessMicrophoneVolume(int wirelessMicrophoneVolume) {
        this.wirelessMicrophoneVolume = wirelessMicrophoneVolume;
    }

    public void setWirelessMicrophoneReverberation(int wirelessMicrophoneReverberation) {
        this.wirelessMicrophoneReverberation = wirelessMicrophoneReverberation;
    }

    public void setWirelessMicrophoneEcho(int wirelessMicrophoneEcho) {
        this.wirelessMicrophoneEcho = wirelessMicrophoneEcho;
    }

    public void setWiredMicrophoneVolume(int wiredMicrophoneVolume) {
        this.wiredMicrophoneVolume = wiredMicrophoneVolume;
    }

    public void setWiredMicrophoneReverberation(int wiredMicrophoneReverberation) {
        this.wiredMicrophoneReverberation = wiredMicrophoneReverberation;
    }

    public void setWiredMicrophoneEcho(int wiredMicrophoneEcho) {
        this.wiredMicrophoneEcho = wiredMicrophoneEcho;
    }

    public void setRearRightVolume(int rearRightVolume) {
        this.rearRightVolume = rearRightVolume;
    }

    public void setRearLeftVolume(int rearLeftVolume) {
        this.rearLeftVolume = rearLeftVolume;
    }

    public void setMicrophoneMasterVolume(int microphoneMasterVolume) {
        this.microphoneMasterVolume = microphoneMasterVolume;
    }

    public void setFrontRightVolume(int frontRightVolume) {
        this.frontRightVolume = frontRightVolume;
    }

    public void setFrontLeftVolume(int frontLeftVolume) {
        this.frontLeftVolume = frontLeftVolume;
    }

    public void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }

    public void setMasterVolume(int masterVolume) {
        this.masterVolume = masterVolume;
    }

    public void setLiveVolume(int liveVolume) {
        this.liveVolume = liveVolume;
    }

    public void setBottomTagModel(int bottomTagModel) {
        this.bottomTagModel = bottomTagModel;
    }

    public void setLeftChannelSwitch(int leftChannelSwitch) {
        this.leftChannelSwitch = leftChannelSwitch;
    }

    public void setLeftPostPositionSwitch(int leftPostPositionSwitch) {
        this.leftPostPositionSwitch = leftPostPositionSwitch;
    }

    public void setRightChannelSwitch(int rightChannelSwitch) {
        this.rightChannelSwitch = rightChannelSwitch;
    }

    public void setRightPostPositionSwitch(int rightPostPositionSwitch) {
        this.rightPostPositionSwitch = rightPostPositionSwitch;
    }

    /**
     * Getters return the last value set or parsed; sendBootParametersData reads every field
     * through them rather than directly.
     */
    public int getWirelessMicrophoneVolume() {
        return wirelessMicrophoneVolume;
    }

    public int getWirelessMicrophoneReverberation() {
        return wirelessMicrophoneReverberation;
    }

    public int getWirelessMicrophoneEcho() {
        return wirelessMicrophoneEcho;
    }

    public int getWiredMicrophoneVolume() {
        return wiredMicrophoneVolume;
    }

    public int getWiredMicrophoneReverberation() {
        return wiredMicrophoneReverberation;
    }

    public int getWiredMicrophoneEcho() {
        return wiredMicrophoneEcho;
    }

    public int getRearRightVolume() {
        return rearRightVolume;
    }

    public int getRearLeftVolume() {
        return rearLeftVolume;
    }

    public int getMicrophoneMasterVolume() {
        return microphoneMasterVolume;
    }

    public int getFrontRightVolume() {
        return frontRightVolume;
    }

    public int getFrontLeftVolume() {
        return frontLeftVolume;
    }

    public int getMusicVolume() {
        return musicVolume;
    }

    public int getMasterVolume() {
        return masterVolume;
    }

    public int getLiveVolume() {
        return liveVolume;
    }

    public int getBottomTagModel() {
        return bottomTagModel;
    }

    public int getLeftChannelSwitch() {
        return leftChannelSwitch;
    }

    public int getLeftPostPositionSwitch() {
        return leftPostPositionSwitch;
    }

    public int getRightChannelSwitch() {
        return rightChannelSwitch;
    }

    public int getRightPostPositionSwitch() {
        return rightPostPositionSwitch;
    }

    @Override
    public String toString() {
        // Lists the nineteen settings in declaration order, which is also the frame order, and
        // leaves out the VALUE_ constants.
        return "BootParametersEntity{" +
                "masterVolume=" + masterVolume +
                ", musicVolume=" + musicVolume +
                ", frontLeftVolume=" + frontLeftVolume +
                ", frontRightVolume=" + frontRightVolume +
                ", rearLeftVolume=" + rearLeftVolume +
                ", rearRightVolume=" + rearRightVolume +
                ", liveVolume=" + liveVolume +
                ", microphoneMasterVolume=" + microphoneMasterVolume +
                ", wirelessMicrophoneVolume=" + wirelessMicrophoneVolume +
                ", wirelessMicrophoneReverberation=" + wirelessMicrophoneReverberation +
                ", wirelessMicrophoneEcho=" + wirelessMicrophoneEcho +
                ", wiredMicrophoneVolume=" + wiredMicrophoneVolume +
                ", wiredMicrophoneReverberation=" + wiredMicrophoneReverberation +
                ", wiredMicrophoneEcho=" + wiredMicrophoneEcho +
                ", leftChannelSwitch=" + leftChannelSwitch +
                ", rightChannelSwitch=" + rightChannelSwitch +
                ", leftPostPositionSwitch=" + leftPostPositionSwitch +
                ", rightPostPositionSwitch=" + rightPostPositionSwitch +
                ", bottomTagModel=" + bottomTagModel +
                '}';
    }
}
