/*
 * Static helpers for network-related app state: one wipes stored preferences but carries a fixed
 * set of keys across the wipe, one shows a toast when a device is offline, and one shows a
 * snackbar for a failed request.
 */
package cn.jaltevio.smarthome.mvp.http.api;

import android.content.Context;
import android.text.TextUtils;

import cn.com.jaltevio.commonsdk.http.Api;
import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.jaltevio.smarthome.R;
import cn.jaltevio.smarthome.mvp.utils.ToastUtil;

import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

public class WsCommonEvent {
    /**
     * 初始化数据
     */
    public static void saveGlobalInfo(Context context){
        //baseUrl不重置
        String baseUrl = SpUtils.getString("baseurl", Api.OFFICIAL_BASE_URL);
        String miniProgram = SpUtils.getString("miniprogram","minirelease");
        String reported = SpUtils.getString("isreported","");
        String deviceToken = SpUtils.getString("device_token","123");
        String testBench = SpUtils.getString("testbench","");
        String scheme = SpUtils.getString("http","https");
        // Values to keep are read before this clear wipes the store, and missing keys fall back to
        // the defaults given in the reads; for example, an absent http entry is rewritten as
        // https.
        SpUtils.clearData(context);
        // After the wipe, token is stored as empty rather than absent, and UserPrivateAgree is
        // forced to true.
        SpUtils.saveString("token", "");
        SpUtils.saveString("baseurl",baseUrl);
        SpUtils.saveString("miniprogram",miniProgram);
        SpUtils.saveString("isreported",reported);
        SpUtils.saveString("testbench",testBench);
        SpUtils.saveString("device_token",deviceToken);
        SpUtils.saveString("http",scheme);
        SpUtils.saveBoolean("UserPrivateAgree",true);
    }

    public static void isOnline(boolean isOnline,Context context){
        if(!isOnline){
            ToastUtil.longToast(context, R.string.device_off_line);
        }
    }

    public static void showErrMessage(Throwable t){
        // A null throwable or an empty message shows nothing.
        if (t != null && !TextUtils.isEmpty(t.getMessage())){
            String message = t.getMessage();
            Timber.d("showErrMessage---"+message);
            String code = "";
            // Checks run in order and the first match wins, so a message containing both timeout
            // and HTTP 404 gets code 1003.
            if (message.contains("Unable to resolve host")){
                code = "1001";
            }else if (message.contains("I/O error during system call")){
                code = "1002";
            }else if (message.contains("timeout")){
                code = "1003";
            }else if (message.contains("Bad Gateway")){
                code = "1004";
            }else if (message.contains("Connection closed by peer")){
                code = "1005";
            }else if (message.contains("HTTP 404")){
                code = "1006";
            }
            // A matched code is appended in parentheses, for example (1004), and an unmatched
            // message shows the base text alone.
            if (!TextUtils.isEmpty(code)){
                ArmsUtils.snackbarText("\u7f51\u7edc\u8fde\u63a5\u5f00\u5c0f\u5dee,\u8bf7\u7a0d\u540e\u518d\u8bd5".concat("(").concat(code).concat(")"));
            }else {
                ArmsUtils.snackbarText("\u7f51\u7edc\u8fde\u63a5\u5f00\u5c0f\u5dee,\u8bf7\u7a0d\u540e\u518d\u8bd5");
            }
        }
    }
}
