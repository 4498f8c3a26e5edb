/*
 * Declares the hooks that preprocess each kind of outgoing instruction before it is sent to the
 * secondary device. Every method has the same shape: it takes the raw instruction bytes and
 * returns the bytes to send. A caller picks the hook that matches the command and sends its
 * result. This type holds no state and fixes no call order, so any such rules belong to the
 * implementation.
 */
package cn.com.jaltevio.effector.app.protocol;

/**
 * With no default methods, an implementation must define every hook, including those for commands
 * it passes through unchanged.
 */
public interface PrepareDataBeforeSending {

    /**
     * 发送到副机之前，对发送的指令数据进行预处理。
     *
     * @param data 原始发送的指令数据
     */
    byte[] getDataSaveDeviceModel(byte[] data);

    byte[] getDataShakeHands(byte[] data);

    byte[] getDataHeartBeat(byte[] data);

    byte[] getDataDeviceModel(byte[] data);

    byte[] getDataCallModel(byte[] data);

    byte[] getDataDeviceModelName(byte[] data);

    byte[] getDataAutomaticOrManualAndSingOrDance(byte[] data);

    /**
     * Reading and writing the same setting go through separate hooks, as with
     * getDataSystemModelRead and getDataSystemModelWrite, so an implementation can prepare the two
     * directions differently.
     */
    byte[] getDataSystemModelRead(byte[] data);

    byte[] getDataSystemModelWrite(byte[] data);

    byte[] getDataCurrentDeviceModelRead(byte[] data);

    byte[] getDataCurrentDeviceModelWrite(byte[] data);

    byte[] getDataMusicRead(byte[] data);

    byte[] getDataMusicWrite(byte[] data);

    byte[] getDataMusicGainInput(byte[] data);

    byte[] getDataMusicEqRead(byte[] data);

    /**
     * A channel's EQ pass setting and its EQ values have separate hooks, such as
     * getDataMusicEqPass and getDataMusicEq, so changing one does not go through the other.
     */
    byte[] getDataMusicEqPass(byte[] data);

    byte[] getDataMusicEq(byte[] data);

    byte[] getDataMusicInput(byte[] data);

    byte[] getDataMicrophoneRead(byte[] data);

    byte[] getDataMicrophoneWrite(byte[] data);

    byte[] getDataMicrophoneUploadModelToDevice(byte[] data);

    byte[] getDataMicrophoneStartTime(byte[] data);

    byte[] getDataMicrophoneStartLevel(byte[] data);

    byte[] getDataMicrophoneCompressionRatio(byte[] data);

    byte[] getDataMicrophoneReleaseTime(byte[] data);

    byte[] getDataMicrophoneEqPass(byte[] data);

    byte[] getDataMicrophoneEq(byte[] data);

    byte[] getDataMicrophoneEffectorMainOutputRead(byte[] data);

    byte[] getDataMicrophoneEffectorMainOutputWrite(byte[] data);

    byte[] getDataMicrophoneMicFbe(byte[] data);

    byte[] getDataMainOutputLeftChannelMute(byte[] data);

    byte[] getDataMainOutputRightChannelMute(byte[] data);

    byte[] getDataMainOutputVolume(byte[] data);

    byte[] getDataMainOutputLeftChannelDelay(byte[] data);

    byte[] getDataMainOutputRightChannelDelay(byte[] data);

    byte[] getDataPanelMicrophone(byte[] data);

    byte[] getDataPanelEffector(byte[] data);

    byte[] getDataPanelMusic(byte[] data);

    byte[] getDataEffectorRead(byte[] data);

    byte[] getDataPasswordRead(byte[] data);

    byte[] getDataPasswordUpdate(byte[] data);

    byte[] getDataMusicHighPassAndFilterSlope(byte[] data);

    byte[] getDataMicrophoneHighPass(byte[] data);

    byte[] getDataRead(byte[] data);

    byte[] getDataEffectorWrite(byte[] data);

    byte[] getDataEffectorUploadModelToDevice(byte[] data);

    byte[] getDataEffectorEchoRepetitionRate(byte[] data);

    byte[] getDataEffectorEq(byte[] data);

    byte[] getDataEffectorEchoPreDelay(byte[] data);

    byte[] getDataEffectorEchoDelayTime(byte[] data);

    byte[] getDataEffectorEchoRightChannelPreDelay(byte[] data);

    byte[] getDataEffectorEchoRightChannelDelay(byte[] data);

    byte[] getDataEffectorVolumeOfEcho(byte[] data);

    byte[] getDataEffectorReverberationHighPass(byte[] data);

    byte[] getDataEffectorReverberationLowPass(byte[] data);

    byte[] getDataEffectorReverberationPreDelay(byte[] data);

