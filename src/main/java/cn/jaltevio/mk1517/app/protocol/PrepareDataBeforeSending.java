package cn.jaltevio.mk1517.app.protocol;

/**
 * 发送指令,数据文件
 */

public interface PrepareDataBeforeSending {

    /**
     * 组装 握手 数据部分
     * @param handshakeTimes 握手次数
     * @return 握手指令数据部分
     */
    byte[] getDataShakeHands(byte[] handshakeTimes);

    /**
     * 组装 心跳 数据部分
     * @param heartbeatTimes 心跳次数
     * @return 心跳指令数据部分
     */
    byte[] getDataHeartBeat(byte[] heartbeatTimes);

    /**
     * 组装 读取机密密码 数据部分
     * @param password 用户输入的密码
     * @return 读取机密密码指令数据部分
     */
    byte[] getDataPasswordRead(byte[] password);

    /**
     * 组装 更新机密密码 数据部分
     * @param password 用户输入的密码
     * @return 更新机密密码指令数据部分
     */
    byte[] getDataPasswordUpdate(byte[] password);

    /**
     * 组装 更新键盘锁 数据部分
     * @param keyboardLock 键盘锁密码
     * @return 更新键盘锁密码指令数据部分
     */
    byte[] getDataKeyboardLockUpdate(byte[] keyboardLock);

    /**
     * 组装 读取键盘锁 数据部分
     * @param isRead 固定数据 FF FF
     * @return 读取键盘锁指令数据部分
     */
    byte[] getDataKeyboardLockRead(byte[] isRead);

    /**
     * 组装 打开/关闭键盘锁 数据部分
     * @param keyboardLock 键盘锁开关
     * @return 打开/关闭键盘锁指令数据部分
     */
    byte[] getDataKeyboardLockOpenOrClose(byte[] keyboardLock);

    /**
     * 组装 保存参数 数据部分
     * @param isSave 固定数据 FF FF
     * @return 保存参数指令数据部分
     */
    byte[] getDataSaveDeviceModel(byte[] isSave);

    /**
     * 组装 读取系统设置 数据部分
     * @param isRead 固定数据 FF FF
     * @return 读取系统设置指令数据部分
     */
    byte[] getDataSystemModelRead(byte[] isRead);

    /**
     * 组装 写入系统设置 数据部分
     * @param system 系统设置
     * @return 写入系统设置指令数据部分
     */
    byte[] getDataSystemModelWrite(byte[] system);

    /**
     * 组装 自动/手动 演唱/舞蹈 数据部分
     * @param panelTypeEnum 写入板卡类型
     * @return 自动/手动 演唱/舞蹈 指令数据部分
     */
    byte[] getDataAutomaticOrManualAndSingOrDance(byte[] panelTypeEnum);


    /**
     * 组装 写入音乐 数据部分
     * @param music 音乐设置
     * @return 写入音乐指令数据部分
     */
    byte[] getDataMusicWrite(byte[] music);

    /**
     * 组装 读取音乐 数据部分
     * @param music 固定数据 FF FF
     * @return 读取音乐指令数据部分
     */
    byte[] getDataMusicRead(byte[] music);

    /**
     * 组装 读取音乐均衡器 数据部分
     * @param eQNumber 均衡器通道位置
     * @return 读取音乐均衡器指令数据部分
     */
    byte[] getDataMusicEqRead(byte[] eQNumber);

    /**
     * 组装 写入话筒 数据部分
     * @param microphone 话筒设置
     * @return 写入话筒指令数据部分
     */
    byte[] getDataMicrophoneWrite(byte[] microphone);

    /**
     * 组装 读取话筒 数据部分
     * @param microphone 固定数据 FF FF
     * @return 读取话筒指令数据部分
     */
    byte[] getDataMicrophoneRead(byte[] microphone);

    /**
     * 组装 写入效果器 数据部分
     * @param effector 效果器设置
     * @return 写入效果器指令数据部分
     */
    byte[] getDataEffectorWrite(byte[] effector);

    /**
     * 组装 读取效果器 数据部分
     * @param effector 固定数据 FF FF
     * @return 读取效果器指令数据部分
     */
    byte[] getDataEffectorRead(byte[] effector);

    /**
     * 组装 写入话筒、效果器、主输出 数据部分
     * @param microphoneEffectorMainOutput 话筒、效果器、主输出设置
     * @return 写入话筒、效果器、主输出指令数据部分
     */
    byte[] getDataMicrophoneEffectorMainOutputWrite(byte[] microphoneEffectorMainOutput);

