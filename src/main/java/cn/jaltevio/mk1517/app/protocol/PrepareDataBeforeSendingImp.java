/*
 * Builds outgoing byte packets for the effector device by pairing a caller-supplied payload with a
 * fixed int instruction code. Every public method overrides PrepareDataBeforeSending with a single
 * call to the private static generalPrepareData, passing its payload and a hard-coded code.
 * generalPrepareData looks up the header bytes for that code in EffectorInstructionHeaderEnum. It
 * then gives the header and the payload to HexConversionUtils.combinationAudioByteData, whose
 * result is returned unchanged. The class has no fields, so its methods need no set-up, can be
 * called in any order and share no state.
 */
package cn.jaltevio.mk1517.app.protocol;

public class PrepareDataBeforeSendingImp implements PrepareDataBeforeSending {
    /**
     * 根据指令号取得指令头，并与数据组合
     *
     * @param val         数据
     * @param instruction 指令号
     * @return 组合后的数据
     */
    private static byte[] generalPrepareData(byte[] val, int instruction) {
        // The lookup uses the exact int value, so 0x08 and 0x0800 are different keys even though
        // they share the byte 0x08. Each code used below must have a matching entry in
        // EffectorInstructionHeaderEnum. What comes back for a code without an entry is decided in
        // that enum, not here.
        byte[] byte_data = EffectorInstructionHeaderEnum.getEffectorInstruction(instruction);
        // The header is the first argument and the payload the second, so swapping them would hand
        // the helper the payload in the header position. This method neither checks nor changes
        // val, so a null or empty payload reaches the helper exactly as the caller passed it.
        return HexConversionUtils.combinationAudioByteData(byte_data,val);
    }

    /**
     * Codes 0x00 to 0x07 are single-byte instructions with no read/write split in the code itself.
     * Handshake takes 0x00, the lowest value in the table, and heartbeat takes 0x01.
     */
    @Override
    public byte[] getDataShakeHands(byte[] val) {
        return generalPrepareData(val, 0x00);
    }

    @Override
    public byte[] getDataHeartBeat(byte[] val) {
        return generalPrepareData(val, 0x01);
    }


    /**
     * The password read and update methods use two consecutive single-byte codes, 0x02 and 0x03,
     * not a shared high byte with a 00/01 low byte like the later pairs.
     */
    @Override
    public byte[] getDataPasswordRead(byte[] val) {
        return generalPrepareData(val,0x02);
    }

    @Override
    public byte[] getDataPasswordUpdate(byte[] val) {
        return generalPrepareData(val,0x03);
    }

    /**
     * The keyboard-lock methods take 0x04, 0x05 and 0x06. Here update comes before read
     * numerically, the opposite order to the password pair above, so the order of codes cannot be
     * inferred from the method names.
     */
    @Override
    public byte[] getDataKeyboardLockUpdate(byte[] val) {
        return generalPrepareData(val,0x04);
    }

    @Override
    public byte[] getDataKeyboardLockRead(byte[] val) {
        return generalPrepareData(val,0x05);
    }

    @Override
    public byte[] getDataKeyboardLockOpenOrClose(byte[] val) {
        return generalPrepareData(val,0x06);
    }

    @Override
    public byte[] getDataSaveDeviceModel(byte[] val) {
        return generalPrepareData(val,0x07);
    }

    /**
     * From here on, many instructions come as two-byte read/write pairs that share a high byte.
     * Low byte 0x00 belongs to the Read method and 0x01 to the Write method. For example, 0x0800 =
     * 2048 reads and 0x0801 = 2049 writes group 0x08.
     */
    @Override
    public byte[] getDataSystemModelRead(byte[] val) {
        return generalPrepareData(val,0x0800);
    }

    @Override
    public byte[] getDataSystemModelWrite(byte[] val) {
        return generalPrepareData(val,0x0801);
    }

    /**
     * Call model and device model name go back to single-byte codes, 0x09 and 0x0A. No method in
     * this class uses 0x0B.
     */
    @Override
    public byte[] getDataCallModel(byte[] val) {
        return generalPrepareData(val,0x09);
    }

    @Override
    public byte[] getDataDeviceModelName(byte[] val) {
        return generalPrepareData(val,0x0A);
    }


