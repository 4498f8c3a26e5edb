/*
 * Maps integer instruction codes to fixed byte sequences through one static lookup,
 * getEffectorInstruction, which switches on the code and returns the array stored in the matching
 * constant. Seven constants carry a two-byte sequence and every other constant carries an empty
 * array. A caller therefore has to tell an empty result (a known code with no bytes) apart from
 * null (an unknown code). Nothing here changes after class loading unless a caller writes into a
 * returned array.
 */
package cn.jaltevio.fourinone.app.protocol;

/**
 * Constants are reached only through the switch below, not by ordinal or name. Reordering them
 * leaves lookups unchanged, but a new constant is unreachable until it gets its own case.
 */
public enum EffectorInstructionReviewEnum {

    review_shake_hands(new byte[]{0x07, 0x00}),
    review_heart_beat(new byte[]{0x07, 0x01}),
    /**
     * An empty array here is still a distinct non-null object, so a lookup for this code returns a
     * zero-length array rather than null.
     */
    review_password_read(new byte[]{}),
    review_password_update(new byte[]{}),
    review_keyboard_lock_update(new byte[]{}),
    review_keyboard_lock_read(new byte[]{}),
    review_keyboard_lock_close(new byte[]{}),
    review_save_device_model(new byte[]{}),
    review_system_panel_read(new byte[]{}),
    review_system_panel_write(new byte[]{}),
    review_call_model(new byte[]{}),
    review_device_model_name(new byte[]{}),
    review_main_output_read(new byte[]{(byte) 0xa7, (byte) 0x0c}),
    review_center_output_read(new byte[]{(byte) 0xaf, (byte) 0x0d}),
    review_device_model_x5(new byte[]{}),
    review_device_model_x3(new byte[]{}),
    review_current_device_model_read(new byte[]{}),
    review_music_read(new byte[]{}),
    review_microphone_read(new byte[]{}),
    review_effector_read(new byte[]{}),
    review_read(new byte[]{}),
    review_music_eq(new byte[]{}),
    review_microphone_eq(new byte[]{(byte) 0x9d, (byte) 0x3c}),
    review_effector_eq(new byte[]{(byte) 0x25, (byte) 0x5c}),
    review_main_eq(new byte[]{(byte) 0x6f, (byte) 0x7c}),
    review_center_output_eq(new byte[]{}),
    review_subwoofer_eq(new byte[]{}),
    review_rear_output_eq(new byte[]{}),
    review_main_eq_response(new byte[]{}),
    review_microphone_mic_fbe_response(new byte[]{}),
    review_microphone_high_pass_response(new byte[]{}),
    review_microphone_eq_response(new byte[]{}),
    review_effector_eq_response(new byte[]{}),
    review_music_eq_response(new byte[]{}),
    review_center_output_eq_response(new byte[]{}),
    review_subwoofer_eq_response(new byte[]{}),
    review_main_output_response(new byte[]{}),
    review_center_output_response(new byte[]{}),
    review_main_upload_response(new byte[]{}),
    review_microphone_upload_response(new byte[]{}),
    review_effector_upload_response(new byte[]{}),
    review_music_upload_response(new byte[]{}),
    review_center_output_upload_response(new byte[]{}),
    review_subwoofer_upload_response(new byte[]{}),
    review_rear_output_upload_response(new byte[]{}),
    review_ota_prepare_before_start_upgrade(new byte[]{});

    /**
     * Holds the array passed to the constructor by reference. getEffectorInstruction hands back
     * this same object, so writing into a returned array changes what every later lookup of that
     * code sees.
     */
    private byte[] effectorInstruction;

    EffectorInstructionReviewEnum(byte[] effectorInstruction) {
        this.effectorInstruction = effectorInstruction;
    }