    /**
     * 组装 读取话筒、效果器、主输出 数据部分
     * @param microphoneEffectorMainOutput 读取数据
     * @return 读取话筒、效果器、主输出指令数据部分
     */
    byte[] getDataMicrophoneEffectorMainOutputRead(byte[] microphoneEffectorMainOutput);

    /**
     * 组装 读取 数据部分
     * @param read 读取数据
     * @return 读取指令数据部分
     */
    byte[] getDataRead(byte[] read);


    /**
     * 组装 音乐设置确定为演唱或者舞蹈类型 数据部分
     * @param isSing 是否演唱
     * @return 音乐设置确定为演唱或者舞蹈指令数据部分
     */
    byte[] getDataMusicCenterSystemWrite(byte[] isSing);

    /**
     * 组装 读取音乐确定为演唱或者舞蹈类型 数据部分
     * @param isRead 固定数据 FF FF
     * @return 读取音乐确定为演唱或者舞蹈指令数据部分
     */
    byte[] getDataMusicCenterSystemRead(byte[] isRead);

    /**
     * 组装 上传音乐到设备 数据部分
     * @param musicUpload 音乐设置上传数据
     * @return 上传音乐到设备指令数据部分
     */
    byte[] getDataMusicUploadModelToDevice(byte[] musicUpload);

    /**
     *  组装 上传话筒到设备 数据部分
     * @param microphoneUpload 话筒设置上传数据
     * @return 上传话筒到设备指令数据部分
     */
    byte[] getDataMicrophoneUploadModelToDevice(byte[] microphoneUpload);

    /**
     * 组装 上传效果器到设备 数据部分
     * @param effectorUpload 效果器设置上传数据
     * @return 上传效果器到设备指令数据部分
     */
    byte[] getDataEffectorUploadModelToDevice(byte[] effectorUpload);

    /**
     * 组装 上传主输出到设备 数据部分
     * @param mainOutputUpload 主输出设置上传数据
     * @return 上传主输出到设备指令数据部分
     */
    byte[] getDataMainOutputUploadModelToDevice(byte[] mainOutputUpload);

    /**
     * 组装 上传中置输出到设备 数据部分
     * @param centerOutputUpload 中置输出设置上传数据
     * @return 上传中置输出到设备指令数据部分
     */
    byte[] getDataCenterOutputUploadModelToDevice(byte[] centerOutputUpload);

    /**
     * 组装 上传重低音到设备 数据部分
     * @param subwooferUpload 重低音设置上传数据
     * @return 上传重低音到设备指令数据部分
     */
    byte[] getDataSubwooferUploadModelToDevice(byte[] subwooferUpload);

    /**
     * 组装 上传后置输出到设备 数据部分
     * @param rearOutputUpload 后置输出设置上传数据
     * @return 上传后置输出到设备指令数据部分
     */
    byte[] getDataRearOutputUploadModelToDevice(byte[] rearOutputUpload);

    /**
     * 组装 写入音乐EQ到设备 数据部分
     * @param musicEQWrite 音乐EQ设置上传数据
     * @return 写入音乐EQ到设备指令数据部分
     */
    byte[] getDataMusicEq(byte[] musicEQWrite);

    /**
     * 组装 主输出EQ 数据部分
     * @param mainOutputEq 主输出EQ上传数据
     * @return 主输出EQ指令数据部分
     */
    byte[] getDataMainOutputEq(byte[] mainOutputEq);

    /**
     * 组装 麦克风EQ 数据部分
     * @param micEq 麦克风EQ上传数据
     * @return 麦克风EQ指令数据部分
     */
    byte[] getDataMicrophoneEq(byte[] micEq);

    /**
     * 组装 效果器EQ 数据部分
     * @param effEq 效果器EQ上传数据
     * @return 效果器EQ指令数据部分
     */
    byte[] getDataEffectorEq(byte[] effEq);

    /**
     * 组装 音乐均衡器EQ 数据部分
     * @param musicEQ 音乐均衡器EQ上传数据
     * @return 音乐均衡器EQ指令数据部分
     */
    byte[] getDataMusicEqPass(byte[] musicEQ);

    /**
     * 组装 音乐高低通和斜率 数据部分
     * @param musicHighPass 高低通和斜率上传数据
     * @return 音乐高低通和斜率指令数据部分
     */
    byte[] getDataMusicHighPassAndFilterSlope(byte[] musicHighPass);

