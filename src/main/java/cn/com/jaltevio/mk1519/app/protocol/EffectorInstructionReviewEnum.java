/*
 * Maps device instruction codes to fixed byte arrays: each constant holds one array, and the
 * static lookup turns an integer key into the array of the matching constant. Keys come in two
 * widths: single bytes are matched as signed values, and two-byte codes are matched as one int.
 * The switch is the only place that ties a key to a constant, so a new constant cannot be reached
 * through the lookup until a case is added for it. Many constants hold an empty array, so a known
 * key can yield a zero-length array while an unknown key yields null.
 */
package cn.com.jaltevio.mk1519.app.protocol;

/**
 * 音棒发送指令
 **/
public enum EffectorInstructionReviewEnum {

    /**
     * Every non-empty array here has two bytes, and its second byte equals the single-byte key
     * that selects it; for example, this entry ends in 0x00 and is returned for key 0x00. Keep
     * that match when adding entries. Declaration order sets ordinal() and the order of values(),
     * so inserting a constant shifts the ordinals after it.
     */
    review_shake_hands(new byte[]{0x07, 0x00}),           //握手
    review_heart_beat(new byte[]{0x07, 0x01}),           //心跳
    /**
     * An empty array is still non-null: key 0x02 returns this zero-length array, so code that
     * reads index 0 or 1 of the result must check its length first.
     */
    review_password_read(new byte[]{}),        //读取密码
    review_password_update(new byte[]{}),      //修改密码
    review_keyboard_lock_update(new byte[]{}), //键盘锁
    review_keyboard_lock_read(new byte[]{}), //键盘锁(获取)
    review_keyboard_lock_close(new byte[]{}), //关闭键盘锁

    //设备通用数据指令
    review_save_device_model(new byte[]{}), //保存强制调参的总模式当代指令
    review_system_panel_read(new byte[]{}), //读取系统面板
    review_system_panel_write(new byte[]{}), //系统面板

    review_call_model(new byte[]{}), //调用调参模式
    review_device_model_name(new byte[]{}), //模组名称

    //label在进入音量音调界面或者调用模式的时候调用
    review_main_output_read(new byte[]{(byte) 0xA7, 0x0C}), //读取获取主输出音量
    /**
     * The (byte) cast is needed because 0xAF is 175, beyond the byte maximum of 127; the cast
     * makes it -81. The second byte, 0x0D, matches lookup key 0x0D.
     */
    review_center_output_read(new byte[]{(byte) 0xAF, 0x0D}), //读取获取中置音量
    review_device_model_x5(new byte[]{}), //读取设备型号数据

    //读取设备模式数据
    review_device_model_x3(new byte[]{}), //读取设备模式数据
    review_current_device_model_read(new byte[]{}), //读取当前模式

    //总读取命令返回
    review_music_read(new byte[]{}),
    review_microphone_read(new byte[]{}),
    review_effector_read(new byte[]{}),
    review_read(new byte[]{}),

    //eq的读取返回
    review_music_eq(new byte[]{}),
    /**
     * 60 is decimal and equals 0x3C, the key that returns this constant, so this entry keeps the
     * same second-byte rule as the hex ones.
     */
    review_microphone_eq(new byte[]{(byte) 0x9D, 60}), //麦克风相关 缩小波形图关联左边音量显示
    review_effector_eq(new byte[]{0x25, 0x5C}), //效果器相关 缩小波形图
    review_main_eq(new byte[]{(byte) 0x6F, 0x7C}), //主输出 缩小波形图
    review_center_output_eq(new byte[]{}), //中置输出 缩小波形图
    review_subwoofer_eq(new byte[]{}), //超低音 缩小波形图
    review_rear_output_eq(new byte[]{}), //后置输出

    //eq响应
    review_main_eq_response(new byte[]{}),//主输出eq调整
    review_microphone_mic_fbe_response(new byte[]{}), //麦克风滤除啸叫EQ调整
    review_microphone_high_pass_response(new byte[]{}), //麦克风高通滤波频率
    review_microphone_eq_response(new byte[]{}), //麦克风波形eq更改
    review_effector_eq_response(new byte[]{}), //效果器波形eq更改

