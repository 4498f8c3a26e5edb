/*
 * Stores the leading header bytes for each kind of instruction as enum constants, and
 * getEffectorInstruction turns an integer code into the matching header. Most codes below 0x100
 * equal their single header byte, so 0x62 yields {0x62}. Read/write pairs are coded differently:
 * the command byte is shifted left eight bits, then 0 is added for read or 1 for write. The read
 * header carries a trailing 0x0D and the write header is the bare byte. A code with no case gives
 * null, and a found header is the constant's own stored array rather than a new one.
 */
package cn.com.jaltevio.effector.app.protocol;

/**
 * Declaration order has no effect on lookups, since getEffectorInstruction names each constant in
 * its own case. Reordering or inserting constants changes only ordinal() values and the order of
 * values().
 */
public enum EffectorInstructionHeaderEnum {

    //---------------------------------系统使用-------------------------------------------------
    header_shake_hands(new byte[]{0x00, 0x0E, 0x00}),//握手指令
    /**
     * Code 0x01 returns this three-byte header, and code 0x00 returns the three-byte handshake
     * header above. Code that appends data after a header must therefore start at the array's
     * length instead of assuming one byte.
     */
    header_heart_beat(new byte[]{0x01, 0x0E, 0x04}),//心跳
    /**
     * Unlike the 0x0D-suffixed read headers further down, reading and updating the password use
     * two distinct one-byte headers, 0x02 and 0x03. Each is looked up by a code equal to its byte.
     */
    header_password_read(new byte[]{(byte) 0x02}),//密码读
    header_password_update(new byte[]{(byte) 0x03}),//密码改
    header_keyboard_lock_update(new byte[]{(byte) 0x04}),//键盘锁改
    header_keyboard_lock_read(new byte[]{(byte) 0x05}),//键盘锁读取
    header_keyboard_lock_close(new byte[]{(byte) 0x06}),//键盘锁关
    header_save_device_model(new byte[]{(byte) 0x07}),//保存机型
    /**
     * Read headers of this kind append 0x0D to the command byte, and the matching write header
     * below is the bare byte. Their lookup codes are the command byte shifted left eight bits plus
     * 0 or 1, so 0x800 gives {0x08, 0x0D} and 0x801 gives {0x08}.
     */
    header_system_panel_read(new byte[]{(byte) 0x08, 0x0D}),//读面板控制系统指令
    header_system_panel_write(new byte[]{(byte) 0x08}),//写面板控制系统指令
    header_call_model(new byte[]{(byte) 0x09}),//呼叫机型
    header_device_model_name(new byte[]{(byte) 0x0A}),//读取机型名称

    //--------------------------------微音效-混合系列----------------------------------------------
    header_microphone_effector_main_read(new byte[]{(byte) 0x0C, 0x0D}),//微音效混合读系统指令
    /**
     * This is paired with the read entry above under codes 0xC00 and 0xC01. Code 0x0C itself
     * matches no case, so this bare byte is reachable only through the write code.
     */
    header_microphone_effector_main_write(new byte[]{(byte) 0x0C}),//微音效混合写系统指令
    header_music_center_system_read(new byte[]{(byte) 0x0D, 0x0D}),//读音混合统指令
    header_music_center_system_write(new byte[]{(byte) 0x0D}),//写音混合统指令
    /**
     * Although it sits among shifted read/write pairs, this single-byte header is looked up by
     * code 0x0E directly, and no {0x0E, 0x0D} read header exists.
     */
    header_device_model(new byte[]{(byte) 0x0E}),//音混合中机型控制指令
    header_current_device_model_read(new byte[]{(byte) 0x0F, 0x0D}),//音混合器当前的机型读取指令
    header_current_device_model_write(new byte[]{(byte) 0x0F}),//音混合器当前的机型写入指令

    //--------------------------------音效器读写----------------------------------------------
    header_music_read(new byte[]{(byte) 0x10, 0x0D}),//音效器读指令
    header_music_write(new byte[]{(byte) 0x10}),//音效器写指令
    header_microphone_read(new byte[]{(byte) 0x11, 0x0D}),//微音效器器读指令
    header_microphone_write(new byte[]{(byte) 0x11}),//微音效器写指令
    header_effector_read(new byte[]{(byte) 0x12, 0x0D}),//音效器读指令
    header_effector_write(new byte[]{(byte) 0x12}),//音效器写指令

