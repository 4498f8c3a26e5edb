/*
 * Maps numeric instruction IDs to the byte sequences used as effector instruction headers. Each
 * enum constant holds one byte array given to its constructor. The static lookup
 * getEffectorInstruction switches on an int ID, picks a constant and returns that constant's own
 * array. Three kinds of result come back: a filled array, a zero-length array for constants
 * declared with new byte[]{}, or null when no case matches. Single-byte IDs for channel parameters
 * return an array holding that same byte, while most two-byte IDs pair a read constant (low byte
 * 00) with a write constant (low byte 01).
 */
package cn.jaltevio.fourinone.app.protocol;

/**
 * 效应器指令头
 */
public enum EffectorInstructionHeaderEnum {
    //========================================握手==================================================
    /**
     * 握手
     */
    header_shake_hands(new byte[]{0x00, 0x0E, 0x00}),
    /**
     * 心跳
     */
    header_heart_beat(new byte[]{0x01, 0x0E, 0x04}),

    /**
     * 密码读取--效应密码：验证是否能连效应器
     */
    header_password_read(new byte[]{}),
    /**
     * 密码修改--设置效应器连接密码 不允连
     */
    header_password_update(new byte[]{}),
    /**
     * 键盘锁修改--设置无操作自动锁屏
     */
    header_keyboard_lock_update(new byte[]{}),
    /**
     * 键盘锁读取
     */
    header_keyboard_lock_read(new byte[]{}),
    /**
     * 键盘锁--立即锁屏
     */
    header_keyboard_lock_close(new byte[]{}),
    /**
     * 保存、读取前操作、读取后操作--代表保存完操作，也代表取消操作
     */
    header_save_device_model(new byte[]{}),
    //========================================握手结束==============================================


    //========================================系统面板参数读写========================================
    /**
     * 系统面板--读取
     */
    header_system_panel_read(new byte[]{}),
    /**
     * 系统面板--写入
     */
    header_system_panel_write(new byte[]{}),
    /**
     * call效果设备模式读写配置
     */
    header_call_model(new byte[]{}),
    /**
     * 读取设备当前模式名称 发现和设备连接时使用
     */
    header_device_model_name(new byte[]{}),

    /**
     * 麦克风效应预设参数主参数--读取
     */
    header_microphone_effector_main_read(new byte[]{}),
    /**
     * 麦克风效应预设参数主参数--写入
     */
    header_microphone_effector_main_write(new byte[]{0x0c}),
    //========================================自定义一块板上总模式的模式读取========================================
    /**
     * 音乐中心系统--读取
     */
    header_music_center_system_read(new byte[]{}),
    /**
     * 音乐中心系统--写入
     */
    header_music_center_system_write(new byte[]{0x0d}),
    //========================================自定义一块板上总模式的模式读取结束========================
    /**
     * 设备自带模式模式对应指令头--随着后面设备模式的不同而变化
     */
    header_device_model(new byte[]{}),
    //========================================自定义一块板上总模式的模式读取========================================
    /**
     * 第四块板总模式预设参数模式读取
     */
    header_current_device_model_read(new byte[]{}),
    /**
     * 第四块板总模式预设参数模式设置
     */
    header_current_device_model_write(new byte[]{}),
    /**
     * 4合1模组的预设参数模式--读取
     */
    header_4_in_one_model_read(new byte[]{}),
    /**
     * 4合1模组的预设参数模式--写入
     */
    header_4_in_one_model_write(new byte[]{(byte) 0xF0}),
    /**
     * 4合1模组的DSP F1预设参数模式--读取
     */
    header_4_in_one_f1_model_read(new byte[]{}),
    /**
     * 4合1模组的DSP F1预设参数模式--写入
     */
    header_4_in_one_f1_model_write(new byte[]{(byte) 0xF1}),
    /**
     * 4合1模组的DSP F6预设参数模式--读取
     */
    header_4_in_one_f6_model_read(new byte[]{}),
    /**
     * 4合1模组的DSP F6预设参数模式--写入
     */
    header_4_in_one_f6_model_write(new byte[]{(byte) 0xF6}),
    /**
     * 4合1模组的DSP F7预设参数模式--读取
     */
    header_4_in_one_f7_model_read(new byte[]{}),
    /**
     * 4合1模组的DSP F7预设参数模式--写入
     */
    header_4_in_one_f7_model_write(new byte[]{(byte) 0xF7}),
    /**
     * 4合1模组的DSP F8预设参数模式--读取
     */
    header_4_in_one_f8_model_read(new byte[]{}),
    /**
     * 4合1模组的DSP F8预设参数模式--写入
     */
    header_4_in_one_f8_model_write(new byte[]{(byte) 0xF8}),
    /**
     * 4合1模组的DSP F9预设参数模式--读取
     */
    header_4_in_one_f9_model_read(new byte[]{}),
    /**
     * 4合1模组的DSP F9预设参数模式--写入
     */
    header_4_in_one_f9_model_write(new byte[]{(byte) 0xF9}),
    /**
     * 4合1模组的DSP FA预设参数模式--读取
     */
    header_4_in_one_fa_model_read(new byte[]{}),
    /**
     * 4合1模组的DSP FA预设参数模式--写入
     */
    header_4_in_one_fa_model_write(new byte[]{(byte) 0xFA}),
    /**
     * 4合1模组的DSP FB预设参数模式--读取
     */
    header_4_in_one_fb_model_read(new byte[]{}),
    /**
     * 4合1模组的DSP FB预设参数模式--写入
     */
    header_4_in_one_fb_model_write(new byte[]{(byte) 0xFB}),
    //========================================自定义一块板上各功能模式读取========================================
    /**
     * 音乐效果--读取
     */
    header_music_read(new byte[]{}),
    /**
     * 音乐效果--写入
     */
    header_music_write(new byte[]{}),

