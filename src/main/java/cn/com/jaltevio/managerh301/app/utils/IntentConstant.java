package cn.com.jaltevio.managerh301.app.utils;

/**
 * A consecutive block of codes, 1000 to 1006, that must stay distinct from one another.
 */
public interface IntentConstant {

    int USB_SERVICE_CLIENT_BINDING_TO_SERVICE = 1000; //客户端绑定至服务器

    int USB_SERVICE_SEND_STATUS_TO_CLIENT = 1001; //发送状态至客户端

    int USB_SERVICE_GET_CLIENT_MESSENGER_BULK = 1002;  //获取客户端的 MESSENGER 批量数据

    int USB_SERVICE_GET_CLIENT_MESSENGER_CONTROL = 1003;  //获取客户端的 MESSENGER 控制操作

    int USB_SERVICE_SEND_MESSENGER_TO_CLIENT_CONTROL = 1004;  //发送客户端MESSENGER后的动作

    int USB_SERVICE_GET_CLIENT_MESSENGER_DATA = 1005;  //获取客户端的 MESSENGER 控制数据

    int USB_SERVICE_CALLBACK_MESSENGER_DATA = 1006;  //回调 MESSENGER 数据
}
