/*
 * Sink that takes the raw bytes of a pending control command.
 */
package cn.com.jaltevio.effector.app.queue;

public interface IPendingControlSender {

    void pendingData(byte[] data);

}