    //--------------------------------零碎属性----------------------------------------------
    header_panel_music(new byte[]{(byte) 0x13}),
    header_panel_microphone(new byte[]{(byte) 0x14}),
    header_panel_effector(new byte[]{(byte) 0x15}),
    header_read(new byte[]{(byte) 0x1C}),
    header_music_input(new byte[]{(byte) 0x20}),
    header_music_gain_input(new byte[]{(byte) 0x21}),

    //-------------------------------音混合器主通道切换---------------------------------------------
    header_main_eq(new byte[]{(byte) 0x2A}),
    header_main_eq_pass(new byte[]{(byte) 0x2B}),
    /**
     * This shares its only byte, 0x2C, with header_music_read_eq just below, which adds 0x0D. The
     * lookup tells the two apart only by code: 0x2C here and 0x2C0D there.
     */
    header_main_upload_model_to_device(new byte[]{0x2C}),

    //-------------------------------音效器均衡器切换---------------------------------------------
    header_music_read_eq(new byte[]{(byte) 0x2C, (byte) 0x0D}),

    //--------------------------------微音效器----------------------------------------------
    header_microphone_mic_fbe(new byte[]{(byte) 0x30}),
    /**
     * The music, center, subwoofer and rear sections place start level, start time, release time
     * and compression ratio in that order at low nibbles 0 to 3 (0x70, 0x90, 0xB0 and 0xD0
     * onward). This microphone set starts one higher, at 0x31, so mapping between sections isn't a
     * plain change of the upper nibble.
     */
    header_microphone_start_level(new byte[]{(byte) 0x31}),
    header_microphone_start_time(new byte[]{(byte) 0x32}),
    header_microphone_release_time(new byte[]{(byte) 0x33}),
    header_microphone_compression_ratio(new byte[]{(byte) 0x34}),
    header_microphone_high_pass(new byte[]{(byte) 0x35}),

    //-------------------------------微音效器均衡器切换---------------------------------------------
    header_microphone_eq(new byte[]{(byte) 0x3A}),
    /**
     * Each section's equalizer trio ends in A, B and C in the low nibble: 0x3A to 0x3C here, and
     * 0x2A to 0x2C, 0x5A to 0x5C, 0x7A to 0x7C, 0x9A to 0x9C, 0xBA to 0xBC and 0xDA to 0xDC
     * elsewhere. Each one is looked up by a code equal to its byte.
     */
    header_microphone_eq_pass(new byte[]{(byte) 0x3B}),
    header_microphone_upload_model_to_device(new byte[]{0x3C}),

    //-------------------------------音效器---------------------------------------------
    header_effector_low_pass(new byte[]{(byte) 0x40}),
    header_effector_high_pass(new byte[]{(byte) 0x41}),

    /**
     * The echo headers run contiguously from 0x42 to 0x48, and the reverberation headers below run
     * from 0x50 to 0x55. In both ranges the lookup code equals the header byte.
     */
    header_effector_volume_of_echo(new byte[]{(byte) 0x42}),
    header_effector_volume_of_echo_reached(new byte[]{(byte) 0x43}),
    header_effector_echo_time_pre_delay(new byte[]{(byte) 0x44}),
    header_effector_echo_right_channel_pre_delay(new byte[]{(byte) 0x45}),
    header_effector_echo_pre_delay(new byte[]{(byte) 0x46}),
    header_effector_echo_time_delay(new byte[]{(byte) 0x47}),
    header_effector_echo_repetition_rate(new byte[]{(byte) 0x48}),

    header_effector_reverberation_low_pass(new byte[]{(byte) 0x50}),
    header_effector_reverberation_high_pass(new byte[]{(byte) 0x51}),
    header_effector_reverberation_volume(new byte[]{(byte) 0x52}),
    header_effector_reverberation_up_to_volume(new byte[]{(byte) 0x53}),
    header_effector_reverberation_pre_delay(new byte[]{(byte) 0x54}),
    header_effector_reverberation_time(new byte[]{(byte) 0x55}),