    /**
     * The main-output pair uses high byte 0x0C and the music-center pair uses 0x0D, both with the
     * same 00 read / 01 write low byte.
     */
    @Override
    public byte[] getDataMicrophoneEffectorMainOutputRead(byte[] val) {
        return generalPrepareData(val,0x0C00);
    }

    @Override
    public byte[] getDataMicrophoneEffectorMainOutputWrite(byte[] val) {
        return generalPrepareData(val,0x0C01);
    }

    @Override
    public byte[] getDataMusicCenterSystemRead(byte[] val) {
        return generalPrepareData(val,0x0D00);
    }

    @Override
    public byte[] getDataMusicCenterSystemWrite(byte[] val) {
        return generalPrepareData(val,0x0D01);
    }

    /**
     * getDataDeviceModel sends the single byte 0x0E. getDataSaveDeviceModel above uses 0x07, and
     * the current-device-model pair below uses 0x0F00/0x0F01, so these are three separate keys
     * despite the similar names.
     */
    @Override
    public byte[] getDataDeviceModel(byte[] val) {
        return generalPrepareData(val,0x0E);
    }

    @Override
    public byte[] getDataCurrentDeviceModelRead(byte[] val) {
        return generalPrepareData(val,0x0F00);
    }

    @Override
    public byte[] getDataCurrentDeviceModelWrite(byte[] val) {
        return generalPrepareData(val,0x0F01);
    }

    /**
     * The music pair 0x1000/0x1001 continues the two-byte read/write scheme.
     */
    @Override
    public byte[] getDataMusicRead(byte[] val) {
        return generalPrepareData(val,0x1000);
    }

    @Override
    public byte[] getDataMusicWrite(byte[] val) {
        return generalPrepareData(val,0x1001);
    }

    /**
     * The 4in1 family uses high bytes 0xF0, 0xF1 and 0xF6 through 0xFB, each with the 00/01 low
     * byte. For example, getData4in1WriteF7 passes 0xF701 = 247 × 256 + 1 = 63233 as the int key.
     */
    @Override
    public byte[] getData4in1Read(byte[] val) {
        return generalPrepareData(val,0xF000);
    }

    @Override
    public byte[] getData4in1Write(byte[] val) {
        return generalPrepareData(val,0xF001);
    }

    @Override
    public byte[] getData4in1ReadF1(byte[] val) {
        return generalPrepareData(val,0xF100);
    }

    @Override
    public byte[] getData4in1WriteF1(byte[] val) {
        return generalPrepareData(val,0xF101);
    }

    @Override
    public byte[] getData4in1ReadF6(byte[] val) {
        return generalPrepareData(val,0xF600);
    }

    @Override
    public byte[] getData4in1WriteF6(byte[] val) {
        return generalPrepareData(val,0xF601);
    }

    @Override
    public byte[] getData4in1ReadF7(byte[] val) {
        return generalPrepareData(val,0xF700);
    }

    @Override
    public byte[] getData4in1WriteF7(byte[] val) {
        return generalPrepareData(val,0xF701);
    }

    @Override
    public byte[] getData4in1ReadF8(byte[] val) {
        return generalPrepareData(val,0xF800);
    }

    @Override
    public byte[] getData4in1WriteF8(byte[] val) {
        return generalPrepareData(val,0xF801);
    }

    @Override
    public byte[] getData4in1ReadF9(byte[] val) {
        return generalPrepareData(val,0xF900);
    }

    @Override
    public byte[] getData4in1WriteF9(byte[] val) {
        return generalPrepareData(val,0xF901);
    }

    @Override
    public byte[] getData4in1ReadFA(byte[] val) {
        return generalPrepareData(val,0xFA00);
    }

    @Override
    public byte[] getData4in1WriteFA(byte[] val) {
        return generalPrepareData(val,0xFA01);
    }

    @Override
    public byte[] getData4in1ReadFB(byte[] val) {
        return generalPrepareData(val,0xFB00);
    }

    @Override
    public byte[] getData4in1WriteFB(byte[] val) {
        return generalPrepareData(val,0xFB01);
    }

    /**
     * The on/off state pair uses high byte 0xFE, keeping the same rule: 0xFE00 reads and 0xFE01
     * writes.
     */
    @Override
    public byte[] getDataReadOnOffStateFE(byte[] val) {
        return generalPrepareData(val,0xFE00);
    }

