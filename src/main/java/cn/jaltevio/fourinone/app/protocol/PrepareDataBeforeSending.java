/*
 * Declares the byte-array builders for each device operation. These cover handshake and heartbeat,
 * password and keyboard-lock access, device model and panel data, and per-channel audio parameters
 * for microphone, effector, music, main, center, subwoofer and rear outputs. They also cover model
 * upload, the 4in1 read and write variants suffixed F1 and F6 to FB, and OTA preparation. Every
 * method takes one byte array and returns one, so callers can pick a builder by operation and
 * handle the result the same way. With no default methods, a concrete implementation has to supply
 * all of them.
 */
package cn.jaltevio.fourinone.app.protocol;

/**
 * The contract fixes only types. Nothing here states whether clientOrServerArr may be null or
 * empty, whether it is kept or copied, or what length and byte order the returned array has, so
 * those rules belong to each implementation. Several methods share the same Javadoc text, such as
 * the seven 4in1 read variants suffixed F1 to FB and the two effector high-pass methods. For
 * those, only the method name tells them apart, so choose by name rather than by description.
 */
public interface PrepareDataBeforeSending {

    /**
     * 握手
     */
    byte[] getDataShakeHands(byte[] clientOrServerArr);

    /**
     * 设备报活
     */
    byte[] getDataHeartBeat(byte[] clientOrServerArr);

    /**
     * 密码读取
     */
    byte[] getDataPasswordRead(byte[] clientOrServerArr);

    /**
     * 密码修改
     */
    byte[] getDataPasswordUpdate(byte[] clientOrServerArr);

    /**
     * 按键锁修改
     */
    byte[] getDataKeyboardLockUpdate(byte[] clientOrServerArr);

    /**
     * 选择按键锁开启/锁定状态
     */
    byte[] getDataKeyboardLockOpenOrClose(byte[] clientOrServerArr);

    /**
     * 按键锁读取
     */
    byte[] getDataKeyboardLockRead(byte[] clientOrServerArr);

    /**
     * 保存/读取设备型号
     */
    byte[] getDataDeviceModel(byte[] clientOrServerArr);

    /**
     * 保存设备型号
     */
    byte[] getDataSaveDeviceModel(byte[] clientOrServerArr);

    /**
     * 设置工作模式(自动调音/手动调音)以及调音状态(独放/K歌/劲爆)
     */
    byte[] getDataAutomaticOrManualAndSingOrDance(byte[] clientOrServerArr);

    /**
     * 写入系统面板数据
     */
    byte[] getDataSystemModelWrite(byte[] clientOrServerArr);

    /**
     * 读取系统面板数据
     */
    byte[] getDataSystemModelRead(byte[] clientOrServerArr);

    /**
     * 读取
     */
    byte[] getDataRead(byte[] clientOrServerArr);

    /**
     * 1IN4-读
     */
    byte[] getData4in1Read(byte[] clientOrServerArr);

    /**
     * 面板设置 - mic
     */
    byte[] getDataPanelMicrophone(byte[] clientOrServerArr);

    /**
     * 面板设置 - effector
     */
    byte[] getDataPanelEffector(byte[] clientOrServerArr);

    /**
     * 面板设置 - music
     */
    byte[] getDataPanelMusic(byte[] clientOrServerArr);

    /**
     * 1IN4-写
     */
    byte[] getData4in1Write(byte[] clientOrServerArr);

    /**
     * 调用模式
     */
    byte[] getDataCallModel(byte[] clientOrServerArr);

    /**
     * 麦克风/效果器/主路输出 - 写
     */
    byte[] getDataMicrophoneEffectorMainOutputWrite(byte[] clientOrServerArr);

    /**
     * 麦克风/效果器/主路输出 - 读
     */
    byte[] getDataMicrophoneEffectorMainOutputRead(byte[] clientOrServerArr);

    /**
     * 上传模式至设备 - 主路输出
     */
    byte[] getDataMainOutputUploadModelToDevice(byte[] clientOrServerArr);

