/*
 * Receives a result object for a DMA request command.
 */
package cn.jaltevio.fourinone.app.queue;

public interface IDmaRequestCmdCallback {

    void callback(Object bean);
}
