/*
 * Single-method callback that receives an untyped result object for a control request.
 */
package cn.com.jaltevio.effector.app.queue;

public interface IDmaRequestCmdCallback {
    void callback(Object object);
}
