/*
 * Builds outgoing command frames for an audio processing device. Each public method takes a
 * payload and pairs it with one fixed integer command id. The private helper turns that id into an
 * instruction header and joins the header and the payload into the byte array that is sent. The
 * class has no fields, so calls share no state and may come in any order. For every read/write
 * pair with ids of 2048 and above, the write id is the read id plus one.
 */
package cn.jaltevio.fourinone.app.protocol;

/**
 * Provides the PrepareDataBeforeSending contract with one method per command. The method the
 * caller picks, not anything in the payload, decides which header is put in front, so sending
 * through the wrong method yields a well-formed frame for the wrong command.
 */
public class PrepareDataBeforeSendingImp implements PrepareDataBeforeSending {

    /**
     * Every public method ends here, and the id arrives unchanged. The payload is neither checked
     * nor altered in this class, so behaviour for a null payload, an empty payload, or an id with
     * no known header is left to the two helper calls below. To add a command, add a method that
     * calls this helper with a new id. The ids now used in this class are all distinct, so a
     * reused id would silently send the other command's header.
     */
    private static byte[] generalPrepareData(byte[] data, int dataInstructionId) {
        /*  获得指令头 */
        byte[] instruction = EffectorInstructionHeaderEnum.getEffectorInstruction(dataInstructionId);
        /*  把指令头和数据组合成字节流 */
        return HexConversionUtils.combinationAudioByteData(instruction, data);
    }

    /* 握手 */
    @Override
    public byte[] getDataShakeHands(byte[] data) {
        // Ids 0 to 7 form one run of consecutive small ids. The run covers handshake, heartbeat,
        // password, keyboard lock and saving the default template.
        return generalPrepareData(data, 0);
    }

    /* 心跳包 */
    @Override
    public byte[] getDataHeartBeat(byte[] data) {
        // The caller decides what the heartbeat payload holds. This method adds only the header
        // for id 1.
        return generalPrepareData(data, 1);
    }

    /* 读取密码 */
    @Override
    public byte[] getDataPasswordRead(byte[] data) {
        // Password read uses id 2 and update uses id 3, so here the write follows the read.
        return generalPrepareData(data, 2);
    }

    /* 更新密码 */
    @Override
    public byte[] getDataPasswordUpdate(byte[] data) {
        // The new password travels in the payload exactly as given; no encoding is applied in this
        // class.
        return generalPrepareData(data, 3);
    }

    /* 键盘锁信息更新 */
    @Override
    public byte[] getDataKeyboardLockUpdate(byte[] data) {
        // The keyboard lock pair runs the other way from the password pair: update takes the lower
        // id, 4.
        return generalPrepareData(data, 4);
    }

    /* 读取键盘锁 */
    @Override
    public byte[] getDataKeyboardLockRead(byte[] data) {
        // Read takes 5, one above update. Because of cases like this, a setting's ids cannot be
        // derived from the read/write order for ids below 2048; look them up per method.
        return generalPrepareData(data, 5);
    }

    /* 开/关键盘锁 */
    @Override
    public byte[] getDataKeyboardLockOpenOrClose(byte[] data) {
        // A single id, 6, serves both opening and closing. The payload must therefore carry which
        // of the two is wanted.
        return generalPrepareData(data, 6);
    }

    /* 保存默认设备模板 */
    @Override
    public byte[] getDataSaveDeviceModel(byte[] data) {
        // Id 7 closes the first consecutive run. No method in this class uses id 8.
        return generalPrepareData(data, 7);
    }

    /* 读取设备模板信息 */
    @Override
    public byte[] getDataSystemModelRead(byte[] data) {
        // System template read leaves the small-id range: it uses 2048, and the matching write
        // uses 2049.
        return generalPrepareData(data, 2048);
    }

    /* 更新设备模板信息 */
    @Override
    public byte[] getDataSystemModelWrite(byte[] data) {
        // 2049 = 2048 + 1, following the read-plus-one rule for the large ids.
        return generalPrepareData(data, 2049);
    }

    /* 读取呼叫信息 */
    @Override
    public byte[] getDataCallModel(byte[] data) {
        // Call info is read with id 9 and has no write method in this class.
        return generalPrepareData(data, 9);
    }

    /* 设置设备模板名称 */
    @Override
    public byte[] getDataDeviceModelName(byte[] data) {
        // Id 10 sets the template name. The name bytes come in through the payload.
        return generalPrepareData(data, 10);
    }

