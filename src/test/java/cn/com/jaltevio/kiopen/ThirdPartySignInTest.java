/*
 * Covers sign-in that starts from another platform's account. Pressing a platform button on this
 * host ends in a not-installed toast, with no session stored. The binding test opens
 * BindPhoneNumActivity with the extras the login screen passes when the server answers 810. It
 * then runs the SMS-code exchange and checks that the server links the platform account to the
 * phone's user and names that user.
 */
package cn.com.jaltevio.kiopen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.main.ui.BindPhoneNumActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.LoginActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.PromotionCodeActivity;
import standin.cloud.CloudState;

import static cn.com.jaltevio.kiopen.Screens.nextStarted;
import static cn.com.jaltevio.kiopen.Screens.open;
import static cn.com.jaltevio.kiopen.Screens.server;
import static cn.com.jaltevio.kiopen.Screens.tap;
import static cn.com.jaltevio.kiopen.Screens.waitFor;
import static org.junit.Assert.assertEquals;

/**
 * Third-party sign-in: the platforms' apps are not on this host, so the Umeng stand-in reports
 * them not installed; an account a platform did sign in (server code 810) is bound to a phone on
 * BindPhoneNumActivity with an SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartySignInTest {

    @Test
    public void weChatSignInWithoutTheAppTellsItIsNotInstalled() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        tap(login.findViewById(R.id.login_wechat));
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtils.getString("token", ""));
    }

    @Test
    public void anUnboundPlatformAccountIsBoundToThePhoneWithAnSmsCode() {
        // what LoginActivity hands on when sh/login/oauth answers 810
        HashMap<String, String> auth = new HashMap<>();
        auth.put("uid", "wx-0001");
        auth.put("name", "微信用户");
        Bundle map = new Bundle();
        // type 0 joined to the uid gives the server's key for the platform account, as the
        // "0:wx-0001" check below shows.
        map.putSerializable("type", 0);
        map.putSerializable("rememberMe", "yes");
        map.putSerializable("authonJson", auth);
        // This stored name is the one the new user ends up with, waited for at the end.
        SpUtils.saveString("wechatName", "微信用户");
        BindPhoneNumActivity bind = open(BindPhoneNumActivity.class, new Intent().putExtra("map", map));

        ((TextView) bind.findViewById(R.id.editText_mobile)).setText("13800000011");
        tap(bind.findViewById(R.id.button_yanzhengma));
        waitFor("the SMS code", () -> server().state().smsCode("13800000011") != null);
        ((TextView) bind.findViewById(R.id.editText_yanzheng)).setText(server().state().smsCode("13800000011"));
        tap(bind.findViewById(R.id.button_next));

        // Reaching the invitation screen shows the bind went through as a first login.
        assertEquals(PromotionCodeActivity.class.getName(), nextStarted(bind).getComponent().getClassName());
        CloudState.User user = server().state().userByMobile("13800000011");
        assertEquals(user.userId, server().state().kiopen.thirdPartyUsers.get("0:wx-0001"));
        assertEquals(user.userId, SpUtils.getString("userId", ""));
        // The name reaches the server's user record after the screen has changed, so it is waited
        // for rather than asserted at once.
        waitFor("the user named after the WeChat account", () -> "微信用户".equals(user.userName));
    }
}
