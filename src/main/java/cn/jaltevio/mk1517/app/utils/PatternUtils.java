/*
 * Fills a GlobalEntity from one device-state buffer. Each step cuts a fixed byte window out of
 * data with Arrays.copyOfRange and passes it to a sub-entity's parser. Some windows go to more
 * than one sub-entity, and some sub-entities read more than one window. The music entity, for
 * example, parses three windows. The entity is changed in place and the same instance is returned.
 * Every sub-entity parser works on its own copy, never on data itself.
 */
package cn.jaltevio.mk1517.app.utils;

import cn.jaltevio.mk1517.app.protocol.HexConversionUtils;
import cn.jaltevio.mk1517.mvp.model.entity.GlobalEntity;
import cn.jaltevio.mk1517.mvp.model.entity.MajorEntity;

import java.util.Arrays;

/**
 * <p>描述：协议解析类
 */
public class PatternUtils {

    /**
     * 根据协议 更新 GlobalEntity 数据
     *
     * @param data   原始数据
     * @param entity 全局实体类
     * @return 根据协议更新过的全局实体类
     */
    public static GlobalEntity updateGlobalEntity(byte[] data, GlobalEntity entity) {
        // Only null or empty data, or a null entity, returns null here. Callers must expect null
        // instead of the passed entity.
        if (data == null || data.length == 0 || entity == null) return null;

        //解析0C
        byte[] volumeAdjust = Arrays.copyOfRange(data, 0x0, 0xa8);
        // The window from 0x0 to 0xa8 is 168 bytes. Five sub-entities each parse their own fields
        // from this one copy.
        entity.getMusicEntity().parseFrom0C(volumeAdjust);
        entity.getMicrophoneEntity().parseFrom0C(volumeAdjust);
        entity.getEffectorEntity().parseFrom0C(volumeAdjust);
        entity.getMainOutputEntity().parseFrom0C(volumeAdjust);
        entity.getSubwooferOutputEntity().parseFrom0C(volumeAdjust);

        //舞唱类型
        entity.setDanceNoSing(HexConversionUtils.getShortFromData(volumeAdjust, 0x3a) == 1);
        //自动识人声 手动识人声
        entity.setAutomaticNoManualType(HexConversionUtils.getShortFromData(volumeAdjust, 0x38) == 0);


        // Window 0x100 to 0x1b0, 176 bytes. The two flags set just above come from offsets 0x3a
        // and 0x38 of the first window. Dance mode is set only for value 1, and automatic mode
        // only for value 0.
        byte[] audioAdjust = Arrays.copyOfRange(data, 0x100, 0x1b0);
        //解析0D
        entity.getCenterOutputEntity().parseFrom0D(audioAdjust);
        entity.getRearOutputEntity().parseFrom0D(audioAdjust);
        entity.getMusicEntity().parseFrom0D(audioAdjust);
        entity.getSystemEntity().parseFrom0D(audioAdjust);

        //解析2C
        byte[] eqAdjust = Arrays.copyOfRange(data, 0x202, 0x24e);
        // Window 0x202 to 0x24e, 76 bytes. It starts two bytes past the 0x200 boundary, unlike the
        // windows before it.
        entity.getMusicEntity().parseFrom2C(eqAdjust);


        //解析3C
        byte[] microphoneAudioAdjust = Arrays.copyOfRange(data, 0x300, 0x39e);
        // Window 0x300 to 0x39e, 158 bytes.
        entity.getMicrophoneEntity().parseFrom3C(microphoneAudioAdjust);

        //解析5C
        byte[] echo = Arrays.copyOfRange(data, 0x400, 0x426);
        // Window 0x400 to 0x426, only 38 bytes.
        entity.getEffectorEntity().parseFrom5C(echo);

        //解析7C
        byte[] audioProcessAdjust = Arrays.copyOfRange(data, 0x500, 0x570);
        // Window 0x500 to 0x570, 112 bytes.
        entity.getMainOutputEntity().parseFrom7C(audioProcessAdjust);

        //解析9C
        byte[] crossoverNetworks = Arrays.copyOfRange(data, 0x600, 0x648);
        // Window 0x600 to 0x648, 72 bytes, the same size as the two windows that follow.
        entity.getCenterOutputEntity().parseFrom9C(crossoverNetworks);

        //解析BC
        byte[] parametricEqualizer = Arrays.copyOfRange(data, 0x700, 0x748);
        entity.getSubwooferOutputEntity().parseFromBC(parametricEqualizer);

        //解析DC
        byte[] relayControl = Arrays.copyOfRange(data, 0x800, 0x848);
        entity.getRearOutputEntity().parseFromDC(relayControl);

        //解析F0
        byte[] audioInputAdjust = Arrays.copyOfRange(data, 0x900, 0x948);
        //音频输入
        entity.getAudioInputEntity().parseFromF0(audioInputAdjust);
        //音量调节
        entity.getVolumeAdjustEntity().parseFromF0(audioInputAdjust);
        //音效调节
        entity.getEffectAdjustEntity().parseFromF0(audioInputAdjust);
        //功能选择
        entity.getFunctionSelectEntity().parseFromF0(audioInputAdjust);
        //主机
        MajorEntity majorEntity = entity.getMajorEntity();
        //状态信息解析
        entity.getMajorEntity().parseFromF0(audioInputAdjust, majorEntity.getKtvSelectDefault(), majorEntity.getVideoSelectDefault()
                , majorEntity.getMetSelectDefault());

        //解析F6
        byte[] microphone = Arrays.copyOfRange(data, 0xa04, 0xa9e);
        //麦克风输入
        entity.getMajorEntity().parseFromF6(microphone);

        //解析F7
        byte[] music = Arrays.copyOfRange(data, 0xb04, 0xb9e);
        //音乐输入
        entity.getMajorEntity().parseFromF7(music);

        //解析F8
        byte[] echoAdjust = Arrays.copyOfRange(data, 0xc04, 0xc9e);
        //回响调节
        entity.getMajorEntity().parseFromF8(echoAdjust);


        //解析F9
        byte[] musicEqAdjust = Arrays.copyOfRange(data, 0xd04, 0xd9e);
        //音乐EQ调节
        entity.getMajorEntity().parseFromF9(musicEqAdjust);

        //解析FA
        byte[] reverb = Arrays.copyOfRange(data, 0xe04, 0xe9e);
        //回响器
        entity.getMajorEntity().parseFromFA(reverb);

        //解析FB
        byte[] analogAudio = Arrays.copyOfRange(data, 0xf04, 0xf9e);
        //模拟音视
        entity.getMajorEntity().parseFromFB(analogAudio);

        // From 0xa04 on, six windows of 154 bytes start at 0xa04, 0xb04 and so on up to 0xf04, and
        // all go to the major entity. copyOfRange throws when a start lies past the end of data,
        // so data shorter than 3844 bytes fails with an exception. Data shorter than 0xf9e bytes
        // has its last window zero-filled.
        return entity;
    }

}
