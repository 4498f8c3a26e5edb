/*
 * Constant strings that senders and receivers compare to tell messages apart. The constant's text,
 * not its field name, is what must match on both sides.
 */
package cn.com.jaltevio.effector.app;

/**
 * 开发者扩展 EventBus Tag 在这里
 */
public interface EventBusTags {

    /**
     * Unlike the others, this value is a dotted package-style name rather than a short snake_case
     * word.
     */
    String TAG_MAJOR_ACTIVITY_MESSAGE = "cn.com.jaltevio.effector.major.audio.tag";
    /**
     * Two constants with the same text could not be told apart, so any new value must differ from
     * all of these.
     */
    String MESSAGE_MAIN_CHANGE_SIMPLE = "main_change_simple";
    String MESSAGE_SIMPLE_CHANGE_MAIN = "simple_change_main";
    String MESSAGE_SIMPLE_CONTROL_EFFECT_VOLUME = "simple_control_effect_volume";
    String MESSAGE_SIMPLE_CONTROL_MUSIC_VOLUME = "simple_control_music_volume";
    String MESSAGE_SIMPLE_CONTROL_MICRO_VOLUME = "simple_control_micro_volume";

    String MESSAGE_SIMPLE_CONTROL_MUSIC_EQ_TYPE = "simple_control_music_eq_type";
    String MESSAGE_SIMPLE_CONTROL_MICRO_EQ_TYPE = "simple_control_micro_eq_type";
    String MESSAGE_SIMPLE_CONTROL_MUSIC_GAIN = "simple_control_music_gain";
    String MESSAGE_SIMPLE_CONTROL_MICRO_GAIN = "simple_control_micro_gain";

    String MESSAGE_MODEL_CLOUD_USED_CALLBACK = "model_cloud_used_callback";
    String MESSAGE_SEND_CLOSE_SYSTEM_DIALOG = "close_system_dialog";
    //左侧dialog退出回调
    String MESSAGE_SEND_CLOSE_LEFT_DIALOG = "close_left_dialog";

    String MESSAGE_SIMPLE_CONTROL_MODEL_TYPE = "simple_control_model_type";

    //point dialog 关闭
    String MESSAGE_SEND_CLOSE_POINT_DIALOG = "close_point_dialog";
}