    /**
     * 组装 音乐输入源 数据部分
     * @param input 音乐输入源上传数据
     * @return 音乐输入源指令数据部分
     */
    byte[] getDataMusicInput(byte[] input);

    /**
     * 组装 音乐增益输出 数据部分
     * @param gainInput 音乐增益输出上传数据
     * @return 音乐增益输出指令数据部分
     */
    byte[] getDataMusicGainInput(byte[] gainInput);

    /**
     * 组装 主输出均衡器EQ 数据部分
     * @param mainOutputEqPass 主输出均衡器EQ上传数据
     * @return 主输出均衡器EQ指令数据部分
     */
    byte[] getDataMainOutputEqPass(byte[] mainOutputEqPass);

    /**
     * 组装 主输出启动时间 数据部分
     * @param mainOutputStartTime 主输出启动时间上传数据
     * @return 主输出启动时间指令数据部分
     */
    byte[] getDataMainOutputStartTime(byte[] mainOutputStartTime);

    /**
     * 组装 主输出开始级别 数据部分
     * @param mainOutputStartLevel 主输出开始级别上传数据
     * @return 主输出开始级别指令数据部分
     */
    byte[] getDataMainOutputStartLevel(byte[] mainOutputStartLevel);

    /**
     * 组装 主输出压缩比 数据部分
     * @param mainOutputCompressionRatio 主输出压缩比上传数据
     * @return 主输出压缩比指令数据部分
     */
    byte[] getDataMainOutputCompressionRatio(byte[] mainOutputCompressionRatio);

    /**
     * 组装 主输出释放时间 数据部分
     * @param mainOutputReleaseTime 主输出释放时间上传数据
     * @return 主输出释放时间指令数据部分
     */
    byte[] getDataMainOutputReleaseTime(byte[] mainOutputReleaseTime);

    /**
     * 组装 主输出音量 数据部分
     * @param mainOutputVolume 主输出音量上传数据
     * @return 主输出音量指令数据部分
     */
    byte[] getDataMainOutputVolume(byte[] mainOutputVolume);

    /**
     * 组装 主输出混响音量 数据部分
     * @param mainOutputReverberationVolume 主输出混响音量上传数据
     * @return 主输出混响音量指令数据部分
     */
    byte[] getDataMainOutputReverberationVolume(byte[] mainOutputReverberationVolume);

    /**
     * 组装 主输出右通道延迟 数据部分
     * @param mainRightOutputChannelDelay 主输出右通道延迟上传数据
     * @return 主输出右通道延迟指令数据部分
     */
    byte[] getDataMainOutputRightChannelDelay(byte[] mainRightOutputChannelDelay);

    /**
     * 组装 主输出左通道延迟 数据部分
     * @param mainLeftOutputChannelDelay 主输出左通道延迟上传数据
     * @return 主输出左通道延迟指令数据部分
     */
    byte[] getDataMainOutputLeftChannelDelay(byte[] mainLeftOutputChannelDelay);

    /**
     * 组装 主输出上升到音量 数据部分
     * @param mainOutputUpToVolume 主输出上升到音量上传数据
     * @return 主输出上升到音量指令数据部分
     */
    byte[] getDataMainOutputUpToVolume(byte[] mainOutputUpToVolume);

    /**
     * 组装 主输出回声音量 数据部分
     * @param mainOutputVolumeOfEcho 主输出回声音量上传数据
     * @return 主输出回声音量指令数据部分
     */
    byte[] getDataMainOutputVolumeOfEcho(byte[] mainOutputVolumeOfEcho);

    /**
     * 组装 主输出左听道静音 数据部分
     * @param mainOutputLeftChannelMute 主输出左听道静音上传数据
     * @return 主输出左听道静音指令数据部分
     */
    byte[] getDataMainOutputLeftChannelMute(byte[] mainOutputLeftChannelMute);

    /**
     * 组装 主输出右听道 数据部分
     * @param mainOutputRightChannelMute 主输出右听道上传数据
     * @return 主输出右听道指令数据部分
     */
    byte[] getDataMainOutputRightChannelMute(byte[] mainOutputRightChannelMute);

    /**
     * 组装 后置输出EQ 数据部分
     * @param rearOutputEq 后置输出EQ上传数据
     * @return 后置输出EQ指令数据部分
     */
    byte[] getDataRearOutputEq(byte[] rearOutputEq);

    /**
     * 组装 后置输出启动时间 数据部分
     * @param rearOutputStartTime 后置输出启动时间上传数据
     * @return 后置输出启动时间指令数据部分
     */
    byte[] getDataRearOutputStartTime(byte[] rearOutputStartTime);

