/*
 * Pairs each reply kind of the effector protocol with a stored byte array and resolves an integer
 * reply code to that array. Each constant keeps the array passed to its constructor, and
 * getEffectorInstruction switches on the code and reads the field of the matching constant. Seven
 * constants hold two bytes and the rest hold empty arrays. A caller therefore gets null for a code
 * with no case, an empty array for a listed code with no bytes, and a two-byte array otherwise,
 * and must tell these three results apart.
 */
package cn.jaltevio.mk1517.app.protocol;

/**
 *  发送指令，数据文件 回复指令
 */
public enum EffectorInstructionReviewEnum {

    // As in {A7,0C} for a reply whose length byte is 0xAB: the bytes after the length byte, then
    // the code. Handshake and heartbeat replies are 4 bytes after conversion (07 00 0C xx).
    review_shake_hands(new byte[]{0x03, 0x00}),//对应握手:0
    /**
     * Heartbeat differs from handshake only in its second byte, 0x01 against 0x00, so that byte is
     * what separates the two replies.
     */
    review_heart_beat(new byte[]{0x03, 0x01}),//对应心跳:1
    /**
     * An empty array marks a reply kind whose code is listed in the switch but that carries no
     * expected bytes; the lookup returns it as a zero-length array, not as null.
     */
    review_password_read(new byte[]{}),//对应读取机密密码:2
    review_password_update(new byte[]{}),//对应更新机密密码:3
    review_keyboard_lock_update(new byte[]{}),//对应更新键盘锁:4
    review_keyboard_lock_read(new byte[]{}),//对应读取键盘锁:5
    review_keyboard_lock_close(new byte[]{}),//对应关闭键盘锁:6
    review_save_device_model(new byte[]{}),//对应保存参数:7
    review_system_panel_read(new byte[]{}),//对应读取系统设置:2060
    review_system_panel_write(new byte[]{}),//对应写入系统设置:2049
    review_call_model(new byte[]{}),//对应上传参数:9
    review_device_model_name(new byte[]{}),//对应写入设备和系统模板名称:10
    /**
     * The number after each trailing comment is the switch label that selects the constant. For
     * example, code 12 reaches this entry and yields {0xA7, 0x0C}.
     */
    review_main_output_read(new byte[]{(byte) 0xA7,0x0C}),//对应读取主输出:12
    review_center_output_read(new byte[]{(byte) 0xAF,0x0D}),//对应读取中置输出:13
    /**
     * X5 is keyed 3608 and X3 3604, so declaration order here does not follow the codes. The
     * switch decides which constant a code reaches, not the declaration order or the ordinal.
     */
    review_device_model_x5(new byte[]{}),//对应读取设备模板X5:3608
    review_device_model_x3(new byte[]{}),//对应读取设备模板X3:3604
    review_current_device_model_read(new byte[]{}),//对应读取当前设备模板:15
    review_music_read(new byte[]{}),//对应读取音乐:16
    review_microphone_read(new byte[]{}),//对应读取话筒:17
    review_effector_read(new byte[]{}),//对应读取效果器:18
    review_read(new byte[]{}),//对应读取备用复合指令:28
    review_music_eq(new byte[]{}),//对应读取音乐EQ:44
    review_microphone_eq(new byte[]{(byte) 0x9D,0x3C}),//对应读取话筒EQ:60
    review_effector_eq(new byte[]{(byte) 0x25,0x5C}),//对应读取效果器EQ:92
    review_main_eq(new byte[]{(byte) 0x6F,0x7C}),//对应读取主音频EQ:124
    review_center_output_eq(new byte[]{}),//对应读取中置EQ:156
    review_subwoofer_eq(new byte[]{}),//对应读取超重EQ:188
    review_rear_output_eq(new byte[]{}),//对应读取后置EQ:220
    review_main_eq_response(new byte[]{}),//对应读取主EQ响应:42
    review_microphone_mic_fbe_response(new byte[]{}),//对应读取mic.fbe响应:48
    review_microphone_high_pass_response(new byte[]{}),//对应读取话筒高通响应:53
    review_microphone_eq_response(new byte[]{}),//对应读取话筒EQ响应:58
    review_effector_eq_response(new byte[]{}),//对应读取效果器EQ响应:90
    review_music_eq_response(new byte[]{}),//对应读取音乐EQ响应:122
    review_center_output_eq_response(new byte[]{}),//对应读取中置EQ响应:154
    review_subwoofer_eq_response(new byte[]{}),//对应读取超重EQ响应:186
    review_main_output_response(new byte[]{}),//对应读取主输出响应:3084
    review_center_output_response(new byte[]{}),//对应读取中置输出响应:3340
    review_main_upload_response(new byte[]{}),//对应上传main响应:11276
    review_microphone_upload_response(new byte[]{}),//对应上传话筒响应:15372
    review_effector_upload_response(new byte[]{}),//对应上传效果器响应:23564
    review_music_upload_response(new byte[]{}),//对应上传音乐响应:31756
    review_center_output_upload_response(new byte[]{}),//对应上传中置响应:39948
    review_subwoofer_upload_response(new byte[]{}),//对应上传重低音响应:48140
    review_rear_output_upload_response(new byte[]{}),//对应上传后置响应:56332
    review_ota_prepare_before_start_upgrade(new byte[]{}),//对应ota升级前准备响应:31
    /**
     * The lone semicolon closes the constant list so that the constructor and field can follow it.
     */
    ;
    /**
     * Stores the caller's array reference as given, with no copy made.
     */
    EffectorInstructionReviewEnum(byte[] effectorInstruction) {
        this.effectorInstruction = effectorInstruction;
    }

    /**
     * Private, not final and without a getter, so within this type it is read only through the
     * static lookup below.
     */
    private byte[] effectorInstruction;


