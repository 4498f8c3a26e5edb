/*
 * Stores the header bytes for each effector instruction type and maps a numeric type code to those
 * bytes. Each enum constant holds one byte array, set when the constant is built, and
 * getEffectorInstruction switches over the code and returns that array as is, or null when no case
 * matches. The switch uses two code shapes. Read/write pairs such as 0x0C00/0x0C01 use the high
 * byte for the group and a low byte of 00 for the read constant and 01 for the write constant.
 * Single-byte codes such as 0x0030 mostly return a header whose first byte equals the code. Many
 * constants hold an empty array, so a known type can still yield zero header bytes.
 */
package cn.jaltevio.mk1517.app.protocol;

/**
 * Constants come in two kinds: most non-empty headers are a single byte, and a few (shake hands,
 * heart beat, fe read) are three bytes. A constant with new byte[] {} is a known type that sends
 * no header bytes, which is not the same as the null returned for an unknown type.
 */
public enum EffectorInstructionHeaderEnum {
	/** 握手 */
	header_shake_hands(new byte[] { 0x00, 0x0E, 0x00 }),

	/** 心跳 */
	header_heart_beat(new byte[] { 0x01, 0x0E, 0x04 }),

	/** 读取密码 */
	header_password_read(new byte[] {}),
	/** 修改密码 */
	header_password_update(new byte[] {}),

	/** 修改键盘锁状态 */
	header_keyboard_lock_update(new byte[] {}),
	/** 读取键盘锁状态 */
	header_keyboard_lock_read(new byte[] {}),
	/** 解锁键盘锁 */
	header_keyboard_lock_close(new byte[] {}),

	/** 保存模式到设备 */
	header_save_device_model(new byte[] {}),
	/** 读取系统面板 */
	header_system_panel_read(new byte[] {}),
	/**
	 * Write half of the system panel pair, reached through case 0x0801. Like its read partner at
	 * 0x0800, it holds an empty array, so both lookups return a zero-length header.
	 */
	header_system_panel_write(new byte[] {}),
	/** call模式 */
	header_call_model(new byte[] {}),
	/** 设备型号 名字*/
	header_device_model_name(new byte[] {}),

	/** 话放主面板 */
	header_microphone_effector_main_read(new byte[] {}),
	/**
	 * Only the write half of this pair carries a byte. getEffectorInstruction(0x0C01) returns
	 * {0x0C}, the high byte of the code, while 0x0C00 returns the empty array of the read constant
	 * above.
	 */
	header_microphone_effector_main_write(new byte[] { 0x0C }),

	/** 音乐中心系统 */
	header_music_center_system_read(new byte[] {}),
	/**
	 * Same pattern as the microphone pair: getEffectorInstruction(0x0D01) returns {0x0D}, and
	 * 0x0D00 returns an empty array.
	 */
	header_music_center_system_write(new byte[] { 0x0D }),

	/** 设备型号 */
	header_device_model(new byte[] {}),

	/** 读取当前型号 */
	header_current_device_model_read(new byte[] {}),
	/** 修改当前型号 */
	header_current_device_model_write(new byte[] {}),

	/** 型号1 */
	header_4_in_one_model_read(new byte[] {}),
	/**
	 * The (byte) cast is needed because Java bytes are signed and 0xF0 (240) lies outside
	 * -128..127. The stored value reads back as -16 in Java but goes out as the bit pattern 0xF0.
	 * getEffectorInstruction(0xF001) returns this array, and 0xF000 returns the empty read array.
	 */
	header_4_in_one_model_write(new byte[] { (byte) 0xF0 }),
	/** 型号2 */
	header_4_in_one_f1_model_read(new byte[] {}),
	/**
	 * Reached by 0xF101, the group byte 0xF1 followed by the write suffix 01. The header byte
	 * equals that group byte, as for every non-empty write constant in the 0xF0..0xFB range.
	 */
	header_4_in_one_f1_model_write(new byte[] { (byte) 0xF1 }),
	/** 型号3 */
	header_4_in_one_f6_model_read(new byte[] {}),
	/**
	 * Reached by 0xF601. The group codes skip 0xF2..0xF5, so a lookup such as 0xF201 falls to the
	 * default branch and returns null.
	 */
	header_4_in_one_f6_model_write(new byte[] { (byte) 0xF6 }),
	/** 型号4 */
	header_4_in_one_f7_model_read(new byte[] {}),
	/**
	 * Reached by 0xF701. Its read partner at 0xF700 returns an empty array, not null.
	 */
	header_4_in_one_f7_model_write(new byte[] { (byte) 0xF7 }),
	/** 型号5 */
	header_4_in_one_f8_model_read(new byte[] {}),
	/**
	 * Reached by 0xF801. The cast is needed for the same signed-byte reason as 0xF0.
	 */
	header_4_in_one_f8_model_write(new byte[] { (byte) 0xF8 }),
	/** 型号6 */
	header_4_in_one_f9_model_read(new byte[] {}),
	/**
	 * Reached by 0xF901.
	 */
	header_4_in_one_f9_model_write(new byte[] { (byte) 0xF9 }),
	/** 型号7 */
	header_4_in_one_fa_model_read(new byte[] {}),
	/**
	 * Reached by 0xFA01.
	 */
	header_4_in_one_fa_model_write(new byte[] { (byte) 0xFA }),
	/** 型号8 */
	header_4_in_one_fb_model_read(new byte[] {}),
	/**
	 * Reached by 0xFB01. The codes jump from here to the 0xFE group, so 0xFC and 0xFD pairs are
	 * not mapped.
	 */
	header_4_in_one_fb_model_write(new byte[] { (byte) 0xFB }),

