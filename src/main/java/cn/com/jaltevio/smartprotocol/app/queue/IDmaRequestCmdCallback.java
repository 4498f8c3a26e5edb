/*
 * Callback that receives a command's result as an untyped Object.
 */
package cn.com.jaltevio.smartprotocol.app.queue;

public interface IDmaRequestCmdCallback {
    void callback(Object result);
}