    //-------------------------------音效器均衡器切换---------------------------------------------
    header_effector_eq(new byte[]{(byte) 0x5A}),
    header_effector_eq_pass(new byte[]{(byte) 0x5B}),
    header_effector_upload_model_to_device(new byte[]{0x5C}),

    //-------------------------------音效输出---------------------------------------------
    header_music_output(new byte[]{(byte) 0x60}),

    /**
     * The music output section keeps separate left and right delay and mute headers at 0x66 to
     * 0x69, as the rear section does at 0xC6 to 0xC9. The center and subwoofer sections each have
     * a single delay and a single mute header instead.
     */
    header_music_high_pass_and_filter_slope(new byte[]{(byte) 0x61}),
    header_music_volume(new byte[]{(byte) 0x62}),
    header_music_up_to_volume(new byte[]{(byte) 0x63}),
    header_music_volume_of_echo(new byte[]{(byte) 0x64}),
    header_music_reverberation_volume(new byte[]{(byte) 0x65}),
    header_music_left_channel_delay(new byte[]{(byte) 0x66}),
    header_music_right_channel_delay(new byte[]{(byte) 0x67}),
    header_music_left_channel_mute(new byte[]{(byte) 0x68}),
    header_music_right_channel_mute(new byte[]{(byte) 0x69}),
    header_music_start_level(new byte[]{(byte) 0x70}),
    header_music_start_time(new byte[]{(byte) 0x71}),
    header_music_release_time(new byte[]{(byte) 0x72}),
    header_music_compression_ratio(new byte[]{(byte) 0x73}),

    //-------------------------------音效输出---------------------------------------------
    header_music_eq(new byte[]{(byte) 0x7A}),
    header_music_eq_pass(new byte[]{(byte) 0x7B}),
    header_music_upload_model_to_device(new byte[]{0x7C}),

    //--------------------------------中置输出--------------------------------------------
    header_center_output_volume(new byte[]{(byte) 0x81}),
    /**
     * The (byte) cast is required for every header from 0x80 upward, because Java bytes are signed
     * and such literals exceed 127. 0x82 is stored as -126, which keeps the same eight-bit
     * pattern.
     */
    header_center_output_volume_reached(new byte[]{(byte) 0x82}),
    header_center_output_volume_of_echo(new byte[]{(byte) 0x83}),
    header_center_output_reverberation_volume(new byte[]{(byte) 0x84}),
    header_center_output_high_pass_and_filter_slop(new byte[]{(byte) 0x85}),
    header_center_output_time_delay(new byte[]{(byte) 0x86}),
    header_center_output_mute(new byte[]{(byte) 0x87}),

    header_center_output_start_level(new byte[]{(byte) 0x90}),
    header_center_output_start_time(new byte[]{(byte) 0x91}),
    header_center_output_release_time(new byte[]{(byte) 0x92}),
    header_center_output_compression_ratio(new byte[]{(byte) 0x93}),

    //-------------------------------中置输出---------------------------------------------
    header_center_output_eq(new byte[]{(byte) 0x9A}),
    header_center_output_eq_pass(new byte[]{(byte) 0x9B}),
    header_center_output_upload_model_to_device(new byte[]{(byte) 0x9C}),

    //--------------------------------重低音输出--------------------------------------------
    header_subwoofer_volume(new byte[]{(byte) 0xA1}),
    header_subwoofer_volume_reached(new byte[]{(byte) 0xA2}),
    header_subwoofer_high_pass(new byte[]{(byte) 0xA3}),
    header_subwoofer_low_pass(new byte[]{(byte) 0xA4}),
    header_subwoofer_time_delay(new byte[]{(byte) 0xA5}),
    header_subwoofer_mute(new byte[]{(byte) 0xA6}),

    header_subwoofer_start_level(new byte[]{(byte) 0xB0}),
    header_subwoofer_start_time(new byte[]{(byte) 0xB1}),
    header_subwoofer_release_time(new byte[]{(byte) 0xB2}),
    header_subwoofer_compression_ratio(new byte[]{(byte) 0xB3}),

    //-------------------------------重低音输出---------------------------------------------
    header_subwoofer_eq(new byte[]{(byte) 0xBA}),
    header_subwoofer_eq_pass(new byte[]{(byte) 0xBB}),
    header_subwoofer_upload_model_to_device(new byte[]{(byte) 0xBC}),