    /**
     * 组装 后置输出起始电平 数据部分
     * @param rearOutputStartLevel 后置输出起始电平上传数据
     * @return 后置输出起始电平指令数据部分
     */
    byte[] getDataRearOutputStartLevel(byte[] rearOutputStartLevel);

    /**
     * 组装 后置输出压缩比 数据部分
     * @param rearOutputCompressionRatio 后置输出压缩比上传数据
     * @return 后置输出压缩比指令数据部分
     */
    byte[] getDataRearOutputCompressionRatio(byte[] rearOutputCompressionRatio);

    /**
     * 组装 后置输出释放时间 数据部分
     * @param rearOutputReleaseTime 后置输出释放时间上传数据
     * @return 后置输出释放时间指令数据部分
     */
    byte[] getDataRearOutputReleaseTime(byte[] rearOutputReleaseTime);

    /**
     * 组装 后置输出高通 数据部分
     * @param rearOutputHighPass 后置输出高通上传数据
     * @return 后置输出高通指令数据部分
     */
    byte[] getDataRearOutputHighPass(byte[] rearOutputHighPass);

    /**
     * 组装 后置输出音量 数据部分
     * @param rearOutputVolume 后置输出音量上传数据
     * @return 后置输出音量指令数据部分
     */
    byte[] getDataRearOutputVolume(byte[] rearOutputVolume);

    /**
     * 组装 后置输出混响音量 数据部分
     * @param rearOutputReverberationVolume 后置输出混响音量上传数据
     * @return 后置输出混响音量指令数据部分
     */
    byte[] getDataRearOutputReverberationVolume(byte[] rearOutputReverberationVolume);

    /**
     * 组装 后置输出右通道延迟 数据部分
     * @param rearOutputRightChannelDelay 后置输出右通道延迟上传数据
     * @return 后置输出右通道延迟指令数据部分
     */
    byte[] getDataRearOutputRightChannelDelay(byte[] rearOutputRightChannelDelay);

    /**
     * 组装 后置输出左通道延迟 数据部分
     * @param rearOutputLeftChannelDelay 后置输出左通道延迟上传数据
     * @return 后置输出左通道延迟指令数据部分
     */
    byte[] getDataRearOutputLeftChannelDelay(byte[] rearOutputLeftChannelDelay);

    /**
     * 组装 后置输出均衡器EQ 数据部分
     * @param rearOutputEqPass 后置输出均衡器EQ上传数据
     * @return 后置输出均衡器EQ指令数据部分
     */
    byte[] getDataRearOutputEqPass(byte[] rearOutputEqPass);

    /**
     * 组装 后置输出回声音量 数据部分
     * @param rearOutputVolumeOfEcho 后置输出回声音量上传数据
     * @return 后置输出回声音量指令数据部分
     */
    byte[] getDataRearOutputVolumeOfEcho(byte[] rearOutputVolumeOfEcho);

    /**
     * 组装 后置输出达到音量 数据部分
     * @param rearOutputVolumeReached 后置输出达到音量上传数据
     * @return 后置输出达到音量指令数据部分
     */
    byte[] getDataRearOutputVolumeReached(byte[] rearOutputVolumeReached);

    /**
     * 组装 后置输出左听道 数据部分
     * @param rearOutputLeftChannelMute 后置输出左听道上传数据
     * @return 后置输出左听道指令数据部分
     */
    byte[] getDataRearOutputLeftChannelMute(byte[] rearOutputLeftChannelMute);

    /**
     * 组装 后置输出右听道 数据部分
     * @param rearOutputRightChannelMute 后置输出右听道上传数据
     * @return 后置输出右听道指令数据部分
     */
    byte[] getDataRearOutputRightChannelMute(byte[] rearOutputRightChannelMute);

    /**
     * 组装 中置输出EQ 数据部分
     * @param centerOutputEq 中置输出EQ上传数据
     * @return 中置输出EQ指令数据部分
     */
    byte[] getDataCenterOutputEq(byte[] centerOutputEq);

    /**
     * 组装 中置输出启动时间 数据部分
     * @param centerOutputStartTime 中置输出启动时间上传数据
     * @return 中置输出启动时间指令数据部分
     */
    byte[] getDataCenterOutputStartTime(byte[] centerOutputStartTime);

