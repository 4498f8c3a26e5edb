/*
 * Builds the byte frames sent to the effector device. Every public method is a one-line wrapper:
 * it hands its payload and a fixed integer key to the shared static helper. The helper fetches the
 * header bytes for that key from EffectorInstructionHeaderEnum and merges them with the payload
 * through HexConversionUtils.combinationAudioByteData. The class has no fields, so calls need no
 * order and any instance returns the same bytes as any other. The seven Read/Write method pairs
 * use a two-byte key whose low byte is 00 for read and 01 for write.
 */
package cn.com.jaltevio.effector.app.protocol;

/**
 * 指令内容封装类（数据的拼接）
 */
public class PrepareDataBeforeSendingImp implements PrepareDataBeforeSending {

    //指令内容拼接(指令头+发送内容)
    private static byte[] generalPrepareData(byte[] data, int instructionOrdinal) {
        // The int is used only as a lookup key for the header bytes. The payload array is not
        // examined here, so any rules about its length or content rest with the caller and the
        // combining utility.
        byte[] head = EffectorInstructionHeaderEnum.getEffectorInstruction(instructionOrdinal);
        // The header is passed as the first argument and the payload as the second. Swapping them
        // would put the payload where the header bytes are expected.
        return HexConversionUtils.combinationAudioByteData(head, data);
    }

    //-起手式（握手）
    @Override
    public byte[] getDataShakeHands(byte[] data) {
        // Keys 0 and 1 are the smallest in the table. Handshake and heartbeat go through the same
        // helper as every other command, so they carry whatever payload the caller passes.
        return generalPrepareData(data, 0);
    }

    //-心跳
    @Override
    public byte[] getDataHeartBeat(byte[] data) {
        return generalPrepareData(data, 1);
    }

    //-读密码
    @Override
    public byte[] getDataPasswordRead(byte[] data) {
        // Single-byte keys 0x02 to 0x07 run consecutively for the password, keyboard-lock and
        // model-save commands. 0x08 is not used alone; it appears only as the high byte of the
        // system read/write pair.
        return generalPrepareData(data, 0x02);
    }

    //-更新密码
    @Override
    public byte[] getDataPasswordUpdate(byte[] data) {
        return generalPrepareData(data, 0x03);
    }

    //-设置键盘锁状态
    @Override
    public byte[] getDataKeyboardLockUpdate(byte[] data) {
        return generalPrepareData(data, 0x04);
    }

    //-读设置键盘锁状态
    @Override
    public byte[] getDataKeyboardLockRead(byte[] data) {
        // Read and update of the keyboard-lock setting use separate keys, 0x04 for the update and
        // 0x05 for the read, rather than the 00/01 low-byte form.
        return generalPrepareData(data, 0x05);
    }

    //-键盘锁打开/关闭
    @Override
    public byte[] getDataKeyboardLockOpenOrClose(byte[] data) {
        return generalPrepareData(data, 0x06);
    }

    //保存设备型号
    @Override
    public byte[] getDataSaveDeviceModel(byte[] data) {
        return generalPrepareData(data, 0x07);
    }

    //-系统读
    @Override
    public byte[] getDataSystemModelRead(byte[] data) {
        // This is the first read/write pair. 0x800 is the byte 0x08 shifted left by eight with low
        // byte 00 for read; the write method below keeps the same high byte with low byte 01,
        // giving 0x801.
        return generalPrepareData(data, 0x800);
    }

    //-系统写
    @Override
    public byte[] getDataSystemModelWrite(byte[] data) {
        return generalPrepareData(data, 0x801);
    }

    //-Call读
    @Override
    public byte[] getDataCallModel(byte[] data) {
        // The keys return to single bytes here: 0x09, then 0x0A, and later 0x0E. No method in this
        // class uses 0x0B.
        return generalPrepareData(data, 0x09);
    }

    //设置设备型号所对应的名称
    @Override
    public byte[] getDataDeviceModelName(byte[] data) {
        return generalPrepareData(data, 0x0A);
    }

    //-mic主输读
    @Override
    public byte[] getDataMicrophoneEffectorMainOutputRead(byte[] data) {
        // 0xC00 keeps high byte 0x0C with low byte 00 and equals 3072 in decimal. It is a
        // different key from the single-byte surround keys 0xC1 to 0xC9, so dropping a hex digit
        // would select a surround command instead.
        return generalPrepareData(data, 0xC00);
    }

