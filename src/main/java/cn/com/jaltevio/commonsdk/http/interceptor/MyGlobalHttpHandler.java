/*
 * Inspects each HTTP result after it arrives. A reply whose string "code" equals Api.NOTLOGININ
 * wipes stored settings apart from a few kept keys and opens the logout screen. Any "remember-me"
 * Set-Cookie value is saved as the token that HeaderInterceptor sends. Requests pass through
 * unchanged.
 */
package cn.com.jaltevio.commonsdk.http.interceptor;

import android.content.Context;
import android.text.TextUtils;

import cn.com.jaltevio.commonsdk.core.MyJson;
import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.CommonUtils;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.commonsdk.utils.Utils;

import com.jess.arms.http.GlobalHttpHandler;

import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class MyGlobalHttpHandler implements GlobalHttpHandler {

    private static final String TAG = "MyGlobalHttpHandler";
    private Context mContext;

    public MyGlobalHttpHandler(Context context) {
        this.mContext = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {

        // The login check runs first so that clearData cannot wipe a token the cookie check saves
        // from this same response.
        checkLoginStatus(httpResult);
        checkCookieStaus(response);
        return response;
    }

    private void checkCookieStaus(Response response) {

        String token = SpUtils.getString("token", ""); // get access token

        List<String> cookies = response.headers().values("Set-Cookie");

        if (!Utils.isNullOrEmpty(cookies)) {

            for (String cookie : cookies) {

                if (!TextUtils.isEmpty(cookie) && cookie.contains("remember-me")) {

                    // Keeps only the name=value part, e.g. "remember-me=abc; Path=/" gives
                    // "remember-me=abc". A cookie with no ";" is kept whole.
                    int end = cookie.indexOf(";");
                    String tempToken = end >= 0 ? cookie.substring(0, end) : cookie;

                    // token is read once before the loop. If several remember-me cookies differ
                    // from it, each is saved in turn and the last one stays.
                    if (!token.equals(tempToken)) { //第一次登陆获取token || token过期

                        SpUtils.saveString("token", tempToken);
                    }
                }
            }
        }
    }

    /**
     * 未登录时清空本地数据（保留服务器地址等配置）并跳转到登出页面
     */
    private void checkLoginStatus(String httpResult) {

        if (TextUtils.isEmpty(httpResult)) {
            return;
        }

        Map<String, Object> resultMap = MyJson.parseObject(httpResult);

        if (CommonUtils.isNullOrEmpty(resultMap)) {
            return;
        }

        String retCode;

        try {
            Object code = resultMap.get("code");

            if (!CommonUtils.isNullOrEmpty(code)) {
                // A code that is not a String, for example a number, throws ClassCastException and
                // is treated as absent, so no logout happens.
                retCode = (String) code;
            } else {
                retCode = "";
            }
        } catch (ClassCastException e) {
            retCode = "";
        }

        if (!TextUtils.isEmpty(retCode)) {
            Timber.tag(TAG).d("code:%s,%s", retCode, resultMap.toString());

            if (retCode.equals(Api.NOTLOGININ)) { //未登进

                // These keys are read before clearData wipes storage and written back after it,
                // using the same defaults as elsewhere.
                String serverUrl = SpUtils.getString("baseurl", Api.OFFICIAL_BASE_URL);
                String miniPro = SpUtils.getString("miniprogram", "minirelease");
                String isReported = SpUtils.getString("isreported", "");
                String device_token = SpUtils.getString("device_token", "123");
                String testBench = SpUtils.getString("testbench", "");

                SpUtils.clearData(mContext);
                SpUtils.saveString("token", "");
                SpUtils.saveString("baseurl", serverUrl);
                SpUtils.saveString("miniprogram", miniPro);
                SpUtils.saveString("isreported", isReported);
                SpUtils.saveString("testbench", testBench);
                SpUtils.saveString("device_token", device_token);

                Utils.navigation(mContext, "/app/LogoutActivity");
            }
        }
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }
}