    @Override
    public byte[] getDataWriteOnOffStateFE(byte[] val) {
        return  generalPrepareData(val,0xFE01);
    }

    /**
     * The microphone pair 0x1100/0x1101 and the effector pair 0x1200/0x1201 are two-byte keys. As
     * ints they are 4352/4353 and 4608/4609, so they never collide with the single-byte codes 0x11
     * or 0x12.
     */
    @Override
    public byte[] getDataMicrophoneRead(byte[] val) {
        return  generalPrepareData(val,0x1100);
    }

    @Override
    public byte[] getDataMicrophoneWrite(byte[] val) {
        return generalPrepareData(val,0x1101);
    }

    @Override
    public byte[] getDataEffectorRead(byte[] val) {
        return generalPrepareData(val,0x1200);
    }

    @Override
    public byte[] getDataEffectorWrite(byte[] val) {
        return generalPrepareData(val,0x1201);
    }

    /**
     * The panel instructions 0x13, 0x14 and 0x15 are single-byte codes right after the 0x11 and
     * 0x12 groups above.
     */
    @Override
    public byte[] getDataPanelMusic(byte[] val) {
        return generalPrepareData(val,0x13);
    }

    @Override
    public byte[] getDataPanelMicrophone(byte[] val) {
        return generalPrepareData(val,0x14);
    }

    @Override
    public byte[] getDataPanelEffector(byte[] val) {
        return generalPrepareData(val,0x15);
    }

    /**
     * getDataRead uses 0x1C, a single-byte code that is not tied to any read/write pair.
     */
    @Override
    public byte[] getDataRead(byte[] val) {
        return generalPrepareData(val,0x1C);
    }

    /**
     * In each channel group, the low nibble A, B and C marks the EQ, EQ-pass and upload-to-device
     * members. Music uses 0x2A to 0x2C, microphone 0x3A to 0x3C, effector 0x5A to 0x5C, main
     * output 0x7A to 0x7C, center 0x9A to 0x9C, subwoofer 0xBA to 0xBC and rear 0xDA to 0xDC.
     */
    @Override
    public byte[] getDataMusicInput(byte[] val) {
        return generalPrepareData(val,0x20);
    }

    @Override
    public byte[] getDataMusicGainInput(byte[] val) {
        return generalPrepareData(val,0x21);
    }

    @Override
    public byte[] getDataMusicEq(byte[] val) {
        return generalPrepareData(val,0x2A);
    }

    @Override
    public byte[] getDataMusicEqPass(byte[] val) {
        return generalPrepareData(val,0x2B);
    }

    @Override
    public byte[] getDataMusicUploadModelToDevice(byte[] val) {
        return generalPrepareData(val,0x2C);
    }

    /**
     * 0x2C0D shares its high byte with the 0x2C used by getDataMusicUploadModelToDevice. As ints
     * they are 11277 and 44, so the two stay distinct in the lookup.
     */
    @Override
    public byte[] getDataMusicEqRead(byte[] val) {
        return generalPrepareData(val,0x2C0D);
    }


    /**
     * The microphone settings run from 0x30 to 0x35. Start level, start time, release time and
     * compression ratio take 0x31 to 0x34, the same order repeated at 0x70, 0x90, 0xB0 and 0xD0
     * for the output groups.
     */
    @Override
    public byte[] getDataMicrophoneMicFbe(byte[] val) {
        return generalPrepareData(val,0x30);
    }

    @Override
    public byte[] getDataMicrophoneStartLevel(byte[] val) {
        return  generalPrepareData(val,0x31);
    }

    @Override
    public byte[] getDataMicrophoneStartTime(byte[] val) {
        return generalPrepareData(val,0x32);
    }

    @Override
    public byte[] getDataMicrophoneReleaseTime(byte[] val) {
        return generalPrepareData(val,0x33);
    }

    @Override
    public byte[] getDataMicrophoneCompressionRatio(byte[] val) {
        return generalPrepareData(val,0x34);
    }

    @Override
    public byte[] getDataMicrophoneHighPass(byte[] val) {
        return generalPrepareData(val,0x35);
    }

    @Override
    public byte[] getDataMicrophoneEq(byte[] val) {
        return generalPrepareData(val,0x3A);
    }

    @Override
    public byte[] getDataMicrophoneEqPass(byte[] val) {
        return generalPrepareData(val,0x3B);
    }

