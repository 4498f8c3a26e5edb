/*
 * Declares a contract of byte-array conversions, one method per device command or setting, with no
 * fields, no shared state and no default bodies. Every method takes exactly one byte array and
 * returns one byte array, and many come in Read and Write pairs for the same command. The last
 * three methods name their argument topValue instead of optionValueData but keep the same type.
 * Only the signatures are fixed here: the length, byte order and null handling of each result
 * belong to the implementing class.
 */
package cn.com.jaltevio.mk1519.app.protocol;

/**
 * An implementing class must declare each of these methods public, because interface members are
 * implicitly public and Java forbids an override from narrowing access. Since no method has a
 * default body, adding a method here stops every implementer from compiling until it supplies one.
 */
public interface PrepareDataBeforeSending {

    /**
     * The signature alone does not say whether a null or empty optionValueData is accepted or what
     * comes back for it, so a caller has to rely on the implementing class for that behaviour.
     */
    byte[] getDataHeartBeat(byte[] optionValueData);

    byte[] getDataPasswordRead(byte[] optionValueData);

    byte[] getDataPasswordUpdate(byte[] optionValueData);

    byte[] getDataDeviceModel(byte[] optionValueData);

    /**
     * getDataRead and the methods around it share one signature with every Write method, so
     * passing read data to a write method, or calling the wrong one of a pair, compiles without
     * any warning.
     */
    byte[] getDataRead(byte[] optionValueData);

    byte[] getDataShakeHands(byte[] optionValueData);

    byte[] getDataAutomaticOrManualAndSingOrDance(byte[] optionValueData);

    byte[] getDataCallModel(byte[] optionValueData);

    byte[] getDataKeyboardLockRead(byte[] optionValueData);

    byte[] getDataKeyboardLockUpdate(byte[] optionValueData);

    byte[] getDataKeyboardLockOpenOrClose(byte[] optionValueData);

    byte[] getDataDeviceModelName(byte[] optionValueData);

    byte[] getDataSystemModelRead(byte[] optionValueData);

    byte[] getDataSystemModelWrite(byte[] optionValueData);

    byte[] getDataMicrophoneRead(byte[] optionValueData);

    byte[] getDataMicrophoneWrite(byte[] optionValueData);

    /**
     * The two-character codes in these names, A7 to AF here and F6 to FB below, are used as they
     * stand. Each code has one Read and one Write method, and the pair differs only in name.
     */
    byte[] getDataA7Read(byte[] optionValueData);

    byte[] getDataA7Write(byte[] optionValueData);

    byte[] getDataA8Read(byte[] optionValueData);

    byte[] getDataA8Write(byte[] optionValueData);

    byte[] getDataA9Read(byte[] optionValueData);

    byte[] getDataA9Write(byte[] optionValueData);

    byte[] getDataAARead(byte[] optionValueData);

    byte[] getDataAAWrite(byte[] optionValueData);

    byte[] getDataABRead(byte[] optionValueData);

    byte[] getDataABWrite(byte[] optionValueData);

    byte[] getDataACRead(byte[] optionValueData);

    byte[] getDataACWrite(byte[] optionValueData);

    byte[] getDataADRead(byte[] optionValueData);

    byte[] getDataADWrite(byte[] optionValueData);

    byte[] getDataAERead(byte[] optionValueData);

    byte[] getDataAEWrite(byte[] optionValueData);

    byte[] getDataAFRead(byte[] optionValueData);

    byte[] getDataAFWrite(byte[] optionValueData);

    byte[] getDataF6Read(byte[] optionValueData);

    byte[] getDataF6Write(byte[] optionValueData);

    byte[] getDataF7Read(byte[] optionValueData);

    byte[] getDataF7Write(byte[] optionValueData);

    byte[] getDataF8Read(byte[] optionValueData);

    byte[] getDataF8Write(byte[] optionValueData);

    byte[] getDataF9Read(byte[] optionValueData);

    byte[] getDataF9Write(byte[] optionValueData);

    byte[] getDataFARead(byte[] optionValueData);

    byte[] getDataFAWrite(byte[] optionValueData);

    byte[] getDataFBRead(byte[] optionValueData);

    byte[] getDataFBWrite(byte[] optionValueData);

    /**
     * MicrophoneEffectorMainOutput is a single combined name with its own Read and Write pair; it
     * is separate from the per-channel Microphone, Effector and MainOutput methods further down.
     */
    byte[] getDataMicrophoneEffectorMainOutputRead(byte[] optionValueData);

    byte[] getDataMicrophoneEffectorMainOutputWrite(byte[] optionValueData);

