/*
 * Collects the string keys that tag event-bus messages, one constant per kind of notification.
 * Interface fields are implicitly public static final, and these String literals are compile-time
 * constants, so each caller compiles the literal into its own class; changing a value therefore
 * needs those callers rebuilt. Every value here is distinct, which any dispatch that compares tags
 * by equality depends on.
 */
package cn.com.jaltevio.mk1519.app;

public interface EventBusTags {
    /**
     * 设备数据通讯发送模式传递
     */
    String TAG_MAJOR_ACTIVITY_MESSAGE = "cn.com.jaltevio.effector.major.audio.tag";

    /**
     * 发送数据光标关闭
     */
    String MESSAGE_SEND_CLOSE_POINT_DIALOG = "close_point_dialog";

    /**
     * 关闭左侧的选择dialog
     */
    String MESSAGE_SEND_CLOSE_LEFT_DIALOG = "close_left_dialog";

    /**
     * 音频改变主界面简约界面
     */
    String MESSAGE_MAIN_CHANGE_SIMPLE = "main_change_simple";

    /**
     * 简约界面改变主界面
     */
    String MESSAGE_SIMPLE_CHANGE_MAIN = "simple_change_main";

    /**
     * 返回自定义界面
     */
    String MESSAGE_MODEL_CLOUD_USED_CALLBACK = "model_cloud_used_callback";

    /**
     * 底部导航栏更新
     */
    String MESSAGE_ALL_BOTTOM_TAG_SELECT = "message_all_bottom_tag_select";

    /**
     * 储存修改
     */
    String MESSAGE_ALL_SAVE = "message_all_save";
    /**
     * 关闭设置界面
     */
    String MESSAGE_SEND_CLOSE_SYSTEM_DIALOG = "close_system_dialog";
    /**
     * 数据通讯遥控器控制
     */
    String MESSAGE_REMOTE_CONTROL_TAG = "message_remote_control_tag";
    /**
     * 数据发送观察
     */
    String MESSAGE_SEND_SIMPLE_PROTOCOL = "message_send_simple_protocol";

    /**
     * 简约界面改变均衡器数据
     */
    String MESSAGE_SIMPLE_EQ_CHANGE_SIMPLE = "message_simple_eq_change_simple";

    /**
     * 音效 音乐音量增减的控制
     */
    String MESSAGE_SIMPLE_CONTROL_MUSIC_GAIN = "simple_control_music_gain";

    /**
     * 音效 无线麦克风音量增减的控制
     */
    String MESSAGE_SIMPLE_CONTROL_WIRELESS_MICRO_GAIN = "simple_control_wireless_micro_gain";

    /**
     * MUSIC EQ 增减
     */
    String MESSAGE_SIMPLE_CONTROL_MUSIC_EQ_TYPE = "simple_control_music_eq_type";

    /**
     * MICRO EQ 增减
     */
    String MESSAGE_SIMPLE_CONTROL_MICRO_EQ_TYPE = "simple_control_micro_eq_type";

    /**
     * 音频改变V1V2的效果器
     */
    String MESSAGE_SIMPLE_CONTROL_MODEL_TYPE = "simple_control_model_type";

    /**
     * Has no doc, like the next constant. Its value follows the simple_control_ pattern of the
     * gain and EQ tags, dropping the MESSAGE_ prefix of the name.
     */
    String MESSAGE_SIMPLE_CONTROL_MUSIC_VOLUME = "simple_control_music_volume";


    String MESSAGE_SIMPLE_CONTROL_MICRO_VOLUME = "simple_control_micro_volume";

    /**
     * 效果器观察
     */
    String MESSAGE_SIMPLE_CONTROL_EFFECT_VOLUME = "simple_control_effect_volume";

    /**
     * 显示波形界面activity观察
     */
    String TAG_SIMPLE_EQ_ACTIVITY_MESSAGE = "tag_simple_eq_activity_message";

    /**
     * 有线界面的回声通知
     */
    String WIRED_EFFECT_ECHO = "wired_effect_echo";

    /**
     * 有线界面的混响通知
     */
    String WIRED_EFFECT_REVERBERATION = "wired_effect_reverberation";

    /**
     * 无线界面的回声通知
     */
    String WIRELESS_EFFECT_ECHO = "wireless_effect_echo";

    /**
     * 无线界面的混响通知
     */
    String WIRELESS_EFFECT_REVERBERATION = "wireless_effect_reverberation";
}
