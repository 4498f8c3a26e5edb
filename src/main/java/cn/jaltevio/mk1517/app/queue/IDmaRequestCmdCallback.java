/*
 * Callback carried by a ControlEntity, receiving its result as a plain Object.
 */
package cn.jaltevio.mk1517.app.queue;

public interface IDmaRequestCmdCallback {
    void callback(Object result);
}
