/*
 * Maps 16-bit instruction codes to the leading header bytes for an audio device, each enum
 * constant holding one fixed byte array and the static lookup picking one with a switch. For every
 * code from 0x0010 to 0x00DC that has a case, except 0x001F, the result is a one-byte array equal
 * to the code's low byte; 0x001F and 0x0002–0x000E give zero-length arrays. Codes shaped 0xNN00
 * and 0xNN01 give the read and write headers for ID 0xNN under the private-protocol group, where
 * the read form adds 0x0d after the ID. Codes with no case give null, so an empty array and null
 * mean different things. The lookup returns the constant's own array, so every caller shares its
 * contents.
 */
package cn.com.jaltevio.mk1519.app.protocol;

/**
 * Lookups name each constant directly, so reordering the constants leaves getEffectorInstruction's
 * results the same; only ordinal() and the order of values() would change.
 */
public enum EffectorInstructionHeaderEnum {

    /**
     * Reached by code 0x0000; this is one of only two arrays reached by a code below 0x0010 that
     * has more than one byte. Its first byte matches the code's low byte, as the single-byte
     * headers do, and two more fixed bytes follow.
     */
    header_shake_hands(new byte[]{0x00, 0x0e, 0x00}),
    /**
     * Reached by code 0x0001; it shares its middle byte with the handshake header and differs from
     * it in the first and last bytes, so the two can be told apart by byte 0 alone.
     */
    header_heart_beat(new byte[]{0x01, 0x0e, 0x04}),
    /**
     * A zero-length array: the lookup for 0x0002 returns this array, not null, so a caller that
     * checks only for null treats the code as known and gets zero header bytes to work with.
     */
    header_password_read(new byte[]{}),
    /**
     * Reached by 0x0003; its content equals the password-read array, so only the instruction code,
     * not the returned bytes, separates a read from an update.
     */
    header_password_update(new byte[]{}),
    /**
     * Reached by 0x0004, while the lock read below is reached by 0x0005 and the close by 0x0006;
     * all three give zero-length arrays.
     */
    header_keyboard_lock_update(new byte[]{}),
    header_keyboard_lock_read(new byte[]{}),
    header_keyboard_lock_close(new byte[]{}),
    /**
     * Reached by 0x0007; code 0x0008, which falls between this and the call-model code, matches no
     * case and returns null.
     */
    header_save_device_model(new byte[]{}),

    //主板通道信息相关指令
    header_system_panel_read(new byte[]{}),
    /**
     * Reached by 0x0801; read and write both give zero-length arrays, so Arrays.equals cannot tell
     * them apart, although each is a separate array instance.
     */
    header_system_panel_write(new byte[]{}),
    /**
     * Reached by 0x0009, placed after the panel constants here but before them in the switch;
     * lookup order follows the case labels, not declaration order.
     */
    header_call_model(new byte[]{}),
    /**
     * Reached by 0x000A; codes 0x000B, 0x000C and 0x000D match no case and return null.
     */
    header_device_model_name(new byte[]{}),

    //麦克风效果器、主板相关指令
    header_microphone_effector_main_read(new byte[]{}),
    /**
     * Reached by 0x0C01 and holding the code's high byte 0x0c, whereas the paired read code 0x0C00
     * gives the empty array above; 0x000C, with the same byte in the low position, returns null.
     */
    header_microphone_effector_main_write(new byte[]{0x0c}),

    //音乐中心系统相关指令
    header_music_center_system_read(new byte[]{}),
    /**
     * Reached by 0x0D01 and holding 0x0d; the same value is the second byte of every
     * private-protocol read header below, so a lone 0x0d byte is not unique to this write header.
     */
    header_music_center_system_write(new byte[]{0x0d}),

    /**
     * Reached by code 0x000E rather than by a 0x0E00 form; 0x0E00 and 0x0E01 match no case and
     * return null.
     */
    header_device_model(new byte[]{}),
    /**
     * Reached by 0x0F00, with the write form below reached by 0x0F01; both give zero-length
     * arrays.
     */
    header_current_device_model_read(new byte[]{}),
    header_current_device_model_write(new byte[]{}),

    // 音源输入模块定义
    header_music_read(new byte[]{}),
    /**
     * Reached by 0x1001, paired with the read above at 0x1000; these high bytes 0x10, 0x11 and
     * 0x12 also appear as single-byte wireless effector headers reached by 0x0010, 0x0011 and
     * 0x0012, which return one byte instead of an empty array.
     */
    header_music_write(new byte[]{}),

    // 麦克风模块
    header_microphone_read(new byte[]{}),
    /**
     * Reached by 0x1101, with its read partner at 0x1100; both arrays are empty.
     */
    header_microphone_write(new byte[]{}),

    // 效果器模块
    header_effector_read(new byte[]{}),
    /**
     * Reached by 0x1201, with its read partner at 0x1200; both arrays are empty.
     */
    header_effector_write(new byte[]{}),

    //面板模块
    header_panel_music(new byte[]{}),
    header_panel_microphone(new byte[]{}),
    header_panel_effector(new byte[]{}),
    header_read(new byte[]{}),

    /**
     * ###############音源输入模块通用指令 start
     */
    header_music_input(new byte[]{/*20*/(byte) 0x20}),//音源输入
    /**
     * Reached by 0x0021, with the input header above reached by 0x0020; the (byte) cast is not
     * needed for values up to 0x7f but gives the same byte.
     */
    header_music_gain_input(new byte[]{/*21*/(byte) 0x21}),//功率输入

    /**
     * Reached by 0x002A, following the rule for 0x00NN codes: the returned array is {NN}, here
     * {0x2a}.
     */
    header_main_eq(new byte[]{/*2A*/(byte) 0x2a}),
    /**
     * Reached by 0x002B; its byte is one above the main EQ header, and the same step from EQ to EQ
     * pass repeats in every module (0x3a/0x3b, 0x5a/0x5b, 0x7a/0x7b, 0x9a/0x9b, 0xba/0xbb,
     * 0xda/0xdb).
     */
    header_main_eq_pass(new byte[]{/*2B*/(byte) 0x2b}),
    /**
     * No cast is needed because 0x2c is 44, inside the byte range -128 to 127; reached by 0x002C,
     * which is a different code from 0x2C0D.
     */
    header_main_upload_model_to_device(new byte[]{/*2C*/0x2c}),

    /**
     * Reached only by 0x2C0D, the one code above 0x00FF whose low byte is neither 0x00 nor 0x01;
     * it returns an empty array, while 0x002C returns {0x2c}.
     */
    header_music_read_eq(new byte[]{}),



    /**
     * ###############麦克风模块下 start
     */
    header_microphone_mic_fbe(new byte[]{/**30*/(byte) 0x30}),//麦克风fbe命令
    /**
     * Reached by 0x004B; the wireless microphone headers use 0x4a and 0x4b–0x4f, a range that sits
     * between the effector's 0x48 and 0x50 bytes, plus 0x3f for compression ratio.
     */
    header_wireless_microphone_mic_fbe(new byte[]{/**4b*/(byte) 0x4b}),//无线麦克风fbe命令


    /**
     * Reached by 0x0031; each wired and wireless pair differs only in its single byte, and each
     * half of a pair has its own case in the lookup.
     */
    header_microphone_start_level(new byte[]{/**31*/(byte) 0x31}),//启动电平
    /**
     * Reached by 0x004D, so the wireless start level sits 0x1c above the wired one at 0x31.
     */
    header_wireless_microphone_start_level(new byte[]{/**4d*/(byte) 0x4d}),//无线启动电平