    /**
     * 组装 中置输出起始电平 数据部分
     * @param centerOutputStartLevel 中置输出起始电平上传数据
     * @return 中置输出起始电平指令数据部分
     */
    byte[] getDataCenterOutputStartLevel(byte[] centerOutputStartLevel);

    /**
     * 组装 中置输出压缩比 数据部分
     * @param centerOutputCompressionRatio 中置输出压缩比上传数据
     * @return 中置输出压缩比指令数据部分
     */
    byte[] getDataCenterOutputCompressionRatio(byte[] centerOutputCompressionRatio);

    /**
     * 组装 中置输出释放时间 数据部分
     * @param centerOutputReleaseTime 中置输出释放时间上传数据
     * @return 中置输出释放时间指令数据部分
     */
    byte[] getDataCenterOutputReleaseTime(byte[] centerOutputReleaseTime);

    /**
     * 组装 中置输出音量 数据部分
     * @param centerOutputVolume 中置输出音量上传数据
     * @return 中置输出音量指令数据部分
     */
    byte[] getDataCenterOutputVolume(byte[] centerOutputVolume);

    /**
     * 组装 中置输出混响音量 数据部分
     * @param centerOutputReverberationVolume 中置输出混响音量上传数据
     * @return 中置输出混响音量指令数据部分
     */
    byte[] getDataCenterOutputReverberationVolume(byte[] centerOutputReverberationVolume);

    /**
     * 组装 中置输出时间延迟 数据部分
     * @param centerOutputTimeDelay 中置输出时间延迟上传数据
     * @return 中置输出时间延迟指令数据部分
     */
    byte[] getDataCenterOutputTimeDelay(byte[] centerOutputTimeDelay);

    /**
     * 组装 中置输出均衡器EQ 数据部分
     * @param centerOutputEqPass 中置输出均衡器EQ上传数据
     * @return 中置输出均衡器EQ指令数据部分
     */
    byte[] getDataCenterOutputEqPass(byte[] centerOutputEqPass);

    /**
     * 组装 中置输出回声音量 数据部分
     * @param centerOutputVolumeOfEcho 中置输出回声音量上传数据
     * @return 中置输出回声音量指令数据部分
     */
    byte[] getDataCenterOutputVolumeOfEcho(byte[] centerOutputVolumeOfEcho);

    /**
     * 组装 中置输出达到音量 数据部分
     * @param centerOutputVolumeReached 中置输出达到音量上传数据
     * @return 中置输出达到音量指令数据部分
     */
    byte[] getDataCenterOutputVolumeReached(byte[] centerOutputVolumeReached);

    /**
     * 组装 中置输出高低通和斜率 数据部分
     * @param centerOutputHighPassAndFilterSlop 中置输出高低通和斜率上传数据
     * @return 中置输出高低通和斜率指令数据部分
     */
    byte[] getDataCenterOutputHighPassAndFilterSlop(byte[] centerOutputHighPassAndFilterSlop);

    /**
     * 组装 中置输出左右音量静音 数据部分
     * @param centerOutputMute 中置输出左右音量静音上传数据
     * @return 中置输出左右音量静音指令数据部分
     */
    byte[] getDataCenterOutputMute(byte[] centerOutputMute);

    /**
     * 组装 重低音输出EQ 数据部分
     * @param subwooferEq 重低音输出EQ上传数据
     * @return 重低音输出EQ指令数据部分
     */
    byte[] getDataSubwooferEq(byte[] subwooferEq);

    /**
     * 组装 重低音输出启动时间 数据部分
     * @param subwooferStartTime 重低音输出启动时间上传数据
     * @return 重低音输出启动时间指令数据部分
     */
    byte[] getDataSubwooferStartTime(byte[] subwooferStartTime);

    /**
     * 组装 重低音输出起始电平 数据部分
     * @param subwooferStartLevel 重低音输出起始电平上传数据
     * @return 重低音输出起始电平指令数据部分
     */
    byte[] getDataSubwooferStartLevel(byte[] subwooferStartLevel);

    /**
     * 组装 重低音输出压缩比 数据部分
     * @param subwooferCompressionRatio 重低音输出压缩比上传数据
     * @return 重低音输出压缩比指令数据部分
     */
    byte[] getDataSubwooferCompressionRatio(byte[] subwooferCompressionRatio);

    /**
     * 组装 重低音输出释放时间 数据部分
     * @param subwooferReleaseTime 重低音输出释放时间上传数据
     * @return 重低音输出释放时间指令数据部分
     */
    byte[] getDataSubwooferReleaseTime(byte[] subwooferReleaseTime);

