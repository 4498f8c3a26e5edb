package cn.com.jaltevio.mk1519.app.queue;

/**
 * 发送消息
 */
public interface IPendingControlSender {

    /**
     * 发送数据
     *
     * @param sendData sendData
     */
    void pendingData(byte[] sendData);
}