	/** TYPE_FEEDBACK_0XFE 读写 反馈 */
	header_fe_model_read(new byte[] { (byte) 0xFE, 0x0D, 0x30 }),
	/**
	 * Unlike the other pairs, here the read constant carries the longer header.
	 * getEffectorInstruction(0xFE00) returns the three bytes {0xFE, 0x0D, 0x30}, and 0xFE01
	 * returns only {0xFE}.
	 */
	header_fe_model_write(new byte[] { (byte) 0xFE }),

	/** 音乐中心参数 */
	header_music_read(new byte[] {}),
	/**
	 * Reached by 0x1001, with its read partner at 0x1000. Both return zero-length arrays, so
	 * callers should test length rather than null to detect an empty header.
	 */
	header_music_write(new byte[] {}),

	/** 话放参数 */
	header_microphone_read(new byte[] {}),
	/**
	 * Reached by 0x1101, paired with 0x1100 for the read constant. Both return empty arrays.
	 */
	header_microphone_write(new byte[] {}),

	/** 效果参数 */
	header_effector_read(new byte[] {}),
	/**
	 * Reached by 0x1201, paired with 0x1200. Both return empty arrays.
	 */
	header_effector_write(new byte[] {}),

	/** 音乐中心面板 */
	header_panel_music(new byte[] {}),

	/** 话放主面板 */
	header_panel_microphone(new byte[] {}),

	/** 效果主面板 */
	header_panel_effector(new byte[] {}),

	/** 读取版本 */
	header_read(new byte[] {}),

	/** 音乐输入  配置通道 */
	header_music_input(new byte[] { 0x20 }),

	/** 音乐输入 配置通道  增益 */
	header_music_gain_input(new byte[] { 0x21 }),

	/** 发送EQ模式 */
	header_main_eq(new byte[] { 0x2A }),
	/** 发送EQ及PASS模式 */
	header_main_eq_pass(new byte[] { 0x2B }), 
	
	/** TYPE_MODEL_UPLOAD_TO_DEVICE_0X2c 打包好数据上传 */
	header_main_upload_model_to_device(new byte[] { 0x2c }),
	/** 读取音乐输出通道EQ */
	header_music_read_eq(new byte[] {}),

	/** 话放输入 MIC FBE */
	header_microphone_mic_fbe(new byte[] { 0x30 }),
	/** 话放输入 起始电平 */
	header_microphone_start_level(new byte[] { 0x31 }),
	/** 话放输入 起始时间 */
	header_microphone_start_time(new byte[] { 0x32 }),
	/** 话放输入 释放时间 */
	header_microphone_release_time(new byte[] { 0x33 }),
	/** 话放输入 压缩比 */
	header_microphone_compression_ratio(new byte[] { 0x34 }),
	/** 话放输入 高音rc */
	header_microphone_high_pass(new byte[] { 0x35 }),
	/** 话放输入 均衡eq */
	header_microphone_eq(new byte[] { 0x3A }),
	/** 话放输入 均衡及pass模式 */
	header_microphone_eq_pass(new byte[] { 0x3B }),
	
	/** 数据打包好 话放输入 上传话放模型 */
	header_microphone_upload_model_to_device(new byte[] { 0x3c }), 

