/*
 * Single-method sink that accepts a raw buffer of pending bytes.
 */
package cn.jaltevio.mk1517.app.queue;

public interface IPendingControlSender {
    void pendingData(byte[] buf);
}
