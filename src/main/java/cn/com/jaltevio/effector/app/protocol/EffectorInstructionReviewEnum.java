/*
 * Maps an integer instruction code to the two-byte reply prefix held by one of the enum constants.
 * getEffectorInstruction is the only lookup. It tests the codes 7, 9, 10, 12 and 13 with nested
 * if-statements first, sends every other value to one switch, and returns null when nothing
 * matches. Several constants carry equal byte arrays, so the returned array alone does not show
 * which constant matched. The arrays are handed out without copying.
 */
package cn.com.jaltevio.effector.app.protocol;

public enum EffectorInstructionReviewEnum {
    // Each entry is the reply's [length, code] prefix, which the parser strips; 0x07 is the length a
    // four-byte reply carries. Only the entry's size is read, so the length byte needs no exact value.
    //*******************************************基础指令集****************************************//
    /**
     * 点名
     */
    review_shake_hands(new byte[]{0x07, 0x00}),
    /**
     * 心跳
     */
    review_heart_beat(new byte[]{0x07, 0x01}),
    /**
     * 密码读取
     */
    review_password_read(new byte[]{0x07, 0x02}),
    /**
     * 密码更新
     */
    review_password_update(new byte[]{0x07, 0x03}),

    /**
     * 锁键盘更新
     */
    review_keyboard_lock_update(new byte[]{0x07, 0x04}),
    /**
     * 锁键盘读
     */
    review_keyboard_lock_read(new byte[]{0x07, 0x05}),
    /**
     * 锁键盘关闭
     */
    review_keyboard_lock_close(new byte[]{0x07, 0x06}),
    //*******************************************模式切换指令集****************************************//
    /**
     * 制式写
     */
    review_save_device_model(new byte[]{0x07, 0x07}),
    /**
     * 制式读取
     */
    review_system_panel_read(new byte[]{0x07, 0x08}),
    /**
     * 制式写
     */
    review_system_panel_write(new byte[]{0x07, 0x08}),
    /**
     * 呼叫模式制式写
     */
    review_call_model(new byte[]{0x07, 0x09}),
    /**
     * 读取当前模式
     */
    review_device_model_name(new byte[]{0x07, 0x0A}),
    /**
     * 主机读
     */
    review_main_output_read(new byte[]{(byte) 0xA7, 0x0C}),
    /**
     * 中置读
     */
    review_center_output_read(new byte[]{(byte) 0xAF, 0x0D}),
    /**
     * Both constants hold the same bytes; the lookup picks x5 for code 0x0E18 and x3 for 0x0E14,
     * so either code yields an equal prefix.
     */
    review_device_model_x5(new byte[]{0x07, 0x0E}),
    review_device_model_x3(new byte[]{0x07, 0x0E}),
    /**
     * 读取当前模式
     */
    review_current_device_model_read(new byte[]{0x07, 0x0F}),
    /**
     * 读取音乐
     */
    review_music_read(new byte[]{0x07, 0x10}),
    /**
     * 读取麦克风
     */
    review_microphone_read(new byte[]{0x07, 0x11}),
    /**
     * 读取效果器
     */
    review_effector_read(new byte[]{0x07, 0x12}),
    /**
     * 读读取状态
     */
    review_read(new byte[]{0x07, 0x1C}),

    //*******************************************音乐指令集****************************************//
    /**
     * EQ写（C）
     */
    review_music_eq(new byte[]{0x07, 0x2C}),
    //*******************************************麦克风指令集****************************************//
    /**
     * 麦克风EQ写（C）
     */
    review_microphone_eq(new byte[]{(byte) 0x9D, 0x3C}),
    //*******************************************效果器指令集****************************************//
    /**
     * 效果器EQ
     */
    review_effector_eq(new byte[]{(byte) 0x25, 0x5C}),
    //*******************************************主机指令集****************************************//
    /**
     * 主机EQ写
     */
    review_main_eq(new byte[]{111, 124}),
    //*******************************************中置指令集****************************************//
    /**
     * 中置输出eq写
     */
    review_center_output_eq(new byte[]{0x07, (byte) 0x9C}),
    //*******************************************低音炮指令集****************************************//
    /**
     * 低音炮eq
     */
    review_subwoofer_eq(new byte[]{0x07, (byte) 0xBC}),
    //*******************************************左右指令集****************************************//
    /**
     * 左右输出EQ写
     */
    review_rear_output_eq(new byte[]{0x07, (byte) 0xDC}),

