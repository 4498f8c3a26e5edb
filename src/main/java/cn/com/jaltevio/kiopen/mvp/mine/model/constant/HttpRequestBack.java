/*
 * Callback that receives a response body as a single string.
 */
package cn.com.jaltevio.kiopen.mvp.mine.model.constant;

public  interface HttpRequestBack{

    void back(String json);
}