    /**
     * The numeric codes 16, 17, 18, 1A, 1B, 1D, 1E and 1F follow the same Read and Write pattern.
     * getDataMusicRead and getDataMusicWrite sit between them as a named pair.
     */
    byte[] getData16Read(byte[] optionValueData);

    byte[] getData16Write(byte[] optionValueData);

    byte[] getDataMusicRead(byte[] optionValueData);

    byte[] getDataMusicWrite(byte[] optionValueData);

    byte[] getData17Read(byte[] optionValueData);

    byte[] getData17Write(byte[] optionValueData);

    byte[] getData18Read(byte[] optionValueData);

    byte[] getData18Write(byte[] optionValueData);

    byte[] getData1ARead(byte[] optionValueData);

    byte[] getData1AWrite(byte[] optionValueData);

    byte[] getData1BRead(byte[] optionValueData);

    byte[] getData1BWrite(byte[] optionValueData);

    byte[] getData1DRead(byte[] optionValueData);

    byte[] getData1DWrite(byte[] optionValueData);

    byte[] getData1ERead(byte[] optionValueData);

    byte[] getData1EWrite(byte[] optionValueData);

    byte[] getData1FRead(byte[] optionValueData);

    byte[] getData1FWrite(byte[] optionValueData);

    /**
     * There are seven EqPass methods, one for each channel name: Music, Microphone, Effector,
     * MainOutput, Subwoofer, RearOutput and CenterOutput. They have the same shape as the
     * per-channel Eq methods below, so the compiler cannot catch one used in place of the other.
     */
    byte[] getDataMusicEqPass(byte[] optionValueData);

    byte[] getDataMicrophoneEqPass(byte[] optionValueData);

    byte[] getDataEffectorEqPass(byte[] optionValueData);

    byte[] getDataMainOutputEqPass(byte[] optionValueData);

    byte[] getDataSubwooferEqPass(byte[] optionValueData);

    byte[] getDataRearOutputEqPass(byte[] optionValueData);

    byte[] getDataCenterOutputEqPass(byte[] optionValueData);

    byte[] getDataF0Read(byte[] optionValueData);

    byte[] getDataF0Write(byte[] optionValueData);

    byte[] getDataF1Read(byte[] optionValueData);

    byte[] getDataF1Write(byte[] optionValueData);

    /**
     * From here on the methods are grouped by channel, each with its own parameters such as gain,
     * high pass, EQ and UploadModelToDevice. Both getDataMusicEqRead and getDataMusicEq exist, and
     * only their names set them apart.
     */
    byte[] getDataMusicEqRead(byte[] optionValueData);

    byte[] getDataMusicHighPassAndFilterSlope(byte[] optionValueData);

    byte[] getDataMusicInput(byte[] optionValueData);

    byte[] getDataMusicGainInput(byte[] optionValueData);

    byte[] getDataMusicUploadModelToDevice(byte[] optionValueData);

    byte[] getDataMusicEq(byte[] optionValueData);

    byte[] getDataMicrophoneMicFbe(byte[] optionValueData);

    byte[] getDataMicrophoneStartLevel(byte[] optionValueData);

    byte[] getDataMicrophoneCompressionRatio(byte[] optionValueData);

    byte[] getDataMicrophoneStartTime(byte[] optionValueData);

    byte[] getDataMicrophoneReleaseTime(byte[] optionValueData);

    byte[] getDataMicrophoneHighPass(byte[] optionValueData);

    byte[] getDataMicrophoneEq(byte[] optionValueData);

    byte[] getDataMicrophoneUploadModelToDevice(byte[] optionValueData);

    byte[] getDataEffectorReverberationTime(byte[] optionValueData);

    byte[] getDataEffectorReverberationPreDelay(byte[] optionValueData);

    byte[] getDataEffectorReverberationHighPass(byte[] optionValueData);

    byte[] getDataEffectorReverberationLowPass(byte[] optionValueData);

    byte[] getDataEffectorReverberationUpToVolume(byte[] optionValueData);

    byte[] getDataEffectorReverberationVolume(byte[] optionValueData);

    byte[] getDataEffectorVolumeOfEcho(byte[] optionValueData);

    byte[] getDataEffectorVolumeOfEchoReached(byte[] optionValueData);

    byte[] getDataEffectorEchoPreDelay(byte[] optionValueData);

    byte[] getDataEffectorEchoRightChannelPreDelay(byte[] optionValueData);

    byte[] getDataEffectorEchoDelayTime(byte[] optionValueData);

    byte[] getDataEffectorEchoRightChannelDelay(byte[] optionValueData);

    byte[] getDataEffectorEchoRepetitionRate(byte[] optionValueData);