    //-mic主输写
    @Override
    public byte[] getDataMicrophoneEffectorMainOutputWrite(byte[] data) {
        return generalPrepareData(data, 0xC01);
    }

    //-音乐中心系统读
    @Override
    public byte[] getDataMusicCenterSystemRead(byte[] data) {
        // 0xD00 and 0xD01 differ from the surround keys 0xD0 to 0xDC only by the extra low byte,
        // so the trailing zero digit is what picks the music-center command.
        return generalPrepareData(data, 0xD00);
    }

    //-音乐中心系统写
    @Override
    public byte[] getDataMusicCenterSystemWrite(byte[] data) {
        return generalPrepareData(data, 0xD01);
    }

    //设备型号
    @Override
    public byte[] getDataDeviceModel(byte[] data) {
        // 0x0E is a plain single-byte key sitting between the two-byte pairs built on high bytes
        // 0x0D and 0x0F.
        return generalPrepareData(data, 0x0E);
    }

    //-存值所在设备型号读
    @Override
    public byte[] getDataCurrentDeviceModelRead(byte[] data) {
        // This pair uses high byte 0x0F with the usual 00 read and 01 write low bytes.
        return generalPrepareData(data, 0xF00);
    }

    //-存值所在设备型号写
    @Override
    public byte[] getDataCurrentDeviceModelWrite(byte[] data) {
        return generalPrepareData(data, 0xF01);
    }

    //音乐读
    @Override
    public byte[] getDataMusicRead(byte[] data) {
        // From 0x1000 to 0x1201 the high byte climbs through 0x10, 0x11 and 0x12 for music,
        // microphone and effector, with the 00/01 read/write low byte unchanged.
        return generalPrepareData(data, 0x1000);
    }

    //音乐写
    @Override
    public byte[] getDataMusicWrite(byte[] data) {
        return generalPrepareData(data, 0x1001);
    }

    //麦克风读
    @Override
    public byte[] getDataMicrophoneRead(byte[] data) {
        return generalPrepareData(data, 0x1100);
    }

    //麦克风写
    @Override
    public byte[] getDataMicrophoneWrite(byte[] data) {
        return generalPrepareData(data, 0x1101);
    }

    //效果器读
    @Override
    public byte[] getDataEffectorRead(byte[] data) {
        return generalPrepareData(data, 0x1200);
    }

    //效果器写
    @Override
    public byte[] getDataEffectorWrite(byte[] data) {
        return generalPrepareData(data, 0x1201);
    }

    //-音乐面板
    @Override
    public byte[] getDataPanelMusic(byte[] data) {
        // The panel keys 0x13 to 0x15 follow directly after the high bytes 0x10 to 0x12 used by
        // the three pairs above.
        return generalPrepareData(data, 0x13);
    }

    //-麦克风面板
    @Override
    public byte[] getDataPanelMicrophone(byte[] data) {
        return generalPrepareData(data, 0x14);
    }

    //-混响面板
    @Override
    public byte[] getDataPanelEffector(byte[] data) {
        return generalPrepareData(data, 0x15);
    }

    //读标识符命令
    @Override
    public byte[] getDataRead(byte[] data) {
        // 0x1C is a single-byte key and is not part of the read/write pair scheme, even though
        // this method reads.
        return generalPrepareData(data, 0x1C);
    }

    //音乐通道-输入切换
    @Override
    public byte[] getDataMusicInput(byte[] data) {
        return generalPrepareData(data, 0x20);
    }

    //音乐通道-输入增益
    @Override
    public byte[] getDataMusicGainInput(byte[] data) {
        return generalPrepareData(data, 0x21);
    }

    //音乐通道-EQ默认点阵
    @Override
    public byte[] getDataMusicEq(byte[] data) {
        // The literal 42 is written in decimal but equals 0x2A. That places it in the same 0x2A,
        // 0x2B, 0x2C run that the other channels repeat, for example 0x3A to 0x3C for the
        // microphone.
        return generalPrepareData(data, 42);
    }

    //音乐通道-EQ点
    @Override
    public byte[] getDataMusicEqPass(byte[] data) {
        return generalPrepareData(data, 0x2B);
    }

    //音乐通道-发送当前模式到设备
    @Override
    public byte[] getDataMusicUploadModelToDevice(byte[] data) {
        // 0x2C also serves as the high byte of the EQ read key 0x2C0D below, which is a separate
        // key.
        return generalPrepareData(data, 0x2C);
    }

