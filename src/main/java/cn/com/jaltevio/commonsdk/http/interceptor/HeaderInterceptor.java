/*
 * Rewrites every outgoing request so that it carries the company sign and device details as query
 * parameters and repeats the device details as headers. It also attaches the stored token as a
 * Cookie header, except on SMS code requests. All values are read from stored settings or Build on
 * each call.
 */
package cn.com.jaltevio.commonsdk.http.interceptor;

import android.os.Build;

import cn.com.jaltevio.commonsdk.utils.SpUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        String token = SpUtils.getString("token", ""); // get access token
        String model = Build.MODEL; // 获取手机型号
        String manufacturer = Build.MANUFACTURER; // 获取制造商
        // Falls back to "123" when no device token is stored, the same default MyGlobalHttpHandler
        // keeps on logout.
        String device_token = SpUtils.getString("device_token", "123");
        String companySign = SpUtils.getString("companySign", "ki");

        // addQueryParameter appends, so a parameter already present in the request URL is sent
        // twice rather than replaced.
        HttpUrl url = originalRequest.url().newBuilder()
                .addQueryParameter("companySign", companySign)
                .addQueryParameter("device_type", model)
                .addQueryParameter("device_brand", manufacturer)
                .addQueryParameter("device_token", device_token)
                .addQueryParameter("version", "v2.8.18")
                .addQueryParameter("revision", String.valueOf(2818))
                .addQueryParameter("os", "android")
                .build();

        Request.Builder builder = originalRequest.newBuilder()
                .url(url)
                .addHeader("device_type", model)
                .addHeader("device_brand", manufacturer)
                .addHeader("device_token", device_token)
                .addHeader("version", "v2.8.18")
                .addHeader("revision", String.valueOf(2818))
                .addHeader("os", "android");
        // 短信验证码相关请求不携带登录 Cookie
        if (originalRequest.url().toString().contains("login/smsCode") || originalRequest.url().toString().contains("sms/send")) {

            return chain.proceed(builder.build());
        } else {

            // The token is the "remember-me=value" pair that MyGlobalHttpHandler saves from a
            // Set-Cookie header. When none is stored, an empty Cookie header is still added.
            return chain.proceed(builder.addHeader("Cookie", token)
                    .build());
        }
    }
}