    /**
     * 组装 重低音输出高通 数据部分
     * @param subwooferHighPass 重低音输出高通上传数据
     * @return 重低音输出高通指令数据部分
     */
    byte[] getDataSubwooferHighPass(byte[] subwooferHighPass);

    /**
     * 组装 重低音输出低通 数据部分
     * @param subwooferLowPass 重低音输出低通上传数据
     * @return 重低音输出低通指令数据部分
     */
    byte[] getDataSubwooferLowPass(byte[] subwooferLowPass);

    /**
     * 组装 重低音输出音量 数据部分
     * @param subwooferVolume 重低音输出音量上传数据
     * @return 重低音输出音量指令数据部分
     */
    byte[] getDataSubwooferVolume(byte[] subwooferVolume);

    /**
     * 组装 重低音输出时间延迟 数据部分
     * @param subwooferTimeDelay 重低音输出时间延迟上传数据
     * @return 重低音输出时间延迟指令数据部分
     */
    byte[] getDataSubwooferTimeDelay(byte[] subwooferTimeDelay);

    /**
     * 组装 重低音输出均衡器EQ 数据部分
     * @param subwooferEqPass 重低音输出均衡器EQ上传数据
     * @return 重低音输出均衡器EQ指令数据部分
     */
    byte[] getDataSubwooferEqPass(byte[] subwooferEqPass);

    /**
     * 组装 重低音输出达到音量 数据部分
     * @param subwooferVolumeReached 重低音输出达到音量上传数据
     * @return 重低音输出达到音量指令数据部分
     */
    byte[] getDataSubwooferVolumeReached(byte[] subwooferVolumeReached);

    /**
     * 组装 重低音输出重静音 数据部分
     * @param subwooferMute 重低音输出重静音上传数据
     * @return 重低音输出重静音指令数据部分
     */
    byte[] getDataSubwooferMute(byte[] subwooferMute);

    /**
     * 组装 麦克风输出启动时间 数据部分
     * @param microphoneStartTime 麦克风输出启动时间上传数据
     * @return 麦克风输出启动时间指令数据部分
     */
    byte[] getDataMicrophoneStartTime(byte[] microphoneStartTime);

    /**
     * 组装 麦克风输出起始电平 数据部分
     * @param microphoneStartLevel 麦克风输出起始电平上传数据
     * @return 麦克风输出起始电平指令数据部分
     */
    byte[] getDataMicrophoneStartLevel(byte[] microphoneStartLevel);

    /**
     * 组装 麦克风输出压缩比 数据部分
     * @param microphoneCompressionRatio 麦克风输出压缩比上传数据
     * @return 麦克风输出压缩比指令数据部分
     */
    byte[] getDataMicrophoneCompressionRatio(byte[] microphoneCompressionRatio);

    /**
     * 组装 麦克风输出释放时间 数据部分
     * @param microphoneReleaseTime 麦克风输出释放时间上传数据
     * @return 麦克风输出释放时间指令数据部分
     */
    byte[] getDataMicrophoneReleaseTime(byte[] microphoneReleaseTime);

    /**
     * 组装 麦克风输出高通 数据部分
     * @param microphoneHighPass 麦克风输出高通上传数据
     * @return 麦克风输出高通指令数据部分
     */
    byte[] getDataMicrophoneHighPass(byte[] microphoneHighPass);

    /**
     * 组装 麦克风输出fbe 数据部分
     * @param microphoneMicFBE 麦克风输出fbe上传数据
     * @return 麦克风输出fbe指令数据部分
     */
    byte[] getDataMicrophoneMicFbe(byte[] microphoneMicFBE);

    /**
     * 组装 麦克风输出均衡器 数据部分
     * @param microphoneEqPass 麦克风输出均衡器上传数据
     * @return 麦克风输出均衡器指令数据部分
     */
    byte[] getDataMicrophoneEqPass(byte[] microphoneEqPass);

    /**
     * 组装 设备模板名称 数据部分
     * @param effectorModelName x5x3的label名称
     * @return 设备模板名称指令数据部分
     */
    byte[] getDataDeviceModelName(byte[] effectorModelName);

    /**
     * 组装 效果器均衡器EQ 数据部分
     * @param effectorEqPass 效果器均衡器EQ上传数据
     * @return 效果器均衡器EQ指令数据部分
     */
    byte[] getDataEffectorEqPass(byte[] effectorEqPass);