    //*******************************************EQ响应指令集****************************************//
    /**
     * 主机EQ写响应
     */
    review_main_eq_response(new byte[]{0x07, 0x2A}),
    /**
     * Each response constant is reached through its own switch label. Several hold arrays equal to
     * ones above: review_main_upload_response and review_music_eq both hold {0x07, 0x2C}, and the
     * center, subwoofer and rear upload responses equal their EQ entries.
     */
    review_microphone_mic_fbe_response(new byte[]{0x07, 0x30}),
    review_microphone_high_pass_response(new byte[]{0x07, 0x35}),
    review_microphone_eq_response(new byte[]{0x07, 0x3A}),
    review_effector_eq_response(new byte[]{0x07, 0x5A}),
    review_music_eq_response(new byte[]{0x07, 0x7A}),
    review_center_output_eq_response(new byte[]{0x07, (byte) 0x9A}),
    review_subwoofer_eq_response(new byte[]{0x07, (byte) 0xBA}),
    review_main_output_response(new byte[]{0x07, 0x0C}),
    review_center_output_response(new byte[]{0x07, 0x0D}),
    review_main_upload_response(new byte[]{0x07, 0x2C}),
    review_microphone_upload_response(new byte[]{0x07, 0x3C}),
    review_effector_upload_response(new byte[]{0x07, 0x5C}),
    review_music_upload_response(new byte[]{0x07, 0x7C}),
    review_center_output_upload_response(new byte[]{0x07, (byte) 0x9C}),
    review_subwoofer_upload_response(new byte[]{0x07, (byte) 0xBC}),
    review_rear_output_upload_response(new byte[]{0x07, (byte) 0xDC}),

    /**
     * 开始更新副机 OTA 准备工作
     */
    review_ota_prepare_before_start_upgrade(new byte[]{0x07, 0x1F});

    /**
     * This constant's reply prefix, set once in the constructor and returned as-is by
     * getEffectorInstruction, so writing into a returned array changes what every later lookup for
     * this constant yields.
     */
    private byte[] effectorInstruction;

    EffectorInstructionReviewEnum(byte[] effectorInstruction) {
        this.effectorInstruction = effectorInstruction;
    }