    /**
     * Translates a reply code into the stored bytes of the matching constant. Codes are not
     * contiguous, and a missing one falls to default. The result is the constant's own array
     * rather than a copy, so any change a caller makes to it shows up in every later lookup of
     * that code.
     */
    public static byte[] getEffectorInstruction(int effectorModel) {
        // Stays null unless a case assigns it, and that null is how a code without a case is
        // reported.
        byte[] effectorInstructionArr = null;
        switch (effectorModel) {
            case 0:
                effectorInstructionArr = review_shake_hands.effectorInstruction;
                break;
            case 1:
                effectorInstructionArr = review_heart_beat.effectorInstruction;
                break;
            case 2:
                effectorInstructionArr = review_password_read.effectorInstruction;
                break;
            case 3:
                effectorInstructionArr = review_password_update.effectorInstruction;
                break;
            case 4:
                effectorInstructionArr = review_keyboard_lock_update.effectorInstruction;
                break;
            case 5:
                effectorInstructionArr = review_keyboard_lock_read.effectorInstruction;
                break;
            case 6:
                effectorInstructionArr = review_keyboard_lock_close.effectorInstruction;
                break;
            case 7:
                effectorInstructionArr = review_save_device_model.effectorInstruction;
                break;
            // Code 8 has no case, so it returns null, while its neighbours 7 and 9 return their
            // empty arrays.
            case 9:
                effectorInstructionArr = review_call_model.effectorInstruction;
                break;
            case 10:
                effectorInstructionArr = review_device_model_name.effectorInstruction;
                break;
            case 12:
                effectorInstructionArr = review_main_output_read.effectorInstruction;
                break;
            case 13:
                effectorInstructionArr = review_center_output_read.effectorInstruction;
                break;
            case 15:
                effectorInstructionArr = review_current_device_model_read.effectorInstruction;
                break;
            case 16:
                effectorInstructionArr = review_music_read.effectorInstruction;
                break;
            case 17:
                effectorInstructionArr = review_microphone_read.effectorInstruction;
                break;
            case 18:
                effectorInstructionArr = review_effector_read.effectorInstruction;
                break;
            case 28:
                effectorInstructionArr = review_read.effectorInstruction;
                break;
            // Code 31 selects the last declared constant, so the cases follow the numeric code
            // rather than the declaration list.
            case 31:
                effectorInstructionArr = review_ota_prepare_before_start_upgrade.effectorInstruction;
                break;
            case 42:
                effectorInstructionArr = review_main_eq_response.effectorInstruction;
                break;
            case 44:
                effectorInstructionArr = review_music_eq.effectorInstruction;
                break;
            case 48:
                effectorInstructionArr = review_microphone_mic_fbe_response.effectorInstruction;
                break;
            case 53:
                effectorInstructionArr = review_microphone_high_pass_response.effectorInstruction;
                break;
            case 58:
                effectorInstructionArr = review_microphone_eq_response.effectorInstruction;
                break;
            case 60:
                effectorInstructionArr = review_microphone_eq.effectorInstruction;
                break;
            case 90:
                effectorInstructionArr = review_effector_eq_response.effectorInstruction;
                break;
            case 92:
                effectorInstructionArr = review_effector_eq.effectorInstruction;
                break;
            case 122:
                effectorInstructionArr = review_music_eq_response.effectorInstruction;
                break;
            case 124:
                effectorInstructionArr = review_main_eq.effectorInstruction;
                break;
            case (byte) 154:
                effectorInstructionArr = review_center_output_eq_response.effectorInstruction;
                break;
            case (byte) 156:
                effectorInstructionArr = review_center_output_eq.effectorInstruction;
                break;
            case (byte) 186:
                effectorInstructionArr = review_subwoofer_eq_response.effectorInstruction;
                break;
            case (byte) 188:
                effectorInstructionArr = review_subwoofer_eq.effectorInstruction;
                break;
            case (byte) 220:
                effectorInstructionArr = review_rear_output_eq.effectorInstruction;
                break;
            // Codes above 255 need the int parameter. 2049 and 2060 select the two system-setting
            // constants, which are declared in the reverse order.
            case 2049:
                effectorInstructionArr = review_system_panel_write.effectorInstruction;
                break;
            case 2060:
                effectorInstructionArr = review_system_panel_read.effectorInstruction;
                break;
            case 3084:
                effectorInstructionArr = review_main_output_response.effectorInstruction;
                break;
            case 3340:
                effectorInstructionArr = review_center_output_response.effectorInstruction;
                break;
            case 3604:
                effectorInstructionArr = review_device_model_x3.effectorInstruction;
                break;
            case 3608:
                effectorInstructionArr = review_device_model_x5.effectorInstruction;
                break;
            // The upload-response codes run up to 56332, all within int range, and each returns an
            // empty array.
            case 11276:
                effectorInstructionArr = review_main_upload_response.effectorInstruction;
                break;
            case 15372:
                effectorInstructionArr = review_microphone_upload_response.effectorInstruction;
                break;
            case 23564:
                effectorInstructionArr = review_effector_upload_response.effectorInstruction;
                break;
            case 31756:
                effectorInstructionArr = review_music_upload_response.effectorInstruction;
                break;
            case 39948:
                effectorInstructionArr = review_center_output_upload_response.effectorInstruction;
                break;
            case 48140:
                effectorInstructionArr = review_subwoofer_upload_response.effectorInstruction;
                break;
            case 56332:
                effectorInstructionArr = review_rear_output_upload_response.effectorInstruction;
                break;
            // Any code without a case leaves the result at its initial null.
            default:
                break;
        }
        return effectorInstructionArr;
    }
}