    //--------------------------------后置输出--------------------------------------------
    header_rear_output_volume(new byte[]{(byte) 0xC1}),
    header_rear_output_volume_reached(new byte[]{(byte) 0xC2}),
    header_rear_output_volume_of_echo(new byte[]{(byte) 0xC3}),
    header_rear_output_reverberation_volume(new byte[]{(byte) 0xC4}),
    header_rear_output_high_pass(new byte[]{(byte) 0xC5}),
    header_rear_output_left_channel_delay(new byte[]{(byte) 0xC6}),
    header_rear_output_right_channel_delay(new byte[]{(byte) 0xC7}),
    header_rear_output_left_channel_mute(new byte[]{(byte) 0xC8}),
    header_rear_output_right_channel_mute(new byte[]{(byte) 0xC9}),

    header_rear_output_start_level(new byte[]{(byte) 0xD0}),
    header_rear_output_start_time(new byte[]{(byte) 0xD1}),
    header_rear_output_release_time(new byte[]{(byte) 0xD2}),
    header_rear_output_compression_ratio(new byte[]{(byte) 0xD3}),

    //-------------------------------后置输出---------------------------------------------
    header_rear_output_eq(new byte[]{(byte) 0xDA}),
    header_rear_output_eq_pass(new byte[]{(byte) 0xDB}),
    header_rear_output_upload_model_to_device(new byte[]{(byte) 0xDC}),

    //-------------------------------OTA升级-------------------------------------
                header_ota_prepare_before_start_upgrade(new byte[]{(byte) 0x1F});


    /**
     * The enum keeps this array by reference, and the field is neither final nor copied on the way
     * out. Every lookup of a constant therefore hands back this same instance, and writing into it
     * changes the header for all later callers.
     */
    private byte[] effectorInstruction;

    /**
     * This stores the caller's array as is. Each constant passes its own fresh array literal, so
     * no two constants share storage.
     */
    EffectorInstructionHeaderEnum(byte[] effectorInstruction) {
        this.effectorInstruction = effectorInstruction;
    }


