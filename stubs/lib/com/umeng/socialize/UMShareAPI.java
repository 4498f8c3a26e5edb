/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize): no platform app ever answers, so there
 * is no activity result to hand on, and asking a platform for the user's sign-in data reports the
 * platform's app not installed, with the SDK's error code 2008.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The action of getPlatformInfo in the listener's answers. */
    public static final int ACTION_GET_INFO = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    private UMShareConfig shareConfig = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_INFO,
                new Throwable("错误码：2008 错误信息：没有安装应用 " + platform));
    }
}
