/*
 * Turns a failed request's Throwable into a short message and shows it in a snackbar. Errors that
 * match no branch show "未知错误".
 */
package cn.com.jaltevio.commonsdk.http.interceptor;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class MyResponseErrorListener implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t.getMessage());
        String tip = "未知错误";
        try {
            // When t is not an UnknownHostException and its message is null, contains throws. The
            // catch swallows that, so the later branches are skipped and the default tip is shown.
            if (t instanceof UnknownHostException || t.getMessage().contains("Failed to connect to")) {
                tip = "网络不可用";
            } else if (t instanceof SocketTimeoutException) {
                tip = "请求网络超时";
            } else if (t instanceof HttpException) {
                tip = convertStatusCode((HttpException) t);
            } else if (t instanceof JsonParseException
                    || t instanceof ParseException
                    || t instanceof JSONException
                    || t instanceof JsonIOException) {
                tip = "数据解析错误";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The snackbar is shown in every case, including after a caught failure.
        ArmsUtils.snackbarText(tip);
    }

    /**
     * Maps a few status codes to fixed text, e.g. 404 gives "请求地址不存在". Any other code falls back
     * to the exception's message().
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else if (httpException.code() == 705) {
            msg = "短信发送频率超限";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