    /**
     * Translates the code with a switch that names each constant directly, without consulting
     * values() or the stored bytes. A newly added constant needs its own case here, or this method
     * can never return it.
     */
    public static byte[] getEffectorInstruction(int instruction) {
        switch (instruction) {

            // Codes 0x00 to 0x07, 0x09 and 0x0A map to the header whose first byte equals the
            // code. The first two return three-byte headers, and 0x08 has no case of its own.
            case 0x00: return header_shake_hands.effectorInstruction;
            case 0x01: return header_heart_beat.effectorInstruction;
            case 0x02: return header_password_read.effectorInstruction;
            case 0x03: return header_password_update.effectorInstruction;
            case 0x04: return header_keyboard_lock_update.effectorInstruction;
            case 0x05: return header_keyboard_lock_read.effectorInstruction;
            case 0x06: return header_keyboard_lock_close.effectorInstruction;
            case 0x07: return header_save_device_model.effectorInstruction;
            case 0x09: return header_call_model.effectorInstruction;
            case 0x0A: return header_device_model_name.effectorInstruction;
            case 0x0E: return header_device_model.effectorInstruction;

            // For these shifted pairs, code >> 8 is the command byte and code & 0xFF selects read
            // (0) or write (1). For example, 0xF00 gives {0x0F, 0x0D} and 0xF01 gives {0x0F},
            // while the bare 0x0F falls through to null.
            case 0x800 : return header_system_panel_read.effectorInstruction;
            case 0x801 : return header_system_panel_write.effectorInstruction;
            case 0xC00 : return header_microphone_effector_main_read.effectorInstruction;
            case 0xC01 : return header_microphone_effector_main_write.effectorInstruction;
            case 0xD00 : return header_music_center_system_read.effectorInstruction;
            case 0xD01 : return header_music_center_system_write.effectorInstruction;
            case 0xF00 : return header_current_device_model_read.effectorInstruction;
            case 0xF01 : return header_current_device_model_write.effectorInstruction;

            case 0x13: return header_panel_music.effectorInstruction;
            case 0x14: return header_panel_microphone.effectorInstruction;
            case 0x15: return header_panel_effector.effectorInstruction;
            case 0x1C : return header_read.effectorInstruction;
            case 0x20 : return header_music_input.effectorInstruction;
            case 0x21 : return header_music_gain_input.effectorInstruction;
            case 0x2A: return header_main_eq.effectorInstruction;
            case 0x2B: return header_main_eq_pass.effectorInstruction;
            case 0x2C: return header_main_upload_model_to_device.effectorInstruction;
            case 0x30: return header_microphone_mic_fbe.effectorInstruction;
            case 0x31: return header_microphone_start_level.effectorInstruction;
            case 0x32: return header_microphone_start_time.effectorInstruction;
            case 0x33: return header_microphone_release_time.effectorInstruction;
            case 0x34: return header_microphone_compression_ratio.effectorInstruction;
            case 0x35: return header_microphone_high_pass.effectorInstruction;
            case 0x3A: return header_microphone_eq.effectorInstruction;
            case 0x3B: return header_microphone_eq_pass.effectorInstruction;
            case 0x3C: return header_microphone_upload_model_to_device.effectorInstruction;

            case 0x40: return header_effector_low_pass.effectorInstruction;
            case 0x41: return header_effector_high_pass.effectorInstruction;
            case 0x42: return header_effector_volume_of_echo.effectorInstruction;
            case 0x43: return header_effector_volume_of_echo_reached.effectorInstruction;
            case 0x44: return header_effector_echo_time_pre_delay.effectorInstruction;
            case 0x45: return header_effector_echo_right_channel_pre_delay.effectorInstruction;
            case 0x46: return header_effector_echo_pre_delay.effectorInstruction;
            case 0x47: return header_effector_echo_time_delay.effectorInstruction;
            case 0x48: return header_effector_echo_repetition_rate.effectorInstruction;

            case 0x50: return header_effector_reverberation_low_pass.effectorInstruction;
            case 0x51: return header_effector_reverberation_high_pass.effectorInstruction;
            case 0x52: return header_effector_reverberation_volume.effectorInstruction;
            case 0x53: return header_effector_reverberation_up_to_volume.effectorInstruction;
            case 0x54: return header_effector_reverberation_pre_delay.effectorInstruction;
            case 0x55: return header_effector_reverberation_time.effectorInstruction;

            case 0x5A: return header_effector_eq.effectorInstruction;
            // Hex literals ignore letter case, so 0x5b and 0x5c are the same values as 0x5B and
            // 0x5C. They match the equalizer-pass and upload headers as usual.
            case 0x5b: return header_effector_eq_pass.effectorInstruction;
            case 0x5c: return header_effector_upload_model_to_device.effectorInstruction;

            case 0x1000 : return header_music_read.effectorInstruction;
            case 0x1001 : return header_music_write.effectorInstruction;
            case 0x1100 : return header_microphone_read.effectorInstruction;
            case 0x1101 : return header_microphone_write.effectorInstruction;
            case 0x1200 : return header_effector_read.effectorInstruction;
            case 0x1201 : return header_effector_write.effectorInstruction;
            // Unlike the shifted pairs at 0x1000 to 0x1201, this code is the two header bytes
            // packed together, 0x2C then 0x0D. Neither 0x2C00 nor 0x2C01 has a case, so both
            // return null.
            case 0x2C0D : return header_music_read_eq.effectorInstruction;
            case 0x60 : return header_music_output.effectorInstruction;

            case 0x61 : return header_music_high_pass_and_filter_slope.effectorInstruction;
            case 0x62 : return header_music_volume.effectorInstruction;
            case 0x63 : return header_music_up_to_volume.effectorInstruction;
            case 0x64 : return header_music_volume_of_echo.effectorInstruction;
            case 0x65 : return header_music_reverberation_volume.effectorInstruction;
            case 0x66 : return header_music_left_channel_delay.effectorInstruction;
            case 0x67 : return header_music_right_channel_delay.effectorInstruction;
            case 0x68 : return header_music_left_channel_mute.effectorInstruction;
            case 0x69 : return header_music_right_channel_mute.effectorInstruction;
            case 0x70 : return header_music_start_level.effectorInstruction;
            case 0x71 : return header_music_start_time.effectorInstruction;
            case 0x72 : return header_music_release_time.effectorInstruction;
            case 0x73 : return header_music_compression_ratio.effectorInstruction;
            case 0x7A : return header_music_eq.effectorInstruction;
            case 0x7B : return header_music_eq_pass.effectorInstruction;
            case 0x7C : return header_music_upload_model_to_device.effectorInstruction;

            case 0x81 : return header_center_output_volume.effectorInstruction;
            case 0x82 : return header_center_output_volume_reached.effectorInstruction;
            case 0x83 : return header_center_output_volume_of_echo.effectorInstruction;
            case 0x84 : return header_center_output_reverberation_volume.effectorInstruction;
            case 0x85 : return header_center_output_high_pass_and_filter_slop.effectorInstruction;
            case 0x86 : return header_center_output_time_delay.effectorInstruction;
            case 0x87 : return header_center_output_mute.effectorInstruction;
            case 0x90 : return header_center_output_start_level.effectorInstruction;
            case 0x91 : return header_center_output_start_time.effectorInstruction;
            case 0x92 : return header_center_output_release_time.effectorInstruction;
            case 0x93 : return header_center_output_compression_ratio.effectorInstruction;
            case 0x9A : return header_center_output_eq.effectorInstruction;
            case 0x9B : return header_center_output_eq_pass.effectorInstruction;
            case 0x9C : return header_center_output_upload_model_to_device.effectorInstruction;

            case 0xA1 : return header_subwoofer_volume.effectorInstruction;
            case 0xA2 : return header_subwoofer_volume_reached.effectorInstruction;
            case 0xA3 : return header_subwoofer_high_pass.effectorInstruction;
            case 0xA4 : return header_subwoofer_low_pass.effectorInstruction;
            case 0xA5 : return header_subwoofer_time_delay.effectorInstruction;
            case 0xA6 : return header_subwoofer_mute.effectorInstruction;
            case 0xB0 : return header_subwoofer_start_level.effectorInstruction;
            case 0xB1 : return header_subwoofer_start_time.effectorInstruction;
            case 0xB2 : return header_subwoofer_release_time.effectorInstruction;
            case 0xB3 : return header_subwoofer_compression_ratio.effectorInstruction;
            case 0xBA : return header_subwoofer_eq.effectorInstruction;
            case 0xBB : return header_subwoofer_eq_pass.effectorInstruction;
            case 0xBC : return header_subwoofer_upload_model_to_device.effectorInstruction;

            case 0xC1 : return header_rear_output_volume.effectorInstruction;
            case 0xC2 : return header_rear_output_volume_reached.effectorInstruction;
            case 0xC3 : return header_rear_output_volume_of_echo.effectorInstruction;
            case 0xC4 : return header_rear_output_reverberation_volume.effectorInstruction;
            case 0xC5 : return header_rear_output_high_pass.effectorInstruction;
            case 0xC6 : return header_rear_output_left_channel_delay.effectorInstruction;
            case 0xC7 : return header_rear_output_right_channel_delay.effectorInstruction;
            case 0xC8 : return header_rear_output_left_channel_mute.effectorInstruction;
            case 0xC9 : return header_rear_output_right_channel_mute.effectorInstruction;
            case 0xD0 : return header_rear_output_start_level.effectorInstruction;
            case 0xD1 : return header_rear_output_start_time.effectorInstruction;
            case 0xD2 : return header_rear_output_release_time.effectorInstruction;
            case 0xD3 : return header_rear_output_compression_ratio.effectorInstruction;
            case 0xDA : return header_rear_output_eq.effectorInstruction;
            case 0xDB : return header_rear_output_eq_pass.effectorInstruction;
            case 0xDC : return header_rear_output_upload_model_to_device.effectorInstruction;
            // The OTA entry is declared last in the enum but is looked up by code 0x1F, equal to
            // its single byte. That code falls numerically between the 0x1C and 0x20 cases above.
            case 0x1F : return header_ota_prepare_before_start_upgrade.effectorInstruction;

            default:break;
        }
        // Any code without a case ends here, including negatives and values above 0x2C0D. Callers
        // must check for null before reading the length or bytes of the result.
        return null;
    }
}