	/** 话放设置——效果 低音rc */
	header_effector_low_pass(new byte[] { 0x40 }),
	/** 话放设置——效果 高音rc */
	header_effector_high_pass(new byte[] { 0x41 }),
	/** 话放设置——效果 回音音量 */
	header_effector_volume_of_echo(new byte[] { 0x42 }),
	/** 话放设置——效果 回音音量到达 */
	header_effector_volume_of_echo_reached(new byte[] { 0x43 }),
	/** 话放设置——效果 回音加时预延迟 */
	header_effector_echo_time_pre_delay(new byte[] { 0x44 }),
	/** 话放设置——效果 回音加右载道预延迟 */
	header_effector_echo_right_channel_pre_delay(new byte[] { 0x45 }),
	/** 话放设置——效果 回音预延迟 */
	header_effector_echo_pre_delay(new byte[] { 0x46 }),
	/** 话放设置——效果 回音时间延时 */
	header_effector_echo_time_delay(new byte[] { 0x47 }),
	/** 话放设置——效果 回音反复率 */
	header_effector_echo_repetition_rate(new byte[] { 0x48 }),
	
	/** 话放设置——效果 混响Low Pass */
	header_effector_reverberation_low_pass(new byte[] { 0x50 }),
	/** 话放设置——效果 混响High Pass */
	header_effector_reverberation_high_pass(new byte[] { 0x51 }),
	/** 话放设置——效果 混响音量 */
	header_effector_reverberation_volume(new byte[] { 0x52 }),
	/** 话放设置——效果 混响音量到达 */
	header_effector_reverberation_up_to_volume(new byte[] { 0x53 }),
	/** 话放设置——效果 混响预延迟 */
	header_effector_reverberation_pre_delay(new byte[] { 0x54 }),
	/** 话放设置——效果 混响时间 */
	header_effector_reverberation_time(new byte[] { 0x55 }),
	
	/** 话放设置——效果 均衡Eq */
	header_effector_eq(new byte[] { 0x5A }),
	/** 话放设置——效果 均衡及Pass模式 */
	header_effector_eq_pass(new byte[] { 0x5B }),
	
	/** 数据打包好 效果 上传效果模型 */
	header_effector_upload_model_to_device(new byte[] { 0x5c }), 


	/** 音乐输出——主要系统 设置 音源 */
	header_music_output(new byte[] { 0x60 }),
	/** 音乐输出——主要系统 设置 高音RC及过滤斜率 */
	header_music_high_pass_and_filter_slope(new byte[] { 0x61 }),
	/** 音乐输出——主要系统 设置 音量 */
	header_music_volume(new byte[] { 0x62 }),
	/** 音乐输出——主要系统 设置 音量启动 */
	header_music_up_to_volume(new byte[] { 0x63 }),
	/** 音乐输出——主要系统 设置 回音音量 */
	header_music_volume_of_echo(new byte[] { 0x64 }),
	/** 音乐输出——主要系统 设置 混响音量 */
	header_music_reverberation_volume(new byte[] { 0x65 }),
	/** 音乐输出——主要系统 设置 左道调延 */
	header_music_left_channel_delay(new byte[] { 0x66 }),
	/** 音乐输出——主要系统 设置 右道调延 */
	header_music_right_channel_delay(new byte[] { 0x67 }),
	/** 音乐输出——主要系统 设置 左道静音 */
	header_music_left_channel_mute(new byte[] { 0x68 }),
	/** 音乐输出——主要系统 设置 右道静音 */
	header_music_right_channel_mute(new byte[] { 0x69 }),
	/** 音乐输出——主要系统 设置 起始电平 */
	header_music_start_level(new byte[] { 0x70 }),
	/** 音乐输出——主要系统 设置 起始时间 */
	header_music_start_time(new byte[] { 0x71 }),
	/** 音乐输出——主要系统 设置 释放时间 */
	header_music_release_time(new byte[] { 0x72 }),
	/** 音乐输出——主要系统 设置 压缩比 */
	header_music_compression_ratio(new byte[] { 0x73 }),
	/** 音乐输出——主要系统 设置 均衡EQ */
	header_music_eq(new byte[] { 0x7A }),
	/** 音乐输出——主要系统 设置 均衡及pass模式 */
	header_music_eq_pass(new byte[] { 0x7B }),
	
	/** 数据打包好 效果 上传到设备音乐系统 */
	header_music_upload_model_to_device(new byte[] { 0x7C }), 


