package cn.com.jaltevio.mk1519.app.queue;

/**
 * Callback stored on a ControlEntity. The result is passed as an untyped Object.
 */
public interface IDmaRequestCmdCallback {
    
    /**
     * 回调
     * @param obj  返回结果 
     */
    void callback(Object obj);
}
