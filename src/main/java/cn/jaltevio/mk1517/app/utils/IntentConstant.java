package cn.jaltevio.mk1517.app.utils;

/**
 * These are message codes in the range 1000 to 1009, not declared in numeric order (1004 comes
 * last). A new code must not reuse an existing value, or a receiver switching on the code could
 * not tell the two apart.
 */
public class IntentConstant {

    /**
     * USB  客户端绑定到本地服务
     */
    public static final int USB_SERVICE_CLIENT_BINDING_TO_SERVICE = 1000;

    /**
     * USB  本地绑定客户端 外围设备持续发送消息 给绑定的客户端
     */
    public static final int USB_SERVICE_SEND_STATUS_TO_CLIENT = 1001;

    /**
     * USB  外围设备持续发送BULK回调消息 发送消息
     */
    public static final int USB_SERVICE_GET_CLIENT_MESSENGER_BULK = 1002;

    /**
     * USB  外围设备持续发送Control回调消息 发送消息
     */
    public static final int USB_SERVICE_GET_CLIENT_MESSENGER_CONTROL = 1003;

    /**
     * USB  外围设备持续发送BULK回调消息 接收数据并回调消息
     */
    public static final int USB_SERVICE_GET_CLIENT_MESSENGER_DATA = 1005;

    /**
     * USB  外围设备持续发送BULK回调消息 发送数据并回调消息
     */
    public static final int USB_SERVICE_CALLBACK_MESSENGER_DATA = 1006;

    /**
     * USB  长时间未收到返回数据 重新发送 Control 握手
     */
    public static final int SHAKE_HANDS_RESPONSE_DATA = 1007;

    /**
     * 外围设备持续发送消息至UsbService 通知WifiService
     */
    public static final int WIFI_SERVICE_SEND_STATUS_TO_CLIENT = 1009;

    /**
     * USB  外围设备持续发送Control回调消息 接收数据通知主界面发送数据请求指令
     */
    public static final int USB_SERVICE_SEND_MESSENGER_TO_CLIENT_CONTROL = 1004;

}