    /**
     * Codes are not consecutive. Codes 0 to 7 follow declaration order, 8, 11 and 14 have no case,
     * and the rest are scattered values, some above 255. For example, code 1 returns the two-byte
     * review_heart_beat array, code 3 returns an empty array and code 8 returns null.
     */
    public static byte[] getEffectorInstruction(int code) {
        // Each constant has exactly one case and each case returns a different constant, so the
        // mapping is one-to-one. A duplicate case label is a compile error, so a new entry needs
        // an unused code.
        switch (code) {
            case 0:
                return review_shake_hands.effectorInstruction;
            case 1:
                return review_heart_beat.effectorInstruction;
            case 2:
                return review_password_read.effectorInstruction;
            case 3:
                return review_password_update.effectorInstruction;
            case 4:
                return review_keyboard_lock_update.effectorInstruction;
            case 5:
                return review_keyboard_lock_read.effectorInstruction;
            case 6:
                return review_keyboard_lock_close.effectorInstruction;
            case 7:
                return review_save_device_model.effectorInstruction;
            case 2060:
                return review_system_panel_read.effectorInstruction;
            case 2049:
                return review_system_panel_write.effectorInstruction;
            case 9:
                return review_call_model.effectorInstruction;
            case 10:
                return review_device_model_name.effectorInstruction;
            case 12:
                return review_main_output_read.effectorInstruction;
            case 13:
                return review_center_output_read.effectorInstruction;
            case 3608:
                return review_device_model_x5.effectorInstruction;
            case 3604:
                return review_device_model_x3.effectorInstruction;
            case 15:
                return review_current_device_model_read.effectorInstruction;
            case 16:
                return review_music_read.effectorInstruction;
            case 17:
                return review_microphone_read.effectorInstruction;
            case 18:
                return review_effector_read.effectorInstruction;
            case 28:
                return review_read.effectorInstruction;
            case 44:
                return review_music_eq.effectorInstruction;
            case 60:
                return review_microphone_eq.effectorInstruction;
            case 92:
                return review_effector_eq.effectorInstruction;
            case 124:
                return review_main_eq.effectorInstruction;
            // These labels are byte casts of int literals, so their values are -100, -68 and -36.
            // The switch matches those negative codes, and passing 156, 188 or 220 as plain ints
            // reaches default and yields null.
            case (byte) 156:
                return review_center_output_eq.effectorInstruction;
            case (byte) 188:
                return review_subwoofer_eq.effectorInstruction;
            case (byte) 220:
                return review_rear_output_eq.effectorInstruction;
            case 42:
                return review_main_eq_response.effectorInstruction;
            case 48:
                return review_microphone_mic_fbe_response.effectorInstruction;
            case 53:
                return review_microphone_high_pass_response.effectorInstruction;
            case 58:
                return review_microphone_eq_response.effectorInstruction;
            case 90:
                return review_effector_eq_response.effectorInstruction;
            case 122:
                return review_music_eq_response.effectorInstruction;
            // The same cast applies here, making these labels -102 and -70. A caller reaches these
            // two entries only by passing the code sign-extended from a byte.
            case (byte) 154:
                return review_center_output_eq_response.effectorInstruction;
            case (byte) 186:
                return review_subwoofer_eq_response.effectorInstruction;
            case 3084:
                return review_main_output_response.effectorInstruction;
            case 3340:
                return review_center_output_response.effectorInstruction;
            case 11276:
                return review_main_upload_response.effectorInstruction;
            case 15372:
                return review_microphone_upload_response.effectorInstruction;
            case 23564:
                return review_effector_upload_response.effectorInstruction;
            case 31756:
                return review_music_upload_response.effectorInstruction;
            case 39948:
                return review_center_output_upload_response.effectorInstruction;
            case 48140:
                return review_subwoofer_upload_response.effectorInstruction;
            case 56332:
                return review_rear_output_upload_response.effectorInstruction;
            case 31:
                return review_ota_prepare_before_start_upgrade.effectorInstruction;
            // Unknown codes end here and the method returns null, not an empty array, so callers
            // that index or copy the result need a null check.
            default:
                break;
        }
        return null;
    }
}