    /* dsp 微音处理 - dsp 主音量控制 读 */
    @Override
    public byte[] getDataMicrophoneEffectorMainOutputRead(byte[] data) {
        // The DSP main volume pair is 3072 for read and 3073 for write.
        return generalPrepareData(data, 3072);
    }

    /* dsp 微音处理 - dsp 主音量控制 写 */
    @Override
    public byte[] getDataMicrophoneEffectorMainOutputWrite(byte[] data) {
        return generalPrepareData(data, 3073);
    }

    /* 音乐中心系统控制 读 */
    @Override
    public byte[] getDataMusicCenterSystemRead(byte[] data) {
        // The music centre system pair is 3328 and 3329.
        return generalPrepareData(data, 3328);
    }

    /* 音乐中心系统控制 写 */
    @Override
    public byte[] getDataMusicCenterSystemWrite(byte[] data) {
        return generalPrepareData(data, 3329);
    }

    /* 设备模板IP/型号/名字 */
    @Override
    public byte[] getDataDeviceModel(byte[] data) {
        // Id 14 stands between the small ids 10 and 19 and has no paired method.
        return generalPrepareData(data, 14);
    }

    /* 读取当前的设备模板 */
    @Override
    public byte[] getDataCurrentDeviceModelRead(byte[] data) {
        // The current device template pair is 3840 for read and 3841 for write.
        return generalPrepareData(data, 3840);
    }

    /* 更新当前的设备模板  */
    @Override
    public byte[] getDataCurrentDeviceModelWrite(byte[] data) {
        return generalPrepareData(data, 3841);
    }

    /* 音乐 读 */
    @Override
    public byte[] getDataMusicRead(byte[] data) {
        // Music read is 4096, and music write below is 4097.
        return generalPrepareData(data, 4096);
    }

    /* 音乐 写 */
    @Override
    public byte[] getDataMusicWrite(byte[] data) {
        return generalPrepareData(data, 4097);
    }

    /* 无线预留 读 */
    @Override
    public byte[] getData4in1Read(byte[] data) {
        // The wireless reserved pair is 61440 and 61441, the largest values outside the digital
        // input series.
        return generalPrepareData(data, 61440);
    }

    /* 无线预留 写 */
    @Override
    public byte[] getData4in1Write(byte[] data) {
        return generalPrepareData(data, 61441);
    }

    /* 数字输入1 读 */
    @Override
    public byte[] getData4in1ReadF1(byte[] data) {
        // Digital input 1 read is 61696. From input 6 onward each input adds 256: 62976, 63232,
        // 63488, 63744, 64000, 64256. Input 1 sits five such steps below input 6, since 62976 −
        // 1280 = 61696. No methods exist for inputs 2 to 5.
        return generalPrepareData(data, 61696);
    }

    /* 数字输入1 写 */
    @Override
    public byte[] getData4in1WriteF1(byte[] data) {
        // The write id is the read id plus one, 61697.
        return generalPrepareData(data, 61697);
    }

    /* 数字输入6 读 */
    @Override
    public byte[] getData4in1ReadF6(byte[] data) {
        // Input 6 read is 62976; its write is 62977.
        return generalPrepareData(data, 62976);
    }

    /* 数字输入6 写 */
    @Override
    public byte[] getData4in1WriteF6(byte[] data) {
        return generalPrepareData(data, 62977);
    }

    /* 数字输入7 读 */
    @Override
    public byte[] getData4in1ReadF7(byte[] data) {
        // Input 7 read is 62976 + 256 = 63232.
        return generalPrepareData(data, 63232);
    }

    /* 数字输入7 写 */
    @Override
    public byte[] getData4in1WriteF7(byte[] data) {
        return generalPrepareData(data, 63233);
    }

    /* 数字输入8 读 */
    @Override
    public byte[] getData4in1ReadF8(byte[] data) {
        // Input 8 read is 63232 + 256 = 63488.
        return generalPrepareData(data, 63488);
    }

    /* 数字输入8 写 */
    @Override
    public byte[] getData4in1WriteF8(byte[] data) {
        return generalPrepareData(data, 63489);
    }

    /* 数字输入9 读 */
    @Override
    public byte[] getData4in1ReadF9(byte[] data) {
        // Input 9 read is 63488 + 256 = 63744.
        return generalPrepareData(data, 63744);
    }