    /**
     * Reached by 0x0032; wired microphone headers from 0x30 to 0x35 rise by one per setting.
     */
    header_microphone_start_time(new byte[]{/**32*/(byte) 0x32}),//启动时间
    /**
     * Reached by 0x004E, one above the wireless start level, following the same step as the wired
     * pair.
     */
    header_wireless_microphone_start_time(new byte[]{/**4e*/(byte) 0x4e}),//无线启动时间

    /**
     * Reached by 0x0033.
     */
    header_microphone_release_time(new byte[]{/**33*/(byte) 0x33}),//释放时间
    /**
     * Reached by 0x004F, the highest wireless microphone byte.
     */
    header_wireless_microphone_release_time(new byte[]{/**4f*/(byte) 0x4f}),//无线释放时间

    /**
     * Reached by 0x0034.
     */
    header_microphone_compression_ratio(new byte[]{/**34*/(byte) 0x34}),//压缩比
    /**
     * Reached by 0x003F, which lies in the wired microphone range 0x30–0x3f rather than in
     * 0x4a–0x4f with the other wireless microphone headers.
     */
    header_wireless_microphone_compression_ratio(new byte[]{/*3f*/(byte) 0x3f}),//无线压缩比

    /**
     * Reached by 0x0035, which the switch lists right after 0x0030 and before 0x0031; case order
     * has no effect on results.
     */
    header_microphone_high_pass(new byte[]{/**35*/(byte) 0x35}),//高通滤波
    /**
     * Reached by 0x004C.
     */
    header_wireless_microphone_high_pass(new byte[]{/*4c*/(byte) 0x4c}),//无线高通滤波

    /**
     * Reached by 0x003A.
     */
    header_microphone_eq(new byte[]{/**3a*/(byte) 0x3a}),//EQ
    /**
     * Reached by 0x004A.
     */
    header_wireless_microphone_eq(new byte[]{/*4a*/(byte) 0x4a}),//无线EQ

    /**
     * Reached by 0x003B.
     */
    header_microphone_eq_pass(new byte[]{/**3b*/(byte) 0x3b}),//EQ穿透

    /**
     * Reached by 0x003C; no cast is needed since 0x3c is 60.
     */
    header_microphone_upload_model_to_device(new byte[]{/**3c*/0x3c}),


    /**
     * ###############效果器模块下 start
     */
    header_effector_low_pass(new byte[]{/**40*/(byte) 0x40}),//低通滤波器
    /**
     * Reached by 0x0013; wireless effector headers use bytes from 0x10 to 0x28, and each code
     * 0x00NN among them returns {NN}.
     */
    header_wireless_effector_low_pass(new byte[]{/**13*/(byte) 0x13}),//无线低通滤波器

    /**
     * Reached by 0x0041; wired effector headers run 0x40–0x48, then 0x50–0x55, then 0x5a–0x5c.
     */
    header_effector_high_pass(new byte[]{/**41*/(byte) 0x41}),//高通滤波器
    /**
     * Reached by 0x0014.
     */
    header_wireless_effector_high_pass(new byte[]{/**14*/(byte) 0x14}),//无线高通滤波器

    /**
     * Reached by 0x0042.
     */
    header_effector_volume_of_echo(new byte[]{/**42*/(byte) 0x42}),//回音音量
    /**
     * Reached by 0x0010, the lowest single-byte header code; the switch lists the wireless
     * effector cases before the music input cases, which does not affect results.
     */
    header_wireless_effector_volume_of_echo(new byte[]{/**10*/(byte) 0x10}),//无线回音音量

    /**
     * Reached by 0x0043.
     */
    header_effector_volume_of_echo_reached(new byte[]{/**43*/(byte) 0x43}),//回音音量到达
    /**
     * Reached by 0x0011.
     */
    header_wireless_effector_volume_of_echo_reached(new byte[]{/**11*/(byte) 0x11}),//无线回音音量到达

    /**
     * Reached by 0x0044.
     */
    header_effector_echo_time_pre_delay(new byte[]{/**44*/(byte) 0x44}),//回音时间前延时
    /**
     * Reached by 0x0012.
     */
    header_wireless_effector_echo_time_pre_delay(new byte[]{/**12*/(byte) 0x12}),//无线回音时间前延时

    /**
     * Reached by 0x0045.
     */
    header_effector_echo_right_channel_pre_delay(new byte[]{/**45*/(byte) 0x45}),//回声左右通道预延
    /**
     * Reached by 0x0027.
     */
    header_wireless_effector_echo_right_channel_pre_delay(new byte[]{/**27*/(byte) 0x27}),//无线回声左右通道预延

    /**
     * Reached by 0x0046.
     */
    header_effector_echo_pre_delay(new byte[]{/**46*/(byte) 0x46}),//回声预延
    /**
     * Reached by 0x0015; codes 0x0016, 0x0017 and 0x0018 that follow it match no case and return
     * null, while 0x1600–0x1801 return the private-protocol headers for IDs 0x16–0x18.
     */
    header_wireless_effector_echo_pre_delay(new byte[]{/**15*/(byte) 0x15}),//无线回声预延

    /**
     * Reached by 0x0047.
     */
    header_effector_echo_time_delay(new byte[]{/**47*/(byte) 0x47}),//回声延时
    /**
     * Reached by 0x0028, the highest wireless effector byte.
     */
    header_wireless_effector_echo_time_delay(new byte[]{/**28*/(byte) 0x28}),//无线回声延时

    /**
     * Reached by 0x0048; 0x0049 through 0x004F go to the wireless microphone cases or, for 0x0049,
     * to default and null.
     */
    header_effector_echo_repetition_rate(new byte[]{/**48*/(byte) 0x48}),//回声重复率
    /**
     * Reached by 0x0026.
     */
    header_wireless_effector_echo_repetition_rate(new byte[]{/**26*/(byte) 0x26}),//无线回声重复率

    /**
     * Reached by 0x0050.
     */
    header_effector_reverberation_low_pass(new byte[]{/**50*/(byte) 0x50}),//回音低通
    /**
     * Reached by 0x0023.
     */
    header_wireless_effector_reverberation_low_pass(new byte[]{/**23*/(byte) 0x23}),//无线回音低通

    /**
     * Reached by 0x0051.
     */
    header_effector_reverberation_high_pass(new byte[]{/**51*/(byte) 0x51}),//回音高通
    /**
     * Reached by 0x001C; codes 0x001A and 0x001B just below return null, while 0x1A00 and 0x1B00
     * return the private read headers for those IDs.
     */
    header_wireless_effector_reverberation_high_pass(new byte[]{/**1c*/(byte) 0x1c}),//无线回音高通

    /**
     * Reached by 0x0052.
     */
    header_effector_reverberation_volume(new byte[]{/**52*/(byte) 0x52}),//回音音量
    /**
     * Reached by 0x0019.
     */
    header_wireless_effector_reverberation_volume(new byte[]{/**19*/(byte) 0x19}),//无线回音音量

    /**
     * Reached by 0x0053.
     */
    header_effector_reverberation_up_to_volume(new byte[]{/**53*/(byte) 0x53}),//回音音量到达
    /**
     * Reached by 0x0022; codes 0x001D and 0x001E match no case, so the wireless run jumps from
     * 0x001C to 0x0022 apart from 0x001F, 0x0020 and 0x0021.
     */
    header_wireless_effector_reverberation_up_to_volume(new byte[]{/**22*/(byte) 0x22}),//无线回音音量到达

    /**
     * Reached by 0x0054.
     */
    header_effector_reverberation_pre_delay(new byte[]{/**54*/(byte) 0x54}),//回音预延
    /**
     * Reached by 0x0024.
     */
    header_wireless_effector_reverberation_pre_delay(new byte[]{/**24*/(byte) 0x24}),//无线回音预延