    //音乐通道-EQ读
    @Override
    public byte[] getDataMusicEqRead(byte[] data) {
        // Unlike the read/write pairs, this two-byte key ends in 0x0D rather than 00 or 01. Its
        // high byte, 0x2C, matches the music upload key above.
        return generalPrepareData(data, 0x2C0D);
    }

    //麦克风通道-麦克使能
    @Override
    public byte[] getDataMicrophoneMicFbe(byte[] data) {
        // Microphone channel keys use high nibble 3: 0x30 to 0x35 for enable, dynamics and filter
        // settings, then 0x3A to 0x3C for the EQ group.
        return generalPrepareData(data, 0x30);
    }

    //麦克风通道-启动电平
    @Override
    public byte[] getDataMicrophoneStartLevel(byte[] data) {
        return generalPrepareData(data, 0x31);
    }

    //麦克风通道-启动时间
    @Override
    public byte[] getDataMicrophoneStartTime(byte[] data) {
        return generalPrepareData(data, 0x32);
    }

    //麦克风释放时间
    @Override
    public byte[] getDataMicrophoneReleaseTime(byte[] data) {
        return generalPrepareData(data, 0x33);
    }

    //麦克风通道-压缩比
    @Override
    public byte[] getDataMicrophoneCompressionRatio(byte[] data) {
        return generalPrepareData(data, 0x34);
    }

    //麦克风-高通滤波
    @Override
    public byte[] getDataMicrophoneHighPass(byte[] data) {
        return generalPrepareData(data, 0x35);
    }

    //麦克风通道-EQ默认点阵
    @Override
    public byte[] getDataMicrophoneEq(byte[] data) {
        // Each channel's EQ group uses low nibble A for the default point set, B for a single
        // point and C for upload. Here that gives 0x3A, 0x3B and 0x3C; the music, effector and
        // output channels follow the same layout.
        return generalPrepareData(data, 0x3A);
    }

    //麦克风通道-EQ点
    @Override
    public byte[] getDataMicrophoneEqPass(byte[] data) {
        return generalPrepareData(data, 0x3B);
    }