    /* 数字输入9 写 */
    @Override
    public byte[] getData4in1WriteF9(byte[] data) {
        return generalPrepareData(data, 63745);
    }

    /* 数字输入10 读 */
    @Override
    public byte[] getData4in1ReadFA(byte[] data) {
        // Input 10 read is 63744 + 256 = 64000.
        return generalPrepareData(data, 64000);
    }

    /* 数字输入10 写 */
    @Override
    public byte[] getData4in1WriteFA(byte[] data) {
        return generalPrepareData(data, 64001);
    }

    /* 数字输入11 读 */
    @Override
    public byte[] getData4in1ReadFB(byte[] data) {
        // Input 11 read is 64000 + 256 = 64256, the highest read id in the class.
        return generalPrepareData(data, 64256);
    }

    /* 数字输入11 写 */
    @Override
    public byte[] getData4in1WriteFB(byte[] data) {
        // 64257 is the largest id passed to the helper by any method here.
        return generalPrepareData(data, 64257);
    }

    /* 微音 读 */
    @Override
    public byte[] getDataMicrophoneRead(byte[] data) {
        // The microphone pair is 4352 and 4353, and the effect pair below is 4608 and 4609.
        return generalPrepareData(data, 4352);
    }

    /* 微音 写 */
    @Override
    public byte[] getDataMicrophoneWrite(byte[] hex) {
        return generalPrepareData(hex, 4353);
    }

    /* 效果 读 */
    @Override
    public byte[] getDataEffectorRead(byte[] data) {
        return generalPrepareData(data, 4608);
    }

    /* 效果 写 */
    @Override
    public byte[] getDataEffectorWrite(byte[] data) {
        return generalPrepareData(data, 4609);
    }

    /* 面板音量/静音 */
    @Override
    public byte[] getDataPanelMusic(byte[] data) {
        // The panel commands take the consecutive ids 19, 20 and 21, for music, microphone and
        // effect.
        return generalPrepareData(data, 19);
    }

    /* 面板麦克风音量/静音/反馈/IPAD外置 */
    @Override
    public byte[] getDataPanelMicrophone(byte[] data) {
        return generalPrepareData(data, 20);
    }

    /* 面板效果器/D-SOUND/声像 */
    @Override
    public byte[] getDataPanelEffector(byte[] data) {
        return generalPrepareData(data, 21);
    }

    /* 字长处理 */
    @Override
    public byte[] getDataRead(byte[] data) {
        // Id 28 is reached through a method named for reading. It is a single id, not part of a
        // read/write pair.
        return generalPrepareData(data, 28);
    }

    /* 视窗源输入选择 */
    @Override
    public byte[] getDataMusicInput(byte[] data) {
        // Window source selection uses 32 and window gain uses 33.
        return generalPrepareData(data, 32);
    }

    /* 视窗增益输入 */
    @Override
    public byte[] getDataMusicGainInput(byte[] data) {
        return generalPrepareData(data, 33);
    }

    /* 音乐 EQ */
    @Override
    public byte[] getDataMusicEq(byte[] data) {
        // Music EQ is 42 and its pass band is 43. This EQ, pass band and upload triple recurs in
        // every section.
        return generalPrepareData(data, 42);
    }

    /* 音乐EQ 通带 */
    @Override
    public byte[] getDataMusicEqPass(byte[] data) {
        return generalPrepareData(data, 43);
    }

    /* 音频网络模型文件上传到设备 */
    @Override
    public byte[] getDataMusicUploadModelToDevice(byte[] data) {
        // Within each section, upload is the EQ id plus two: music 42/43/44, microphone 58/59/60,
        // effect 90/91/92, main output 122/123/124, centre 154/155/156, subwoofer 186/187/188,
        // rear 218/219/220. The same upload comment sits on seven methods, so only the id tells
        // them apart.
        return generalPrepareData(data, 44);
    }

    /* 音乐EQ读取 */
    @Override
    public byte[] getDataMusicEqRead(byte[] data) {
        // Music EQ read uses 11277, which is odd, unlike the even read ids of the other large
        // pairs. No write method pairs with it.
        return generalPrepareData(data, 11277);
    }

    /* 微音 FBE */
    @Override
    public byte[] getDataMicrophoneMicFbe(byte[] data) {
        // The microphone settings run 48 to 53: FBE, then the compressor's start level, start
        // time, release and ratio, then the high pass.
        return generalPrepareData(data, 48);
    }