    @Override
    public byte[] getDataMicrophoneUploadModelToDevice(byte[] val) {
        return generalPrepareData(val,0x3C);
    }

    /**
     * The effector echo settings take the consecutive codes 0x40 to 0x48. The reverberation
     * settings start again at 0x50.
     */
    @Override
    public byte[] getDataEffectorLowPass(byte[] val) {
        return generalPrepareData(val,0x40);
    }

    @Override
    public byte[] getDataEffectorHighPass(byte[] val) {
        return generalPrepareData(val,0x41);
    }

    @Override
    public byte[] getDataEffectorVolumeOfEcho(byte[] val) {
        return generalPrepareData(val,0x42);
    }

    @Override
    public byte[] getDataEffectorVolumeOfEchoReached(byte[] val) {
        return generalPrepareData(val,0x43);
    }

    @Override
    public byte[] getDataEffectorEchoPreDelay(byte[] val) {
        return generalPrepareData(val,0x44);
    }

    @Override
    public byte[] getDataEffectorEchoRightChannelPreDelay(byte[] val) {
        return generalPrepareData(val,0x45);
    }

    @Override
    public byte[] getDataEffectorEchoDelayTime(byte[] val) {
        return generalPrepareData(val,0x46);
    }

    @Override
    public byte[] getDataEffectorEchoRightChannelDelay(byte[] val) {
        return generalPrepareData(val,0x47);
    }

    @Override
    public byte[] getDataEffectorEchoRepetitionRate(byte[] val) {
        return generalPrepareData(val,0x48);
    }

    /**
     * The reverberation run covers 0x50 to 0x55. It is followed by the effector EQ trio at 0x5A to
     * 0x5C.
     */
    @Override
    public byte[] getDataEffectorReverberationLowPass(byte[] val) {
        return generalPrepareData(val,0x50);
    }

    @Override
    public byte[] getDataEffectorReverberationHighPass(byte[] val) {
        return generalPrepareData(val,0x51);
    }

    @Override
    public byte[] getDataEffectorReverberationVolume(byte[] val) {
        return generalPrepareData(val,0x52);
    }

    @Override
    public byte[] getDataEffectorReverberationUpToVolume(byte[] val) {
        return generalPrepareData(val,0x53);
    }

    @Override
    public byte[] getDataEffectorReverberationPreDelay(byte[] val) {
        return generalPrepareData(val,0x54);
    }

    @Override
    public byte[] getDataEffectorReverberationTime(byte[] val) {
        return generalPrepareData(val,0x55);
    }

    @Override
    public byte[] getDataEffectorEq(byte[] val) {
        return generalPrepareData(val,0x5A);
    }

    @Override
    public byte[] getDataEffectorEqPass(byte[] val) {
        return generalPrepareData(val,0x5B);
    }

    @Override
    public byte[] getDataEffectorUploadModelToDevice(byte[] val) {
        return generalPrepareData(val,0x5C);
    }

    /**
     * The 0x60 to 0x69 run starts with the mode switch at 0x60 and the music high-pass at 0x61.
     * The main-output level, delay and mute settings follow at 0x62 to 0x69, with left and right
     * channel delay and mute at 0x66 to 0x69.
     */
    @Override
    public byte[] getDataAutomaticOrManualAndSingOrDance(byte[] val) {
        return  generalPrepareData(val,0x60);
    }

    @Override
    public byte[] getDataMusicHighPassAndFilterSlope(byte[] val) {
        return generalPrepareData(val,0x61);
    }

    @Override
    public byte[] getDataMainOutputVolume(byte[] val) {
        return generalPrepareData(val,0x62);
    }

    @Override
    public byte[] getDataMainOutputUpToVolume(byte[] val) {
        return generalPrepareData(val,0x63);
    }

    @Override
    public byte[] getDataMainOutputVolumeOfEcho(byte[] val) {
        return generalPrepareData(val,0x64);
    }

    @Override
    public byte[] getDataMainOutputReverberationVolume(byte[] val) {
        return generalPrepareData(val,0x65);
    }

    @Override
    public byte[] getDataMainOutputLeftChannelDelay(byte[] val) {
        return generalPrepareData(val,0x66);
    }