    /**
     * 上传模式至设备 - 麦克风
     */
    byte[] getDataMicrophoneUploadModelToDevice(byte[] clientOrServerArr);

    /**
     * 上传模式至设备 - 效果器
     */
    byte[] getDataEffectorUploadModelToDevice(byte[] clientOrServerArr);

    /**
     * 上传模式至设备 - 音乐
     */
    byte[] getDataMusicUploadModelToDevice(byte[] clientOrServerArr);

    /**
     * 上传模式至设备 - 中置
     */
    byte[] getDataCenterOutputUploadModelToDevice(byte[] clientOrServerArr);

    /**
     * 上传模式至设备 - 低音炮
     */
    byte[] getDataSubwooferUploadModelToDevice(byte[] clientOrServerArr);

    /**
     * 上传模式至设备 - 后级
     */
    byte[] getDataRearOutputUploadModelToDevice(byte[] clientOrServerArr);

    /**
     * 读1IN4
     */
    byte[] getData4in1ReadF1(byte[] clientOrServerArr);

    /**
     * 读1IN4
     */
    byte[] getData4in1ReadF6(byte[] clientOrServerArr);

    /**
     * 读1IN4
     */
    byte[] getData4in1ReadF7(byte[] clientOrServerArr);

    /**
     * 读1IN4
     */
    byte[] getData4in1ReadF8(byte[] clientOrServerArr);

    /**
     * 读1IN4
     */
    byte[] getData4in1ReadF9(byte[] clientOrServerArr);

    /**
     * 读1IN4
     */
    byte[] getData4in1ReadFA(byte[] clientOrServerArr);

    /**
     * 读1IN4
     */
    byte[] getData4in1ReadFB(byte[] clientOrServerArr);

    /**
     * 写1IN4
     */
    byte[] getData4in1WriteF1(byte[] clientOrServerArr);

    /**
     * 写1IN4
     */
    byte[] getData4in1WriteF6(byte[] clientOrServerArr);

    /**
     * 写1IN4
     */
    byte[] getData4in1WriteF7(byte[] clientOrServerArr);

    /**
     * 写1IN4
     */
    byte[] getData4in1WriteF8(byte[] clientOrServerArr);

    /**
     * 写1IN4
     */
    byte[] getData4in1WriteF9(byte[] clientOrServerArr);

    /**
     * 写1IN4
     */
    byte[] getData4in1WriteFA(byte[] clientOrServerArr);

    /**
     * 写1IN4
     */
    byte[] getData4in1WriteFB(byte[] clientOrServerArr);

    /**
     * 麦克风 - 读音源
     */
    byte[] getDataMicrophoneRead(byte[] clientOrServerArr);

    /**
     * 麦克风 - 开始响应等级
     */
    byte[] getDataMicrophoneStartLevel(byte[] clientOrServerArr);

    /**
     * 麦克风 - 释放时间
     */
    byte[] getDataMicrophoneReleaseTime(byte[] clientOrServerArr);

    /**
     * 麦克风 - FBE模式
     */
    byte[] getDataMicrophoneMicFbe(byte[] clientOrServerArr);

    /**
     * 麦克风 - 开始响应时间
     */
    byte[] getDataMicrophoneStartTime(byte[] clientOrServerArr);

    /**
     * 麦克风 - 压缩比
     */
    byte[] getDataMicrophoneCompressionRatio(byte[] clientOrServerArr);

    /**
     * 麦克风 - 高通
     */
    byte[] getDataMicrophoneHighPass(byte[] clientOrServerArr);

    /**
     * 麦克风 - EQ
     */
    byte[] getDataMicrophoneEq(byte[] clientOrServerArr);

    /**
     * 麦克风 - 通道决策
     */
    byte[] getDataMicrophoneEqPass(byte[] clientOrServerArr);

    /**
     * 麦克风 - 写音源
     */
    byte[] getDataMicrophoneWrite(byte[] clientOrServerArr);