    byte[] getDataEffectorHighPass(byte[] optionValueData);

    byte[] getDataEffectorLowPass(byte[] optionValueData);

    byte[] getDataEffectorEq(byte[] optionValueData);

    byte[] getDataEffectorUploadModelToDevice(byte[] optionValueData);

    /**
     * MainOutput has separate left and right channel mute and delay methods, while Subwoofer
     * further down has a single Mute and a single TimeDelay. Code that loops over channels cannot
     * treat them alike.
     */
    byte[] getDataMainOutputVolume(byte[] optionValueData);

    byte[] getDataMainOutputUpToVolume(byte[] optionValueData);

    byte[] getDataMainOutputVolumeOfEcho(byte[] optionValueData);

    byte[] getDataMainOutputReverberationVolume(byte[] optionValueData);

    byte[] getDataMainOutputEq(byte[] optionValueData);

    byte[] getDataMainOutputStartTime(byte[] optionValueData);

    byte[] getDataMainOutputReleaseTime(byte[] optionValueData);

    byte[] getDataMainOutputLeftChannelMute(byte[] optionValueData);

    byte[] getDataMainOutputRightChannelMute(byte[] optionValueData);

    byte[] getDataMainOutputStartLevel(byte[] optionValueData);

    byte[] getDataMainOutputCompressionRatio(byte[] optionValueData);

    byte[] getDataMainOutputLeftChannelDelay(byte[] optionValueData);

    byte[] getDataMainOutputRightChannelDelay(byte[] optionValueData);

    byte[] getDataMainOutputUploadModelToDevice(byte[] optionValueData);

    byte[] getDataSubwooferVolume(byte[] optionValueData);

    byte[] getDataSubwooferVolumeReached(byte[] optionValueData);

    byte[] getDataSubwooferLowPass(byte[] optionValueData);

    byte[] getDataSubwooferStartTime(byte[] optionValueData);

    byte[] getDataSubwooferReleaseTime(byte[] optionValueData);

    byte[] getDataSubwooferMute(byte[] optionValueData);

    byte[] getDataSubwooferStartLevel(byte[] optionValueData);

    byte[] getDataSubwooferCompressionRatio(byte[] optionValueData);

    byte[] getDataSubwooferTimeDelay(byte[] optionValueData);

    byte[] getDataSubwooferUploadModelToDevice(byte[] optionValueData);

    byte[] getDataSubwooferHighPass(byte[] optionValueData);

    byte[] getDataSubwooferEq(byte[] optionValueData);

    /**
     * RearOutput mirrors MainOutput's split into left and right mute and delay, and adds HighPass
     * and Eq. Its ReverberationVolume method is declared further down, next to the CenterOutput
     * group.
     */
    byte[] getDataRearOutputVolume(byte[] optionValueData);

    byte[] getDataRearOutputVolumeOfEcho(byte[] optionValueData);

    byte[] getDataRearOutputVolumeReached(byte[] optionValueData);

    byte[] getDataRearOutputStartTime(byte[] optionValueData);

    byte[] getDataRearOutputReleaseTime(byte[] optionValueData);

    byte[] getDataRearOutputLeftChannelMute(byte[] optionValueData);

    byte[] getDataRearOutputRightChannelMute(byte[] optionValueData);

    byte[] getDataRearOutputStartLevel(byte[] optionValueData);

    byte[] getDataRearOutputCompressionRatio(byte[] optionValueData);

    byte[] getDataRearOutputLeftChannelDelay(byte[] optionValueData);

    byte[] getDataRearOutputRightChannelDelay(byte[] optionValueData);

    byte[] getDataRearOutputHighPass(byte[] optionValueData);

    byte[] getDataRearOutputEq(byte[] optionValueData);

    byte[] getDataRearOutputUploadModelToDevice(byte[] optionValueData);

    /**
     * CenterOutput has one Mute and one TimeDelay like Subwoofer. Its filter method is spelled
     * HighPassAndFilterSlop, unlike Music's HighPassAndFilterSlope, so a search for either
     * spelling finds only one.
     */
    byte[] getDataCenterOutputVolume(byte[] optionValueData);

    byte[] getDataCenterOutputVolumeOfEcho(byte[] optionValueData);

    byte[] getDataCenterOutputVolumeReached(byte[] optionValueData);

    byte[] getDataCenterOutputStartTime(byte[] optionValueData);

    byte[] getDataCenterOutputReleaseTime(byte[] optionValueData);

    byte[] getDataCenterOutputMute(byte[] optionValueData);

    byte[] getDataCenterOutputStartLevel(byte[] optionValueData);