    /**
     * Reached by 0x0055.
     */
    header_effector_reverberation_time(new byte[]{/**55*/(byte) 0x55}),//回声时长
    /**
     * Reached by 0x0025.
     */
    header_wireless_effector_reverberation_time(new byte[]{/**25*/(byte) 0x25}),//无线回声时长

    /**
     * Reached by 0x005A.
     */
    header_effector_eq(new byte[]{/**5a*/(byte) 0x5a}),//EQ
    /**
     * Reached by 0x006A, whose byte lies between the music right-channel mute 0x69 and music start
     * level 0x70; the switch lists it inside the music cases.
     */
    header_wireless_effector_eq(new byte[]{/**6a*/(byte) 0x6a}),//无线EQ

    /**
     * Reached by 0x005B.
     */
    header_effector_eq_pass(new byte[]{/**5b*/(byte) 0x5b}),//EQ穿透

    /**
     * Reached by 0x005C; no cast is needed since 0x5c is 92.
     */
    header_effector_upload_model_to_device(new byte[]{/**5c*/0x5c}),


    /*## 音源模块下 start*/
    header_music_output(new byte[]{/**60*/(byte) 0x60}),//音源输出 (LF,MF,HF,SLE)

    /**
     * Reached by 0x0061, with the music output header above reached by 0x0060; music headers then
     * run one per setting up to 0x69.
     */
    header_music_high_pass_and_filter_slope(new byte[]{/**61*/(byte) 0x61}),//高通/低通滤波器

    /**
     * Reached by 0x0062.
     */
    header_music_volume(new byte[]{/**62*/(byte) 0x62}),//音源音量

    /**
     * Reached by 0x0063.
     */
    header_music_up_to_volume(new byte[]{/**63*/(byte) 0x63}),//音源到达音量

    /**
     * Reached by 0x0064.
     */
    header_music_volume_of_echo(new byte[]{/**64*/(byte) 0x64}),//回音音量

    /**
     * Reached by 0x0065.
     */
    header_music_reverberation_volume(new byte[]{/**65*/(byte) 0x65}),//混响音量

    /**
     * Reached by 0x0066; the left and right channel settings take adjacent bytes, left first, for
     * both delay and mute.
     */
    header_music_left_channel_delay(new byte[]{/**66*/(byte) 0x66}),//左通道延时

    /**
     * Reached by 0x0067.
     */
    header_music_right_channel_delay(new byte[]{/**67*/(byte) 0x67}),//右通道延时

    /**
     * Reached by 0x0068.
     */
    header_music_left_channel_mute(new byte[]{/**68*/(byte) 0x68}),//左通道静音

    /**
     * Reached by 0x0069.
     */
    header_music_right_channel_mute(new byte[]{/**69*/(byte) 0x69}),//右通道静音

    /**
     * Reached by 0x0070, starting the compressor group 0x70–0x73; the other modules use the same
     * layout at 0x90, 0xb0 and 0xd0.
     */
    header_music_start_level(new byte[]{/**70*/(byte) 0x70}),//启动电平

    /**
     * Reached by 0x0071.
     */
    header_music_start_time(new byte[]{/**71*/(byte) 0x71}),//启动时间

    /**
     * Reached by 0x0072.
     */
    header_music_release_time(new byte[]{/**72*/(byte) 0x72}),//释放时间

    /**
     * Reached by 0x0073.
     */
    header_music_compression_ratio(new byte[]{/**73*/(byte) 0x73}),//压缩率

    /**
     * Reached by 0x007A.
     */
    header_music_eq(new byte[]{/**7a*/(byte) 0x7a}),//EQ

    /**
     * Reached by 0x007B.
     */
    header_music_eq_pass(new byte[]{/**7b*/(byte) 0x7b}),//EQ穿透

    /**
     * Reached by 0x007C; no cast is needed since 0x7c is 124, the last upload byte below 0x80.
     */
    header_music_upload_model_to_device(new byte[]{/**7c*/0x7c}),

    /*## 中置输出 start*/
    header_center_output_volume(new byte[]{/**81*/(byte) 0x81}),//中置音量
    /**
     * Reached by 0x0082, with the center volume above reached by 0x0081; 0x0080 matches no case
     * and returns null.
     */
    header_center_output_volume_reached(new byte[]{/**82*/(byte) 0x82}),//中致音量到达
    /**
     * Reached by 0x0083.
     */
    header_center_output_volume_of_echo(new byte[]{/**83*/(byte) 0x83}),//回音音量
    /**
     * Reached by 0x0084.
     */
    header_center_output_reverberation_volume(new byte[]{/**84*/(byte) 0x84}),//混响音量
    /**
     * Reached by 0x0085.
     */
    header_center_output_high_pass_and_filter_slop(new byte[]{/**85*/(byte) 0x85}),//高通/低通滤波器
    /**
     * Reached by 0x0086.
     */
    header_center_output_time_delay(new byte[]{/**86*/(byte) 0x86}),//延时
    /**
     * Reached by 0x0087; codes 0x0088 to 0x008F return null before the compressor group resumes at
     * 0x0090.
     */
    header_center_output_mute(new byte[]{/**87*/(byte) 0x87}),//静音
    /**
     * Reached by 0x0090.
     */
    header_center_output_start_level(new byte[]{/**90*/(byte) 0x90}),//启动电平
    /**
     * Reached by 0x0091.
     */
    header_center_output_start_time(new byte[]{/**91*/(byte) 0x91}),//启动时间
    /**
     * Reached by 0x0092.
     */
    header_center_output_release_time(new byte[]{/**92*/(byte) 0x92}),//释放时间
    /**
     * Reached by 0x0093.
     */
    header_center_output_compression_ratio(new byte[]{/**93*/(byte) 0x93}),//压缩比率
    /**
     * Reached by 0x009A.
     */
    header_center_output_eq(new byte[]{/**9a*/(byte) 0x9a}),//EQ
    /**
     * Reached by 0x009B.
     */
    header_center_output_eq_pass(new byte[]{/**9b*/(byte) 0x9b}),//EQ穿透
    /**
     * The cast is required: 0x9c is 156, above the byte maximum 127, so it is stored as 156 − 256
     * = −100; without the cast the initializer would not compile.
     */
    header_center_output_upload_model_to_device(new byte[]{/**9c*/(byte)0x9c}),


    /* 超重低音输出 */
    header_subwoofer_volume(new byte[]{/**a1*/(byte) 0xa1}),//音量
    /**
     * Reached by 0x00A2, with the subwoofer volume above at 0x00A1; subwoofer bytes 0xa1–0xa6 stop
     * just below the private IDs 0xa7–0xaf, so no byte value is shared.
     */
    header_subwoofer_volume_reached(new byte[]{/**a2*/(byte) 0xa2}),//音量到达
    /**
     * Reached by 0x00A3.
     */
    header_subwoofer_high_pass(new byte[]{/**a3*/(byte) 0xa3}),//高通
    /**
     * Reached by 0x00A4.
     */
    header_subwoofer_low_pass(new byte[]{/**a4*/(byte) 0xa4}),//低通
    /**
     * Reached by 0x00A5.
     */
    header_subwoofer_time_delay(new byte[]{/**a5*/(byte) 0xa5}),//时间延时
    /**
     * Reached by 0x00A6.
     */
    header_subwoofer_mute(new byte[]{/**a6*/(byte) 0xa6}),//静音
    /**
     * Reached by 0x00B0.
     */
    header_subwoofer_start_level(new byte[]{/**b0*/(byte) 0xb0}),//启动电平
    /**
     * Reached by 0x00B1.
     */
    header_subwoofer_start_time(new byte[]{/**b1*/(byte) 0xb1}),//启动时间
    /**
     * Reached by 0x00B2.
     */
    header_subwoofer_release_time(new byte[]{/**b2*/(byte) 0xb2}),//释放时间
    /**
     * Reached by 0x00B3.
     */
    header_subwoofer_compression_ratio(new byte[]{/**b3*/(byte) 0xb3}),//压缩比率
    /**
     * Reached by 0x00BA.
     */
    header_subwoofer_eq(new byte[]{/**ba*/(byte) 0xba}),//EQ
    /**
     * Reached by 0x00BB.
     */
    header_subwoofer_eq_pass(new byte[]{/**bb*/(byte) 0xbb}),//EQ穿透
    /**
     * Reached by 0x00BC; 0xbc is 188 and is stored as 188 − 256 = −68.
     */
    header_subwoofer_upload_model_to_device(new byte[]{/**bc*/(byte)0xbc}),