	/** 音乐输出——中央输出 设置 音量 */
	header_center_output_volume(new byte[] { (byte) 0x81 }),
	/** 音乐输出——中央输出 设置 音量启动 */
	header_center_output_volume_reached(new byte[] { (byte) 0x82 }),
	/** 音乐输出——中央输出 设置 回音音量 */
	header_center_output_volume_of_echo(new byte[] { (byte) 0x83 }),
	/** 音乐输出——中央输出 设置 混响音量 */
	header_center_output_reverberation_volume(new byte[] { (byte) 0x84 }),
	/** 音乐输出——中央输出 设置 高音RC及过滤斜率 */
	header_center_output_high_pass_and_filter_slop(new byte[] { (byte) 0x85 }),
	/** 音乐输出——中央输出 设置 调延 */
	header_center_output_time_delay(new byte[] { (byte) 0x86 }),
	/** 音乐输出——中央输出 设置 静音 */
	header_center_output_mute(new byte[] { (byte) 0x87 }),
	/** 音乐输出——中央输出 设置 起始电平 */
	header_center_output_start_level(new byte[] { (byte) 0x90 }),
	/** 音乐输出——中央输出 设置 起始时间 */
	header_center_output_start_time(new byte[] { (byte) 0x91 }),
	/** 音乐输出——中央输出 设置 释放时间 */
	header_center_output_release_time(new byte[] { (byte) 0x92 }),
	/** 音乐输出——中央输出 设置 压缩比 */
	header_center_output_compression_ratio(new byte[] { (byte) 0x93 }),
	/** 音乐输出——中央输出 设置 均衡EQ */
	header_center_output_eq(new byte[] { (byte) 0x9A }),
	/** 音乐输出——中央输出 设置 均衡及pass模式 */
	header_center_output_eq_pass(new byte[] { (byte) 0x9B }),
	
	/** 数据打包好 效果 上传到设备音乐中央输出 */
	header_center_output_upload_model_to_device(new byte[] { (byte) 0x9c }), 


	/** 音乐输出——超低音输出 设置 音量 */
	header_subwoofer_volume(new byte[] { (byte) 0xA1 }),
	/** 音乐输出——超低音输出 设置 音量启动 */
	header_subwoofer_volume_reached(new byte[] { (byte) 0xA2 }),
	/** 音乐输出——超低音输出 设置 高音RC */
	header_subwoofer_high_pass(new byte[] { (byte) 0xA3 }),
	/** 音乐输出——超低音输出 设置 低音RC */
	header_subwoofer_low_pass(new byte[] { (byte) 0xA4 }),
	/** 音乐输出——超低音输出 设置 调延 */
	header_subwoofer_time_delay(new byte[] { (byte) 0xA5 }),
	/** 音乐输出——超低音输出 设置 静音 */
	header_subwoofer_mute(new byte[] { (byte) 0xA6 }),
	/** 音乐输出——超低音输出 设置 起始电平 */
	header_subwoofer_start_level(new byte[] { (byte) 0xB0 }),
	/** 音乐输出——超低音输出 设置 起始时间 */
	header_subwoofer_start_time(new byte[] { (byte) 0xB1 }),
	/** 音乐输出——超低音输出 设置 释放时间 */
	header_subwoofer_release_time(new byte[] { (byte) 0xB2 }),
	/** 音乐输出——超低音输出 设置 压缩比 */
	header_subwoofer_compression_ratio(new byte[] { (byte) 0xB3 }),
	/** 音乐输出——超低音输出 设置 均衡EQ */
	header_subwoofer_eq(new byte[] { (byte) 0xBA }),
	/** 音乐输出——超低音输出 设置 均衡及pass模式 */
	header_subwoofer_eq_pass(new byte[] { (byte) 0xBB }),
	
	/** 数据打包好 效果 上传到设备超低音输出 */
	header_subwoofer_upload_model_to_device(new byte[] { (byte) 0xbc }), 