    /* 微音压限 - 起始电平 */
    @Override
    public byte[] getDataMicrophoneStartLevel(byte[] data) {
        return generalPrepareData(data, 49);
    }

    /* 微音压缩限制 - 起始时间 */
    @Override
    public byte[] getDataMicrophoneStartTime(byte[] data) {
        return generalPrepareData(data, 50);
    }


    /* 微音压缩限制 - 释放率控制 */
    @Override
    public byte[] getDataMicrophoneReleaseTime(byte[] data) {
        return generalPrepareData(data, 51);
    }

    /* 微音压缩限制 - 比率控制 */
    @Override
    public byte[] getDataMicrophoneCompressionRatio(byte[] data) {
        return generalPrepareData(data, 52);
    }

    /* 微音高通和滤波 */
    @Override
    public byte[] getDataMicrophoneHighPass(byte[] data) {
        // The microphone EQ block resumes at 58, so ids 54 to 57 are not used by this class.
        return generalPrepareData(data, 53);
    }

    /* 微音EQ */
    @Override
    public byte[] getDataMicrophoneEq(byte[] data) {
        return generalPrepareData(data, 58);
    }

    /* 微音EQ通带 */
    @Override
    public byte[] getDataMicrophoneEqPass(byte[] data) {
        return generalPrepareData(data, 59);
    }