    /* 后级输出 */
    header_rear_output_volume(new byte[]{/**c1*/(byte) 0xc1}),//音量
    /**
     * Reached by 0x00C2, with the rear volume above at 0x00C1.
     */
    header_rear_output_volume_reached(new byte[]{/**c2*/(byte) 0xc2}),//音量到达
    /**
     * Reached by 0x00C3.
     */
    header_rear_output_volume_of_echo(new byte[]{/**c3*/(byte) 0xc3}),//回音音量
    /**
     * Reached by 0x00C4.
     */
    header_rear_output_reverberation_volume(new byte[]{/**c4*/(byte) 0xc4}),//混响音量
    /**
     * Reached by 0x00C5.
     */
    header_rear_output_high_pass(new byte[]{/**c5*/(byte) 0xc5}),//高通
    /**
     * Reached by 0x00C6.
     */
    header_rear_output_left_channel_delay(new byte[]{/**c6*/(byte) 0xc6}),//左通道延时
    /**
     * Reached by 0x00C7.
     */
    header_rear_output_right_channel_delay(new byte[]{/**c7*/(byte) 0xc7}),//右通道延时
    /**
     * Reached by 0x00C8.
     */
    header_rear_output_left_channel_mute(new byte[]{/**c8*/(byte) 0xc8}),//左通道静音
    /**
     * Reached by 0x00C9.
     */
    header_rear_output_right_channel_mute(new byte[]{/**c9*/(byte) 0xc9}),//右通道静音
    /**
     * Reached by 0x00D0.
     */
    header_rear_output_start_level(new byte[]{/**d0*/(byte) 0xd0}),//启动电平
    /**
     * Reached by 0x00D1.
     */
    header_rear_output_start_time(new byte[]{/**d1*/(byte) 0xd1}),//启动时间
    /**
     * Reached by 0x00D2.
     */
    header_rear_output_release_time(new byte[]{/**d2*/(byte) 0xd2}),//释放时间
    /**
     * Reached by 0x00D3.
     */
    header_rear_output_compression_ratio(new byte[]{/**d3*/(byte) 0xd3}),//压缩比
    /**
     * Reached by 0x00DA.
     */
    header_rear_output_eq(new byte[]{/**da*/(byte) 0xda}),//EQ
    /**
     * Reached by 0x00DB.
     */
    header_rear_output_eq_pass(new byte[]{/**db*/(byte) 0xdb}),//EQ穿透
    /**
     * Reached by 0x00DC, the highest 0x00NN code with a case; 0xdc is 220 and is stored as −36.
     */
    header_rear_output_upload_model_to_device(new byte[]{/**dc*/(byte)0xdc}),


    //OTA指令
    header_ota_prepare_before_start_upgrade(new byte[]{}),

    //私有协议
    header_F0_model_read(new byte[]{/**数据ID*/(byte) 0xf0, 0x0d}),
    /**
     * Reached by 0xF001; the read form above, reached by 0xF000, is {0xf0, 0x0d}, so read and
     * write headers for one ID differ in length, 2 against 1, and share their first byte.
     */
    header_F0_model_write(new byte[]{/**数据ID*/(byte)0xf0}),
    /**
     * Read reached by 0x1D00; the ID byte is the code's high byte, so code = ID × 256 for read and
     * ID × 256 + 1 for write, here 0x1D × 256 = 0x1D00.
     */
    header_1D_model_read(new byte[]{/**数据ID*/(byte) 0x1d, 0x0d}),
    /**
     * Reached by 0x1D01; no cast is needed because 0x1d is 29.
     */
    header_1D_model_write(new byte[]{/**数据ID*/0x1d}),
    /**
     * Reached by 0x1F00.
     */
    header_1F_model_read(new byte[]{/**数据ID*/(byte) 0x1f, 0x0d}),
    /**
     * Reached by 0x1F01; the code 0x001F does not give {0x1f} but the empty OTA array.
     */
    header_1F_model_write(new byte[]{/**数据ID*/0x1f}),
    /**
     * Reached by 0xF100.
     */
    header_F1_model_read(new byte[]{/**数据ID*/(byte) 0xf1, 0x0d}),
    header_F1_model_write(new byte[]{/**数据ID*/(byte)0xf1}),
    /**
     * Reached by 0xF600; IDs 0xf6 to 0xfb form a consecutive run with read codes 0xF600 to 0xFB00.
     */
    header_F6_model_read(new byte[]{/**数据ID*/(byte) 0xf6, 0x0d}),
    header_F6_model_write(new byte[]{/**数据ID*/(byte)0xf6}),
    header_F7_model_read(new byte[]{/**数据ID*/(byte) 0xf7, 0x0d}),
    header_F7_model_write(new byte[]{/**数据ID*/(byte)0xf7}),
    header_F8_model_read(new byte[]{/**数据ID*/(byte) 0xf8, 0x0d}),
    header_F8_model_write(new byte[]{/**数据ID*/(byte)0xf8}),
    header_F9_model_read(new byte[]{/**数据ID*/(byte) 0xf9, 0x0d}),
    header_F9_model_write(new byte[]{/**数据ID*/(byte)0xf9}),
    header_FA_model_read(new byte[]{/**数据ID*/(byte) 0xfa, 0x0d}),
    header_FA_model_write(new byte[]{/**数据ID*/(byte)0xfa}),
    header_FB_model_read(new byte[]{/**数据ID*/(byte) 0xfb, 0x0d}),
    header_FB_model_write(new byte[]{/**数据ID*/(byte)0xfb}),
    /**
     * Reached by 0xA700; IDs 0xa7 to 0xaf continue right after the subwoofer bytes that end at
     * 0xa6.
     */
    header_A7_model_read(new byte[]{/**数据ID*/(byte) 0xa7, 0x0d}),
    header_A7_model_write(new byte[]{/**数据ID*/(byte)0xa7}),
    header_A8_model_read(new byte[]{/**数据ID*/(byte) 0xa8, 0x0d}),
    header_A8_model_write(new byte[]{/**数据ID*/(byte)0xa8}),
    header_A9_model_read(new byte[]{/**数据ID*/(byte) 0xa9, 0x0d}),
    header_A9_model_write(new byte[]{/**数据ID*/(byte)0xa9}),
    /**
     * Reached by 0x1E00, while 0x001E returns null.
     */
    header_1E_model_read(new byte[]{/**数据ID*/(byte) 0x1e, 0x0d}),
    header_1E_model_write(new byte[]{/**数据ID*/(byte)0x1e}),
    /**
     * Reached by 0x1A00.
     */
    header_1A_model_read(new byte[]{/**数据ID*/(byte) 0x1a, 0x0d}),
    header_1A_model_write(new byte[]{/**数据ID*/(byte)0x1a}),
    /**
     * Reached by 0x1B00.
     */
    header_1B_model_read(new byte[]{/**数据ID*/(byte) 0x1b, 0x0d}),
    header_1B_model_write(new byte[]{/**数据ID*/(byte)0x1b}),
    /**
     * Reached by 0xAA00.
     */
    header_AA_model_read(new byte[]{/**数据ID*/(byte) 0xaa, 0x0d}),
    header_AA_model_write(new byte[]{/**数据ID*/(byte)0xaa}),
    header_AB_model_read(new byte[]{/**数据ID*/(byte) 0xab, 0x0d}),
    header_AB_model_write(new byte[]{/**数据ID*/(byte)0xab}),
    header_AC_model_read(new byte[]{/**数据ID*/(byte) 0xac, 0x0d}),
    header_AC_model_write(new byte[]{/**数据ID*/(byte)0xac}),
    header_AD_model_read(new byte[]{/**数据ID*/(byte) 0xad, 0x0d}),
    header_AD_model_write(new byte[]{/**数据ID*/(byte)0xad}),
    header_AE_model_read(new byte[]{/**数据ID*/(byte) 0xae, 0x0d}),
    header_AE_model_write(new byte[]{/**数据ID*/(byte)0xae}),
    header_AF_model_read(new byte[]{/**数据ID*/(byte) 0xaf, 0x0d}),
    header_AF_model_write(new byte[]{/**数据ID*/(byte)0xaf}),
    /**
     * Reached by 0x1600; IDs 0x16, 0x17 and 0x18 fill the gap in the wireless effector bytes
     * between 0x15 and 0x19.
     */
    header_16_model_read(new byte[]{/**数据ID*/(byte) 0x16, 0x0d}),
    header_16_model_write(new byte[]{/**数据ID*/(byte)0x16}),
    header_17_model_read(new byte[]{/**数据ID*/(byte) 0x17, 0x0d}),
    header_17_model_write(new byte[]{/**数据ID*/(byte)0x17}),
    header_18_model_read(new byte[]{/**数据ID*/(byte) 0x18, 0x0d}),
    header_18_model_write(new byte[]{/**数据ID*/(byte)0x18}),
    /**
     * Reached by 0xFE00; the only read header in this group with a third byte, so its length is 3
     * while every other read header here has length 2.
     */
    header_fe_model_read(new byte[]{/**数据ID*/(byte) 0xfe, 0x0d, 0x30}),
    /**
     * Reached by 0xFE01; the semicolon closing the constant list must come before the field and
     * constructor.
     */
    header_fe_model_write(new byte[]{/**数据ID*/(byte)0xfe});