	/** 音乐输出——后置输出 设置 音量 */
	header_rear_output_volume(new byte[] { (byte) 0xC1 }),
	/** 音乐输出——后置输出 设置 音量启动 */
	header_rear_output_volume_reached(new byte[] { (byte) 0xC2 }),
	/** 音乐输出——后置输出 设置 回音音量 */
	header_rear_output_volume_of_echo(new byte[] { (byte) 0xC3 }),
	/** 音乐输出——后置输出 设置 混响音量 */
	header_rear_output_reverberation_volume(new byte[] { (byte) 0xC4 }),
	/** 音乐输出——后置输出 设置 高音RC */
	header_rear_output_high_pass(new byte[] { (byte) 0xC5 }),
	/** 音乐输出——后置输出 设置 左道调延 */
	header_rear_output_left_channel_delay(new byte[] { (byte) 0xC6 }),
	/** 音乐输出——后置输出 设置 右道调延 */
	header_rear_output_right_channel_delay(new byte[] { (byte) 0xC7 }),
	/** 音乐输出——后置输出 设置 左道静音 */
	header_rear_output_left_channel_mute(new byte[] { (byte) 0xC8 }),
	/** 音乐输出——后置输出 设置 右道静音 */
	header_rear_output_right_channel_mute(new byte[] { (byte) 0xC9 }),
	/** 音乐输出——后置输出 设置 起始电平 */
	header_rear_output_start_level(new byte[] { (byte) 0xD0 }),
	/** 音乐输出——后置输出 设置 起始时间 */
	header_rear_output_start_time(new byte[] { (byte) 0xD1 }),
	/** 音乐输出——后置输出 设置 释放时间 */
	header_rear_output_release_time(new byte[] { (byte) 0xD2 }),
	/** 音乐输出——后置输出 设置 压缩比 */
	header_rear_output_compression_ratio(new byte[] { (byte) 0xD3 }),
	/** 音乐输出——后置输出 设置 均衡EQ */
	header_rear_output_eq(new byte[] { (byte) 0xDA }),
	/** 音乐输出——后置输出 设置 均衡及pass模式 */
	header_rear_output_eq_pass(new byte[] { (byte) 0xDB }),
	
	/** 数据打包好 效果 上传到设备后置输出 */
	header_rear_output_upload_model_to_device(new byte[] { (byte) 0xdc }), 


	/** 升级前准备 */
	header_ota_prepare_before_start_upgrade(new byte[] { 0x1F }),


	/**
	 * The semicolon closes the constant list. A new constant goes above it and also needs its own
	 * case in getEffectorInstruction, because the lookup works only through explicit cases and
	 * never by iterating values().
	 */
	;

	/**
	 * Set only in the constructor and returned by reference from getEffectorInstruction, so every
	 * caller shares the same array instance. Writing into a returned array would change the header
	 * for every later lookup of that type.
	 */
	private byte[] effectorInstruction;

	/**
	 * Enum constructors run once per constant during class initialisation. The array literal from
	 * each constant declaration is stored directly, without a defensive copy.
	 */
	private EffectorInstructionHeaderEnum(byte[] effectorInstruction) {
		this.effectorInstruction = effectorInstruction;
	}