    /* 音频网络模型文件上传到设备 */
    @Override
    public byte[] getDataMicrophoneUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 60);
    }

    /* 效果 - 低通滤波器 */
    @Override
    public byte[] getDataEffectorLowPass(byte[] data) {
        // The echo settings of the effect section take 64 to 72 in sequence: low pass, high pass,
        // level, maximum level, two pre-delays, two delay times, repetition.
        return generalPrepareData(data, 64);
    }

    /* 效果 - 高通滤波器 */
    @Override
    public byte[] getDataEffectorHighPass(byte[] data) {
        return generalPrepareData(data, 65);
    }

    /* 效果 - 回声电平 */
    @Override
    public byte[] getDataEffectorVolumeOfEcho(byte[] data) {
        return generalPrepareData(data, 66);
    }

    /* 效果 - 回声最大电平 */
    @Override
    public byte[] getDataEffectorVolumeOfEchoReached(byte[] data) {
        return generalPrepareData(data, 67);
    }

    /* 效果 - 单声道回声预延时 */
    @Override
    public byte[] getDataEffectorEchoPreDelay(byte[] data) {
        return generalPrepareData(data, 68);
    }

    /* 效果 - 双单声道回声预延时 */
    @Override
    public byte[] getDataEffectorEchoRightChannelPreDelay(byte[] data) {
        // The two-channel pre-delay is 69, one above the single-channel pre-delay at 68.
        return generalPrepareData(data, 69);
    }

    /* 效果 - 单声道回声延时时间 */
    @Override
    public byte[] getDataEffectorEchoDelayTime(byte[] data) {
        return generalPrepareData(data, 70);
    }

    /* 效果 - 双声道回声延时时间 */
    @Override
    public byte[] getDataEffectorEchoRightChannelDelay(byte[] data) {
        // Likewise the two-channel delay is 71, one above the single-channel delay at 70.
        return generalPrepareData(data, 71);
    }

    /* 效果 - 回声重复率 */
    @Override
    public byte[] getDataEffectorEchoRepetitionRate(byte[] data) {
        return generalPrepareData(data, 72);
    }

    /* 效果 - 混响低通 */
    @Override
    public byte[] getDataEffectorReverberationLowPass(byte[] data) {
        // The reverb settings start a new run at 80 and end at 85.
        return generalPrepareData(data, 80);
    }

    /* 效果 - 混响高通 */
    @Override
    public byte[] getDataEffectorReverberationHighPass(byte[] data) {
        return generalPrepareData(data, 81);
    }

    /* 效果 - 混响电平 */
    @Override
    public byte[] getDataEffectorReverberationVolume(byte[] data) {
        return generalPrepareData(data, 82);
    }

    /* 效果 - 混响最大电平 */
    @Override
    public byte[] getDataEffectorReverberationUpToVolume(byte[] data) {
        return generalPrepareData(data, 83);
    }

    /* 效果 - 混响预延时 */
    @Override
    public byte[] getDataEffectorReverberationPreDelay(byte[] data) {
        return generalPrepareData(data, 84);
    }

    /* 效果 - 混响时间 */
    @Override
    public byte[] getDataEffectorReverberationTime(byte[] data) {
        return generalPrepareData(data, 85);
    }

    /* 效果 EQ */
    @Override
    public byte[] getDataEffectorEq(byte[] data) {
        // Effect EQ is 90 and its pass band is 91.
        return generalPrepareData(data, 90);
    }

    /* 效果EQ通带 */
    @Override
    public byte[] getDataEffectorEqPass(byte[] data) {
        return generalPrepareData(data, 91);
    }

    /* 音频网络模型文件上传到设备 */
    @Override
    public byte[] getDataEffectorUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 92);
    }

    /* 自动/手动 与 唱歌/跳舞 */
    @Override
    public byte[] getDataAutomaticOrManualAndSingOrDance(byte[] data) {
        // Id 96 opens the main output area. It also carries both the automatic/manual choice and
        // the sing/dance choice, so both must be encoded in the payload.
        return generalPrepareData(data, 96);
    }

    /* 音乐高通和滤波 */
    @Override
    public byte[] getDataMusicHighPassAndFilterSlope(byte[] data) {
        // The music high pass lives at 97 inside the main output range, not near the music EQ at
        // 42.
        return generalPrepareData(data, 97);
    }

    /* 总输出-音量控制 */
    @Override
    public byte[] getDataMainOutputVolume(byte[] data) {
        // Main output volume, maximum volume and the maximum echo and reverb levels use 98 to 101.
        return generalPrepareData(data, 98);
    }

    /* 总输出-最大音量控制 */
    @Override
    public byte[] getDataMainOutputUpToVolume(byte[] data) {
        return generalPrepareData(data, 99);
    }

    /* 总输出-回声最大电平 */
    @Override
    public byte[] getDataMainOutputVolumeOfEcho(byte[] data) {
        return generalPrepareData(data, 100);
    }

    /* 总输出-混响最大电平 */
    @Override
    public byte[] getDataMainOutputReverberationVolume(byte[] data) {
        return generalPrepareData(data, 101);
    }

    /* 总输出-左声道时间延时控制 */
    @Override
    public byte[] getDataMainOutputLeftChannelDelay(byte[] data) {
        // Left and right delay are 102 and 103; left and right mute are 104 and 105.
        return generalPrepareData(data, 102);
    }

    /* 总输出-右声道时间延时控制 */
    @Override
    public byte[] getDataMainOutputRightChannelDelay(byte[] data) {
        return generalPrepareData(data, 103);
    }

    /* 总输出-左声道静音控制 */
    @Override
    public byte[] getDataMainOutputLeftChannelMute(byte[] data) {
        return generalPrepareData(data, 104);
    }

    /* 总输出-右声道静音控制 */
    @Override
    public byte[] getDataMainOutputRightChannelMute(byte[] data) {
        return generalPrepareData(data, 105);
    }

    /* 总输出-压限的起始电平 */
    @Override
    public byte[] getDataMainOutputStartLevel(byte[] data) {
        // The main output compressor uses 112 to 115 for start level, start time, release and
        // ratio.
        return generalPrepareData(data, 112);
    }

    /* 总输出-压缩限制-起始时间 */
    @Override
    public byte[] getDataMainOutputStartTime(byte[] data) {
        return generalPrepareData(data, 113);
    }

    /* 总输出-压缩限制-释放率控制 */
    @Override
    public byte[] getDataMainOutputReleaseTime(byte[] data) {
        return generalPrepareData(data, 114);
    }

    /* 总输出-压缩限制-比率控制 */
    @Override
    public byte[] getDataMainOutputCompressionRatio(byte[] hex) {
        // Id 115 ends the compressor run; the EQ starts at 122.
        return generalPrepareData(hex, 115);
    }

    /* 总输出-EQ */
    @Override
    public byte[] getDataMainOutputEq(byte[] data) {
        return generalPrepareData(data, 122);
    }

    /* 总输出-EQ通带 */
    @Override
    public byte[] getDataMainOutputEqPass(byte[] data) {
        return generalPrepareData(data, 123);
    }

    /* 音频网络模型文件上传到设备 */
    @Override
    public byte[] getDataMainOutputUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 124);
    }

    /* 中置输出-增益 */
    @Override
    public byte[] getDataCenterOutputVolume(byte[] data) {
        // The centre output ids begin at 129 and run to 135 for gain, maximum level, echo and
        // reverb maxima, high pass, delay and mute.
        return generalPrepareData(data, 129);
    }

    /* 中置输出-最大电平 */
    @Override
    public byte[] getDataCenterOutputVolumeReached(byte[] data) {
        return generalPrepareData(data, 130);
    }

    /* 中置输出-回声最大电平 */
    @Override
    public byte[] getDataCenterOutputVolumeOfEcho(byte[] data) {
        return generalPrepareData(data, 131);
    }

    /* 中置输出-混响最大电平 */
    @Override
    public byte[] getDataCenterOutputReverberationVolume(byte[] data) {
        return generalPrepareData(data, 132);
    }

    /* 中置输出-高通和滤波 */
    @Override
    public byte[] getDataCenterOutputHighPassAndFilterSlop(byte[] data) {
        return generalPrepareData(data, 133);
    }

    /* 中置输出-时间延时控制 */
    @Override
    public byte[] getDataCenterOutputTimeDelay(byte[] data) {
        return generalPrepareData(data, 134);
    }

    /* 中置输出-静音控制 */
    @Override
    public byte[] getDataCenterOutputMute(byte[] data) {
        // The centre section has one delay and one mute, where the main and rear sections split
        // them into left and right.
        return generalPrepareData(data, 135);
    }

    /* 中置输出-压限的起始电平 */
    @Override
    public byte[] getDataCenterOutputStartLevel(byte[] data) {
        // The centre compressor uses 144 to 147, in the same order as the main output's 112 to
        // 115.
        return generalPrepareData(data, 144);
    }

    /* 中置输出-压缩限制-起始时间 */
    @Override
    public byte[] getDataCenterOutputStartTime(byte[] data) {
        return generalPrepareData(data, 145);
    }

    /* 中置输出-压缩限制-释放率控制 */
    @Override
    public byte[] getDataCenterOutputReleaseTime(byte[] data) {
        return generalPrepareData(data, 146);
    }

    /* 中置输出-压缩限制-比率控制 */
    @Override
    public byte[] getDataCenterOutputCompressionRatio(byte[] data) {
        return generalPrepareData(data, 147);
    }

    /* 中置输出-EQ */
    @Override
    public byte[] getDataCenterOutputEq(byte[] data) {
        // Centre EQ is 154 and its pass band is 155.
        return generalPrepareData(data, 154);
    }

    /* 中置输出-EQ通带 */
    @Override
    public byte[] getDataCenterOutputEqPass(byte[] data) {
        return generalPrepareData(data, 155);
    }

    /* 音频网络模型文件上传到设备 */
    @Override
    public byte[] getDataCenterOutputUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 156);
    }

    /* 超低输出-增益 */
    @Override
    public byte[] getDataSubwooferVolume(byte[] data) {
        // The subwoofer ids run 161 to 166. There are no echo or reverb maxima here; low pass
        // takes 164 instead.
        return generalPrepareData(data, 161);
    }

    /* 超低输出-最大电平 */
    @Override
    public byte[] getDataSubwooferVolumeReached(byte[] data) {
        return generalPrepareData(data, 162);
    }

    /* 超低输出-高通和滤波 */
    @Override
    public byte[] getDataSubwooferHighPass(byte[] data) {
        return generalPrepareData(data, 163);
    }

    /* 超低输出-低通和滤波 */
    @Override
    public byte[] getDataSubwooferLowPass(byte[] data) {
        return generalPrepareData(data, 164);
    }

    /* 超低输出-时间延时控制 */
    @Override
    public byte[] getDataSubwooferTimeDelay(byte[] data) {
        return generalPrepareData(data, 165);
    }

    /* 超低输出-静音控制 */
    @Override
    public byte[] getDataSubwooferMute(byte[] data) {
        return generalPrepareData(data, 166);
    }

    /* 超低输出-压限的起始电平 */
    @Override
    public byte[] getDataSubwooferStartLevel(byte[] data) {
        // The subwoofer compressor is 176 to 179, in the same order as the other sections.
        return generalPrepareData(data, 176);
    }

    /* 超低输出-压缩限制-起始时间 */
    @Override
    public byte[] getDataSubwooferStartTime(byte[] data) {
        return generalPrepareData(data, 177);
    }

    /* 超低输出-压缩限制-释放率控制 */
    @Override
    public byte[] getDataSubwooferReleaseTime(byte[] data) {
        return generalPrepareData(data, 178);
    }

    /* 超低输出-压缩限制-比率控制 */
    @Override
    public byte[] getDataSubwooferCompressionRatio(byte[] data) {
        return generalPrepareData(data, 179);
    }

    /* 超低输出-EQ */
    @Override
    public byte[] getDataSubwooferEq(byte[] data) {
        // Subwoofer EQ is 186 and its pass band is 187.
        return generalPrepareData(data, 186);
    }

    /* 超低输出-EQ通带 */
    @Override
    public byte[] getDataSubwooferEqPass(byte[] data) {
        return generalPrepareData(data, 187);
    }

    /* 音频网络模型文件上传到设备 */
    @Override
    public byte[] getDataSubwooferUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 188);
    }

    /* 环绕输出-增益 */
    @Override
    public byte[] getDataRearOutputVolume(byte[] data) {
        // The rear output mirrors the main output layout, shifted: gain 193, maximum level 194,
        // echo and reverb maxima 195 and 196, high pass 197.
        return generalPrepareData(data, 193);
    }

    /* 环绕输出-最大电平 */
    @Override
    public byte[] getDataRearOutputVolumeReached(byte[] data) {
        return generalPrepareData(data, 194);
    }

    /* 环绕输出-回声最大电平 */
    @Override
    public byte[] getDataRearOutputVolumeOfEcho(byte[] data) {
        return generalPrepareData(data, 195);
    }

    /* 环绕输出-混响最大电平 */
    @Override
    public byte[] getDataRearOutputReverberationVolume(byte[] data) {
        return generalPrepareData(data, 196);
    }

    /* 环绕输出-高通和滤波 */
    @Override
    public byte[] getDataRearOutputHighPass(byte[] data) {
        return generalPrepareData(data, 197);
    }

    /* 环绕输出-左声道时间延时控制 */
    @Override
    public byte[] getDataRearOutputLeftChannelDelay(byte[] data) {
        // Left and right delay are 198 and 199; left and right mute are 200 and 201.
        return generalPrepareData(data, 198);
    }

    /* 环绕输出-右声道时间延时控制 */
    @Override
    public byte[] getDataRearOutputRightChannelDelay(byte[] data) {
        return generalPrepareData(data, 199);
    }

    /* 环绕输出-左声道静音控制 */
    @Override
    public byte[] getDataRearOutputLeftChannelMute(byte[] data) {
        return generalPrepareData(data, 200);
    }

    /* 环绕输出-右声道静音控制 */
    @Override
    public byte[] getDataRearOutputRightChannelMute(byte[] data) {
        return generalPrepareData(data, 201);
    }

    /* 环绕输出-压限的起始电平 */
    @Override
    public byte[] getDataRearOutputStartLevel(byte[] data) {
        // The rear compressor is 208 to 211, start level through ratio.
        return generalPrepareData(data, 208);
    }

    /* 环绕输出-压缩限制-起始时间 */
    @Override
    public byte[] getDataRearOutputStartTime(byte[] data) {
        return generalPrepareData(data, 209);
    }

    /* 环绕输出-压缩限制-释放率控制 */
    @Override
    public byte[] getDataRearOutputReleaseTime(byte[] data) {
        return generalPrepareData(data, 210);
    }

    /* 环绕输出-压缩限制-比率控制 */
    @Override
    public byte[] getDataRearOutputCompressionRatio(byte[] data) {
        return generalPrepareData(data, 211);
    }

    /* 环绕输出-EQ */
    @Override
    public byte[] getDataRearOutputEq(byte[] data) {
        // Rear EQ is 218 and its pass band is 219, just below the upload at 220.
        return generalPrepareData(data, 218);
    }

    /* 环绕输出-EQ通带 */
    @Override
    public byte[] getDataRearOutputEqPass(byte[] data) {
        return generalPrepareData(data, 219);
    }

    /* 音频网络模型文件上传到设备 */
    @Override
    public byte[] getDataRearOutputUploadModelToDevice(byte[] data) {
        return generalPrepareData(data, 220);
    }

    /* ota在升级开始之前需要给设备发送指令，因此在生成指令时，需要增加此指令头才能发送给MCU */
    @Override
    public byte[] getOtaPrepareBeforeStartUpgrade(byte[] data) {
        // Id 31 falls numerically between 28 and 32, even though it is declared last. The caller
        // sends this result before the upgrade begins, and the payload passes through unchanged
        // like every other command.
        return generalPrepareData(data, 31);
    }
}