    /**
     * 组装 效果器混响高通 数据部分
     * @param effectorReverberationHighPass 效果器混响高通上传数据
     * @return 效果器混响高通指令数据部分
     */
    byte[] getDataEffectorReverberationHighPass(byte[] effectorReverberationHighPass);

    /**
     * 组装 效果器混响低通 数据部分
     * @param effectorReverberationLowPass 效果器混响低通上传数据
     * @return 效果器混响低通指令数据部分
     */
    byte[] getDataEffectorReverberationLowPass(byte[] effectorReverberationLowPass);

    /**
     * 组装 效果器混响预延迟 数据部分
     * @param effectorReverberationPreDelay 效果器混响预延迟上传数据
     * @return 效果器混响预延迟指令数据部分
     */
    byte[] getDataEffectorReverberationPreDelay(byte[] effectorReverberationPreDelay);

    /**
     * 组装 效果器混响达到音量 数据部分
     * @param effectorReverberationUpToVolume 效果器混响达到音量上传数据
     * @return 效果器混响达到音量指令数据部分
     */
    byte[] getDataEffectorReverberationUpToVolume(byte[] effectorReverberationUpToVolume);

    /**
     * 组装 效果器混响音量 数据部分
     * @param effectorReverberationVolume 效果器混响音量上传数据
     * @return 效果器混响音量指令数据部分
     */
    byte[] getDataEffectorReverberationVolume(byte[] effectorReverberationVolume);

    /**
     * 组装 效果器混响时间 数据部分
     * @param effectorReverberationTime 效果器混响时间上传数据
     * @return 效果器混响时间指令数据部分
     */
    byte[] getDataEffectorReverberationTime(byte[] effectorReverberationTime);

    /**
     * 组装 效果器回声重复率 数据部分
     * @param effectorEchoRepetitionRate 效果器回声重复率上传数据
     * @return 效果器回声重复率指令数据部分
     */
    byte[] getDataEffectorEchoRepetitionRate(byte[] effectorEchoRepetitionRate);

    /**
     * 组装 效果器回声音量 数据部分
     * @param effectorVolumeOfEcho 效果器回声音量上传数据
     * @return 效果器回声音量指令数据部分
     */
    byte[] getDataEffectorVolumeOfEcho(byte[] effectorVolumeOfEcho);

    /**
     * 组装 效果器回声达到音量 数据部分
     * @param effectorVolumeOfEchoReached 效果器回声达到音量上传数据
     * @return 效果器回声达到音量指令数据部分
     */
    byte[] getDataEffectorVolumeOfEchoReached(byte[] effectorVolumeOfEchoReached);

    /**
     * 组装 效果器回声延迟时间 数据部分
     * @param effectorEchoDelayTime 效果器回声延迟时间上传数据
     * @return 效果器回声延迟时间指令数据部分
     */
    byte[] getDataEffectorEchoDelayTime(byte[] effectorEchoDelayTime);

    /**
     * 组装 效果器回声预延迟 数据部分
     * @param effectorEchoPreDelay 效果器回声预延迟上传数据
     * @return 效果器回声预延迟指令数据部分
     */
    byte[] getDataEffectorEchoPreDelay(byte[] effectorEchoPreDelay);

    /**
     * 组装 效果器右回声预延迟 数据部分
     * @param effectorEchoRightChannelPreDelay 效果器右回声预延迟上传数据
     * @return 效果器右回声预延迟指令数据部分
     */
    byte[] getDataEffectorEchoRightChannelPreDelay(byte[] effectorEchoRightChannelPreDelay);

    /**
     * 组装 效果器右回声延迟 数据部分
     * @param effectorEchoRightChannelDelay 效果器右回声延迟上传数据
     * @return 效果器右回声延迟指令数据部分
     */
    byte[] getDataEffectorEchoRightChannelDelay(byte[] effectorEchoRightChannelDelay);

    /**
     * 组装 效果器高通 数据部分
     * @param effectorHighPass 效果器高通上传数据
     * @return 效果器高通指令数据部分
     */
    byte[] getDataEffectorHighPass(byte[] effectorHighPass);

    /**
     * 组装 效果器低通 数据部分
     * @param effectorLowPass 效果器低通上传数据
     * @return 效果器低通指令数据部分
     */
    byte[] getDataEffectorLowPass(byte[] effectorLowPass);

    /**
     * 组装 写F1数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return F1指令数据部分
     */
    byte[] getData4in1WriteF1(byte[] effectorLowPass);