    byte[] getDataCenterOutputCompressionRatio(byte[] optionValueData);

    byte[] getDataCenterOutputTimeDelay(byte[] optionValueData);

    byte[] getDataCenterOutputHighPassAndFilterSlop(byte[] optionValueData);

    byte[] getDataCenterOutputEq(byte[] optionValueData);

    byte[] getDataCenterOutputReverberationVolume(byte[] optionValueData);

    byte[] getDataCenterOutputUploadModelToDevice(byte[] optionValueData);

    byte[] getDataRearOutputReverberationVolume(byte[] optionValueData);

    /**
     * The Wireless methods repeat the Microphone and Effector names with a Wireless prefix and the
     * same signature. A caller picks between the wired and wireless variant only by the method it
     * calls.
     */
    byte[] getDataWirelessMicrophoneStartLevel(byte[] optionValueData);

    byte[] getDataWirelessMicrophoneCompressionRatio(byte[] optionValueData);

    byte[] getDataWirelessMicrophoneStartTime(byte[] optionValueData);

    byte[] getDataWirelessMicrophoneReleaseTime(byte[] optionValueData);

    byte[] getDataWirelessMicrophoneHighPass(byte[] optionValueData);

    byte[] getDataWirelessMicrophoneEq(byte[] optionValueData);

    byte[] getDataWirelessMicrophoneMicFbe(byte[] optionValueData);

    byte[] getDataWirelessEffectorReverberationTime(byte[] optionValueData);

    byte[] getDataWirelessEffectorReverberationPreDelay(byte[] optionValueData);

    byte[] getDataWirelessEffectorReverberationHighPass(byte[] optionValueData);

    byte[] getDataWirelessEffectorReverberationLowPass(byte[] optionValueData);

    byte[] getDataWirelessEffectorReverberationUpToVolume(byte[] optionValueData);

    byte[] getDataWirelessEffectorReverberationVolume(byte[] optionValueData);

    byte[] getDataWirelessEffectorVolumeOfEcho(byte[] optionValueData);

    byte[] getDataWirelessEffectorVolumeOfEchoReached(byte[] optionValueData);

    byte[] getDataWirelessEffectorEchoPreDelay(byte[] optionValueData);

    byte[] getDataWirelessEffectorEchoRightChannelPreDelay(byte[] optionValueData);

    byte[] getDataWirelessEffectorEchoDelayTime(byte[] optionValueData);

    byte[] getDataWirelessEffectorEchoRightChannelDelay(byte[] optionValueData);

    byte[] getDataWirelessEffectorEchoRepetitionRate(byte[] optionValueData);

    byte[] getDataWirelessEffectorHighPass(byte[] optionValueData);

    byte[] getDataWirelessEffectorLowPass(byte[] optionValueData);

    byte[] getDataWirelessEffectorEq(byte[] optionValueData);

    /**
     * MusicCenterSystem and CurrentDeviceModel each have a Read and Write pair.
     * getDataSaveDeviceModel has no pair and takes the same single argument as the rest.
     */
    byte[] getDataMusicCenterSystemRead(byte[] optionValueData);

    byte[] getDataMusicCenterSystemWrite(byte[] optionValueData);

    byte[] getDataCurrentDeviceModelRead(byte[] optionValueData);

    byte[] getDataCurrentDeviceModelWrite(byte[] optionValueData);

    byte[] getDataSaveDeviceModel(byte[] optionValueData);

    /**
     * This is the only method whose name starts with getOta rather than getData, so a search for
     * the getData prefix does not find it.
     */
    byte[] getOtaPrepareBeforeStartUpgrade(byte[] optionValueData);


    /**
     * The FE on-off state methods use ReadOnOffState and WriteOnOffState as name prefixes, the
     * reverse of the Read and Write suffix used by the other pairs.
     */
    byte[] getDataReadOnOffStateFE(byte[] optionValueData);

    byte[] getDataWriteOnOffStateFE(byte[] optionValueData);


    /**
     * getDataEffectorRead and getDataEffectorWrite are a whole-effector pair, separate from the
     * many single-parameter Effector methods above.
     */
    byte[] getDataEffectorRead(byte[] optionValueData);
    byte[] getDataEffectorWrite(byte[] optionValueData);

    /**
     * The Panel methods name their argument topValue, but parameter names in an interface do not
     * bind implementers, and the type is still a single byte array, so they are called like every
     * other method here.
     */
    byte[] getDataPanelMusic(byte[] topValue);

    byte[] getDataPanelMicrophone(byte[] topValue);

    byte[] getDataPanelEffector(byte[] topValue);
}