    /**
     * 麦克风效果--读取
     */
    header_microphone_read(new byte[]{}),
    /**
     * 麦克风效果--写入
     */
    header_microphone_write(new byte[]{}),
    /**
     * 效应效果--读取
     */
    header_effector_read(new byte[]{}),
    /**
     * 效应效果--写入
     */
    header_effector_write(new byte[]{}),

    /**
     * 音乐--操作面板DSP/niosigma
     */
    header_panel_music(new byte[]{}),
    /**
     * 麦克风面板DSP/niosigma
     */
    header_panel_microphone(new byte[]{}),
    /**
     * 效应参数面板DSP/niosigma
     */
    header_panel_effector(new byte[]{}),

    //========================================read/write========================================
    /**
     * 参数读取
     */
    header_read(new byte[]{}),
    //========================================read/write========================================

    //========================================输入源============================================
    /**
     * 音乐输入源
     */
    header_music_input(new byte[]{0x20}),
    /**
     * 音乐输入源增益
     */
    header_music_gain_input(new byte[]{0x21}),
    //========================================输入源============================================

    //========================================主通道参数设置======================================
    /**
     * 主通道eq修改
     */
    header_main_eq(new byte[]{0x2A}),
    /**
     * 主通道eq modify Pass
     */
    header_main_eq_pass(new byte[]{0x2B}),
    /**
     * 主通道传参完上传设备
     */
    header_main_upload_model_to_device(new byte[]{0x2C}),
    /**
     * 音乐通道读取eq
     */
    header_music_read_eq(new byte[]{}),
    //========================================主通道参数设置======================================

    //========================================麦克风DSP参数设置===================================
    /**
     * DSP输入增益/FBE
     */
    header_microphone_mic_fbe(new byte[]{0x30}),
    /**
     * 压限起始阀值
     */
    header_microphone_start_level(new byte[]{0x31}),
    /**
     * 压限起始时间
     */
    header_microphone_start_time(new byte[]{0x32}),
    /**
     * 压限释放时间
     */
    header_microphone_release_time(new byte[]{0x33}),
    /**
     * 压缩比
     */
    header_microphone_compression_ratio(new byte[]{0x34}),
    /**
     * 高通滤波
     */
    header_microphone_high_pass(new byte[]{0x35}),
    /**
     * EQ相关参数
     */
    header_microphone_eq(new byte[]{0x3A}),
    /**
     * EQ相关参数
     */
    header_microphone_eq_pass(new byte[]{0x3B}),
    /**
     * 麦克风通道传参完上传设备
     */
    header_microphone_upload_model_to_device(new byte[]{0x3c}),
    //========================================麦克风DSP参数设置================ ===================

    //========================================通道一效应器参数设置=================================
    /**
     * 低通
     */
    header_effector_low_pass(new byte[]{0x40}),
    /**
     * 高通
     */
    header_effector_high_pass(new byte[]{0x41}),
    /**
     * 回声/径向延迟
     */
    header_effector_volume_of_echo(new byte[]{0x42}),
    /**
     * 可到达音量大小
     */
    header_effector_volume_of_echo_reached(new byte[]{0x43}),
    /**
     * 回声预延迟时间
     */
    header_effector_echo_time_pre_delay(new byte[]{0x44}),
    /**
     * 回声起始
     */
    header_effector_echo_right_channel_pre_delay(new byte[]{0x45}),
    /**
     * 多次回声
     */
    header_effector_echo_pre_delay(new byte[]{0x46}),
    /**
     * 回声数量
     */
    header_effector_echo_time_delay(new byte[]{0x47}),
    /**
     * Reached through lookup ID 0x48, the last label of the first effector run. Its array equals
     * its ID as one byte, the same pattern followed by every single-byte channel case from 0x20 to
     * 0xdc. Keeping the constant's byte and the case label equal preserves that pattern.
     */
    header_effector_echo_repetition_rate(new byte[]{0x48}),

    /**
     * 混响低通
     */
    header_effector_reverberation_low_pass(new byte[]{0x50}),
    /**
     * 混响高通
     */
    header_effector_reverberation_high_pass(new byte[]{0x51}),
    /**
     * 混响回声
     */
    header_effector_reverberation_volume(new byte[]{0x52}),
    /**
     * 混响可到达音量大小
     */
    header_effector_reverberation_up_to_volume(new byte[]{0x53}),
    /**
     * 混响混响预延迟
     */
    header_effector_reverberation_pre_delay(new byte[]{0x54}),
    /**
     * 混响混响时间
     */
    header_effector_reverberation_time(new byte[]{0x55}),

    /**
     * 效应eq修改
     */
    header_effector_eq(new byte[]{0x5A}),
    /**
     * 效应eq modify Pass
     */
    header_effector_eq_pass(new byte[]{0x5B}),
    /**
     * 效应通道传参完上传设备
     */
    header_effector_upload_model_to_device(new byte[]{0x5c}),
    //========================================通道一效应器参数设置========================== ===========