    /**
     * 组装 写F6数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return F6指令数据部分
     */
    byte[] getData4in1WriteF6(byte[] effectorLowPass);

    /**
     * 组装 写F7数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return F7指令数据部分
     */
    byte[] getData4in1WriteF7(byte[] effectorLowPass);

    /**
     * 组装 写F8数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return F8指令数据部分
     */
    byte[] getData4in1WriteF8(byte[] effectorLowPass);

    /**
     * 组装 写F9数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return F9指令数据部分
     */
    byte[] getData4in1WriteF9(byte[] effectorLowPass);

    /**
     * 组装 写FA数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return FA指令数据部分
     */
    byte[] getData4in1WriteFA(byte[] effectorLowPass);

    /**
     * 组装 写FB数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return FB指令数据部分
     */
    byte[] getData4in1WriteFB(byte[] effectorLowPass);

    /**
     * 组装 写4in1数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return 4in1指令数据部分
     */
    byte[] getData4in1Write(byte[] effectorLowPass);

    /**
     * 组装 读4in1数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return 4in1指令数据部分
     */
    byte[] getData4in1Read(byte[] effectorLowPass);

    /**
     * 组装 读F1数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return 4in1 F1指令数据部分
     */
    byte[] getData4in1ReadF1(byte[] effectorLowPass);

    /**
     * 组装 读F6数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return 4in1 F6指令数据部分
     */
    byte[] getData4in1ReadF6(byte[] effectorLowPass);

    /**
     * 组装 读F7数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return 4in1 F7指令数据部分
     */
    byte[] getData4in1ReadF7(byte[] effectorLowPass);

    /**
     * 组装 读F8数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return 4in1 F8指令数据部分
     */
    byte[] getData4in1ReadF8(byte[] effectorLowPass);

    /**
     * 组装 读F9数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return 4in1 F9指令数据部分
     */
    byte[] getData4in1ReadF9(byte[] effectorLowPass);

    /**
     * 组装 读FA数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return 4in1 FA指令数据部分
     */
    byte[] getData4in1ReadFA(byte[] effectorLowPass);

    /**
     * 组装 读FB数据 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return 4in1 FB指令数据部分
     */
    byte[] getData4in1ReadFB(byte[] effectorLowPass);

    /**
     * 组装 音乐面板 数据部分
     * @param panelTypeEnum 面板数据
     * @return 音乐面板指令数据部分
     */
    byte[] getDataPanelMusic(byte[] panelTypeEnum);

    /**
     * 组装 话筒面板 数据部分
     * @param effectorLowPass 面板数据
     * @return 话筒面板指令数据部分
     */
    byte[] getDataPanelMicrophone(byte[] effectorLowPass);

    /**
     * 组装 效果器面板 数据部分
     * @param effectorLowPass 面板数据
     * @return 效果器面板指令数据部分
     */
    byte[] getDataPanelEffector(byte[] effectorLowPass);


    /**
     * 组装 读取开关状态 数据部分
     * @param effectorLowPass 固定数据 FF FF
     * @return FE指令数据部分
     */
    byte[] getDataReadOnOffStateFE(byte[] effectorLowPass);

    /**
     * 组装 写入开关状态 数据部分
     * @param effectorLowPass 开关状态数据
     * @return FE指令数据部分
     */
    byte[] getDataWriteOnOffStateFE(byte[] effectorLowPass);

    /**
     * 组装 注册房间回叫模式 数据部分
     * @param CallModel 写入 回叫模式
     * @return 回叫模式指令数据部分
     */
    byte[] getDataCallModel(byte[] CallModel);

    /**
     * 组装 注册本机模式 数据部分
     * @param macRegisterEnum 写入 三个类型：音箱，中控，音源
     * @return 本地设备模式指令数据部分
     */
    byte[] getDataDeviceModel(byte[] macRegisterEnum);

    /**
     * 组装 读取当前正在调整的设备模式 数据部分
     * @param current 固定数据 FF FF
     * @return 当前正在调整的设备模式指令数据部分
     */
    byte[] getDataCurrentDeviceModelRead(byte[] current);

    /**
     * 组装 写入当前正在调整的设备模式 数据部分
     * @param current 当前设备模式
     * @return 当前正在调整的设备模式指令数据部分
     */
    byte[] getDataCurrentDeviceModelWrite(byte[] current);


    /**
     * 组装 ota升级前准备
     * @param ota ota数据
     * @return ota升级前准备指令数据部分
     */
    byte[] getOtaPrepareBeforeStartUpgrade(byte[] ota);
}