    review_music_eq_response(new byte[]{}),
    review_center_output_eq_response(new byte[]{}),
    review_subwoofer_eq_response(new byte[]{}),
    review_main_output_response(new byte[]{}),
    review_center_output_response(new byte[]{}),

    review_main_upload_response(new byte[]{}), //主输入开关指令更新
    review_microphone_upload_response(new byte[]{}), //麦克风开关指令更新
    review_effector_upload_response(new byte[]{}),  //效果器开关指令更新
    review_music_upload_response(new byte[]{}), //音乐开关指令更新
    review_center_output_upload_response(new byte[]{}), //中置开关指令更新
    review_subwoofer_upload_response(new byte[]{}), //超低音开关指令更新
    review_rear_output_upload_response(new byte[]{}),//后置输出开关指令更新

    //OTA 升级
    review_ota_prepare_before_start_upgrade(new byte[]{}), //ota升级准备

    //上报指令
    review_f0_response(new byte[]{(byte) 0x9D, (byte) 0xF0}),
    /**
     * This group, the a7 to af group and the 16 to 18 group all share the first byte 0x9D; only
     * the second byte differs. It is also the lookup key, passed as a signed value, for example
     * -15 for 0xF1.
     */
    review_f1_response(new byte[]{(byte) 0x9D, (byte) 0xF1}),
    review_1d_response(new byte[]{(byte) 0x9D, (byte) 0x1D}),
    review_1f_response(new byte[]{(byte) 0x9D, (byte) 0x1F}),
    review_f6_response(new byte[]{(byte) 0x9D, (byte) 0xF6}),
    review_f7_response(new byte[]{(byte) 0x9D, (byte) 0xF7}),
    review_f8_response(new byte[]{(byte) 0x9D, (byte) 0xF8}),
    review_f9_response(new byte[]{(byte) 0x9D, (byte) 0xF9}),
    review_fa_response(new byte[]{(byte) 0x9D, (byte) 0xFA}),
    review_fb_response(new byte[]{(byte) 0x9D, (byte) 0xFB}),
    review_1e_response(new byte[]{(byte) 0x9D, (byte) 0x1E}), //飞控测试时响应
    review_1a_response(new byte[]{(byte) 0x9D, (byte) 0x1A}), //能量条指令
    review_1b_response(new byte[]{(byte) 0x9D, (byte) 0x1B}), //能量条指令


    //延时指令响应
    review_a7_response(new byte[]{(byte) 0x9D, (byte) 0xA7}),
    review_a8_response(new byte[]{(byte) 0x9D, (byte) 0xA8}),
    review_a9_response(new byte[]{(byte) 0x9D, (byte) 0xA9}),
    review_aa_response(new byte[]{(byte) 0x9D, (byte) 0xAA}),
    review_ab_response(new byte[]{(byte) 0x9D, (byte) 0xAB}),
    review_ac_response(new byte[]{(byte) 0x9D, (byte) 0xAC}),
    review_ad_response(new byte[]{(byte) 0x9D, (byte) 0xAD}),
    review_ae_response(new byte[]{(byte) 0x9D, (byte) 0xAE}),
    review_af_response(new byte[]{(byte) 0x9D, (byte) 0xAF}),

    //延时指令响应
    review_16_response(new byte[]{(byte) 0x9D, (byte) 0x16}),
    review_17_response(new byte[]{(byte) 0x9D, (byte) 0x17}),
    review_18_response(new byte[]{(byte) 0x9D, (byte) 0x18}),
    /**
     * The lone semicolon ends the constant list, so new constants can be appended above it, each
     * with a trailing comma.
     */
    ;


    /**
     * Set once in the constructor and handed out by reference by the lookup, so all callers share
     * one array object per constant. Writing into a returned array changes what every later lookup
     * returns.
     */
    private byte[] effectorInstruction;

    /**
     * Stores the given array as is, without copying it.
     */
    EffectorInstructionReviewEnum(byte[] effectorInstruction) {
        this.effectorInstruction = effectorInstruction;
    }

