/*
 * Holds the string tags that pair event senders with their receivers. As interface fields, they
 * are implicitly public static final constants.
 */
package cn.jaltevio.mk1517.app;

public interface EventBusTags {
    //远程协助消息
    String MESSAGE_REMOTE_CONTROL_TAG = "message_remote_control_tag";
    /**
     * Unlike the other tags, this one is a dotted, package-style string. Senders and receivers
     * must share this exact constant.
     */
    String TAG_MAJOR_ACTIVITY_MESSAGE = "cn.com.jaltevio.effector.major.audio.tag";

    String MESSAGE_SIMPLE_CONTROL_EFFECT_VOLUME = "simple_control_effect_volume";
    String MESSAGE_SIMPLE_CONTROL_MICRO_VOLUME = "simple_control_micro_volume";
    String MESSAGE_SIMPLE_CONTROL_MUSIC_VOLUME = "simple_control_music_volume";
    String MESSAGE_SIMPLE_CONTROL_MICRO_GAIN = "simple_control_micro_gain";
    String MESSAGE_SIMPLE_CONTROL_MUSIC_GAIN = "simple_control_music_gain";

    String MESSAGE_SIMPLE_CONTROL_MICRO_EQ_TYPE = "simple_control_micro_eq_type";
    String MESSAGE_SIMPLE_CONTROL_MUSIC_EQ_TYPE = "simple_control_music_eq_type";
    String MESSAGE_MAIN_CHANGE_SIMPLE = "main_change_simple";
    String MESSAGE_SIMPLE_CHANGE_MAIN = "simple_change_main";

    String MESSAGE_MODEL_CLOUD_USED_CALLBACK = "model_cloud_used_callback";

    /**
     * Every tag must stay unique, because two constants with the same text would deliver to each
     * other's receivers.
     */
    String MESSAGE_SEND_CLOSE_LEFT_DIALOG = "close_left_dialog";
    String MESSAGE_SEND_CLOSE_POINT_DIALOG = "close_point_dialog";
    String MESSAGE_SEND_CLOSE_SYSTEM_DIALOG = "close_system_dialog";

}