    /**
     * 效果器 - 读音源
     */
    byte[] getDataEffectorRead(byte[] clientOrServerArr);

    /**
     * 效果器 - 写音源
     */
    byte[] getDataEffectorWrite(byte[] clientOrServerArr);

    /**
     * 效果器 - 音量
     */
    byte[] getDataEffectorReverberationVolume(byte[] clientOrServerArr);

    /**
     * 效果器 - 音量
     */
    byte[] getDataEffectorVolumeOfEcho(byte[] clientOrServerArr);

    /**
     * 效果器 - 回响预延时
     */
    byte[] getDataEffectorReverberationPreDelay(byte[] clientOrServerArr);

    /**
     * 效果器 - 混响时间
     */
    byte[] getDataEffectorReverberationTime(byte[] clientOrServerArr);

    /**
     * 效果器 - 扩散度
     */
    byte[] getDataEffectorReverberationUpToVolume(byte[] clientOrServerArr);

    /**
     * 效果器 - 高通
     */
    byte[] getDataEffectorReverberationHighPass(byte[] clientOrServerArr);

    /**
     * 效果器 - 高通
     */
    byte[] getDataEffectorHighPass(byte[] clientOrServerArr);

    /**
     * 效果器 - 低通
     */
    byte[] getDataEffectorReverberationLowPass(byte[] clientOrServerArr);

    /**
     * 效果器 - 低通
     */
    byte[] getDataEffectorLowPass(byte[] clientOrServerArr);

    /**
     * 效果器 - EQ
     */
    byte[] getDataEffectorEq(byte[] clientOrServerArr);

    /**
     * 效果器 - 通道决策
     */
    byte[] getDataEffectorEqPass(byte[] clientOrServerArr);

    /**
     * 效果器 -延迟相关FBE
     */
    byte[] getDataEffectorEchoPreDelay(byte[] clientOrServerArr);

    /**
     * 效果器 -延迟相关FBE
     */
    byte[] getDataEffectorEchoRepetitionRate(byte[] clientOrServerArr);

    /**
     * 效果器 -延迟相关FBE
     */
    byte[] getDataEffectorEchoDelayTime(byte[] clientOrServerArr);

    /**
     * 效果器 -延迟相关FBE
     */
    byte[] getDataEffectorEchoRightChannelPreDelay(byte[] clientOrServerArr);

    /**
     * 效果器 -延迟相关FBE
     */
    byte[] getDataEffectorEchoRightChannelDelay(byte[] clientOrServerArr);

    /**
     * 效果器 - 音量开始响应等级
     */
    byte[] getDataEffectorVolumeOfEchoReached(byte[] clientOrServerArr);

    /**
     * 后级 - 音量开始响应等级
     */
    byte[] getDataRearOutputVolumeReached(byte[] clientOrServerArr);

    /**
     * 设备型号名称
     */
    byte[] getDataDeviceModelName(byte[] clientOrServerArr);

    /**
     * 后级 - 左通道延时
     */
    byte[] getDataRearOutputLeftChannelDelay(byte[] clientOrServerArr);

    /**
     * 后级 - 右通道延时
     */
    byte[] getDataRearOutputRightChannelDelay(byte[] clientOrServerArr);

    /**
     * 后级 - 左通道静音
     */
    byte[] getDataRearOutputLeftChannelMute(byte[] clientOrServerArr);

    /**
     * 后级 - 右通道静音
     */
    byte[] getDataRearOutputRightChannelMute(byte[] clientOrServerArr);

    /**
     * 后级 - 释放时间
     */
    byte[] getDataRearOutputReleaseTime(byte[] clientOrServerArr);

    /**
     * 后级 - 混响音量
     */
    byte[] getDataRearOutputReverberationVolume(byte[] clientOrServerArr);

    /**
     * 后级 - 音量
     */
    byte[] getDataRearOutputVolume(byte[] clientOrServerArr);

    /**
     * 后级 - 延时音量
     */
    byte[] getDataRearOutputVolumeOfEcho(byte[] clientOrServerArr);

