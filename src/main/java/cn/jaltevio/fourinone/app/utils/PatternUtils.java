/*
 * Fills a GlobalEntity from one combined device data array. It cuts fixed-offset blocks, labelled
 * by command in the inline notes, and hands each block to the sub-entities that parse it. Blocks
 * start at or just past multiples of 256. Several sub-entities read more than one block: music
 * reads three and the major entity reads seven. The entity passed in is updated in place and also
 * returned.
 */
package cn.jaltevio.fourinone.app.utils;

import cn.jaltevio.fourinone.app.protocol.HexConversionUtils;
import cn.jaltevio.fourinone.mvp.model.entity.GlobalEntity;

import java.util.Arrays;

/**
 * 模式
 */

public class PatternUtils {
    /**
     * 数据获取并赋值
     */
    public static GlobalEntity updateGlobalEntity(byte[] data, GlobalEntity globalEntity){
        // Null or empty data, or a null entity, returns null without changes. Otherwise data needs
        // at least 3844 bytes. Arrays.copyOfRange throws once a start offset passes the end, which
        // would leave earlier blocks already parsed into the entity. A block cut short by the end
        // of data is padded with zero bytes.
        if(data == null || data.length == 0 || globalEntity == null) return null;
        byte[] data0C = Arrays.copyOfRange(data, 0, 168);// 0C命令:168 字节
        globalEntity.getMusicEntity().parseFrom0C(data0C);
        globalEntity.getMicrophoneEntity().parseFrom0C(data0C);
        globalEntity.getEffectorEntity().parseFrom0C(data0C);
        globalEntity.getMainOutputEntity().parseFrom0C(data0C);
        globalEntity.getSubwooferOutputEntity().parseFrom0C(data0C);
        // Both flags come from shorts in the 0C block. A value of 1 at offset 58 sets
        // dance-no-sing, and a value of 0 at offset 56 sets the automatic type. Any other value
        // gives false.
        globalEntity.setDanceNoSing(HexConversionUtils.getShortFromData(data0C, 58) == 1);
        globalEntity.setAutomaticNoManualType(HexConversionUtils.getShortFromData(data0C, 56) == 0);

        // Bytes between blocks, such as 168 to 255, are never read.
        byte[] data0D = Arrays.copyOfRange(data, 256, 432);// 0D命令:176 字节
        globalEntity.getCenterOutputEntity().parseFrom0D(data0D);
        globalEntity.getRearOutputEntity().parseFrom0D(data0D);
        globalEntity.getMusicEntity().parseFrom0D(data0D);
        globalEntity.getSystemEntity().parseFrom0D(data0D);

        byte[] data2C = Arrays.copyOfRange(data, 514, 590);//2C命令,76字节
        globalEntity.getMusicEntity().parseFrom2C(data2C);

        byte[] data3C = Arrays.copyOfRange(data, 768, 926);//3C命令，158字节
        globalEntity.getMicrophoneEntity().parseFrom3C(data3C);

        byte[] data5C = Arrays.copyOfRange(data, 1024, 1062);//5C命令，38字节
        globalEntity.getEffectorEntity().parseFrom5C(data5C);

        byte[] data7C = Arrays.copyOfRange(data, 1280, 1392);//7C命令，112字节
        globalEntity.getMainOutputEntity().parseFrom7C(data7C);

        byte[] data9C = Arrays.copyOfRange(data, 1536, 1608);//9C命令，72字节
        globalEntity.getCenterOutputEntity().parseFrom9C(data9C);

        byte[] dataBC = Arrays.copyOfRange(data, 1792, 1864);//BC命令，72字节
        globalEntity.getSubwooferOutputEntity().parseFromBC(dataBC);

        byte[] dataDC = Arrays.copyOfRange(data, 2048, 2120);//DC命令，72字节
        globalEntity.getRearOutputEntity().parseFromDC(dataDC);

        //F0命令，72字节
        byte[] dataF0 = Arrays.copyOfRange(data, 2304, 2376);
        // The same F0 array goes to five entities in turn.
        globalEntity.getAudioInputEntity().parseFromF0(dataF0);
        globalEntity.getVolumeAdjustEntity().parseFromF0(dataF0);
        globalEntity.getEffectAdjustEntity().parseFromF0(dataF0);
        globalEntity.getFunctionSelectEntity().parseFromF0(dataF0);
        globalEntity.getMajorEntity().parseFromF0(dataF0);

        // From here on, each block starts 4 bytes past a multiple of 256 and is 154 bytes long.
        // The major entity parses F6 through FB in this order.
        byte[] dataF6 = Arrays.copyOfRange(data, 2564, 2718);//F6命令，154字节
        globalEntity.getMajorEntity().parseFromF6(dataF6);

        byte[] dataF7 = Arrays.copyOfRange(data, 2820, 2974);//F7命令，154字节
        globalEntity.getMajorEntity().parseFromF7(dataF7);

        byte[] dataF8 = Arrays.copyOfRange(data, 3076, 3230);//F8命令，154字节
        globalEntity.getMajorEntity().parseFromF8(dataF8);

        byte[] dataF9 = Arrays.copyOfRange(data, 3332, 3486);//F9命令，154字节
        globalEntity.getMajorEntity().parseFromF9(dataF9);

        byte[] dataFA = Arrays.copyOfRange(data, 3588, 3742);//FA命令，154字节
        globalEntity.getMajorEntity().parseFromFA(dataFA);

        byte[] dataFB = Arrays.copyOfRange(data, 3844, 3998);//FB命令，154字节
        globalEntity.getMajorEntity().parseFromFB(dataFB);

        // Returns the same instance that was passed in.
        return globalEntity;
    }
}