    //========================================音乐DSP==============================================
    /**
     * 音乐输出音量
     */
    header_music_output(new byte[]{0x60}),
    /**
     * 高通滤波及斜率
     */
    header_music_high_pass_and_filter_slope(new byte[]{0x61}),
    /**
     * 音量
     */
    header_music_volume(new byte[]{0x62}),
    /**
     * 音量过渡到
     */
    header_music_up_to_volume(new byte[]{0x63}),
    /**
     * 回声
     */
    header_music_volume_of_echo(new byte[]{0x64}),
    /**
     * 混响
     */
    header_music_reverberation_volume(new byte[]{0x65}),
    /**
     * 左声道延时
     */
    header_music_left_channel_delay(new byte[]{0x66}),
    /**
     * 右声道延时
     */
    header_music_right_channel_delay(new byte[]{0x67}),
    /**
     * 左声道静音
     */
    header_music_left_channel_mute(new byte[]{0x68}),
    /**
     * 右声道静音
     */
    header_music_right_channel_mute(new byte[]{0x69}),

    /**
     * 压限起始阀值
     */
    header_music_start_level(new byte[]{0x70}),
    /**
     * 压限起始时间
     */
    header_music_start_time(new byte[]{0x71}),
    /**
     * 压限释放时间
     */
    header_music_release_time(new byte[]{0x72}),
    /**
     * 压缩比
     */
    header_music_compression_ratio(new byte[]{0x73}),
    /**
     * 音乐eq修改
     */
    header_music_eq(new byte[]{0x7A}),
    /**
     * 音乐eq modify Pass
     */
    header_music_eq_pass(new byte[]{0x7B}),
    /**
     * 音乐通道传参完上传设备
     */
    header_music_upload_model_to_device(new byte[]{0x7c}),
    //========================================音乐DSP================== ==============================

    //========================================中置输出DSP==========================================
    /**
     * 音量
     */
    header_center_output_volume(new byte[]{(byte) 0x81}),
    /**
     * 音量过渡到
     */
    header_center_output_volume_reached(new byte[]{(byte) 0x82}),
    /**
     * 回声
     */
    header_center_output_volume_of_echo(new byte[]{(byte) 0x83}),
    /**
     * 混响
     */
    header_center_output_reverberation_volume(new byte[]{(byte) 0x84}),
    /**
     * 高通滤波及斜率
     */
    header_center_output_high_pass_and_filter_slop(new byte[]{(byte) 0x85}),
    /**
     * 延时
     */
    header_center_output_time_delay(new byte[]{(byte) 0x86}),
    /**
     * 静音
     */
    header_center_output_mute(new byte[]{(byte) 0x87}),

    /**
     * 压限起始阀值
     */
    header_center_output_start_level(new byte[]{(byte) 0x90}),
    /**
     * 压限起始时间
     */
    header_center_output_start_time(new byte[]{(byte) 0x91}),
    /**
     * 压限释放时间
     */
    header_center_output_release_time(new byte[]{(byte) 0x92}),
    /**
     * 压缩比
     */
    header_center_output_compression_ratio(new byte[]{(byte) 0x93}),

    /**
     * 音乐eq修改
     */
    header_center_output_eq(new byte[]{(byte) 0x9A}),
    /**
     * 音乐eq modify Pass
     */
    header_center_output_eq_pass(new byte[]{(byte) 0x9B}),
    /**
     * 音乐通道传参完上传设备
     */
    header_center_output_upload_model_to_device(new byte[]{(byte) 0x9c}),
    //========================================中置输出DSP==========================================

    //========================================重低音输出DSP==========================================
    /**
     * 音量
     */
    header_subwoofer_volume(new byte[]{(byte) 0xA1}),
    /**
     * 音量过渡到
     */
    header_subwoofer_volume_reached(new byte[]{(byte) 0xA2}),
    /**
     * 高通滤波及斜率
     */
    header_subwoofer_high_pass(new byte[]{(byte) 0xA3}),
    /**
     * 低通滤波及斜率
     */
    header_subwoofer_low_pass(new byte[]{(byte) 0xA4}),
    /**
     * 延时
     */
    header_subwoofer_time_delay(new byte[]{(byte) 0xA5}),
    /**
     * 静音
     */
    header_subwoofer_mute(new byte[]{(byte) 0xA6}),

    /**
     * 压限起始阀值
     */
    header_subwoofer_start_level(new byte[]{(byte) 0xB0}),
    /**
     * 压限起始时间
     */
    header_subwoofer_start_time(new byte[]{(byte) 0xB1}),
    /**
     * 压限释放时间
     */
    header_subwoofer_release_time(new byte[]{(byte) 0xB2}),
    /**
     * 压缩比
     */
    header_subwoofer_compression_ratio(new byte[]{(byte) 0xB3}),
    /**
     * 音乐eq修改
     */
    header_subwoofer_eq(new byte[]{(byte) 0xBA}),
    /**
     * 音乐eq modify Pass
     */
    header_subwoofer_eq_pass(new byte[]{(byte) 0xBB}),
    /**
     * 音乐通道传参完上传设备
     */
    header_subwoofer_upload_model_to_device(new byte[]{(byte) 0xbc}),
    //========================================重低音输出DSP==========================================

