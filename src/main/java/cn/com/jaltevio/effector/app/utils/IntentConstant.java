package cn.com.jaltevio.effector.app.utils;

/**
 * Message codes passed between the client and the USB or Wi-Fi service, starting at 1000. Each
 * value must stay unique, because a receiver that switches on the code cannot tell two equal codes
 * apart.
 */
public class IntentConstant {

    /** Client===>    Service
     * 客户端绑定到服务端 此时服务端会返回发送usb名与发送状态的信息 帧格式为：usb信息*/
    public static final int USB_SERVICE_CLIENT_BINDING_TO_SERVICE = 1000;
    /** Service===>   Client
     * 服务端发送usb名与发送状态的信息给客户端*/
    public static final int USB_SERVICE_SEND_STATUS_TO_CLIENT = 1001;
    /**wifi服务器发送状态信息*/
    public static final int WIFI_SERVICE_SEND_STATUS_TO_CLIENT = 1009;


    /** Service===>   Client
     * 获取服务端返回数据流信息的信使  获取带响应帧之前的数据流信息*/
    public static final int USB_SERVICE_GET_CLIENT_MESSENGER_BULK = 1002;
    /** Service===>   Client
     * 获取服务端返回数据流信息的信使  此时获取的是带数据流响应帧之后的数据流信息*/
    public static final int USB_SERVICE_GET_CLIENT_MESSENGER_CONTROL = 1003;

    /** Client===>    Service
     * 发送信使给服务端  此时数据流信息为控制帧消息信息*/
    public static final int USB_SERVICE_SEND_MESSENGER_TO_CLIENT_CONTROL = 1004;
    /** Client===>    Service
     * 发送信使给服务端 此时数据流信息为数据流消息信息*/
    public static final int USB_SERVICE_GET_CLIENT_MESSENGER_DATA = 1005;
    /** Service===>   Client
     * 服务端处理好的数据流信使*/
    public static final int USB_SERVICE_CALLBACK_MESSENGER_DATA = 1006;

    /**握手响应数据*/
    public static final int SHAKE_HANDS_RESPONSE_DATA = 1007;
}
