/*
 * Builds outgoing command frames for the device. Each public method picks a fixed integer code,
 * and generalPrepareData turns that code into header bytes through EffectorInstructionHeaderEnum
 * and joins them with the caller's payload through HexConversionUtils.combinationAudioByteData.
 * The class keeps no fields, so instances share nothing and the methods can be called in any order
 * and from any number of callers. The only difference between two methods is the code they pass,
 * so changing a command's frame means changing one integer literal here or the enum entry it
 * selects.
 */
package cn.com.jaltevio.mk1519.app.protocol;

/**
 * 固化效果器指令并加上协议头
 */
public class PrepareDataBeforeSendingImp implements PrepareDataBeforeSending {

    /**
     * 把指令头和传进来的数据组合成一个byte[]数据
     * @param data 指令
     * @param effectorOldAddressEnum 指令头编号
     * @return 带指令头的数据
     */
    private static byte[] generalPrepareData(byte[] data, int effectorOldAddressEnum) {
        // Every public method ends up on this line, so the code passed in is the only input that
        // tells one command's header from another's. Two methods that pass the same code ask the
        // enum for the same header, and their frames can then differ only in the payload.
        byte[] bytes = EffectorInstructionHeaderEnum.getEffectorInstruction(effectorOldAddressEnum);
        // The header array goes in as the first argument and the payload as the second, which is
        // the header-plus-data order the Javadoc describes. Nothing in this class checks or
        // changes the payload, so the caller must build it in whatever layout the device expects.
        return HexConversionUtils.combinationAudioByteData(bytes, data);
    }

    /**
     * The session and lock commands use codes 0 to 7, starting with the handshake at 0. The
     * password pair passes 2 for read and 3 for update. The keyboard lock pair is the other way
     * round, with 4 for update and 5 for read, so the even-read, odd-write rule the larger codes
     * follow does not hold here.
     */
    @Override
    public byte[] getDataShakeHands(byte[] data) {
        return generalPrepareData(data, 0);
    }

    @Override
    public byte[] getDataHeartBeat(byte[] data) {
        return generalPrepareData(data, 1);
    }

    @Override
    public byte[] getDataPasswordRead(byte[] data) {
        return generalPrepareData(data, 2);
    }

    @Override
    public byte[] getDataPasswordUpdate(byte[] data) {
        return generalPrepareData(data, 3);
    }

    @Override
    public byte[] getDataKeyboardLockUpdate(byte[] data) {
        return generalPrepareData(data, 4);
    }

    @Override
    public byte[] getDataKeyboardLockRead(byte[] data) {
        return generalPrepareData(data, 5);
    }

    @Override
    public byte[] getDataKeyboardLockOpenOrClose(byte[] data) {
        return generalPrepareData(data, 6);
    }

    @Override
    public byte[] getDataSaveDeviceModel(byte[] data) {
        return generalPrepareData(data, 7);
    }

    /**
     * First of the read/write pairs. Read passes 2048 and write passes 2049. Every later pair of
     * methods named for the same setting with Read and Write follows this rule: the read code is
     * even and the write code is exactly one more, as in 4096 and 4097 for music or 4608 and 4609
     * for the effector.
     */
    @Override
    public byte[] getDataSystemModelRead(byte[] data) {
        return generalPrepareData(data, 2048);
    }

    @Override
    public byte[] getDataSystemModelWrite(byte[] data) {
        return generalPrepareData(data, 2049);
    }

    /**
     * Small codes pick up again after the 2048 pair. The methods are not arranged in numeric
     * order, so look up a code by searching for the literal rather than by its place in the file.
     */
    @Override
    public byte[] getDataCallModel(byte[] data) {
        return generalPrepareData(data, 9);
    }

    @Override
    public byte[] getDataDeviceModelName(byte[] data) {
        return generalPrepareData(data, 10);
    }

    @Override
    public byte[] getDataMicrophoneEffectorMainOutputRead(byte[] data) {
        return generalPrepareData(data, 3072);
    }

    @Override
    public byte[] getDataMicrophoneEffectorMainOutputWrite(byte[] data) {
        return generalPrepareData(data, 3073);
    }