    /**
     * Holds the array given to the constructor; it is not final, but within this enum only the
     * constructor assigns it, and the static lookup reads it directly.
     */
    private byte[] effectorInstruction;

    /**
     * Stores the reference without copying; every constant passes its own new array literal, so no
     * two constants share an array instance.
     */
    EffectorInstructionHeaderEnum(byte[] effectorInstruction) {
        this.effectorInstruction = effectorInstruction;
    }

    /**
     * Returns the header bytes for a code treated as an unsigned 16-bit value in an int, or null
     * when no case matches. For example, 0xF900 gives {0xf9, 0x0d} and 0x0042 gives {0x42}. A code
     * taken from a signed short without masking, such as (short) 0xF000 widened to −4096, matches
     * no case and gives null; masking with 0xFFFF gives 61440, which is 0xF000. The returned array
     * is the constant's own field, so writing into it changes what every later lookup of that code
     * returns.
     */
    public static byte[] getEffectorInstruction(int instructionCode) {
        // Each case returns at once, so the order of cases has no effect; two equal case labels
        // would not compile, which keeps each code mapped to at most one constant. A new constant
        // has no effect on lookups until it has a case here.
        switch (instructionCode) {
            case 0x0000:
                // Code 0x0000 is the only code whose result has three bytes apart from 0x0001 and
                // 0xFE00.
                return EffectorInstructionHeaderEnum.header_shake_hands.effectorInstruction;
            case 0x0001:
                return EffectorInstructionHeaderEnum.header_heart_beat.effectorInstruction;
            case 0x0002:
                return EffectorInstructionHeaderEnum.header_password_read.effectorInstruction;
            case 0x0003:
                return EffectorInstructionHeaderEnum.header_password_update.effectorInstruction;
            case 0x0004:
                return EffectorInstructionHeaderEnum.header_keyboard_lock_update.effectorInstruction;
            case 0x0005:
                return EffectorInstructionHeaderEnum.header_keyboard_lock_read.effectorInstruction;
            case 0x0006:
                return EffectorInstructionHeaderEnum.header_keyboard_lock_close.effectorInstruction;
            case 0x0007:
                return EffectorInstructionHeaderEnum.header_save_device_model.effectorInstruction;
            // Code 0x0009 follows 0x0007; 0x0008 falls to default and returns null.
            case 0x0009:
                return EffectorInstructionHeaderEnum.header_call_model.effectorInstruction;
            case 0x000A:
                return EffectorInstructionHeaderEnum.header_device_model_name.effectorInstruction;
            // 0x000E is the last of the low system codes; everything from 0x0002 to here that has
            // a case returns an empty array.
            case 0x000E:
                return EffectorInstructionHeaderEnum.header_device_model.effectorInstruction;





            // The codes from 0x0800 to 0x1201 use the 0xNN00 read and 0xNN01 write pattern, but
            // most of them give empty arrays, unlike the private-protocol IDs.
            case 0x0800:
                return EffectorInstructionHeaderEnum.header_system_panel_read.effectorInstruction;//系统
            case 0x0801:
                return EffectorInstructionHeaderEnum.header_system_panel_write.effectorInstruction;
            // Returns the empty read array, while 0x0C01 below returns {0x0c}.
            case 0x0C00://主板音源输入设置读取
                return EffectorInstructionHeaderEnum.header_microphone_effector_main_read.effectorInstruction;
            case 0x0C01://主板音源输入设置写
                return EffectorInstructionHeaderEnum.header_microphone_effector_main_write.effectorInstruction;
            case 0x0D00://音乐中心
                return EffectorInstructionHeaderEnum.header_music_center_system_read.effectorInstruction;
            case 0x0D01://音乐中心
                return EffectorInstructionHeaderEnum.header_music_center_system_write.effectorInstruction;
            // Both current-mode codes give empty arrays, unlike the device-model code 0x000E,
            // which is reached by a low code instead.
            case 0x0F00://当前模式
                return EffectorInstructionHeaderEnum.header_current_device_model_read.effectorInstruction;
            case 0x0F01://当前模式
                return EffectorInstructionHeaderEnum.header_current_device_model_write.effectorInstruction;
            case 0x1000:
                return EffectorInstructionHeaderEnum.header_music_read.effectorInstruction;
            case 0x1001:
                return EffectorInstructionHeaderEnum.header_music_write.effectorInstruction;
            case 0x1100:
                return EffectorInstructionHeaderEnum.header_microphone_read.effectorInstruction;
            case 0x1101:
                return EffectorInstructionHeaderEnum.header_microphone_write.effectorInstruction;
            case 0x1200:
                return EffectorInstructionHeaderEnum.header_effector_read.effectorInstruction;
            case 0x1201:
                return EffectorInstructionHeaderEnum.header_effector_write.effectorInstruction;
            // From here through 0xFE01, except 0x2C0D, the code's high byte is the ID: 0x1601 →
            // header_16_model_write → {0x16}, and 0x1600 → {0x16, 0x0d}.
            case 0x1600:
                return EffectorInstructionHeaderEnum.header_16_model_read.effectorInstruction;
            case 0x1601:
                return EffectorInstructionHeaderEnum.header_16_model_write.effectorInstruction;
            case 0x1700:
                return EffectorInstructionHeaderEnum.header_17_model_read.effectorInstruction;
            case 0x1701:
                return EffectorInstructionHeaderEnum.header_17_model_write.effectorInstruction;
            case 0x1800:
                return EffectorInstructionHeaderEnum.header_18_model_read.effectorInstruction;
            case 0x1801:
                return EffectorInstructionHeaderEnum.header_18_model_write.effectorInstruction;
            case 0x1A00:
                return EffectorInstructionHeaderEnum.header_1A_model_read.effectorInstruction;
            case 0x1A01:
                return EffectorInstructionHeaderEnum.header_1A_model_write.effectorInstruction;
            case 0x1B00:
                return EffectorInstructionHeaderEnum.header_1B_model_read.effectorInstruction;
            case 0x1B01:
                return EffectorInstructionHeaderEnum.header_1B_model_write.effectorInstruction;
            case 0x1D00:
                return EffectorInstructionHeaderEnum.header_1D_model_read.effectorInstruction;
            case 0x1D01:
                return EffectorInstructionHeaderEnum.header_1D_model_write.effectorInstruction;
            case 0x1E00:
                return EffectorInstructionHeaderEnum.header_1E_model_read.effectorInstruction;
            case 0x1E01:
                return EffectorInstructionHeaderEnum.header_1E_model_write.effectorInstruction;
            // 0x1F00 and 0x1F01 reach the 0x1F headers, while 0x001F further down reaches the OTA
            // constant.
            case 0x1F00:
                return EffectorInstructionHeaderEnum.header_1F_model_read.effectorInstruction;
            case 0x1F01:
                return EffectorInstructionHeaderEnum.header_1F_model_write.effectorInstruction;
            // The only case with low byte 0x0D; 0x2C00 and 0x2C01 match no case and return null.
            case 0x2C0D:
                return EffectorInstructionHeaderEnum.header_music_read_eq.effectorInstruction;
            // IDs 0xA7 to 0xAF each have a read and a write case, giving eighteen cases in a row.
            case 0xA700:
                return EffectorInstructionHeaderEnum.header_A7_model_read.effectorInstruction;
            case 0xA701:
                return EffectorInstructionHeaderEnum.header_A7_model_write.effectorInstruction;
            case 0xA800:
                return EffectorInstructionHeaderEnum.header_A8_model_read.effectorInstruction;
            case 0xA801:
                return EffectorInstructionHeaderEnum.header_A8_model_write.effectorInstruction;
            case 0xA900:
                return EffectorInstructionHeaderEnum.header_A9_model_read.effectorInstruction;
            case 0xA901:
                return EffectorInstructionHeaderEnum.header_A9_model_write.effectorInstruction;
            case 0xAA00:
                return EffectorInstructionHeaderEnum.header_AA_model_read.effectorInstruction;
            case 0xAA01:
                return EffectorInstructionHeaderEnum.header_AA_model_write.effectorInstruction;
            case 0xAB00:
                return EffectorInstructionHeaderEnum.header_AB_model_read.effectorInstruction;
            case 0xAB01:
                return EffectorInstructionHeaderEnum.header_AB_model_write.effectorInstruction;
            case 0xAC00:
                return EffectorInstructionHeaderEnum.header_AC_model_read.effectorInstruction;
            case 0xAC01:
                return EffectorInstructionHeaderEnum.header_AC_model_write.effectorInstruction;
            case 0xAD00:
                return EffectorInstructionHeaderEnum.header_AD_model_read.effectorInstruction;
            case 0xAD01:
                return EffectorInstructionHeaderEnum.header_AD_model_write.effectorInstruction;
            case 0xAE00:
                return EffectorInstructionHeaderEnum.header_AE_model_read.effectorInstruction;
            case 0xAE01:
                return EffectorInstructionHeaderEnum.header_AE_model_write.effectorInstruction;
            case 0xAF00:
                return EffectorInstructionHeaderEnum.header_AF_model_read.effectorInstruction;
            case 0xAF01:
                return EffectorInstructionHeaderEnum.header_AF_model_write.effectorInstruction;
            // The literal 0xF000 is the positive int 61440; callers must pass this value, not a
            // sign-extended negative one, to reach this case.
            case 0xF000:
                return EffectorInstructionHeaderEnum.header_F0_model_read.effectorInstruction;
            case 0xF001:
                return EffectorInstructionHeaderEnum.header_F0_model_write.effectorInstruction;
            case 0xF100:
                return EffectorInstructionHeaderEnum.header_F1_model_read.effectorInstruction;
            case 0xF101:
                return EffectorInstructionHeaderEnum.header_F1_model_write.effectorInstruction;
            case 0xF600:
                return EffectorInstructionHeaderEnum.header_F6_model_read.effectorInstruction;
            case 0xF601:
                return EffectorInstructionHeaderEnum.header_F6_model_write.effectorInstruction;
            case 0xF700:
                return EffectorInstructionHeaderEnum.header_F7_model_read.effectorInstruction;
            case 0xF701:
                return EffectorInstructionHeaderEnum.header_F7_model_write.effectorInstruction;
            case 0xF800:
                return EffectorInstructionHeaderEnum.header_F8_model_read.effectorInstruction;
            case 0xF801:
                return EffectorInstructionHeaderEnum.header_F8_model_write.effectorInstruction;
            case 0xF900:
                return EffectorInstructionHeaderEnum.header_F9_model_read.effectorInstruction;
            case 0xF901:
                return EffectorInstructionHeaderEnum.header_F9_model_write.effectorInstruction;
            case 0xFA00:
                return EffectorInstructionHeaderEnum.header_FA_model_read.effectorInstruction;
            case 0xFA01:
                return EffectorInstructionHeaderEnum.header_FA_model_write.effectorInstruction;
            case 0xFB00:
                return EffectorInstructionHeaderEnum.header_FB_model_read.effectorInstruction;
            case 0xFB01:
                return EffectorInstructionHeaderEnum.header_FB_model_write.effectorInstruction;
            // Returns the three-byte read header {0xfe, 0x0d, 0x30}; its write partner at 0xFE01
            // is the single byte 0xfe.
            case 0xFE00:
                return EffectorInstructionHeaderEnum.header_fe_model_read.effectorInstruction;
            case 0xFE01:
                return EffectorInstructionHeaderEnum.header_fe_model_write.effectorInstruction;
            // From here on, each 0x00NN case except 0x001F returns the one-byte array {NN}; for
            // example, 0x0013 returns {0x13}.
            case 0x0010:
                return EffectorInstructionHeaderEnum.header_wireless_effector_volume_of_echo.effectorInstruction;
            case 0x0011:
                return EffectorInstructionHeaderEnum.header_wireless_effector_volume_of_echo_reached.effectorInstruction;
            case 0x0012:
                return EffectorInstructionHeaderEnum.header_wireless_effector_echo_time_pre_delay.effectorInstruction;
            case 0x0013:
                return EffectorInstructionHeaderEnum.header_wireless_effector_low_pass.effectorInstruction;
            case 0x0014:
                return EffectorInstructionHeaderEnum.header_wireless_effector_high_pass.effectorInstruction;
            case 0x0015:
                return EffectorInstructionHeaderEnum.header_wireless_effector_echo_pre_delay.effectorInstruction;
            // Codes 0x0016 to 0x0018 are skipped before this case and return null.
            case 0x0019:
                return EffectorInstructionHeaderEnum.header_wireless_effector_reverberation_volume.effectorInstruction;
            // Codes 0x001A and 0x001B are skipped before this case and return null.
            case 0x001C:
                return EffectorInstructionHeaderEnum.header_wireless_effector_reverberation_high_pass.effectorInstruction;
            // Codes 0x001D and 0x001E match no case and return null.
            case 0x0022:
                return EffectorInstructionHeaderEnum.header_wireless_effector_reverberation_up_to_volume.effectorInstruction;
            case 0x0023:
                return EffectorInstructionHeaderEnum.header_wireless_effector_reverberation_low_pass.effectorInstruction;
            case 0x0024:
                return EffectorInstructionHeaderEnum.header_wireless_effector_reverberation_pre_delay.effectorInstruction;
            case 0x0025:
                return EffectorInstructionHeaderEnum.header_wireless_effector_reverberation_time.effectorInstruction;
            case 0x0026:
                return EffectorInstructionHeaderEnum.header_wireless_effector_echo_repetition_rate.effectorInstruction;
            case 0x0027:
                return EffectorInstructionHeaderEnum.header_wireless_effector_echo_right_channel_pre_delay.effectorInstruction;
            case 0x0028:
                return EffectorInstructionHeaderEnum.header_wireless_effector_echo_time_delay.effectorInstruction;
            // Listed after 0x0028 although numerically lower; case order does not matter.
            case 0x0020:
                return EffectorInstructionHeaderEnum.header_music_input.effectorInstruction;
            case 0x0021:
                return EffectorInstructionHeaderEnum.header_music_gain_input.effectorInstruction;
            case 0x002A:
                return EffectorInstructionHeaderEnum.header_main_eq.effectorInstruction;
            case 0x002B:
                return EffectorInstructionHeaderEnum.header_main_eq_pass.effectorInstruction;
            // 0x002C returns {0x2c}, while 0x2C0D returns an empty array.
            case 0x002C:
                return EffectorInstructionHeaderEnum.header_main_upload_model_to_device.effectorInstruction;
            //麦克风模块
            case 0x0030:
                // The microphone cases are not in numeric order, with 0x0035 listed next and
                // 0x003F before 0x003A.
                return EffectorInstructionHeaderEnum.header_microphone_mic_fbe.effectorInstruction;

            // 0x0035 gives {0x35} whatever its position among the cases.
            case 0x0035:
                return EffectorInstructionHeaderEnum.header_microphone_high_pass.effectorInstruction;

                // The odd indentation has no effect; this label belongs to the same switch.
                case 0x0031:
                return EffectorInstructionHeaderEnum.header_microphone_start_level.effectorInstruction;
            case 0x0032:
                return EffectorInstructionHeaderEnum.header_microphone_start_time.effectorInstruction;
            case 0x0033:
                return EffectorInstructionHeaderEnum.header_microphone_release_time.effectorInstruction;
            case 0x0034:
                return EffectorInstructionHeaderEnum.header_microphone_compression_ratio.effectorInstruction;
            // The wireless compression-ratio code sits among the wired microphone codes, because
            // its byte 0x3f lies in that range.
            case 0x003F:
                return EffectorInstructionHeaderEnum.header_wireless_microphone_compression_ratio.effectorInstruction;
            case 0x003A:
                return EffectorInstructionHeaderEnum.header_microphone_eq.effectorInstruction;
            case 0x003B:
                return EffectorInstructionHeaderEnum.header_microphone_eq_pass.effectorInstruction;
            case 0x003C:
                return EffectorInstructionHeaderEnum.header_microphone_upload_model_to_device.effectorInstruction;
            // Wireless microphone codes 0x004A to 0x004F each return their own byte, listed here
            // with 0x004A last.
            case 0x004B:
                return EffectorInstructionHeaderEnum.header_wireless_microphone_mic_fbe.effectorInstruction;
            case 0x004C:
                return EffectorInstructionHeaderEnum.header_wireless_microphone_high_pass.effectorInstruction;
            case 0x004D:
                return EffectorInstructionHeaderEnum.header_wireless_microphone_start_level.effectorInstruction;
            case 0x004E:
                return EffectorInstructionHeaderEnum.header_wireless_microphone_start_time.effectorInstruction;
            case 0x004F:
                return EffectorInstructionHeaderEnum.header_wireless_microphone_release_time.effectorInstruction;
            case 0x004A:
                return EffectorInstructionHeaderEnum.header_wireless_microphone_eq.effectorInstruction;
            //效果器模块
            case 0x0040:
                // Wired effector codes 0x0040 to 0x0048 return their low byte; 0x0049 falls to
                // default.
                return EffectorInstructionHeaderEnum.header_effector_low_pass.effectorInstruction;
            case 0x0041:
                return EffectorInstructionHeaderEnum.header_effector_high_pass.effectorInstruction;
            case 0x0042:
                return EffectorInstructionHeaderEnum.header_effector_volume_of_echo.effectorInstruction;
            case 0x0043:
                return EffectorInstructionHeaderEnum.header_effector_volume_of_echo_reached.effectorInstruction;
            case 0x0044:
                return EffectorInstructionHeaderEnum.header_effector_echo_time_pre_delay.effectorInstruction;
            case 0x0045:
                return EffectorInstructionHeaderEnum.header_effector_echo_right_channel_pre_delay.effectorInstruction;
            case 0x0046:
                return EffectorInstructionHeaderEnum.header_effector_echo_pre_delay.effectorInstruction;
            case 0x0047:
                return EffectorInstructionHeaderEnum.header_effector_echo_time_delay.effectorInstruction;
            case 0x0048:
                return EffectorInstructionHeaderEnum.header_effector_echo_repetition_rate.effectorInstruction;
            // The reverberation codes 0x0050 to 0x0055 each return their low byte.
            case 0x0050:
                return EffectorInstructionHeaderEnum.header_effector_reverberation_low_pass.effectorInstruction;
            case 0x0051:
                return EffectorInstructionHeaderEnum.header_effector_reverberation_high_pass.effectorInstruction;
            case 0x0052:
                return EffectorInstructionHeaderEnum.header_effector_reverberation_volume.effectorInstruction;
            case 0x0053:
                return EffectorInstructionHeaderEnum.header_effector_reverberation_up_to_volume.effectorInstruction;
            case 0x0054:
                return EffectorInstructionHeaderEnum.header_effector_reverberation_pre_delay.effectorInstruction;
            case 0x0055:
                return EffectorInstructionHeaderEnum.header_effector_reverberation_time.effectorInstruction;
            // 0x005A to 0x005C close the effector module; 0x0056 to 0x0059 return null.
            case 0x005A:
                return EffectorInstructionHeaderEnum.header_effector_eq.effectorInstruction;
            case 0x005B:
                return EffectorInstructionHeaderEnum.header_effector_eq_pass.effectorInstruction;
            case 0x005C:
                return EffectorInstructionHeaderEnum.header_effector_upload_model_to_device.effectorInstruction;
            // Music codes 0x0060 to 0x0069 return their low byte, then 0x006A returns the wireless
            // effector EQ header.
            case 0x0060:
                return EffectorInstructionHeaderEnum.header_music_output.effectorInstruction;
            case 0x0061:
                return EffectorInstructionHeaderEnum.header_music_high_pass_and_filter_slope.effectorInstruction;
            case 0x0062:
                return EffectorInstructionHeaderEnum.header_music_volume.effectorInstruction;
            case 0x0063:
                return EffectorInstructionHeaderEnum.header_music_up_to_volume.effectorInstruction;
            case 0x0064:
                return EffectorInstructionHeaderEnum.header_music_volume_of_echo.effectorInstruction;
            case 0x0065:
                return EffectorInstructionHeaderEnum.header_music_reverberation_volume.effectorInstruction;
            case 0x0066:
                return EffectorInstructionHeaderEnum.header_music_left_channel_delay.effectorInstruction;
            case 0x0067:
                return EffectorInstructionHeaderEnum.header_music_right_channel_delay.effectorInstruction;
            case 0x0068:
                return EffectorInstructionHeaderEnum.header_music_left_channel_mute.effectorInstruction;
            case 0x0069:
                return EffectorInstructionHeaderEnum.header_music_right_channel_mute.effectorInstruction;
            // 0x006A gives {0x6a}, the wireless effector EQ, although it sits among the music
            // cases.
            case 0x006A:
                return EffectorInstructionHeaderEnum.header_wireless_effector_eq.effectorInstruction;
            // 0x006B to 0x006F return null, so the music compressor group starts at 0x0070.
            case 0x0070:
                return EffectorInstructionHeaderEnum.header_music_start_level.effectorInstruction;
            case 0x0071:
                return EffectorInstructionHeaderEnum.header_music_start_time.effectorInstruction;
            case 0x0072:
                return EffectorInstructionHeaderEnum.header_music_release_time.effectorInstruction;
            case 0x0073:
                return EffectorInstructionHeaderEnum.header_music_compression_ratio.effectorInstruction;
            case 0x007A:
                return EffectorInstructionHeaderEnum.header_music_eq.effectorInstruction;
            case 0x007B:
                return EffectorInstructionHeaderEnum.header_music_eq_pass.effectorInstruction;
            // 0x007C is the music upload header; 0x007D to 0x0080 return null.
            case 0x007C:
                return EffectorInstructionHeaderEnum.header_music_upload_model_to_device.effectorInstruction;
            // Center output codes 0x0081 to 0x0087 return their low byte, which is at least 0x80,
            // so each stored byte is negative, for example 0x81 → −127.
            case 0x0081:
                return EffectorInstructionHeaderEnum.header_center_output_volume.effectorInstruction;
            case 0x0082:
                return EffectorInstructionHeaderEnum.header_center_output_volume_reached.effectorInstruction;
            case 0x0083:
                return EffectorInstructionHeaderEnum.header_center_output_volume_of_echo.effectorInstruction;
            case 0x0084:
                return EffectorInstructionHeaderEnum.header_center_output_reverberation_volume.effectorInstruction;
            case 0x0085:
                return EffectorInstructionHeaderEnum.header_center_output_high_pass_and_filter_slop.effectorInstruction;
            case 0x0086:
                return EffectorInstructionHeaderEnum.header_center_output_time_delay.effectorInstruction;
            case 0x0087:
                return EffectorInstructionHeaderEnum.header_center_output_mute.effectorInstruction;
            // 0x0088 to 0x008F return null before this compressor group.
            case 0x0090:
                return EffectorInstructionHeaderEnum.header_center_output_start_level.effectorInstruction;
            case 0x0091:
                return EffectorInstructionHeaderEnum.header_center_output_start_time.effectorInstruction;
            case 0x0092:
                return EffectorInstructionHeaderEnum.header_center_output_release_time.effectorInstruction;
            case 0x0093:
                return EffectorInstructionHeaderEnum.header_center_output_compression_ratio.effectorInstruction;
            case 0x009A:
                return EffectorInstructionHeaderEnum.header_center_output_eq.effectorInstruction;
            case 0x009B:
                return EffectorInstructionHeaderEnum.header_center_output_eq_pass.effectorInstruction;
            // 0x009C returns {0x9c}, stored as −100.
            case 0x009C:
                return EffectorInstructionHeaderEnum.header_center_output_upload_model_to_device.effectorInstruction;
            // Subwoofer codes 0x00A1 to 0x00A6 return their low byte, and 0x00A7 returns null
            // because the 0xA7 headers are reached only by 0xA700 and 0xA701.
            case 0x00A1:
                return EffectorInstructionHeaderEnum.header_subwoofer_volume.effectorInstruction;
            case 0x00A2:
                return EffectorInstructionHeaderEnum.header_subwoofer_volume_reached.effectorInstruction;
            case 0x00A3:
                return EffectorInstructionHeaderEnum.header_subwoofer_high_pass.effectorInstruction;
            case 0x00A4:
                return EffectorInstructionHeaderEnum.header_subwoofer_low_pass.effectorInstruction;
            case 0x00A5:
                return EffectorInstructionHeaderEnum.header_subwoofer_time_delay.effectorInstruction;
            case 0x00A6:
                return EffectorInstructionHeaderEnum.header_subwoofer_mute.effectorInstruction;
            case 0x00B0:
                return EffectorInstructionHeaderEnum.header_subwoofer_start_level.effectorInstruction;
            case 0x00B1:
                return EffectorInstructionHeaderEnum.header_subwoofer_start_time.effectorInstruction;
            case 0x00B2:
                return EffectorInstructionHeaderEnum.header_subwoofer_release_time.effectorInstruction;
            case 0x00B3:
                return EffectorInstructionHeaderEnum.header_subwoofer_compression_ratio.effectorInstruction;
            case 0x00BA:
                return EffectorInstructionHeaderEnum.header_subwoofer_eq.effectorInstruction;
            case 0x00BB:
                return EffectorInstructionHeaderEnum.header_subwoofer_eq_pass.effectorInstruction;
            // 0x00BC returns {0xbc}, stored as −68.
            case 0x00BC:
                return EffectorInstructionHeaderEnum.header_subwoofer_upload_model_to_device.effectorInstruction;
            // Rear output codes 0x00C1 to 0x00C9 return their low byte.
            case 0x00C1:
                return EffectorInstructionHeaderEnum.header_rear_output_volume.effectorInstruction;
            case 0x00C2:
                return EffectorInstructionHeaderEnum.header_rear_output_volume_reached.effectorInstruction;
            case 0x00C3:
                return EffectorInstructionHeaderEnum.header_rear_output_volume_of_echo.effectorInstruction;
            case 0x00C4:
                return EffectorInstructionHeaderEnum.header_rear_output_reverberation_volume.effectorInstruction;
            case 0x00C5:
                return EffectorInstructionHeaderEnum.header_rear_output_high_pass.effectorInstruction;
            case 0x00C6:
                return EffectorInstructionHeaderEnum.header_rear_output_left_channel_delay.effectorInstruction;
            case 0x00C7:
                return EffectorInstructionHeaderEnum.header_rear_output_right_channel_delay.effectorInstruction;
            case 0x00C8:
                return EffectorInstructionHeaderEnum.header_rear_output_left_channel_mute.effectorInstruction;
            case 0x00C9:
                return EffectorInstructionHeaderEnum.header_rear_output_right_channel_mute.effectorInstruction;
            case 0x00D0:
                return EffectorInstructionHeaderEnum.header_rear_output_start_level.effectorInstruction;
            case 0x00D1:
                return EffectorInstructionHeaderEnum.header_rear_output_start_time.effectorInstruction;
            case 0x00D2:
                return EffectorInstructionHeaderEnum.header_rear_output_release_time.effectorInstruction;
            case 0x00D3:
                return EffectorInstructionHeaderEnum.header_rear_output_compression_ratio.effectorInstruction;
            case 0x00DA:
                return EffectorInstructionHeaderEnum.header_rear_output_eq.effectorInstruction;
            case 0x00DB:
                return EffectorInstructionHeaderEnum.header_rear_output_eq_pass.effectorInstruction;
            // 0x00DC is the last rear output code; codes 0x00DD and above with a zero high byte
            // return null.
            case 0x00DC:
                return EffectorInstructionHeaderEnum.header_rear_output_upload_model_to_device.effectorInstruction;
            // 0x001F gives the empty OTA array rather than {0x1f}; the 0x1F headers are reached
            // only through 0x1F00 and 0x1F01.
            case 0x001F:
                return EffectorInstructionHeaderEnum.header_ota_prepare_before_start_upgrade.effectorInstruction;
            // Unknown codes, negative values and values above 0xFFFF all end here and return null,
            // which is the only way to tell them from codes mapped to empty arrays.
            default:
                return null;
        }
    }
}
