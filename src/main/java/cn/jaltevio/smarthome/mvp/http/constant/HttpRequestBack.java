/*
 * Receives the raw response body string from HttpClient.upMorePost.
 */
package cn.jaltevio.smarthome.mvp.http.constant;

public interface HttpRequestBack {

    void back(String obj);
}