    /**
     * 单字节指令按有符号 byte 取值，两字节指令为 (首字节 << 8) | 次字节
     */
    public static byte[] getEffectorInstruction(int position) {
        // Stays null when no case matches; the default branch assigns nothing.
        byte[] instructionByte = null;
        // The case labels are int constants. (byte) 0xF0 folds to -16, so a byte read from a
        // buffer and widened to int matches it, while the unsigned value 240 falls to default and
        // returns null.
        switch (position) {
            case (byte) 0xF0:
                instructionByte = review_f0_response.effectorInstruction;
                break;
            case (byte) 0xF1:
                instructionByte = review_f1_response.effectorInstruction;
                break;
            case 0x09:
                instructionByte = review_call_model.effectorInstruction;
                break;
            case 0x0A:
                instructionByte = review_device_model_name.effectorInstruction;
                break;
            case 0x0C:
                instructionByte = review_main_output_read.effectorInstruction;
                break;
            case 0x0D:
                instructionByte = review_center_output_read.effectorInstruction;
                break;
            case (byte) 0xA7:
                instructionByte = review_a7_response.effectorInstruction;
                break;
            case (byte) 0xA8:
                instructionByte = review_a8_response.effectorInstruction;
                break;
            case (byte) 0xA9:
                instructionByte = review_a9_response.effectorInstruction;
                break;
            case (byte) 0xAA:
                instructionByte = review_aa_response.effectorInstruction;
                break;
            case (byte) 0xAB:
                instructionByte = review_ab_response.effectorInstruction;
                break;
            case (byte) 0xAC:
                instructionByte = review_ac_response.effectorInstruction;
                break;
            case (byte) 0xAD:
                instructionByte = review_ad_response.effectorInstruction;
                break;
            case (byte) 0xAE:
                instructionByte = review_ae_response.effectorInstruction;
                break;
            case (byte) 0xAF:
                instructionByte = review_af_response.effectorInstruction;
                break;
            case (byte) 0xF6:
                instructionByte = review_f6_response.effectorInstruction;
                break;
            case (byte) 0xF7:
                instructionByte = review_f7_response.effectorInstruction;
                break;
            case (byte) 0xF8:
                instructionByte = review_f8_response.effectorInstruction;
                break;
            case (byte) 0xF9:
                instructionByte = review_f9_response.effectorInstruction;
                break;
            case (byte) 0xFA:
                instructionByte = review_fa_response.effectorInstruction;
                break;
            case (byte) 0xFB:
                instructionByte = review_fb_response.effectorInstruction;
                break;
            // Keys 0x00 to 0x7F read the same as signed bytes and as unsigned ints, so only the
            // labels from 0x80 up need the (byte) cast.
            case 0x00:
                instructionByte = review_shake_hands.effectorInstruction;
                break;
            case 0x01:
                instructionByte = review_heart_beat.effectorInstruction;
                break;
            case 0x02:
                instructionByte = review_password_read.effectorInstruction;
                break;
            case 0x03:
                instructionByte = review_password_update.effectorInstruction;
                break;
            case 0x04:
                instructionByte = review_keyboard_lock_update.effectorInstruction;
                break;
            case 0x05:
                instructionByte = review_keyboard_lock_read.effectorInstruction;
                break;
            case 0x06:
                instructionByte = review_keyboard_lock_close.effectorInstruction;
                break;
            case 0x07:
                instructionByte = review_save_device_model.effectorInstruction;
                break;
            case 0x0f:
                instructionByte = review_current_device_model_read.effectorInstruction;
                break;
            case 0x10:
                instructionByte = review_music_read.effectorInstruction;
                break;
            case 0x11:
                instructionByte = review_microphone_read.effectorInstruction;
                break;
            case 0x12:
                instructionByte = review_effector_read.effectorInstruction;
                break;
            // 0X16, with a capital X, is the same literal as 0x16.
            case 0X16:
                instructionByte = review_16_response.effectorInstruction;
                break;
            case 0X17:
                instructionByte = review_17_response.effectorInstruction;
                break;
            case 0X18:
                instructionByte = review_18_response.effectorInstruction;
                break;
            case 0x1a:
                instructionByte = review_1a_response.effectorInstruction;
                break;
            case 0x1b:
                instructionByte = review_1b_response.effectorInstruction;
                break;
            case 0x1c:
                instructionByte = review_read.effectorInstruction;
                break;
            case 0x1d:
                instructionByte = review_1d_response.effectorInstruction;
                break;
            case 0X1E:
                instructionByte = review_1e_response.effectorInstruction;
                break;
            case 0x1f:
                instructionByte = review_1f_response.effectorInstruction;
                break;
            case 0x2A:
                instructionByte = review_main_eq_response.effectorInstruction;
                break;
            case 0x2C:
                instructionByte = review_music_eq.effectorInstruction;
                break;
            case 0x30:
                instructionByte = review_microphone_mic_fbe_response.effectorInstruction;
                break;
            case 0x35:
                instructionByte = review_microphone_high_pass_response.effectorInstruction;
                break;
            case 0x3A:
                instructionByte = review_microphone_eq_response.effectorInstruction;
                break;
            case 0x3C:
                instructionByte = review_microphone_eq.effectorInstruction;
                break;
            case 0x5A:
                instructionByte = review_effector_eq_response.effectorInstruction;
                break;
            case 0x5C:
                instructionByte = review_effector_eq.effectorInstruction;
                break;
            case 0x7A:
                instructionByte = review_music_eq_response.effectorInstruction;
                break;
            case 0x7C:
                instructionByte = review_main_eq.effectorInstruction;
                break;
            case (byte) 0x9A:
                instructionByte = review_center_output_eq_response.effectorInstruction;
                break;
            case (byte) 0x9C:
                instructionByte = review_center_output_eq.effectorInstruction;
                break;
            case (byte) 0xBA:
                instructionByte = review_subwoofer_eq_response.effectorInstruction;
                break;
            case (byte) 0xBC:
                instructionByte = review_subwoofer_eq.effectorInstruction;
                break;
            case (byte) 0xDC:
                instructionByte = review_rear_output_eq.effectorInstruction;
                break;
            // From here on the keys are two-byte codes. First byte 0x08 with second byte 0x01
            // gives 0x0801 (2049), which returns review_system_panel_write, while 0x08 alone
            // matches no case. Every two-byte key is above 0xFF, so none can collide with a
            // single-byte label in the range -128 to 127.
            case 0x0801:
                instructionByte = review_system_panel_write.effectorInstruction;
                break;
            case 0x080C:
                instructionByte = review_system_panel_read.effectorInstruction;
                break;
            case 0x0C0C:
                instructionByte = review_main_output_response.effectorInstruction;
                // 0x0C0C is separate from the single-byte key 0x0C, which returns
                // review_main_output_read; this two-byte form returns a constant whose array is
                // empty.
                break;
            case 0x0D0C:
                instructionByte = review_center_output_response.effectorInstruction;
                break;
            case 0x0E14:
                instructionByte = review_device_model_x3.effectorInstruction;
                break;
            // 0x0E14 and 0x0E18 share their first byte and differ only in the second.
            case 0x0E18:
                instructionByte = review_device_model_x5.effectorInstruction;
                break;
            case 0x2C0C:
                instructionByte = review_main_upload_response.effectorInstruction;
                break;
            case 0x3C0C:
                instructionByte = review_microphone_upload_response.effectorInstruction;
                break;
            case 0x5C0C:
                instructionByte = review_effector_upload_response.effectorInstruction;
                break;
            case 0x7C0C:
                instructionByte = review_music_upload_response.effectorInstruction;
                break;
            case 0x9C0C:
                instructionByte = review_center_output_upload_response.effectorInstruction;
                break;
            case 0xBC0C:
                instructionByte = review_subwoofer_upload_response.effectorInstruction;
                break;
            case 0xDC0C:
                instructionByte = review_rear_output_upload_response.effectorInstruction;
                break;
            default:
                break;
        }
        return instructionByte;
    }

}