    @Override
    public byte[] getDataMainOutputRightChannelDelay(byte[] val) {
        return generalPrepareData(val,0x67);
    }

    @Override
    public byte[] getDataMainOutputLeftChannelMute(byte[] val) {
        return generalPrepareData(val,0x68);
    }

    @Override
    public byte[] getDataMainOutputRightChannelMute(byte[] val) {
        return generalPrepareData(val,0x69);
    }

    /**
     * The main-output start level, start time, release time and compression ratio are 0x70 to
     * 0x73, one block above the 0x62 to 0x69 run.
     */
    @Override
    public byte[] getDataMainOutputStartLevel(byte[] val) {
        return generalPrepareData(val,0x70);
    }

    @Override
    public byte[] getDataMainOutputStartTime(byte[] val) {
        return generalPrepareData(val,0x71);
    }

    @Override
    public byte[] getDataMainOutputReleaseTime(byte[] val) {
        return generalPrepareData(val,0x72);
    }

    @Override
    public byte[] getDataMainOutputCompressionRatio(byte[] val) {
        return generalPrepareData(val,0x73);
    }

    @Override
    public byte[] getDataMainOutputEq(byte[] val) {
        return generalPrepareData(val,0x7A);
    }

    @Override
    public byte[] getDataMainOutputEqPass(byte[] val) {
        return  generalPrepareData(val,0x7B);
    }

    @Override
    public byte[] getDataMainOutputUploadModelToDevice(byte[] val) {
        return generalPrepareData(val,0x7C);
    }

    /**
     * The center-output codes start at 0x81, not 0x80, and run to 0x87. Its four-member block then
     * follows at 0x90 to 0x93.
     */
    @Override
    public byte[] getDataCenterOutputVolume(byte[] val) {
        return generalPrepareData(val,0x81);
    }

    @Override
    public byte[] getDataCenterOutputVolumeReached(byte[] val) {
        return generalPrepareData(val,0x82);
    }

    @Override
    public byte[] getDataCenterOutputVolumeOfEcho(byte[] val) {
        return generalPrepareData(val,0x83);
    }

    @Override
    public byte[] getDataCenterOutputReverberationVolume(byte[] val) {
        return  generalPrepareData(val,0x84);
    }

    @Override
    public byte[] getDataCenterOutputHighPassAndFilterSlop(byte[] val) {
        return generalPrepareData(val,0x85);
    }

    @Override
    public byte[] getDataCenterOutputTimeDelay(byte[] val) {
        return generalPrepareData(val,0x86);
    }

    @Override
    public byte[] getDataCenterOutputMute(byte[] val) {
        return generalPrepareData(val,0x87);
    }

    /**
     * The center block 0x90 to 0x93 mirrors 0x70 to 0x73 for main output, offset by 0x20 = 32.
     */
    @Override
    public byte[] getDataCenterOutputStartLevel(byte[] val) {
        return generalPrepareData(val,0x90);
    }

    @Override
    public byte[] getDataCenterOutputStartTime(byte[] val) {
        return generalPrepareData(val,0x91);
    }

    @Override
    public byte[] getDataCenterOutputReleaseTime(byte[] val) {
        return generalPrepareData(val,0x92);
    }

    @Override
    public byte[] getDataCenterOutputCompressionRatio(byte[] val) {
        return generalPrepareData(val,0x93);
    }

    @Override
    public byte[] getDataCenterOutputEq(byte[] val) {
        return generalPrepareData(val,0x9A);
    }

    @Override
    public byte[] getDataCenterOutputEqPass(byte[] val) {
       return generalPrepareData(val,0x9B);
    }

    @Override
    public byte[] getDataCenterOutputUploadModelToDevice(byte[] val) {
        return generalPrepareData(val,0x9C);
    }

    /**
     * The subwoofer codes start at 0xA1 and run to 0xA6. Its four-member block is at 0xB0 to 0xB3,
     * again 0x20 above the center block.
     */
    @Override
    public byte[] getDataSubwooferVolume(byte[] val) {
        return generalPrepareData(val,0xA1);
    }

    @Override
    public byte[] getDataSubwooferVolumeReached(byte[] val) {
        return generalPrepareData(val,0xA2);
    }

    @Override
    public byte[] getDataSubwooferHighPass(byte[] val) {
        return generalPrepareData(val,0xA3);
    }