    @Override
    public byte[] getDataMusicCenterSystemRead(byte[] data) {
        return generalPrepareData(data, 3328);
    }

    @Override
    public byte[] getDataMusicCenterSystemWrite(byte[] data) {
        return generalPrepareData(data, 3329);
    }

    @Override
    public byte[] getDataDeviceModel(byte[] data) {
        return generalPrepareData(data, 14);
    }

    @Override
    public byte[] getDataCurrentDeviceModelRead(byte[] data) {
        return generalPrepareData(data, 3840);
    }

    @Override
    public byte[] getDataCurrentDeviceModelWrite(byte[] data) {
        return generalPrepareData(data, 3841);
    }

    @Override
    public byte[] getDataMusicRead(byte[] data) {
        return generalPrepareData(data, 4096);
    }

    @Override
    public byte[] getDataMusicWrite(byte[] data) {
        return generalPrepareData(data, 4097);
    }

    @Override
    public byte[] getDataMicrophoneRead(byte[] data) {
        return generalPrepareData(data, 4352);
    }

    @Override
    public byte[] getDataMicrophoneWrite(byte[] data) {
        return generalPrepareData(data, 4353);
    }

    @Override
    public byte[] getDataEffectorRead(byte[] data) {
        return generalPrepareData(data, 4608);
    }

    @Override
    public byte[] getDataEffectorWrite(byte[] data) {
        return generalPrepareData(data, 4609);
    }

    /**
     * The panel commands pass 19, 20 and 21. Further down, the wireless effector low pass,
     * wireless effector high pass and wireless effector echo delay time pass the same three
     * numbers. Each of those pairs therefore asks the enum for the same header, and only the
     * payload separates their frames.
     */
    @Override
    public byte[] getDataPanelMusic(byte[] data) {
        return generalPrepareData(data, 19);
    }

    @Override
    public byte[] getDataPanelMicrophone(byte[] data) {
        return generalPrepareData(data, 20);
    }

    @Override
    public byte[] getDataPanelEffector(byte[] data) {
        return generalPrepareData(data, 21);
    }

    /**
     * Passes 28, the same code getDataWirelessEffectorReverberationHighPass passes, so both get
     * the same header.
     */
    @Override
    public byte[] getDataRead(byte[] data) {
        return generalPrepareData(data, 28);
    }

    /**
     * The music channel uses 32 and 33 for its input commands and 42, 43 and 44 for EQ, EQ pass
     * and uploading a model. Every channel group below ends with this run of three consecutive
     * codes for Eq, EqPass and UploadModelToDevice: 58-60, 90-92, 122-124, 154-156, 186-188 and
     * 218-220.
     */
    @Override
    public byte[] getDataMusicInput(byte[] data) {
        return generalPrepareData(data, 32);
    }

    @Override
    public byte[] getDataMusicGainInput(byte[] data) {
        return generalPrepareData(data, 33);
    }

    @Override
    public byte[] getDataMusicEq(byte[] data) {
        return generalPrepareData(data, 42);
    }

    @Override
    public byte[] getDataMusicEqPass(byte[] data) {
        return generalPrepareData(data, 43);
    }