    //========================================后级输出DSP============================================
    /**
     * 音量
     */
    header_rear_output_volume(new byte[]{(byte) 0xC1}),
    /**
     * 音量过渡到
     */
    header_rear_output_volume_reached(new byte[]{(byte) 0xC2}),
    /**
     * 回声
     */
    header_rear_output_volume_of_echo(new byte[]{(byte) 0xC3}),
    /**
     * 混响
     */
    header_rear_output_reverberation_volume(new byte[]{(byte) 0xC4}),
    /**
     * 高通滤波及斜率
     */
    header_rear_output_high_pass(new byte[]{(byte) 0xC5}),
    /**
     * 左声道延时
     */
    header_rear_output_left_channel_delay(new byte[]{(byte) 0xC6}),
    /**
     * 右声道延时
     */
    header_rear_output_right_channel_delay(new byte[]{(byte) 0xC7}),
    /**
     * 左声道静音
     */
    header_rear_output_left_channel_mute(new byte[]{(byte) 0xC8}),
    /**
     * 右声道静音
     */
    header_rear_output_right_channel_mute(new byte[]{(byte) 0xC9}),

    /**
     * 压限起始阀值
     */
    header_rear_output_start_level(new byte[]{(byte) 0xD0}),
    /**
     * 压限起始时间
     */
    header_rear_output_start_time(new byte[]{(byte) 0xD1}),
    /**
     * 压限释放时间
     */
    header_rear_output_release_time(new byte[]{(byte) 0xD2}),
    /**
     * 压缩比
     */
    header_rear_output_compression_ratio(new byte[]{(byte) 0xD3}),
    /**
     * 音乐eq修改
     */
    header_rear_output_eq(new byte[]{(byte) 0xDA}),
    /**
     * 音乐eq modify Pass
     */
    header_rear_output_eq_pass(new byte[]{(byte) 0xDB}),
    /**
     * 音乐通道传参完上传设备
     */
    header_rear_output_upload_model_to_device(new byte[]{(byte) 0xdc}),
    //========================================后级输出DSP========= ===================================
    /**
     * OTA准备升级前操作
     */
    header_ota_prepare_before_start_upgrade(new byte[]{});


    /**
     * Enum constructors run once per constant when the enum class is initialized, so each array
     * literal above is built once and then shared for the life of the class. The reference passed
     * in is stored directly, with no copy and no length check, which is how the zero-length arrays
     * reach the lookup unchanged.
     */
    EffectorInstructionHeaderEnum(byte[] effectorInstruction) {
        // This is the only assignment to the field in the shown code. Nothing reassigns it after
        // construction, so each constant keeps the array it was declared with.
        this.effectorInstruction = effectorInstruction;
    }

    /**
     * The field is not final, and the static lookup returns this same reference rather than a
     * copy. A caller that writes into the returned array changes what every later lookup yields.
     * For example, setting index 0 of the array for ID 0x2a alters header_main_eq for all later
     * users. Callers that need to alter the bytes must copy first. Being private, the field is
     * read only inside this enum, which the static method can do because it is declared in the
     * same type.
     */
    private byte[] effectorInstruction;

