/*
 * Drives the first two screens of a new install. The splash test presses the privacy dialog's
 * buttons in order and checks each label change. It also checks that confirming without the
 * checkbox is refused and that consent is stored and opens login. The SMS tests request a code on
 * the login screen and read it back from the local server. They then check either the stored
 * session and the invitation screen, or the server's refusal with no token kept.
 */
package cn.com.jaltevio.kiopen;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.jaltevio.commonsdk.utils.SpUtils;
import cn.com.jaltevio.kiopen.mvp.main.ui.LoginActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.PromotionCodeActivity;
import cn.com.jaltevio.kiopen.mvp.main.ui.SplashActivity;
import standin.cloud.CloudState;

import static cn.com.jaltevio.kiopen.Screens.click;
import static cn.com.jaltevio.kiopen.Screens.nextStarted;
import static cn.com.jaltevio.kiopen.Screens.open;
import static cn.com.jaltevio.kiopen.Screens.server;
import static cn.com.jaltevio.kiopen.Screens.tap;
import static cn.com.jaltevio.kiopen.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From the launcher to a signed-in user: the privacy consent on SplashActivity, then the SMS-code
 * login of LoginActivity against the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void privacyDialogGoesThroughItsStagesAndConsentOpensLogin() {
        SplashActivity splash = open(SplashActivity.class, new Intent());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView cancel = dialog.findViewById(R.id.dialog_btn_cancel);
        TextView sure = dialog.findViewById(R.id.dialog_btn_sure);
        assertEquals("不同意", cancel.getText().toString());

        // Each press of cancel moves it one refusal stage further; at the last stage the confirm
        // button becomes a way back, and pressing it returns cancel to its first label.
        cancel.performClick();
        assertEquals("仍不同意", cancel.getText().toString());
        cancel.performClick();
        assertEquals("退出应用", cancel.getText().toString());
        assertEquals("再次查看", sure.getText().toString());
        sure.performClick();
        assertEquals("不同意", cancel.getText().toString());

        // Confirming with the checkbox still unticked must only show a toast and leave consent
        // unstored.
        sure.performClick();
        assertEquals("请先勾选同意隐私政策", ShadowToast.getTextOfLatestToast());
        assertFalse(SpUtils.getBoolean("UserPrivateAgree", false));

        click(dialog.findViewById(R.id.img_select));
        sure.performClick();
        assertTrue(SpUtils.getBoolean("UserPrivateAgree", false));
        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void smsCodeLoginStoresTheSessionAndOpensTheInvitationOnFirstLogin() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((TextView) login.findViewById(R.id.editText_mobile)).setText("13800000001");
        // tap waits over two seconds before pressing, so the app's double-click guard does not
        // swallow the press.
        tap(login.findViewById(R.id.button_yanzhengma));
        // The server keeps the code it issued for each mobile, so polling it both waits for the
        // request and supplies the code a user would read.
        waitFor("the SMS code", () -> server().state().smsCode("13800000001") != null);

        ((TextView) login.findViewById(R.id.editText_yanzheng)).setText(server().state().smsCode("13800000001"));
        tap(login.findViewById(R.id.button_next));

        assertEquals(PromotionCodeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        CloudState.User user = server().state().userByMobile("13800000001");
        assertEquals(user.userId, SpUtils.getString("userId", ""));
        // The token is kept as the cookie pair before its first semicolon, so it begins with the
        // cookie's name.
        assertTrue(SpUtils.getString("token", "").startsWith("remember-me="));
        // A first login sets this flag, which is why PromotionCodeTest sets it by hand before
        // opening the invitation screen.
        assertTrue(SpUtils.getBoolean("isNotShareCode", false));
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((TextView) login.findViewById(R.id.editText_mobile)).setText("13800000002");
        tap(login.findViewById(R.id.button_yanzhengma));
        waitFor("the SMS code", () -> server().state().smsCode("13800000002") != null);
        // The wrong code is chosen against the issued one, so it differs whatever six digits the
        // server sent.
        String wrong = server().state().smsCode("13800000002").equals("000000") ? "111111" : "000000";

        ((TextView) login.findViewById(R.id.editText_yanzheng)).setText(wrong);
        tap(login.findViewById(R.id.button_next));

        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SpUtils.getString("token", ""));
    }
}