    @Override
    public byte[] getDataSubwooferLowPass(byte[] val) {
        return generalPrepareData(val,0xA4);
    }

    @Override
    public byte[] getDataSubwooferTimeDelay(byte[] val) {
        return  generalPrepareData(val,0xA5);
    }

    @Override
    public byte[] getDataSubwooferMute(byte[] val) {
        return generalPrepareData(val,0xA6);
    }

    @Override
    public byte[] getDataSubwooferStartLevel(byte[] val) {
        return generalPrepareData(val,0xB0);
    }

    @Override
    public byte[] getDataSubwooferStartTime(byte[] val) {
         return generalPrepareData(val,0xB1);
    }

    @Override
    public byte[] getDataSubwooferReleaseTime(byte[] val) {
         return generalPrepareData(val,0xB2);
    }

    @Override
    public byte[] getDataSubwooferCompressionRatio(byte[] val) {
        return generalPrepareData(val,0xB3);
    }

    @Override
    public byte[] getDataSubwooferEq(byte[] val) {
        return  generalPrepareData(val,0xBA);
    }

    @Override
    public byte[] getDataSubwooferEqPass(byte[] val) {
         return generalPrepareData(val,0xBB);
    }

    @Override
    public byte[] getDataSubwooferUploadModelToDevice(byte[] val) {
       return generalPrepareData(val,0xBC);
    }

    /**
     * The rear-output codes run from 0xC1 to 0xC9. Like main output, rear has separate left and
     * right delay (0xC6, 0xC7) and mute (0xC8, 0xC9) codes.
     */
    @Override
    public byte[] getDataRearOutputVolume(byte[] val) {
         return generalPrepareData(val,0xC1);
    }

    @Override
    public byte[] getDataRearOutputVolumeReached(byte[] val) {
        return generalPrepareData(val,0xC2);
    }

    @Override
    public byte[] getDataRearOutputVolumeOfEcho(byte[] val) {
         return generalPrepareData(val,0xC3);
    }

    @Override
    public byte[] getDataRearOutputReverberationVolume(byte[] val) {
        return generalPrepareData(val,0xC4);
    }

    @Override
    public byte[] getDataRearOutputHighPass(byte[] val) {
        return generalPrepareData(val,0xC5);
    }

    @Override
    public byte[] getDataRearOutputLeftChannelDelay(byte[] val) {
        return  generalPrepareData(val,0xC6);
    }

    @Override
    public byte[] getDataRearOutputRightChannelDelay(byte[] val) {
        return  generalPrepareData(val,0xC7);
    }

    @Override
    public byte[] getDataRearOutputLeftChannelMute(byte[] val) {
         return generalPrepareData(val,0xC8);
    }

    @Override
    public byte[] getDataRearOutputRightChannelMute(byte[] val) {
         return generalPrepareData(val,0xC9);
    }

    /**
     * The rear block 0xD0 to 0xD3 completes the spacing of 0x20 between the main, center,
     * subwoofer and rear four-member blocks.
     */
    @Override
    public byte[] getDataRearOutputStartLevel(byte[] val) {
        return generalPrepareData(val,0xD0);
    }

    @Override
    public byte[] getDataRearOutputStartTime(byte[] val) {
        return generalPrepareData(val,0xD1);
    }

    @Override
    public byte[] getDataRearOutputReleaseTime(byte[] val) {
        return generalPrepareData(val,0xD2);
    }

    @Override
    public byte[] getDataRearOutputCompressionRatio(byte[] val) {
        return generalPrepareData(val,0xD3);
    }

    @Override
    public byte[] getDataRearOutputEq(byte[] val) {
        return generalPrepareData(val,0xDA);
    }

    @Override
    public byte[] getDataRearOutputEqPass(byte[] val) {
        return generalPrepareData(val,0xDB);
    }

    @Override
    public byte[] getDataRearOutputUploadModelToDevice(byte[] val) {
        return generalPrepareData(val,0xDC);
    }

    /**
     * The OTA pre-upgrade code 0x1F falls numerically between 0x1C and 0x20. Where a method is
     * declared in this class does not matter, because each one carries its own code into
     * generalPrepareData.
     */
    @Override
    public byte[] getOtaPrepareBeforeStartUpgrade(byte[] val) {
        return generalPrepareData(val,0x1F);
    }


}