    byte[] getDataEffectorReverberationTime(byte[] data);

    byte[] getDataEffectorReverberationVolume(byte[] data);

    byte[] getDataEffectorReverberationUpToVolume(byte[] data);

    byte[] getDataEffectorVolumeOfEchoReached(byte[] data);

    byte[] getDataEffectorLowPass(byte[] data);

    byte[] getDataEffectorHighPass(byte[] data);

    byte[] getDataEffectorEqPass(byte[] data);

    byte[] getDataMainOutputEqPass(byte[] data);

    byte[] getDataMainOutputEq(byte[] data);

    byte[] getDataSubwooferMute(byte[] data);

    byte[] getDataSubwooferVolume(byte[] data);

    byte[] getDataSubwooferStartTime(byte[] data);

    byte[] getDataSubwooferStartLevel(byte[] data);

    byte[] getDataSubwooferCompressionRatio(byte[] data);

    byte[] getDataSubwooferReleaseTime(byte[] data);

    byte[] getDataSubwooferEqPass(byte[] data);

    byte[] getDataSubwooferEq(byte[] data);

    byte[] getDataSubwooferTimeDelay(byte[] data);

    byte[] getDataSubwooferHighPass(byte[] data);

    byte[] getDataSubwooferLowPass(byte[] data);

    byte[] getDataSubwooferUploadModelToDevice(byte[] data);

    byte[] getDataCenterOutputTimeDelay(byte[] data);

    byte[] getDataCenterOutputMute(byte[] data);

    byte[] getDataCenterOutputVolume(byte[] data);

    byte[] getDataCenterOutputStartTime(byte[] data);

    byte[] getDataCenterOutputStartLevel(byte[] data);

    byte[] getDataCenterOutputCompressionRatio(byte[] data);

    byte[] getDataCenterOutputReleaseTime(byte[] data);

    byte[] getDataCenterOutputEqPass(byte[] data);

    byte[] getDataCenterOutputEq(byte[] data);

    byte[] getDataCenterOutputUploadModelToDevice(byte[] data);

    byte[] getDataCenterOutputHighPassAndFilterSlop(byte[] data);

    byte[] getDataRearOutputLeftChannelMute(byte[] data);

    byte[] getDataCenterOutputVolumeReached(byte[] data);

    byte[] getDataCenterOutputVolumeOfEcho(byte[] data);

    byte[] getDataCenterOutputReverberationVolume(byte[] data);

    byte[] getDataRearOutputRightChannelMute(byte[] data);

    byte[] getDataRearOutputVolume(byte[] data);

    byte[] getDataRearOutputRightChannelDelay(byte[] data);

    byte[] getDataRearOutputLeftChannelDelay(byte[] data);

    byte[] getDataKeyboardLockUpdate(byte[] data);

    byte[] getDataKeyboardLockRead(byte[] data);

    byte[] getDataKeyboardLockOpenOrClose(byte[] data);

    /**
     * This hook lacks the getData prefix the others share, so a search by that prefix misses it.
     */
    byte[] getOtaPrepareBeforeStartUpgrade(byte[] data);

    byte[] getDataSubwooferVolumeReached(byte[] data);

    byte[] getDataRearOutputVolumeOfEcho(byte[] data);

    byte[] getDataRearOutputVolumeReached(byte[] data);

    byte[] getDataMainOutputUploadModelToDevice(byte[] data);

    byte[] getDataMainOutputVolumeOfEcho(byte[] data);

    byte[] getDataMainOutputReverberationVolume(byte[] data);

    byte[] getDataMainOutputUpToVolume(byte[] data);

    byte[] getDataMainOutputCompressionRatio(byte[] data);

    byte[] getDataMainOutputReleaseTime(byte[] data);

    byte[] getDataMainOutputStartLevel(byte[] data);

    byte[] getDataMainOutputStartTime(byte[] data);

    byte[] getDataMusicUploadModelToDevice(byte[] data);

    byte[] getDataMusicCenterSystemRead(byte[] data);

    byte[] getDataMusicCenterSystemWrite(byte[] data);

    byte[] getDataRearOutputReverberationVolume(byte[] data);

    byte[] getDataRearOutputUploadModelToDevice(byte[] data);

    byte[] getDataRearOutputCompressionRatio(byte[] data);

    byte[] getDataRearOutputReleaseTime(byte[] data);

    byte[] getDataRearOutputStartTime(byte[] data);

    byte[] getDataRearOutputStartLevel(byte[] data);

    byte[] getDataRearOutputEq(byte[] data);

    byte[] getDataRearOutputEqPass(byte[] data);

    byte[] getDataRearOutputHighPass(byte[] data);
}