    /**
     * 根据指令ID获取指令头
     *
     * @param effectorId 指令ID
     * @return 指令头，未知指令ID返回null
     */
    public static byte[] getEffectorInstruction(int effectorId) {
        // Declared without an initial value. The compiler accepts the return below only because
        // every case and the default assign it before breaking. A new case that breaks without
        // assigning it will not compile.
        byte[] effectorInstruction;
        // Switches on the full int, so one-byte IDs such as 0x2a (42) and two-byte IDs such as
        // 0xf001 (61441) share one value space. Java rejects duplicate case labels at compile
        // time, and hex letter case is irrelevant, so 0xFa00 and 0xfa00 are one label. IDs held in
        // a signed byte must be widened as unsigned first. (byte) 0xA1 widens to -95, which
        // matches no case and yields null instead of the 0xa1 header.
        switch (effectorId) {
            //==================================握手指令头=======================================
            case 0x00:
                // ID 0x00 returns a three-byte array whose first byte equals the ID. This case and
                // 0x01 are the only two whose arrays hold more than one byte.
                effectorInstruction = header_shake_hands.effectorInstruction;
                break;
            case 0x01:
                // The heartbeat array also starts with its own ID byte, 0x01. It shares its middle
                // byte with the handshake array and differs from it in the first and last bytes.
                effectorInstruction = header_heart_beat.effectorInstruction;
                break;
            case 0x02:
                // IDs 0x02 through 0x07 all resolve to constants declared with empty arrays, so
                // callers get a non-null array of length 0. A null check alone cannot tell these
                // apart from headers that carry bytes; the length must be checked too.
                effectorInstruction = header_password_read.effectorInstruction;
                break;
            case 0x03:
                effectorInstruction = header_password_update.effectorInstruction;
                break;
            case 0x04:
                effectorInstruction = header_keyboard_lock_update.effectorInstruction;
                break;
            case 0x05:
                effectorInstruction = header_keyboard_lock_read.effectorInstruction;
                break;
            case 0x06:
                effectorInstruction = header_keyboard_lock_close.effectorInstruction;
                break;
            case 0x07:
                // This is the last case of the handshake group. The next single-byte label is
                // 0x09, so a bare 0x08 reaches the default and yields null. 0x0800 and 0x0801 are
                // separate two-byte labels, worth 2048 and 2049.
                effectorInstruction = header_save_device_model.effectorInstruction;
                break;
            //==================================end==========================
            //==================================总系统指令头================================
            case 0x09:
                // 0x09, 0x0a and 0x0e are single-byte IDs inside the system group. Like the
                // handshake group after 0x01, each returns a zero-length array rather than null.
                effectorInstruction = header_call_model.effectorInstruction;
                break;
            case 0x0a:
                effectorInstruction = header_device_model_name.effectorInstruction;
                break;
            case 0x0800:
                // The read/write pair 0x0800/0x0801 both return empty arrays. The 0x0c and 0x0d
                // pairs further down differ: their write side carries a header byte.
                effectorInstruction = header_system_panel_read.effectorInstruction;
                break;
            case 0x0801:
                effectorInstruction = header_system_panel_write.effectorInstruction;
                break;

            case 0x0c00:
                effectorInstruction = header_microphone_effector_main_read.effectorInstruction;
                break;
            case 0x0c01:
                // Worked example: ID 0x0c01 returns {0x0c}, which is the ID's high byte, while its
                // read partner 0x0c00 returns an empty array. The same high-byte rule holds for
                // 0x0d01 and for every 4-in-1 write from 0xf001 to 0xFb01.
                effectorInstruction = header_microphone_effector_main_write.effectorInstruction;
                break;
            case 0x0d00:
                effectorInstruction = header_music_center_system_read.effectorInstruction;
                break;
            case 0x0d01:
                // 0x0d01 returns {0x0d}, so 0x0d01 >> 8 equals the single stored byte. The read
                // case 0x0d00 just above comes back with length 0.
                effectorInstruction = header_music_center_system_write.effectorInstruction;
                break;
            case 0x0e:
                // 0x0e is the lone single-byte ID between the 0x0d and 0x0f pairs. Its constant
                // holds an empty array, so callers receive length 0, not null.
                effectorInstruction = header_device_model.effectorInstruction;
                break;
            case 0x0f00:
                effectorInstruction = header_current_device_model_read.effectorInstruction;
                break;
            case 0x0f01:
                // Both 0x0f00 and 0x0f01 return zero-length arrays. This write case therefore does
                // not follow the high-byte rule that 0x0c01 and 0x0d01 follow.
                effectorInstruction = header_current_device_model_write.effectorInstruction;
                break;
            case 0xf000:
                // 0xf000 is 61440 as an int. It is positive and lies above every single-byte ID,
                // so it cannot collide with any of the 0x00–0xdc labels.
                effectorInstruction = header_4_in_one_model_read.effectorInstruction;
                break;
            case 0xf001:
                // 0xf001 returns {(byte) 0xF0}. As a Java signed byte that element reads back as
                // -16, and a caller needing the unsigned value must mask it: 0xF0 & 0xFF gives
                // 240.
                effectorInstruction = header_4_in_one_model_write.effectorInstruction;
                break;
            case 0xf100:
                effectorInstruction = header_4_in_one_f1_model_read.effectorInstruction;
                break;
            case 0xf101:
                // 0xf101 returns {(byte) 0xF1}. No labels exist for 0xf200 through 0xf501, so
                // those IDs go to the default and yield null.
                effectorInstruction = header_4_in_one_f1_model_write.effectorInstruction;
                break;
            //==================================总系统指令头==============================================
            //==================================音乐效果指令头=========================================
            case 0x1000:
                // The music, microphone and effector pairs, 0x1000 to 0x1201, return zero-length
                // arrays on both the read and the write side. Unlike the 0x0c, 0x0d and 0xF0-range
                // pairs, a write here carries no header byte.
                effectorInstruction = header_music_read.effectorInstruction;
                break;
            case 0x1001:
                effectorInstruction = header_music_write.effectorInstruction;
                break;
            //==================================音乐效果指令头==================== ===========================
            //==================================麦克风效果指令头=========================================
            case 0x1100:
                effectorInstruction = header_microphone_read.effectorInstruction;
                break;
            case 0x1101:
                effectorInstruction = header_microphone_write.effectorInstruction;
                break;
            //==================================麦克风效果指令头==========================================
            //==================================通道效果指令头===========================================
            case 0x1200:
                effectorInstruction = header_effector_read.effectorInstruction;
                break;
            case 0x1201:
                effectorInstruction = header_effector_write.effectorInstruction;
                break;

            case 0x2c0d:
                // 0x2c0d is a two-byte ID whose high byte matches the single-byte ID 0x2c handled
                // further down. As ints they are distinct labels, 11277 and 44. This case returns
                // the empty music-read-EQ array, while 0x2c returns {0x2C}.
                effectorInstruction = header_music_read_eq.effectorInstruction;
                break;
            //==================================通道效果指令头==============================================

            case 0xF601:
                // The remaining 4-in-1 cases are not in numeric order: writes for F6 to F9 come
                // first and their reads later. Case order has no effect on which branch matches,
                // so the listing can be rearranged freely.
                effectorInstruction = header_4_in_one_f6_model_write.effectorInstruction;
                break;
            case 0xF701:
                effectorInstruction = header_4_in_one_f7_model_write.effectorInstruction;
                break;
            case 0xF801:
                effectorInstruction = header_4_in_one_f8_model_write.effectorInstruction;
                break;
            case 0xF901:
                effectorInstruction = header_4_in_one_f9_model_write.effectorInstruction;
                break;
            case 0xFa00:
                // 0xFa00 and 0xfa00 are the same int, 64000, so a lookup for either spelling lands
                // here and returns the empty FA read array.
                effectorInstruction = header_4_in_one_fa_model_read.effectorInstruction;
                break;
            case 0xFa01:
                // 0xFa01 yields {(byte) 0xFA}, and 0xFb01 below yields {(byte) 0xFB}, continuing
                // the high-byte rule for 4-in-1 writes.
                effectorInstruction = header_4_in_one_fa_model_write.effectorInstruction;
                break;
            case 0xFb00:
                effectorInstruction = header_4_in_one_fb_model_read.effectorInstruction;
                break;
            case 0xFb01:
                effectorInstruction = header_4_in_one_fb_model_write.effectorInstruction;
                break;

            case 0xf600:
                // 0xf600 to 0xf900 are the read partners of the writes listed above. Each returns
                // a zero-length array, so for these pairs only the write side carries a header
                // byte.
                effectorInstruction = header_4_in_one_f6_model_read.effectorInstruction;
                break;
            case 0xf700:
                effectorInstruction = header_4_in_one_f7_model_read.effectorInstruction;
                break;
            case 0xf800:
                effectorInstruction = header_4_in_one_f8_model_read.effectorInstruction;
                break;
            case 0xf900:
                effectorInstruction = header_4_in_one_f9_model_read.effectorInstruction;
                break;
            //==================================控制台==================================================
            case 0x13:
                // IDs 0x13, 0x14 and 0x15 resolve to the three panel constants, each declared with
                // an empty array. Callers receive length 0, not null.
                effectorInstruction = header_panel_music.effectorInstruction;
                break;
            case 0x14:
                effectorInstruction = header_panel_microphone.effectorInstruction;
                break;
            case 0x15:
                effectorInstruction = header_panel_effector.effectorInstruction;
                break;
            //==================================控制台==================================================

            //==========================================读======================================================
            case 0x1c:
                // 0x1c maps to the generic parameter-read constant, which also holds an empty
                // array. A caller cannot use the result's length to tell it from the other empty
                // headers.
                effectorInstruction = header_read.effectorInstruction;
                break;
            //==========================================读======================================================

            //==========================================OTA======================================================
            case 0x1f:
                // 0x1f maps to the final enum constant, which also holds an empty array. It is the
                // last single-byte ID before the channel parameter block that starts at 0x20.
                effectorInstruction = header_ota_prepare_before_start_upgrade.effectorInstruction;
                break;
            //==========================================OTA======================================================

            //==========================================输入源======================================================
            case 0x20:
                // From here to the end, every single-byte case returns a one-element array equal
                // to its own ID: 0x20 gives {0x20} and 0x21 gives {0x21}. A new channel parameter
                // keeps this pattern when its constant is declared with the same byte as its case
                // label.
                effectorInstruction = header_music_input.effectorInstruction;
                break;
            case 0x21:
                effectorInstruction = header_music_gain_input.effectorInstruction;
                break;
            //==========================================输入源======================================================

            //==========================================主通道======================================================
            case 0x2a:
                // 0x2a, 0x2b and 0x2c form the main-channel triple of EQ, EQ pass and upload. The
                // same a, b, c low-nibble triple recurs at 0x3a, 0x5a, 0x7a, 0x9a, 0xba and 0xda
                // for the other channels.
                effectorInstruction = header_main_eq.effectorInstruction;
                break;
            case 0x2b:
                effectorInstruction = header_main_eq_pass.effectorInstruction;
                break;
            case 0x2c:
                effectorInstruction = header_main_upload_model_to_device.effectorInstruction;
                break;
            //==========================================主通道======================================================

            //==========================================麦克风DSP======================================================
            case 0x30:
                // Microphone DSP IDs 0x30 to 0x35 are contiguous, and the microphone limiter
                // settings sit at 0x31–0x34. The IDs 0x36 to 0x39 have no labels, so they return
                // null.
                effectorInstruction = header_microphone_mic_fbe.effectorInstruction;
                break;
            case 0x31:
                effectorInstruction = header_microphone_start_level.effectorInstruction;
                break;
            case 0x32:
                effectorInstruction = header_microphone_start_time.effectorInstruction;
                break;
            case 0x33:
                effectorInstruction = header_microphone_release_time.effectorInstruction;
                break;
            case 0x34:
                effectorInstruction = header_microphone_compression_ratio.effectorInstruction;
                break;
            case 0x35:
                effectorInstruction = header_microphone_high_pass.effectorInstruction;
                break;
            case 0x3a:
                effectorInstruction = header_microphone_eq.effectorInstruction;
                break;
            case 0x3b:
                effectorInstruction = header_microphone_eq_pass.effectorInstruction;
                break;
            case 0x3c:
                effectorInstruction = header_microphone_upload_model_to_device.effectorInstruction;
                break;
            //==========================================麦克风DSP======================================================

            //==========================================通道一效应器================================
            case 0x40:
                // The first effector block splits into 0x40–0x48 and 0x50–0x55, with no labels in
                // between. An ID such as 0x49 or 0x4f therefore gets null.
                effectorInstruction = header_effector_low_pass.effectorInstruction;
                break;
            case 0x41:
                effectorInstruction = header_effector_high_pass.effectorInstruction;
                break;
            case 0x42:
                effectorInstruction = header_effector_volume_of_echo.effectorInstruction;
                break;
            case 0x43:
                effectorInstruction = header_effector_volume_of_echo_reached.effectorInstruction;
                break;
            case 0x44:
                effectorInstruction = header_effector_echo_time_pre_delay.effectorInstruction;
                break;
            case 0x45:
                effectorInstruction = header_effector_echo_right_channel_pre_delay.effectorInstruction;
                break;
            case 0x46:
                effectorInstruction = header_effector_echo_pre_delay.effectorInstruction;
                break;
            case 0x47:
                effectorInstruction = header_effector_echo_time_delay.effectorInstruction;
                break;
            case 0x48:
                effectorInstruction = header_effector_echo_repetition_rate.effectorInstruction;
                break;
            case 0x50:
                // The reverberation run 0x50–0x55 mirrors the echo run at 0x40: low pass and high
                // pass come first, then volume and the volume it reaches.
                effectorInstruction = header_effector_reverberation_low_pass.effectorInstruction;
                break;
            case 0x51:
                effectorInstruction = header_effector_reverberation_high_pass.effectorInstruction;
                break;
            case 0x52:
                effectorInstruction = header_effector_reverberation_volume.effectorInstruction;
                break;
            case 0x53:
                effectorInstruction = header_effector_reverberation_up_to_volume.effectorInstruction;
                break;
            case 0x54:
                effectorInstruction = header_effector_reverberation_pre_delay.effectorInstruction;
                break;
            case 0x55:
                effectorInstruction = header_effector_reverberation_time.effectorInstruction;
                break;

            case 0x5a:
                // 0x5a to 0x5c close the effector block with the EQ, EQ pass and upload triple,
                // matching the main channel at 0x2a.
                effectorInstruction = header_effector_eq.effectorInstruction;
                break;
            case 0x5b:
                effectorInstruction = header_effector_eq_pass.effectorInstruction;
                break;
            case 0x5c:
                effectorInstruction = header_effector_upload_model_to_device.effectorInstruction;
                break;
            //==========================================通道一效应器==========================================

            //==========================================音乐DSP==========================================
            case 0x60:
                // Music DSP covers 0x60–0x69, 0x70–0x73 and 0x7a–0x7c. All of these bytes stay
                // below 0x80, so their constants need no (byte) cast.
                effectorInstruction = header_music_output.effectorInstruction;
                break;
            case 0x61:
                effectorInstruction = header_music_high_pass_and_filter_slope.effectorInstruction;
                break;
            case 0x62:
                effectorInstruction = header_music_volume.effectorInstruction;
                break;
            case 0x63:
                effectorInstruction = header_music_up_to_volume.effectorInstruction;
                break;
            case 0x64:
                effectorInstruction = header_music_volume_of_echo.effectorInstruction;
                break;
            case 0x65:
                effectorInstruction = header_music_reverberation_volume.effectorInstruction;
                break;
            case 0x66:
                effectorInstruction = header_music_left_channel_delay.effectorInstruction;
                break;
            case 0x67:
                effectorInstruction = header_music_right_channel_delay.effectorInstruction;
                break;
            case 0x68:
                effectorInstruction = header_music_left_channel_mute.effectorInstruction;
                break;
            case 0x69:
                effectorInstruction = header_music_right_channel_mute.effectorInstruction;
                break;
            case 0x70:
                effectorInstruction = header_music_start_level.effectorInstruction;
                break;
            case 0x71:
                effectorInstruction = header_music_start_time.effectorInstruction;
                break;
            case 0x72:
                effectorInstruction = header_music_release_time.effectorInstruction;
                break;
            case 0x73:
                effectorInstruction = header_music_compression_ratio.effectorInstruction;
                break;
            case 0x7a:
                effectorInstruction = header_music_eq.effectorInstruction;
                break;
            case 0x7b:
                effectorInstruction = header_music_eq_pass.effectorInstruction;
                break;
            case 0x7c:
                effectorInstruction = header_music_upload_model_to_device.effectorInstruction;
                break;
            //==========================================音乐DSP==========================================

            //==========================================中置输出DSP==========================================
            case 0x81:
                // From 0x81 upward, the constants use (byte) casts because a Java byte holds at
                // most 0x7F without one. The lookup ID stays an unsigned int, so here the label is
                // 129 while the stored header byte reads back as -127.
                effectorInstruction = header_center_output_volume.effectorInstruction;
                break;
            case 0x82:
                effectorInstruction = header_center_output_volume_reached.effectorInstruction;
                break;
            case 0x83:
                effectorInstruction = header_center_output_volume_of_echo.effectorInstruction;
                break;
            case 0x84:
                effectorInstruction = header_center_output_reverberation_volume.effectorInstruction;
                break;
            case 0x85:
                effectorInstruction = header_center_output_high_pass_and_filter_slop.effectorInstruction;
                break;
            case 0x86:
                effectorInstruction = header_center_output_time_delay.effectorInstruction;
                break;
            case 0x87:
                effectorInstruction = header_center_output_mute.effectorInstruction;
                break;
            case 0x90:
                effectorInstruction = header_center_output_start_level.effectorInstruction;
                break;
            case 0x91:
                effectorInstruction = header_center_output_start_time.effectorInstruction;
                break;
            case 0x92:
                effectorInstruction = header_center_output_release_time.effectorInstruction;
                break;
            case 0x93:
                effectorInstruction = header_center_output_compression_ratio.effectorInstruction;
                break;
            case 0x9a:
                effectorInstruction = header_center_output_eq.effectorInstruction;
                break;
            case 0x9b:
                effectorInstruction = header_center_output_eq_pass.effectorInstruction;
                break;
            case 0x9c:
                effectorInstruction = header_center_output_upload_model_to_device.effectorInstruction;
                break;
            //==========================================中置输出DSP==========================================

            //==========================================重低音输出DSP==========================================
            case 0xa1:
                // Subwoofer IDs run 0xa1 to 0xa6, then 0xb0 to 0xb3, then 0xba to 0xbc. 0xa3 and
                // 0xa4 return the high-pass and low-pass headers, each equal to its own ID byte.
                effectorInstruction = header_subwoofer_volume.effectorInstruction;
                break;
            case 0xa2:
                effectorInstruction = header_subwoofer_volume_reached.effectorInstruction;
                break;
            case 0xa3:
                effectorInstruction = header_subwoofer_high_pass.effectorInstruction;
                break;
            case 0xa4:
                effectorInstruction = header_subwoofer_low_pass.effectorInstruction;
                break;
            case 0xa5:
                effectorInstruction = header_subwoofer_time_delay.effectorInstruction;
                break;
            case 0xa6:
                effectorInstruction = header_subwoofer_mute.effectorInstruction;
                break;
            case 0xb0:
                // Limiter groups of start level, start time, release time and compression ratio
                // begin at 0x70, 0x90, 0xb0 and 0xd0 for music, center, subwoofer and rear. The
                // microphone uses 0x31–0x34 instead.
                effectorInstruction = header_subwoofer_start_level.effectorInstruction;
                break;
            case 0xb1:
                effectorInstruction = header_subwoofer_start_time.effectorInstruction;
                break;
            case 0xb2:
                effectorInstruction = header_subwoofer_release_time.effectorInstruction;
                break;
            case 0xb3:
                effectorInstruction = header_subwoofer_compression_ratio.effectorInstruction;
                break;
            case 0xba:
                effectorInstruction = header_subwoofer_eq.effectorInstruction;
                break;
            case 0xbb:
                effectorInstruction = header_subwoofer_eq_pass.effectorInstruction;
                break;
            case 0xbc:
                effectorInstruction = header_subwoofer_upload_model_to_device.effectorInstruction;
                break;
            //==========================================重低音输出DSP==========================================

            //==========================================后级输出DSP==========================================
            case 0xc1:
                // Rear output uses nine contiguous IDs, 0xc1 to 0xc9. Its left and right delay and
                // mute at 0xc6–0xc9 line up with the music block's 0x66–0x69.
                effectorInstruction = header_rear_output_volume.effectorInstruction;
                break;
            case 0xc2:
                effectorInstruction = header_rear_output_volume_reached.effectorInstruction;
                break;
            case 0xc3:
                effectorInstruction = header_rear_output_volume_of_echo.effectorInstruction;
                break;
            case 0xc4:
                effectorInstruction = header_rear_output_reverberation_volume.effectorInstruction;
                break;
            case 0xc5:
                effectorInstruction = header_rear_output_high_pass.effectorInstruction;
                break;
            case 0xc6:
                effectorInstruction = header_rear_output_left_channel_delay.effectorInstruction;
                break;
            case 0xc7:
                effectorInstruction = header_rear_output_right_channel_delay.effectorInstruction;
                break;
            case 0xc8:
                effectorInstruction = header_rear_output_left_channel_mute.effectorInstruction;
                break;
            case 0xc9:
                effectorInstruction = header_rear_output_right_channel_mute.effectorInstruction;
                break;
            case 0xd0:
                effectorInstruction = header_rear_output_start_level.effectorInstruction;
                break;
            case 0xd1:
                effectorInstruction = header_rear_output_start_time.effectorInstruction;
                break;
            case 0xd2:
                effectorInstruction = header_rear_output_release_time.effectorInstruction;
                break;
            case 0xd3:
                effectorInstruction = header_rear_output_compression_ratio.effectorInstruction;
                break;
            case 0xda:
                effectorInstruction = header_rear_output_eq.effectorInstruction;
                break;
            case 0xdb:
                effectorInstruction = header_rear_output_eq_pass.effectorInstruction;
                break;
            case 0xdc:
                // 0xdc is the highest single-byte ID handled. Any other ID above it that is not
                // one of the two-byte labels reaches the default.
                effectorInstruction = header_rear_output_upload_model_to_device.effectorInstruction;
                break;
            //==========================================后级输出DSP==========================================
            default:
                // Null is reserved for unmatched IDs, while known IDs with nothing to send return
                // zero-length arrays. Callers that read the length must test for null first to
                // avoid a NullPointerException. Example: 0x08 gives null, 0x07 gives an empty
                // array, and 0x2a gives {0x2A}.
                effectorInstruction = null;
                break;
        }
        // This is the single exit point. The value returned is whatever array the matched branch
        // stored, never a freshly built one, so identical IDs return the identical array instance.
        return effectorInstruction;
    }
}