    @Override
    public byte[] getDataMusicUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 44);
    }

    /**
     * The code 11277 is not next to getDataMusicEq's 42, and it is not one of the read/write pairs
     * because no method passes 11276 or 11278. Keep this in mind before applying the pair rule to
     * it.
     */
    @Override
    public byte[] getDataMusicEqRead(byte[] data) {
        return generalPrepareData(data, 11277);
    }

    /**
     * Each wired microphone setting and its wireless twin pass codes that are not linked by any
     * fixed offset. Here the wired code is 48 and the wireless code is 75. Check a new wireless
     * entry against the literals in this file rather than working it out from the wired code.
     */
    @Override
    public byte[] getDataMicrophoneMicFbe(byte[] data) {
        return generalPrepareData(data, 48);
    }

    @Override
    public byte[] getDataWirelessMicrophoneMicFbe(byte[] data) {
        return generalPrepareData(data, 75);
    }

    /**
     * The wired microphone compressor settings take four consecutive codes, 49 to 52, for start
     * level, start time, release time and compression ratio. The wireless versions use 77, 78, 79
     * and then 63, so the wireless compression ratio sits apart from the rest of its group.
     */
    @Override
    public byte[] getDataMicrophoneStartLevel(byte[] data) {
        return generalPrepareData(data, 49);
    }

    @Override
    public byte[] getDataWirelessMicrophoneStartLevel(byte[] data) {
        return generalPrepareData(data, 77);
    }

    @Override
    public byte[] getDataMicrophoneStartTime(byte[] data) {
        return generalPrepareData(data, 50);
    }

    @Override
    public byte[] getDataWirelessMicrophoneStartTime(byte[] data) {
        return generalPrepareData(data, 78);
    }

    @Override
    public byte[] getDataMicrophoneReleaseTime(byte[] data) {
        return generalPrepareData(data, 51);
    }

    @Override
    public byte[] getDataWirelessMicrophoneReleaseTime(byte[] data) {
        return generalPrepareData(data, 79);
    }

    @Override
    public byte[] getDataMicrophoneCompressionRatio(byte[] data) {
        return generalPrepareData(data, 52);
    }

    @Override
    public byte[] getDataWirelessMicrophoneCompressionRatio(byte[] data) {
        return generalPrepareData(data, 63);
    }

    /**
     * The wired high pass is 53, right after the compressor run. The wireless high pass is 76,
     * which sits between the wireless Fbe code 75 and the wireless start level code 77.
     */
    @Override
    public byte[] getDataMicrophoneHighPass(byte[] data) {
        return generalPrepareData(data, 53);
    }

    @Override
    public byte[] getDataWirelessMicrophoneHighPass(byte[] data) {
        return generalPrepareData(data, 76);
    }

    @Override
    public byte[] getDataMicrophoneEq(byte[] data) {
        return generalPrepareData(data, 58);
    }

    @Override
    public byte[] getDataWirelessMicrophoneEq(byte[] data) {
        return generalPrepareData(data, 74);
    }

    /**
     * The microphone EQ pass and model upload have no wireless methods in this class. Only
     * getDataWirelessMicrophoneEq, with code 74, has a wireless counterpart among the microphone's
     * last three commands.
     */
    @Override
    public byte[] getDataMicrophoneEqPass(byte[] data) {
        return generalPrepareData(data, 59);
    }

    @Override
    public byte[] getDataMicrophoneUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 60);
    }

    /**
     * The wired effector codes come in three runs: 64 to 72 for filters and echo, 80 to 85 for
     * reverberation, and 90 to 92 for the EQ group. The wireless effector codes are scattered
     * between 16 and 40, with 106 for its EQ.
     */
    @Override
    public byte[] getDataEffectorLowPass(byte[] data) {
        return generalPrepareData(data, 64);
    }

    /**
     * Passes 19, the same code as getDataPanelMusic.
     */
    @Override
    public byte[] getDataWirelessEffectorLowPass(byte[] data) {
        return generalPrepareData(data, 19);
    }

    @Override
    public byte[] getDataEffectorHighPass(byte[] data) {
        return generalPrepareData(data, 65);
    }

    /**
     * Passes 20, the same code as getDataPanelMicrophone.
     */
    @Override
    public byte[] getDataWirelessEffectorHighPass(byte[] data) {
        return generalPrepareData(data, 20);
    }

    @Override
    public byte[] getDataEffectorVolumeOfEcho(byte[] data) {
        return generalPrepareData(data, 66);
    }

    /**
     * The wireless echo volume, echo reached and echo pre-delay use 16, 17 and 18. These are the
     * only consecutive wireless effector codes, and they are not used by any other method.
     */
    @Override
    public byte[] getDataWirelessEffectorVolumeOfEcho(byte[] data) {
        return generalPrepareData(data, 16);
    }

    @Override
    public byte[] getDataEffectorVolumeOfEchoReached(byte[] data) {
        return generalPrepareData(data, 67);
    }

    @Override
    public byte[] getDataWirelessEffectorVolumeOfEchoReached(byte[] data) {
        return generalPrepareData(data, 17);
    }

    @Override
    public byte[] getDataEffectorEchoPreDelay(byte[] data) {
        return generalPrepareData(data, 68);
    }

    @Override
    public byte[] getDataWirelessEffectorEchoPreDelay(byte[] data) {
        return generalPrepareData(data, 18);
    }

    @Override
    public byte[] getDataEffectorEchoRightChannelPreDelay(byte[] data) {
        return generalPrepareData(data, 69);
    }

    /**
     * The right-channel variants for wireless echo use 39 for pre-delay and 40 for delay. The
     * wireless repetition rate uses 38. These three are consecutive codes, but they appear in the
     * file in a different order.
     */
    @Override
    public byte[] getDataWirelessEffectorEchoRightChannelPreDelay(byte[] data) {
        return generalPrepareData(data, 39);
    }

    @Override
    public byte[] getDataEffectorEchoDelayTime(byte[] data) {
        return generalPrepareData(data, 70);
    }

    /**
     * Passes 21, the same code as getDataPanelEffector.
     */
    @Override
    public byte[] getDataWirelessEffectorEchoDelayTime(byte[] data) {
        return generalPrepareData(data, 21);
    }

    @Override
    public byte[] getDataEffectorEchoRightChannelDelay(byte[] data) {
        return generalPrepareData(data, 71);
    }

    @Override
    public byte[] getDataWirelessEffectorEchoRightChannelDelay(byte[] data) {
        return generalPrepareData(data, 40);
    }

    @Override
    public byte[] getDataEffectorEchoRepetitionRate(byte[] data) {
        return generalPrepareData(data, 72);
    }

    @Override
    public byte[] getDataWirelessEffectorEchoRepetitionRate(byte[] data) {
        return generalPrepareData(data, 38);
    }

    @Override
    public byte[] getDataEffectorReverberationLowPass(byte[] data) {
        return generalPrepareData(data, 80);
    }

    @Override
    public byte[] getDataWirelessEffectorReverberationLowPass(byte[] data) {
        return generalPrepareData(data, 35);
    }

    @Override
    public byte[] getDataEffectorReverberationHighPass(byte[] data) {
        return generalPrepareData(data, 81);
    }

    /**
     * Passes 28, the same code as getDataRead.
     */
    @Override
    public byte[] getDataWirelessEffectorReverberationHighPass(byte[] data) {
        return generalPrepareData(data, 28);
    }

    @Override
    public byte[] getDataEffectorReverberationVolume(byte[] data) {
        return generalPrepareData(data, 82);
    }

    @Override
    public byte[] getDataWirelessEffectorReverberationVolume(byte[] data) {
        return generalPrepareData(data, 25);
    }

    @Override
    public byte[] getDataEffectorReverberationUpToVolume(byte[] data) {
        return generalPrepareData(data, 83);
    }

    @Override
    public byte[] getDataWirelessEffectorReverberationUpToVolume(byte[] data) {
        return generalPrepareData(data, 34);
    }

    @Override
    public byte[] getDataEffectorReverberationPreDelay(byte[] data) {
        return generalPrepareData(data, 84);
    }

    @Override
    public byte[] getDataWirelessEffectorReverberationPreDelay(byte[] data) {
        return generalPrepareData(data, 36);
    }

    @Override
    public byte[] getDataEffectorReverberationTime(byte[] data) {
        return generalPrepareData(data, 85);
    }

    @Override
    public byte[] getDataWirelessEffectorReverberationTime(byte[] data) {
        return generalPrepareData(data, 37);
    }

    @Override
    public byte[] getDataEffectorEq(byte[] data) {
        return generalPrepareData(data, 90);
    }

    /**
     * The wireless effector EQ uses 106, which sits right after the main output mute codes 104 and
     * 105. No wireless method exists for the effector's EQ pass or model upload.
     */
    @Override
    public byte[] getDataWirelessEffectorEq(byte[] data) {
        return generalPrepareData(data, 106);
    }

    @Override
    public byte[] getDataEffectorEqPass(byte[] data) {
        return generalPrepareData(data, 91);
    }

    @Override
    public byte[] getDataEffectorUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 92);
    }

    /**
     * The code 96 opens the main output block. Here the channel codes follow a layout: a base that
     * is a multiple of 32 (96, 128, 160, 192), level and routing commands from base plus 1, the
     * compressor run at base plus 16 to base plus 19, and the EQ triple at base plus 26 to base
     * plus 28. For example, the center output base of 128 gives 129 for volume, 144 for start
     * level and 154 for EQ.
     */
    @Override
    public byte[] getDataAutomaticOrManualAndSingOrDance(byte[] data) {
        return generalPrepareData(data, 96);
    }

    @Override
    public byte[] getDataMusicHighPassAndFilterSlope(byte[] data) {
        return generalPrepareData(data, 97);
    }

    /**
     * The main output runs 98 to 105 for volumes, left and right delays and left and right mutes.
     * The code 97 before it is used for the music high pass and filter slope, not for a main
     * output setting.
     */
    @Override
    public byte[] getDataMainOutputVolume(byte[] data) {
        return generalPrepareData(data, 98);
    }

    @Override
    public byte[] getDataMainOutputUpToVolume(byte[] data) {
        return generalPrepareData(data, 99);
    }

    @Override
    public byte[] getDataMainOutputVolumeOfEcho(byte[] data) {
        return generalPrepareData(data, 100);
    }

    @Override
    public byte[] getDataMainOutputReverberationVolume(byte[] data) {
        return generalPrepareData(data, 101);
    }

    @Override
    public byte[] getDataMainOutputLeftChannelDelay(byte[] data) {
        return generalPrepareData(data, 102);
    }

    @Override
    public byte[] getDataMainOutputRightChannelDelay(byte[] data) {
        return generalPrepareData(data, 103);
    }

    @Override
    public byte[] getDataMainOutputLeftChannelMute(byte[] data) {
        return generalPrepareData(data, 104);
    }

    @Override
    public byte[] getDataMainOutputRightChannelMute(byte[] data) {
        return generalPrepareData(data, 105);
    }

    /**
     * Compressor run for the main output: start level 112, start time 113, release time 114 and
     * compression ratio 115. That is base 96 plus 16 to 19.
     */
    @Override
    public byte[] getDataMainOutputStartLevel(byte[] data) {
        return generalPrepareData(data, 112);
    }

    @Override
    public byte[] getDataMainOutputStartTime(byte[] data) {
        return generalPrepareData(data, 113);
    }

    @Override
    public byte[] getDataMainOutputReleaseTime(byte[] data) {
        return generalPrepareData(data, 114);
    }

    @Override
    public byte[] getDataMainOutputCompressionRatio(byte[] data) {
        return generalPrepareData(data, 115);
    }

    @Override
    public byte[] getDataMainOutputEq(byte[] data) {
        return generalPrepareData(data, 122);
    }

    @Override
    public byte[] getDataMainOutputEqPass(byte[] data) {
        return generalPrepareData(data, 123);
    }

    @Override
    public byte[] getDataMainOutputUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 124);
    }

    /**
     * The center output uses one combined delay at 134 and one mute at 135, where the main output
     * has separate left and right codes. That is why its first run ends at 135, which is base 128
     * plus 7.
     */
    @Override
    public byte[] getDataCenterOutputVolume(byte[] data) {
        return generalPrepareData(data, 129);
    }

    @Override
    public byte[] getDataCenterOutputVolumeReached(byte[] data) {
        return generalPrepareData(data, 130);
    }

    @Override
    public byte[] getDataCenterOutputVolumeOfEcho(byte[] data) {
        return generalPrepareData(data, 131);
    }

    @Override
    public byte[] getDataCenterOutputReverberationVolume(byte[] data) {
        return generalPrepareData(data, 132);
    }

    @Override
    public byte[] getDataCenterOutputHighPassAndFilterSlop(byte[] data) {
        return generalPrepareData(data, 133);
    }

    @Override
    public byte[] getDataCenterOutputTimeDelay(byte[] data) {
        return generalPrepareData(data, 134);
    }

    @Override
    public byte[] getDataCenterOutputMute(byte[] data) {
        return generalPrepareData(data, 135);
    }

    /**
     * Compressor run for the center output at 144 to 147, which is base 128 plus 16 to 19. It has
     * the same order as the main output run.
     */
    @Override
    public byte[] getDataCenterOutputStartLevel(byte[] data) {
        return generalPrepareData(data, 144);
    }

    @Override
    public byte[] getDataCenterOutputStartTime(byte[] data) {
        return generalPrepareData(data, 145);
    }

    @Override
    public byte[] getDataCenterOutputReleaseTime(byte[] data) {
        return generalPrepareData(data, 146);
    }

    @Override
    public byte[] getDataCenterOutputCompressionRatio(byte[] data) {
        return generalPrepareData(data, 147);
    }

    @Override
    public byte[] getDataCenterOutputEq(byte[] data) {
        return generalPrepareData(data, 154);
    }

    @Override
    public byte[] getDataCenterOutputEqPass(byte[] data) {
        return generalPrepareData(data, 155);
    }

    @Override
    public byte[] getDataCenterOutputUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 156);
    }

    /**
     * The subwoofer block starts at base 160. It has codes for high pass (163) and low pass (164)
     * where other channels have echo and reverberation volumes, then its delay at 165 and mute at
     * 166.
     */
    @Override
    public byte[] getDataSubwooferVolume(byte[] data) {
        return generalPrepareData(data, 161);
    }

    @Override
    public byte[] getDataSubwooferVolumeReached(byte[] data) {
        return generalPrepareData(data, 162);
    }

    @Override
    public byte[] getDataSubwooferHighPass(byte[] data) {
        return generalPrepareData(data, 163);
    }

    @Override
    public byte[] getDataSubwooferLowPass(byte[] data) {
        return generalPrepareData(data, 164);
    }

    @Override
    public byte[] getDataSubwooferTimeDelay(byte[] data) {
        return generalPrepareData(data, 165);
    }

    @Override
    public byte[] getDataSubwooferMute(byte[] data) {
        return generalPrepareData(data, 166);
    }

    /**
     * Compressor run for the subwoofer at 176 to 179, and its EQ triple at 186 to 188 further
     * down. Both follow the base-plus-16 and base-plus-26 layout.
     */
    @Override
    public byte[] getDataSubwooferStartLevel(byte[] data) {
        return generalPrepareData(data, 176);
    }

    @Override
    public byte[] getDataSubwooferStartTime(byte[] data) {
        return generalPrepareData(data, 177);
    }

    @Override
    public byte[] getDataSubwooferReleaseTime(byte[] data) {
        return generalPrepareData(data, 178);
    }

    @Override
    public byte[] getDataSubwooferCompressionRatio(byte[] data) {
        return generalPrepareData(data, 179);
    }

    @Override
    public byte[] getDataSubwooferEq(byte[] data) {
        return generalPrepareData(data, 186);
    }

    @Override
    public byte[] getDataSubwooferEqPass(byte[] data) {
        return generalPrepareData(data, 187);
    }

    @Override
    public byte[] getDataSubwooferUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 188);
    }

    /**
     * The rear output block at base 192 follows the main output's pattern. It has separate left
     * and right delays (198, 199) and mutes (200, 201), so its first run goes up to base plus 9.
     */
    @Override
    public byte[] getDataRearOutputVolume(byte[] data) {
        return generalPrepareData(data, 193);
    }

    @Override
    public byte[] getDataRearOutputVolumeReached(byte[] data) {
        return generalPrepareData(data, 194);
    }

    @Override
    public byte[] getDataRearOutputVolumeOfEcho(byte[] data) {
        return generalPrepareData(data, 195);
    }

    @Override
    public byte[] getDataRearOutputReverberationVolume(byte[] data) {
        return generalPrepareData(data, 196);
    }

    @Override
    public byte[] getDataRearOutputHighPass(byte[] data) {
        return generalPrepareData(data, 197);
    }

    @Override
    public byte[] getDataRearOutputLeftChannelDelay(byte[] data) {
        return generalPrepareData(data, 198);
    }

    @Override
    public byte[] getDataRearOutputRightChannelDelay(byte[] data) {
        return generalPrepareData(data, 199);
    }

    @Override
    public byte[] getDataRearOutputLeftChannelMute(byte[] data) {
        return generalPrepareData(data, 200);
    }

    @Override
    public byte[] getDataRearOutputRightChannelMute(byte[] data) {
        return generalPrepareData(data, 201);
    }

    /**
     * Compressor run for the rear output at 208 to 211. Its EQ triple follows at 218 to 220, which
     * is the highest code in the channel blocks.
     */
    @Override
    public byte[] getDataRearOutputStartLevel(byte[] data) {
        return generalPrepareData(data, 208);
    }

    @Override
    public byte[] getDataRearOutputStartTime(byte[] data) {
        return generalPrepareData(data, 209);
    }

    @Override
    public byte[] getDataRearOutputReleaseTime(byte[] data) {
        return generalPrepareData(data, 210);
    }

    @Override
    public byte[] getDataRearOutputCompressionRatio(byte[] data) {
        return generalPrepareData(data, 211);
    }

    @Override
    public byte[] getDataRearOutputEq(byte[] data) {
        return generalPrepareData(data, 218);
    }

    @Override
    public byte[] getDataRearOutputEqPass(byte[] data) {
        return generalPrepareData(data, 219);
    }

    @Override
    public byte[] getDataRearOutputUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 220);
    }

    /**
     * Firmware-upgrade preparation uses code 31 and goes through the same framing as every other
     * command. This method does nothing beyond adding the header.
     */
    @Override
    public byte[] getOtaPrepareBeforeStartUpgrade(byte[] data) {
        return generalPrepareData(data, 31);
    }


    /**
     * From here to the end, each method is one of a read/write pair. The write code is always the
     * read code plus one, for example 61440 and 61441. A new pair added here should keep that
     * pattern so the two stay next to each other in the enum.
     */
    @Override
    public byte[] getDataF0Read(byte[] data) {
        return generalPrepareData(data, 61440);
    }

    @Override
    public byte[] getDataF0Write(byte[] data) {
        return generalPrepareData(data, 61441);
    }

    @Override
    public byte[] getData1DRead(byte[] data) {
        return generalPrepareData(data, 7424);
    }

    @Override
    public byte[] getData1DWrite(byte[] data) {
        return generalPrepareData(data, 7425);
    }

    @Override
    public byte[] getData1FRead(byte[] data) {
        return generalPrepareData(data, 7936);
    }

    @Override
    public byte[] getData1FWrite(byte[] data) {
        return generalPrepareData(data, 7937);
    }

    @Override
    public byte[] getDataF1Read(byte[] data) {
        return generalPrepareData(data, 61696);
    }

    @Override
    public byte[] getDataF1Write(byte[] data) {
        return generalPrepareData(data, 61697);
    }

    @Override
    public byte[] getDataF6Read(byte[] data) {
        return generalPrepareData(data, 62976);
    }

    @Override
    public byte[] getDataF6Write(byte[] data) {
        return generalPrepareData(data, 62977);
    }

    @Override
    public byte[] getDataF7Read(byte[] data) {
        return generalPrepareData(data, 63232);
    }

    @Override
    public byte[] getDataF7Write(byte[] data) {
        return generalPrepareData(data, 63233);
    }

    @Override
    public byte[] getDataF8Read(byte[] data) {
        return generalPrepareData(data, 63488);
    }

    @Override
    public byte[] getDataF8Write(byte[] data) {
        return generalPrepareData(data, 63489);
    }

    @Override
    public byte[] getDataF9Read(byte[] data) {
        return generalPrepareData(data, 63744);
    }

    @Override
    public byte[] getDataF9Write(byte[] data) {
        return generalPrepareData(data, 63745);
    }

    @Override
    public byte[] getDataFARead(byte[] data) {
        return generalPrepareData(data, 64000);
    }

    @Override
    public byte[] getDataFAWrite(byte[] data) {
        return generalPrepareData(data, 64001);
    }

    @Override
    public byte[] getDataFBRead(byte[] data) {
        return generalPrepareData(data, 64256);
    }

    @Override
    public byte[] getDataFBWrite(byte[] data) {
        return generalPrepareData(data, 64257);
    }

    /**
     * This pair and the next two use 42752/42753, 43008/43009 and 43264/43265. Each read code is
     * 256 more than the one before.
     */
    @Override
    public byte[] getDataA7Read(byte[] data) {
        return generalPrepareData(data, 42752);
    }

    @Override
    public byte[] getDataA7Write(byte[] data) {
        return generalPrepareData(data, 42753);
    }

    @Override
    public byte[] getDataA8Read(byte[] data) {
        return generalPrepareData(data, 43008);
    }

    @Override
    public byte[] getDataA8Write(byte[] data) {
        return generalPrepareData(data, 43009);
    }

    @Override
    public byte[] getDataA9Read(byte[] data) {
        return generalPrepareData(data, 43264);
    }

    @Override
    public byte[] getDataA9Write(byte[] data) {
        return generalPrepareData(data, 43265);
    }

    @Override
    public byte[] getData1ERead(byte[] data) {
        return generalPrepareData(data, 7680);
    }

    @Override
    public byte[] getData1EWrite(byte[] data) {
        return generalPrepareData(data, 7681);
    }

    /**
     * These pairs use 6656/6657 and 6912/6913. They are in the file after the 7680 pair but have
     * smaller codes, so their order in the file does not follow the numbers.
     */
    @Override
    public byte[] getData1ARead(byte[] data) {
        return generalPrepareData(data, 6656);
    }

    @Override
    public byte[] getData1AWrite(byte[] data) {
        return generalPrepareData(data, 6657);
    }

    @Override
    public byte[] getData1BRead(byte[] data) {
        return generalPrepareData(data, 6912);
    }

    @Override
    public byte[] getData1BWrite(byte[] data) {
        return generalPrepareData(data, 6913);
    }

    /**
     * The six pairs from here through the one using 44801 go up in steps of 256, from 43520 to
     * 44800. Each write code is one more than its read code.
     */
    @Override
    public byte[] getDataAARead(byte[] data) {
        return generalPrepareData(data, 43520);
    }

    @Override
    public byte[] getDataAAWrite(byte[] data) {
        return generalPrepareData(data, 43521);
    }

    @Override
    public byte[] getDataABRead(byte[] data) {
        return generalPrepareData(data, 43776);
    }

    @Override
    public byte[] getDataABWrite(byte[] data) {
        return generalPrepareData(data, 43777);
    }

    @Override
    public byte[] getDataACRead(byte[] data) {
        return generalPrepareData(data, 44032);
    }

    @Override
    public byte[] getDataACWrite(byte[] data) {
        return generalPrepareData(data, 44033);
    }

    @Override
    public byte[] getDataADRead(byte[] data) {
        return generalPrepareData(data, 44288);
    }

    @Override
    public byte[] getDataADWrite(byte[] data) {
        return generalPrepareData(data, 44289);
    }

    @Override
    public byte[] getDataAERead(byte[] data) {
        return generalPrepareData(data, 44544);
    }

    @Override
    public byte[] getDataAEWrite(byte[] data) {
        return generalPrepareData(data, 44545);
    }

    @Override
    public byte[] getDataAFRead(byte[] data) {
        return generalPrepareData(data, 44800);
    }

    @Override
    public byte[] getDataAFWrite(byte[] data) {
        return generalPrepareData(data, 44801);
    }

    /**
     * The last three numbered pairs use 5632, 5888 and 6144 for read, one step of 256 apart, and
     * each write code is one higher.
     */
    @Override
    public byte[] getData16Read(byte[] data) {
        return generalPrepareData(data, 5632);
    }

    @Override
    public byte[] getData16Write(byte[] data) {
        return generalPrepareData(data, 5633);
    }

    @Override
    public byte[] getData17Read(byte[] data) {
        return generalPrepareData(data, 5888);
    }

    @Override
    public byte[] getData17Write(byte[] data) {
        return generalPrepareData(data, 5889);
    }

    @Override
    public byte[] getData18Read(byte[] data) {
        return generalPrepareData(data, 6144);
    }

    @Override
    public byte[] getData18Write(byte[] data) {
        return generalPrepareData(data, 6145);
    }

    /**
     * The on/off state pair uses 65024 for read and 65025 for write. 65025 is the largest code in
     * the class, so every code passed to generalPrepareData is below 65536.
     */
    @Override
    public byte[] getDataReadOnOffStateFE(byte[] data) {
        return generalPrepareData(data, 65024);
    }

    @Override
    public byte[] getDataWriteOnOffStateFE(byte[] data) {
        return generalPrepareData(data, 65025);
    }

}