    /**
     * 后级 - 开始响应等级
     */
    byte[] getDataRearOutputStartLevel(byte[] clientOrServerArr);

    /**
     * 后级 - 开始响应时间
     */
    byte[] getDataRearOutputStartTime(byte[] clientOrServerArr);

    /**
     * 后级 - 压缩比
     */
    byte[] getDataRearOutputCompressionRatio(byte[] clientOrServerArr);

    /**
     * 后级 - EQ
     */
    byte[] getDataRearOutputEq(byte[] clientOrServerArr);

    /**
     * 后级 - 通道决策
     */
    byte[] getDataRearOutputEqPass(byte[] clientOrServerArr);

    /**
     * 后级 - 高通
     */
    byte[] getDataRearOutputHighPass(byte[] clientOrServerArr);

    /**
     * 主路输出 - 延迟时间
     */
    byte[] getDataMainOutputLeftChannelDelay(byte[] clientOrServerArr);

    /**
     * 主路输出 - 延迟时间
     */
    byte[] getDataMainOutputRightChannelDelay(byte[] clientOrServerArr);

    /**
     * 主路输出 - 左通道静音
     */
    byte[] getDataMainOutputLeftChannelMute(byte[] clientOrServerArr);

    /**
     * 主路输出 - 右通道静音
     */
    byte[] getDataMainOutputRightChannelMute(byte[] clientOrServerArr);

    /**
     * 主路输出 - 释放时间
     */
    byte[] getDataMainOutputReleaseTime(byte[] clientOrServerArr);

    /**
     * 主路输出 - 混响音量
     */
    byte[] getDataMainOutputReverberationVolume(byte[] clientOrServerArr);

    /**
     * 主路输出 - 音量
     */
    byte[] getDataMainOutputVolume(byte[] clientOrServerArr);

    /**
     * 主路输出 - 延时音量
     */
    byte[] getDataMainOutputVolumeOfEcho(byte[] clientOrServerArr);

    /**
     * 主路输出 - 开始响应等级
     */
    byte[] getDataMainOutputStartLevel(byte[] clientOrServerArr);

    /**
     * 主路输出 - 开始响应时间
     */
    byte[] getDataMainOutputStartTime(byte[] clientOrServerArr);

    /**
     * 主路输出 - 扩散度
     */
    byte[] getDataMainOutputUpToVolume(byte[] clientOrServerArr);

    /**
     * 主路输出 - 压缩比
     */
    byte[] getDataMainOutputCompressionRatio(byte[] clientOrServerArr);

    /**
     * 主路输出 - EQ
     */
    byte[] getDataMainOutputEq(byte[] clientOrServerArr);

    /**
     * 主路输出 - 通道决策
     */
    byte[] getDataMainOutputEqPass(byte[] clientOrServerArr);

    /**
     * 中置 - EQ
     */
    byte[] getDataCenterOutputEq(byte[] clientOrServerArr);

    /**
     * 音乐 - 输入
     */
    byte[] getDataMusicInput(byte[] clientOrServerArr);

    /**
     * 中置 - 音量开始响应等级
     */
    byte[] getDataCenterOutputVolumeReached(byte[] clientOrServerArr);

    /**
     * 音乐 - 读音源
     */
    byte[] getDataMusicRead(byte[] clientOrServerArr);

    /**
     * 音乐 - EQ
     */
    byte[] getDataMusicEq(byte[] clientOrServerArr);

    /**
     * 音乐 - 高通滤波器+滤波器斜率
     */
    byte[] getDataMusicHighPassAndFilterSlope(byte[] clientOrServerArr);

    /**
     * 音乐 - Music通道决策
     */
    byte[] getDataMusicEqPass(byte[] clientOrServerArr);

    /**
     * 音乐 - 增益输入
     */
    byte[] getDataMusicGainInput(byte[] clientOrServerArr);

    /**
     * 音乐 - EQ(读)
     */
    byte[] getDataMusicEqRead(byte[] clientOrServerArr);

