package cn.jaltevio.smarthome.app.queue;

import cn.jaltevio.smarthome.app.websocket.TbDevice;
import cn.jaltevio.smarthome.app.websocket.WsCommonMsg;

/**
 * Sink for the device commands the pending-control queue hands on.
 */
public interface IPendingControlSender {

    /**
     * 发送数据
     */
    void pendingData(WsCommonMsg<TbDevice, TbDevice> msg);
}