	/** 按指令类型取指令头，未知类型返回 null */
	public static byte[] getEffectorInstruction(int type) {

		// An int switch whose case labels must be distinct compile-time constants, so a duplicated
		// code fails to compile instead of shadowing another entry. The cases are not in numeric
		// order. For example, 0x0062 skips everything above it and returns {0x62}, while an
		// unlisted code such as 0x0016 reaches default and yields null.
		switch (type) {
		
		// Codes 0x00 and 0x01 are the only single-byte codes here with three-byte headers, and the
		// first byte of each matches its code.
		case 0x00:
			return header_shake_hands.effectorInstruction;
		case 0x01:
			return header_heart_beat.effectorInstruction;

		// Codes 0x02 through 0x0A and 0x0E return empty arrays. Their cases exist so these types
		// resolve to a non-null, zero-length header instead of null.
		case 0x02:
			return header_password_read.effectorInstruction;
		case 0x03:
			return header_password_update.effectorInstruction;

		case 0x04:
			return header_keyboard_lock_update.effectorInstruction;
		case 0x05:
			return header_keyboard_lock_read.effectorInstruction;
		case 0x06:
			return header_keyboard_lock_close.effectorInstruction;

		case 0x07:
			return header_save_device_model.effectorInstruction;
		// Codes from 0x0800 upward use the pair scheme: the high byte is the group and the low
		// byte is 00 for the read constant or 01 for the write constant. The bare group code 0x08
		// has no case and returns null.
		case 0x0800:
			return header_system_panel_read.effectorInstruction;
		case 0x0801:
			return header_system_panel_write.effectorInstruction;
		case 0x0C00:
			return header_microphone_effector_main_read.effectorInstruction;
		case 0x0C01:
			return header_microphone_effector_main_write.effectorInstruction;
		case 0x0D00:
			return header_music_center_system_read.effectorInstruction;
		case 0x0D01:
			return header_music_center_system_write.effectorInstruction;
		// 0x09 and 0x0A appear out of numeric order after the 0x0C and 0x0D pairs. Order does not
		// affect the result, since a switch matches by value.
		case 0x09:
			return header_call_model.effectorInstruction;
		case 0x0A:
			return header_device_model_name.effectorInstruction;

		case 0x0E:
			return header_device_model.effectorInstruction;

		case 0x0F00:
			return header_current_device_model_read.effectorInstruction;
		case 0x0F01:
			return header_current_device_model_write.effectorInstruction;

		// In each group from 0xF0 to 0xFB, only the 01 suffix returns a non-empty header, so
		// 0xF001 yields {0xF0} while 0xF000 yields an empty array.
		case 0xF000:
			return header_4_in_one_model_read.effectorInstruction;
		case 0xF001:
			return header_4_in_one_model_write.effectorInstruction;
		case 0xF100:
			return header_4_in_one_f1_model_read.effectorInstruction;
		case 0xF101:
			return header_4_in_one_f1_model_write.effectorInstruction;
		case 0xF600:
			return header_4_in_one_f6_model_read.effectorInstruction;
		case 0xF601:
			return header_4_in_one_f6_model_write.effectorInstruction;
		case 0xF700:
			return header_4_in_one_f7_model_read.effectorInstruction;
		case 0xF701:
			return header_4_in_one_f7_model_write.effectorInstruction;
		case 0xF800:
			return header_4_in_one_f8_model_read.effectorInstruction;
		case 0xF801:
			return header_4_in_one_f8_model_write.effectorInstruction;
		case 0xF900:
			return header_4_in_one_f9_model_read.effectorInstruction;
		case 0xF901:
			return header_4_in_one_f9_model_write.effectorInstruction;
		case 0xFA00:
			return header_4_in_one_fa_model_read.effectorInstruction;
		case 0xFA01:
			return header_4_in_one_fa_model_write.effectorInstruction;
		case 0xFB00:
			return header_4_in_one_fb_model_read.effectorInstruction;
		case 0xFB01:
			return header_4_in_one_fb_model_write.effectorInstruction;

		// The one pair whose read case returns more bytes than its write case: 0xFE00 gives three
		// bytes and 0xFE01 gives one.
		case 0xFE00:
			return header_fe_model_read.effectorInstruction;
		case 0xFE01:
			return header_fe_model_write.effectorInstruction;

		// Groups 0x10, 0x11 and 0x12 follow the read/write suffix scheme, but every constant they
		// reach holds an empty array.
		case 0x1000:
			return header_music_read.effectorInstruction;
		case 0x1001:
			return header_music_write.effectorInstruction;

		case 0x1100:
			return header_microphone_read.effectorInstruction;
		case 0x1101:
			return header_microphone_write.effectorInstruction;

		case 0x1200:
			return header_effector_read.effectorInstruction;
		case 0x1201:
			return header_effector_write.effectorInstruction;

		// 0x0013, 0x0014, 0x0015 and 0x001C are written with leading zeros yet equal 0x13, 0x14,
		// 0x15 and 0x1C. All four return empty arrays.
		case 0x0013:
			return header_panel_music.effectorInstruction;

		case 0x0014:
			return header_panel_microphone.effectorInstruction;

		case 0x0015:
			return header_panel_effector.effectorInstruction;

		case 0x001C:
			return header_read.effectorInstruction;

		// From here on, most single-byte codes return a one-byte header equal to the code. For
		// example, 0x0021 returns {0x21} and 0x002C returns {0x2c}.
		case 0x0020:
			return header_music_input.effectorInstruction;
		case 0x0021:
			return header_music_gain_input.effectorInstruction;
		case 0x002C:
			return header_main_upload_model_to_device.effectorInstruction;

		// 0x001F sits among the 0x20-range cases but maps the same way, returning {0x1F}.
		case 0x001F:
			return header_ota_prepare_before_start_upgrade.effectorInstruction;

		// Microphone codes 0x30 to 0x35 each return the matching single byte. The microphone eq,
		// eq pass and upload codes 0x3A, 0x3B and 0x3C are handled further down.
		case 0x0030:
			return header_microphone_mic_fbe.effectorInstruction;
		case 0x0031:
			return header_microphone_start_level.effectorInstruction;
		case 0x0032:
			return header_microphone_start_time.effectorInstruction;
		case 0x0033:
			return header_microphone_release_time.effectorInstruction;
		case 0x0034:
			return header_microphone_compression_ratio.effectorInstruction;
		case 0x0035:
			return header_microphone_high_pass.effectorInstruction;

		// This code is distinct from 0x002C just above. 0x2C0D returns the empty array of the
		// music eq read constant, whereas 0x002C returns {0x2c}.
		case 0x2C0D:
			return header_music_read_eq.effectorInstruction;

		// Echo codes 0x40 to 0x48 are listed without gaps, each returning the single byte equal to
		// its code.
		case 0x0040:
			return header_effector_low_pass.effectorInstruction;
		case 0x0041:
			return header_effector_high_pass.effectorInstruction;
		case 0x0042:
			return header_effector_volume_of_echo.effectorInstruction;
		case 0x0043:
			return header_effector_volume_of_echo_reached.effectorInstruction;
		case 0x0044:
			return header_effector_echo_time_pre_delay.effectorInstruction;
		case 0x0045:
			return header_effector_echo_right_channel_pre_delay.effectorInstruction;
		case 0x0046:
			return header_effector_echo_pre_delay.effectorInstruction;
		case 0x0047:
			return header_effector_echo_time_delay.effectorInstruction;
		case 0x0048:
			return header_effector_echo_repetition_rate.effectorInstruction;

		// Reverberation codes 0x50 to 0x55 follow the same one-to-one mapping, such as 0x0053
		// returning {0x53}.
		case 0x0050:
			return header_effector_reverberation_low_pass.effectorInstruction;
		case 0x0051:
			return header_effector_reverberation_high_pass.effectorInstruction;
		case 0x0052:
			return header_effector_reverberation_volume.effectorInstruction;
		case 0x0053:
			return header_effector_reverberation_up_to_volume.effectorInstruction;
		case 0x0054:
			return header_effector_reverberation_pre_delay.effectorInstruction;
		case 0x0055:
			return header_effector_reverberation_time.effectorInstruction;

		// The eq and eq pass cases for the microphone, main and effector groups are gathered here
		// out of numeric order. Each still returns the byte equal to its code, such as 0x002B
		// returning {0x2B}.
		case 0x003A:
			return header_microphone_eq.effectorInstruction;
		case 0x003B:
			return header_microphone_eq_pass.effectorInstruction;
		case 0x002A:
			return header_main_eq.effectorInstruction;
		case 0x002B:
			return header_main_eq_pass.effectorInstruction;
		case 0x005A:
			return header_effector_eq.effectorInstruction;
		case 0x005B:
			return header_effector_eq_pass.effectorInstruction;
			
		// Music output codes skip 0x6A to 0x6F, so a lookup in that gap returns null.
		case 0x0060:
			return header_music_output.effectorInstruction;
		case 0x0061:
			return header_music_high_pass_and_filter_slope.effectorInstruction;
		case 0x0062:
			return header_music_volume.effectorInstruction;
		case 0x0063:
			return header_music_up_to_volume.effectorInstruction;
		case 0x0064:
			return header_music_volume_of_echo.effectorInstruction;
		case 0x0065:
			return header_music_reverberation_volume.effectorInstruction;
		case 0x0066:
			return header_music_left_channel_delay.effectorInstruction;
		case 0x0067:
			return header_music_right_channel_delay.effectorInstruction;
		case 0x0068:
			return header_music_left_channel_mute.effectorInstruction;
		case 0x0069:
			return header_music_right_channel_mute.effectorInstruction;
		case 0x0070:
			return header_music_start_level.effectorInstruction;
		case 0x0071:
			return header_music_start_time.effectorInstruction;
		case 0x0072:
			return header_music_release_time.effectorInstruction;
		case 0x0073:
			return header_music_compression_ratio.effectorInstruction;
		// The upload case 0x7C is listed before 0x7A and 0x7B. Because matching is by value,
		// 0x007C still returns {0x7C} whatever its position.
		case 0x007C:
			return header_music_upload_model_to_device.effectorInstruction;
		case 0x007A:
			return header_music_eq.effectorInstruction;
		case 0x007B:
			return header_music_eq_pass.effectorInstruction;

		// 0x3C and 0x5C are written without leading zeros but are the same int values as 0x003C
		// and 0x005C.
		case 0x3C:
			return header_microphone_upload_model_to_device.effectorInstruction;
		case 0x5C:
			return header_effector_upload_model_to_device.effectorInstruction;


		// Center output codes above 0x7F return headers stored through a (byte) cast. For example,
		// 0x0081 (int 129) returns a byte that reads as -127 in Java and carries the bits 0x81.
		case 0x0081:
			return  header_center_output_volume.effectorInstruction;
		case 0x0082:
			return  header_center_output_volume_reached.effectorInstruction;
		case 0x0083:
			return  header_center_output_volume_of_echo.effectorInstruction;
		case 0x0084:
			return  header_center_output_reverberation_volume.effectorInstruction;
		case 0x0085:
			return  header_center_output_high_pass_and_filter_slop.effectorInstruction;
		case 0x0086:
			return  header_center_output_time_delay.effectorInstruction;
		case 0x0087:
			return  header_center_output_mute.effectorInstruction;
		case 0x0090:
			return  header_center_output_start_level.effectorInstruction;
		case 0x0091:
			return  header_center_output_start_time.effectorInstruction;
		case 0x0092:
			return  header_center_output_release_time.effectorInstruction;
		case 0x0093:
			return  header_center_output_compression_ratio.effectorInstruction;
		case 0x009A:
			return  header_center_output_eq.effectorInstruction;
		case 0x009B:
			return  header_center_output_eq_pass.effectorInstruction;
		case 0x009C:
			return  header_center_output_upload_model_to_device.effectorInstruction;
		
		// Subwoofer codes are written in lowercase hex. 0x00a1 is the same value as 0xA1 and
		// returns {(byte) 0xA1}.
		case 0x00a1:
			return  header_subwoofer_volume.effectorInstruction;
		case 0x00a2:
			return  header_subwoofer_volume_reached.effectorInstruction;
		case 0x00a3:
			return  header_subwoofer_high_pass.effectorInstruction;
		case 0x00a4:
			return  header_subwoofer_low_pass.effectorInstruction;
		case 0x00a5:
			return  header_subwoofer_time_delay.effectorInstruction;
		case 0x00a6:
			return  header_subwoofer_mute.effectorInstruction;
		case 0x00b0:
			return  header_subwoofer_start_level.effectorInstruction;
		case 0x00b1:
			return  header_subwoofer_start_time.effectorInstruction;
		case 0x00b2:
			return  header_subwoofer_release_time.effectorInstruction;
		case 0x00b3:
			return  header_subwoofer_compression_ratio.effectorInstruction;
		case 0x00ba:
			return  header_subwoofer_eq.effectorInstruction;
		case 0x00bb:
			return  header_subwoofer_eq_pass.effectorInstruction;
		// 0x00bc returns the array declared as (byte) 0xbc. Lowercase and uppercase hex produce
		// identical values in both places.
		case 0x00bc:
			return  header_subwoofer_upload_model_to_device.effectorInstruction;
			
		// Rear output codes 0xC1 to 0xC9 map one-to-one to single-byte headers, and the gap 0xCA
		// to 0xCF has no cases.
		case 0x00c1:
			return  header_rear_output_volume.effectorInstruction;
		case 0x00c2:
			return  header_rear_output_volume_reached.effectorInstruction;
		case 0x00c3:
			return  header_rear_output_volume_of_echo.effectorInstruction;
		case 0x00c4:
			return  header_rear_output_reverberation_volume.effectorInstruction;
		case 0x00c5:
			return  header_rear_output_high_pass.effectorInstruction;
		case 0x00c6:
			return  header_rear_output_left_channel_delay.effectorInstruction;
		case 0x00c7:
			return  header_rear_output_right_channel_delay.effectorInstruction;
		case 0x00c8:
			return  header_rear_output_left_channel_mute.effectorInstruction;
		case 0x00c9:
			return  header_rear_output_right_channel_mute.effectorInstruction;
			
		// Rear output codes 0xD0 to 0xD3, 0xDA, 0xDB and 0xDC complete the set and follow the same
		// one-to-one mapping.
		case 0x00d0:
			return  header_rear_output_start_level.effectorInstruction;
		case 0x00d1:
			return  header_rear_output_start_time.effectorInstruction;
		case 0x00d2:
			return  header_rear_output_release_time.effectorInstruction;
		case 0x00d3:
			return  header_rear_output_compression_ratio.effectorInstruction;
		case 0x00da:
			return  header_rear_output_eq.effectorInstruction;
		case 0x00db:
			return  header_rear_output_eq_pass.effectorInstruction;
		case 0x00dc:
			return  header_rear_output_upload_model_to_device.effectorInstruction;

		// Any code without a case ends here. Callers must handle null separately from the empty
		// arrays returned for known types with no header bytes.
		default:
			return null;
		}

	}
}