    /**
     * Works in two stages: the nested ifs settle 7, 9, 10, 12 and 13, so the switch never sees
     * those values. For every single-byte code the returned array's second byte equals the code;
     * for example, 0x2A gives {0x07, 0x2A} and 12 gives {(byte) 0xA7, 0x0C}, while the first byte
     * varies by entry. Codes with no branch or label, such as 8, 0x0B or 0x0E, fall through to the
     * final null.
     */
    public static byte[] getEffectorInstruction(int sourceInstruction) {
        if (sourceInstruction != 7) {
            if (sourceInstruction == 9) {
                return review_call_model.effectorInstruction;
            } else if (sourceInstruction != 10) {
                if (sourceInstruction == 12) {
                    return review_main_output_read.effectorInstruction;
                } else if (sourceInstruction != 13) {
                    switch (sourceInstruction) {
                        case 0x0000:
                            return review_shake_hands.effectorInstruction;
                        case 0x0001:
                            return review_heart_beat.effectorInstruction;
                        case 0x0002:
                            return review_password_read.effectorInstruction;
                        case 0x0003:
                            return review_password_update.effectorInstruction;
                        case 0x0004:
                            return review_keyboard_lock_update.effectorInstruction;
                        case 0x0005:
                            return review_keyboard_lock_read.effectorInstruction;
                        case 0x0006:
                            return review_keyboard_lock_close.effectorInstruction;
                        case 0x000F:
                            return review_current_device_model_read.effectorInstruction;
                        case 0x0010:
                            return review_music_read.effectorInstruction;
                        case 0x0011:
                            return review_microphone_read.effectorInstruction;
                        case 0x0012:
                            return review_effector_read.effectorInstruction;
                        case 0x001C:
                            return review_read.effectorInstruction;
                        case 0x002A:
                            return review_main_eq_response.effectorInstruction;
                        case 0x002C:
                            return review_music_eq.effectorInstruction;
                        case 0x0030:
                            return review_microphone_mic_fbe_response.effectorInstruction;
                        case 0x0035:
                            return review_microphone_high_pass_response.effectorInstruction;
                        case 0x003A:
                            return review_microphone_eq_response.effectorInstruction;
                        case 0x003C:
                            return review_microphone_eq.effectorInstruction;
                        case 0x005A:
                            return review_effector_eq_response.effectorInstruction;
                        case 0x005C:
                            return review_effector_eq.effectorInstruction;
                        case 0x007A:
                            return review_music_eq_response.effectorInstruction;
                        case 0x007C:
                            return review_main_eq.effectorInstruction;
                        // A label written as (byte) 0x009A is the sign-extended value -102, not
                        // 154. So this label and the next four match only when the caller passes
                        // the code as a signed byte widened to int; the int 154 finds no label and
                        // returns null.
                        case (byte) 0x009A:
                            return review_center_output_eq_response.effectorInstruction;
                        case (byte) 0x009C:
                            return review_center_output_eq.effectorInstruction;
                        case (byte) 0x00BA:
                            return review_subwoofer_eq_response.effectorInstruction;
                        case (byte) 0x00BC:
                            return review_subwoofer_eq.effectorInstruction;
                        case (byte) 0x00DC:
                            return review_rear_output_eq.effectorInstruction;
                        // Two-byte codes start here: 0x0801 and 0x080C share the high byte 0x08
                        // and resolve to the panel write and panel read entries, which both return
                        // {0x07, 0x08}.
                        case 0x0801:
                            return review_system_panel_write.effectorInstruction;
                        case 0x080C:
                            return review_system_panel_read.effectorInstruction;
                        // For labels ending in 0x0C, the high byte of the code is the second byte
                        // of the returned array: 0x2C0C yields {0x07, 0x2C} and 0x0C0C yields
                        // {0x07, 0x0C}. By contrast, the plain code 12 yields
                        // review_main_output_read's {(byte) 0xA7, 0x0C}.
                        case 0x0C0C:
                            return review_main_output_response.effectorInstruction;
                        case 0x0D0C:
                            return review_center_output_response.effectorInstruction;
                        case 0x0E14:
                            return review_device_model_x3.effectorInstruction;
                        case 0x0E18:
                            return review_device_model_x5.effectorInstruction;
                        case 0x2C0C:
                            return review_main_upload_response.effectorInstruction;
                        case 0x3C0C:
                            return review_microphone_upload_response.effectorInstruction;
                        case 0x5C0C:
                            return review_effector_upload_response.effectorInstruction;
                        case 0x7C0C:
                            return review_music_upload_response.effectorInstruction;
                        case 0x9C0C:
                            return review_center_output_upload_response.effectorInstruction;
                        case 0xBC0C:
                            return review_subwoofer_upload_response.effectorInstruction;
                        case 0xDC0C:
                            return review_rear_output_upload_response.effectorInstruction;
                        case 0x001F:
                            return review_ota_prepare_before_start_upgrade.effectorInstruction;
                    }
                } else {
                    return review_center_output_read.effectorInstruction;
                }
            } else {
                return review_device_model_name.effectorInstruction;
            }
        } else {
            return review_save_device_model.effectorInstruction;
        }
        // Reached only when the switch finds no label, so callers must be ready for null.
        return null;
    }
}
