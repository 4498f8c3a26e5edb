/*
 * Defines the integer codes that tag messages between a client and the USB or Wi-Fi service. Codes
 * 1000–1007 cover USB binding, status, control and data exchange, and 1009 is the Wi-Fi status.
 */
package cn.jaltevio.fourinone.app.utils;

/**
 * Every code is distinct, so a receiver can branch on the value alone. A new code must avoid the
 * values already used.
 */
public class IntentConstant {

    // 客户端绑定到服务
    public final static int USB_SERVICE_CLIENT_BINDING_TO_SERVICE             = 1000;
    // 服务端发送状态到客户端
    public final static int USB_SERVICE_SEND_STATUS_TO_CLIENT                 = 1001;
    // 服务端获取客户端传递过来的状态量
    public final static int USB_SERVICE_GET_CLIENT_MESSENGER_BULK             = 1002;
    // 服务端获取客户端传递过来的控制量
    public final static int USB_SERVICE_GET_CLIENT_MESSENGER_CONTROL          = 1003;
    // 服务端发送控制回馈信息到客户端
    public final static int USB_SERVICE_SEND_MESSENGER_TO_CLIENT_CONTROL      = 1004;
    // 服务端发送数据到客户端
    public final static int USB_SERVICE_GET_CLIENT_MESSENGER_DATA             = 1005;
    // 客户端回调服务端信息
    public final static int USB_SERVICE_CALLBACK_MESSENGER_DATA               = 1006;
    // 握手数据回复
    public final static int SHAKE_HANDS_RESPONSE_DATA                         = 1007;

    // 服务端发送状态到客户端
    public final static int WIFI_SERVICE_SEND_STATUS_TO_CLIENT                = 1009;

}