    //麦克风通道-发送当前模式到设备
    @Override
    public byte[] getDataMicrophoneUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 0x3C);
    }

    //效果器通道-低通滤波
    @Override
    public byte[] getDataEffectorLowPass(byte[] data) {
        // Effector echo settings take 0x40 to 0x48. The right-channel variants sit right after
        // their base keys: 0x45 after 0x44, and 0x47 after 0x46.
        return generalPrepareData(data, 0x40);
    }

    //效果器通道-高通滤波
    @Override
    public byte[] getDataEffectorHighPass(byte[] data) {
        return generalPrepareData(data, 0x41);
    }

    //效果器通道-回声音量
    @Override
    public byte[] getDataEffectorVolumeOfEcho(byte[] data) {
        return generalPrepareData(data, 0x42);
    }

    //效果器通道-回声修饰音量
    @Override
    public byte[] getDataEffectorVolumeOfEchoReached(byte[] data) {
        return generalPrepareData(data, 0x43);
    }

    //效果器通道-回声预延迟调节
    @Override
    public byte[] getDataEffectorEchoPreDelay(byte[] data) {
        return generalPrepareData(data, 0x44);
    }

    //效果器通道-回声预延迟调节右声道
    @Override
    public byte[] getDataEffectorEchoRightChannelPreDelay(byte[] data) {
        return generalPrepareData(data, 0x45);
    }

    //效果器通道-回声时延调节
    @Override
    public byte[] getDataEffectorEchoDelayTime(byte[] data) {
        return generalPrepareData(data, 0x46);
    }

    //效果器通道-回声时延调节右声道
    @Override
    public byte[] getDataEffectorEchoRightChannelDelay(byte[] data) {
        return generalPrepareData(data, 0x47);
    }

    //效果器通道-回声重复率
    @Override
    public byte[] getDataEffectorEchoRepetitionRate(byte[] data) {
        return generalPrepareData(data, 0x48);
    }

    //效果器通道-混响低通滤波
    @Override
    public byte[] getDataEffectorReverberationLowPass(byte[] data) {
        // Reverb settings move to the 0x5x row, 0x50 to 0x55, before the effector EQ group 0x5A to
        // 0x5C.
        return generalPrepareData(data, 0x50);
    }

    //效果器通道-混响高通滤波
    @Override
    public byte[] getDataEffectorReverberationHighPass(byte[] data) {
        return generalPrepareData(data, 0x51);
    }

    //效果器通道-混响音量
    @Override
    public byte[] getDataEffectorReverberationVolume(byte[] data) {
        return generalPrepareData(data, 0x52);
    }

    //效果器通道-混响修饰音量
    @Override
    public byte[] getDataEffectorReverberationUpToVolume(byte[] data) {
        return generalPrepareData(data, 0x53);
    }

    //效果器通道-混响预延迟调节
    @Override
    public byte[] getDataEffectorReverberationPreDelay(byte[] data) {
        return generalPrepareData(data, 0x54);
    }

    //效果器通道-混响混响时间
    @Override
    public byte[] getDataEffectorReverberationTime(byte[] data) {
        return generalPrepareData(data, 0x55);
    }

    //效果器通道-EQ默认点阵
    @Override
    public byte[] getDataEffectorEq(byte[] data) {
        return generalPrepareData(data, 0x5A);
    }

    //效果器通道-EQ点
    @Override
    public byte[] getDataEffectorEqPass(byte[] data) {
        return generalPrepareData(data, 0x5B);
    }

    //效果器通道-发送当前模式到设备
    @Override
    public byte[] getDataEffectorUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 0x5C);
    }

    //-音频音乐自动/手动
    @Override
    public byte[] getDataAutomaticOrManualAndSingOrDance(byte[] data) {
        // 0x60 and 0x61 are music-mode keys that sit just before the main output keys, which start
        // at 0x62.
        return generalPrepareData(data, 0x60);
    }

    //音乐高通滤波/斜率
    @Override
    public byte[] getDataMusicHighPassAndFilterSlope(byte[] data) {
        return generalPrepareData(data, 0x61);
    }

    //主输出-输出音量调节
    @Override
    public byte[] getDataMainOutputVolume(byte[] data) {
        // Main output volumes take 0x62 to 0x65, delays 0x66 and 0x67, and mutes 0x68 and 0x69,
        // with left always one below right.
        return generalPrepareData(data, 0x62);
    }

    //主输出-修饰音量
    @Override
    public byte[] getDataMainOutputUpToVolume(byte[] data) {
        return generalPrepareData(data, 0x63);
    }

    //主输出-回声音量
    @Override
    public byte[] getDataMainOutputVolumeOfEcho(byte[] data) {
        return generalPrepareData(data, 0x64);
    }

    //主输出-混响音量
    @Override
    public byte[] getDataMainOutputReverberationVolume(byte[] data) {
        return generalPrepareData(data, 0x65);
    }

    //主输出-左声道时延
    @Override
    public byte[] getDataMainOutputLeftChannelDelay(byte[] data) {
        return generalPrepareData(data, 0x66);
    }

    //主输出-右声道时延
    @Override
    public byte[] getDataMainOutputRightChannelDelay(byte[] data) {
        return generalPrepareData(data, 0x67);
    }

    //主输出-左声道静音
    @Override
    public byte[] getDataMainOutputLeftChannelMute(byte[] data) {
        return generalPrepareData(data, 0x68);
    }

    //主输出-右声道静音
    @Override
    public byte[] getDataMainOutputRightChannelMute(byte[] data) {
        return generalPrepareData(data, 0x69);
    }

    //主输出-启动电平
    @Override
    public byte[] getDataMainOutputStartLevel(byte[] data) {
        // Main output continues into the 0x7x row: 0x70 to 0x73 for the level, time and ratio
        // settings, then 0x7A to 0x7C for EQ.
        return generalPrepareData(data, 0x70);
    }

    //主输出-启动时间
    @Override
    public byte[] getDataMainOutputStartTime(byte[] data) {
        return generalPrepareData(data, 0x71);
    }

    //主输出-释放时间
    @Override
    public byte[] getDataMainOutputReleaseTime(byte[] data) {
        return generalPrepareData(data, 0x72);
    }

    //主输出-压缩比
    @Override
    public byte[] getDataMainOutputCompressionRatio(byte[] data) {
        return generalPrepareData(data, 0x73);
    }

    //主输出-EQ默认点阵
    @Override
    public byte[] getDataMainOutputEq(byte[] data) {
        return generalPrepareData(data, 0x7A);
    }

    //主输出-EQ点
    @Override
    public byte[] getDataMainOutputEqPass(byte[] data) {
        return generalPrepareData(data, 0x7B);
    }

    //主输出-发送当前模式到设备
    @Override
    public byte[] getDataMainOutputUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 0x7C);
    }

    //中置输出-输出音量调节
    @Override
    public byte[] getDataCenterOutputVolume(byte[] data) {
        // Center output starts at 0x81, and no method here uses 0x80. Its single delay and mute
        // keys, 0x86 and 0x87, replace the left/right pairs of the main output.
        return generalPrepareData(data, 0x81);
    }

    //中置输出-修饰音量
    @Override
    public byte[] getDataCenterOutputVolumeReached(byte[] data) {
        return generalPrepareData(data, 0x82);
    }

    //中置输出-回声音量
    @Override
    public byte[] getDataCenterOutputVolumeOfEcho(byte[] data) {
        return generalPrepareData(data, 0x83);
    }

    //中置输出-混响音量
    @Override
    public byte[] getDataCenterOutputReverberationVolume(byte[] data) {
        return generalPrepareData(data, 0x84);
    }

    //中置输出-高通切换,滤波
    @Override
    public byte[] getDataCenterOutputHighPassAndFilterSlop(byte[] data) {
        return generalPrepareData(data, 0x85);
    }

    //中置输出-时延
    @Override
    public byte[] getDataCenterOutputTimeDelay(byte[] data) {
        return generalPrepareData(data, 0x86);
    }

    //中置输出-静音
    @Override
    public byte[] getDataCenterOutputMute(byte[] data) {
        return generalPrepareData(data, 0x87);
    }

    //中置输出-启动电平
    @Override
    public byte[] getDataCenterOutputStartLevel(byte[] data) {
        // Center output dynamics repeat the main output pattern in the 0x9x row: 0x90 start level
        // through 0x93 compression ratio.
        return generalPrepareData(data, 0x90);
    }

    //中置输出-启动时间
    @Override
    public byte[] getDataCenterOutputStartTime(byte[] data) {
        return generalPrepareData(data, 0x91);
    }

    //中置输出-释放时间
    @Override
    public byte[] getDataCenterOutputReleaseTime(byte[] data) {
        return generalPrepareData(data, 0x92);
    }

    //中置输出-压缩比
    @Override
    public byte[] getDataCenterOutputCompressionRatio(byte[] data) {
        return generalPrepareData(data, 0x93);
    }

    //中置输出-EQ默认点阵
    @Override
    public byte[] getDataCenterOutputEq(byte[] data) {
        return generalPrepareData(data, 0x9A);
    }

    //中置输出EQ点
    @Override
    public byte[] getDataCenterOutputEqPass(byte[] data) {
        return generalPrepareData(data, 0x9B);
    }

    //中置输出发送当前模式到设备
    @Override
    public byte[] getDataCenterOutputUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 0x9C);
    }

    //超低输出音量
    @Override
    public byte[] getDataSubwooferVolume(byte[] data) {
        // Subwoofer keys start at 0xA1. This row has no echo or reverb volumes, so 0xA3 here is
        // high pass, where other output rows place an echo volume.
        return generalPrepareData(data, 0xA1);
    }

    //超低输出修饰音量
    @Override
    public byte[] getDataSubwooferVolumeReached(byte[] data) {
        return generalPrepareData(data, 0xA2);
    }

    //超低输出高通切换,滤波
    @Override
    public byte[] getDataSubwooferHighPass(byte[] data) {
        return generalPrepareData(data, 0xA3);
    }

    //超低输出低通切换，滤波
    @Override
    public byte[] getDataSubwooferLowPass(byte[] data) {
        // The low-pass key 0xA4 appears only in the subwoofer row; the other output rows have high
        // pass alone.
        return generalPrepareData(data, 0xA4);
    }

    //超低输出-延时
    @Override
    public byte[] getDataSubwooferTimeDelay(byte[] data) {
        return generalPrepareData(data, 0xA5);
    }

    //超低输出-静音
    @Override
    public byte[] getDataSubwooferMute(byte[] data) {
        return generalPrepareData(data, 0xA6);
    }

    //超低输出-启动电平
    @Override
    public byte[] getDataSubwooferStartLevel(byte[] data) {
        // Subwoofer dynamics use 0xB0 to 0xB3, in the same order as the main output's 0x70 to
        // 0x73.
        return generalPrepareData(data, 0xB0);
    }

    //超低输出-启动时间
    @Override
    public byte[] getDataSubwooferStartTime(byte[] data) {
        return generalPrepareData(data, 0xB1);
    }

    //超低输出-释放时间
    @Override
    public byte[] getDataSubwooferReleaseTime(byte[] data) {
        return generalPrepareData(data, 0xB2);
    }

    //超低输出-压缩比
    @Override
    public byte[] getDataSubwooferCompressionRatio(byte[] data) {
        return generalPrepareData(data, 0xB3);
    }

    //超低输出-EQ默认点阵
    @Override
    public byte[] getDataSubwooferEq(byte[] data) {
        return generalPrepareData(data, 0xBA);
    }

    //超低输出-EQ点
    @Override
    public byte[] getDataSubwooferEqPass(byte[] data) {
        return generalPrepareData(data, 0xBB);
    }

    //超低输出-发送当前模式到设备
    @Override
    public byte[] getDataSubwooferUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 0xBC);
    }

    //环绕输出-输出音量调节
    @Override
    public byte[] getDataRearOutputVolume(byte[] data) {
        // Surround delays and mutes, 0xC6 to 0xC9, equal the main output keys 0x66 to 0x69 plus
        // 0x60. Its volume keys, however, begin one lower at 0xC1.
        return generalPrepareData(data, 0xC1);
    }

    //环绕输出-修饰音量
    @Override
    public byte[] getDataRearOutputVolumeReached(byte[] data) {
        return generalPrepareData(data, 0xC2);
    }

    //环绕输出-回声音量
    @Override
    public byte[] getDataRearOutputVolumeOfEcho(byte[] data) {
        return generalPrepareData(data, 0xC3);
    }

    //环绕输出-混响音量
    @Override
    public byte[] getDataRearOutputReverberationVolume(byte[] data) {
        return generalPrepareData(data, 0xC4);
    }

    //环绕输出-高通切换,滤波
    @Override
    public byte[] getDataRearOutputHighPass(byte[] data) {
        return generalPrepareData(data, 0xC5);
    }

    //环绕输出-左声道时延
    @Override
    public byte[] getDataRearOutputLeftChannelDelay(byte[] data) {
        return generalPrepareData(data, 0xC6);
    }

    //环绕输出-右声道时延
    @Override
    public byte[] getDataRearOutputRightChannelDelay(byte[] data) {
        return generalPrepareData(data, 0xC7);
    }

    //环绕输出-左声道静音
    @Override
    public byte[] getDataRearOutputLeftChannelMute(byte[] data) {
        return generalPrepareData(data, 0xC8);
    }

    //环绕输出-右声道静音
    @Override
    public byte[] getDataRearOutputRightChannelMute(byte[] data) {
        return generalPrepareData(data, 0xC9);
    }

    //环绕输出-启动电平
    @Override
    public byte[] getDataRearOutputStartLevel(byte[] data) {
        // 0xD0 to 0xD3 are single-byte keys and stay distinct from the two-byte music-center keys
        // 0xD00 and 0xD01.
        return generalPrepareData(data, 0xD0);
    }

    //环绕输出-启动时间
    @Override
    public byte[] getDataRearOutputStartTime(byte[] data) {
        return generalPrepareData(data, 0xD1);
    }

    //环绕输出-释放时间
    @Override
    public byte[] getDataRearOutputReleaseTime(byte[] data) {
        return generalPrepareData(data, 0xD2);
    }

    //环绕输出-压缩比
    @Override
    public byte[] getDataRearOutputCompressionRatio(byte[] data) {
        return generalPrepareData(data, 0xD3);
    }

    //环绕输出-EQ默认点阵
    @Override
    public byte[] getDataRearOutputEq(byte[] data) {
        // Surround EQ follows the A/B/C low-nibble layout as 0xDA, 0xDB and 0xDC.
        return generalPrepareData(data, 0xDA);
    }

    //环绕输出-EQ点
    @Override
    public byte[] getDataRearOutputEqPass(byte[] data) {
        return generalPrepareData(data, 0xDB);
    }

    //环绕输出-发送当前模式到设备
    @Override
    public byte[] getDataRearOutputUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 0xDC);
    }

    //OTA升级-准备升级命令(升级开始前发送)
    @Override
    public byte[] getOtaPrepareBeforeStartUpgrade(byte[] data) {
        // 0x1F falls in the gap between the read-identifier key 0x1C and the music input key 0x20,
        // so it matches no other key in this class.
        return generalPrepareData(data, 0x1F);
    }
}
