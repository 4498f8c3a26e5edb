/*
 * Sends a raw byte payload for a pending control command.
 */
package cn.jaltevio.fourinone.app.queue;

public interface IPendingControlSender {

    /**
     * 发送数据
     */
    void pendingData(byte[] data);
}
