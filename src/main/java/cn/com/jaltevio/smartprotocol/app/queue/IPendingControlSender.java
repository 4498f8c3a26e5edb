package cn.com.jaltevio.smartprotocol.app.queue;

/**
 * Single-method sink for outgoing command bytes; implementations decide how they are transmitted.
 */
public interface IPendingControlSender {

    /**
     * 该方法是发送直达网关指令回调方法
     *
     * @param data 待发送指令
     */
    void pendingData(byte[] data);
}