    /**
     * 音乐 - 音乐中心/系统模式(读)
     */
    byte[] getDataMusicCenterSystemRead(byte[] clientOrServerArr);

    /**
     * 音乐 - 写音源
     */
    byte[] getDataMusicWrite(byte[] clientOrServerArr);

    /**
     * 音乐 - 音乐中心/系统模式(写)
     */
    byte[] getDataMusicCenterSystemWrite(byte[] clientOrServerArr);

    /**
     * 低音炮 - 音量相关
     */
    byte[] getDataSubwooferVolume(byte[] clientOrServerArr);

    /**
     * 低音炮 - 音量开始响应等级
     */
    byte[] getDataSubwooferVolumeReached(byte[] clientOrServerArr);

    /**
     * 低音炮 - 开始响应等级
     */
    byte[] getDataSubwooferStartLevel(byte[] clientOrServerArr);

    /**
     * 低音炮 - 开始响应时间
     */
    byte[] getDataSubwooferStartTime(byte[] clientOrServerArr);

    /**
     * 低音炮 - 释放时间
     */
    byte[] getDataSubwooferReleaseTime(byte[] clientOrServerArr);

    /**
     * 低音炮 - 压缩比
     */
    byte[] getDataSubwooferCompressionRatio(byte[] clientOrServerArr);

    /**
     * 低音炮 - 延时
     */
    byte[] getDataSubwooferTimeDelay(byte[] clientOrServerArr);

    /**
     * 低音炮 - 高通
     */
    byte[] getDataSubwooferHighPass(byte[] clientOrServerArr);

    /**
     * 低音炮 - 低通
     */
    byte[] getDataSubwooferLowPass(byte[] clientOrServerArr);

    /**
     * 低音炮 - EQ
     */
    byte[] getDataSubwooferEq(byte[] clientOrServerArr);

    /**
     * 低音炮 - 通道决策
     */
    byte[] getDataSubwooferEqPass(byte[] clientOrServerArr);

    /**
     * 低音炮 - 静音
     */
    byte[] getDataSubwooferMute(byte[] clientOrServerArr);

    /**
     * 中置 - 开始响应时间
     */
    byte[] getDataCenterOutputStartTime(byte[] clientOrServerArr);

    /**
     * 中置 - 开始响应等级
     */
    byte[] getDataCenterOutputStartLevel(byte[] clientOrServerArr);

    /**
     * 中置  - 压缩比
     */
    byte[] getDataCenterOutputCompressionRatio(byte[] clientOrServerArr);

    /**
     * 中置  - 通道决策
     */
    byte[] getDataCenterOutputEqPass(byte[] clientOrServerArr);

    /**
     * 中置 - MIC混响音量
     */
    byte[] getDataCenterOutputReverberationVolume(byte[] clientOrServerArr);

    /**
     * 中置 - 延时音量
     */
    byte[] getDataCenterOutputVolumeOfEcho(byte[] clientOrServerArr);

    /**
     * 中置 - 延时
     */
    byte[] getDataCenterOutputTimeDelay(byte[] clientOrServerArr);

    /**
     * 中置 - 音量
     */
    byte[] getDataCenterOutputVolume(byte[] clientOrServerArr);

    /**
     * 中置 - 释放时间
     */
    byte[] getDataCenterOutputReleaseTime(byte[] clientOrServerArr);

    /**
     * 中置 - 高通
     */
    byte[] getDataCenterOutputHighPassAndFilterSlop(byte[] clientOrServerArr);

    /**
     * 中置 - 静音
     */
    byte[] getDataCenterOutputMute(byte[] clientOrServerArr);

    /**
     * OTA升级前准备
     */
    byte[] getOtaPrepareBeforeStartUpgrade(byte[] clientOrServerArr);

    /**
     * 写入当前设备型号
     */
    byte[] getDataCurrentDeviceModelWrite(byte[] clientOrServerArr);

    /**
     * 读取当前设备型号
     */
    byte[] getDataCurrentDeviceModelRead(byte[] clientOrServerArr);
}
